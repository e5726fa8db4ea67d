/*
 * Describes a grid of size filters for an Epoxy list, holding the filter list and the selection
 * listener in fields of SizeFilterGridModel. The setters call onMutation before writing a field,
 * so Epoxy can refuse edits once the model has been added. addTo records a hash that covers both
 * fields, and handlePreBind and handlePostBind compare against it before and after binding. reset
 * clears both fields, and equals and hashCode compare them, so a new list or listener marks the
 * row as changed.
 */
package com.zenvavex.goat.filters.ui.sizes.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.filters.ui.sizes.SizeFilterAdapter.SizeSelectionListener;
import com.zenvavex.goat.filters.ui.sizes.model.SizeFilterData;

import java.util.List;

public class SizeFiltersGridEpoxyModel extends SizeFilterGridModel implements
        GeneratedModel<SizeFilterGridModel.SizeFilterGridHolder>, SizeFiltersGridModelBuilder {

    /**
     * onMutation runs before the write, so a model already added to a controller is checked before
     * its state changes. The list reference is stored as given.
     */
    @Override
    public SizeFiltersGridEpoxyModel sizeFilters(List<SizeFilterData> sizeFilters) {
        onMutation();
        this.sizeFilters = sizeFilters;
        return this;
    }

    /**
     * Follows the same order as sizeFilters: validate through onMutation, then store. Unless the
     * listener class defines equals, a new listener instance compares unequal and marks the model
     * as changed.
     */
    @Override
    public SizeFiltersGridEpoxyModel sizeFilterClickListener(SizeSelectionListener sizeFilterClickListener) {
        onMutation();
        this.sizeFilterClickListener = sizeFilterClickListener;
        return this;
    }

    public SizeFiltersGridEpoxyModel() {
    }

    @Override
    protected SizeFilterGridHolder createNewHolder(ViewParent parent) {
        return new SizeFilterGridHolder();
    }

    public SizeFiltersGridEpoxyModel id(long id) {
        return (SizeFiltersGridEpoxyModel)super.id(id);
    }

    public SizeFiltersGridEpoxyModel id(CharSequence key) {
        return (SizeFiltersGridEpoxyModel)super.id(key);
    }

    public SizeFiltersGridEpoxyModel id(CharSequence key1, long key2) {
        return (SizeFiltersGridEpoxyModel)super.id(key1, key2);
    }

    public SizeFiltersGridEpoxyModel id(CharSequence key1, CharSequence... keys) {
        return (SizeFiltersGridEpoxyModel)super.id(key1, keys);
    }

    public SizeFiltersGridEpoxyModel id(Number... ids) {
        return (SizeFiltersGridEpoxyModel)super.id(ids);
    }

    public SizeFiltersGridEpoxyModel id(long id1, long id2) {
        return (SizeFiltersGridEpoxyModel)super.id(id1, id2);
    }

    public SizeFiltersGridEpoxyModel layout(int layoutRes) {
        return (SizeFiltersGridEpoxyModel)super.layout(layoutRes);
    }

    public SizeFiltersGridEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return (SizeFiltersGridEpoxyModel)super.spanSizeOverride(spanSizeOverride);
    }

    public void unbind(SizeFilterGridHolder object) {
        super.unbind(object);
    }

    public void onVisibilityStateChanged(int visibilityState, SizeFilterGridHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, SizeFilterGridHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, object);
    }

    public SizeFiltersGridEpoxyModel hide() {
        return (SizeFiltersGridEpoxyModel)super.hide();
    }

    public SizeFiltersGridEpoxyModel show() {
        return (SizeFiltersGridEpoxyModel)super.show();
    }

    public SizeFiltersGridEpoxyModel show(boolean show) {
        return (SizeFiltersGridEpoxyModel)super.show(show);
    }

    /**
     * The fields are cleared before super.reset, so the model goes back to holding no list and no
     * listener.
     */
    public SizeFiltersGridEpoxyModel reset() {
        this.sizeFilters = null;
        this.sizeFilterClickListener = null;
        return (SizeFiltersGridEpoxyModel)super.reset();
    }

    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * Fields are compared null-safely after the base check. Two models whose lists are both null
     * match, and one null with one set do not. Non-null lists compare with List.equals, element by
     * element, and the listener follows the same pattern.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SizeFiltersGridEpoxyModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            SizeFiltersGridEpoxyModel that = (SizeFiltersGridEpoxyModel)o;
            if (this.sizeFilters != null) {
                if (!this.sizeFilters.equals(that.sizeFilters)) {
                    return false;
                }
            } else if (that.sizeFilters != null) {
                return false;
            }

            if (this.sizeFilterClickListener != null) {
                if (!this.sizeFilterClickListener.equals(that.sizeFilterClickListener)) {
                    return false;
                }
            } else if (that.sizeFilterClickListener != null) {
                return false;
            }

            return true;
        }
    }

    /**
     * The four fixed steps multiply the base hash by 31^4, and two more steps fold in the list and
     * the listener: result = 31^6·base + 31·listHash + listenerHash, wrapping on int overflow.
     * With base 0 and both fields null, the result is 0.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;

        result = 31 * result + 0;

        result = 31 * result + 0;

        result = 31 * result + 0;

        result = 31 * result + (this.sizeFilters != null ? this.sizeFilters.hashCode() : 0);

        result = 31 * result + (this.sizeFilterClickListener != null ?
                this.sizeFilterClickListener.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "SizeFiltersGridEpoxyModel_{" +
                "sizeFilters=" +
                this.sizeFilters +
                ", sizeFilterClickListener=" +
                this.sizeFilterClickListener +
                "}" + super.toString();
    }

    /**
     * Runs after binding. If the hash changed during bind, the check fails with this message and
     * the position.
     */
    public void handlePostBind(final SizeFilterGridHolder object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder holder, final SizeFilterGridHolder object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
