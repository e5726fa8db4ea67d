package com.zenvavex.goat.sell.addACH.fragment;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for the UserInteractor binding: get takes a UserInteractorImpl from its provider
 * and returns it through AddACHModule.provideUserInteractor as the interface type.
 */
public final class AddACHModule_ProvideUserInteractorFactory implements Factory<UserInteractor> {
    private final Provider<UserInteractorImpl> interactorProvider;
    private final AddACHModule module;

    public AddACHModule_ProvideUserInteractorFactory(AddACHModule module, Provider<UserInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public UserInteractor get() {
        // Nothing is held between calls, so whether callers share an interactor depends on
        // interactorProvider.
        return provideProxyUserInteractor(this.module, this.interactorProvider.get());
    }

    public static AddACHModule_ProvideUserInteractorFactory create(AddACHModule module, Provider<UserInteractorImpl> interactorProvider) {
        return new AddACHModule_ProvideUserInteractorFactory(module, interactorProvider);
    }

    public static UserInteractor provideProxyUserInteractor(AddACHModule instance, UserInteractorImpl interactor) {
        // The module's result is checked for null, because this binding is not declared nullable.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserInteractor(interactor));
    }
}
