/*
 * Binds the views of an order screen layout to fields of an OrderFragment, and releases them
 * again. The constructor looks up each view by its resource ID under the given root and stores it
 * on the fragment. unbind sets each of those fields back to null. The two calls bracket one
 * inflated layout: construct once the layout exists, and call unbind once when it is torn down. A
 * second unbind throws, and after unbind the fragment's view fields hold null.
 */
package com.zenvavex.goat.order.order.fragment.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;
import com.nortevan.cxautomation.CxAutomationCtaView;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and release all bindings
 * with one call without knowing the field list.
 */
public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are bound. It is non-null from construction until the first unbind,
   * and its becoming null is what marks the bindings as cleared.
   */
  private OrderFragment target;

  /**
   * source must be a root that contains every ID listed below, because each lookup searches under
   * it. If one required lookup fails, the constructor throws at that point. Fields bound before
   * the failure stay set on the fragment, and no Unbinder is returned that could clear them.
   */
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    // Kept so that unbind can reach the same fragment later. The lookups below write through the
    // parameter, not this field.
    this.target = target;

    // findRequiredViewAsType finds the view with the given ID, casts it to the stated class, and
    // throws an IllegalStateException that names the quoted field if the view is absent or of
    // another type. That makes every ID in this constructor mandatory in the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.orderToolbar, "field 'toolbar'", Toolbar.class);
    // The quoted strings only feed that error message. Renaming a field without also changing its
    // string leaves the message pointing at the old name, while binding still works.
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.order_fragment_img_product, "field 'imgProduct'", ImageView.class);
    target.txtOrderDescription = Utils.findRequiredViewAsType(source, R.id.order_fragment_txt_order_description, "field 'txtOrderDescription'", TextView.class);
    target.buttonsView = Utils.findRequiredViewAsType(source, R.id.order_fragment_buttons_view, "field 'buttonsView'", LinearLayout.class);
    target.txtOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_fragment_txt_order_number, "field 'txtOrderNumber'", TextView.class);
    target.txtAmountMadeTitle = Utils.findRequiredViewAsType(source, R.id.order_fragment_txt_amount_made_title, "field 'txtAmountMadeTitle'", TextView.class);
    target.txtAmountMade = Utils.findRequiredViewAsType(source, R.id.order_fragment_txt_amount_made, "field 'txtAmountMade'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.order_fragment_txt_name, "field 'txtName'", TextView.class);
    target.txtBrand = Utils.findRequiredViewAsType(source, R.id.order_fragment_txt_brand, "field 'txtBrand'", TextView.class);
    target.orderFragmentBrandView = Utils.findRequiredViewAsType(source, R.id.orderFragmentBrandView, "field 'orderFragmentBrandView'", RelativeLayout.class);
    // findRequiredView takes no class argument and returns a plain View. The dividers use it, so
    // these fields accept any widget type the layout puts under the ID.
    target.dividerBrand = Utils.findRequiredView(source, R.id.dividerBrand, "field 'dividerBrand'");
    // Most rows follow the same pattern: a container, a divider and a TextView inside. Each is
    // bound on its own, which lets the fragment reach the row, its divider and its text
    // separately.
    target.skuContainer = Utils.findRequiredViewAsType(source, R.id.skuContainer, "field 'skuContainer'", RelativeLayout.class);
    target.skuDivider = Utils.findRequiredView(source, R.id.skuDivider, "field 'skuDivider'");
    target.txtSku = Utils.findRequiredViewAsType(source, R.id.order_fragment_txt_sku, "field 'txtSku'", TextView.class);
    target.conditionView = Utils.findRequiredViewAsType(source, R.id.order_fragment_condition_view, "field 'conditionView'", RelativeLayout.class);
    target.conditionViewDivider = Utils.findRequiredView(source, R.id.order_fragment_condition_view_divider, "field 'conditionViewDivider'");
    // The lookup uses the ID order_fragment_txt_conditon exactly as written. The layout must
    // declare that name, and matching the field name txtCondition is not enough.
    target.txtCondition = Utils.findRequiredViewAsType(source, R.id.order_fragment_txt_conditon, "field 'txtCondition'", TextView.class);
    target.boxView = Utils.findRequiredViewAsType(source, R.id.order_fragment_box_view, "field 'boxView'", RelativeLayout.class);
    target.boxViewDivider = Utils.findRequiredView(source, R.id.order_fragment_box_view_divider, "field 'boxViewDivider'");
    target.txtBox = Utils.findRequiredViewAsType(source, R.id.order_fragment_txt_box, "field 'txtBox'", TextView.class);
    // Several fields differ from their ID names. For example, issuesContainer comes from
    // orderFragmentIssuesView. The ID argument decides which view is found, not the field name.
    target.issuesContainer = Utils.findRequiredViewAsType(source, R.id.orderFragmentIssuesView, "field 'issuesContainer'", RelativeLayout.class);
    target.dividerIssues = Utils.findRequiredView(source, R.id.dividerIssues, "field 'dividerIssues'");
    target.txtIssues = Utils.findRequiredViewAsType(source, R.id.orderFragmentTxtIssues, "field 'txtIssues'", TextView.class);
    target.viewProgressTitle = Utils.findRequiredViewAsType(source, R.id.viewProgressTitle, "field 'viewProgressTitle'", TextView.class);
    target.txtSellerNotes = Utils.findRequiredViewAsType(source, R.id.orderFragmentTxtSellerNotes, "field 'txtSellerNotes'", TextView.class);
    target.sizeView = Utils.findRequiredViewAsType(source, R.id.order_fragment_size_view, "field 'sizeView'", RelativeLayout.class);
    target.sizeViewDivider = Utils.findRequiredView(source, R.id.order_fragment_size_view_divider, "field 'sizeViewDivider'");
    target.txtSize = Utils.findRequiredViewAsType(source, R.id.order_fragment_txt_size, "field 'txtSize'", TextView.class);
    target.txtConvertedSize = Utils.findRequiredViewAsType(source, R.id.order_fragment_txt_converted_size, "field 'txtConvertedSize'", TextView.class);
    target.trackingView = Utils.findRequiredViewAsType(source, R.id.order_fragment_tracking_view, "field 'trackingView'", RelativeLayout.class);
    target.trackingViewDivider = Utils.findRequiredView(source, R.id.order_fragment_tracking_view_divider, "field 'trackingViewDivider'");
    target.txtTracking = Utils.findRequiredViewAsType(source, R.id.order_fragment_txt_tracking, "field 'txtTracking'", TextView.class);
    target.txtOrderedOn = Utils.findRequiredViewAsType(source, R.id.order_fragment_txt_ordered_on, "field 'txtOrderedOn'", TextView.class);
    target.shipToContainer = Utils.findRequiredViewAsType(source, R.id.order_fragment_ship_to_container, "field 'shipToContainer'", RelativeLayout.class);
    target.shipToDivider = Utils.findRequiredView(source, R.id.shipToDivider, "field 'shipToDivider'");
    target.txtShipTo = Utils.findRequiredViewAsType(source, R.id.order_fragment_txt_ship_to, "field 'txtShipTo'", TextView.class);
    // These two use concrete widget classes. The element with each ID must therefore be a
    // ScrollView or ProgressBar, or a subclass of one, for the cast to pass.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.order_fragment_scrollView, "field 'scrollView'", ScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.order_fragment_progress_bar, "field 'progressBar'", ProgressBar.class);
    // These bind as ViewGroup, the loosest container type. The layout can use a LinearLayout, a
    // ConstraintLayout or any other group under these IDs without changes here.
    target.taxOnPriceLinearLayout = Utils.findRequiredViewAsType(source, R.id.taxOnPriceLinearLayout, "field 'taxOnPriceLinearLayout'", ViewGroup.class);
    target.taxOffOrSellingPriceLinearLayout = Utils.findRequiredViewAsType(source, R.id.taxOffOrSellingPriceLinearLayout, "field 'taxOffOrSellingPriceLinearLayout'", ViewGroup.class);
    target.orderFragmentTaxOnSubtotalTextView = Utils.findRequiredViewAsType(source, R.id.orderFragmentTaxOnSubtotalTextView, "field 'orderFragmentTaxOnSubtotalTextView'", TextView.class);
    target.orderFragmentTaxContainer = Utils.findRequiredViewAsType(source, R.id.orderFragmentTaxContainer, "field 'orderFragmentTaxContainer'", ViewGroup.class);
    target.orderFragmentTaxOnTaxTextView = Utils.findRequiredViewAsType(source, R.id.orderFragmentTaxOnTaxTextView, "field 'orderFragmentTaxOnTaxTextView'", TextView.class);
    target.orderFragmentTaxDivider = Utils.findRequiredView(source, R.id.orderFragmentTaxDivider, "field 'orderFragmentTaxDivider'");
    target.orderFragmentProcessingFeeDivider = Utils.findRequiredView(source, R.id.orderFragmentProcessingFeeDivider, "field 'orderFragmentProcessingFeeDivider'");
    // This container and the credits-used container bind as plain View. The surcharge, duty and
    // VAT containers below require a RelativeLayout. Changing the layout class of any of these
    // only affects the typed ones.
    target.orderFragmentProcessingFeeContainer = Utils.findRequiredView(source, R.id.orderFragmentProcessingFeeContainer, "field 'orderFragmentProcessingFeeContainer'");
    target.orderFragmentProcessingFeeTextView = Utils.findRequiredViewAsType(source, R.id.orderFragmentProcessingFeeTextView, "field 'orderFragmentProcessingFeeTextView'", TextView.class);
    target.orderFragmentCreditsUsedContainer = Utils.findRequiredView(source, R.id.orderFragmentCreditsUsedContainer, "field 'orderFragmentCreditsUsedContainer'");
    target.orderFragmentCreditsUsedTextView = Utils.findRequiredViewAsType(source, R.id.orderFragmentCreditsUsedTextView, "field 'orderFragmentCreditsUsedTextView'", TextView.class);
    target.orderFragmentCreditsUsedExchangeRateTextView = Utils.findRequiredViewAsType(source, R.id.orderFragmentCreditsUsedExchangeRateTextView, "field 'orderFragmentCreditsUsedExchangeRateTextView'", TextView.class);
    target.orderFragmentCreditsusedDivider = Utils.findRequiredView(source, R.id.orderFragmentCreditsusedDivider, "field 'orderFragmentCreditsusedDivider'");
    target.orderFragmentTaxOnShippingTextView = Utils.findRequiredViewAsType(source, R.id.orderFragmentTaxOnShippingTextView, "field 'orderFragmentTaxOnShippingTextView'", TextView.class);
    target.orderFragmentSurchargeContainer = Utils.findRequiredViewAsType(source, R.id.orderFragmentSurchargeContainer, "field 'orderFragmentSurchargeContainer'", RelativeLayout.class);
    target.orderFragmentSurchargeTextView = Utils.findRequiredViewAsType(source, R.id.orderFragmentSurchargeTextView, "field 'orderFragmentSurchargeTextView'", TextView.class);
    target.orderFragmentSurchargeDivider = Utils.findRequiredView(source, R.id.orderFragmentSurchargeDivider, "field 'orderFragmentSurchargeDivider'");
    target.orderFragmentDutyContainer = Utils.findRequiredViewAsType(source, R.id.orderFragmentDutyContainer, "field 'orderFragmentDutyContainer'", RelativeLayout.class);
    target.orderFragmentDutyTextView = Utils.findRequiredViewAsType(source, R.id.orderFragmentDutyTextView, "field 'orderFragmentDutyTextView'", TextView.class);
    target.orderFragmentDutyDivider = Utils.findRequiredView(source, R.id.orderFragmentDutyDivider, "field 'orderFragmentDutyDivider'");
    target.orderFragmentVATContainer = Utils.findRequiredViewAsType(source, R.id.orderFragmentVATContainer, "field 'orderFragmentVATContainer'", RelativeLayout.class);
    target.orderFragmentVATTextView = Utils.findRequiredViewAsType(source, R.id.orderFragmentVATTextView, "field 'orderFragmentVATTextView'", TextView.class);
    target.orderFragmentVATDivider = Utils.findRequiredView(source, R.id.orderFragmentVATDivider, "field 'orderFragmentVATDivider'");
    // The tax-on-total text and its description are separate TextViews, so each must exist under
    // its own ID even if one of them is usually hidden.
    target.orderFragmentTaxOnTotalTextView = Utils.findRequiredViewAsType(source, R.id.orderFragmentTaxOnTotalTextView, "field 'orderFragmentTaxOnTotalTextView'", TextView.class);
    target.orderFragmentTaxOnTotalDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.orderFragmentTaxOnTotalDescriptionTextView, "field 'orderFragmentTaxOnTotalDescriptionTextView'", TextView.class);
    target.orderFragmentPromoCodeContainer = Utils.findRequiredViewAsType(source, R.id.orderFragmentPromoCodeContainer, "field 'orderFragmentPromoCodeContainer'", ViewGroup.class);
    target.orderFragmentPromoCodeDivider = Utils.findRequiredView(source, R.id.orderFragmentPromoCodeDivider, "field 'orderFragmentPromoCodeDivider'");
    target.orderFragmentPromoCodeTextView = Utils.findRequiredViewAsType(source, R.id.orderFragmentPromoCodeTextView, "field 'orderFragmentPromoCodeTextView'", TextView.class);
    // orderSubTotalTitleTextView is bound from orderFragmentSubtotalTitle, and
    // instantPercentTitleTextView from orderFragmentInstantPercentageTitle. Searching the code for
    // the field name will not find the ID.
    target.orderSubTotalTitleTextView = Utils.findRequiredViewAsType(source, R.id.orderFragmentSubtotalTitle, "field 'orderSubTotalTitleTextView'", TextView.class);
    target.instantPercentTitleTextView = Utils.findRequiredViewAsType(source, R.id.orderFragmentInstantPercentageTitle, "field 'instantPercentTitleTextView'", TextView.class);
    target.listPriceTextView = Utils.findRequiredViewAsType(source, R.id.orderFragmentListPriceTextView, "field 'listPriceTextView'", TextView.class);
    target.instantFeeTextView = Utils.findRequiredViewAsType(source, R.id.orderFragmentInstantFeeTextView, "field 'instantFeeTextView'", TextView.class);
    target.itemizedVatTitle = Utils.findRequiredViewAsType(source, R.id.orderFragmentItemizedVatTitle, "field 'itemizedVatTitle'", TextView.class);
    target.itemizedVatFeeTextView = Utils.findRequiredViewAsType(source, R.id.orderFragmentItemizedVatFeeTextView, "field 'itemizedVatFeeTextView'", TextView.class);
    target.itemizedDutyTitle = Utils.findRequiredViewAsType(source, R.id.orderFragmentItemizedDutyTitle, "field 'itemizedDutyTitle'", TextView.class);
    target.itemizedDutyFeeTextView = Utils.findRequiredViewAsType(source, R.id.orderFragmentItemizedDutyFeeTextView, "field 'itemizedDutyFeeTextView'", TextView.class);
    target.itemizedSurchargesTitle = Utils.findRequiredViewAsType(source, R.id.orderFragmentItemizedSurchargesTitle, "field 'itemizedSurchargesTitle'", TextView.class);
    target.itemizedSurchargesFeeTextView = Utils.findRequiredViewAsType(source, R.id.orderFragmentItemizedSurchargesFeeTextView, "field 'itemizedSurchargesFeeTextView'", TextView.class);
    // Group is the ConstraintLayout helper that refers to other views by ID. Setting its
    // visibility shows or hides all views it references, so these two fields control whole blocks
    // of the price breakdown.
    target.subtotalBreakDownGroup = Utils.findRequiredViewAsType(source, R.id.subtotalBreakDownGroup, "field 'subtotalBreakDownGroup'", Group.class);
    target.priceBreakDownGroup = Utils.findRequiredViewAsType(source, R.id.orderFragmentPriceBreakDown, "field 'priceBreakDownGroup'", Group.class);
    // Bound as CxAutomationCtaView. The element with ID startCxFlowButton must therefore be that
    // view class or a subclass, or the cast throws.
    target.cxAutomationLayout = Utils.findRequiredViewAsType(source, R.id.startCxFlowButton, "field 'cxAutomationLayout'", CxAutomationCtaView.class);
    // The progress row is again a container, divider and text. Its text comes from progressStatus,
    // while its title was bound earlier as viewProgressTitle.
    target.viewOrderProgressContainer = Utils.findRequiredViewAsType(source, R.id.viewProgressContainer, "field 'viewOrderProgressContainer'", RelativeLayout.class);
    target.viewOrderProgressDivider = Utils.findRequiredView(source, R.id.viewProgressDivider, "field 'viewOrderProgressDivider'");
    target.orderProgressTextView = Utils.findRequiredViewAsType(source, R.id.progressStatus, "field 'orderProgressTextView'", TextView.class);
    target.appliedGiftCardContainer = Utils.findRequiredViewAsType(source, R.id.appliedGiftCardContainer, "field 'appliedGiftCardContainer'", RelativeLayout.class);
    target.appliedGiftCardTextView = Utils.findRequiredViewAsType(source, R.id.appliedGiftCardTextView, "field 'appliedGiftCardTextView'", TextView.class);
    target.appliedGiftCardDivider = Utils.findRequiredView(source, R.id.appliedGiftCardDivider, "field 'appliedGiftCardDivider'");
    // This container and applicableCostsContainer must be a ConstraintLayout. The recipient fields
    // below are searched in the whole source tree, not inside this container, so they only need to
    // exist somewhere under the root.
    target.giftCardDetailsContainer = Utils.findRequiredViewAsType(source, R.id.giftCardDetailsContainer, "field 'giftCardDetailsContainer'", ConstraintLayout.class);
    target.recipientName = Utils.findRequiredViewAsType(source, R.id.recipientName, "field 'recipientName'", TextView.class);
    target.recipientEmail = Utils.findRequiredViewAsType(source, R.id.recipientEmail, "field 'recipientEmail'", TextView.class);
    target.recipientMessage = Utils.findRequiredViewAsType(source, R.id.recipientMessage, "field 'recipientMessage'", TextView.class);
    target.recipientMessageTitle = Utils.findRequiredViewAsType(source, R.id.recipientMessageTitle, "field 'recipientMessageTitle'", TextView.class);
    target.applicableCostsContainer = Utils.findRequiredViewAsType(source, R.id.applicableCostsConstraintLayout, "field 'applicableCostsContainer'", ConstraintLayout.class);
    target.applicableCostsTextView = Utils.findRequiredViewAsType(source, R.id.orderFragmentApplicableCostsTextView, "field 'applicableCostsTextView'", TextView.class);
    target.orderFragmentApplicableCostsTitle = Utils.findRequiredViewAsType(source, R.id.orderFragmentApplicableCostsTitle, "field 'orderFragmentApplicableCostsTitle'", TextView.class);
    target.orderFragmentApplicableCostsDivider = Utils.findRequiredView(source, R.id.orderFragmentApplicableCostsDivider, "field 'orderFragmentApplicableCostsDivider'");
  }

  /**
   * Sets every field bound by the constructor back to null. Otherwise the fragment would keep
   * views, and through them their whole view tree, reachable after the layout has gone away.
   */
  @Override
  public void unbind() {
    // Reads the field into a local first, so the null check and the clearing below work on one
    // reference.
    OrderFragment target = this.target;
    // A second call finds null here and throws. The owner must therefore call unbind exactly once
    // for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on the binder holds no reference to the fragment. Keeping the Unbinder around does
    // not keep the fragment reachable through it.
    this.target = null;

    // Fields are cleared in the same order they were bound. Any field added to the constructor
    // needs a matching line here, or that view stays referenced after unbind.
    target.toolbar = null;
    target.imgProduct = null;
    target.txtOrderDescription = null;
    target.buttonsView = null;
    target.txtOrderNumber = null;
    target.txtAmountMadeTitle = null;
    target.txtAmountMade = null;
    target.txtName = null;
    target.txtBrand = null;
    target.orderFragmentBrandView = null;
    target.dividerBrand = null;
    target.skuContainer = null;
    target.skuDivider = null;
    target.txtSku = null;
    target.conditionView = null;
    target.conditionViewDivider = null;
    target.txtCondition = null;
    target.boxView = null;
    target.boxViewDivider = null;
    target.txtBox = null;
    target.issuesContainer = null;
    target.dividerIssues = null;
    target.txtIssues = null;
    target.viewProgressTitle = null;
    target.txtSellerNotes = null;
    target.sizeView = null;
    target.sizeViewDivider = null;
    target.txtSize = null;
    target.txtConvertedSize = null;
    target.trackingView = null;
    target.trackingViewDivider = null;
    target.txtTracking = null;
    target.txtOrderedOn = null;
    target.shipToContainer = null;
    target.shipToDivider = null;
    target.txtShipTo = null;
    target.scrollView = null;
    target.progressBar = null;
    // The tax layouts were bound as ViewGroup, but clearing them only drops the fragment's
    // reference. Their children are not touched.
    target.taxOnPriceLinearLayout = null;
    target.taxOffOrSellingPriceLinearLayout = null;
    target.orderFragmentTaxOnSubtotalTextView = null;
    target.orderFragmentTaxContainer = null;
    target.orderFragmentTaxOnTaxTextView = null;
    target.orderFragmentTaxDivider = null;
    target.orderFragmentProcessingFeeDivider = null;
    target.orderFragmentProcessingFeeContainer = null;
    target.orderFragmentProcessingFeeTextView = null;
    target.orderFragmentCreditsUsedContainer = null;
    target.orderFragmentCreditsUsedTextView = null;
    target.orderFragmentCreditsUsedExchangeRateTextView = null;
    target.orderFragmentCreditsusedDivider = null;
    target.orderFragmentTaxOnShippingTextView = null;
    target.orderFragmentSurchargeContainer = null;
    target.orderFragmentSurchargeTextView = null;
    target.orderFragmentSurchargeDivider = null;
    target.orderFragmentDutyContainer = null;
    target.orderFragmentDutyTextView = null;
    target.orderFragmentDutyDivider = null;
    target.orderFragmentVATContainer = null;
    target.orderFragmentVATTextView = null;
    target.orderFragmentVATDivider = null;
    target.orderFragmentTaxOnTotalTextView = null;
    target.orderFragmentTaxOnTotalDescriptionTextView = null;
    target.orderFragmentPromoCodeContainer = null;
    target.orderFragmentPromoCodeDivider = null;
    target.orderFragmentPromoCodeTextView = null;
    target.orderSubTotalTitleTextView = null;
    target.instantPercentTitleTextView = null;
    target.listPriceTextView = null;
    target.instantFeeTextView = null;
    target.itemizedVatTitle = null;
    target.itemizedVatFeeTextView = null;
    target.itemizedDutyTitle = null;
    target.itemizedDutyFeeTextView = null;
    target.itemizedSurchargesTitle = null;
    target.itemizedSurchargesFeeTextView = null;
    target.subtotalBreakDownGroup = null;
    target.priceBreakDownGroup = null;
    // Nulling this field only drops the fragment's reference. Nothing is called on the view, so
    // any state or listener it holds stays with the view.
    target.cxAutomationLayout = null;
    target.viewOrderProgressContainer = null;
    target.viewOrderProgressDivider = null;
    target.orderProgressTextView = null;
    target.appliedGiftCardContainer = null;
    target.appliedGiftCardTextView = null;
    target.appliedGiftCardDivider = null;
    target.giftCardDetailsContainer = null;
    target.recipientName = null;
    target.recipientEmail = null;
    target.recipientMessage = null;
    target.recipientMessageTitle = null;
    target.applicableCostsContainer = null;
    target.applicableCostsTextView = null;
    target.orderFragmentApplicableCostsTitle = null;
    // Once this line runs, every bound field on the fragment is null. Fragment code that can run
    // after unbind, such as a late callback, finds null in these fields.
    target.orderFragmentApplicableCostsDivider = null;
  }
}
