/*
 * Finds the child views of an order reservation layout once, by id, and keeps them as final fields
 * so callers can reach each view without searching the hierarchy again. The static bind method is
 * the only way to get an instance. It looks up 69 views one after another under the given root and
 * checks each for null. Only when every lookup succeeds does it pass them, with the root cast to
 * OrderReservationView, to the private constructor. The first lookup that finds nothing ends the
 * chain, and that view's id is turned into a resource name for the NullPointerException message.
 * Instances share no state; each bind call searches the hierarchy anew, and the fields never
 * change afterwards.
 */
package com.nortevan.orderreservation.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.orderreservation.OrderReservationView;
import com.nortevan.swipebutton.SwipeButton;

/**
 * Instances are fixed holders: every field is final and set only in the constructor, so a binding
 * reflects the hierarchy as it was when bind ran. A view that is later replaced or added under the
 * same id is not seen through these fields, and the old reference stays in place.
 */
public final class OrderReservationBinding {
    /**
     * Holds the root exactly as bind received it, after the cast to OrderReservationView, so a
     * root of any other class never reaches this field; it is private and only the constructor
     * writes it.
     */
    private final OrderReservationView rootView;
    /**
     * Each public field from here down holds the view found under the root by the id constant of
     * the same name in OrderReservationIds. None can be null, because bind throws rather than
     * build a binding with a view missing.
     */
    public final TextView amountText;
    public final FrameLayout bottomFrame;
    public final TextView cancelText;
    public final FrameLayout contentFrame;
    public final TextView dateText;
    /**
     * Typed as SwipeButton, so the view carrying this id must be that class or a subclass. A view
     * of another class does not reach the null check; it fails with a ClassCastException inside
     * bind instead of the missing-view exception.
     */
    public final SwipeButton swipeButton;
    public final ImageView closeImage;
    /**
     * detailFrame and footerFrame are the two fields typed as Conductor's ChangeHandlerFrameLayout
     * rather than a plain FrameLayout. A layout that gives either id to an ordinary FrameLayout
     * fails in bind with a ClassCastException.
     */
    public final ChangeHandlerFrameLayout detailFrame;
    /**
     * Declared as plain View, so whatever widget carries this id is accepted; only its absence can
     * make bind fail here.
     */
    public final View divider;
    /**
     * discountFrame, discountLabel and discountText are three independent lookups with their own
     * ids. bind requires all three to exist even if a caller uses only one of them.
     */
    public final FrameLayout discountFrame;
    public final TextView discountLabel;
    public final TextView discountText;
    /**
     * endGuideline and startGuideline are ConstraintLayout Guideline objects. A Guideline is a
     * real, undrawn view in the hierarchy, so each is looked up and null-checked like any other
     * field, and removing one from the layout breaks bind.
     */
    public final Guideline endGuideline;
    public final Guideline startGuideline;
    public final TextView extraText;
    public final TextView feeLabel;
    public final TextView feeText;
    public final ChangeHandlerFrameLayout footerFrame;
    public final ImageView infoImage;
    public final TextView guestText;
    /**
     * The AndroidX AppCompat Toolbar, not android.widget.Toolbar. The view with this id must be
     * the AppCompat class or a subclass of it for the typed lookup in bind to succeed.
     */
    public final Toolbar toolbar;
    public final ImageView logoImage;
    public final TextView menuText;
    /**
     * FrameLayout fields such as this one are checked only as FrameLayout, so any subclass placed
     * under the id, including ChangeHandlerFrameLayout, is accepted for them.
     */
    public final FrameLayout menuFrame;
    public final TextView nameText;
    public final TextView noticeText;
    public final TextView phoneText;
    public final TextView priceLabel;
    public final TextView priceText;
    /**
     * A plain android.widget.ProgressBar; any ProgressBar subclass under this id satisfies the
     * type as well.
     */
    public final ProgressBar progressBar;
    public final TextView seatText;
    public final ImageView headerImage;
    public final FrameLayout headerFrame;
    public final FrameLayout primaryContainer;
    public final TextView summaryLabel;
    public final TextView summaryText;
    public final FrameLayout secondaryContainer;
    public final TextView subtitleText;
    public final TextView taxLabel;
    public final TextView taxText;
    public final FrameLayout taxFrame;
    public final TextView titleText;
    public final FrameLayout totalFrame;
    /**
     * The fields from here on form a second group. The field list ends with totalText, but in the
     * constructor's parameters and in bind's argument list totalText sits between totalFrame and
     * limitOnePerTextView. Field order and parameter order differ, and only the parameter order
     * matters when calling the constructor.
     */
    public final TextView limitOnePerTextView;
    public final FrameLayout blackBackground;
    /**
     * An ImageView subclass under this id still satisfies the type, as with every ImageView field
     * here.
     */
    public final ImageView orderReservationImage;
    /**
     * close and closeImage are separate ImageView fields bound through separate id constants. bind
     * looks up both and fails if either is absent.
     */
    public final ImageView close;
    public final TextView productTitleTextView;
    public final TextView productSizeTextView;
    public final TextView productPriceTextView;
    public final TextView estimatedTaxTitle;
    public final FrameLayout estimatedTaxRow;
    public final FrameLayout shippingOptions;
    public final FrameLayout paymentOptions;
    public final TextView policyTextView;
    public final TextView internationalNoteTextView;
    public final TextView roomText;
    public final TextView statusText;
    /**
     * Several fields in this group come in row and text pairs, such as subtotalRow with
     * subtotalTextView or shippingRow with shippingTextView. The binding stores them as unrelated
     * fields. It does not check that a text view sits inside its row, because every lookup
     * searches the whole tree under the root.
     */
    public final FrameLayout subtotalRow;
    public final TextView subtotalTextView;
    public final FrameLayout applicableCostsRow;
    public final TextView applicableCostsTextView;
    public final FrameLayout taxesDutiesAppCostsRow;
    public final TextView taxesDutiesAppCostsTextView;
    public final FrameLayout shippingRow;
    public final TextView shippingTextView;
    /**
     * taxTextView is its own field with its own id constant. The binding does not relate it to
     * taxText or taxLabel.
     */
    public final TextView taxTextView;
    public final TextView totalPriceTextView;
    /**
     * Declared last, but it is the 45th constructor parameter, right after totalFrame, and it is
     * also assigned last in the constructor.
     */
    public final TextView totalText;

