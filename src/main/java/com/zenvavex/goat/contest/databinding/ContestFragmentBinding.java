/*
 * Binds a contest screen layout with a FrameLayout root to 27 typed child views. These cover
 * contest text, icons, buttons, a progress bar, an Epoxy list, ConstraintLayout helpers, and a
 * group of enter-tickets and disclaimer views. bind is the only way to get an instance, since the
 * constructor is private. It runs the lookups one after another, each guarded by a null check, so
 * every one of the 27 views must exist in the layout. When any lookup returns null, control leaves
 * the nested blocks and reaches a single throw that reports the missing view's resource name.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenvavex.goat.contest.ViewIds;

public final class ContestFragmentBinding {
    /**
     * Each public field is set once in the constructor and never reassigned, and bind guarantees
     * that none of them is null.
     */
    public final Button actionButton;

    public final TextView bottomText;

    /**
     * A ConstraintLayout Group, which sets the visibility of the views it references all at once.
     */
    public final Group contentGroup;

    public final View divider;

    public final TextView emptyText;

    public final TextView footerText;

    /**
     * A ConstraintLayout Guideline, a positioning aid that draws nothing but is still bound like
     * any other child.
     */
    public final Guideline guideline;

    public final ImageView iconImage;

    public final TextView loadingText;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final ProgressBar progressBar;

    /**
     * The EpoxyRecyclerView for the contest list, cast from the lookup result in bind.
     */
    public final EpoxyRecyclerView recyclerView;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView titleText;

    public final TextView trailingText;

    /**
     * The fields from here through usOnlyAdditionalTerms are filled by the second set of lookups,
     * inside the labeled block in bind.
     */
    public final ProgressBar enterTicketsProgressBar;

    public final TextView enterTicketsTitleTextView;

    public final Group enterTicketsSizeGroup;

    public final Button enterTicketsEnterButton;

    public final ImageView enterTicketsBackButton;

    public final Button enterAllTickets;

    public final ImageView enterTicketsInfoButton;

    public final TextView usOnlyDisclaimerTextView;

    public final TextView usOnlyAdditionalTerms;

    /**
     * The view passed to bind, cast to FrameLayout. It is the only field not found by an id
     * lookup.
     */
    private final FrameLayout rootView;

    /**
     * Private, so instances come only from bind after it has null-checked every argument. The
     * parameter order differs from the field declaration order, so callers must match arguments by
     * position.
     */
    private ContestFragmentBinding(FrameLayout rootView, TextView titleText, ImageView iconImage, TextView subtitleText, TextView detailText, Button actionButton, TextView statusText, ImageView leftIcon, ImageView rightIcon, ProgressBar progressBar, TextView footerText, Group contentGroup, View divider, EpoxyRecyclerView recyclerView, TextView emptyText, TextView loadingText, Guideline guideline, TextView bottomText, TextView trailingText, ProgressBar enterTicketsProgressBar, TextView enterTicketsTitleTextView, Group enterTicketsSizeGroup, Button enterTicketsEnterButton, ImageView enterTicketsBackButton, Button enterAllTickets, ImageView enterTicketsInfoButton, TextView usOnlyDisclaimerTextView, TextView usOnlyAdditionalTerms) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.progressBar = progressBar;
        this.footerText = footerText;
        this.contentGroup = contentGroup;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.loadingText = loadingText;
        this.guideline = guideline;
        this.bottomText = bottomText;
        this.trailingText = trailingText;
        this.enterTicketsProgressBar = enterTicketsProgressBar;
        this.enterTicketsTitleTextView = enterTicketsTitleTextView;
        this.enterTicketsSizeGroup = enterTicketsSizeGroup;
        this.enterTicketsEnterButton = enterTicketsEnterButton;
        this.enterTicketsBackButton = enterTicketsBackButton;
        this.enterAllTickets = enterAllTickets;
        this.enterTicketsInfoButton = enterTicketsInfoButton;
        this.usOnlyDisclaimerTextView = usOnlyDisclaimerTextView;
        this.usOnlyAdditionalTerms = usOnlyAdditionalTerms;
    }

    /**
     * Looks up each child among the descendants of view, skipping view itself, in a fixed order. i
     * is reassigned before every lookup and left alone afterwards, so at the throw it holds
     * exactly the id that was not found. A view found under the right id but of the wrong class
     * raises ClassCastException at its cast. A root that is not a FrameLayout fails at the final
     * cast.
     */
    public static ContestFragmentBinding bind(View view) {
        int i = ViewIds.contestTitle;
        // This is the first lookup. If it fails, no other view is searched, and the message names
        // the resource behind ViewIds.contestTitle.
        TextView titleText = (TextView)ViewBindings.findChildViewById(view, i);
        if (titleText != null) {
            i = ViewIds.contestIcon;
            ImageView iconImage = (ImageView)ViewBindings.findChildViewById(view, i);
            if (iconImage != null) {
                i = ViewIds.contestSubtitle;
                TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, i);
                if (subtitleText != null) {
                    i = ViewIds.contestDetail;
                    TextView detailText = (TextView)ViewBindings.findChildViewById(view, i);
                    if (detailText != null) {
                        i = ViewIds.contestAction;
                        Button actionButton = (Button)ViewBindings.findChildViewById(view, i);
                        if (actionButton != null) {
                            i = ViewIds.contestStatus;
                            TextView statusText = (TextView)ViewBindings.findChildViewById(view, i);
                            if (statusText != null) {
                                i = ViewIds.contestLeftIcon;
                                ImageView leftIcon = (ImageView)ViewBindings.findChildViewById(view, i);
                                if (leftIcon != null) {
                                    i = ViewIds.contestRightIcon;
                                    ImageView rightIcon = (ImageView)ViewBindings.findChildViewById(view, i);
                                    if (rightIcon != null) {
                                        i = ViewIds.contestProgress;
                                        // The first of two ProgressBar fields. The other,
                                        // enterTicketsProgressBar, is found later under a
                                        // different id.
                                        ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, i);
                                        if (progressBar != null) {
                                            i = ViewIds.contestFooter;
                                            TextView footerText = (TextView)ViewBindings.findChildViewById(view, i);
                                            if (footerText != null) {
                                                i = ViewIds.contestContentGroup;
                                                // Group is a View subclass, so findChildViewById
                                                // returns it like any widget.
                                                Group contentGroup = (Group)ViewBindings.findChildViewById(view, i);
                                                if (contentGroup != null) {
                                                    i = ViewIds.contestDivider;
                                                    // There is no cast here because the divider is
                                                    // stored as a plain View, so any view class under
                                                    // this id is accepted.
                                                    View divider = ViewBindings.findChildViewById(view, i);
                                                    if (divider != null) {
                                                        i = ViewIds.contestRecycler;
                                                        // Cast to EpoxyRecyclerView. A plain RecyclerView
                                                        // under this id would throw ClassCastException here
                                                        // rather than report a missing view.
                                                        EpoxyRecyclerView recyclerView = (EpoxyRecyclerView)ViewBindings.findChildViewById(view, i);
                                                        if (recyclerView != null) {
                                                            i = ViewIds.contestEmpty;
                                                            TextView emptyText = (TextView)ViewBindings.findChildViewById(view, i);
                                                            if (emptyText != null) {
                                                                i = ViewIds.contestLoading;
                                                                TextView loadingText = (TextView)ViewBindings.findChildViewById(view, i);
                                                                if (loadingText != null) {
                                                                    i = ViewIds.contestGuideline;
                                                                    // The Guideline must exist even though it is never
                                                                    // drawn. A layout without it makes bind throw.
                                                                    Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, i);
                                                                    if (guideline != null) {
                                                                        i = ViewIds.contestBottom;
                                                                        TextView bottomText = (TextView)ViewBindings.findChildViewById(view, i);
                                                                        if (bottomText != null) {
                                                                            i = ViewIds.contestTrailing;
                                                                            TextView trailingText = (TextView)ViewBindings.findChildViewById(view, i);
                                                                            // This is the last of the first eighteen lookups.
                                                                            // After this point the checks switch from nesting to
                                                                            // break statements inside the labeled block.
                                                                            if (trailingText != null) {
                                                                                    // The enter-tickets views follow; the first one missing ends the lookups.
                                                                                    lookups: {
                                                                                        // Each break lookups skips the return below and
                                                                                        // leaves the block with i set to the failing id.
                                                                                        // Example: if enterTicketsSizeGroup is absent, the
                                                                                        // two lookups before it succeed, i becomes
                                                                                        // ViewIds.enterTicketsSizeGroup, and the break runs.
                                                                                        // Control then falls through every enclosing if to
                                                                                        // the throw, whose message ends with that view's
                                                                                        // resource name.
                                                                                        i = ViewIds.enterTicketsProgressBar;
                                                                                        ProgressBar enterTicketsProgressBar = (ProgressBar)ViewBindings.findChildViewById(view, i);
                                                                                        if (enterTicketsProgressBar == null) break lookups;
                                                                                        i = ViewIds.enterTicketsTitleTextView;
                                                                                        TextView enterTicketsTitleTextView = (TextView)ViewBindings.findChildViewById(view, i);
                                                                                        if (enterTicketsTitleTextView == null) break lookups;
                                                                                        i = ViewIds.enterTicketsSizeGroup;
                                                                                        Group enterTicketsSizeGroup = (Group)ViewBindings.findChildViewById(view, i);
                                                                                        if (enterTicketsSizeGroup == null) break lookups;
                                                                                        i = ViewIds.enterTicketsEnterButton;
                                                                                        Button enterTicketsEnterButton = (Button)ViewBindings.findChildViewById(view, i);
                                                                                        if (enterTicketsEnterButton == null) break lookups;
                                                                                        i = ViewIds.enterTicketsBackButton;
                                                                                        ImageView enterTicketsBackButton = (ImageView)ViewBindings.findChildViewById(view, i);
                                                                                        if (enterTicketsBackButton == null) break lookups;
                                                                                        i = ViewIds.enterAllTickets;
                                                                                        // The second Button in this group. It and
                                                                                        // enterTicketsEnterButton use separate ids, so both
                                                                                        // must be present.
                                                                                        Button enterAllTickets = (Button)ViewBindings.findChildViewById(view, i);
                                                                                        if (enterAllTickets == null) break lookups;
                                                                                        i = ViewIds.enterTicketsInfoButton;
                                                                                        ImageView enterTicketsInfoButton = (ImageView)ViewBindings.findChildViewById(view, i);
                                                                                        if (enterTicketsInfoButton == null) break lookups;
                                                                                        i = ViewIds.usOnlyDisclaimerTextView;
                                                                                        TextView usOnlyDisclaimerTextView = (TextView)ViewBindings.findChildViewById(view, i);
                                                                                        if (usOnlyDisclaimerTextView == null) break lookups;
                                                                                        i = ViewIds.usOnlyAdditionalTerms;
                                                                                        // This is the final lookup; the binding is built
                                                                                        // only if it also succeeds.
                                                                                        TextView usOnlyAdditionalTerms = (TextView)ViewBindings.findChildViewById(view, i);
                                                                                        if (usOnlyAdditionalTerms == null) break lookups;
                                                                                        // Reached only when all 27 lookups are non-null. The
                                                                                        // root is cast to FrameLayout here, last, so a wrong
                                                                                        // root type surfaces only after every child was
                                                                                        // found.
                                                                                        return new ContestFragmentBinding((FrameLayout)view, titleText, iconImage, subtitleText, detailText, actionButton, statusText, leftIcon, rightIcon, progressBar, footerText, contentGroup, divider, recyclerView, emptyText, loadingText, guideline, bottomText, trailingText, enterTicketsProgressBar, enterTicketsTitleTextView, enterTicketsSizeGroup, enterTicketsEnterButton, enterTicketsBackButton, enterAllTickets, enterTicketsInfoButton, usOnlyDisclaimerTextView, usOnlyAdditionalTerms);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path for both the nested ifs and the break statements. getResourceName
        // turns the numeric id into its package:type/entry name for the message.
        String str = view.getResources().getResourceName(i);
        // No partly built binding is ever returned: bind either returns a complete object or
        // throws.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
