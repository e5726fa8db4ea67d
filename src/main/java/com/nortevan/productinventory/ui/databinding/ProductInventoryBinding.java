/*
 * Gives typed access to fifty child view fields under a ProductInventoryView root: text fields,
 * buttons, images, progress bars, a ViewPager with an UnderlinePageIndicator and several
 * containers. Instances come only from the static bind, which resolves each child from a ViewIds
 * constant in a fixed sequence and passes the results to the private constructor. bind is
 * all-or-nothing: either every field is non-null or a NullPointerException names the first id that
 * was not found. The binding only stores references and sets up no listeners, adapters or text.
 */
package com.nortevan.productinventory.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nortevan.productinventory.ui.ProductInventoryView;
import com.nortevan.productinventory.ui.ViewIds;
import com.viewpagerindicator.UnderlinePageIndicator;

public final class ProductInventoryBinding {
  /**
   * Held as the concrete ProductInventoryView; it is the object passed to bind, cast only after
   * every child lookup succeeded.
   */
  @NonNull
  private final ProductInventoryView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView description;

  /**
   * Typed as plain View, so any view under this id is accepted. The same holds for backButton,
   * buyOfferDivider, productBottomLayout, productTemplateShareButton and productWantButton, which
   * therefore fail only when the id is absent, never on type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView sku;

  /**
   * Comes from the viewpagerindicator library, so the layout must hold an UnderlinePageIndicator
   * under this id or the implicit cast in bind throws.
   */
  @NonNull
  public final UnderlinePageIndicator pageIndicator;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * tagOne, tagTwo and tagThree are each required; a layout variant with fewer tag views cannot be
   * bound by this class.
   */
  @NonNull
  public final TextView tagOne;

  @NonNull
  public final TextView tagTwo;

  @NonNull
  public final TextView tagThree;

  /**
   * Resolved from ViewIds.progressBar, the same id and root later used for the progressBar field,
   * so both fields refer to the same ProgressBar.
   */
  @NonNull
  public final ProgressBar loadingBar;

  /**
   * The seven detail fields are all required and are checked in order one to seven, so the
   * lowest-numbered missing one is the one reported.
   */
  @NonNull
  public final TextView detailOne;

  @NonNull
  public final TextView detailTwo;

  @NonNull
  public final TextView detailThree;

  @NonNull
  public final TextView detailFour;

  @NonNull
  public final TextView detailFive;

  @NonNull
  public final TextView detailSix;

  @NonNull
  public final TextView detailSeven;

  /**
   * Resolved from ViewIds.container, so it holds whichever LinearLayout carries that id.
   */
  @NonNull
  public final LinearLayout footer;

