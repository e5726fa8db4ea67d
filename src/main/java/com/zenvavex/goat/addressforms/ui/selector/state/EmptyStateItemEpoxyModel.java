/*
 * List model for the empty-state row of the State selector, built on OkButtonModel and its
 * OkButtonHolder. Every builder-style setter returns this same instance, typed as
 * EmptyStateItemEpoxyModel, so calls can be chained. onRetry calls onMutation before it stores the
 * click callback. After addTo places the model in an EpoxyController, handlePreBind and
 * handlePostBind check that nothing changed, so the retry callback must be set before the model is
 * added. Equality and hashing cover the superclass state plus onClickListener.
 */
package com.zenvavex.goat.addressforms.ui.selector.state;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EmptyStateItemEpoxyModel extends OkButtonModel
        implements GeneratedModel<OkButtonModel.OkButtonHolder>, EmptyStateItemModelBuilder {

    @Override
    public void handlePostBind(final OkButtonModel.OkButtonHolder object, int position) {
        // Runs after the bind, so a setter called from inside the bind changes the model's hash
        // and fails this check with the given message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyController, final OkButtonModel.OkButtonHolder object,
            final int position) {
        // Catches changes made after addTo but before the row is bound, comparing against the
        // state recorded when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * This override and the other pass-through setters down to spanSizeOverride only narrow the
     * return type to this class. That keeps onRetry reachable in a chain, and the superclass does
     * the work.
     */
    @Override
    public EmptyStateItemEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EmptyStateItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EmptyStateItemEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EmptyStateItemEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EmptyStateItemEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EmptyStateItemEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EmptyStateItemEpoxyModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EmptyStateItemEpoxyModel layout(@androidx.annotation.LayoutRes
            int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public EmptyStateItemEpoxyModel onRetry(Function0<Unit> onClickListener) {
        // onMutation must come before the assignment: it is the point where a change to a model
        // already added to a controller is detected and rejected.
        this.onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Runs after super.addTo and adds the model with its state recorded, so the pre-bind and
        // post-bind checks have a baseline to compare against.
        addWithDebugValidation(modelCollector);
    }

    @Override
    protected OkButtonModel.OkButtonHolder createNewHolder(ViewParent parent) {
        // Each call returns a fresh holder with no views of its own yet; it gets them when the
        // row's view is bound.
        return new OkButtonModel.OkButtonHolder();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OkButtonModel.OkButtonHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OkButtonModel.OkButtonHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EmptyStateItemEpoxyModel reset() {
        // The callback is cleared before the superclass reset, so a reused model cannot fire the
        // previous row's retry action.
        this.onClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public EmptyStateItemEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EmptyStateItemEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EmptyStateItemEpoxyModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback
            spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(OkButtonModel.OkButtonHolder holder) {
        super.unbind(holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmptyStateItemEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EmptyStateItemEpoxyModel that = (EmptyStateItemEpoxyModel) o;
        // The callbacks are compared with equals. A new lambda passed on each build is usually a
        // different object, so the row then counts as changed even when nothing visible differs.
        if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes in the same field that equals checks, so equal models hash alike. With
        // onClickListener null, the four zero terms and the last term just scale the result:
        // super.hashCode() times 31^5.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists no fields of its own; the superclass text follows the empty braces.
        return "EmptyStateItemEpoxyModel_{"
                + "}"
                + super.toString();
    }
}
