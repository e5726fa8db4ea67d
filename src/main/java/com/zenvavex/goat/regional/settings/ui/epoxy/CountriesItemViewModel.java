/*
 * Describes one country row in an Epoxy list: chosen state, flag text, country name and click
 * listener, bound to a RegionalSettingsCountriesItemView. Setters call onMutation before changing
 * state and mark flag and country name in a bit set, and addTo refuses a model that lacks either.
 * bind pushes every value to the view. The two-argument bind, given an earlier model of this
 * class, pushes only the values that differ. equals and hashCode follow the same rules as that
 * diff, including comparing the click listener only by whether it is null.
 */
package com.zenvavex.goat.regional.settings.ui.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import com.zenvavex.goat.regional.settings.ui.RegionalSettingsLayouts;

import java.util.BitSet;

public class CountriesItemViewModel extends EpoxyModel<RegionalSettingsCountriesItemView> implements GeneratedModel<RegionalSettingsCountriesItemView>, CountriesItemModelBuilder {
    /**
     * Bits 1 and 2 mark flag and countryName as set; this class sets no other bit, and addTo and
     * reset read and clear them.
     */
    private final BitSet assignedFields = new BitSet(4);
    /**
     * Optional; stays false unless set, and reset restores false.
     */
    private boolean showChoosedIcon_Boolean = false;
    /**
     * Holds the text until bind resolves it against the view's Context; reset swaps in a new empty
     * instance.
     */
    private StringAttributeData flag_StringAttributeData = new StringAttributeData();
    private StringAttributeData countryName_StringAttributeData = new StringAttributeData();
    private View.OnClickListener itemClickListener_OnClickListener = null;

    /**
     * Epoxy compares the model's state with its state when it was added to a controller, and fails
     * with this message if it changed before binding; handlePostBind runs the same check after
     * binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, RegionalSettingsCountriesItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void handlePostBind(RegionalSettingsCountriesItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * This and the other id, layout, hide, show and spanSizeOverride overrides only delegate to
     * EpoxyModel and return this class, so a chain can keep calling the row setters.
     */
    @Override
    public CountriesItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CountriesItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CountriesItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CountriesItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CountriesItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CountriesItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CountriesItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CountriesItemViewModel showChoosedIcon(boolean chosen) {
        // Called before each change so Epoxy can reject edits to a model that is already added.
        onMutation();
        this.showChoosedIcon_Boolean = chosen;
        return this;
    }

    @Override
    public CountriesItemViewModel flag(CharSequence flag) {
        onMutation();
        // The bit is set before the null check; a null flag throws IllegalArgumentException and
        // leaves the stored text unchanged.
        assignedFields.set(1);
        if (flag == null) {
            throw new IllegalArgumentException("flag cannot be null");
        }
        this.flag_StringAttributeData.setValue(flag);
        return this;
    }

    @Override
    public CountriesItemViewModel countryName(CharSequence countryName) {
        onMutation();
        assignedFields.set(2);
        if (countryName == null) {
            throw new IllegalArgumentException("countryName cannot be null");
        }
        this.countryName_StringAttributeData.setValue(countryName);
        return this;
    }

