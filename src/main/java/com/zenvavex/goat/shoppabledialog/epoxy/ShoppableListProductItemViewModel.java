/*
 * Describes one full-width product row that holds a ProductTemplate2 and a click listener. Both
 * are null until set and are cleared again by reset. Setters call onMutation, and the pre-bind and
 * post-bind hooks check that the state has not changed since the model was added. The listener
 * counts in equals, hashCode and diffed binding only by whether it is null. unbind detaches the
 * listener from the view before the view is reused.
 */
package com.zenvavex.goat.shoppabledialog.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2;
import com.zenvavex.goat.shoppabledialog.ShoppableDialogLayoutIds;

/** Epoxy model for {@link ShoppableListProductItemView}. */
public class ShoppableListProductItemViewModel extends EpoxyModel<ShoppableListProductItemView> implements GeneratedModel<ShoppableListProductItemView>
, ShoppableListProductModelBuilder {
    /**
     * Product shown by the row; it is null until productTemplate is called and after reset, and a
     * full bind passes it to the view even when null.
     */
    private ProductTemplate2 productTemplate = null;

    /**
     * Click listener handed to the view in bind and removed in unbind; comparisons look only at
     * whether it is null.
     */
    private ShoppableListProductItemView.OnProductClickListener listener = null;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ShoppableListProductItemView viewHolder, int position) {
        // Compares the current hash code with the one recorded at addition and throws if they
        // differ.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public ShoppableListProductItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ShoppableListProductItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ShoppableListProductItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ShoppableListProductItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ShoppableListProductItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ShoppableListProductItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ShoppableListProductItemViewModel id(Number... otherIds) {
        super.id(otherIds);
        return this;
    }

    @Override
    public ShoppableListProductItemViewModel layout(int value) {
        super.layout(value);
        return this;
    }

    @Override
    public ShoppableListProductItemViewModel listener(@NonNull ShoppableListProductItemView.OnProductClickListener listener) {
        // onMutation runs before the assignment, so a change to an already added model is flagged
        // before state changes.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, ShoppableListProductItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ShoppableListProductItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public ShoppableListProductItemViewModel productTemplate(@NonNull ProductTemplate2 productTemplate) {
        onMutation();
        this.productTemplate = productTemplate;
        return this;
    }

    @Override
    public ShoppableListProductItemViewModel reset() {
        // Both fields are cleared before super.reset, returning the model to its constructed
        // state.
        this.productTemplate = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public ShoppableListProductItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ShoppableListProductItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ShoppableListProductItemViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ShoppableListProductItemView viewHolder) {
        super.unbind(viewHolder);
        // After super.unbind the view's listener is set to null, so the recycled view holds no
        // reference to this model's listener.
        viewHolder.setListener(null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hash code used by the bind checks and rejects a second addition of the same
        // model.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShoppableListProductItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ShoppableListProductItemViewModel that = (ShoppableListProductItemViewModel) o;
        // Null-aware comparison: two null templates are equal, null and non-null differ, and
        // otherwise ProductTemplate2.equals decides.
        if ((productTemplate != null ? !productTemplate.equals(that.productTemplate) : that.productTemplate != null)) {
            return false;
        }
        // Only the presence of a listener is compared; e.g. two models holding different non-null
        // listeners pass this check.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used when layout(int) has not been called.
        return ShoppableDialogLayoutIds.productLayoutId;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always returns the full span count, so a product row fills its grid row; e.g. 2 spans
        // gives 2.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0 != 0 ? 1 : 0);
        result = 31 * result + (0 != 0 ? 1 : 0);
        result = 31 * result + (0 != 0 ? 1 : 0);
        result = 31 * result + (0 != 0 ? 1 : 0);
        // The template adds its own hash, or 0 when null, and the listener adds only 1 or 0, which
        // keeps hashCode consistent with equals.
        result = 31 * result + (productTemplate != null ? productTemplate.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShoppableListProductItemViewModel_{"
                + "product_ProductTemplate=" + productTemplate
                + ", listener_ProductClickListener=" + listener
                + "}"
                + super.toString();
    }

    @Override
    public void bind(ShoppableListProductItemView viewHolder) {
        super.bind(viewHolder);
        // A full bind sets both product and listener, null values included.
        viewHolder.setProduct(productTemplate);
        viewHolder.setListener(listener);
    }

    @Override
    public void bind(ShoppableListProductItemView viewHolder, EpoxyModel previousModel) {
        // Without a previous product model to diff against, a full bind is done.
        if (!(previousModel instanceof ShoppableListProductItemViewModel)) {
            bind(viewHolder);
            return;
        }
        ShoppableListProductItemViewModel that = (ShoppableListProductItemViewModel) previousModel;
        super.bind(viewHolder);
        // The product is pushed only when it differs by the same null-aware test that equals uses.
        if ((productTemplate != null ? !productTemplate.equals(that.productTemplate) : that.productTemplate != null)) {
            viewHolder.setProduct(productTemplate);
        }
        // The listener is re-set only when exactly one side is null, so when both are non-null the
        // view keeps the listener set by the earlier bind.
        if ((listener == null) != (that.listener == null)) {
            viewHolder.setListener(listener);
        }
    }

    @Override
    public void handlePostBind(ShoppableListProductItemView viewHolder, int position) {
        // Repeats the hash check after binding, so a change made inside bind is caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

}
