/*
 * Epoxy model that holds a product title and subtitle and shows them on a UsedOutOfStockItemView.
 * Both setters call onMutation, mark a bit in requiredFlags and reject null, and addTo throws
 * unless both bits are set. equals and hashCode combine the base model state with both text
 * values. bind sets both texts, while bind with a previous model of the same type sets only those
 * that differ; unbind adds nothing beyond the base class.
 */
package com.nortevan.buybar.used.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.nortevan.buybar.used.BuyBarUsedLayouts;

import java.util.BitSet;

public class UsedOutOfStockItemViewModel extends EpoxyModel<UsedOutOfStockItemView> implements GeneratedModel<UsedOutOfStockItemView>, UsedOutOfStockItemViewBuilder {
    // Tracks which required attributes have been set
    private final BitSet requiredFlags = new BitSet(2);
    /**
     * Both texts are held as StringAttributeData and turned into text against the view's Context
     * when bound.
     */
    private StringAttributeData productTitle_StringAttributeData = new StringAttributeData();
    private StringAttributeData productSubtitle_StringAttributeData = new StringAttributeData();

    @Override
    public void handlePreBind(EpoxyViewHolder holder, UsedOutOfStockItemView usedOutOfStockItemView, int i) {
        // Compares the model's state with what addTo recorded, so a change between adding and
        // binding is reported here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public UsedOutOfStockItemViewModel hide() {
        // This override and the other base-model overrides only delegate and narrow the return
        // type so chained calls keep this model's type.
        super.hide();
        return this;
    }

