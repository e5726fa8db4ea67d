/*
 * Draws a thin divider under each visible row of a RecyclerView. The constructor sets up one
 * Paint, and onDraw reuses it for every line, following each row's current translation.
 * RecyclerView calls onDraw before it draws the rows, so the rows are painted over the lines.
 */
package com.zenvavex.goat.twofa.ui.countrypicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvavex.goat.android.DensityUtils;
import com.zenvavex.goat.twofa.TwoFactorValues;

public class CountryDividerDecoration extends RecyclerView.ItemDecoration {
    private Paint paint = new Paint();

    public CountryDividerDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, TwoFactorValues.dividerColor));
        // The stroke width is set once here from 1 dp through DensityUtils; onDraw uses it for the
        // half-width offset.
        paint.setStrokeWidth(DensityUtils.dpToPx(context, 1.0F));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // draw a divider line below each positioned item
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            // This is the layout position, not the adapter position; rows with NO_POSITION or with
            // a position at or past state.getItemCount() get no line.
            int index = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

            if(index != RecyclerView.NO_POSITION && index < state.getItemCount()) {
                // Integer half of the stroke width: a 3 px stroke gives 1, so with bottom 200 and
                // no translation the centre of the line lies at y 201.
                int lineHalf = (int)(paint.getStrokeWidth() / 2.0F);
                float lineY = view.getBottom() + lineHalf + view.getTranslationY();

                // Y position depends on the translation of the item view in case animation is running (for instance a swipe action)
                canvas.drawLine(
                        view.getLeft() + view.getTranslationX(),
                        lineY, view.getRight() + view.getTranslationX(),
                        lineY,
                        paint
                );
            }
        }
    }
}
