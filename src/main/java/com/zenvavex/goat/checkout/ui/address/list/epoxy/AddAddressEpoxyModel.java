/*
 * Holds the state of one add-address button row for an Epoxy list: a click subject and one
 * boolean, both kept on AddAddressButtonModel. Each setter calls onMutation before changing state,
 * which lets Epoxy reject edits made after the model was added to a controller. addTo adds the
 * model and then records a debug-validation hash. handlePreBind and handlePostBind compare
 * hashCode against that recorded hash, so equals and hashCode must cover exactly the state that
 * binding shows.
 */
package com.zenvavex.goat.checkout.ui.address.list.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.mvi.MviIntent;

public class AddAddressEpoxyModel extends AddAddressButtonModel implements GeneratedModel<com.zenvavex.goat.checkout.ui.address.list.epoxy.AddAddressButtonModel.AddAddressButtonHolder>, AddAddressEpoxyModelBuilder {

    public AddAddressEpoxyModel() {
    }

    /**
     * Stores the flag through setShippingAddressOnly; isAddAddressVisible, equals, hashCode and
     * toString all read it back through getShippingAddressOnly.
     */
    public AddAddressEpoxyModel shippingAddressOnly(boolean addAddressOnly) {
        this.onMutation();
        super.setShippingAddressOnly(addAddressOnly);
        return this;
    }

    public AddAddressEpoxyModel clickSubject(io.reactivex.subjects.PublishSubject<MviIntent> clickSubject) {
        this.onMutation();
        this.clickSubject = clickSubject;
        return this;
    }

    /**
     * Returns the same stored flag that shippingAddressOnly sets.
     */
    public boolean isAddAddressVisible() {
        return super.getShippingAddressOnly();
    }

    /**
     * The parent view is ignored; every call returns a fresh holder.
     */
    protected com.zenvavex.goat.checkout.ui.address.list.epoxy.AddAddressButtonModel.AddAddressButtonHolder createNewHolder(ViewParent parent) {
        return new com.zenvavex.goat.checkout.ui.address.list.epoxy.AddAddressButtonModel.AddAddressButtonHolder();
    }

    @Override
    public void handlePostBind(com.zenvavex.goat.checkout.ui.address.list.epoxy.AddAddressButtonModel.AddAddressButtonHolder object, int position) {
        // Runs after binding: if the bind changed clickSubject or the flag, hashCode no longer
        // matches the value recorded in addTo, and Epoxy raises an error with this message when
        // debug validation is on.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, com.zenvavex.goat.checkout.ui.address.list.epoxy.AddAddressButtonModel.AddAddressButtonHolder object, int position) {
        // Runs before binding and catches edits made between addTo and the bind.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public AddAddressEpoxyModel hide() {
        super.hide();
        return this;
    }

    public AddAddressEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public AddAddressEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public AddAddressEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public AddAddressEpoxyModel id(CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    public AddAddressEpoxyModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    public AddAddressEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public AddAddressEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.zenvavex.goat.checkout.ui.address.list.epoxy.AddAddressButtonModel.AddAddressButtonHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public void onVisibilityStateChanged(int visibilityState, com.zenvavex.goat.checkout.ui.address.list.epoxy.AddAddressButtonModel.AddAddressButtonHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Clears clickSubject and sets the flag to false before the base reset, so a reused model
     * starts from defaults.
     */
    public AddAddressEpoxyModel reset() {
        this.clickSubject = null;
        super.setShippingAddressOnly(false);
        super.reset();
        return this;
    }

    public AddAddressEpoxyModel show() {
        super.show();
        return this;
    }

    public AddAddressEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    public AddAddressEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public void unbind(com.zenvavex.goat.checkout.ui.address.list.epoxy.AddAddressButtonModel.AddAddressButtonHolder holder) {
        super.unbind(holder);
    }

    /**
     * Order matters: the model is added first, and then addWithDebugValidation records the
     * controller and the hash that the pre-bind and post-bind checks compare against.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * Equal only when the other object is this class or a subclass, the base model state matches,
     * clickSubject matches by equals (two nulls match) and the flag matches. Epoxy's diffing
     * relies on this result to decide whether a row must be rebound.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AddAddressEpoxyModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            AddAddressEpoxyModel that = (AddAddressEpoxyModel)o;
            if (this.clickSubject != null) {
                if (!this.clickSubject.equals(that.clickSubject)) {
                    return false;
                }
            } else if (that.clickSubject != null) {
                return false;
            }

            return this.isAddAddressVisible() != that.isAddAddressVisible() ? false : true;
        }
    }

    /**
     * Folds in the fields in the same order as equals; each of the four zero terms only multiplies
     * by 31. Example: base hash 1, no subject and flag true gives 31^6 + 1 = 887503682.
     */
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + (this.clickSubject != null ? this.clickSubject.hashCode() : 0);
        _result = 31 * _result + (this.isAddAddressVisible() ? 1 : 0);
        return _result;
    }

    /**
     * Debug text: the isShippingAddressOnly label prints the stored flag, followed by the base
     * model's own string.
     */
    public String toString() {
        return "AddAddressEpoxyModel_{clickSubject=" + this.clickSubject + ", isShippingAddressOnly=" + this.isAddAddressVisible() + "}" + super.toString();
    }
}
