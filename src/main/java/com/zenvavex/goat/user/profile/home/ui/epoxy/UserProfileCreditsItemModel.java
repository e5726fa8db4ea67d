/*
 * Describes one row of an Epoxy list for a UserProfileCreditsItemView, carrying a section label, a
 * cash-out credits text and an optional click listener. The chained setters store values and
 * record the two required texts in a bit set. addTo rejects the model once it reaches a controller
 * without both texts, and bind pushes the stored values into the view. The two-argument bind
 * compares against the previously bound model and updates only the attributes that differ, using
 * the same comparisons as equals and hashCode, which Epoxy uses to diff models between builds.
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

public class UserProfileCreditsItemModel extends EpoxyModel<UserProfileCreditsItemView> implements GeneratedModel<UserProfileCreditsItemView>, UserProfileCreditsItemModelBuilder {
    /**
     * Bit 0 records that sectionLabel was set and bit 1 that cashOutCredits was set; addTo reads
     * both bits and reset clears them.
     */
    private final BitSet requiredFlags = new BitSet(3);
    /**
     * Holds the label until bind resolves it with the view's Context; reset swaps in a new
     * instance rather than clearing this one.
     */
    private StringAttributeData sectionLabel = new StringAttributeData();
    private StringAttributeData cashOutCredits = new StringAttributeData();
    /**
     * Optional: when left null, the view is given null on bind.
     */
    private View.OnClickListener clickListener = null;

    @Override
    public void handlePostBind(UserProfileCreditsItemView object, int index) {
        // Called after the view is bound, this fails with the given message if the model's state
        // differs from when it was added, which catches setters called during binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eppoxyHolder, UserProfileCreditsItemView object, int index) {
        // Same check before binding, which catches setters called after the model was handed to
        // the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    /**
     * This and the other id, layout, show and hide overrides only narrow the return type, so that
     * calls chain without casts.
     */
    @Override
    public UserProfileCreditsItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserProfileCreditsItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserProfileCreditsItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserProfileCreditsItemModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public UserProfileCreditsItemModel id(CharSequence key1,
            CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public UserProfileCreditsItemModel id(Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public UserProfileCreditsItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public UserProfileCreditsItemModel show() {
        super.show();
        return this;
    }

    @Override
    public UserProfileCreditsItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UserProfileCreditsItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return ProfileHomeLayouts.userProfileCreditsItemLayout;
    }

    @Override
    public UserProfileCreditsItemModel sectionLabel(CharSequence sectionLabel) {
        // onMutation runs before any change so that the base class can check edits to a model
        // already added to a controller; a null label throws IllegalArgumentException and leaves
        // the stored text as it was.
        onMutation();
        this.requiredFlags.set(0);
        if (sectionLabel == null) {
            throw new IllegalArgumentException("sectionLabel cannot be null");
        }
        this.sectionLabel.setValue(sectionLabel);
        return this;
    }

    @Override
    public UserProfileCreditsItemModel cashOutCredits(CharSequence cashOutCredits) {
        // Required like sectionLabel, under bit 1; null is rejected the same way.
        onMutation();
        this.requiredFlags.set(1);
        if (cashOutCredits == null) {
            throw new IllegalArgumentException("cashOutCredits cannot be null");
        }
        this.cashOutCredits.setValue(cashOutCredits);
        return this;
    }

    @Override
    public UserProfileCreditsItemModel clickListener(View.OnClickListener clickListener) {
        // Null is accepted and removes the listener; no required flag is involved.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public UserProfileCreditsItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // The required checks run only after the model is registered, so a model that lacks either
        // text throws IllegalStateException while the controller is building its models.
        addWithDebugValidation(modelCollector);
        if (!requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for setSectionLabel");
        }
        if (!requiredFlags.get(1)) {
            throw new IllegalStateException("A value is required for setCashOutCredits");
        }
    }

    @Override
    public UserProfileCreditsItemModel reset() {
        // Returns the model to its freshly constructed state, so both texts must be set again
        // before the next addTo.
        requiredFlags.clear();
        sectionLabel = new StringAttributeData();
        cashOutCredits = new StringAttributeData();
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            UserProfileCreditsItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, UserProfileCreditsItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row: in a 2-span grid this returns 2.
        return totalSpanCount;
    }

    @Override
    public String toString() {
        return "UserProfileCreditsItemViewModel_{"
                + "sectionLabel_StringAttributeData=" + sectionLabel
                + ", cashOutCredits_StringAttributeData=" + cashOutCredits
                + ", clickListener_OnClickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public void bind(UserProfileCreditsItemView object) {
        super.bind(object);
        // Both texts become strings with the view's Context only at bind time.
        object.setSectionLabel(sectionLabel.toString(object.getContext()));
        object.setCashOutCredits(cashOutCredits.toString(object.getContext()));
        object.setClickListener(clickListener);
    }

    @Override
    public void bind(UserProfileCreditsItemView object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare against, so every attribute
        // is pushed.
        if (!(previousModel instanceof UserProfileCreditsItemModel)) {
            bind(object);
            return;
        }
        UserProfileCreditsItemModel that = (UserProfileCreditsItemModel) previousModel;
        super.bind(object);
        // Each text is pushed only when it differs from the previous model's, so a recycled view
        // that already shows it is left alone.
        if ((sectionLabel != null ? !sectionLabel.equals(that.sectionLabel) : that.sectionLabel != null)) {
            object.setSectionLabel(sectionLabel.toString(object.getContext()));
        }
        if ((cashOutCredits != null ? !cashOutCredits.equals(that.cashOutCredits) : that.cashOutCredits != null)) {
            object.setCashOutCredits(cashOutCredits.toString(object.getContext()));
        }
        // Listeners are compared only by whether they are null, as in equals, so swapping one
        // non-null listener for another does not reach the view here.
        if ((clickListener==null) != (that.clickListener==null)) {
            object.setClickListener(clickListener);
        }
    }

    @Override
    public void unbind(UserProfileCreditsItemView object) {
        super.unbind(object);
        // Clears the listener so that a recycled view no longer calls this model's listener.
        object.setClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserProfileCreditsItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UserProfileCreditsItemModel that = (UserProfileCreditsItemModel) o;
        if ((sectionLabel != null ? !sectionLabel.equals(that.sectionLabel) : that.sectionLabel != null)) {
            return false;
        }
        if ((cashOutCredits != null ? !cashOutCredits.equals(that.cashOutCredits) : that.cashOutCredits != null)) {
            return false;
        }
        // Only listener presence counts, so two models that differ only in which non-null listener
        // they hold are equal.
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        // Starting from the base hash h, the four bare multiplications leave h × 31^4 = h ×
        // 923521, with int overflow wrapping, before any attribute is mixed in.
        int result = super.hashCode();
        // four constant zero terms
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (sectionLabel != null ? sectionLabel.hashCode() : 0);
        result = 31 * result + (cashOutCredits != null ? cashOutCredits.hashCode() : 0);
        // Contributes 1 or 0 for listener presence, which mirrors equals so that equal models hash
        // alike.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }
}
