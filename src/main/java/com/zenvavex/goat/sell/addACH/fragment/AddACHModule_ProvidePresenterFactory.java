package com.zenvavex.goat.sell.addACH.fragment;

import com.zenvavex.goat.sell.addACH.fragment.presenter.AddACHPresenter;
import com.zenvavex.goat.sell.addACH.fragment.presenter.AddACHPresenterImpl;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for the AddACHPresenter binding: get obtains an AddACHPresenterImpl from its
 * provider and passes it through AddACHModule.providePresenter, which returns it as the interface
 * type.
 */
public final class AddACHModule_ProvidePresenterFactory implements Factory<AddACHPresenter> {
    private final AddACHModule module;
    private final Provider<AddACHPresenterImpl> presenterProvider;

    public AddACHModule_ProvidePresenterFactory(AddACHModule module, Provider<AddACHPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AddACHPresenter get() {
        // Nothing is held between calls; each get asks the implementation provider again, so
        // whether callers share a presenter depends on that provider.
        return provideProxyPresenter(this.module, this.presenterProvider.get());
    }

    public static AddACHModule_ProvidePresenterFactory create(AddACHModule module, Provider<AddACHPresenterImpl> presenterProvider) {
        return new AddACHModule_ProvidePresenterFactory(module, presenterProvider);
    }

    public static AddACHPresenter provideProxyPresenter(AddACHModule instance, AddACHPresenterImpl presenter) {
        // The module's result is checked for null, because this binding is not declared nullable.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
    }
}
