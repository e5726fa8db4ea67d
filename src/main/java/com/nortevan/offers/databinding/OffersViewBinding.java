/*
 * Binds the offers screen layout. bind finds twenty-one required children under the root, casts
 * the root to OffersView, and returns a binding that exposes each child as a public typed field.
 * Lookups run in a fixed order, and each one is nested inside the success of the one before. The
 * first missing child ends the chain with a NullPointerException naming its id. The binding keeps
 * no other state: every field is final and is set once in the constructor.
 */
package com.nortevan.offers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.android.GoatViewFlipper;
import com.nortevan.offers.OffersIds;
import com.nortevan.offers.OffersView;
import com.nortevan.offers.expiration.WheelView;
import com.nortevan.offers.priceselection.VerticalPriceSelectionView;

public final class OffersViewBinding {
    public final LinearLayout actionLayout;
    public final Button actionButton;
    public final FrameLayout contentLayout;
    public final View divider;
    public final TextView footerText;
    public final TextView headerText;
    public final ImageView iconImage;
    public final TextView labelText;
    /**
     * This field is filled from the container id, the same id LastSaleViewBinding uses for its
     * contentLayout.
     */
    public final FrameLayout overlayLayout;
    /**
     * This is the same object as the private rootView, because bind passes the cast root for both
     * parameters.
     */
    public final OffersView offersView;
    public final VerticalPriceSelectionView priceSelectionView;
    private final OffersView rootView;
    public final Space spacer;
    public final TextView subheaderText;
    public final TextView subtitleText;
    public final TextSwitcher switcher;
    public final TextView titleText;
    public final GoatViewFlipper viewFlipper;
    public final TextView valueText;
    public final WheelView wheelView;
    public final TextView buyNow;
    /**
     * lastSaleBubble and offerExpirationPriceContainer are plain Views. bind does no cast for
     * them, so any view type with the matching id is accepted.
     */
    public final View lastSaleBubble;
    public final View offerExpirationPriceContainer;

    /**
     * Parameter order differs from field order, and eight parameters are typed TextView. The
     * argument list in bind must therefore line up position by position. A swap among same-typed
     * parameters still compiles but assigns the wrong view to a field.
     */
    private OffersViewBinding(OffersView offersView, TextView textView, TextView textView2, FrameLayout frameLayout, TextSwitcher textSwitcher, TextView textView3, TextView textView4, LinearLayout linearLayout, FrameLayout frameLayout2, View view, OffersView offersView2, VerticalPriceSelectionView verticalPriceSelectionView, ImageView imageView, TextView textView5, TextView textView6, Button button, Space space, TextView textView7, GoatViewFlipper goatViewFlipper, WheelView wheelView, TextView buyNow, View lastSaleBubble, View offerExpirationPriceContainer) {
        this.rootView = offersView;
        this.headerText = textView;
        this.subheaderText = textView2;
        this.contentLayout = frameLayout;
        this.switcher = textSwitcher;
        this.titleText = textView3;
        this.subtitleText = textView4;
        this.actionLayout = linearLayout;
        this.overlayLayout = frameLayout2;
        this.divider = view;
        this.offersView = offersView2;
        this.priceSelectionView = verticalPriceSelectionView;
        this.iconImage = imageView;
        this.labelText = textView5;
        this.valueText = textView6;
        this.actionButton = button;
        this.spacer = space;
        this.footerText = textView7;
        this.viewFlipper = goatViewFlipper;
        this.wheelView = wheelView;
        this.buyNow = buyNow;
        this.lastSaleBubble = lastSaleBubble;
        this.offerExpirationPriceContainer = offerExpirationPriceContainer;
    }

    public static OffersViewBinding bind(View view) {
        // i is reassigned before every lookup so that a failed lookup leaves its own id for the
        // throw at the end. For example, a layout missing only the wheel reaches the throw with i
        // equal to OffersIds.expirationWheel, and every lookup after it is skipped.
        int i = OffersIds.offersHeader;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = OffersIds.offersSubheader;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = OffersIds.offersContent;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    i = OffersIds.offersSwitcher;
                    // Each cast assumes the id belongs to a view of that type. A mismatch throws
                    // ClassCastException instead of the missing-view exception.
                    TextSwitcher textSwitcher = (TextSwitcher) ViewBindings.findChildViewById(view, i);
                    if (textSwitcher != null) {
                        i = OffersIds.offersTitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = OffersIds.offersSubtitle;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = OffersIds.offersActionLayout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = OffersIds.container;
                                    // The container id fills overlayLayout. contentLayout comes
                                    // from offersContent above.
                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                    if (frameLayout2 != null) {
                                        i = OffersIds.offersDivider;
                                        View findChildViewById = ViewBindings.findChildViewById(view, i);
                                        if (findChildViewById != null) {
                                            // The root is cast only after the first nine children
                                            // are found. A root of the wrong type is therefore
                                            // reported only when those nine exist; otherwise the
                                            // missing-view exception comes first.
                                            OffersView offersView = (OffersView) view;
                                            i = OffersIds.priceSelection;
                                            // No child in this layout is optional. A missing price
                                            // selection, like any other missing child, aborts the
                                            // whole bind.
                                            VerticalPriceSelectionView verticalPriceSelectionView = (VerticalPriceSelectionView) ViewBindings.findChildViewById(view, i);
                                            if (verticalPriceSelectionView != null) {
                                                i = OffersIds.offersIcon;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (imageView != null) {
                                                    i = OffersIds.offersLabel;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView5 != null) {
                                                        i = OffersIds.offersValue;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView6 != null) {
                                                            i = OffersIds.offersButton;
                                                            Button button = (Button) ViewBindings.findChildViewById(view, i);
                                                            if (button != null) {
                                                                i = OffersIds.offersSpace;
                                                                Space space = (Space) ViewBindings.findChildViewById(view, i);
                                                                if (space != null) {
                                                                    i = OffersIds.offersFooter;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView7 != null) {
                                                                        i = OffersIds.offersFlipper;
                                                                        GoatViewFlipper goatViewFlipper = (GoatViewFlipper) ViewBindings.findChildViewById(view, i);
                                                                        if (goatViewFlipper != null) {
                                                                            i = OffersIds.expirationWheel;
                                                                            WheelView wheelView = (WheelView) ViewBindings.findChildViewById(view, i);
                                                                            if (wheelView != null) {
                                                                                i = OffersIds.buyNow;
                                                                                // buyNow is cast to TextView, so the view with this
                                                                                // id must be a TextView or a subclass of it.
                                                                                TextView buyNow = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (buyNow != null) {
                                                                                    i = OffersIds.lastSaleBubble;
                                                                                    View lastSaleBubble = ViewBindings.findChildViewById(view, i);
                                                                                    if (lastSaleBubble != null) {
                                                                                        i = OffersIds.offerExpirationPriceContainer;
                                                                                        View offerExpirationPriceContainer = ViewBindings.findChildViewById(view, i);
                                                                                        if (offerExpirationPriceContainer != null) {
                                                                                            // Arguments follow the constructor's parameter
                                                                                            // order, not the field order. The cast root appears
                                                                                            // twice: once for rootView and once for the public
                                                                                            // offersView field.
                                                                                            return new OffersViewBinding(offersView, textView, textView2, frameLayout, textSwitcher, textView3, textView4, linearLayout, frameLayout2, findChildViewById, offersView, verticalPriceSelectionView, imageView, textView5, textView6, button, space, textView7, goatViewFlipper, wheelView, buyNow, lastSaleBubble, offerExpirationPriceContainer);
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
        // This line is reached only after some lookup returned null. getResourceName turns the
        // numeric id held in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
