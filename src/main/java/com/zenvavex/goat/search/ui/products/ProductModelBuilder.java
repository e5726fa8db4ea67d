package com.zenvavex.goat.search.ui.products;

import com.zenvavex.goat.search.domain.model.SearchProduct;

/**
 * Chainable setters for a product row; each call returns the builder so calls can be strung
 * together.
 */
public interface ProductModelBuilder {
    ProductModelBuilder id(CharSequence charSequence);

    ProductModelBuilder setClickListener(ProductClickListener productClickListener);

    ProductModelBuilder setPosition(int i);

    ProductModelBuilder setProduct(SearchProduct searchProduct2);

    ProductModelBuilder setUsedFilterSelected(boolean z);
}
