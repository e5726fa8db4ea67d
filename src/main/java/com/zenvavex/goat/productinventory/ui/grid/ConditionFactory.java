/*
 * Dagger factory that supplies the Condition held by a ProductGridParams; get() delegates to the
 * static provideCondition, so the params are read again on every call and nothing is cached.
 */
package com.zenvavex.goat.productinventory.ui.grid;

import com.zenvavex.goat.enums.api.Condition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConditionFactory implements Factory<Condition> {
    private final ProductGridParams productGridParams;

    public ConditionFactory(ProductGridParams productGridParams) {
        this.productGridParams = productGridParams;
    }

    @Override
    public Condition get() {
        return provideCondition(productGridParams);
    }

    public static ConditionFactory create(ProductGridParams productGridParams) {
        return new ConditionFactory(productGridParams);
    }

    public static Condition provideCondition(ProductGridParams productGridParams) {
        // A null condition from the params fails here with a NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(productGridParams.getCondition());
    }
}
