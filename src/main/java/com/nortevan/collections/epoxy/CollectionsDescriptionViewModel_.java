/*
 * An Epoxy model that carries a dark mode flag, a title and a description and copies them onto a
 * CollectionsDescriptionView when bound. Title and description are kept as StringAttributeData, so
 * they can be set from text or from resources and are resolved with the view's Context only at
 * bind time. Every attribute setter calls onMutation before changing state, which lets Epoxy catch
 * a model that is changed after being added to a controller. equals and hashCode cover the three
 * attributes, and the diffing bind uses the previous model to call only the view setters whose
 * values changed.
 */
package com.nortevan.collections.epoxy;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.nortevan.collections.R;

/**
 * Implementing GeneratedModel is what makes Epoxy call handlePreBind and handlePostBind around
 * each bind. The builder interface lets callers work with the model through that narrower type.
 */
public class CollectionsDescriptionViewModel_ extends EpoxyModel<CollectionsDescriptionView> implements GeneratedModel<CollectionsDescriptionView>, CollectionsDescriptionViewModelBuilder {
    private OnModelBoundListener<CollectionsDescriptionViewModel_, CollectionsDescriptionView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CollectionsDescriptionViewModel_, CollectionsDescriptionView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CollectionsDescriptionViewModel_, CollectionsDescriptionView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CollectionsDescriptionViewModel_, CollectionsDescriptionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * null means the flag was never set or was cleared by reset, and it is passed to the view as
     * is.
     */
    private Boolean darkModeEnabled_Boolean = null;
    /**
     * Starts with no value; the text is produced from whichever setter ran last only when a
     * Context is supplied.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData description_StringAttributeData = new StringAttributeData(null);

    public CollectionsDescriptionViewModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state once it is added, so the pre-bind and post-bind checks have a
        // baseline to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, CollectionsDescriptionView object, int position) {
        // Fails with this message if the model's state no longer matches the state recorded by
        // addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(CollectionsDescriptionView object, int position) {
        // Runs the same check after bind, catching a model changed by code that ran during
        // binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CollectionsDescriptionViewModel_ onBind(OnModelBoundListener<CollectionsDescriptionViewModel_, CollectionsDescriptionView> listener) {
        // Calls onMutation and returns this, and does nothing else with the argument.
        onMutation();
        return this;
    }

    @Override
    public CollectionsDescriptionViewModel_ onUnbind(OnModelUnboundListener<CollectionsDescriptionViewModel_, CollectionsDescriptionView> listener) {
        onMutation();
        return this;
    }

    @Override
    public CollectionsDescriptionViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CollectionsDescriptionViewModel_, CollectionsDescriptionView> listener) {
        onMutation();
        return this;
    }

    @Override
    public CollectionsDescriptionViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CollectionsDescriptionViewModel_, CollectionsDescriptionView> listener) {
        onMutation();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CollectionsDescriptionView object) {
        // Defers entirely to EpoxyModel's handling; the same is true of onVisibilityStateChanged
        // below.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CollectionsDescriptionView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CollectionsDescriptionViewModel_ darkModeEnabled(Boolean darkModeEnabled) {
        // onMutation runs before the assignment, so a model that must not change is rejected
        // before its state is touched.
        onMutation();
        this.darkModeEnabled_Boolean = darkModeEnabled;
        return this;
    }

    public Boolean darkModeEnabled() {
        return this.darkModeEnabled_Boolean;
    }

    @Override
    public CollectionsDescriptionViewModel_ titleQuantityRes(int titleRes,
            int quantity, Object... formatArgsNotCountIncluded) {
        onMutation();
        // For example, titleQuantityRes(res, 3, name) stores the resource, a quantity of 3 and the
        // argument, and bind later picks the plural form that matches 3.
        title_StringAttributeData.setValue(titleRes, quantity, formatArgsNotCountIncluded);
        return this;
    }

    @Override
    public CollectionsDescriptionViewModel_ title(CharSequence title) {
        onMutation();
        title_StringAttributeData.setValue(title);
        return this;
    }

    @Override
    public CollectionsDescriptionViewModel_ title(int titleRes) {
        onMutation();
        title_StringAttributeData.setValue(titleRes);
        return this;
    }

    @Override
    public CollectionsDescriptionViewModel_ title(int titleRes, Object... formatArgs) {
        onMutation();
        title_StringAttributeData.setValue(titleRes, formatArgs);
        return this;
    }

    /**
     * Resolves the stored title with the caller's Context, the same conversion that bind applies
     * with the view's own Context.
     */
    public CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    @Override
    public CollectionsDescriptionViewModel_ descriptionQuantityRes(int descriptionRes,
            int quantity, Object... formatArgsNotCountIncluded) {
        onMutation();
        description_StringAttributeData.setValue(descriptionRes, quantity, formatArgsNotCountIncluded);
        return this;
    }

    @Override
    public CollectionsDescriptionViewModel_ description(CharSequence description) {
        onMutation();
        description_StringAttributeData.setValue(description);
        return this;
    }

    @Override
    public CollectionsDescriptionViewModel_ description(int descriptionRes) {
        onMutation();
        description_StringAttributeData.setValue(descriptionRes);
        return this;
    }

