/*
 * Binds the option pager layout, giving typed access to a Seller101Button, a header view, a
 * RadioGroup, an option panel, a ScrollView, title and subtitle text views, and a ViewPager under
 * a RelativeLayout root. inflate creates the tree from LayoutIds.optionPager and delegates to
 * bind, which looks the eight children up in a fixed order. A binding exists only once every child
 * was found with the expected class; otherwise bind throws before any object is built.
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

public final class OptionPagerBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Seller101Button continueButton;

    /**
     * Typed as plain View, so bind accepts any view class under ViewIds.headerView.
     */
    @NonNull
    public final View headerView;

    @NonNull
    public final RadioGroup optionGroup;

    /**
     * Seller101PagerBinding binds the same set of views minus this panel.
     */
    @NonNull
    public final RelativeLayout optionPanel;

    /**
     * Filled from ViewIds.optionScroll, not from ViewIds.contentScroll as in the pager bindings
     * that share this field name.
     */
    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private; bind is the only caller and supplies a found view for each argument.
     */
    private OptionPagerBinding(@NonNull RelativeLayout rootView, @NonNull Seller101Button continueButton, @NonNull View headerView, @NonNull RadioGroup optionGroup, @NonNull RelativeLayout optionPanel, @NonNull ScrollView contentScroll, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.headerView = headerView;
        this.optionGroup = optionGroup;
        this.optionPanel = optionPanel;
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
     * Parent supplies layout params only. The new root is returned and attached by addView when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static OptionPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.optionPager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first id that finds nothing and reports it by resource name. For example, if
     * optionGroup and optionPanel are both absent, only optionGroup is named, since the search
     * never reaches optionPanel.
     */
    @NonNull
    public static OptionPagerBinding bind(@NonNull View rootView) {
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

            id = ViewIds.optionPanel;
            RelativeLayout optionPanel = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionPanel == null) {
                break missingId;
            }

            id = ViewIds.optionScroll;
            ScrollView contentScroll = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            id = ViewIds.optionTitle;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.optionSubtitle;
            TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // ViewIds.viewPager is the same id the other pager bindings use; here it must resolve
            // to a ViewPager, or the cast throws.
            id = ViewIds.viewPager;
            ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new OptionPagerBinding((RelativeLayout) rootView, continueButton, headerView, optionGroup,
                    optionPanel, contentScroll, titleText, subtitleText, viewPager);
        }
        // Runs only after a break; id still holds the constant assigned just before the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
