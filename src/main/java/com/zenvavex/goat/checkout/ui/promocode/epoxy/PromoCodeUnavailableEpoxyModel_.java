/*
 * Epoxy model for a read-only promo-code row on PromoCodeReadOnlyModel, with two properties: the
 * PromoCode and the checked state set through selected. Unlike the selectable promo-code model, it
 * carries no listener. Each setter calls onMutation before writing and returns this. equals,
 * hashCode and toString cover both properties, and reset clears both before the base reset.
 */
package com.zenvavex.goat.checkout.ui.promocode.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.promo.code.models.PromoCode;

public class PromoCodeUnavailableEpoxyModel_ extends PromoCodeReadOnlyModel
        implements GeneratedModel<PromoCodeReadOnlyModel.ReadOnlyHolder>, PromoCodeUnavailableEpoxyModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        // Registers the model, then records its hashCode as the baseline for the bind checks when
        // Epoxy's debug validation is on.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected ReadOnlyHolder createNewHolder(ViewParent parent) {
        return new ReadOnlyHolder();
    }

    @Override
    public void handlePostBind(ReadOnlyHolder holder, int position) {
        // Fails if binding changed the promo code or the checked state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ReadOnlyHolder holder, int position) {
        // Fails if either property changed between addTo and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public PromoCodeUnavailableEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PromoCodeUnavailableEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PromoCodeUnavailableEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ReadOnlyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ReadOnlyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public PromoCodeUnavailableEpoxyModel_ reset() {
        // The promo code goes back to null and the checked state to false, and only then does the
        // base reset clear the base state.
        this.promoCode = null;
        super.setChecked(false);
        super.reset();
        return this;
    }

    @Override
    public PromoCodeUnavailableEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PromoCodeUnavailableEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(ReadOnlyHolder holder) {
        super.unbind(holder);
    }

    @Override
    public PromoCodeUnavailableEpoxyModel_ promoCode(PromoCode promoCode) {
        onMutation();
        // onMutation runs before the assignment, so replacing the code after addTo is reported.
        this.promoCode = promoCode;
        return this;
    }

    @Override
    public PromoCodeUnavailableEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PromoCodeUnavailableEpoxyModel_)) {
            // The instanceof test is on this concrete class, so a plain PromoCodeReadOnlyModel
            // never equals it, even with matching base state.
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PromoCodeUnavailableEpoxyModel_ that = (PromoCodeUnavailableEpoxyModel_) o;
        // Null-aware check: two null codes match, but a null and a set code do not.
        if (promoCode != null ? !promoCode.equals(that.promoCode) : that.promoCode != null) {
            return false;
        }
        // The last property is the checked state, compared through isChecked.
        return isChecked() == that.isChecked();
    }

    @Override
    public int hashCode() {
        // Worked case: base 1, null promo code and checked false give 31^6 = 887503681. The same
        // row with checked true gives 887503682.
        int result = super.hashCode();
        // four slots that always hash as zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (promoCode != null ? promoCode.hashCode() : 0);
        result = 31 * result + (isChecked() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The checked state prints under the builder label selected.
        return "PromoCodeUnavailableEpoxyModel_{promoCode=" + this.promoCode + ", selected=" + isChecked() + "}" + super.toString();
    }

    @Override
    public PromoCodeUnavailableEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PromoCodeUnavailableEpoxyModel_ selected(boolean selected) {
        onMutation();
        // selected is stored through setChecked, and isChecked reads it back for equals and
        // hashCode.
        super.setChecked(selected);
        return this;
    }

    @Override
    public PromoCodeUnavailableEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PromoCodeUnavailableEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PromoCodeUnavailableEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PromoCodeUnavailableEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }
}
