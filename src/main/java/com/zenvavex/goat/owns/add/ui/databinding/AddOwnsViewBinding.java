/*
 * Binds an AddOwnsView layout to typed references of its children: bind searches the root for each
 * required id in a fixed order, casts every match to the widget type its field expects, and only
 * when all eleven lookups succeed constructs the binding around the root itself. A missing child
 * stops the search and raises an exception naming that child's resource, so a binding never holds
 * a null view. All references are final and set once by the private constructor.
 */
package com.zenvavex.goat.owns.add.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenvavex.goat.owns.add.ui.AddOwnsIds;
import com.zenvavex.goat.owns.add.ui.AddOwnsView;

public final class AddOwnsViewBinding {
    /**
     * Receives the same object as addOwnsView, since bind passes the cast root for both; this copy
     * is not exposed.
     */
    private final AddOwnsView rootView;
    public final View topView;
    public final ImageView leftIcon;

    public final TextView titleText;
    public final ImageView rightIcon;
    public final TextView subtitleText;

    public final EpoxyRecyclerView recyclerView;

    public final Button doneButton;
    public final TextView emptyText;

    public final TextView footerText;
    public final View bottomView;

    public final AddOwnsView addOwnsView;
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, which supplies arguments in the same order as the
     * fields.
     */
    private AddOwnsViewBinding(final AddOwnsView rootView, final View topView, final ImageView leftIcon,
                               final TextView titleText,  final ImageView rightIcon, final TextView subtitleText,
                               final EpoxyRecyclerView recyclerView,  final Button doneButton, final TextView emptyText,
                               final TextView footerText, final View bottomView, final AddOwnsView ownsview, final Toolbar toolbar) {
        this.rootView = rootView;
        this.topView = topView;
        this.leftIcon = leftIcon;
        this.titleText = titleText;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.doneButton = doneButton;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.bottomView = bottomView;
        this.addOwnsView = ownsview;
        this.toolbar = toolbar;
    }

    // Looks up each required child in turn; the id of the first one missing is reported.
    public static AddOwnsViewBinding bind(final View view) {
        // id is reassigned before every lookup so that, when a lookup returns null and the nested
        // ifs fall through, it still holds the id that failed; for example, with top_view and
        // left_icon found but title_text absent, the message names title_text.
        int id = AddOwnsIds.top_view;
        // findChildViewById returns null when no child of the root carries that id, which sends
        // control to the throw below.
        View topView = ViewBindings.findChildViewById(view, id);
        if (topView != null) {
            id = AddOwnsIds.left_icon;
            // Casting a null result is harmless, but a child with the right id and another widget
            // type throws ClassCastException rather than the missing-view error.
            ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (leftIcon != null) {
                id = AddOwnsIds.title_text;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    id = AddOwnsIds.right_icon;
                    ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (rightIcon != null) {
                        id = AddOwnsIds.subtitle_text;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (subtitleText != null) {
                            id = AddOwnsIds.recycler_view;
                            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = AddOwnsIds.done_button;
                                Button doneButton = (Button) ViewBindings.findChildViewById(view, id);
                                if (doneButton != null) {
                                    id = AddOwnsIds.empty_text;
                                    TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (emptyText != null) {
                                        id = AddOwnsIds.footer_text;
                                        TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (footerText != null) {
                                            id = AddOwnsIds.bottom_view;
                                            View bottomView = ViewBindings.findChildViewById(view, id);
                                            if (bottomView != null) {
                                                // The root itself is cast here, after bottom_view is
                                                // found but before the toolbar lookup, so a root
                                                // that is not an AddOwnsView throws
                                                // ClassCastException even when every child exists.
                                                AddOwnsView addOwnsView = (AddOwnsView) view;
                                                id = AddOwnsIds.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                                if (toolbar != null) {
                                                    // The cast root is passed twice, filling both
                                                    // rootView and addOwnsView.
                                                    return new AddOwnsViewBinding(
                                                        addOwnsView,
                                                        topView,
                                                        leftIcon,
                                                        titleText,
                                                        rightIcon,
                                                        subtitleText,
                                                        recyclerView,
                                                        doneButton,
                                                        emptyText,
                                                        footerText,
                                                        bottomView,
                                                        addOwnsView,
                                                        toolbar
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the qualified form package:type/entry and throws
        // Resources.NotFoundException if id has no resource name.
        String resourceName = view.getResources().getResourceName(id);
        // Reported as a NullPointerException whose message appends that name to a fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
