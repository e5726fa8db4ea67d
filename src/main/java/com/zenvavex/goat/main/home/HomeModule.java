/*
 * Dagger module for the home screen. It supplies the MainView2 passed to its constructor and binds
 * the HomePresenter, RegionUpdater and LocaleProvider interfaces to HomePresenterImpl,
 * RegionUpdateUseCase and LocaleResourcesProvider. The Home*Factory classes call these methods.
 */
package com.zenvavex.goat.main.home;

import dagger.Module;
import dagger.Provides;

import com.zenvavex.goat.main.home.presenter.HomePresenter;
import com.zenvavex.goat.main.home.presenter.HomePresenterImpl;
import com.zenvavex.goat.main.home.view.MainView2;
import com.zenvavex.goat.utils.LocaleProvider;
import com.zenvavex.goat.utils.LocaleResourcesProvider;

@Module
public class HomeModule {


    /**
     * Public and mutable; provideView returns whatever the field holds at call time.
     */
    public MainView2 view;

    public HomeModule(MainView2 view) {
        this.view = view;
    }

    @Provides
    MainView2 provideView(){
        return this.view;
    }

    @Provides
    HomePresenter providePresenter(HomePresenterImpl presenterImpl) {
        return presenterImpl;
    }


    @Provides
    RegionUpdater provideRepo(RegionUpdateUseCase packagingRepo) {
        return packagingRepo;
    }

    @Provides
    LocaleProvider provideUtils(LocaleResourcesProvider resourcesProvider) {
        return resourcesProvider;
    }
}
