/*
 * Animation evaluator that interpolates floats linearly and clamps small results to zero.
 */
package fab;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public class FabFloatEvaluator implements TypeEvaluator {

    public FloatEvaluator floatEvaluator = new FloatEvaluator();

    public FabFloatEvaluator(com.google.android.material.floatingactionbutton.d_2 fab) {
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Float start = (Float) startValue;
        Float end = (Float) endValue;

        // Example: start 0, end 1, fraction 0.05 gives 0.05, returned as 0; negative results snap
        // to 0 as well.
        float val = floatEvaluator.evaluate(fraction, start, end);

        // Values below 0.1 snap to zero.
        if (val < 0.1f) {
            val = 0f;
        }
        return val;
    }
}
