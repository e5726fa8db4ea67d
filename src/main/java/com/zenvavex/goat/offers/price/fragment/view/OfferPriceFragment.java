/*
 * Drives the screen where a user picks an offer price on a horizontal scale of hash marks and sees
 * lowest asks, top offers, last sold prices and when the offer expires. newInstance packs the
 * want, product, multi-product and type into arguments. onCreate injects dependencies, hands those
 * arguments to the presenter and builds the date formats and message fade. After that the
 * presenter calls the OfferPriceView methods to update views or open other screens, while clicks,
 * scroll positions and activity and dialog results flow back to it. A Handler loop, started once
 * the scale is set up and stopped in onDestroy, fades the message text back in after scrolling
 * pauses.
 */
package com.zenvavex.goat.offers.price.fragment.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.Router;
import com.zenvavex.goat.android.DisplayUtils;
import com.zenvavex.goat.android.extensions.DimensKt;
import com.zenvavex.goat.android.extensions.TextViewKt;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.checkout.ui.CheckoutActivity;
import com.zenvavex.goat.common.WebViewPopupActivity;
import com.zenvavex.goat.currency.v2.models.CurrencyEntity;
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment;
import com.zenvavex.goat.enums.api.ProductCategoryKt;
import com.zenvavex.goat.extensions.PermissionDialogsKt;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.MultiProduct;
import com.zenvavex.goat.legacy.models.NewProductBundleData;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.legacy.models.want.Want;
import com.zenvavex.goat.offers.price.fragment.OfferPriceFragmentModule;
import com.zenvavex.goat.offers.price.fragment.adapter.OfferPriceAdapter;
import com.zenvavex.goat.offers.price.fragment.popup.ExpirationPopupView;
import com.zenvavex.goat.offers.price.fragment.presenter.PriceFragmentPresenter;
import com.zenvavex.goat.sell.mgmt.camera.activity.view.SellCameraActivity;
import com.zenvavex.goat.sell.selling.multiSizes.activity.MultiSizesActivity;
import com.zenvavex.goat.utils.MoneyFormatter;
import com.zenvavex.goat.utils.StringExtensionsKt;
import com.zenvavex.goat.view.HashMarkScrollView;
import com.zenvavex.goat.view.HashmarkView;
import com.bumptech.glide.Glide;
import com.nortevan.featureflag.FeatureFlagManager;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

import javax.inject.Inject;

public class OfferPriceFragment extends BaseFragment implements OfferPriceView, HashMarkScrollView.ScrollListener {

    /**
     * Argument keys written by newInstance and read in onCreate; WANT, PRODUCT and MULTI_PRODUCT
     * also serve as extra keys on the Intents this fragment returns or launches.
     */
    private final static String WANT = "WANT";
    private final static String PRODUCT = "PRODUCT";
    private final static String MULTI_PRODUCT = "MULTI_PRODUCT";
    private final static String EXTRA_TYPE = "EXTRA_TYPE";
    private final static String EXTRA_CURRENT_PRICE_CENTS = "CURRENT_PRICE_CENTS";
    /**
     * Extra keys put on the Intents for WebViewPopupActivity and SellCameraActivity.
     */
    private final static String WEB_VIEW_EXTRA_URL = "com.zenvavex.WebViewPopupFragment.EXTRA_URL";
    private final static String SELL_CAMERA_EXTRA_PRODUCT = "com.zenvavex.goat.sell.mgmt.camera.fragment.view.SellCameraFragment.product";

    /**
     * Request codes for startActivityForResult and for dialog target fragments, dispatched in
     * onActivityResult; both MultiSizesActivity and SellCameraActivity use
     * WANT_DETAIL_REQUEST_CODE, so their results share one case.
     */
    private final static int WANT_DETAIL_REQUEST_CODE = 2;
    private final static int WANT_INFO_REQUEST_CODE = 3;
    private static final int DURATION_PICKER_REQUEST_CODE = 5;
    private static final int BUY_WANT_CODE = 6;
    private static final int CHECKOUT_CODE = 7;

    /**
     * Result codes set on the host activity; WANT_VIEW_SIZES is also matched as an incoming result
     * and passed on unchanged.
     */
    private static final int SELL_LOWEST_PRICE = 1;
    private static final int WANT_CREATED_CODE = 2;
    private static final int WANT_UPDATED_CODE = 3;
    private static final int WANT_VIEW_SIZES = 4;

    // Offer durations in hours
    private static final int WANT_EXPIRATION_3DAY = 72;
    /**
     * Compared with Want.getOfferDuration in showWantDeleted; any other duration falls through to
     * the thirty-day label.
     */
    private static final int WANT_EXPIRATION_7DAY = 168;

