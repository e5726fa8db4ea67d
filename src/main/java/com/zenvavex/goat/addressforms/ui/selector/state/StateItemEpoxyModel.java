/*
 * Row model for one State entry in the selector, built on StateItemModel and its StateItemHolder.
 * Chained setters return this same instance narrowed to this class. Both listener and state call
 * onMutation before they assign, so changes made after the model is added to a controller are
 * caught. After addTo registers the model, handlePreBind and handlePostBind compare its state with
 * what was recorded there. reset clears both fields before the superclass reset, so a reused
 * instance starts blank.
 */
package com.zenvavex.goat.addressforms.ui.selector.state;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.address.State;

/**
 * List model for one State row. Equality and hashing cover both listener and state, so either
 * change rebinds the row.
 */
public class StateItemEpoxyModel extends StateItemModel
        implements GeneratedModel<StateItemModel.StateItemHolder>, StateItemModelBuilder {

    @Override
    public void handlePostBind(final StateItemModel.StateItemHolder object, int position) {
        // Runs after the bind, so a setter called from inside the bind, such as state(...), fails
        // here with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyController, final StateItemModel.StateItemHolder object,
            final int position) {
        // Compares against the state recorded in addTo, catching edits made between adding the
        // model and binding the row.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * This override and the other pass-through setters down to spanSizeOverride only narrow the
     * return type, so state and listener stay reachable in a chain.
     */
    @Override
    public StateItemEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public StateItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StateItemEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StateItemEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StateItemEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public StateItemEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public StateItemEpoxyModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StateItemEpoxyModel layout(@androidx.annotation.LayoutRes
            int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public StateItemEpoxyModel listener(
            StateListEpoxyController.StateListener listener) {
        // onMutation runs before the field changes, so a listener swapped on a model that is
        // already added is reported rather than silently shown.
        this.onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Adds the model with its state recorded, the baseline that both bind hooks check against.
        addWithDebugValidation(modelCollector);
    }

    @Override
    protected StateItemModel.StateItemHolder createNewHolder(ViewParent parent) {
        // Each holder starts with no views of its own and gets them when the row's view is bound.
        return new StateItemModel.StateItemHolder();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, StateItemModel.StateItemHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, StateItemModel.StateItemHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public StateItemEpoxyModel reset() {
        // Both fields are nulled before super.reset, so a reused model cannot show the previous
        // row's State or call its listener.
        this.listener = null;
        this.state = null;
        super.reset();
        return this;
    }

    @Override
    public StateItemEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public StateItemEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StateItemEpoxyModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback
            spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public StateItemEpoxyModel state(State state) {
        // Same guard as listener: setting a State after the model is added to a controller is
        // caught at this call.
        this.onMutation();
        this.state = state;
        return this;
    }

    @Override
    public void unbind(StateItemModel.StateItemHolder holder) {
        super.unbind(holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StateItemEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        StateItemEpoxyModel that = (StateItemEpoxyModel) o;
        // The listener is compared with equals. A new listener instance on each build, such as a
        // fresh lambda, makes every row compare unequal even when its State is the same.
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        // Relies on State.equals. Without value equality, equal states would still count as
        // changed.
        if (state != null ? !state.equals(that.state) : that.state != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the same fields as equals. With listener and state both null, the four zero
        // terms and the two field terms leave super.hashCode() times 31^6.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints listener and state, then appends the superclass text after the closing brace.
        return "StateItemEpoxyModel_{"
                + "listener=" + listener
                + ", state=" + state
                + "}"
                + super.toString();
    }
}
