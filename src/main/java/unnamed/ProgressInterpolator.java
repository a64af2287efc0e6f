/*
 * Interpolator base whose subclasses also report a float factor.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class ProgressInterpolator implements Interpolator {

    public abstract float getFactor();

}
