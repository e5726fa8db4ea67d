/*
 * Epoxy model that puts a DetailedProductList and an ImageCardClickListener onto a
 * DetailedProductListCarouselItemView. setData and setListener are its own public methods rather
 * than builder overrides; both call onMutation, and setData also flags that data was given. addTo
 * registers the model and then requires that flag; bind pushes data and listener, a rebind against
 * a model of the same type pushes only changes, handlePostBind calls refresh and unbind clears the
 * listener. Equality checks data by value and the listener by presence, while hashCode counts only
 * whether each is set.
 */
package com.nortevan.search.landing.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.landing.DetailedProductList;

import java.util.BitSet;

public class DetailedProductListCarouselItemViewModel extends com.airbnb.epoxy.EpoxyModel<DetailedProductListCarouselItemView> implements GeneratedModel<DetailedProductListCarouselItemView> {
    /**
     * Bit 0 is set by setData, checked by addTo and cleared by reset; the other bit is never read.
     */
    private final BitSet assignedFields = new BitSet(2);
    private DetailedProductList data;
    /**
     * Null by default and allowed; unbind also writes null to the view.
     */
    private ImageCardClickListener listener = null;

    @Override
    public DetailedProductListCarouselItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // The item takes every span, so with spanCount 2 it occupies both columns.
        return spanCount;
    }

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, DetailedProductListCarouselItemView object, int position) {
        // Verifies, before binding, that the model's state has not changed since it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DetailedProductListCarouselItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // refresh is the last step, after data and listener have been set on the view by bind.
        object.refresh();
    }

    @Override
    public DetailedProductListCarouselItemViewModel reset() {
        // A reset model loses its data flag, so addTo fails until setData is called again.
        assignedFields.clear();
        data = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(DetailedProductListCarouselItemView object) {
        super.unbind(object);
        // The view's listener is nulled on unbind so a recycled view cannot fire this model's
        // listener.
        object.setListener(null);
    }

    public DetailedProductListCarouselItemViewModel setData(DetailedProductList data) {
        // Throwing here means bit 0 can only be set together with non-null data.
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }
        assignedFields.set(0);
        // onMutation precedes the write so Epoxy can refuse to change a model already in a
        // controller.
        onMutation();
        this.data = data;
        return this;
    }

    public DetailedProductListCarouselItemViewModel setListener(ImageCardClickListener listener) {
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
        // The model is registered before the data check, so the exception comes after
        // registration.
        addWithDebugValidation(controller);
        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    @Override
    public void bind(DetailedProductListCarouselItemView object) {
        super.bind(object);
        object.setData(data);
        object.setListener(listener);
    }

    @Override
    public void bind(DetailedProductListCarouselItemView object, EpoxyModel<?> previousModel) {
        // Another model type cannot be diffed, so all values are pushed through the full bind.
        if (!(previousModel instanceof DetailedProductListCarouselItemViewModel)) {
            bind(object);
            return;
        }
        DetailedProductListCarouselItemViewModel that = (DetailedProductListCarouselItemViewModel) previousModel;
        super.bind(object);
        // Data goes to the view when exactly one side is null or when equals says the two differ.
        if (data != null ? !data.equals(that.data) : that.data != null) {
            object.setData(data);
        }
        // A swap between two non-null listeners is not pushed; only a change between set and unset
        // is.
        if ((listener == null) != (that.listener == null)) {
            object.setListener(listener);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return com.nortevan.search.landing.LandingLayoutIds.detailedProductListCarouselItem;
    }

    @Override
    public DetailedProductListCarouselItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DetailedProductListCarouselItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public DetailedProductListCarouselItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DetailedProductListCarouselItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * id, show, hide and layout overrides only narrow the return type for chaining.
     */
    @Override
    public DetailedProductListCarouselItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DetailedProductListCarouselItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DetailedProductListCarouselItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DetailedProductListCarouselItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DetailedProductListCarouselItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DetailedProductListCarouselItemViewModel id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DetailedProductListCarouselItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, DetailedProductListCarouselItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DetailedProductListCarouselItemViewModel)) return false;
        if (!super.equals(o)) return false;
        DetailedProductListCarouselItemViewModel that = (DetailedProductListCarouselItemViewModel) o;
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }
        // Listeners compare as equal whenever both are set or both are null.
        return (listener == null) == (that.listener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Only the presence of data is hashed, not its content, so models with different data can
        // share a hash while equals still tells them apart by value.
        result = 31 * result + (data != null ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DetailedProductListCarouselItemViewModel_{" +
                "data_DetailedProductListCarouselItem=" + data +
                ", listener_DetailedProductListCarouselListener=" + listener +
                "}" + super.toString();
    }
}
