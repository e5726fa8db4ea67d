/*
 * Butter Knife binding for ExpirationPopupView. For each option it finds the view in the popup
 * layout, stores it in the target's field, and attaches a debouncing click listener that calls the
 * matching handler. The divider gets a field but no listener, and the expire option gets a
 * listener but no field. The clickable views are also kept here so unbind can detach their
 * listeners after the target's fields are cleared. Unbind may run only once.
 */
package com.zenvavex.goat.offers.price.fragment.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class ExpirationPopupView_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which marks the binding as cleared.
     */
    private ExpirationPopupView target;

    /**
     * These references exist only so unbind can remove listeners. The target's fields are nulled
     * separately.
     */
    private View viewThreeDays;

    private View viewSevenDays;

    private View viewThirtyDays;

    private View viewKeepExisting;

    private View viewExpireMyOffer;

    public ExpirationPopupView_ViewBinding(final ExpirationPopupView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The description names both
        // the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.txt_three_days, "field 'txtThreeDays' and method 'onThreeDaysClick'");
        // castView throws if the view is not a TextView.
        target.txtThreeDays = Utils.castView(view, R.id.txt_three_days, "field 'txtThreeDays'", TextView.class);
        viewThreeDays = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself, so a quick
        // double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onThreeDaysClick();
            }
        });
        // The same find, cast, store and listen steps repeat for the 7-day option.
        view = Utils.findRequiredView(source, R.id.txt_seven_days, "field 'txtSevenDays' and method 'onSevenDaysClick'");
        target.txtSevenDays = Utils.castView(view, R.id.txt_seven_days, "field 'txtSevenDays'", TextView.class);
        viewSevenDays = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSevenDaysClick();
            }
        });
        // The same steps again for the 30-day option.
        view = Utils.findRequiredView(source, R.id.txt_thirty_days, "field 'txtThirtyDays' and method 'onThirtyDaysClick'");
        target.txtThirtyDays = Utils.castView(view, R.id.txt_thirty_days, "field 'txtThirtyDays'", TextView.class);
        viewThirtyDays = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onThirtyDaysClick();
            }
        });
        // The divider is only hidden or shown, so it is found without a cast or listener.
        target.dividerKeepExisting = Utils.findRequiredView(source, R.id.divider_keep_existing, "field 'dividerKeepExisting'");
        // Keep-existing is both a field, so it can be hidden, and a click target.
        view = Utils.findRequiredView(source, R.id.txt_keep_existing, "field 'txtKeepExisting' and method 'onKeepExistingClick'");
        target.txtKeepExisting = Utils.castView(view, R.id.txt_keep_existing, "field 'txtKeepExisting'", TextView.class);
        viewKeepExisting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onKeepExistingClick();
            }
        });
        // The target has no field for this view, so it is kept only here for unbind.
        view = Utils.findRequiredView(source, R.id.txt_expire_my_offer, "method 'onExpireMyOfferClick'");
        viewExpireMyOffer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExpireMyOfferClick();
            }
        });
    }

    @Override
    public void unbind() {
        ExpirationPopupView target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields stops the popup object from holding views.
        target.txtThreeDays = null;
        target.txtSevenDays = null;
        target.txtThirtyDays = null;
        target.dividerKeepExisting = null;
        target.txtKeepExisting = null;

        // Removing each listener drops the anonymous classes that reference target. This is why
        // the views were kept in this binding.
        viewThreeDays.setOnClickListener(null);
        viewThreeDays = null;
        viewSevenDays.setOnClickListener(null);
        viewSevenDays = null;
        viewThirtyDays.setOnClickListener(null);
        viewThirtyDays = null;
        viewKeepExisting.setOnClickListener(null);
        viewKeepExisting = null;
        viewExpireMyOffer.setOnClickListener(null);
        viewExpireMyOffer = null;
    }
}
