/*
 * Epoxy model for one payment-method row, layered on BasePaymentMethodModel. Several setters named
 * after builder properties write base properties under other names, so toString labels values by
 * the builder names while equals and hashCode read them through base getters. Each setter calls
 * onMutation before writing and returns this. equals and hashCode cover all eight properties,
 * which Epoxy uses both to diff rows and to detect changes after addTo. reset returns every
 * property to its default before the base reset.
 */
package com.zenvavex.goat.checkout.ui.payment.list.epoxy;

import android.view.ViewParent;

import coil.ImageLoader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.checkout.models.BillingInfo;
import com.zenvavex.goat.mvi.MviIntent;

public class PaymentMethodEpoxyModel_ extends BasePaymentMethodModel
        implements GeneratedModel<BasePaymentMethodModel.PaymentMethodHolder>, PaymentMethodEpoxyModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        // Registers the model, then records its hashCode as the baseline that handlePreBind and
        // handlePostBind check against when debug validation is on.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected PaymentMethodHolder createNewHolder(ViewParent parent) {
        return new PaymentMethodHolder();
    }

    @Override
    public void handlePostBind(PaymentMethodHolder holder, int position) {
        // Fails if binding itself changed any property that hashCode covers.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PaymentMethodHolder holder, int position) {
        // Fails if a property changed between addTo and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public PaymentMethodEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PaymentMethodEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PaymentMethodEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PaymentMethodHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PaymentMethodHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public PaymentMethodEpoxyModel_ reset() {
        // Object properties go back to null and both flags to false. When a property is added, add
        // it here and to equals and hashCode as well, or a reset model would still compare by a
        // stale value.
        this.billingInfo = null;
        super.setSelected(false);
        super.setRadioHidden(false);
        super.setSubText(null);
        this.subject = null;
        super.setKlarnaTag(null);
        super.setFooterText(null);
        this.imageLoader = null;
        // The base reset runs last, after every property of this model has been cleared.
        super.reset();
        return this;
    }

    @Override
    public PaymentMethodEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PaymentMethodEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(PaymentMethodHolder holder) {
        super.unbind(holder);
    }

    @Override
    public PaymentMethodEpoxyModel_ subject(io.reactivex.subjects.PublishSubject<MviIntent> subject) {
        onMutation();
        this.subject = subject;
        return this;
    }

    @Override
    public PaymentMethodEpoxyModel_ billingInfo(BillingInfo billingInfo) {
        // As with every setter here, onMutation runs before the assignment so a change after addTo
        // is caught.
        onMutation();
        this.billingInfo = billingInfo;
        return this;
    }

    @Override
    public PaymentMethodEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test is on this concrete class, so a plain BasePaymentMethodModel never
        // equals it.
        if (!(o instanceof PaymentMethodEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PaymentMethodEpoxyModel_ that = (PaymentMethodEpoxyModel_) o;
        if (billingInfo != null ? !billingInfo.equals(that.billingInfo) : that.billingInfo != null) {
            return false;
        }
        // Both flags are compared directly. The radio-hidden flag is the one that fromSettings
        // sets.
        if (getSelected() != that.getSelected()) {
            return false;
        }
        if (getRadioHidden() != that.getRadioHidden()) {
            return false;
        }
        // Subtext is compared with its own CharSequence equals, so the same text held in two
        // different CharSequence types may not match.
        if (getSubText() != null ? !getSubText().equals(that.getSubText()) : that.getSubText() != null) {
            return false;
        }
        if (subject != null ? !subject.equals(that.subject) : that.subject != null) {
            return false;
        }
        if (getKlarnaTag() != null ? !getKlarnaTag().equals(that.getKlarnaTag()) : that.getKlarnaTag() != null) {
            return false;
        }
        if (getFooterText() != null ? !getFooterText().equals(that.getFooterText()) : that.getFooterText() != null) {
            return false;
        }
        // The image loader is part of equality, so handing a row a different loader instance makes
        // it unequal to the previous row unless that loader's equals says otherwise.
        if (imageLoader != null ? !imageLoader.equals(that.imageLoader) : that.imageLoader != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the field's hash, and overflow wraps silently in
        // int. A base of 1 gives 923521 after the four zero slots, and the later steps wrap. Only
        // stable values for equal state matter.
        int result = super.hashCode();
        // four slots that always hash as zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (billingInfo != null ? billingInfo.hashCode() : 0);
        // A true flag adds 1 and a false one adds 0, so toggling selected alone changes the hash.
        result = 31 * result + (getSelected() ? 1 : 0);
        result = 31 * result + (getRadioHidden() ? 1 : 0);
        result = 31 * result + (getSubText() != null ? getSubText().hashCode() : 0);
        result = 31 * result + (subject != null ? subject.hashCode() : 0);
        result = 31 * result + (getKlarnaTag() != null ? getKlarnaTag().hashCode() : 0);
        result = 31 * result + (getFooterText() != null ? getFooterText().hashCode() : 0);
        result = 31 * result + (imageLoader != null ? imageLoader.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels follow the builder names: the radio-hidden flag prints as fromSettings, the
        // klarna-tag slot as logoUrl and the footer-text slot as learnMoreLink.
        return "PaymentMethodEpoxyModel_{billingInfo=" + this.billingInfo + ", selected=" + getSelected() + ", fromSettings=" + getRadioHidden() + ", subtext=" + getSubText() + ", subject=" + this.subject + ", logoUrl=" + getKlarnaTag() + ", learnMoreLink=" + getFooterText() + ", imgLoader=" + this.imageLoader + "}" + super.toString();
    }

    @Override
    public PaymentMethodEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PaymentMethodEpoxyModel_ selected(boolean selected) {
        // Stored in the base selected property, which reset turns back to false.
        onMutation();
        super.setSelected(selected);
        return this;
    }

    @Override
    public PaymentMethodEpoxyModel_ subtext(CharSequence subtext) {
        onMutation();
        // Stored through setSubText, which reset sets back to null.
        super.setSubText(subtext);
        return this;
    }

    @Override
    public PaymentMethodEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * The logo URL is stored through setKlarnaTag and read back by getKlarnaTag.
     */
    @Override
    public PaymentMethodEpoxyModel_ logoUrl(String logoUrl) {
        onMutation();
        super.setKlarnaTag(logoUrl);
        return this;
    }

    @Override
    public PaymentMethodEpoxyModel_ imgLoader(ImageLoader imgLoader) {
        onMutation();
        // The builder name imgLoader maps to the imageLoader field, which equals and hashCode read
        // directly.
        this.imageLoader = imgLoader;
        return this;
    }

    @Override
    public PaymentMethodEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PaymentMethodEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PaymentMethodEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PaymentMethodEpoxyModel_ fromSettings(boolean fromSettings) {
        onMutation();
        // fromSettings is stored as the base radio-hidden flag, and equals and hashCode read it
        // back through getRadioHidden.
        super.setRadioHidden(fromSettings);
        return this;
    }

    /**
     * learnMoreLink is stored through setFooterText and read back by getFooterText.
     */
    @Override
    public PaymentMethodEpoxyModel_ learnMoreLink(String learnMoreLink) {
        onMutation();
        super.setFooterText(learnMoreLink);
        return this;
    }
}
