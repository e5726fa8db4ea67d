/*
 * Defines a list row model for one prize size, holding a size string, a selected flag and a
 * selection listener on top of PrizeSizeModel. The field setters call onMutation before changing
 * anything. The bind hooks check that the model was not changed after being added to a controller.
 * equals and hashCode cover all three fields, so a row counts as changed whenever any of them or
 * the base state differs.
 */
package com.zenvavex.goat.contest.ui.enter.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class PrizeSizeEpoxyModel extends PrizeSizeModel implements GeneratedModel<PrizeSizeModel.PrizeSizeHolder>, PrizeSizeEpoxyModelBuilder {
    @Override
    public boolean isSelected() {
        return super.isSelected();
    }

    @Override
    protected PrizeSizeModel.PrizeSizeHolder createNewHolder(ViewParent parent) {
        return new PrizeSizeModel.PrizeSizeHolder();
    }

    /**
     * After bind, checks that the model's state still matches what it was when added, which
     * catches edits made inside the bind call.
     */
    @Override
    public void handlePostBind(PrizeSizeModel.PrizeSizeHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs the same check before bind, for edits made after the model was added.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder eModel, PrizeSizeModel.PrizeSizeHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * hide, show, layout, spanSizeOverride and the id overloads delegate to the base and return
     * this as PrizeSizeEpoxyModel, so chained calls keep the concrete type; they do not call
     * onMutation here.
     */
    @Override
    public PrizeSizeEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public PrizeSizeEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PrizeSizeEpoxyModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public PrizeSizeEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PrizeSizeEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PrizeSizeEpoxyModel id(CharSequence key, CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public PrizeSizeEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * onMutation runs before the value changes, even when the new value equals the current one.
     */
    @Override
    public PrizeSizeEpoxyModel selected(boolean isSelected) {
        onMutation();
        super.setSelected(isSelected);
        return this;
    }

    @Override
    public PrizeSizeEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The listener takes part in equals and hashCode, so passing a new listener object each time
     * makes the model differ from its previous version unless that listener type defines its own
     * equality.
     */
    @Override
    public PrizeSizeEpoxyModel listener(PrizeSizeSelectionListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PrizeSizeModel.PrizeSizeHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PrizeSizeModel.PrizeSizeHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Sets size to null, selected to false and the listener to null before the base reset, without
     * calling onMutation.
     */
    @Override
    public PrizeSizeEpoxyModel reset() {
        super.setSize(null);
        super.setSelected(false);
        this.listener = null;
        super.reset();
        return this;
    }

    /**
     * The builder's shoeSize value is stored through the base setSize and read back with getSize.
     */
    @Override
    public PrizeSizeEpoxyModel shoeSize(String shoeSize) {
        onMutation();
        super.setSize(shoeSize);
        return this;
    }

    @Override
    public PrizeSizeEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public PrizeSizeEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PrizeSizeEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(PrizeSizeModel.PrizeSizeHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Equal only when the base fields, size, selected flag and listener all match; a null size or
     * a null listener matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PrizeSizeEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PrizeSizeEpoxyModel that = (PrizeSizeEpoxyModel) o;
        that.getClass();
        if (getSize() != null ? !getSize().equals(that.getSize()) : that.getSize() != null) {
            return false;
        }
        if (isSelected() != that.isSelected()) {
            return false;
        }
        PrizeSizeSelectionListener prizeSizeSelectionListener = this.listener;
        PrizeSizeSelectionListener prizeSizeSelectionListener2 = that.listener;
        if (prizeSizeSelectionListener != null ? prizeSizeSelectionListener.equals(prizeSizeSelectionListener2) : prizeSizeSelectionListener2 == null) {
            return true;
        }
        return false;
    }

    /**
     * Folds the base hash with four fixed zero terms, then size, selected as 1 or 0, and the
     * listener, multiplying by 31 between terms in int arithmetic that may wrap. For example, base
     * 0, a null size, selected true and a null listener give 1 times 31, which is 31.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (getSize() != null ? getSize().hashCode() : 0)) * 31) + (isSelected() ? 1 : 0)) * 31;
        PrizeSizeSelectionListener prizeSizeSelectionListener = this.listener;
        return hashCode + (prizeSizeSelectionListener != null ? prizeSizeSelectionListener.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PrizeSizeEpoxyModel_{shoeSize=" + getSize() + ", isSelected=" + isSelected() + ", listener=" + this.listener + "}" + super.toString();
    }
}
