/*
 * Shows one order's detail screen and routes its interactions to an injected presenter. onCreate
 * injects the presenter and other dependencies through a component built with this fragment, then
 * passes the arguments stored by newInstance to presenter.initialize. onCreateView binds the views
 * with ButterKnife and asks the presenter to load the order. The overridden view methods are the
 * entry points for showing results: loading states, navigation, and bindOrderDetails, which fills
 * the product, pricing, shipping and tracking sections for a buyer or a seller and adds action
 * buttons whose clicks go to the presenter, dialogs or other screens. Location permission, a
 * one-time drop-off pop-up and drop-off geofences are handled here too, and a granted permission
 * or a closed chat reloads the order.
 */
package com.zenvavex.goat.order.order.fragment.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.Router;
import com.zenvavex.goat.android.AddressUriBuilderKt;
import com.zenvavex.goat.android.DensityUtils;
import com.zenvavex.goat.android.DisplayUtils;
import com.zenvavex.goat.android.extensions.ActivityExtensionsKt;
import com.zenvavex.goat.android.extensions.StringKt;
import com.zenvavex.goat.android.extensions.TextViewKt;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.common.geofence.DropOffGeofenceBroadcastReceiver;
import com.zenvavex.goat.currency.v2.models.CurrencyEntity;
import com.zenvavex.goat.dialog.GoatDialogFragment;
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment;
import com.zenvavex.goat.enums.api.ProductCategoryKt;
import com.zenvavex.goat.helpers.HtmlHelper;
import com.zenvavex.goat.helpers.OrderHelper;
import com.zenvavex.goat.helpers.TemplateHelper;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.currency.LocalizedCurrency;
import com.zenvavex.goat.legacy.models.order.Order;
import com.zenvavex.goat.legacy.models.order.OrderAction;
import com.zenvavex.goat.legacy.models.order.OrderActionKt;
import com.zenvavex.goat.legacy.models.order.OrderAnalyticEvent;
import com.zenvavex.goat.legacy.models.order.PurchasedGiftCard;
import com.zenvavex.goat.legacy.models.order.UsableGiftCard;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.legacy.response.orders.WantResponse;
import com.zenvavex.goat.models.extensions.GoatProductExtensionsKt;
import com.zenvavex.goat.newSell.sellerid.SellerIdActivity;
import com.zenvavex.goat.order.dropOff.DropOffDialogFragment;
import com.zenvavex.goat.order.order.fragment.OrderFragmentComponent2;
import com.zenvavex.goat.order.order.fragment.OrderFragmentModule;
import com.zenvavex.goat.order.order.fragment.presenter.OrderPresenterContract;
import com.zenvavex.goat.order.orderProgress.view.OrderProgressActivity;
import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.zenvavex.goat.size.conversion.extensions.ConvertedSizeDisplayKt;
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity;
import com.zenvavex.goat.user.models.User;
import com.zenvavex.goat.utils.CurrencyUtils;
import com.zenvavex.goat.view.DialogListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nortevan.address.Address;
import com.nortevan.cxautomation.CxAutomationCtaView;
import com.nortevan.cxautomation.chat.AssistCloseListener;
import com.nortevan.cxautomation.chat.ChatWindowActivity;
import com.nortevan.featureflag.FeatureFlagManager;
import com.nortevan.utils.core.FloatFormatKtKt;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Also acts as the button listener for the location rationale dialog through onPositiveClick and
 * onNegativeClick. It is passed to the chat activity as its close listener, so closing the chat
 * calls closeChat.
 */
public class OrderFragment extends BaseFragment implements OrderFragmentView, GoatDialogFragment.ButtonListener, AssistCloseListener {
  @BindView(R.id.orderToolbar) Toolbar toolbar;
  @BindView(R.id.order_fragment_scrollView) ScrollView scrollView;
  @BindView(R.id.order_fragment_progress_bar) ProgressBar progressBar;
  @BindView(R.id.order_fragment_img_product) ImageView imgProduct;
  @BindView(R.id.order_fragment_txt_name) TextView txtName;
  @BindView(R.id.order_fragment_txt_order_description) TextView txtOrderDescription;
  @BindView(R.id.order_fragment_txt_order_number) TextView txtOrderNumber;
  @BindView(R.id.order_fragment_txt_amount_made_title) TextView txtAmountMadeTitle;
  @BindView(R.id.order_fragment_txt_amount_made) TextView txtAmountMade;
  @BindView(R.id.order_fragment_txt_ordered_on) TextView txtOrderedOn;
  @BindView(R.id.order_fragment_tracking_view_divider) View trackingViewDivider;
  @BindView(R.id.order_fragment_tracking_view) RelativeLayout trackingView;
  @BindView(R.id.order_fragment_txt_tracking) TextView txtTracking;
  @BindView(R.id.orderFragmentTxtIssues) TextView txtIssues;
  @BindView(R.id.orderFragmentTxtSellerNotes) TextView txtSellerNotes;
  @BindView(R.id.order_fragment_txt_ship_to) TextView txtShipTo;
  @BindView(R.id.order_fragment_size_view_divider) View sizeViewDivider;
  @BindView(R.id.order_fragment_size_view) RelativeLayout sizeView;
  @BindView(R.id.order_fragment_box_view_divider) View boxViewDivider;
  @BindView(R.id.order_fragment_box_view) RelativeLayout boxView;
  @BindView(R.id.order_fragment_condition_view) RelativeLayout conditionView;
  @BindView(R.id.order_fragment_condition_view_divider) View conditionViewDivider;
  @BindView(R.id.order_fragment_ship_to_container) RelativeLayout shipToContainer;
  @BindView(R.id.order_fragment_buttons_view) LinearLayout buttonsView;
  @BindView(R.id.order_fragment_txt_size) TextView txtSize;
  @BindView(R.id.order_fragment_txt_converted_size) TextView txtConvertedSize;
  @BindView(R.id.order_fragment_txt_sku) TextView txtSku;
  @BindView(R.id.order_fragment_txt_conditon) TextView txtCondition;
  @BindView(R.id.order_fragment_txt_box) TextView txtBox;
  @BindView(R.id.order_fragment_txt_brand) TextView txtBrand;
  @BindView(R.id.orderFragmentTaxContainer) ViewGroup orderFragmentTaxContainer;
  @BindView(R.id.orderFragmentSurchargeContainer) RelativeLayout orderFragmentSurchargeContainer;
  @BindView(R.id.orderFragmentVATContainer) RelativeLayout orderFragmentVATContainer;
  @BindView(R.id.orderFragmentDutyContainer) RelativeLayout orderFragmentDutyContainer;
  @BindView(R.id.orderFragmentBrandView) RelativeLayout orderFragmentBrandView;
  @BindView(R.id.orderFragmentTaxOnSubtotalTextView) TextView orderFragmentTaxOnSubtotalTextView;
  @BindView(R.id.orderFragmentSurchargeTextView) TextView orderFragmentSurchargeTextView;
  @BindView(R.id.orderFragmentDutyTextView) TextView orderFragmentDutyTextView;
  @BindView(R.id.orderFragmentVATTextView) TextView orderFragmentVATTextView;
  @BindView(R.id.orderFragmentTaxDivider) View orderFragmentTaxDivider;
  @BindView(R.id.orderFragmentDutyDivider) View orderFragmentDutyDivider;
  @BindView(R.id.orderFragmentSurchargeDivider) View orderFragmentSurchargeDivider;
  @BindView(R.id.orderFragmentVATDivider) View orderFragmentVATDivider;
  @BindView(R.id.orderFragmentTaxOnShippingTextView) TextView orderFragmentTaxOnShippingTextView;
  @BindView(R.id.orderFragmentCreditsusedDivider) View orderFragmentCreditsusedDivider;
  @BindView(R.id.orderFragmentCreditsUsedContainer) View orderFragmentCreditsUsedContainer;
  @BindView(R.id.orderFragmentCreditsUsedTextView) TextView orderFragmentCreditsUsedTextView;
  @BindView(R.id.orderFragmentCreditsUsedExchangeRateTextView) TextView orderFragmentCreditsUsedExchangeRateTextView;
  @BindView(R.id.orderFragmentPromoCodeDivider) View orderFragmentPromoCodeDivider;
  @BindView(R.id.orderFragmentPromoCodeContainer) ViewGroup orderFragmentPromoCodeContainer;
  @BindView(R.id.orderFragmentPromoCodeTextView) TextView orderFragmentPromoCodeTextView;
  @BindView(R.id.orderFragmentTaxOnTaxTextView) TextView orderFragmentTaxOnTaxTextView;
  @BindView(R.id.orderFragmentTaxOnTotalTextView) TextView orderFragmentTaxOnTotalTextView;
  @BindView(R.id.orderFragmentProcessingFeeDivider) View orderFragmentProcessingFeeDivider;
  @BindView(R.id.orderFragmentProcessingFeeContainer) View orderFragmentProcessingFeeContainer;
  @BindView(R.id.orderFragmentProcessingFeeTextView) TextView orderFragmentProcessingFeeTextView;
  @BindView(R.id.orderFragmentTaxOnTotalDescriptionTextView) TextView orderFragmentTaxOnTotalDescriptionTextView;
  @BindView(R.id.taxOffOrSellingPriceLinearLayout) ViewGroup taxOffOrSellingPriceLinearLayout;
  @BindView(R.id.taxOnPriceLinearLayout) ViewGroup taxOnPriceLinearLayout;
  @BindView(R.id.orderFragmentSubtotalTitle) TextView orderSubTotalTitleTextView;
  @BindView(R.id.orderFragmentInstantFeeTextView) TextView instantFeeTextView;
  @BindView(R.id.orderFragmentListPriceTextView) TextView listPriceTextView;
  @BindView(R.id.orderFragmentInstantPercentageTitle) TextView instantPercentTitleTextView;

