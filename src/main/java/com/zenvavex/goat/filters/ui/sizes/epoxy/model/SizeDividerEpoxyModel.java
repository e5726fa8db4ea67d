/*
 * Describes a divider row for an Epoxy list. It holds no data of its own, so it adds to
 * SizeFilterBaseModel only typed chaining, Epoxy's add-time validation and an equality check that
 * rests wholly on the base model. A controller builds it through the id and show/hide setters and
 * adds it with addTo. Epoxy later calls handlePreBind and handlePostBind to check that its hash
 * still matches the one taken when it was added.
 */
package com.zenvavex.goat.filters.ui.sizes.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SizeDividerEpoxyModel extends SizeFilterBaseModel implements GeneratedModel<View>, SizeDividerModelBuilder {
    public SizeDividerEpoxyModel() {
    }

    /**
     * Each id, layout and spanSizeOverride overload forwards to the base and casts the returned
     * model back to this type, so chained calls can still reach the subclass methods.
     */
    public SizeDividerEpoxyModel id(long id) {
        return (SizeDividerEpoxyModel)super.id(id);
    }

    public SizeDividerEpoxyModel id(CharSequence key) {
        return (SizeDividerEpoxyModel)super.id(key);
    }

    public SizeDividerEpoxyModel id(CharSequence key1, long key2) {
        return (SizeDividerEpoxyModel)super.id(key1, key2);
    }

    public SizeDividerEpoxyModel id(CharSequence key1, CharSequence... keys) {
        return (SizeDividerEpoxyModel)super.id(key1, keys);
    }

    public SizeDividerEpoxyModel id(Number... ids) {
        return (SizeDividerEpoxyModel)super.id(ids);
    }

    public SizeDividerEpoxyModel id(long id1, long id2) {
        return (SizeDividerEpoxyModel)super.id(id1, id2);
    }

    public SizeDividerEpoxyModel layout(int layoutRes) {
        return (SizeDividerEpoxyModel)super.layout(layoutRes);
    }

    public SizeDividerEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return (SizeDividerEpoxyModel)super.spanSizeOverride(spanSizeOverride);
    }

    public void unbind(View object) {
        super.unbind(object);
    }

    public void onVisibilityStateChanged(int visibilityState, View object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, View view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, view);
    }

    public SizeDividerEpoxyModel hide() {
        return (SizeDividerEpoxyModel)super.hide();
    }

    public SizeDividerEpoxyModel show() {
        return (SizeDividerEpoxyModel)super.show();
    }

    public SizeDividerEpoxyModel show(boolean show) {
        return (SizeDividerEpoxyModel)super.show(show);
    }

    public SizeDividerEpoxyModel reset() {
        return (SizeDividerEpoxyModel)super.reset();
    }

    /**
     * super.addTo puts the model in the controller first. addWithDebugValidation then records the
     * hash that Epoxy compares against at bind time, so a change made after this call surfaces as
     * a validation failure.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SizeDividerEpoxyModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * With no fields, the four fixed steps only multiply by 31, giving 923521 times the base hash,
     * wrapping on int overflow. For a base hash of 2 that is 1847042.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;

        result = 31 * result + 0;

        result = 31 * result + 0;

        result = 31 * result + 0;
        return result;
    }

    public String toString() {
        return "SizeDividerEpoxyModel_{}" + super.toString();
    }

    public void handlePostBind(final View object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder holder, final View object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
