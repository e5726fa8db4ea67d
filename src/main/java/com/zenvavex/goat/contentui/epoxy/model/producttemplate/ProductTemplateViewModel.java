/*
 * Epoxy model that passes one ProductTemplate2, a fashion-product flag and an optional
 * ProductTemplateListener to a ProductTemplateView. The product template is required:
 * productTemplate rejects null and sets bit 0, and addTo throws if that bit is missing. bind
 * applies all three values in a fixed order. The two-argument bind compares against a previous
 * model of this type and calls only the setters whose values changed. handlePostBind then notifies
 * the view. equals and hashCode feed Epoxy's diffing and its checks that the model stays unchanged
 * once added.
 */
package com.zenvavex.goat.contentui.epoxy.model.producttemplate;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2;
import com.zenvavex.goat.contentui.ContentLayouts;

import java.util.BitSet;

public class ProductTemplateViewModel extends EpoxyModel<ProductTemplateView> implements GeneratedModel<ProductTemplateView>, ProductTemplateModelBuilder {
    /**
     * Bit 0 marks that productTemplate was set. It is the only bit tested, in addTo.
     */
    private final BitSet assignedAttributes = new BitSet(3);
    /**
     * Starts false and reset puts it back to false. It takes part in equals, hashCode and both
     * bind methods.
     */
    private boolean fashionProduct_Boolean = false;
    /**
     * Compared by presence only, so two different non-null listeners count as the same value.
     */
    private ProductTemplateListener listener_ProductTemplateCarouselClickListener;
    private ProductTemplate2 productTemplate_ProductTemplate;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProductTemplateView view, int position) {
        // Throws if the state recorded in addTo no longer matches, which means a setter ran
        // between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ProductTemplateViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ProductTemplateViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProductTemplateViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProductTemplateViewModel id(java.lang.CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProductTemplateViewModel id(java.lang.CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public ProductTemplateViewModel id(java.lang.CharSequence key1, java.lang.CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ProductTemplateViewModel id(java.lang.Number... _ids) {
        super.id(_ids);
        return this;
    }

    @Override
    public ProductTemplateViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ProductTemplateViewModel listener(ProductTemplateListener listener) {
        // Calling onMutation first lets the base class reject the change before the field is
        // overwritten on a model that was already added.
        onMutation();
        listener_ProductTemplateCarouselClickListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProductTemplateView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProductTemplateView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public ProductTemplateViewModel productTemplate(ProductTemplate2 productTemplate) {
        // Null is refused here, so a set bit 0 guarantees bind a non-null template.
        if (productTemplate == null) {
            throw new IllegalArgumentException("productTemplate cannot be null");
        }
        assignedAttributes.set(0);
        onMutation();
        this.productTemplate_ProductTemplate = productTemplate;
        return this;
    }

    @Override
    public ProductTemplateViewModel reset() {
        // Resets bits and fields together, so after reset the model needs productTemplate again
        // before addTo succeeds.
        assignedAttributes.clear();
        productTemplate_ProductTemplate = null;
        fashionProduct_Boolean = false;
        listener_ProductTemplateCarouselClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public ProductTemplateViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ProductTemplateViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProductTemplateViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(ProductTemplateView view) {
        super.unbind(view);
        // The listener is cleared on unbind so a reused view does not keep the one from this
        // model.
        view.setListener(null);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
        // The required check comes after the model has been added and recorded. A missing template
        // still surfaces as IllegalStateException from addTo.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setProductTemplate");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductTemplateViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ProductTemplateViewModel that = (ProductTemplateViewModel) o;

        if (productTemplate_ProductTemplate != null ? !productTemplate_ProductTemplate.equals(that.productTemplate_ProductTemplate) : that.productTemplate_ProductTemplate != null) {
            return false;
        }
        if (fashionProduct_Boolean != that.fashionProduct_Boolean) {
            return false;
        }
        // Only null versus non-null is checked here, matching the 1 or 0 that hashCode adds for
        // the listener.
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
        result = 31 * result + (productTemplate_ProductTemplate != null ? productTemplate_ProductTemplate.hashCode() : 0);
        // Each boolean adds 1 or 0. For example, with fashionProduct_Boolean true and a listener
        // present, the last two steps are both 31 * result + 1.
        result = 31 * result + (fashionProduct_Boolean ? 1 : 0);
        result = 31 * result + (listener_ProductTemplateCarouselClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "ProductTemplateViewModel_{"
                + "productTemplate_ProductTemplate=" + productTemplate_ProductTemplate
                + ", fashionProduct_Boolean=" + fashionProduct_Boolean
                + ", listener_ProductTemplateCarouselClickListener=" + listener_ProductTemplateCarouselClickListener
                + "}"
                + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        return ContentLayouts.product_template_view;
    }

    @Override
    public void bind(ProductTemplateView view) {
        super.bind(view);
        // The flag is set before the template, so the view already holds it when
        // setProductTemplate runs.
        view.setFashionProduct(fashionProduct_Boolean);
        view.setProductTemplate(productTemplate_ProductTemplate);
        view.setListener(listener_ProductTemplateCarouselClickListener);
    }

    @Override
    public void bind(ProductTemplateView view, EpoxyModel previousModel) {
        // With no previous model of this type there is nothing to diff, so every setter runs.
        if (!(previousModel instanceof ProductTemplateViewModel)) {
            bind(view);
            return;
        }
        ProductTemplateViewModel that = (ProductTemplateViewModel) previousModel;
        super.bind(view);
        // Each value below is pushed only when it differs from the previous model's. Unchanged
        // values keep what the view already has.
        if (fashionProduct_Boolean != that.fashionProduct_Boolean) {
            view.setFashionProduct(fashionProduct_Boolean);
        }
        if (productTemplate_ProductTemplate != null ? !productTemplate_ProductTemplate.equals(that.productTemplate_ProductTemplate) : that.productTemplate_ProductTemplate != null) {
            view.setProductTemplate(productTemplate_ProductTemplate);
        }
        // The listener is set again only when its presence changes, since both non-null listeners
        // compare equal.
        if ((listener_ProductTemplateCarouselClickListener == null) != (that.listener_ProductTemplateCarouselClickListener == null)) {
            view.setListener(listener_ProductTemplateCarouselClickListener);
        }
    }

    @Override
    public void handlePostBind(ProductTemplateView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs after validation so the view is told once that every bound value is in place.
        view.onViewBound();
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returning spanCount makes the item fill a full row of any grid, for example 2 of 2
        // spans.
        return spanCount;
    }
}
