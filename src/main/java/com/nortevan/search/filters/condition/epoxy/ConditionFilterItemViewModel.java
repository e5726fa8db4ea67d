/*
 * Epoxy model that puts a FacetOption bracket and an optional click listener onto a
 * ConditionFilterItemView. The setters store their values after calling onMutation, and addTo
 * rejects a model whose bracket was never set; that is tracked in a bit set. A full bind copies
 * both values into the view. A rebind against an earlier model of this type copies only the values
 * that changed. After each bind the view's bindBracket runs. equals and hashCode compare the
 * bracket by value but the listener only by whether one is present, and these drive Epoxy's
 * diffing.
 */
package com.nortevan.search.filters.condition.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.FacetOption;
import com.nortevan.search.filters.condition.ui.ConditionFilterLayoutIds;

import java.util.BitSet;

/**
 * Represents the type ConditionFilterItemViewModel
 */
@SuppressWarnings("all")
public class ConditionFilterItemViewModel
                    extends EpoxyModel<ConditionFilterItemView>
                    implements
                    GeneratedModel<ConditionFilterItemView>,
                    ConditionFilterItemModelBuilder {


    /**
     * Sized for two flags, but only bit 0 is ever set, by the bracket setter; reset clears it.
     */
    private final BitSet assignedFlags = new BitSet(2);
    private FacetOption conditionFilterBracket;
    private ConditionBracketClickListener conditionBracketClickListener;

    public ConditionFilterItemViewModel() {
        super();
        this.conditionBracketClickListener = null;
    }

    /**
     * The model is added and validated before the bracket check, so a model built without a
     * bracket, or reset, is already added when the IllegalStateException is thrown.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFlags.get(0))
            throw new IllegalStateException("A value is required for conditionFilterBracket");
    }

    @Override
    public void bind(ConditionFilterItemView object) {
        super.bind(object);
        object.conditionFilterBracket = this.conditionFilterBracket;
        object.setConditionBracketClickListener(this.conditionBracketClickListener);
    }

    @Override
    public void bind(ConditionFilterItemView object, EpoxyModel previousModel) {
        // With no earlier model of this type there is nothing to compare, so a full bind is done
        // instead.
        if (!(previousModel instanceof ConditionFilterItemViewModel)) {
            bind(object);
            return;
        }
        ConditionFilterItemViewModel that = (ConditionFilterItemViewModel) previousModel;
        // Only EpoxyModel's bind runs here, not this class's full bind, so values that have not
        // changed are not written again.
        super.bind(object);
        // Null-safe comparison: the bracket is reassigned when one side is null and the other is
        // not, or when equals reports two options as different.
        if ((this.conditionFilterBracket != null ? !this.conditionFilterBracket.equals(that.conditionFilterBracket) : that.conditionFilterBracket != null)) {
            object.conditionFilterBracket = this.conditionFilterBracket;
        }
        // The listener is compared only by whether it is null, as in equals; if both models carry
        // different non-null listeners, the view keeps the earlier one on this path.
        if ((this.conditionBracketClickListener == null) != (that.conditionBracketClickListener == null)) {
            object.setConditionBracketClickListener(this.conditionBracketClickListener);
        }
    }

    @Override
    public void unbind(ConditionFilterItemView object) {
        super.unbind(object);
        // Clears the listener so that a recycled view holds no listener from this model.
        object.setConditionBracketClickListener(null);
    }

    @Override
    public ConditionFilterItemViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The item always fills the whole row: with totalSpanCount 3 it returns 3 whatever the
        // position or item count.
        return totalSpanCount;
    }

    @Override
    public ConditionFilterItemViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * These id overloads only narrow the return type so calls can chain on this class; EpoxyModel
     * does the id work.
     */
    @Override
    public ConditionFilterItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ConditionFilterItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ConditionFilterItemViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ConditionFilterItemViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ConditionFilterItemViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ConditionFilterItemViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ConditionFilterItemViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ConditionFilterItemViewModel reset() {
        // Clearing the flag means addTo fails again until a new bracket is set; super.reset then
        // restores EpoxyModel's own defaults.
        assignedFlags.clear();
        this.conditionFilterBracket = null;
        this.conditionBracketClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public ConditionFilterItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ConditionFilterItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return ConditionFilterLayoutIds.ID;
    }

    @Override
    public ConditionFilterItemViewModel conditionFilterBracket(
            @NonNull com.nortevan.search.FacetOption conditionFilterBracket) {
        // @NonNull is not enforced at run time, so a null bracket is rejected here explicitly.
        if (conditionFilterBracket == null) {
            throw new IllegalArgumentException("conditionFilterBracket cannot be null");
        } // not nullable
        // The flag is set and onMutation runs before the field changes, so Epoxy's check on
        // changing an already-added model fires before any new value is stored.
        assignedFlags.set(0);
        onMutation();
        this.conditionFilterBracket = conditionFilterBracket;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final ConditionFilterItemView object, final int position) {
        // Fails if the model's state changed between being added to the controller and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void handlePostBind(final ConditionFilterItemView object, int position) {
        // Fails if the bind call itself changed the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // lets the view react once all its properties are set
        object.bindBracket();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            ConditionFilterItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ConditionFilterItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ConditionFilterItemViewModel conditionBracketClickListener(
            @NonNull ConditionBracketClickListener conditionBracketClickListener) {
        // Unlike the bracket setter, this accepts null at run time and sets no flag, because addTo
        // does not require a listener.
        onMutation();
        this.conditionBracketClickListener = conditionBracketClickListener;
        return this;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Asks Epoxy to save and restore the view's state for this model.
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ConditionFilterItemViewModel)) {
            return false;
        }
        // EpoxyModel's own fields, such as id and layout, must match before this class's fields
        // are compared.
        if (!super.equals(o))
            return false;
        ConditionFilterItemViewModel that = (ConditionFilterItemViewModel) o;
        if ((this.conditionFilterBracket != null ? !this.conditionFilterBracket.equals(that.conditionFilterBracket) : that.conditionFilterBracket != null)) {
            return false;
        }
        // Two models with different non-null listeners count as equal, so swapping one listener
        // for another does not mark the item as changed.
        return (this.conditionBracketClickListener == null) == (that.conditionBracketClickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four terms that are always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The bracket adds its own hash; the listener adds only 1 or 0, so hashCode stays
        // consistent with the presence-only comparison in equals.
        result = 31 * result + (conditionFilterBracket != null ? conditionFilterBracket.hashCode() : 0);
        result = 31 * result + (conditionBracketClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // This class's two fields are printed first, followed by EpoxyModel's own description.
        return "ConditionFilterItemViewModel_{"
                + "conditionFilterBracket_FacetOption="
                + conditionFilterBracket
                + ", conditionBracketClickListener_ConditionFilterListener="
                + conditionBracketClickListener
                + "}"
                + super.toString();
    }
}
