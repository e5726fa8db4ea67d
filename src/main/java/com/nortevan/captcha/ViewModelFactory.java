/*
 * Produces a new DropCaptchaRepositoryImpl on each get, wrapping an API client drawn anew from the
 * given provider.
 */
package com.nortevan.captcha;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<DropCaptchaRepositoryImpl> {
    private final Provider<DropCaptchaApiClient> presenterProvider;

    public ViewModelFactory(Provider<DropCaptchaApiClient> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static ViewModelFactory create(Provider<DropCaptchaApiClient> presenterProvider) {
        return new ViewModelFactory(presenterProvider);
    }

    @Override
    public DropCaptchaRepositoryImpl get() {
        return newInstance(presenterProvider.get());
    }

    /**
     * The static form builds the repository from an existing client without going through a
     * provider.
     */
    public static DropCaptchaRepositoryImpl newInstance(DropCaptchaApiClient dropCaptchaApiClient) {
        return new DropCaptchaRepositoryImpl(dropCaptchaApiClient);
    }
}
