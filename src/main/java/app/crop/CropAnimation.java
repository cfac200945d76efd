/*
 * Animates a crop change over 300 ms with eased timing. On each frame it moves the overlay's crop
 * rectangle, its eight point coordinates and the image view's nine matrix values from the start
 * fields toward the end fields, using InterpolationUtils.interpolate with the interpolated time.
 * The start and end fields are public and read on every frame, so the caller fills them before
 * starting the animation. The class listens to its own animation, and when it ends it clears
 * itself from the image view; the last rectangle, points and matrix it wrote stay on the views.
 */
package app.crop;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.adcolony.sdk.InterpolationUtils;
import com.theartofdev.edmodo.cropper.CropOverlayView;

public final class CropAnimation extends Animation implements Animation.AnimationListener {
    public final ImageView imageView;
    public final CropOverlayView cropOverlay;
    /**
     * Four x,y pairs. applyTransformation loops over currentPoints.length and indexes startPoints
     * and endPoints with the same index, so all three arrays must keep a length of eight.
     */
    public final float[] startPoints = new float[8];
    public final float[] endPoints = new float[8];
    public final RectF startRect = new RectF();
    public final RectF endRect = new RectF();
    /**
     * Nine values, in the layout Matrix.setValues expects. The start and end arrays are blended
     * index by index into currentMatrixValues.
     */
    public final float[] startMatrixValues = new float[9];
    public final float[] endMatrixValues = new float[9];
    /**
     * Per-frame buffers that are reused, so a frame allocates no new rect or array. Their contents
     * are overwritten on every frame.
     */
    public final RectF currentRect = new RectF();
    public final float[] currentPoints = new float[8];
    public final float[] currentMatrixValues = new float[9];

    public CropAnimation(ImageView imageView1, CropOverlayView cropOverlay1) {
        this.imageView = imageView1;
        this.cropOverlay = cropOverlay1;
        this.setDuration(300L);
        this.setFillAfter(true);
        this.setInterpolator(new AccelerateDecelerateInterpolator());
        this.setAnimationListener(this);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        float left = InterpolationUtils.interpolate(this.endRect.left, this.startRect.left, interpolatedTime, this.startRect.left);
        float top = InterpolationUtils.interpolate(this.endRect.top, this.startRect.top, interpolatedTime, this.startRect.top);
        float right = InterpolationUtils.interpolate(this.endRect.right, this.startRect.right, interpolatedTime, this.startRect.right);
        float bottom = InterpolationUtils.interpolate(this.endRect.bottom, this.startRect.bottom, interpolatedTime, this.startRect.bottom);
        this.currentRect.left = (left);
        this.currentRect.top = (top);
        this.currentRect.right = (right);
        this.currentRect.bottom = (bottom);
        this.cropOverlay.setCropWindowRect(this.currentRect);
        for (int i = 0; i < this.currentPoints.length; ++i) {
            this.currentPoints[i] = InterpolationUtils.interpolate(this.endPoints[i], this.startPoints[i], interpolatedTime, this.startPoints[i]);
        }

        // Receives the blended points and the image view's current size. The rectangle has already
        // been set on the overlay by this point.
        this.cropOverlay.i(this.currentPoints, this.imageView.getWidth(), this.imageView.getHeight());
        for (int i = 0; i < this.currentMatrixValues.length; ++i) {
            this.currentMatrixValues[i] = InterpolationUtils.interpolate(this.endMatrixValues[i], this.startMatrixValues[i], interpolatedTime, this.startMatrixValues[i]);
        }

        Matrix matrix = this.imageView.getImageMatrix();
        matrix.setValues(this.currentMatrixValues);
        this.imageView.setImageMatrix(matrix);
        // Both views are invalidated because the overlay and the matrix were changed directly, not
        // through the Transformation argument.
        this.imageView.invalidate();
        this.cropOverlay.invalidate();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.imageView.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
