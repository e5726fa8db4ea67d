/*
 * Builds and binds one full-width row shown by a DropItemView, carrying a required drop price
 * item, an optional sold-out flag and an optional click listener. Setters are chained and each
 * calls onMutation before storing, so changes after the model joins a controller can be refused;
 * addTo throws if the data item was never supplied. The view receives the fields through a full
 * bind or through a diff against the previously bound model, and handlePostBind then asks it to
 * redraw. equals and hashCode use the same three fields, so they decide both when the list rebinds
 * and when the post-add check fires.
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
 * Epoxy model that binds a {@link DropItemView}.
 *
 * @see DropItemModelBuilder
 */
public class DropItemModel
    extends EpoxyModel<DropItemView>
    implements GeneratedModel<DropItemView>, DropItemModelBuilder {

    // Tracks which required setters have been called.
    private final BitSet requiredSetterFlags = new BitSet(3);
    /**
     * Required; only setBuyBarDataItem assigns it, and it also sets bit 0, which addTo checks.
     */
    private PriceItem.DropPriceItem buyBarDataItem;
    /**
     * Starts as false, the same value reset restores, so a model built without
     * setSoldOutVisibility binds as false.
     */
    private boolean soldOutVisibility = false;
    /**
     * Optional; null means no listener, and only its presence takes part in equals, hashCode and
     * the diffing bind.
     */
    private BuyBarItemListener buyClickListener = null;

    /**
     * Set the required buyBarDataItem.
     * @param buyBarDataItem The argument value. This instance must not be null. Attempting to set a null instance to this field will throw an
     * `IllegalArgumentException`.
     * @return this builder, for method chaining.
     */
    @Override
    public DropItemModel setBuyBarDataItem(PriceItem.DropPriceItem buyBarDataItem) {
        // Checked before the flag is set, so a rejected null does not count as having supplied the
        // required value.
        if (buyBarDataItem == null) {
            throw new IllegalArgumentException("buyBarDataItem cannot be null");
        }
        this.requiredSetterFlags.set(0);
        // onMutation comes before the assignment, so a refused change leaves the stored item
        // untouched.
        this.onMutation();
        this.buyBarDataItem = buyBarDataItem;
        return this;
    }

    /**
     * Set the argument for soldOutVisibility.
     *
     * @param soldOutVisibility The argument value.
     * @return this builder, for method chaining.
     */
    @Override
    public DropItemModel setSoldOutVisibility(boolean soldOutVisibility) {
        // No required flag: a primitive boolean cannot be null, and false is a usable default.
        this.onMutation();
        this.soldOutVisibility = soldOutVisibility;
        return this;
    }

    @Override
    public DropItemModel setBuyClickListener(BuyBarItemListener listener) {
        // Passing null is allowed and clears the listener.
        onMutation();
        this.buyClickListener = listener;
        return this;
    }

    @Override
    public void handlePostBind(DropItemView view, int position) {
        // Fails if a field changed while the view's setters were running, detected through the
        // hash recorded at addTo.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Lets the view redraw once, after all the changed setters from bind have been applied.
        view.updateViews();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DropItemView view, int position) {
        // Same hash check, covering changes made after addTo but before this bind began.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DropItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DropItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DropItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DropItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DropItemModel id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public DropItemModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public DropItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }



    @Override
    public DropItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }



    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, DropItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DropItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public DropItemModel reset() {
        // Clears bit 0 so that addTo again requires setBuyBarDataItem, and restores every field to
        // its initial value.
        this.requiredSetterFlags.clear();
        buyBarDataItem = null;
        soldOutVisibility = false;
        buyClickListener = null;

        super.reset();
        return this;
    }

    @Override
    public DropItemModel show() {
        super.show();
        return this;
    }

    @Override
    public DropItemModel show(boolean show) {
        super.show(show);
        return this;
    }



    @Override
    public DropItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(DropItemView view) {
        super.unbind(view);

        // Only the listener is cleared, so a recycled view cannot call back through it; the data
        // is replaced on the next bind.
        view.setBuyClickListener(null);
        }

    @Override
    public void addTo(EpoxyController controllerHolder) {
        // Joining the controller and registering for debug validation both happen before the
        // required check, so the exception comes after the add.
        super.addTo(controllerHolder);
        addWithDebugValidation(controllerHolder);
        // Only bit 0 is checked: the sold-out flag and the listener are optional.
        if (!requiredSetterFlags.get(0)) {
            throw new IllegalStateException("A value is required for setBuyBarDataItem");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DropItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DropItemModel that = (DropItemModel) o;
        if (buyBarDataItem != null ? !buyBarDataItem.equals(that.buyBarDataItem)
                : that.buyBarDataItem != null) {
            return false;
        }
        // A primitive comparison, so no null handling is needed.
        if (soldOutVisibility != that.soldOutVisibility) {
            return false;
        }

        // The listener only counts by whether it is set.
        return (buyClickListener == null) == (that.buyClickListener == null);
    }

    @Override
    protected int getDefaultLayout() {
        return NewTabLayouts.dropItemLayout;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans the full width: with 4 spans per row this returns 4.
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
        // At this step true adds 1 and false adds 0; with a running result r, true gives 31*r+1
        // and false gives 31*r.
        result = 31 * result + (soldOutVisibility ? 1 : 0);

        // Presence only, in line with equals, so two models with different non-null listeners hash
        // the same.
        result = 31 * result + (buyClickListener != null ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        return "DropItemViewModel_{"
            + "buyBarDataItem_DropPriceItem=" + buyBarDataItem
            + ", soldOutVisibility_Boolean=" + soldOutVisibility
            + ", buyClickListener_NewTabEpoxyControllerListener=" + buyClickListener
            + "}"
            + super.toString();
    }

    @Override
    public void bind(DropItemView view) {
        super.bind(view);

        // Full bind sets every field, including a null listener, without looking at the view's
        // prior state.
        view.setBuyClickListener(buyClickListener);

        view.setBuyBarDataItem(buyBarDataItem);
        view.setSoldOutVisibility(soldOutVisibility);
    }

    @Override
    public void bind(DropItemView view, EpoxyModel previousModel) {
        // With no same-type previous model (including null), there is nothing to compare, so the
        // full bind runs.
        if (!(previousModel instanceof DropItemModel)) {
            bind(view);
            return;
        }
        DropItemModel that = (DropItemModel) previousModel;

        super.bind(view);
        // The view is told only when the listener changes between set and unset; a different
        // non-null listener is not pushed.
        if ((buyClickListener == null) != (that.buyClickListener == null)) {
            view.setBuyClickListener(buyClickListener);
        }


        // Null-safe: pushes the new item only when it differs from the previous model's item.
        if (buyBarDataItem != null ? !buyBarDataItem.equals(that.buyBarDataItem)
                : that.buyBarDataItem != null) {
            view.setBuyBarDataItem(buyBarDataItem);
        }
        // Pushed only when the flag flips, e.g. false to true.
        if (soldOutVisibility != that.soldOutVisibility) {
            view.setSoldOutVisibility(soldOutVisibility);
        }

    }


}
