/*
 * Binds the selling screen's interfaces: it hands back the view passed to its constructor and
 * exposes SellingPresenterImpl and UserInteractorImpl as their interfaces, so one module instance
 * ties the presenter to exactly that view.
 */
package com.zenvavex.goat.sell.selling.unauthorized;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;
import com.zenvavex.goat.sell.selling.unauthorized.presenter.SellingPresenter;
import com.zenvavex.goat.sell.selling.unauthorized.presenter.SellingPresenterImpl;
import com.zenvavex.goat.sell.selling.unauthorized.view.SellingView;
import dagger.Module;
import dagger.Provides;

@Module
public class SellingModule {
    /**
     * Every SellingView request answered by this module returns this one object; StubSellFragment
     * passes itself here.
     */
    private SellingView view;

    public SellingModule(SellingView view) {
        this.view = view;
    }

    @Provides
    SellingPresenter providePresenter(SellingPresenterImpl presenter){
        return presenter;
    }

    @Provides
    SellingView provideView(){
        return view;
    }

    @Provides
    UserInteractor provideUserInteractor(UserInteractorImpl userInteractor){
        return userInteractor;
    }

}
