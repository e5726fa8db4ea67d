/*
 * Wires the checkout object graph: a builder collects ten required components and modules,
 * CheckoutComponentImpl turns them into providers, and its methods return presenters, view models
 * and member injections for the checkout, payment, address, promo code, China ID and edit-profile
 * screens. Values come from one of two sources. Small Provider adapters ask a supplied component
 * again on every request, while DoubleCheck-wrapped providers build one instance and reuse it for
 * the component's lifetime. The cached CheckoutContextImpl is the main shared object, and every
 * presenter that receives it gets the same instance. Per-screen subcomponents keep a reference to
 * the parent, read its fields directly and add only the arguments they were created with. Inside
 * each initialize method, providers must be created in dependency order.
 */
package com.zenvavex.goat.checkout;

import android.content.Context;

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
import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.api.KlarnaApiService;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.checkout.domain.BillingVerifier;
import com.zenvavex.goat.checkout.domain.CheckoutDomainFactory;
import com.zenvavex.goat.checkout.domain.GooglePayDataLoader;
import com.zenvavex.goat.checkout.domain.KlarnaBillingInfoUseCase;
import com.zenvavex.goat.checkout.domain.SizeConversionUseCase;
import com.zenvavex.goat.checkout.domain.address.AddressListUseCase;
import com.zenvavex.goat.checkout.domain.address.DeleteAddressUseCase;
import com.zenvavex.goat.checkout.domain.billing.AffirmBillingInfoUseCase;
import com.zenvavex.goat.checkout.domain.billing.AfterpayBillingInfoUseCase;
import com.zenvavex.goat.checkout.domain.billing.AliPayBillingInfoUseCase;
import com.zenvavex.goat.checkout.domain.billing.BillingHandlerFactory;
import com.zenvavex.goat.checkout.domain.billing.BillingInteractorFactory;
import com.zenvavex.goat.checkout.domain.billing.BillingOptionsProvider;
import com.zenvavex.goat.checkout.domain.billing.CardNumberValidator;
import com.zenvavex.goat.checkout.domain.billing.CvcValidator;
import com.zenvavex.goat.checkout.domain.billing.DeleteBillingInfoUseCase;
import com.zenvavex.goat.checkout.domain.billing.ExpiryDateValidator;
import com.zenvavex.goat.checkout.domain.billing.GiropayBillingInfoUseCase;
import com.zenvavex.goat.checkout.domain.billing.GooglePayBillingCreator;
import com.zenvavex.goat.checkout.domain.billing.PayPalBillingCreator;
import com.zenvavex.goat.checkout.domain.billing.RefreshCreditsUseCase;
import com.zenvavex.goat.checkout.domain.billing.affirm.GetAffirmPromoMessageInteractor;
import com.zenvavex.goat.checkout.domain.checkoutcontext.CheckoutCache;
import com.zenvavex.goat.checkout.domain.checkoutcontext.CheckoutContextImpl;
import com.zenvavex.goat.checkout.domain.checkoutcontext.CheckoutStateFactory;
import com.zenvavex.goat.checkout.domain.checkoutcontext.CheckoutViewModelFactory;
import com.zenvavex.goat.checkout.domain.klarna.KlarnaPromoMessageRepository;
import com.zenvavex.goat.checkout.domain.stripe.StripeGateway;
import com.zenvavex.goat.checkout.models.PaymentOrder;
import com.zenvavex.goat.checkout.ui.CheckoutActivity;
import com.zenvavex.goat.checkout.ui.CheckoutActivityMembersInjector;
import com.zenvavex.goat.checkout.ui.CheckoutController;
import com.zenvavex.goat.checkout.ui.CheckoutSheetMembersInjector;
import com.zenvavex.goat.checkout.ui.CheckoutViewModel;
import com.zenvavex.goat.checkout.ui.address.add.domain.AddAddressItemCache;
import com.zenvavex.goat.checkout.ui.address.add.domain.AddAddressManager;
import com.zenvavex.goat.checkout.ui.address.add.ui.AddAddressViewModel;
import com.zenvavex.goat.checkout.ui.address.list.AddressListPresenter;
import com.zenvavex.goat.checkout.ui.confirm.OrderConfirmationPresenter;
import com.zenvavex.goat.checkout.ui.credit.CreditCheckoutPresenter;
import com.zenvavex.goat.checkout.ui.overview.CheckoutOverviewPresenter;
import com.zenvavex.goat.checkout.ui.overview.OrderOverviewController;
import com.zenvavex.goat.checkout.ui.overview.OverviewStripeMembersInjector;
import com.zenvavex.goat.checkout.ui.payment.add.domain.AddCreditCardInteractor;
import com.zenvavex.goat.checkout.ui.payment.add.domain.AddCreditCardStore;
import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardViewModel;
import com.zenvavex.goat.checkout.ui.payment.list.PaymentListMembersInjector;
import com.zenvavex.goat.checkout.ui.payment.list.PaymentListPresenter;
import com.zenvavex.goat.checkout.ui.payment.list.SelectPaymentMethodController;
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeController;
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeMembersInjector;
import com.zenvavex.goat.checkout.ui.promocode.PromoCodePresenter;
import com.zenvavex.goat.checkout.ui.shipping.multiple.list.MultipleShippingMethodsPresenter;
import com.zenvavex.goat.checkout.ui.verifycvv.CoordinatorHolder;
import com.zenvavex.goat.checkout.ui.verifycvv.PresenterProvider;
import com.zenvavex.goat.checkout.ui.verifycvv.VerifyCvvModule_ProvideFactory;
import com.zenvavex.goat.checkout.ui.verifycvv.VerifyCvvStore;
import com.zenvavex.goat.checkout.util.PaymentsGateway;
import com.zenvavex.goat.chinaid.PhotoCaptureArgs;
import com.zenvavex.goat.chinaid.PhotoCaptureModule;
import com.zenvavex.goat.chinaid.PhotoCropperArgs;
import com.zenvavex.goat.chinaid.PhotoCropperModule;
import com.zenvavex.goat.chinaid.ProvideModelAltFactory;
import com.zenvavex.goat.chinaid.ProvideModelFactory;
import com.zenvavex.goat.chinaid.domain.ChinaIdDomainCache;
import com.zenvavex.goat.chinaid.domain.ChinaIdRepositoryImpl;
import com.zenvavex.goat.chinaid.domain.DomainModelFactory;
import com.zenvavex.goat.chinaid.domain.InfoInteractor_Factory;
import com.zenvavex.goat.chinaid.ui.capture.ChinaIdPhotoCaptureViewModel;
import com.zenvavex.goat.chinaid.ui.cropper.ChinaIdPhotoCropperViewModel;
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel;
import com.zenvavex.goat.chinaid.ui.info.validators.InfoValidatorFactory;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.editprofile.domain.EditProfileRepository;
import com.zenvavex.goat.editprofile.domain.EditProfileRepositoryImpl;
import com.zenvavex.goat.editprofile.domain.EditProfileUseCase_Factory;
import com.zenvavex.goat.editprofile.domain.models.EditProfileSectionListViewModel;
import com.zenvavex.goat.editprofile.domain.models.PhotoPickerViewModel;
import com.zenvavex.goat.editprofile.domain.models.UpdateFullNameViewModel;
import com.zenvavex.goat.editprofile.domain.models.UpdateUserEmailViewModel;
import com.zenvavex.goat.editprofile.domain.models.UpdateUserNameViewModel;
import com.zenvavex.goat.editprofile.domain.models.UpdateUserPasswordViewModel;
import com.zenvavex.goat.globalbanner.api.GlobalBannerComponent;
import com.zenvavex.goat.globalbanner.interactor.GlobalBannerInteractor;
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule;
import com.zenvavex.goat.promocode.repo.PromocodeRepository;
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider;
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider;
import com.zenvavex.goat.regionalsettings.repo.RegionRepository;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.repo.commons.AddressRepository;
import com.zenvavex.goat.repo.commons.BillingRepository;
import com.zenvavex.goat.repo.commons.OrderRepository;
import com.zenvavex.goat.repo.commons.WantRepository;
import com.zenvavex.goat.repo.states.StatesRepository;
import com.zenvavex.goat.states.StatesFactory;
import com.zenvavex.goat.states.StatesLoader;
import com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl;
import com.zenvavex.goat.user.offers.interactor.UpdateOfferInteractorImpl;
import com.zenvavex.goat.user.offers.repo.android.OffersRepoProvider;
import com.zenvavex.goat.user.repo.UserRepository;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.zenvavex.goat.validator.NameValidator;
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
import com.nortevan.proto.GsonFactory;
import com.nortevan.proto.GsonProvider;
import com.google.android.gms.tasks.Task;
import com.stripe.android.Stripe;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Callers start only through newCheckoutComponent(). The outer class has no fields, so all state
 * lives in the nested builder, component and subcomponent instances.
 */
public final class DaggerCheckoutComponent {
  /**
   * Each call returns a new, empty builder. Every component built from separate builders therefore
   * has its own DoubleCheck caches, including its own CheckoutContextImpl, Stripe and
   * CheckoutCache.
   */
  public static DaggerCheckoutComponent.CheckoutComponentBuilder newCheckoutComponent() {
    return new DaggerCheckoutComponent.CheckoutComponentBuilder();
  }