  @BindView(R.id.orderFragmentItemizedVatTitle) TextView itemizedVatTitle;

  @BindView(R.id.orderFragmentItemizedVatFeeTextView) TextView itemizedVatFeeTextView;

  @BindView(R.id.orderFragmentItemizedSurchargesTitle) TextView itemizedSurchargesTitle;

  @BindView(R.id.orderFragmentItemizedSurchargesFeeTextView) TextView itemizedSurchargesFeeTextView;
  @BindView(R.id.orderFragmentItemizedDutyTitle) TextView itemizedDutyTitle;

  @BindView(R.id.orderFragmentItemizedDutyFeeTextView) TextView itemizedDutyFeeTextView;

  @BindView(R.id.orderFragmentPriceBreakDown) Group priceBreakDownGroup;

  @BindView(R.id.orderFragmentApplicableCostsDivider) View orderFragmentApplicableCostsDivider;

  @BindView(R.id.applicableCostsConstraintLayout) ConstraintLayout applicableCostsContainer;

  @BindView(R.id.orderFragmentApplicableCostsTitle) TextView orderFragmentApplicableCostsTitle;

  @BindView(R.id.orderFragmentApplicableCostsTextView) TextView applicableCostsTextView;

  @BindView(R.id.startCxFlowButton) CxAutomationCtaView cxAutomationLayout;

  @BindView(R.id.subtotalBreakDownGroup) Group subtotalBreakDownGroup;
  @BindView(R.id.dividerBrand) View dividerBrand;

  @BindView(R.id.appliedGiftCardContainer) RelativeLayout appliedGiftCardContainer;
  @BindView(R.id.appliedGiftCardDivider) View appliedGiftCardDivider;
  @BindView(R.id.appliedGiftCardTextView) TextView appliedGiftCardTextView;

  @BindView(R.id.dividerIssues) View dividerIssues;
  @BindView(R.id.orderFragmentIssuesView) RelativeLayout issuesContainer;

  @BindView(R.id.skuDivider) View skuDivider;
  @BindView(R.id.skuContainer) RelativeLayout skuContainer;

  @BindView(R.id.recipientName) TextView recipientName;
  @BindView(R.id.recipientEmail) TextView recipientEmail;
  @BindView(R.id.recipientMessageTitle) TextView recipientMessageTitle;
  @BindView(R.id.recipientMessage) TextView recipientMessage;
  @BindView(R.id.giftCardDetailsContainer) ConstraintLayout giftCardDetailsContainer;

  @BindView(R.id.shipToDivider) View shipToDivider;
  @BindView(R.id.progressStatus) TextView orderProgressTextView;
  @BindView(R.id.viewProgressTitle) TextView viewProgressTitle;
  @BindView(R.id.viewProgressContainer) RelativeLayout viewOrderProgressContainer;
  @BindView(R.id.viewProgressDivider) View viewOrderProgressDivider;

  /**
   * Stays null until setDirectionsClick binds a directions button that has an address while fine
   * location is granted; addDropOffGeofence creates it on each such call.
   */
  private GeofencingClient geofencingClient;
  /**
   * Starts collapsed. Only expandSubtotalBreakdown and collapseSubtotalBreakdown change it, and
   * showOrder reads it to decide which way to toggle, so it must stay in step with the breakdown
   * group's visibility.
   */
  private boolean subtotalExpanded = false;
  /**
   * Read from the arguments in onCreate and handed to presenter.initialize; nothing else here
   * reads it.
   */
  private String slug = null;

  // region Dependencies
  @Inject OrderPresenterContract presenter;
  @Inject FeatureFlagManager featureFlagManager;
  @Inject Router router;
  /**
   * Holds the flag for the drop-off availability pop-up. bindOrderDetails shows the pop-up until
   * its positive button sets the flag.
   */
  @Inject AppPrefs userPrefs;

  // endregion

  public static OrderFragment newInstance(boolean isFromDeepLink, Order order, String slug, String startingStep, Boolean fromLocation) {
    // These keys must match the ones read in onCreate and bindOrderDetails. The slug is stored as
    // a Serializable, so onCreate reads it with getSerializable and a String cast, not getString.
    Bundle args = new Bundle();
    args.putBoolean("EXTRA_FROM_DEEPLINK", isFromDeepLink);
    args.putBoolean("EXTRA_FROM_LOCATION", fromLocation);
    args.putSerializable("ORDER", order);
    args.putString("FEEDBACK_PROMPT_STARTING_STEP", startingStep);
    args.putSerializable("EXTRA_SLUG", slug);
    OrderFragment frag = new OrderFragment();
    frag.setArguments(args);
    return frag;
  }

  // region Base Override
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to come before the presenter is used a few lines below, because the presenter
    // field stays null until inject runs.
    OrderFragmentComponent2 component = OrderFragmentComponent2.Factory.create(
        App.Companion.get(getContext()).getAppComponent(),
        new OrderFragmentModule(this)
    );

    component.inject(this);

    // getArguments() is used without a null check, so the fragment must be created through
    // newInstance.
    boolean isFromDeepLink = getArguments().getBoolean("EXTRA_FROM_DEEPLINK");
    Order order = (Order) getArguments().getSerializable("ORDER");
    slug = (String) getArguments().getSerializable("EXTRA_SLUG");

