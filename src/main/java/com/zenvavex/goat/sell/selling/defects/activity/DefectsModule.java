/*
 * Dagger module for the defects screen. It hands out the view it was built with and looks up the
 * system input method manager. It also binds the presenter and transformer interfaces to their
 * implementations, which Dagger constructs itself and passes in.
 */
package com.zenvavex.goat.sell.selling.defects.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.zenvavex.goat.sell.selling.defects.activity.presenter.DefectsPresenter;
import com.zenvavex.goat.sell.selling.defects.activity.presenter.DefectsPresenterImpl;
import com.zenvavex.goat.sell.selling.defects.activity.transformer.DefectsTransformer;
import com.zenvavex.goat.sell.selling.defects.activity.transformer.DefectsTransformerImpl;
import com.zenvavex.goat.sell.selling.defects.activity.view.DefectsView;
import dagger.Module;
import dagger.Provides;

@Module
public class DefectsModule {
    /**
     * Supplied by whoever creates the module; every injection through this module gets this same
     * instance.
     */
    private DefectsView view;

    public DefectsModule(DefectsView view) {
        this.view = view;
    }

    @Provides
    DefectsView provideView() {
        return view;
    }

    @Provides
    InputMethodManager provideInputMethodManager(Context context) {
        // The cast is needed because getSystemService returns Object; a null result is rejected by
        // the generated factory.
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Provides
    DefectsPresenter providePresenter(DefectsPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    DefectsTransformer provideTransformer(DefectsTransformerImpl transformer) {
        return transformer;
    }
}
