/*
 * Describes one full-width order row, backed by an OrdersListItemView, that carries a required
 * OrdersToSizeMetaEntity and an optional OrdersListListener. The entity setter records its call in
 * setFlags, and addTo refuses a model whose flag is missing, so a row cannot reach a controller
 * without its entity. Binding pushes the entity and the listener to the view, and handlePostBind
 * then calls bindOrder so the view can work from both values. equals, hashCode and the partial
 * bind treat the listener only as present or absent, while the entity is compared with its own
 * equals.
 */
package com.nortevan.user.orders.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.user.orders.OrdersToSizeMetaEntity;
import com.nortevan.user.orders.OrdersViewIds;

import java.util.BitSet;

public class OrdersListItemViewModel
        extends EpoxyModel<OrdersListItemView>
        implements GeneratedModel<OrdersListItemView>, OrdersListItemViewBuilder {
    /**
     * Bit 0 is set by ordersToSizeMetaEntity and read by addTo. reset clears it, so a reused model
     * needs the entity again before it can be added.
     */
    private final BitSet setFlags = new BitSet(2);
    private OrdersToSizeMetaEntity ordersToSizeMetaEntity;
    private OrdersListListener clickListener;

    @Override
    public void handlePreBind(EpoxyViewHolder binder, final OrdersListItemView object, int index) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public OrdersListItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OrdersListItemViewModel id(long mostSignificantBits, long leastSignificantBits) {
        super.id(mostSignificantBits, leastSignificantBits);
        return this;
    }

    @Override
    public OrdersListItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OrdersListItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OrdersListItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OrdersListItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OrdersListItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OrdersListItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public OrdersListItemViewModel ordersToSizeMetaEntity(OrdersToSizeMetaEntity ordersToSizeMetaEntity) {
        // Null is rejected before the flag is set, so bit 0 only ever marks a real entity.
        if (ordersToSizeMetaEntity == null) {
            throw new IllegalArgumentException("ordersToSizeMetaEntity cannot be null");
        }
        setFlags.set(0);
        // onMutation comes before the assignment, so a change to a model that was already added is
        // reported.
        onMutation();
        this.ordersToSizeMetaEntity = ordersToSizeMetaEntity;
        return this;
    }

    @Override
    public OrdersListItemViewModel clickListener(OrdersListListener clickListener) {
        // There is no null check here; null is a valid value and is the same value unbind gives
        // the view.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OrdersListItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OrdersListItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public OrdersListItemViewModel reset() {
        // The flag and both fields are cleared, which brings back the addTo requirement for the
        // entity.
        setFlags.clear();
        ordersToSizeMetaEntity = null;

        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public OrdersListItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public OrdersListItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OrdersListItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(OrdersListItemView object) {
        super.unbind(object);
        // Clears the listener on the recycled view, so it stops calling this row's listener.
        object.setClickListener(null);
    }
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The check runs after both add calls; a row without an entity throws here, with a message
        // naming setOrdersToSizeMetaEntity.
        if (!setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setOrdersToSizeMetaEntity");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrdersListItemViewModel)) return false;
        if (!super.equals(o)) return false;

        OrdersListItemViewModel that = (OrdersListItemViewModel) o;
        // Null-safe entity comparison: two null entities count as equal.
        if (ordersToSizeMetaEntity != null ? !ordersToSizeMetaEntity.equals(that.ordersToSizeMetaEntity) : that.ordersToSizeMetaEntity != null) return false;
        // Listeners are compared by presence only.
         if ((clickListener == null) != (that.clickListener == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (ordersToSizeMetaEntity != null ? ordersToSizeMetaEntity.hashCode() : 0);
        // The listener adds 1 when present and 0 when absent, matching equals; swapping one
        // non-null listener for another leaves the hash unchanged.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrdersListItemViewModel_{" +
                "ordersToSizeMetaEntity_OrdersToSizeMetaEntity=" + ordersToSizeMetaEntity +
                ", clickListener_OrdersListListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used when layout() was never called on this model.
        return OrdersViewIds.tertiary;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returns the whole span count, so every row fills a full grid row.
        return spanCount;
    }

    @Override
    public void bind(final OrdersListItemView object) {
        super.bind(object);
        // The full bind pushes both values unconditionally, including a null listener.
        object.setOrdersToSizeMetaEntity(ordersToSizeMetaEntity);
        object.setClickListener(clickListener);
    }

    // Only pushes values that differ from the previously bound model.
    @Override
    public void bind(final OrdersListItemView object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so the full bind runs
        // instead.
        if (!(previousModel instanceof OrdersListItemViewModel)) {
            bind(object);
            return;
        }
        OrdersListItemViewModel that = (OrdersListItemViewModel) previousModel;
        super.bind(object);
        // The entity is pushed only when it is not equal to the previous one, and null against
        // null counts as unchanged.
        if (ordersToSizeMetaEntity != null ? !ordersToSizeMetaEntity.equals(that.ordersToSizeMetaEntity) : that.ordersToSizeMetaEntity != null) {
            object.setOrdersToSizeMetaEntity(ordersToSizeMetaEntity);
        }
        // The listener is pushed only when it appears or disappears; replacing one non-null
        // listener with another leaves the view holding the earlier one.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(clickListener);
        }
    }

    @Override
    public void handlePostBind(final OrdersListItemView object, int index) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
        // bindOrder runs after validation and after the setters on every bind path, so it sees the
        // latest entity and listener.
        object.bindOrder();
    }

}
