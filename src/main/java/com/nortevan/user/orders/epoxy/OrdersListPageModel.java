/*
 * Describes a full-width entry backed by an OrdersListPage view, driving it with an
 * OrderDirection, an OrdersListState and an optional listener. None of the three values is
 * required or null-checked, so a page can be added with any of them missing. The full and partial
 * binds push the values in the same order: direction, then state, then listener. unbind clears the
 * listener. Unlike the other two models in these files, this one asks the library to keep its view
 * state, and its handlePostBind makes no further call on the view.
 */
package com.nortevan.user.orders.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.user.orders.OrderDirection;
import com.nortevan.user.orders.OrdersListState;
import com.nortevan.user.orders.OrdersViewIds;

public class OrdersListPageModel
        extends EpoxyModel<OrdersListPage>
        implements GeneratedModel<OrdersListPage>, OrdersListPageBuilder {
    /**
     * Direction passed to the view via setOrderType; it is null until set and again after reset.
     */
    private OrderDirection orderType;
    /**
     * State that the page receives; it is compared with its own equals, so a new but equal state
     * object skips the partial-bind push.
     */
    private OrdersListState ordersListState;
    /**
     * Listener that is compared only by presence, both in equals and in the partial bind.
     */
    private OrdersListListener ordersListListener;

    @Override
    public void handlePreBind(EpoxyViewHolder binder, final OrdersListPage object, int index) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public OrdersListPageModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OrdersListPageModel id(long mostSignificantBits, long leastSignificantBits) {
        super.id(mostSignificantBits, leastSignificantBits);
        return this;
    }

    @Override
    public OrdersListPageModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OrdersListPageModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OrdersListPageModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OrdersListPageModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OrdersListPageModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OrdersListPageModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }



    @Override
    public boolean shouldSaveViewState() {
        // Returning true asks Epoxy to save this view's state when it is recycled and to restore
        // it when a model with the same id binds again.
        return true;
    }

    @Override
    public OrdersListPageModel orderType(OrderDirection orderType) {
        // onMutation comes before the assignment here and in the two setters below, so changes
        // after add are reported.
        onMutation();
        this.orderType = orderType;
        return this;
    }

    @Override
    public OrdersListPageModel ordersListState(OrdersListState ordersListState) {
        onMutation();
        this.ordersListState = ordersListState;
        return this;
    }

    @Override
    public OrdersListPageModel ordersListListener(OrdersListListener ordersListListener) {
        onMutation();
        this.ordersListListener = ordersListListener;
        return this;
    }

    


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OrdersListPage object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OrdersListPage object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public OrdersListPageModel reset() {
        // All three fields go back to null before the base reset.
        orderType = null;
        ordersListState = null;
        ordersListListener = null;
        super.reset();
        return this;
    }

    @Override
    public OrdersListPageModel show() {
        super.show();
        return this;
    }

    @Override
    public OrdersListPageModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OrdersListPageModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(OrdersListPage object) {
        super.unbind(object);
        // Clears the listener on the recycled page, so it stops calling back into this model's
        // listener.
        object.setOrdersListListener(null);
    }
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Unlike the row model, addTo makes no required-field check.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrdersListPageModel)) return false;
        if (!super.equals(o)) return false;

        OrdersListPageModel that = (OrdersListPageModel) o;
        // Direction and state are compared with equals, and two nulls count as equal.
        if (orderType != null ? !orderType.equals(that.orderType) : that.orderType != null) return false;
        if (ordersListState != null ? !ordersListState.equals(that.ordersListState) : that.ordersListState != null) return false;
        // Listeners are compared by presence only.
         if ((ordersListListener == null) != (that.ordersListListener == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (orderType != null ? orderType.hashCode() : 0);
        result = 31 * result + (ordersListState != null ? ordersListState.hashCode() : 0);
        // The listener adds 1 when present and 0 when absent; with base hash h and null direction
        // and state, the result is h*31^7 plus 0 or 1.
        result = 31 * result + (ordersListListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrdersListPageModel_{" +
                "orderType_OrderType=" + orderType +
                ", ordersListState_OrdersListState=" + ordersListState +
                ", ordersListListener_OrdersListListener=" + ordersListListener +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used when layout() was never called on this model.
        return OrdersViewIds.quaternary;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returns the whole span count, so the page fills a full row.
        return spanCount;
    }

    @Override
    public void bind(final OrdersListPage object) {
        super.bind(object);
        // bind sets orderType, then state, then listener: the page shows a state only once it has
        // its orderType. The partial bind below keeps the same order.
        object.setOrderType(orderType);
        object.setOrdersListState(ordersListState);
        object.setOrdersListListener(ordersListListener);
    }

    // Only pushes values that differ from the previously bound model.
    @Override
    public void bind(final OrdersListPage object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so the full bind runs
        // instead.
        if (!(previousModel instanceof OrdersListPageModel)) {
            bind(object);
            return;
        }
        OrdersListPageModel that = (OrdersListPageModel) previousModel;
        super.bind(object);
        // orderType goes first, as in the full bind.
        if (orderType != null ? !orderType.equals(that.orderType) : that.orderType != null) {
            object.setOrderType(orderType);
        }
        // The state is pushed only when it is not equal to the previous state, after any direction
        // change.
        if (ordersListState != null ? !ordersListState.equals(that.ordersListState) : that.ordersListState != null) {
            object.setOrdersListState(ordersListState);
        }
        // The listener is pushed only when it appears or disappears, and last, as in the full
        // bind.
        if ((ordersListListener == null) != (that.ordersListListener == null)) {
            object.setOrdersListListener(ordersListListener);
        }
    }

    @Override
    public void handlePostBind(final OrdersListPage object, int index) {
        // Only validates; the page receives its data through the setters alone.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

}
