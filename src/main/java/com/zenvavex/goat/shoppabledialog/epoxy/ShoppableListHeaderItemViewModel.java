/*
 * Describes one full-width header row of the shoppable list, which shows a string resource as its
 * title. titleRes is its only state. Its setter calls onMutation so Epoxy can flag a change made
 * after the model was added. handlePreBind and handlePostBind check that the state did not change
 * before or during binding. equals and hashCode include titleRes, so diffing treats headers with
 * different titles as different. The two-argument bind only pushes the title to the view when it
 * differs from the previously bound model.
 */
package com.zenvavex.goat.shoppabledialog.epoxy;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.shoppabledialog.ShoppableDialogLayoutIds;

/** Epoxy model for {@link ShoppableListHeaderItemView}. */
public class ShoppableListHeaderItemViewModel extends EpoxyModel<ShoppableListHeaderItemView> implements GeneratedModel<ShoppableListHeaderItemView>
, ShoppableListHeaderModelBuilder {
    /**
     * String resource ID for the title; it is 0 until titleRes is called and again after reset,
     * and bind passes it to the view as is.
     */
    private int titleRes = 0;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ShoppableListHeaderItemView viewHolder, int position) {
        // The check compares the model's hash code now with the one recorded when it was added,
        // which is why hashCode has to cover titleRes.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    /**
     * This and the other overrides that only call super narrow the return type to this class, so
     * chained calls can still reach titleRes.
     */
    @Override
    public ShoppableListHeaderItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ShoppableListHeaderItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ShoppableListHeaderItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ShoppableListHeaderItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ShoppableListHeaderItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ShoppableListHeaderItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ShoppableListHeaderItemViewModel id(Number... otherIds) {
        super.id(otherIds);
        return this;
    }

    @Override
    public ShoppableListHeaderItemViewModel layout(int value) {
        super.layout(value);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, ShoppableListHeaderItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ShoppableListHeaderItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public ShoppableListHeaderItemViewModel reset() {
        // Cleared before super.reset, so the model returns to the state it had when constructed.
        this.titleRes = 0;
        super.reset();
        return this;
    }

    @Override
    public ShoppableListHeaderItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ShoppableListHeaderItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ShoppableListHeaderItemViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ShoppableListHeaderItemViewModel titleRes(@StringRes int titleRes) {
        // onMutation runs before the assignment, so Epoxy can flag a change to an already added
        // model before any state changes.
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    @Override
    public void unbind(ShoppableListHeaderItemView viewHolder) {
        super.unbind(viewHolder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation records the hash code at addition for the later bind checks, and
        // it rejects a model added to a controller more than once.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShoppableListHeaderItemViewModel)) {
            return false;
        }
        // super.equals compares the base model fields, such as id, layout and shown state, before
        // titleRes is compared.
        if (!super.equals(o)) {
            return false;
        }
        ShoppableListHeaderItemViewModel that = (ShoppableListHeaderItemViewModel) o;
        if ((titleRes != that.titleRes)) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return ShoppableDialogLayoutIds.headerLayoutId;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the full span count, so in a grid the header fills the whole row; e.g. with
        // 3 spans it returns 3.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0 != 0 ? 1 : 0);
        result = 31 * result + (0 != 0 ? 1 : 0);
        result = 31 * result + (0 != 0 ? 1 : 0);
        result = 31 * result + (0 != 0 ? 1 : 0);
        // titleRes is folded in last with the 31 multiplier, matching the single field that equals
        // compares.
        result = 31 * result + titleRes;
        return result;
    }

    @Override
    public String toString() {
        return "ShoppableListHeaderItemViewModel_{"
                + "titleRes_Int=" + titleRes
                + "}"
                + super.toString();
    }

    @Override
    public void bind(ShoppableListHeaderItemView viewHolder) {
        // A full bind always sets the title, since there is no earlier value to compare with.
        super.bind(viewHolder);
        viewHolder.setTitleRes(titleRes);
    }

    @Override
    public void bind(ShoppableListHeaderItemView viewHolder, EpoxyModel previousModel) {
        // With no previous header model to diff against, falls back to a full bind.
        if (!(previousModel instanceof ShoppableListHeaderItemViewModel)) {
            bind(viewHolder);
            return;
        }
        ShoppableListHeaderItemViewModel that = (ShoppableListHeaderItemViewModel) previousModel;
        super.bind(viewHolder);
        // Calls the view only when the title changed; e.g. previous 0 and current 0 leaves the
        // view alone, while previous 0 and current a real ID updates it.
        if ((titleRes != that.titleRes)) {
            viewHolder.setTitleRes(titleRes);
        }
    }

    @Override
    public void handlePostBind(ShoppableListHeaderItemView viewHolder, int position) {
        // Same hash check, this time after binding, catching a change made inside bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

}
