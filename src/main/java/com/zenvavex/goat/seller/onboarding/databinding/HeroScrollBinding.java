/*
 * Binds the hero scroll layout: a RelativeLayout root holding a Seller101Button, a ScrollView, a
 * hero ImageView, and title and body text views. inflate builds the tree from LayoutIds.heroScroll
 * and passes it to bind. bind finds the five children in order and fails on the first one missing.
 */
package com.zenvavex.goat.seller.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvavex.goat.seller.onboarding.LayoutIds;
import com.zenvavex.goat.seller.onboarding.ViewIds;
import com.zenvavex.goat.seller.onboarding.ui.seller101.Seller101Button;

public final class HeroScrollBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Seller101Button continueButton;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final ImageView heroImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    /**
     * Private; only bind calls it, after every lookup has returned a view.
     */
    private HeroScrollBinding(@NonNull RelativeLayout rootView, @NonNull Seller101Button continueButton, @NonNull ScrollView contentScroll, @NonNull ImageView heroImage, @NonNull TextView titleText, @NonNull TextView bodyText) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.contentScroll = contentScroll;
        this.heroImage = heroImage;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes false to the inflater so the inflated root is returned, with layout params taken from
     * parent. When attachToParent is true, parent must be non-null for addView.
     */
    @NonNull
    public static HeroScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.heroScroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which id is reported. With continueButton present and contentScroll
     * absent, the exception names ViewIds.contentScroll, and heroImage is never looked up.
     */
    @NonNull
    public static HeroScrollBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.continueButton;
            Seller101Button continueButton = (Seller101Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.contentScroll;
            ScrollView contentScroll = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            id = ViewIds.heroImage;
            ImageView heroImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (heroImage == null) {
                break missingId;
            }

            // The field is titleText, but the id looked up is ViewIds.heroTitle; likewise bodyText
            // comes from ViewIds.heroBody.
            id = ViewIds.heroTitle;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.heroBody;
            TextView bodyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            // The RelativeLayout cast of the root runs only after all five children were found.
            return new HeroScrollBinding((RelativeLayout) rootView, continueButton, contentScroll, heroImage,
                    titleText, bodyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