  /**
   * bind looks this up separately from pageIndicator and does not connect the two; linking the
   * pager and indicator is left to callers.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View backButton;

  @NonNull
  public final TextView boxConditionTextView;

  @NonNull
  public final TextView boxConditionValueTextView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final View buyOfferDivider;

  @NonNull
  public final TextView colorTextView;

  @NonNull
  public final TextView genderSkuValueTextView;

  @NonNull
  public final TextView globalPricingDisclaimerTextView;

  @NonNull
  public final Button offerButton;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final View productBottomLayout;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final View productTemplateShareButton;

  @NonNull
  public final View productWantButton;

  /**
   * Same view as loadingBar, since both are filled from ViewIds.progressBar; changing visibility
   * or progress through either field affects the one widget.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button protectionGuaranteeButton;

  @NonNull
  public final TextView returnLearnMoreTextView;

  @NonNull
  public final TextView sellerMissingTextView;

  @NonNull
  public final TextView sellerMissingValueTextView;

  @NonNull
  public final TextView shoeConditionTextView;

  @NonNull
  public final TextView shoeConditionValueTextView;

  @NonNull
  public final TextView sizePriceTextView;

  @NonNull
  public final TextView yearValueTextView;

  /**
   * Only called from bind, after every argument has been found; it stores the fifty-one references
   * as given and performs no checks of its own.
   */
  private ProductInventoryBinding(@NonNull ProductInventoryView rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView description,
      @NonNull View divider, @NonNull ConstraintLayout content, @NonNull TextView price,
      @NonNull TextView oldPrice, @NonNull TextView stock, @NonNull TextView sku,
      @NonNull UnderlinePageIndicator pageIndicator, @NonNull TextView header,
      @NonNull LinearLayout headerContainer, @NonNull TextView tagOne, @NonNull TextView tagTwo,
      @NonNull TextView tagThree, @NonNull ProgressBar loadingBar, @NonNull TextView detailOne,
      @NonNull TextView detailTwo, @NonNull TextView detailThree, @NonNull TextView detailFour,
      @NonNull TextView detailFive, @NonNull TextView detailSix, @NonNull TextView detailSeven,
      @NonNull LinearLayout footer, @NonNull ViewPager viewPager, @NonNull TextView footerText,
      @NonNull View backButton,
      @NonNull TextView boxConditionTextView,
      @NonNull TextView boxConditionValueTextView,
      @NonNull Button buyButton,
      @NonNull View buyOfferDivider,
      @NonNull TextView colorTextView,
      @NonNull TextView genderSkuValueTextView,
      @NonNull TextView globalPricingDisclaimerTextView,
      @NonNull Button offerButton,
      @NonNull TextView priceTextView,
      @NonNull View productBottomLayout,
      @NonNull TextView productNameTextView,
      @NonNull View productTemplateShareButton,
      @NonNull View productWantButton,
      @NonNull ProgressBar progressBar,
      @NonNull Button protectionGuaranteeButton,
      @NonNull TextView returnLearnMoreTextView,
      @NonNull TextView sellerMissingTextView,
      @NonNull TextView sellerMissingValueTextView,
      @NonNull TextView shoeConditionTextView,
      @NonNull TextView shoeConditionValueTextView,
      @NonNull TextView sizePriceTextView,
      @NonNull TextView yearValueTextView) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.divider = divider;
    this.content = content;
    this.price = price;
    this.oldPrice = oldPrice;
    this.stock = stock;
    this.sku = sku;
    this.pageIndicator = pageIndicator;
    this.header = header;
    this.headerContainer = headerContainer;
    this.tagOne = tagOne;
    this.tagTwo = tagTwo;
    this.tagThree = tagThree;
    this.loadingBar = loadingBar;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.detailThree = detailThree;
    this.detailFour = detailFour;
    this.detailFive = detailFive;
    this.detailSix = detailSix;
    this.detailSeven = detailSeven;
    this.footer = footer;
    this.viewPager = viewPager;
    this.footerText = footerText;
    this.backButton = backButton;
    this.boxConditionTextView = boxConditionTextView;
    this.boxConditionValueTextView = boxConditionValueTextView;
    this.buyButton = buyButton;
    this.buyOfferDivider = buyOfferDivider;
    this.colorTextView = colorTextView;
    this.genderSkuValueTextView = genderSkuValueTextView;
    this.globalPricingDisclaimerTextView = globalPricingDisclaimerTextView;
    this.offerButton = offerButton;
    this.priceTextView = priceTextView;
    this.productBottomLayout = productBottomLayout;
    this.productNameTextView = productNameTextView;
    this.productTemplateShareButton = productTemplateShareButton;
    this.productWantButton = productWantButton;
    this.progressBar = progressBar;
    this.protectionGuaranteeButton = protectionGuaranteeButton;
    this.returnLearnMoreTextView = returnLearnMoreTextView;
    this.sellerMissingTextView = sellerMissingTextView;
    this.sellerMissingValueTextView = sellerMissingValueTextView;
    this.shoeConditionTextView = shoeConditionTextView;
    this.shoeConditionValueTextView = shoeConditionValueTextView;
    this.sizePriceTextView = sizePriceTextView;
    this.yearValueTextView = yearValueTextView;
  }

  /**
   * Walks fifty lookups in a fixed order inside the missingId block; the first null result breaks
   * out with id still set to the failed constant. Only when all succeed is rootView cast to
   * ProductInventoryView and the binding built, so a missing child is always reported before a
   * wrong root type would be.
   */
  @NonNull
  public static ProductInventoryBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failure code after it can still read the last id tried.
    int id;
    // The labeled block lets every failure share one message-building path after it, while the
    // return inside the block is the only normal exit.
    missingId: {
      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.content;
      // The lookup's generic type is inferred from this variable, so a non-null view of another
      // class under this id throws ClassCastException on assignment instead of reaching the null
      // check.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ViewIds.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = ViewIds.stock;
      TextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      id = ViewIds.sku;
      TextView sku = ViewBindings.findChildViewById(rootView, id);
      if (sku == null) {
        break missingId;
      }

      id = ViewIds.pageIndicator;
      UnderlinePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = ViewIds.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = ViewIds.tagOne;
      TextView tagOne = ViewBindings.findChildViewById(rootView, id);
      if (tagOne == null) {
        break missingId;
      }

      // Worked case: if the layout lacks tagTwo, the lookups for image through tagOne succeed, id
      // stays at ViewIds.tagTwo, and the exception names that resource; nothing after it is
      // checked, so a second missing view only shows up once the first is restored.
      id = ViewIds.tagTwo;
      TextView tagTwo = ViewBindings.findChildViewById(rootView, id);
      if (tagTwo == null) {
        break missingId;
      }

      id = ViewIds.tagThree;
      TextView tagThree = ViewBindings.findChildViewById(rootView, id);
      if (tagThree == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = ViewIds.detailOne;
      TextView detailOne = ViewBindings.findChildViewById(rootView, id);
      if (detailOne == null) {
        break missingId;
      }

      id = ViewIds.detailTwo;
      TextView detailTwo = ViewBindings.findChildViewById(rootView, id);
      if (detailTwo == null) {
        break missingId;
      }

      id = ViewIds.detailThree;
      TextView detailThree = ViewBindings.findChildViewById(rootView, id);
      if (detailThree == null) {
        break missingId;
      }

      id = ViewIds.detailFour;
      TextView detailFour = ViewBindings.findChildViewById(rootView, id);
      if (detailFour == null) {
        break missingId;
      }

      id = ViewIds.detailFive;
      TextView detailFive = ViewBindings.findChildViewById(rootView, id);
      if (detailFive == null) {
        break missingId;
      }

      id = ViewIds.detailSix;
      TextView detailSix = ViewBindings.findChildViewById(rootView, id);
      if (detailSix == null) {
        break missingId;
      }

      id = ViewIds.detailSeven;
      TextView detailSeven = ViewBindings.findChildViewById(rootView, id);
      if (detailSeven == null) {
        break missingId;
      }

      id = ViewIds.container;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = ViewIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ViewIds.backButton;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.boxConditionTextView;
      TextView boxConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (boxConditionTextView == null) {
        break missingId;
      }

      id = ViewIds.boxConditionValueTextView;
      TextView boxConditionValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (boxConditionValueTextView == null) {
        break missingId;
      }

      // buyButton, offerButton and protectionGuaranteeButton must be Button instances; a view of
      // another class under these ids fails the implicit cast rather than the null check.
      id = ViewIds.buyButton;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = ViewIds.buyOfferDivider;
      View buyOfferDivider = ViewBindings.findChildViewById(rootView, id);
      if (buyOfferDivider == null) {
        break missingId;
      }

      id = ViewIds.colorTextView;
      TextView colorTextView = ViewBindings.findChildViewById(rootView, id);
      if (colorTextView == null) {
        break missingId;
      }

      id = ViewIds.genderSkuValueTextView;
      TextView genderSkuValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderSkuValueTextView == null) {
        break missingId;
      }

      id = ViewIds.globalPricingDisclaimerTextView;
      TextView globalPricingDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (globalPricingDisclaimerTextView == null) {
        break missingId;
      }

      id = ViewIds.offerButton;
      Button offerButton = ViewBindings.findChildViewById(rootView, id);
      if (offerButton == null) {
        break missingId;
      }

      id = ViewIds.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = ViewIds.productBottomLayout;
      View productBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (productBottomLayout == null) {
        break missingId;
      }

      id = ViewIds.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = ViewIds.productTemplateShareButton;
      View productTemplateShareButton = ViewBindings.findChildViewById(rootView, id);
      if (productTemplateShareButton == null) {
        break missingId;
      }

      id = ViewIds.productWantButton;
      View productWantButton = ViewBindings.findChildViewById(rootView, id);
      if (productWantButton == null) {
        break missingId;
      }

      // The same id already resolved for loadingBar earlier in this method, so this check passes
      // whenever that one did.
      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.protectionGuaranteeButton;
      Button protectionGuaranteeButton = ViewBindings.findChildViewById(rootView, id);
      if (protectionGuaranteeButton == null) {
        break missingId;
      }

      id = ViewIds.returnLearnMoreTextView;
      TextView returnLearnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (returnLearnMoreTextView == null) {
        break missingId;
      }

      id = ViewIds.sellerMissingTextView;
      TextView sellerMissingTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellerMissingTextView == null) {
        break missingId;
      }

      id = ViewIds.sellerMissingValueTextView;
      TextView sellerMissingValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellerMissingValueTextView == null) {
        break missingId;
      }

      id = ViewIds.shoeConditionTextView;
      TextView shoeConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (shoeConditionTextView == null) {
        break missingId;
      }

      id = ViewIds.shoeConditionValueTextView;
      TextView shoeConditionValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (shoeConditionValueTextView == null) {
        break missingId;
      }

      id = ViewIds.sizePriceTextView;
      TextView sizePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizePriceTextView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all fifty succeeded.
      id = ViewIds.yearValueTextView;
      TextView yearValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearValueTextView == null) {
        break missingId;
      }

      // Argument order mirrors the constructor parameter list one to one; with so many TextView
      // parameters side by side, swapping two would still compile and bind views to the wrong
      // fields.
      return new ProductInventoryBinding((ProductInventoryView) rootView, image, title, subtitle,
          description, divider, content, price, oldPrice, stock, sku, pageIndicator, header,
          headerContainer, tagOne, tagTwo, tagThree, loadingBar, detailOne, detailTwo, detailThree,
          detailFour, detailFive, detailSix, detailSeven, footer, viewPager, footerText,
          backButton, boxConditionTextView, boxConditionValueTextView, buyButton, buyOfferDivider, colorTextView, genderSkuValueTextView, globalPricingDisclaimerTextView, offerButton, priceTextView, productBottomLayout, productNameTextView, productTemplateShareButton, productWantButton, progressBar, protectionGuaranteeButton, returnLearnMoreTextView, sellerMissingTextView, sellerMissingValueTextView, shoeConditionTextView, shoeConditionValueTextView, sizePriceTextView, yearValueTextView);
    }
    // Reached only by a break, never by falling through, because the block ends in a return; id
    // then names the failed lookup, e.g. the tagTwo resource in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name travels only in the message text, so callers that catch this learn which
    // view was missing by reading the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
