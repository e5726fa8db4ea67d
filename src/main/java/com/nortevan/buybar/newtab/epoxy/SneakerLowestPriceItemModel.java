/*
 * Describes a full-width lowest-price row for an Epoxy list and copies three values into a
 * NewGoodBoxItemView: a required NewLowestPriceItem, a showRetail flag and an optional buy-click
 * listener. Setters report the change through onMutation and return the model for chaining. addTo
 * adds the model to the controller, then throws if the data item was never set. When Epoxy rebinds
 * a view using an earlier model of the same type, only values that differ are pushed again. equals
 * and hashCode use the same comparisons, counting the listener only by whether it is null, and
 * unbind drops the listener from the view.
 */
package com.nortevan.buybar.newtab.epoxy;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.buybar.newtab.NewTabLayouts;
import com.nortevan.buybar.newtab.PriceItem.NewLowestPriceItem;

import java.util.BitSet;

public class SneakerLowestPriceItemModel extends EpoxyModel<NewGoodBoxItemView>
        implements GeneratedModel<NewGoodBoxItemView>, ShowRetailItemModelBuilder {

    /**
     * Required data for the row. It is null only before setBuyBarDataItem or after reset.
     */
    private NewLowestPriceItem buyBarDataItem;

    // bit 0 is set once buyBarDataItem has been assigned
    private final BitSet assignedAttributes = new BitSet(3);

    /**
     * Defaults to false, which reset restores. bind hands it to updateRetailLabel.
     */
    private boolean showRetail = false;

    /**
     * Optional and may stay null. Only whether it is null takes part in equals, hashCode and the
     * partial bind.
     */
    private BuyBarItemListener buyClickListener = null;

    @Override
    public SneakerLowestPriceItemModel setBuyClickListener(BuyBarItemListener buyClickListener) {
        // No bit is set here, so leaving the listener unset does not stop addTo.
        onMutation();
        this.buyClickListener = buyClickListener;
        return this;
    }

    @Override
    public void handlePostBind(NewGoodBoxItemView newGoodBoxItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Called after bind has applied the listener, retail label and item, so updateContent
        // works from the fresh values.
        newGoodBoxItemView.updateContent();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, NewGoodBoxItemView newGoodBoxItemView, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SneakerLowestPriceItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SneakerLowestPriceItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SneakerLowestPriceItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SneakerLowestPriceItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SneakerLowestPriceItemModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SneakerLowestPriceItemModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SneakerLowestPriceItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SneakerLowestPriceItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, NewGoodBoxItemView newGoodBoxItemView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                newGoodBoxItemView);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NewGoodBoxItemView newGoodBoxItemView) {
        super.onVisibilityStateChanged(visibilityState, newGoodBoxItemView);
    }

    @Override
    public SneakerLowestPriceItemModel reset() {
        // Restores every field to its initial value and clears the required-item bit, so addTo
        // fails until a new item is set.
        assignedAttributes.clear();
        buyBarDataItem = null;
        showRetail = false;
        buyClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public SneakerLowestPriceItemModel show() {
        super.show();
        return this;
    }

    @Override
    public SneakerLowestPriceItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SneakerLowestPriceItemModel setShowRetail(boolean showRetail) {
        onMutation();
        this.showRetail = showRetail;
        return this;
    }

    @Override
    public SneakerLowestPriceItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Checked after the model is already added, so the exception is raised from within the
        // controller's build.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setBuyBarDataItem");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SneakerLowestPriceItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SneakerLowestPriceItemModel that = (SneakerLowestPriceItemModel) o;
        if (buyBarDataItem != null ? !buyBarDataItem.equals(that.buyBarDataItem) : that.buyBarDataItem != null) {
            return false;
        }
        if (showRetail != that.showRetail) {
            return false;
        }
        // Two different non-null listeners compare equal here, so swapping one listener for
        // another is not seen as a change.
        return (buyClickListener == null) == (that.buyClickListener == null);
    }

    @Override
    protected int getDefaultLayout() {
        return NewTabLayouts.PRICE_ITEM;
    }

    @Override
    public int getSpanSize(int i, int i1, int i2) {
        // Returns the grid's total span count, so the row takes the full width, e.g. 2 in a
        // two-column grid.
        return i;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four unused hash slots
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (buyBarDataItem != null ? buyBarDataItem.hashCode() : 0);
        // Each field folds in as 31 × the running result plus its term: the item's hash or 0, then
        // 1 or 0 for showRetail, then 1 or 0 for a present listener. int overflow simply wraps.
        result = 31 * result + (showRetail ? 1 : 0);
        result = 31 * result + (buyClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NewGoodBoxItemViewModel_{buyBarDataItem_NewLowestPriceItem=" + buyBarDataItem
                + ", showRetail_Boolean=" + showRetail
                + ", buyClickListener_NewTabEpoxyControllerListener=" + buyClickListener + "}" + super.toString();
    }

    @Override
    public void bind(@NonNull NewGoodBoxItemView newGoodBoxItemView) {
        super.bind(newGoodBoxItemView);
        // A full bind sets all three values, including a null listener, so the view never keeps
        // one from an earlier model.
        newGoodBoxItemView.setBuyClickListener(buyClickListener);
        newGoodBoxItemView.updateRetailLabel(showRetail);
        newGoodBoxItemView.setBuyBarDataItem(buyBarDataItem);
    }

    @Override
    public void bind(@NonNull NewGoodBoxItemView newGoodBoxItemView, @NonNull EpoxyModel<?> previousModel) {

        // A previous model of a different type cannot be diffed, so every value is set.
        if (!(previousModel instanceof SneakerLowestPriceItemModel))
        {
            bind(newGoodBoxItemView);
            return;
        }

        SneakerLowestPriceItemModel old = (SneakerLowestPriceItemModel)previousModel;

        super.bind(newGoodBoxItemView);
        // Reapplied only when one listener is null and the other is not. A replacement non-null
        // listener leaves the view's existing one in place.
        if (buyClickListener == null != (old.buyClickListener == null)) {
            newGoodBoxItemView.setBuyClickListener(buyClickListener);
        }

        if (showRetail != old.showRetail) {
            newGoodBoxItemView.updateRetailLabel(showRetail);
        }

        // Null-safe: a null current item differs from a non-null old one, and otherwise equals
        // decides.
        if (buyBarDataItem == null ? old.buyBarDataItem != null : !buyBarDataItem.equals(old.buyBarDataItem)) {
            newGoodBoxItemView.setBuyBarDataItem(buyBarDataItem);
        }
    }

    @Override
    public void unbind(@NonNull NewGoodBoxItemView newGoodBoxItemView) {
        super.unbind(newGoodBoxItemView);
        // Clearing the listener keeps the recycled view from calling a listener that belongs to a
        // row it no longer shows.
        newGoodBoxItemView.setBuyClickListener(null);
    }

    @Override
    public SneakerLowestPriceItemModel setBuyBarDataItem(NewLowestPriceItem buyBarDataItem) {
        // Null is rejected before the bit or the field changes, so a failed call leaves the model
        // as it was.
        if (buyBarDataItem == null) {
            throw new IllegalArgumentException("buyBarDataItem cannot be null");
        }
        assignedAttributes.set(0);
        // onMutation comes before the assignment, so Epoxy can reject the edit to an already-added
        // model before the field is altered.
        onMutation();
        this.buyBarDataItem = buyBarDataItem;
        return this;
    }
}
