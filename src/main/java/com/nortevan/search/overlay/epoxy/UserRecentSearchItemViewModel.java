/*
 * Carries one recent-search string and an optional RecentSearchesListener into a
 * UserRecentSearchItemView, through setters that chain and refuse changes once the model is in a
 * controller. addTo requires setData to have been called. bind pushes the text and then the
 * listener, the two-argument bind re-pushes only what differs from the previously bound model, and
 * unbind detaches the listener. Equality and hashCode use the text by value and the listener only
 * by presence.
 */
package com.nortevan.search.overlay.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.overlay.OverlayLayouts;

import java.util.BitSet;

public class UserRecentSearchItemViewModel extends EpoxyModel<UserRecentSearchItemView> implements GeneratedModel<UserRecentSearchItemView>, UserRecentSearchItemViewBuilder {
    /**
     * Required text; it is null until setData is called or after reset.
     */
    private String data_String;
    // Bit 0 records whether the required data has been set.
    private final BitSet assignedFields = new BitSet(2);
    private RecentSearchesListener listener_UserRecentSearchesListener = null;

    /**
     * Runs once the text and listener are on the view, so initialize sees both; the hash check
     * catches changes made during bind.
     */
    @Override
    public void handlePostBind(UserRecentSearchItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        view.initialize();
    }

    /**
     * Fails when the model's hash differs from the one recorded at addTo, meaning a setter was
     * called after the model was added.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder controller, UserRecentSearchItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public UserRecentSearchItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UserRecentSearchItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserRecentSearchItemViewModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public UserRecentSearchItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserRecentSearchItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UserRecentSearchItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UserRecentSearchItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UserRecentSearchItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation comes first so that a model already in a controller throws before its listener
     * changes.
     */
    @Override
    public UserRecentSearchItemViewModel setListener(RecentSearchesListener listener) {
        onMutation();
        this.listener_UserRecentSearchesListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, UserRecentSearchItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UserRecentSearchItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public UserRecentSearchItemViewModel() {
    }

    @Override
    public UserRecentSearchItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Clearing the listener stops a recycled view from reporting clicks to this model's listener.
     */
    @Override
    public void unbind(UserRecentSearchItemView view) {
        super.unbind(view);
        view.setListener(null);
    }

    /**
     * The model is registered and its hash recorded first; then a missing setData call throws
     * IllegalStateException.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    @Override
    public void bind(UserRecentSearchItemView view) {
        super.bind(view);
        view.setData(this.data_String);
        view.setListener(this.listener_UserRecentSearchesListener);
    }

    /**
     * A previous model of another type gets a full bind. Otherwise setData is skipped when the
     * strings are equal; for example, "shoes" rebound over "shoes" leaves the text untouched,
     * while "shoes" over "boots" pushes it.
     */
    @Override
    public void bind(UserRecentSearchItemView view, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof UserRecentSearchItemViewModel)) {
            bind(view);
            return;
        }
        UserRecentSearchItemViewModel that = (UserRecentSearchItemViewModel) previouslyBoundModel;
        super.bind(view);
        String str = this.data_String;
        boolean z = str != null ? !str.equals(that.data_String) : that.data_String != null;
        if (z) {
            view.setData(this.data_String);
        }
        RecentSearchesListener listener = this.listener_UserRecentSearchesListener;
        // Listeners are only compared by whether one is set.
        if ((listener == null) != (that.listener_UserRecentSearchesListener == null)) {
            view.setListener(listener);
        }
    }

    /**
     * Two models are equal when the base fields match, the strings are equal or both null, and
     * both or neither have a listener.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserRecentSearchItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UserRecentSearchItemViewModel that = (UserRecentSearchItemViewModel) o;
        String str = this.data_String;
        if (str == null ? that.data_String != null : !str.equals(that.data_String)) {
            return false;
        }
        if ((this.listener_UserRecentSearchesListener == null) != (that.listener_UserRecentSearchesListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Same scheme as equals: the string hash plus 1 or 0 for listener presence, each step times
     * 31; for example, base 0, string hash 2 and no listener give 2 * 31 = 62.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        String str = this.data_String;
        return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (str != null ? str.hashCode() : 0)) * 31 + (this.listener_UserRecentSearchesListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "UserRecentSearchItemViewModel_{data_String=" + this.data_String + ", listener_UserRecentSearchesListener=" + this.listener_UserRecentSearchesListener + "}" + super.toString();
    }

    /**
     * Clears the assigned bit before the base reset, so addTo throws until setData is called
     * again.
     */
    @Override
    public UserRecentSearchItemViewModel reset() {
        this.assignedFields.clear();
        this.data_String = null;
        this.listener_UserRecentSearchesListener = null;
        super.reset();
        return this;
    }

    /**
     * Null is refused before any state is touched; a non-null value marks bit 0, which addTo
     * checks.
     */
    @Override
    public UserRecentSearchItemViewModel setData(String data) {
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }
        this.assignedFields.set(0);
        onMutation();
        this.data_String = data;
        return this;
    }

    @Override
    public UserRecentSearchItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public UserRecentSearchItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return OverlayLayouts.userRecentSearchItemView;
    }

    /**
     * Spans every column, so each recent search sits on its own grid line.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
