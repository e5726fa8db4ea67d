/*
 * Epoxy model for one ticket-event row: it holds a description, a count, a ways-to-earn flag and a
 * ticket history listener, and copies them into a TicketEventView when bound. Every builder setter
 * calls onMutation before changing a field, so Epoxy can catch changes made after the model was
 * added to a controller. The description is required: setting it marks bit 0 of
 * assignedAttributes_, and addTo throws if that bit is clear. equals and hashCode compare the
 * three values but only whether a listener is present, and the two-argument bind uses the previous
 * model to push only the properties that differ.
 */
package com.nortevan.blackfriday.profile.tickets;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.blackfriday.profile.R;

import java.util.BitSet;

public class TicketEventViewModel_ extends EpoxyModel<TicketEventView> implements GeneratedModel<TicketEventView>, TicketEventViewModelBuilder {
    private OnModelBoundListener<TicketEventViewModel_, TicketEventView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TicketEventViewModel_, TicketEventView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TicketEventViewModel_, TicketEventView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TicketEventViewModel_, TicketEventView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private String description;
    /**
     * Bit 0 is set once description(String) accepts a value and is cleared by reset; addTo reads
     * it to enforce the required description.
     */
    private final BitSet assignedAttributes_ = new BitSet(4);
    private String count;
    private Boolean waysToEarnVisible;
    private TicketHistoryListener ticketHistoryListener;