    /**
     * scrollChecker runs every 200 ms and fades the message in only once 300 ms have passed since
     * the last scroll; the fade itself also lasts 300 ms.
     */
    private static final long MESSAGE_INTERVAL_MILLIS = 200;
    private static final long MESSAGE_DELAY_MILLIS = 300;
    /**
     * Matched in onRequestPermissionsResult after showLowestPrice asks for the camera.
     */
    private static final int PERMISSION_REQUEST_CAMERA = 1;

    /**
     * Rounding is set to FLOOR in onCreate, so 12.349 formats as "12.34", and because "#" needs no
     * integer digit, 0.5 formats as ".50".
     */
    private DecimalFormat priceFormat = new DecimalFormat("#.00");

    /**
     * ButterKnife fills these in onCreateView, so they can be used only once the view has been
     * bound.
     */
    @BindView(R.id.offer_modal_content) View content;

    @BindView(R.id.offer_modal_product_image) ImageView productImage;

    @BindView(R.id.offer_modal_disclaimer_text_layout) LinearLayout disclaimerTextLayout;
    @BindView(R.id.offer_modal_disclaimer_text_line1) TextView disclaimerTextLine1;
    @BindView(R.id.offer_modal_disclaimer_text_line2) TextView disclaimerTextLine2;

    /**
     * Row 1 shows the first lowest ask and top offer, row 2 the second pair; row 2 stays hidden
     * unless the user's own item or offer lands in it.
     */
    @BindView(R.id.offer_modal_offer_price_layout_1) RelativeLayout offerPricesLayout1;
    @BindView(R.id.offer_modal_lowest_price_price) TextView lowestPricePrice;
    @BindView(R.id.offer_modal_top_offer_price) TextView topOfferPrice;

    @BindView(R.id.offer_modal_offer_price_layout_2) RelativeLayout offerPricesLayout2;
    @BindView(R.id.lowest_price_price_2) TextView lowestPricePrice2;
    @BindView(R.id.offer_modal_top_offer_price_2) TextView topOfferPrice2;

    @BindView(R.id.offer_modal_top_offer_button) RelativeLayout topOfferButton;
    @BindView(R.id.offer_modal_top_offer_info) TextView topOfferInfo;

    @BindView(R.id.offer_modal_message_text) TextView messageText;

    @BindView(R.id.offer_modal_expires_in_text) TextView expiresInText;
    @BindView(R.id.offer_modal_expiration_time) TextView expirationTime;
    @BindView(R.id.offer_modal_expiration_layout) LinearLayout expirationLayout;
    @BindView(R.id.offer_modal_size_condition_text) TextView sizeConditionText;
    @BindView(R.id.offer_modal_hashmarks) HashmarkView hashMarkView;

    @BindView(R.id.offer_modal_price_scroll) HashMarkScrollView priceScrollView;

    @BindView(R.id.offer_modal_your_price_text) TextView yourPriceText;
    @BindView(R.id.offer_modal_your_price_price) TextView yourPricePrice;

    @BindView(R.id.offer_modal_save_button) RelativeLayout saveButton;
    @BindView(R.id.offer_modal_save_button_text) TextView saveButtonText;
    @BindView(R.id.offer_modal_button_progress_bar) ProgressBar buttonProgressBar;

    @BindView(R.id.offer_modal_progress_bar) ProgressBar progressBar;

    @BindView(R.id.offer_modal_learn_more_text) TextView learnMoreText;

    @BindView(R.id.offer_modal_rec_prices) RecyclerView recPrices;
    @BindView(R.id.offer_modal_last_sold_prices_text) TextView lastSoldPriceText;

    /**
     * Injected in onCreate through the fragment subcomponent, before the presenter is first used.
     */
    @Inject PriceFragmentPresenter presenter;
    @Inject Router router;
    /**
     * Used only to log the cart add in showProductPrices before checkout opens.
     */
    @Inject AnalyticsTracker paymentHelper;
    @Inject FeatureFlagManager featureFlagManager;

    /**
     * Created on the first showWantSaved call with that call's want, then reused, so later calls
     * show the popup built for the first want.
     */
    private ExpirationPopupView expirationPopup;

    /**
     * Built in onCreate from string resource patterns in the default time zone, and used to format
     * want expiration dates.
     */
    private SimpleDateFormat monthDayFormat;
    private SimpleDateFormat timeFormat;

    private OfferPriceAdapter priceAdapter;

    /**
     * Fades messageText in; only its end listener makes the view VISIBLE.
     */
    private AlphaAnimation messageFadeIn;
    /**
     * Lets the first scroll event, the one caused by the initial scrollToPrice, leave the message
     * shown.
     */
    private boolean firstScroll = true;

