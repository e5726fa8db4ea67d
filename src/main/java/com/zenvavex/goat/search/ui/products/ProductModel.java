/*
 * Epoxy model for one product row in search results, layered on BaseProductModel. Its builder
 * setters store the product, the list position, the click listener and the used-filter flag, each
 * after onMutation, and return this for chaining. equals and hashCode cover exactly those four
 * fields plus the base model. That lets Epoxy diff rows, and it lets the pre- and post-bind checks
 * catch a model changed after it was added to a controller. reset returns all four fields to their
 * defaults so the instance can be rebuilt.
 */
package com.zenvavex.goat.search.ui.products;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.search.domain.model.SearchProduct;

public class ProductModel extends BaseProductModel implements GeneratedModel<BaseProductModel.ProductHolder>, ProductModelBuilder {
    @Override
    public ProductModel clickListener(ProductClickListener clickListener) {
        // onMutation comes before the write so that Epoxy can reject a change to a model already
        // added to a controller.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected ProductHolder createNewHolder(ViewParent parent) {
        return new ProductHolder();
    }

    public void handlePostBind(ProductHolder holder, int position) {
        // Compares the current hash code with the one recorded at addTo; any field edited inside
        // bind makes them differ.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, ProductHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public ProductModel hide() {
        super.hide();
        return this;
    }

    public ProductModel id(long id) {
        super.id(id);
        return this;
    }

    public ProductModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    public ProductModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ProductModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public ProductModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public ProductModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ProductModel setUsedFilterSelected(boolean isUsedFilterSelected) {
        onMutation();
        this.usedFilterSelected = isUsedFilterSelected;
        return this;
    }

    public ProductModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, ProductHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    public void onVisibilityStateChanged(int visibilityState, ProductHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public ProductModel position(int position) {
        onMutation();
        super.setPosition(position);
        return this;
    }

    public ProductModel product(SearchProduct product) {
        onMutation();
        this.product = product;
        return this;
    }

    public ProductModel reset() {
        this.product = null;
        // The setters are bypassed here, so reset never calls onMutation; position defaults to 0,
        // the flag to false and the references to null.
        super.setPosition(0);
        this.clickListener = null;
        this.usedFilterSelected = false;
        super.reset();
        return this;
    }

    public ProductModel show() {
        super.show();
        return this;
    }

    public ProductModel show(boolean show) {
        super.show(show);
        return this;
    }

    public ProductModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public void unbind(ProductHolder holder) {
        super.unbind(holder);
    }

    public void addTo(EpoxyController controller) {
        // super.addTo registers the model first; addWithDebugValidation then records its state,
        // giving the later bind checks a baseline.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProductModel)) {
            return false;
        }
        if (super.equals(o)) {
            ProductModel productModel = (ProductModel) o;
            // Null-aware comparison: two null products match, but a null product against a
            // non-null one does not.
            if (this.product != null) {
                if (!this.product.equals(productModel.product)) {
                    return false;
                }
            } else if (productModel.product != null) {
                return false;
            }
            if (getPosition() != productModel.getPosition()) {
                return false;
            }
            // The listener is compared by equals. A new listener object on each rebuild therefore
            // makes the model unequal unless its type overrides equals, and Epoxy rebinds the row.
            if (this.clickListener != null) {
                if (!this.clickListener.equals(productModel.clickListener)) {
                    return false;
                }
            } else if (productModel.clickListener != null) {
                return false;
            }
            if (this.usedFilterSelected != productModel.usedFilterSelected) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i;
        int i2;
        int i3 = 0;
        // Four zero slots keep the multiply-by-31 pattern; with a super.hashCode() of 1 this gives
        // 31^5 = 28629151 before any field is mixed in, and int arithmetic wraps silently on
        // overflow.
        int result = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        if (this.product != null) {
            i = this.product.hashCode();
        } else {
            i = 0;
        }
        // The product hash and then the position are folded in; for example, result 0, product
        // hash 5 and position 2 give ((0+5)*31+2)*31 = 4867.
        result = (((result + i) * 31) + getPosition()) * 31;
        if (this.clickListener != null) {
            i2 = this.clickListener.hashCode();
        } else {
            i2 = 0;
        }
        i = (result + i2) * 31;
        // The boolean counts as 1 or 0 in the last slot.
        if (this.usedFilterSelected) {
            i3 = 1;
        }
        return i + i3;
    }

    /**
     * Labels the flag isUsedFilterSelected and appends the base model's own string.
     */
    public String toString() {
        return "ProductModel_{product=" + this.product + ", position=" + getPosition() + ", clickListener=" + this.clickListener + ", isUsedFilterSelected=" + this.usedFilterSelected + "}" + super.toString();
    }
}
