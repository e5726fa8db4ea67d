/*
 * Builds share menu components that create the share view model and inject the share menu
 * controller. Before build() is called, the builder needs an AppComponent from withComponent and a
 * ShareModule from withModule. App-wide services come from the AppComponent, and share-specific
 * values come from the ShareModule through the static provider methods. Only the share item list
 * is held as a Provider, created once at construction; every other dependency is fetched again on
 * each injection.
 */
package com.zenvavex.goat.contest.di;

import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.contest.ui.sharemenu.ShareMenuBlackFridayController;
import com.zenvavex.goat.contest.ui.sharemenu.ShareMenuBlackFridayControllerMembersInjector;
import com.zenvavex.goat.contest.ui.sharemenu.ShareTarget;
import com.zenvavex.goat.contest.ui.sharemenu.viewmodel.ShareMenuBlackFridayViewModel;
import com.zenvavex.goat.contest.ui.sharemenu.viewmodel.ShareMenuViewModel_Factory;
import com.zenvavex.goat.contest.ui.sharemenu.viewmodel.ShareMenuViewModel_MembersInjector;
import com.nortevan.imageloader.ImageLoaderImpl;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ShareMenuComponentModule {
  public static ShareMenuComponent.ShareMenuComponentBuilder factory() {
    return new ShareMenuComponentBuilderImpl();
  }

  private static final class ShareMenuComponentBuilderImpl implements ShareMenuComponent.ShareMenuComponentBuilder {
    private AppComponent baseComponent;

    private ShareModule contestComponent;

    @Override
    public ShareMenuComponentBuilderImpl withComponent(AppComponent baseComponent) {
      // checkNotNull fails at once on a null argument, so the check in build() only catches a
      // setter that was never called.
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    @Override
    public ShareMenuComponentBuilderImpl withModule(ShareModule contestComponent) {
      this.contestComponent = Preconditions.checkNotNull(contestComponent);
      return this;
    }

    @Override
    public ShareMenuComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped, because
      // both values are required.
      Preconditions.checkBuilderRequirement(baseComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(contestComponent, ShareModule.class);
      return new ShareMenuComponentImpl(contestComponent, baseComponent);
    }
  }

  private static final class ShareMenuComponentImpl implements com.zenvavex.goat.contest.di.ShareMenuComponent {
    private final ShareMenuComponentImpl component = this;

    /**
     * This is set once in initialize. It keeps the ShareModule, so the item list is read from that
     * module each time the provider's get() runs.
     */
    private Provider<List<ShareTarget>> shareMenuItemsProvider;

    private final AppComponent baseComponent;

    private final ShareModule contestComponent;

    private ShareMenuComponentImpl(ShareModule contestComponent, AppComponent baseComponent) {
      this.baseComponent = baseComponent;
      this.contestComponent = contestComponent;
      initialize(contestComponent, baseComponent);
    }

    private void initialize(final ShareModule contestComponent, final AppComponent baseComponent) {
      this.shareMenuItemsProvider = ShareMenuItemsProvider.create(contestComponent);
    }

    /**
     * A new image loader is built for every view model injection, using the context from the
     * AppComponent.
     */
    private ImageLoaderImpl createImageLoader() {
      return new ImageLoaderImpl(Preconditions.checkNotNullFromComponent(baseComponent.getContext()));
    }

    @Override
    public ShareMenuBlackFridayViewModel getShareViewModel() {
      // Creates a bare view model and then fills its fields, so each call returns a new instance.
      return injectViewModel(ShareMenuViewModel_Factory.newShareMenuViewModel());
    }

    @Override
    public void injectShareMenu(ShareMenuBlackFridayController controller) {
      injectController(controller);
    }

    private ShareMenuBlackFridayViewModel injectViewModel(ShareMenuBlackFridayViewModel instance) {
      // The argument order must match the members injector's parameters, and the product slug
      // comes before the cache directory path. A null from any ShareModule or AppComponent getter
      // raises a NullPointerException.
      ShareMenuViewModel_MembersInjector.injectFields(instance, shareMenuItemsProvider, Preconditions.checkNotNullFromComponent(baseComponent.resourceProvider()), ShareContentTypeProvider.provideShareContentType(contestComponent), ContestInteractorProvider.provideInteractor(contestComponent), createImageLoader(), Preconditions.checkNotNullFromComponent(baseComponent.getContestRepository()), ContestSecondStringProvider.provideString(contestComponent), ContestStringProvider.provideString(contestComponent));
      return instance;
    }

    private ShareMenuBlackFridayController injectController(
        ShareMenuBlackFridayController instance) {
      // Injects the router, snap share helper, contest API and contest repository, in that order.
      // Every value comes null-checked from the AppComponent, except the helper, which comes from
      // the ShareModule.
      ShareMenuBlackFridayControllerMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(baseComponent.getRouter()));
      ShareMenuBlackFridayControllerMembersInjector.injectContestHelper(instance, ContestHelperProvider.provideHelper(contestComponent));
      ShareMenuBlackFridayControllerMembersInjector.injectContestApi(instance, Preconditions.checkNotNullFromComponent(baseComponent.getContestApi()));
      ShareMenuBlackFridayControllerMembersInjector.injectContestRepository(instance, Preconditions.checkNotNullFromComponent(baseComponent.getContestRepository()));
      return instance;
    }
  }
}
