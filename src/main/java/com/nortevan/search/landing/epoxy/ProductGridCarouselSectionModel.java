/*
 * Configures a ProductGridCarouselSection from ProductGridCarousel section data and optional
 * SearchLandingCallbacks, as an Epoxy model built through ProductGridCarouselSectionModelBuilder.
 * cardData is required and sets bit 0 of setBits, and addTo throws if that bit is clear. Setters
 * call onMutation before changing state. bind pushes data and listener, or only what changed when
 * the previous model is of this type. handlePostBind then calls initialize on the section, and
 * unbind removes its listener.
 */
package com.nortevan.search.landing.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.landing.LandingLayoutIds;
import com.nortevan.search.landing.SearchLandingState.Section.ProductGridCarousel;

import java.util.BitSet;

public class ProductGridCarouselSectionModel 
        extends EpoxyModel<ProductGridCarouselSection>
        implements GeneratedModel<ProductGridCarouselSection>, ProductGridCarouselSectionModelBuilder {

    /**
     * Bit 0 tracks whether cardData was called.
     */
    private final BitSet setBits = new BitSet(2);
    private ProductGridCarousel data;
    @Nullable
    private SearchLandingCallbacks listener = null;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // A model added without data fails here, after it has been added to the controller.
        if (!setBits.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    @Override
    protected int getDefaultLayout() {
        return LandingLayoutIds.masonry_module_product_grid_carousel;
    }

    @Override
    public ProductGridCarouselSectionModel cardData(ProductGridCarousel data) {
        // Null data is refused before onMutation, so the model is left as it was.
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }
        setBits.set(0);
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public ProductGridCarouselSectionModel listener(@Nullable SearchLandingCallbacks listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The section occupies every span, so with 3 spans it reports 3.
        return totalSpanCount;
    }

    @Override
    public ProductGridCarouselSectionModel id(@Nullable Number... ids) {
        // Epoxy derives the model id from all the given numbers together.
        super.id(ids);
        return this;
    }

    @Override
    public ProductGridCarouselSectionModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ProductGridCarouselSectionModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ProductGridCarouselSectionModel reset() {
        // After reset, addTo throws until cardData is called again.
        setBits.clear();
        data = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public ProductGridCarouselSectionModel show() {
        super.show();
        return this;
    }

    @Override
    public ProductGridCarouselSectionModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProductGridCarouselSectionModel hide() {
        super.hide();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProductGridCarouselSection object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, @NonNull ProductGridCarouselSection object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProductGridCarouselSection itemProductMasonryRowBinding, int position) {
        // Reports any setter call made between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ProductGridCarouselSection object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // initialize runs only after bind has delivered data and listener to the section.
        object.initialize();
    }

    @Override
    public void unbind(ProductGridCarouselSection object) {
        super.unbind(object);
        // The listener is cleared so a recycled section holds no callbacks from its last model.
        object.setListener(null);
    }

    @Override
    public void bind(ProductGridCarouselSection object) {
        super.bind(object);
        object.setData(data);
        object.setListener(listener);
    }

    @Override
    public void bind(ProductGridCarouselSection object, EpoxyModel<?> previousModel) {
        // Without a previous model of this type, every value is set.
        if (!(previousModel instanceof ProductGridCarouselSectionModel)) {
            bind(object);
            return;
        }
        ProductGridCarouselSectionModel that = (ProductGridCarouselSectionModel) previousModel;
        super.bind(object);
        if ((data == null)?(that.data!= null):!data.equals(that.data)) {
            object.setData(data);
        }
        // Only a change between null and non-null re-sets the listener, so a new non-null listener
        // keeps the old one on the section.
        if ((listener == null) != (that.listener == null)) {
            object.setListener(listener);
        }
    }

    @Override
    public String toString() {
        return "ProductGridCarouselSectionModel_{"
                + "data_ProductGridCarousel=" + data
                + ", listener_SearchLandingClickListener=" + listener
                + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProductGridCarouselSectionModel)) {
            return false;
        }
        // The base equality covers Epoxy's own id and layout state before the fields are compared.
        if (!super.equals(o)) {
            return false;
        }
        ProductGridCarouselSectionModel that = (ProductGridCarouselSectionModel) o;
        if ((this.data == null)?(that.data!= null):!this.data.equals(that.data)) {
            return false;
        }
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
        // The listener adds 1 or 0, in line with equals, which compares only its nullness.
        result = (31 * result) + ((listener!= null)? 1: 0);
        return result;
    }

}
