/*
 * Wires the promo code screen from three outside sources. newFactory returns a builder whose build
 * rejects a null app component, promo code repository provider or user repo component, then keeps
 * all three in a component object. Each getUiComponent call builds a new PromoCodeViewModel around
 * a new PromocodeUseCaseImpl. It takes the repository and user cache from the held sources, and
 * the lookup service from the app component, at the moment of the call. The component caches no
 * instances of its own.
 */
package com.zenvavex.goat.promocode;

import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.promocode.domain.PromocodeUseCaseImpl;
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider;
import com.zenvavex.goat.promocode.ui.PromoCodeViewModel;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;

import dagger.internal.Preconditions;

public final class DaggerPromoCodeComponent {

  public static PromocodeComponent.PromocodeComponentBuilder newFactory() {
    return new ComponentFactory();
  }

  private static final class ComponentFactory implements PromocodeComponent.PromocodeComponentBuilder {
    @Override
    public PromocodeComponent build(
        AppComponent appComponent, PromoCodeRepositoryProvider repoModule, UserRepoComponent userRepoModule) {
      // Checking here makes a missing source fail when the component is built, not later when the
      // screen first asks for its view model.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(repoModule);
      Preconditions.checkNotNull(userRepoModule);
      return new PromoCodeComponentImpl(appComponent, repoModule, userRepoModule);
    }
  }

  private static final class PromoCodeComponentImpl implements PromocodeComponent {

    private final PromoCodeComponentImpl component = this;

    private final PromoCodeRepositoryProvider repoModule;
    private final UserRepoComponent userRepoModule;
    private final AppComponent appComponent;

    private PromoCodeComponentImpl(AppComponent appComponent, PromoCodeRepositoryProvider repoModule, UserRepoComponent userRepoModule) {
      this.repoModule = repoModule;
      this.userRepoModule = userRepoModule;
      this.appComponent = appComponent;
    }

    @Override
    public PromoCodeViewModel getUiComponent() {
      // checkNotNullFromComponent throws if the app component returns a null lookup service, so
      // the view model is never built with one.
      return new PromoCodeViewModel(buildPromoCodeUseCase(), Preconditions.checkNotNullFromComponent(appComponent.getLookupService()));
    }

    private PromocodeUseCaseImpl buildPromoCodeUseCase() {
      return new PromocodeUseCaseImpl(Preconditions.checkNotNullFromComponent(repoModule.getPromoCodeRepository()), Preconditions.checkNotNullFromComponent(userRepoModule.getUserCache()));
    }
  }
}
