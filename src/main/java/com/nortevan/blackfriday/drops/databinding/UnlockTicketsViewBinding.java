/*
 * Gives typed access to the children of the unlock_tickets_view layout, whose root is an
 * UnlockTicketsView holding nine AddingTicketView slots, a slider, guidelines, a group and several
 * text views. inflate builds the layout and passes its root to bind. bind resolves all seventeen
 * children by id in a fixed order, stops at the first missing one and throws with its resource
 * name, so every field of a returned binding is set. Fields are final and assigned only in the
 * private constructor.
 */
package com.nortevan.blackfriday.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.drops.R;
import com.nortevan.blackfriday.drops.modal.UnlockTicketsView;
import com.nortevan.blackfriday.drops.slider.UnlockSliderView;
import com.nortevan.entertickets.tickets.AddingTicketView;

public final class UnlockTicketsViewBinding implements ViewBinding {
    private final UnlockTicketsView rootView;

    /**
     * The nine AddingTicketView fields map one to one onto the ids adding_tickets_a through
     * adding_tickets_i; the field name drops the underscores, so adding_tickets_c becomes
     * addingTicketsC.
     */
    public final AddingTicketView addingTicketsA;

    public final AddingTicketView addingTicketsB;

    public final AddingTicketView addingTicketsC;

    public final AddingTicketView addingTicketsD;

    public final AddingTicketView addingTicketsE;

    public final AddingTicketView addingTicketsF;

    public final AddingTicketView addingTicketsG;

    public final AddingTicketView addingTicketsH;

    public final AddingTicketView addingTicketsI;

    public final TextView cancelButton;

    /**
     * A ConstraintLayout Group is a view in the hierarchy, so it is looked up and required like
     * any other child.
     */
    public final Group commonTickets;

    public final View dialogBg;

    /**
     * The start and end Guidelines are views too, and a layout without either one makes bind fail.
     */
    public final Guideline end;

    public final TextView errorMessage;

    public final UnlockSliderView slider;

    public final Guideline start;

    public final TextView tapToUnlockHint;

    /**
     * bind passes its arguments in exactly this parameter order. Swapping two of the same type,
     * such as start and end, or any two AddingTicketViews, would still compile but wire the wrong
     * view to a field.
     */
    private UnlockTicketsViewBinding(UnlockTicketsView rootView, AddingTicketView addingTicketsA,
            AddingTicketView addingTicketsB, AddingTicketView addingTicketsC,
            AddingTicketView addingTicketsD, AddingTicketView addingTicketsE,
            AddingTicketView addingTicketsF, AddingTicketView addingTicketsG,
            AddingTicketView addingTicketsH, AddingTicketView addingTicketsI, TextView cancelButton,
            Group commonTickets, View dialogBg, Guideline end, TextView errorMessage,
            UnlockSliderView slider, Guideline start, TextView tapToUnlockHint) {
        this.rootView = rootView;
        this.addingTicketsA = addingTicketsA;
        this.addingTicketsB = addingTicketsB;
        this.addingTicketsC = addingTicketsC;
        this.addingTicketsD = addingTicketsD;
        this.addingTicketsE = addingTicketsE;
        this.addingTicketsF = addingTicketsF;
        this.addingTicketsG = addingTicketsG;
        this.addingTicketsH = addingTicketsH;
        this.addingTicketsI = addingTicketsI;
        this.cancelButton = cancelButton;
        this.commonTickets = commonTickets;
        this.dialogBg = dialogBg;
        this.end = end;
        this.errorMessage = errorMessage;
        this.slider = slider;
        this.start = start;
        this.tapToUnlockHint = tapToUnlockHint;
    }

    @Override
    public UnlockTicketsView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the caller must add the returned root to
     * a container itself.
     */
    public static UnlockTicketsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnlockTicketsViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout params, and the explicit
        // addView below attaches only on request.
        View root = inflater.inflate(R.layout.unlock_tickets_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup first writes its id, so when one fails, id identifies it for the error. For
     * example, if only error_message is absent, the search passes the thirteen ids before it and
     * then throws naming error_message.
     */
    public static UnlockTicketsViewBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out of this block, skipping the constructor and reaching the
        // shared throw.
        missingId: {
            id = R.id.adding_tickets_a;
            AddingTicketView addingTicketsA = ViewBindings.findChildViewById(rootView, id);
            if (addingTicketsA == null) {
                break missingId;
            }

            id = R.id.adding_tickets_b;
            AddingTicketView addingTicketsB = ViewBindings.findChildViewById(rootView, id);
            if (addingTicketsB == null) {
                break missingId;
            }

            id = R.id.adding_tickets_c;
            AddingTicketView addingTicketsC = ViewBindings.findChildViewById(rootView, id);
            if (addingTicketsC == null) {
                break missingId;
            }

            id = R.id.adding_tickets_d;
            AddingTicketView addingTicketsD = ViewBindings.findChildViewById(rootView, id);
            if (addingTicketsD == null) {
                break missingId;
            }

            id = R.id.adding_tickets_e;
            AddingTicketView addingTicketsE = ViewBindings.findChildViewById(rootView, id);
            if (addingTicketsE == null) {
                break missingId;
            }

            id = R.id.adding_tickets_f;
            AddingTicketView addingTicketsF = ViewBindings.findChildViewById(rootView, id);
            if (addingTicketsF == null) {
                break missingId;
            }

            id = R.id.adding_tickets_g;
            AddingTicketView addingTicketsG = ViewBindings.findChildViewById(rootView, id);
            if (addingTicketsG == null) {
                break missingId;
            }

            id = R.id.adding_tickets_h;
            AddingTicketView addingTicketsH = ViewBindings.findChildViewById(rootView, id);
            if (addingTicketsH == null) {
                break missingId;
            }

            id = R.id.adding_tickets_i;
            AddingTicketView addingTicketsI = ViewBindings.findChildViewById(rootView, id);
            if (addingTicketsI == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.common_tickets;
            Group commonTickets = ViewBindings.findChildViewById(rootView, id);
            if (commonTickets == null) {
                break missingId;
            }

            id = R.id.dialog_bg;
            View dialogBg = ViewBindings.findChildViewById(rootView, id);
            if (dialogBg == null) {
                break missingId;
            }

            id = R.id.end;
            Guideline end = ViewBindings.findChildViewById(rootView, id);
            if (end == null) {
                break missingId;
            }

            id = R.id.error_message;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            // The slider is an UnlockSliderView, so findChildViewById's generic result is typed to
            // it here; a view of another type at this id fails with ClassCastException.
            id = R.id.slider;
            UnlockSliderView slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }

            id = R.id.start;
            Guideline start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.tap_to_unlock_hint;
            TextView tapToUnlockHint = ViewBindings.findChildViewById(rootView, id);
            if (tapToUnlockHint == null) {
                break missingId;
            }

            // The cast requires the layout's root to be an UnlockTicketsView; any other type
            // throws ClassCastException rather than the missing-view error.
            return new UnlockTicketsViewBinding((UnlockTicketsView) rootView, addingTicketsA, addingTicketsB, addingTicketsC, addingTicketsD, addingTicketsE, addingTicketsF, addingTicketsG, addingTicketsH, addingTicketsI, cancelButton, commonTickets, dialogBg, end, errorMessage, slider, start, tapToUnlockHint);
        }
        // getResourceName maps the numeric id to a name like "<package>:id/cancel_button", which
        // is then appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
