/*
 * Binds a FrameLayout holding a message TextView and a ProgressBar. Only bind is offered, so the
 * view tree must already exist, as it does when SellerFormBinding passes in its nested indicator
 * view.
 */
package com.zenvavex.goat.seller.onboarding.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenvavex.goat.seller.onboarding.ViewIds;

public final class ProgressIndicatorBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private; bind is the only caller.
     */
    private ProgressIndicatorBinding(@NonNull FrameLayout rootView, @NonNull TextView messageText, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.progressBar = progressBar;
    }

    /**
     * Checks messageText first, then progressBar, and names the first one missing in the
     * NullPointerException. The root is cast to FrameLayout only once both are found.
     */
    @NonNull
    public static ProgressIndicatorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.messageText;
            TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = ViewIds.progressBar;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new ProgressIndicatorBinding((FrameLayout) rootView, messageText, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
