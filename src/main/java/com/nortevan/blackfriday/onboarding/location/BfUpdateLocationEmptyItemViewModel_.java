/*
 * Model for a list row with no data of its own. It inflates bf_update_location_empty_item_view and
 * spans the full grid width. Its equality and hash come only from base-model state such as id,
 * layout and shown flag. Setters delegate to EpoxyModel and return this for chaining. addTo
 * registers the model with a controller, and the pre- and post-bind hooks check that the model was
 * not changed after it was added.
 */
package com.nortevan.blackfriday.onboarding.location;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.blackfriday.onboarding.ui.R;

public class BfUpdateLocationEmptyItemViewModel_ extends EpoxyModel<BfUpdateLocationEmptyItemView> implements GeneratedModel<BfUpdateLocationEmptyItemView>, BfUpdateLocationEmptyItemViewModelBuilder {
    private OnModelBoundListener<BfUpdateLocationEmptyItemViewModel_, BfUpdateLocationEmptyItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BfUpdateLocationEmptyItemViewModel_, BfUpdateLocationEmptyItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BfUpdateLocationEmptyItemViewModel_, BfUpdateLocationEmptyItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BfUpdateLocationEmptyItemViewModel_, BfUpdateLocationEmptyItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // Registers the model with the controller first. addWithDebugValidation then gives later
        // validateStateHasNotChangedSinceAdded calls a baseline to compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        // Checks identity, then type, then base fields. No fields of its own are compared, so two
        // instances with matching base state are equal.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BfUpdateLocationEmptyItemViewModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BfUpdateLocationEmptyItemViewModel_ bfUpdateLocationEmptyItemViewModel_ = (BfUpdateLocationEmptyItemViewModel_) obj;
        bfUpdateLocationEmptyItemViewModel_.getClass();
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        // Used whenever layout(int) has not set a different resource.
        return R.layout.bf_update_location_empty_item_view;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning totalSpanCount makes the row take every span, e.g. 3 of 3 in a three-column
        // grid.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        // Multiplies the base hash by 31 four times, adding zero each step, which equals base *
        // 923521 with int overflow wrapping; a base hash of 2 gives 1847042.
        return ((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31;
    }

    @Override
    public void handlePostBind(BfUpdateLocationEmptyItemView bfUpdateLocationEmptyItemView, int position) {
        // Runs after the view is bound and fails if the model changed while binding, compared
        // against the state captured in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public BfUpdateLocationEmptyItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BfUpdateLocationEmptyItemViewModel_ onBind(OnModelBoundListener<BfUpdateLocationEmptyItemViewModel_, BfUpdateLocationEmptyItemView> listener) {
        // onMutation lets the base class reject changes made after the model was added to a
        // controller; the method then returns this for chaining.
        onMutation();
        return this;
    }

    @Override
    public BfUpdateLocationEmptyItemViewModel_ onUnbind(OnModelUnboundListener<BfUpdateLocationEmptyItemViewModel_, BfUpdateLocationEmptyItemView> listener) {
        onMutation();
        return this;
    }

    @Override
    public BfUpdateLocationEmptyItemViewModel_ reset() {
        // Only base state is cleared, since this model has no fields of its own to restore.
        super.reset();
        return this;
    }

    @Override
    public void unbind(BfUpdateLocationEmptyItemView bfUpdateLocationEmptyItemView) {
        super.unbind(bfUpdateLocationEmptyItemView);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, BfUpdateLocationEmptyItemView bfUpdateLocationEmptyItemView, int position) {
        // Catches changes made between addTo and binding, before the view is touched.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(BfUpdateLocationEmptyItemView bfUpdateLocationEmptyItemView) {
        super.bind(bfUpdateLocationEmptyItemView);
    }

    @Override
    public void bind(BfUpdateLocationEmptyItemView bfUpdateLocationEmptyItemView, EpoxyModel previouslyBoundModel) {
        // A previous model of another type gets a full bind. One of this type has no own state to
        // diff, so only the base bind runs either way.
        if (!(previouslyBoundModel instanceof BfUpdateLocationEmptyItemViewModel_)) {
            bind(bfUpdateLocationEmptyItemView);
            return;
        }
        BfUpdateLocationEmptyItemViewModel_ bfUpdateLocationEmptyItemViewModel_ = (BfUpdateLocationEmptyItemViewModel_) previouslyBoundModel;
        super.bind(bfUpdateLocationEmptyItemView);
    }

    @Override
    public BfUpdateLocationEmptyItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BfUpdateLocationEmptyItemViewModel_, BfUpdateLocationEmptyItemView> listener) {
        onMutation();
        return this;
    }

    @Override
    public BfUpdateLocationEmptyItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BfUpdateLocationEmptyItemViewModel_, BfUpdateLocationEmptyItemView> listener) {
        onMutation();
        return this;
    }

    @Override
    public BfUpdateLocationEmptyItemViewModel_ show(boolean show) {
        // Visibility setters delegate to the base model and return this as the subclass type, so
        // chained calls keep the concrete type.
        super.show(show);
        return this;
    }

    @Override
    public BfUpdateLocationEmptyItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BfUpdateLocationEmptyItemView bfUpdateLocationEmptyItemView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, bfUpdateLocationEmptyItemView);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BfUpdateLocationEmptyItemView bfUpdateLocationEmptyItemView) {
        super.onVisibilityStateChanged(visibilityState, bfUpdateLocationEmptyItemView);
    }

    @Override
    public BfUpdateLocationEmptyItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BfUpdateLocationEmptyItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BfUpdateLocationEmptyItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BfUpdateLocationEmptyItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BfUpdateLocationEmptyItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        // The braces are empty because there are no own fields; the base description follows.
        return "BfUpdateLocationEmptyItemViewModel_{}" + super.toString();
    }

    @Override
    public BfUpdateLocationEmptyItemViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BfUpdateLocationEmptyItemViewModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BfUpdateLocationEmptyItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        // Stores the callback in the base model and returns this so the chain keeps the subclass
        // type.
        super.spanSizeOverride(callback);
        return this;
    }
}
