/*
 * Holds the data for one MaskItemView in an Epoxy list and pushes it into the view. Setters record
 * each required assignment in a bit set and report the change through onMutation, and addTo
 * rejects the model if a required value is missing. Binding copies every value to the view, or
 * only those that differ from the previous model, and handlePostBind then calls init on the filled
 * view. equals and hashCode compare the same fields and treat the two listeners only by whether
 * they are null.
 */
package com.nortevan.blackfriday.campaign.spaces;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.nortevan.blackfriday.campaign.ui.R;
import com.nortevan.spaces.SpaceState2;
import com.nortevan.videoplayer.PlayerViewListener;

import java.util.BitSet;

/**
 * Model for the {@link MaskItemView} view.
 */
public class MaskItemViewModel_ extends EpoxyModel<MaskItemView>
    implements
    GeneratedModel<MaskItemView>,
    MaskItemViewModelBuilder {

    /**
     * Marks which required attributes were set: bit 0 by mask, bit 2 by state and bit 3 by
     * playerViewListener; addTo checks exactly these three bits.
     */
    private final BitSet assignedAttributes = new BitSet(5);
    private String mask;
    private int maskId;
    private SpaceState2 state;
    private PlayerViewListener playerViewListener;
    private MaskItemListener listener;
    private OnModelBoundListener<MaskItemViewModel_, MaskItemView> onModelBoundListener;
    private OnModelUnboundListener<MaskItemViewModel_, MaskItemView> onModelUnboundListener;
    private OnModelVisibilityChangedListener<MaskItemViewModel_, MaskItemView> onModelVisibilityChangedListener;
    private OnModelVisibilityStateChangedListener<MaskItemViewModel_, MaskItemView> onModelVisibilityStateChangedListener;

    /**
     * maskId 0 and a null listener are the values used when their setters are never called, since
     * addTo does not require them.
     */
    public MaskItemViewModel_() {
        this.maskId = 0;
        this.listener = null;
    }

    /**
     * The superclass addTo runs first, then the debug validation, and only then are the required
     * values checked. For example, a model given mask and state but no playerViewListener throws
     * IllegalStateException here.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setMask");
        }
        if (!assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setState");
        }
        if (!assignedAttributes.get(3)) {
            throw new IllegalStateException("A value is required for setPlayerViewListener");
        }
    }

    /**
     * Pushes every value onto the view regardless of what it showed before; the partial bind below
     * falls back to this when the previous model is of another type.
     */
    @Override
    public void bind(MaskItemView object) {
        super.bind(object);
        object.setMaskId(maskId);
        object.setMask(mask);
        object.setState(state);
        object.setListener(listener);
        object.setPlayerViewListener(playerViewListener);
    }

    /**
     * Pushes only the values that differ from the previous model. For example, if the old model
     * had maskId 3 and mask "a" and this one has maskId 3 and mask "b", only setMask runs, and
     * maskId, state and the listeners stay as already bound.
     */
    @Override
    public void bind(MaskItemView object, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof MaskItemViewModel_)) {
            bind(object);
            return;
        }
        MaskItemViewModel_ that = (MaskItemViewModel_) previousModel;
        super.bind(object);
        if (maskId != (that.maskId)) {
            object.setMaskId(maskId);
        }
        // Null-safe comparison: a change from null to a value, or between two unequal values,
        // calls the setter.
        if ((mask == null) ? (that.mask != null) : !mask.equals(that.mask)) {
            object.setMask(mask);
        }
        if ((state == null) ? (that.state != null) : !state.equals(that.state)) {
            object.setState(state);
        }
        // Listeners are compared only by whether they are null, so replacing one non-null listener
        // with another does not call setListener here.
        if (((listener == null) != (that.listener == null))) {
            object.setListener(listener);
        }
        if (((playerViewListener == null) != (that
            .playerViewListener == null))) {
            object.setPlayerViewListener(playerViewListener);
        }
    }

    /**
     * Runs after bind. The check confirms the model was not changed during bind, and init is then
     * called on the view once all setters have run.
     */
    @Override
    public void handlePostBind(final MaskItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.init();
    }

    /**
     * Before binding, checks that the model was not changed after it was added to the controller,
     * passing the position for the error.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MaskItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Only the item listener is cleared on the view; mask, state and the player listener stay
     * until the next bind overwrites them.
     */
    @Override
    public void unbind(MaskItemView object) {
        super.unbind(object);
        object.setListener(null);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.mask_item_view;
    }

    /**
     * Always takes the full row: in a grid with 3 spans, this returns 3 for any position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    // The listener is not kept; only the mutation is recorded.
    @Override
    public MaskItemViewModel_ onBind(
        OnModelBoundListener<MaskItemViewModel_, MaskItemView>
            listener) {
        onMutation();
        return this;
    }

    // The listener is not kept; only the mutation is recorded.
    @Override
    public MaskItemViewModel_ onUnbind(
        OnModelUnboundListener<MaskItemViewModel_, MaskItemView>
            listener) {
        onMutation();
        return this;
    }

    // The listener is not kept; only the mutation is recorded.
    @Override
    public MaskItemViewModel_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<MaskItemViewModel_, MaskItemView>
            listener) {
        onMutation();
        return this;
    }

    // The listener is not kept; only the mutation is recorded.
    @Override
    public MaskItemViewModel_ onVisibilityChanged(
        OnModelVisibilityChangedListener<MaskItemViewModel_, MaskItemView>
            listener) {
        onMutation();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight,
                                    int visibleWidth, MaskItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
            visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MaskItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Required attribute: null throws IllegalArgumentException, and a non-null value sets bit 0 so
     * that addTo accepts the model. onMutation runs before the field changes.
     */
    @Override
    public MaskItemViewModel_ mask(String mask) {
        if (mask == null) {
            throw new IllegalArgumentException("mask cannot be null");
        }
        assignedAttributes.set(0);
        onMutation();
        this.mask = mask;
        return this;
    }

    public String mask() {
        return mask;
    }

    /**
     * Optional: no bit is set, so a model that never calls this keeps maskId 0.
     */
    @Override
    public MaskItemViewModel_ maskId(int maskId) {
        onMutation();
        this.maskId = maskId;
        return this;
    }

    public int maskId() {
        return maskId;
    }

    /**
     * Required like mask, and recorded in bit 2.
     */
    @Override
    public MaskItemViewModel_ state(SpaceState2 state) {
        if (state == null) {
            throw new IllegalArgumentException("state cannot be null");
        }
        assignedAttributes.set(2);
        onMutation();
        this.state = state;
        return this;
    }

    public SpaceState2 state() {
        return state;
    }

    @Override
    public MaskItemViewModel_ playerViewListener(PlayerViewListener playerViewListener) {
        if (playerViewListener == null) {
            throw new IllegalArgumentException("playerViewListener cannot be null");
        }
        assignedAttributes.set(3);
        onMutation();
        this.playerViewListener = playerViewListener;
        return this;
    }

    public PlayerViewListener playerViewListener() {
        return playerViewListener;
    }

    /**
     * Optional and accepts null; no bit is recorded, and addTo does not check it.
     */
    @Override
    public MaskItemViewModel_ listener(MaskItemListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public MaskItemListener listener() {
        return listener;
    }

    /**
     * Fields are compared the same way the partial bind decides what to push: mask and state by
     * equals, maskId by value, and the two listeners by nullness only, after the superclass
     * comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof  MaskItemViewModel_)) return false;
        if (!super.equals(o)) return false;

        MaskItemViewModel_ that = (MaskItemViewModel_) o;

        if (mask != null ? !mask.equals(that.mask) : that.mask != null) return false;
        if (maskId != that.maskId) return false;
        if (state != null ? !state.equals(that.state) : that.state != null) return false;
        if ((playerViewListener == null) != (that.playerViewListener == null)) return false;
        return (listener == null) == (that.listener == null);
    }

    /**
     * Each listener adds 1 or 0 instead of its own hash, which keeps hashCode consistent with
     * equals, since equals compares listeners only by nullness. mask and state use their own
     * hashes, or 0 when null.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (mask != null ? mask.hashCode() : 0);
        result = 31 * result + maskId;
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (playerViewListener != null ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MaskItemViewModel_{" +
            "mask_String=" + mask +
            ", maskId_Int=" + maskId +
            ", state_SpacesState=" + state +
            ", playerViewListener_PlayerViewListener=" + playerViewListener +
            ", listener_MaskItemListener=" + listener +
            "}" + super.toString();
    }

    /**
     * Clears the bit set first, so after reset addTo throws until mask, state and
     * playerViewListener are set again. The fields return to the constructor's defaults before the
     * superclass reset runs.
     */
    @Override
    public MaskItemViewModel_ reset() {
        assignedAttributes.clear();
        mask = null;
        maskId = 0;
        state = null;
        playerViewListener = null;
        listener = null;
        super.reset();
        return this;
    }

    /**
     * The id, layout, span and show/hide overrides only forward to the superclass and narrow the
     * return type to this class, so chained calls keep access to the setters above.
     */
    @Override
    public MaskItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MaskItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MaskItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MaskItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MaskItemViewModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public MaskItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MaskItemViewModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MaskItemViewModel_ spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    @Override
    public MaskItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MaskItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MaskItemViewModel_ hide() {
        super.hide();
        return this;
    }
}