    @Override
    public CollectionsDescriptionViewModel_ description(int descriptionRes,
            Object... formatArgs) {
        onMutation();
        description_StringAttributeData.setValue(descriptionRes, formatArgs);
        return this;
    }

    public CharSequence getDescription(Context context) {
        return description_StringAttributeData.toString(context);
    }

    @Override
    protected int getDefaultLayout() {
        // Used when layout() has not set a different resource.
        return R.layout.collections_description_view;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        // Returns the first argument unchanged, which Epoxy passes as the grid's total span count,
        // so the item fills a whole row; with 3 spans it takes all 3.
        return spanCount;
    }

    @Override
    public void bind(CollectionsDescriptionView object) {
        // Performs a full bind by pushing all three attributes, resolving both text values with
        // the view's Context.
        super.bind(object);
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setDarkModeEnabled(darkModeEnabled_Boolean);
        object.setDescription(description_StringAttributeData.toString(object.getContext()));
    }

    @Override
    public void bind(CollectionsDescriptionView object, EpoxyModel<?> previousModel) {
        // With no previous model of this class there is nothing to compare, so every attribute is
        // pushed.
        if (!(previousModel instanceof CollectionsDescriptionViewModel_)) {
            bind(object);
            return;
        }
        CollectionsDescriptionViewModel_ that = (CollectionsDescriptionViewModel_) previousModel;
        super.bind(object);
        // Only push attributes that differ from the previously bound model
        if ((title_StringAttributeData == null) != (that.title_StringAttributeData == null)) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        } else if (title_StringAttributeData != null) {
            // Compares the stored attribute data rather than the resolved text; if a previous
            // title and the new one are both "Saved", setTitle is skipped.
            if (!title_StringAttributeData.equals(that.title_StringAttributeData)) {
                object.setTitle(title_StringAttributeData.toString(object.getContext()));
            }
        }
        // Covers a change between null and a value in either direction; going from true to null
        // calls setDarkModeEnabled(null).
        if ((darkModeEnabled_Boolean == null) != (that.darkModeEnabled_Boolean == null)) {
            object.setDarkModeEnabled(darkModeEnabled_Boolean);
        } else if (darkModeEnabled_Boolean != null) {
            if (!darkModeEnabled_Boolean.equals(that.darkModeEnabled_Boolean)) {
                object.setDarkModeEnabled(darkModeEnabled_Boolean);
            }
        }
        if ((description_StringAttributeData == null) != (that.description_StringAttributeData == null)) {
            object.setDescription(description_StringAttributeData.toString(object.getContext()));
        } else if (description_StringAttributeData != null) {
            if (!description_StringAttributeData.equals(that.description_StringAttributeData)) {
                object.setDescription(description_StringAttributeData.toString(object.getContext()));
            }
        }
    }

    @Override
    public void unbind(CollectionsDescriptionView object) {
        // Adds nothing beyond EpoxyModel's unbind, so the view keeps the last values it was given.
        super.unbind(object);
    }

    @Override
    public CollectionsDescriptionViewModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // This setter and the id, layout, show and hide overrides below delegate to EpoxyModel and
        // narrow the return type, so chained calls keep this model type.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CollectionsDescriptionViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CollectionsDescriptionViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CollectionsDescriptionViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CollectionsDescriptionViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CollectionsDescriptionViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CollectionsDescriptionViewModel_ id(CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }

    @Override
    public CollectionsDescriptionViewModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CollectionsDescriptionViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CollectionsDescriptionViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CollectionsDescriptionViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CollectionsDescriptionViewModel_)) return false;
        // The superclass comparison covers the state EpoxyModel holds itself, so two models with
        // equal attributes but different ids are not equal.
        if (!super.equals(o)) return false;
        CollectionsDescriptionViewModel_ that = (CollectionsDescriptionViewModel_) o;
        // Null-safe comparison: two null flags count as equal, while a null flag and a set flag do
        // not.
        if (darkModeEnabled_Boolean != null ? !darkModeEnabled_Boolean.equals(that.darkModeEnabled_Boolean) : that.darkModeEnabled_Boolean != null) {
            return false;
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four listener slots always contribute 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // Attributes are folded in the same fixed order on every call, with null counting as 0.
        result = 31 * result + (darkModeEnabled_Boolean != null ? darkModeEnabled_Boolean.hashCode() : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists this model's three attributes first and appends EpoxyModel's own description.
        return "CollectionsDescriptionViewModel_{"
                + "darkModeEnabled_Boolean=" + darkModeEnabled_Boolean
                + ", title_StringAttributeData=" + title_StringAttributeData
                + ", description_StringAttributeData=" + description_StringAttributeData
                + "}"
                + super.toString();
    }

    @Override
    public CollectionsDescriptionViewModel_ reset() {
        // Restores the same defaults as the field initialisers, then lets EpoxyModel reset its own
        // state.
        darkModeEnabled_Boolean = null;
        title_StringAttributeData = new StringAttributeData(null);
        description_StringAttributeData = new StringAttributeData(null);
        super.reset();
        return this;
    }
}
