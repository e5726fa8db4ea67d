/*
 * Builds the credentials component from the app component and three repository components, and
 * rejects any that is null. The forgot-password presenter is built from the app component alone.
 * Each request for it wires a fresh ForgotPasswordInteractor over the app's API client and a new
 * ForgotPasswordValidator.
 */
package com.zenvavex.goat.credentials;

import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.credentials.domain.ForgotPasswordInteractor;
import com.zenvavex.goat.credentials.forgot.ForgotPasswordPresenter;
import com.zenvavex.goat.credentials.forgot.validator.ForgotPasswordValidator;
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;

import dagger.internal.Preconditions;

/**
 * Creates the DI component for the Credentials scope. This is used internally as part of the
 * Dagger DI setup.
 */
public final class CredentialsComponentFactory {
  public static CredentialsComponent.ComponentBuilder builder() {
    return new FactoryImpl();
  }

  private static final class FactoryImpl implements CredentialsComponent.ComponentBuilder {
    @Override
    public CredentialsComponent create(AppComponent coreComponent,
        PromoCodeRepositoryProvider promoCodeRepoComponent,
        RegionDependencies regionalSettingsRepoComponent, UserRepoComponent userRepoComponent) {
      // All four arguments must be non-null, or creation fails here before any presenter is built.
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(promoCodeRepoComponent);
      Preconditions.checkNotNull(regionalSettingsRepoComponent);
      Preconditions.checkNotNull(userRepoComponent);
      return new ComponentImpl(coreComponent, promoCodeRepoComponent, regionalSettingsRepoComponent, userRepoComponent);
    }
  }

  private static final class ComponentImpl implements CredentialsComponent {
    private final ComponentImpl componentImpl = this;

    private final AppComponent coreComponent;

    private ForgotPasswordInteractor forgotPasswordInteractor() {
      // The API client is fetched from the app component on each call, and a null result throws,
      // so the interactor is never built with a null client.
      return new ForgotPasswordInteractor(Preconditions.checkNotNullFromComponent(coreComponent.getGoatApiClient()));
    }

    @Override
    public ForgotPasswordPresenter getForgotPasswordComponent() {
      // Nothing is cached: each call returns a new presenter with its own interactor and
      // validator.
      return new ForgotPasswordPresenter(forgotPasswordInteractor(), new ForgotPasswordValidator());
    }

    private ComponentImpl(AppComponent coreComponentParam,
        PromoCodeRepositoryProvider promoCodeRepoComponentParam,
        RegionDependencies regionalSettingsRepoComponentParam,
        UserRepoComponent userRepoComponentParam) {

      this.coreComponent = coreComponentParam;

    }
  }
}
