package anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * 题目格子列表的入场：从下方 1/4 高度处上移到位并淡入。
 */
public class RecyclerEntranceAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        float h = target.getHeight() > 0 ? target.getHeight() / 4f : 100f;
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(target, "translationY", h, 0f));
    }
}
