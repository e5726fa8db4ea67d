/*
 * Callback for code that must be told which FilterSize was chosen.
 */
package com.zenvavex.goat.common.interfaces.adapter;

import com.zenvavex.goat.models.FilterSize;

public interface FilterSelectListener {
    void onFilterSelected(FilterSize filter);
}
