/*
 * Draws horizontal dividers under help center list rows, choosing the style from each row's
 * adapter view type, which the adapter reports as a layout resource id. Category and "more
 * articles" rows get a full-width dark line. Article rows get a light line inset at both ends. Any
 * other type, such as a section row, gets no line. The two paints and the inset are built once in
 * the constructor and reused on every draw pass.
 */
package com.zenvavex.goat.zendesk.helpCenter.activity.adapter.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvavex.goat.R;
import com.zenvavex.goat.android.DisplayUtils;

public class HelpCenterDividerDecoration extends RecyclerView.ItemDecoration {

    private Paint darkPaint;
    private Paint lightPaint;
    /**
     * Horizontal inset in pixels, converted from 20 dp and cast to int, then applied to both ends
     * of each article divider.
     */
    private int articleInset;

    public HelpCenterDividerDecoration(Context context) {
        super();

        darkPaint = new Paint();
        darkPaint.setColor(ContextCompat.getColor(context, R.color.goat_black));
        darkPaint.setStrokeWidth(DisplayUtils.dpToPx(context, 0.5f));

        lightPaint = new Paint();
        lightPaint.setColor(ContextCompat.getColor(context, R.color.goat_light_grey));
        lightPaint.setStrokeWidth(DisplayUtils.dpToPx(context, 0.5f));

        articleInset = (int) DisplayUtils.dpToPx(context, 20);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the children the RecyclerView currently holds are visited, so each pass draws
        // dividers just for the rows on screen.
        for (int index = 0; index < parent.getChildCount(); index++) {
            View child = parent.getChildAt(index);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int position = params.getViewAdapterPosition();

            // Children reporting NO_POSITION, or a position at or beyond this bound, are skipped
            // so the adapter is never asked for their type.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount()) {
                continue;
            }

            int layoutResourceId = parent.getAdapter().getItemViewType(position);

            // Full-width dark divider below categories and "more articles" cells
            if (layoutResourceId == R.layout.cell_help_center_category
                    || layoutResourceId == R.layout.cell_help_center_more_articles) {

                // Half the stroke width, truncated to int. If dpToPx gives 1.5 px for the 0.5 dp
                // stroke, half is 0.75, so the offset is 0 and the line is centred on the row's
                // bottom edge.
                int offSet = (int) (darkPaint.getStrokeWidth() / 2);

                // Translation is added so the line moves with its row while an item animation
                // shifts it.
                float y = child.getBottom() + offSet + child.getTranslationY();
                float startX = child.getLeft() + child.getTranslationX();
                float endX = child.getRight() + child.getTranslationX();

                c.drawLine(startX, y, endX, y, darkPaint);
            }

            // Inset light divider below articles
            if (layoutResourceId == R.layout.cell_help_center_article) {

                int offSet = (int) (lightPaint.getStrokeWidth() / 2);

                float y = child.getBottom() + offSet + child.getTranslationY();
                float startX = child.getLeft() + child.getTranslationX() + articleInset;
                float endX = child.getRight() + child.getTranslationX() - articleInset;

                c.drawLine(startX, y, endX, y, lightPaint);
            }
        }
    }

}
