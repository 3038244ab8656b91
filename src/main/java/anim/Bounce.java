package anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * 小仙子消息的弹跳：向上弹起两次后落回原位。
 */
public class Bounce extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        float h = target.getHeight() > 0 ? target.getHeight() * 0.25f : 30f;
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "translationY", 0f, -h, 0f, -h / 2f, 0f));
    }
}
