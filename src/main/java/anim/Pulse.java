package anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * 小仙子消息的脉动：放大到 1.15 倍再缩回。
 */
public class Pulse extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.15f, 1f),
                ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.15f, 1f));
    }
}
