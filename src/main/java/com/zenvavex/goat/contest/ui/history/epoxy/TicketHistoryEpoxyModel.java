/*
 * Defines a list row model that shows one ticket history entry, stored in the ticketHistory field
 * inherited from TicketHistoryModel. The ticketHistory setter calls onMutation before storing the
 * entry. The pre-bind and post-bind hooks check that the model was not changed once added to a
 * controller. equals and hashCode include the entry, so the row counts as changed exactly when the
 * base state or the entry differs.
 */
package com.zenvavex.goat.contest.ui.history.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.repo.contest.model.TicketsHistoryEntity;

public class TicketHistoryEpoxyModel extends TicketHistoryModel implements GeneratedModel<TicketHistoryModel.TicketHistoryHolder>, TicketHistoryEpoxyModelBuilder {
    /**
     * Each new view gets its own empty holder; the parent view is not used.
     */
    @Override
    protected TicketHistoryModel.TicketHistoryHolder createNewHolder(ViewParent parent) {
        return new TicketHistoryModel.TicketHistoryHolder();
    }

    /**
     * Catches edits made to the model during the bind call.
     */
    @Override
    public void handlePostBind(TicketHistoryModel.TicketHistoryHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Catches edits made between adding the model to a controller and binding it.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder eModel, TicketHistoryModel.TicketHistoryHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * hide, show, layout, spanSizeOverride and the id overloads only delegate to the base and
     * return this with the concrete type so chains keep working; they do not call onMutation here.
     */
    @Override
    public TicketHistoryEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TicketHistoryEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TicketHistoryEpoxyModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public TicketHistoryEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TicketHistoryEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TicketHistoryEpoxyModel id(CharSequence key, CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public TicketHistoryEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TicketHistoryEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TicketHistoryModel.TicketHistoryHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TicketHistoryModel.TicketHistoryHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Clears the entry to null before the base reset, without calling onMutation.
     */
    @Override
    public TicketHistoryEpoxyModel reset() {
        this.ticketHistory = null;
        super.reset();
        return this;
    }

    @Override
    public TicketHistoryEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public TicketHistoryEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TicketHistoryEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * onMutation runs before the assignment, even when the same entry is set again; the field
     * keeps the reference that was passed in.
     */
    @Override
    public TicketHistoryEpoxyModel ticketHistory(TicketsHistoryEntity.TicketHistory ticketHistory) {
        onMutation();
        this.ticketHistory = ticketHistory;
        return this;
    }

    @Override
    public void unbind(TicketHistoryModel.TicketHistoryHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Equal only when the base fields match and the entries are equal by their own equals, with
     * null matching only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TicketHistoryEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TicketHistoryEpoxyModel that = (TicketHistoryEpoxyModel) o;
        that.getClass();
        if (this.ticketHistory != null ? this.ticketHistory.equals(that.ticketHistory) : that.ticketHistory == null) {
            return true;
        }
        return false;
    }

    /**
     * Multiplies the base hash by 31 five times with zeros added, then adds the entry's hash. For
     * a base hash of 1 and a null entry that is 31 to the fifth, 28629151; larger bases wrap in
     * int arithmetic.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        TicketsHistoryEntity.TicketHistory ticketHistory = this.ticketHistory;
        return hashCode + (ticketHistory != null ? ticketHistory.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TicketHistoryEpoxyModel_{ticketHistory=" + this.ticketHistory + "}" + super.toString();
    }
}
