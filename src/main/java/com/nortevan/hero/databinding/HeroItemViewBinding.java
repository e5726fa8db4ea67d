/*
 * Binds a HeroItemView's picture, progress bar, title text and subtitle text to typed fields. bind
 * looks up each child by id in a fixed order and throws on the first one missing. There is no
 * getRootView, so the stored root is reachable only inside this class.
 */
package com.nortevan.hero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.hero.HeroItemView;
import com.nortevan.hero.HeroViewIds;

public final class HeroItemViewBinding {

    private final HeroItemView rootView;

    public final ImageView picture;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final TextView subtitleText;

    private HeroItemViewBinding(HeroItemView rootView, ImageView picture, ProgressBar progressBar, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.picture = picture;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static HeroItemViewBinding bind(View view) {
        // viewID tracks the lookup being attempted; a null at any step skips the rest and reaches
        // the throw with that id, e.g. a missing titleText leaves viewID at titleText.
        int viewID = HeroViewIds.picture;
        ImageView picture = (ImageView) ViewBindings.findChildViewById(view, viewID);
        if (picture != null) {
            viewID = HeroViewIds.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, viewID);
            if (progressBar != null) {
                viewID = HeroViewIds.titleText;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, viewID);
                if (titleText != null) {
                    viewID = HeroViewIds.subtitleText;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, viewID);
                    if (subtitleText != null) {
                        // Casting the root to HeroItemView means a view of any other type throws
                        // ClassCastException.
                        return new HeroItemViewBinding((HeroItemView) view, picture, progressBar, titleText, subtitleText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewID);
        // The message is built from the resource name of the first id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
