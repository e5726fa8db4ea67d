/*
 * Binds an on-feet header item to Epoxy on top of ActionCallbacks, holding a photo-add listener
 * plus the styleHeader and styleDescription strings. Setters call onMutation() before writing, and
 * equals and hashCode cover all three values. This lets Epoxy's diffing see content changes and
 * lets its add-time hash checks catch late writes. reset() clears the same three values, and every
 * fluent method returns this class so chained calls keep its setters in reach.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class NewOnfeetHeaderModel extends ActionCallbacks implements GeneratedModel<ActionCallbacks.NewOnfeetHeaderHolder>, NewOnfeetHeaderModelBuilder {
    @Override
    protected ActionCallbacks.NewOnfeetHeaderHolder createNewHolder(ViewParent parent) {
        // The parent view is ignored; each call builds a new holder.
        return new ActionCallbacks.NewOnfeetHeaderHolder();
    }

    @Override
    public void handlePostBind(ActionCallbacks.NewOnfeetHeaderHolder object, int position) {
        // Fails through the library check if the bind call changed the hash recorded when the
        // model was added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder lastModel, ActionCallbacks.NewOnfeetHeaderHolder object, int position) {
        // Same check before binding, catching setters called between addTo and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public NewOnfeetHeaderModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id overloads only narrow the return type; the key itself is kept by the base model.
     */
    @Override
    public NewOnfeetHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NewOnfeetHeaderModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewOnfeetHeaderModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public NewOnfeetHeaderModel id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public NewOnfeetHeaderModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public NewOnfeetHeaderModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NewOnfeetHeaderModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NewOnfeetHeaderModel setNewOnfeetAddPhotoListener(
            ActionCallbacks.ActionCallbacksExtended newOnfeetAddPhotoListener) {
        // onMutation() runs before the store, so when it rejects a write to a model a controller
        // already holds, the old listener stays.
        onMutation();
        super.storeNewOnfeetAddPhotoListener(newOnfeetAddPhotoListener);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, ActionCallbacks.NewOnfeetHeaderHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ActionCallbacks.NewOnfeetHeaderHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NewOnfeetHeaderModel reset() {
        // The three values are cleared directly, not through the setters, before super.reset()
        // handles base state.
        super.storeNewOnfeetAddPhotoListener(null);
        this.styleHeader = null;
        this.styleDescription = null;
        super.reset();
        return this;
    }

    @Override
    public NewOnfeetHeaderModel show() {
        super.show();
        return this;
    }

    @Override
    public NewOnfeetHeaderModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewOnfeetHeaderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public NewOnfeetHeaderModel setStyleDescription(String styleDescription) {
        onMutation();
        this.styleDescription = styleDescription;
        return this;
    }

    @Override
    public NewOnfeetHeaderModel setStyleHeader(String styleHeader) {
        onMutation();
        this.styleHeader = styleHeader;
        return this;
    }

    @Override
    public void unbind(ActionCallbacks.NewOnfeetHeaderHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo hands the model to the controller; addWithDebugValidation then records the
        // hash that the pre- and post-bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewOnfeetHeaderModel)) {
            return false;
        }
        // Base state is compared first; for the local values two nulls count as equal and a single
        // null as a difference.
        if (!super.equals(o)) {
            return false;
        }
        NewOnfeetHeaderModel that = (NewOnfeetHeaderModel) o;
        if (getNewOnfeetAddPhotoListener() != null ? !getNewOnfeetAddPhotoListener().equals(that.getNewOnfeetAddPhotoListener()) : that.getNewOnfeetAddPhotoListener() != null) {
            return false;
        }
        if (styleHeader != null ? !styleHeader.equals(that.styleHeader) : that.styleHeader != null) {
            return false;
        }
        if (styleDescription != null ? !styleDescription.equals(that.styleDescription) : that.styleDescription != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms only scale the base hash: h becomes h*31^4 = h*923521, wrapping in
        // int, before the three values are mixed in.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        // Each value compared in equals is hashed too, so a change to any of them trips the bind
        // checks.
        result = 31 * result + (getNewOnfeetAddPhotoListener() != null ? getNewOnfeetAddPhotoListener().hashCode() : 0);
        result = 31 * result + (styleHeader != null ? styleHeader.hashCode() : 0);
        result = 31 * result + (styleDescription != null ? styleDescription.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NewOnfeetHeaderModel_{" +
                "newOnfeetAddPhotoListener=" + getNewOnfeetAddPhotoListener() +
                ", styleHeader=" + styleHeader +
                ", styleDescription=" + styleDescription +
                "}" + super.toString();
    }
}
