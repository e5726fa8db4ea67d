/*
 * Describes one full-width authenticity banner row for an Epoxy list, carrying only an optional
 * SimpleListener. The setters, including clickListener and the id overloads, return this so calls
 * chain. addTo hands the model to an EpoxyController and records its state, and the pre- and
 * post-bind hooks check that no setter changed it afterwards. bind pushes the listener into the
 * view, the two-argument bind pushes it only when its presence differs from the previously bound
 * model, and unbind clears it so a recycled view keeps no old listener.
 */
package com.nortevan.buybar.used.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.buybar.used.BuyBarUsedLayouts;

/**
 * Epoxy model for {@link AuthenticityBannerItemView}.
 */
public class AuthenticityBannerItemViewModel extends EpoxyModel<AuthenticityBannerItemView> implements GeneratedModel<AuthenticityBannerItemView>, AuthenticityBannerModelBuilder {
    /**
     * Optional, and null means the banner gets no click handler; reset and unbind both return to
     * that state.
     */
    private SimpleListener clickListener = null;

    @Override
    public void handlePostBind(AuthenticityBannerItemView AuthenticityBannerItemView, int position) {
        // Runs after the view was bound, so a setter called from inside bind trips this check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, AuthenticityBannerItemView AuthenticityBannerItemView, int position) {
        // Compares the model against the state that addWithDebugValidation recorded in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AuthenticityBannerItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public AuthenticityBannerItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AuthenticityBannerItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AuthenticityBannerItemViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public AuthenticityBannerItemViewModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public AuthenticityBannerItemViewModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public AuthenticityBannerItemViewModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public AuthenticityBannerItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AuthenticityBannerItemView AuthenticityBannerItemView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, AuthenticityBannerItemView);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AuthenticityBannerItemView authenticityBannerItemView) {
        super.onVisibilityStateChanged(visibilityState, authenticityBannerItemView);
    }

    @Override
    public AuthenticityBannerItemViewModel reset() {
        // Cleared before super.reset so a reused model starts with no listener.
        this.clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public AuthenticityBannerItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public AuthenticityBannerItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AuthenticityBannerItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(AuthenticityBannerItemView AuthenticityBannerItemView) {
        super.unbind(AuthenticityBannerItemView);
        // Drops the listener so the recycled view cannot call back into a model it no longer
        // shows.
        AuthenticityBannerItemView.setClickListener(null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the controller and the model's state at add time; handlePreBind and
        // handlePostBind compare against this record.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AuthenticityBannerItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AuthenticityBannerItemViewModel other = (AuthenticityBannerItemViewModel) obj;
        other.getClass();
        // Only the presence of a listener counts, so two models with different non-null listeners
        // are equal and swapping one lambda for another does not force a rebind.
        return (this.clickListener == null) == (other.clickListener == null);
    }

    @Override
    protected int getDefaultLayout() {
        return BuyBarUsedLayouts.authenticityBannerItemView;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full count makes the banner span an entire row, for example 2 of 2 columns
        // in a two-column grid.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        // Works out to super.hashCode()·31^5 plus 1 when a listener is set, wrapping on int
        // overflow; for example, a super hash of 2 with a listener gives 2·28629151 + 1 =
        // 57258303.
        return ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AuthenticityBannerItemViewModel_{clickListener_AuthenticityBannerClickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public void bind(AuthenticityBannerItemView AuthenticityBannerItemView) {
        super.bind(AuthenticityBannerItemView);
        // Pushed on every full bind, null included, so a reused view loses any listener from its
        // previous item.
        AuthenticityBannerItemView.setClickListener(this.clickListener);
    }

    @Override
    public void bind(AuthenticityBannerItemView AuthenticityBannerItemView, EpoxyModel authenticityBannerItemViewModel) {
        // A previous model of another type gives nothing to diff against, so this falls back to a
        // full bind.
        if (!(authenticityBannerItemViewModel instanceof AuthenticityBannerItemViewModel)) {
            bind(AuthenticityBannerItemView);
            return;
        }
        AuthenticityBannerItemViewModel other = (AuthenticityBannerItemViewModel) authenticityBannerItemViewModel;
        super.bind(AuthenticityBannerItemView);
        // Mirrors equals: a replaced listener with the same null-ness is not re-applied, and the
        // view keeps the one it had.
        if ((this.clickListener == null) != (other.clickListener == null)) {
            AuthenticityBannerItemView.setClickListener(this.clickListener);
        }
    }

    @Override
    public AuthenticityBannerItemViewModel clickListener(SimpleListener simpleListener) {
        // onMutation lets Epoxy detect this setter being called after the model was added to a
        // controller.
        onMutation();
        this.clickListener = simpleListener;
        return this;
    }
}
