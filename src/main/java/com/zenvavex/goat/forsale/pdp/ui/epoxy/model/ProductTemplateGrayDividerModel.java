/*
 * Wraps ProductTemplateGrayDividerBaseModel as an Epoxy item that carries no data of its own.
 * Fluent methods delegate to the base and return this class. Equality and hashing rely on the base
 * after a type check. The holder factory and bind hooks at the end connect it to Epoxy's hash
 * validation.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ProductTemplateGrayDividerModel extends ProductTemplateGrayDividerBaseModel implements GeneratedModel<ProductTemplateGrayDividerBaseModel.ProductTemplateGrayDividerHolder>, GrayDividerModelBuilder {
    @Override
    public ProductTemplateGrayDividerModel hide() {
        super.hide();
        return this;
    }

    /**
     * Each id overload forwards the key to the base and narrows the return type for chaining.
     */
    @Override
    public ProductTemplateGrayDividerModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProductTemplateGrayDividerModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProductTemplateGrayDividerModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ProductTemplateGrayDividerModel id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ProductTemplateGrayDividerModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public ProductTemplateGrayDividerModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ProductTemplateGrayDividerModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The visibility callbacks only pass through to the base with the concrete holder type.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, ProductTemplateGrayDividerBaseModel.ProductTemplateGrayDividerHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProductTemplateGrayDividerBaseModel.ProductTemplateGrayDividerHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ProductTemplateGrayDividerModel reset() {
        super.reset();
        return this;
    }

    @Override
    public ProductTemplateGrayDividerModel show() {
        super.show();
        return this;
    }

    @Override
    public ProductTemplateGrayDividerModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProductTemplateGrayDividerModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ProductTemplateGrayDividerBaseModel.ProductTemplateGrayDividerHolder object) {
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
        // Rejects other model classes before comparing base state, so the cast below is only
        // reached for matching types.
        if (!(o instanceof ProductTemplateGrayDividerModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProductTemplateGrayDividerModel that = (ProductTemplateGrayDividerModel) o;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms leave a base hash h as h*923521 in int arithmetic; h = -1 gives
        // -923521.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        return result;
    }

    @Override
    public String toString() {
        return "ProductTemplateGrayHorizontalDividerModel_{}" + super.toString();
    }

    @Override
    protected ProductTemplateGrayDividerBaseModel.ProductTemplateGrayDividerHolder createNewHolder(ViewParent parent) {
        return new ProductTemplateGrayDividerBaseModel.ProductTemplateGrayDividerHolder();
    }

    @Override
    public void handlePostBind(ProductTemplateGrayDividerBaseModel.ProductTemplateGrayDividerHolder object, int position) {
        // Reports a hash change caused during bind; only base-model state can cause one here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder lastModel, ProductTemplateGrayDividerBaseModel.ProductTemplateGrayDividerHolder object, int position) {
        // Reports changes made between addTo and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
