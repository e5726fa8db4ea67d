/*
 * Dagger factory that supplies a String taken from the product template slug of a
 * ProductGridParams; get() calls the static provideTitle each time without caching.
 */
package com.zenvavex.goat.productinventory.ui.grid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GridTitleFactory implements Factory<String> {
    private final ProductGridParams productGridParams;

    public GridTitleFactory(ProductGridParams productGridParams) {
        this.productGridParams = productGridParams;
    }

    @Override
    public String get() {
        return provideTitle(productGridParams);
    }

    public static GridTitleFactory create(ProductGridParams productGridParams) {
        return new GridTitleFactory(productGridParams);
    }

    public static String provideTitle(ProductGridParams productGridParams) {
        // A null slug throws here rather than being injected as the title.
        return Preconditions.checkNotNullFromProvides(productGridParams.getProductTemplateSlug());
    }
}
