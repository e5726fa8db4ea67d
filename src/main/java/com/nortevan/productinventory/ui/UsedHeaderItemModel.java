/*
 * Describes one full-width header row in an Epoxy list, carrying a SpecialType, a title and a
 * learn-more listener into UsedHeaderItemView. Setters go through onMutation so Epoxy can catch
 * changes made after the model is added to a controller. addTo and the pre- and post-bind hooks
 * compare against the state recorded at add time. The one-argument bind pushes all three values,
 * while the diffing bind pushes only those that differ from the previous model, using the same
 * comparisons as equals and hashCode.
 */
package com.nortevan.productinventory.ui;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.zenvavex.goat.enums.api.SpecialType;

public class UsedHeaderItemModel extends EpoxyModel<UsedHeaderItemView> implements GeneratedModel<UsedHeaderItemView>, UsedHeaderItemModelBuilder {
    private SpecialType specialType = null;
    /**
     * Never null: it is set here and in reset, and title only changes its value, so the null
     * checks in bind, equals and hashCode always take the non-null branch.
     */
    private StringAttributeData title = new StringAttributeData((CharSequence) null);
    /**
     * Compared only by nullness in equals, hashCode and the diffing bind.
     */
    private ProductGridEpoxyController.Listener learnMoreClickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the add-time state that the validate calls in handlePreBind and handlePostBind
        // compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(final UsedHeaderItemView object, int position) {
        // Throws if the model was altered while bind ran, for example by a setter called from
        // inside a view callback.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final UsedHeaderItemView object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void unbind(UsedHeaderItemView object) {
        super.unbind(object);
        // Clears the listener so a recycled view cannot route a click into this model's listener
        // after unbinding.
        object.setLearnMoreClickListener(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, UsedHeaderItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, UsedHeaderItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public UsedHeaderItemModel setLearnMoreClickListener(
            ProductGridEpoxyController.Listener learnMoreClickListener) {
        // onMutation runs before the assignment, so a forbidden change is reported before any
        // state changes.
        onMutation();
        this.learnMoreClickListener = learnMoreClickListener;
        return this;
    }

    @Override
    public UsedHeaderItemModel setSpecialType(SpecialType specialType) {
        onMutation();
        this.specialType = specialType;
        return this;
    }

    @Override
    public UsedHeaderItemModel title(CharSequence title) {
        onMutation();
        // Replaces the value inside the existing StringAttributeData rather than swapping the
        // object, which keeps the field non-null.
        this.title.setValue(title);
        return this;
    }

    @Override
    public UsedHeaderItemModel id(long id) {
        // The id, show, hide and layout overrides only delegate and return this, so chained calls
        // keep the concrete model type.
        super.id(id);
        return this;
    }

    @Override
    public UsedHeaderItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UsedHeaderItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UsedHeaderItemModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public UsedHeaderItemModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public UsedHeaderItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UsedHeaderItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UsedHeaderItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UsedHeaderItemModel show() {
        super.show();
        return this;
    }

    @Override

    public UsedHeaderItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override

    public UsedHeaderItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public UsedHeaderItemModel reset() {
        // Restores the same defaults as the field initialisers before EpoxyModel resets its own
        // state.
        specialType = null;
        title = new StringAttributeData((CharSequence) null);
        learnMoreClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void bind(final UsedHeaderItemView object) {
        super.bind(object);
        // title.toString resolves the stored text with the view's context before it is handed to
        // the view.
        object.setLearnMoreClickListener(learnMoreClickListener);
        object.setTitle(title.toString(object.getContext()));
        object.setSpecialTypeDescription(specialType);
    }

    @Override
    public void bind(UsedHeaderItemView object, EpoxyModel previousModel) {
        // A previous model of another type offers nothing to compare, so a full bind is done
        // instead.
        if (!(previousModel instanceof UsedHeaderItemModel)) {
            bind(object);
            return;
        }
        UsedHeaderItemModel that = (UsedHeaderItemModel) previousModel;
        super.bind(object);
        // Only a change between null and non-null rebinds the listener. Going from listener A to a
        // different non-null listener B leaves A on the view.
        if ((learnMoreClickListener == null) != (that.learnMoreClickListener == null)) {
            object.setLearnMoreClickListener(learnMoreClickListener);
        }
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
            object.setTitle(title.toString(object.getContext()));
        }
        if ((specialType != null ? !specialType.equals(that.specialType) : that.specialType != null)) {
            object.setSpecialTypeDescription(specialType);
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row, for example span 2 in a two-column grid.
        return totalSpanCount;
    }

    @Override
    public String toString() {
        return "UsedHeaderItemViewModel_{"
                + "specialTypeDescription_SpecialType=" + specialType
                + ", title_StringAttributeData=" + title
                + ", learnMoreClickListener_ProductClickListener=" + learnMoreClickListener
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UsedHeaderItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        UsedHeaderItemModel that = (UsedHeaderItemModel) o;

        if ((specialType != null ? !specialType.equals(that.specialType) : that.specialType != null)) {
            return false;
        }
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
            return false;
        }
        // Listener identity is ignored, so models that differ only in which non-null listener they
        // hold compare equal, and the diffing bind will not rebind them.
        if ((learnMoreClickListener == null) != (that.learnMoreClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant zero terms precede the attribute hashes
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (specialType != null ? specialType.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        // Contributes 1 or 0 so the hash agrees with equals, which looks only at listener
        // nullness.
        result = 31 * result + (learnMoreClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used when layout(int) has not set one on the model.
        return ProductInventoryLayoutResIds.layoutResIdB;
    }
}
