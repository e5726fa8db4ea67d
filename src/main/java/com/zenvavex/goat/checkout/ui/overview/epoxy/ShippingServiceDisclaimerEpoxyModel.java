/*
 * Models a disclaimer text row in an Epoxy list and keeps a String and a highlight flag in the
 * text and highlighted properties of ShippingInfoTextModel. setShippingServiceDisclaimer and
 * setOfferOrder call onMutation and then write those properties. equals, hashCode and toString
 * read the properties back through getText and isHighlighted. addTo records a hash that
 * handlePreBind and handlePostBind check, so changing either value after adding is reported when
 * debug validation is on.
 */
package com.zenvavex.goat.checkout.ui.overview.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ShippingServiceDisclaimerEpoxyModel extends ShippingInfoTextModel implements GeneratedModel<View>, ShippingServiceDisclaimerEpoxyModelBuilder {

    public ShippingServiceDisclaimerEpoxyModel() {
    }

    /**
     * A null string is accepted; it is also what reset restores, and equals treats two null texts
     * as matching.
     */
    public ShippingServiceDisclaimerEpoxyModel setShippingServiceDisclaimer(String shippingServiceDisclaimer) {
        this.onMutation();
        super.setText(shippingServiceDisclaimer);
        return this;
    }

    /**
     * Writes the highlighted property; toString labels it offerOrder.
     */
    public ShippingServiceDisclaimerEpoxyModel setOfferOrder(boolean orderIsOffer) {
        this.onMutation();
        super.setHighlighted(orderIsOffer);
        return this;
    }

    @Override
    public void handlePostBind(View object, int position) {
        // Runs after binding; a bind that changed the text or the flag alters hashCode and
        // triggers this message under debug validation.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
        // Runs before binding and catches edits made between addTo and the bind.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public ShippingServiceDisclaimerEpoxyModel hide() {
        super.hide();
        return this;
    }

    public ShippingServiceDisclaimerEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public ShippingServiceDisclaimerEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ShippingServiceDisclaimerEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ShippingServiceDisclaimerEpoxyModel id(CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    public ShippingServiceDisclaimerEpoxyModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    public ShippingServiceDisclaimerEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ShippingServiceDisclaimerEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public void onVisibilityStateChanged(int visibilityState, View object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public ShippingServiceDisclaimerEpoxyModel reset() {
        // The cast fixes the null argument's type as String for the setText call.
        super.setText((String)null);
        super.setHighlighted(false);
        super.reset();
        return this;
    }

    public ShippingServiceDisclaimerEpoxyModel show() {
        super.show();
        return this;
    }

    public ShippingServiceDisclaimerEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    public ShippingServiceDisclaimerEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public void unbind(View view) {
        super.unbind(view);
    }

    /**
     * Adds first, then records the controller and the hash used by the bind checks.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * Text is compared with String.equals, so two separate strings with the same characters match;
     * the highlight flag must match too.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ShippingServiceDisclaimerEpoxyModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ShippingServiceDisclaimerEpoxyModel that = (ShippingServiceDisclaimerEpoxyModel)o;
            if (this.getText() != null) {
                if (!this.getText().equals(that.getText())) {
                    return false;
                }
            } else if (that.getText() != null) {
                return false;
            }

            return this.isHighlighted() != that.isHighlighted() ? false : true;
        }
    }

    /**
     * Example: base hash 1, null text and highlighted true gives 31^6 + 1 = 887503682, since each
     * of the four zero terms only multiplies by 31.
     */
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + (this.getText() != null ? this.getText().hashCode() : 0);
        _result = 31 * _result + (this.isHighlighted() ? 1 : 0);
        return _result;
    }

    /**
     * Debug text with the highlight flag labelled offerOrder, followed by the base model's string.
     */
    public String toString() {
        return "ShippingServiceDisclaimerEpoxyModel_{shippingServiceDisclaimer=" + this.getText() + ", offerOrder=" + this.isHighlighted() + "}" + super.toString();
    }
}
