package com.zenvavex.goat.productinventory.ui.grid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GridTitleFactory implements Factory<String> {
    /**
     * The title binding is the product template slug from the grid params.
     */
    public static String provideTitle(ProductGridParams productGridParams) {
        return Preconditions.checkNotNullFromProvides(productGridParams.getProductTemplateSlug());
    }
}
