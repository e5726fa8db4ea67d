/*
 * Assembles a CheckoutContextImpl from 22 dependencies: a PaymentOrder, two booleans, two strings,
 * repositories, billing use cases, a CheckoutCache, a StripeGateway, analytics, feature flags,
 * currency and country sources. The constructor only stores providers. Each get resolves all of
 * them and passes the values to newInstance, which calls the CheckoutContextImpl constructor with
 * the same ordered arguments. The three billing use-case factories and CheckoutStateFactory in
 * this package tree implement several of these provider types. Because the arguments are matched
 * purely by position, the field order, the constructor, get and newInstance must all stay aligned.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.checkout.domain.KlarnaBillingInfoUseCase;
import com.zenvavex.goat.checkout.domain.billing.AfterpayBillingInfoUseCase;
import com.zenvavex.goat.checkout.domain.billing.AffirmBillingInfoUseCase;
import com.zenvavex.goat.checkout.domain.stripe.StripeGateway;
import com.zenvavex.goat.checkout.models.PaymentOrder;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.promocode.repo.PromocodeRepository;
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider;
import com.zenvavex.goat.repo.commons.AddressRepository;
import com.zenvavex.goat.repo.commons.BillingRepository;
import com.zenvavex.goat.repo.commons.OrderRepository;
import com.zenvavex.goat.repo.commons.WantRepository;
import com.zenvavex.goat.user.repo.UserRepository;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutViewModelFactory implements Factory<CheckoutContextImpl> {
  /**
   * Each field holds one provider, unresolved until get runs. Holding providers rather than values
   * means building this factory creates no repositories, caches or use cases.
   */
  private final Provider<PaymentOrder> orderProvider;

  /**
   * flagProviderB and flagProviderC share the type Provider<Boolean>, so swapping them still
   * compiles. Their relative order in the constructor, get and newInstance is the only thing that
   * keeps them apart.
   */
  private final Provider<Boolean> flagProviderB;

  private final Provider<Boolean> flagProviderC;

  /**
   * Both string providers share Provider<String>, so a swapped argument would go unnoticed by the
   * type checker. Keep D before E everywhere they appear.
   */
  private final Provider<String> stringProviderD;

  private final Provider<String> stringProviderE;

  private final Provider<UserRepository> userProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<PromocodeRepository> promoProvider;

  private final Provider<OrderRepository> orderRepoProvider;

  private final Provider<WantRepository> wantRepoProvider;

  private final Provider<AddressRepository> addressRepoProvider;

  private final Provider<BillingRepository> billingRepoProvider;

  /**
   * AfterpayBillingInfoUseCase is the type BillingHandlerFactory implements Factory for.
   */
  private final Provider<AfterpayBillingInfoUseCase> billingHandlerProvider;

  /**
   * AffirmBillingInfoUseCase is the type BillingInteractorFactory implements Factory for.
   */
  private final Provider<AffirmBillingInfoUseCase> billingInteractorProvider;

  /**
   * CheckoutStateFactory implements this provider type, and its get returns a new CheckoutCache on
   * every call.
   */
  private final Provider<CheckoutCache> stateProvider;

  private final Provider<StripeGateway> stripeProvider;

  private final Provider<AnalyticsTracker> baseLibsProvider;

  private final Provider<FeatureFlagManager> featureFlagProvider;

  private final Provider<CurrencyRepository> currencyProvider;

  private final Provider<AnalyticsListener> analyticsProvider;

  private final Provider<CountryProvider> regionalProvider;

  /**
   * KlarnaBillingInfoUseCase is the type CheckoutDomainFactory implements Factory for, each get
   * building a new use case from a BillingRepository.
   */
  private final Provider<KlarnaBillingInfoUseCase> checkoutDomainProvider;

  public CheckoutViewModelFactory(Provider<PaymentOrder> orderProvider, Provider<Boolean> flagProviderB,
      Provider<Boolean> flagProviderC, Provider<String> stringProviderD, Provider<String> stringProviderE,
      Provider<UserRepository> userProvider, Provider<UserCache> userCacheProvider,
      Provider<PromocodeRepository> promoProvider, Provider<OrderRepository> orderRepoProvider,
      Provider<WantRepository> wantRepoProvider, Provider<AddressRepository> addressRepoProvider,
      Provider<BillingRepository> billingRepoProvider,
      Provider<AfterpayBillingInfoUseCase> billingHandlerProvider,
      Provider<AffirmBillingInfoUseCase> billingInteractorProvider, Provider<CheckoutCache> stateProvider,
      Provider<StripeGateway> stripeProvider, Provider<AnalyticsTracker> baseLibsProvider,
      Provider<FeatureFlagManager> featureFlagProvider, Provider<CurrencyRepository> currencyProvider,
      Provider<AnalyticsListener> analyticsProvider, Provider<CountryProvider> regionalProvider,
      Provider<KlarnaBillingInfoUseCase> checkoutDomainProvider) {
    // Assignments only; nothing is resolved here, so a misconfigured provider fails only when get
    // is first called.
    this.orderProvider = orderProvider;
    this.flagProviderB = flagProviderB;
    this.flagProviderC = flagProviderC;
    this.stringProviderD = stringProviderD;
    this.stringProviderE = stringProviderE;
    this.userProvider = userProvider;
    this.userCacheProvider = userCacheProvider;
    this.promoProvider = promoProvider;
    this.orderRepoProvider = orderRepoProvider;
    this.wantRepoProvider = wantRepoProvider;
    this.addressRepoProvider = addressRepoProvider;
    this.billingRepoProvider = billingRepoProvider;
    this.billingHandlerProvider = billingHandlerProvider;
    this.billingInteractorProvider = billingInteractorProvider;
    this.stateProvider = stateProvider;
    this.stripeProvider = stripeProvider;
    this.baseLibsProvider = baseLibsProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.currencyProvider = currencyProvider;
    this.analyticsProvider = analyticsProvider;
    this.regionalProvider = regionalProvider;
    this.checkoutDomainProvider = checkoutDomainProvider;
  }

  @Override
  public CheckoutContextImpl get() {
    // Resolves every provider once per call, left to right in declaration order, so each call
    // yields a new CheckoutContextImpl with freshly resolved arguments. The two Boolean results
    // are auto-unboxed into newInstance's boolean parameters, so a null from either provider
    // throws NullPointerException here.
    return newInstance(orderProvider.get(), flagProviderB.get(), flagProviderC.get(), stringProviderD.get(), stringProviderE.get(), userProvider.get(), userCacheProvider.get(), promoProvider.get(), orderRepoProvider.get(), wantRepoProvider.get(), addressRepoProvider.get(), billingRepoProvider.get(), billingHandlerProvider.get(), billingInteractorProvider.get(), stateProvider.get(), stripeProvider.get(), baseLibsProvider.get(), featureFlagProvider.get(), currencyProvider.get(), analyticsProvider.get(), regionalProvider.get(), checkoutDomainProvider.get());
  }

  /**
   * Same as calling the constructor with the same 22 providers in the same order.
   */
  public static CheckoutViewModelFactory create(Provider<PaymentOrder> orderProvider,
      Provider<Boolean> flagProviderB, Provider<Boolean> flagProviderC, Provider<String> stringProviderD,
      Provider<String> stringProviderE, Provider<UserRepository> userProvider,
      Provider<UserCache> userCacheProvider, Provider<PromocodeRepository> promoProvider,
      Provider<OrderRepository> orderRepoProvider, Provider<WantRepository> wantRepoProvider,
      Provider<AddressRepository> addressRepoProvider, Provider<BillingRepository> billingRepoProvider,
      Provider<AfterpayBillingInfoUseCase> billingHandlerProvider,
      Provider<AffirmBillingInfoUseCase> billingInteractorProvider, Provider<CheckoutCache> stateProvider,
      Provider<StripeGateway> stripeProvider, Provider<AnalyticsTracker> baseLibsProvider,
      Provider<FeatureFlagManager> featureFlagProvider, Provider<CurrencyRepository> currencyProvider,
      Provider<AnalyticsListener> analyticsProvider, Provider<CountryProvider> regionalProvider,
      Provider<KlarnaBillingInfoUseCase> checkoutDomainProvider) {
    return new CheckoutViewModelFactory(orderProvider, flagProviderB, flagProviderC, stringProviderD, stringProviderE, userProvider, userCacheProvider, promoProvider, orderRepoProvider, wantRepoProvider, addressRepoProvider, billingRepoProvider, billingHandlerProvider, billingInteractorProvider, stateProvider, stripeProvider, baseLibsProvider, featureFlagProvider, currencyProvider, analyticsProvider, regionalProvider, checkoutDomainProvider);
  }

  /**
   * Takes already-resolved values, so a CheckoutContextImpl can be built without providers. The
   * argument order must match the CheckoutContextImpl constructor exactly, because neighbouring
   * parameters share types: boolean, boolean and String, String.
   */
  public static CheckoutContextImpl newInstance(PaymentOrder order,
      boolean flagB, boolean flagC, String stringD, String stringE, UserRepository userRepository,
      UserCache userCache, PromocodeRepository promocodeRepository, OrderRepository orderRepository,
      WantRepository wantRepository, AddressRepository addressRepository,
      BillingRepository billingRepository, AfterpayBillingInfoUseCase billingHandler,
      AffirmBillingInfoUseCase billingInteractor, CheckoutCache checkoutCache,
      StripeGateway stripeGateway, AnalyticsTracker analyticsTracker,
      FeatureFlagManager featureFlagManager, CurrencyRepository currencyRepository,
      AnalyticsListener analyticsListener, CountryProvider countryProvider,
      KlarnaBillingInfoUseCase klarnaBillingInfoUseCase) {
    return new CheckoutContextImpl(order, flagB, flagC, stringD, stringE, userRepository, userCache, promocodeRepository, orderRepository, wantRepository, addressRepository, billingRepository, billingHandler, billingInteractor, checkoutCache, stripeGateway, analyticsTracker, featureFlagManager, currencyRepository, analyticsListener, countryProvider, klarnaBillingInfoUseCase);
  }
}
