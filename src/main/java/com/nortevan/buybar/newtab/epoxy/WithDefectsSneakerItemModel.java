/*
 * Describes a full-width row for an item with defects and feeds a NewWithDefectsSneakerTabItemView
 * its required NewAndDefectsItem plus an optional view-product listener. The controller sets
 * values through chained setters and adds the model with addTo, which throws when the item was
 * never set. Epoxy's bind flow runs handlePreBind, then a full or partial bind, then
 * handlePostBind, whose updateContent call works from the values bind just set. unbind clears the
 * listener from the view. equals, hashCode and the partial bind share one rule: the item is
 * compared by value, the listener only by whether it is null.
 */
package com.nortevan.buybar.newtab.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.buybar.newtab.NewTabLayouts;
import com.nortevan.buybar.newtab.PriceItem.NewAndDefectsItem;

import java.util.BitSet;

/**
 * Model for constructing WithDefectsSneakerItemModel instances
 */
public class WithDefectsSneakerItemModel
        extends EpoxyModel<NewWithDefectsSneakerTabItemView>
        implements GeneratedModel<NewWithDefectsSneakerTabItemView>, WithDefectsSneakerItemModelBuilder {
    /**
     * Required data for the row. It is null before setBuyBarDataItem and after reset, and addTo
     * refuses the model in that state.
     */
    private NewAndDefectsItem buyBarDataItem;
    // bit 0 is set once buyBarDataItem has been assigned
    private final BitSet assignedAttributes = new BitSet(2);
    /**
     * Optional. Only whether it is null is compared, hashed and diffed, never which listener it
     * is.
     */
    private BuyBarItemListener viewProductListener = null;

    public WithDefectsSneakerItemModel() {
    }

    @Override
    public void handlePostBind(final NewWithDefectsSneakerTabItemView object, int index) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
        // The state check throws if the model's hashCode changed during bind. updateContent then
        // runs on the view with the item and listener already applied.
        object.updateContent();
    }

    @Override
    public void handlePreBind(
            final EpoxyViewHolder holder,
            final NewWithDefectsSneakerTabItemView object,
            final int position) {
        // Checks against the hash recorded by addWithDebugValidation, so any setter called after
        // addTo is reported here.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public WithDefectsSneakerItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public WithDefectsSneakerItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public WithDefectsSneakerItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public WithDefectsSneakerItemModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public WithDefectsSneakerItemModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public WithDefectsSneakerItemModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public WithDefectsSneakerItemModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public WithDefectsSneakerItemModel layout(
            @LayoutRes int arg0) {
        super.layout(arg0);
        return this;
    }

    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleHeight,
            int visibleWidth,
            @NonNull NewWithDefectsSneakerTabItemView view) {
        super.onVisibilityChanged(
                percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(
            int visibilityState, @NonNull NewWithDefectsSneakerTabItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public WithDefectsSneakerItemModel reset() {
        // With the bit cleared, addTo throws until setBuyBarDataItem is called again.
        assignedAttributes.clear();
        buyBarDataItem = null;
        viewProductListener = null;
        super.reset();
        return this;
    }

    @Override
    public WithDefectsSneakerItemModel show() {
        super.show();
        return this;
    }

    @Override
    public WithDefectsSneakerItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public WithDefectsSneakerItemModel spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(@NonNull NewWithDefectsSneakerTabItemView object) {
        super.unbind(object);
        // Dropping the listener on unbind keeps a recycled view from firing the previous row's
        // listener.
        object.setViewProductListener(null);
    }

    @Override
    public WithDefectsSneakerItemModel setBuyBarDataItem(NewAndDefectsItem buyBarDataItem) {
        // Null fails before any state changes, so the bit is never set for a null item.
        if (buyBarDataItem == null) {
            throw new IllegalArgumentException("buyBarDataItem cannot be null");
        }
        assignedAttributes.set(0);
        // onMutation precedes the write, so an edit to an already-added model is refused before
        // the field changes.
        onMutation();
        this.buyBarDataItem = buyBarDataItem;
        return this;
    }

    @Override
    public WithDefectsSneakerItemModel setViewProductListener(
            BuyBarItemListener viewProductListener) {
        // No required bit is set here, so a model without a listener is still accepted by addTo.
        onMutation();
        this.viewProductListener = viewProductListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Saves the state that the pre-bind and post-bind checks later compare against.
        addWithDebugValidation(controller);

        // The missing-item check runs after the model has been added, so the exception surfaces
        // inside the controller's build.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setBuyBarDataItem");
        }
    }

    @SuppressWarnings({
            "EqualsReplaceableByObjectsCall",
            "RedundantIfStatement",
            "IfCanBeSwitch"
    })
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WithDefectsSneakerItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        WithDefectsSneakerItemModel that = (WithDefectsSneakerItemModel) o;
        if (buyBarDataItem != null
                ? !buyBarDataItem.equals(that.buyBarDataItem)
                : that.buyBarDataItem != null) {
            return false;
        }
        // Only presence counts: a model with listener A equals one with listener B.
        if ((viewProductListener == null) != (that.viewProductListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return NewTabLayouts.WITH_DEFECTS_ITEM;
    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    @Override
    public void bind(@NonNull NewWithDefectsSneakerTabItemView object) {
        super.bind(object);
        object.setBuyBarDataItem(buyBarDataItem);

        // The full bind also passes a null listener, so nothing from a previous model lingers on
        // the view.
        object.setViewProductListener(viewProductListener);
    }

    @Override
    public void bind(@NonNull NewWithDefectsSneakerTabItemView object, @NonNull EpoxyModel<?> previousModel) {
        // Another model type offers nothing to diff against, so everything is bound.
        if (!(previousModel instanceof WithDefectsSneakerItemModel)) {
            bind(object);
            return;
        }
        WithDefectsSneakerItemModel that = (WithDefectsSneakerItemModel) previousModel;
        super.bind(object);
        // Partial bind: the item is pushed only if it differs, compared null-safely.
        if (buyBarDataItem != null
                ? !buyBarDataItem.equals(that.buyBarDataItem)
                : that.buyBarDataItem != null) {
            object.setBuyBarDataItem(buyBarDataItem);
        }

        // The listener is reapplied only when exactly one side is null. Replacing one non-null
        // listener with another leaves the view's old one.
        if ((viewProductListener == null) != (that.viewProductListener == null)) {
            object.setViewProductListener(viewProductListener);
        }
    }

    @Override
    public int getSpanSize(
            int spanCount,
            int position,
            int itemCount) {
        // Always the full span count, e.g. 4 in a four-column grid, so the row fills the width.
        return spanCount;
    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four unused hash slots
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (buyBarDataItem != null ? buyBarDataItem.hashCode() : 0);
        // After the four bare slots, the item hash (0 for null) is folded in, then 1 or 0 for a
        // present listener. For base hash h, no item and a listener, result is 31 × (31 × 923521 ×
        // h) + 1, with wrapping int arithmetic.
        result = 31 * result + (viewProductListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the item and the listener before the base model's own description.
        return "NewWithDefectsSneakerTabItemViewModel_{"
                + "buyBarDataItem_NewAndDefectsItem="
                + buyBarDataItem
                + ", "
                + "viewProductListener_NewTabEpoxyControllerListener="
                + viewProductListener
                + "}"
                + super.toString();
    }
}
