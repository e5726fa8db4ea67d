/*
 * Binds one OwnsListingItemView to its sixteen required child views: two dividers, two icons and
 * twelve other widgets, held in typed fields. bind searches under the given root for each ID in a
 * fixed order and stops at the first one absent, throwing NullPointerException with that ID's
 * resource name. Only when all sixteen exist does it cast the root and build the binding through
 * the private constructor, so a binding never holds a null view.
 */
package com.zenvavex.goat.user.owns.ui.databinding;

public final class OwnsListingItemViewBinding {
    /**
     * Typed as OwnsListingItemView, so bind must cast the root before storing it.
     */
    private final com.zenvavex.goat.user.owns.ui.epoxy.OwnsListingItemView rootView;

    public final androidx.constraintlayout.widget.Guideline guideline;

    public final android.widget.TextView titleView;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * Both dividers are typed as plain View, so a view of any class with the matching ID is
     * accepted.
     */
    public final android.view.View topDivider;

    public final android.view.View bottomDivider;

    public final android.widget.TextView subtitleView;

    public final android.widget.TextView priceView;

    public final android.widget.TextView detailView;

    /**
     * The two ImageView fields use separate IDs, LISTING_LEFT_ICON and LISTING_RIGHT_ICON, and
     * both must be present.
     */
    public final android.widget.ImageView leftIcon;

    public final android.widget.ImageView rightIcon;

    public final android.widget.TextView badgeView;

    public final android.widget.TextView labelView;

    public final android.widget.TextView countView;

    public final android.widget.TextView statusView;

    public final android.widget.TextView footerView;

    public final android.widget.TextView extraView;

    /**
     * Private, so bind is the only caller and passes only views it has found; each parameter goes
     * straight into the field of the same name.
     */
    private OwnsListingItemViewBinding(com.zenvavex.goat.user.owns.ui.epoxy.OwnsListingItemView rootView,
            androidx.constraintlayout.widget.Guideline guideline, android.widget.TextView titleView,
            androidx.constraintlayout.widget.ConstraintLayout container, android.view.View topDivider,
            android.view.View bottomDivider, android.widget.TextView subtitleView, android.widget.TextView priceView,
            android.widget.TextView detailView, android.widget.ImageView leftIcon, android.widget.ImageView rightIcon,
            android.widget.TextView badgeView, android.widget.TextView labelView, android.widget.TextView countView,
            android.widget.TextView statusView, android.widget.TextView footerView, android.widget.TextView extraView) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.titleView = titleView;
        this.container = container;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.detailView = detailView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.badgeView = badgeView;
        this.labelView = labelView;
        this.countView = countView;
        this.statusView = statusView;
        this.footerView = footerView;
        this.extraView = extraView;
    }

    /**
     * Accepts any View, but the final cast requires an OwnsListingItemView; a root of another
     * class passes every lookup and then fails with ClassCastException.
     */
    public static com.zenvavex.goat.user.owns.ui.databinding.OwnsListingItemViewBinding bind(
            android.view.View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labeled block and skips the return, so code after the
        // block runs only on a miss.
        missingId: {
            // Uses the same GUIDELINE constant as the default item binding, while every other ID
            // here has its own LISTING_ constant. id is overwritten before each search, so after a
            // break it names the view that was not found.
            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.GUIDELINE;
            // findChildViewById is generic, so a view with this ID but of another class throws
            // ClassCastException here rather than counting as missing.
            androidx.constraintlayout.widget.Guideline guideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.LISTING_TITLE;
            android.widget.TextView titleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.LISTING_CONTAINER;
            androidx.constraintlayout.widget.ConstraintLayout container = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.LISTING_TOP_DIVIDER;
            android.view.View topDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            // Example: if the top divider is found but LISTING_BOTTOM_DIVIDER is not, id stays at
            // LISTING_BOTTOM_DIVIDER, the message names that resource, and the eleven views after
            // it are never searched.
            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.LISTING_BOTTOM_DIVIDER;
            android.view.View bottomDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.LISTING_SUBTITLE;
            android.widget.TextView subtitleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.LISTING_PRICE;
            android.widget.TextView priceView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.LISTING_DETAIL;
            android.widget.TextView detailView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            // Icons are searched left before right, so when both are absent only the left one is
            // reported.
            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.LISTING_LEFT_ICON;
            android.widget.ImageView leftIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.LISTING_RIGHT_ICON;
            android.widget.ImageView rightIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.LISTING_BADGE;
            android.widget.TextView badgeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.LISTING_LABEL;
            android.widget.TextView labelView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.LISTING_COUNT;
            android.widget.TextView countView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.LISTING_STATUS;
            android.widget.TextView statusView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.LISTING_FOOTER;
            android.widget.TextView footerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            // Last lookup; a miss here is reported only when all fifteen earlier views were found.
            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.LISTING_EXTRA;
            android.widget.TextView extraView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (extraView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root cast is the final check.
            return new OwnsListingItemViewBinding((com.zenvavex.goat.user.owns.ui.epoxy.OwnsListingItemView) rootView, guideline, titleView, container, topDivider, bottomDivider, subtitleView, priceView, detailView, leftIcon, rightIcon, badgeView, labelView, countView, statusView, footerView, extraView);
        }
        // The local missingId shares its name with the block label, which Java allows because
        // labels and variables are separate namespaces. getResourceName converts the int ID into
        // its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Whatever class the absent view has, callers see NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
