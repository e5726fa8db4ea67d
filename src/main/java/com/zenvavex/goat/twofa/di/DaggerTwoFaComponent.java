/*
 * Builds the two-factor object graph on top of an AppComponent. Builder collects the AppComponent,
 * TwoFaComponentImpl wires providers in initialize, and the inject and getter methods hand the
 * results to activities and presenters. Retrofit, AuthPrefs and the error converter are read from
 * AppComponent on each get(). The API service, data source, remote converter, repository,
 * interactor and InitPresenter are wrapped in DoubleCheck, so each is made once per component, on
 * first use.
 */
package com.zenvavex.goat.twofa.di;

import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.twofa.data.CountryMapper;
import com.zenvavex.goat.twofa.data.TwoFactorRepositoryFactory;
import com.zenvavex.goat.twofa.data.TwoFaDataSource;
import com.zenvavex.goat.twofa.domain.TwoFaInteractor;
import com.zenvavex.goat.twofa.domain.TwoFaRepositoryFactory;
import com.zenvavex.goat.twofa.domain.TwoFaRepositoryImpl;
import com.zenvavex.goat.twofa.remote.AuthError;
import com.zenvavex.goat.twofa.remote.TwoFaApiService;
import com.zenvavex.goat.twofa.ui.codeinput.CodeInputActivity;
import com.zenvavex.goat.twofa.ui.codeinput.CodeInputActivityMembersInjector;
import com.zenvavex.goat.twofa.ui.countrypicker.CountryPickerPresenter;
import com.zenvavex.goat.twofa.ui.init.InitActivity;
import com.zenvavex.goat.twofa.ui.init.InitActivityMembersInjector;
import com.zenvavex.goat.twofa.ui.init.InitPresenter;
import com.zenvavex.goat.twofa.ui.init.InitPresenterFactory;
import com.zenvavex.goat.twofa.ui.phonenumber.PhoneNumberPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerTwoFaComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TwoFaModule twoFaModule;

    private AppComponent appComponent;

    /**
     * Throws NullPointerException at once on a null argument, so a missing graph fails here rather
     * than at first injection.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TwoFaComponent build() {
      // This builder has no setter for twoFaModule, so this branch runs on every build and a
      // default TwoFaModule is used.
      if (twoFaModule == null) {
        this.twoFaModule = new TwoFaModule();
      }
      // Throws IllegalStateException if appComponent(...) was never called; two build() calls give
      // two components with separate cached instances.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TwoFaComponentImpl(twoFaModule, appComponent);
    }

    private Builder() {}
  }

  private static final class TwoFaComponentImpl implements TwoFaComponent {
    private Provider<Retrofit> retrofitProvider;

    private Provider<TwoFaApiService> twoFaApiServiceProvider;

    private Provider<AuthPrefs> authPrefsProvider;

    private Provider<TwoFaDataSource> twoFaDataSourceProvider;

    private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

    private Provider<Converter<ResponseBody, AuthError>> remoteConverterProvider;

    private Provider<TwoFaRepositoryImpl> twoFaRepositoryProvider;

    private Provider<TwoFaInteractor> twoFaInteractorProvider;

    private Provider<InitPresenter> initPresenterProvider;

    private final TwoFaComponentImpl twoFaComponentImpl = this;

    /**
     * Kept for direct lookups in injectCodeInputActivity and countryMapper, which bypass the
     * provider fields.
     */
    private final AppComponent appComponent;

    private TwoFaComponentImpl(
        TwoFaModule twoFaModule,
        AppComponent appComponent) {
      this.appComponent = appComponent;
      initialize(twoFaModule, appComponent);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        TwoFaModule twoFaModule,
        AppComponent appComponent) {
      // Order matters: each factory captures the provider objects passed at creation, so a
      // dependency must be assigned before any provider that uses it, or the factory would hold
      // null and fail on its first get().
      this.retrofitProvider = new RetrofitProvider(appComponent);
      this.twoFaApiServiceProvider = DoubleCheck.provider(TwoFaApiServiceFactory.create(twoFaModule, this.retrofitProvider));
      this.authPrefsProvider = new AuthPrefsProvider(appComponent);
      // The TwoFaCache provider comes from TwoFactorRepositoryFactory and is not wrapped in
      // DoubleCheck here; only the resulting data source is cached.
      this.twoFaDataSourceProvider = DoubleCheck.provider(TwoFaDataSourceFactory.create(twoFaModule, TwoFactorRepositoryFactory.create()));
      this.errorConverterProvider = new ErrorConverterProvider(appComponent);
      this.remoteConverterProvider = DoubleCheck.provider(RemoteConverterFactory.create(twoFaModule, this.retrofitProvider));
      // TwoFaRepositoryFactory makes a new repository per get(); DoubleCheck keeps a single one,
      // and its five dependencies are resolved only when the interactor is first requested.
      this.twoFaRepositoryProvider = DoubleCheck.provider(TwoFaRepositoryFactory.create(twoFaApiServiceProvider, authPrefsProvider, twoFaDataSourceProvider, errorConverterProvider, remoteConverterProvider));
      this.twoFaInteractorProvider = DoubleCheck.provider(TwoFaUseCaseFactory.create(twoFaModule, twoFaRepositoryProvider));
      // Scoped, so every InitActivity injected by this component receives the same presenter.
      this.initPresenterProvider = DoubleCheck.provider(InitPresenterFactory.create(authPrefsProvider));
    }

    private CodeInputActivity injectCodeInputActivity(CodeInputActivity activity) {
      // The interactor is the component-wide instance shared with PhoneNumberPresenter; the prefs
      // come straight from appComponent, and a null there throws NullPointerException.
      CodeInputActivityMembersInjector.injectTwoFaInteractor(activity, twoFaInteractorProvider.get());
      CodeInputActivityMembersInjector.injectSharedPrefsRepository(activity, Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefs()));
      return activity;
    }

    private InitActivity injectInitActivity(InitActivity activity) {
      InitActivityMembersInjector.injectPresenter(activity, initPresenterProvider.get());
      return activity;
    }

    /**
     * Builds a new CountryMapper on every call, so each presenter below gets its own mapper.
     */
    private CountryMapper countryMapper() {
      return new CountryMapper(Preconditions.checkNotNullFromComponent(appComponent.getCountryRepository()));
    }

    @Override
    public void inject(CodeInputActivity activity) {
      injectCodeInputActivity(activity);
    }

    @Override
    public CountryPickerPresenter getCountryPickerComponent() {
      return new CountryPickerPresenter(countryMapper());
    }

    @Override
    public void inject(InitActivity activity) {
      injectInitActivity(activity);
    }

    @Override
    public PhoneNumberPresenter getPhoneNumberComponent() {
      // New presenter per call, but its interactor is the same object CodeInputActivity receives.
      return new PhoneNumberPresenter(twoFaInteractorProvider.get(), countryMapper());
    }
  }

  /**
   * Adapts AppComponent.getRetrofit() to a Provider without caching; each get() asks again and
   * rejects null.
   */
  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getRetrofit());
    }
  }

  private static final class AuthPrefsProvider implements Provider<AuthPrefs> {
    private final AppComponent appComponent;

    AuthPrefsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthPrefs get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefs());
    }
  }

  private static final class ErrorConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
    private final AppComponent appComponent;

    ErrorConverterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Converter<ResponseBody, ErrorResponse2> get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getErrorConverter());
    }
  }
}
