/*
 * Describes one full-width out-of-stock row for an Epoxy list and pushes its single required data
 * item into an OutOfStockItemView. A controller configures it through fluent setters, each
 * returning the model, then adds it with addTo, which refuses a model whose data item was never
 * set. Epoxy later calls handlePreBind, bind and handlePostBind in that order. Both handle methods
 * check that the model's state still matches what was recorded when it was added. equals, hashCode
 * and the two bind overloads all compare the same data item, so diffing and partial rebinding
 * agree on what counts as a change.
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
import com.nortevan.buybar.newtab.PriceItem.NewOutOfStockItem;

import java.util.BitSet;

/**
 * Model for constructing OutOfStockItemModel instances
 */
public class OutOfStockItemModel
        extends EpoxyModel<OutOfStockItemView>
        implements GeneratedModel<OutOfStockItemView>, OutOfStockItemModelBuilder {
    /**
     * Required data for the row. It is null only before setBuyBarDataItem is called or after
     * reset, and addTo rejects the model in that state.
     */
    private NewOutOfStockItem buyBarDataItem;
    // bit 0 is set once buyBarDataItem has been assigned
    private final BitSet assignedAttributes = new BitSet(1);

    public OutOfStockItemModel() {
    }

    @Override
    public void handlePostBind(final OutOfStockItemView object, int index) {
        // Runs after bind, so bindView sees the item already set. The state check first throws if
        // anything during bind changed a value that hashCode covers.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
        object.bindView();
    }

    @Override
    public void handlePreBind(
            final EpoxyViewHolder holder,
            final OutOfStockItemView object,
            final int position) {
        // Compares the model's current hashCode with the one recorded by addWithDebugValidation,
        // which catches edits made after the model was handed to the controller.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public OutOfStockItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OutOfStockItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OutOfStockItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OutOfStockItemModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OutOfStockItemModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OutOfStockItemModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OutOfStockItemModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OutOfStockItemModel layout(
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
            @NonNull OutOfStockItemView view) {
        super.onVisibilityChanged(
                percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(
            int visibilityState, @NonNull OutOfStockItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public OutOfStockItemModel reset() {
        // Clearing the bit makes addTo throw again until a new data item is set, so a reused model
        // cannot silently keep its old item.
        assignedAttributes.clear();
        buyBarDataItem = null;
        super.reset();
        return this;
    }

    @Override
    public OutOfStockItemModel show() {
        super.show();
        return this;
    }

    @Override
    public OutOfStockItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OutOfStockItemModel spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(@NonNull OutOfStockItemView object) {
        super.unbind(object);
    }

    @Override
    public OutOfStockItemModel setBuyBarDataItem(NewOutOfStockItem buyBarDataItem) {
        // Null is rejected before the bit or the field is touched, so a failed call leaves the
        // model unchanged.
        if (buyBarDataItem == null) {
            throw new IllegalArgumentException("buyBarDataItem cannot be null");
        }
        assignedAttributes.set(0);
        // onMutation runs before the field changes. If the model is already added to a controller,
        // Epoxy can refuse the edit while the old value is still in place.
        onMutation();
        this.buyBarDataItem = buyBarDataItem;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state that validateStateHasNotChangedSinceAdded later compares against.
        addWithDebugValidation(controller);

        // The required-field check comes after the model is already added, so a missing item
        // surfaces as an exception from within the controller's build.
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
        if (!(o instanceof OutOfStockItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OutOfStockItemModel that = (OutOfStockItemModel) o;
        // Null-safe comparison: two models with no item are equal, and one null with one set are
        // not. Otherwise the item's own equals decides.
        if (buyBarDataItem != null
                ? !buyBarDataItem.equals(that.buyBarDataItem)
                : that.buyBarDataItem != null) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return NewTabLayouts.OUT_OF_STOCK_ITEM;
    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    @Override
    public void bind(@NonNull OutOfStockItemView object) {
        super.bind(object);
        object.setBuyBarDataItem(buyBarDataItem);
    }

    @Override
    public void bind(@NonNull OutOfStockItemView object, @NonNull EpoxyModel<?> previousModel) {
        // A previous model of another type gives nothing to diff against, so the full bind runs
        // instead.
        if (!(previousModel instanceof OutOfStockItemModel)) {
            bind(object);
            return;
        }
        OutOfStockItemModel that = (OutOfStockItemModel) previousModel;
        super.bind(object);
        // Only a changed item is pushed to the view. An equal item keeps the view's current
        // content and skips the setter.
        if (buyBarDataItem != null
                ? !buyBarDataItem.equals(that.buyBarDataItem)
                : that.buyBarDataItem != null) {
            object.setBuyBarDataItem(buyBarDataItem);
        }
    }

    @Override
    public int getSpanSize(
            int spanCount,
            int position,
            int itemCount) {
        // Always claims the whole row: with a grid of 3 spans this returns 3, whatever the
        // position or item count.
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
        // Starting from the base hash h, the four bare multiplications give 923521 × h (31⁴). Then
        // result becomes 31 × 923521 × h plus the item's hash, using 0 for null, with int overflow
        // wrapping.
        result = 31 * result + (buyBarDataItem != null ? buyBarDataItem.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OutOfStockItemViewModel_{"
                + "buyBarDataItem_NewOutOfStockItem="
                + buyBarDataItem
                + "}"
                + super.toString();
    }
}
