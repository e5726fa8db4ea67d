/*
 * Assembles the seller-id screen's dependencies from two parent components. A caller sets an
 * AppComponent and a UserRepoComponent on the builder, then build() wraps them in a private
 * SellerIdInjector implementation. That implementation creates a SellerIdViewModel from the user
 * repository and API client. Its inject() fills a SellerIdController's resources field through
 * SellerIdMembersInjector. Both setters must be called before build().
 */
package com.zenvavex.goat.newSell.sellerid;

import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;

import dagger.internal.Preconditions;

public final class SellerIdComponent {

  public static SellerIdComponentBuilder builder() {
    return new SellerIdComponentBuilder();
  }

  public static final class SellerIdComponentBuilder {
    private AppComponent appComponent;

    private UserRepoComponent userRepoComponent;

    private SellerIdComponentBuilder() {
    }

    public SellerIdInjector build() {
      // checkBuilderRequirement throws IllegalStateException naming the class of any parent whose
      // setter was skipped, so a missing parent fails here rather than as a null later.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(userRepoComponent, UserRepoComponent.class);
      return new SellerIdComponentImpl(appComponent, userRepoComponent);
    }

    public SellerIdComponentBuilder setAppComponent(AppComponent appComponent) {
      // A null argument is rejected when it is set, because checkNotNull throws
      // NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SellerIdComponentBuilder setUserRepoComponent(UserRepoComponent userRepoComponent) {
      this.userRepoComponent = Preconditions.checkNotNull(userRepoComponent);
      return this;
    }
  }

  private static final class SellerIdComponentImpl implements SellerIdInjector {
    private final SellerIdComponentImpl self = this;
    private final AppComponent appComponent;
    private final UserRepoComponent userRepoComponent;

    private SellerIdComponentImpl(AppComponent appComponentParam, UserRepoComponent userRepoComponentParam) {
      this.appComponent = appComponentParam;
      this.userRepoComponent = userRepoComponentParam;
    }

    private SellerIdController injectSellerIdController(SellerIdController instance) {
      // checkNotNullFromComponent throws if the app component hands back null Resources, so the
      // controller is never given a null field.
      SellerIdMembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.getResources()));
      return instance;
    }

    @Override
    public SellerIdViewModel viewModel() {
      // Nothing is cached, so each call builds a new view model; a caller that needs one shared
      // instance must keep it itself.
      return new SellerIdViewModel(Preconditions.checkNotNullFromComponent(userRepoComponent.getUserRepository()),
          Preconditions.checkNotNullFromComponent(appComponent.getGoatApiClient()));
    }

    @Override
    public void inject(SellerIdController sellerIdController) {
      injectSellerIdController(sellerIdController);
    }
  }
}
