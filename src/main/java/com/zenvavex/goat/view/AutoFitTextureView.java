/*
 * A TextureView that, once given a width-to-height ratio, measures itself to the largest size of
 * that ratio that fits the space its parent offers. With no ratio set, it takes the full offered
 * size.
 */
package com.zenvavex.goat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AutoFitTextureView extends TextureView {
    /**
     * Both stay 0 until setAspectRatio runs, and a 0 in either one makes onMeasure ignore the
     * ratio.
     */
    private int ratioHeight = 0;
    private int ratioWidth = 0;

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) throw new IllegalArgumentException("Size cannot be negative.");
        this.ratioWidth = width;
        this.ratioHeight = height;
        requestLayout();
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (this.ratioWidth == 0 || this.ratioHeight == 0) {
            setMeasuredDimension(width, height);
            return;
        }

        // Example: offered 1080x1920 with ratio 3:4, 1920*3/4 = 1440 exceeds 1080, so the width
        // stays 1080 and the height becomes 1080*4/3 = 1440; integer division truncates any
        // remainder.
        if (width < height * this.ratioWidth / this.ratioHeight) {
            setMeasuredDimension(width, width * this.ratioHeight / this.ratioWidth);
        } else {
            setMeasuredDimension(height * this.ratioWidth / this.ratioHeight, height);
        }
    }
}
