/*
 * Dagger factory for the InputMethodManager binding: each get asks the Context provider for a
 * context and passes it to AddACHModule.provideInputMethodManager.
 */
package com.zenvavex.goat.sell.addACH.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddACHModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
    private final Provider<Context> contextProvider;
    private final AddACHModule module;

    public AddACHModule_ProvideInputMethodManagerFactory(AddACHModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public InputMethodManager get() {
        // Nothing is cached, so each call fetches a context and looks up the service again.
        return provideProxyInputMethodManager(this.module, this.contextProvider.get());
    }

    public static AddACHModule_ProvideInputMethodManagerFactory create(AddACHModule module, Provider<Context> contextProvider) {
        return new AddACHModule_ProvideInputMethodManagerFactory(module, contextProvider);
    }

    public static InputMethodManager provideProxyInputMethodManager(AddACHModule instance, Context context) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // missing service fails here rather than later in the fragment.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideInputMethodManager(context));
    }
}
