package anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * 填空答案的飞行：从起点（屏幕坐标）平移到终点；视图先摆在起点。
 */
public class LocationAnimator extends BaseViewAnimator {
    private final int[] beginLocation;
    private final int[] endLocation;

    public LocationAnimator(int[] beginLocation, int[] endLocation) {
        this.beginLocation = beginLocation;
        this.endLocation = endLocation;
    }

    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "translationX", 0f, endLocation[0] - beginLocation[0]),
                ObjectAnimator.ofFloat(target, "translationY", 0f, endLocation[1] - beginLocation[1]));
    }
}
