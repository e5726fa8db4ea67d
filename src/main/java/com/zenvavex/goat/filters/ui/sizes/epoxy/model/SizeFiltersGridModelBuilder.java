/*
 * Setters for building a size-filter grid row: the filter list, the selection listener and a
 * composite id of one or more keys, each chainable.
 */
package com.zenvavex.goat.filters.ui.sizes.epoxy.model;

import com.zenvavex.goat.filters.ui.sizes.SizeFilterAdapter.SizeSelectionListener;
import com.zenvavex.goat.filters.ui.sizes.model.SizeFilterData;

import java.util.List;

public interface SizeFiltersGridModelBuilder {

    SizeFiltersGridModelBuilder sizeFilters(List<SizeFilterData> sizeFilters);

    SizeFiltersGridModelBuilder sizeFilterClickListener(SizeSelectionListener sizeFilterClickListener);

    SizeFiltersGridModelBuilder id(CharSequence id, CharSequence... keys);

}
