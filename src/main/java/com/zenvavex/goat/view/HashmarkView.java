/*
 * Draws a horizontal ruler: a baseline at mid-height, a tick every step from startValue to
 * endValue spaced hashWidth pixels apart, and labels under the first tick and each multiple of
 * legendWidth. setRange, setLegendWidth and setMode supply the data, and two values can be marked
 * as major. onMeasure sizes the view to fit every tick plus a hashWidth margin at each end. onDraw
 * reuses the measured totalWidth and viewHeight, so drawing needs a layout pass after setRange.
 */
package com.zenvavex.goat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.zenvavex.goat.R;
import com.zenvavex.goat.android.DisplayUtils;

public class HashmarkView extends View {
    private Paint linePaint;
    private Paint labelPaint;
    private int labelOffset;
    private Paint tickPaint;
    /**
     * Only the value 5 is tested. In that mode the major values are styled like any other tick; in
     * every other mode they are thick and green.
     */
    private int mode;
    /**
     * Must be non-zero before a tick is drawn, since onDraw takes each value modulo it, and it
     * stays 0 until setLegendWidth runs.
     */
    private int legendWidth;
    private int hashWidth;
    private int startValue;
    private int endValue;
    /**
     * Must be positive before measuring, because onMeasure and onDraw advance only by adding it
     * until endValue is passed.
     */
    private int step;
    private int majorValueA;
    private int majorValueB;
    private int minorTickWidth;
    private int majorTickWidth;
    private int tickLength;
    private int totalWidth;
    private int viewHeight;

    public HashmarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        // Each dp size is converted to pixels once here and truncated to an int.
        this.minorTickWidth = (int) DisplayUtils.dpToPx(getContext(), 1.0f);
        this.majorTickWidth = (int) DisplayUtils.dpToPx(getContext(), 3.0f);
        this.hashWidth = (int) DisplayUtils.dpToPx(getContext(), 15.0f);
        this.tickLength = (int) DisplayUtils.dpToPx(getContext(), 8.0f);
        this.labelOffset = (int) DisplayUtils.dpToPx(getContext(), 20.0f);
        this.linePaint = new Paint();
        this.linePaint.setColor(ContextCompat.getColor(getContext(), R.color.goat_light_grey));
        this.linePaint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 1.0f));
        this.tickPaint = new Paint();
        this.tickPaint.setColor(ContextCompat.getColor(getContext(), R.color.goat_light_grey));
        this.tickPaint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 1.0f));
        this.labelPaint = new Paint();
        this.labelPaint.setAntiAlias(true);
        this.labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.goat_grey));
        this.labelPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.otf_goat_product_light));
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint.setTextSize(getResources().getDimension(R.dimen.fontSizeMedium));
    }

    public void setRange(int startValue, int endValue, int step, int majorValueA, int majorValueB) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.step = step;
        this.majorValueA = majorValueA;
        this.majorValueB = majorValueB;
        // requestLayout is needed because totalWidth depends on the range, and invalidate repaints
        // the ticks.
        invalidate();
        requestLayout();
    }

    public int getHashWidth() {
        return this.hashWidth;
    }

    public int getMajorTickWidth() {
        return this.majorTickWidth;
    }

    protected void onDraw(Canvas canvas) {
        int tickWidth;
        int tickColor;
        super.onDraw(canvas);
        // The baseline runs from the first tick at x = hashWidth to totalWidth - hashWidth +
        // majorTickWidth. When the range is a multiple of step, that end point is the last tick's
        // left edge plus a thick tick's width.
        canvas.drawLine((float) this.hashWidth, (float) (this.viewHeight / 2), (float) ((this.totalWidth - this.hashWidth) + this.majorTickWidth), (float) (this.viewHeight / 2), this.linePaint);
        float x = (float) this.hashWidth;
        // An empty or reversed range draws only the baseline.
        if (this.startValue < this.endValue) {
            int i = this.startValue;
            while (i <= this.endValue) {
                if (i == this.majorValueA || i == this.majorValueB) {
                    if (this.mode == 5) {
                        if (i % this.legendWidth == 0) {
                            tickWidth = this.majorTickWidth;
                        } else {
                            tickWidth = this.minorTickWidth;
                        }
                        if (i % this.legendWidth == 0) {
                            tickColor = ContextCompat.getColor(getContext(), R.color.goat_black);
                        } else {
                            tickColor = ContextCompat.getColor(getContext(), R.color.goat_light_grey);
                        }
                    } else {
                        tickWidth = this.majorTickWidth;
                        tickColor = ContextCompat.getColor(getContext(), R.color.goat_green);
                    }
                } else {
                    // A plain tick is thick and black at a multiple of legendWidth, and thin and
                    // light grey otherwise.
                    if (i % this.legendWidth == 0) {
                        tickWidth = this.majorTickWidth;
                    } else {
                        tickWidth = this.minorTickWidth;
                    }
                    if (i % this.legendWidth == 0) {
                        tickColor = ContextCompat.getColor(getContext(), R.color.goat_black);
                    } else {
                        tickColor = ContextCompat.getColor(getContext(), R.color.goat_light_grey);
                    }
                }
                this.tickPaint.setColor(tickColor);
                this.tickPaint.setStrokeWidth((float) tickWidth);
                // A stroke is centred on its line, so shifting by half the width puts the tick's
                // left edge at x. The tick rises tickLength above the baseline.
                float tickX = x + (((float) tickWidth) / 2.0f);
                canvas.drawLine(tickX, (float) ((this.viewHeight / 2) - this.tickLength), tickX, (float) (this.viewHeight / 2), this.tickPaint);
                if (i == this.startValue || i % this.legendWidth == 0) {
                    // The label is centred on x, since the paint is centre-aligned, and shows the
                    // value divided by 100 with integer division: 250 prints 2 and 99 prints 0.
                    canvas.drawText(String.valueOf(i / 100), x, (float) ((this.viewHeight / 2) + this.labelOffset), this.labelPaint);
                }
                x += (float) this.hashWidth;
                i += this.step;
            }
        }
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is ignored, and the height is taken from the spec size whatever its mode.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        this.totalWidth = 0;
        int i = this.startValue;
        // Adds one hashWidth for each step below endValue, then two more for the margins. With
        // start 0, end 1000 and step 100, that counts 10 steps, giving 12 hashWidths in all, and
        // the tick for 1000 sits at 11 hashWidths.
        while (i < this.endValue) {
            this.totalWidth += this.hashWidth;
            i += this.step;
        }
        this.totalWidth += this.hashWidth * 2;
        this.viewHeight = height;
        setMeasuredDimension(this.totalWidth, height);
    }

    public void setLegendWidth(int legendWidth) {
        this.legendWidth = legendWidth;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
