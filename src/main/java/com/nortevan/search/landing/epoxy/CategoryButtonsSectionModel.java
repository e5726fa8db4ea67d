/*
 * Epoxy model that moves category buttons section data and a callbacks listener onto a
 * CategoryButtonsSection view. Values are stored through setters that call onMutation; addTo
 * registers the model and then demands that setData was called. A full bind pushes both values,
 * while a bind against a previous model of the same type pushes only what changed. After binding,
 * handlePostBind calls refresh, and unbind sets the view's listener to null. Data takes part in
 * equality by value, the listener only by presence.
 */
package com.nortevan.search.landing.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.landing.SearchLandingState;

import java.util.BitSet;

public class CategoryButtonsSectionModel extends com.airbnb.epoxy.EpoxyModel<CategoryButtonsSection> implements GeneratedModel<CategoryButtonsSection>, CategoryButtonsModelBuilder {
    /**
     * Only bit 0 is used: it records a setData call, is checked in addTo and is cleared by reset.
     */
    private final BitSet assignedFields = new BitSet(2);
    private SearchLandingState.Section.CategoryButtons data;
    /**
     * May stay null; a model without a listener still binds.
     */
    private SearchLandingCallbacks listener = null;

    public CategoryButtonsSectionModel() {
    }

    @Override
    public CategoryButtonsSectionModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returns spanCount unchanged so the section spans every column of the grid, for example 4
        // of 4.
        return spanCount;
    }

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, CategoryButtonsSection object, int position) {
        // Fails the bind if the model's state changed between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(CategoryButtonsSection object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Called only after both values are on the view, so refresh sees the final data and
        // listener.
        object.refresh();
    }

    @Override
    public CategoryButtonsSectionModel reset() {
        // The flag is cleared along with the values, so a reused model needs setData again before
        // addTo.
        assignedFields.clear();
        data = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(CategoryButtonsSection object) {
        super.unbind(object);
        // Unbinding nulls the view's listener so a recycled view cannot call back into this
        // model's listener.
        object.setListener(null);
    }

    @Override
    public CategoryButtonsSectionModel setData(SearchLandingState.Section.CategoryButtons data) {
        if (data == null) {
            // Rejecting null here keeps bit 0 meaning that real data is present.
            throw new IllegalArgumentException("data cannot be null");
        }
        assignedFields.set(0);
        // Called before assignment so Epoxy can refuse a change to a model that is already in a
        // controller.
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public CategoryButtonsSectionModel setListener(SearchLandingCallbacks listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // This check runs after super.addTo, so the model is already registered when a missing
        // setData throws.
        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    @Override
    public void bind(CategoryButtonsSection object) {
        super.bind(object);
        object.setData(data);
        object.setListener(listener);
    }

    @Override
    public void bind(CategoryButtonsSection object, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof CategoryButtonsSectionModel)) {
            // With no comparable previous model, a full bind pushes both values.
            bind(object);
            return;
        }
        CategoryButtonsSectionModel that = (CategoryButtonsSectionModel) previousModel;
        super.bind(object);
        // Pushes data when one side is null and the other is not, or when equals reports a
        // difference.
        if (data != null ? !data.equals(that.data) : that.data != null) {
            object.setData(data);
        }
        // Pushes the listener only when it goes from set to unset or back; two different non-null
        // listeners count as unchanged.
        if ((listener == null) != (that.listener == null)) {
            object.setListener(listener);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return com.nortevan.search.landing.LandingLayoutIds.categoryButtonsSection;
    }

    @Override
    public CategoryButtonsSectionModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CategoryButtonsSectionModel show() {
        super.show();
        return this;
    }

    @Override
    public CategoryButtonsSectionModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CategoryButtonsSectionModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The id, show, hide and layout overrides only return this model type so chains keep compiling
     * against it.
     */
    @Override
    public CategoryButtonsSectionModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CategoryButtonsSectionModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CategoryButtonsSectionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CategoryButtonsSectionModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CategoryButtonsSectionModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CategoryButtonsSectionModel id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CategoryButtonsSection view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, CategoryButtonsSection view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CategoryButtonsSectionModel)) return false;
        if (!super.equals(o)) return false;
        CategoryButtonsSectionModel that = (CategoryButtonsSectionModel) o;
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }
        // Two models are equal here when data is equal and both or neither have a listener.
        return (listener == null) == (that.listener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (data != null ? data.hashCode() : 0);
        // Listener presence adds 1 or 0, keeping hashCode consistent with the presence-only check
        // in equals.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CategoryButtonsSectionModel_{" +
                "data_CategoryButtons=" + data +
                ", listener_SearchLandingClickListener=" + listener +
                "}" + super.toString();
    }
}
