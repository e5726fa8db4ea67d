/*
 * Supplies PhoneValidator instances through Dagger's Factory interface: get() and
 * newSecondValidator() build a new validator on every call, while the factory itself is one shared
 * instance created lazily by the nested holder class on first getInstance().
 */
package com.zenvavex.goat.validator;

import dagger.internal.Factory;

public final class SecondValidatorFactory implements Factory<PhoneValidator> {
    public static SecondValidatorFactory getInstance() {
        return SecondValidatorFactoryHolder.getInstance();
    }

    public static PhoneValidator newSecondValidator() {
        return new PhoneValidator();
    }

    @Override
    public PhoneValidator get() {
        return newSecondValidator();
    }

    /**
     * The holder class is loaded only when getInstance first touches it, so INSTANCE is created
     * once, on first use.
     */
    private static final class SecondValidatorFactoryHolder {
        private static final SecondValidatorFactory INSTANCE = new SecondValidatorFactory();

        static SecondValidatorFactory getInstance() {
            return INSTANCE;
        }
    }
}
