/*
 * Callback that OrderSearchEditText invokes when a touch is released over its clear icon.
 */
package com.zenvavex.goat.view.order;

public interface OrderSearchListener {
    void onClearClick();
}
