/*
 * Holds typed references to the eleven child views of the detail list layout (six text views, one
 * nested panel binding and four buttons) and to its RelativeLayout root. inflate builds the view
 * tree from LayoutIds.detailList and hands it to bind. bind looks each required id up in a fixed
 * order and constructs the binding only when every one is present. The fields are final, so a
 * binding keeps pointing at the views it was built with for its whole life.
 */
package com.zenvavex.goat.seller.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvavex.goat.seller.onboarding.LayoutIds;
import com.zenvavex.goat.seller.onboarding.ViewIds;

public final class DetailListBinding {
    /**
     * Kept private and exposed through getRoot, typed as RelativeLayout because bind casts the
     * root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView footerText;

    /**
     * Wraps the view found under ViewIds.detailPanel; bind accepts that view as any View class, so
     * only its presence is checked.
     */
    @NonNull
    public final RootOnlyBinding detailPanel;

    @NonNull
    public final Button sellerOnBoardingPersonalInfoButton;

    @NonNull
    public final Button sellerOnBoardingReturnAddressButton;

    @NonNull
    public final Button sellerOnBoardingSeller101Button;

    @NonNull
    public final Button sellerOnBoardingSubmitButton;

    /**
     * Private so instances come only from bind, which passes it a value for every argument only
     * after each lookup has returned a view.
     */
    private DetailListBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView amountText, @NonNull TextView priceText, @NonNull TextView statusText, @NonNull TextView footerText, @NonNull RootOnlyBinding detailPanel, @NonNull Button sellerOnBoardingPersonalInfoButton, @NonNull Button sellerOnBoardingReturnAddressButton, @NonNull Button sellerOnBoardingSeller101Button, @NonNull Button sellerOnBoardingSubmitButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.detailPanel = detailPanel;
        this.sellerOnBoardingPersonalInfoButton = sellerOnBoardingPersonalInfoButton;
        this.sellerOnBoardingReturnAddressButton = sellerOnBoardingReturnAddressButton;
        this.sellerOnBoardingSeller101Button = sellerOnBoardingSeller101Button;
        this.sellerOnBoardingSubmitButton = sellerOnBoardingSubmitButton;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false, so parent only supplies layout params and the new root,
     * not parent, is returned; the root is then added by hand when asked. parent must be non-null
     * whenever attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static DetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.detailList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up beneath rootView in the order below, and the first missing id ends the
     * search, so later views are never checked. A view of the wrong class fails with
     * ClassCastException at its cast, and a root that is not a RelativeLayout fails at the final
     * cast, after all lookups succeed.
     */
    @NonNull
    public static DetailListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.detailTitle;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // For example, if detailTitle is found but detailSubtitle is not, id still holds
            // ViewIds.detailSubtitle when the break runs, and the exception names that resource.
            id = ViewIds.detailSubtitle;
            TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.amountText;
            TextView amountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = ViewIds.priceText;
            TextView priceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = ViewIds.statusText;
            TextView statusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = ViewIds.detailFooter;
            TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = ViewIds.detailPanel;
            View detailPanel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (detailPanel == null) {
                break missingId;
            }
            // detailPanel is non-null at this point, so the nested bind cannot reach its own null
            // check.
            RootOnlyBinding binding_detailPanel = RootOnlyBinding.bind(detailPanel);

            id = ViewIds.sellerOnBoardingPersonalInfoButton;
            Button sellerOnBoardingPersonalInfoButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sellerOnBoardingPersonalInfoButton == null) {
                break missingId;
            }

            id = ViewIds.sellerOnBoardingReturnAddressButton;
            Button sellerOnBoardingReturnAddressButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sellerOnBoardingReturnAddressButton == null) {
                break missingId;
            }

            id = ViewIds.sellerOnBoardingSeller101Button;
            Button sellerOnBoardingSeller101Button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sellerOnBoardingSeller101Button == null) {
                break missingId;
            }

            id = ViewIds.sellerOnBoardingSubmitButton;
            Button sellerOnBoardingSubmitButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sellerOnBoardingSubmitButton == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded.
            return new DetailListBinding((RelativeLayout) rootView, titleText, subtitleText, amountText, priceText,
                    statusText, footerText, binding_detailPanel, sellerOnBoardingPersonalInfoButton, sellerOnBoardingReturnAddressButton, sellerOnBoardingSeller101Button, sellerOnBoardingSubmitButton);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
