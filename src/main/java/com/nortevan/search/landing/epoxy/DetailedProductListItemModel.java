/*
 * Describes one full-width product row: it carries a required DetailedProductItem and an optional
 * ShelfCardClickListener, binds them onto a DetailedProductListItemView, and calls the view's
 * initialize once both are set. Setters report changes through onMutation before writing, and
 * addTo refuses a model whose data was never supplied. When the row is rebound over an earlier
 * model of the same class, bind compares field by field and sends only what changed. Listener
 * identity is ignored by equals, hashCode and the diff bind; only whether a listener is set
 * counts.
 */
package com.nortevan.search.landing.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.landing.LandingLayoutIds;
import com.nortevan.search.landing.DetailedProductItem;

import java.util.BitSet;

public class DetailedProductListItemModel extends EpoxyModel<DetailedProductListItemView> implements GeneratedModel<DetailedProductListItemView>, DetailedProductListItemModelBuilder {
    /**
     * Bit 0 tracks whether data has been supplied; data sets it, reset clears it and addTo checks
     * it.
     */
    private final BitSet assignedFlags = new BitSet(2);
    private DetailedProductItem data;
    /**
     * Null unless listener is called, and removed from the view in unbind.
     */
    private ShelfCardClickListener listener;

    public DetailedProductListItemModel() {
        this.listener = null;
    }

    @Override
    public void handlePostBind(final DetailedProductListItemView viewToBind, int position) {
        // Checks the model again after bind; a setter called while binding makes this check fail
        // with the message shown.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // initialize follows bind, so it sees the data and listener that bind has just set on the
        // view.
        viewToBind.initialize();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, final DetailedProductListItemView viewToBind, int position) {
        // Runs before bind and catches changes made between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DetailedProductListItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DetailedProductListItemModel id(long p0) {
        super.id(p0);
        return this;
    }

    @Override
    public DetailedProductListItemModel id(long p0, long p1) {
        super.id(p0, p1);
        return this;
    }

    @Override
    public DetailedProductListItemModel id(CharSequence p0) {
        super.id(p0);
        return this;
    }

    @Override
    public DetailedProductListItemModel id(CharSequence p0, long p1) {
        super.id(p0, p1);
        return this;
    }

    @Override
    public DetailedProductListItemModel id(CharSequence p0, CharSequence... p1) {
        super.id(p0, p1);
        return this;
    }

    @Override
    public DetailedProductListItemModel id(Number... p0) {
        super.id(p0);
        return this;
    }

    @Override
    public DetailedProductListItemModel layout(int p0) {
        super.layout(p0);
        return this;
    }

    @Override
    public DetailedProductListItemModel listener(ShelfCardClickListener listener) {
        // Unlike data, this setter accepts null, which leaves the row without a click listener.
        this.onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight,
                    int totalViewWidth, DetailedProductListItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DetailedProductListItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public DetailedProductListItemModel reset() {
        // After reset the model is back to its constructed state and needs data again before addTo
        // will pass.
        this.assignedFlags.clear();
        data = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public DetailedProductListItemModel show() {
        super.show();
        return this;
    }

    @Override
    public DetailedProductListItemModel show(boolean p0) {
        super.show(p0);
        return this;
    }

    @Override
    public DetailedProductListItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0) {
        super.spanSizeOverride(p0);
        return this;
    }

    @Override
    public void unbind(DetailedProductListItemView view) {
        super.unbind(view);
        // Removing the click listener stops a view that is recycled for another row from reporting
        // clicks to this one.
        view.setListener(null);
    }

    @Override
    public void addTo(EpoxyController p0) {
        super.addTo(p0);
        this.addWithDebugValidation(p0);
        // A model that never received data fails here with an IllegalStateException that names
        // setData.
        if (!this.assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetailedProductListItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DetailedProductListItemModel that = (DetailedProductListItemModel) o;
        // Data is compared by value; the listener only by whether it is set.
        if ((data != null ? !data.equals(that.data) : that.data != null)) {
            return false;
        }
        return (listener == null) == (that.listener == null);
    }

    @Override
    protected int getDefaultLayout() {
        return LandingLayoutIds.detailedProductListItemView;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Full width: the row covers every span, for example all 3 spans of a 3-span grid.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        // Example: base hash 1, data hash 7, listener set gives 923521 after the zero terms, then
        // 923521 × 31 + 7 = 28629158, then 28629158 × 31 + 1 = 887503899.
        int result = super.hashCode();
        // Four fixed zero terms come before the fields.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Data adds its hash, matching equals; the listener adds 1 or 0 for presence only.
        result = 31 * result + ((data != null ? data.hashCode() : 0));
        result = 31 * result + ((listener == null ? 0 : 1));
        return result;
    }

    @Override
    public String toString() {
        return "DetailedProductListItemViewModel_{" + "data_DetailedProduct=" + data + ", " + "listener_DetailedProductListListener=" + listener + "}" + super.toString();
    }

    @Override
    public void bind(DetailedProductListItemView view) {
        super.bind(view);
        view.setData(this.data);
        view.setListener(this.listener);
    }

    @Override
    public void bind(DetailedProductListItemView view, EpoxyModel<?> previousModel) {
        // A previous model of a different class gives nothing to diff against, so every value is
        // pushed through the full bind.
        if (!(previousModel instanceof DetailedProductListItemModel)) {
            bind(view);
            return;
        }
        DetailedProductListItemModel that = (DetailedProductListItemModel) previousModel;
        super.bind(view);
        // Data is pushed whenever it differs from the previous model's data.
        if ((data != null ? !data.equals(that.data) : that.data != null)) {
            view.setData(this.data);
        }
        // This is the same presence test that equals uses, so the view receives the listener only
        // when it changes between set and unset.
        if ((listener == null) != (that.listener == null)) {
            view.setListener(this.listener);
        }
    }

    @Override
    public DetailedProductListItemModel data(DetailedProductItem data) {
        // Null is refused before any flag or field changes, so once set the data stays non-null
        // until reset.
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }
        this.assignedFlags.set(0);
        this.onMutation();
        this.data = data;
        return this;
    }
}
