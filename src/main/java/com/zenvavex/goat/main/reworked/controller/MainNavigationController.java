package com.zenvavex.goat.main.reworked.controller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.zenvavex.goat.GoatApplication;
import com.zenvavex.goat.R;
import com.zenvavex.goat.Router;
import com.zenvavex.goat.android.extensions.ActivityExtensionsKt;
import com.zenvavex.goat.checkout.models.CheckoutConfiguration;
import com.zenvavex.goat.checkout.models.PaymentOrder;
import com.zenvavex.goat.cms.feedmodels.Picture;
import com.zenvavex.goat.cms.feedmodels.PictureItem;
import com.zenvavex.goat.credentials.signin.SignInActivity;
import com.zenvavex.goat.credentials.signup.SignUpActivity;
import com.zenvavex.goat.darkroom.activity.DarkRoomActivity;
import com.zenvavex.goat.enums.api.ShoeCondition;
import com.zenvavex.goat.inject.core.AppHost;
import com.zenvavex.goat.legacy.repo.WantEntity;
import com.zenvavex.goat.main.reworked.presentation.MainScreenEvent;
import com.zenvavex.goat.main.reworked.presentation.MainScreenState;
import com.zenvavex.goat.main.reworked.presentation.MainView2;
import com.zenvavex.goat.main.reworked.ui.MainView;
import com.zenvavex.goat.offers.message.activity.OfferMessageActivity;
import com.zenvavex.goat.profile.container.presentation.ProfileContainerRouter;
import com.zenvavex.goat.search.presentation.SearchCoordinator;
import com.zenvavex.goat.stylesnew.presentation.StylesNavigator;
import com.zenvavex.goat.tab.lookup.service.android.TabSelector;
import com.nortevan.blackfriday.BlackFridayDestination;
import com.nortevan.blackfriday.BlackFridaySection;
import com.nortevan.blackfriday.base.BaseBlackFridayController;
import com.nortevan.blackfriday.home.HomeBlackFridayController;
import com.nortevan.calendar.conductor.CalendarController;
import com.nortevan.collections.CollectionsActivity;
import com.nortevan.discovery.presentation.DiscoveryCoordinator;
import com.nortevan.filter.AppliedFilters;
import com.nortevan.filter.FilterScreenType;
import com.nortevan.flyknit3.coroutines.MviController;
import com.nortevan.home.HomeController;
import com.nortevan.home.HomeCoordinator;
import com.nortevan.home.HomeTabBucket;
import com.nortevan.inspiration.InspirationSection;
import com.nortevan.interactivevideo.models.Video;
import com.nortevan.navigation.NavigationLocation;
import com.nortevan.share.ShareContentType;
import com.nortevan.share.ShareController;
import com.nortevan.spaces.viewer.SpacesViewerController;
import com.nortevan.utils.android.ExternalLinksKt;
import com.nortevan.welcomestubscreen.WelcomeStubScreenCoordinator;

import java.util.List;

import kotlin.Unit;

/**
 * Navigation half of the main screen: the root controller is the coordinator of every tab it
 * hosts (home, styles, search, sell stub, profile), so each tab's navigation request ends here and
 * is turned into the screen it names, through the app's {@link Router} and {@link
 * com.nortevan.navigation.Navigator}, the way the fragment-based main screen (MainFragment) does.
 * Written in Java because StylesNavigator and the home coordinators declare onCollectionClicked
 * with a different nullability of collectionType; one Java method implements both.
 */
