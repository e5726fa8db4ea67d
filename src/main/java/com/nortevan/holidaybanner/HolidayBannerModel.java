/*
 * Epoxy model that binds one click listener onto a HolidayShippingBanner view and offers
 * builder-style setters that each return this. bind passes the listener set through
 * setClickListener to the view, and unbind clears it again. Equality and hashing look only at
 * whether a listener is present, and the diffing bind(object, previousModel) compares the same
 * thing, so swapping one non-null listener for another changes neither. Epoxy's validation hooks
 * check that the model does not change between addTo and the end of binding.
 */
package com.nortevan.holidaybanner;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class HolidayBannerModel extends EpoxyModel<HolidayShippingBanner> implements GeneratedModel<HolidayShippingBanner>, HolidayBannerModelBuilder {
    /**
     * Listener handed to the view on bind; null means none, and reset puts null back.
     */
    private BannerListener clickListener_OnHolidayShippingBannerClickListener = null;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, HolidayShippingBanner object, int position) {
        // Runs before binding; Epoxy throws with this message if the model's state differs from
        // its state when it was added to a controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(HolidayShippingBanner holder, int position) {
        // Repeats the check after bind, so it also catches changes made during bind itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public HolidayBannerModel hide() {
        super.hide();
        return this;
    }

    @Override
    public HolidayBannerModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HolidayBannerModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HolidayBannerModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HolidayBannerModel id(CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public HolidayBannerModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HolidayBannerModel id(Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public HolidayBannerModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return HolidayBannerLayouts.defaultLayout;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HolidayShippingBanner object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HolidayShippingBanner object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HolidayBannerModel reset() {
        // The listener is cleared before super.reset() restores the base model's defaults.
        this.clickListener_OnHolidayShippingBannerClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public HolidayBannerModel show() {
        super.show();
        return this;
    }

    @Override
    public HolidayBannerModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HolidayBannerModel setClickListener(BannerListener BannerListener) {
        // onMutation runs before the assignment so that Epoxy can reject changes made after the
        // model was added to a controller.
        onMutation();
        this.clickListener_OnHolidayShippingBannerClickListener = BannerListener;
        return this;
    }

    @Override
    public HolidayBannerModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(HolidayShippingBanner object) {
        super.unbind(object);
        // Clearing the listener stops a recycled view from invoking this model's callback.
        object.setClickListener(null);
    }

    @Override
    public void addTo(EpoxyController q) {
        super.addTo(q);
        // Adds the model normally, then registers it for debug validation so later mutations can
        // be detected.
        addWithDebugValidation(q);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HolidayBannerModel)) return false;
        if (!super.equals(o)) return false;
        HolidayBannerModel that = (HolidayBannerModel) o;
        // Compares only whether a listener is present: two models with different non-null
        // listeners are equal, and so are two models without one.
        return this.clickListener_OnHolidayShippingBannerClickListener == null == (that.clickListener_OnHolidayShippingBannerClickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each of the four zero terms only multiplies by 31; with base hash h and a listener
        // present the result is 31^5·h + 1, wrapping on int overflow.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (clickListener_OnHolidayShippingBannerClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HolidayShippingBannerModel_{clickListener_OnHolidayShippingBannerClickListener=" + clickListener_OnHolidayShippingBannerClickListener + "}" + super.toString();
    }

    @Override
    public void bind(HolidayShippingBanner object) {
        super.bind(object);
        object.setClickListener(clickListener_OnHolidayShippingBannerClickListener);
    }

    @Override
    public void bind(HolidayShippingBanner object, EpoxyModel previousModel) {
        if (!(previousModel instanceof HolidayBannerModel)) {
            // A previous model of another type gives nothing to diff against, so a full bind sets
            // the listener.
            bind(object);
            return;
        }
        HolidayBannerModel that = (HolidayBannerModel) previousModel;
        super.bind(object);
        // Sets the listener only when it changes between null and non-null; otherwise the view
        // keeps the listener set by the previous model.
        if ((clickListener_OnHolidayShippingBannerClickListener == null) != (that.clickListener_OnHolidayShippingBannerClickListener == null)) {
            object.setClickListener(clickListener_OnHolidayShippingBannerClickListener);
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the whole row: in a grid with 3 spans this returns 3, so the banner covers every
        // column.
        return totalSpanCount;
    }
}
