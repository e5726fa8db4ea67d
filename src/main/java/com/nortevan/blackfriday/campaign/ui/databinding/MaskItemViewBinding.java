/*
 * Turns the mask item layout, whose root must be a MaskItemView, into one object holding an
 * ImageView and a BasicPlayerView found by resource id. The inflate methods create the layout and
 * pass its root to bind. bind builds the instance only when both children are found, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.nortevan.blackfriday.campaign.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.campaign.spaces.MaskItemView;
import com.nortevan.blackfriday.campaign.ui.R;
import com.nortevan.videoplayer.view.BasicPlayerView;

public final class MaskItemViewBinding {
    @NonNull
    public final ImageView maskAssetImage;

    @NonNull
    public final BasicPlayerView maskAssetVideo;

    @NonNull
    private final MaskItemView rootView;

    private MaskItemViewBinding(@NonNull MaskItemView maskItemView, @NonNull ImageView imageView, @NonNull BasicPlayerView basicPlayerView) {
        this.rootView = maskItemView;
        this.maskAssetImage = imageView;
        this.maskAssetVideo = basicPlayerView;
    }

    @NonNull
    public static MaskItemViewBinding bind(@NonNull View view) {
        // id is updated before each lookup, so the throw below names R.id.maskAssetImage if the
        // image is missing, or R.id.maskAssetVideo if only the player is.
        int id = R.id.maskAssetImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.maskAssetVideo;
            BasicPlayerView basicPlayerView = (BasicPlayerView) ViewBindings.findChildViewById(view, id);
            if (basicPlayerView != null) {
                // The root is cast only after both lookups succeed, so a root of the wrong class
                // fails here with ClassCastException.
                return new MaskItemViewBinding((MaskItemView) view, imageView, basicPlayerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MaskItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static MaskItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to addView so that bind works
        // on the inflated root.
        View root = layoutInflater.inflate(R.layout.mask_item_view, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public MaskItemView getRootView() {
        return this.rootView;
    }
}
