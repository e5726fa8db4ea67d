/*
 * Assembles the gallery screen's presenters and injects the micropost fragment from four
 * dependencies supplied through a builder. newBuilder returns an empty builder, each setter
 * rejects null and returns the builder for chaining, and build fails unless all four were set
 * before handing them to a private GalleryHost implementation. That implementation keeps the four
 * objects as its only shared state and creates a new presenter, with new interactors, on every
 * getter call, so nothing is cached between calls.
 */
package com.zenvavex.goat.gallery;

import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.gallery.ui.GalleryPresenter;
import com.zenvavex.goat.gallery.ui.micropost.GalleryMicropostFragment;
import com.zenvavex.goat.gallery.ui.micropost.MicropostFragmentMembersInjector;
import com.zenvavex.goat.gallery.ui.micropost.MicropostInteractor;
import com.zenvavex.goat.gallery.ui.micropost.MicropostPresenter;
import com.zenvavex.goat.gallery.ui.upclose.UpCloseInteractor;
import com.zenvavex.goat.gallery.ui.upclose.UpClosePresenter;
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;

import dagger.internal.Preconditions;

public final class DaggerGalleryComponent {
  public static DaggerGalleryComponentBuilder newBuilder() {
    return new DaggerGalleryComponentBuilder();
  }

  /**
   * Holds each dependency until build; calling a setter twice keeps the last value.
   */
  public static final class DaggerGalleryComponentBuilder {
    private GalleryParams galleryDependencies;

    private AppComponent baseComponent;

    private ProductTemplateRepoModule productRepoModule;

    private UserRepoComponent userRepoModule;

    private DaggerGalleryComponentBuilder() {
    }

    public DaggerGalleryComponentBuilder setBaseComponent(AppComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * The requirements are checked in a fixed order, so when several are missing the failure names
     * GalleryParams first, then AppComponent, ProductTemplateRepoModule and UserRepoComponent.
     */
    public GalleryHost build() {
      Preconditions.checkBuilderRequirement(galleryDependencies, GalleryParams.class);
      Preconditions.checkBuilderRequirement(baseComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(productRepoModule, ProductTemplateRepoModule.class);
      Preconditions.checkBuilderRequirement(userRepoModule, UserRepoComponent.class);
      return new DaggerGalleryComponentImpl(galleryDependencies, baseComponent, productRepoModule, userRepoModule);
    }

    public DaggerGalleryComponentBuilder setGalleryDependencies(
        GalleryParams galleryDependencies) {
      this.galleryDependencies = Preconditions.checkNotNull(galleryDependencies);
      return this;
    }

    public DaggerGalleryComponentBuilder setProductRepoModule(
        ProductTemplateRepoModule productRepoModule) {
      this.productRepoModule = Preconditions.checkNotNull(productRepoModule);
      return this;
    }

    public DaggerGalleryComponentBuilder setUserRepoModule(UserRepoComponent userRepoModule) {
      this.userRepoModule = Preconditions.checkNotNull(userRepoModule);
      return this;
    }
  }

  private static final class DaggerGalleryComponentImpl implements GalleryHost {
    private final DaggerGalleryComponentImpl componentSelf = this;

    private final GalleryParams galleryDependencies;

    private final AppComponent baseComponent;

    private final ProductTemplateRepoModule productRepoModule;

    private final UserRepoComponent userRepoModule;

    private DaggerGalleryComponentImpl(GalleryParams galleryDependenciesParam,
        AppComponent baseComponentParam, ProductTemplateRepoModule productRepoModuleParam,
        UserRepoComponent userRepoModuleParam) {
      galleryDependencies = galleryDependenciesParam;
      baseComponent = baseComponentParam;
      productRepoModule = productRepoModuleParam;
      userRepoModule = userRepoModuleParam;

    }

    /**
     * Returns a new MicropostInteractor built from the base component's micropost repository and
     * the user cache; if either getter returns null, construction stops with an exception.
     */
    private MicropostInteractor newMicropostPresenter() {
      return new MicropostInteractor(Preconditions.checkNotNullFromComponent(baseComponent.getMicropostRepository()), Preconditions.checkNotNullFromComponent(userRepoModule.getUserCache()));
    }

    /**
     * Wraps the product template repository in a new UpCloseInteractor and rejects a null
     * repository.
     */
    private UpCloseInteractor newUpcloseHelper() {
      return new UpCloseInteractor(Preconditions.checkNotNullFromComponent(productRepoModule.getRepository()));
    }

    /**
     * Sets only the router, read from the base component on each call, and returns the same
     * fragment it was given.
     */
    private GalleryMicropostFragment injectMicropostFragment(GalleryMicropostFragment instance) {
      MicropostFragmentMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(baseComponent.getRouter()));
      return instance;
    }

    @Override
    public void attachFragment(GalleryMicropostFragment activity) {
      injectMicropostFragment(activity);
    }

    @Override
    public UpClosePresenter getUpcloseComponent() {
      return new UpClosePresenter(newUpcloseHelper());
    }

    @Override
    public MicropostPresenter getMicropostComponent() {
      // The user cache is requested twice, once for the presenter and once inside the interactor,
      // so the two share one cache only if that getter returns the same object each time.
      return new MicropostPresenter(Preconditions.checkNotNullFromComponent(userRepoModule.getUserCache()), newMicropostPresenter());
    }

    @Override
    public GalleryPresenter getUiComponent() {
      // Every argument comes from galleryDependencies: the list, type and location go through
      // factories that reject null, while the initial position, discover flag and slug are passed
      // exactly as read.
      return new GalleryPresenter(GalleryItemListFactory.provideGalleryItems(galleryDependencies), galleryDependencies.getInitialPosition(), galleryDependencies.isFromDiscover(), galleryDependencies.getProductTemplateSlug(), GalleryItemTypeFactory.provideGalleryItemType(galleryDependencies), GalleryItemLocationFactory.provideGalleryItemLocation(galleryDependencies));
    }
  }
}
