/*
 * Epoxy model for the add-credit-card row, adding one property, the MviIntent subject, on top of
 * AddPaymentMethodModel. The subject setter calls onMutation before writing so Epoxy can reject a
 * change to a model already added to a controller. Every setter returns this for chaining. equals
 * and hashCode include the subject, so rows that differ only in subject compare unequal, and
 * swapping the subject after addTo changes the hash that the bind checks compare.
 */
package com.zenvavex.goat.checkout.ui.payment.list.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.mvi.MviIntent;

public class AddCreditCardEpoxyModel_ extends AddPaymentMethodModel
        implements GeneratedModel<AddPaymentMethodModel.AddPaymentMethodHolder>, AddCreditCardEpoxyModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo registers the model, then addWithDebugValidation records its hashCode as the
        // baseline when Epoxy's debug validation is on; both bind checks below compare against
        // that baseline.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected AddPaymentMethodHolder createNewHolder(ViewParent parent) {
        return new AddPaymentMethodHolder();
    }

    @Override
    public void handlePostBind(AddPaymentMethodHolder holder, int position) {
        // Recomputes hashCode after binding and fails if it differs from the baseline, which
        // catches a setter called from inside bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, AddPaymentMethodHolder holder, int position) {
        // Same check before binding, which catches a setter called between addTo and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AddCreditCardEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public AddCreditCardEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AddCreditCardEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AddPaymentMethodHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AddPaymentMethodHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public AddCreditCardEpoxyModel_ reset() {
        // The subject is cleared before super.reset, so a reused model keeps no reference to the
        // old subject.
        this.subject = null;
        super.reset();
        return this;
    }

    @Override
    public AddCreditCardEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public AddCreditCardEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(AddPaymentMethodHolder holder) {
        super.unbind(holder);
    }

    @Override
    public AddCreditCardEpoxyModel_ subject(io.reactivex.subjects.PublishSubject<MviIntent> subject) {
        // onMutation runs before the write, so a forbidden change is reported while the old value
        // is still in place.
        onMutation();
        this.subject = subject;
        return this;
    }

    @Override
    public AddCreditCardEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test is on this concrete class, so a plain AddPaymentMethodModel never
        // equals this model, even when the base state matches.
        if (!(o instanceof AddCreditCardEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AddCreditCardEpoxyModel_ that = (AddCreditCardEpoxyModel_) o;
        // Null-aware check: two null subjects match, but a null and a set subject do not.
        if (subject != null ? !subject.equals(that.subject) : that.subject != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31. With a base hash of 1 and a null subject, the result is 31^5
        // = 28629151.
        int result = super.hashCode();
        // four slots that always hash as zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (subject != null ? subject.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddCreditCardEpoxyModel_{subject=" + this.subject + "}" + super.toString();
    }

    @Override
    public AddCreditCardEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AddCreditCardEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AddCreditCardEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AddCreditCardEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AddCreditCardEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }
}