    public TicketEventViewModel_() {
        // Optional properties start as null; description is left unset, so addTo fails until a
        // description is supplied.
        this.count = null;
        this.waysToEarnVisible = null;
        this.ticketHistoryListener = null;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The required-description check runs only after super.addTo and the debug validation, so
        // a missing description surfaces as an IllegalStateException from this call.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedAttributes_.get(0)) {
            throw new IllegalStateException("A value is required for setDescription");
        }
    }

    @Override
    protected int getDefaultLayout() {
        // Layout inflated for this model unless layout(int) supplies another resource.
        return R.layout.ticket_event_view;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the full row: with a grid of 3 columns this returns 3, whatever the
        // position or item count.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        String str = this.description;
        // Each field is folded in with a multiplier of 31, but the listener adds only 1 or 0, so
        // swapping one non-null listener for another leaves the hash unchanged, matching equals.
        return (((((((((((((((result * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (str != null ? str.hashCode() : 0)) * 31) + (this.count != null ? this.count.hashCode() : 0)) * 31) + (this.waysToEarnVisible != null ? this.waysToEarnVisible.hashCode() : 0)) * 31) + (this.ticketHistoryListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TicketEventViewModel_{description_String=" + this.description + ", count_String=" + this.count + ", waysToEarnVisible_Boolean=" + this.waysToEarnVisible + ", ticketHistoryListener_TicketHistoryListener=" + this.ticketHistoryListener + "}" + super.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TicketEventViewModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TicketEventViewModel_ ticketEventViewModel_ = (TicketEventViewModel_) obj;
        ticketEventViewModel_.getClass();
        String str = this.description;
        if (str == null ? ticketEventViewModel_.description != null : !str.equals(ticketEventViewModel_.description)) {
            return false;
        }
        String str2 = this.count;
        if (str2 == null ? ticketEventViewModel_.count != null : !str2.equals(ticketEventViewModel_.count)) {
            return false;
        }
        Boolean bool = this.waysToEarnVisible;
        if (bool == null ? ticketEventViewModel_.waysToEarnVisible != null : !bool.equals(ticketEventViewModel_.waysToEarnVisible)) {
            return false;
        }
        // Listeners count as equal when both are null or both are non-null, so a model that
        // differs only by listener instance compares equal.
        return (this.ticketHistoryListener == null) == (ticketEventViewModel_.ticketHistoryListener == null);
    }

    public String count() {
        return this.count;
    }

    public String description() {
        return this.description;
    }

    public TicketHistoryListener ticketHistoryListener() {
        return this.ticketHistoryListener;
    }

    public Boolean waysToEarnVisible() {
        return this.waysToEarnVisible;
    }

    @Override
    public TicketEventViewModel_ count(String str) {
        // onMutation must come before the write so Epoxy can reject a change made after the model
        // has been added.
        onMutation();
        this.count = str;
        return this;
    }

    @Override
    public TicketEventViewModel_ description(String str) {
        // Null is rejected with IllegalArgumentException before any state changes, so the required
        // bit is only ever set for a real value.
        if (str != null) {
            this.assignedAttributes_.set(0);
            onMutation();
            this.description = str;
            return this;
        }
        throw new IllegalArgumentException("description cannot be null");
    }

    @Override
    public void handlePostBind(TicketEventView view, int position) {
        // Runs after bind has pushed every property, so initialize() sees the view fully
        // populated.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        view.initialize();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TicketEventView view, int i) {
        // Fails the bind if any setter ran between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public TicketEventViewModel_ hide() {
        super.hide();
        return this;
    }

    public TicketEventViewModel_ onBind(OnModelBoundListener<TicketEventViewModel_, TicketEventView> onModelBoundListener) {
        onMutation();
        return this;
    }

    public TicketEventViewModel_ onUnbind(OnModelUnboundListener<TicketEventViewModel_, TicketEventView> onModelUnboundListener) {
        onMutation();
        return this;
    }

    public TicketEventViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TicketEventViewModel_, TicketEventView> onModelVisibilityChangedListener) {
        onMutation();
        return this;
    }

    @Override
    public TicketEventViewModel_ reset() {
        // Clearing the bit set means addTo will throw again until description is set anew.
        this.assignedAttributes_.clear();
        this.description = null;
        this.count = null;
        this.waysToEarnVisible = null;
        this.ticketHistoryListener = null;
        super.reset();
        return this;
    }

    @Override
    public TicketEventViewModel_ ticketHistoryListener(TicketHistoryListener ticketHistoryListener) {
        onMutation();
        this.ticketHistoryListener = ticketHistoryListener;
        return this;
    }

    @Override
    public void unbind(TicketEventView view) {
        super.unbind(view);
        // The listener is detached on unbind so a recycled view does not keep calling the old
        // model's listener.
        view.setTicketHistoryListener(null);
    }

    @Override
    public TicketEventViewModel_ waysToEarnVisible(Boolean bool) {
        onMutation();
        this.waysToEarnVisible = bool;
        return this;
    }

    @Override
    public void bind(TicketEventView view) {
        super.bind(view);
        view.setTicketHistoryListener(this.ticketHistoryListener);
        view.setWaysToEarnVisible(this.waysToEarnVisible);
        view.setDescription(this.description);
        view.setCount(this.count);
    }

    @Override
    public TicketEventViewModel_ layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float visibleValue, float f, int visibleWidth, int i3, TicketEventView view) {
        super.onVisibilityChanged(visibleValue, f, visibleWidth, i3, view);
    }

    public TicketEventViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TicketEventViewModel_, TicketEventView> onModelVisibilityStateChangedListener) {
        onMutation();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TicketEventView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public TicketEventViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TicketEventViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public TicketEventViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void bind(TicketEventView view, EpoxyModel<?> previousModel) {
        // Without a previous model of this type there is nothing to compare against, so every
        // property is pushed.
        if (!(previousModel instanceof TicketEventViewModel_)) {
            bind(view);
            return;
        }
        TicketEventViewModel_ ticketEventViewModel_ = (TicketEventViewModel_) previousModel;
        super.bind(view);
        // Mirrors equals: the listener is re-set only when its null-ness changes, so a different
        // non-null listener is not pushed in this path.
        if ((this.ticketHistoryListener == null) != (ticketEventViewModel_.ticketHistoryListener == null)) {
            view.setTicketHistoryListener(this.ticketHistoryListener);
        }
        Boolean bool = this.waysToEarnVisible;
        if (bool == null ? ticketEventViewModel_.waysToEarnVisible != null : !bool.equals(ticketEventViewModel_.waysToEarnVisible)) {
            view.setWaysToEarnVisible(this.waysToEarnVisible);
        }
        String str = this.description;
        if (str == null ? ticketEventViewModel_.description != null : !str.equals(ticketEventViewModel_.description)) {
            view.setDescription(this.description);
        }
        String str2 = this.count;
        String str3 = ticketEventViewModel_.count;
        // Returns early when the counts match, including both null; for example "3" against "3"
        // skips the setter, while "3" against null calls setCount.
        if (str2 != null) {
            if (str2.equals(str3)) {
                return;
            }
        } else if (str3 == null) {
            return;
        }
        view.setCount(this.count);
    }

    /**
     * Each id overload delegates to EpoxyModel and returns this so calls can be chained.
     */
    public TicketEventViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public TicketEventViewModel_ id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    public TicketEventViewModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    public TicketEventViewModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public TicketEventViewModel_ id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    public TicketEventViewModel_ id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }
}
