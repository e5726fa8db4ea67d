/*
 * Hosts the main tabbed screen and, at each decision point, picks one of two implementations
 * through the RefactoredMainScreenEnabled feature flag: a Conductor MainController set as root of
 * a router on mainControllerRoot, or a MainFragment placed in mainFragmentContainer. onCreate and
 * onNewIntent read launch extras such as starting tab, filters, search query, slug and deep-link
 * targets into whichever one is built. Back presses, tab selection, connectivity changes and
 * reentry results are then routed to that same implementation. The injected HomePresenter is set
 * up in onCreate, observes the network only between onResume and onPause, and calls back through
 * MainView2.
 */
package com.zenvavex.goat.main.home.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.base.activity.BaseActivity;
import com.zenvavex.goat.base.eventbus.tab.TabEvent;
import com.zenvavex.goat.base.eventbus.tab.TabEventBus;
import com.zenvavex.goat.conductor.ConductorFragment;
import com.zenvavex.goat.conductor.container.RouterHost;
import com.zenvavex.goat.dagger.AppConstants;
import com.zenvavex.goat.databinding.MainActivityBinding;
import com.zenvavex.goat.deeplink.DeepLinkResolver;
import com.zenvavex.goat.enums.DiscoveryFeedTab;
import com.zenvavex.goat.error.ui.NoInternetFragment;
import com.zenvavex.goat.eventbus.user.UserEventBus;
import com.zenvavex.goat.eventbus.user.UserIdEvent;
import com.zenvavex.goat.extensions.PlayServicesKt;
import com.zenvavex.goat.gcm.service.GCMRegistrationIntentService;
import com.zenvavex.goat.legacy.bus.pager.ChangeMainPagerEvent;
import com.zenvavex.goat.legacy.bus.pager.ChangeMainPagerEventBus;
import com.zenvavex.goat.main.home.HomeComponentInjector;
import com.zenvavex.goat.main.home.HomeModule;
import com.zenvavex.goat.main.home.presenter.HomePresenter;
import com.zenvavex.goat.main.main.view.MainFragment;
import com.zenvavex.goat.main.reworked.controller.MainController;
import com.zenvavex.goat.regionalsettings.repo.RegionRepository;
import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.stylesnew.fragment.StylesFragment;
import com.zenvavex.goat.tab.lookup.service.android.TabSelector;
import com.zenvavex.goat.user.models.User;
import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.nortevan.blackfriday.BlackFridayDestination;
import com.nortevan.config.AppFlavor;
import com.nortevan.enums.home.HomeSection;
import com.nortevan.featureflag.FeatureFlagManager;
import com.nortevan.featureflag.GoatFeatureFlag;
import com.nortevan.filter.AppliedFilters;
import com.nortevan.home.HomeController;
import com.nortevan.navigation.NavigationLocation;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import io.embrace.android.embracesdk.Embrace;
import io.embrace.android.embracesdk.annotation.StartupActivity;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Identity;
import zendesk.core.JwtIdentity;
import zendesk.core.Zendesk;

@StartupActivity
public class MainActivity extends BaseActivity implements MainView2 {

  public static final String TAG = MainActivity.class.getSimpleName();
  /**
   * Tag under which the legacy path adds NoInternetFragment; getConnectionLostDialogFragment looks
   * it up by this tag, both to avoid adding a second copy and to decide how back behaves.
   */
  public static final String CONNECTION_LOST_DIALOG_TAG = "connection_lost_dialog";
  /**
   * Extra key holding a NavigationLocation that onNewIntent maps to a tab index on the refactored
   * path.
   */
  public static final String RELAUNCHED_FROM_TAB = "relaunched_from_tab";
  private static final String TAG_MAIN_FRAGMENT = "mainFragment";
  private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
  /**
   * Created on the thread that constructs the activity, which is the main thread, so the delayed
   * events posted by positionSwitch run on the main thread.
   */
  private final Handler handler = new Handler();
  /**
   * Assigned through MainActivityMembersInjector during the injection call in onCreate;
   * package-private so those static setters can reach them, and null until that call has run.
   */
  HomePresenter mainActivityPresenter;
  AuthPrefs sharedPreferencesRepository;
  AppPrefs userSharedPreferencesRepository;
  TabSelector tabLookupService;
  RegionRepository regionalSettingsRepository;
  OTPublishersHeadlessSDK otSdk;
  FeatureFlagManager featureFlagManager;

