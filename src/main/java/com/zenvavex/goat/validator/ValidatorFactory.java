/*
 * Supplies NameValidator instances through Dagger's Factory interface: get() and newValidator()
 * build a new validator on every call, while the factory is one shared instance held by a nested
 * holder class.
 */
package com.zenvavex.goat.validator;

import dagger.internal.Factory;

public final class ValidatorFactory implements Factory<NameValidator> {
    public static ValidatorFactory getInstance() {
        return ValidatorFactoryHolder.getInstance();
    }

    public static NameValidator newValidator() {
        return new NameValidator();
    }

    @Override
    public NameValidator get() {
        return newValidator();
    }

    private static final class ValidatorFactoryHolder {
        private static final ValidatorFactory INSTANCE = new ValidatorFactory();

        static ValidatorFactory getInstance() {
            return INSTANCE;
        }
    }
}
