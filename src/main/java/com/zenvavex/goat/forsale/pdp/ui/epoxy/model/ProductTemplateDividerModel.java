/*
 * Adapts ProductTemplateDividerBaseModel to Epoxy as a divider item with no data of its own. Every
 * fluent method forwards to the base and returns this class. equals, hashCode and toString defer
 * to the base after a type check, so two instances compare equal whenever their base state does.
 * The holder factory and the pre- and post-bind hooks at the end tie this type into Epoxy's
 * add-time hash checks.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ProductTemplateDividerModel extends ProductTemplateDividerBaseModel implements GeneratedModel<ProductTemplateDividerBaseModel.ProductTemplateDividerHolder>, DividerModelBuilder {
    @Override
    public ProductTemplateDividerModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id overloads only narrow the return type; key handling stays with the base model.
     */
    @Override
    public ProductTemplateDividerModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProductTemplateDividerModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProductTemplateDividerModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ProductTemplateDividerModel id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ProductTemplateDividerModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public ProductTemplateDividerModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ProductTemplateDividerModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, ProductTemplateDividerBaseModel.ProductTemplateDividerHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProductTemplateDividerBaseModel.ProductTemplateDividerHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ProductTemplateDividerModel reset() {
        super.reset();
        return this;
    }

    @Override
    public ProductTemplateDividerModel show() {
        super.show();
        return this;
    }

    @Override
    public ProductTemplateDividerModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProductTemplateDividerModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ProductTemplateDividerBaseModel.ProductTemplateDividerHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only instances of this class or its subclasses can be equal, whatever their base state.
        if (!(o instanceof ProductTemplateDividerModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProductTemplateDividerModel that = (ProductTemplateDividerModel) o;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With no local fields, the result is the base hash times 31^4 (923521), wrapping in int;
        // a base hash of 2 gives 1847042.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        return result;
    }

    @Override
    public String toString() {
        return "ProductTemplateDividerModel_{}" + super.toString();
    }

    @Override
    protected ProductTemplateDividerBaseModel.ProductTemplateDividerHolder createNewHolder(ViewParent parent) {
        return new ProductTemplateDividerBaseModel.ProductTemplateDividerHolder();
    }

    @Override
    public void handlePostBind(ProductTemplateDividerBaseModel.ProductTemplateDividerHolder object, int position) {
        // Fails via the library check if the hash changed during binding; with no local fields,
        // only base state can trigger it.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder lastModel, ProductTemplateDividerBaseModel.ProductTemplateDividerHolder object, int position) {
        // Same check before binding, covering changes made after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
