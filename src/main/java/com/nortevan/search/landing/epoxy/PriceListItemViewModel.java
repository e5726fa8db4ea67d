/*
 * Configures a PriceListItemView from a MasonryListDetailItemData and an optional
 * BannerClickListener, as an Epoxy model built through PriceListItemViewModelBuilder. setData is
 * required and sets bit 0 of setBits, which addTo checks. Both setters call onMutation so that
 * edits after the model is added can be detected. Binding pushes data and listener, or only the
 * changed ones when the previous model is of this type. handlePostBind then calls initialize on
 * the view, and unbind clears its listener.
 */
package com.nortevan.search.landing.epoxy;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.landing.LandingLayoutIds;
import com.nortevan.search.landing.MasonryListDetailItemData;

import java.util.BitSet;

public class PriceListItemViewModel
        extends EpoxyModel<PriceListItemView>
        implements GeneratedModel<PriceListItemView>, PriceListItemViewModelBuilder {

    /**
     * Only bit 0 is read, and it records that setData succeeded.
     */
    private final BitSet setBits = new BitSet(2);
    private MasonryListDetailItemData data;
    @Nullable
    private BannerClickListener listener = null;

    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // Adding first and then checking means a model without data throws from this call.
        if (!this.setBits.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    @Override
    protected int getDefaultLayout() {
        return LandingLayoutIds.price_list_item;
    }

    @Override
    public PriceListItemViewModel setListener(@Nullable BannerClickListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * Always fills the whole row of the grid.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public PriceListItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PriceListItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public PriceListItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public PriceListItemViewModel reset() {
        // Clearing the bit makes addTo throw again until setData is called.
        this.setBits.clear();
        this.data = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public PriceListItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public PriceListItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PriceListItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PriceListItemView priceListItemView) {
        super.onVisibilityStateChanged(visibilityState, priceListItemView);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PriceListItemView priceListItemView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, priceListItemView);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, PriceListItemView priceListItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(PriceListItemView priceListItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // The view is initialized only after bind has handed it data and listener.
        priceListItemView.initialize();
    }

    @Override
    public void unbind(PriceListItemView priceListItemView) {
        super.unbind(priceListItemView);
        // Dropping the listener keeps a recycled view from reporting clicks to the model it was
        // last bound to.
        priceListItemView.setListener(null);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PriceListItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PriceListItemViewModel priceListItemViewModel = (PriceListItemViewModel) obj;
        MasonryListDetailItemData masonryListDetailItemData = this.data;
        if (masonryListDetailItemData == null ? priceListItemViewModel.data != null : !masonryListDetailItemData.equals(priceListItemViewModel.data)) {
            return false;
        }
        // Listeners count as equal whenever both are null or both are non-null, whatever the
        // instances.
        return (this.listener == null) == (priceListItemViewModel.listener == null);
    }

    public int hashCode() {
        // The four zero terms only multiply, so with null data and a non-null listener the result
        // is super.hashCode() * 31^6 + 1.
        return (((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.data != null ? this.data.hashCode() : 0)) * 31) + (this.listener != null ? 1 : 0);
    }

    @Override
    public void bind(PriceListItemView priceListItemView) {
        super.bind(priceListItemView);
        priceListItemView.setData(this.data);
        priceListItemView.setListener(this.listener);
    }

    @Override
    public void bind(PriceListItemView priceListItemView, EpoxyModel<?> previousModel) {
        // Any other previous model type falls back to setting both values.
        if (!(previousModel instanceof PriceListItemViewModel)) {
            bind(priceListItemView);
            return;
        }
        PriceListItemViewModel priceListItemViewModel = (PriceListItemViewModel) previousModel;
        super.bind(priceListItemView);
        MasonryListDetailItemData masonryListDetailItemData = this.data;
        if ((masonryListDetailItemData == null ? priceListItemViewModel.data != null : !masonryListDetailItemData.equals(priceListItemViewModel.data))) {
            priceListItemView.setData(this.data);
        }
        BannerClickListener bannerClickListener = this.listener;
        // A replaced non-null listener is not pushed to the view, because only a change in
        // nullness triggers setListener.
        if ((bannerClickListener == null) != (priceListItemViewModel.listener == null)) {
            priceListItemView.setListener(bannerClickListener);
        }
    }

    @Override // com.nortevan.search.landing.epoxy.PriceListItemViewModelBuilder
    public PriceListItemViewModel setData(MasonryListDetailItemData masonryListDetailItemData) {
        // The null check comes before onMutation, so a rejected call leaves the bit and the data
        // untouched.
        if (masonryListDetailItemData != null) {
            this.setBits.set(0);
            onMutation();
            this.data = masonryListDetailItemData;
            return this;
        }
        throw new IllegalArgumentException("data cannot be null");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        return "PriceListItemViewModel_{data_MasonryListDetailItemData=" + this.data + ", listener_MasonryScrollableListListener=" + this.listener + "}" + super.toString();
    }
}