  /**
   * Setters reject a null argument at once with a NullPointerException, so a missing dependency is
   * reported where it was passed rather than later inside a provider. Calling the same setter
   * twice overwrites the earlier value, and nothing is checked as a set until build().
   */
  public static final class CheckoutComponentBuilder {
    /**
     * The checkout configuration is used in two ways: factories in initialize() turn it into
     * providers, and presenters read it directly for the payment order, text, module string and
     * flags.
     */
    private CheckoutPaymentConfig checkoutModule;

    /**
     * Most repositories, the router, resources, the HTTP client, the Stripe publishable key and
     * the Klarna client ids and URLs are read from this application-level component.
     */
    private AppComponent baseComponent;

    private GlobalBannerComponent globalBannerModule;

    private PromoCodeRepositoryProvider promoCodeRepoModule;

    private AddressRepositoryProvider addressModule;

    private UserRepoComponent setUserModule;

    private OffersRepoProvider setUserOffersModule;

    private AnalyticsProvider analyticsModule;

    private RegionDependencies regionalSettingsModule;

    private ProductTemplateRepoModule productTemplateModule;

    private CheckoutComponentBuilder() {
    }

    public DaggerCheckoutComponent.CheckoutComponentBuilder checkoutModule(
        CheckoutPaymentConfig checkoutModule) {
      this.checkoutModule = Preconditions.checkNotNull(checkoutModule);
      return this;
    }

