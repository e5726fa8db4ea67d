/*
 * Binds the layout at LayoutIds.sellerPager: a Seller101Button, a header view, a RadioGroup, a
 * ScrollView, a title and a footer text view, and a ViewPager under a RelativeLayout root. inflate
 * creates the tree and passes it to bind. bind finds the seven children in a fixed order and
 * constructs the binding only if all exist. Its shape matches Seller101PagerBinding, except that
 * the second text view is a footer read from ViewIds.sellerPagerFooter instead of a subtitle.
 */
package com.zenvavex.goat.seller.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zenvavex.goat.seller.onboarding.LayoutIds;
import com.zenvavex.goat.seller.onboarding.ViewIds;
import com.zenvavex.goat.seller.onboarding.ui.seller101.Seller101Button;

public final class SellerPagerBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Seller101Button continueButton;

    /**
     * Plain View, so any class under ViewIds.headerView is accepted.
     */
    @NonNull
    public final View headerView;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private; bind is the only caller, and it passes views that were each found.
     */
    private SellerPagerBinding(@NonNull RelativeLayout rootView, @NonNull Seller101Button continueButton, @NonNull View headerView, @NonNull RadioGroup optionGroup, @NonNull ScrollView contentScroll, @NonNull TextView titleText, @NonNull TextView footerText, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.headerView = headerView;
        this.optionGroup = optionGroup;
        this.contentScroll = contentScroll;
        this.titleText = titleText;
        this.footerText = footerText;
        this.viewPager = viewPager;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * parent shapes the layout params but is not attached to during inflation. addView runs only
     * when attachToParent is true, and then parent must be non-null.
     */
    @NonNull
    public static SellerPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.sellerPager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If ViewIds.optionGroup finds nothing, the message names optionGroup, and contentScroll, the
     * two text views and viewPager are never looked up.
     */
    @NonNull
    public static SellerPagerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.continueButton;
            Seller101Button continueButton = (Seller101Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.headerView;
            View headerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = ViewIds.optionGroup;
            RadioGroup optionGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionGroup == null) {
                break missingId;
            }

            id = ViewIds.contentScroll;
            ScrollView contentScroll = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            // Only the two text views use ids unique to this layout; the other five ids are the
            // same constants Seller101PagerBinding looks up.
            id = ViewIds.sellerPagerTitle;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.sellerPagerFooter;
            TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = ViewIds.viewPager;
            ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The RelativeLayout cast of the root happens last, after all seven lookups succeed.
            return new SellerPagerBinding((RelativeLayout) rootView, continueButton, headerView, optionGroup,
                    contentScroll, titleText, footerText, viewPager);
        }
        // getResourceName resolves id, which holds the constant of the failed lookup, to a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
