/*
 * Describes one saved-address row in an Epoxy list: the Address shown, the subject that receives
 * click intents, and two flags stored on AddressItemModel. One flag hides the radio button and the
 * other marks it checked. Fluent setters call onMutation first and return this, so calls can be
 * chained. After addTo records a hash, handlePreBind and handlePostBind recompute hashCode and
 * report any change to these four values made after adding. reset sets all four back to null or
 * false before the base reset.
 */
package com.zenvavex.goat.checkout.ui.address.list.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.mvi.MviIntent;
import com.nortevan.address.Address;

public class AddressEpoxyModel extends AddressItemModel implements GeneratedModel<com.zenvavex.goat.checkout.ui.address.list.epoxy.AddressItemModel.AddressItemHolder>, AddressEpoxyModelBuilder {

    public AddressEpoxyModel() {
    }

    /**
     * The Address is kept as given; later comparisons between rows rely on Address.equals and
     * Address.hashCode.
     */
    public AddressEpoxyModel address(Address address) {
        this.onMutation();
        this.address = address;
        return this;
    }

    /**
     * Rows compare their subjects with equals, so two rows with the same address but different
     * subjects are unequal.
     */
    public AddressEpoxyModel clickSubject(io.reactivex.subjects.PublishSubject<MviIntent> subject) {
        this.onMutation();
        this.clickSubject = subject;
        return this;
    }

    /**
     * The parent view is ignored; every call returns a fresh holder.
     */
    protected com.zenvavex.goat.checkout.ui.address.list.epoxy.AddressItemModel.AddressItemHolder createNewHolder(ViewParent parent) {
        return new com.zenvavex.goat.checkout.ui.address.list.epoxy.AddressItemModel.AddressItemHolder();
    }

    @Override
    public void handlePostBind(com.zenvavex.goat.checkout.ui.address.list.epoxy.AddressItemModel.AddressItemHolder object, int position) {
        // Runs after binding: a change to any compared field during the bind alters hashCode, and
        // Epoxy raises this message when debug validation is on.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, com.zenvavex.goat.checkout.ui.address.list.epoxy.AddressItemModel.AddressItemHolder object, int position) {
        // Runs before binding and catches edits made between addTo and the bind.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public AddressEpoxyModel hide() {
        super.hide();
        return this;
    }

    public AddressEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public AddressEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public AddressEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public AddressEpoxyModel id(CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    public AddressEpoxyModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    public AddressEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public AddressEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.zenvavex.goat.checkout.ui.address.list.epoxy.AddressItemModel.AddressItemHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public void onVisibilityStateChanged(int visibilityState, com.zenvavex.goat.checkout.ui.address.list.epoxy.AddressItemModel.AddressItemHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Assignments go straight to the fields and the super setters, and then the base model resets
     * its own state.
     */
    public AddressEpoxyModel reset() {
        this.address = null;
        this.clickSubject = null;
        super.setRadioHidden(false);
        super.setChecked(false);
        super.reset();
        return this;
    }

    /**
     * Writes through setChecked; getChecked feeds equals, hashCode and toString, where toString
     * labels it selected.
     */
    public AddressEpoxyModel checked(boolean selected) {
        this.onMutation();
        super.setChecked(selected);
        return this;
    }

    /**
     * Writes through setRadioHidden; toString labels this value fromSettings.
     */
    public AddressEpoxyModel radioHidden(boolean shipmentFromSettings) {
        this.onMutation();
        super.setRadioHidden(shipmentFromSettings);
        return this;
    }

    /**
     * The model is added before addWithDebugValidation records the hash that the bind checks use.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    public void unbind(com.zenvavex.goat.checkout.ui.address.list.epoxy.AddressItemModel.AddressItemHolder holder) {
        super.unbind(holder);
    }

    public AddressEpoxyModel show() {
        super.show();
        return this;
    }

    public AddressEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    public AddressEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Compares base state first, then address and clickSubject (two nulls count as a match), then
     * both flags; all must match. Example: the same address and subject but checked true versus
     * false returns false, so the row is rebound.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AddressEpoxyModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            AddressEpoxyModel that = (AddressEpoxyModel)o;
            if (this.address != null) {
                if (!this.address.equals(that.address)) {
                    return false;
                }
            } else if (that.address != null) {
                return false;
            }

            if (this.clickSubject != null) {
                if (!this.clickSubject.equals(that.clickSubject)) {
                    return false;
                }
            } else if (that.clickSubject != null) {
                return false;
            }

            return this.getRadioHidden() != that.getRadioHidden() ? false : this.getChecked() == that.getChecked();
        }
    }

    /**
     * Mirrors equals term by term after four zero steps that only multiply by 31. With base hash
     * 1, null address and subject, radio hidden and not checked, the value reaches 31^7 + 1 and
     * then 31^8 + 31, which wraps under int arithmetic; the hash only needs to be stable.
     */
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + (this.address != null ? this.address.hashCode() : 0);
        _result = 31 * _result + (this.clickSubject != null ? this.clickSubject.hashCode() : 0);
        _result = 31 * _result + (this.getRadioHidden() ? 1 : 0);
        _result = 31 * _result + (this.getChecked() ? 1 : 0);
        return _result;
    }

    /**
     * Debug text with the flags printed under the labels fromSettings and selected, followed by
     * the base model's string.
     */
    public String toString() {
        return "AddressEpoxyModel_{address=" + this.address + ", clickSubject=" + this.clickSubject + ", fromSettings=" + this.getRadioHidden() + ", selected=" + this.getChecked() + "}" + super.toString();
    }
}
