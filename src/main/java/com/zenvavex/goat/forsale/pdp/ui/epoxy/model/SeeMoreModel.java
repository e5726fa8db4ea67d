/*
 * Epoxy item for a see-more row built on ClickableModel, whose holder type is ClickCallback. Its
 * one value is a click listener. setSeeMoreListener wraps a non-null OnModelClickListener in
 * WrappedEpoxyModelClickListener before storing it, and stores null as null. equals, hashCode and
 * toString include the stored listener, reset clears it ahead of the base reset, and every fluent
 * method returns this class.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class SeeMoreModel extends ClickableModel implements GeneratedModel<ClickableModel.ClickCallback>, SeeMoreModelBuilder {
    @Override
    protected ClickableModel.ClickCallback createNewHolder(ViewParent parent) {
        // The parent is ignored; a new ClickCallback holder is built on each call.
        return new ClickableModel.ClickCallback();
    }

    @Override
    public void handlePostBind(ClickableModel.ClickCallback object, int position) {
        // Fails via the library check if binding altered the hash taken at add time.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder lastModel, ClickableModel.ClickCallback object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SeeMoreModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SeeMoreModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SeeMoreModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SeeMoreModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public SeeMoreModel id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public SeeMoreModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public SeeMoreModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SeeMoreModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, ClickableModel.ClickCallback object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ClickableModel.ClickCallback object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SeeMoreModel reset() {
        // The listener is cleared directly, skipping the setter's wrapping, before the base reset.
        super.storeClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public SeeMoreModel setSeeMoreListener(
            OnModelClickListener<SeeMoreModel, ClickableModel.ClickCallback> clickListener) {
        // onMutation() guards the write and runs first, so a model already held by a controller
        // keeps its old listener when the check throws.
        onMutation();
        if (clickListener == null) {
            super.storeClickListener(null);
        } else {
            // The wrapper, not the caller's listener object, is what gets stored, compared, hashed
            // and printed from here on.
            super.storeClickListener(new WrappedEpoxyModelClickListener<SeeMoreModel, ClickableModel.ClickCallback>(clickListener));
        }
        return this;
    }

    @Override
    public SeeMoreModel show() {
        super.show();
        return this;
    }

    @Override
    public SeeMoreModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SeeMoreModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ClickableModel.ClickCallback object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adds the model to the controller, then records the hash used by the bind hooks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SeeMoreModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SeeMoreModel that = (SeeMoreModel) o;
        // Compares the stored wrappers, not the listeners passed to the setter; two nulls count as
        // equal.
        if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The zero terms scale the base hash by 923521 before the listener hash is added; with
        // base hash 1 and no listener the result is 923521*31 = 28629151.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SeeMoreModel_{" +
                "seeMoreListener=" + getClickListener() +
                "}" + super.toString();
    }
}
