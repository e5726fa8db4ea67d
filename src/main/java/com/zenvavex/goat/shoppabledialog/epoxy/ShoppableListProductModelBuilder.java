/*
 * Declares the chained setters for building a product row model: the product, the row's string key
 * and a click listener. Each returns the builder so calls can be chained.
 */
package com.zenvavex.goat.shoppabledialog.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvavex.goat.cms.feedmodels.ProductTemplate2;

/** Epoxy model builder for {@link ShoppableListProductItemView}. */
public interface ShoppableListProductModelBuilder {
    // @formatter:off
    ShoppableListProductModelBuilder productTemplate(@NonNull ProductTemplate2 productTemplate);

    ShoppableListProductModelBuilder id(@Nullable CharSequence key);

    ShoppableListProductModelBuilder listener(@NonNull ShoppableListProductItemView.OnProductClickListener listener);
    // @formatter:on
}
