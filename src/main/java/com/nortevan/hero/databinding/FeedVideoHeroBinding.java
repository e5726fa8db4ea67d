/*
 * Binds a FeedVideoHeroView's child views to typed fields. bind looks up two label TextViews, two
 * AppCompatTextViews and a FeedVideoView by id and returns one binding that holds them along with
 * the root. Lookups run in a fixed order, stop at the first miss and report it by that id's
 * resource name.
 */
package com.nortevan.hero.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.hero.HeroViewIds;
import com.nortevan.hero.video.FeedVideoHeroView;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class FeedVideoHeroBinding {

    private final FeedVideoHeroView rootView;

    public final TextView titleLabel;

    public final TextView subtitleLabel;

    /**
     * heroTitle and heroSubtitle are looked up under the titleText and subtitleText ids, not under
     * ids matching the field names.
     */
    public final AppCompatTextView heroTitle;

    public final AppCompatTextView heroSubtitle;

    public final FeedVideoView video;

    private FeedVideoHeroBinding(FeedVideoHeroView rootView, TextView titleLabel, TextView subtitleLabel, AppCompatTextView heroTitle, AppCompatTextView heroSubtitle, FeedVideoView video) {
        this.rootView = rootView;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.heroTitle = heroTitle;
        this.heroSubtitle = heroSubtitle;
        this.video = video;
    }

    public static FeedVideoHeroBinding bind(View view) {
        // viewID always holds the id of the current lookup, so a failed nested check falls through
        // to the throw with the missing id; if subtitleLabel is absent, for example, the message
        // names the subtitleLabel resource.
        int viewID = HeroViewIds.titleLabel;
        TextView titleLabel = (TextView) ViewBindings.findChildViewById(view, viewID);
        if (titleLabel != null) {
            viewID = HeroViewIds.subtitleLabel;
            TextView subtitleLabel = (TextView) ViewBindings.findChildViewById(view, viewID);
            if (subtitleLabel != null) {
                viewID = HeroViewIds.titleText;
                AppCompatTextView heroTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, viewID);
                if (heroTitle != null) {
                    viewID = HeroViewIds.subtitleText;
                    AppCompatTextView heroSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, viewID);
                    if (heroSubtitle != null) {
                        viewID = HeroViewIds.video;
                        FeedVideoView video = (FeedVideoView) ViewBindings.findChildViewById(view, viewID);
                        if (video != null) {
                            // The root is cast to FeedVideoHeroView, so binding any other view
                            // type throws ClassCastException even when every child is present.
                            return new FeedVideoHeroBinding((FeedVideoHeroView) view, titleLabel, subtitleLabel, heroTitle, heroSubtitle, video);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewID);
        // Throws instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FeedVideoHeroView getRootView() {
        return rootView;
    }
}
