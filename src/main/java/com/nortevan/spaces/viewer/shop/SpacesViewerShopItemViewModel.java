/*
 * Describes one full-width Epoxy row showing a product template, built the same way as the
 * like-row model. spaceProduct is required and non-null, while the click listener is optional.
 * Each setter calls onMutation() so Epoxy can reject edits after the model is added, and addTo()
 * throws if no product was set. bind() pushes the listener and the product onto the view, and the
 * two-argument form compares against the previous model to skip unchanged values. Equality and
 * hashing use the product's own equals and hashCode but only the listener's null-ness.
 */
package com.nortevan.spaces.viewer.shop;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.spaces.SpaceProductTemplateVM;
import com.nortevan.spaces.viewer.ui.LayoutResourceIds;

import java.util.BitSet;

public class SpacesViewerShopItemViewModel extends EpoxyModel<SpacesViewerShopItemView> implements GeneratedModel<SpacesViewerShopItemView>, ShopItemModelBuilder {

    /**
     * Only bit 0 is used; it marks that spaceProduct was supplied, and reset() clears it.
     */
    private final BitSet setFlags = new BitSet(2);

    /**
     * Spans every column, e.g. 2 of 2, so the row takes the full width.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
       return totalSpanCount;
    }

    /**
     * Default layout id, used unless layout() sets another.
     */
    @Override
    protected int getDefaultLayout() {
        return LayoutResourceIds.footerLayoutId;
    }

    /**
     * After binding, it throws if the model was changed mid-bind, then calls bindTitle() on the
     * view once spacePt and the listener are set.
     */
    public void handlePostBind(SpacesViewerShopItemView object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.bindTitle();
    }

    /**
     * Throws if the model was altered between being added to the controller and this bind.
     */
    public void handlePreBind(EpoxyViewHolder eModel, SpacesViewerShopItemView object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public SpacesViewerShopItemViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Like the other id, show, hide, layout and span overrides, this only delegates to EpoxyModel
     * and returns this class, so a chain can go on to spaceProduct() or clickListener().
     */
    public SpacesViewerShopItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    public SpacesViewerShopItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public SpacesViewerShopItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public SpacesViewerShopItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public SpacesViewerShopItemViewModel id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    public SpacesViewerShopItemViewModel id(Number... keys) {
        super.id(keys);
        return this;
    }

    public SpacesViewerShopItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, SpacesViewerShopItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    public void onVisibilityStateChanged(int visibilityState, SpacesViewerShopItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Clears the flag so addTo() requires a product again, drops both values, and lets EpoxyModel
     * reset its own state.
     */
    public SpacesViewerShopItemViewModel reset() {
        this.setFlags.clear();
        this.spaceProduct = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    public SpacesViewerShopItemViewModel show() {
        super.show();
        return this;
    }

    public SpacesViewerShopItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    public SpacesViewerShopItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }

    /**
     * Removes the listener from the view so a recycled view cannot fire clicks for this row;
     * spacePt is left as it was.
     */
    public void unbind(SpacesViewerShopItemView object) {
        super.unbind(object);
        object.setClickListener((SpacesShopDialogListener) null);
    }

    /**
     * The model is handed to the controller before the required-product check, which throws
     * IllegalStateException when bit 0 is unset.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if (!this.setFlags.get(0)) {
            throw new IllegalStateException("A value is required for spacePt");
        }
    }

    public String toString() {
        return "SpacesViewerShopItemViewModel_{spacePt_SpaceProductTemplateVM=" + this.spaceProduct + ", clickListener_SpacesShopDialogListener=" + this.clickListener + "}" + super.toString();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SpacesViewerShopItemViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            SpacesViewerShopItemViewModel that = (SpacesViewerShopItemViewModel) o;
            if (this.spaceProduct != null) {

                if (!this.spaceProduct.equals(that.spaceProduct)) {
                    return false;
                }
            } else if (that.spaceProduct != null) {
                return false;
            }

            // A listener counts only by whether it is present: a null and a non-null listener
            // differ, but two non-null ones match.
            if ((this.clickListener == null) == (that.clickListener == null)) {
                return true;
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        int result = super.hashCode();
        // With super hash h, product hash p and a listener present, the result is h·31^6 + p·31 +
        // 1; without a product, p is 0.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.spaceProduct != null ? this.spaceProduct.hashCode() : 0);
        result = 31 * result + (this.clickListener != null ? 1 : 0);
        return result;
    }

    /**
     * The listener is set before the product; bindTitle() in handlePostBind then runs with both in
     * place.
     */
    public void bind(SpacesViewerShopItemView object) {
        super.bind(object);
        object.setClickListener(this.clickListener);
        object.spacePt = this.spaceProduct;
    }

    /**
     * A previous model of another type triggers a full bind. Otherwise the listener is updated
     * only when its null-ness changed, and spacePt only when the product differs by equals() or
     * one side is null.
     */
    public void bind(SpacesViewerShopItemView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SpacesViewerShopItemViewModel)) {
            this.bind(object);
        } else {
            SpacesViewerShopItemViewModel that = (SpacesViewerShopItemViewModel) previousModel;
            super.bind(object);
            if ((this.clickListener == null) != (that.clickListener == null)) {
                object.setClickListener(this.clickListener);
            }

            if (this.spaceProduct != null) {
                if (!this.spaceProduct.equals(that.spaceProduct)) {
                    object.spacePt = this.spaceProduct;
                }
            } else if (that.spaceProduct != null) {
                object.spacePt = this.spaceProduct;
            }

        }
    }

    /**
     * Optional and null by default; no flag tracks it.
     */
    private SpacesShopDialogListener clickListener = null;
    private SpaceProductTemplateVM spaceProduct;

    /**
     * A null argument throws IllegalArgumentException with the message naming spacePt, and nothing
     * is changed. Otherwise the flag is set and onMutation() runs before the field is written.
     */
    @Override
    public SpacesViewerShopItemViewModel spaceProduct(SpaceProductTemplateVM spaceProductTemplate) {
        if (spaceProductTemplate == null) {
            throw new IllegalArgumentException("spacePt cannot be null");
        } else {
            this.setFlags.set(0);
            this.onMutation();
            this.spaceProduct = spaceProductTemplate;
            return this;
        }
    }

    /**
     * Accepts null to clear the handler; as in the product setter, onMutation() runs before the
     * write.
     */
    @Override
    public SpacesViewerShopItemViewModel clickListener(SpacesShopDialogListener spacesShopDialogListener) {
        onMutation();
        this.clickListener = spacesShopDialogListener;
        return this;
    }
}
