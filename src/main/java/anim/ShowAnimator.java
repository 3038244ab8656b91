package anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * 通关背景的出现：从 0.3 倍弹大到原大小并淡入。
 */
public class ShowAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f, 1f),
                ObjectAnimator.ofFloat(target, "scaleX", 0.3f, 1.1f, 0.95f, 1f),
                ObjectAnimator.ofFloat(target, "scaleY", 0.3f, 1.1f, 0.95f, 1f));
    }
}
