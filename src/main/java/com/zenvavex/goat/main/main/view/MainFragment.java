/*
 * Hosts the app's main tabbed pager, ties it to a sliding tab strip that hides on scroll, and
 * serves as the navigation hub behind many listener interfaces by turning their callbacks into
 * activity launches. In onCreate it injects its dependencies through a subcomponent, reads the
 * arguments packed by newInstance and hands them to MainPresenter, which drives the MainView2
 * methods such as setupPager and refreshTabs. onCreateView attaches a Conductor router to the root
 * layout; this class uses it only to push the currency prompt and to pop it on confirm or cancel.
 * Page changes are reported to the presenter for tracking, and activity results are forwarded to
 * every child fragment.
 */
package com.zenvavex.goat.main.main.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.Router;
import com.zenvavex.goat.android.extensions.ActivityExtensionsKt;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.checkout.models.CheckoutConfiguration;
import com.zenvavex.goat.checkout.models.PaymentOrder;
import com.zenvavex.goat.checkout.ui.CheckoutActivity;
import com.zenvavex.goat.cms.feedmodels.Picture;
import com.zenvavex.goat.cms.feedmodels.PictureItem;
import com.zenvavex.goat.currency.ui.prompt.CurrencyPromptController;
import com.zenvavex.goat.currency.ui.prompt.CurrencyPromptListener;
import com.zenvavex.goat.darkroom.activity.DarkRoomActivity;
import com.zenvavex.goat.discoveryfeed.ui.main.DiscoveryFeedFragment;
import com.zenvavex.goat.enums.DiscoveryFeedTab;
import com.zenvavex.goat.enums.api.ShoeCondition;
import com.zenvavex.goat.enums.profile.Section;
import com.zenvavex.goat.forsale.pdp.ProductDisplayActivity;
import com.zenvavex.goat.greatest.ui.GreatestActivity;
import com.zenvavex.goat.inject.core.AppHost;
import com.zenvavex.goat.legacy.bus.pager.ChangeMainPagerEvent;
import com.zenvavex.goat.legacy.repo.WantEntity;
import com.zenvavex.goat.main.main.MainModule;
import com.zenvavex.goat.main.main.MainPagerAdapter;
import com.zenvavex.goat.main.main.presenter.MainPresenter;
import com.zenvavex.goat.newSell.ui.SellFragment;
import com.zenvavex.goat.offers.message.activity.OfferMessageActivity;
import com.zenvavex.goat.onboarding.authorization.view.AuthorizationActivity;
import com.zenvavex.goat.profile.container.presentation.ProfileContainerRouter;
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider;
import com.zenvavex.goat.sell.mgmt.sellerListing.activity.SellerListingActivity;
import com.zenvavex.goat.sell.selling.dialog.UpsDialogFragment;
import com.zenvavex.goat.settings.conductor.SettingsActivity;
import com.zenvavex.goat.stylesnew.presentation.StylesNavigator;
import com.zenvavex.goat.tab.lookup.service.android.TabSelector;
import com.zenvavex.goat.user.SlidingTabLayout;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.zenvavex.goat.utils.RefreshListener;
import com.zenvavex.goat.widget.HideToBottomOnScrollViewBehavior;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.RouterTransaction;
import com.nortevan.blackfriday.BlackFridayDestination;
import com.nortevan.blackfriday.BlackFridaySection;
import com.nortevan.collections.CollectionsActivity;
import com.nortevan.discovery.presentation.DiscoveryCoordinator;
import com.nortevan.featureflag.FeatureFlagManager;
import com.nortevan.filter.AppliedFilters;
import com.nortevan.inspiration.InspirationSection;
import com.nortevan.interactivevideo.models.Video;
import com.nortevan.navigation.ProductNavigator;
import com.nortevan.navigation.ProductOpener;
import com.nortevan.productinventory.activity.ProductInventoryActivity;
import com.nortevan.utils.android.ExternalLinksKt;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MainFragment extends BaseFragment implements MainView2, CurrencyPromptListener, ProfileContainerRouter, StylesNavigator, ProductOpener, ProductNavigator,
        RefreshListener, DiscoveryCoordinator {

    /**
     * Set by ButterKnife.bind in onCreateView, and the binding class nulls them again on unbind,
     * so code touching these views must run only while the view exists.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.mainFragmentContainer)
    ChangeHandlerFrameLayout mainFragmentContainer;

    /**
     * Assigned during onCreate by the injectFragment call; nothing here may use them before that
     * call.
     */
    MainPresenter presenter;
    UserCache userCache;
    TabSelector tabLookupService;
    CountryProvider regionalSettingsInteractor;
    FeatureFlagManager featureFlagManager;
    Router router;

    /**
     * Built in setupPager; refreshTabs, onChangeMainPager, getCurrentFragment and onPageChange all
     * dereference it, so setupPager must have run first.
     */
    private MainPagerAdapter pagerAdapter;
    /**
     * Attached in onCreateView with mainFragmentRoot as its container.
     */
    private com.bluelinelabs.conductor.Router conductorRouter;
    /**
     * Primary locale of the configuration at onCreate, reported to the presenter when the view is
     * created and again when the currency prompt closes.
     */
    private Locale locale;

    /**
     * Runs after the UPS dialog returns RESULT_OK; the title and page come from string resources,
     * and the screen slides in with the same right-to-left animation used elsewhere in this class.
     */
    private void openNearestUpsWebView() {
        startActivity(router.createWebViewIntent(getContext(), getString(R.string.neareast_ups), getString(R.string.ups_dropoff)));
        getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
    }

    /**
     * Adds a shared-element transition when a view in this fragment's hierarchy carries the given
     * tag, and otherwise falls back to a plain launch for result; getView must be non-null when
     * this is called.
     */
    private void startActivityWithTransition(Intent intent, String tag) {
        View view = getView().findViewWithTag(tag);
        if (view != null) {
            startActivityForResult(intent, 1984, ActivityExtensionsKt.makeSceneTransitionOptions(getActivity(), view).toBundle());
        } else {
            startActivityForResult(intent, 1984);
        }
    }

    /**
     * Cast holds only after attachHideOnScrollBehavior has installed its behavior on the tab
     * strip; dismiss hides through it and onRetry shows through it.
     */
    private HideToBottomOnScrollViewBehavior getHideToBottomBehavior() {
        return (HideToBottomOnScrollViewBehavior) ((CoordinatorLayout.LayoutParams) slidingTabLayout.getLayoutParams()).getBehavior();
    }

    /**
     * Fallback passed to ExternalLinksKt.open in openDeepLinkFromProfile. It returns Unit so it fits a
     * Kotlin function type.
     */
    private Unit openAliasLink() {
        ExternalLinksKt.openAppStore(getActivity(), "org.alias");
        return null;
    }

    /**
     * Every key written here must match the key onCreate reads back; null values for the
     * serializable and string arguments are stored as null.
     */
    public static MainFragment newInstance(TabSelector.Tab startingTab,
                                           AppliedFilters preActivatedFilter,
                                           String query,
                                           String lookbookId,
                                           DiscoveryFeedTab discoveryTab,
                                           boolean openedFromDeepLink,
                                           int interactiveVideoId) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_STARTING_TAB", startingTab);
        bundle.putSerializable("EXTRA_SEARCH_TAB_PREACTIVATED_FILTER", preActivatedFilter);
        bundle.putString("EXTRA_SEARCH_QUERY", query);
        bundle.putString("EXTRA_SLUG", lookbookId);
        bundle.putSerializable("EXTRA_DISCOVERY_TAB", discoveryTab);
        bundle.putBoolean("EXTRA_FROM_DEEPLINK", openedFromDeepLink);
        bundle.putInt("INTERACTIVE_VIDEO_ID", interactiveVideoId);

        MainFragment mainFragment = new MainFragment();
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    @Override
    public void refreshTabs(int currentTab) {

        // Captured before the refresh so that a negative currentTab restores the page that was
        // showing.
        int index = viewPager.getCurrentItem();

        pagerAdapter.notifyDataSetChanged();

        // Rebinds the strip so its tabs match the adapter's new page set.
        slidingTabLayout.setViewPager(viewPager);

        // For example, refreshTabs(2) moves the pager and the strip to page 2, while
        // refreshTabs(-1) returns both to the index saved above.
        if (currentTab > -1) {
            setCurrentPage(currentTab);
            slidingTabLayout.scrollToTab(currentTab);
        } else {
            setCurrentPage(index);
            slidingTabLayout.scrollToTab(index);
        }
    }

    @Override
    public void onConfirmClick() {
        // Confirming reports the locale as updated settings, while onCancelClick reports the same
        // locale only as selected; both then pop the prompt off the Conductor router.
        presenter.onLocaleSettingsUpdated(locale);
        conductorRouter.popCurrentController();
    }

    @Override
    public void openPictureCarousel(List<Picture> pictures,
                                    int index,
                                    String title,
                                    int wantId,
                                    String size,
                                    String slug) {
        // The slug doubles as the view tag that picks the shared element for the transition.
        startActivityWithTransition(DarkRoomActivity.createPicturesIntent(getContext(), pictures, index, title, wantId, size), slug);
    }

    @Override
    public void openSellFlow(int wantId, long gtin, String title, String color, float traded) {
        // Launches the same offer-message screen as openWant, with TYPE 0 and the want id
        // converted to a string.
        Intent intent = new Intent(getContext(), OfferMessageActivity.class);
        intent.putExtra("TYPE", 0);
        intent.putExtra("WANT_ID", Integer.toString(wantId));
        startActivity(intent);
    }

    @Override
    public void openCollectionBySlug(String slug) {
        startActivity(GreatestActivity.createIntent(getContext(), slug));
        getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
    }

    public void setCurrentPage(int index) {
        viewPager.setCurrentItem(index);
    }

    @Override
    public void showWantDetail(WantEntity wantEntity) {
        startActivity(CheckoutActivity.createWantEntityIntent(getContext(), wantEntity));
    }

    @Override
    public void openDeepLinkFromProfile(String deepLink) {
        // The parsed URI is opened with a fallback that opens an app-store listing; openDeepLink
        // and openInitialDrop route through here too.
        ExternalLinksKt.open(getActivity(), Uri.parse(deepLink), () -> openAliasLink());
    }

    @Override
    public void openSettingsAndCurrency() {
        // startActivities stacks both screens with the currency screen on top, so backing out of
        // it lands on settings; nothing happens once the fragment is detached from its context.
        if (getContext() != null) {
            Intent settingsIntent = SettingsActivity.createIntent(getContext());
            Intent regionIntent = router.createCurrencyActivityIntent(getContext());
            ContextCompat.startActivities(getContext(), new Intent[]{settingsIntent, regionIntent});
        }
    }

    @Override
    public void showInspiration(int position, InspirationSection inspirationCollection, List<PictureItem> pictureList) {
        // The large URL of the picture at position becomes the transition tag, so position must be
        // a valid index into pictureList.
        startActivityWithTransition(DarkRoomActivity.createInspirationIntent(getContext(), position, pictureList, inspirationCollection, "inspiration"),
                pictureList.get(position).getLargeUrl());
    }

    @Override
    public void navigateToBlackFriday(BlackFridayDestination destination) {
    }

    @Override
    public void onRetryClicked() {
        // Retry and close both just bring the hidden tab strip back into view.
        onRetry();
    }

    @Override
    public void close() {
        onRetry();
    }

    @Override
    public void openBlackFriday(boolean isFromDeepLink, BlackFridaySection blackFridaySection) {
        navigateToBlackFriday(BlackFridayDestination.CommunityFeed.INSTANCE);
    }

    @Override
    public void openAsset(String assetUrl) {
        startActivity(router.createArActivityIntent(getContext(), assetUrl));
    }

    @Override
    public void onAuthNeeded() {
        startActivity(router.createLoginActivityIntent(getContext()));
    }

    @Override
    public void openDeepLink(String deepLink) {
        openDeepLinkFromProfile(deepLink);
    }

    @Override
    public void openInitialDrop(String initialDropId) {
        // Builds a drop-timeline link from the app link base URL plus the drop id, then opens it
        // like any other deep link.
        openDeepLink(AppHost.Companion.getComponent().getAppLinkUrl() + "/drops/timeline/" + initialDropId);
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void onVideoClicked(int position, Video video) {
    }

    @Override
    public void dismiss() {
        // Hides the tab strip; onRetry shows it again.
        getHideToBottomBehavior().hide();
    }

    @Override
    public void onCancelClick() {
        presenter.onLocaleSelected(locale);
        conductorRouter.popCurrentController();
    }

    @Override
    public void openSpace(String slug, boolean shouldRetrieveSlugFromUrl) {
    }

    @Override
    public void setSellNotificationVisible(boolean visible) {
        slidingTabLayout.setShowSellNotification(visible);
    }

    /**
     * Shows the tab strip again; also runs at the start of every page change.
     */
    @Override
    public void onRetry() {
        getHideToBottomBehavior().show(true);
    }

    /**
     * A section is chosen only for the user tab. userType maps to a profile section by enum
     * ordinal: 0 wants, 1 offers, 2 owns, 3 storage, 4 credits, 5 orders. Any other value selects
     * no section. The pager still moves to pageIndex in every case.
     */
    @Override
    public void onChangeMainPager(ChangeMainPagerEvent event) {

        int pageIndex = event.getPage();
        int userType = event.getUserType();

        if (pageIndex == tabLookupService.getUserIndex()) {
            pagerAdapter.getCachedFragment(pageIndex);

            switch (userType) {
                case 0:
                    pagerAdapter.selectSection(Section.WANTS.ordinal(), pageIndex);
                    break;
                case 4:
                    pagerAdapter.selectSection(Section.CREDITS.ordinal(), pageIndex);
                    break;
                case 1:
                    pagerAdapter.selectSection(Section.OFFERS.ordinal(), pageIndex);
                    break;
                case 2:
                    pagerAdapter.selectSection(Section.OWNS.ordinal(), pageIndex);
                    break;
                case 3:
                    pagerAdapter.selectSection(Section.STORAGE.ordinal(), pageIndex);
                    break;
                case 5:
                    pagerAdapter.selectSection(Section.ORDERS.ordinal(), pageIndex);
                    break;
            }
        }

        // Runs for every event, after any section has been selected on the user tab.
        viewPager.setCurrentItem(pageIndex);
    }

    @Override
    public void openProductCondition(
            String productId,
            ShoeCondition condition,
            String size,
            String variantId) {
        // New, new-without-defects and new-with-defects open the product display page, always with
        // NEW as the condition; any other condition, including null, opens the inventory screen
        // for the given size.
        startActivity(condition == ShoeCondition.NEW ||
                condition == ShoeCondition.NEW_NO_DEFECTS ||
                condition == ShoeCondition.NEW_WITH_DEFECTS
                ? ProductDisplayActivity.createIntent(getContext(), productId, null, variantId, null, null,
                null, null, false, ShoeCondition.NEW)
                : ProductInventoryActivity.createIntent(getContext(), size));
    }

    @Override
    public void setupPager(int initialPageTab,
                           AppliedFilters preActivatedFilter,
                           String query,
                           String lookbookId,
                           DiscoveryFeedTab defaultTab,
                           int interactiveVideoId) {
        // Pages are created through the child fragment manager, so they are nested inside this
        // fragment and show up in the child-fragment loop in onActivityResult.
        pagerAdapter = new MainPagerAdapter(getChildFragmentManager(),
                preActivatedFilter, query, lookbookId, userCache,
                tabLookupService, featureFlagManager, regionalSettingsInteractor,
                defaultTab, getResources(), interactiveVideoId);
        viewPager.setAdapter(pagerAdapter);
        slidingTabLayout.setTabViewIds(R.layout.tab_image, 0);
        slidingTabLayout.setSelectedIndicatorColors(R.color.goat_black);
        slidingTabLayout.setViewPager(viewPager);
        // The starting page is selected only after the strip has been bound to the pager.
        viewPager.setCurrentItem(initialPageTab);
    }

    @Override
    public void openCheckout(PaymentOrder paymentOrder, CheckoutConfiguration checkoutConfiguration) {
        startActivity(CheckoutActivity.createPaymentIntent(getContext(), paymentOrder, checkoutConfiguration));
    }

    @Override
    public void onCollectionClicked(
            String imageUrl,
            String slug,
            String headline,
            String title,
            boolean fromDeeplink,
            boolean popAnimation,
            AppliedFilters filters) {

        // The deep-link flag is added separately under EXTRA_FROM_DEEPLINK, the same key
        // newInstance uses.
        Intent intent = CollectionsActivity
                .createIntent(getContext(), imageUrl, slug, title, null, headline, popAnimation, filters);
        intent.putExtra("EXTRA_FROM_DEEPLINK", fromDeeplink);

        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
    }

    public void openAuthorization(String productId) {
        startActivity(AuthorizationActivity.createIntent(getContext(), productId));
    }

    @Override
    public void goBack() {
        // Going back reinstalls a fresh hide-on-scroll behavior on the tab strip.
        attachHideOnScrollBehavior();
    }

    @Override
    public void showUpsDialog() {
        // Request code 1000 makes the dialog's result arrive in onActivityResult, where RESULT_OK
        // opens the nearest-UPS page.
        Fragment upsDialogFragment = UpsDialogFragment.newInstance();
        upsDialogFragment.setTargetFragment(this, 1000);

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(upsDialogFragment, "UpsDialogFragment");
        transaction.commit();
        // Runs the add right away, so the dialog is attached before this method returns.
        fragmentManager.executePendingTransactions();
    }

    @Override
    public void openProductOfferMessage(String slug) {
        Intent intent = new Intent(getContext(), OfferMessageActivity.class);
        intent.putExtra("TYPE", 2);
        intent.putExtra("EXTRA_SLUG", slug);
        startActivity(intent);
    }

    @Override
    public void openWant(int wantId) {
        Intent intent = new Intent(getContext(), OfferMessageActivity.class);
        intent.putExtra("TYPE", 0);
        intent.putExtra("WANT_ID", Integer.toString(wantId));
        startActivity(intent);
    }

    public Fragment getCurrentFragment() {
        // Looks up the adapter's cached page at the pager's current index.
        return pagerAdapter.getCachedFragment(viewPager.getCurrentItem());
    }

    public int getCurrentPageIndex() {
        return viewPager.getCurrentItem();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the UPS dialog request from showUpsDialog.
        if ((requestCode == 1000) && (Activity.RESULT_OK == resultCode)) {
            openNearestUpsWebView();
        }

        // Forward the result to every child fragment
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        // Each child receives every result, including the UPS one handled above, so children have
        // to filter by request code themselves.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because the presenter calls below rely on the injected fields.
        App.Companion.from(getContext())
                .getAppComponent()
                .createMainFragmentSubcomponent(new MainModule(this))
                .injectFragment(this);

        // Takes the first entry of the configuration's locale list, the user's primary locale.
        locale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);

        // getArguments must be non-null, so the fragment has to be created through newInstance; if
        // absent, the video id defaults to -1 and the deep-link flag to false.
        TabSelector.Tab startingTab = (TabSelector.Tab) getArguments().getSerializable("EXTRA_STARTING_TAB");
        AppliedFilters preActivatedFilter = (AppliedFilters) getArguments().getSerializable("EXTRA_SEARCH_TAB_PREACTIVATED_FILTER");
        boolean isOpenedFromDeepLink = getArguments().getBoolean("EXTRA_FROM_DEEPLINK", false);
        String query = getArguments().getString("EXTRA_SEARCH_QUERY");
        String lookbookId = getArguments().getString("EXTRA_SLUG");
        int interactiveVideoId = getArguments().getInt("INTERACTIVE_VIDEO_ID", -1);

        DiscoveryFeedTab discoveryTab = (DiscoveryFeedTab) getArguments().getSerializable("EXTRA_DISCOVERY_TAB");
        presenter.setSearchParams(startingTab, preActivatedFilter, query, lookbookId, discoveryTab, isOpenedFromDeepLink, interactiveVideoId);
        // Paired with presenter.unsubscribe in onDestroyView.
        presenter.subscribeToEvents();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // The returned Unbinder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);

        ViewGroup cRouter = view.findViewById(R.id.mainFragmentRoot);
        // The router restores its own back stack from savedInstanceState; setPopsLastView(true)
        // lets popCurrentController remove the prompt even when it is the only controller.
        conductorRouter = Conductor.attachRouter(getActivity(), cRouter, savedInstanceState).setPopsLastView(true);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unsubscribe();
    }

    @OnPageChange(R.id.viewPager)
    void onPageChange(int position) {
        // Every page change first brings the tab strip back.
        onRetry();

        // Each tab index from the selector triggers a different presenter call, and only the first
        // matching branch runs. The sell tab checks the return address only when its cached page
        // is a SellFragment, and the discovery tab hands its DiscoveryFeedFragment to the
        // presenter only when that page is cached.
        if (position == tabLookupService.getUserIndex()) {
            presenter.trackPageHidden();
        } else if (position == tabLookupService.getStylesIndex()) {
            presenter.trackSecondaryView();
        } else if (position == tabLookupService.getSearchIndex()) {
            presenter.trackHomeTab();
        } else if (position == tabLookupService.getSellIndex()) {
            presenter.trackPageShown();
            Fragment sellFragment = pagerAdapter.getCachedFragment(tabLookupService.getSellIndex());
            if (sellFragment instanceof SellFragment) {
                presenter.checkReturnAddress();
            }
        } else if (position == tabLookupService.getDiscoveryFeedIndex()) {
            Fragment fragment = pagerAdapter.getCachedFragment(position);
            if (fragment instanceof DiscoveryFeedFragment) {
                DiscoveryFeedFragment discoveryFeedFragment = (DiscoveryFeedFragment) fragment;
                presenter.onFragmentSelected(discoveryFeedFragment);
            }
        }

        // The keyboard is hidden on every page change, whichever tab was chosen.
        ActivityExtensionsKt.hideKeyboard(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cached user state is re-emitted each time the fragment resumes.
        presenter.emitCachedUserState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The behavior is also installed in onViewCreated and goBack; each call replaces the
        // previous behavior with a new instance.
        attachHideOnScrollBehavior();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        attachHideOnScrollBehavior();
        // Once the views are bound, the presenter is asked to load the tabs and is given the
        // locale captured in onCreate.
        presenter.loadTabs();
        presenter.onLocaleChanged(locale);
    }

    @Override
    public void openProductDetail(String slug) {
        startActivity(SellerListingActivity.createIntent(getContext(), slug));
    }

    /**
     * Opens the product (ProductOpener), through the app's navigator.
     */
    @Override
    public void openProduct(String productSlug) {
        AppHost.Companion.getComponent().getNavigator().openProduct(getContext(), productSlug);
    }

    /**
     * Opens the product template page (ProductNavigator); the image tagged imageUrl is the shared element.
     */
    @Override
    public void openProductDetail(String slug, String fromLocation, String imageUrl) {
        openProductTemplate(slug, null, null, imageUrl, false);
    }

    /**
     * Opens the product display with NEW condition, passing the variant, title and apparel flag
     * through; a view tagged with imageUrl becomes the shared element, and if none is found the
     * slide-in animation is used instead.
     */
    public void openProductTemplate(String id, String variantId, String title, String imageUrl, boolean showApparelListingOnSale) {
        Intent intent = ProductDisplayActivity.createIntent(getContext(), id, null, variantId, title,
                null, null, null, showApparelListingOnSale, ShoeCondition.NEW);

        View view = getView().findViewWithTag(imageUrl);
        if (view != null) {
            startActivity(intent, ActivityExtensionsKt.makeSceneTransitionOptions(getActivity(), view).toBundle());
        } else {
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
        }
    }

    @Override
    public void openProductSummary(String productId) {
        startActivity(ProductInventoryActivity.createIntent(getContext(), productId));
    }

    @Override
    public void showCurrencyPrompt() {
        // This fragment is passed to the prompt as its listener, and the prompt is pushed onto the
        // Conductor router that onConfirmClick and onCancelClick pop.
        CurrencyPromptController settingsPromptController = new CurrencyPromptController(this);
        conductorRouter.pushController(RouterTransaction.with(settingsPromptController));
    }

    /**
     * Sets a new behavior on the tab strip's CoordinatorLayout params, replacing any previous one;
     * the visibility callback does nothing and returns Unit.INSTANCE.
     */
    public void attachHideOnScrollBehavior() {
        ((CoordinatorLayout.LayoutParams) slidingTabLayout.getLayoutParams())
                .setBehavior(new HideToBottomOnScrollViewBehavior(slidingTabLayout, new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean) {
                        return Unit.INSTANCE;
                    }
                }));
    }
}