    public DaggerCheckoutComponent.CheckoutComponentBuilder baseComponent(
        AppComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public DaggerCheckoutComponent.CheckoutComponentBuilder globalBannerModule(
        GlobalBannerComponent globalBannerModule) {
      this.globalBannerModule = Preconditions.checkNotNull(globalBannerModule);
      return this;
    }

    public DaggerCheckoutComponent.CheckoutComponentBuilder promoCodeRepoModule(
        PromoCodeRepositoryProvider promoCodeRepoModule) {
      this.promoCodeRepoModule = Preconditions.checkNotNull(promoCodeRepoModule);
      return this;
    }

    public DaggerCheckoutComponent.CheckoutComponentBuilder addressModule(
        AddressRepositoryProvider addressModule) {
      this.addressModule = Preconditions.checkNotNull(addressModule);
      return this;
    }

    /**
     * This setter is named setUserModuleInstance, while the field it fills and the constructor
     * parameter are named setUserModule.
     */
    public DaggerCheckoutComponent.CheckoutComponentBuilder setUserModuleInstance(
        UserRepoComponent setUserModule) {
      this.setUserModule = Preconditions.checkNotNull(setUserModule);
      return this;
    }

    public DaggerCheckoutComponent.CheckoutComponentBuilder setUserOffersModule(
        OffersRepoProvider setUserOffersModule) {
      this.setUserOffersModule = Preconditions.checkNotNull(setUserOffersModule);
      return this;
    }

    public DaggerCheckoutComponent.CheckoutComponentBuilder analyticsModule(
        AnalyticsProvider analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public DaggerCheckoutComponent.CheckoutComponentBuilder regionalSettingsModule(
        RegionDependencies regionalSettingsModule) {
      this.regionalSettingsModule = Preconditions.checkNotNull(regionalSettingsModule);
      return this;
    }

    public DaggerCheckoutComponent.CheckoutComponentBuilder productTemplateModule(
        ProductTemplateRepoModule productTemplateModule) {
      this.productTemplateModule = Preconditions.checkNotNull(productTemplateModule);
      return this;
    }

    /**
     * Each checkBuilderRequirement throws IllegalStateException naming the class whose field was
     * never set, so all ten setters must be called first. The checks run in declaration order, so
     * only the first missing input is reported. build() leaves the fields in place, and a second
     * call yields another independent component that shares the same module objects.
     */
    public CheckoutComponent build() {
      Preconditions.checkBuilderRequirement(checkoutModule, CheckoutPaymentConfig.class);
      Preconditions.checkBuilderRequirement(baseComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(globalBannerModule, GlobalBannerComponent.class);
      Preconditions.checkBuilderRequirement(promoCodeRepoModule, PromoCodeRepositoryProvider.class);
      Preconditions.checkBuilderRequirement(addressModule, AddressRepositoryProvider.class);
      Preconditions.checkBuilderRequirement(setUserModule, UserRepoComponent.class);
      Preconditions.checkBuilderRequirement(setUserOffersModule, OffersRepoProvider.class);
      Preconditions.checkBuilderRequirement(analyticsModule, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(regionalSettingsModule, RegionDependencies.class);
      Preconditions.checkBuilderRequirement(productTemplateModule, ProductTemplateRepoModule.class);
      // Modules are passed by reference. The component calls their accessors each time a value is
      // needed, so it sees whatever those objects return at that moment.
      return new DaggerCheckoutComponent.CheckoutComponentImpl(checkoutModule, baseComponent, globalBannerModule, promoCodeRepoModule, addressModule, setUserModule, setUserOffersModule, analyticsModule, regionalSettingsModule, productTemplateModule);
    }
  }

  /**
   * Implements every CheckoutComponent entry point. It holds three kinds of field: Provider fields
   * filled once by initialize(), final references to supplied components used by the create and
   * inject helpers, and a self reference handed to subcomponents. Subcomponents read these private
   * fields directly, which Java permits because all these classes are nested in
   * DaggerCheckoutComponent.
   */
  private static final class CheckoutComponentImpl implements CheckoutComponent {
    /**
     * Provider fields are assigned only in initialize() and stay null until the constructor calls
     * it. For that reason no entry point may be invoked from inside the constructor.
     */
    private Provider<AddressRepository> addressRepoFieldProvider;

    /**
     * This field is typed Provider<BillingRepository> and backed by BillingRepoProvider. It feeds
     * BillingHandlerFactory, BillingInteractorFactory, CheckoutDomainFactory and
     * CheckoutViewModelFactory, so it must be assigned before all four.
     */
    private Provider<BillingRepository> baseComponentProvider;

    /**
     * Built by BillingHandlerFactory from the billing repository provider and not wrapped in
     * DoubleCheck here. In this document its only consumer is CheckoutViewModelFactory.
     */
    private Provider<AfterpayBillingInfoUseCase> billingInteractorProvider;

    /**
     * Built by BillingInteractorFactory from the billing repository provider. It is consumed only
     * by CheckoutViewModelFactory; the payment list gets its Affirm use case from
     * createAffirmBillingInfoUseCase() instead.
     */
    private Provider<AffirmBillingInfoUseCase> billingUseCaseProvider;

    /**
     * Cached, so CheckoutContextImpl and every BillingOptionsProvider built by payment list
     * subcomponents receive the same CheckoutCache instance.
     */
    private Provider<CheckoutCache> checkoutCacheProvider;

    /**
     * Assigned inline while the Stripe provider is built, and used only as an input to
     * StripeFactory.
     */
    private Provider<Context> contextProvider;

    /**
     * One cached Stripe instance per component. It is injected into every OrderOverviewController
     * and is also the base of the cached Stripe gateway.
     */
    private Provider<Stripe> getStripeProvider;

    /**
     * A cached StripeGateway built on the cached Stripe instance. AddCreditCardInteractor,
     * VerifyCvvStore and CheckoutContextImpl all receive this same gateway.
     */
    private Provider<StripeGateway> getStripeAdapterProvider;

    private Provider<AnalyticsTracker> baseLibsProvider;

    private Provider<CurrencyRepository> currencyProvider;

    private Provider<AnalyticsListener> analyticsProvider;

    private Provider<CountryProvider> getRegionalProvider;

    /**
     * Typed Provider<KlarnaBillingInfoUseCase> and built by CheckoutDomainFactory. The payment
     * list does not use it; it calls createKlarnaBillingInfoUseCase() for a fresh use case
     * instead.
     */
    private Provider<KlarnaBillingInfoUseCase> checkoutInteractorProvider;

    /**
     * The central shared object. DoubleCheck keeps the first instance it builds, so every
     * checkoutContextProvider.get() in this file, from any entry point or subcomponent and at any
     * time, returns the same CheckoutContextImpl.
     */
    private Provider<CheckoutContextImpl> checkoutContextProvider;

    private Provider<StatesRepository> getStatesRepoProvider;

    private Provider<StatesLoader> getStatesProvider;

    /**
     * Cached detail context handed to MainAddressFormViewModel and to
     * AddressFormsViewModelFactory, so both see one instance.
     */
    private Provider<AddressFormInteractor> addressContextProvider;

    /**
     * Cached context of China address validators. It is used by ChinaAddressFormViewModel and
     * AddressFormsViewModelFactory.
     */
    private Provider<ChinaAddressFormsContext> chinaAddressContextProvider;

    private Provider<AddressRepository2> addressRepoProvider;

    /**
     * Adapter over the AddressRepository2 from the builder's addressModule. It is the only path by
     * which that module reaches the address form presenters.
     */
    private Provider<AddressFormRepositoryAdapter> addressUseCaseProvider;

    private Provider<ChinaAddressFormPresenterImpl> addressFormsPresenterProvider;

    private Provider<InternationalFormHandlerImpl> getInternationalPresenter;

    /**
     * Cached aggregate shared by the add-card, add-address and country-form view models.
     */
    private Provider<AddressFormsContext> addressContextFactoryProvider;

    private Provider<RegionRepository> getRegionalRepoProvider;

    /**
     * This and the following Klarna and HTTP fields read the app component afresh on each get().
     * In this document they are consumed only by PaymentListSubcomponentImpl, whose DoubleCheck
     * wrappers keep the derived values per subcomponent.
     */
    private Provider<String> primaryKlarnaClientIdProvider;

    private Provider<String> secondaryKlarnaClientIdProvider;

    private Provider<String> tertiaryKlarnaClientIdProvider;

    private Provider<OkHttpClient> getOkHttpProvider;

    private Provider<String> primaryKlarnaApiUrlProvider;

    private Provider<String> secondaryKlarnaApiUrlProvider;

    private Provider<ChinaIdDomainCache> chinaIdRulesProvider;

    private Provider<UserCache> userCacheProvider;

    private Provider<UserRepository> userRepoProvider;

    private Provider<GoatApiClient> goatApiClientProvider;

    private Provider<ChinaIdRepositoryImpl> chinaIdInteractorProvider;

    private Provider<FeatureFlagManager> featureFlagProvider;

    private Provider<EditProfileRepositoryImpl> editProfileInteractorProvider;

    private Provider<EditProfileRepository> editProfileProvider;

    /**
     * Typed Provider<PaymentOrder> and created by PaymentOrderFactory from the checkout config.
     * Other code here calls PaymentOrderFactory.providePaymentOrder directly, so this provider
     * only feeds CheckoutViewModelFactory.
     */
    private Provider<PaymentOrder> newGoatApiClientProvider;

    /**
     * Boolean built by OptionFlagFactory from the checkout config. Its only consumer is
     * CheckoutViewModelFactory.
     */
    private Provider<Boolean> shipFromGoatStorageProvider;

    /**
     * Boolean built by FeatureFlagFactory from the checkout config. Its only consumer is
     * CheckoutViewModelFactory.
     */
    private Provider<Boolean> directPurchaseProvider;

    private Provider<String> checkoutTextProvider;

    /**
     * Backed by StringProvider and not cached, so each get() reads the app component again. It is
     * used for Stripe and for CheckoutContextImpl.
     */
    private Provider<String> newStatesProvider;

    /**
     * Typed Provider<PromocodeRepository>, taken from the builder's promoCodeRepoModule. That
     * module is reachable only through this adapter.
     */
    private Provider<PromocodeRepository> newWantProvider;

    /**
     * Typed Provider<OrderRepository>, read from the app component on every get().
     */
    private Provider<OrderRepository> newOrderProvider;

    /**
     * Typed Provider<WantRepository>, read from the app component on every get().
     */
    private Provider<WantRepository> newProviderFactory;

    /**
     * Passed to every subcomponent so it can reach this component's private fields and helper
     * methods; it is the same object as this.
     */
    private final CheckoutComponentImpl self = this;

    /**
     * These final references let the helpers and subcomponents call component accessors directly
     * at request time. Values fetched through them are never memoized here.
     */
    private final UserRepoComponent userRepoComponent;

    private final AppComponent appComponent;

    private final CheckoutPaymentConfig checkoutPaymentConfig;

    private final GlobalBannerComponent globalBannerComponent;

    private final OffersRepoProvider offersRepoComponent;

    private final RegionDependencies regionalSettingsComponent;

    private final AnalyticsProvider analyticsComponent;

    private final ProductTemplateRepoModule productTemplateComponent;

    /**
     * Stores eight of the ten inputs as fields, then builds the providers. initialize() uses only
     * its parameters, so it does not depend on the field assignments, but the helpers do. The
     * promo code and address modules are not kept as fields and are reachable only through the
     * adapters created in initialize().
     */
    private CheckoutComponentImpl(CheckoutPaymentConfig checkoutModule, AppComponent baseComponent,
        GlobalBannerComponent globalBannerModule, PromoCodeRepositoryProvider promoCodeRepoModule,
        AddressRepositoryProvider addressModule, UserRepoComponent setUserModule,
        OffersRepoProvider setUserOffersModule, AnalyticsProvider analyticsModule,
        RegionDependencies regionalSettingsModule,
        ProductTemplateRepoModule productTemplateModule) {
      this.userRepoComponent = setUserModule;
      this.appComponent = baseComponent;
      this.checkoutPaymentConfig = checkoutModule;
      this.globalBannerComponent = globalBannerModule;
      this.offersRepoComponent = setUserOffersModule;
      this.regionalSettingsComponent = regionalSettingsModule;
      this.analyticsComponent = analyticsModule;
      this.productTemplateComponent = productTemplateModule;
      initialize(checkoutModule, baseComponent, globalBannerModule, promoCodeRepoModule, addressModule, setUserModule, setUserOffersModule, analyticsModule, regionalSettingsModule, productTemplateModule);
    }

    /**
     * Builds a new interactor with its own AddCreditCardStore, new validators, and new
     * AddressListUseCase and AddressDataInteractor objects on every call, so none of those
     * instances is shared between calls. Only the Stripe gateway is the shared cached instance.
     */
    private AddCreditCardInteractor createAddCreditCardInteractor() {
      return new AddCreditCardInteractor(new AddCreditCardStore(), new NameValidator(), new CardNumberValidator(), new CvcValidator(), new ExpiryDateValidator(), createAddressListUseCase(), createAddressDataInteractor(), Preconditions.checkNotNullFromComponent(appComponent.getBillingRepository()), Preconditions.checkNotNullFromComponent(appComponent.getAddressRepository()), Preconditions.checkNotNullFromComponent(productTemplateComponent.getRepository()), getStripeAdapterProvider.get());
    }

    /**
     * Wraps the app component's address repository in a new use case per call. It serves both the
     * add-card interactor and the address list presenter.
     */
    private AddressListUseCase createAddressListUseCase() {
      return new AddressListUseCase(Preconditions.checkNotNullFromComponent(appComponent.getAddressRepository()));
    }

    /**
     * Each billing use-case helper here wraps getBillingRepository() in a new object per call. A
     * null repository throws NullPointerException at that moment, not at component build time.
     */
    private AffirmBillingInfoUseCase createAffirmBillingInfoUseCase() {
      return new AffirmBillingInfoUseCase(Preconditions.checkNotNullFromComponent(appComponent.getBillingRepository()));
    }

    private AfterpayBillingInfoUseCase createAfterpayBillingInfoUseCase() {
      return new AfterpayBillingInfoUseCase(Preconditions.checkNotNullFromComponent(appComponent.getBillingRepository()));
    }

    /**
     * Creates a new Klarna billing use case per call for the payment list, independent of the
     * checkoutInteractorProvider instance captured by CheckoutViewModelFactory.
     */
    private KlarnaBillingInfoUseCase createKlarnaBillingInfoUseCase() {
      return new KlarnaBillingInfoUseCase(Preconditions.checkNotNullFromComponent(appComponent.getBillingRepository()));
    }

    /**
     * Combines four repositories, three from the app component and one from the regional settings
     * component. It is called by the add-card interactor and by each AddAddressManager, with a new
     * instance per call.
     */
    private AddressDataInteractor createAddressDataInteractor() {
      return new AddressDataInteractor(Preconditions.checkNotNullFromComponent(appComponent.getAddressRepository()), Preconditions.checkNotNullFromComponent(appComponent.getCountryRepository()), Preconditions.checkNotNullFromComponent(appComponent.getStatesRepository()), Preconditions.checkNotNullFromComponent(regionalSettingsComponent.getRepository()));
    }

    /**
     * Chains two fresh objects: a new CurrentUserInteractorImpl over the user repository, wrapped
     * in a new RefreshCreditsUseCase.
     */
    private RefreshCreditsUseCase createRefreshCreditsUseCase() {
      return new RefreshCreditsUseCase(createCurrentUserInteractor());
    }

    /**
     * Creates a banner interactor from the banner component's service on each call;
     * getCheckoutViewModel() is its only caller.
     */
    private GlobalBannerInteractor createGlobalBannerInteractor() {
      return new GlobalBannerInteractor(Preconditions.checkNotNullFromComponent(globalBannerComponent.getService()));
    }

    /**
     * Builds a new Google Pay gateway from the application context and googlePayEnvironment(),
     * which is passed on as returned without the null check given to getContext(). It is called
     * once per CheckoutActivity injection and once per GooglePayDataLoader.
     */
    private PaymentsGateway createPaymentsGateway() {
      return CheckoutPaymentConfig.createGooglePaymentsGateway(Preconditions.checkNotNullFromComponent(appComponent.getContext()), appComponent.googlePayEnvironment());
    }

    // Builds the component-scoped providers from the modules handed to the builder.
    @SuppressWarnings({
        "rawtypes",
        "unchecked"
    })
    private void initialize(final CheckoutPaymentConfig checkoutModule,
        final AppComponent baseComponent, final GlobalBannerComponent globalBannerModule,
        final PromoCodeRepositoryProvider promoCodeRepoModule,
        final AddressRepositoryProvider addressModule, final UserRepoComponent setUserModule,
        final OffersRepoProvider setUserOffersModule, final AnalyticsProvider analyticsModule,
        final RegionDependencies regionalSettingsModule,
        final ProductTemplateRepoModule productTemplateModule) {
      // Cached, so the China ID rules object is built once and shared by the China ID interactor
      // below.
      this.chinaIdRulesProvider = DoubleCheck.provider(DomainModelFactory.create());
      // These adapters forward to the user component and the app component, and must be assigned
      // before the interactor factory below, which captures them.
      this.userCacheProvider = new CheckoutComponentImpl.UserCacheProvider(setUserModule);
      this.userRepoProvider = new CheckoutComponentImpl.UserRepoProvider(setUserModule);
      this.goatApiClientProvider = new CheckoutComponentImpl.GoatApiClientProvider(baseComponent);
      // Factory arguments are evaluated here, so each provider passed in must already be assigned;
      // a field assigned later would be captured as null. The interactor is cached, so the info
      // screen and the capture and cropper subcomponents all use one instance.
      this.chinaIdInteractorProvider = DoubleCheck.provider(InfoInteractor_Factory.create(chinaIdRulesProvider, userCacheProvider, userRepoProvider, InfoValidatorFactory.create(), goatApiClientProvider));
      this.featureFlagProvider = new CheckoutComponentImpl.FeatureFlagManagerProvider(baseComponent);
      // The inner assignment stores the uncached EditProfileUseCase factory, and the outer
      // DoubleCheck wraps it. The raw Provider cast is what the unchecked suppression covers.
      // Every edit-profile view model reads editProfileProvider, so they share one repository
      // instance.
      this.editProfileProvider = DoubleCheck.provider((Provider) (editProfileInteractorProvider = EditProfileUseCase_Factory.create(userCacheProvider, goatApiClientProvider, featureFlagProvider)));
      // The four checkout-config providers are not wrapped in DoubleCheck, so any caching is up to
      // their factories.
      this.newGoatApiClientProvider = PaymentOrderFactory.create(checkoutModule);
      this.shipFromGoatStorageProvider = OptionFlagFactory.create(checkoutModule);
      this.directPurchaseProvider = FeatureFlagFactory.create(checkoutModule);
      this.checkoutTextProvider = CheckoutTextFactory.create(checkoutModule);
      // The adapters from here to the billing one must precede CheckoutViewModelFactory, which
      // takes them all as arguments.
      this.newStatesProvider = new CheckoutComponentImpl.StringProvider(baseComponent);
      this.newWantProvider = new CheckoutComponentImpl.PromoRepoProvider(promoCodeRepoModule);
      this.newOrderProvider = new CheckoutComponentImpl.OrderRepoProvider(baseComponent);
      this.newProviderFactory = new CheckoutComponentImpl.WantRepoProvider(baseComponent);
      this.addressRepoFieldProvider = new CheckoutComponentImpl.AddressRepoProvider(baseComponent);
      this.baseComponentProvider = new CheckoutComponentImpl.BillingRepoProvider(baseComponent);
      // Both billing factories take the billing repository adapter assigned just above, so that
      // line must stay first.
      this.billingInteractorProvider = BillingHandlerFactory.create(baseComponentProvider);
      this.billingUseCaseProvider = BillingInteractorFactory.create(baseComponentProvider);
      // Cached, so one CheckoutCache is shared between CheckoutContextImpl and the payment lists'
      // billing option providers.
      this.checkoutCacheProvider = DoubleCheck.provider(CheckoutStateFactory.create());
      // contextProvider is assigned inside the argument list, so it is set before StripeFactory
      // captures it; this is the only place it is assigned. The Stripe instance is built on its
      // first get() and reused.
      this.getStripeProvider = DoubleCheck.provider(StripeFactory.create(contextProvider = new CheckoutComponentImpl.ContextProvider(baseComponent), newStatesProvider));
      // Must follow the Stripe provider, whose cached instance it wraps.
      this.getStripeAdapterProvider = DoubleCheck.provider(StripeDomainFactory.create(getStripeProvider));
      this.baseLibsProvider = new CheckoutComponentImpl.BaseLibsProvider(baseComponent);
      this.currencyProvider = new CheckoutComponentImpl.CurrencyRepoProvider(baseComponent);
      this.analyticsProvider = new CheckoutComponentImpl.AnalyticsListenerProvider(analyticsModule);
      this.getRegionalProvider = new CheckoutComponentImpl.RegionalInteractorProvider(regionalSettingsModule);
      this.checkoutInteractorProvider = CheckoutDomainFactory.create(baseComponentProvider);
      // All 22 providers passed here are captured now, which is why every one of them is assigned
      // above. Wrapped in DoubleCheck, the CheckoutContextImpl is built on its first get() and
      // then reused by every presenter and view model.
      this.checkoutContextProvider = DoubleCheck.provider(CheckoutViewModelFactory.create(newGoatApiClientProvider, shipFromGoatStorageProvider, directPurchaseProvider, checkoutTextProvider, newStatesProvider, userRepoProvider, userCacheProvider, newWantProvider, newOrderProvider, newProviderFactory, addressRepoFieldProvider, baseComponentProvider, billingInteractorProvider, billingUseCaseProvider, checkoutCacheProvider, getStripeAdapterProvider, baseLibsProvider, featureFlagProvider, currencyProvider, analyticsProvider, getRegionalProvider, checkoutInteractorProvider));
      // StatesFactory takes the states repository adapter, so the adapter line must come first,
      // and both must precede DetailContextFactory.
      this.getStatesRepoProvider = new CheckoutComponentImpl.StatesRepoProvider(baseComponent);
      this.getStatesProvider = StatesFactory.create(getStatesRepoProvider);
      // Cached detail context assembled from validator factories, the country interactor factory
      // and the states loader.
      this.addressContextProvider = DoubleCheck.provider(DetailContextFactory.create(ContextHolderFactory.create(), ValidatorFactory.getInstance(), SecondValidatorFactory.getInstance(), MainPostalCodeValidatorFactory.create(), MainStreetValidatorFactory.create(), MainCityValidatorFactory.create(), CountryInteractorFactory.create(), getStatesProvider));
      // Cached China form validator context. featureFlagProvider is its only non-validator input
      // and was assigned near the top.
      this.chinaAddressContextProvider = DoubleCheck.provider(FormValidatorsFactory.create(InfoValidatorFactory.create(), PostcodeValidatorFactory.create(), PhoneValidatorFactory.create(), IdCardValidatorFactory.create(), StreetValidatorFactory.create(), ChinaCityValidatorFactory.create(), ChinaStateValidatorFactory.create(), ChinaPostalCodeValidatorFactory.create(), CityValidatorFactory.create(), featureFlagProvider));
      // This AddressRepository2 comes from the builder's addressModule, not from the app
      // component's getAddressRepository() used by the other address code.
      this.addressRepoProvider = new CheckoutComponentImpl.AddressRepoFromBuilderProvider(addressModule);
      this.addressUseCaseProvider = AddressFormRepositoryAdapterFactory.create(addressRepoProvider);
      // The raw cast passes the adapter where the factory expects a different Provider type.
      // Neither presenter provider is cached.
      this.addressFormsPresenterProvider = ChinaAddressFormHandlerFactory.create((Provider) addressUseCaseProvider, CityValidatorFactory.create(), StreetValidatorFactory.create(), IdCardValidatorFactory.create(), PhoneValidatorFactory.create(), PostcodeValidatorFactory.create(), EmailValidatorFactory.create(), NameValidatorFactory.create(), featureFlagProvider);
      this.getInternationalPresenter = InternationalPresenterFactory.create((Provider) addressUseCaseProvider);
      // Captures both cached contexts and both presenter providers, so all four must be assigned
      // first.
      this.addressContextFactoryProvider = DoubleCheck.provider(AddressFormsViewModelFactory.create(addressContextProvider, chinaAddressContextProvider, (Provider) addressFormsPresenterProvider, (Provider) getInternationalPresenter));
      // Its only consumer is the payment list subcomponent, which derives its cached regional
      // string from it.
      this.getRegionalRepoProvider = new CheckoutComponentImpl.RegionalRepoProvider(regionalSettingsModule);
      this.primaryKlarnaClientIdProvider = new CheckoutComponentImpl.PrimaryKlarnaClientIdProvider(baseComponent);
      this.secondaryKlarnaClientIdProvider = new CheckoutComponentImpl.SecondaryKlarnaClientIdProvider(baseComponent);
      this.tertiaryKlarnaClientIdProvider = new CheckoutComponentImpl.TertiaryKlarnaClientIdProvider(baseComponent);
      this.getOkHttpProvider = new CheckoutComponentImpl.OkHttpClientProvider(baseComponent);
      this.primaryKlarnaApiUrlProvider = new CheckoutComponentImpl.PrimaryKlarnaApiUrlProvider(baseComponent);
      this.secondaryKlarnaApiUrlProvider = new CheckoutComponentImpl.SecondaryKlarnaApiUrlProvider(baseComponent);
    }

    /**
     * Sets three members: the router, a Google Pay readiness Task from a new gateway, and the
     * string provideCheckoutModuleString derives from checkoutPaymentConfig. Each injection builds
     * a new Task, so injecting the same activity again replaces the earlier one.
     */
    private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
      CheckoutActivityMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.getRouter()));
      CheckoutActivityMembersInjector.injectTask(instance, createGooglePayReadyTask());
      CheckoutActivityMembersInjector.injectSessionId(instance, CheckoutModuleStringFactory.provideCheckoutModuleString(checkoutPaymentConfig));
      return instance;
    }

    /**
     * The feature flag manager and router are null-checked on each call; the payment order is read
     * from the checkout config at injection time.
     */
    private CheckoutController injectCheckoutController(CheckoutController instance) {
      CheckoutSheetMembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
      CheckoutSheetMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.getRouter()));
      CheckoutSheetMembersInjector.injectPaymentOrder(instance, PaymentOrderFactory.providePaymentOrder(checkoutPaymentConfig));
      return instance;
    }

