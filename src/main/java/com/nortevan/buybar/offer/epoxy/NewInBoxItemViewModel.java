/*
 * Holds the state of one full-width offer row and pushes it onto a NewInBoxItemView. The setters
 * record values and mark the five text attributes as assigned in a bit set. addTo hands the model
 * to an EpoxyController and then throws if any of those five is still unset. When the row is
 * bound, bind copies every attribute to the view, or, given the previous model, only those that
 * differ. equals and hashCode cover the same attributes, so Epoxy's diffing and its pre- and
 * post-bind checks see every change.
 */
package com.nortevan.buybar.offer.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.nortevan.buybar.offer.OfferLayouts;

import java.util.BitSet;

public class NewInBoxItemViewModel extends EpoxyModel<NewInBoxItemView> implements GeneratedModel<NewInBoxItemView>, NewInBoxItemViewBuilder {
    // Tracks which required attributes have been assigned
    private final BitSet assignedFields = new BitSet(10);
    /**
     * Text attributes hold either a CharSequence or a string resource id and are resolved against
     * the view's context at bind time. Their required bits are disclaimer 4, yourOffer 5, topOffer
     * 6, lastSale 7 and offerButtonText 8; bits 0 to 3 are never touched.
     */
    private StringAttributeData disclaimer = new StringAttributeData();
    private StringAttributeData lastSale = new StringAttributeData();
    /**
     * Optional and starts as null; only whether it is null counts toward equals, hashCode and the
     * partial bind, and unbind clears it from the view.
     */
    private View.OnClickListener onClickListener = null;
    private StringAttributeData offerButtonText = new StringAttributeData();
    /**
     * The four boolean flags carry no assigned bit, so they are optional, default to false, and
     * reset restores that default.
     */
    private boolean offerButtonEnabled = false;
    private boolean showOfferTabCondition = false;
    private StringAttributeData topOffer = new StringAttributeData();
    private boolean userHasExistingOffer = false;
    private boolean userHasTopOffer = false;
    private StringAttributeData yourOffer = new StringAttributeData();

