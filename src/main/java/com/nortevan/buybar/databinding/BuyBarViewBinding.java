/*
 * Binds the full buy bar layout, whose root is a BuyBarView, to typed fields for its title,
 * subtitle, size list, tabs, pager, container and price, size and footer text. bind looks up each
 * child by id in a fixed order and keeps the id of the current lookup, so the first null result
 * ends in a NullPointerException naming it. The actions area is found as a plain view and handed
 * to BuyBarActionsBinding.bind, so its button and texts are reached through the nested sizeBinding
 * field rather than directly.
 */
package com.nortevan.buybar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.nortevan.buybar.BuyBarResourceIds;
import com.nortevan.buybar.BuyBarView;
import com.google.android.material.tabs.TabLayout;

public final class BuyBarViewBinding {
    @NonNull

    private final BuyBarView root;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * Same object as root: bind stores the cast root view in both fields.
     */
    @NonNull
    public final BuyBarView buyBarView;

    /**
     * Nested binding for the included actions layout; its container is that included view, not
     * this root.
     */
    @NonNull
    public final BuyBarActionsBinding sizeBinding;
    @NonNull
    public final EpoxyRecyclerView sizesRecycler;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView footerText;

    private BuyBarViewBinding(@NonNull BuyBarView rootView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull BuyBarView buyBarView, @NonNull BuyBarActionsBinding sizeBinding, @NonNull EpoxyRecyclerView sizesRecycler, @NonNull TabLayout tabs, @NonNull ViewPager pager, @NonNull LinearLayout container, @NonNull TextView priceText, @NonNull TextView sizeText, @NonNull TextView footerText) {
        this.root = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.buyBarView = buyBarView;
        this.sizeBinding = sizeBinding;
        this.sizesRecycler = sizesRecycler;
        this.tabs = tabs;
        this.pager = pager;
        this.container = container;
        this.priceText = priceText;
        this.sizeText = sizeText;
        this.footerText = footerText;
    }

    @NonNull
    public static BuyBarViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = BuyBarResourceIds.buyBarTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = BuyBarResourceIds.buyBarSubtitle;
                TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                if (subtitleView != null) {
                    // The cast comes after the title and subtitle lookups, so a root of the wrong
                    // type still passes those checks and then fails here with ClassCastException.
                    BuyBarView buyBarView = (BuyBarView) rootView;
                    id = BuyBarResourceIds.buyBarActions;
                    // Found as a plain View because only its children matter here; the nested bind
                    // below checks and casts it.
                    View sizeBinding = ViewBindings.findChildViewById(rootView, id);
                    if (sizeBinding != null) {
                        // A NullPointerException from the nested bind propagates unchanged and
                        // names the missing inner id, such as actionsPrice, rather than an id of
                        // this layout.
                        BuyBarActionsBinding binding = BuyBarActionsBinding.bind(sizeBinding);
                        // Lookups continue only after the actions binding succeeds, so a missing
                        // inner view hides any later missing ids of this layout.
                        id = BuyBarResourceIds.sizesRecycler;
                        EpoxyRecyclerView sizesRecycler = ViewBindings.findChildViewById(rootView, id);
                        if (sizesRecycler != null) {
                            id = BuyBarResourceIds.tabs;
                            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
                            if (tabs != null) {
                                id = BuyBarResourceIds.pager;
                                ViewPager pager = ViewBindings.findChildViewById(rootView, id);
                                if (pager != null) {
                                    id = BuyBarResourceIds.container;
                                    LinearLayout container = ViewBindings.findChildViewById(rootView, id);
                                    if (container != null) {
                                        id = BuyBarResourceIds.buyBarPrice;
                                        TextView priceText = ViewBindings.findChildViewById(rootView, id);
                                        if (priceText != null) {
                                            id = BuyBarResourceIds.buyBarSize;
                                            TextView sizeText = ViewBindings.findChildViewById(rootView, id);
                                            if (sizeText != null) {
                                                id = BuyBarResourceIds.buyBarFooter;
                                                TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                if (footerText != null) {
                                                    return new BuyBarViewBinding((BuyBarView) rootView, titleView, subtitleView, buyBarView, binding, sizesRecycler, tabs, pager, container, priceText, sizeText, footerText);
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
        // Example: if tabs and pager are both missing, id still holds tabs when the nested checks
        // fall through, so only tabs appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