    /**
     * Private, so bind is the only factory. The 70 parameters are matched to fields by position,
     * and many neighbours share a type, such as TextView next to TextView or FrameLayout next to
     * FrameLayout. The compiler therefore cannot catch two swapped arguments in bind's call. For
     * example, passing feeText (18th) and feeLabel (17th) in reverse compiles and silently binds
     * each field to the other's view.
     */
    private OrderReservationBinding(OrderReservationView rootView, TextView amountText, FrameLayout bottomFrame, TextView cancelText, FrameLayout contentFrame, TextView dateText, SwipeButton swipeButton, ImageView closeImage, ChangeHandlerFrameLayout detailFrame, View divider, FrameLayout discountFrame, TextView discountLabel, TextView discountText, Guideline endGuideline, Guideline startGuideline, TextView extraText, TextView feeLabel, TextView feeText, ChangeHandlerFrameLayout footerFrame, ImageView infoImage, TextView guestText, Toolbar toolbar, ImageView logoImage, TextView menuText, FrameLayout menuFrame, TextView nameText, TextView noticeText, TextView phoneText, TextView priceLabel, TextView priceText, ProgressBar progressBar, TextView seatText, ImageView headerImage, FrameLayout headerFrame, FrameLayout primaryContainer, TextView summaryLabel, TextView summaryText, FrameLayout secondaryContainer, TextView subtitleText, TextView taxLabel, TextView taxText, FrameLayout taxFrame, TextView titleText, FrameLayout totalFrame, TextView totalText, TextView limitOnePerTextView, FrameLayout blackBackground, ImageView orderReservationImage, ImageView close, TextView productTitleTextView, TextView productSizeTextView, TextView productPriceTextView, TextView estimatedTaxTitle, FrameLayout estimatedTaxRow, FrameLayout shippingOptions, FrameLayout paymentOptions, TextView policyTextView, TextView internationalNoteTextView, TextView roomText, TextView statusText, FrameLayout subtotalRow, TextView subtotalTextView, FrameLayout applicableCostsRow, TextView applicableCostsTextView, FrameLayout taxesDutiesAppCostsRow, TextView taxesDutiesAppCostsTextView, FrameLayout shippingRow, TextView shippingTextView, TextView taxTextView, TextView totalPriceTextView) {
        // The assignments start with the second group of fields rather than following parameter
        // order. The order has no effect, because each statement copies one parameter into the
        // field of the same name and nothing reads the fields before construction ends.
        this.limitOnePerTextView = limitOnePerTextView;
        this.blackBackground = blackBackground;
        this.orderReservationImage = orderReservationImage;
        this.close = close;
        this.productTitleTextView = productTitleTextView;
        this.productSizeTextView = productSizeTextView;
        this.productPriceTextView = productPriceTextView;
        this.estimatedTaxTitle = estimatedTaxTitle;
        this.estimatedTaxRow = estimatedTaxRow;
        this.shippingOptions = shippingOptions;
        this.paymentOptions = paymentOptions;
        this.policyTextView = policyTextView;
        this.internationalNoteTextView = internationalNoteTextView;
        this.roomText = roomText;
        this.statusText = statusText;
        this.subtotalRow = subtotalRow;
        this.subtotalTextView = subtotalTextView;
        this.applicableCostsRow = applicableCostsRow;
        this.applicableCostsTextView = applicableCostsTextView;
        this.taxesDutiesAppCostsRow = taxesDutiesAppCostsRow;
        this.taxesDutiesAppCostsTextView = taxesDutiesAppCostsTextView;
        this.shippingRow = shippingRow;
        this.shippingTextView = shippingTextView;
        this.taxTextView = taxTextView;
        this.totalPriceTextView = totalPriceTextView;
        // Receives the root that bind has already cast, so no cast or check happens in the
        // constructor.
        this.rootView = rootView;
        this.amountText = amountText;
        this.bottomFrame = bottomFrame;
        this.cancelText = cancelText;
        this.contentFrame = contentFrame;
        this.dateText = dateText;
        // Stores the reference as given; the constructor never checks for null, so the non-null
        // guarantee for every view field comes only from bind's chain of checks.
        this.swipeButton = swipeButton;
        this.closeImage = closeImage;
        this.detailFrame = detailFrame;
        this.divider = divider;
        this.discountFrame = discountFrame;
        this.discountLabel = discountLabel;
        this.discountText = discountText;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.extraText = extraText;
        this.feeLabel = feeLabel;
        this.feeText = feeText;
        this.footerFrame = footerFrame;
        this.infoImage = infoImage;
        this.guestText = guestText;
        this.toolbar = toolbar;
        this.logoImage = logoImage;
        this.menuText = menuText;
        this.menuFrame = menuFrame;
        this.nameText = nameText;
        this.noticeText = noticeText;
        this.phoneText = phoneText;
        this.priceLabel = priceLabel;
        this.priceText = priceText;
        this.progressBar = progressBar;
        this.seatText = seatText;
        this.headerImage = headerImage;
        this.headerFrame = headerFrame;
        this.primaryContainer = primaryContainer;
        this.summaryLabel = summaryLabel;
        this.summaryText = summaryText;
        this.secondaryContainer = secondaryContainer;
        this.subtitleText = subtitleText;
        this.taxLabel = taxLabel;
        this.taxText = taxText;
        this.taxFrame = taxFrame;
        this.titleText = titleText;
        this.totalFrame = totalFrame;
        // Every final field must be assigned exactly once before the constructor returns, which
        // the compiler enforces. Adding a view therefore means adding a field, a parameter, an
        // assignment here, a lookup in bind and an argument in its constructor call, all in
        // matching positions.
        this.totalText = totalText;
    }

