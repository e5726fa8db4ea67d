/*
 * Holds the state for one full-width row in an Epoxy list and pushes it into a BadBoxItemView.
 * Callers chain setters to supply a required data item and box condition plus an optional click
 * listener, then add the model to a controller; addTo registers the model for debug checks and
 * throws if either required value was never set. Binding copies the fields to the view, either all
 * at once or, when a previous model of this type is given, only the fields that differ, and
 * handlePostBind then asks the view to refresh. equals and hashCode cover the same fields, so
 * diffing and the post-add change checks agree on what counts as a change.
 */
package com.nortevan.buybar.newtab.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.buybar.newtab.NewTabLayouts;
import com.nortevan.buybar.newtab.PriceItem;

import java.util.BitSet;

/**
 * Epoxy model that binds a {@link BadBoxItemView}.
 *
 * @see BadBoxItemModelBuilder
 */
public class BadBoxItemModel
    extends EpoxyModel<BadBoxItemView>
    implements GeneratedModel<BadBoxItemView>, BadBoxItemModelBuilder {

    // Tracks which required setters have been called.
    private final BitSet requiredSetterFlags = new BitSet(3);
    /**
     * Required, and set only through setBuyBarDataItem, which also sets bit 0 of
     * requiredSetterFlags; null until then and again after reset.
     */
    private PriceItem.NewLowestPriceBadBoxItem buyBarDataItem;
    /**
     * Required; its setter sets bit 1. It is compared with equals, so two models holding equal
     * strings count as unchanged.
     */
    private String boxCondition;
    /**
     * Optional, and null means no listener; equals, hashCode and the diffing bind look only at
     * whether one is set, not at which instance it is.
     */
    private BuyBarItemListener buyClickListener = null;

    /**
     * Set the required buyBarDataItem.
     * @param buyBarDataItem The argument value. This instance must not be null. Attempting to set a null instance to this field will throw an
     * `IllegalArgumentException`.
     * @return this builder, for method chaining.
     */
    @Override
    public BadBoxItemModel setBuyBarDataItem(PriceItem.NewLowestPriceBadBoxItem buyBarDataItem) {
        // The null check runs before the flag and onMutation, so a rejected null leaves the model
        // as it was and the requirement still unmet for addTo.
        if (buyBarDataItem == null) {
            throw new IllegalArgumentException("buyBarDataItem cannot be null");
        }
        this.requiredSetterFlags.set(0);
        // onMutation runs before the assignment, so if the base class refuses a change to a model
        // already added to a controller, the stored value stays as it was.
        this.onMutation();
        this.buyBarDataItem = buyBarDataItem;
        return this;
    }

    /**
     * Set the required boxCondition.
     * @param boxCondition The argument value. This instance must not be null. Attempting to set a null instance to this field will throw an
     * `IllegalArgumentException`.
     * @return this builder, for method chaining.
     */
    @Override
    public BadBoxItemModel setBoxCondition(String boxCondition) {
        // Same order as setBuyBarDataItem: reject null, mark bit 1 for addTo, then let onMutation
        // refuse the change before anything is stored.
        if (boxCondition == null) {
            throw new IllegalArgumentException("boxCondition cannot be null");
        }
        this.requiredSetterFlags.set(1);
        this.onMutation();
        this.boxCondition = boxCondition;
        return this;
    }

    @Override
    public BadBoxItemModel setBuyClickListener(BuyBarItemListener listener) {
        // No null check and no required flag here; passing null simply clears the listener.
        onMutation();
        this.buyClickListener = listener;
        return this;
    }

    @Override
    public void handlePostBind(BadBoxItemView view, int position) {
        // Compares the model's current hash with the one recorded when it was added; a field
        // changed while the view's setters ran would change that hash and raise this error.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs after bind has pushed every changed field, so the view can rebuild its content once
        // with the complete state rather than after each setter.
        view.updateViews();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, BadBoxItemView view, int position) {
        // Catches changes made after addTo but before binding, using the same hash check as
        // handlePostBind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public BadBoxItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public BadBoxItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BadBoxItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BadBoxItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BadBoxItemModel id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public BadBoxItemModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public BadBoxItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }



    @Override
    public BadBoxItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }



    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, BadBoxItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BadBoxItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public BadBoxItemModel reset() {
        // Returns the model to its freshly built state; clearing the flags means addTo again
        // demands both required setters.
        this.requiredSetterFlags.clear();
        buyBarDataItem = null;
        boxCondition = null;
        buyClickListener = null;

        super.reset();
        return this;
    }

    @Override
    public BadBoxItemModel show() {
        super.show();
        return this;
    }

    @Override
    public BadBoxItemModel show(boolean show) {
        super.show(show);
        return this;
    }



    @Override
    public BadBoxItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(BadBoxItemView view) {
        super.unbind(view);

        // Drops the listener so a recycled view stops calling into it; the data fields stay on the
        // view until the next bind overwrites them.
        view.setBuyClickListener(null);
        }

    @Override
    public void addTo(EpoxyController controllerHolder) {
        // The model joins the controller and is registered for debug validation before the
        // required checks run, so a missing value throws only after it has been added.
        super.addTo(controllerHolder);
        addWithDebugValidation(controllerHolder);
        // Bit 0 is set only by setBuyBarDataItem and bit 1 only by setBoxCondition; reset clears
        // both.
        if (!requiredSetterFlags.get(0)) {
            throw new IllegalStateException("A value is required for setBuyBarDataItem");
        }
        if (!requiredSetterFlags.get(1)) {
            throw new IllegalStateException("A value is required for setBoxCondition");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BadBoxItemModel)) {
            return false;
        }
        // Base equality covers the state EpoxyModel holds itself, such as id and layout, before
        // the fields below are compared.
        if (!super.equals(o)) {
            return false;
        }
        BadBoxItemModel that = (BadBoxItemModel) o;
        // Null-safe: two nulls match, while one null and one non-null do not.
        if (buyBarDataItem != null ? !buyBarDataItem.equals(that.buyBarDataItem)
                : that.buyBarDataItem != null) {
            return false;
        }
        if (boxCondition != null ? !boxCondition.equals(that.boxCondition)
                : that.boxCondition != null) {
            return false;
        }

        // The listener only counts by whether it is set.
        return (buyClickListener == null) == (that.buyClickListener == null);
    }

    @Override
    protected int getDefaultLayout() {
        // Used when the caller never calls layout(int).
        return NewTabLayouts.badBoxItemLayout;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always fills the whole row: in a grid of 3 spans this returns 3, so the item never
        // shares a row.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each value with the usual multiply-by-31 step.
        int result = super.hashCode();
        // four always-empty slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (buyBarDataItem != null ? buyBarDataItem.hashCode() : 0);
        result = 31 * result + (boxCondition != null ? boxCondition.hashCode() : 0);

        // Adds only 1 or 0, matching equals, so swapping one non-null listener for another leaves
        // the hash unchanged and does not trip the post-add change check.
        result = 31 * result + (buyClickListener != null ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        return "BadBoxItemViewModel_{"
            + "buyBarDataItem_NewLowestPriceBadBoxItem=" + buyBarDataItem
            + ", boxCondition_String=" + boxCondition
            + ", buyClickListener_NewTabEpoxyControllerListener=" + buyClickListener
            + "}"
            + super.toString();
    }

    @Override
    public void bind(BadBoxItemView view) {
        // Full bind: every field is pushed, whatever the view showed before.
        super.bind(view);

        view.setBuyClickListener(buyClickListener);

        view.setBuyBarDataItem(buyBarDataItem);
        view.setBoxCondition(boxCondition);
    }

    @Override
    public void bind(BadBoxItemView view, EpoxyModel previousModel) {
        // A null or different-type previous model gives nothing to diff against, so this falls
        // back to the full bind.
        if (!(previousModel instanceof BadBoxItemModel)) {
            bind(view);
            return;
        }
        BadBoxItemModel that = (BadBoxItemModel) previousModel;

        super.bind(view);
        // Pushed only when the listener goes from set to unset or back; when both models hold a
        // listener the view keeps the one it already has, consistent with equals.
        if ((buyClickListener == null) != (that.buyClickListener == null)) {
            view.setBuyClickListener(buyClickListener);
        }


        // Example: if the previous item equals the new one, no call is made; if they differ, the
        // new item is pushed. handlePostBind then refreshes the view either way.
        if (buyBarDataItem != null ? !buyBarDataItem.equals(that.buyBarDataItem)
                : that.buyBarDataItem != null) {
            view.setBuyBarDataItem(buyBarDataItem);
        }
        if (boxCondition != null ? !boxCondition.equals(that.boxCondition)
                : that.boxCondition != null) {
            view.setBoxCondition(boxCondition);
        }

    }


}
