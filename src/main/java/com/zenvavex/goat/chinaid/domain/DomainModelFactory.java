package com.zenvavex.goat.chinaid.domain;

/**
 * Factory for the ChinaIdDomainCache of a component; the components keep the one instance it
 * builds (DoubleCheck). Written by hand in place of Dagger's generated factory (its callers:
 * DaggerCheckoutComponent, ReturnAddressComponent); the class was missing from the first commit.
 */
public final class DomainModelFactory implements dagger.internal.Factory<ChinaIdDomainCache> {
    private static final DomainModelFactory INSTANCE = new DomainModelFactory();

    @Override
    public ChinaIdDomainCache get() {
        return newInstance();
    }

    public static DomainModelFactory create() {
        return INSTANCE;
    }

    public static ChinaIdDomainCache newInstance() {
        return new ChinaIdDomainCache();
    }
}
