/*
 * Epoxy model for one last-sale row. It holds a single required PriceDataItem and pushes it into a
 * LastSaleItemView when bound. setPriceData stores the value and marks bit 0 of a BitSet; addTo
 * throws while that bit is unset, and reset clears both the bit and the value. When rebinding
 * against a previous model of this class, the view's setPriceData is called only if the price data
 * differs. handlePostBind then calls onViewBound.
 */
package com.nortevan.offers.lastsale;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.offers.OffersLayoutIds;

import java.util.BitSet;

public class LastSaleItemViewModel extends EpoxyModel<LastSaleItemView> implements GeneratedModel<LastSaleItemView>, LastSaleItemModelBuilder {
    /**
     * Stays null until setPriceData is called. equals, hashCode and the diffing bind all compare
     * this field.
     */
    private LastSaleState.PriceDataItem priceData;
    /**
     * Bit 0 is set once setPriceData succeeds. addTo reads it to require a value.
     */
    private final BitSet priceDataSet = new BitSet(1);

    @Override
    protected int getDefaultLayout() {
        // This is the layout resource used when layout() is not called on the model.
        return OffersLayoutIds.offerRow;
    }

    /**
     * This override and the similar ones below only narrow the return type, so chained calls keep
     * the LastSaleItemViewModel type.
     */
    @Override
    public LastSaleItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public LastSaleItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LastSaleItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LastSaleItemViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public LastSaleItemViewModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public LastSaleItemViewModel id(CharSequence charSequence, CharSequence... others) {
        super.id(charSequence, others);
        return this;
    }

    @Override
    public LastSaleItemViewModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public LastSaleItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentHeight, float percentWidth, int heightPx, int widthPx, LastSaleItemView lastSaleItemView) {
        super.onVisibilityChanged(percentHeight, percentWidth, heightPx, widthPx, lastSaleItemView);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LastSaleItemView lastSaleItemView) {
        super.onVisibilityStateChanged(visibilityState, lastSaleItemView);
    }

    @Override
    public LastSaleItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public LastSaleItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LastSaleItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public LastSaleItemViewModel setPriceData(LastSaleState.PriceDataItem priceDataItem) {
        if (priceDataItem != null) {
            this.priceDataSet.set(0);
            // The Epoxy mutation hook is called before the new value is stored.
            onMutation();
            this.priceData = priceDataItem;
            return this;
        }
        // Null is rejected, so once priceData is set it stays non-null until reset.
        throw new IllegalArgumentException("priceData cannot be null");
    }

    @Override
    public void bind(LastSaleItemView lastSaleItemView) {
        super.bind(lastSaleItemView);
        lastSaleItemView.setPriceData(this.priceData);
    }

    @Override
    public void bind(final LastSaleItemView lastSaleItemView, EpoxyModel previouslyBoundModel) {
        // A previous model of another class has no priceData to compare against, so the full bind
        // runs.
        if (!(previouslyBoundModel instanceof LastSaleItemViewModel)) {
            bind(lastSaleItemView);
            return;
        }
        LastSaleItemViewModel lastSaleItemViewModel = (LastSaleItemViewModel) previouslyBoundModel;
        super.bind(lastSaleItemView);
        LastSaleState.PriceDataItem priceDataItem = this.priceData;
        LastSaleState.PriceDataItem priceDataItem2 = lastSaleItemViewModel.priceData;
        // This is a null-safe inequality test. If the two items are equal, or both are null, the
        // view is left as it is. For example, rebinding with the same PriceDataItem skips
        // setPriceData.
        if (priceDataItem != null ? !priceDataItem.equals(priceDataItem2) : priceDataItem2 != null) {
            lastSaleItemView.setPriceData(this.priceData);
        }
    }

    @Override
    public void unbind(LastSaleItemView lastSaleItemView) {
        super.unbind(lastSaleItemView);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, LastSaleItemView lastSaleItemView, int position) {
        // Epoxy checks that the model's state still matches what it was when the model was added.
        // A change made between adding and binding makes this check fail with the given message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(LastSaleItemView lastSaleItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // onViewBound runs after every bind, whichever bind path was taken.
        lastSaleItemView.onViewBound();
    }

    @Override
    public LastSaleItemViewModel reset() {
        // With the bit cleared, addTo throws again until setPriceData is called.
        this.priceDataSet.clear();
        this.priceData = null;
        super.reset();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always takes the full span count. In a grid of 3 spans, this returns 3.
        return totalSpanCount;
    }

    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The required-value check runs after the model has been handed to the controller, so the
        // exception comes out of addTo itself.
        if (!this.priceDataSet.get(0)) {
            throw new IllegalStateException("A value is required for setPriceData");
        }
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // super.equals compares the base model state. priceData is the one field this class adds
        // to the comparison.
        if (!(obj instanceof LastSaleItemViewModel) || !super.equals(obj)) {
            return false;
        }
        LastSaleItemViewModel lastSaleItemViewModel = (LastSaleItemViewModel) obj;
        lastSaleItemViewModel.getClass();
        LastSaleState.PriceDataItem priceDataItem = this.priceData;
        LastSaleState.PriceDataItem priceDataItem2 = lastSaleItemViewModel.priceData;
        return priceDataItem == null ? priceDataItem2 == null : priceDataItem.equals(priceDataItem2);
    }

    public int hashCode() {
        // The zero terms leave this equal to super.hashCode() times 31 to the fifth power, with
        // int overflow wrapping. priceData then adds its own hash, or 0 when it is null.
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        LastSaleState.PriceDataItem priceDataItem = this.priceData;
        return hashCode + (priceDataItem != null ? priceDataItem.hashCode() : 0);
    }

    public String toString() {
        return "LastSaleItemViewModel_{priceData_PriceDataItem=" + this.priceData + "}" + super.toString();
    }
}