    /**
     * Runs after bind; with debug validation on, it compares the current hashCode to the one
     * recorded when the model was added, and throws if bind itself changed the model.
     */
    @Override
    public void handlePostBind(NewInBoxItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Applies the same hash check before binding to catch changes made between addTo and bind,
     * which is why every attribute setter calls onMutation.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder controller, NewInBoxItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * This override and the chaining overrides below only delegate to the base model and narrow
     * the return type, so calls stay chainable on this class.
     */
    @Override
    public NewInBoxItemViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Each id overload hands its numbers or keys to EpoxyModel's id handling, which produces the
     * stable id used when diffing rows.
     */
    @Override
    public NewInBoxItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NewInBoxItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewInBoxItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NewInBoxItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NewInBoxItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public NewInBoxItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Sets no assigned bit, and a null listener is accepted and passed on to the view as null at
     * bind.
     */
    @Override
    public NewInBoxItemViewModel setItemClickListener(View.OnClickListener listener) {
        onMutation();
        this.onClickListener = listener;
        return this;
    }

    /**
     * onMutation runs first, so a model already added to a controller can be rejected before it
     * changes; bit 7 is marked before the null check, and null then ends in
     * IllegalArgumentException.
     */
    @Override
    public NewInBoxItemViewModel setLastSale(CharSequence lastSale) {
        onMutation();
        this.assignedFields.set(7);
        if (lastSale != null) {
            this.lastSale.setValue(lastSale);
            return this;
        }
        throw new IllegalArgumentException("lastSale cannot be null");
    }

    /**
     * Replaces the layout that getDefaultLayout would otherwise supply.
     */
    @Override
    public NewInBoxItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NewInBoxItemViewModel setOfferButtonEnabled(boolean offerButtonEnabled) {
        onMutation();
        this.offerButtonEnabled = offerButtonEnabled;
        return this;
    }

    /**
     * Same order as the other text setters: mutation check, bit 8, then the null check.
     */
    @Override
    public NewInBoxItemViewModel setOfferButtonText(CharSequence offerButtonText) {
        onMutation();
        this.assignedFields.set(8);
        if (offerButtonText != null) {
            this.offerButtonText.setValue(offerButtonText);
            return this;
        }
        throw new IllegalArgumentException("offerButtonText cannot be null");
    }

    /**
     * Visibility callbacks only forward to the base model; no attribute here reacts to them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NewInBoxItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NewInBoxItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Returns the model to its just-constructed state before the base reset. It clears every
     * required bit, so addTo demands the five text values again, and it swaps in fresh
     * StringAttributeData holders instead of reusing the old ones.
     */
    @Override
    public NewInBoxItemViewModel reset() {
        this.assignedFields.clear();
        this.onClickListener = null;
        this.offerButtonEnabled = false;
        this.userHasTopOffer = false;
        this.userHasExistingOffer = false;
        this.showOfferTabCondition = false;
        this.disclaimer = new StringAttributeData();
        this.yourOffer = new StringAttributeData();
        this.topOffer = new StringAttributeData();
        this.lastSale = new StringAttributeData();
        this.offerButtonText = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public NewInBoxItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public NewInBoxItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewInBoxItemViewModel setShowOfferTabCondition(boolean showOfferTabCondition) {
        onMutation();
        this.showOfferTabCondition = showOfferTabCondition;
        return this;
    }

    @Override
    public NewInBoxItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Marks bit 6, then rejects null with IllegalArgumentException.
     */
    @Override
    public NewInBoxItemViewModel setTopOffer(CharSequence topOffer) {
        onMutation();
        this.assignedFields.set(6);
        if (topOffer != null) {
            this.topOffer.setValue(topOffer);
            return this;
        }
        throw new IllegalArgumentException("topOffer cannot be null");
    }

    /**
     * Detaches the button listener when the view is released, so a recycled view does not keep
     * invoking this model's listener.
     */
    @Override
    public void unbind(NewInBoxItemView object) {
        super.unbind(object);
        object.setOfferButtonClickListener(null);
    }

    @Override
    public NewInBoxItemViewModel setUserHasExistingOffer(boolean userHasExistingOffer) {
        onMutation();
        this.userHasExistingOffer = userHasExistingOffer;
        return this;
    }

    @Override
    public NewInBoxItemViewModel setUserHasTopOffer(boolean userHasTopOffer) {
        onMutation();
        this.userHasTopOffer = userHasTopOffer;
        return this;
    }

    /**
     * Marks bit 5, then rejects null with IllegalArgumentException.
     */
    @Override
    public NewInBoxItemViewModel setYourOffer(CharSequence yourOffer) {
        onMutation();
        this.assignedFields.set(5);
        if (yourOffer != null) {
            this.yourOffer.setValue(yourOffer);
            return this;
        }
        throw new IllegalArgumentException("yourOffer cannot be null");
    }

    /**
     * The base add and the debug-validation registration run first, and only then are the required
     * bits checked, in the order yourOffer, offerButtonText, disclaimer, lastSale, topOffer. Only
     * the first missing value is reported: with everything set except disclaimer and lastSale, the
     * call throws the setDisclaimer message.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedFields.get(5)) {
            throw new IllegalStateException("A value is required for setYourOffer");
        } else if (!this.assignedFields.get(8)) {
            throw new IllegalStateException("A value is required for setOfferButtonText");
        } else if (!this.assignedFields.get(4)) {
            throw new IllegalStateException("A value is required for setDisclaimer");
        } else if (!this.assignedFields.get(7)) {
            throw new IllegalStateException("A value is required for setLastSale");
        } else if (!this.assignedFields.get(6)) {
            throw new IllegalStateException("A value is required for setTopOffer");
        }
    }

    /**
     * Equality decides whether Epoxy rebinds a row, so it covers the base fields through
     * super.equals, the four flags, the five text attributes and listener presence. A bound
     * attribute left out here would let a changed row keep its old content.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewInBoxItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NewInBoxItemViewModel that = (NewInBoxItemViewModel) o;
        if (this.offerButtonEnabled != that.offerButtonEnabled || this.userHasTopOffer != that.userHasTopOffer
            || this.userHasExistingOffer != that.userHasExistingOffer || this.showOfferTabCondition != that.showOfferTabCondition) {
            return false;
        } else if (this.disclaimer != null ? !this.disclaimer.equals(that.disclaimer) : that.disclaimer != null) {
            return false;
        } else if (this.yourOffer != null ? !this.yourOffer.equals(that.yourOffer) : that.yourOffer != null) {
            return false;
        } else if (this.topOffer!=null ? !this.topOffer.equals(that.topOffer):that.topOffer!=null){
            return false;
        } else if (this.lastSale!=null ? !this.lastSale.equals(that.lastSale):that.lastSale!=null){
            return false;
        } else if (this.offerButtonText!=null ? !this.offerButtonText.equals(that.offerButtonText):that.offerButtonText!=null){
            return false;
        } else {
            // Only the presence of the click listener is compared
            return (this.onClickListener == null) == (that.onClickListener == null);
        }
    }

    /**
     * Layout used when layout() has not been called.
     */
    @Override
    protected int getDefaultLayout() {
        return OfferLayouts.NEW_IN_BOX_ITEM;
    }

    /**
     * Always spans the whole row; in a three-column grid it returns 3 whatever the position or
     * item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Builds a 31-based polynomial over the values equals compares: the base hash, four zero
     * slots, each flag as 1 or 0, each text attribute's hash (0 if null) and 1 for a present
     * listener. The listener term is added unweighted, offerButtonText's hash is multiplied by 31,
     * and each earlier term by one more power of 31. Turning offerButtonEnabled from false to true
     * therefore adds 31^9, and int overflow simply wraps. The bind checks compare this value, so
     * it must change whenever a bound attribute does.
     */
    @Override
    public int hashCode() {
        return 31 * (
            31 * (
            31 * (
            31 * (
            31 * (
            31 * (
            31 * (
            31 * (
            31 * (
            31 * (
            31 * (
            31 * (
            31 * (super.hashCode() * 31 + 0)
            + 0)
            + 0)
            + 0)
            + (this.offerButtonEnabled ? 1 : 0))
            + (this.userHasTopOffer ? 1 : 0))
            + (this.userHasExistingOffer ? 1 : 0))
            + (this.showOfferTabCondition ? 1 : 0))
            + (this.disclaimer != null ? this.disclaimer.hashCode() : 0))
            + (this.yourOffer != null ? this.yourOffer.hashCode() : 0))
            + (this.topOffer!=null? this.topOffer.hashCode():0))
            + (this.lastSale!=null? this.lastSale.hashCode():0))
            + (this.offerButtonText!=null? this.offerButtonText.hashCode():0))
            + (this.onClickListener != null? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists every attribute, then appends the base model's own description.
        return "NewInBoxItemViewModel_{offerButtonEnabled_Boolean=" + this.offerButtonEnabled + ", userHasTopOffer_Boolean=" + this.userHasTopOffer + ", userHasExistingOffer_Boolean=" + this.userHasExistingOffer + ", showOfferTabCondition_Boolean=" + this.showOfferTabCondition + ", disclaimer_StringAttributeData=" + this.disclaimer + ", yourOffer_StringAttributeData=" + this.yourOffer + ", topOffer_StringAttributeData=" + this.topOffer + ", lastSale_StringAttributeData=" + this.lastSale + ", offerButtonText_StringAttributeData=" + this.offerButtonText + ", itemClickListener_OnClickListener=" + this.onClickListener + "}" + super.toString();
    }

    /**
     * Full bind for a view with no usable previous state: it resolves each text attribute against
     * the view's context, turning the disclaimer resource id into its string here, and sets every
     * flag, with the click listener applied last.
     */
    @Override
    public void bind(NewInBoxItemView object) {
        super.bind(object);
        object.setYourOffer(this.yourOffer.toString(object.getContext()));
        object.setUserHasExistingOffer(this.userHasExistingOffer);
        object.setOfferButtonText(this.offerButtonText.toString(object.getContext()));
        object.setOfferButtonEnabled(this.offerButtonEnabled);
        object.setUserHasTopOffer(this.userHasTopOffer);
        object.setDisclaimer(this.disclaimer.toString(object.getContext()));
        object.setLastSale(this.lastSale.toString(object.getContext()));
        object.setShowOfferTabCondition(this.showOfferTabCondition);
        object.setTopOffer(this.topOffer.toString(object.getContext()));
        object.setOfferButtonClickListener(this.onClickListener);
    }

    /**
     * Partial bind used when a view already shows previousModel. A model of another type falls
     * back to the full bind; otherwise only attributes that differ are pushed, after the base
     * bind.
     */
    @Override
    public void bind(NewInBoxItemView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof NewInBoxItemViewModel)) {
            bind(object);
            return;
        }
        NewInBoxItemViewModel that = (NewInBoxItemViewModel) previousModel;
        super.bind(object);
        if (this.yourOffer != null ? !this.yourOffer.equals(that.yourOffer) : that.yourOffer != null) {
            object.setYourOffer(this.yourOffer.toString(object.getContext()));
        }
        if (this.userHasExistingOffer != that.userHasExistingOffer) {
            object.setUserHasExistingOffer(this.userHasExistingOffer);
        }
        if (this.offerButtonText != null ? !this.offerButtonText.equals(that.offerButtonText) : that.offerButtonText != null) {
            object.setOfferButtonText(this.offerButtonText.toString(object.getContext()));
        }
        if (this.offerButtonEnabled != that.offerButtonEnabled) {
            object.setOfferButtonEnabled(this.offerButtonEnabled);
        }
        if (this.userHasTopOffer != that.userHasTopOffer) {
            object.setUserHasTopOffer(this.userHasTopOffer);
        }
        if (this.disclaimer != null ? !this.disclaimer.equals(that.disclaimer) : that.disclaimer != null) {
            object.setDisclaimer(this.disclaimer.toString(object.getContext()));
        }
        if (this.lastSale != null ? !this.lastSale.equals(that.lastSale) : that.lastSale != null) {
            object.setLastSale(this.lastSale.toString(object.getContext()));
        }
        if (this.showOfferTabCondition != that.showOfferTabCondition) {
            object.setShowOfferTabCondition(this.showOfferTabCondition);
        }
        if (this.topOffer != null ? !this.topOffer.equals(that.topOffer) : that.topOffer != null){
            object.setTopOffer(this.topOffer.toString(object.getContext()));
        }
        // The listener is set again only when it goes from null to non-null or back; replacing one
        // non-null listener with another makes no call here.
        if ((this.onClickListener == null) != (that.onClickListener == null)){
            object.setOfferButtonClickListener(this.onClickListener);
        }
    }

    /**
     * Takes a resource id, so there is no null check; bit 4 is marked and the id stays unresolved
     * until bind.
     */
    @Override
    public NewInBoxItemViewModel setDisclaimer(int disclaimerRes) {
        onMutation();
        this.assignedFields.set(4);
        this.disclaimer.setValue(disclaimerRes);
        return this;
    }
}
