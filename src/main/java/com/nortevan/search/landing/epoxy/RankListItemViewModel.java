/*
 * Epoxy model that binds a MasonryListDetailItemData and a BannerClickListener to a
 * RankListItemView. Setters record values and call onMutation, and setData also marks that data
 * was given; addTo registers the model and then requires that mark. bind pushes both values, a
 * rebind against a model of the same type pushes only what changed, handlePostBind calls
 * initialize on the view and unbind removes its listener. Equality and hashing treat data by value
 * and the listener only by presence.
 */
package com.nortevan.search.landing.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.landing.MasonryListDetailItemData;

import java.util.BitSet;

public class RankListItemViewModel extends com.airbnb.epoxy.EpoxyModel<RankListItemView> implements GeneratedModel<RankListItemView>, RankListItemModelBuilder {
    /**
     * Bit 0 records that setData ran; addTo reads it and reset clears it.
     */
    private final BitSet assignedFields = new BitSet(2);
    private MasonryListDetailItemData data;
    private BannerClickListener listener = null;

    @Override
    public RankListItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // The row always spans the full grid; with spanCount 3 it takes 3.
        return spanCount;
    }

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, RankListItemView object, int position) {
        // Stops the bind if the model was changed after being added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(RankListItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // initialize runs after bind has pushed data and listener, so it sees both values
        // together.
        object.initialize();
    }

    @Override
    public RankListItemViewModel reset() {
        // After a reset, setData must be called again before addTo accepts the model.
        assignedFields.clear();
        data = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(RankListItemView object) {
        super.unbind(object);
        // Removing the listener stops a recycled view from calling back into this model's
        // listener.
        object.setListener(null);
    }

    @Override
    public RankListItemViewModel setData(MasonryListDetailItemData data) {
        if (data == null) {
            // Null data is refused before bit 0 is set, so the bit always means real data.
            throw new IllegalArgumentException("data cannot be null");
        }
        assignedFields.set(0);
        // Called before assignment so Epoxy can reject changes to a model already in a controller.
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public RankListItemViewModel setListener(BannerClickListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The check follows super.addTo, so a missing setData throws once the model is registered.
        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    @Override
    public void bind(RankListItemView object) {
        super.bind(object);
        object.setData(data);
        object.setListener(listener);
    }

    @Override
    public void bind(RankListItemView object, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof RankListItemViewModel)) {
            // No same-type previous model to compare with, so a full bind pushes everything.
            bind(object);
            return;
        }
        RankListItemViewModel that = (RankListItemViewModel) previousModel;
        super.bind(object);
        // Null-safe check: data is pushed when one side is null or when equals reports a
        // difference.
        if (data != null ? !data.equals(that.data) : that.data != null) {
            object.setData(data);
        }
        // Only a change between having and not having a listener is pushed; one non-null listener
        // replaced by another is left as it was on the view.
        if ((listener == null) != (that.listener == null)) {
            object.setListener(listener);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return com.nortevan.search.landing.LandingLayoutIds.rankListItem;
    }

    @Override
    public RankListItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RankListItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public RankListItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RankListItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The id, show, hide and layout overrides only narrow the return type so chains keep this
     * model type.
     */
    @Override
    public RankListItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RankListItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RankListItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RankListItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RankListItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RankListItemViewModel id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RankListItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, RankListItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RankListItemViewModel)) return false;
        if (!super.equals(o)) return false;
        RankListItemViewModel that = (RankListItemViewModel) o;
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }
        // Listeners match whenever both are set or both are null.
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
        // The listener adds 1 when set and 0 when not, matching equals; data adds its own hash.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RankListItemViewModel_{" +
                "data_MasonryListDetailItemData=" + data +
                ", listener_MasonryScrollableListListener=" + listener +
                "}" + super.toString();
    }
}
