/*
 * Turns the auction checkout layout into one object holding a typed reference to the root
 * AuctionCheckoutView and to twenty-three of its descendants found by resource id. Either inflate
 * method creates the layout and hands its root to bind; bind can also be called on a view inflated
 * elsewhere. bind looks up each id in a fixed order and builds the instance only when every lookup
 * succeeds, so the first missing id stops the chain and is named in a NullPointerException. The
 * fields are final and set once, so a binding belongs to one inflated tree and a new tree needs a
 * new binding.
 */
package com.nortevan.blackfriday.campaign.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.auction.checkout.AuctionCheckoutView;
import com.nortevan.blackfriday.campaign.ui.R;
import com.nortevan.swipebutton.SwipeButton;

public final class AuctionCheckoutViewBinding {
    /**
     * One of two ChangeHandlerFrameLayout containers; this one and auctionCheckoutDialogContainer
     * come from different ids, and bind fails unless both are present.
     */
    @NonNull
    public final ChangeHandlerFrameLayout auctionCheckoutContentContainer;

    @NonNull
    public final ConstraintLayout auctionCheckoutContentRoot;

    @NonNull
    public final ChangeHandlerFrameLayout auctionCheckoutDialogContainer;

    @NonNull
    public final TextView auctionCheckoutDisclaimerTextView;

    @NonNull
    public final ProgressBar auctionCheckoutProgressBar;

    /**
     * Not looked up: bind stores the root view itself here, so this field and rootView always
     * refer to the same AuctionCheckoutView.
     */
    @NonNull
    public final AuctionCheckoutView auctionCheckoutRoot;

    @NonNull
    public final SwipeButton auctionCheckoutSwipeButton;

    @NonNull
    public final Toolbar auctionCheckoutToolbar;

    /**
     * Kept as a plain View because its lookup has no cast, so a view of any class with this id is
     * accepted; auctionShipToDivider is handled the same way.
     */
    @NonNull
    public final View auctionPaymentDivider;

    @NonNull
    public final ImageView auctionPaymentMethodArrow;

    @NonNull
    public final AppCompatImageView auctionPaymentMethodImage;

    @NonNull
    public final TextView auctionPaymentMethodText;

    @NonNull
    public final TextView auctionPaymentTextView;

    @NonNull
    public final TextView auctionReturnPolicy;

    @NonNull
    public final TextView auctionSaleDisclaimer;

    @NonNull
    public final TextView auctionShipAddressTextView;

    @NonNull
    public final ImageView auctionShipToArrow;

    @NonNull
    public final View auctionShipToDivider;

    @NonNull
    public final RadioButton auctionShipToRadioButton;

    @NonNull
    public final TextView auctionShipToTextView;

    @NonNull
    public final TextView auctionTaxesDisclaimerTextView;

    @NonNull
    public final ImageView closeAuctionCheckout;

    @NonNull
    public final TextView confirmDetails;

    @NonNull
    public final TextView confirmDetailsStatement;

    /**
     * Private, so callers reach the root through getRootView, typed as AuctionCheckoutView, or
     * through getRoot, typed as View.
     */
    @NonNull
    private final AuctionCheckoutView rootView;

    private AuctionCheckoutViewBinding(@NonNull AuctionCheckoutView auctionCheckoutView, @NonNull ChangeHandlerFrameLayout changeHandlerFrameLayout, @NonNull ConstraintLayout constraintLayout, @NonNull ChangeHandlerFrameLayout changeHandlerFrameLayout2, @NonNull TextView textView, @NonNull ProgressBar progressBar, @NonNull AuctionCheckoutView auctionCheckoutView2, @NonNull SwipeButton swipeButton, @NonNull Toolbar toolbar, @NonNull View view, @NonNull ImageView imageView, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull ImageView imageView2, @NonNull View view2, @NonNull RadioButton radioButton, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull ImageView imageView3, @NonNull TextView textView9, @NonNull TextView textView10) {
        this.rootView = auctionCheckoutView;
        this.auctionCheckoutContentContainer = changeHandlerFrameLayout;
        this.auctionCheckoutContentRoot = constraintLayout;
        this.auctionCheckoutDialogContainer = changeHandlerFrameLayout2;
        this.auctionCheckoutDisclaimerTextView = textView;
        this.auctionCheckoutProgressBar = progressBar;
        this.auctionCheckoutRoot = auctionCheckoutView2;
        this.auctionCheckoutSwipeButton = swipeButton;
        this.auctionCheckoutToolbar = toolbar;
        this.auctionPaymentDivider = view;
        this.auctionPaymentMethodArrow = imageView;
        this.auctionPaymentMethodImage = appCompatImageView;
        this.auctionPaymentMethodText = textView2;
        this.auctionPaymentTextView = textView3;
        this.auctionReturnPolicy = textView4;
        this.auctionSaleDisclaimer = textView5;
        this.auctionShipAddressTextView = textView6;
        this.auctionShipToArrow = imageView2;
        this.auctionShipToDivider = view2;
        this.auctionShipToRadioButton = radioButton;
        this.auctionShipToTextView = textView7;
        this.auctionTaxesDisclaimerTextView = textView8;
        this.closeAuctionCheckout = imageView3;
        this.confirmDetails = textView9;
        this.confirmDetailsStatement = textView10;
    }

