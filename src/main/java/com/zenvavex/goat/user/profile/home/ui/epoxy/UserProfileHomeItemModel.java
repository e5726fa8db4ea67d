/*
 * Describes one full-width row of an Epoxy list for a UserProfileHomeItemView, with a required
 * section label and an optional click listener. Chained setters store the values and mark the
 * label as given in a bit set. addTo throws if the label was never set, and bind copies both
 * values into the view. The two-argument bind diffs against the previously bound model, so only a
 * changed label, or a listener that appeared or vanished, is pushed, matching the comparisons in
 * equals and hashCode.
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

public class UserProfileHomeItemModel extends EpoxyModel<UserProfileHomeItemView> implements GeneratedModel<UserProfileHomeItemView>, UserProfileHomeItemModelBuilder {
    /**
     * Only bit 0 is read, and it marks that sectionLabel was given.
     */
    private final BitSet requiredFlags = new BitSet(2);
    private StringAttributeData sectionLabel = new StringAttributeData();
    private View.OnClickListener clickListener = null;

    @Override
    public void handlePostBind(UserProfileHomeItemView object, int index) {
        // Fails with this message if a setter changed the model while the view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eppoxyHolder, UserProfileHomeItemView object, int index) {
        // Fails before binding if the model was edited after it was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    /**
     * Like the other id, layout, show and hide overrides, this delegates and returns this for
     * chaining.
     */
    @Override
    public UserProfileHomeItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserProfileHomeItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserProfileHomeItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserProfileHomeItemModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public UserProfileHomeItemModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public UserProfileHomeItemModel id(Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public UserProfileHomeItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public UserProfileHomeItemModel show() {
        super.show();
        return this;
    }

    @Override
    public UserProfileHomeItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UserProfileHomeItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return ProfileHomeLayouts.userProfileHomeItemLayout;
    }

    @Override
    public UserProfileHomeItemModel sectionLabel(CharSequence sectionLabel) {
        // onMutation precedes the change so the base class sees every edit; null throws
        // IllegalArgumentException and leaves the previous label stored.
        onMutation();
        this.requiredFlags.set(0);
        if (sectionLabel == null) {
            throw new IllegalArgumentException("sectionLabel cannot be null");
        }
        this.sectionLabel.setValue(sectionLabel);
        return this;
    }

    @Override
    public UserProfileHomeItemModel clickListener(View.OnClickListener clickListener) {
        // Null is accepted and leaves the row without a listener.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public UserProfileHomeItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // The label check follows registration with the controller, so a missing label surfaces as
        // IllegalStateException while models are being built.
        addWithDebugValidation(modelCollector);
        if (!requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for setSectionLabel");
        }
    }

    @Override
    public UserProfileHomeItemModel reset() {
        // After reset the label flag is cleared, so sectionLabel must be called again before the
        // model is added.
        requiredFlags.clear();
        sectionLabel = new StringAttributeData();
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, UserProfileHomeItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UserProfileHomeItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Fills every column: in a 3-span grid the result is 3.
        return totalSpanCount;
    }

    @Override
    public String toString() {
        return "UserProfileHomeItemViewModel_{"
                + "sectionLabel_StringAttributeData=" + sectionLabel
                + ", clickListener_OnClickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public void bind(UserProfileHomeItemView object) {
        super.bind(object);
        // The label is turned into a string with the view's Context each time the view is fully
        // bound.
        object.setSectionLabel(sectionLabel.toString(object.getContext()));
        object.setClickListener(clickListener);
    }

    @Override
    public void bind(UserProfileHomeItemView object, EpoxyModel previousModel) {
        // With no same-class predecessor there is nothing to diff, so the full bind runs.
        if (!(previousModel instanceof UserProfileHomeItemModel)) {
            bind(object);
            return;
        }
        UserProfileHomeItemModel that = (UserProfileHomeItemModel) previousModel;
        super.bind(object);
        // The label is pushed only when its text differs from the previous model's.
        if ((sectionLabel != null ? !sectionLabel.equals(that.sectionLabel) : that.sectionLabel != null)) {
            object.setSectionLabel(sectionLabel.toString(object.getContext()));
        }
        // Only a switch between null and non-null reaches the view; a different non-null listener
        // is not pushed here.
        if ((clickListener==null) != (that.clickListener==null)) {
            object.setClickListener(clickListener);
        }
    }

    @Override
    public void unbind(UserProfileHomeItemView object) {
        super.unbind(object);
        // Drops the listener so that the recycled view does not invoke it for another row.
        object.setClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserProfileHomeItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UserProfileHomeItemModel that = (UserProfileHomeItemModel) o;
        if ((sectionLabel != null ? !sectionLabel.equals(that.sectionLabel) : that.sectionLabel != null)) {
            return false;
        }
        // The listener counts only by presence, so the listener object itself never makes two
        // models unequal.
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        // With base hash h, the four bare multiplications give h × 923521 (31^4), wrapping on
        // overflow, before the label and listener terms.
        int result = super.hashCode();
        // four constant zero terms
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (sectionLabel != null ? sectionLabel.hashCode() : 0);
        // Adds 1 or 0 for listener presence, matching equals.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }
}
