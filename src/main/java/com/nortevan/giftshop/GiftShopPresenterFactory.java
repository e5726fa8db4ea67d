/*
 * Builds GiftShopViewModel instances that combine injected dependencies with values known only at
 * the call site. Providers of CurrencyInteractor, SuspendUserRepository and GiftShopRepository are
 * stored at construction. createPresenter resolves them and joins them with the callbacks and
 * challenge key from the caller. The class does not implement Factory, because those two values
 * cannot come from providers.
 */
package com.nortevan.giftshop;

import com.zenvavex.goat.user.repo.SuspendUserRepository;
import com.nortevan.currency.v2.interactor.CurrencyInteractor;

import javax.inject.Provider;

public final class GiftShopPresenterFactory {
  private final Provider<CurrencyInteractor> currencyInteractorProvider;
  private final Provider<SuspendUserRepository> userRepositoryProvider;
  /**
   * Despite its name, stateProvider supplies the GiftShopRepository that is passed last to the
   * view model.
   */
  private final Provider<GiftShopRepository> stateProvider;

  public GiftShopPresenterFactory(Provider<CurrencyInteractor> currencyInteractorProvider, Provider<SuspendUserRepository> userRepositoryProvider, Provider<GiftShopRepository> stateProvider) {
    this.currencyInteractorProvider = currencyInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.stateProvider = stateProvider;
  }

  public static GiftShopPresenterFactory create(Provider<CurrencyInteractor> currencyInteractorProvider, Provider<SuspendUserRepository> userRepositoryProvider, Provider<GiftShopRepository> stateProvider) {
    return new GiftShopPresenterFactory(currencyInteractorProvider, userRepositoryProvider, stateProvider);
  }

  /**
   * Arguments follow the GiftShopViewModel constructor order, with callbacks and challengeKey
   * placed between the user repository and the repository.
   */
  public static GiftShopViewModel newInstance(CurrencyInteractor currencyInteractor, SuspendUserRepository userRepository, GiftShopCallbacks callbacks, String challengeKey, GiftShopRepository repository) {
    return new GiftShopViewModel(currencyInteractor, userRepository, callbacks, challengeKey, repository);
  }

  /**
   * Takes callbacks before challengeKey. Each call resolves all three providers again and returns
   * a new view model.
   */
  public GiftShopViewModel createPresenter(GiftShopCallbacks callbacks, String challengeKey) {
    return newInstance(currencyInteractorProvider.get(), userRepositoryProvider.get(), callbacks, challengeKey, stateProvider.get());
  }
}
