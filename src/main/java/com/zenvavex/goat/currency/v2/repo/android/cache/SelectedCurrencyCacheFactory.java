/*
 * Hands Dagger AndroidSelectedCurrencyCache objects: get() delegates to the static
 * provideSelectedCurrencyCache(), which builds a new cache on every call, so this class shares no
 * cache between injections.
 */
package com.zenvavex.goat.currency.v2.repo.android.cache;

import dagger.internal.Factory;

public final class SelectedCurrencyCacheFactory implements Factory<AndroidSelectedCurrencyCache> {
    @Override
    public AndroidSelectedCurrencyCache get() {
        return provideSelectedCurrencyCache();
    }

    public static SelectedCurrencyCacheFactory create() {
        return Holder.instance();
    }

    /**
     * No null check is made here, since a constructor call never yields null.
     */
    public static AndroidSelectedCurrencyCache provideSelectedCurrencyCache() {
        return new AndroidSelectedCurrencyCache();
    }

    private static final class Holder {
        private static final SelectedCurrencyCacheFactory INSTANCE = new SelectedCurrencyCacheFactory();

        static SelectedCurrencyCacheFactory instance() {
            return INSTANCE;
        }
    }
}
