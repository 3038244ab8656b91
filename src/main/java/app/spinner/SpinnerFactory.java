package app.spinner;

import com.github.ybq.android.spinkit.Style;

import sprite.Sprite;

import style.ChasingDotsIndicator;
import style.CircleIndicator;
import style.CubeGridIndicator;
import style.DoubleBounceIndicator;
import style.FadingCircleIndicator;
import style.FoldingCubeIndicator;
import style.MultiplePulseIndicator;
import style.MultiplePulseRingIndicator;
import style.PulseIndicator;
import style.PulseRingIndicator;
import style.RotatingCircleIndicator;
import style.RotatingPlaneIndicator;
import style.ThreeBounceIndicator;
import style.WanderingCubesIndicator;
import style.WaveIndicator;

/**
 * Maps each spinkit Style to the indicator sprite that draws it; every call builds a new instance.
 */
public class SpinnerFactory {
    public static Sprite createIndicator(Style style) {
        Sprite indicator = null;
        // Switching on a null style throws NullPointerException before any case runs.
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
        // A Style with no case here falls through and returns null, so a new Style value needs its
        // own case or callers must handle null.
        return indicator;
    }
}