    /**
     * A no-argument Handler uses the Looper of the thread that constructs the fragment, so posted
     * runnables run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Set on every scroll callback and read by scrollChecker to tell when scrolling has paused.
     */
    private long lastScrollTime;
    /**
     * Polling loop started by showPriceLoadingError; it reposts itself until onDestroy removes it.
     */
    private final Runnable scrollChecker = new Runnable() {
        @Override
        public void run() {

            // Acts only while a scroll has hidden the message and no fade is attached, so one
            // pause starts one fade.
            if (messageText.getVisibility() == View.INVISIBLE && messageText.getAnimation() == null) {

                // With the last scroll at t=1000 ms, a check at 1200 does nothing because 1300 is
                // not below 1200, and the check at 1400 starts the fade and asks the presenter for
                // new text.
                if (lastScrollTime + MESSAGE_DELAY_MILLIS < System.currentTimeMillis()) {
                    messageText.startAnimation(messageFadeIn);
                    presenter.updateMessage();
                }
            }

            // Reposts whether or not a fade started, so the loop keeps running until
            // removeCallbacks in onDestroy.
            handler.postDelayed(this, MESSAGE_INTERVAL_MILLIS);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds a subcomponent whose module wraps this fragment and injects the @Inject fields;
        // this must happen before presenter.init below.
        App.Companion.from(getContext())
                .getAppComponent()
                .createOfferPriceFragmentSubcomponent(new OfferPriceFragmentModule(this))
                .inject(this);

        // Values come from newInstance; unboxing EXTRA_TYPE throws a NullPointerException if the
        // arguments lack that key, while the three objects may be null.
        Want want = (Want) getArguments().getSerializable(WANT);
        GoatProduct goatProduct = (GoatProduct) getArguments().getSerializable(PRODUCT);
        MultiProduct multiProduct = (MultiProduct) getArguments().getSerializable(MULTI_PRODUCT);
        int extraType = (Integer) getArguments().getSerializable(EXTRA_TYPE);

        presenter.init(want, goatProduct, multiProduct, extraType);

        // The time pattern passes through appendSuffix before the format is built.
        monthDayFormat = new SimpleDateFormat(getString(R.string.timePatternMonthDayMd));
        timeFormat = new SimpleDateFormat(StringExtensionsKt.appendSuffix(getString(R.string.timePatternTime12HourMinutes)));
        monthDayFormat.setTimeZone(TimeZone.getDefault());
        timeFormat.setTimeZone(TimeZone.getDefault());

        // FLOOR means a profit shown in setScrollPosition is never rounded up.
        priceFormat.setRoundingMode(RoundingMode.FLOOR);

        // Goes from transparent to opaque over MESSAGE_DELAY_MILLIS.
        messageFadeIn = new AlphaAnimation(0.0f, 1.0f);
        messageFadeIn.setDuration(MESSAGE_DELAY_MILLIS);
        messageFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                messageText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_offer_price, container, false);
        unbinder = ButterKnife.bind(this, view);

        // A fresh adapter is made for each view, laid out in a two-column grid for the last sold
        // prices.
        priceAdapter = new OfferPriceAdapter(getContext());

        recPrices.setAdapter(priceAdapter);

        recPrices.setLayoutManager(new GridLayoutManager(getContext(), 2));

        return view;
    }

    @Override
    public void onDestroy() {
        // Releases the presenter, then drops any pending scrollChecker so the loop never runs
        // after destruction.
        presenter.release();

        handler.removeCallbacks(scrollChecker);

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requests data on every resume, so coming back from a launched screen reloads the offer.
        presenter.getData();
    }

    /**
     * Turns a hash index into a pixel offset: index 10 with a 12 px hash width scrolls to x=120;
     * onHashMarkScrolled does the reverse.
     */
    private void scrollToPrice(int scrollPos) {
        priceScrollView.scrollTo(scrollPos * hashMarkView.getHashWidth(), 0);
    }

    /**
     * Prepares the price scale: pads both sides by half of sizeConditionText's width, scrolls to
     * the given index after layout, registers for scroll events and starts the message loop.
     */
    @Override
    public void showPriceLoadingError(int position) {
        // Pad by half the width so the first and last hash marks can be centered
        int halfWidth = sizeConditionText.getWidth() / 2;
        priceScrollView.setPadding(halfWidth, 0, halfWidth, 0);
        // Posted so the scroll runs after the new padding has been laid out; the scroll event it
        // fires is the first one that onHashMarkScrolled lets pass.
        priceScrollView.post(() -> scrollToPrice(position));
        priceScrollView.setListener(this);
        handler.post(scrollChecker);
    }

    @Override
    public void showContent() {
        saveButtonText.setVisibility(View.VISIBLE);
        buttonProgressBar.setVisibility(View.INVISIBLE);
        saveButton.setEnabled(true);
    }

    @Override
    public void hideContent() {
        // Delegates to the presenter without touching any view.
        presenter.openOfferDetails();

    }

    @Override
    public void hideExpiration() {
        // Finishes the host activity without setting a result here.
        getActivity().finish();
    }

