/*
 * Declares chained setters for data, a ModuleClickListener and a string id for a product grid item
 * model.
 */
package com.nortevan.search.landing.epoxy;

import com.nortevan.search.ProductGridItem;

/**
 * Model Builder
 * 
 */
public interface ProductGridItemViewModelBuilder {


    ProductGridItemViewModelBuilder setData(ProductGridItem data);

    ProductGridItemViewModelBuilder setListener(ModuleClickListener listener);

    ProductGridItemViewModelBuilder id(CharSequence key);

}