  /**
   * Attached to mainControllerRoot in onCreate whatever the flag says, but only the refactored
   * path sets a root on it.
   */
  private Router router;
  /**
   * Set only when the refactored flag is on; on the legacy path it stays null.
   */
  private MainController mainController;

  private MainActivityBinding binding;

  static {
    // Runs once when the class loads, before any instance inflates a layout, so AppCompat can
    // resolve vector drawables referenced from resources.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  /**
   * Called from every onStart. The dialog appears only for a logged-in user without fine location
   * when the system reports no rationale is needed, which holds before the first request and after
   * a permanent denial; it cannot be cancelled, and OK fires the system request with request code
   * 1.
   */
  private void checkLocationPermissions() {

    if (this.mainActivityPresenter.isUserLoggedIn() &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {

      new AlertDialog.Builder(this)
              .setTitle(R.string.please_allow_location)
              .setMessage(R.string.please_allow_location_body)
              .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                dialogInterface.dismiss();
              })
              .setCancelable(false).show();
    }
  }

  /**
   * Builds the legacy MainFragment from launch extras; missing int extras default to -1 and
   * missing objects to null. If the starting tab has no index in tabLookupService, the tab at 0 is
   * used and no tab events are posted; otherwise positionSwitch is scheduled, e.g. tab index 3 and
   * start position 1 post events for 3 and 1 after 500 ms.
   */
  private Fragment createFragment(Intent intent) {
    TabSelector.Tab startingTab = (TabSelector.Tab) intent.getSerializableExtra("EXTRA_STARTING_TAB");
    boolean fromDeepLink = intent.getBooleanExtra("EXTRA_FROM_DEEPLINK", false);
    AppliedFilters appliedFilters = (AppliedFilters) intent.getSerializableExtra("EXTRA_SEARCH_TAB_PREACTIVATED_FILTER");
    int userTabStartPosition = intent.getIntExtra("EXTRA_USER_TAB_START_POSITION", -1);
    String searchQuery = intent.getStringExtra("EXTRA_SEARCH_QUERY");
    String slug = intent.getStringExtra("EXTRA_SLUG");
    int eventId = intent.getIntExtra("INTERACTIVE_VIDEO_ID", -1);
    DiscoveryFeedTab discoveryFeedTab = (DiscoveryFeedTab) intent.getSerializableExtra("EXTRA_DISCOVERY_TAB");

    if (tabLookupService.indexOf(startingTab) == -1) return MainFragment.newInstance(
            tabLookupService.getTabAt(0),
            appliedFilters, searchQuery, slug, discoveryFeedTab, fromDeepLink, eventId);

    else {
      positionSwitch(tabLookupService.indexOf(startingTab), userTabStartPosition);
    }
    return MainFragment.newInstance(startingTab, appliedFilters, searchQuery, slug, discoveryFeedTab,
            fromDeepLink, eventId);
  }
  /**
   * Builds the refactored root controller from the same extras plus want id, Black Friday, spaces,
   * bottom-sheet, drops timeline and gift shop values, all passed straight to MainController's
   * constructor.
   */
  private MainController createMainController(Intent intent) {
    TabSelector.Tab startingTab = (TabSelector.Tab) intent.getSerializableExtra("EXTRA_STARTING_TAB");
    boolean fromDeepLink = intent.getBooleanExtra("EXTRA_FROM_DEEPLINK", false);
    AppliedFilters appliedFilters = (AppliedFilters) intent.getSerializableExtra("EXTRA_SEARCH_TAB_PREACTIVATED_FILTER");
    int userTabStartPosition = intent.getIntExtra("EXTRA_USER_TAB_START_POSITION", -1);
    String searchQuery = intent.getStringExtra("EXTRA_SEARCH_QUERY");
    String slug = intent.getStringExtra("EXTRA_SLUG");
    String id = intent.getStringExtra("WANT_ID");
    intent.getBooleanExtra("EXTRA_BLACK_FRIDAY", false);
    String blackFridaySection = null;
    if (intent.hasExtra("EXTRA_BLACK_FRIDAY_SECTION")){
      blackFridaySection = intent.getStringExtra("EXTRA_BLACK_FRIDAY_SECTION");
    }
    String spaceID = intent.getStringExtra("EXTRA_SPACE_ID");
    Boolean isFromSpacesBuilder = intent.getBooleanExtra("EXTRA_IS_FROM_SPACES_BUILDER", false);
    Boolean isSpacesOverview = intent.getBooleanExtra("EXTRA_SPACES_OVERVIEW", false);
    int eventId = intent.getIntExtra("INTERACTIVE_VIDEO_ID", -1);
    Boolean isExpandedBottomSheet = intent.getBooleanExtra("EXTRA_EXPAND_BOTTOM_SHEET", false);
    String giftShopSlug = intent.getStringExtra("EXTRA_GIFT_SHOP_SLUG");
    BlackFridayDestination destination = null;
    if (intent.hasExtra("EXTRA_BLACK_DEEP_LINK_DESTINATION")){
      destination = (BlackFridayDestination) intent.getSerializableExtra("EXTRA_BLACK_DEEP_LINK_DESTINATION");
    }
    String dropsTimelineDeepLink = intent.getStringExtra("EXTRA_DROPS_TIMELINE_DEEPLINK");


    DiscoveryFeedTab discoveryFeedTab = (DiscoveryFeedTab) intent.getSerializableExtra("EXTRA_DISCOVERY_TAB");
    // Starts at BROWSE and only CALENDAR or BF change it: an EXTRA_DISCOVERY_TAB of CALENDAR
    // yields HomeSection.CALENDAR, while any other tab or a missing extra leaves BROWSE.
    HomeSection homeSection = HomeSection.BROWSE;
    if (discoveryFeedTab != null) {
      switch (discoveryFeedTab) {
        case CALENDAR:
          homeSection = HomeSection.CALENDAR;
          break;
        case BF:
          homeSection = HomeSection.BLACK_FRIDAY;
          break;
      }
    }

    // A starting tab the selector cannot index falls back to its tab at 0.
    if (tabLookupService.indexOf(startingTab) == -1) startingTab = tabLookupService.getTabAt(0);


    // blockingGet waits on the calling thread, the main thread when called from onCreate or
    // onNewIntent, until the selected region is emitted, and rethrows any error from that source
    // here.
    boolean isAliasEnabled = regionalSettingsRepository.getSelectedRegion().blockingGet().getAliasEnabled();
    return new MainController(startingTab, homeSection, userTabStartPosition, appliedFilters, searchQuery, slug,
            isAliasEnabled, fromDeepLink, eventId, id,isExpandedBottomSheet, blackFridaySection, spaceID, isSpacesOverview, destination, isFromSpacesBuilder, dropsTimelineDeepLink,  giftShopSlug);

  }

