/*
 * Model for one location row. It holds a location, a checked flag, a country-name flag and a
 * checkbox callback, pushes them into a BfUpdateLocationItemView on bind, and takes part in list
 * diffing through equals and hashCode. A full bind sets all four view properties, while a bind
 * against a previous model of the same type sets only those that differ. Each setter calls
 * onMutation before writing, so changes after addTo are caught by the pre- and post-bind checks.
 * unbind clears the view's callback before the view is reused.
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
import com.nortevan.communityusers.CommunityUserLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BfUpdateLocationItemViewModel_ extends EpoxyModel<BfUpdateLocationItemView> implements GeneratedModel<BfUpdateLocationItemView>, BfUpdateLocationItemViewModelBuilder {
    private OnModelBoundListener<BfUpdateLocationItemViewModel_, BfUpdateLocationItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BfUpdateLocationItemViewModel_, BfUpdateLocationItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BfUpdateLocationItemViewModel_, BfUpdateLocationItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BfUpdateLocationItemViewModel_, BfUpdateLocationItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Stays null until location(...) is called; equals, hashCode and the diffing bind all treat
     * null as a distinct value.
     */
    private CommunityUserLocation location = null;
    private boolean checked = false;
    private boolean countryNameVisible = false;
    /**
     * Compared only by null-ness in equals, hashCode and the diffing bind, so replacing one
     * non-null callback with another does not count as a change.
     */
    private Function1<? super CommunityUserLocation, Unit> onCheckBoxClickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        // The controller registration must come first so that addWithDebugValidation records the
        // state the bind hooks later check against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BfUpdateLocationItemViewModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BfUpdateLocationItemViewModel_ bfUpdateLocationItemViewModel_ = (BfUpdateLocationItemViewModel_) obj;
        bfUpdateLocationItemViewModel_.getClass();
        CommunityUserLocation communityUserLocation = this.location;
        // Null-safe location check: two nulls match, null against non-null does not, and otherwise
        // CommunityUserLocation.equals decides.
        if (communityUserLocation == null ? bfUpdateLocationItemViewModel_.location != null : !communityUserLocation.equals(bfUpdateLocationItemViewModel_.location)) {
            return false;
        }
        if (this.checked != bfUpdateLocationItemViewModel_.checked || this.countryNameVisible != bfUpdateLocationItemViewModel_.countryNameVisible) {
            return false;
        }
        // Only whether a callback exists is compared. This matches hashCode adding 1 or 0 for it,
        // so equal models keep equal hashes.
        if ((this.onCheckBoxClickListener == null) != (bfUpdateLocationItemViewModel_.onCheckBoxClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.bf_update_location_item_view;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // the four model listeners are never stored, so each slot adds nothing
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Each field is folded in as 31 * result + value. If the value reaching this line is 0, a
        // null location, checked true, name hidden and a callback set give 0, then 1, then 31,
        // then 962.
        result = 31 * result + (this.location != null ? this.location.hashCode() : 0);
        result = 31 * result + (this.checked ? 1 : 0);
        result = 31 * result + (this.countryNameVisible ? 1 : 0);
        result = 31 * result + (this.onCheckBoxClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(BfUpdateLocationItemView bfUpdateLocationItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // The view's own bind() runs after every property has been set and the mutation check has
        // passed, so it sees the final state.
        bfUpdateLocationItemView.bind();
    }

    @Override
    public BfUpdateLocationItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BfUpdateLocationItemViewModel_ onBind(OnModelBoundListener<BfUpdateLocationItemViewModel_, BfUpdateLocationItemView> listener) {
        onMutation();
        return this;
    }

    @Override
    public BfUpdateLocationItemViewModel_ onUnbind(OnModelUnboundListener<BfUpdateLocationItemViewModel_, BfUpdateLocationItemView> listener) {
        onMutation();
        return this;
    }

    @Override
    public BfUpdateLocationItemViewModel_ reset() {
        // Returns each own field to its declared default before the base reset, so a reused model
        // carries no earlier location or callback.
        this.location = null;
        this.checked = false;
        this.countryNameVisible = false;
        this.onCheckBoxClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(BfUpdateLocationItemView bfUpdateLocationItemView) {
        super.unbind(bfUpdateLocationItemView);
        // Clearing the callback after the base unbind means a recycled view cannot call this row's
        // listener for another row.
        bfUpdateLocationItemView.setOnCheckBoxClickListener(null);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, BfUpdateLocationItemView bfUpdateLocationItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(BfUpdateLocationItemView bfUpdateLocationItemView) {
        super.bind(bfUpdateLocationItemView);
        // Every property is pushed unconditionally, in the same order the diffing bind below uses.
        bfUpdateLocationItemView.setOnCheckBoxClickListener(this.onCheckBoxClickListener);
        bfUpdateLocationItemView.setCountryNameVisible(this.countryNameVisible);
        bfUpdateLocationItemView.setLocation(this.location);
        bfUpdateLocationItemView.setChecked(this.checked);
    }

    /**
     * Plain getter with no mutation check, so it is usable after the model is added.
     */
    public boolean checked() {
        return this.checked;
    }

    @Override
    public BfUpdateLocationItemViewModel_ checked(boolean checked) {
        // onMutation runs before the write, so a change to a model already added to a controller
        // is caught before the field changes.
        onMutation();
        this.checked = checked;
        return this;
    }

    public boolean countryNameVisible() {
        return this.countryNameVisible;
    }

    @Override
    public BfUpdateLocationItemViewModel_ countryNameVisible(boolean countryNameVisible) {
        onMutation();
        this.countryNameVisible = countryNameVisible;
        return this;
    }

    public CommunityUserLocation location() {
        return this.location;
    }

    @Override
    public BfUpdateLocationItemViewModel_ location(CommunityUserLocation communityUserLocation) {
        onMutation();
        this.location = communityUserLocation;
        return this;
    }

    @Override
    public void bind(BfUpdateLocationItemView bfUpdateLocationItemView, EpoxyModel previouslyBoundModel) {
        // A previous model of another type shares no state with this one, so the view gets a full
        // bind.
        if (!(previouslyBoundModel instanceof BfUpdateLocationItemViewModel_)) {
            bind(bfUpdateLocationItemView);
            return;
        }
        BfUpdateLocationItemViewModel_ bfUpdateLocationItemViewModel_ = (BfUpdateLocationItemViewModel_) previouslyBoundModel;
        super.bind(bfUpdateLocationItemView);
        Function1<? super CommunityUserLocation, Unit> listener = this.onCheckBoxClickListener;
        // The callback is compared by null-ness only, the same rule that equals uses.
        if ((listener == null) != (bfUpdateLocationItemViewModel_.onCheckBoxClickListener == null)) {
            bfUpdateLocationItemView.setOnCheckBoxClickListener(listener);
        }
        boolean nameVisible = this.countryNameVisible;
        if (nameVisible != bfUpdateLocationItemViewModel_.countryNameVisible) {
            bfUpdateLocationItemView.setCountryNameVisible(nameVisible);
        }
        CommunityUserLocation communityUserLocation = this.location;
        // Same null-safe comparison as equals. For example, a previous null and a current non-null
        // location trigger setLocation, while two nulls skip it.
        if (communityUserLocation == null ? bfUpdateLocationItemViewModel_.location != null : !communityUserLocation.equals(bfUpdateLocationItemViewModel_.location)) {
            bfUpdateLocationItemView.setLocation(this.location);
        }
        boolean isChecked = this.checked;
        // Flags are compared directly; setChecked runs only when the value flipped, e.g. false to
        // true.
        if (isChecked != bfUpdateLocationItemViewModel_.checked) {
            bfUpdateLocationItemView.setChecked(isChecked);
        }
    }

    public Function1<? super CommunityUserLocation, Unit> onCheckBoxClickListener() {
        return this.onCheckBoxClickListener;
    }

    @Override
    public BfUpdateLocationItemViewModel_ onCheckBoxClickListener(Function1<? super CommunityUserLocation, Unit> listener) {
        // Like the other setters, records the mutation before storing the new callback.
        onMutation();
        this.onCheckBoxClickListener = listener;
        return this;
    }

    @Override
    public BfUpdateLocationItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BfUpdateLocationItemViewModel_, BfUpdateLocationItemView> listener) {
        onMutation();
        return this;
    }

    @Override
    public BfUpdateLocationItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BfUpdateLocationItemViewModel_, BfUpdateLocationItemView> listener) {
        onMutation();
        return this;
    }

    @Override
    public BfUpdateLocationItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BfUpdateLocationItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BfUpdateLocationItemView bfUpdateLocationItemView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, bfUpdateLocationItemView);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BfUpdateLocationItemView bfUpdateLocationItemView) {
        super.onVisibilityStateChanged(visibilityState, bfUpdateLocationItemView);
    }

    @Override
    public BfUpdateLocationItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BfUpdateLocationItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BfUpdateLocationItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BfUpdateLocationItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BfUpdateLocationItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        // Lists location and both flags but not the callback, then appends the base description.
        return "BfUpdateLocationItemViewModel_{location_CommunityUserLocation=" + this.location + ", checked_Boolean=" + this.checked + ", countryNameVisible_Boolean=" + this.countryNameVisible + "}" + super.toString();
    }

    @Override
    public BfUpdateLocationItemViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BfUpdateLocationItemViewModel_ layout(int layoutRes) {
        // Overrides getDefaultLayout's resource for this instance and returns the subclass type
        // for chaining.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BfUpdateLocationItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }
}
