/*
 * Carries the state of one shipping-option row in an Epoxy list: the ShippingMethod shown, the
 * ShippingSelection currently chosen, a selection listener, and two flags kept on
 * ShippingOptionModel. setShipWithGoatStorageSelected stores its flag as the clickable property,
 * and setOfferOrder stores its flag as the selected property. Each setter calls onMutation and
 * returns this. addTo records a hash that handlePreBind and handlePostBind check again, so changes
 * made after adding are reported under debug validation.
 */
package com.zenvavex.goat.checkout.ui.overview.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.checkout.model.ShippingMethod;
import com.zenvavex.goat.enums.api.ShippingSelection;

public class ShippingMethodEpoxyModel extends ShippingOptionModel implements GeneratedModel<View>, ShippingMethodEpoxyModelBuilder {

    public ShippingMethodEpoxyModel() {
    }

    /**
     * Only whether a listener is set takes part in equals and hashCode, so swapping one listener
     * for another on an otherwise equal model neither triggers a rebind nor trips the bind-time
     * hash checks.
     */
    public ShippingMethodEpoxyModel listener(ShippingMethodSelectionListener listener) {
        this.onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * Stores the flag through setSelected; isSelected reads it back, and toString prints it as
     * offerOrder.
     */
    public ShippingMethodEpoxyModel setOfferOrder(boolean orderIsOffer) {
        this.onMutation();
        super.setSelected(orderIsOffer);
        return this;
    }

    /**
     * Compared with equals against the other model's selection, so changing the chosen selection
     * marks the row as changed even when its own method stays the same.
     */
    public ShippingMethodEpoxyModel selectedShippingMethod(ShippingSelection selectedShippingMethod) {
        this.onMutation();
        this.selectedShippingMethod = selectedShippingMethod;
        return this;
    }

    public ShippingMethodEpoxyModel shippingMethod(ShippingMethod shippingMethod) {
        this.onMutation();
        this.shippingMethod = shippingMethod;
        return this;
    }

    /**
     * Stored through setClickable; isClickable reads it back for equals, hashCode and toString.
     */
    public ShippingMethodEpoxyModel setShipWithGoatStorageSelected(boolean shipWithGoatStorageSelected) {
        this.onMutation();
        super.setClickable(shipWithGoatStorageSelected);
        return this;
    }

    @Override
    public void handlePostBind(View object, int position) {
        // Runs after binding; a bind that changed any compared value alters hashCode and triggers
        // this message under debug validation.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
        // Runs before binding and catches edits made between addTo and the bind.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public ShippingMethodEpoxyModel hide() {
        super.hide();
        return this;
    }

    public ShippingMethodEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public ShippingMethodEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ShippingMethodEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ShippingMethodEpoxyModel id(CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    public ShippingMethodEpoxyModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    public ShippingMethodEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ShippingMethodEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public void onVisibilityStateChanged(int visibilityState, View object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Nulls both shipping fields and the listener and clears both flags, then lets the base model
     * reset.
     */
    public ShippingMethodEpoxyModel reset() {
        this.selectedShippingMethod = null;
        this.shippingMethod = null;
        super.setClickable(false);
        super.setSelected(false);
        this.listener = null;
        super.reset();
        return this;
    }

    public ShippingMethodEpoxyModel show() {
        super.show();
        return this;
    }

    public ShippingMethodEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Adds first, then records the controller and the hash used by the bind checks.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    public ShippingMethodEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public void unbind(View view) {
        super.unbind(view);
    }

    /**
     * Checks base state, selectedShippingMethod, shippingMethod, clickable, selected and listener
     * presence in that order, and the first mismatch returns false. Example: equal fields where
     * only one model has a listener are unequal, while two models with different non-null
     * listeners are equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ShippingMethodEpoxyModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ShippingMethodEpoxyModel that = (ShippingMethodEpoxyModel)o;
            if (this.selectedShippingMethod != null) {
                if (!this.selectedShippingMethod.equals(that.selectedShippingMethod)) {
                    return false;
                }
            } else if (that.selectedShippingMethod != null) {
                return false;
            }

            if (this.shippingMethod != null) {
                if (!this.shippingMethod.equals(that.shippingMethod)) {
                    return false;
                }
            } else if (that.shippingMethod != null) {
                return false;
            }

            if (this.isClickable() != that.isClickable()) {
                return false;
            } else if (this.isSelected() != that.isSelected()) {
                return false;
            } else {
                return (this.listener == null) == (that.listener == null);
            }
        }
    }

    /**
     * Mirrors equals term by term and adds 1 for a non-null listener instead of the listener's own
     * hash, so the hash agrees with the presence-only comparison.
     */
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + (this.selectedShippingMethod != null ? this.selectedShippingMethod.hashCode() : 0);
        _result = 31 * _result + (this.shippingMethod != null ? this.shippingMethod.hashCode() : 0);
        _result = 31 * _result + (this.isClickable() ? 1 : 0);
        _result = 31 * _result + (this.isSelected() ? 1 : 0);
        _result = 31 * _result + (this.listener != null ? 1 : 0);
        return _result;
    }

    /**
     * Debug text: clickable is labelled shipWithGoatStorageSelected and selected is labelled
     * offerOrder, followed by the base model's string.
     */
    public String toString() {
        return "ShippingMethodEpoxyModel_{selectedShippingMethod=" + this.selectedShippingMethod + ", shippingMethod=" + this.shippingMethod + ", shipWithGoatStorageSelected=" + this.isClickable() + ", offerOrder=" + this.isSelected() + ", listener=" + this.listener + "}" + super.toString();
    }
}
