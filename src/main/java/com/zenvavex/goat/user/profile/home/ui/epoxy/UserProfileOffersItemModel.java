/*
 * Describes one full-width row of an Epoxy list for a UserProfileOffersItemView: a required
 * section label, an optional expiring-offers counter text with its visibility flag, and an
 * optional click listener. Setters store values and mark the label in a bit set, and addTo throws
 * if the label was never given. bind copies all four values into the view. The two-argument bind
 * pushes only the attributes that differ from the previously bound model, using the same
 * comparisons as equals and hashCode, which Epoxy uses to decide which rows changed.
 */
package com.zenvavex.goat.user.profile.home.ui.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.zenvavex.goat.user.profile.home.ui.ProfileHomeLayouts;

import java.util.BitSet;

public class UserProfileOffersItemModel extends EpoxyModel<UserProfileOffersItemView> implements GeneratedModel<UserProfileOffersItemView>, UserProfileOffersItemModelBuilder {
    /**
     * Only bit 2 is read, for sectionLabel; the counter setters record nothing here, so both stay
     * optional.
     */
    private final BitSet requiredFlags = new BitSet(4);
    /**
     * Starts false, so the counter stays hidden unless a caller turns it on; reset restores false.
     */
    private boolean counterVisible = false;

    /**
     * May stay null; it goes to the view unchanged and is compared with String.equals when
     * diffing.
     */
    private String expiringOffersCounter = null;

    private StringAttributeData sectionLabel = new StringAttributeData();
    private View.OnClickListener clickListener = null;

    @Override
    public void handlePostBind(UserProfileOffersItemView object, int index) {
        // Fails with this message if a setter changed the model during the bind call.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eppoxyHolder, UserProfileOffersItemView object, int index) {
        // Fails before binding if the model was edited after it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    /**
     * The id, layout, show and hide overrides only delegate and return this, so that builder calls
     * chain.
     */
    @Override
    public UserProfileOffersItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserProfileOffersItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserProfileOffersItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserProfileOffersItemModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public UserProfileOffersItemModel id(CharSequence key1,
            CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public UserProfileOffersItemModel id(Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public UserProfileOffersItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public UserProfileOffersItemModel show() {
        super.show();
        return this;
    }

    @Override
    public UserProfileOffersItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UserProfileOffersItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return ProfileHomeLayouts.userProfileOffersItemLayout;
    }

    @Override
    public UserProfileOffersItemModel counterVisible(boolean counterVisible) {
        // Accepts either value; no flag is recorded and no check applies.
        onMutation();
        this.counterVisible = counterVisible;
        return this;
    }

    @Override
    public UserProfileOffersItemModel expiringOffersCounter(String expiringOffersCounter) {
        // Null is accepted and is handed to the view on the next bind.
        onMutation();
        this.expiringOffersCounter = expiringOffersCounter;
        return this;
    }

    @Override
    public UserProfileOffersItemModel sectionLabel(CharSequence sectionLabel) {
        // Marks bit 2 before storing; null throws IllegalArgumentException and leaves the old
        // label stored.
        onMutation();
        this.requiredFlags.set(2);
        if (sectionLabel == null) {
            throw new IllegalArgumentException("sectionLabel cannot be null");
        }
        this.sectionLabel.setValue(sectionLabel);
        return this;
    }

    @Override
    public UserProfileOffersItemModel clickListener(View.OnClickListener clickListener) {
        // Null is accepted and removes the listener.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public UserProfileOffersItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // The label check runs after registration, so a model without one throws
        // IllegalStateException while the controller is building.
        addWithDebugValidation(modelCollector);
        if (!requiredFlags.get(2)) {
            throw new IllegalStateException("A value is required for setSectionLabel");
        }
    }

    @Override
    public UserProfileOffersItemModel reset() {
        // Restores every field to its starting value, so a reused model must have its label set
        // again before addTo.
        requiredFlags.clear();
        counterVisible = false;
        expiringOffersCounter = null;
        sectionLabel = new StringAttributeData();
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            UserProfileOffersItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, UserProfileOffersItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the full width: in a 4-span grid this returns 4.
        return totalSpanCount;
    }

    @Override
    public String toString() {
        return "UserProfileOffersItemViewModel_{"
                + "isCounterVisible_Boolean=" + counterVisible
                + ", expiringOffersCounter_String=" + expiringOffersCounter
                + ", sectionLabel_StringAttributeData=" + sectionLabel
                + ", clickListener_OnClickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public void bind(UserProfileOffersItemView object) {
        super.bind(object);
        // A full bind pushes all four values; the counter text goes to the view unconverted, while
        // the label is resolved with the view's Context.
        object.setExpiringOffersCounter(expiringOffersCounter);
        object.setSectionLabel(sectionLabel.toString(object.getContext()));
        object.setCounterVisible(counterVisible);
        object.setClickListener(clickListener);
    }

    @Override
    public void bind(UserProfileOffersItemView object, EpoxyModel previousModel) {
        // A predecessor of another class cannot be diffed against, so everything is pushed.
        if (!(previousModel instanceof UserProfileOffersItemModel)) {
            bind(object);
            return;
        }
        UserProfileOffersItemModel that = (UserProfileOffersItemModel) previousModel;
        super.bind(object);
        // Null counts as its own value: a previous null and a new "3" pushes "3", while null
        // followed by null pushes nothing.
        if ((expiringOffersCounter != null ? !expiringOffersCounter.equals(that.expiringOffersCounter) : that.expiringOffersCounter != null)) {
            object.setExpiringOffersCounter(expiringOffersCounter);
        }
        if ((sectionLabel != null ? !sectionLabel.equals(that.sectionLabel) : that.sectionLabel != null)) {
            object.setSectionLabel(sectionLabel.toString(object.getContext()));
        }
        // A change in visibility alone is pushed even when the counter text is unchanged.
        if (counterVisible != that.counterVisible) {
            object.setCounterVisible(counterVisible);
        }
        // Only a change between null and non-null is pushed, which matches equals.
        if ((clickListener==null) != (that.clickListener==null)) {
            object.setClickListener(clickListener);
        }
    }

    @Override
    public void unbind(UserProfileOffersItemView object) {
        super.unbind(object);
        // Clears the listener so that the recycled view no longer triggers this one.
        object.setClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserProfileOffersItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UserProfileOffersItemModel that = (UserProfileOffersItemModel) o;
        // Every attribute takes part, except that the listener counts only by presence.
        if (counterVisible != that.counterVisible) {
            return false;
        }
        if ((expiringOffersCounter != null ? !expiringOffersCounter.equals(that.expiringOffersCounter) : that.expiringOffersCounter != null)) {
            return false;
        }
        if ((sectionLabel != null ? !sectionLabel.equals(that.sectionLabel) : that.sectionLabel != null)) {
            return false;
        }
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        // With base hash h, counterVisible true and a null counter, the result runs h × 31^4, then
        // × 31 + 1, then × 31 + 0, before the label and listener terms are added.
        int result = super.hashCode();
        // four constant zero terms
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (counterVisible ? 1 : 0);
        result = 31 * result + (expiringOffersCounter != null ? expiringOffersCounter.hashCode() : 0);
        result = 31 * result + (sectionLabel != null ? sectionLabel.hashCode() : 0);
        // Adds 1 or 0 for listener presence, so that equal models hash alike.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }
}
