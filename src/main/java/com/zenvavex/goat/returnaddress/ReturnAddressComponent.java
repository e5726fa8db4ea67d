/*
 * Wires the object graph for the return-address feature. A builder collects four parent
 * dependencies, checks that each was set, and constructs ReturnAddressComponentImpl. That
 * implementation builds its providers once in initialize, wrapping some in DoubleCheck so that
 * each yields one shared object per component. It then hands out view models for the
 * return-address screen, the China ID screens and the address forms. The nested subcomponent
 * classes keep a reference back to the implementation and reuse its providers, so the China ID
 * repository and the form contexts are shared by every screen created from the same component.
 */
package com.zenvavex.goat.returnaddress;

import com.zenvavex.goat.addressforms.AddressFormParams;
import com.zenvavex.goat.addressforms.AddressFormParams;
import com.zenvavex.goat.addressforms.AddressFormParams;
import com.zenvavex.goat.addressforms.AddressFormsSubcomponent;
import com.zenvavex.goat.addressforms.domain.context.AddressFormInteractor;
import com.zenvavex.goat.addressforms.domain.context.AddressFormsContext;
import com.zenvavex.goat.addressforms.domain.context.AddressFormsViewModelFactory;
import com.zenvavex.goat.addressforms.domain.context.ChinaAddressFormsContext;
import com.zenvavex.goat.addressforms.domain.context.ContextHolderFactory;
import com.zenvavex.goat.addressforms.domain.context.DetailContextFactory;
import com.zenvavex.goat.addressforms.domain.context.FormValidatorsFactory;
import com.zenvavex.goat.addressforms.domain.interactor.AddressDataInteractor;
import com.zenvavex.goat.addressforms.ui.country.AddressFormController;
import com.zenvavex.goat.addressforms.ui.country.AddressFormViewModel;
import com.zenvavex.goat.addressforms.ui.country.CountryMembersInjector;
import com.zenvavex.goat.addressforms.ui.country.interactor.CountryInteractorFactory;
import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel;
import com.zenvavex.goat.addressforms.ui.detail.china.validators.ChinaCityValidatorFactory;
import com.zenvavex.goat.addressforms.ui.detail.china.validators.ChinaPostalCodeValidatorFactory;
import com.zenvavex.goat.addressforms.ui.detail.china.validators.ChinaStateValidatorFactory;
import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel;
import com.zenvavex.goat.addressforms.ui.detail.main.validators.MainCityValidatorFactory;
import com.zenvavex.goat.addressforms.ui.detail.main.validators.MainPostalCodeValidatorFactory;
import com.zenvavex.goat.addressforms.ui.detail.main.validators.MainStreetValidatorFactory;
import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.chinaid.PhotoCaptureArgs;
import com.zenvavex.goat.chinaid.PhotoCaptureModule;
import com.zenvavex.goat.chinaid.PhotoCropperArgs;
import com.zenvavex.goat.chinaid.PhotoCropperModule;
import com.zenvavex.goat.chinaid.ProvideModelAltFactory;
import com.zenvavex.goat.chinaid.ProvideModelFactory;
import com.zenvavex.goat.chinaid.domain.ChinaIdDomainCache;
import com.zenvavex.goat.chinaid.domain.ChinaIdRepository;
import com.zenvavex.goat.chinaid.domain.ChinaIdRepositoryImpl;
import com.zenvavex.goat.chinaid.domain.DomainModelFactory;
import com.zenvavex.goat.chinaid.domain.InfoInteractor_Factory;
import com.zenvavex.goat.chinaid.ui.capture.ChinaIdPhotoCaptureViewModel;
import com.zenvavex.goat.chinaid.ui.cropper.ChinaIdPhotoCropperViewModel;
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel;
import com.zenvavex.goat.chinaid.ui.info.validators.InfoValidatorFactory;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.repo.states.StatesRepository;
import com.zenvavex.goat.returnaddress.domain.context.ReturnAddressUpdater;
import com.zenvavex.goat.returnaddress.domain.context.UpdateReturnAddressStore;
import com.zenvavex.goat.returnaddress.domain.interactor.UpdateReturnAddressUseCase;
import com.zenvavex.goat.returnaddress.ui.ReturnAddressViewModel;
import com.zenvavex.goat.states.StatesFactory;
import com.zenvavex.goat.states.StatesLoader;
import com.zenvavex.goat.user.repo.UserRepository;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.zenvavex.goat.validator.SecondValidatorFactory;
import com.zenvavex.goat.validator.ValidatorFactory;
import com.nortevan.address.AddressFormRepositoryAdapter;
import com.nortevan.address.AddressFormRepositoryAdapterFactory;
import com.nortevan.address.forms.presentation.ChinaAddressFormHandlerFactory;
import com.nortevan.address.forms.presentation.ChinaAddressFormPresenterImpl;
import com.nortevan.address.forms.presentation.international.InternationalFormHandlerImpl;
import com.nortevan.address.forms.presentation.international.InternationalPresenterFactory;
import com.nortevan.address.forms.presentation.validators.CityValidatorFactory;
import com.nortevan.address.forms.presentation.validators.EmailValidatorFactory;
import com.nortevan.address.forms.presentation.validators.IdCardValidatorFactory;
import com.nortevan.address.forms.presentation.validators.NameValidatorFactory;
import com.nortevan.address.forms.presentation.validators.PhoneValidatorFactory;
import com.nortevan.address.forms.presentation.validators.PostcodeValidatorFactory;
import com.nortevan.address.forms.presentation.validators.StreetValidatorFactory;
import com.nortevan.address.repo.AddressRepository2;
import com.nortevan.address.repo.android.AddressRepositoryProvider;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only the static builder entry point. Callers work with the ReturnAddressComponent2 type,
 * which the private nested implementation provides.
 */
