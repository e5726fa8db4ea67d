// Stand-in for CropIwa (not served by the registry): only the members this app calls.
package com.steelkiwi.cropiwa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows a picture fitted to the view with a crop frame on top: the largest rectangle of the set
 * aspect ratio (the whole view when none is set), centred. crop() writes the part of the picture
 * under the frame to the save config's destination and reports the destination to the listener.
 */
public class CropIwaView extends AppCompatImageView {
    private static final String TAG = "CropIwaView";

    public interface CropSaveCompleteListener {
        void onCroppedRegionSaved(Uri bitmapUri);
    }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final CropIwaOverlayConfig overlayConfig = new CropIwaOverlayConfig(this::invalidate);
    private CropSaveCompleteListener cropSaveCompleteListener;
    private Bitmap bitmap;

    public CropIwaView(Context context) {
        this(context, null);
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    public CropIwaOverlayConfig configureOverlay() {
        return overlayConfig;
    }

    public void setCropSaveCompleteListener(CropSaveCompleteListener listener) {
        this.cropSaveCompleteListener = listener;
    }

    /** Loads the picture at uri; a null or unreadable uri leaves the view empty. */
    public void setImageUri(Uri uri) {
        bitmap = null;
        if (uri != null) {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Log.w(TAG, "Could not read " + uri, e);
            }
        }
        setImageBitmap(bitmap);
    }

    private RectF frame() {
        float width = getWidth();
        float height = getHeight();
        AspectRatio ratio = overlayConfig.getAspectRatio();
        if (ratio == null || ratio.getWidth() <= 0 || ratio.getHeight() <= 0) {
            return new RectF(0f, 0f, width, height);
        }
        float frameWidth = Math.min(width, height * ratio.getWidth() / ratio.getHeight());
        float frameHeight = frameWidth * ratio.getHeight() / ratio.getWidth();
        float left = (width - frameWidth) / 2f;
        float top = (height - frameHeight) / 2f;
        return new RectF(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF frame = frame();
        float inset = framePaint.getStrokeWidth() / 2f;
        frame.inset(inset, inset);
        canvas.drawRect(frame, framePaint);
    }

    /** Writes the framed part of the picture; nothing is written or reported with no picture. */
    public void crop(CropIwaSaveConfig saveConfig) {
        if (bitmap == null) {
            return;
        }
        Matrix toBitmap = new Matrix();
        getImageMatrix().invert(toBitmap);
        RectF region = frame();
        toBitmap.mapRect(region);
        if (!region.intersect(0f, 0f, bitmap.getWidth(), bitmap.getHeight())) {
            return;
        }
        int left = Math.round(region.left);
        int top = Math.round(region.top);
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(region.width())));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(region.height())));
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        Uri destination = saveConfig.getDestination();
        try (OutputStream out = getContext().getContentResolver().openOutputStream(destination)) {
            if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                Log.w(TAG, "Could not write " + destination);
                return;
            }
        } catch (IOException e) {
            Log.w(TAG, "Could not write " + destination, e);
            return;
        }
        if (cropSaveCompleteListener != null) {
            cropSaveCompleteListener.onCroppedRegionSaved(destination);
        }
    }
}