public abstract class MainNavigationController extends MviController<MainScreenState, MainScreenEvent, MainView>
        implements MainView2, HomeCoordinator, DiscoveryCoordinator, CalendarController.Coordinator,
        BaseBlackFridayController.Coordinator, HomeBlackFridayController.Coordinator, ShareController.Coordinator,
        StylesNavigator, SearchCoordinator, ProfileContainerRouter, WelcomeStubScreenCoordinator,
        SpacesViewerController.BackHandler {

    private static final String TAG_SHARE_CONTROLLER = "main_controller.share";
    private static final String TAG_SPACE_VIEWER = "main_controller.space_viewer";
    private static final long SHARE_CHANGE_DURATION = 300L;
    // Request code of the product details screen, as in the search screen
    private static final int REQUEST_PRODUCT_DETAILS = 1707;

    /**
     * The web address deep links are built on; written by ControllerMembersInjector.
     */
    public String appLinkUrl;

    public MainNavigationController() {
        super();
    }

    public MainNavigationController(Bundle args) {
        super(args);
    }

    /**
     * The router of the given bottom tab's page, or null while the page does not exist.
     */
    protected abstract com.bluelinelabs.conductor.Router getTabRouter(int position);

    public abstract void setSelectedTab(int index);

    private Router getGoatRouter() {
        return ((GoatApplication) getApplicationContext()).getAppConfig().getRouter();
    }

    private void startWithTransition(Intent intent) {
        startActivity(intent);
        Activity activity = getActivity();
        if (activity != null) {
            activity.overridePendingTransition(R.anim.right_to_left, R.anim.darken);
        }
    }

    /**
     * Uses a shared-element launch when a view tagged with the given value is on screen, and a
     * plain slide-in otherwise.
     */
    private void startWithSharedElement(Intent intent, String tag) {
        View root = getView();
        View sharedView = root != null && tag != null ? root.findViewWithTag(tag) : null;
        if (sharedView != null && getActivity() != null) {
            getActivity().startActivity(intent,
                    ActivityExtensionsKt.makeSceneTransitionOptions(getActivity(), sharedView).toBundle());
        } else {
            startWithTransition(intent);
        }
    }

    // Home, discovery and calendar

    /**
     * Also the space viewer's way back: the viewer, when open, is closed first.
     */
    @Override
    public void goBack() {
        Controller viewer = getRouter().getControllerWithTag(TAG_SPACE_VIEWER);
        if (viewer != null) {
            getRouter().popController(viewer);
        }
        showTabs();
    }

    /**
     * The home buckets are shown by the home page itself; the main screen has none of its own.
     */
    @Override
    public void showTabBuckets(List<HomeTabBucket> buckets) {
    }

    @Override
    public void selectTab(int position) {
        setSelectedTab(position);
    }

    @Override
    public void onCollectionClicked(String slug,
                                    String collectionType,
                                    String transitionViewTag,
                                    String moduleType,
                                    boolean isDarkModeEnabled,
                                    boolean isFromDeepLink,
                                    AppliedFilters preAppliedFilters) {
        if (getActivity() == null) {
            return;
        }
        Intent intent = CollectionsActivity.createIntent(getActivity(), slug, collectionType, moduleType, null,
                transitionViewTag, isDarkModeEnabled, preAppliedFilters);
        intent.putExtra("EXTRA_FROM_DEEPLINK", isFromDeepLink);
        startWithTransition(intent);
    }

    @Override
    public void onRetryClicked() {
        showTabs();
    }

    @Override
    public void openCollectionBySlug(String slug) {
        if (getActivity() != null) {
            startWithTransition(getGoatRouter().createGreatestActivityIntent(getActivity(), slug));
        }
    }

    /**
     * The home page shows the video itself; the tab bar steps aside while it plays.
     */
    @Override
    public void onVideoClicked(int videoId, Video video) {
        hideTabs();
    }

    /**
     * Black Friday opens inside the home page; the main screen selects it and hands over.
     */
    @Override
    public void openBlackFriday(boolean isFromDeepLink, BlackFridaySection blackFridaySection) {
        navigateToBlackFriday(BlackFridayDestination.CommunityFeed.INSTANCE);
    }

    @Override
    public void openAsset(String assetUrl) {
        if (getActivity() != null) {
            startActivity(getGoatRouter().createArActivityIntent(getActivity(), assetUrl));
        }
    }

    @Override
    public void close() {
        showTabs();
    }

    @Override
    public void onAuthNeeded() {
        if (getActivity() != null) {
            startActivity(getGoatRouter().createLoginActivityIntent(getActivity()));
        }
    }

    /**
     * Opens the link in the app that handles it; links nothing handles lead to the alias app's
     * store page, as on the fragment main screen.
     */
    @Override
    public void openDeepLink(String deepLink) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        ExternalLinksKt.open(activity, Uri.parse(deepLink), () -> {
            ExternalLinksKt.openAppStore(activity, "org.alias");
            return Unit.INSTANCE;
        });
    }

    @Override
    public void openProductTemplate(String productTemplateSlug,
                                    String fromLocation,
                                    String imageUrl,
                                    String transitionViewTag,
                                    boolean shouldViewUsed) {
        if (getActivity() == null) {
            return;
        }
        Intent intent = getGoatRouter().createProductTemplateIntent(getActivity(), productTemplateSlug, null,
                fromLocation, imageUrl, null, null, null, shouldViewUsed, ShoeCondition.NEW);
        startWithSharedElement(intent, transitionViewTag != null ? transitionViewTag : imageUrl);
    }

    /**
     * The drops timeline is reached through its deep link, the way the discovery feed links to it.
     */
    @Override
    public void openInitialDrop(String initialDropId) {
        openDeepLink(appLinkUrl + "/drops/timeline/" + initialDropId);
    }

    /**
     * The empty state belongs to the page that has no content; the main screen keeps its tabs.
     */
    @Override
    public void showEmptyState() {
    }

    /**
     * The gift shop is reached through its deep link.
     */
    @Override
    public void openGiftShop(String slug) {
        openDeepLink(appLinkUrl + "/giftshop/" + slug);
    }

    @Override
    public void openProductDetail(String slug, String fromLocation, String imageUrl) {
        openProductTemplate(slug, fromLocation, imageUrl, null, false);
    }

    @Override
    public void openProduct(String productSlug) {
        if (getActivity() != null) {
            AppHost.Companion.getComponent().getNavigator().openProduct(getActivity(), productSlug);
        }
    }

    // Black Friday

    @Override
    public void closeBlackFriday() {
        showTabs();
    }

    @Override
    public void handleCommunityBubbleDeepLink(String deepLink) {
        openDeepLink(deepLink);
    }

    @Override
    public void onBlackFridayDisplayed() {
        hideTabs();
    }

    @Override
    public void onBlackFridayOnboardingDisplayed() {
        hideTabs();
    }

    /**
     * The subscription is confirmed on the Black Friday page itself.
     */
    @Override
    public void onSubscribedForDropUpdates(String eventIconUrl, boolean isTicketsUnlocked) {
    }

    /**
     * The how-to dialog is shown by the home page, which handles it before it reaches here.
     */
    @Override
    public void openBfHowToDialog() {
    }

    /**
     * The share dialog goes over the main screen, once.
     */
    @Override
    public void onShare(ShareContentType shareContentType) {
        if (getRouter().getControllerWithTag(TAG_SHARE_CONTROLLER) != null) {
            return;
        }
        getRouter().pushController(RouterTransaction.with(ShareController.Factory.create(shareContentType, this, null))
                .pushChangeHandler(new FadeChangeHandler(SHARE_CHANGE_DURATION, false))
                .popChangeHandler(new FadeChangeHandler(SHARE_CHANGE_DURATION))
                .tag(TAG_SHARE_CONTROLLER));
    }

    @Override
    public void onEnterBlackFridayClicked(BlackFridayDestination destination) {
        navigateToBlackFriday(destination);
    }

    /**
     * The home page's own pager; the main pager does not swipe.
     */
    @Override
    public void updateHomeViewPagerSwiping(boolean isSwipingEnabled) {
    }

    @Override
    public void closeDialog() {
        Controller share = getRouter().getControllerWithTag(TAG_SHARE_CONTROLLER);
        if (share != null) {
            getRouter().popController(share);
        }
    }

    /**
     * Rewards are shown by the Black Friday page.
     */
    @Override
    public void onUserRewarded() {
    }

    // Styles

    @Override
    public void openPictureCarousel(List<Picture> pictures,
                                    int selectedItemIndex,
                                    String collectionSlug,
                                    int sectionId,
                                    String fromLocation,
                                    String transitionViewTag) {
        if (getActivity() != null) {
            startWithSharedElement(DarkRoomActivity.createPicturesIntent(getActivity(), pictures, selectedItemIndex,
                    collectionSlug, sectionId, fromLocation), transitionViewTag);
        }
    }

    // Search

    @Override
    public void openFilters() {
        if (getActivity() != null) {
            startActivity(getGoatRouter().createNewFiltersIntent(getActivity(), null, FilterScreenType.SNEAKERS));
        }
    }

    @Override
    public void openProductDetails(String slug,
                                   String imageUrl,
                                   View productImage,
                                   String algoliaIndex,
                                   String algoliaObjectId,
                                   String algoliaQueryId,
                                   boolean shouldViewUsed,
                                   ShoeCondition shoeCondition) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = getGoatRouter().createProductTemplateIntent(activity, slug, null, "search_results", imageUrl,
                algoliaIndex, algoliaObjectId, algoliaQueryId, shouldViewUsed, shoeCondition);
        if (productImage.getTransitionName() != null) {
            startActivityForResult(intent, REQUEST_PRODUCT_DETAILS,
                    ActivityExtensionsKt.makeSceneTransitionOptions(activity, productImage).toBundle());
        } else {
            startActivityForResult(intent, REQUEST_PRODUCT_DETAILS);
        }
    }

    /**
     * Filters live in the search page; the main screen holds none to clear.
     */
    @Override
    public void clearFilters() {
    }

    // Profile

    /**
     * Selects the home tab and opens Black Friday there.
     */
    @Override
    public void navigateToBlackFriday(BlackFridayDestination destination) {
        int homeIndex = TabSelector.Tab.DISCOVERY_FEED.ordinal();
        setSelectedTab(homeIndex);
        com.bluelinelabs.conductor.Router homeRouter = getTabRouter(homeIndex);
        if (homeRouter != null && homeRouter.getBackstackSize() > 0
                && homeRouter.getBackstack().get(0).controller() instanceof HomeController) {
            ((HomeController) homeRouter.getBackstack().get(0).controller()).navigateBlackFriday(destination);
        }
    }

    @Override
    public void dismiss() {
        hideTabs();
    }

    /**
     * The space viewer goes over the main screen; its close comes back through goBack.
     */
    @Override
    public void openSpace(String spaceId, boolean isFromBuilder) {
        getRouter().pushController(RouterTransaction.with(SpacesViewerController.FACTORY.create(this, spaceId, isFromBuilder))
                .pushChangeHandler(new FadeChangeHandler(false))
                .popChangeHandler(new FadeChangeHandler())
                .tag(TAG_SPACE_VIEWER));
    }

    @Override
    public void openProductOfferMessage(String productSlug) {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), OfferMessageActivity.class);
        intent.putExtra("TYPE", 2);
        intent.putExtra("EXTRA_SLUG", productSlug);
        startActivity(intent);
    }

    @Override
    public void openProductSummary(String productSlug) {
        if (getActivity() != null) {
            startActivity(getGoatRouter().createSingleProductIntent(getActivity(), productSlug));
        }
    }

    @Override
    public void openProductDetail(String productSlug) {
        if (getActivity() != null) {
            startActivity(getGoatRouter().createSellerListingIntent(getActivity(), productSlug));
        }
    }

    @Override
    public void openCheckout(PaymentOrder paymentOrder, CheckoutConfiguration checkoutConfiguration) {
        if (getActivity() != null) {
            startActivity(getGoatRouter().createPaymentIntentForProduct(getActivity(), paymentOrder, checkoutConfiguration));
        }
    }

    /**
     * New conditions open the product page pinned to new; any other condition opens the product's
     * listing summary.
     */
    @Override
    public void openProductCondition(String productTemplateSlug,
                                     ShoeCondition productCondition,
                                     String productSlug,
                                     String fromLocation) {
        if (getActivity() == null) {
            return;
        }
        boolean isNew = productCondition == ShoeCondition.NEW
                || productCondition == ShoeCondition.NEW_NO_DEFECTS
                || productCondition == ShoeCondition.NEW_WITH_DEFECTS;
        startActivity(isNew
                ? getGoatRouter().createProductTemplateIntent(getActivity(), productTemplateSlug, null, fromLocation,
                null, null, null, null, false, ShoeCondition.NEW)
                : getGoatRouter().createSingleProductIntent(getActivity(), productSlug));
    }

    /**
     * The shared-element tag is the large URL of the picture at the selected index.
     */
    @Override
    public void showInspiration(int selectedPictureIndex,
                                InspirationSection inspirationSection,
                                List<PictureItem> availableItems) {
        if (getActivity() != null) {
            startWithSharedElement(DarkRoomActivity.createInspirationIntent(getActivity(), selectedPictureIndex,
                    availableItems, inspirationSection, "inspiration"),
                    availableItems.get(selectedPictureIndex).getLargeUrl());
        }
    }

    @Override
    public void showWantDetail(WantEntity wantEntity) {
        if (getActivity() != null) {
            startActivity(getGoatRouter().createCheckoutActivity(getActivity(), wantEntity));
        }
    }

    @Override
    public void openWant(int wantId) {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), OfferMessageActivity.class);
        intent.putExtra("TYPE", 0);
        intent.putExtra("WANT_ID", Integer.toString(wantId));
        startActivity(intent);
    }

    @Override
    public void openDeepLinkFromProfile(String deepLink) {
        openDeepLink(deepLink);
    }

    /**
     * Opens the offer screen for the want, as the fragment main screen does.
     */
    @Override
    public void openSellFlow(int wantId, long offerValue, String productSlug, String productTemplateSlug, float productSize) {
        openWant(wantId);
    }

    // Sell and profile stubs

    @Override
    public void goToStubScreen(NavigationLocation fromLocation) {
        if (getActivity() != null) {
            startActivity(SignUpActivity.createIntent(getActivity(), fromLocation));
        }
    }

    @Override
    public void goToStubScreenAfterLogin(NavigationLocation fromLocation) {
        if (getActivity() != null) {
            startActivity(SignInActivity.newIntent(getActivity(), fromLocation));
        }
    }
}
