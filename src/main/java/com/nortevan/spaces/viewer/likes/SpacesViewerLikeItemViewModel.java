/*
 * Describes one full-width row in an Epoxy list that shows a like entry. Callers set likeData,
 * which is required and non-null, and an optional click listener through chained setters. Each
 * setter calls onMutation(), so Epoxy can reject edits made after the model is added. addTo()
 * refuses a model without likeData, and bind() copies both values onto the view; the two-argument
 * bind() compares against the previous model and writes only what changed. equals() and hashCode()
 * compare likeData by value but the listener only by whether it is null.
 */
package com.nortevan.spaces.viewer.likes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.spaces.SpacesLikeDataVM;
import com.nortevan.spaces.viewer.ui.LayoutResourceIds;

import java.util.BitSet;

public class SpacesViewerLikeItemViewModel extends EpoxyModel<SpacesViewerLikeItemView> implements GeneratedModel<SpacesViewerLikeItemView>, LikeItemModelBuilder {

    /**
     * Bit 0 records that likeData was supplied; reset() clears it and addTo() checks it.
     */
    private final BitSet setFlags = new BitSet(2);

    /**
     * Returning the full span count makes the row fill the grid's width, e.g. 3 of 3 columns.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected int getDefaultLayout() {
        return LayoutResourceIds.headerLayoutId;
    }

    /**
     * Runs after binding: it throws if the model changed during bind, then calls init() on the
     * view once likeData and the listener are in place.
     */
    public void handlePostBind(SpacesViewerLikeItemView object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.init();
    }

    /**
     * Runs before binding and throws if the model was altered after it was added to the
     * controller.
     */
    public void handlePreBind(EpoxyViewHolder eModel, SpacesViewerLikeItemView object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public SpacesViewerLikeItemViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * This override and the other id, show, hide, layout and span overrides only delegate to
     * EpoxyModel and narrow the return type, so a chain can continue with likeData() or
     * clickListener().
     */
    public SpacesViewerLikeItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    public SpacesViewerLikeItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public SpacesViewerLikeItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public SpacesViewerLikeItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public SpacesViewerLikeItemViewModel id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    public SpacesViewerLikeItemViewModel id(Number... keys) {
        super.id(keys);
        return this;
    }

    public SpacesViewerLikeItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * A null argument throws IllegalArgumentException before any state changes; onMutation() runs
     * before the field is written, so a rejected late change leaves the old likeData in place.
     */
    public SpacesViewerLikeItemViewModel likeData(SpacesLikeDataVM likeData) {
        if (likeData == null) {
            throw new IllegalArgumentException("likeData cannot be null");
        } else {
            this.setFlags.set(0);
            this.onMutation();
            this.likeData = likeData;
            return this;
        }
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, SpacesViewerLikeItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    public void onVisibilityStateChanged(int visibilityState, SpacesViewerLikeItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Returns the model to a blank state: clearing the flag makes addTo() demand likeData again,
     * and both values are dropped before EpoxyModel resets its own state.
     */
    public SpacesViewerLikeItemViewModel reset() {
        this.setFlags.clear();
        this.likeData = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    public SpacesViewerLikeItemViewModel show() {
        super.show();
        return this;
    }

    public SpacesViewerLikeItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    public SpacesViewerLikeItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }

    /**
     * Detaches the listener so a recycled view cannot fire clicks for this row; likeData stays on
     * the view.
     */
    public void unbind(SpacesViewerLikeItemView object) {
        super.unbind(object);
        object.setClickListener((SpacesLikesDialogListener) null);
    }

    /**
     * Adds the model to the controller first, then throws IllegalStateException if likeData was
     * never set.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if (!this.setFlags.get(0)) {
            throw new IllegalStateException("A value is required for likeData");
        }
    }

    public String toString() {
        return "SpacesViewerLikeItemViewModel_{likeData_SpacesLikeDataVM=" + this.likeData + ", clickListener_SpacesLikesDialogListener=" + this.clickListener + "}" + super.toString();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SpacesViewerLikeItemViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            SpacesViewerLikeItemViewModel that = (SpacesViewerLikeItemViewModel) o;
            if (this.likeData != null) {
               if (!this.likeData.equals(that.likeData)) {
                   return false;
               }
            } else if (that.likeData != null) {
                return false;
            }

            // Listeners compare only by null-ness, so two models with different non-null listeners
            // are equal, and a swap between them alone does not count as a change.
            if (this.clickListener == null != (that.clickListener == null)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = super.hashCode();
        // Each zero step still multiplies by 31: with super hash h, null likeData and no listener
        // the result is h·31^6, and a set listener adds 1.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.likeData != null ? this.likeData.hashCode() : 0);
        result = 31 * result + (this.clickListener != null ? 1 : 0);
        return result;
    }

    /**
     * A full bind writes likeData straight into the view's field and passes the listener through
     * its setter.
     */
    public void bind(SpacesViewerLikeItemView object) {
        super.bind(object);
        object.likeData = this.likeData;
        object.setClickListener(this.clickListener);
    }

    /**
     * When the previous model is of another type, this falls back to a full bind. Otherwise
     * likeData is written only if it differs by equals(), and the listener only if its null-ness
     * changed, matching what equals() compares.
     */
    public void bind(SpacesViewerLikeItemView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SpacesViewerLikeItemViewModel)) {
            this.bind(object);
        } else {
            SpacesViewerLikeItemViewModel that = (SpacesViewerLikeItemViewModel) previousModel;
            super.bind(object);
            if (this.likeData != null) {
                if (!this.likeData.equals(that.likeData)) {
                    object.likeData = this.likeData;
                }
            } else if (that.likeData != null) {
                object.likeData = this.likeData;
            }

            if (this.clickListener == null != (that.clickListener == null)) {
                object.setClickListener(this.clickListener);
            }
        }
    }

    /**
     * Optional and null by default; unlike likeData, no flag records whether it was set.
     */
    private SpacesLikesDialogListener clickListener = null;
    private SpacesLikeDataVM likeData;

    /**
     * Accepts null, which leaves the row without a click handler; onMutation() guards the change
     * as in likeData().
     */
    @Override
    public SpacesViewerLikeItemViewModel clickListener(SpacesLikesDialogListener spacesLikesDialogListener) {
        onMutation();
        this.clickListener = spacesLikesDialogListener;
        return this;
    }
}
