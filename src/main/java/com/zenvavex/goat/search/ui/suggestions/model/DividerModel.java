/*
 * Epoxy model for a divider view whose only own property is a horizontal side margin kept in
 * MarginAwareModel. setSideMarginDp writes that margin after onMutation. equals, hashCode and
 * toString all include it, so two dividers that differ only in margin are treated as different
 * rows and rebound. The bind hooks check that the hash is unchanged since the model was added to a
 * controller.
 */
package com.zenvavex.goat.search.ui.suggestions.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class DividerModel extends MarginAwareModel implements GeneratedModel<View>, DividerModelBuilder {
    public void handlePostBind(View object, int position) {
        // Fails validation if the margin or the base state was altered inside bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public DividerModel hide() {
        super.hide();
        return this;
    }

    public DividerModel id(long id) {
        super.id(id);
        return this;
    }

    public DividerModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    public DividerModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public DividerModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public DividerModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public DividerModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public DividerModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, View object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    public void onVisibilityStateChanged(int visibilityState, View object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public DividerModel reset() {
        // The margin goes back to 0 directly, without onMutation, before the base reset clears the
        // rest.
        super.setHorizontalMarginDp(0);
        super.reset();
        return this;
    }

    public DividerModel show() {
        super.show();
        return this;
    }

    public DividerModel show(boolean show) {
        super.show(show);
        return this;
    }

    public DividerModel setSideMarginDp(int sideMarginDp) {
        onMutation();
        // The builder name sideMarginDp maps onto the base field horizontalMarginDp; both names
        // refer to the same value.
        super.setHorizontalMarginDp(sideMarginDp);
        return this;
    }

    public DividerModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public void unbind(View object) {
        super.unbind(object);
    }

    public void addTo(EpoxyController controller) {
        // Order matters: the model must be added before its state is recorded for validation.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DividerModel)) {
            return false;
        }
        if (super.equals(o)) {
            DividerModel dividerModel = (DividerModel) o;
            // Only the margin is compared beyond the base model's equality.
            if (getHorizontalMarginDp() != dividerModel.getHorizontalMarginDp()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The margin is added last to the base hash scaled by 31^5; with a base hash of 1 and a
        // margin of 16 this is 28629151 + 16 = 28629167.
        return (((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + getHorizontalMarginDp();
    }

    public String toString() {
        // Prints the margin under its builder name, then the base string.
        return "DividerModel_{sideMarginDp=" + getHorizontalMarginDp() + "}" + super.toString();
    }
}
