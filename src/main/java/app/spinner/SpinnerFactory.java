/*
 * Turns a loading-indicator Style into a newly built Sprite of the indicator class with the
 * matching name, so callers can choose an animation by enum value. Each case creates a fresh
 * instance, so no Sprite is cached or shared between calls.
 */
package app.spinner;

import com.github.ybq.android.spinkit.Style;

import com.github.ybq.android.spinkit.sprite.Sprite;

import com.github.ybq.android.spinkit.style.ChasingDotsIndicator;
import com.github.ybq.android.spinkit.style.CircleIndicator;
import com.github.ybq.android.spinkit.style.CubeGridIndicator;
import com.github.ybq.android.spinkit.style.DoubleBounceIndicator;
import com.github.ybq.android.spinkit.style.FadingCircleIndicator;
import com.github.ybq.android.spinkit.style.FoldingCubeIndicator;
import com.github.ybq.android.spinkit.style.MultiplePulseIndicator;
import com.github.ybq.android.spinkit.style.MultiplePulseRingIndicator;
import com.github.ybq.android.spinkit.style.PulseIndicator;
import com.github.ybq.android.spinkit.style.PulseRingIndicator;
import com.github.ybq.android.spinkit.style.RotatingCircleIndicator;
import com.github.ybq.android.spinkit.style.RotatingPlaneIndicator;
import com.github.ybq.android.spinkit.style.ThreeBounceIndicator;
import com.github.ybq.android.spinkit.style.WanderingCubesIndicator;
import com.github.ybq.android.spinkit.style.WaveIndicator;

public class SpinnerFactory {
    /**
     * The returned Sprite is a new object on every call.
     */
    public static Sprite createIndicator(Style style) {
        // Stays null for any Style value that has no case below, so callers get null back rather
        // than an exception.
        Sprite indicator = null;
        // A null style throws NullPointerException here, because a switch on an enum reads its
        // ordinal before matching any case.
        switch (style) {
            case ROTATING_PLANE:
                indicator = new RotatingPlaneIndicator();
                break;
            case DOUBLE_BOUNCE:
                indicator = new DoubleBounceIndicator();
                break;
            case WAVE:
                indicator = new WaveIndicator();
                break;
            case WANDERING_CUBES:
                indicator = new WanderingCubesIndicator();
                break;
            case PULSE:
                indicator = new PulseIndicator();
                break;
            case CHASING_DOTS:
                indicator = new ChasingDotsIndicator();
                break;
            case THREE_BOUNCE:
                indicator = new ThreeBounceIndicator();
                break;
            case CIRCLE:
                indicator = new CircleIndicator();
                break;
            case CUBE_GRID:
                indicator = new CubeGridIndicator();
                break;
            case FADING_CIRCLE:
                indicator = new FadingCircleIndicator();
                break;
            case FOLDING_CUBE:
                indicator = new FoldingCubeIndicator();
                break;
            case ROTATING_CIRCLE:
                indicator = new RotatingCircleIndicator();
                break;
            case MULTIPLE_PULSE:
                indicator = new MultiplePulseIndicator();
                break;
            case PULSE_RING:
                indicator = new PulseRingIndicator();
                break;
            case MULTIPLE_PULSE_RING:
                indicator = new MultiplePulseRingIndicator();
                break;
        }
        return indicator;
    }
}