  /**
   * Null when no fragment is attached under the connection-lost tag.
   */
  private NoInternetFragment getConnectionLostDialogFragment() {
    return (NoInternetFragment) getSupportFragmentManager().findFragmentByTag(CONNECTION_LOST_DIALOG_TAG);
  }

  /**
   * Null on the refactored path, since nothing is added to mainFragmentContainer there.
   */
  private MainFragment getMainFragment() {
    return (MainFragment) getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer);
  }

  /**
   * Back handling for any tab but the first, reached only when no connection-lost fragment exists.
   * Refactored: if the current controller declines back, a HomeController falls through to default
   * back and any other controller switches to tab 0; a null controller does nothing.
   */
  private void handleBackPress() {
    if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.RefactoredMainScreenEnabled)) {
      Controller currentControllerInTab = mainController.getCurrentController();

      if (currentControllerInTab != null && !currentControllerInTab.handleBack()) {
        if (currentControllerInTab instanceof HomeController) {
          super.onBackPressed();
        } else {
          setSelectedTab(0);
        }
      }
    } else {
      // goBack runs first, then the child now shown gets a chance to consume back; a child that
      // declines, or is neither host type, sends the user to tab 0.
      MainFragment mainFragment = (MainFragment) getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer);
      if (mainFragment != null) {
        mainFragment.goBack();
        Fragment mainFragmentChild = mainFragment.getCurrentFragment();
        if (mainFragmentChild instanceof ConductorFragment) {
          if (!((ConductorFragment) mainFragmentChild).handleBackPressed()) {
            setSelectedTab(0);
          }
        } else if (mainFragmentChild instanceof RouterHost) {
          if (!((RouterHost) mainFragmentChild).handleBackPress()) {
            setSelectedTab(0);
          }
        } else {
          setSelectedTab(0);
        }
      }
    }
  }

  /**
   * Back handling while the first tab is selected. Refactored: default back runs only if a current
   * controller exists and declines back; legacy always takes default back.
   */
  private void handleFirstTabControllers() {
    if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.RefactoredMainScreenEnabled)) {
      Controller currentControllerInTab = mainController != null ? mainController.getCurrentController() : null;

      if (currentControllerInTab != null && !currentControllerInTab.handleBack()) {
        super.onBackPressed();
      }
    } else {
      super.onBackPressed();
    }
  }


  @Override
  protected void attachBaseContext(Context newBase) {
    // attachBaseContext runs before onCreate, so wrapping here makes every lookup through this
    // activity's context go through HomeComponentInjector from the start.
    Context injectedContext = new HomeComponentInjector(newBase);
    super.attachBaseContext(injectedContext);
  }

  /**
   * Returns 0 when neither the controller nor the fragment exists, which onBackPressed treats the
   * same as being on the first tab.
   */
  public int getSelectedTab() {
    if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.RefactoredMainScreenEnabled)) {
      return mainController != null ? mainController.getSelectedTab() : 0;
    } else {
      MainFragment mainFragment = (MainFragment) getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer);
      return mainFragment != null ? mainFragment.getCurrentPageIndex() : 0;
    }
  }

  @Override
  public void initializeLibraries(String authToken, User user) {
    // With a user, Embrace gets the id as a string, the email and the username, and Zendesk gets a
    // JWT identity from authToken; without one only Zendesk is reset to an anonymous identity and
    // Embrace is left untouched.
    if (user != null) {
      Embrace embrace = Embrace.getInstance();
      embrace.setUserIdentifier(String.valueOf(user.getId()));
      embrace.setUserEmail(user.getEmail());
      embrace.setUsername(user.getUsername());
      Identity identity = new JwtIdentity(authToken);
      Zendesk.INSTANCE.setIdentity(identity);
    }
    else {
      Identity identity = new AnonymousIdentity.Builder().build();
      Zendesk.INSTANCE.setIdentity(identity);
    }
  }

  @Override
  public void networkConnectivityChanged(boolean isNetworkConnectivityAvailable) {
    // No fragment transactions or controller calls once the activity is finishing.
    if (isFinishing()) return;

    if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.RefactoredMainScreenEnabled)) {
      mainController.onNetworkConnectivityChanged(isNetworkConnectivityAvailable);

    } else {
      // Legacy path shows NoInternetFragment in secondaryFragmentContainer while offline; the tag
      // lookup stops a second copy from being added and removal happens only when one exists, so
      // repeated identical reports change nothing.
      NoInternetFragment dialogFragment = getConnectionLostDialogFragment();
      if (isNetworkConnectivityAvailable && dialogFragment != null) {
        getSupportFragmentManager().beginTransaction().remove(dialogFragment).commit();
      } else if (!isNetworkConnectivityAvailable && dialogFragment == null) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.secondaryFragmentContainer, NoInternetFragment.Companion.newInstance(), CONNECTION_LOST_DIALOG_TAG)
                .commit();
      }
    }
  }

  @Override
  public void onActivityReenter(int resultCode, Intent data) {
    super.onActivityReenter(resultCode, data);
    // Only the legacy path has a MainFragment; when its current page is StylesFragment the reentry
    // data is forwarded to it, otherwise the data is ignored.
    if (getMainFragment() != null) {
      Fragment fragment = getMainFragment().getCurrentFragment();
      if (fragment instanceof StylesFragment) {
        ((StylesFragment) fragment).forwardIntent(data);
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Three cases in order: first tab selected, connection-lost fragment present, then everything
    // else.
    int selectedTab = getSelectedTab();
    if (selectedTab == 0) {
      // Leaving from the first tab marks the size preference footer as shown, but only when a user
      // is stored.
      if (sharedPreferencesRepository != null && sharedPreferencesRepository.getUser() != null) {
        userSharedPreferencesRepository.setSizePreferenceFooterShown(true);
      }
      handleFirstTabControllers();
    }
    else if (getConnectionLostDialogFragment() != null) {
      // With the connection-lost fragment present, default back runs instead of tab handling.
      super.onBackPressed();
    }
    else {
      handleBackPress();
    }

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Content is set before injection, and injection must come before anything below reads
    // featureFlagManager, tabLookupService or the presenter.
    binding = MainActivityBinding.inflate(this.getLayoutInflater());

    setContentView(binding.getRoot());

    App.Companion.from(this).getAppComponent().createMainActivitySubcomponent(new HomeModule(this)).inject(this);
    // Passing savedInstanceState lets Conductor restore the previous backstack after recreation.
    router = Conductor.attachRouter(this, binding.mainControllerRoot, savedInstanceState);


    if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.RefactoredMainScreenEnabled)) {
      // A restored router already has a root, so the existing MainController at backstack index 0
      // is reused rather than rebuilt from the intent.
      if (!router.hasRootController()) {
        mainController = createMainController(getIntent());
        router.setRoot(RouterTransaction.with(mainController));
      } else if (mainController == null) {
        mainController = ((MainController) router.getBackstack().get(0).controller());
      }
    } else {
      // With saved state the FragmentManager restores MainFragment itself; adding again would
      // stack a second one.
      if (savedInstanceState == null) {
         getSupportFragmentManager().beginTransaction().add(R.id.mainFragmentContainer, createFragment(getIntent())).commit();
      }
    }

    registerForNotifications();
    // Presenter setup runs in this order on each creation: initialize, subscribe to events,
    // refresh the user.
    mainActivityPresenter.initialize();
    mainActivityPresenter.subscribeEvents();
    mainActivityPresenter.refreshUser();
    // Consent UI runs only after a signup relaunch, when preference center data exists and the
    // region constant differs from the China flavor; the font is registered only if it loads, and
    // the banner appears only when the SDK asks for it.
    if (getIntent().hasExtra("relaunched_from_signup")) {
      try {
        if (otSdk.getPreferenceCenterData() != null && !AppConstants.getRegionChina().equals(AppFlavor.CHINA.getFlavor())) {
          Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(getApplicationContext(), R.font.otf_goat_product_regular);
          OTConfiguration.OTConfigurationBuilder builder = OTConfiguration.OTConfigurationBuilder.newInstance();
          if (typeface != null) {
            builder.addOTTypeFace("otf_goat_product_regular", typeface);
          }
          if (otSdk.shouldShowBanner()) {
            otSdk.setupUI(MainActivity.this, 0, builder.build());
          }
        }

      }
      catch (Exception ex){
        // Any failure in consent setup is logged and swallowed so activity creation continues.
        timber.log.Timber.e(ex);
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the presenter subscriptions set up in onCreate.
    mainActivityPresenter.clearDisposables();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.RefactoredMainScreenEnabled)) {

      // Each new intent on the refactored path builds a fresh controller and replaces the router
      // root, discarding the previous backstack.
      mainController = createMainController(intent);
      router.setRoot(RouterTransaction.with(mainController));

      // Maps the relaunch location to a tab: PROFILE_WELCOME_STUB to the USER tab's index,
      // SELL_WELCOME_STUB to the SELL tab's index, anything else to 0.
      if (intent.hasExtra(RELAUNCHED_FROM_TAB)) {
        NavigationLocation navigationLocation = (NavigationLocation) intent.getSerializableExtra(RELAUNCHED_FROM_TAB);
        final int index;
        switch (navigationLocation) {
          default:
            index = 0;
            break;
          case PROFILE_WELCOME_STUB:
            index = tabLookupService.indexOf(TabSelector.Tab.USER);
            break;
          case SELL_WELCOME_STUB:
            index = tabLookupService.indexOf(TabSelector.Tab.SELL);
            break;
        }
        mainController.setSelectedTab(index);
      }
      // Same consent setup as onCreate, for a signup relaunch delivered to the running activity.
      if (intent.hasExtra("relaunched_from_signup")) {
        try {
          if (otSdk.getPreferenceCenterData() != null && !AppConstants.getRegionChina().equals(AppFlavor.CHINA.getFlavor())) {
            Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(getApplicationContext(), R.font.otf_goat_product_regular);
            OTConfiguration.OTConfigurationBuilder builder = OTConfiguration.OTConfigurationBuilder.newInstance();
            if (typeface != null) {
              builder.addOTTypeFace("otf_goat_product_regular", typeface);
            }
            if (otSdk.shouldShowBanner()) {
              otSdk.setupUI(MainActivity.this, 0, builder.build());
            }
          }
        }
        catch (Exception ex){
          timber.log.Timber.e(ex);
        }
      }
    } else {
      // Legacy path swaps in a new MainFragment built from the new intent.
      getSupportFragmentManager().beginTransaction().replace(R.id.mainFragmentContainer, createFragment(intent)).commit();
    }
    // A data URI starts a forced Branch session; on success the resolved link, if any, opens as a
    // new view intent, and errors are only logged.
    if (intent.getData() != null) {
      io.branch.referral.Branch.enableForcedSession();
      io.branch.referral.Branch.getAutoInstance(this);
      io.branch.referral.Branch.sessionBuilder(this)
              .withCallback((referringParams, error) -> {
                if (error == null) {
                  timber.log.Timber.tag("BRANCH SDK").d(referringParams.toString());
                  Uri branchData = DeepLinkResolver.resolveUri(referringParams);
                  if (branchData != null) {
                    startActivity(DeepLinkResolver.Companion.buildViewIntent(branchData));
                  }
                } else {
                  timber.log.Timber.tag("BRANCH SDK").e(error.getMessage());
                }
              }).withData(intent.getData()).init();

    }

    // Legacy only: schedules tab events for the new intent's starting tab and user-tab position.
    if (featureFlagManager.isFeatureFlagDisabled(GoatFeatureFlag.RefactoredMainScreenEnabled)) {
      TabSelector.Tab startingTab = (TabSelector.Tab) intent.getSerializableExtra("EXTRA_STARTING_TAB");
      int userTabStartPosition = intent.getIntExtra("EXTRA_USER_TAB_START_POSITION", -1);
      positionSwitch(tabLookupService.indexOf(startingTab), userTabStartPosition);
    }
    // Token refresh runs again only when the intent asks for it.
    if (intent.getBooleanExtra("EXTRA_REFRESH_GCM", false)) {
      registerForNotifications();
    }


  }

  @Override
  protected void onPause() {
    super.onPause();
    // Limits network observation to the resumed state, so connectivity callbacks arrive only
    // between onResume and onPause.
    mainActivityPresenter.stopObservingNetwork();
  }

  @Override
  protected void onResume() {
    super.onResume();
    mainActivityPresenter.startObservingNetwork();
  }

  @Override
  protected void onStart() {
    super.onStart();

    // Runs on every start, not only on creation.
    checkLocationPermissions();
    // Uses the intent the activity holds; Branch resolution matches onNewIntent except that errors
    // are logged at debug level.
    if (getIntent() != null && getIntent().getData() != null) {
      io.branch.referral.Branch.getAutoInstance(this).initSession((referringParams, error) -> {
        if (error == null) {
          timber.log.Timber.tag("BRANCH SDK").d(referringParams.toString());
          Uri branchData = DeepLinkResolver.resolveUri(referringParams);
          if (branchData != null) {
            startActivity(DeepLinkResolver.Companion.buildViewIntent(branchData));
          }
        } else {
          timber.log.Timber.tag("BRANCH SDK").d(error.getMessage());
        }
      }, getIntent().getData(), this);
    }
  }

  @Override
  public void refreshMainActivity() {
    // recreate runs onCreate again with saved state, so the refactored path reuses the restored
    // controller.
    recreate();
  }

  private void registerForNotifications() {
    // Token refresh starts only when the Play Services check passes.
    if(PlayServicesKt.checkPlayServices(this, PLAY_SERVICES_RESOLUTION_REQUEST)) {
      GCMRegistrationIntentService.startTokenRefresh(this, new Intent());
    }
  }

  /**
   * Refactored path calls mainController directly, so onCreate must already have set it; the
   * legacy path ignores the call while no MainFragment is attached.
   */
  public void setSelectedTab(int tab) {
    if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.RefactoredMainScreenEnabled)) {
      mainController.setSelectedTab(tab);
    } else {
      MainFragment mainFragment = getMainFragment();
      if (mainFragment != null) {
        mainFragment.setCurrentPage(tab);
      }
    }
  }

  private void positionSwitch(int newPosition, int scrollPosition) {
    // After 500 ms posts the tab index to TabEventBus and ChangeMainPagerEventBus, and the scroll
    // position as pager user type and as a UserIdEvent; e.g. (2, -1) posts TabEvent(2),
    // ChangeMainPagerEvent(2) with user type -1, and UserIdEvent(-1).
    handler.postDelayed(() -> {
      TabEventBus.getInstance().postEvent(new TabEvent(newPosition));
      ChangeMainPagerEvent changeMainPagerEvent = new ChangeMainPagerEvent(newPosition);
      changeMainPagerEvent.setUserType(scrollPosition);
      ChangeMainPagerEventBus.getInstance().postEvent(changeMainPagerEvent);

      UserEventBus.getInstance().post(new UserIdEvent(scrollPosition));
    }, 500);
  }
}