    private PromoCodeController injectPromoCodeController(PromoCodeController instance) {
      PromoCodeMembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.getResources()));
      return instance;
    }

    /**
     * Returns a new interactor over the user repository on every call. It is used by
     * RefreshCreditsUseCase and by the overview presenter.
     */
    private CurrentUserInteractorImpl createCurrentUserInteractor() {
      return new CurrentUserInteractorImpl(Preconditions.checkNotNullFromComponent(userRepoComponent.getUserRepository()));
    }

    /**
     * Returns whatever Task CheckoutPaymentConfig.isReadyToPay produces for a freshly built
     * gateway; no Task is kept in the component.
     */
    private Task<Boolean> createGooglePayReadyTask() {
      return CheckoutPaymentConfig.isReadyToPay(createPaymentsGateway());
    }

    /**
     * A new offer interactor per call, used only by getCheckoutViewModel().
     */
    private UpdateOfferInteractorImpl createUpdateOfferInteractor() {
      return new UpdateOfferInteractorImpl(Preconditions.checkNotNullFromComponent(offersRepoComponent.getRepository()));
    }

    @Override
    public void inject(CheckoutController checkoutController) {
      injectCheckoutController(checkoutController);
    }

    /**
     * Rejects a null holder with NullPointerException, then returns a new subcomponent per call.
     * Between calls only the parent's providers are shared.
     */
    @Override
    public PresenterProvider createVerifyCvvComponent(CoordinatorHolder coordinatorHolder) {
      Preconditions.checkNotNull(coordinatorHolder);
      return new VerifyCvvSubcomponentImpl(self, coordinatorHolder);
    }

    /**
     * Each call gets a new capture subcomponent bound to its own args; the cached China ID
     * interactor is shared.
     */
    @Override
    public PhotoCaptureModule openPhotoCapture(PhotoCaptureArgs photoCaptureArgs) {
      Preconditions.checkNotNull(photoCaptureArgs);
      return new ChinaIdCaptureSubcomponentImpl(self, photoCaptureArgs);
    }

    @Override
    public AddCreditCardViewModel createPaymentAddComponent() {
      // Each call builds a new view model and a new interactor; only the address forms aggregate
      // and the Stripe gateway are shared instances.
      return new AddCreditCardViewModel(PaymentOrderFactory.providePaymentOrder(checkoutPaymentConfig), createAddCreditCardInteractor(), addressContextFactoryProvider.get());
    }

    @Override
    public UpdateUserPasswordViewModel getUpdatePasswordViewModel() {
      // The password and email view models take the cached edit-profile repository plus the user
      // cache, which is read from the user component on each call.
      return new UpdateUserPasswordViewModel(editProfileProvider.get(), Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache()));
    }

    @Override
    public OrderConfirmationPresenter getConfirmComponent() {
      // Only the analytics listener is needed; it is fetched and null-checked per call.
      return new OrderConfirmationPresenter(Preconditions.checkNotNullFromComponent(analyticsComponent.getListener()));
    }

    @Override
    public UpdateFullNameViewModel getUpdateFullNameViewModel() {
      return new UpdateFullNameViewModel(editProfileProvider.get());
    }

    @Override
    public AddressAddComponentProvider createAddAddressComponent(AddressTypeHolder addressTypeHolder) {
      Preconditions.checkNotNull(addressTypeHolder);
      return new AddAddressSubcomponentImpl(self, addressTypeHolder);
    }

    @Override
    public UpdateUserEmailViewModel getUpdateUserEmailViewModel() {
      return new UpdateUserEmailViewModel(editProfileProvider.get(), Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache()));
    }

    @Override
    public void inject(CheckoutActivity checkoutActivity) {
      injectCheckoutActivity(checkoutActivity);
    }

    @Override
    public CreditCheckoutPresenter getCreditComponent() {
      // Shares the cached checkout context, with a fresh RefreshCreditsUseCase and fresh currency
      // and resource lookups per call.
      return new CreditCheckoutPresenter(CheckoutModuleStringFactory.provideCheckoutModuleString(checkoutPaymentConfig), checkoutContextProvider.get(), createRefreshCreditsUseCase(), Preconditions.checkNotNullFromComponent(appComponent.getCurrencyRepository()), Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()));
    }

    @Override
    public PhotoCropperModule openPhotoCropper(PhotoCropperArgs photoCropperArgs) {
      Preconditions.checkNotNull(photoCropperArgs);
      return new ChinaIdCropperSubcomponentImpl(self, photoCropperArgs);
    }

    @Override
    public void inject(PromoCodeController promoCodeController) {
      injectPromoCodeController(promoCodeController);
    }

    @Override
    public MultipleShippingMethodsPresenter getMultipleShippingListComponent() {
      // Both context arguments are the same cached CheckoutContextImpl.
      return new MultipleShippingMethodsPresenter(CheckoutModuleStringFactory.provideCheckoutModuleString(checkoutPaymentConfig), checkoutContextProvider.get(), checkoutContextProvider.get());
    }

    @Override
    public PhotoPickerViewModel getPhotoPickerViewModel() {
      return new PhotoPickerViewModel(editProfileProvider.get());
    }

    @Override
    public EditProfileSectionListViewModel getEditProfileSectionListViewModel() {
      // Besides the shared repository, this view model reads the user cache, resources and build
      // flavor on each call.
      return new EditProfileSectionListViewModel(editProfileProvider.get(), Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache()), Preconditions.checkNotNullFromComponent(appComponent.getResources()), Preconditions.checkNotNullFromComponent(appComponent.getBuildFlavor()));
    }

    @Override
    public AddressFormsSubcomponent createComponent(AddressFormParams addressFormParams) {
      // The params are stored as given; each controller getter on the new subcomponent reads the
      // address type and data from them.
      Preconditions.checkNotNull(addressFormParams);
      return new AddressFormsSubcomponentImpl(self, addressFormParams);
    }

    @Override
    public CheckoutViewModel getCheckoutViewModel() {
      // The cached CheckoutContextImpl fills eight argument positions, so all eight are one
      // object. The banner and offer interactors are new per call, and the flags, resources,
      // preference interactor and analytics listener are fetched from their components each time.
      return new CheckoutViewModel(PaymentOrderFactory.providePaymentOrder(checkoutPaymentConfig), checkoutContextProvider.get(), createGlobalBannerInteractor(), checkoutContextProvider.get(), checkoutContextProvider.get(), checkoutContextProvider.get(), checkoutContextProvider.get(), checkoutContextProvider.get(), createUpdateOfferInteractor(), checkoutContextProvider.get(), checkoutContextProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()), Preconditions.checkNotNullFromComponent(regionalSettingsComponent.getPreferenceInteractor()), Preconditions.checkNotNullFromComponent(analyticsComponent.getListener()));
    }

    @Override
    public PromoCodeComponent createPromoCodeComponent(PromoSelection promoSelection) {
      // The selection object is kept, not copied; getPromoCodeView() reads its id and token at
      // call time.
      Preconditions.checkNotNull(promoSelection);
      return new PromoCodeSubcomponentImpl(self, promoSelection);
    }

    @Override
    public AddressListComponentProvider createAddressListComponent(AddressListArgs addressListArgs) {
      Preconditions.checkNotNull(addressListArgs);
      return new AddressListSubcomponentImpl(self, addressListArgs);
    }

    @Override
    public ChinaIdInformationViewModel openInfoScreen() {
      // Uses the same cached China ID interactor as the capture and cropper screens.
      return new ChinaIdInformationViewModel(chinaIdInteractorProvider.get());
    }

    @Override
    public PaymentMethodListComponent.Factory getOrderComponent() {
      // Returns a new factory bound to this component on each call. Nothing is built until
      // create() is called on it.
      return new PaymentListSubcomponentBuilder(self);
    }

    @Override
    public UpdateUserNameViewModel getUpdateUserNameViewModel() {
      return new UpdateUserNameViewModel(editProfileProvider.get());
    }

    @Override
    public OrderOverviewComponentProvider createOrderOverviewComponent(
        GlobalPricingDialogHolder globalPricingDialogHolder) {
      // The holder is stored in the new subcomponent and read only when the overview presenter is
      // created.
      Preconditions.checkNotNull(globalPricingDialogHolder);
      return new OverviewSubcomponentImpl(self, globalPricingDialogHolder);
    }

    /**
     * Each adapter class below forwards get() to one accessor on every call, without caching.
     * checkNotNullFromComponent turns a null result into a NullPointerException at the moment a
     * consumer asks for the value.
     */
    private static final class UserCacheProvider implements Provider<UserCache> {
      private final UserRepoComponent userRepoComponent;

      UserCacheProvider(UserRepoComponent userRepoComponent) {
        this.userRepoComponent = userRepoComponent;
      }

      @Override
      public UserCache get() {
        return Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache());
      }
    }

    private static final class UserRepoProvider implements Provider<UserRepository> {
      private final UserRepoComponent userRepoComponent;

      UserRepoProvider(UserRepoComponent userRepoComponent) {
        this.userRepoComponent = userRepoComponent;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(userRepoComponent.getUserRepository());
      }
    }

    private static final class GoatApiClientProvider implements Provider<GoatApiClient> {
      private final AppComponent appComponent;

      GoatApiClientProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GoatApiClient get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getGoatApiClient());
      }
    }

    private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
      private final AppComponent appComponent;

      FeatureFlagManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FeatureFlagManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager());
      }
    }

    private static final class StringProvider implements Provider<String> {
      private final AppComponent appComponent;

      StringProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public String get() {
        // Though typed as a plain Provider<String>, this yields
        // appComponent.getStripePublishableKey(). It is the value used to build Stripe and
        // CheckoutContextImpl.
        return Preconditions.checkNotNullFromComponent(appComponent.getStripePublishableKey());
      }
    }

    private static final class PromoRepoProvider implements Provider<PromocodeRepository> {
      private final PromoCodeRepositoryProvider promoCodeRepositoryProvider;

      PromoRepoProvider(PromoCodeRepositoryProvider promoCodeRepositoryProvider) {
        this.promoCodeRepositoryProvider = promoCodeRepositoryProvider;
      }

      @Override
      public PromocodeRepository get() {
        return Preconditions.checkNotNullFromComponent(promoCodeRepositoryProvider.getPromoCodeRepository());
      }
    }

    private static final class OrderRepoProvider implements Provider<OrderRepository> {
      private final AppComponent appComponent;

      OrderRepoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OrderRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getOrderRepository());
      }
    }

    private static final class WantRepoProvider implements Provider<WantRepository> {
      private final AppComponent appComponent;

      WantRepoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public WantRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getWantRepository());
      }
    }

    private static final class AddressRepoProvider implements Provider<AddressRepository> {
      private final AppComponent appComponent;

      AddressRepoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AddressRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAddressRepository());
      }
    }

    private static final class BillingRepoProvider implements Provider<BillingRepository> {
      private final AppComponent appComponent;

      BillingRepoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BillingRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getBillingRepository());
      }
    }

    /**
     * Used only to build Stripe. Because Stripe is cached, this adapter is effectively read at
     * most once per component.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getContext());
      }
    }

    /**
     * Typed Provider<AnalyticsTracker> and backed by appComponent.getAnalytics();
     * CheckoutViewModelFactory is its only consumer.
     */
    private static final class BaseLibsProvider implements Provider<AnalyticsTracker> {
      private final AppComponent appComponent;

      BaseLibsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
      }
    }

    private static final class CurrencyRepoProvider implements Provider<CurrencyRepository> {
      private final AppComponent appComponent;

      CurrencyRepoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CurrencyRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getCurrencyRepository());
      }
    }

    private static final class AnalyticsListenerProvider implements Provider<AnalyticsListener> {
      private final AnalyticsProvider analyticsProvider;

      AnalyticsListenerProvider(AnalyticsProvider analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
      }

      @Override
      public AnalyticsListener get() {
        return Preconditions.checkNotNullFromComponent(analyticsProvider.getListener());
      }
    }

    /**
     * Returns a CountryProvider obtained from getSelectRegionInteractor() on the regional settings
     * component.
     */
    private static final class RegionalInteractorProvider implements Provider<CountryProvider> {
      private final RegionDependencies regionDependencies;

      RegionalInteractorProvider(RegionDependencies regionDependencies) {
        this.regionDependencies = regionDependencies;
      }

      @Override
      public CountryProvider get() {
        return Preconditions.checkNotNullFromComponent(regionDependencies.getSelectRegionInteractor());
      }
    }

    private static final class StatesRepoProvider implements Provider<StatesRepository> {
      private final AppComponent appComponent;

      StatesRepoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public StatesRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getStatesRepository());
      }
    }

    /**
     * Unlike AddressRepoProvider, this reads AddressRepository2 from the builder's addressModule.
     */
    private static final class AddressRepoFromBuilderProvider implements Provider<AddressRepository2> {
      private final AddressRepositoryProvider addressRepositoryProvider;

      AddressRepoFromBuilderProvider(AddressRepositoryProvider addressRepositoryProvider) {
        this.addressRepositoryProvider = addressRepositoryProvider;
      }

      @Override
      public AddressRepository2 get() {
        return Preconditions.checkNotNullFromComponent(addressRepositoryProvider.getRepository());
      }
    }

    /**
     * Reads the regional settings repository; the payment list caches the string derived from it
     * per subcomponent.
     */
    private static final class RegionalRepoProvider implements Provider<RegionRepository> {
      private final RegionDependencies regionDependencies;

      RegionalRepoProvider(RegionDependencies regionDependencies) {
        this.regionDependencies = regionDependencies;
      }

      @Override
      public RegionRepository get() {
        return Preconditions.checkNotNullFromComponent(regionDependencies.getRepository());
      }
    }

    private static final class PrimaryKlarnaClientIdProvider implements Provider<String> {
      private final AppComponent appComponent;

      PrimaryKlarnaClientIdProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(appComponent.primaryKlarnaClientId());
      }
    }

    private static final class SecondaryKlarnaClientIdProvider implements Provider<String> {
      private final AppComponent appComponent;

      SecondaryKlarnaClientIdProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(appComponent.secondaryKlarnaClientId());
      }
    }

    private static final class TertiaryKlarnaClientIdProvider implements Provider<String> {
      private final AppComponent appComponent;

      TertiaryKlarnaClientIdProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(appComponent.tertiaryKlarnaClientId());
      }
    }

    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final AppComponent appComponent;

      OkHttpClientProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getHttpClient());
      }
    }

    private static final class PrimaryKlarnaApiUrlProvider implements Provider<String> {
      private final AppComponent appComponent;

      PrimaryKlarnaApiUrlProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(appComponent.primaryKlarnaApiUrl());
      }
    }

    private static final class SecondaryKlarnaApiUrlProvider implements Provider<String> {
      private final AppComponent appComponent;

      SecondaryKlarnaApiUrlProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(appComponent.secondaryKlarnaApiUrl());
      }
    }
  }

  /**
   * Created once per createOrderOverviewComponent call. It keeps the pricing dialog holder and
   * reaches everything else through the parent's fields, so its presenters share the parent's
   * cached context and Stripe.
   */
  private static final class OverviewSubcomponentImpl implements OrderOverviewComponentProvider {
    private final OverviewSubcomponentImpl self = this;

    private final CheckoutComponentImpl checkoutComponentImpl;

    private final GlobalPricingDialogHolder globalPricingDialogHolder;

    /**
     * Creates a new use case per presenter from the size conversion repository and user cache,
     * both null-checked per call.
     */
    private SizeConversionUseCase createSizeConversionUseCase() {
      return new SizeConversionUseCase(Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.getSizeConversionRepository()), Preconditions.checkNotNullFromComponent(checkoutComponentImpl.userRepoComponent.getUserCache()));
    }

    private OrderOverviewController injectOrderOverviewController(OrderOverviewController instance) {
      // Injects the parent's cached Stripe, so every overview controller holds the same Stripe
      // instance as the gateway.
      OverviewStripeMembersInjector.injectStripe(instance, checkoutComponentImpl.getStripeProvider.get());
      return instance;
    }

    @Override
    public void bind(OrderOverviewController orderOverviewController) {
      injectOrderOverviewController(orderOverviewController);
    }

    @Override
    public CheckoutOverviewPresenter getOrderOverviewComponent() {
      // Arguments are positional and must follow the presenter constructor order. Every
      // checkoutContextProvider.get() entry is the same cached CheckoutContextImpl. These are
      // interleaved with values read now from checkoutPaymentConfig, a new size conversion use
      // case, component lookups, the global pricing value derived from the holder, and a new
      // current-user interactor.
      return new CheckoutOverviewPresenter(CheckoutModuleStringFactory.provideCheckoutModuleString(checkoutComponentImpl.checkoutPaymentConfig), checkoutComponentImpl.checkoutPaymentConfig.isShipFromGoatStorage(), ApiKeyFactory.provideApiKey(checkoutComponentImpl.checkoutPaymentConfig), checkoutComponentImpl.checkoutPaymentConfig.isSpecialContestPack(), PaymentOrderFactory.providePaymentOrder(checkoutComponentImpl.checkoutPaymentConfig),
          checkoutComponentImpl.checkoutContextProvider.get(), createSizeConversionUseCase(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          Preconditions.checkNotNullFromComponent(checkoutComponentImpl.userRepoComponent.getUserCache()), Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.resourceProvider()), Preconditions.checkNotNullFromComponent(checkoutComponentImpl.analyticsComponent.getListener()), Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.getCachePrefs()), Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.featureFlagManager()), GlobalPricingFactory.provideGlobalPricing(globalPricingDialogHolder), checkoutComponentImpl.createCurrentUserInteractor(),
          checkoutComponentImpl.checkoutContextProvider.get(),
          checkoutComponentImpl.checkoutContextProvider.get());
    }

    private OverviewSubcomponentImpl(CheckoutComponentImpl checkoutComponentImpl,
        GlobalPricingDialogHolder globalPricingDialogHolder) {
      this.checkoutComponentImpl = checkoutComponentImpl;
      this.globalPricingDialogHolder = globalPricingDialogHolder;
    }
  }

  /**
   * Holds the PromoSelection it was created with; every presenter it returns shares the parent's
   * cached checkout context.
   */
  private static final class PromoCodeSubcomponentImpl implements PromoCodeComponent {
    private final PromoCodeSubcomponentImpl self = this;

    private final CheckoutComponentImpl checkoutComponentImpl;

    private final PromoSelection promoSelection;

    @Override
    public PromoCodePresenter getPromoCodeView() {
      // The selected promo code id and the token are read from the selection when the presenter is
      // created, not when the subcomponent was created.
      return new PromoCodePresenter(CheckoutModuleStringFactory.provideCheckoutModuleString(checkoutComponentImpl.checkoutPaymentConfig), Preconditions.checkNotNullFromComponent(checkoutComponentImpl.userRepoComponent.getUserCache()), checkoutComponentImpl.checkoutContextProvider.get(), promoSelection.getSelectedPromoCodeId(), TokenFactory.provideToken(promoSelection));
    }

    private PromoCodeSubcomponentImpl(CheckoutComponentImpl checkoutComponentImpl,
        PromoSelection promoSelection) {
      this.checkoutComponentImpl = checkoutComponentImpl;
      this.promoSelection = promoSelection;
    }
  }

  /**
   * Keeps the address type holder for the manager. The view model also receives the parent's
   * cached address forms aggregate.
   */
  private static final class AddAddressSubcomponentImpl implements AddressAddComponentProvider {
    private final AddAddressSubcomponentImpl self = this;

    private final CheckoutComponentImpl checkoutComponentImpl;

    private final AddressTypeHolder addressTypeHolder;

    private AddAddressManager createAddAddressManager() {
      // Each manager gets a new AddAddressItemCache and a new AddressDataInteractor, so two
      // add-address screens share only the cached checkout context.
      return new AddAddressManager(new AddAddressItemCache(), AddressTypeFactory.provideAddressType(addressTypeHolder), checkoutComponentImpl.createAddressDataInteractor(), checkoutComponentImpl.checkoutContextProvider.get());
    }

    @Override
    public AddAddressViewModel getAddAddressViewModel() {
      return new AddAddressViewModel(createAddAddressManager(), checkoutComponentImpl.addressContextFactoryProvider.get());
    }

    private AddAddressSubcomponentImpl(CheckoutComponentImpl checkoutComponentImpl,
        AddressTypeHolder addressTypeHolder) {
      this.checkoutComponentImpl = checkoutComponentImpl;
      this.addressTypeHolder = addressTypeHolder;
    }
  }

  private static final class AddressListSubcomponentImpl implements AddressListComponentProvider {
    private final AddressListSubcomponentImpl self = this;

    private final CheckoutComponentImpl checkoutComponentImpl;

    private final AddressListArgs addressListArgs;

    /**
     * A new delete use case per presenter over the app component's address repository.
     */
    private DeleteAddressUseCase createDeleteAddressUseCase() {
      return new DeleteAddressUseCase(Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.getAddressRepository()));
    }

    @Override
    public AddressListPresenter getAddressListPresenter() {
      // The selected address id, address type list and settings flag are read from the args at
      // call time; the list and delete use cases are new per presenter.
      return new AddressListPresenter(CheckoutModuleStringFactory.provideCheckoutModuleString(checkoutComponentImpl.checkoutPaymentConfig), addressListArgs.getCurrentlySelectedAddressId(), AddressTypeListFactory.provideAddressTypeList(addressListArgs), addressListArgs.getFromSettings(), checkoutComponentImpl.createAddressListUseCase(), createDeleteAddressUseCase());
    }

    private AddressListSubcomponentImpl(CheckoutComponentImpl checkoutComponentImpl,
        AddressListArgs addressListArgs) {
      this.checkoutComponentImpl = checkoutComponentImpl;
      this.addressListArgs = addressListArgs;
    }
  }

  /**
   * Created per createVerifyCvvComponent call around a coordinator holder.
   */
  private static final class VerifyCvvSubcomponentImpl implements PresenterProvider {
    private final VerifyCvvSubcomponentImpl self = this;

    private final CheckoutComponentImpl checkoutComponentImpl;

    private final CoordinatorHolder coordinatorHolder;

    private BillingVerifier createBillingVerifier() {
      // A new verifier per store, over the API client fetched and null-checked each time.
      return new BillingVerifier(Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.getGoatApiClient()));
    }

    @Override
    public VerifyCvvStore getPresenter() {
      // Combines the presenter derived from the holder, the cached Stripe gateway, a new verifier,
      // the shared checkout context in three positions and the analytics listener.
      return new VerifyCvvStore(VerifyCvvModule_ProvideFactory.provideVerifyCvvPresenter(coordinatorHolder), checkoutComponentImpl.getStripeAdapterProvider.get(), createBillingVerifier(), checkoutComponentImpl.checkoutContextProvider.get(), checkoutComponentImpl.checkoutContextProvider.get(), Preconditions.checkNotNullFromComponent(checkoutComponentImpl.analyticsComponent.getListener()), checkoutComponentImpl.checkoutContextProvider.get());
    }

    private VerifyCvvSubcomponentImpl(CheckoutComponentImpl checkoutComponentImpl,
        CoordinatorHolder coordinatorHolder) {
      this.checkoutComponentImpl = checkoutComponentImpl;
      this.coordinatorHolder = coordinatorHolder;
    }
  }

  private static final class ChinaIdCaptureSubcomponentImpl implements PhotoCaptureModule {
    private final ChinaIdCaptureSubcomponentImpl self = this;

    private final CheckoutComponentImpl checkoutComponentImpl;

    private final PhotoCaptureArgs photoCaptureArgs;

    @Override
    public ChinaIdPhotoCaptureViewModel getCaptureScreen() {
      // The capture model is derived from this subcomponent's args; the interactor is the parent's
      // cached instance.
      return new ChinaIdPhotoCaptureViewModel(checkoutComponentImpl.chinaIdInteractorProvider.get(), ProvideModelFactory.provideModel(photoCaptureArgs));
    }

    private ChinaIdCaptureSubcomponentImpl(CheckoutComponentImpl checkoutComponentImpl,
        PhotoCaptureArgs photoCaptureArgs) {
      this.checkoutComponentImpl = checkoutComponentImpl;
      this.photoCaptureArgs = photoCaptureArgs;
    }
  }

  private static final class ChinaIdCropperSubcomponentImpl implements PhotoCropperModule {
    private final ChinaIdCropperSubcomponentImpl self = this;

    private final CheckoutComponentImpl checkoutComponentImpl;

    private final PhotoCropperArgs photoCropperArgs;

    @Override
    public ChinaIdPhotoCropperViewModel getCropperScreen() {
      // Mirrors the capture screen, but derives its model through ProvideModelAltFactory from the
      // cropper args.
      return new ChinaIdPhotoCropperViewModel(checkoutComponentImpl.chinaIdInteractorProvider.get(), ProvideModelAltFactory.provideModel(photoCropperArgs));
    }

    private ChinaIdCropperSubcomponentImpl(CheckoutComponentImpl checkoutComponentImpl,
        PhotoCropperArgs photoCropperArgs) {
      this.checkoutComponentImpl = checkoutComponentImpl;
      this.photoCropperArgs = photoCropperArgs;
    }
  }

  private static final class AddressFormsSubcomponentImpl implements AddressFormsSubcomponent {
    private final AddressFormsSubcomponentImpl self = this;

    private final CheckoutComponentImpl checkoutComponentImpl;

    private final AddressFormParams addressFormParams;

    private AddressFormController injectAddressFormController(AddressFormController instance) {
      // Only the feature flag manager is injected, fetched from the app component at injection
      // time.
      CountryMembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.featureFlagManager()));
      return instance;
    }

    @Override
    public void inject(AddressFormController addressFormController) {
      injectAddressFormController(addressFormController);
    }

    @Override
    public ChinaAddressFormViewModel getChinaDetailController() {
      // The address type and data come from the stored params; the validator context is the
      // parent's cached China context.
      return new ChinaAddressFormViewModel(addressFormParams.getAddressType(), addressFormParams.getAddressData(), checkoutComponentImpl.chinaAddressContextProvider.get(), Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.featureFlagManager()));
    }

    @Override
    public MainAddressFormViewModel getMainDetailController() {
      // Uses the parent's cached main detail context, so every main address form shares one
      // instance.
      return new MainAddressFormViewModel(addressFormParams.getAddressType(), addressFormParams.getAddressData(), checkoutComponentImpl.addressContextProvider.get());
    }

    @Override
    public AddressFormViewModel getCountryController() {
      // Receives the same cached address forms aggregate used by the add-card and add-address view
      // models.
      return new AddressFormViewModel(addressFormParams.getAddressData(), checkoutComponentImpl.addressContextFactoryProvider.get());
    }

    private AddressFormsSubcomponentImpl(CheckoutComponentImpl checkoutComponentImpl,
        AddressFormParams addressFormParams) {
      this.checkoutComponentImpl = checkoutComponentImpl;
      this.addressFormParams = addressFormParams;
    }
  }

  /**
   * Unlike the other subcomponents, this one keeps its own DoubleCheck providers. The regional
   * title, Klarna client id and API URL, Gson, Klarna API service and image loader are each built
   * once per subcomponent and reused by every presenter and controller it produces. A new
   * subcomponent from create() starts with empty caches.
   */
  private static final class PaymentListSubcomponentImpl implements PaymentMethodListComponent {
    private Provider<String> regionalStringProvider;

    private Provider<String> klarnaClientIdProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<String> klarnaApiUrlProvider;

    private Provider<KlarnaApiService> klarnaApiServiceProvider;

    private Provider<coil.ImageLoader> imageLoaderProvider;

    private final PaymentListSubcomponentImpl self = this;

    private final CheckoutComponentImpl checkoutComponentImpl;

    private final CheckoutConfig checkoutConfig;

    /**
     * Stored as given by create() without a null check, and passed unchanged into
     * PaymentListPresenter.
     */
    private final CharSequence initialBillingInfoId;

    private final CharSequence finalPriceCents;

    private BillingOptionsProvider createBillingOptionsProvider() {
      // Reads the offer, Afterpay, Google Pay and localized price values from checkoutConfig when
      // called. It shares the parent's cached CheckoutCache and builds a new provider per
      // presenter.
      return new BillingOptionsProvider(Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.getBillingRepository()), checkoutConfig.isOffer(), checkoutConfig.isAfterpayAvailable(), checkoutConfig.getGooglePayAvailable(), checkoutConfig.getLocalizedFinalPriceCents(), Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(checkoutComponentImpl.regionalSettingsComponent.getRepository()), checkoutComponentImpl.checkoutCacheProvider.get(), Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.getAddressRepository()));
    }

    private AliPayBillingInfoUseCase createAliPayBillingInfoUseCase() {
      return new AliPayBillingInfoUseCase(Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.getBillingRepository()));
    }

    private GiropayBillingInfoUseCase createGiropayBillingInfoUseCase() {
      return new GiropayBillingInfoUseCase(Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.getBillingRepository()));
    }

    private GooglePayBillingCreator createGooglePayBillingCreator() {
      return new GooglePayBillingCreator(Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.getBillingRepository()), Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.getAddressRepository()));
    }

    private GooglePayDataLoader createGooglePayDataLoader() {
      // Each loader gets a new payments gateway and the Stripe publishable key, read and
      // null-checked on each call.
      return new GooglePayDataLoader(checkoutComponentImpl.createPaymentsGateway(), Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.getStripePublishableKey()));
    }

    private PayPalBillingCreator createPayPalBillingCreator() {
      return new PayPalBillingCreator(Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.getBillingRepository()));
    }

    private DeleteBillingInfoUseCase createDeleteBillingInfoUseCase() {
      return new DeleteBillingInfoUseCase(Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.getBillingRepository()));
    }

    private GetAffirmPromoMessageInteractor createAffirmPromoMessageInteractor() {
      // Resources, the Affirm API service and the locale provider are all fetched from the app
      // component per call.
      return new GetAffirmPromoMessageInteractor(Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.resourceProvider()), Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.getAffirmApiService()), Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.localeProvider()));
    }

    private KlarnaPromoMessageRepository createKlarnaPromoMessageRepository() {
      // Combines the checkout text, this subcomponent's cached Klarna client id and API service,
      // and the localized final price read from checkoutConfig at call time.
      return new KlarnaPromoMessageRepository(CheckoutTextFactory.provideCheckoutText(checkoutComponentImpl.checkoutPaymentConfig), klarnaClientIdProvider.get(), checkoutConfig.getLocalizedFinalPriceCents(), klarnaApiServiceProvider.get());
    }

    /**
     * Runs from the constructor only after checkoutComponentImpl has been assigned, because every
     * provider built here reads the parent's providers through that field. Calling it before the
     * field assignments would throw a NullPointerException. The order inside also matters:
     * regionalStringProvider must exist before the two string providers that take it, and
     * gsonProvider and klarnaApiUrlProvider must exist before klarnaApiServiceProvider.
     */
    private void initialize(final CheckoutConfig checkoutConfig, final GsonProvider gsonModule,
        final CharSequence initialBillingInfoId, final CharSequence finalPriceCents) {
      // Cached, so the regional string is resolved once per subcomponent. A region change after
      // the first get() is not reflected in this payment list.
      this.regionalStringProvider = DoubleCheck.provider(RegionalStringFactory.create(checkoutComponentImpl.getRegionalRepoProvider));
      // CheckoutStringFactory4 receives the three parent client-id adapters and the cached
      // regional string. The resulting id is kept after first use.
      this.klarnaClientIdProvider = DoubleCheck.provider(CheckoutStringFactory4.create(checkoutComponentImpl.primaryKlarnaClientIdProvider, checkoutComponentImpl.secondaryKlarnaClientIdProvider, checkoutComponentImpl.tertiaryKlarnaClientIdProvider, regionalStringProvider));
      // Gson comes from the GsonProvider that create() builds for each subcomponent, so Gson
      // instances are not shared between payment lists.
      this.gsonProvider = DoubleCheck.provider(GsonFactory.create(gsonModule));
      this.klarnaApiUrlProvider = DoubleCheck.provider(CheckoutStringFactory3.create(checkoutComponentImpl.primaryKlarnaApiUrlProvider, checkoutComponentImpl.secondaryKlarnaApiUrlProvider, regionalStringProvider));
      // Joins the parent's uncached OkHttp adapter with the Gson and URL cached here, so one
      // Klarna API service, tied to the first URL value, serves this subcomponent.
      this.klarnaApiServiceProvider = DoubleCheck.provider(KlarnaApiServiceFactory.create(checkoutComponentImpl.getOkHttpProvider, gsonProvider, klarnaApiUrlProvider));
      // One image loader per subcomponent, shared by every controller bound through
      // bindController.
      this.imageLoaderProvider = DoubleCheck.provider(ImageLoaderFactory.create());
    }

    private SelectPaymentMethodController injectSelectPaymentMethodController(
        SelectPaymentMethodController instance) {
      // The controller receives the cached image loader and uses the cached regional string as its
      // title, so both match what the presenter got.
      PaymentListMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
      PaymentListMembersInjector.injectTitle(instance, regionalStringProvider.get());
      return instance;
    }

    @Override
    public PaymentListPresenter getPaymentMethodList() {
      // The constructor is positional. Its arguments mix checkoutConfig getters read now, the two
      // CharSequence values from create(), the cached regional string, the shared checkout context
      // in four positions, and billing use cases, creators and loaders built new for this
      // presenter.
      return new PaymentListPresenter(CheckoutModuleStringFactory.provideCheckoutModuleString(checkoutComponentImpl.checkoutPaymentConfig), checkoutConfig.getCurrentlySelectedBillingInfoId(), checkoutConfig.getFinalPriceCents(), checkoutComponentImpl.checkoutPaymentConfig.isSpecialContestPack(), checkoutConfig.getAfterpayInstallmentLearnMore(), checkoutConfig.isSurpriseDrop(), checkoutConfig.getFromSettings(), initialBillingInfoId, finalPriceCents, CheckoutTextFactory.provideCheckoutText(checkoutComponentImpl.checkoutPaymentConfig), regionalStringProvider.get(), checkoutConfig.isAuction(), checkoutComponentImpl.checkoutContextProvider.get(), checkoutComponentImpl.checkoutContextProvider.get(), createBillingOptionsProvider(), createDeleteBillingInfoUseCase(), createPayPalBillingCreator(), createGooglePayDataLoader(), createGooglePayBillingCreator(), checkoutComponentImpl.createAfterpayBillingInfoUseCase(), checkoutComponentImpl.createAffirmBillingInfoUseCase(), createAliPayBillingInfoUseCase(), createGiropayBillingInfoUseCase(), Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.getCurrencyRepository()), checkoutComponentImpl.checkoutContextProvider.get(), createAffirmPromoMessageInteractor(), checkoutComponentImpl.checkoutContextProvider.get(), Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(checkoutComponentImpl.appComponent.resourceProvider()), checkoutComponentImpl.createKlarnaBillingInfoUseCase(), createKlarnaPromoMessageRepository(), Preconditions.checkNotNullFromComponent(checkoutComponentImpl.regionalSettingsComponent.getRepository()));
    }

    @Override
    public void bindController(SelectPaymentMethodController selectPaymentMethodController) {
      injectSelectPaymentMethodController(selectPaymentMethodController);
    }

    /**
     * checkoutConfig and the two CharSequence values are kept for presenter creation. gsonModule
     * is consumed only by initialize() and is not stored.
     */
    private PaymentListSubcomponentImpl(CheckoutComponentImpl checkoutComponentImpl,
        CheckoutConfig checkoutConfig, GsonProvider gsonModule,
        CharSequence initialBillingInfoId, CharSequence finalPriceCents) {
      this.checkoutComponentImpl = checkoutComponentImpl;
      this.checkoutConfig = checkoutConfig;
      this.initialBillingInfoId = initialBillingInfoId;
      this.finalPriceCents = finalPriceCents;
      initialize(checkoutConfig, gsonModule, initialBillingInfoId, finalPriceCents);
    }
  }

  /**
   * Handed out fresh by getOrderComponent(); it holds only the parent reference, and all per-list
   * state lives in the subcomponents it creates.
   */
  private static final class PaymentListSubcomponentBuilder implements PaymentMethodListComponent.Factory {
    private final CheckoutComponentImpl checkoutComponentImpl;

    @Override
    public PaymentMethodListComponent create(CheckoutConfig checkoutConfig,
        CharSequence initialBillingInfoId, CharSequence finalPriceCents) {
      // Only checkoutConfig is null-checked. initialBillingInfoId and finalPriceCents pass through
      // as given, so a null for either reaches PaymentListPresenter unchanged.
      Preconditions.checkNotNull(checkoutConfig);
      return new PaymentListSubcomponentImpl(checkoutComponentImpl, checkoutConfig, new GsonProvider(), initialBillingInfoId, finalPriceCents);
    }

    private PaymentListSubcomponentBuilder(CheckoutComponentImpl checkoutComponentImpl) {
      this.checkoutComponentImpl = checkoutComponentImpl;
    }
  }
}
