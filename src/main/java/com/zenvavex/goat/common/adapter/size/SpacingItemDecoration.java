/*
 * Adds the same horizontal gap on both sides of every item in a RecyclerView, so neighbouring
 * items end up two spacings apart, while the top and bottom offsets stay at zero.
 */
package com.zenvavex.goat.common.adapter.size;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacingItemDecoration(int spacing) {
        // The value is used directly as a Rect offset, so it is in pixels.
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
    }
}
