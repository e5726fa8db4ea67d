package com.zenvavex.goat.chinaid.ui.info.validators;

/**
 * Factory for the CitizenIdValidator (stateless, a new one per call). Written by hand in place of
 * Dagger's generated factory (its callers: DaggerCheckoutComponent, ReturnAddressComponent); the
 * class was missing from the first commit.
 */
public final class InfoValidatorFactory implements dagger.internal.Factory<CitizenIdValidator> {
    private static final InfoValidatorFactory INSTANCE = new InfoValidatorFactory();

    @Override
    public CitizenIdValidator get() {
        return newInstance();
    }

    public static InfoValidatorFactory create() {
        return INSTANCE;
    }

    public static CitizenIdValidator newInstance() {
        return new CitizenIdValidator();
    }
}
