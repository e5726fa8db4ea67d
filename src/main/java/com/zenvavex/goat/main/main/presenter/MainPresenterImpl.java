/*
 * Drives the main tabbed screen: it stores search parameters, builds the pager through the view,
 * shows the seller badge and the one-time UPS and currency prompts, and logs tab analytics.
 * subscribeToEvents feeds three streams into one CompositeDisposable: pager-change events go to
 * the view, user-change events rebuild the tabs, and true flags on a relay trigger a user reload.
 * The held user field is shared across these paths; setSearchParams and refreshBadges overwrite it
 * from AuthPrefs, while handleUserResult replaces it with fetched data. The needed order is
 * setSearchParams, then subscribeToEvents, then emitCachedUserState, with unsubscribe undoing the
 * subscriptions.
 */
package com.zenvavex.goat.main.main.presenter;

import static com.zenvavex.goat.base.libs.MParticleAnalyticsKt.logAnalyticsEvent;
import static com.nortevan.analytics.AnalyticsEventsKt.changeCurrencyGoChangeTap;
import static com.nortevan.analytics.AnalyticsEventsKt.changeCurrencyNoThanksTap;
import static com.nortevan.analytics.AnalyticsEventsKt.discoveryFeedTabTap;
import static com.nortevan.analytics.AnalyticsEventsKt.searchTabTap;
import static com.nortevan.analytics.AnalyticsEventsKt.sellTabTap;
import static com.nortevan.analytics.AnalyticsEventsKt.stylesTabTap;
import static com.nortevan.analytics.AnalyticsEventsKt.userProfileTabTap;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.base.eventbus.user.UserChangeEvent;
import com.zenvavex.goat.base.eventbus.user.UserChangeEventBus;
import com.zenvavex.goat.discoveryfeed.ui.main.DiscoveryFeedFragment;
import com.zenvavex.goat.enums.DiscoveryFeedTab;
import com.zenvavex.goat.legacy.bus.pager.ChangeMainPagerEventBus;
import com.zenvavex.goat.main.main.view.MainView2;
import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.tab.lookup.service.android.TabSelector;
import com.zenvavex.goat.user.models.User;
import com.zenvavex.goat.user.repo.UserRepository;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.address.Address;
import com.nortevan.featureflag.FeatureFlagManager;
import com.nortevan.filter.AppliedFilters;
import com.nortevan.utils.core.Result;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Locale;

import timber.log.Timber;

public class MainPresenterImpl implements MainPresenter {

  private final MainView2 view;
  private final AuthPrefs userPrefs;
  private final TabSelector lookupService;
  private final FeatureFlagManager featureFlags;
  private final UserRepository userRepo;
  private final UserCache userCache;
  /**
   * Last known user; null means signed out or not yet read, and handleUserResult compares
   * proxy-seller status against it.
   */
  private User user;

  private TabSelector.Tab searchType;
  private AppliedFilters filter;
  private String query;
  private String location;
  private DiscoveryFeedTab tab;
  private boolean searchEnabled;
  /**
   * Computed in subscribeToEvents and cleared after each successful user load; it decides whether
   * that load targets the sell tab.
   */
  private Boolean sellerModeEnabled;
  private int tabIndex;
  private final AppPrefs appPrefs;

  /**
   * Cleared, not disposed, in unsubscribe, so the same container accepts new subscriptions on a
   * later subscribeToEvents call.
   */
  private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
  /**
   * A PublishRelay keeps no value, so an emitCachedUserState call made before subscribeToEvents is
   * lost.
   */
  private final PublishRelay<Boolean> userLoadedRelay = PublishRelay.create();
  private AnalyticsListener analytics;

  @javax.inject.Inject
  MainPresenterImpl(MainView2 view, AuthPrefs userPrefs, AppPrefs appPrefs,
                    TabSelector lookupService, FeatureFlagManager featureFlags,
                    UserRepository userRepo, UserCache userCache,
                    AnalyticsListener analytics) {


    this.view = view;
    this.userPrefs = userPrefs;
    this.appPrefs = appPrefs;
    this.lookupService = lookupService;
    this.featureFlags = featureFlags;
    this.userRepo = userRepo;
    this.userCache = userCache;
    this.analytics = analytics;
  }

