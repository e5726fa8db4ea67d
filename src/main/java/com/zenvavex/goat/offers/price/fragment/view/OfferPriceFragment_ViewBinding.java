/*
 * Binds the views of an OfferPriceFragment layout to the fragment's fields and wires six click
 * handlers, using ButterKnife's Utils lookups against the source view given to the constructor.
 * Every lookup is required: a missing id, or a view of the wrong class, throws during
 * construction, and the quoted string names the field or method for that error. The six clickable
 * views are kept in the googleapp_adultapp_ViewBinding fields so that unbind can detach their
 * listeners. The constructor runs against an inflated layout. unbind may then be called once,
 * after which the bound fragment fields are null and a second call throws.
 */
package com.zenvavex.goat.offers.price.fragment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;
import com.zenvavex.goat.view.HashMarkScrollView;
import com.zenvavex.goat.view.HashmarkView;

public class OfferPriceFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null here means the binding has already been
   * released.
   */
  private OfferPriceFragment target;
  /**
   * Holds the expiration-time view. The numbered fields below hold the other five clickable views
   * in the order the constructor binds them.
   */
  private View googleapp_adultapp_ViewBinding;
  private View googleapp_adultapp_ViewBinding2;
  private View googleapp_adultapp_ViewBinding3;
  private View googleapp_adultapp_ViewBinding4;
  private View googleapp_adultapp_ViewBinding5;
  private View googleapp_adultapp_ViewBinding6;

  public OfferPriceFragment_ViewBinding(OfferPriceFragment target, View source) {
    this.target = target;
    target.recPrices = Utils.findRequiredViewAsType(source, R.id.offer_modal_rec_prices, "field 'recPrices'", RecyclerView.class);
    // Bound with findRequiredView alone, so no class check is made for content.
    target.content =  Utils.findRequiredView(source, R.id.offer_modal_content, "field 'content'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.offer_modal_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.sizeConditionText = Utils.findRequiredViewAsType(source, R.id.offer_modal_size_condition_text, "field 'sizeConditionText'", TextView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.offer_modal_product_image, "field 'productImage'", ImageView.class);
    target.yourPriceText = Utils.findRequiredViewAsType(source, R.id.offer_modal_your_price_text, "field 'yourPriceText'", TextView.class);
    target.yourPricePrice = Utils.findRequiredViewAsType(source, R.id.offer_modal_your_price_price, "field 'yourPricePrice'", TextView.class);
    target.disclaimerTextLine1 = Utils.findRequiredViewAsType(source, R.id.offer_modal_disclaimer_text_line1, "field 'disclaimerTextLine1'", TextView.class);
    target.disclaimerTextLayout = Utils.findRequiredViewAsType(source, R.id.offer_modal_disclaimer_text_layout, "field 'disclaimerTextLayout'", LinearLayout.class);
    target.disclaimerTextLine2 = Utils.findRequiredViewAsType(source, R.id.offer_modal_disclaimer_text_line2, "field 'disclaimerTextLine2'", TextView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.offer_modal_message_text, "field 'messageText'", TextView.class);
    target.expirationLayout = Utils.findRequiredViewAsType(source, R.id.offer_modal_expiration_layout, "field 'expirationLayout'", LinearLayout.class);
    target.expiresInText = Utils.findRequiredViewAsType(source, R.id.offer_modal_expires_in_text, "field 'expiresInText'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast. The same
    // View object therefore receives the field assignment and the listener.
    View view1 = Utils.findRequiredView(source, R.id.offer_modal_expiration_time, "field 'expirationTime' and method 'onOfferDurationClick'");
    target.expirationTime = Utils.castView(view1, R.id.offer_modal_expiration_time, "field 'expirationTime'", TextView.class);
    // Kept so that unbind can remove this listener.
    this.googleapp_adultapp_ViewBinding = view1;
    // The debouncing listener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so a quick double tap reaches the fragment once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the captured constructor parameter, which stays set after unbind clears
        // the field. Removing the listener in unbind is what stops further calls.
        target.onOfferDurationClick();
      }
    });
    target.learnMoreText = Utils.findRequiredViewAsType(source, R.id.offer_modal_learn_more_text, "field 'learnMoreText'", TextView.class);
    target.topOfferInfo = Utils.findRequiredViewAsType(source, R.id.offer_modal_top_offer_info, "field 'topOfferInfo'", TextView.class);
    target.offerPricesLayout1 = Utils.findRequiredViewAsType(source, R.id.offer_modal_offer_price_layout_1, "field 'offerPricesLayout1'", RelativeLayout.class);
    target.offerPricesLayout2 = Utils.findRequiredViewAsType(source, R.id.offer_modal_offer_price_layout_2, "field 'offerPricesLayout2'", RelativeLayout.class);
    // The top-offer button shares one lookup between its field and onHighestOfferClick.
    View view3 = Utils.findRequiredView(source, R.id.offer_modal_top_offer_button, "field 'topOfferButton' and method 'onHighestOfferClick'");
    target.topOfferButton = Utils.castView(view3, R.id.offer_modal_top_offer_button, "field 'topOfferButton'", RelativeLayout.class);
    this.googleapp_adultapp_ViewBinding2 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHighestOfferClick();
      }
    });
    target.topOfferPrice = Utils.findRequiredViewAsType(source, R.id.offer_modal_top_offer_price, "field 'topOfferPrice'", TextView.class);
    target.topOfferPrice2 = Utils.findRequiredViewAsType(source, R.id.offer_modal_top_offer_price_2, "field 'topOfferPrice2'", TextView.class);
    target.lowestPricePrice = Utils.findRequiredViewAsType(source, R.id.offer_modal_lowest_price_price, "field 'lowestPricePrice'", TextView.class);
    // This id lacks the offer_modal_ prefix the others use, so the layout must define exactly
    // lowest_price_price_2.
    target.lowestPricePrice2 = Utils.findRequiredViewAsType(source, R.id.lowest_price_price_2, "field 'lowestPricePrice2'", TextView.class);
    target.lastSoldPriceText = Utils.findRequiredViewAsType(source, R.id.offer_modal_last_sold_prices_text, "field 'lastSoldPriceText'", TextView.class);
    target.priceScrollView = Utils.findRequiredViewAsType(source, R.id.offer_modal_price_scroll, "field 'priceScrollView'", HashMarkScrollView.class);
    target.hashMarkView = Utils.findRequiredViewAsType(source, R.id.offer_modal_hashmarks, "field 'hashMarkView'", HashmarkView.class);
    target.buttonProgressBar = Utils.findRequiredViewAsType(source, R.id.offer_modal_button_progress_bar, "field 'buttonProgressBar'", ProgressBar.class);
    // The save button is found once, cast to RelativeLayout, and wired to onSaveClick.
    View view5 = Utils.findRequiredView(source, R.id.offer_modal_save_button, "field 'saveButton' and method 'onSaveClick'");
    target.saveButton = Utils.castView(view5, R.id.offer_modal_save_button, "field 'saveButton'", RelativeLayout.class);
    this.googleapp_adultapp_ViewBinding3 = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
    target.saveButtonText = Utils.findRequiredViewAsType(source, R.id.offer_modal_save_button_text, "field 'saveButtonText'", TextView.class);
    // Views bound only for clicks get no fragment field. This reference and its listener are all
    // that this binding keeps of them.
    View view6 = Utils.findRequiredView(source, R.id.offer_modal_close_button, "method 'onCloseClick'");
    this.googleapp_adultapp_ViewBinding4 = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    // The click target is the line-2 layout, not the disclaimerTextLine2 text view bound above.
    View view7 = Utils.findRequiredView(source, R.id.offer_modal_disclaimer_line2_layout, "method 'onDisclaimerClick'");
    this.googleapp_adultapp_ViewBinding5 = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDisclaimerClick();
      }
    });
    // Wires the lowest-price button. The price text inside it is bound separately as
    // lowestPricePrice.
    View view9 = Utils.findRequiredView(source, R.id.offer_modal_lowest_price_button, "method 'onLowestPriceClick'");
    this.googleapp_adultapp_ViewBinding6 = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLowestPriceClick();
      }
    });
  }

  @Override
  public void unbind() {
    OfferPriceFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    
    // target is cleared first so any later call fails the check above. The fields below are then
    // nulled through the local copy.
    this.target = null;
    // Every view field assigned in the constructor is nulled here, so the fragment keeps no views
    // of the released layout.
    target.recPrices = null;
    target.content = null;
    target.progressBar = null;
    target.sizeConditionText = null;
    target.productImage = null;
    target.yourPriceText = null;
    target.yourPricePrice = null;
    target.disclaimerTextLine1 = null;
    target.disclaimerTextLayout = null;
    target.disclaimerTextLine2 = null;
    target.messageText = null;
    target.expirationLayout = null;
    target.expiresInText = null;
    target.expirationTime = null;
    target.learnMoreText = null;
    target.topOfferInfo = null;
    target.offerPricesLayout1 = null;
    target.offerPricesLayout2 = null;
    target.topOfferButton = null;
    target.topOfferPrice = null;
    target.topOfferPrice2 = null;
    target.lowestPricePrice = null;
    target.lowestPricePrice2 = null;
    target.lastSoldPriceText = null;
    target.priceScrollView = null;
    target.hashMarkView = null;
    target.buttonProgressBar = null;
    target.saveButton = null;
    target.saveButtonText = null;
    
    // Each listener is removed before its reference is dropped. Otherwise the view would keep
    // calling into the fragment through the captured target.
    this.googleapp_adultapp_ViewBinding.setOnClickListener(null);
    this.googleapp_adultapp_ViewBinding = null;
    this.googleapp_adultapp_ViewBinding2.setOnClickListener(null);
    this.googleapp_adultapp_ViewBinding2 = null;
    this.googleapp_adultapp_ViewBinding3.setOnClickListener(null);
    this.googleapp_adultapp_ViewBinding3 = null;
    this.googleapp_adultapp_ViewBinding4.setOnClickListener(null);
    this.googleapp_adultapp_ViewBinding4 = null;
    this.googleapp_adultapp_ViewBinding5.setOnClickListener(null);
    this.googleapp_adultapp_ViewBinding5 = null;
    this.googleapp_adultapp_ViewBinding6.setOnClickListener(null);
    this.googleapp_adultapp_ViewBinding6 = null;
  }
}
