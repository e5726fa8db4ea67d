/*
 * Chainable setter contract for the size conversion item model: each method returns the builder,
 * and the implementing model requires product type, gender, size data and selection set before it
 * can be added.
 */
package com.nortevan.search.filters.size.epoxy;

import com.zenvavex.goat.enums.api.Gender;
import com.zenvavex.goat.enums.api.ProductType;
import com.nortevan.search.SizeData;

import java.util.Set;

public interface SizeConversionFilterItemViewModelBuilder2 {
    SizeConversionFilterItemViewModelBuilder2 id(CharSequence charSequence);

    SizeConversionFilterItemViewModelBuilder2 setProductType(ProductType productType);

    SizeConversionFilterItemViewModelBuilder2 setSelectedGender(Gender gender);

    SizeConversionFilterItemViewModelBuilder2 setSizeClickListener(SizeFilterListener sizeFilterListener);

    SizeConversionFilterItemViewModelBuilder2 setSizeData(SizeData sizeData);

    SizeConversionFilterItemViewModelBuilder2 setSizeSelectionSet(Set<String> set);
}
