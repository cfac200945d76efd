/*
 * Adds matrix transforms between a view's local and global coordinates. Each one calls the View
 * method only while its own static flag allows it. The two flags are independent, so losing one
 * method leaves the other working. Once a flag is cleared, the matrix passed in is left unchanged.
 */
package app.view.compat;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class ViewTransformBase extends ViewAlphaBase {
    public static boolean transformToGlobalSupported = true;
    public static boolean transformToLocalSupported = true;

    public ViewTransformBase() {
    }

    @Override
    @SuppressLint({"NewApi"})
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (transformToGlobalSupported) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError ignored) {
                transformToGlobalSupported = false;
            }
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (transformToLocalSupported) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError ignored) {
                transformToLocalSupported = false;
            }
        }
    }
}
