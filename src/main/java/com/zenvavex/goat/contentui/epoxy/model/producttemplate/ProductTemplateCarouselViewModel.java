/*
 * Epoxy model that passes one ProductTemplateCarouselSection and an optional
 * ProductTemplateListener to a ProductTemplateCarouselView. Callers chain the setters, then call
 * addTo, which registers the model with an EpoxyController and throws if no carousel section was
 * set. When the model is shown, bind copies both values to the view. When a previous model of this
 * type is given, bind pushes only the values that differ. handlePostBind then lets the view act on
 * the finished state. equals and hashCode drive Epoxy's change detection and its checks that the
 * model is not changed after it has been added.
 */
package com.zenvavex.goat.contentui.epoxy.model.producttemplate;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection;
import com.zenvavex.goat.contentui.ContentLayouts;

import java.util.BitSet;

public class ProductTemplateCarouselViewModel extends EpoxyModel<ProductTemplateCarouselView> implements GeneratedModel<ProductTemplateCarouselView>, ProductTemplateCarouselModelBuilder {
    /**
     * Bit 0 records that productTemplateCarousel was called. addTo reads this bit to make the
     * section a required value.
     */
    private final BitSet assignedAttributes = new BitSet(2);
    /**
     * Only whether this is null or not takes part in equals, hashCode and the diffing bind.
     */
    private ProductTemplateListener listener_ProductTemplateCarouselClickListener;
    private FeedSection.ProductTemplateCarouselSection productTemplateCarousel_ProductTemplateCarousel;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProductTemplateCarouselView view, int position) {
        // Compares the model's current state with the state recorded by addWithDebugValidation in
        // addTo, and throws with this message if they differ. This catches setter calls made after
        // the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ProductTemplateCarouselViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ProductTemplateCarouselViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProductTemplateCarouselViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProductTemplateCarouselViewModel id(java.lang.CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProductTemplateCarouselViewModel id(java.lang.CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public ProductTemplateCarouselViewModel id(java.lang.CharSequence key1,
            java.lang.CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ProductTemplateCarouselViewModel id(java.lang.Number... _ids) {
        super.id(_ids);
        return this;
    }

    @Override
    public ProductTemplateCarouselViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ProductTemplateCarouselViewModel listener(ProductTemplateListener listener) {
        // onMutation runs before the assignment so the base class can refuse the change if the
        // model is already held by a controller.
        onMutation();
        listener_ProductTemplateCarouselClickListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ProductTemplateCarouselView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            ProductTemplateCarouselView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public ProductTemplateCarouselViewModel productTemplateCarousel(
            FeedSection.ProductTemplateCarouselSection productTemplateCarousel) {
        // Null is rejected before bit 0 is set, so a set bit always means bind has a non-null
        // section to pass on.
        if (productTemplateCarousel == null) {
            throw new IllegalArgumentException("productTemplateCarousel cannot be null");
        }
        assignedAttributes.set(0);
        onMutation();
        this.productTemplateCarousel_ProductTemplateCarousel = productTemplateCarousel;
        return this;
    }

    @Override
    public ProductTemplateCarouselViewModel reset() {
        // Clears the required-attribute bit along with the fields, so a reused model must have its
        // section set again before addTo accepts it.
        assignedAttributes.clear();
        productTemplateCarousel_ProductTemplateCarousel = null;
        listener_ProductTemplateCarouselClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public ProductTemplateCarouselViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ProductTemplateCarouselViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProductTemplateCarouselViewModel spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(ProductTemplateCarouselView view) {
        super.unbind(view);
        // Removes the listener from the view on unbind, so a recycled view does not keep this
        // model's listener.
        view.setListener(null);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
        // The model is added and its state recorded before this check runs. A model with no
        // section therefore throws IllegalStateException only after super.addTo has run.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setProductTemplateCarousel");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductTemplateCarouselViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ProductTemplateCarouselViewModel that = (ProductTemplateCarouselViewModel) o;

        // Sections are compared with their own equals, and null matches only null.
        if (productTemplateCarousel_ProductTemplateCarousel != null ? !productTemplateCarousel_ProductTemplateCarousel.equals(that.productTemplateCarousel_ProductTemplateCarousel) : that.productTemplateCarousel_ProductTemplateCarousel != null) {
            return false;
        }
        // Listeners count as equal whenever both are null or both are non-null. Replacing one
        // non-null listener with another therefore leaves two models equal.
        if ((listener_ProductTemplateCarouselClickListener == null) != (that.listener_ProductTemplateCarouselClickListener == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four empty slots, each contributing 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (productTemplateCarousel_ProductTemplateCarousel != null ? productTemplateCarousel_ProductTemplateCarousel.hashCode() : 0);
        // A present listener adds 1 and a missing one adds 0, matching equals. For example, two
        // models with the same section and different non-null listeners get the same hash.
        result = 31 * result + (listener_ProductTemplateCarouselClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "ProductTemplateCarouselViewModel_{"
                + "productTemplateCarousel_ProductTemplateCarousel=" + productTemplateCarousel_ProductTemplateCarousel
                + ", listener_ProductTemplateCarouselClickListener=" + listener_ProductTemplateCarouselClickListener
                + "}"
                + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        return ContentLayouts.product_template_carousel_view;
    }

    @Override
    public void bind(
            ProductTemplateCarouselView view) {
        super.bind(view);
        view.setProductTemplateCarousel(productTemplateCarousel_ProductTemplateCarousel);
        view.setListener(listener_ProductTemplateCarouselClickListener);
    }

    @Override
    public void bind(
            ProductTemplateCarouselView view,
            EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so the full bind
        // applies every value.
        if (!(previousModel instanceof ProductTemplateCarouselViewModel)) {
            bind(view);
            return;
        }
        ProductTemplateCarouselViewModel that = (ProductTemplateCarouselViewModel) previousModel;
        super.bind(view);
        // Only a changed section is pushed to the view. An equal one leaves the view's current
        // section in place.
        if (productTemplateCarousel_ProductTemplateCarousel != null ? !productTemplateCarousel_ProductTemplateCarousel.equals(that.productTemplateCarousel_ProductTemplateCarousel) : that.productTemplateCarousel_ProductTemplateCarousel != null) {
            view.setProductTemplateCarousel(productTemplateCarousel_ProductTemplateCarousel);
        }
        // Because only nullness is compared, the listener is set again only when it switches
        // between null and non-null.
        if ((listener_ProductTemplateCarouselClickListener == null) != (that.listener_ProductTemplateCarouselClickListener == null)) {
            view.setListener(listener_ProductTemplateCarouselClickListener);
        }
    }

    @Override
    public void handlePostBind(ProductTemplateCarouselView view,
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs after the state check, once bind has applied every value, so the view can react to
        // the complete set at once.
        view.onViewBound();
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Always returns the full span count, so in a grid with spanCount 3 this model takes a
        // whole row.
        return spanCount;
    }
}