public final class ReturnAddressComponent {

    /**
     * Returns a new, empty builder on each call. All four setters must be called before build, or
     * build throws.
     */
    public static ReturnAddressComponent2.Builder builder() {
        return new ReturnAddressComponentBuilder();
    }

    /**
     * Each setter replaces any earlier value and returns this for chaining. Nothing is validated
     * across fields until build runs.
     */
    private static final class ReturnAddressComponentBuilder implements ReturnAddressComponent2.Builder {

        private AppComponent baseComponent;
        private AddressRepositoryProvider addressRepoModule;
        private UserRepoComponent userModule;
        private RegionDependencies regionalSettingsModule;

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing class while a
         * field is still null. An incomplete builder therefore fails here rather than later inside
         * a provider.
         */
        @Override
        public ReturnAddressComponent2 build() {

            Preconditions.checkBuilderRequirement(baseComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(addressRepoModule, AddressRepositoryProvider.class);
            Preconditions.checkBuilderRequirement(userModule, UserRepoComponent.class);
            Preconditions.checkBuilderRequirement(regionalSettingsModule, RegionDependencies.class);

            // The implementation does not keep addressRepoModule as a field. It reaches the graph
            // only through the AddressRepoProvider created in initialize.
            return new ReturnAddressComponentImpl(
                    baseComponent,
                    addressRepoModule,
                    userModule,
                    regionalSettingsModule
            );
        }

        @Override
        public ReturnAddressComponentBuilder baseComponent(AppComponent baseComponent) {
            // checkNotNull rejects null at once with a NullPointerException. As a result, the
            // requirement check in build only catches setters that were never called.
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        @Override
        public ReturnAddressComponentBuilder addressRepoComponent(AddressRepositoryProvider addressRepoModule) {
            this.addressRepoModule = Preconditions.checkNotNull(addressRepoModule);
            return this;
        }

        @Override
        public ReturnAddressComponentBuilder userComponent(UserRepoComponent userModule) {
            this.userModule = Preconditions.checkNotNull(userModule);
            return this;
        }

        @Override
        public ReturnAddressComponentBuilder regionalSettingsComponent(RegionDependencies regionalSettingsModule) {
            this.regionalSettingsModule = Preconditions.checkNotNull(regionalSettingsModule);
            return this;
        }
    }

    /**
     * The component itself. The constructor stores three parents for on-demand lookups and runs
     * initialize to build the long-lived provider graph. The public methods then create view
     * models or subcomponents from that graph.
     */
    private static final class ReturnAddressComponentImpl implements ReturnAddressComponent2 {

        /**
         * Refers to this same instance under another name. It is passed to the subcomponents so
         * they can read this instance's provider fields and parents.
         */
        private final ReturnAddressComponentImpl componentImpl = this;
        private final UserRepoComponent userModule;
        private final AppComponent baseComponent;
        private final RegionDependencies regionalSettingsModule;
        /**
         * Each provider field is assigned once in initialize and only read afterwards. Every field
         * stays null until the constructor has run initialize.
         */
        private Provider<ChinaIdDomainCache> chinaIdSourceProvider;
        private Provider<UserCache> userCacheProvider;
        private Provider<UserRepository> userRepoProvider;
        private Provider<GoatApiClient> apiClientProvider;
        private Provider<ChinaIdRepositoryImpl> chinaIdRepositoryProvider;
        private Provider<StatesRepository> statesRepositoryProvider;
        private Provider<StatesLoader> statesControllerProvider;
        private Provider<AddressFormInteractor> addressFormsContextProvider;
        private Provider<FeatureFlagManager> featureFlagManagerProvider;
        private Provider<ChinaAddressFormsContext> addressFormsDetailContextProvider;
        private Provider<AddressRepository2> addressRepoProvider;
        private Provider<AddressFormRepositoryAdapter> addressProvider;
        private Provider<ChinaAddressFormPresenterImpl> addressFormsPresenterProvider;
        private Provider<InternationalFormHandlerImpl> internationalPresenterProvider;
        private Provider<AddressFormsContext> addressContextProvider;

        private ReturnAddressComponentImpl(AppComponent baseComponent, AddressRepositoryProvider addressRepoModule, UserRepoComponent userModule, RegionDependencies regionalSettingsModule) {
            this.userModule = userModule;
            this.baseComponent = baseComponent;
            this.regionalSettingsModule = regionalSettingsModule;

            // Must run inside the constructor, before any public method can be called, because
            // every public method reads the provider fields that initialize assigns.
            initialize(
                    baseComponent,
                    addressRepoModule,
                    userModule,
                    regionalSettingsModule);
        }

        @Override
        public PhotoCaptureModule openPhotoCapture(PhotoCaptureArgs chinaIdModule) {
            // A null argument throws NullPointerException. Each call makes a new subcomponent, but
            // all of them share this component's China ID repository provider.
            Preconditions.checkNotNull(chinaIdModule);
            return new ChinaIdSubcomponent(componentImpl, chinaIdModule);
        }

        @Override
        public ReturnAddressViewModel getViewModel() {
            // Every call builds a new ReturnAddressUpdater with its own store and interactors. The
            // second argument comes from a DoubleCheck provider, so every view model from this
            // component gets the same AddressFormsContext.
            ReturnAddressUpdater context = createContext();
            return new ReturnAddressViewModel(context, addressContextProvider.get());
        }

        @Override
        public PhotoCropperModule openPhotoCropper(PhotoCropperArgs chinaIdCropperModule) {
            Preconditions.checkNotNull(chinaIdCropperModule);
            return new ChinaIdCropperSubcomponent(componentImpl, chinaIdCropperModule);
        }

        @Override
        public ChinaIdInformationViewModel openInfoScreen() {
            // chinaIdRepositoryProvider is memoized, so this screen, the capture screen and the
            // cropper screen all receive the same repository instance.
            ChinaIdRepositoryImpl chinaIdRepositoryImpl = chinaIdRepositoryProvider.get();
            return new ChinaIdInformationViewModel(chinaIdRepositoryImpl);
        }

        @Override
        public AddressFormsSubcomponent createComponent(AddressFormParams addressFormsModule) {
            Preconditions.checkNotNull(addressFormsModule);
            return new AddressFormsSubcomponentImpl(componentImpl, addressFormsModule);
        }

        /**
         * Looks up the user cache, address repository and API client from the parents on each
         * call. checkNotNullFromComponent throws NullPointerException if a parent returns null.
         */
        private UpdateReturnAddressUseCase createInteractor() {
            return new UpdateReturnAddressUseCase(
                    Preconditions.checkNotNullFromComponent(userModule.getUserCache()),
                    Preconditions.checkNotNullFromComponent(baseComponent.getAddressRepository()),
                    Preconditions.checkNotNullFromComponent(baseComponent.getGoatApiClient())
            );
        }

        /**
         * Builds a new store and new interactors on every call. Only the user repository comes
         * from a parent, via userModule.
         */
        private ReturnAddressUpdater createContext() {
            return new ReturnAddressUpdater(
                    new UpdateReturnAddressStore(),
                    Preconditions.checkNotNullFromComponent(userModule.getUserRepository()),
                    createAddressFormsInteractor(),
                    createInteractor()
            );
        }

        /**
         * Combines the address, country and states repositories from the app component with the
         * regional-settings repository. All four are fetched from their parents at call time, not
         * through the provider fields.
         */
        private AddressDataInteractor createAddressFormsInteractor() {
            return new AddressDataInteractor(
                    Preconditions.checkNotNullFromComponent(baseComponent.getAddressRepository()),
                    Preconditions.checkNotNullFromComponent(baseComponent.getCountryRepository()),
                    Preconditions.checkNotNullFromComponent(baseComponent.getStatesRepository()),
                    Preconditions.checkNotNullFromComponent(regionalSettingsModule.getRepository())
            );
        }

        /**
         * Order matters: a provider must be assigned before it is passed to another factory's
         * create. For example, the China ID source, user cache, user repo and API client providers
         * feed chinaIdRepositoryProvider, and addressRepoProvider feeds addressProvider. Moving a
         * line above its inputs would pass a null field.
         */
        private void initialize(AppComponent baseComponent, AddressRepositoryProvider addressRepoModule, UserRepoComponent userModule, RegionDependencies regionalSettingsModule) {
            // DoubleCheck.provider stores the first get() result behind a lock and returns it
            // afterwards, so one domain cache lives as long as this component.
            this.chinaIdSourceProvider = DoubleCheck.provider(DomainModelFactory.create());
            // These adapter providers call the parent again on every get() and cache nothing. Any
            // sharing of the returned objects depends on the parent.
            this.userCacheProvider = new UserCacheProvider(userModule);
            this.userRepoProvider = new UserRepoProvider(userModule);
            this.apiClientProvider = new GoatApiClientProvider(baseComponent);
            this.chinaIdRepositoryProvider = DoubleCheck.provider(InfoInteractor_Factory.create(chinaIdSourceProvider, userCacheProvider, userRepoProvider, InfoValidatorFactory.create(), apiClientProvider));
            this.statesRepositoryProvider = new StatesRepositoryProvider(baseComponent);
            // Not memoized here. Each get() returns whatever StatesFactory produces, and it is
            // read through the memoized main form context below.
            this.statesControllerProvider = StatesFactory.create(statesRepositoryProvider);
            // The memoized main form context, built from the context holder, the validators, the
            // country interactor and the states loader. The same instance goes to every
            // MainAddressFormViewModel and to the top-level forms context.
            this.addressFormsContextProvider = DoubleCheck.provider(DetailContextFactory.create(ContextHolderFactory.create(), ValidatorFactory.getInstance(), SecondValidatorFactory.getInstance(), MainPostalCodeValidatorFactory.create(), MainStreetValidatorFactory.create(), MainCityValidatorFactory.create(), CountryInteractorFactory.create(), statesControllerProvider));
            this.featureFlagManagerProvider = new FeatureFlagManagerProvider(baseComponent);
            // The memoized China form context, built from validator factories and the feature flag
            // provider. Every ChinaAddressFormViewModel from this component receives this same
            // instance.
            this.addressFormsDetailContextProvider = DoubleCheck.provider(FormValidatorsFactory.create(InfoValidatorFactory.create(), PostcodeValidatorFactory.create(), PhoneValidatorFactory.create(), IdCardValidatorFactory.create(), StreetValidatorFactory.create(), ChinaCityValidatorFactory.create(), ChinaStateValidatorFactory.create(), ChinaPostalCodeValidatorFactory.create(), CityValidatorFactory.create(), featureFlagManagerProvider));
            this.addressRepoProvider = new AddressRepoProvider(addressRepoModule);
            // Not memoized, so each get() may build a new adapter around the repository that
            // addressRepoModule returns.
            this.addressProvider = AddressFormRepositoryAdapterFactory.create(addressRepoProvider);

            // Not memoized. Each get() yields whatever ChinaAddressFormHandlerFactory builds from
            // the current adapter, the validators and the feature flag manager.
            this.addressFormsPresenterProvider = ChinaAddressFormHandlerFactory.create((Provider) addressProvider, CityValidatorFactory.create(), StreetValidatorFactory.create(), IdCardValidatorFactory.create(), PhoneValidatorFactory.create(), PostcodeValidatorFactory.create(), EmailValidatorFactory.create(), NameValidatorFactory.create(), featureFlagManagerProvider);

            this.internationalPresenterProvider = InternationalPresenterFactory.create((Provider) addressProvider);

            // The top-level forms context combines both form contexts and both presenter
            // providers. Because it is memoized, getViewModel and getCountryController share one
            // instance.
            this.addressContextProvider = DoubleCheck.provider(AddressFormsViewModelFactory.create(addressFormsContextProvider, addressFormsDetailContextProvider, (Provider) addressFormsPresenterProvider, (Provider) internationalPresenterProvider));
        }

        /**
         * Adapts a parent accessor to Provider. Each get() calls the parent again and fails with
         * NullPointerException if the parent returns null.
         */
        private static final class UserCacheProvider implements Provider<UserCache> {
            private final UserRepoComponent userModule;

            UserCacheProvider(UserRepoComponent userModule) {
                this.userModule = userModule;
            }

            @Override
            public UserCache get() {
                return Preconditions.checkNotNullFromComponent(userModule.getUserCache());
            }
        }

        /**
         * Feeds the China ID repository, while createContext asks userModule directly for its user
         * repository.
         */
        private static final class UserRepoProvider implements Provider<UserRepository> {
            private final UserRepoComponent userModule;

            UserRepoProvider(UserRepoComponent userModule) {
                this.userModule = userModule;
            }

            @Override
            public UserRepository get() {
                return Preconditions.checkNotNullFromComponent(userModule.getUserRepository());
            }
        }

        /**
         * Feeds the China ID repository, while createInteractor reads the API client straight from
         * baseComponent.
         */
        private static final class GoatApiClientProvider implements Provider<GoatApiClient> {
            private final AppComponent baseComponent;

            GoatApiClientProvider(AppComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public GoatApiClient get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.getGoatApiClient());
            }
        }

        /**
         * Feeds StatesFactory, while createAddressFormsInteractor reads getStatesRepository()
         * directly.
         */
        private static final class StatesRepositoryProvider implements Provider<StatesRepository> {
            private final AppComponent baseComponent;

            StatesRepositoryProvider(AppComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public StatesRepository get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.getStatesRepository());
            }
        }

