/*
 * Describes one offer row in an Epoxy list and pushes its values into an OffersItemView. The row
 * holds an Offer, expiration and auction-end date texts, and an optional click listener. Setters
 * store a value, call onMutation and return the model for chaining; offer is mandatory, and a
 * BitSet tracks it for addTo to check. Binding either sets every attribute or, given a previous
 * model of this type, only those that changed, and afterwards handlePostBind calls bindOffer.
 * equals and hashCode cover the same attributes that the diff bind compares.
 */
package com.zenvavex.goat.user.offers.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.zenvavex.goat.user.offers.models.domain.Offer;
import com.zenvavex.goat.user.offers.ui.OffersLayoutId;

import java.util.BitSet;

public class OffersItemViewModel extends EpoxyModel<OffersItemView>
        implements
        GeneratedModel<OffersItemView>, OffersItemViewModelBuilder {
    /**
     * Bit 0 records that offer() was called; addTo checks it and reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
    private  Offer offer;
    /**
     * Both dates start as StringAttributeData holding null and are filled through setValue. bind
     * resolves them against the view's Context.
     */
    private  StringAttributeData expirationDate= new StringAttributeData(null);
    private  StringAttributeData auctionEndDate= new StringAttributeData(null);
    /**
     * Only the listener's presence counts in equals, hashCode and the diff bind, not which
     * listener it is.
     */
    private OfferClickListener offerClickListener = null;

    /**
     * Runs after bind. It re-validates that the model is unchanged, then calls bindOffer so the
     * view acts on all the values the setters just stored.
     */
    @Override
    public void handlePostBind(final OffersItemView object, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        object.bindOffer();
    }

    /**
     * The full bind pushes every attribute. It is used on a first bind, and also when the previous
     * model is of another type.
     */
    @Override
    public void bind(final OffersItemView epoxyModelHolder) {
        super.bind(epoxyModelHolder);
        epoxyModelHolder.setAuctionEndDate(auctionEndDate.toString(epoxyModelHolder.getContext()));
        epoxyModelHolder.setOffer(offer);
        epoxyModelHolder.setOfferClickListener(offerClickListener);
        epoxyModelHolder.setExpirationDate(expirationDate.toString(epoxyModelHolder.getContext()));
    }

    /**
     * Diff bind: only attributes that differ from the previous model are pushed, so an unchanged
     * offer is not set again on the view.
     */
    @Override
    public void bind(final OffersItemView epoxyModelHolder, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof OffersItemViewModel)) {
            bind(epoxyModelHolder);
            return;
        }
        OffersItemViewModel that = (OffersItemViewModel) previousModel;
        super.bind(epoxyModelHolder);
        if (this.auctionEndDate != null ? !this.auctionEndDate.equals(that.auctionEndDate) : that.auctionEndDate != null) {
            epoxyModelHolder.setAuctionEndDate(auctionEndDate.toString(epoxyModelHolder.getContext()));
        }
        if (this.offer != null ? !this.offer.equals(that.offer) : that.offer != null) {
            epoxyModelHolder.setOffer(offer);
        }
        // Swapping one non-null listener for another calls no setter here, so the view keeps the
        // listener it already has.
        if ((this.offerClickListener == null) != (that.offerClickListener == null)) {
            epoxyModelHolder.setOfferClickListener(offerClickListener);
        }
        if (this.expirationDate != null ? !this.expirationDate.equals(that.expirationDate) : that.expirationDate != null) {
            epoxyModelHolder.setExpirationDate(expirationDate.toString(epoxyModelHolder.getContext()));
        }
    }

    /**
     * The show, hide, id, layout and spanSizeOverride overrides delegate to EpoxyModel and return
     * this, typed as OffersItemViewModel, so calls can chain.
     */
    @Override
    public OffersItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public OffersItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OffersItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OffersItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OffersItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OffersItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OffersItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OffersItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OffersItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OffersItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public OffersItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Used when no layout(int) call has set a layout.
     */
    @Override protected int getDefaultLayout() {
        return OffersLayoutId.OFFERS_LAYOUT;
    }

    /**
     * A null offer is rejected at once. Otherwise bit 0 is set and onMutation runs, which lets
     * Epoxy's validation catch a model changed after being added.
     */
    @Override
    public OffersItemViewModel offer(Offer offer) {
        if (offer == null) {
            throw new IllegalArgumentException("offer cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.offer = offer;
        return this;
    }

    /**
     * The dates and the listener accept null and are optional; they never touch the
     * assigned-attribute bits.
     */
    @Override
    public OffersItemViewModel expirationDate(CharSequence expirationDate) {
        onMutation();
        this.expirationDate.setValue(expirationDate);
        return this;
    }

    @Override
    public OffersItemViewModel auctionEndDate(CharSequence auctionEndDate) {
        onMutation();
        this.auctionEndDate.setValue(auctionEndDate);
        return this;
    }

    @Override
    public OffersItemViewModel offerClickListener(OfferClickListener offerClickListener) {
        onMutation();
        this.offerClickListener = offerClickListener;
        return this;
    }

    /**
     * Clears the listener and the views so a recycled view holds no reference to this model's
     * listener.
     */
    @Override
    public void unbind(OffersItemView object) {
        super.unbind(object);
        object.setOfferClickListener(null);
        object.clearViews();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OffersItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OffersItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Always spans the full row: in a grid of 3 spans, the item takes 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Throws IllegalStateException if offer() was never called since construction or the last
     * reset.
     */
    @Override public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setOffer");
        }
    }

    /**
     * Equality covers super's fields, the offer, both dates and listener presence. Epoxy diffing
     * relies on it, so a new attribute belongs here, in hashCode and in the diff bind.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OffersItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OffersItemViewModel that = (OffersItemViewModel) o;
        if (offer != null ? !offer.equals(that.offer) : that.offer != null) {
            return false;
        }
        if (expirationDate != null ? !expirationDate.equals(that.expirationDate) : that.expirationDate != null) {
            return false;
        }
        if (auctionEndDate != null ? !auctionEndDate.equals(that.auctionEndDate) : that.auctionEndDate != null) {
            return false;
        }
        if ((offerClickListener == null) != (that.offerClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant zero terms precede the attribute hashes
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // After the four zero terms, the result is super.hashCode() times 923521 (31^4), wrapping
        // on int overflow. The listener then adds only 1 or 0, which matches equals.
        result = 31 * result + (offer != null ? offer.hashCode() : 0);
        result = 31 * result + (expirationDate != null ? expirationDate.hashCode() : 0);
        result = 31 * result + (auctionEndDate != null ? auctionEndDate.hashCode() : 0);
        result = 31 * result + (offerClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OffersItemViewModel_{" +
                "offer_Offer=" + offer +
                ", expirationDate_StringAttributeData=" + expirationDate +
                ", auctionEndDate_StringAttributeData=" + auctionEndDate +
                ", offerClickListener_OffersEpoxyClickListener=" + offerClickListener +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final OffersItemView object,
                              final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    /**
     * Restores the initial state and clears the offer bit, so addTo fails again until offer() is
     * called.
     */
    @Override
    public OffersItemViewModel reset() {
        assignedAttributes_epoxyGeneratedModel.clear();
        offer = null;
        expirationDate= new StringAttributeData(null);
        auctionEndDate= new StringAttributeData(null);
        offerClickListener = null;
        super.reset();
        return this;
    }
}
