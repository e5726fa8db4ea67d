/*
 * An Epoxy model for one ticket row, built on TicketListItem. Its fluent setters store the ticket
 * id, creation text, number, status and intent subject, and each calls onMutation before writing.
 * The pre- and post-bind hooks check that nothing changed after the model was added to a
 * controller. equals and hashCode cover these fields so Epoxy can diff rows, and reset clears them
 * for reuse.
 */
package com.zenvavex.goat.zendesk.ui.list.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.mvi.MviIntent;

public class ZendeskRequestsEpoxyModel extends TicketListItem implements GeneratedModel<TicketListItem.TicketViewHolder>, ZendeskRequestsModelBuilder {

    @Override
    protected TicketListItem.TicketViewHolder createNewHolder(ViewParent parent) {
        // The holder needs no constructor arguments, so parent is not used.
        return new TicketListItem.TicketViewHolder();
    }

    @Override

    public void handlePostBind(TicketViewHolder object, int position) {
        // Runs after binding and makes Epoxy fail with this message if the model's state changed
        // during the bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TicketViewHolder object, int position) {
        // Runs before binding, covering changes made between addTo and the bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * These overrides only delegate to the base class. They return this model's type so chained
     * calls keep access to the row setters.
     */
    @Override
    public ZendeskRequestsEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ZendeskRequestsEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ZendeskRequestsEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ZendeskRequestsEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ZendeskRequestsEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ZendeskRequestsEpoxyModel id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ZendeskRequestsEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ZendeskRequestsEpoxyModel intentsSubject(io.reactivex.subjects.PublishSubject<MviIntent> intentsSubject) {
        // onMutation runs before the write, so a change to a model already added to a controller
        // is caught before any field changes.
        onMutation();
        this.intentsSubject = intentsSubject;
        return this;
    }

    @Override
    public ZendeskRequestsEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TicketViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TicketViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ZendeskRequestsEpoxyModel reset() {
        // The ticket id goes through the superclass setter. Every row field is nulled before
        // super.reset clears the base state.
        super.setTicketId(null);
        ticketCreatedOn = null;
        ticketNumber = null;
        ticketStatus = null;
        intentsSubject = null;
        super.reset();
        return this;
    }

    @Override
    public ZendeskRequestsEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public ZendeskRequestsEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ZendeskRequestsEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ZendeskRequestsEpoxyModel ticketCreatedOn(String ticketCreatedOn) {
        onMutation();
        this.ticketCreatedOn = ticketCreatedOn;
        return this;
    }

    @Override
    public ZendeskRequestsEpoxyModel ticketNumber(String ticketNumber) {
        onMutation();
        this.ticketNumber = ticketNumber;
        return this;
    }

    @Override
    public ZendeskRequestsEpoxyModel ticketStatus(String ticketStatus) {
        onMutation();
        this.ticketStatus = ticketStatus;
        return this;
    }

    @Override
    public void unbind(TicketViewHolder object) {
        super.unbind(object);
    }


    @Override
    public ZendeskRequestsEpoxyModel ticketId(Long user) {
        // The parameter is named user but sets the ticket id. Null is accepted.
        onMutation();
        super.setTicketId(user);
        return this;
    }

    @Override
    public void addTo(EpoxyController p0) {
        // The base add comes first. addWithDebugValidation then records the state that the later
        // bind checks compare against.
        super.addTo(p0);
        addWithDebugValidation(p0);
    }

    @Override
    public boolean equals(Object o) {
        // Fields are compared null-safely, with two nulls counted as equal.
        if (o == this)
            return true;
        if (!(o instanceof ZendeskRequestsEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ZendeskRequestsEpoxyModel that = (ZendeskRequestsEpoxyModel) o;
        if ((getTicketId() != null ? !getTicketId().equals(that.getTicketId()) : that.getTicketId() != null))
        {
            return false;
        }
        if ((ticketCreatedOn != null ? !ticketCreatedOn.equals(that.ticketCreatedOn) : that.ticketCreatedOn != null))
        {
            return false;
        }
        if ((ticketNumber != null ? !ticketNumber.equals(that.ticketNumber) : that.ticketNumber != null))
        {
            return false;
        }
        if ((ticketStatus != null ? !ticketStatus.equals(that.ticketStatus) : that.ticketStatus != null))
        {
            return false;
        }
        // This returns true only when intentsSubject also matches. Two rows that differ only in
        // subject are therefore unequal.
        if (!(intentsSubject != null ? !intentsSubject.equals(that.intentsSubject) : that.intentsSubject != null))
        {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each of the four zero terms just multiplies by 31. Then each field folds in as 31 * h +
        // its hash, with null counting as 0. With every field null, the result is super.hashCode()
        // times 31 to the ninth power, wrapping on int overflow.
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + (0);
        hashCode = 31 * hashCode + (0);
        hashCode = 31 * hashCode + (0);
        hashCode = 31 * hashCode + (0);
        hashCode = 31 * hashCode + ((getTicketId() != null ? getTicketId().hashCode() : 0));
        hashCode = 31 * hashCode + ((ticketCreatedOn != null ? ticketCreatedOn.hashCode() : 0));
        hashCode = 31 * hashCode + ((ticketNumber != null ? ticketNumber.hashCode() : 0));
        hashCode = 31 * hashCode + ((ticketStatus != null ? ticketStatus.hashCode() : 0));
        hashCode = 31 * hashCode + ((intentsSubject != null ? intentsSubject.hashCode() : 0));
        return hashCode;
    }

    @Override
    public String toString() {
        // The ticket id is printed under the label user, followed by the superclass string.
        return "ZendeskRequestsModel_{" +
                "user=" + getTicketId() +
                ", ticketCreatedOn=" + ticketCreatedOn +
                ", ticketNumber=" + ticketNumber +
                ", ticketStatus=" + ticketStatus +
                ", intentsSubject=" + intentsSubject +
                "}" + super.toString();
    }
}
