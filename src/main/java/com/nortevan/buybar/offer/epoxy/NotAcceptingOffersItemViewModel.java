/*
 * Holds a title and a resource-id subtitle for a full-width row shown on a
 * NotAcceptingOffersItemView. Both are required: title and setSubtitle mark bits 0 and 1, and
 * addTo throws after handing the model to the controller if either is missing. bind writes both
 * strings to the view, or only the changed ones when given a previous model of the same type.
 * equals and hashCode cover both, so diffing and the pre- and post-bind hash checks notice any
 * change.
 */
package com.nortevan.buybar.offer.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.nortevan.buybar.offer.OfferLayouts;

import java.util.BitSet;

public class NotAcceptingOffersItemViewModel extends EpoxyModel<NotAcceptingOffersItemView> implements GeneratedModel<NotAcceptingOffersItemView>, NotAcceptingOffersItemViewBuilder {
    // Tracks which required attributes have been assigned
    private final BitSet assignedFields = new BitSet(2);
    /**
     * Filled only from a string resource id and resolved at bind time; bit 1 marks it set.
     */
    private StringAttributeData subtitle = new StringAttributeData();
    /**
     * Holds caller-supplied text; bit 0 marks it set.
     */
    private StringAttributeData title = new StringAttributeData();

    /**
     * With debug validation on, throws if hashCode differs from the value recorded when the model
     * was added, catching edits made between adding and binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder controller, NotAcceptingOffersItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * This override and the chaining overrides below only delegate to the base model and narrow
     * the return type.
     */
    @Override
    public NotAcceptingOffersItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public NotAcceptingOffersItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NotAcceptingOffersItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NotAcceptingOffersItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NotAcceptingOffersItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NotAcceptingOffersItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public NotAcceptingOffersItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Replaces the layout that getDefaultLayout would otherwise supply.
     */
    @Override
    public NotAcceptingOffersItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Visibility callbacks only forward to the base model.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NotAcceptingOffersItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NotAcceptingOffersItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Clears both required bits, so addTo fails again until title and subtitle are supplied anew,
     * and replaces both attribute holders with fresh ones before the base reset.
     */
    @Override
    public NotAcceptingOffersItemViewModel reset() {
        this.assignedFields.clear();
        this.title = new StringAttributeData();
        this.subtitle = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public NotAcceptingOffersItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public NotAcceptingOffersItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NotAcceptingOffersItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * onMutation first lets Epoxy reject a change to a model that was already added; an int id
     * cannot be null, so no check follows.
     */
    @Override
    public NotAcceptingOffersItemViewModel setSubtitle(int subtitleRes) {
        onMutation();
        this.assignedFields.set(1);
        this.subtitle.setValue(subtitleRes);
        return this;
    }

    /**
     * Marks bit 0 before the null check, then throws IllegalArgumentException for null.
     */
    @Override
    public NotAcceptingOffersItemViewModel title(CharSequence title) {
        onMutation();
        this.assignedFields.set(0);
        if (title != null) {
            this.title.setValue(title);
            return this;
        }
        throw new IllegalArgumentException("title cannot be null");
    }

    /**
     * This row holds no listener, so unbinding runs only the base logic.
     */
    @Override
    public void unbind(NotAcceptingOffersItemView object) {
        super.unbind(object);
    }

    /**
     * Checks title before subtitle, so a model with neither set reports only the title message.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        } else if (!this.assignedFields.get(1)) {
            throw new IllegalStateException("A value is required for setSubtitle");
        }
    }

    /**
     * Compares the base fields, then title, then subtitle; equal models let Epoxy skip rebinding
     * the row.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NotAcceptingOffersItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NotAcceptingOffersItemViewModel that = (NotAcceptingOffersItemViewModel) o;
        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            return false;
        }
        return this.subtitle != null ? this.subtitle.equals(that.subtitle) : that.subtitle == null;
    }

    @Override
    protected int getDefaultLayout() {
        return OfferLayouts.NOT_ACCEPTING_OFFERS_ITEM;
    }

    /**
     * Takes the full row width, for example 4 in a four-column grid.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Same scheme as the other row model: the base hash and four zero slots, then the title's hash
     * weighted by 31, with the subtitle's hash added last. Null attributes count as 0, and
     * overflow wraps.
     */
    @Override
    public int hashCode() {
        return 31 * (
            31 * (
            31 * (
            31 * (
            31 * (super.hashCode() * 31 + 0)
            + 0)
            + 0)
            + 0)
            + (this.title != null ? this.title.hashCode() : 0))
            + (this.subtitle != null ? this.subtitle.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NotAcceptingOffersItemViewModel_{title_StringAttributeData=" + this.title + ", subtitle_StringAttributeData=" + this.subtitle + "}" + super.toString();
    }

    /**
     * Resolves each attribute against the view's context, which turns the subtitle resource id
     * into its string.
     */
    @Override
    public void bind(NotAcceptingOffersItemView object) {
        super.bind(object);
        object.setTitle(this.title.toString(object.getContext()));
        object.setSubtitle(this.subtitle.toString(object.getContext()));
    }

    /**
     * A model of another type falls back to the full bind; otherwise each string is set again only
     * when it differs from the previous model's.
     */
    @Override
    public void bind(NotAcceptingOffersItemView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof NotAcceptingOffersItemViewModel)) {
            bind(object);
            return;
        }
        NotAcceptingOffersItemViewModel that = (NotAcceptingOffersItemViewModel) previousModel;
        super.bind(object);
        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            object.setTitle(this.title.toString(object.getContext()));
        }
        if (this.subtitle != null ? !this.subtitle.equals(that.subtitle) : that.subtitle != null) {
            object.setSubtitle(this.subtitle.toString(object.getContext()));
        }
    }

    /**
     * Repeats the hash check after bind, throwing if bind itself changed the model.
     */
    @Override
    public void handlePostBind(NotAcceptingOffersItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