  @Override public void subscribeToEvents() {
    disposables.add(
        ChangeMainPagerEventBus.getInstance().getEvent()
                               .observeOn(AndroidSchedulers.mainThread())
                               .subscribeOn(AndroidSchedulers.mainThread())
                               .subscribe(view::onChangeMainPager));

    disposables.add(
        UserChangeEventBus.getInstance().getEvents()
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribeOn(AndroidSchedulers.mainThread())
                          .subscribe(this::onUserEvent));

    // Computed once from the setSearchParams values, for example sellerEnabled true, a stored user
    // and searchType SELL give true; later field changes do not recompute it.
    sellerModeEnabled = searchEnabled
        && user != null && (searchType == TabSelector.Tab.SELL);

    // Only try to load the user for events after the user is loaded initially
    disposables.add(
        this.userLoadedRelay
            .filter(MainPresenterImpl::isTrue)
            .flatMapSingle(this::loadUser)
            .distinctUntilChanged()
            .subscribe(this::handleUserResult)
    );
  }

  /**
   * Lets the filter pass only true flags, so a false from emitCachedUserState starts no load.
   */
  private static boolean isTrue(Boolean isTrue) throws Exception {
    return isTrue;
  }

  private void onUserEvent(UserChangeEvent userEvent) throws Exception {
    view.refreshTabs(lookupService.getDiscoveryFeedIndex());
  }

  @Override
  public void emitCachedUserState() {
      // Emit whether a cached user exists.
      this.userLoadedRelay.accept(this.userCache.read() != null);
  }

  /**
   * The flag argument is ignored. Errors become Result.Error values, so a failed fetch reaches
   * handleUserResult instead of terminating the flatMapSingle stream and stopping later reloads.
   */
  private SingleSource<Result<User, Throwable>> loadUser(Boolean loaded) throws Exception {
    return userRepo.getUserWithSellerCounts()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .<Result<User, Throwable>>map(Result.Success::new)
        .onErrorReturn(Result.Error::new);
  }

  private void handleUserResult(Result<User, Throwable> result) throws Exception {
    if (result instanceof Result.Success) {

      Result.Success<User, Throwable> successResult = (Result.Success)result;
      User user = successResult.getData();

      // Seller mode is checked first; when it is on, the tabs target the sell index and the held
      // user is not replaced by this result.
      if (sellerModeEnabled) {
        // Seller Mode has already been requested and we've navigated directly to Sell Tab
        view.refreshTabs(lookupService.getSellIndex());
      } else if (this.user == null || this.user.isHasProxySeller() != user.isHasProxySeller()) {
        // If the user's proxy seller status has changed, reload tabs.
        view.refreshTabs(-1);
        // Example: the held user has no proxy seller and the fetched one does, so tabs are rebuilt
        // with -1 and the fetched user is then stored.
        this.user = user;
      } else {
        // Otherwise update currently held user.
        this.user = user;
      }

      // Reset on every success, so only the first successful load after subscribeToEvents can
      // target the sell tab.
      sellerModeEnabled = false;
    } else if (result instanceof Result.Error) {
      Result.Error errorResult = (Result.Error)result;
      Throwable error = (Throwable)errorResult.getError();
      // Errors are only logged; the held user and the seller-mode flag are left unchanged.
      Timber.e(error);
    }
  }

  @Override public void unsubscribe() {
    disposables.clear();
  }

  @Override
  public void trackPageShown() {
    this.analytics.track(sellTabTap());
  }

  @Override
  public void trackPageHidden() {
    this.analytics.track(userProfileTabTap());
  }

  @Override
  public void onLocaleChanged(Locale newLocale) {
    // Offer the currency prompt to a signed-in user outside the US while it is still enabled
    if (appPrefs.isCurrencyConversionDialogShown()
        && !Locale.US.getCountry().equals(newLocale.getCountry())
        && user != null) {
      // Example: a locale whose country is GB, a held user and the prefs flag still true show the
      // prompt; a US locale or a null user never does.
      view.showCurrencyPrompt();
    }
  }

