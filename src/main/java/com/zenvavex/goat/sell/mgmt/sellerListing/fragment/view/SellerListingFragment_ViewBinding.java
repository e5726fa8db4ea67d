/*
 * Connects a SellerListingFragment to the views of its inflated layout and later disconnects them,
 * under Butterknife's Unbinder contract. The constructor looks up each resource id inside the
 * given root view and stores the typed result in the matching fragment field. unbind then sets
 * every one of those fields back to null. The root view passed in must contain every id, since
 * each lookup is required, and unbind may be called only once per binding.
 */
package com.zenvavex.goat.sell.mgmt.sellerListing.fragment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class SellerListingFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private SellerListingFragment target;

  public SellerListingFragment_ViewBinding(SellerListingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException, whose message includes the quoted
    // field description, if the id is absent from source or the found view is not of the given
    // class. A layout change that drops or retypes one of these views therefore fails here at bind
    // time instead of later as a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.sellerListingToolbar, "field 'toolbar'", Toolbar.class);
    target.txtTestListing = Utils.findRequiredViewAsType(source, R.id.txt_test_listing, "field 'txtTestListing'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.cell_listing_product_image, "field 'mImageView'", ImageView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.cell_listing_product_name, "field 'mNameText'", TextView.class);
    target.mDetailsText = Utils.findRequiredViewAsType(source, R.id.cell_listing_product_description, "field 'mDetailsText'", TextView.class);
    target.mSkuText = Utils.findRequiredViewAsType(source, R.id.cell_listing_product_status_sku, "field 'mSkuText'", TextView.class);
    // Only this lookup uses findRequiredView with no class argument, so the field receives a plain
    // View and no type check is made.
    target.conditionSubLayout = Utils.findRequiredView(source, R.id.fragment_seller_listing_conditionSubLayout, "field 'conditionSubLayout'");
    target.mSizeAndConditionTextView = Utils.findRequiredViewAsType(source, R.id.fragment_seller_listing_sizeAndConditionTextView, "field 'mSizeAndConditionTextView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.fragment_seller_listing_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.fragment_seller_listing_scrollView, "field 'mScrollView'", ScrollView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.fragment_seller_listing_priceTextView, "field 'mPriceTextView'", TextView.class);
    target.mPhotosActivityIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_seller_listing_photosActivityIndicator, "field 'mPhotosActivityIndicator'", ProgressBar.class);
    target.txtTrustedSellerInfo = Utils.findRequiredViewAsType(source, R.id.fragment_seller_listing_txtTrustedSellerInfo, "field 'txtTrustedSellerInfo'", TextView.class);
    target.txtTestDelete = Utils.findRequiredViewAsType(source, R.id.seller_listing_test_delete, "field 'txtTestDelete'", TextView.class);
    target.mSaveButton = Utils.findRequiredViewAsType(source, R.id.fragment_seller_listing_saveButton, "field 'mSaveButton'", TextView.class);
    target.mPreviewButton = Utils.findRequiredViewAsType(source, R.id.fragment_seller_listing_previewButton, "field 'mPreviewButton'", TextView.class);
    target.conditionLayout = Utils.findRequiredViewAsType(source, R.id.fragment_seller_listing_conditionLayout, "field 'conditionLayout'", RelativeLayout.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.fragment_seller_listing_priceLayout, "field 'priceLayout'", RelativeLayout.class);
    target.conditionImage = Utils.findRequiredViewAsType(source, R.id.fragment_seller_listing_conditionImageView, "field 'conditionImage'", ImageView.class);
    target.cameraIcon = Utils.findRequiredViewAsType(source, R.id.fragment_seller_listing_camera_icon, "field 'cameraIcon'", ImageView.class);
    target.photoRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_seller_listing_photoRecycler, "field 'photoRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SellerListingFragment target = this.target;
    // A second unbind finds target already null and throws, instead of quietly nulling the fields
    // of a fragment that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer holds the fragment; the local copy is used for the
    // field writes below.
    this.target = null;

    // Every field set in the constructor is nulled here, which drops the fragment's references to
    // the views. A field added to one list must also be added to the other.
    target.toolbar = null;
    target.txtTestListing = null;
    target.mImageView = null;
    target.mNameText = null;
    target.mDetailsText = null;
    target.mSkuText = null;
    target.conditionSubLayout = null;
    target.mSizeAndConditionTextView = null;
    target.mProgressBar = null;
    target.mScrollView = null;
    target.mPriceTextView = null;
    target.mPhotosActivityIndicator = null;
    target.txtTrustedSellerInfo = null;
    target.txtTestDelete = null;
    target.mSaveButton = null;
    target.mPreviewButton = null;
    target.conditionLayout = null;
    target.priceLayout = null;
    target.conditionImage = null;
    target.cameraIcon = null;
    target.photoRecycler = null;
  }
}
