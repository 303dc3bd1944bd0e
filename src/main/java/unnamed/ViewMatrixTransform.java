/*
 * A single-method interface that takes a target View and a float array passed as the matrix.
 * Having one abstract method, it can be implemented with a lambda.
 */
package unnamed;

import android.view.View;

public interface ViewMatrixTransform {
    void transform(View target, float[] matrix);
}