  @Override
  public void onLocaleSelected(Locale newLocale) {
    // The prefs flag cleared next is the one onLocaleChanged checks, so this choice stops later
    // prompts.
    logAnalyticsEvent(changeCurrencyGoChangeTap(newLocale.getCountry()));

    // Never show this again.
    appPrefs.setCurrencyConversionDialogShown(false);
    view.openSettingsAndCurrency();
  }

  @Override
  public void onFragmentSelected(DiscoveryFeedFragment fragment) {
    // A null fragment skips the refresh, but the tab tap is still logged.
    if (fragment != null) {
      fragment.refreshHomeFeed();
    }
    logAnalyticsEvent(discoveryFeedTabTap());
  }

  @Override
  public void trackHomeTab() {
    logAnalyticsEvent(searchTabTap(""));
  }

  @Override public void setSearchParams(
      TabSelector.Tab searchType,
      AppliedFilters filters,
      String query,
      String location,
      DiscoveryFeedTab tab,
      boolean sellerEnabled,
      int tabIndex) {
    this.searchType = searchType;
    this.filter = filters;
    this.query = query;
    this.location = location;
    this.tab = tab;
    // The user is snapshotted from AuthPrefs here as well, so the seller-mode check in
    // subscribeToEvents sees only a user stored by this point.
    this.user = userPrefs.getUser();
    this.searchEnabled = sellerEnabled;
    this.tabIndex = tabIndex;
  }

  @Override
  public void onLocaleSettingsUpdated(Locale newLocale) {
    logAnalyticsEvent(changeCurrencyNoThanksTap(newLocale.getCountry()));
    // Clears the same flag as onLocaleSelected, so declining also stops later prompts from
    // onLocaleChanged.
    appPrefs.setCurrencyConversionDialogShown(false);
  }

  @Override
  public void trackSecondaryView() {
    this.analytics.track(stylesTabTap());
  }

  @Override
  public void checkReturnAddress() {
    // The flag is set at the end of this method, so the dialog appears at most once.
    if (appPrefs.isUpsDialogShown()) {
      return;
    }
    User user = userPrefs.getUser();

    // Only year, month and day are overwritten, so the time of day in the threshold comes from the
    // moment of the call.
    Calendar statusThreshold = Calendar.getInstance();
    statusThreshold.set(Calendar.YEAR, 2016);
    statusThreshold.set(Calendar.MONTH, Calendar.NOVEMBER);
    statusThreshold.set(Calendar.DATE, 1);

    // A null request date passes the date test, so such a user is still checked for a return
    // address.
    if (user == null
      || (user.getSellerStatusRequestedAt() != null
          && !user.getSellerStatusRequestedAt().before(statusThreshold.getTime()))
      || !user.canSell()) {
      return;
    }

    Address address = user.getReturnAddress();

    // Example: an early request date, canSell true and a return address with UPS available show
    // the dialog and set the flag; otherwise the flag stays unset and the check repeats on the
    // next call.
    if (address != null && address.getUpsAvailable()) {
      view.showUpsDialog();
      appPrefs.setUpsDialogShown(true);
    }
  }

  @Override public void loadTabs() {
    int currentTabIndex = lookupService.indexOf(searchType);
    view.setupPager(currentTabIndex, filter, query, location, tab, tabIndex);
    // Badges are updated after the pager is set up; refreshBadges also replaces the held user from
    // AuthPrefs.
    refreshBadges();
  }

  /**
   * Re-reads the user from AuthPrefs, overwriting the user that handleUserResult compares against.
   * Example: counts of 0, 0 and 2 show the dot; all zero, or no user, hide it.
   */
  public void refreshBadges() {
    user = userPrefs.getUser();

    //ignore logged out user & check if user has a seller count before showing red dot
    boolean sellerNotificationVisible = user != null
        && (user.getNeedToConfirmCount() > 0
        || user.getNeedToShipCount() > 0
        || user.getShippedCount() > 0);

    view.setSellNotificationVisible(sellerNotificationVisible);
  }
}
