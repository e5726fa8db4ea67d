/*
 * Epoxy model for a selectable promo-code row on PromoCodeModel, with three properties: the
 * PromoCode, the checked state set through selected, and a PromoCodeListener. Each setter calls
 * onMutation first and returns this. equals and hashCode cover all three properties, so a change
 * to any of them makes Epoxy rebind the row and lets its debug checks catch changes made after
 * addTo. reset clears the three properties before the base reset.
 */
package com.zenvavex.goat.checkout.ui.promocode.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.promo.code.models.PromoCode;

public class PromoCodeEpoxyModel_ extends PromoCodeModel
        implements GeneratedModel<PromoCodeModel.PromoCodeHolder>, PromoCodeEpoxyModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model, then records its hashCode as the baseline for the two bind checks
        // when debug validation is on.
        addWithDebugValidation(controller);
    }

    @Override
    protected PromoCodeHolder createNewHolder(ViewParent parent) {
        return new PromoCodeHolder();
    }

    @Override
    public void handlePostBind(PromoCodeHolder holder, int position) {
        // Fails if binding changed the promo code, the checked state or the listener.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PromoCodeHolder holder, int position) {
        // Fails if one of those properties changed between addTo and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public PromoCodeEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PromoCodeEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PromoCodeEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PromoCodeHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PromoCodeHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public PromoCodeEpoxyModel_ reset() {
        // The promo code and listener go back to null and the checked state to false, and only
        // then does the base reset run.
        this.promoCode = null;
        super.setChecked(false);
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public PromoCodeEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PromoCodeEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(PromoCodeHolder holder) {
        super.unbind(holder);
    }

    @Override
    public PromoCodeEpoxyModel_ listener(PromoCodeListener listener) {
        // The listener is part of equality, so passing a new listener instance on each build makes
        // the row unequal to its previous version unless the listener's equals matches.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public PromoCodeEpoxyModel_ promoCode(PromoCode promoCode) {
        onMutation();
        // onMutation runs before the assignment, so replacing the code after addTo is caught.
        this.promoCode = promoCode;
        return this;
    }

    @Override
    public PromoCodeEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test is on this concrete class, so a plain PromoCodeModel never equals
        // it.
        if (!(o instanceof PromoCodeEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PromoCodeEpoxyModel_ that = (PromoCodeEpoxyModel_) o;
        if (promoCode != null ? !promoCode.equals(that.promoCode) : that.promoCode != null) {
            return false;
        }
        // The checked state set by selected is compared through isChecked.
        if (isChecked() != that.isChecked()) {
            return false;
        }
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked case: base 1, null promo code, checked true and null listener. The four zero
        // slots give 923521, the null code 28629151, checked 887503682, and the final step wraps
        // 27512614142 to 1742810366.
        int result = super.hashCode();
        // four slots that always hash as zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (promoCode != null ? promoCode.hashCode() : 0);
        result = 31 * result + (isChecked() ? 1 : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The checked state is printed under the label selected, the builder's name for it.
        return "PromoCodeEpoxyModel_{promoCode=" + this.promoCode + ", selected=" + isChecked() + ", listener=" + this.listener + "}" + super.toString();
    }

    @Override
    public PromoCodeEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PromoCodeEpoxyModel_ selected(boolean selected) {
        onMutation();
        // selected is stored through setChecked, so isChecked reads it back for equals, hashCode
        // and toString.
        super.setChecked(selected);
        return this;
    }

    @Override
    public PromoCodeEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PromoCodeEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PromoCodeEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PromoCodeEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }
}
