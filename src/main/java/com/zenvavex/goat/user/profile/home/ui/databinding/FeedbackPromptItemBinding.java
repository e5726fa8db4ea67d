/*
 * Binds a feedback prompt item view to its icon, title, message and close children. bind() returns
 * the typed references only when every child is present, and fails with a message naming the first
 * missing one.
 */
package com.zenvavex.goat.user.profile.home.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.user.profile.home.ui.UserProfileHomeViewIds;
import com.zenvavex.goat.user.profile.home.ui.epoxy.FeedbackPromptItemView;

/**
 * View binding for {@link FeedbackPromptItemView}.
 */
public final class FeedbackPromptItemBinding {
    private final FeedbackPromptItemView rootView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView messageView;
    public final ImageView closeView;
    /**
     * This is the same object as the root view, exposed publicly with its concrete type.
     */
    public final FeedbackPromptItemView promptView;

    private FeedbackPromptItemBinding(
        FeedbackPromptItemView rootView,
        ImageView iconView,
        TextView titleView,
        TextView messageView,
        ImageView closeView,
        FeedbackPromptItemView promptView
    ) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.closeView = closeView;
        this.promptView = promptView;
    }

    /**
     * Looks up the children in a fixed order, and id always holds the last ID tried. For example,
     * if the icon and title are found but the message is missing, id is feedbackPromptMessage when
     * the failure message is built.
     */
    public static FeedbackPromptItemBinding bind(View view) {
        int id = UserProfileHomeViewIds.feedbackPromptIcon;
        ImageView iconView = ViewBindings.findChildViewById(view, id);
        if (iconView != null) {
            id = UserProfileHomeViewIds.feedbackPromptTitle;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                id = UserProfileHomeViewIds.feedbackPromptMessage;
                TextView messageView = ViewBindings.findChildViewById(view, id);
                if (messageView != null) {
                    id = UserProfileHomeViewIds.feedbackPromptClose;
                    ImageView closeView = ViewBindings.findChildViewById(view, id);
                    if (closeView != null) {
                        // The cast runs only after all four children are found, and it throws
                        // ClassCastException if the root is not a FeedbackPromptItemView.
                        FeedbackPromptItemView promptView = (FeedbackPromptItemView) view;
                        return new FeedbackPromptItemBinding(
                            (FeedbackPromptItemView) view,
                            iconView,
                            titleView,
                            messageView,
                            closeView,
                            promptView
                        );
                    }
                }
            }
        }
        // Reached when a lookup returns null. getResourceName turns the failing ID into its
        // resource name, and it throws Resources.NotFoundException if that ID is unknown.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
