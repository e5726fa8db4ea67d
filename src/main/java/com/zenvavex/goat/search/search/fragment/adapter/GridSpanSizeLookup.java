/*
 * Lets a GridLayoutManager size each cell from the same list of wrappers the adapter shows, so
 * that list must be passed in (SearchAdapter.getItems returns its own) or positions will not line
 * up.
 */
package com.zenvavex.goat.search.search.fragment.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenvavex.goat.base.wrappers.ProductWrapper;

import java.util.ArrayList;

/**
 * Takes the span size of each item from its wrapper.
 */
public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private ArrayList<ProductWrapper> items;

    public GridSpanSizeLookup(ArrayList<ProductWrapper> items) {
        this.items = items;
    }

    @Override
    public int getSpanSize(int position) {
        // An out-of-range position throws, since the position indexes the list directly; the span
        // is whatever getIndex holds.
        return items.get(position).getIndex();
    }
}
