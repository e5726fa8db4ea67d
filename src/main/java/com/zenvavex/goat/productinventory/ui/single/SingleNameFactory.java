package com.zenvavex.goat.productinventory.ui.single;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleNameFactory implements Factory<String> {
    /**
     * The name binding is the product slug from the screen arguments.
     */
    public static String provideName(ProductScreenArgs productScreenArgs) {
        return Preconditions.checkNotNullFromProvides(productScreenArgs.getProductSlug());
    }
}
