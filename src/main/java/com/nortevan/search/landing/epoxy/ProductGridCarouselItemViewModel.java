/*
 * Configures a ProductGridCarouselItemView from a ProductGridCarouselItem and a TileClickListener,
 * as an Epoxy model with chained setters. The data setter is required, so it sets bit 0 of
 * setBits, which addTo checks. Every setter calls onMutation before it assigns. bind pushes both
 * values, or on a rebind against a model of this type only those that differ. handlePostBind then
 * calls refreshData on the view, and unbind clears its listener. equals and hashCode treat the
 * listener by nullness only.
 */
package com.nortevan.search.landing.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.landing.LandingLayoutIds;
import com.nortevan.search.landing.ProductGridCarouselItem;

import java.util.BitSet;

public class ProductGridCarouselItemViewModel 
        extends EpoxyModel<ProductGridCarouselItemView>
        implements GeneratedModel<ProductGridCarouselItemView> {

    /**
     * Bit 0 marks that data was supplied and is cleared by reset.
     */
    private final BitSet setBits = new BitSet(2);
    private ProductGridCarouselItem data;
    /**
     * The default is null, and the listener setter accepts any value, including null.
     */
    private TileClickListener listener = null;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // The check runs after the model is added, so a missing data value fails here before any
        // bind.
        if (!setBits.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    @Override
    protected int getDefaultLayout() {
        return LandingLayoutIds.item_product_grid_carousel;
    }

    public ProductGridCarouselItemViewModel data(ProductGridCarouselItem data) {
        // Rejecting null before onMutation and before setting the bit keeps the model unchanged on
        // failure.
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }
        setBits.set(0);
        onMutation();
        this.data = data;
        return this;
    }

    public ProductGridCarouselItemViewModel listener(TileClickListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The item spans the full width of its grid row.
        return totalSpanCount;
    }

    @Override
    public ProductGridCarouselItemViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Epoxy saves and restores this view's state under the model id across recycling.
        return true;
    }

    @Override
    public ProductGridCarouselItemViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ProductGridCarouselItemViewModel reset() {
        // Once cleared, the model needs data again before it can be added.
        setBits.clear();
        data = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public ProductGridCarouselItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ProductGridCarouselItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProductGridCarouselItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProductGridCarouselItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProductGridCarouselItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProductGridCarouselItemView tileView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ProductGridCarouselItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // refreshData runs after bind has set the data, so the view works from the values just
        // given.
        object.refreshData();
    }

    @Override
    public void unbind(ProductGridCarouselItemView object) {
        super.unbind(object);
        // Detaching the listener keeps a recycled view from calling into this model.
        object.setListener(null);
    }

    @Override
    public void bind(ProductGridCarouselItemView object) {
        super.bind(object);
        object.setData(data);
        object.setListener(listener);
    }

    @Override
    public void bind(ProductGridCarouselItemView object, EpoxyModel<?> boundModel) {
        // With no model of this type to compare against, both values are set.
        if (!(boundModel instanceof ProductGridCarouselItemViewModel)) {
            bind(object);
            return;
        }
        ProductGridCarouselItemViewModel that = (ProductGridCarouselItemViewModel) boundModel;
        super.bind(object);
        if ((data == null)?(that.data!= null):!data.equals(that.data)) {
            object.setData(data);
        }
        // Swapping one non-null listener for another does not reach the view, because only a
        // null/non-null change re-sets it.
        if ((listener == null) != (that.listener == null)) {
            object.setListener(listener);
        }
    }

    @Override
    public String toString() {
        return "ProductGridCarouselItemViewModel_{"
                + "data_ProductGridCarouselItem=" + data
                + ", listener_ProductGridCarouselListener=" + listener
                + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProductGridCarouselItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProductGridCarouselItemViewModel that = (ProductGridCarouselItemViewModel) o;
        if ((this.data == null)?(that.data!= null):!this.data.equals(that.data)) {
            return false;
        }
        // Listener identity is ignored, and this matches the hash term and the diff bind above.
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = (31 * result) + 0;
        result = (31 * result) + 0;
        result = (31 * result) + 0;
        result = (31 * result) + 0;
        result = (31 * result) + ((data!= null)? data.hashCode(): 0);
        // The listener adds only 1 or 0, so the hash is stable across listener instances.
        result = (31 * result) + ((listener!= null)? 1: 0);
        return result;
    }
}
