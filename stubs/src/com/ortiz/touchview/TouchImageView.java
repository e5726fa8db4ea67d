// Stand-in for TouchImageView (not served by the registry): only the members this app calls.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture can be pinched to zoom (1x to 3x) and dragged while zoomed. At zoom 1
 * the picture fits the view, centred. The focus is the point of the picture, as fractions of its
 * width and height, shown at the view's centre; it is held back so the picture never leaves a gap
 * at an edge it could cover.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 3f;

    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float zoom = 1f;
    private float focusX = 0.5f;
    private float focusY = 0.5f;
    private boolean zoomEnabled = true;
    private OnTouchImageViewListener touchImageViewListener;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(zoom * detector.getScaleFactor(), focusX, focusY);
                notifyMove();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                float[] size = imageSize();
                if (size == null) {
                    return false;
                }
                setZoom(zoom, focusX + distanceX / size[0], focusY + distanceY / size[1]);
                notifyMove();
                return true;
            }
        });
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        this.touchImageViewListener = listener;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public boolean isZoomed() {
        return zoom != 1f;
    }

    public void resetZoom() {
        setZoom(1f, 0.5f, 0.5f);
    }

    /** Zooms to scale (kept within 1x to 3x) with the picture point (focusX, focusY) centred. */
    public void setZoom(float scale, float focusX, float focusY) {
        this.zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, scale));
        this.focusX = focusX;
        this.focusY = focusY;
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        super.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        float[] size = imageSize();
        if (size == null || size[0] <= getWidth()) {
            return false;
        }
        float left = getWidth() / 2f - focusX * size[0];
        return direction < 0 ? left < 0f : left + size[0] > getWidth();
    }

    private void notifyMove() {
        if (touchImageViewListener != null) {
            touchImageViewListener.onMove();
        }
    }

    /** The drawn size of the picture at the current zoom, or null with no picture or size. */
    private float[] imageSize() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || viewWidth == 0 || viewHeight == 0) {
            return null;
        }
        float fit = Math.min(viewWidth / (float) drawable.getIntrinsicWidth(),
                viewHeight / (float) drawable.getIntrinsicHeight());
        return new float[] {drawable.getIntrinsicWidth() * fit * zoom, drawable.getIntrinsicHeight() * fit * zoom};
    }

    private void applyMatrix() {
        float[] size = imageSize();
        if (size == null) {
            return;
        }
        Drawable drawable = getDrawable();
        float scale = size[0] / drawable.getIntrinsicWidth();
        float left = clamp(getWidth() / 2f - focusX * size[0], getWidth(), size[0]);
        float top = clamp(getHeight() / 2f - focusY * size[1], getHeight(), size[1]);
        focusX = (getWidth() / 2f - left) / size[0];
        focusY = (getHeight() / 2f - top) / size[1];
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(left, top);
        setImageMatrix(imageMatrix);
    }

    /** Centres a picture smaller than the view, else keeps its edges at or beyond the view's. */
    private static float clamp(float offset, float viewSize, float imageSize) {
        if (imageSize <= viewSize) {
            return (viewSize - imageSize) / 2f;
        }
        return Math.max(viewSize - imageSize, Math.min(0f, offset));
    }
}