        /**
         * Feeds the China form validators and the China presenter. The subcomponents call
         * featureFlagManager() on baseComponent directly instead of using this provider.
         */
        private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
            private final AppComponent baseComponent;

            FeatureFlagManagerProvider(AppComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public FeatureFlagManager get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.featureFlagManager());
            }
        }

        /**
         * The only place that keeps addressRepoModule after construction. It is captured here
         * rather than stored as a field of the component.
         */
        private static final class AddressRepoProvider implements Provider<AddressRepository2> {
            private final AddressRepositoryProvider addressRepoModule;

            AddressRepoProvider(AddressRepositoryProvider addressRepoModule) {
                this.addressRepoModule = addressRepoModule;
            }

            @Override
            public AddressRepository2 get() {
                return Preconditions.checkNotNullFromComponent(addressRepoModule.getRepository());
            }
        }
    }

    /**
     * The child created by each openPhotoCapture call. It keeps the capture arguments and builds a
     * new capture view model on every getCaptureScreen call.
     */
    private static final class ChinaIdSubcomponent implements PhotoCaptureModule {
        private final ReturnAddressComponentImpl componentImpl;

        private final ChinaIdSubcomponent self = this;
        private final PhotoCaptureArgs chinaIdModule;

        private ChinaIdSubcomponent(ReturnAddressComponentImpl componentImpl, PhotoCaptureArgs chinaIdModule) {
            this.componentImpl = componentImpl;
            this.chinaIdModule = chinaIdModule;
        }


        @Override
        public ChinaIdPhotoCaptureViewModel getCaptureScreen() {
            // Reads the parent's memoized provider, so the capture view model shares the
            // repository instance used by openInfoScreen and the cropper.
            ChinaIdRepository chinaIdInfoInteractor = componentImpl.chinaIdRepositoryProvider.get();
            return new ChinaIdPhotoCaptureViewModel(chinaIdInfoInteractor, ProvideModelFactory.provideModel(chinaIdModule));
        }
    }

    /**
     * The child created by each openPhotoCropper call. It works like the capture child, but takes
     * its model from ProvideModelAltFactory and shares the same memoized China ID repository.
     */
    private static final class ChinaIdCropperSubcomponent implements PhotoCropperModule {
        private final ChinaIdCropperSubcomponent self = this;
        private final ReturnAddressComponentImpl componentImpl;
        private final PhotoCropperArgs chinaIdCropperModule;

        private ChinaIdCropperSubcomponent(ReturnAddressComponentImpl componentImpl, PhotoCropperArgs chinaIdCropperModule) {
            this.componentImpl = componentImpl;
            this.chinaIdCropperModule = chinaIdCropperModule;
        }

        @Override
        public ChinaIdPhotoCropperViewModel getCropperScreen() {
            return new ChinaIdPhotoCropperViewModel(componentImpl.chinaIdRepositoryProvider.get(), ProvideModelAltFactory.provideModel(chinaIdCropperModule));
        }
    }

    /**
     * A child tied to one AddressFormParams. Its view models read the address type and data from
     * those params and take their contexts from the parent's memoized providers.
     */
    private static final class AddressFormsSubcomponentImpl implements AddressFormsSubcomponent {
        private final AddressFormsSubcomponentImpl self = this;
        private final ReturnAddressComponentImpl componentImpl;
        private final AddressFormParams addressFormsModule;

        private AddressFormsSubcomponentImpl(ReturnAddressComponentImpl componentImpl, AddressFormParams addressFormsModule) {
            this.componentImpl = componentImpl;
            this.addressFormsModule = addressFormsModule;
        }

        @Override
        public void inject(AddressFormController ctrl) {
            // Injection only sets the feature flag manager on the controller. The value returned
            // by injectCountry is ignored because the object is changed in place.
            injectCountry(ctrl);
        }

        private AddressFormController injectCountry(AddressFormController instance) {
            CountryMembersInjector.injectFeatureFlagManager(instance,
                    Preconditions.checkNotNullFromComponent(componentImpl.baseComponent.featureFlagManager()));
            return instance;
        }

        @Override
        public ChinaAddressFormViewModel getChinaDetailController() {
            // Gets the shared China form context, plus a feature flag manager looked up from the
            // app component on each call.
            return new ChinaAddressFormViewModel(addressFormsModule.getAddressType(), addressFormsModule.getAddressData(), componentImpl.addressFormsDetailContextProvider.get(), Preconditions.checkNotNullFromComponent(componentImpl.baseComponent.featureFlagManager()));
        }

        @Override
        public MainAddressFormViewModel getMainDetailController() {
            // Shares the memoized main form context that the top-level forms context was also
            // built from.
            return new MainAddressFormViewModel(addressFormsModule.getAddressType(), addressFormsModule.getAddressData(), componentImpl.addressFormsContextProvider.get());
        }

        @Override
        public AddressFormViewModel getCountryController() {
            // Receives the address data but not the address type, plus the shared top-level forms
            // context that ReturnAddressViewModel also gets.
            return new AddressFormViewModel(addressFormsModule.getAddressData(), componentImpl.addressContextProvider.get());
        }
    }
}
