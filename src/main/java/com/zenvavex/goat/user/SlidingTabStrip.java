/*
 * Draws a tab strip's decorations over its child tab views: a colored indicator under the selected
 * tab, a border along the bottom and vertical dividers between tabs. The owning layout calls
 * updateIndicator with the pager position and offset, and each call stores them and invalidates so
 * onDraw slides and color-blends the indicator between two tabs. Colors come from a custom
 * TabColorizer when one is set, otherwise from the built-in SimpleTabColorizer, and setting
 * indicator or divider colors directly drops the custom one.
 */
package com.zenvavex.goat.user;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row inside a SlidingTabLayout that holds the tab views and draws the bottom border, the
 * selected-tab indicator (moving with the pager offset) and the dividers between tabs.
 */
class SlidingTabStrip extends LinearLayout {

    /**
     * At 0 the border rectangle drawn in onDraw runs from height to height and so covers no rows.
     */
    private static final int DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS = 0;
    /**
     * Combined with the theme's colorForeground RGB by setColorAlpha to make the default border
     * color.
     */
    private static final byte DEFAULT_BOTTOM_BORDER_COLOR_ALPHA = 0x26;
    private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 3;
    private static final int DEFAULT_SELECTED_INDICATOR_COLOR = 0xFF33B5E5;
    private static final int DEFAULT_DIVIDER_THICKNESS_DIPS = 1;
    private static final byte DEFAULT_DIVIDER_COLOR_ALPHA = 0x20;
    /**
     * A fraction of the strip height, clamped to 0..1 in onDraw: at height 48 px the divider is 24
     * px tall, starting 12 px from the top.
     */
    private static final float DEFAULT_DIVIDER_HEIGHT = 0.5f;

    private final int bottomBorderThickness;
    private final Paint bottomBorderPaint;

    private final int selectedIndicatorThickness;
    private final Paint selectedIndicatorPaint;

    private final Paint dividerPaint;
    private final float dividerHeight;

    private int selectedPosition;
    /**
     * Runs from 0 to 1 as the pager moves from selectedPosition toward the next tab.
     */
    private float selectionOffset;

    private SlidingTabLayout.TabColorizer customTabColorizer;
    private final SimpleTabColorizer defaultTabColorizer;

    SlidingTabStrip(Context context) {
        this(context, null);
    }

    SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayout skips onDraw by default; without this call none of the indicator, border
        // or dividers would be drawn.
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        final int themeForegroundColor = outValue.data;

        int defaultBottomBorderColor = setColorAlpha(themeForegroundColor, DEFAULT_BOTTOM_BORDER_COLOR_ALPHA);

        defaultTabColorizer = new SimpleTabColorizer();
        defaultTabColorizer.setIndicatorColors(DEFAULT_SELECTED_INDICATOR_COLOR);
        defaultTabColorizer.setDividerColors(setColorAlpha(themeForegroundColor, DEFAULT_DIVIDER_COLOR_ALPHA));

        // Dips become pixels by truncation: 3 dips at density 2.75 gives 8.25, stored as 8 px.
        bottomBorderThickness = (int) (DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(defaultBottomBorderColor);

        selectedIndicatorThickness = (int) (SELECTED_INDICATOR_THICKNESS_DIPS * density);
        selectedIndicatorPaint = new Paint();

        dividerHeight = DEFAULT_DIVIDER_HEIGHT;
        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth((int) (DEFAULT_DIVIDER_THICKNESS_DIPS * density));
    }

    void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        this.customTabColorizer = customTabColorizer;
        invalidate();
    }

    void setSelectedIndicatorColors(int... colors) {
        // Setting colors drops any custom colorizer.
        customTabColorizer = null;
        defaultTabColorizer.setIndicatorColors(colors);
        invalidate();
    }

    void setDividerColors(int... colors) {
        customTabColorizer = null;
        defaultTabColorizer.setDividerColors(colors);
        invalidate();
    }

    /**
     * Moves the indicator to the tab at position, offset part way toward the next tab.
     */
    void updateIndicator(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        // Clamping keeps the divider within the strip even if dividerHeight were set outside 0..1.
        final int dividerHeightPx = (int) (Math.min(Math.max(0f, dividerHeight), 1f) * height);
        final SlidingTabLayout.TabColorizer tabColorizer = customTabColorizer != null
                ? customTabColorizer
                : defaultTabColorizer;

        // Thick colored underline below the current selection
        if (childCount > 0) {
            // getChildAt returns null for an out-of-range position, in which case no indicator is
            // drawn.
            View selectedTitle = getChildAt(selectedPosition);
            if (selectedTitle != null) {
                int left = selectedTitle.getLeft();
                int right = selectedTitle.getRight();
                int color = tabColorizer.getIndicatorColor(selectedPosition);

                // Blending only happens when there is a next tab; on the last tab the indicator
                // stays put whatever the offset.
                if (selectionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
                    int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                    if (color != nextColor) {
                        color = blendColors(nextColor, color, selectionOffset);
                    }

                    // Draw the selection partway between the tabs
                    View nextTitle = getChildAt(selectedPosition + 1);
                    // Linear interpolation between the two tabs: left edges 0 and 100 at offset
                    // 0.25 give 25.
                    left = (int) (selectionOffset * nextTitle.getLeft()
                            + (1.0f - selectionOffset) * left);
                    right = (int) (selectionOffset * nextTitle.getRight()
                            + (1.0f - selectionOffset) * right);
                }

                selectedIndicatorPaint.setColor(color);
                canvas.drawRect(left, height - selectedIndicatorThickness, right, height,
                        selectedIndicatorPaint);
            }
        }

        // Thin underline along the entire bottom edge
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);

        // Vertical separators between the titles
        int separatorTop = (height - dividerHeightPx) / 2;
        // One divider per gap, at each child's right edge: 4 tabs give 3 dividers, none after the
        // last.
        for (int i = 0; i < childCount - 1; i++) {
            View child = getChildAt(i);
            dividerPaint.setColor(tabColorizer.getDividerColor(i));
            canvas.drawLine(child.getRight(), separatorTop, child.getRight(),
                    separatorTop + dividerHeightPx, dividerPaint);
        }
    }

    /**
     * Set the alpha value of the color to be the given alpha value.
     */
    private static int setColorAlpha(int color, byte alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Blend color1 and color2 using the given ratio: 1.0 gives color1, 0.0 gives color2.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        // With ratio 0.25, color1 contributes a quarter and color2 three quarters of each channel.
        final float inverseRation = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRation);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRation);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRation);
        // Channels are truncated, and Color.rgb makes the result opaque, so any alpha in either
        // input is lost.
        return Color.rgb((int) r, (int) g, (int) b);
    }

    private static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
        private int[] indicatorColors;
        private int[] dividerColors;

        @Override
        public final int getIndicatorColor(int position) {
            // Colors cycle by position: with 3 colors, tab 4 uses index 1. An empty array makes
            // the modulo divide by zero, so at least one color must be set.
            return indicatorColors[position % indicatorColors.length];
        }

        @Override
        public final int getDividerColor(int position) {
            return dividerColors[position % dividerColors.length];
        }

        void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }

        void setDividerColors(int... colors) {
            dividerColors = colors;
        }
    }
}
