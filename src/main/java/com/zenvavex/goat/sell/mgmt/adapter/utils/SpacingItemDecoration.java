/*
 * Gives every RecyclerView item the same horizontal gap on its left and right, so two neighbours
 * end up two spacing values apart; top and bottom offsets are not set here.
 */
package com.zenvavex.goat.sell.mgmt.adapter.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

	private int spacing;

	public SpacingItemDecoration(int spacing) {
		this.spacing = spacing;
	}

	@Override
	public void getItemOffsets(Rect bounds, View view, RecyclerView parent, RecyclerView.State state) {
		bounds.left = spacing;
		bounds.right = spacing;
	}
}