    @NonNull
    public static AuctionCheckoutViewBinding bind(@NonNull View view) {
        // id always holds the resource id of the lookup about to run, so when the chain falls
        // through, the throw at the end names the first view that was missing. For example, if the
        // toolbar is absent, id is R.id.auctionCheckoutToolbar, and no later lookup runs.
        int id = R.id.auctionCheckoutContentContainer;
        // findChildViewById searches below the given view, so each id must belong to a descendant
        // of the root. A view of the wrong class under a correct id fails at the cast with a
        // ClassCastException, not with the NullPointerException below.
        ChangeHandlerFrameLayout changeHandlerFrameLayout = (ChangeHandlerFrameLayout) ViewBindings.findChildViewById(view, id);
        if (changeHandlerFrameLayout != null) {
            id = R.id.auctionCheckoutContentRoot;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.auctionCheckoutDialogContainer;
                ChangeHandlerFrameLayout changeHandlerFrameLayout2 = (ChangeHandlerFrameLayout) ViewBindings.findChildViewById(view, id);
                if (changeHandlerFrameLayout2 != null) {
                    id = R.id.auctionCheckoutDisclaimerTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.auctionCheckoutProgressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                        if (progressBar != null) {
                            // The root itself is cast, not looked up, so bind needs a view that is
                            // an AuctionCheckoutView. Any other root throws ClassCastException
                            // here, after the first five lookups have already succeeded.
                            AuctionCheckoutView auctionCheckoutView = (AuctionCheckoutView) view;
                            id = R.id.auctionCheckoutSwipeButton;
                            SwipeButton swipeButton = (SwipeButton) ViewBindings.findChildViewById(view, id);
                            if (swipeButton != null) {
                                id = R.id.auctionCheckoutToolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                if (toolbar != null) {
                                    id = R.id.auctionPaymentDivider;
                                    View paymentDivider = ViewBindings.findChildViewById(view, id);
                                    if (paymentDivider != null) {
                                        id = R.id.auctionPaymentMethodArrow;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView != null) {
                                            id = R.id.auctionPaymentMethodImage;
                                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                            if (appCompatImageView != null) {
                                                id = R.id.auctionPaymentMethodText;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView2 != null) {
                                                    id = R.id.auctionPaymentTextView;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView3 != null) {
                                                        id = R.id.auctionReturnPolicy;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView4 != null) {
                                                            id = R.id.auctionSaleDisclaimer;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView5 != null) {
                                                                id = R.id.auctionShipAddressTextView;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView6 != null) {
                                                                    id = R.id.auctionShipToArrow;
                                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                    if (imageView2 != null) {
                                                                        id = R.id.auctionShipToDivider;
                                                                        View shipToDivider = ViewBindings.findChildViewById(view, id);
                                                                        if (shipToDivider != null) {
                                                                            id = R.id.auctionShipToRadioButton;
                                                                            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, id);
                                                                            if (radioButton != null) {
                                                                                id = R.id.auctionShipToTextView;
                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (textView7 != null) {
                                                                                    id = R.id.auctionTaxesDisclaimerTextView;
                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (textView8 != null) {
                                                                                        id = R.id.closeAuctionCheckout;
                                                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                        if (imageView3 != null) {
                                                                                            id = R.id.confirmDetails;
                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (textView9 != null) {
                                                                                                id = R.id.confirmDetailsStatement;
                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (textView10 != null) {
                                                                                                    // Reached only when all twenty-three lookups
                                                                                                    // returned non-null. Argument order must match the
                                                                                                    // constructor's parameters exactly: ten of them are
                                                                                                    // TextViews and three are ImageViews, so a swap
                                                                                                    // would still compile but store views under the
                                                                                                    // wrong fields.
                                                                                                    return new AuctionCheckoutViewBinding(auctionCheckoutView, changeHandlerFrameLayout, constraintLayout, changeHandlerFrameLayout2, textView, progressBar, auctionCheckoutView, swipeButton, toolbar, paymentDivider, imageView, appCompatImageView, textView2, textView3, textView4, textView5, textView6, imageView2, shipToDivider, radioButton, textView7, textView8, imageView3, textView9, textView10);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its
        // package:type/name form for the message, and would itself throw
        // Resources.NotFoundException if the id had no resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AuctionCheckoutViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached; the caller must add it to a hierarchy.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        // Returns the same object as getRootView, only widened to View for callers that need the
        // general type.
        return getRootView();
    }

    @NonNull
    public static AuctionCheckoutViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater create layout params that
        // suit viewGroup. Attaching, when wanted, is done by addView below, so that the inflated
        // root, not the parent, is what bind receives.
        View root = layoutInflater.inflate(R.layout.auction_checkout_view, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null because addView is called on it;
        // the @Nullable parameter allows null only together with false.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public AuctionCheckoutView getRootView() {
        return this.rootView;
    }
}