    /**
     * Expects the root of the inflated order reservation layout, and that root must be an
     * OrderReservationView, because the result is built only after a cast. Lookups run one at a
     * time in a fixed order, each nested inside the null check of the one before. The method
     * therefore either returns a binding with all 69 views or throws; it never returns null or a
     * partial binding. Each id triggers its own search of the hierarchy.
     */
    public static OrderReservationBinding bind(View rootView) {
        // One mutable local is reused for every lookup and reassigned just before each search.
        // When a search returns null, it still holds the id that failed, and the error path after
        // the nested blocks reads it.
        int id = com.nortevan.orderreservation.ui.OrderReservationIds.amountText;
        // findChildViewById searches the root's direct children and their descendants, not the
        // root itself, and returns null when no view has the id. The result is cast to the
        // declared type of the local, so a view of the wrong class throws ClassCastException here
        // instead of reaching the null check.
        TextView amountText = ViewBindings.findChildViewById(rootView, id);
        // A null result skips every nested block below and lands on the error path. With
        // amountText missing, id still holds the amountText constant and the exception names that
        // view.
        if (amountText != null) {
            id = com.nortevan.orderreservation.ui.OrderReservationIds.bottomFrame;
            FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
            // Same pattern as every step that follows: assign id, search, test for null. A step
            // that is added, moved or dropped changes which view gets reported when several are
            // missing.
            if (bottomFrame != null) {
                id = com.nortevan.orderreservation.ui.OrderReservationIds.cancelText;
                TextView cancelText = ViewBindings.findChildViewById(rootView, id);
                // Only the first missing view is ever reported. If both cancelText and seatText
                // are absent, the chain stops here at cancelText and never reaches the seatText
                // lookup, so fixing one missing view can reveal another on the next run.
                if (cancelText != null) {
                    id = com.nortevan.orderreservation.ui.OrderReservationIds.contentFrame;
                    FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
                    if (contentFrame != null) {
                        id = com.nortevan.orderreservation.ui.OrderReservationIds.dateText;
                        TextView dateText = ViewBindings.findChildViewById(rootView, id);
                        if (dateText != null) {
                            id = com.nortevan.orderreservation.ui.OrderReservationIds.swipeButton;
                            // The generic lookup returns whatever view has this id, and the
                            // assignment to a SwipeButton local performs the cast. A
                            // non-SwipeButton view under this id throws here, before the null
                            // check runs.
                            SwipeButton swipeButton = ViewBindings.findChildViewById(rootView, id);
                            if (swipeButton != null) {
                                id = com.nortevan.orderreservation.ui.OrderReservationIds.closeImage;
                                ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
                                if (closeImage != null) {
                                    id = com.nortevan.orderreservation.ui.OrderReservationIds.detailFrame;
                                    // Requires a ChangeHandlerFrameLayout under this id; a plain
                                    // FrameLayout passes the search but fails the cast on
                                    // assignment.
                                    ChangeHandlerFrameLayout detailFrame = ViewBindings.findChildViewById(rootView, id);
                                    if (detailFrame != null) {
                                        id = com.nortevan.orderreservation.ui.OrderReservationIds.divider;
                                        View divider = ViewBindings.findChildViewById(rootView, id);
                                        // Any View satisfies the type of divider, so this step can
                                        // fail only by absence.
                                        if (divider != null) {
                                            id = com.nortevan.orderreservation.ui.OrderReservationIds.discountFrame;
                                            FrameLayout discountFrame = ViewBindings.findChildViewById(rootView, id);
                                            if (discountFrame != null) {
                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.discountLabel;
                                                TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (discountLabel != null) {
                                                    id = com.nortevan.orderreservation.ui.OrderReservationIds.discountText;
                                                    TextView discountText = ViewBindings.findChildViewById(rootView, id);
                                                    if (discountText != null) {
                                                        id = com.nortevan.orderreservation.ui.OrderReservationIds.endGuideline;
                                                        // Guidelines are found like ordinary views; a layout
                                                        // that drops either guideline stops the chain at the
                                                        // first of them in this order.
                                                        Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
                                                        if (endGuideline != null) {
                                                            id = com.nortevan.orderreservation.ui.OrderReservationIds.startGuideline;
                                                            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
                                                            if (startGuideline != null) {
                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.extraText;
                                                                TextView extraText = ViewBindings.findChildViewById(rootView, id);
                                                                if (extraText != null) {
                                                                    id = com.nortevan.orderreservation.ui.OrderReservationIds.feeLabel;
                                                                    TextView feeLabel = ViewBindings.findChildViewById(rootView, id);
                                                                    if (feeLabel != null) {
                                                                        id = com.nortevan.orderreservation.ui.OrderReservationIds.feeText;
                                                                        TextView feeText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (feeText != null) {
                                                                            id = com.nortevan.orderreservation.ui.OrderReservationIds.footerFrame;
                                                                            // The second ChangeHandlerFrameLayout lookup; the
                                                                            // same type rule as for detailFrame applies.
                                                                            ChangeHandlerFrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
                                                                            if (footerFrame != null) {
                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.infoImage;
                                                                                ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
                                                                                if (infoImage != null) {
                                                                                    id = com.nortevan.orderreservation.ui.OrderReservationIds.guestText;
                                                                                    TextView guestText = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (guestText != null) {
                                                                                        id = com.nortevan.orderreservation.ui.OrderReservationIds.toolbar;
                                                                                        // The cast targets
                                                                                        // androidx.appcompat.widget.Toolbar, so a platform
                                                                                        // Toolbar under this id throws ClassCastException
                                                                                        // here, not the missing-view exception.
                                                                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (toolbar != null) {
                                                                                            id = com.nortevan.orderreservation.ui.OrderReservationIds.logoImage;
                                                                                            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (logoImage != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.menuText;
                                                                                                TextView menuText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (menuText != null) {
                                                                                                // The indentation stops growing from here, but each
                                                                                                // following if is still nested inside the one
                                                                                                // before. A closing brace added or removed in this
                                                                                                // run changes which lookups guard the return.
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.menuFrame;
                                                                                                FrameLayout menuFrame = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (menuFrame != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.nameText;
                                                                                                TextView nameText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (nameText != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.noticeText;
                                                                                                TextView noticeText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (noticeText != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.phoneText;
                                                                                                TextView phoneText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (phoneText != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.priceLabel;
                                                                                                TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (priceLabel != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.priceText;
                                                                                                TextView priceText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (priceText != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.progressBar;
                                                                                                // A ProgressBar under this id is required even
                                                                                                // though the binding never changes its state; bind
                                                                                                // only records the reference.
                                                                                                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (progressBar != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.seatText;
                                                                                                TextView seatText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (seatText != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.headerImage;
                                                                                                ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (headerImage != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.headerFrame;
                                                                                                FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
                                                                                                // Frames and their text views are found
                                                                                                // independently. A frame present without its text,
                                                                                                // or the reverse, still ends the chain at whichever
                                                                                                // of them is missing first in this order.
                                                                                                if (headerFrame != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.primaryContainer;
                                                                                                FrameLayout primaryContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (primaryContainer != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.summaryLabel;
                                                                                                TextView summaryLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (summaryLabel != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.summaryText;
                                                                                                TextView summaryText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (summaryText != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.secondaryContainer;
                                                                                                FrameLayout secondaryContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (secondaryContainer != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.subtitleText;
                                                                                                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (subtitleText != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.taxLabel;
                                                                                                TextView taxLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (taxLabel != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.taxText;
                                                                                                TextView taxText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (taxText != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.taxFrame;
                                                                                                FrameLayout taxFrame = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (taxFrame != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.titleText;
                                                                                                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (titleText != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.totalFrame;
                                                                                                FrameLayout totalFrame = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (totalFrame != null) {
                                                                                                // totalText is looked up right after totalFrame.
                                                                                                // That matches its position in the constructor's
                                                                                                // parameters, not its place at the end of the field
                                                                                                // list.
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.totalText;
                                                                                                TextView totalText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (totalText != null) {
                                                                                                // From here the lookups follow the second group of
                                                                                                // fields, in the same order as their constructor
                                                                                                // parameters, from limitOnePerTextView through
                                                                                                // totalPriceTextView.
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.limitOnePerTextView;
                                                                                                TextView limitOnePerTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (limitOnePerTextView != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.blackBackground;
                                                                                                FrameLayout blackBackground = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (blackBackground != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.orderReservationImage;
                                                                                                ImageView orderReservationImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (orderReservationImage != null) {
                                                                                                // Looked up separately from closeImage, through its
                                                                                                // own id constant; both must be present for bind to
                                                                                                // succeed.
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.close;
                                                                                                ImageView close = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (close != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.productTitleTextView;
                                                                                                TextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (productTitleTextView != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.productSizeTextView;
                                                                                                TextView productSizeTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (productSizeTextView != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.productPriceTextView;
                                                                                                TextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (productPriceTextView != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.estimatedTaxTitle;
                                                                                                TextView estimatedTaxTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (estimatedTaxTitle != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.estimatedTaxRow;
                                                                                                FrameLayout estimatedTaxRow = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (estimatedTaxRow != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.shippingOptions;
                                                                                                // shippingOptions and paymentOptions are required
                                                                                                // FrameLayouts like the rest; their absence is
                                                                                                // reported through the same exception as any other
                                                                                                // view.
                                                                                                FrameLayout shippingOptions = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (shippingOptions != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.paymentOptions;
                                                                                                FrameLayout paymentOptions = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (paymentOptions != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.policyTextView;
                                                                                                TextView policyTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (policyTextView != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.internationalNoteTextView;
                                                                                                TextView internationalNoteTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (internationalNoteTextView != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.roomText;
                                                                                                TextView roomText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (roomText != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.statusText;
                                                                                                TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (statusText != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.subtotalRow;
                                                                                                // The row and text lookups alternate in pairs from
                                                                                                // here, and each side is checked on its own. A
                                                                                                // missing text view is reported by its own id even
                                                                                                // when its row was found.
                                                                                                FrameLayout subtotalRow = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (subtotalRow != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.subtotalTextView;
                                                                                                TextView subtotalTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (subtotalTextView != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.applicableCostsRow;
                                                                                                FrameLayout applicableCostsRow = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (applicableCostsRow != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.applicableCostsTextView;
                                                                                                TextView applicableCostsTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (applicableCostsTextView != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.taxesDutiesAppCostsRow;
                                                                                                FrameLayout taxesDutiesAppCostsRow = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (taxesDutiesAppCostsRow != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.taxesDutiesAppCostsTextView;
                                                                                                TextView taxesDutiesAppCostsTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (taxesDutiesAppCostsTextView != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.shippingRow;
                                                                                                FrameLayout shippingRow = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (shippingRow != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.shippingTextView;
                                                                                                TextView shippingTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (shippingTextView != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.taxTextView;
                                                                                                // taxTextView gets its own lookup by its own
                                                                                                // constant, independent of the earlier taxText and
                                                                                                // taxLabel lookups.
                                                                                                TextView taxTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (taxTextView != null) {
                                                                                                id = com.nortevan.orderreservation.ui.OrderReservationIds.totalPriceTextView;
                                                                                                // The last lookup. If it succeeds, every view has
                                                                                                // been found and execution reaches the single return
                                                                                                // below.
                                                                                                TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                // Only this innermost branch reaches the
                                                                                                // constructor; every other path falls out of the
                                                                                                // nested blocks to the error code at the end.
                                                                                                if (totalPriceTextView != null) {
                                                                                                // The cast to OrderReservationView happens only
                                                                                                // after all 69 lookups succeed, so a root of the
                                                                                                // wrong class surfaces as a ClassCastException only
                                                                                                // when the layout otherwise binds completely. The
                                                                                                // arguments must keep the constructor's parameter
                                                                                                // order, including totalText right after totalFrame.
                                                                                                return new OrderReservationBinding((OrderReservationView) rootView, amountText, bottomFrame, cancelText, contentFrame, dateText, swipeButton, closeImage, detailFrame, divider, discountFrame, discountLabel, discountText, endGuideline, startGuideline, extraText, feeLabel, feeText, footerFrame, infoImage, guestText, toolbar, logoImage, menuText, menuFrame, nameText, noticeText, phoneText, priceLabel, priceText, progressBar, seatText, headerImage, headerFrame, primaryContainer, summaryLabel, summaryText, secondaryContainer, subtitleText, taxLabel, taxText, taxFrame, titleText, totalFrame, totalText, limitOnePerTextView, blackBackground, orderReservationImage, close, productTitleTextView, productSizeTextView, productPriceTextView, estimatedTaxTitle, estimatedTaxRow, shippingOptions, paymentOptions, policyTextView, internationalNoteTextView, roomText, statusText, subtotalRow, subtotalTextView, applicableCostsRow, applicableCostsTextView, taxesDutiesAppCostsRow, taxesDutiesAppCostsTextView, shippingRow, shippingTextView, taxTextView, totalPriceTextView);
                                                                                                }}}}}}}}}}}}}}}}}}}}}}}}}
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null, because every success path returns from
        // the innermost block. getResourceName turns the stored id into its full resource name in
        // package:type/entry form, so the message names the view instead of printing a bare
        // integer. For an id unknown to the resources, this call throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers are not forced to handle it, and it propagates from
        // wherever bind is called unless caught there. The message is the fixed prefix with the
        // resource name appended directly by concat.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