    @Override
    public void showEmptyState() {
        // Brings the save button to the front and turns it into a green Buy Now button, then hides
        // the disclaimer, keeping the expiration row's space.
        saveButton.bringToFront();
        saveButton.setBackgroundResource(R.drawable.btn_green);
        saveButtonText.setText(getString(R.string.BuyNow));

        disclaimerTextLayout.setVisibility(View.GONE);
        expirationLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showTopOffer() {
        // The null check covers calls made while no view is bound.
        if (content != null) {
            content.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProductPrices(ProductTemplate product, float currentPrice, String fitType, String size, CurrencyEntity.Currency currency) {
        // Builds checkout data from the template with the chosen price and size; the trailing flag
        // comes from whether the category is a valid non-shoe one.
        NewProductBundleData bundleData = new NewProductBundleData(product.getSlug(), product.getSku(), product.getId(), currentPrice, size, product.getName(), product.getMainPictureUrl(),
                    product.getGridPictureUrl(), null, null, null, null, null, null,
                ProductCategoryKt.isValidButNonShoeProductCategory(product.getProductCategory()));

        // Logs the cart add, then opens checkout under CHECKOUT_CODE; RESULT_OK there finishes
        // this screen with SELL_LOWEST_PRICE.
        paymentHelper.logCartAdd(bundleData, currency);

        Intent intent = router.createPaymentIntentForNewProduct(getContext(), bundleData);
        startActivityForResult(intent, CHECKOUT_CODE);

        // Called right after starting the activity so the slide-up animation applies to that
        // transition.
        getActivity().overridePendingTransition(R.anim.bottom_to_top, R.anim.darken);
    }

    @OnClick(R.id.offer_modal_close)
    void onCloseClick() {
        // overridePendingTransition must follow finish directly to set the exit animation.
        getActivity().finish();

        getActivity().overridePendingTransition(R.anim.noanim, R.anim.top_to_bottom);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOfferPrices() {
        productImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showProduct(GoatProduct product) {
        // The product goes under the PRODUCT key, and the result is handled in the
        // WANT_DETAIL_REQUEST_CODE case.
        Intent intent = new Intent(getContext(), MultiSizesActivity.class);
        intent.putExtra(PRODUCT, product);

        startActivityForResult(intent, WANT_DETAIL_REQUEST_CODE);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showWantInfo(Want want) {
        // On RESULT_OK the returned WANT extra goes to presenter.showWantForm.
        startActivityForResult(CheckoutActivity.createWantIntent(getContext(), want), WANT_INFO_REQUEST_CODE);

        getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
    }

    @Override
    public void showWantDetails(Want want) {
        // Shows the expiration as a label above a "date time" line, both formatted in the default
        // time zone.
        showVerticalExpiration();
        expirationTime.setText(getString(R.string.expiration, monthDayFormat.format(want.getExpirationDate()), timeFormat.format(want.getExpirationDate())));
    }

    /**
     * The vertical layout puts 10 dp under the label and no left margin; showHorizontalExpiration
     * uses 0 dp below and 5 dp left. Both edit the existing layout params in place.
     */
    private void showVerticalExpiration() {
        expirationLayout.setOrientation(LinearLayout.VERTICAL);
        ((LinearLayout.LayoutParams)expiresInText.getLayoutParams()).bottomMargin = (int)DisplayUtils.convertDpToPixel(getActivity(), 10);
        expiresInText.setText(getString(R.string.offer_expires));
        ((LinearLayout.LayoutParams)expirationTime.getLayoutParams()).leftMargin = 0;
    }

    private void showHorizontalExpiration() {
        expirationLayout.setOrientation(LinearLayout.HORIZONTAL);
        ((LinearLayout.LayoutParams)expiresInText.getLayoutParams()).bottomMargin = (int)DisplayUtils.convertDpToPixel(getActivity(), 0);
        expiresInText.setText(getString(R.string.Expires));
        ((LinearLayout.LayoutParams)expirationTime.getLayoutParams()).leftMargin = (int)DisplayUtils.convertDpToPixel(getActivity(), 5);
    }

    @Override
    public void showWantSaved(Want want) {
        // The popup is inflated without a parent and anchored to expirationTime when shown.
        if (expirationPopup == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_expire, null, false);
            expirationPopup = new ExpirationPopupView(getContext(), view, want, this);
        }
        expirationPopup.show(expirationTime);
    }

    @Override
    public void showWantDeleted(Want want) {
        // Shows the chosen duration instead of a date: 72 hours gives the three-day label, 168 the
        // seven-day one, anything else thirty days.
        showHorizontalExpiration();

        if (want.getOfferDuration() == WANT_EXPIRATION_3DAY) {
            expirationTime.setText(getString(R.string.three_days));
        } else if (want.getOfferDuration() == WANT_EXPIRATION_7DAY) {
            expirationTime.setText(getString(R.string.seven_days));
        } else {
            expirationTime.setText(getString(R.string.thirty_days));
        }
    }

    @Override
    public void showLastSoldPrices(ArrayList<ArrayList<String>> lastSoldPrices) {
        priceAdapter.addItems(lastSoldPrices);
    }

    @Override
    public void showOffersLearnMore() {
        // Opens the learn-more URL from resources in a web view popup, with no result expected.
        Intent intent = new Intent(getActivity(), WebViewPopupActivity.class);
        intent.putExtra(WEB_VIEW_EXTRA_URL, getString(R.string.WebURLOffersLearn));
        startActivity(intent);
    }

    @Override
    public void hideLastSoldPrices() {
        // The label stays INVISIBLE, keeping its space, while the grid is GONE and takes no space.
        lastSoldPriceText.setVisibility(View.INVISIBLE);
        recPrices.setVisibility(View.GONE);
    }

    @OnClick(R.id.offer_modal_lowest_price)
    void onLowestPriceClick() {
        // Taps on the price rows and the disclaimer only forward to the presenter.
        presenter.updateBuyNowSteps();
    }

    @OnClick(R.id.offer_modal_highest_offer)
    void onHighestOfferClick() {
        presenter.updateOfferSteps();
    }

    @Override
    public void showHashMarks(int minPrice) {

        // Removes any dialog already under the same tag in this transaction, so only one
        // confirmation shows; its result comes back as BUY_WANT_CODE.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

        Fragment fragment = getFragmentManager().findFragmentByTag(SimpleDialogFragment.Companion.getTAG());
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }

        String title = getString(R.string.confirm_price);
        // The price is formatted with MoneyFormatter.formatDollars; a Yes sends the price update,
        // any other answer restores the save button label.
        String message = getString(R.string.please_confirm, MoneyFormatter.formatDollars(minPrice));
        String okText = getString(R.string.Yes);
        String cancelText = getString(R.string.cancel);

        SimpleDialogFragment durationPickerFragment = SimpleDialogFragment.Companion.newInstance(title, message, okText, cancelText);
        durationPickerFragment.setTargetFragment(this, BUY_WANT_CODE);
        durationPickerFragment.show(fragmentTransaction, SimpleDialogFragment.Companion.getTAG());
    }

    @Override
    public void setScrollPosition(float profit) {
        // An 87.999 profit reads "87.99" because priceFormat floors to two decimals.
        disclaimerTextLine1.setText(getString(R.string.YoullMake, priceFormat.format(profit)));
    }

    @Override
    public void hideButtonProgress() {
        presenter.onEditOffer();
    }

    @Override
    public void hideSaveButtonProgress() {
        content.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onHashMarkScrolled(int left, int top, int oldLeft, int oldTop) {
        // The timestamp lets scrollChecker wait for a 300 ms pause before the message returns.
        lastScrollTime = System.currentTimeMillis();

        // Hides the message while the user scrolls, except on the very first scroll event.
        if (!firstScroll) {
            messageText.setVisibility(View.INVISIBLE);
        } else {
            firstScroll = false;
        }
        // Clamps the offset to the range from 15 dp to the hash mark width minus 15 dp plus one
        // major tick; at density 2, a scrollX of 10 px is pushed back to 30 px.
        int scrollX = priceScrollView.getScrollX();

        if (scrollX < (int)DisplayUtils.convertDpToPixel(getContext(), 15)) {
            scrollX = (int)DisplayUtils.convertDpToPixel(getContext(), 15);
            priceScrollView.setScrollX(scrollX);
        }

        if (scrollX > hashMarkView.getWidth() - (int)DisplayUtils.convertDpToPixel(getContext(), 15) + hashMarkView.getMajorTickWidth()) {
            scrollX = hashMarkView.getWidth() - (int)DisplayUtils.convertDpToPixel(getContext(), 15) + hashMarkView.getMajorTickWidth();
            priceScrollView.setScrollX(scrollX);
        }

        // Turns pixels back into a hash index for the presenter: scrollX 125 with a 12 px hash
        // width gives index 10.
        presenter.onPriceSelected(Math.round(scrollX / hashMarkView.getHashWidth()));
    }

    @Override
    public void showMessage(String message) {

        // The presenter's message text goes into the price field under "your price".
        yourPricePrice.setText(message);
    }

    @Override
    public void showSaveButtonProgress() {
        messageText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDisclaimerLine() {
        // Switches the label to the offer wording and shows the expiration row.
        yourPriceText.setText(getString(R.string.yourOffer));
        expirationLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.offer_modal_disclaimer_text_layout)
    void onDisclaimerClick() {
        presenter.onBackPressed();
    }

    @Override
    public void showDisclaimer() {
        // Both delegate straight to the presenter.
        presenter.showProductDetails();
    }

    @Override
    public void showSizeCondition(String size) {
        messageText.setText(size);
    }

    @Override
    public void showPriceCount(int count) {
        // Scrolls smoothly by 15 dp steps rather than by hash width; count 4 at density 2 goes to
        // x=120.
        priceScrollView.smoothScrollTo(count * (int)DisplayUtils.convertDpToPixel(getContext(), 15), 0);
    }

    @OnClick(R.id.offer_modal_offer_duration_container)
    void onOfferDurationClick() {
        // Lets the presenter decide how to respond to a tap on the duration area.
        presenter.checkOfferTimer();
    }

    @Override
    public void showSaveSuccess() {
        // Opens the seller fees page through the router, titled and addressed from string
        // resources.
        Intent intent = router.createWebViewIntent(getContext(), getString(R.string.settingsFees), getString(R.string.WebURLSellerFees));

        startActivity(intent);

        getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
    }

    @OnClick(R.id.offer_modal_save_button)
    void onSaveClick() {
        // All save logic, including which dialog or screen follows, stays in the presenter.
        presenter.onSubmitClicked();
    }

    @Override
    public void showWantFailure(Want want) {
        // Shows an okay-only dialog with the want's new amount and expiration. The want is stored
        // as the dialog's result value, which the DURATION_PICKER_REQUEST_CODE case reads back and
        // passes to onWantCancelled.
        String date = monthDayFormat.format(want.getExpirationDate());
        String time = timeFormat.format(want.getExpirationDate());
        String title = getString(R.string.OfferPriceUpdatedTitle);
        String message = getString(R.string.OfferPriceUpdatedMessage, MoneyFormatter.formatDollars(want.getOfferAmountCents()), date, time);
        String positive = getString(R.string.okay);
        String negative = null;

        SimpleDialogFragment simpleDialogFragment = SimpleDialogFragment.Companion.newInstance(title, message, positive, negative);
        simpleDialogFragment.setTargetFragment(this, DURATION_PICKER_REQUEST_CODE);
        simpleDialogFragment.setResultValue(want);
        simpleDialogFragment.show(getFragmentManager(), SimpleDialogFragment.Companion.getTAG());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If the one requested permission was granted, the presenter continues the sell flow. If
        // it was denied and no rationale should show, which is the case after a permanent denial,
        // the camera permission dialog appears. A denial with a rationale does nothing.
        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.showSellProductDetails();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.CAMERA)){
                PermissionDialogsKt.showCameraPermissionDialog(getActivity());
            }
        }
    }

    @Override
    public void showError(String thumbnailUrl) {

        // Glide ties the load to the activity's lifecycle and puts the thumbnail into the product
        // image.
        Glide.with(getActivity())
                .load(thumbnailUrl)
                .into(productImage);
    }

    @Override
    public void showWantAdded(Want want) {
        // Returns the new want under WANT with WANT_CREATED_CODE and closes the screen.
        Intent data = new Intent();
        data.putExtra(WANT, want);

        getActivity().setResult(WANT_CREATED_CODE, data);
        getActivity().finish();
    }

    @Override
    public void showOfferUnavailable() {
        lastSoldPriceText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPriceText(String overallCondition, String size, String mainUrl) {
        // The format string takes the condition, size and URL as its three arguments.
        sizeConditionText.setText(getString(R.string.NewSizeCondition, overallCondition, size, mainUrl));
    }

    @Override
    public void showOfferForWant(Want want) {
        // Fills row 1 from the want's product: its price and its highest offer, shown as the
        // no-data text when that offer is 0.
        lowestPricePrice.setText(MoneyFormatter.formatDollars(want.getProduct().getPriceCents()));
        lowestPricePrice.setTextColor(ContextCompat.getColor(getContext(), R.color.goat_black));
        topOfferPrice.setText(want.getProduct().getProductHighestOfferCents() == 0 ? getString(R.string.OfferPriceNoPriceData)
                : MoneyFormatter.formatDollars(want.getProduct().getProductHighestOfferCents()));
        topOfferPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.goat_black));
        offerPricesLayout1.setVisibility(View.VISIBLE);

        // A positive offer at or above the top offer gets the banner on row 1. A lower positive
        // offer, such as 150 against 200, is shown on row 2 with the banner. An offer of 0 gets no
        // banner.
        if (want.getOfferAmountCents() > 0 && want.getOfferAmountCents() >= want.getProduct().getProductHighestOfferCents()) {
            addBannerIcon(1, offerPricesLayout1, true);
        } else if (want.getOfferAmountCents() > 0) {
            topOfferPrice2.setText(MoneyFormatter.formatDollars(want.getOfferAmountCents()));
            offerPricesLayout2.setVisibility(View.VISIBLE);
            addBannerIcon(1, offerPricesLayout2, true);
        }
    }

    @Override
    public void showOfferPrices(int type, GoatProduct goatProduct, Want want, ArrayList<GoatProduct> lowestPrices,
                                ArrayList<Want> highestOffers) {
        // Index 0 fills row 1 and index 1 fills row 2 from the two lists, marking rows that hold
        // the user's product or want.
        for (int i = 0; i < 2; i++) {

            if (i == 0) {

                // An empty list shows the no-data text in light grey rather than a price.
                lowestPricePrice.setText(lowestPrices.size() == 0 ? getString(R.string.OfferPriceNoPriceData) :
                        MoneyFormatter.formatDollars(lowestPrices.get(i).getPriceCents()));
                lowestPricePrice.setTextColor(lowestPrices.size() == 0 ? ContextCompat.getColor(getContext(), R.color.goat_light_grey)
                        : ContextCompat.getColor(getContext(), R.color.goat_black));
                offerPricesLayout1.setVisibility(View.VISIBLE);

                String text;
                String highestOffer = null;

                // For type 4 with a used product, the product's own highest offer replaces the
                // list value.
                if (type == 4) {
                    if (goatProduct != null && goatProduct.isUsed()) {
                        highestOffer = MoneyFormatter.formatDollars(goatProduct.getProductHighestOfferCents());
                    } else if (goatProduct != null && goatProduct.isUsed()) {
                        highestOffer = MoneyFormatter.formatDollars(goatProduct.getHighestOfferCents());
                    }
                }

                // Otherwise the first list offer is used, or the no-data text when there are no
                // offers.
                if (highestOffer == null) {
                    if (highestOffers.size() > i) {
                        text = MoneyFormatter.formatDollars(highestOffers.get(i).getOfferAmountCents());
                    } else {
                        text = getString(R.string.OfferPriceNoPriceData);
                    }
                } else {
                    text = highestOffer;
                }

                topOfferPrice.setText(text);
                topOfferPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.goat_black));

                // Row 1 gets a banner when the user's product is the lowest ask or the user's want
                // is the top offer, so both checks can add one.
                if (goatProduct != null) {
                    if (lowestPrices.size() > 0) {
                        if (lowestPrices.get(i).getId() == goatProduct.getId()) {
                            addBannerIcon(type, offerPricesLayout1, true);
                        }
                    }
                }

                if (want != null) {
                    if (highestOffers.size() > 0) {
                        if (highestOffers.get(i).getId() == want.getId()) {
                            addBannerIcon(type, offerPricesLayout1, true);
                        }
                    }

                }
            } else {
                // Row 2 text is set whenever a second entry exists, but the row only becomes
                // visible when that entry belongs to the user.
                if (lowestPrices.size() > i) {

                    GoatProduct product = lowestPrices.get(i);

                    lowestPricePrice2.setText(MoneyFormatter.formatDollars(product.getPriceCents()));

                    if (goatProduct != null) {
                        if (product.getId() == goatProduct.getId()) {
                            offerPricesLayout2.setVisibility(View.VISIBLE);
                            addBannerIcon(type, offerPricesLayout2, false);
                        }
                    }
                }

                if (highestOffers.size() > i) {
                    Want bWant = highestOffers.get(i);

                    topOfferPrice2.setText(MoneyFormatter.formatDollars(bWant.getOfferAmountCents()));

                    if (want != null) {
                        if (bWant.getId() == want.getId()) {
                            offerPricesLayout2.setVisibility(View.VISIBLE);
                            addBannerIcon(type, offerPricesLayout2, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Type 1 uses the offer banner on the left, other types the price banner aligned right. Top
     * rows anchor it to the bottom with a 10 dp margin, and each call adds another ImageView.
     */
    private void addBannerIcon(int type, RelativeLayout relativeLayout, boolean isTop) {
        int bannerIcon = (type == 1) ? R.drawable.your_offer_banner : R.drawable.your_price_banner;
        ImageView view = new ImageView(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

        if (isTop) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.setMargins(0, 0, 0, DimensKt.getDpToPx(10));
        } else {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }

        if (type != 1) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }

        view.setImageDrawable(ContextCompat.getDrawable(getContext(), bannerIcon));
        view.setLayoutParams(layoutParams);
        relativeLayout.addView(view);
    }

    @Override
    public void setHashmarkLayout(int multiplier, int fixedPrice, int startNumber, int endNumber, int sizeOf4Lines, int sizeOf3Lines,
                                  int sizeOf2Lines) {
        // Passes mode, legend width and range straight to the hash mark view, which scrollToPrice
        // and onHashMarkScrolled then measure against.
        hashMarkView.setMode(multiplier);
        hashMarkView.setLegendWidth(fixedPrice);
        hashMarkView.setRange(startNumber, endNumber, sizeOf4Lines, sizeOf3Lines, sizeOf2Lines);
    }

    @Override
    public void showWantUpdated(Want want) {
        // Sets WANT_UPDATED_CODE with the want but leaves the activity open.
        Intent data = new Intent();
        data.putExtra(WANT, want);

        getActivity().setResult(WANT_UPDATED_CODE, data);
    }

    @Override
    public void showTitle(String text) {
        // Underlines the whole text; flags of 0 use the default span behaviour.
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        learnMoreText.setText(spannableString);
    }

    @Override
    public void showExpiration() {
        // INVISIBLE hides the label and time but keeps their space in the layout.
        expiresInText.setVisibility(View.INVISIBLE);
        expirationTime.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showOfferExpired() {
        // Turns the save button into a green Sell Now button.
        saveButtonText.setText(getString(R.string.SellNow));
        saveButton.setBackgroundResource(R.drawable.btn_green);
    }

    @Override
    public void showRetry() {
        // Both set a black button with their own label and bring back the disclaimer and
        // expiration rows.
        saveButtonText.setText(getString(R.string.NEXT));
        saveButton.setBackgroundResource(R.drawable.btn_black);

        disclaimerTextLayout.setVisibility(View.VISIBLE);
        expirationLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMessage() {
        saveButtonText.setText(getString(R.string.EditOffer));
        saveButton.setBackgroundResource(R.drawable.btn_black);

        disclaimerTextLayout.setVisibility(View.VISIBLE);
        expirationLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Swaps the label for a spinner and disables the button so it can't be tapped again;
        // showContent reverses this.
        saveButtonText.setVisibility(View.INVISIBLE);
        buttonProgressBar.setVisibility(View.VISIBLE);
        saveButton.setEnabled(false);
    }

    @Override
    public void dismiss() {
        TextViewKt.setTextFont(disclaimerTextLine1, R.font.goat_product_medium);
        disclaimerTextLine1.setTextSize(12);
        disclaimerTextLine1.setTextColor(ContextCompat.getColor(getContext(), R.color.goat_black));
        disclaimerTextLine2.setVisibility(View.GONE);
    }

    @Override
    public void setSaveButtonEnabled(boolean enabled) {
        // Forwards the flag to the presenter as its reset-start-time setting.
        presenter.setResetOfferStartTime(enabled);
    }

    @Override
    public void showMultiProductOffer(MultiProduct multiProduct, int currentPriceCents) {
        // The cast picks the Parcelable overload of putExtra; the price is returned as cents next
        // to it.
        Intent data = new Intent();
        data.putExtra(MULTI_PRODUCT, (Parcelable) multiProduct);
        data.putExtra(EXTRA_CURRENT_PRICE_CENTS, currentPriceCents);

        getActivity().setResult(Activity.RESULT_OK, data);
    }

    @Override
    public void showProductDetails(GoatProduct product) {
        Intent data = new Intent();
        data.putExtra(PRODUCT, product);

        getActivity().setResult(Activity.RESULT_OK, data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case WANT_DETAIL_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // A RESULT_OK from the size or camera screen is passed on with its data
                    // unchanged, and the screen closes.
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                } else if (resultCode == WANT_VIEW_SIZES) {
                    getActivity().setResult(WANT_VIEW_SIZES);
                    getActivity().finish();
                }
                break;
            case WANT_INFO_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The WANT extra is read on RESULT_OK, so data must be present then.
                    Want want = (Want) data.getSerializableExtra(WANT);

                    presenter.showWantForm(want);
                }
                break;
            case DURATION_PICKER_REQUEST_CODE:
                if (resultCode == SimpleDialogFragment.Companion.getRESULT_YES()) {
                    Want updatedWant = (Want) data.getSerializableExtra(SimpleDialogFragment.Companion.getKEY_RESULT());

                    presenter.onWantCancelled(updatedWant);
                }
                break;
            case CHECKOUT_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // A finished checkout closes this screen with SELL_LOWEST_PRICE and no data.
                    getActivity().setResult(SELL_LOWEST_PRICE, null);
                    getActivity().finish();
                }
                break;
            case BUY_WANT_CODE:
                if (resultCode == SimpleDialogFragment.Companion.getRESULT_YES()) {
                    presenter.sendPriceUpdate();
                } else {
                    // Any answer other than Yes restores the save label and hides the button
                    // spinner.
                    saveButtonText.setVisibility(View.VISIBLE);
                    buttonProgressBar.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    @Override
    public void showLowestPrice(GoatProduct product) {
        // Without camera permission it asks first, and a grant goes through the presenter in
        // onRequestPermissionsResult; with permission it opens the camera under
        // WANT_DETAIL_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA);
        } else {
            Intent intent = new Intent(getContext(), SellCameraActivity.class);
            intent.putExtra(SELL_CAMERA_EXTRA_PRODUCT, product);

            startActivityForResult(intent, WANT_DETAIL_REQUEST_CODE);

            getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
        }
    }

    /**
     * Any of the three objects may be null; extraType is boxed to a Serializable Integer, matching
     * the cast in onCreate.
     */
    public static OfferPriceFragment newInstance(Want want, GoatProduct goatProduct, MultiProduct extraMultiProduct, int extraType) {
        Bundle args = new Bundle();
        args.putSerializable(WANT, want);
        args.putSerializable(PRODUCT, goatProduct);
        args.putSerializable(MULTI_PRODUCT, extraMultiProduct);
        args.putSerializable(EXTRA_TYPE, extraType);

        OfferPriceFragment fragment = new OfferPriceFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
