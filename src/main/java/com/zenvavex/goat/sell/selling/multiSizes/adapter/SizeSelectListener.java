/*
 * Callback that receives the size a user tapped in the size quantity list.
 */
package com.zenvavex.goat.sell.selling.multiSizes.adapter;

public interface SizeSelectListener {
  void onSizeSelected(float size);
}
