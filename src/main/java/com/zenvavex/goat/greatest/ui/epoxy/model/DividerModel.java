/*
 * Adapts PlaceholderModel into a chainable Epoxy model for a divider row that carries no
 * attributes of its own. Every setter and lifecycle hook forwards to the base class and returns
 * this type. Equality, hashing and debug validation therefore depend entirely on the base model's
 * state. addTo registers the model for validation, and the pre- and post-bind hooks check that
 * this state has not changed since.
 */
package com.zenvavex.goat.greatest.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class DividerModel extends PlaceholderModel implements GeneratedModel<PlaceholderModel.PlaceholderHolder>, DividerModelBuilder {
    @Override
    public DividerModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DividerModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DividerModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public DividerModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public DividerModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public DividerModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public DividerModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public DividerModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PlaceholderModel.PlaceholderHolder placeholderHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, placeholderHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, PlaceholderModel.PlaceholderHolder placeholderHolder) {
        super.onVisibilityStateChanged(i, placeholderHolder);
    }

    /**
     * Only the base state needs resetting, because this class adds no fields.
     */
    @Override
    public DividerModel reset() {
        super.reset();
        return this;
    }

    @Override
    public DividerModel show() {
        super.show();
        return this;
    }

    @Override
    public DividerModel show(boolean visible) {
        super.show(visible);
        return this;
    }

    @Override
    public DividerModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(PlaceholderModel.PlaceholderHolder placeholderHolder) {
        super.unbind(placeholderHolder);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * With no attributes of its own, equality reduces to matching type plus base equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DividerModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ((DividerModel) obj).getClass();
        return true;
    }

    /**
     * The four zero terms leave base times 31 to the fourth; a base hash of 1 gives 923521, and
     * larger values wrap on int overflow.
     */
    @Override
    public int hashCode() {
        return (((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
    }

    @Override
    public String toString() {
        return "DividerModel_{}" + super.toString();
    }

    /**
     * Returns a new PlaceholderHolder for each view Epoxy creates; the parent view is not used.
     */
    @Override
    protected PlaceholderModel.PlaceholderHolder createNewHolder(ViewParent viewParent) {
        return new PlaceholderModel.PlaceholderHolder();
    }

    /**
     * Throws if the bind call changed the model's hash code.
     */
    @Override
    public void handlePostBind(PlaceholderModel.PlaceholderHolder placeholderHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Checks that nothing changed between adding to the controller and binding; edits made through
     * setters after addTo show up here.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PlaceholderModel.PlaceholderHolder placeholderHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }
}
