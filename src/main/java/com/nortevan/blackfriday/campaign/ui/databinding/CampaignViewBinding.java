/*
 * Turns the campaign layout into one object holding its root CampaignView plus two descendants, a
 * BFMediaAssetView and a ParticipantsView, found by resource id. The inflate methods create the
 * layout and pass the root to bind. bind returns an instance only when both lookups succeed;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.nortevan.blackfriday.campaign.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.campaign.CampaignView;
import com.nortevan.blackfriday.campaign.participants.ParticipantsView;
import com.nortevan.blackfriday.campaign.ui.R;
import com.nortevan.blackfriday.common.ui.media.BFMediaAssetView;

public final class CampaignViewBinding {
    /**
     * Not looked up: bind stores the root view here, so this field and rootView are always the
     * same CampaignView.
     */
    @NonNull
    public final CampaignView campaignRecycler;

    @NonNull
    public final BFMediaAssetView landingAsset;

    @NonNull
    public final ParticipantsView participantsView;

    @NonNull
    private final CampaignView rootView;

    private CampaignViewBinding(@NonNull CampaignView campaignView, @NonNull CampaignView campaignView2, @NonNull BFMediaAssetView bFMediaAssetView, @NonNull ParticipantsView participantsView2) {
        this.rootView = campaignView;
        this.campaignRecycler = campaignView2;
        this.landingAsset = bFMediaAssetView;
        this.participantsView = participantsView2;
    }

    @NonNull
    public static CampaignViewBinding bind(@NonNull View view) {
        // Declared without a value; every path to the throw assigns it first, so the message
        // always names the lookup that failed.
        int id;
        // The cast runs before any lookup, so a root of another class fails with
        // ClassCastException before a missing child could be reported.
        CampaignView campaignView = (CampaignView) view;
        id = R.id.landingAsset;
        BFMediaAssetView bFMediaAssetView = (BFMediaAssetView) ViewBindings.findChildViewById(view, id);
        if (bFMediaAssetView != null) {
            id = R.id.participantsView;
            ParticipantsView participantsView = (ParticipantsView) ViewBindings.findChildViewById(view, id);
            if (participantsView != null) {
                // The root is passed twice, once as rootView and once as campaignRecycler.
                return new CampaignViewBinding(campaignView, campaignView, bFMediaAssetView, participantsView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CampaignViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static CampaignViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params; attaching, when requested, happens through
        // addView so that bind receives the inflated root.
        View root = layoutInflater.inflate(R.layout.campaign_view, viewGroup, false);
        // A true attachToParent requires a non-null viewGroup, since addView is called on it.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public CampaignView getRootView() {
        return this.rootView;
    }
}
