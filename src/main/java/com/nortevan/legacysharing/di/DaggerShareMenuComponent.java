/*
 * Builds the share menu dependency graph from two inputs, an AppComponent and a ShareParams, and
 * uses it to fill a controller and to create view models. The builder stores both, and build stops
 * unless both were set. Values are read through the static provide methods of the factory classes
 * in this package or from the AppComponent each time inject or shareViewModel runs. Nothing is
 * cached except the one options provider made at construction.
 */
package com.nortevan.legacysharing.di;

import com.zenvavex.goat.base.AppComponent;
import com.nortevan.imageloader.ImageLoaderImpl;
import com.nortevan.legacysharing.ShareMenuBlackFridayController;
import com.nortevan.legacysharing.ShareMenuBlackFridayController_MembersInjector;
import com.nortevan.legacysharing.ShareOption;
import com.nortevan.legacysharing.viewmodel.ShareMenuBlackFridayViewModel;
import com.nortevan.legacysharing.viewmodel.ShareMenuViewModelFactory;
import com.nortevan.legacysharing.viewmodel.ShareMenuViewModel_MembersInjector;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerShareMenuComponent {
  /**
   * Returns a new builder.
   */
  public static LegacySharingComponent.LegacySharingComponentBuilder builder() {
    return new DaggerShareMenuComponentBuilder();
  }

  /**
   * The two setters can be called in either order and each rejects null at once.
   */
  private static final class DaggerShareMenuComponentBuilder implements LegacySharingComponent.LegacySharingComponentBuilder {
    private AppComponent baseComponent;

    private ShareParams module;

    @Override
    public DaggerShareMenuComponentBuilder baseComponent(AppComponent baseComponent) {
      // checkNotNull throws NullPointerException here, so a null argument is reported at the
      // setter call rather than later in build.
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    @Override
    public LegacySharingComponent build() {
      // checkBuilderRequirement throws IllegalStateException if the matching setter was never
      // called.
      Preconditions.checkBuilderRequirement(this.baseComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(this.module, ShareParams.class);
      return new DaggerShareMenuComponentImpl(module, baseComponent);
    }

    @Override
    public DaggerShareMenuComponentBuilder params(ShareParams module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static final class DaggerShareMenuComponentImpl implements LegacySharingComponent {
    private final AppComponent baseComponent;

    private final ShareParams module;

    private final DaggerShareMenuComponentImpl self;

    /**
     * Made once and passed on unresolved to every new view model, so the option list is read from
     * ShareParams only when the model calls get.
     */
    private Provider<List<ShareOption>> shareOptionsProvider;

    private DaggerShareMenuComponentImpl(ShareParams moduleParam, AppComponent baseComponentParam) {
      self = this;
      baseComponent = baseComponentParam;
      module = moduleParam;
      initialize(moduleParam, baseComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShareParams moduleParam, final AppComponent baseComponentParam) {
      // The factory keeps the ShareParams reference without reading the list, so a null list fails
      // only when the provider is first asked.
      this.shareOptionsProvider = ShareOptionsFactory.create(moduleParam);
    }

    @Override
    public void inject(ShareMenuBlackFridayController controller) {
      injectController(controller);
    }

    /**
     * Each call builds and fills a new view model; none is kept here.
     */
    @Override
    public ShareMenuBlackFridayViewModel shareViewModel() {
      return injectViewModel(ShareMenuViewModelFactory.create());
    }

    /**
     * A fresh ImageLoaderImpl per view model on the AppComponent's context; a null context throws
     * NullPointerException.
     */
    private ImageLoaderImpl imageLoader() {
      return new ImageLoaderImpl(Preconditions.checkNotNullFromComponent(baseComponent.getContext()));
    }

    private ShareMenuBlackFridayController injectController(ShareMenuBlackFridayController instance) {
      // The router comes from the AppComponent and the helper from ShareParams.getSnapKitHelper; a
      // null router throws before the helper is read.
      ShareMenuBlackFridayController_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(baseComponent.getRouter()));
      ShareMenuBlackFridayController_MembersInjector.injectSharing(instance, SharingManagerFactory.provideSharingManager(module));
      return instance;
    }

    private ShareMenuBlackFridayViewModel injectViewModel(ShareMenuBlackFridayViewModel instance) {
      // Argument order must match injectDependencies: shareUrl comes from getProductSlug and
      // shareText from getCacheDirectoryPath. Both are String, so swapping the two would still
      // compile.
      ShareMenuViewModel_MembersInjector.injectDependencies(instance, shareOptionsProvider, Preconditions.checkNotNullFromComponent(baseComponent.resourceProvider()), ShareContentTypeFactory.provideContentType(module), ShareHelperFactory.provideShareHelper(module), imageLoader(), module.getShouldRewardForSharing(), ShareUrlFactory.provideShareUrl(module), ShareTextFactory.provideShareText(module));
      return instance;
    }
  }
}
