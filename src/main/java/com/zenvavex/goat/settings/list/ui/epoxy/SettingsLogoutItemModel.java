/*
 * Describes one full-width row of an Epoxy list that shows a SettingsLogoutItemView inflated from
 * epoxy_settings_logout, and carries one optional click listener. Callers set the row up through
 * chained setters and add it to an EpoxyController with addTo. The adapter then binds it to a
 * view, rebinds it against the previous model on updates, and unbinds it when the view is
 * recycled. The listener setter calls onMutation, so the model refuses changes once it has been
 * added. The pre-bind and post-bind hooks check that the model did not change between adding and
 * binding, or during binding. Equality and hashCode look only at whether a listener is set, never
 * at which listener it is.
 */
package com.zenvavex.goat.settings.list.ui.epoxy;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.settings.list.ui.R;

public class SettingsLogoutItemModel extends EpoxyModel<SettingsLogoutItemView>
        implements GeneratedModel<SettingsLogoutItemView>, SettingsItemClickBuilder {

    /**
     * Null means the row has no click handler, and reset sets it back to null.
     */
    private View.OnClickListener itemClickListener = null;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, SettingsLogoutItemView view, int position) {
        // Compares the model with the state it had when it was added; because hashCode counts only
        // whether a listener is present, swapping one non-null listener for another passes this
        // check.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public SettingsLogoutItemModel hide() {
        super.hide();
        return this;
    }

    /**
     * These id overloads only forward to EpoxyModel and return this, typed as the subclass, so
     * calls can be chained; hide, show, layout and spanSizeOverride below do the same.
     */
    @Override
    public SettingsLogoutItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SettingsLogoutItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SettingsLogoutItemModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public SettingsLogoutItemModel id(CharSequence id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SettingsLogoutItemModel id(CharSequence id1, CharSequence... otherIds) {
        super.id(id1, otherIds);
        return this;
    }

    @Override
    public SettingsLogoutItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SettingsLogoutItemModel itemClickListener(View.OnClickListener itemClickListener) {
        // Runs before the assignment, so a model that is already added to a controller throws
        // while its listener is still unchanged.
        onMutation();
        this.itemClickListener = itemClickListener;
        return this;
    }

    @Override
    public SettingsLogoutItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Both visibility callbacks only pass through to the base class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, @NonNull SettingsLogoutItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, @NonNull SettingsLogoutItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public SettingsLogoutItemModel reset() {
        // Clearing the listener before super.reset returns the model to its freshly built state,
        // ready for reuse.
        itemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public SettingsLogoutItemModel show() {
        super.show();
        return this;
    }

    @Override
    public SettingsLogoutItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SettingsLogoutItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void bind(@NonNull SettingsLogoutItemView view) {
        super.bind(view);
        // A null listener is passed on as well, which clears any handler the view was holding.
        view.setClickListener(itemClickListener);
    }

    @Override
    public void bind(@NonNull SettingsLogoutItemView view, EpoxyModel previousModel) {
        // A previous model of any other type, or null, gets a full bind because there is nothing
        // to compare against.
        if (!(previousModel instanceof SettingsLogoutItemModel)) {
            bind(view);
            return;
        }
        SettingsLogoutItemModel that = (SettingsLogoutItemModel) previousModel;
        super.bind(view);
        // The listener is only rebound when it is set or cleared
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            view.setClickListener(itemClickListener);
        }
    }

    @Override
    public void unbind(@NonNull SettingsLogoutItemView view) {
        super.unbind(view);
        // Removing the listener stops a recycled view from calling this row's handler.
        view.setClickListener(null);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_settings_logout;
    }

    @Override
    public void addTo(@NonNull EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SettingsLogoutItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SettingsLogoutItemModel that = (SettingsLogoutItemModel) o;
        // Only whether a listener is set takes part in equality
        return (itemClickListener == null) == (that.itemClickListener == null);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the whole span count, for example 3 in a 3-span grid, so the row fills the full
        // width.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four fixed zero terms precede the listener's presence flag
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // With base hash h the result is h·31^5, plus 1 when a listener is set; for example h = 1
        // gives 28629152, and larger values wrap on int overflow.
        result = 31 * result + (itemClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SettingsLogoutItemViewModel_{itemClickListener_OnClickListener=" + itemClickListener + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(SettingsLogoutItemView view, int position) {
        // Runs the same check after binding, which catches changes made from inside bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