    @Override
    public UsedOutOfStockItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UsedOutOfStockItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UsedOutOfStockItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UsedOutOfStockItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UsedOutOfStockItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UsedOutOfStockItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UsedOutOfStockItemViewModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, UsedOutOfStockItemView usedOutOfStockItemView) {
        super.onVisibilityChanged(f, f2, i, i2, usedOutOfStockItemView);
    }

    @Override
    public void onVisibilityStateChanged(int i, UsedOutOfStockItemView usedOutOfStockItemView) {
        super.onVisibilityStateChanged(i, usedOutOfStockItemView);
    }

    @Override
    public UsedOutOfStockItemViewModel productSubtitle(CharSequence charSequence) {
        onMutation();
        // Bit 1 belongs to the subtitle; like the title's bit it is set before the null check, so
        // a null argument marks the bit even though the call throws.
        this.requiredFlags.set(1);
        if (charSequence == null) {
            throw new IllegalArgumentException("productSubtitle cannot be null");
        }
        this.productSubtitle_StringAttributeData.setValue(charSequence);
        return this;
    }

    @Override
    public UsedOutOfStockItemViewModel productTitle(CharSequence charSequence) {
        onMutation();
        // Bit 0 marks the title.
        this.requiredFlags.set(0);
        if (charSequence == null) {
            throw new IllegalArgumentException("productTitle cannot be null");
        }
        this.productTitle_StringAttributeData.setValue(charSequence);
        return this;
    }

    @Override
    public UsedOutOfStockItemViewModel reset() {
        // With the bits cleared, addTo fails again until both texts are set anew; the data objects
        // are replaced rather than cleared.
        this.requiredFlags.clear();
        this.productTitle_StringAttributeData = new StringAttributeData();
        this.productSubtitle_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public UsedOutOfStockItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public UsedOutOfStockItemViewModel show(boolean shouldShow) {
        super.show(shouldShow);
        return this;
    }

    @Override
    public UsedOutOfStockItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(UsedOutOfStockItemView usedOutOfStockItemView) {
        // Only the base unbind runs; no view state is cleared here.
        super.unbind(usedOutOfStockItemView);
    }

    @Override
    protected int getDefaultLayout() {
        return BuyBarUsedLayouts.USED_OUT_OF_STOCK_ITEM;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The subtitle is checked first, so a model with neither text set reports
        // setProductSubtitle, and one with only the subtitle set reports setProductTitle.
        if (!this.requiredFlags.get(1)) {
            throw new IllegalStateException("A value is required for setProductSubtitle");
        } else if (!this.requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for setProductTitle");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UsedOutOfStockItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        UsedOutOfStockItemViewModel usedOutOfStockItemViewModel = (UsedOutOfStockItemViewModel) obj;
        StringAttributeData titleData = this.productTitle_StringAttributeData;
        // Title and then subtitle are compared, each null-aware, so a null on both sides counts as
        // equal.
        if (titleData == null ? usedOutOfStockItemViewModel.productTitle_StringAttributeData != null : !titleData.equals(usedOutOfStockItemViewModel.productTitle_StringAttributeData)) {
            return false;
        }
        StringAttributeData subtitleData = this.productSubtitle_StringAttributeData;
        StringAttributeData otherSubtitleData = usedOutOfStockItemViewModel.productSubtitle_StringAttributeData;
        if (subtitleData != null) {
            return subtitleData.equals(otherSubtitleData);
        }
        return otherSubtitleData == null;
    }

    @Override
    public int hashCode() {
        // The zeros add nothing, so this is the base hash times 31 five times; a base hash of 1
        // gives 28629151, and with both text hashes 0 the result becomes 887503681.
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        StringAttributeData titleData = this.productTitle_StringAttributeData;
        int i = 0;
        int hashCode2 = (hashCode + (titleData != null ? titleData.hashCode() : 0)) * 31;
        StringAttributeData subtitleData = this.productSubtitle_StringAttributeData;
        if (subtitleData != null) {
            i = subtitleData.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // Returns the first argument, the total span count, so the item fills a whole row in a
        // grid.
        return i;
    }

    @Override
    public String toString() {
        return "UsedOutOfStockItemViewModel_{productTitle_StringAttributeData=" + this.productTitle_StringAttributeData + ", productSubtitle_StringAttributeData=" + this.productSubtitle_StringAttributeData + "}" + super.toString();
    }

    @Override
    public void bind(UsedOutOfStockItemView usedOutOfStockItemView) {
        // The subtitle is set before the title, each turned into text with the view's Context.
        super.bind(usedOutOfStockItemView);
        usedOutOfStockItemView.setProductSubtitle(this.productSubtitle_StringAttributeData.toString(usedOutOfStockItemView.getContext()));
        usedOutOfStockItemView.setProductTitle(this.productTitle_StringAttributeData.toString(usedOutOfStockItemView.getContext()));
    }

    @Override
    public void bind(UsedOutOfStockItemView usedOutOfStockItemView, EpoxyModel previousModel) {
        // A null previous model or one of another type gives no baseline to diff, so a full bind
        // runs.
        if (!(previousModel instanceof UsedOutOfStockItemViewModel)) {
            bind(usedOutOfStockItemView);
            return;
        }
        UsedOutOfStockItemViewModel usedOutOfStockItemViewModel = (UsedOutOfStockItemViewModel) previousModel;
        // Only the base bind here; each text below is set just when it differs from the previous
        // model's.
        super.bind(usedOutOfStockItemView);
        StringAttributeData subtitleData = this.productSubtitle_StringAttributeData;
        if (subtitleData != null ? !subtitleData.equals(usedOutOfStockItemViewModel.productSubtitle_StringAttributeData) : usedOutOfStockItemViewModel.productSubtitle_StringAttributeData != null) {
            usedOutOfStockItemView.setProductSubtitle(this.productSubtitle_StringAttributeData.toString(usedOutOfStockItemView.getContext()));
        }
        StringAttributeData titleData = this.productTitle_StringAttributeData;
        StringAttributeData otherTitleData = usedOutOfStockItemViewModel.productTitle_StringAttributeData;
        // A non-null title is sent to the view only when it differs from the previous model's
        // title.
        if (titleData != null) {
            if (!titleData.equals(otherTitleData)) {
                usedOutOfStockItemView.setProductTitle(this.productTitle_StringAttributeData.toString(usedOutOfStockItemView.getContext()));
            }
        } else if (otherTitleData != null) {
            usedOutOfStockItemView.setProductTitle(titleData.toString(usedOutOfStockItemView.getContext()));
        }
    }

    @Override
    public void handlePostBind(UsedOutOfStockItemView usedOutOfStockItemView, int i) {
        // Checks that the bind calls did not change the model's state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }
}