    @Override
    public CountriesItemViewModel itemClickListener(
            View.OnClickListener itemClickListener) {
        onMutation();
        // Null is accepted and clears the listener; this field is not tracked in assignedFields.
        this.itemClickListener_OnClickListener = itemClickListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added before the required-field checks, so a missing flag or name throws
        // IllegalStateException only after addition, and flag is checked first.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFields.get(1)) {
            throw new IllegalStateException("A value is required for setFlag");
        }
        if (!assignedFields.get(2)) {
            throw new IllegalStateException("A value is required for setCountryName");
        }
    }

    @Override
    public void bind(RegionalSettingsCountriesItemView object) {
        // Resolves each text with the view's Context and sets all four values, including a null
        // listener.
        super.bind(object);
        object.setFlag(flag_StringAttributeData.toString(object.getContext()));
        object.setCountryName(countryName_StringAttributeData.toString(object.getContext()));
        object.setChosen(showChoosedIcon_Boolean);
        object.setItemClickListener(itemClickListener_OnClickListener);
    }

    @Override
    public void bind(RegionalSettingsCountriesItemView object,
            EpoxyModel previousModel) {
        // A previous model of any other type falls back to the full bind.
        if (!(previousModel instanceof CountriesItemViewModel)) {
            bind(object);
            return;
        }
        CountriesItemViewModel that = (CountriesItemViewModel) previousModel;
        super.bind(object);
        // Example: if the previous model has the same flag and name but chosen false, and this one
        // has chosen true, only setChosen(true) runs.
        if (this.flag_StringAttributeData != null ? !this.flag_StringAttributeData.equals(that.flag_StringAttributeData) : that.flag_StringAttributeData != null) {
            object.setFlag(flag_StringAttributeData.toString(object.getContext()));
        }
        if (this.countryName_StringAttributeData != null ? !this.countryName_StringAttributeData.equals(that.countryName_StringAttributeData) : that.countryName_StringAttributeData != null) {
            object.setCountryName(countryName_StringAttributeData.toString(object.getContext()));
        }
        if (this.showChoosedIcon_Boolean != that.showChoosedIcon_Boolean) {
            object.setChosen(showChoosedIcon_Boolean);
        }
        // Listeners are compared only by null-ness, so replacing one non-null listener with
        // another does not call setItemClickListener here.
        if ((this.itemClickListener_OnClickListener == null) != (that.itemClickListener_OnClickListener == null)) {
            object.setItemClickListener(itemClickListener_OnClickListener);
        }
    }

    @Override
    public void unbind(RegionalSettingsCountriesItemView object) {
        // Clears the listener so a recycled view does not keep this row's handler.
        super.unbind(object);
        object.setItemClickListener((View.OnClickListener) null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            RegionalSettingsCountriesItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, RegionalSettingsCountriesItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public CountriesItemViewModel reset() {
        // Clears the required-field bits and restores every default, with new StringAttributeData
        // instances, before EpoxyModel resets its own state.
        assignedFields.clear();
        showChoosedIcon_Boolean = false;
        flag_StringAttributeData = new StringAttributeData();
        countryName_StringAttributeData = new StringAttributeData();
        itemClickListener_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public CountriesItemViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Always spans the full row: with a total span count of 3 it returns 3, whatever the position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public CountriesItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CountriesItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public CountriesItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return RegionalSettingsLayouts.countriesItemLayoutId;
    }

    @Override
    public String toString() {
        return "RegionalSettingsCountriesItemViewModel_{showChoosedIcon_Boolean=" + showChoosedIcon_Boolean
                + ", flag_StringAttributeData=" + flag_StringAttributeData
                + ", countryName_StringAttributeData=" + countryName_StringAttributeData
                + ", itemClickListener_OnClickListener=" + itemClickListener_OnClickListener
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Requires EpoxyModel's own equality first, then applies the same field rules as the
        // two-argument bind, so two models whose listeners are both non-null stay equal.
        if (o == this) return true;
        if (!(o instanceof CountriesItemViewModel)) return false;
        if (!super.equals(o)) return false;
        CountriesItemViewModel that = (CountriesItemViewModel) o;
        if (showChoosedIcon_Boolean != that.showChoosedIcon_Boolean) {
            return false;
        }
        if (flag_StringAttributeData != null ? !flag_StringAttributeData.equals(that.flag_StringAttributeData) : that.flag_StringAttributeData != null) {
            return false;
        }
        if (countryName_StringAttributeData != null ? !countryName_StringAttributeData.equals(that.countryName_StringAttributeData) : that.countryName_StringAttributeData != null) {
            return false;
        }
        if ((itemClickListener_OnClickListener == null) != (that.itemClickListener_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four fixed empty slots ahead of the model's own fields
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Each field folds in by multiplying by 31 with int wraparound, so after the four zero
        // slots the parent hash has been scaled by 31^4 = 923521. The listener adds only 1 or 0,
        // which keeps hashCode consistent with equals.
        result = 31 * result + (showChoosedIcon_Boolean ? 1 : 0);
        result = 31 * result + (flag_StringAttributeData != null ? flag_StringAttributeData.hashCode() : 0);
        result = 31 * result + (countryName_StringAttributeData != null ? countryName_StringAttributeData.hashCode() : 0);
        result = 31 * result + (itemClickListener_OnClickListener != null ? 1 : 0);
        return result;
    }
}
