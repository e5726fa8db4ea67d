/*
 * Wires the seller onboarding screens: a builder collects the app-level component and the user
 * repository component, and ComponentImpl turns what they supply into presenters, interactors and
 * screens on request. Objects made with new in the create and screen methods are fresh on each
 * call. The phone number store, the PlacesClient and the address save interactor are created once
 * per component by DoubleCheck providers that initialize sets up. The map and manual address
 * subcomponents keep a reference to the parent and read its cached providers and its two source
 * components directly. A null from either source component raises NullPointerException when that
 * value is first needed.
 */
package com.zenvavex.goat.seller.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.countries.interactor.CountriesInteractor;
import com.zenvavex.goat.dagger.AppConstants;
import com.zenvavex.goat.seller.onboarding.interactor.AddressSaveInteractor;
import com.zenvavex.goat.seller.onboarding.interactor.AddressSearchInteractor;
import com.zenvavex.goat.seller.onboarding.interactor.AddressUpdater;
import com.zenvavex.goat.seller.onboarding.interactor.CountrySearchInteractor;
import com.zenvavex.goat.seller.onboarding.interactor.InteractorFactory;
import com.zenvavex.goat.seller.onboarding.interactor.PlacesAddressInteractor;
import com.zenvavex.goat.seller.onboarding.interactor.PlacesInteractorFactory;
import com.zenvavex.goat.seller.onboarding.interactor.ReturnAddressInteractor;
import com.zenvavex.goat.seller.onboarding.interactor.SellerAgreementInteractor;
import com.zenvavex.goat.seller.onboarding.interactor.SellerStatusInteractor;
import com.zenvavex.goat.seller.onboarding.interactor.UserInfoUploader;
import com.zenvavex.goat.seller.onboarding.phone.PhoneNumberStore;
import com.zenvavex.goat.seller.onboarding.phone.PhonePreferencesFactory;
import com.zenvavex.goat.seller.onboarding.phone.SharedPreferencesPhoneNumberStore;
import com.zenvavex.goat.seller.onboarding.ui.OnboardingPresenter;
import com.zenvavex.goat.seller.onboarding.ui.SellerOnBoardingPresenter;
import com.zenvavex.goat.seller.onboarding.ui.address.manual.AddressManualPresenter;
import com.zenvavex.goat.seller.onboarding.ui.address.manual.CountryHolder;
import com.zenvavex.goat.seller.onboarding.ui.address.manual.ManualAddressProvider;
import com.zenvavex.goat.seller.onboarding.ui.address.manual.ManualInputPresenterHost;
import com.zenvavex.goat.seller.onboarding.ui.address.map.AddressMapModule;
import com.zenvavex.goat.seller.onboarding.ui.address.map.AddressMapPresenter;
import com.zenvavex.goat.seller.onboarding.ui.address.map.MapAddressProvider;
import com.zenvavex.goat.seller.onboarding.ui.address.map.PresenterProvider;
import com.zenvavex.goat.seller.onboarding.ui.address.search.address.AddressSearchPresenter;
import com.zenvavex.goat.seller.onboarding.ui.address.search.country.CountrySearchPresenter;
import com.zenvavex.goat.seller.onboarding.ui.info.PersonalInfoPresenter;
import com.zenvavex.goat.seller.onboarding.ui.seller101.Seller101Presenter;
import com.zenvavex.goat.seller.onboarding.ui.seller101.Seller101PresenterFactory;
import com.zenvavex.goat.seller.onboarding.ui.seller101.Seller101PresenterMembersInjector;
import com.zenvavex.goat.seller.onboarding.ui.submit.SubmitScreen;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.validator.NameValidator;
import com.zenvavex.goat.validator.PhoneValidator;
import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerOnboardingComponent {
  /**
   * Returns a new builder on each call; both sources must be set on it before build().
   */
  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Holds the two source components until build(); calling a setter twice keeps the last value.
   */
  public static final class ComponentBuilder {
    private AppComponent baseComponent;

    private UserRepoComponent userRepository;

    private ComponentBuilder() {
    }

    /**
     * Rejects null at once with NullPointerException, so build() can fail only for a setter that
     * was never called.
     */
    public ComponentBuilder setBaseComponent(AppComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public ComponentBuilder setUserRepository(UserRepoComponent userRepository) {
      this.userRepository = Preconditions.checkNotNull(userRepository);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was skipped; each
     * build() makes a separate ComponentImpl, so cached objects are never shared between builds.
     */
    public OnboardingComponent build() {
      Preconditions.checkBuilderRequirement(baseComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(userRepository, UserRepoComponent.class);
      return new ComponentImpl(baseComponent, userRepository);
    }
  }

  private static final class ComponentImpl implements OnboardingComponent {
    private final AppComponent baseComponent;

    private final UserRepoComponent userRepository;

    /**
     * Passed to each subcomponent so the child can reach this component's providers and source
     * components.
     */
    private final ComponentImpl component = this;

    /**
     * Reads SharedPreferences from baseComponent on every get; it is used only to build the phone
     * store factory.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Uncached store factory, used only as the source that phoneProvider wraps.
     */
    private Provider<SharedPreferencesPhoneNumberStore> phoneComponentProvider;

    /**
     * Cached by DoubleCheck, so every presenter and interactor built by this component, including
     * both address subcomponents, gets the same PhoneNumberStore instance.
     */
    private Provider<PhoneNumberStore> phoneProvider;

    private Provider<Context> contextProvider;

    private Provider<String> stringProvider;

    /**
     * Cached, so repeated address searches and Places interactors reuse one PlacesClient instead
     * of building a new one each time.
     */
    private Provider<PlacesClient> placesClientProvider;

    /**
     * Built over the cached PlacesClient and read only by addressSearchProvider.
     */
    private Provider<PlacesAddressInteractor> addressInteractorProvider;

    /**
     * Cached for the component's life and handed to map presenters as an AddressUpdater, so every
     * map subcomponent sees the same instance.
     */
    private Provider<AddressSaveInteractor> addressSearchProvider;

    /**
     * Fields are assigned before initialize so the public methods can use them; initialize reads
     * only its parameters.
     */
    private ComponentImpl(AppComponent baseComponent, UserRepoComponent userRepository) {

      this.userRepository = userRepository;
      this.baseComponent = baseComponent;
      initialize(baseComponent, userRepository);

    }

    /**
     * Creates a new SellerAgreementInteractor on each call; a null user cache or API client throws
     * NullPointerException.
     */
    private SellerAgreementInteractor createProfileInteractor() {
      return new SellerAgreementInteractor(Preconditions.checkNotNullFromComponent(userRepository.getUserCache()), Preconditions.checkNotNullFromComponent(baseComponent.getGoatApiClient()));
    }

    /**
     * Each call wraps the shared PlacesClient; the first call anywhere triggers the client's
     * creation through PlacesClientFactory.
     */
    private PlacesAddressInteractor createPlacesInteractor() {
      return new PlacesAddressInteractor(placesClientProvider.get());
    }

    /**
     * Not cached, so every country search gets its own CountriesInteractor over the country
     * repository.
     */
    private CountriesInteractor createCountriesInteractor() {
      return new CountriesInteractor(Preconditions.checkNotNullFromComponent(baseComponent.getCountryRepository()));
    }

    private CountrySearchInteractor createCountrySearchInteractor() {
      // countrySearch() therefore builds two new objects per call: this interactor and the
      // CountriesInteractor inside it.
      return new CountrySearchInteractor(createCountriesInteractor());
    }

    private AddressSearchInteractor createAddressSearchInteractor() {
      // The new PlacesAddressInteractor inside still shares the cached PlacesClient.
      return new AddressSearchInteractor(createPlacesInteractor());
    }

    /**
     * Order matters: each factory receives the provider fields assigned above it, so moving a line
     * earlier would hand a factory a still-null field. The raw Provider cast lets the store-typed
     * provider be held as Provider<PhoneNumberStore>, which is why unchecked and raw warnings are
     * suppressed here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent baseComponent,
        final UserRepoComponent userRepository) {
      this.sharedPreferencesProvider = new SharedPreferencesProvider(baseComponent);
      this.phoneComponentProvider = PhonePreferencesFactory.create(sharedPreferencesProvider);
      // The shared-preferences store is exposed as the PhoneNumberStore binding.
      this.phoneProvider = DoubleCheck.provider((Provider) phoneComponentProvider);
      this.contextProvider = new ContextProvider(baseComponent);
      this.stringProvider = new StringProvider(baseComponent);
      // The context and key providers are uncached, but DoubleCheck means they are read only once,
      // on the first get.
      this.placesClientProvider = DoubleCheck.provider(PlacesClientFactory.create(contextProvider, stringProvider));
      this.addressInteractorProvider = PlacesInteractorFactory.create(placesClientProvider);
      // Cached, so all map screens share one AddressSaveInteractor for this component's life.
      this.addressSearchProvider = DoubleCheck.provider(InteractorFactory.create(addressInteractorProvider));
    }

    @Override
    public CountrySearchPresenter countrySearch() {
      return new CountrySearchPresenter(createCountrySearchInteractor());
    }

    @Override
    public PresenterProvider mapAddress(AddressMapModule mapModule) {
      // A null module throws NullPointerException; each call yields a new subcomponent bound to
      // that module that shares this component's cached objects.
      Preconditions.checkNotNull(mapModule);
      return new MapAddressSubcomponent(component, mapModule);
    }

    @Override
    public AddressSearchPresenter addressSearch() {
      return new AddressSearchPresenter(createAddressSearchInteractor());
    }

    @Override
    public ManualInputPresenterHost manualAddress(CountryHolder countryHolder) {
      // A null holder throws NullPointerException; each call yields a new subcomponent for that
      // holder.
      Preconditions.checkNotNull(countryHolder);
      return new ManualAddressSubcomponent(component, countryHolder);
    }

    @Override
    public Seller101Presenter seller101() {
      // Constructs through the factory, then injects the shared prefs before returning, so callers
      // never get a presenter without them.
      return injectSeller101(Seller101PresenterFactory.newInstance(createProfileInteractor()));
    }

    @Override
    public OnboardingPresenter personalInfo() {
      // The user cache is fetched again on each call, while the phone store is the component-wide
      // instance.
      return new OnboardingPresenter(Preconditions.checkNotNullFromComponent(userRepository.getUserCache()), phoneProvider.get());
    }

    @Override
    public SubmitScreen submit() {
      return new SubmitScreen(createSubmitInteractor());
    }

    @Override
    public PersonalInfoPresenter info() {
      // Validators are new on each call; the phone store passed here is the same object the nested
      // UserInfoUploader receives.
      return new PersonalInfoPresenter(Preconditions.checkNotNullFromComponent(userRepository.getUserCache()), phoneProvider.get(), new NameValidator(), new PhoneValidator(), createInfoInteractor());
    }

    private UserInfoUploader createInfoInteractor() {
      // Takes phoneProvider.get(), so the uploader and any presenter from this component hold the
      // same store.
      return new UserInfoUploader(Preconditions.checkNotNullFromComponent(userRepository.getUserCache()), Preconditions.checkNotNullFromComponent(baseComponent.getGoatApiClient()), phoneProvider.get());
    }

    @Override
    public SellerOnBoardingPresenter completed() {
      return new SellerOnBoardingPresenter(Preconditions.checkNotNullFromComponent(userRepository.getUserCache()));
    }

    private Seller101Presenter injectSeller101(Seller101Presenter instance) {
      // Runs after construction; a null from getSharedPrefs throws NullPointerException and no
      // presenter is returned.
      Seller101PresenterMembersInjector.injectSharedPrefs(instance, Preconditions.checkNotNullFromComponent(baseComponent.getSharedPrefs()));
      return instance;
    }

    private SellerStatusInteractor createSubmitInteractor() {
      // New per call, so each SubmitScreen gets its own SellerStatusInteractor.
      return new SellerStatusInteractor(Preconditions.checkNotNullFromComponent(userRepository.getUserCache()), Preconditions.checkNotNullFromComponent(baseComponent.getGoatApiClient()));
    }

    /**
     * Serves map presenters for one AddressMapModule, drawing cached objects and source components
     * from the parent.
     */
    private static final class MapAddressSubcomponent implements PresenterProvider {
      private final AddressMapModule mapView;

      private final ComponentImpl component;

      private final MapAddressSubcomponent self = this;

      private MapAddressSubcomponent(ComponentImpl component, AddressMapModule mapView) {

        this.component = component;
        this.mapView = mapView;

      }

      private ReturnAddressInteractor createAddressInteractor() {
        // New per presenter; reads the parent's user cache and API client on each call.
        return new ReturnAddressInteractor(Preconditions.checkNotNullFromComponent(this.component.userRepository.getUserCache()), Preconditions.checkNotNullFromComponent(this.component.baseComponent.getGoatApiClient()));
      }

      @Override
      public AddressMapPresenter presenter() {
        // Each call builds a new presenter: the address comes from the module via
        // MapAddressProvider, and the updater and phone store are the parent's cached instances.
        // The cached AddressSaveInteractor must also be an AddressUpdater, or the cast throws
        // ClassCastException.
        return new AddressMapPresenter(MapAddressProvider.provideAddress(mapView), (AddressUpdater) this.component.addressSearchProvider.get(), this.component.phoneProvider.get(), createAddressInteractor());
      }
    }

    /**
     * Serves manual-entry presenters for one CountryHolder, using the parent's phone store and
     * source components.
     */
    private static final class ManualAddressSubcomponent implements ManualInputPresenterHost {
      private final CountryHolder manualView;

      private final ComponentImpl component;

      private final ManualAddressSubcomponent self = this;

      private ManualAddressSubcomponent(ComponentImpl component, CountryHolder manualView) {

        this.component = component;
        this.manualView = manualView;

      }

      private ReturnAddressInteractor createAddressInteractor() {
        return new ReturnAddressInteractor(Preconditions.checkNotNullFromComponent(this.component.userRepository.getUserCache()), Preconditions.checkNotNullFromComponent(this.component.baseComponent.getGoatApiClient()));
      }

      @Override
      public AddressManualPresenter getPresenter() {
        // Each call builds a new presenter with an address taken from the holder, a fresh
        // ReturnAddressInteractor and the shared phone store.
        return new AddressManualPresenter(ManualAddressProvider.provideAddress(manualView), createAddressInteractor(), this.component.phoneProvider.get());
      }
    }

    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final AppComponent baseComponent;

      SharedPreferencesProvider(AppComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public SharedPreferences get() {
        // Asks baseComponent on every get and throws NullPointerException on null; caching happens
        // in the DoubleCheck wrapper around the store.
        return Preconditions.checkNotNullFromComponent(baseComponent.getPreferences());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final AppComponent baseComponent;

      ContextProvider(AppComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public Context get() {
        // Read once in practice, because the only consumer is the cached PlacesClient provider.
        return Preconditions.checkNotNullFromComponent(baseComponent.getContext());
      }
    }

    private static final class StringProvider implements Provider<String> {
      private final AppComponent baseComponent;

      StringProvider(AppComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public String get() {
        // Returns the Places key from AppConstants and throws NullPointerException on null; the
        // cached client means this runs at most once per component.
        return Preconditions.checkNotNullFromComponent(AppConstants.getGoogleApiKey());
      }
    }
  }
}
