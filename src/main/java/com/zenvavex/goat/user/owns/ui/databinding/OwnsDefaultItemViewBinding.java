/*
 * Binds one OwnsDefaultItemView to its fourteen required child views so callers use typed fields
 * instead of repeated lookups. bind is the only way to get an instance: it searches under the
 * given root for each ID from OwnsViewIds in a fixed order. It then either returns a binding
 * holding all of them plus the root, or throws NullPointerException naming the first ID it could
 * not find.
 */
package com.zenvavex.goat.user.owns.ui.databinding;

public final class OwnsDefaultItemViewBinding {
    /**
     * Typed as OwnsDefaultItemView, so bind must cast the root before storing it.
     */
    private final com.zenvavex.goat.user.owns.ui.epoxy.OwnsDefaultItemView rootView;

    public final androidx.constraintlayout.widget.Guideline guideline;

    public final android.widget.Button actionButton;

    public final android.widget.TextView titleView;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * Typed as plain View, so a view of any class with this ID satisfies the lookup.
     */
    public final android.view.View divider;

    public final android.widget.TextView subtitleView;

    public final android.widget.TextView priceView;

    public final android.widget.TextView detailView;

    public final android.widget.TextView valueView;

    public final android.widget.ImageView iconView;

    public final android.widget.TextView badgeView;

    public final android.widget.TextView labelView;

    public final android.widget.TextView countView;

    public final android.widget.TextView statusView;

    /**
     * Private, so only bind can create a binding, and only after every view was found; each
     * parameter goes straight into the field of the same name.
     */
    private OwnsDefaultItemViewBinding(com.zenvavex.goat.user.owns.ui.epoxy.OwnsDefaultItemView rootView,
            androidx.constraintlayout.widget.Guideline guideline, android.widget.Button actionButton,
            android.widget.TextView titleView, androidx.constraintlayout.widget.ConstraintLayout container,
            android.view.View divider, android.widget.TextView subtitleView, android.widget.TextView priceView,
            android.widget.TextView detailView, android.widget.TextView valueView, android.widget.ImageView iconView,
            android.widget.TextView badgeView, android.widget.TextView labelView, android.widget.TextView countView,
            android.widget.TextView statusView) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.container = container;
        this.divider = divider;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.detailView = detailView;
        this.valueView = valueView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.labelView = labelView;
        this.countView = countView;
        this.statusView = statusView;
    }

    /**
     * Accepts any View, but the final cast requires an OwnsDefaultItemView; a root of another
     * class passes every lookup and then fails with ClassCastException.
     */
    public static com.zenvavex.goat.user.owns.ui.databinding.OwnsDefaultItemViewBinding bind(
            android.view.View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labeled block and skips the return, so code after the
        // block runs only on a miss.
        missingId: {
            // id always holds the ID being searched, so after a break it names the missing view.
            // Example: if the guideline is found but DEFAULT_ACTION_BUTTON is not, the break
            // leaves id at DEFAULT_ACTION_BUTTON and the remaining twelve views are never
            // searched.
            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.GUIDELINE;
            // findChildViewById is generic, so a view with this ID but of another class throws
            // ClassCastException at this assignment instead of being reported as missing.
            androidx.constraintlayout.widget.Guideline guideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.DEFAULT_ACTION_BUTTON;
            android.widget.Button actionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.DEFAULT_TITLE;
            android.widget.TextView titleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.DEFAULT_CONTAINER;
            androidx.constraintlayout.widget.ConstraintLayout container = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.DEFAULT_DIVIDER;
            android.view.View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.DEFAULT_SUBTITLE;
            android.widget.TextView subtitleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.DEFAULT_PRICE;
            android.widget.TextView priceView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.DEFAULT_DETAIL;
            android.widget.TextView detailView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.DEFAULT_VALUE;
            android.widget.TextView valueView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.DEFAULT_ICON;
            android.widget.ImageView iconView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.DEFAULT_BADGE;
            android.widget.TextView badgeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.DEFAULT_LABEL;
            android.widget.TextView labelView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.DEFAULT_COUNT;
            android.widget.TextView countView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }

            // Last lookup; a miss here is reported only when all thirteen earlier views were
            // found.
            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.DEFAULT_STATUS;
            android.widget.TextView statusView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root cast is the final check.
            return new OwnsDefaultItemViewBinding((com.zenvavex.goat.user.owns.ui.epoxy.OwnsDefaultItemView) rootView, guideline, actionButton, titleView, container, divider, subtitleView, priceView, detailView, valueView, iconView, badgeView, labelView, countView, statusView);
        }
        // The local missingId shares its name with the block label, which Java allows because
        // labels and variables are separate namespaces. getResourceName turns the int ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Whatever class the absent view has, callers see NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
