/*
 * Defines the load-more row model for a list whose view is the FrameLayout itself, and adds no
 * fields of its own to FrameLayoutModel. Every builder method delegates to the base and returns
 * this with the concrete type so calls can be chained. The bind hooks check that the model was not
 * changed after it was added to a controller. With no fields, equality and hashing depend only on
 * the base model and the type.
 */
package com.zenvavex.goat.contest.ui.history.epoxy;

import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class LoadMoreEpoxyModel extends FrameLayoutModel implements GeneratedModel<FrameLayout>, LoadMoreEpoxyModelBuilder {

    /**
     * The id overloads differ only in how the id is formed; each returns this for chaining.
     */
    @Override
    public LoadMoreEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LoadMoreEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LoadMoreEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LoadMoreEpoxyModel id(CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    @Override
    public LoadMoreEpoxyModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public LoadMoreEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LoadMoreEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FrameLayout holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FrameLayout holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Only the base state is reset, since the model has no fields to clear.
     */
    @Override
    public LoadMoreEpoxyModel reset() {
        super.reset();
        return this;
    }

    @Override
    public LoadMoreEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public LoadMoreEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LoadMoreEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(FrameLayout holder) {
        super.unbind(holder);
    }

    /**
     * Adds the model to the controller, then registers debug validation with that controller.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Any two LoadMoreEpoxyModel objects whose base parts are equal are equal, since there is
     * nothing else to compare.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LoadMoreEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LoadMoreEpoxyModel that = (LoadMoreEpoxyModel) o;
        that.getClass();
        return true;
    }

    /**
     * Multiplies the base hash by 31 four times, adding zero each time. A base hash of 2 gives 2
     * times 923521, which is 1847042; large base values wrap in int arithmetic.
     */
    @Override
    public int hashCode() {
        return (((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
    }

    @Override
    public String toString() {
        return "LoadMoreEpoxyModel_{}" + super.toString();
    }

    /**
     * Runs after bind and checks that nothing changed during the bind call.
     */
    @Override
    public void handlePostBind(FrameLayout object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eModel, FrameLayout object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public LoadMoreEpoxyModel hide() {
        super.hide();
        return this;
    }
}
