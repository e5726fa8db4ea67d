/*
 * Binds a LongFormVideoHeroView's title and subtitle AppCompatTextViews and its LongFormVideoView
 * to typed fields. bind looks up the three children by id in a fixed order, throws on the first
 * that is missing, and otherwise returns a binding whose getRootView gives back the cast root.
 */
package com.nortevan.hero.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.hero.HeroViewIds;
import com.nortevan.hero.video.LongFormVideoHeroView;
import com.nortevan.videoplayer.view.longform.LongFormVideoView;

public final class LongFormVideoHeroBinding {

    private final LongFormVideoHeroView rootView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final LongFormVideoView video;

    private LongFormVideoHeroBinding(LongFormVideoHeroView rootView, AppCompatTextView titleText, AppCompatTextView subtitleText, LongFormVideoView video) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.video = video;
    }

    public static LongFormVideoHeroBinding bind(View view) {
        // viewID always names the current lookup, so if video is absent, for example, the throw
        // reports the video id's resource name.
        int viewID = HeroViewIds.titleText;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewID);
        if (titleText != null) {
            viewID = HeroViewIds.subtitleText;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewID);
            if (subtitleText != null) {
                viewID = HeroViewIds.video;
                LongFormVideoView video = (LongFormVideoView) ViewBindings.findChildViewById(view, viewID);
                if (video != null) {
                    // The root is cast to LongFormVideoHeroView only after all three children are
                    // found; another view type throws ClassCastException.
                    return new LongFormVideoHeroBinding((LongFormVideoHeroView) view, titleText, subtitleText, video);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewID);
        // Throws rather than returning null, so a returned binding always has all three children.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LongFormVideoHeroView getRootView() {
        return rootView;
    }
}
