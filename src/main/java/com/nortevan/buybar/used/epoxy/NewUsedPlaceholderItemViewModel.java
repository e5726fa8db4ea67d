/*
 * Epoxy model for a view that takes no data, so its identity, equality and hash come only from the
 * base model state such as id and layout. The builder-style setters return this so calls chain,
 * and addTo registers the model with a controller and records it for debug validation. Around each
 * bind, handlePreBind and handlePostBind check that the model has not changed since it was added,
 * and handlePostBind then tells the view it is bound; unbind resets the view's animation.
 */
package com.nortevan.buybar.used.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.buybar.used.BuyBarUsedLayouts;

public class NewUsedPlaceholderItemViewModel extends EpoxyModel<NewUsedPlaceholderItemView> implements GeneratedModel<NewUsedPlaceholderItemView>, IdOnlyModelBuilder {
    @Override
    public void handlePreBind(EpoxyViewHolder holder, NewUsedPlaceholderItemView newUsedPlaceholderItemView, int i) {
        // Compares the model's current state with what was recorded when addTo ran, so a change
        // made between adding and binding is reported before bind runs.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public NewUsedPlaceholderItemViewModel hide() {
        // This override and the others down to spanSizeOverride only delegate to EpoxyModel and
        // narrow the return type, so chained calls keep this model's type.
        super.hide();
        return this;
    }

    @Override
    public NewUsedPlaceholderItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NewUsedPlaceholderItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewUsedPlaceholderItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NewUsedPlaceholderItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NewUsedPlaceholderItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public NewUsedPlaceholderItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NewUsedPlaceholderItemViewModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, NewUsedPlaceholderItemView newUsedPlaceholderItemView) {
        super.onVisibilityChanged(f, f2, i, i2, newUsedPlaceholderItemView);
    }

    @Override
    public void onVisibilityStateChanged(int i, NewUsedPlaceholderItemView newUsedPlaceholderItemView) {
        super.onVisibilityStateChanged(i, newUsedPlaceholderItemView);
    }

    @Override
    public NewUsedPlaceholderItemViewModel reset() {
        super.reset();
        return this;
    }

    @Override
    public NewUsedPlaceholderItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public NewUsedPlaceholderItemViewModel show(boolean shouldShow) {
        super.show(shouldShow);
        return this;
    }

    @Override
    public NewUsedPlaceholderItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(NewUsedPlaceholderItemView newUsedPlaceholderItemView) {
        super.unbind(newUsedPlaceholderItemView);
        // Runs after the base unbind so the view's animation state is reset before the view is
        // recycled or bound to another model.
        newUsedPlaceholderItemView.resetAnimation();
    }

    @Override
    protected int getDefaultLayout() {
        return BuyBarUsedLayouts.NEW_USED_PLACEHOLDER_ITEM;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model is added first and only then recorded for debug validation, which gives the
        // pre- and post-bind checks their baseline.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NewUsedPlaceholderItemViewModel)) {
            return false;
        }
        // With no fields of its own, equality rests on the base model's state alone.
        if (!super.equals(obj)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The added zeros contribute nothing, so the result is super.hashCode() times 31 four
        // times, wrapped to int; a base hash of 1 gives 923521.
        return (((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // Returns the first argument, the total span count, so the item fills a whole row in a
        // grid.
        return i;
    }

    @Override
    public String toString() {
        return "NewUsedPlaceholderItemViewModel_{}" + super.toString();
    }

    @Override
    public void bind(NewUsedPlaceholderItemView newUsedPlaceholderItemView) {
        super.bind(newUsedPlaceholderItemView);
    }

    @Override
    public void bind(NewUsedPlaceholderItemView newUsedPlaceholderItemView, EpoxyModel previousModel) {
        // A previous model of another type, or null, gets a full bind; with the same type there is
        // no attribute to diff, so only the base bind runs.
        if (!(previousModel instanceof NewUsedPlaceholderItemViewModel)) {
            bind(newUsedPlaceholderItemView);
            return;
        }
        super.bind(newUsedPlaceholderItemView);
    }

    @Override
    public void handlePostBind(NewUsedPlaceholderItemView newUsedPlaceholderItemView, int i) {
        // Validation runs first, so a model changed during bind fails before the view's
        // onViewBound is called.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        newUsedPlaceholderItemView.onViewBound();
    }
}
