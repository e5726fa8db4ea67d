/*
 * Turns the media asset item layout, whose root must be a MediaAssetItemView, into one object
 * holding a BFMediaAssetView and a separator view found by resource id. The inflate methods create
 * the layout and pass its root to bind. bind builds the instance only when both are found, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.nortevan.blackfriday.campaign.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.campaign.media.MediaAssetItemView;
import com.nortevan.blackfriday.campaign.ui.R;
import com.nortevan.blackfriday.common.ui.media.BFMediaAssetView;

public final class MediaAssetItemViewBinding {
    @NonNull
    public final BFMediaAssetView mediaAssetView;

    @NonNull
    private final MediaAssetItemView rootView;

    /**
     * Kept as a plain View because its lookup has no cast, so a view of any class with this id is
     * accepted.
     */
    @NonNull
    public final View separator;

    private MediaAssetItemViewBinding(@NonNull MediaAssetItemView mediaAssetItemView, @NonNull BFMediaAssetView bFMediaAssetView, @NonNull View view) {
        this.rootView = mediaAssetItemView;
        this.mediaAssetView = bFMediaAssetView;
        this.separator = view;
    }

    @NonNull
    public static MediaAssetItemViewBinding bind(@NonNull View view) {
        // id follows the lookup in progress, so a missing mediaAssetView is reported before the
        // separator is ever searched.
        int id = R.id.mediaAssetView;
        BFMediaAssetView bFMediaAssetView = (BFMediaAssetView) ViewBindings.findChildViewById(view, id);
        if (bFMediaAssetView != null) {
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(view, id);
            if (separator != null) {
                // The root is cast last, after both children are found, so a wrong root class ends
                // in ClassCastException rather than the NullPointerException below.
                return new MediaAssetItemViewBinding((MediaAssetItemView) view, bFMediaAssetView, separator);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MediaAssetItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static MediaAssetItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params; attaching happens below through addView, so
        // bind receives the inflated root.
        View root = layoutInflater.inflate(R.layout.media_asset_item_view, viewGroup, false);
        // A true attachToParent needs a non-null viewGroup, since addView is called on it.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public MediaAssetItemView getRootView() {
        return this.rootView;
    }
}
