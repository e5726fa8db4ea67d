/*
 * Epoxy model that carries brand buttons section data and a callbacks listener to a
 * BrandButtonsSection view. Setters store values and call onMutation; addTo registers the model
 * with a controller and then insists that setData was called. bind pushes both values, or on a
 * rebind only those that changed. handlePostBind then calls refresh on the view, and unbind clears
 * the view's listener. Equality compares data by value but the listener only by whether one is
 * set, and the diffing rebind follows the same rule.
 */
package com.nortevan.search.landing.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.landing.SearchLandingState;

import java.util.BitSet;

public class BrandButtonsSectionModel extends com.airbnb.epoxy.EpoxyModel<BrandButtonsSection> implements GeneratedModel<BrandButtonsSection>, BrandButtonsModelBuilder {
    /**
     * Bit 0 marks that setData has run; addTo checks it, reset clears it, and no other bit is read
     * here.
     */
    private final BitSet assignedFields = new BitSet(2);
    private SearchLandingState.Section.BrandButtons data;
    private SearchLandingCallbacks listener = null;

    public BrandButtonsSectionModel() {
    }

    @Override
    public BrandButtonsSectionModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Always the whole span count, so the section fills a full grid row; with spanCount 3 it
        // takes all 3 columns.
        return spanCount;
    }

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, BrandButtonsSection object, int position) {
        // Checks, before the view is bound, that no setter changed the model after it was added to
        // the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(BrandButtonsSection object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // refresh runs only after bind has pushed data and listener, so the view can rebuild from
        // both together.
        object.refresh();
    }

    @Override
    public BrandButtonsSectionModel reset() {
        // Clearing the flag means a reset model must get setData again before addTo will accept
        // it.
        assignedFields.clear();
        data = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(BrandButtonsSection object) {
        super.unbind(object);
        // Drops the callback so a recycled view does not call into the listener from this model.
        object.setListener(null);
    }

    @Override
    public BrandButtonsSectionModel setData(SearchLandingState.Section.BrandButtons data) {
        // Null is rejected before the flag is set, so the flag only marks a real value.
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }
        assignedFields.set(0);
        // onMutation runs before the field changes, letting Epoxy reject edits to a model already
        // added to a controller.
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public BrandButtonsSectionModel setListener(SearchLandingCallbacks listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added before the data check, so a missing setData throws after
        // registration.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    @Override
    public void bind(BrandButtonsSection object) {
        super.bind(object);
        object.setData(data);
        object.setListener(listener);
    }

    @Override
    public void bind(BrandButtonsSection object, EpoxyModel<?> previousModel) {
        // A previous model of another type gives nothing to diff against, so every value is
        // pushed.
        if (!(previousModel instanceof BrandButtonsSectionModel)) {
            bind(object);
            return;
        }
        BrandButtonsSectionModel that = (BrandButtonsSectionModel) previousModel;
        super.bind(object);
        // Null-safe comparison: data is pushed when exactly one side is null or when the two
        // differ by equals.
        if (data != null ? !data.equals(that.data) : that.data != null) {
            object.setData(data);
        }
        // Only a change between set and unset reaches the view; replacing one non-null listener
        // with another leaves the view's existing listener in place.
        if ((listener == null) != (that.listener == null)) {
            object.setListener(listener);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return com.nortevan.search.landing.LandingLayoutIds.brandButtonsSection;
    }

    @Override
    public BrandButtonsSectionModel hide() {
        super.hide();
        return this;
    }

    @Override
    public BrandButtonsSectionModel show() {
        super.show();
        return this;
    }

    @Override
    public BrandButtonsSectionModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BrandButtonsSectionModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * These id, show, hide and layout overrides only narrow the return type so chained calls keep
     * this model type.
     */
    @Override
    public BrandButtonsSectionModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BrandButtonsSectionModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BrandButtonsSectionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BrandButtonsSectionModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BrandButtonsSectionModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BrandButtonsSectionModel id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BrandButtonsSection view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, BrandButtonsSection view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrandButtonsSectionModel)) return false;
        if (!super.equals(o)) return false;
        BrandButtonsSectionModel that = (BrandButtonsSectionModel) o;
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }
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
        // Adds 1 or 0 for listener presence, matching equals, so models that differ only in
        // listener instance hash alike.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BrandButtonsSectionModel_{" +
                "data_BrandButtons=" + data +
                ", listener_SearchLandingClickListener=" + listener +
                "}" + super.toString();
    }
}
