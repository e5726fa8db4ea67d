/*
 * Supplies a whole recent-searches section, taken from SearchOverlayState, and an optional
 * RecentItemListener to a UserRecentSearchesSection view. setData is required before addTo, and
 * setters throw once the model has been added. bind pushes the data and then the listener, the
 * two-argument bind repeats only the changed parts, and handlePostBind then calls refresh. Because
 * shouldSaveViewState is true, the view's saved state is restored when it is bound again. Equality
 * and hashCode compare the section data by value and the listener only by presence.
 */
package com.nortevan.search.overlay.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.overlay.OverlayLayouts;
import com.nortevan.search.overlay.SearchOverlayState;

import java.util.BitSet;

public class UserRecentSearchesSectionModel extends EpoxyModel<UserRecentSearchesSection> implements GeneratedModel<UserRecentSearchesSection>, UserRecentSearchesSectionBuilder {
    /**
     * Required section data; it is null until setData is called and again after reset.
     */
    private SearchOverlayState.Section.UserRecentSearches data_SearchOverlayState_Section_UserRecentSearchesSection;
    // Bit 0 records whether the required data has been set.
    private final BitSet assignedFields = new BitSet(2);
    /**
     * Optional; a null value is passed to the view as no listener.
     */
    private RecentItemListener listener_RecentItemListener = null;

    /**
     * Returning true has the list save this view's state when it is recycled and restore it when a
     * model with the same id is bound again.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * Throws when the hash no longer matches the one recorded at addTo, so changes made between
     * adding and binding are caught.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder controller, UserRecentSearchesSection view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * refresh runs after bind has applied both the data and the listener, so it works from the
     * final values; the preceding check catches changes made during bind.
     */
    @Override
    public void handlePostBind(UserRecentSearchesSection view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        view.refresh();
    }

    @Override
    public UserRecentSearchesSectionModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UserRecentSearchesSectionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserRecentSearchesSectionModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public UserRecentSearchesSectionModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserRecentSearchesSectionModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UserRecentSearchesSectionModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UserRecentSearchesSectionModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UserRecentSearchesSectionModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation guards the assignment, so a model already in a controller keeps its old listener
     * and throws.
     */
    @Override
    public UserRecentSearchesSectionModel setListener(RecentItemListener listener) {
        onMutation();
        this.listener_RecentItemListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, UserRecentSearchesSection view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UserRecentSearchesSection view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public UserRecentSearchesSectionModel() {
    }

    @Override
    public UserRecentSearchesSectionModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Detaching the listener keeps a recycled section from calling back into this model's
     * listener.
     */
    @Override
    public void unbind(UserRecentSearchesSection view) {
        super.unbind(view);
        view.setListener(null);
    }

    /**
     * Registration and the debug hash record happen first; then a model whose setData was never
     * called throws IllegalStateException.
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
    public void bind(UserRecentSearchesSection view) {
        super.bind(view);
        view.setData(this.data_SearchOverlayState_Section_UserRecentSearchesSection);
        view.setListener(this.listener_RecentItemListener);
    }

    /**
     * A previous model of another type gets a full bind. For a matching type, setData runs only
     * when the sections are not equal; for example, an equal section rebound skips setData, and
     * refresh from handlePostBind still runs afterwards.
     */
    @Override
    public void bind(UserRecentSearchesSection view, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof UserRecentSearchesSectionModel)) {
            bind(view);
            return;
        }
        UserRecentSearchesSectionModel that = (UserRecentSearchesSectionModel) previouslyBoundModel;
        super.bind(view);
        SearchOverlayState.Section.UserRecentSearches userRecentSearchesSection = this.data_SearchOverlayState_Section_UserRecentSearchesSection;
        boolean z = userRecentSearchesSection != null ? !userRecentSearchesSection.equals(that.data_SearchOverlayState_Section_UserRecentSearchesSection) : that.data_SearchOverlayState_Section_UserRecentSearchesSection != null;
        if (z) {
            view.setData(this.data_SearchOverlayState_Section_UserRecentSearchesSection);
        }
        RecentItemListener listener = this.listener_RecentItemListener;
        // Listeners are only compared by whether one is set.
        if ((listener == null) != (that.listener_RecentItemListener == null)) {
            view.setListener(listener);
        }
    }

    /**
     * Equal when the base fields match, the sections are equal or both null, and both or neither
     * have a listener; the listener identity itself is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserRecentSearchesSectionModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UserRecentSearchesSectionModel that = (UserRecentSearchesSectionModel) o;
        if (this.data_SearchOverlayState_Section_UserRecentSearchesSection != null) {
            SearchOverlayState.Section.UserRecentSearches userRecentSearchesSection = this.data_SearchOverlayState_Section_UserRecentSearchesSection;
            if (!userRecentSearchesSection.equals(that.data_SearchOverlayState_Section_UserRecentSearchesSection)) {
                return false;
            }
        } else if (that.data_SearchOverlayState_Section_UserRecentSearchesSection != null) {
            return false;
        }
        if ((this.listener_RecentItemListener == null) != (that.listener_RecentItemListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the base hash, the section hash and a 1 or 0 for listener presence, multiplying by
     * 31 at each step with int wraparound; for example, base 0, section hash 1 and a listener give
     * 32.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        SearchOverlayState.Section.UserRecentSearches userRecentSearchesSection = this.data_SearchOverlayState_Section_UserRecentSearchesSection;
        return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (userRecentSearchesSection != null ? userRecentSearchesSection.hashCode() : 0)) * 31 + (this.listener_RecentItemListener != null ? 1 : 0);
    }

    @Override
    protected int getDefaultLayout() {
        return OverlayLayouts.userRecentSearchesSection;
    }

    /**
     * Takes every span, so the section fills the full grid width.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public String toString() {
        return "UserRecentSearchesSectionModel_{data_UserRecentSearches=" + this.data_SearchOverlayState_Section_UserRecentSearchesSection + ", listener_SearchOverlayClickListener=" + this.listener_RecentItemListener + "}" + super.toString();
    }

    /**
     * Clearing bit 0 before the base reset means setData must be called again before the next
     * addTo.
     */
    @Override
    public UserRecentSearchesSectionModel reset() {
        this.assignedFields.clear();
        this.data_SearchOverlayState_Section_UserRecentSearchesSection = null;
        this.listener_RecentItemListener = null;
        super.reset();
        return this;
    }

    /**
     * Rejects null before marking bit 0, so a failed call leaves addTo still refusing the model.
     */
    @Override
    public UserRecentSearchesSectionModel setData(SearchOverlayState.Section.UserRecentSearches data) {
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }
        this.assignedFields.set(0);
        onMutation();
        this.data_SearchOverlayState_Section_UserRecentSearchesSection = data;
        return this;
    }
}
