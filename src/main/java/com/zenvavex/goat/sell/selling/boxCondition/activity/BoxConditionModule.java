/*
 * A Dagger module for the box-condition screen. It holds the view passed to its constructor and
 * binds the presenter and transformer interfaces to their implementation classes, which Dagger
 * supplies.
 */
package com.zenvavex.goat.sell.selling.boxCondition.activity;

import com.zenvavex.goat.sell.selling.boxCondition.activity.presenter.BoxConditionPresenter;
import com.zenvavex.goat.sell.selling.boxCondition.activity.presenter.BoxConditionPresenterImpl;
import com.zenvavex.goat.sell.selling.boxCondition.activity.transformer.BoxConditionTransforming;
import com.zenvavex.goat.sell.selling.boxCondition.activity.transformer.BoxConditionTransformerImpl;
import com.zenvavex.goat.sell.selling.boxCondition.activity.view.BoxConditionView;
import dagger.Module;
import dagger.Provides;

@Module
public class BoxConditionModule {

    /**
     * Supplied by whoever creates the module; provideView returns this same instance on every
     * call.
     */
    private BoxConditionView view;

    public BoxConditionModule(BoxConditionView view) {
        this.view = view;
    }

    @Provides
    BoxConditionView provideView() {
        return view;
    }

    @Provides
    BoxConditionTransforming provideTransformer(BoxConditionTransformerImpl transformer) {
        return transformer;
    }

    @Provides
    BoxConditionPresenter providePresenter(BoxConditionPresenterImpl presenter) {
        return presenter;
    }

}
