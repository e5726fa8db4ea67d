/*
 * Binds the layout at LayoutIds.seller101Pager: a Seller101Button, a header view, a RadioGroup, a
 * ScrollView, title and subtitle text views, and a ViewPager under a RelativeLayout root. inflate
 * creates the tree and calls bind, which finds the seven children in a fixed order and builds the
 * binding only if all exist. It matches OptionPagerBinding, except that there is no option panel
 * and contentScroll comes from ViewIds.contentScroll.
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

public final class Seller101PagerBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Seller101Button continueButton;

    /**
     * Plain View, so bind accepts whatever class sits under ViewIds.headerView.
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
    public final TextView subtitleText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private; bind calls it only after all seven lookups returned views.
     */
    private Seller101PagerBinding(@NonNull RelativeLayout rootView, @NonNull Seller101Button continueButton, @NonNull View headerView, @NonNull RadioGroup optionGroup, @NonNull ScrollView contentScroll, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.headerView = headerView;
        this.optionGroup = optionGroup;
        this.contentScroll = contentScroll;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent for layout params without attaching. With attachToParent true, the
     * root is added via addView, so parent must then be non-null.
     */
    @NonNull
    public static Seller101PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.seller101Pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If the layout lacks ViewIds.seller101Subtitle, the lookups up to seller101Title succeed, id
     * is left at seller101Subtitle, and viewPager is never searched.
     */
    @NonNull
    public static Seller101PagerBinding bind(@NonNull View rootView) {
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

            // Title and subtitle come from ids specific to this layout. continueButton,
            // headerView, optionGroup, contentScroll and viewPager use ids shared with
            // SellerPagerBinding.
            id = ViewIds.seller101Title;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.seller101Subtitle;
            TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.viewPager;
            ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout last, only after every child was found.
            return new Seller101PagerBinding((RelativeLayout) rootView, continueButton, headerView, optionGroup,
                    contentScroll, titleText, subtitleText, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
