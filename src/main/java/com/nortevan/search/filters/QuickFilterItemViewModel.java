/*
 * Epoxy model that holds the state of one quick filter item and copies it onto a
 * QuickFilterItemView: its name, selected flag, dark-mode flag, logo int and click listener. Each
 * setter calls onMutation before it writes a field and returns this, so calls can be chained.
 * addTo registers the model with a controller, and the pre-bind and post-bind hooks then check
 * that the state has not changed since. bind either pushes every property or, given a previous
 * model of this class, only the ones that differ. equals and hashCode drive those diffs and treat
 * the listener only as present or absent.
 */
package com.nortevan.search.filters;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

/**
 * A filter item view model for quick filters
 */
public class QuickFilterItemViewModel
        extends EpoxyModel<QuickFilterItemView>
        implements GeneratedModel<QuickFilterItemView>, QuickFilterItemViewModelBuilder {

    private boolean selected_Boolean = false;
    private boolean darkMode_Boolean = false;
    private int instantLogo_Int = 0;
    /**
     * The name is wrapped in StringAttributeData and turned into text only in bind, using the
     * view's context; it starts out holding a null value.
     */
    private StringAttributeData filterName_StringAttributeData = new StringAttributeData((CharSequence) null);
    private View.OnClickListener quickFilterClickListener_OnClickListener = null;


    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo hands the model to the controller; addWithDebugValidation then records the
        // controller and the model's hash at that moment, and the bind-time checks compare against
        // that hash.
        super.addTo(controller);
        addWithDebugValidation(controller);

    }


    @Override
    protected int getDefaultLayout() {
        return QuickFilterItemLayoutIds.quickFilterItemLayout;
    }

    /**
     * Returns the full span count, so in a three-column grid the item spans all three columns and
     * sits on a row of its own.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public void handlePostBind(QuickFilterItemView object, int position) {
        // Runs after bind and fails if bind itself changed the model's state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final QuickFilterItemView dataBindingBinding, final int position) {
        // Runs before bind and fails if the model was changed after it was added to a controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * hide, show, layout, spanSizeOverride and the id overloads forward to EpoxyModel and only
     * narrow the return type to this class, so builder chains stay typed.
     */
    @Override
    public QuickFilterItemViewModel hide() {
        super.hide();
        return this;
    }
    @Override
    public QuickFilterItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public QuickFilterItemViewModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public QuickFilterItemViewModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public QuickFilterItemViewModel id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public QuickFilterItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public QuickFilterItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public QuickFilterItemViewModel instantLogo(int instantLogo) {
        // onMutation runs before the write, so if Epoxy rejects the change the field keeps its old
        // value; the other setters use the same order.
        onMutation();
        this.instantLogo_Int = instantLogo;
        return this;
    }

    @Override
    public QuickFilterItemViewModel darkMode(boolean isActive) {
        // The flag reaches the view through setActiveStyle in bind.
        onMutation();
        this.darkMode_Boolean = isActive;
        return this;
    }

    @Override
    public QuickFilterItemViewModel selected(boolean isSelected) {
        onMutation();
        this.selected_Boolean = isSelected;
        return this;
    }

    @Override
    public QuickFilterItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, QuickFilterItemView quickFilterItemView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, quickFilterItemView);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, QuickFilterItemView quickFilterItemView) {
        super.onVisibilityStateChanged(visibilityState, quickFilterItemView);
    }

    @Override
    public QuickFilterItemViewModel filterName(CharSequence filterName) {
        onMutation();
        // Sets the value on the existing StringAttributeData instead of replacing the object.
        this.filterName_StringAttributeData.setValue(filterName);
        return this;
    }

    @Override
    public QuickFilterItemViewModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.quickFilterClickListener_OnClickListener = clickListener;
        return this;
    }

    @Override
    public QuickFilterItemViewModel reset() {
        // Puts every field back to its declared default before super.reset clears the base
        // attributes; the name gets a new StringAttributeData rather than a cleared one.
        selected_Boolean = false;
        darkMode_Boolean = false;
        instantLogo_Int = 0;
        filterName_StringAttributeData = new StringAttributeData((CharSequence) null);
        quickFilterClickListener_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public QuickFilterItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public QuickFilterItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public QuickFilterItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }


    @Override
    public void unbind(QuickFilterItemView object) {
        super.unbind(object);
        // Detaches the listener so a recycled view does not keep firing the old callback; the
        // other properties stay as last bound.
        object.setQuickFilterClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QuickFilterItemViewModel)) return false;
        // super.equals compares the base EpoxyModel attributes before the item fields are checked.
        if (!super.equals(o)) return false;
        QuickFilterItemViewModel that = (QuickFilterItemViewModel) o;
        if (selected_Boolean != that.selected_Boolean) {
            return false;
        }
        if (darkMode_Boolean != that.darkMode_Boolean) {
            return false;
        }
        if (instantLogo_Int != that.instantLogo_Int) {
            return false;
        }
        if (filterName_StringAttributeData != null ? !filterName_StringAttributeData.equals(that.filterName_StringAttributeData) : that.filterName_StringAttributeData != null) {
            return false;
        }
        // Listeners match when both are null or both are non-null, so two models with different
        // non-null listeners compare equal.
        if ((quickFilterClickListener_OnClickListener == null) != (that.quickFilterClickListener_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four zero-valued slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Fields are mixed in the same order and the same way that equals compares them, and the
        // listener adds 1 or 0 to match its null-only check; for example, selected true then
        // darkMode false give 31*r+1 and then 31*(31*r+1)+0.
        result = 31 * result + (selected_Boolean ? 1 : 0);
        result = 31 * result + (darkMode_Boolean ? 1 : 0);
        result = 31 * result + instantLogo_Int;
        result = 31 * result + (filterName_StringAttributeData != null ? filterName_StringAttributeData.hashCode() : 0);
        result = 31 * result + (quickFilterClickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the flags under the labels shown here rather than the field names, and appends
        // the base model's string after the closing brace.
        return "QuickFilterItemViewModel_{" +
                "isQuickFilterSelected_Boolean=" + selected_Boolean +
                ", isDarkModeEnabled_Boolean=" + darkMode_Boolean +
                ", instantLogo_Int=" + instantLogo_Int +
                ", filterName_StringAttributeData=" + filterName_StringAttributeData +
                ", quickFilterClickListener_OnClickListener=" + quickFilterClickListener_OnClickListener +
                "}" + super.toString();
    }

    @Override
    public void bind(QuickFilterItemView object) {
        super.bind(object);
        // A full bind pushes every property, and the name is resolved against the view's context.
        object.setFilterName(filterName_StringAttributeData.toString(object.getContext()));
        object.setQuickFilterClickListener(quickFilterClickListener_OnClickListener);
        object.setActiveStyle(darkMode_Boolean);
        object.setInstantLogo(instantLogo_Int);
        object.setFilterSelected(selected_Boolean);

    }

    @Override
    public void bind(QuickFilterItemView object, EpoxyModel previousModel) {
        // Falls back to a full bind when there is no previous model of this class to diff against,
        // such as a previous model of another type.
        if (!(previousModel instanceof QuickFilterItemViewModel)) {
            bind(object);
            return;
        }
        QuickFilterItemViewModel that = (QuickFilterItemViewModel) previousModel;
        super.bind(object);
        // Each property is set only when it differs from the previous model; if only selected went
        // from false to true, setFilterSelected(true) is the only setter called.
        if (filterName_StringAttributeData != null ? !filterName_StringAttributeData.equals(that.filterName_StringAttributeData) : that.filterName_StringAttributeData != null) {
            object.setFilterName(filterName_StringAttributeData.toString(object.getContext()));
        }
        // The listener is set again only when it switches between null and non-null, so replacing
        // one non-null listener with another leaves the earlier one on the view.
        if ((quickFilterClickListener_OnClickListener == null) != (that.quickFilterClickListener_OnClickListener == null)) {
            object.setQuickFilterClickListener(quickFilterClickListener_OnClickListener);
        }
        if (darkMode_Boolean != that.darkMode_Boolean) {
            object.setActiveStyle(darkMode_Boolean);
        }
        if (instantLogo_Int != that.instantLogo_Int) {
            object.setInstantLogo(instantLogo_Int);
        }
        if (selected_Boolean != that.selected_Boolean) {
            object.setFilterSelected(selected_Boolean);
        }

    }


}
