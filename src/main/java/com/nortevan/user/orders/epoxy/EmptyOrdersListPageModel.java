/*
 * Describes one full-width entry, backed by an EmptyOrdersListPage view, that holds a single
 * message resource id. Each setter calls onMutation, so the library can catch changes made after
 * the model is added to a controller. handlePreBind and handlePostBind check that no change
 * happened around binding. Binding runs through bind, either in full or against the previous
 * model, and handlePostBind then calls updateMessageText on the view. equals and hashCode both
 * depend on messageResId, which is how the controller tells whether the entry changed.
 */
package com.nortevan.user.orders.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.user.orders.OrdersViewIds;

public class EmptyOrdersListPageModel
        extends EpoxyModel<EmptyOrdersListPage>
        implements GeneratedModel<EmptyOrdersListPage>, EmptyOrdersListPageModelBuilder {
    /**
     * Message resource id handed to the view; it stays 0 until messageResId is called and goes
     * back to 0 on reset.
     */
    private int messageResId = 0;

    @Override
    public void handlePreBind(EpoxyViewHolder binder, final EmptyOrdersListPage object, int index) {
        // Fails if the model was changed after it was added to the controller; the message names
        // the window between add and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public EmptyOrdersListPageModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EmptyOrdersListPageModel id(long mostSignificantBits, long leastSignificantBits) {
        super.id(mostSignificantBits, leastSignificantBits);
        return this;
    }

    @Override
    public EmptyOrdersListPageModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EmptyOrdersListPageModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EmptyOrdersListPageModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EmptyOrdersListPageModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EmptyOrdersListPageModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EmptyOrdersListPageModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public EmptyOrdersListPageModel messageResId(int messageResId) {
        // onMutation runs before the assignment, so a change to a model that was already added is
        // reported rather than silently bound.
        onMutation();
        this.messageResId = messageResId;
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EmptyOrdersListPage object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EmptyOrdersListPage object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EmptyOrdersListPageModel reset() {
        // The field is cleared before the base state, so a reused model carries no earlier message
        // id.
        messageResId = 0;
        super.reset();
        return this;
    }

    @Override
    public EmptyOrdersListPageModel show() {
        super.show();
        return this;
    }

    @Override
    public EmptyOrdersListPageModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EmptyOrdersListPageModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(EmptyOrdersListPage object) {
        super.unbind(object);
    }
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation runs after the base addTo, so it works on a model that is already
        // attached to the controller.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EmptyOrdersListPageModel)) return false;
        // The base fields must match first; after that, two models differ only when their message
        // ids differ.
        if (!super.equals(o)) return false;

        EmptyOrdersListPageModel that = (EmptyOrdersListPageModel) o;
        if (messageResId != that.messageResId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The four zero terms only scale the running value, so with base hash h the result is
        // h*31^5 + messageResId; for h = 1 and messageResId = 7 that is 28629151 + 7 = 28629158.
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + messageResId;
        return result;
    }

    @Override
    public String toString() {
        return "EmptyOrdersListPageModel_{" +
                "messageResId_Int=" + messageResId +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used when layout() was never called on this model.
        return OrdersViewIds.primary;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returns the whole span count, so the entry fills a full row in any grid; with 3 spans it
        // takes all 3.
        return spanCount;
    }

    @Override
    public void bind(final EmptyOrdersListPage object) {
        super.bind(object);
        // The full bind always pushes the id, even when it is still 0.
        object.setMessageResId(messageResId);
    }

    // Only pushes values that differ from the previously bound model.
    @Override
    public void bind(final EmptyOrdersListPage object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so the full bind runs
        // instead.
        if (!(previousModel instanceof EmptyOrdersListPageModel)) {
            bind(object);
            return;
        }
        EmptyOrdersListPageModel that = (EmptyOrdersListPageModel) previousModel;
        super.bind(object);
        // The setter is skipped when the id is unchanged, for example when it goes from 0 to 0.
        if (messageResId != that.messageResId) {
            object.setMessageResId(messageResId);
        }
    }

    @Override
    public void handlePostBind(final EmptyOrdersListPage object, int index) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
        // This runs after every bind, full or partial, so the view refreshes its text even when
        // the partial bind skipped setMessageResId.
        object.updateMessageText();
    }

}
