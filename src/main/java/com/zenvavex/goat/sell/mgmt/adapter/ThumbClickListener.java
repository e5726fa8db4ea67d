/*
 * Receives the adapter position of a tapped camera thumbnail from CameraThumbsAdapter.
 */
package com.zenvavex.goat.sell.mgmt.adapter;

public interface ThumbClickListener {
    public void onThumbClicked(int position);
}
