/*
 * Binds one full-width row of an InstantShipItemView from a required instant-ship price item, an
 * optional showRetail flag and an optional click listener. Values are supplied by chained setters
 * guarded by onMutation, and addTo throws if the data item was never set. The retail setting
 * reaches the view through updateRetailLabel before the data item, in both the full bind and the
 * diff against a previous model, and handlePostBind finishes with view.updateContent. equals and
 * hashCode cover the same fields, so they decide both rebinding and the post-add change check.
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
 * Epoxy model that binds an {@link InstantShipItemView}.
 *
 * @see InstantShipItemModelBuilder
 */
public class InstantShipItemModel
    extends EpoxyModel<InstantShipItemView>
    implements GeneratedModel<InstantShipItemView>,InstantShipItemModelBuilder {

    // Tracks which required setters have been called.
    private final BitSet requiredSetterFlags = new BitSet(3);
    /**
     * Required; assigned only by setBuyBarDataItem, which also sets bit 0 for addTo to check.
     */
    private PriceItem.NewInstantShipLowestPriceItem buyBarDataItem;
    /**
     * Starts false and reset restores false, so the retail label binds as off unless
     * setShowRetail(true) is called.
     */
    private boolean showRetail = false;
    /**
     * Optional; equals, hashCode and the diffing bind consider only whether it is null.
     */
    private BuyBarItemListener buyClickListener = null;

    /**
     * Set the required buyBarDataItem.
     * @param buyBarDataItem The argument value. This instance must not be null. Attempting to set a null instance to this field will throw an
     * `IllegalArgumentException`.
     * @return this builder, for method chaining.
     */
    @Override
    public InstantShipItemModel setBuyBarDataItem(PriceItem.NewInstantShipLowestPriceItem buyBarDataItem) {
        // Rejected before the flag or any field changes, so a null call leaves the requirement
        // unmet.
        if (buyBarDataItem == null) {
            throw new IllegalArgumentException("buyBarDataItem cannot be null");
        }
        this.requiredSetterFlags.set(0);
        // onMutation runs first so that a refused change does not overwrite the stored item.
        this.onMutation();
        this.buyBarDataItem = buyBarDataItem;
        return this;
    }

    /**
     * Set the argument for showRetail.
     *
     * @param showRetail The argument value.
     * @return this builder, for method chaining.
     */
    @Override
    public InstantShipItemModel setShowRetail(boolean showRetail) {
        // A primitive needs no null check or required flag; false is the default.
        this.onMutation();
        this.showRetail = showRetail;
        return this;
    }

    @Override
    public InstantShipItemModel setBuyClickListener(BuyBarItemListener listener) {
        // Null is allowed and clears the listener.
        onMutation();
        this.buyClickListener = listener;
        return this;
    }

    @Override
    public void handlePostBind(InstantShipItemView view, int position) {
        // Throws if a field changed during the view's setters, detected by the hash recorded at
        // addTo.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // This view refreshes through updateContent, called once after bind has pushed every
        // changed field.
        view.updateContent();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, InstantShipItemView view, int position) {
        // Same hash check, covering changes made after addTo but before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public InstantShipItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public InstantShipItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InstantShipItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public InstantShipItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public InstantShipItemModel id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public InstantShipItemModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public InstantShipItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }



    @Override
    public InstantShipItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }



    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, InstantShipItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, InstantShipItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public InstantShipItemModel reset() {
        // Clearing the flags means addTo again requires setBuyBarDataItem; every field returns to
        // its initial value.
        this.requiredSetterFlags.clear();
        buyBarDataItem = null;
        showRetail = false;
        buyClickListener = null;

        super.reset();
        return this;
    }

    @Override
    public InstantShipItemModel show() {
        super.show();
        return this;
    }

    @Override
    public InstantShipItemModel show(boolean show) {
        super.show(show);
        return this;
    }



    @Override
    public InstantShipItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(InstantShipItemView view) {
        super.unbind(view);

        // Only the listener is cleared on recycle; the label and data remain until the next bind
        // replaces them.
        view.setBuyClickListener(null);
        }

    @Override
    public void addTo(EpoxyController controllerHolder) {
        // The add and debug registration happen before the check, so a missing item throws after
        // the model is already in the controller.
        super.addTo(controllerHolder);
        addWithDebugValidation(controllerHolder);
        // Only bit 0 is checked; showRetail and the listener are optional.
        if (!requiredSetterFlags.get(0)) {
            throw new IllegalStateException("A value is required for setBuyBarDataItem");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InstantShipItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InstantShipItemModel that = (InstantShipItemModel) o;
        if (buyBarDataItem != null ? !buyBarDataItem.equals(that.buyBarDataItem)
                : that.buyBarDataItem != null) {
            return false;
        }
        // A primitive comparison with no null case.
        if (showRetail != that.showRetail) {
            return false;
        }

        // The listener only counts by whether it is set.
        return (buyClickListener == null) == (that.buyClickListener == null);
    }

    @Override
    protected int getDefaultLayout() {
        return NewTabLayouts.instantShipItemLayout;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always the whole row: 3 spans in, 3 out.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four always-empty slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (buyBarDataItem != null ? buyBarDataItem.hashCode() : 0);
        // true adds 1 and false adds 0; with running result r this gives 31*r+1 or 31*r.
        result = 31 * result + (showRetail ? 1 : 0);

        // Only presence counts, consistent with equals, so different non-null listeners hash
        // alike.
        result = 31 * result + (buyClickListener != null ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        return "InstantShipItemViewModel_{"
            + "buyBarDataItem_NewInstantShipLowestPriceItem=" + buyBarDataItem
            + ", showRetail_Boolean=" + showRetail
            + ", buyClickListener_NewTabEpoxyControllerListener=" + buyClickListener
            + "}"
            + super.toString();
    }

    @Override
    public void bind(InstantShipItemView view) {
        super.bind(view);

        // Full bind pushes all values, a null listener included, regardless of what the view held.
        view.setBuyClickListener(buyClickListener);
        // Retail label first, then the data item, the same order the diffing bind uses.
        view.updateRetailLabel(showRetail);
        view.setBuyBarDataItem(buyBarDataItem);
    }

    @Override
    public void bind(InstantShipItemView view, EpoxyModel previousModel) {
        // A null or different-type previous model leaves nothing to compare, so the full bind
        // runs.
        if (!(previousModel instanceof InstantShipItemModel)) {
            bind(view);
            return;
        }
        InstantShipItemModel that = (InstantShipItemModel) previousModel;

        super.bind(view);
        // Pushed only on a change between set and unset; a different non-null listener does not
        // reach the view.
        if ((buyClickListener == null) != (that.buyClickListener == null)) {
            view.setBuyClickListener(buyClickListener);
        }


        // Example: previous true and new false calls updateRetailLabel(false); matching values
        // skip it.
        if (showRetail != that.showRetail) {
            view.updateRetailLabel(showRetail);
        }
        // Null-safe: the item is pushed only when it differs from the previous model's item.
        if (buyBarDataItem != null ? !buyBarDataItem.equals(that.buyBarDataItem)
                : that.buyBarDataItem != null) {
            view.setBuyBarDataItem(buyBarDataItem);
        }

    }


}