    presenter.initialize(isFromDeepLink, order, slug);
    // Runs on every creation but shows a dialog only when fine location is missing and the system
    // reports that a rationale is due.
    showLocationRationale();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_order, container, false);
    // The unbinder field comes from BaseFragment. Binding must happen before any @BindView field
    // below is touched.
    this.unbinder = ButterKnife.bind(this, v);

    setHasOptionsMenu(true);

    setupToolbar(toolbar);
    // The title is cleared here and set later by bindOrderDetails to the buyer or seller title.
    getActivity().setTitle("");

    txtTracking.setOnClickListener((view) -> onTrackingClicked(view));

    viewOrderProgressContainer.setOnClickListener((view) -> onProgressClicked(view));

    boolean forceRefresh = false;
    // The load starts only after the views are bound. This call passes false as the first
    // argument, while closeChat passes true.
    presenter.loadOrder(false, forceRefresh);

    return v;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with the loadOrder call in onCreateView: each view creation starts a load and each
    // view destruction releases the presenter.
    presenter.release();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         String[] permissions,
                                         int[] grantResults) {
    // Ignores the request code and the results array and checks the current permission state
    // instead. The order reloads only when fine location is now granted, so a denial leaves the
    // screen as it is.
    if (ActivityExtensionsKt.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
      presenter.loadOrder(false, false);
    }
  }

  @Override
  public void hideLoading() {
    // INVISIBLE rather than GONE keeps the scroll view's layout space while the progress bar and
    // the content swap places.
    progressBar.setVisibility(View.INVISIBLE);
    scrollView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showLoading() {
    progressBar.setVisibility(View.VISIBLE);
    scrollView.setVisibility(View.INVISIBLE);
  }

  @Override
  public void showRetry() {
    // Toggles the instant-fee price breakdown group and turns the subtotal chevron to match. A
    // hidden group becomes visible with an up chevron, and a visible group becomes hidden with a
    // down chevron.
    if (priceBreakDownGroup.getVisibility() == View.GONE) {
      priceBreakDownGroup.setVisibility(View.VISIBLE);
      setSubtotalChevron(R.drawable.ic_chevron_up_light_gray);
    } else {
      priceBreakDownGroup.setVisibility(View.GONE);
      setSubtotalChevron(R.drawable.ic_chevron_down_light_gray);
    }
  }

  @Override
  public void hideProgress() {
    // Empties the container that addActionButtons appends to, removing every dynamically created
    // action button.
    buttonsView.removeAllViews();
  }

  @Override
  public void showOrder(Order order) {
    // Toggles the subtotal breakdown from subtotalExpanded. Only the expand path needs the order,
    // to fill the itemized rows.
    if (subtotalExpanded) {
      collapseSubtotalBreakdown();
    } else {
      expandSubtotalBreakdown(order);
    }
  }

  // endregion

  // region Interface Implementation
  @Override
  public App getApp() {
    return App.Companion.get(getContext());
  }

  @Override
  public void showTitle(String title) {
    // Opens the order progress screen with the given title, sliding it up from the bottom over a
    // darkening transition.
    Intent i = OrderProgressActivity.createIntent(getContext(), title);
    startActivity(i);
    getActivity().overridePendingTransition(R.anim.bottom_to_top, R.anim.darken);
  }

  @Override
  public void bindOrderDetails(Order order, SizeMetaEntity sizeMeta, User user, String statusText, boolean autoOpen, boolean fromLocation) {
    // Whether the signed-in user is the seller decides the title, description, amount section,
    // tracking code, address visibility and which list of actions becomes buttons.
    boolean isSelling = OrderHelper.isOwnSaleOrder(order, user);

    String title = isSelling ? order.getSellerTitle() : order.getBuyerTitle();
    getActivity().setTitle(title);

    ((RequestBuilder) Glide.with(getContext())
        .load(order.getGoatProduct().getProductTemplate().getMainPictureUrl())
        .placeholder(R.drawable.product_no_image))
        .into(imgProduct);

    txtOrderNumber.setText(String.valueOf(order.getNumber()));

    // statusText must not be null, because underlineText calls length() on it.
    orderProgressTextView.setText(underlineText(statusText));
    // Buyers get the tax-on-price layout and sellers get the other layout, one layout for each
    // role.
    boolean showPricingBreakdown = !isSelling;
    DensityUtils.setVisible(taxOnPriceLinearLayout, showPricingBreakdown);
    DensityUtils.setVisible(taxOffOrSellingPriceLinearLayout, !showPricingBreakdown);

    CurrencyEntity.Currency selectedCurrency = order.getSelectedCurrency();
    boolean currencySelected = selectedCurrency != null;

    // Non-USD requires a chosen currency. With no currency chosen, every amount below falls back
    // to formatting the plain cents values as dollars.
    boolean nonUsdCurrency = currencySelected && !selectedCurrency.isUSCurrency();

    GoatProduct product = order.getGoatProduct();
    ProductTemplate productTemplate = product.getProductTemplate();

    // A null template counts as not a gift card here.
    boolean isGiftCard = productTemplate != null && productTemplate.isGiftCardProduct();

    DensityUtils.setVisible(this.giftCardDetailsContainer, isGiftCard);

    if (isSelling) {
      txtOrderDescription.setText(order.getSellerDescription());

      txtAmountMadeTitle.setText(getString(R.string.amount_made));

      // A seller in a non-USD currency still sees the amount made in USD, built from the localized
      // amount's USD cents with a USD prefix. Otherwise the plain seller cents are formatted.
      if (currencySelected && nonUsdCurrency) {
        String amountMade = "USD " + CurrencyUtils.centsToDollarString(order.getLocalizedSellerAmountMadeCents().getAmountUsdCents());
        txtAmountMade.setText(amountMade);
      } else {
        txtAmountMade.setText(CurrencyUtils.centsToDollarString(order.getSellerAmountMadeCents()));
      }
    } else {
      if (!isGiftCard) {
        txtOrderDescription.setText(order.getBuyerDescription());

        // The subtotal uses the localized formatted string when a currency is chosen, otherwise
        // the order's price cents formatted as dollars.
        if (currencySelected) {
          orderFragmentTaxOnSubtotalTextView.setText(order.getFormattedLocalizedPriceCents());
        } else {
          orderFragmentTaxOnSubtotalTextView.setText(CurrencyUtils.centsToDollarString(order.getPriceCents()));
        }

        // The tax, promo and credits helpers both show and hide their rows. Duty, VAT and
        // processing fee only turn their rows on for positive amounts and otherwise leave the
        // layout's default.
        updateTax(order);
        updatePromoCode(order);
        updateShipping(order);
        updateDuty(order, currencySelected);
        updateVat(order, currencySelected);
        updateProcessingFee(order, currencySelected);
        updateCreditsUsed(order, currencySelected, nonUsdCurrency);

        updateGiftCard(order);

        updateFinalPrice(currencySelected, order);
      } else {
        // A gift-card purchase fills only the final price and the recipient details. The other
        // price rows are not updated, and hideGiftCardSections removes the product-only sections.
        updateFinalPrice(currencySelected, order);

        PurchasedGiftCard purchasedGiftCard = product.getGiftCard();
        // The message title and body show only for a non-empty message. The product's gift card
        // must be non-null for a gift-card product.
        boolean showMessage = ! TextUtils.isEmpty(purchasedGiftCard.getMessage());

        DensityUtils.setVisible(this.recipientMessage, showMessage);
        DensityUtils.setVisible(this.recipientMessageTitle, showMessage);
        this.recipientName.setText(purchasedGiftCard.getRecipientName());
        this.recipientEmail.setText(purchasedGiftCard.getRecipientEmail());
        this.recipientMessage.setText(purchasedGiftCard.getMessage());
        hideGiftCardSections();
      }
    }

    txtName.setText(productTemplate.getName());

    // The date pattern comes from string resources. SimpleDateFormat built from a pattern alone
    // uses the default locale.
    DateFormat formatter = new SimpleDateFormat(
        getString(R.string.timePatternMonthDayYearMMddyyDotSeparated));

    // Without a purchase date the ordered-on field keeps whatever text the layout gave it.
    if (order.getPurchasedAt() != null) {
      txtOrderedOn.setText(formatter.format(order.getPurchasedAt()));
    }

    // Everything in this block (SKU, condition, box, brand, issues, size, tracking and ship-to) is
    // filled only for products that are not gift cards.
    if (!isGiftCard) {
      txtSku.setText(TemplateHelper.getTemplateSku(productTemplate));
      txtCondition.setText(getString((GoatProductExtensionsKt.resourceIdForShoeCondition(product))));
      txtBox.setText(getString(GoatProductExtensionsKt.stringIdForBoxConditionOffer(product)));

      // The brand row is only ever switched on, and only for fashion products; other products keep
      // the layout's default visibility.
      if (productTemplate.getIsFashionProduct()) {
        dividerBrand.setVisibility(View.VISIBLE);
        orderFragmentBrandView.setVisibility(View.VISIBLE);
        txtBrand.setVisibility(View.VISIBLE);
        txtBrand.setText(productTemplate.getBrandName());
      }

      if (product.hasAnyIssues()) {
        showIssues(product);
      }

      String gender = productTemplate.getSingleGender();
      // This default unit is used by the conversion below unless the final size branch replaces it
      // with the template's own unit.
      String sizeUnit = "us".toUpperCase();
      String size = "";

      // There are three size formats. Raffle products take the matching option's presentation as
      // it is and hide the optional sections. Non-shoe categories that have options format the
      // matching presentation with unit and gender. Everything else builds the original-size
      // string from unit, capitalised gender and the size to one decimal.
      if (productTemplate.isRaffleProduct()) {
        hideOptionalSections();
        for (WantResponse.SizeOption sizeOption : productTemplate.getSizeOptions()) {
          // If no option matches the product size, size stays empty and the size text is cleared.
          if (sizeOption.getValue() == product.getSize()) {
            size = sizeOption.getPresentation();
            break;
          }
        }
      } else if (ProductCategoryKt.isValidButNonShoeProductCategory(productTemplate.getProductCategory()) && productTemplate.getSizeOptions() != null) {
        for (WantResponse.SizeOption sizeOption : productTemplate.getSizeOptions()) {
          if (sizeOption.getValue() == product.getSize()) {
            size = ConvertedSizeDisplayKt.formatUnitGenderSize(
                sizeOption.getPresentation(),
                productTemplate.getSizeUnit(),
                gender);
            break;
          }
        }
      } else {
        if (productTemplate.getSizeUnit() != null) {
          sizeUnit = productTemplate.getSizeUnit().toUpperCase();
        }
        size = getString(R.string.original_size,
            sizeUnit,
            StringKt.capitalizeFirstLetter(productTemplate.getSingleGender()),
            FloatFormatKtKt.formatOneDecimal(product.getSize()));
      }

      txtSize.setText(size);

      // The converted size shows only for categories not classed as valid non-shoe. With size
      // metadata it uses the full conversion against the user's size gender, and user must then be
      // non-null. Without metadata it shows the size with gender.
      if (!ProductCategoryKt.isValidButNonShoeProductCategory(productTemplate.getProductCategory())) {
        String convertedSize = "";
        if (sizeMeta != null) {
          convertedSize = ConvertedSizeDisplayKt.formatConversionPlain(gender,
              product.getSize(),
              user.getSizeGender(),
              sizeMeta.getFull(),
              sizeUnit,
              sizeMeta.getUnitOnly(),
              true);
        } else {
          convertedSize = ConvertedSizeDisplayKt.formatGenderSize(product.getSize(), gender);
        }

        txtConvertedSize.setText(convertedSize);
      } else {
        txtConvertedSize.setVisibility(View.GONE);
      }

      String trackingNumber = "";

      // Sellers and buyers read different tracking codes. A null or empty code shows a plain
      // "unavailable" string that is not underlined.
      if (isSelling) {
        trackingNumber = order.getTrackingToGoatCode();
      } else {
        trackingNumber = order.getTrackingToBuyerCode();
      }

      if (trackingNumber != null && trackingNumber.length() > 0) {
        Spannable text = underlineText(trackingNumber);
        txtTracking.setText(text);
      } else {
        trackingNumber = getString(R.string.OrderVCTrackingUnavailable);
        txtTracking.setText(trackingNumber);
      }

      StringBuilder shipToText = new StringBuilder();

      // Auto-consigned orders show a storage label instead of an address.
      if (order.isAutoConsign()) {
        txtShipTo.setText(getString(R.string.goat_storage));
      } else {
        // Only buyers see an address, and only the first one in the list. The lines are name,
        // address1, an optional address2, then city, state and postal code; for example
        // Springfield, IL and 62701 give "Springfield, IL 62701" as the last line.
        if (order.getAddresses() != null && !isSelling) {
          Address address = order.getAddresses().get(0);
          shipToText.append(address.getName()).append("\n");
          shipToText.append(address.getAddress1()).append("\n");
          if (!TextUtils.isEmpty(address.getAddress2())) {
            shipToText.append(address.getAddress2()).append("\n");
          }
          shipToText.append(address.getCity()).append(", ").append(address.getState()).append(" ").append(address.getPostalCode());

          txtShipTo.setText(shipToText.toString());
        } else {
          shipToContainer.setVisibility(View.GONE);
        }
      }
    }

    List<OrderAction> orderActions = isSelling ? order.getSellerActions() : order.getBuyerActions();
    Order.AutomatedCustomerSupport cxAutomation = order.getAutomatedCustomerSupport();

    // Seller actions become buttons whenever present. Buyer actions need customer-support
    // automation data that does not ask to hide them, so buyer buttons are hidden when that data
    // is missing.
    if (orderActions != null && (isSelling || (cxAutomation != null && !cxAutomation.getHideBuyerActions()))) {
      addActionButtons(orderActions);
    }

    // The autoOpen parameter is overwritten here. It becomes true when the automation asks to
    // auto-open or the fragment was opened for a location.
    boolean isOpenForLocation = getArguments().getBoolean("EXTRA_FROM_LOCATION");
    String startingStep = getArguments().getString("FEEDBACK_PROMPT_STARTING_STEP");
    autoOpen = (cxAutomation != null && cxAutomation.getAutoOpen()) || isOpenForLocation;
    cxAutomationLayout.setOnClickListener((view) -> onCxSupportClicked(cxAutomation, view));

    // fromLocation suppresses the automatic start. When opened for a location, the step comes from
    // the arguments; otherwise it comes from the automation's step name, defaulting to
    // "order_issue". In that second case cxAutomation is non-null, because autoOpen could only be
    // true through it.
    if (autoOpen && !fromLocation) {
      startingStep = isOpenForLocation ? startingStep : (cxAutomation.getStartingStepName() != null ? cxAutomation.getStartingStepName() : "order_issue");
      presenter.trackOrderAction(startingStep, autoOpen);
      presenter.trackAnalyticEvent(OrderAnalyticEvent.GOAT_ASSIST_AUTO_OPEN, "order_details", startingStep);
    }

    scrollView.setVisibility(View.VISIBLE);

    // The pop-up reappears on every bind until its positive button stores the flag, since the
    // negative button only dismisses. The "seen" event is tracked each time it is shown.
    if (!userPrefs.isDropOffDialogShown()) {
      OrderAction action = order.getDropOffOrderAction();
      if (action != null) {
        DropOffDialogFragment.Companion companion = DropOffDialogFragment.Companion;
        companion.newInstance(action, false, new DialogListener() {
          @Override
          public void onDialogAction(String s) {

          }

          @Override
          public void onPositiveClick(DialogInterface dialogInterface, String s) {
            dialogInterface.dismiss();
            userPrefs.setDropOffDialogShown(true);
          }

          @Override
          public void onNegativeClick(DialogInterface dialogInterface, String s) {
            dialogInterface.dismiss();
          }
        }).show(this.getFragmentManager(), companion.getDialogTag());
        presenter.trackAnalyticEvent(OrderAnalyticEvent.DROP_OFF_AVAILABLE_POP_UP_SEEN, action.getLocationForAnalyticEvent(), action.getButtonTitle());
      }
    }

    // -1 stands for an unknown or missing breakdown type, for which the second switch does
    // nothing.
    int itemizedEnumValue = -1;
    String priceBreakDownType = order.getPriceBreakdownType();
    // With an instant-ship markup fee, the subtotal title gets a down chevron and routes its click
    // to onInstantFeeClicked, and the fee rows are filled. Without the fee, the fee group is
    // hidden and resource 0 removes the chevron.
    if (order.getLocalizedInstantShipMarkupFeeCents() != null) {
      setSubtotalChevron(R.drawable.ic_chevron_down_light_gray);
      orderSubTotalTitleTextView.setOnClickListener(view -> onInstantFeeClicked(view));
      instantPercentTitleTextView.setText(getResources().getString(R.string.instantProcessingPercentage));
      instantFeeTextView.setText(order.getLocalizedInstantShipMarkupFeeCents());
      listPriceTextView.setText(order.getLocalizedListPriceCents());
    } else {
      priceBreakDownGroup.setVisibility(View.GONE);
      setSubtotalChevron(0);
    }
    // The surcharge row shows only for a positive localized amount, but its text is set in both
    // cases.
    boolean isVisible = order.getLocalizedSurchargeFeeCents() != null && order.getLocalizedSurchargeFeeCents().getAmount() > 0;
    DensityUtils.setVisible(orderFragmentSurchargeContainer, isVisible);
    DensityUtils.setVisible(orderFragmentSurchargeDivider, isVisible);
    orderFragmentSurchargeTextView.setText(order.getFormattedLocalizedSurchargeFeeCents());
    String breakdownType = priceBreakDownType;
    // A null type skips both switches and leaves the rows as the earlier steps set them. A switch
    // on a null String would throw a NullPointerException.
    if (order.getPriceBreakdownType() != null) {
      switch (breakdownType) {
        case "itemized":
          itemizedEnumValue = 2;
          break;
        case "separate_tax":
          itemizedEnumValue = 3;
          break;
        case "applicable_costs_subtotal_only":
          itemizedEnumValue = 1;
          break;
        case "applicable_costs_separate_tax":
          itemizedEnumValue = 0;
          break;
        case "subtotal_only":
          itemizedEnumValue = 4;
          break;
        default:
      }
      // Cases 0 and 1 show an applicable-costs row for a positive amount, and case 1 also sets its
      // title. Case 2 hides the tax row and sets up the breakdown toggle. Case 3 refreshes the tax
      // row and sets up the toggle. Case 4 removes the chevron, the breakdown group and the VAT,
      // surcharge, duty and tax rows.
      switch (itemizedEnumValue) {
        case 1:
          if (order.getLocalizedApplicableCostsCents() != null && order.getLocalizedApplicableCostsCents().getAmount() > 0) {
            applicableCostsContainer.setVisibility(View.VISIBLE);
            orderFragmentApplicableCostsTitle.setText(getContext().getString(R.string.taxesApplicableCosts));
            applicableCostsTextView.setText(order.getFormattedLocalizedApplicableCostsCents());
            orderFragmentApplicableCostsDivider.setVisibility(View.VISIBLE);
          }
          break;
        case 2:
          orderFragmentTaxContainer.setVisibility(View.GONE);
          setupSubtotalBreakdown(order);
          break;
        case 3:
          // For buyers updateTax has already run above; running it again produces the same state.
          updateTax(order);
          setupSubtotalBreakdown(order);
          break;
        case 4:
          setSubtotalChevron(0);
          subtotalBreakDownGroup.setVisibility(View.GONE);
          orderFragmentVATContainer.setVisibility(View.GONE);
          orderFragmentSurchargeContainer.setVisibility(View.GONE);
          orderFragmentDutyContainer.setVisibility(View.GONE);
          orderFragmentTaxContainer.setVisibility(View.GONE);
          break;
        case 0:
          if (order.getLocalizedApplicableCostsCents() != null && order.getLocalizedApplicableCostsCents().getAmount() > 0) {
            applicableCostsContainer.setVisibility(View.VISIBLE);
            applicableCostsTextView.setText(order.getFormattedLocalizedApplicableCostsCents());
            orderFragmentApplicableCostsDivider.setVisibility(View.VISIBLE);
          }
          break;
        default:
      }
    }
  }

  @Override
  public void showOrderSummary(Order order) {
    // Hands the order back to the calling activity as RESULT_OK data under the ORDER key. The
    // activity is not finished here.
    Intent data = new Intent();
    data.putExtra("ORDER", order);
    getActivity().setResult(Activity.RESULT_OK, data);
  }

  @Override
  public void showToast(String url) {
    // Opens the URL in an in-app web view titled for order tracking, sliding it in from the right.
    Intent intent = router.createWebViewIntent(getContext(), url, getString(R.string.OrderVCOrderTracking));
    startActivity(intent);
    getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
  }

  @Override
  public void showDialog(String slug, String source, String sourceId, boolean isNative) {
    // This fragment is passed as the close listener, so closing the chat comes back through
    // closeChat.
    Intent intent = ChatWindowActivity.createOrderIntent(getContext(), slug, source, sourceId, isNative, this);
    startActivity(intent);
    getActivity().overridePendingTransition(R.anim.bottom_to_top, R.anim.darken);
  }
  // endregion

  @SuppressLint("MissingPermission")
  private void addDropOffGeofence(Float latitude, Float longitude, Integer radiusInMeters, String dropOffLocationId) {
    // With a missing coordinate, no geofence is registered. Callers must hold fine location
    // permission; setDirectionsClick checks it before calling.
    if (latitude == null || longitude == null) {
      return;
    }
    // The request id is the hash of the coordinate pair, so the same latitude and longitude always
    // produce the same id.
    Pair<Float, Float> location = new Pair<>(latitude, longitude);
    geofencingClient = LocationServices.getGeofencingClient(getActivity());

    // Build the geofence that will be associated with the geofence client
    ArrayList<Geofence> fenceList = new ArrayList<>();
    // A null radius falls back to 500 metres. The fence never expires and reports dwell after 2000
    // ms of loitering, as well as enter and exit.
    fenceList.add(new Geofence.Builder()
        .setRequestId(String.valueOf(location.hashCode()))
        .setCircularRegion(
            latitude,
            longitude,
            radiusInMeters == null ? 500 : (int) radiusInMeters)
        .setLoiteringDelay(2000)
        .setExpirationDuration(Geofence.NEVER_EXPIRE)
        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_DWELL | Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
        .build());

    // INITIAL_TRIGGER_ENTER fires an enter event straight away if the device is already inside the
    // fence.
    GeofencingRequest fenceRequest = new GeofencingRequest.Builder()
        .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
        .addGeofences(fenceList)
        .build();
    // The receiver gets the drop-off id under the "dropofflocation" extra. With request code 0 and
    // FLAG_UPDATE_CURRENT, every registration reuses one PendingIntent and replaces its extra with
    // the latest id.
    Intent intent = new Intent(getActivity(), DropOffGeofenceBroadcastReceiver.class);
    intent.putExtra("dropofflocation", dropOffLocationId);
    // From Android 12 (API S) a mutability flag is required. MUTABLE lets location services add
    // the geofencing event data to the broadcast intent.
    PendingIntent dropOffPendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        ? PendingIntent.getBroadcast(getActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE)
        : PendingIntent.getBroadcast(getActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    // Both outcomes are only logged. Passing the activity scopes the listeners to that activity's
    // lifecycle.
    geofencingClient.addGeofences(fenceRequest, dropOffPendingIntent)
        .addOnSuccessListener(getActivity(), result -> logGeofenceAdded(result))
        .addOnFailureListener(getActivity(), e -> logGeofenceAddFailure(e));
  }

  private void requestLocationPermission() {
    // onRequestPermissionsResult does not check request code 0; it re-reads the permission state
    // instead.
    requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, 0);
  }

  private void hideGiftCardSections() {
    // Builds on hideOptionalSections and also hides the SKU, converted size, ship-to and the
    // tax-on-price layout that buyers would otherwise see.
    hideOptionalSections();

    skuContainer.setVisibility(View.GONE);
    skuDivider.setVisibility(View.GONE);

    txtConvertedSize.setVisibility(View.GONE);

    shipToContainer.setVisibility(View.GONE);
    shipToDivider.setVisibility(View.GONE);

    this.taxOnPriceLinearLayout.setVisibility(View.GONE);
  }

  private void hideOptionalSections() {
    // Hides the condition, box, size and tracking rows with their dividers. Raffle products and
    // gift cards use this.
    conditionView.setVisibility(View.GONE);
    conditionViewDivider.setVisibility(View.GONE);

    boxView.setVisibility(View.GONE);
    boxViewDivider.setVisibility(View.GONE);

    sizeView.setVisibility(View.GONE);
    sizeViewDivider.setVisibility(View.GONE);

    trackingView.setVisibility(View.GONE);
    trackingViewDivider.setVisibility(View.GONE);
  }

  private void setSubtotalChevron(int chevron) {
    // Sets only the right-hand compound drawable; a value of 0 removes it.
    orderSubTotalTitleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, chevron, 0);
  }

  private void setDirectionsClick(OrderAction orderAction, TextView actionButtonTextView) {
    // A directions action must carry an address. With an address, it registers a geofence when
    // fine location is granted and otherwise may show the location rationale; the click then opens
    // map directions.
    Address address = orderAction.getAddress();
    if (address != null) {
      if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
          == PackageManager.PERMISSION_GRANTED) {
        addDropOffGeofence(address.getLatitude(), address.getLongitude(), address.getGeofenceDistance(), address.getName());
      } else {
        showLocationRationale();
      }
    } else if (address == null) {
      // Throwing here aborts button setup, and with it bindOrderDetails, for a directions action
      // without an address.
      throw new IllegalStateException("Address cannot be null to get direction");
    }

    actionButtonTextView.setOnClickListener(view -> onDirectionsClicked(orderAction, address, view));
  }

  private void addActionButtons(List<OrderAction> orderActions) {
    AppCompatTextView actionButtonTextView;

    // Every size is given in dp and converted to pixels once for all the buttons.
    int actionButtonHeight = (int) DisplayUtils.dpToPx(getActivity(), 40);
    int actionButtonHorizontalMargin = (int) DisplayUtils.dpToPx(getActivity(), 30);
    int actionButtonBottomMargin = (int) DisplayUtils.dpToPx(getActivity(), 16);
    int actionButtonVerticalPadding = (int) DisplayUtils.dpToPx(getActivity(), 10);
    int actionButtonHorizontalPadding = (int) DisplayUtils.dpToPx(getActivity(), 8);
    int buttonPadding = (int) DisplayUtils.dpToPx(getActivity(), 5);
    // One analytics location is computed for the whole list and shared by the seller-id and
    // drop-off click handlers.
    String analyticsParentName = OrderHelper.getAnalyticsLocation(orderActions);
    LinearLayout.LayoutParams params;
    for (int i = 0; i < orderActions.size(); i++) {
      final OrderAction orderAction = orderActions.get(i);
      actionButtonTextView = null;
      // "link" actions become underlined HTML text, while "big_button", "directions" and
      // "seller_id" become full-width black rounded buttons. Any other type produces no view and
      // is skipped. getButtonType() must be non-null for this first check.
      if (orderAction.getButtonType().equals("link")) {
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(actionButtonHorizontalMargin, 0, actionButtonHorizontalMargin, actionButtonVerticalPadding);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        actionButtonTextView = new AppCompatTextView(getActivity());
        actionButtonTextView.setLayoutParams(params);
        actionButtonTextView.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
        actionButtonTextView.setLinkTextColor(ContextCompat.getColor(getActivity(), R.color.goat_black));
        TextViewKt.setTextFont(actionButtonTextView, R.font.goat_product_regular);
        actionButtonTextView.setTextSize(14);
        actionButtonTextView.setText(HtmlHelper.parseHtml("<u>" + orderAction.getButtonTitle() + "</u>"));
      } else if ("big_button".equals(orderAction.getButtonType())
          || "directions".equals(orderAction.getButtonType())
          || "seller_id".equals(orderAction.getButtonType())) {
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, actionButtonHeight);
        params.setMargins(actionButtonHorizontalMargin, 0, actionButtonHorizontalMargin, actionButtonBottomMargin);

        actionButtonTextView = new AppCompatTextView(getActivity());
        actionButtonTextView.setPaddingRelative(actionButtonHorizontalMargin, actionButtonVerticalPadding, actionButtonHorizontalMargin, actionButtonVerticalPadding);
        actionButtonTextView.setLayoutParams(params);
        actionButtonTextView.setCompoundDrawablePadding(actionButtonHorizontalPadding);
        actionButtonTextView.setGravity(Gravity.CENTER);

        actionButtonTextView.setEllipsize(TextUtils.TruncateAt.END);
        actionButtonTextView.setSingleLine(true);
        TextViewKt.setTextFont(actionButtonTextView, R.font.goat_product_regular);
        actionButtonTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.goat_white));
        actionButtonTextView.setTextSize(14);
        actionButtonTextView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.round_corners_black));
        actionButtonTextView.setText(orderAction.getButtonTitle());

        // Two known carrier values each add their logo at the start of the button; any other value
        // adds none.
        String carrier = orderAction.getCarrier();
        if (!TextUtils.isEmpty(carrier)) {
          if (carrier.equals("ups")) {
            actionButtonTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ups_logo_small, 0, 0, 0);
          } else if (carrier.equals("usps")) {
            actionButtonTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.usps_logo_small, 0, 0, 0);
          }
        }
      }
      // Clicks are routed in order: directions, seller id, drop-off carrier, then the listed
      // button actions that go straight to the presenter. Anything else asks for confirmation
      // first through showConfirmDialog.
      if (actionButtonTextView != null) {
        if ("directions".equals(orderAction.getButtonType())) {
          setDirectionsClick(orderAction, actionButtonTextView);
        } else if ("seller_id".equals(orderAction.getButtonType())) {
          actionButtonTextView.setOnClickListener(view -> onSellerIdClicked(analyticsParentName, orderAction, view));
        } else if ("drop_off".equals(orderAction.getCarrier())) {
          actionButtonTextView.setOnClickListener(view -> onDropOffClicked(analyticsParentName, orderAction, view));
        } else if ("customer_service".equals(orderAction.getButtonAction()) ||
            "buyer_reject".equals(orderAction.getButtonAction()) ||
            "buyer_cancel".equals(orderAction.getButtonAction()) ||
            "buyer_return_request".equals(orderAction.getButtonAction()) ||
            "order_details".equals(orderAction.getButtonAction())) {
          actionButtonTextView.setOnClickListener(view -> onButtonActionClicked(orderAction, view));
        } else {
          actionButtonTextView.setOnClickListener(view -> showConfirmDialog(orderAction, view));
        }
        buttonsView.addView(actionButtonTextView);
      }
    }
  }

  private void setupSubtotalBreakdown(Order order) {
    // The expandable breakdown shows VAT, surcharge and duty as itemized rows, so their separate
    // rows are hidden. With no instant fee and those three null or zero, there is nothing to
    // expand and the chevron and group are removed. Otherwise tapping the subtotal title goes to
    // onPricingClicked.
    orderFragmentVATContainer.setVisibility(View.GONE);
    orderFragmentSurchargeContainer.setVisibility(View.GONE);
    orderFragmentDutyContainer.setVisibility(View.GONE);

    if (order.getLocalizedInstantShipMarkupFeeCents() == null && (order.getLocalizedVatCents() == null || order.getLocalizedVatCents().getAmount() == 0) &&
        (order.getLocalizedSurchargeFeeCents() == null || order.getLocalizedSurchargeFeeCents().getAmount() == 0) &&
        (order.getLocalizedDutyCents() == null || order.getLocalizedDutyCents().getAmount() == 0)) {
      hideSubtotalBreakdown();
    } else {
      orderSubTotalTitleTextView.setOnClickListener(view -> onPricingClicked(order, view));
      setSubtotalChevron(R.drawable.ic_chevron_down_light_gray);
    }
  }

  private void updateTax(Order order) {
    // A null taxCents counts as no tax. The row shows only for a positive amount, using the
    // localized string when a currency is chosen and otherwise the USD cents.
    Integer taxCents = order.getTaxCents();
    boolean isVisible = taxCents != null && taxCents > 0;

    DensityUtils.setVisible(this.orderFragmentTaxContainer, isVisible);
    DensityUtils.setVisible(this.orderFragmentTaxDivider, isVisible);

    if (isVisible) {
      if (order.getSelectedCurrency() != null) {
        this.orderFragmentTaxOnTaxTextView.setText(order.getFormattedLocalizedTaxCents());
      } else {
        this.orderFragmentTaxOnTaxTextView.setText(CurrencyUtils.centsToDollarString(taxCents));
      }
    }
  }

  private void showLocationRationale() {
    // The system reports no rationale due on the very first request, so nothing shows then. The
    // dialog cannot be cancelled. In this fragment onPositiveClick requests the permission and
    // onNegativeClick only dismisses.
    if (!ActivityExtensionsKt.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
      if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
        final GoatDialogFragment.Builder locationRationale = new GoatDialogFragment.Builder(getActivity())
            .setTitle(R.string.please_allow_location)
            .setCancellable(false)
            .setMessage(R.string.please_allow_location_body);
        locationRationale.setPositiveButton(R.string.ok);
        locationRationale.setNegativeButton(R.string.cancel);
        locationRationale.create().show(getChildFragmentManager(), "LOCATION_PERMISSION_DIALOG_TAG");
      }
    }
  }

  private void collapseSubtotalBreakdown() {
    // Called only from showOrder. The flag is updated together with the group so the next toggle
    // goes the other way.
    subtotalExpanded = false;
    subtotalBreakDownGroup.setVisibility(View.GONE);
    setSubtotalChevron(R.drawable.ic_chevron_down_light_gray);
  }

  private void expandSubtotalBreakdown(Order order) {
    subtotalExpanded = true;
    subtotalBreakDownGroup.setVisibility(View.VISIBLE);
    setSubtotalChevron(R.drawable.ic_chevron_up_light_gray);

    // VAT and duty fall back to the USD cents of the localized amount when no currency is chosen.
    // Surcharge always uses the formatted localized string.
    boolean currencySelected = order.getSelectedCurrency() != null;

    String localizedInstantShipMarkupFeeCents = order.getLocalizedInstantShipMarkupFeeCents();
    // The instant-fee rows follow whether the fee string is present.
    DensityUtils.setVisible(this.priceBreakDownGroup, localizedInstantShipMarkupFeeCents != null);
    if (localizedInstantShipMarkupFeeCents != null) {
      instantPercentTitleTextView.setText(getResources().getString(R.string.instantProcessingPercentage));
      instantFeeTextView.setText(localizedInstantShipMarkupFeeCents);
      listPriceTextView.setText(order.getLocalizedListPriceCents());
    }

    boolean isVatFeeCentsVisible = order.getLocalizedVatCents() != null && order.getLocalizedVatCents().getAmount() > 0;
    DensityUtils.setVisible(itemizedVatFeeTextView, isVatFeeCentsVisible);
    DensityUtils.setVisible(itemizedVatTitle, isVatFeeCentsVisible);

    if (isVatFeeCentsVisible) {
      if (currencySelected) {
        itemizedVatFeeTextView.setText(order.getFormattedLocalizedVATCents());
      } else {
        itemizedVatFeeTextView.setText(CurrencyUtils.centsToDollarString(order.getLocalizedVatCents().getAmountUsdCents()));
      }
    }

    boolean isSurchargeFeeCentsVisible = order.getLocalizedSurchargeFeeCents() != null && order.getLocalizedSurchargeFeeCents().getAmount() > 0;
    DensityUtils.setVisible(itemizedSurchargesFeeTextView, isSurchargeFeeCentsVisible);
    DensityUtils.setVisible(itemizedSurchargesTitle, isSurchargeFeeCentsVisible);
    itemizedSurchargesFeeTextView.setText(order.getFormattedLocalizedSurchargeFeeCents());

    LocalizedCurrency localizedDutyCents = order.getLocalizedDutyCents();
    boolean isDutyFeeCentsVisible = localizedDutyCents != null && localizedDutyCents.getAmount() > 0;
    DensityUtils.setVisible(itemizedDutyFeeTextView, isDutyFeeCentsVisible);
    DensityUtils.setVisible(itemizedDutyTitle, isDutyFeeCentsVisible);

    if (isDutyFeeCentsVisible) {
      if (currencySelected) {
        itemizedDutyFeeTextView.setText(order.getFormattedLocalizedDutyCents());
      } else {
        itemizedDutyFeeTextView.setText(CurrencyUtils.centsToDollarString(order.getLocalizedDutyCents().getAmountUsdCents()));
      }
    }
  }

  private void updateCreditsUsed(Order order, boolean isSelectedCurrency, boolean isNonUsdCurrency) {
    // A credit of zero hides the row. With a chosen currency the localized amount is shown, plus a
    // USD conversion note only for non-USD currencies; without a currency only the dollar string
    // is shown.
    int creditsUsed = order.getCreditsUsedCents();
    boolean isVisible = creditsUsed > 0;

    DensityUtils.setVisible(this.orderFragmentCreditsUsedContainer, isVisible);
    DensityUtils.setVisible(this.orderFragmentCreditsusedDivider, isVisible);

    if (isVisible) {
      if (isSelectedCurrency) {
        this.orderFragmentCreditsUsedTextView.setText(order.getFormattedLocalizedCreditsUsedCents());
        DensityUtils.setVisible(this.orderFragmentCreditsUsedExchangeRateTextView, isNonUsdCurrency);

        this.orderFragmentCreditsUsedExchangeRateTextView.setText(
            getString(R.string.order_credits_used_conversion, CurrencyUtils.centsToDollarString(creditsUsed)));
      } else {
        this.orderFragmentCreditsUsedTextView.setText(CurrencyUtils.centsToDollarString(creditsUsed));
      }
    }
  }

  private Spannable underlineText(String text) {
    // The span covers the whole string. text must be non-null because its length is read.
    Spannable spanText = new SpannableString(text);
    spanText.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

    return spanText;
  }

  private void updateDuty(Order order, boolean currencySelected) {
    // This only ever shows the row; a missing or zero duty leaves the row as the layout had it.
    LocalizedCurrency localizedDuty = order.getLocalizedDutyCents();
    boolean isVisible = localizedDuty != null && localizedDuty.getAmount() > 0;

    if (isVisible) {
      orderFragmentDutyContainer.setVisibility(View.VISIBLE);
      orderFragmentDutyDivider.setVisibility(View.VISIBLE);

      if (currencySelected) {
        this.orderFragmentDutyTextView.setText(order.getFormattedLocalizedDutyCents());
      } else {
        this.orderFragmentDutyTextView.setText(CurrencyUtils.centsToDollarString(localizedDuty.getAmountUsdCents()));
      }
    }
  }

  private void updateFinalPrice(boolean currencySelected, Order order) {
    // The total's description line is hidden only when a currency is chosen; with USD it keeps its
    // layout visibility.
    if (currencySelected) {
      this.orderFragmentTaxOnTotalTextView.setText(order.getFormattedLocalizedFinalPriceCents());
      this.orderFragmentTaxOnTotalDescriptionTextView.setVisibility(View.GONE);
    } else {
      this.orderFragmentTaxOnTotalTextView.setText(CurrencyUtils.centsToDollarString(order.getFinalPriceCents()));
    }
  }

  private void updateProcessingFee(Order order, boolean currencySelected) {
    // Visibility is decided on the USD cents even when the localized string is displayed.
    int processingFeeCents = order.getProcessingFeeUsdCents();
    boolean isVisible = processingFeeCents > 0;

    if (isVisible) {
      this.orderFragmentProcessingFeeContainer.setVisibility(View.VISIBLE);
      this.orderFragmentProcessingFeeDivider.setVisibility(View.VISIBLE);

      if (currencySelected) {
        this.orderFragmentProcessingFeeTextView.setText(order.getFormattedLocalizedProcessingFeeCents());
      } else {
        this.orderFragmentProcessingFeeTextView.setText(CurrencyUtils.centsToDollarString(processingFeeCents));
      }
    }
  }

  private void showIssues(GoatProduct product) {
    // Called only when hasAnyIssues is true. Standard issues become labels joined with ", ", so
    // discoloration plus scuffs give two labels in one line. Missing items add a separate seller
    // note.
    issuesContainer.setVisibility(View.VISIBLE);
    dividerIssues.setVisibility(View.VISIBLE);
    if (product.hasAnyStandardIssues()) {
      List<String> issues = new ArrayList<>();
      if (product.hasDiscoloration) {
        issues.add(getString(R.string.discoloration));
      }
      if (product.hasDefects) {
        issues.add(getString(R.string.bgrade));
      }
      if (product.hasMissingInsoles) {
        issues.add(getString(R.string.missing_insoles));
      }
      if (product.hasScuffs) {
        issues.add(getString(R.string.markings));
      }
      if (product.hasTears) {
        issues.add(getString(R.string.cut_or_tear));
      }

      String issuesText = TextUtils.join(", ", issues);

      txtIssues.setVisibility(View.VISIBLE);
      txtIssues.setText(issuesText);
    }

    if (!TextUtils.isEmpty(product.getMissingItems())) {
      txtSellerNotes.setVisibility(View.VISIBLE);
      txtSellerNotes.setText(getString(R.string.seller_says_missing, product.getMissingItems()));
    }
  }

  private void hideSubtotalBreakdown() {
    setSubtotalChevron(0);
    subtotalBreakDownGroup.setVisibility(View.GONE);
  }

  private void onSellerIdClicked(String parentName, OrderAction orderAction, View v) {
    // Tracks the tap with the shared list location, then opens the seller id screen without
    // waiting for a result.
    this.presenter.trackAnalyticEvent(
        OrderAnalyticEvent.DROP_OFF_SELLER_ID_TAPPED,
        parentName,
        orderAction.getButtonTitle()
    );

    startActivity(SellerIdActivity.Launcher.createIntent(getActivity()));
  }

  private void onDropOffClicked(String parentName, OrderAction orderAction, View v) {
    // The tap event uses the list location. DropOffDialogListener handles the dialog buttons, and
    // its confirm performs the action.
    this.presenter.trackAnalyticEvent(
        OrderAnalyticEvent.DROP_OFF_AT_FC_TAPPED,
        parentName,
        orderAction.getButtonTitle()
    );

    DropOffDialogListener listener = new DropOffDialogListener(this, orderAction, parentName);

    DropOffDialogFragment.Companion companion = DropOffDialogFragment.Companion;
    // Passes true here and false for the one-time pop-up in bindOrderDetails.
    companion.newInstance(orderAction, true, listener).show(this.getFragmentManager(), companion.getDialogTag());
  }

  private void updatePromoCode(Order order) {
    // A null or non-positive promo value hides the row. Otherwise the amount is wrapped in the
    // promo amount string, localized or in USD cents.
    Integer promoCodeValueCents = order.getPromoCodeValueCents();

    boolean isVisible = promoCodeValueCents != null && promoCodeValueCents > 0;

    DensityUtils.setVisible(this.orderFragmentPromoCodeDivider, isVisible);
    DensityUtils.setVisible(this.orderFragmentPromoCodeContainer, isVisible);
    if (isVisible) {
      if (order.getSelectedCurrency() != null) {
        this.orderFragmentPromoCodeTextView.setText(getString(R.string.order_promo_code_amount, order.getFormattedLocalizedPromoCodeCents()));
      } else {
        this.orderFragmentPromoCodeTextView.setText(
            getString(R.string.order_promo_code_amount, CurrencyUtils.centsToDollarString(promoCodeValueCents)));
      }
    }
  }

  // region Interaction Listener
  private void onButtonActionClicked(OrderAction orderAction, View v) {
    // These actions skip confirmation. The button action string goes to the presenter with false,
    // while the auto-open path passes true.
    presenter.trackOrderAction(orderAction.getButtonAction(), false);
  }

  private void updateShipping(Order order) {
    // A linear search finds the option whose id equals the order's service level. If several
    // match, the last one wins, and with none the label is empty. For options a, b and c with
    // level b, the index is 1 and b's name is used. The options list must be non-null.
    int shippoServiceLevelIndex = -1;
    for (int soi = 0; soi <= order.getShippingServiceLevelOptions().size() - 1; soi++) {
      Order.ShippingServiceLevelOption option = order.getShippingServiceLevelOptions().get(soi);
      if (option.getId().equals(order.getShippingServiceLevel())) {
        shippoServiceLevelIndex = soi;
      }
    }
    String shippoServiceLevel = "";
    if (shippoServiceLevelIndex > -1) {
      shippoServiceLevel = order.getShippingServiceLevelOptions().get(shippoServiceLevelIndex).getName();
    }

    if (order.getSelectedCurrency() != null) {
      this.orderFragmentTaxOnShippingTextView.setText(getString(R.string.order_shipping_value,
          shippoServiceLevel,
          order.getFormattedLocalizedShippingCents()));
    } else {
      this.orderFragmentTaxOnShippingTextView.setText(getString(R.string.order_shipping_value,
          shippoServiceLevel,
          CurrencyUtils.centsToDollarString(order.getShippingCents())));
    }
  }

  private void showConfirmDialog(OrderAction orderAction, View v) {
    // An existing dialog with the same tag is removed in the same transaction, so only one
    // confirmation shows at a time.
    FragmentTransaction ft = getFragmentManager().beginTransaction();
    Fragment prev = getFragmentManager().findFragmentByTag(SimpleDialogFragment.Companion.getTAG());

    if (prev != null) {
      ft.remove(prev);
    }

    final SimpleDialogFragment dialogFragment = SimpleDialogFragment.Companion.newInstance(
        orderAction.getConfirmTitle(),
        orderAction.getConfirmMessage(),
        getString(R.string.Yes),
        getString(R.string.No)
    );
    // The action travels with the dialog as its result value, and request code 1 ties the answer
    // to onActivityResult, which performs it on Yes.
    dialogFragment.setResultValue(orderAction);
    dialogFragment.setTargetFragment(this, 1);
    dialogFragment.show(ft, SimpleDialogFragment.Companion.getTAG());
  }

  private void updateGiftCard(Order order) {
    // Only the first gift card is considered, and its row shows only for a positive used amount,
    // though the text is set either way. The localized used amount must be non-null.
    boolean isUsed = order.getGiftCards() != null && !order.getGiftCards().isEmpty();
    if(isUsed) {
      UsableGiftCard giftCard = order.getGiftCards().get(0);
      long amountUsed = giftCard.getLocalizedAmountUsedCents().getAmount();

      DensityUtils.setVisible(this.appliedGiftCardContainer, amountUsed > 0);
      DensityUtils.setVisible(this.appliedGiftCardDivider, amountUsed > 0);

      String localizedValue = getContext().getString(R.string.goat_credit_value, order.getFormattedLocalizedGiftCardValue(amountUsed));
      appliedGiftCardTextView.setText(localizedValue);
    }
  }

  @Override
  public void onPositiveClick(DialogInterface dialog, String tag) {
    // This is the positive button of the location rationale dialog. The request result comes back
    // to this fragment's onRequestPermissionsResult.
    requestLocationPermission();
    dialog.dismiss();
  }

  @Override
  public void onNegativeClick(DialogInterface dialog, String tag) {
    dialog.dismiss();
  }

  @Override
  public void setLoading(Boolean isLoading) {
    // The support call-to-action view is visible while isLoading is true and hidden otherwise.
    DensityUtils.setVisible(cxAutomationLayout, isLoading);
  }

  @Override
  public void closeChat(String startingStep, boolean fromLocation) {

    // A chat closed without a starting step triggers no reload. Otherwise the order reloads with
    // true as the first argument.
    if (startingStep != null) {
      presenter.loadOrder(true, fromLocation);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 1 from showConfirmDialog is handled. On Yes the action is read back from
    // the data, tracked with a null location, then performed.
    if (requestCode == 1) {
      if (resultCode == SimpleDialogFragment.Companion.getRESULT_YES()) {
        OrderAction orderAction = (OrderAction) data.getSerializableExtra(SimpleDialogFragment.Companion.getKEY_RESULT());
        this.presenter.trackAnalyticEvent(OrderActionKt.getOrderAnalyticEvent(orderAction), null, orderAction.getButtonTitle());
        presenter.performAction(orderAction);
      }
    }
  }

  private void onTrackingClicked(View view) {
    // Tapping the tracking number lets the presenter open the tracking URL, which may come back
    // through showToast.
    presenter.openTrackingUrl();
  }

  private void onProgressClicked(View view) {
    presenter.onOrderNumberClicked();
  }

  private void updateVat(Order order, boolean currencySelected) {
    // Like updateDuty, this only ever shows the row, using the localized VAT string or the USD
    // cents.
    LocalizedCurrency localizedVat = order.getLocalizedVatCents();
    boolean isVisible = localizedVat != null && localizedVat.getAmount() > 0;

    if (isVisible) {
      orderFragmentVATContainer.setVisibility(View.VISIBLE);
      orderFragmentVATDivider.setVisibility(View.VISIBLE);

      if (currencySelected) {
        this.orderFragmentVATTextView.setText(order.getFormattedLocalizedVATCents());
      } else {
        this.orderFragmentVATTextView.setText(
            CurrencyUtils.centsToDollarString(localizedVat.getAmountUsdCents()));
      }
    }
  }

  private void onCxSupportClicked(Order.AutomatedCustomerSupport cxAutomation, View v) {
    // Uses the same "order_issue" default as auto-open in bindOrderDetails, but passes false where
    // auto-open passes true.
    String startingStep = cxAutomation != null && cxAutomation.getStartingStepName() != null
        ? cxAutomation.getStartingStepName()
        : "order_issue";
    presenter.trackOrderAction(startingStep, false);
  }

  private void onInstantFeeClicked(View view) {
    // Wired to the subtotal title only when the order has an instant-ship markup fee.
    presenter.onRetry();
  }

  /**
   * Static, so the success and failure lambdas need no fragment reference. The exception itself is
   * not logged.
   */
  private static void logGeofenceAddFailure(Exception e) {
    Timber.d("geofence for drop-off could not be added");
  }

  private static void logGeofenceAdded(Void aVoid) {
    Timber.d("geofence for drop-off is added");
  }
  // endregion

  private void onDirectionsClicked(OrderAction orderAction, Address address, View view) {
    // The map URI is built from the address text fields, not the coordinates. startActivity throws
    // if no installed app can view it.
    this.presenter.trackAnalyticEvent(
        OrderAnalyticEvent.DROP_OFF_GET_DIRECTION_TAPPED,
        orderAction.getLocationForAnalyticEvent(),
        orderAction.getButtonTitle()
    );
    // view intent for the drop-off address of the orderAction
    Intent intent = new Intent(
        Intent.ACTION_VIEW,
        AddressUriBuilderKt.buildMapUri(address.getAddress1(), address.getAddress2(), address.getCity(), address.getCountry(), address.getPostalCode())
    );
    startActivity(intent);
  }

  private void onPricingClicked(Order order, View view) {
    // Uses the order captured when the breakdown was set up, not one loaded later.
    presenter.displayOrder(order);
  }
}
