package com.zenvavex.goat.productinventory.ui.grid;

import com.zenvavex.goat.enums.api.Condition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConditionFactory implements Factory<Condition> {
    /**
     * The grid's Condition comes from ProductGridParams, not from a separate binding.
     */
    public static Condition provideCondition(ProductGridParams productGridParams) {
        return Preconditions.checkNotNullFromProvides(productGridParams.getCondition());
    }
}
