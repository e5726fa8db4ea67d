/*
 * Describes one full-width mask row for an Epoxy list. The fluent setters record position, checked
 * state, image URL and click listener, and bind copies them onto a MaskSelectionItemView. equals
 * and hashCode decide when Epoxy rebinds. The field setters call onMutation before writing, so
 * values belong on the model before addTo; handlePreBind and handlePostBind then check that
 * nothing changed afterward. When the previous model has this type, the two-argument bind pushes
 * only the fields that differ; otherwise it falls back to a full bind.
 */
package com.nortevan.blackfriday.onboarding.mask;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.blackfriday.onboarding.ui.R;

public class MaskSelectionItemViewModel_ extends EpoxyModel<MaskSelectionItemView> implements GeneratedModel<MaskSelectionItemView>, MaskSelectionItemViewModelBuilder {
    private OnModelBoundListener<MaskSelectionItemViewModel_, MaskSelectionItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MaskSelectionItemViewModel_, MaskSelectionItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MaskSelectionItemViewModel_, MaskSelectionItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MaskSelectionItemViewModel_, MaskSelectionItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Each bound value starts null, meaning unset. bind passes null straight to the view setters,
     * and equals and hashCode treat two nulls as a match.
     */
    private Integer position_Integer = null;
    private Boolean checked_Boolean = null;
    private String imageUrl_String = null;
    /**
     * Compared only by whether it is null, never by identity, in equals, hashCode and the diff
     * bind.
     */
    private OnMaskItemClickListener clickListener_OnMaskItemClickListener = null;

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Records this model for the controller's debug validation, so the pre-bind and post-bind
        // checks can detect a change made after adding.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Rejects other model types first; super.equals then compares the base fields, such as the
        // id, before the four values here.
        if (!(o instanceof MaskSelectionItemViewModel_)) return false;
        if (!super.equals(o)) return false;
        MaskSelectionItemViewModel_ that = (MaskSelectionItemViewModel_) o;
        if (position_Integer != null ? !position_Integer.equals(that.position_Integer) : that.position_Integer != null) return false;
        if (checked_Boolean != null ? !checked_Boolean.equals(that.checked_Boolean) : that.checked_Boolean != null) return false;
        if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) return false;
        // Listeners match when both are null or both are non-null. Two models holding different
        // non-null listener instances are still equal, so swapping one listener for another does
        // not by itself make them differ.
        if ((clickListener_OnMaskItemClickListener == null) != (that.clickListener_OnMaskItemClickListener == null)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listener slots contribute nothing since listeners are never retained.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (position_Integer != null ? position_Integer.hashCode() : 0);
        result = 31 * result + (checked_Boolean != null ? checked_Boolean.hashCode() : 0);
        result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
        // The listener adds 1 when present and 0 when absent, in step with equals, which also
        // looks only at null-ness. Keeping hashCode consistent with equals lets the base model
        // compare hashes when validating.
        result = 31 * result + (clickListener_OnMaskItemClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the four values, then appends the base model's own string.
        return "MaskSelectionItemViewModel_{" +
                "position_Integer=" + position_Integer +
                ", checked_Boolean=" + checked_Boolean +
                ", imageUrl_String=" + imageUrl_String +
                ", clickListener_OnMaskItemClickListener=" + clickListener_OnMaskItemClickListener +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the full row. In a grid of 3 columns this returns 3, so the item takes a
        // whole row whatever its position or the item count.
        return totalSpanCount;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MaskSelectionItemView object, int position) {
        // Fails if the model was changed after addTo, using the state recorded there; this runs
        // before the view is touched.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final MaskSelectionItemView object, int position) {
        // Repeats the check after bind, catching a change made from inside the bind call itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(MaskSelectionItemView object) {
        super.bind(object);
        // All four values are pushed, nulls included, so a recycled view gets each of these fields
        // overwritten.
        object.setImageUrl(imageUrl_String);
        object.setClickListener(clickListener_OnMaskItemClickListener);
        object.setChecked(checked_Boolean);
        object.setPosition(position_Integer);
    }

    @Override
    public void bind(MaskSelectionItemView object, EpoxyModel previousModel) {
        // Diffing needs a previous model of this same class. Any other kind, or a null previous
        // model, falls back to the full bind.
        if (!(previousModel instanceof MaskSelectionItemViewModel_)) {
            bind(object);
            return;
        }
        MaskSelectionItemViewModel_ that = (MaskSelectionItemViewModel_) previousModel;
        super.bind(object);
        // Each field is reapplied only when it differs from the previous model's, using the same
        // null-safe test as equals. An unchanged URL, for example, means setImageUrl is not called
        // again.
        if ((imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null)) {
            object.setImageUrl(imageUrl_String);
        }
        // Only a change between null and non-null reaches the view here.
        if ((clickListener_OnMaskItemClickListener == null) != (that.clickListener_OnMaskItemClickListener == null)) {
            object.setClickListener(clickListener_OnMaskItemClickListener);
        }
        if ((checked_Boolean != null ? !checked_Boolean.equals(that.checked_Boolean) : that.checked_Boolean != null)) {
            object.setChecked(checked_Boolean);
        }
        if ((position_Integer != null ? !position_Integer.equals(that.position_Integer) : that.position_Integer != null)) {
            object.setPosition(position_Integer);
        }
    }

    @Override
    public void unbind(MaskSelectionItemView object) {
        super.unbind(object);
        // Passes null for the checked state and the click listener only. Image URL and position
        // stay as they are until the next bind sets them.
        object.setChecked(null);
        object.setClickListener(null);
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used unless layout() was called with another resource.
        return R.layout.mask_selection_item_view;
    }

    /**
     * This and the id, span and show overrides below delegate to the base model and return this,
     * so they chain with the field setters.
     */
    @Override
    public MaskSelectionItemViewModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MaskSelectionItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MaskSelectionItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MaskSelectionItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MaskSelectionItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MaskSelectionItemViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MaskSelectionItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MaskSelectionItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MaskSelectionItemViewModel_ onBind(OnModelBoundListener<MaskSelectionItemViewModel_, MaskSelectionItemView> listener) {
        onMutation();
        return this;
    }

    @Override
    public MaskSelectionItemViewModel_ onUnbind(OnModelUnboundListener<MaskSelectionItemViewModel_, MaskSelectionItemView> listener) {
        onMutation();
        return this;
    }

    @Override
    public MaskSelectionItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MaskSelectionItemViewModel_, MaskSelectionItemView> listener) {
        onMutation();
        return this;
    }

    @Override
    public MaskSelectionItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MaskSelectionItemViewModel_, MaskSelectionItemView> listener) {
        onMutation();
        return this;
    }

    @Override
    public MaskSelectionItemViewModel_ position(Integer position) {
        // Calling onMutation before the write lets the base model flag a value set after the model
        // was already added.
        onMutation();
        this.position_Integer = position;
        return this;
    }

    /**
     * Plain getter; null means the position was never set or was reset.
     */
    public Integer position() {
        return this.position_Integer;
    }

    @Override
    public MaskSelectionItemViewModel_ checked(Boolean checked) {
        onMutation();
        this.checked_Boolean = checked;
        return this;
    }

    public Boolean checked() {
        return this.checked_Boolean;
    }

    @Override
    public MaskSelectionItemViewModel_ imageUrl(String imageUrl) {
        onMutation();
        this.imageUrl_String = imageUrl;
        return this;
    }

    public String imageUrl() {
        return this.imageUrl_String;
    }

    @Override
    public MaskSelectionItemViewModel_ clickListener(OnMaskItemClickListener clickListener) {
        onMutation();
        this.clickListener_OnMaskItemClickListener = clickListener;
        return this;
    }

    public OnMaskItemClickListener clickListener() {
        return this.clickListener_OnMaskItemClickListener;
    }

    @Override
    public MaskSelectionItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public MaskSelectionItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MaskSelectionItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MaskSelectionItemViewModel_ reset() {
        // Clears the four values before super.reset clears the base state, returning the model to
        // its initial all-null form for reuse.
        this.position_Integer = null;
        this.checked_Boolean = null;
        this.imageUrl_String = null;
        this.clickListener_OnMaskItemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MaskSelectionItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MaskSelectionItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
}
