/*
 * A text view that can draw a red dot of 4 dp radius over its text while the notification flag is
 * on. initPaint sets the paint and radius once from the constructor, and onDraw paints the dot
 * after the normal text.
 */
package com.zenvavex.goat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zenvavex.goat.R;
import com.zenvavex.goat.android.DisplayUtils;

public class GoatNotificationTextView extends AppCompatTextView {
    private Paint dotPaint;
    private float dotRadius;
    private boolean showNotification;


    public GoatNotificationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    protected void initPaint() {
        dotPaint = new Paint();
        dotPaint.setColor(ContextCompat.getColor(getContext(), R.color.goat_red));
        dotRadius = DisplayUtils.dpToPx(getContext(), 4.0f);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The dot centre sits three quarters across and a quarter down, so a 200x80 view gets it
        // at (150, 20). The setter does not invalidate, so a change shows only on the next redraw.
        if (showNotification) {
            int width = getWidth();
            canvas.drawCircle((float) (width - (width / 4)), (float) (getHeight() / 4), dotRadius, dotPaint);
        }
    }

    public void setShowNotification(boolean showNotification1) {
        showNotification = showNotification1;
    }
}
