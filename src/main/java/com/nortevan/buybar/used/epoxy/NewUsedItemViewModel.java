/*
 * Describes a full-width row that shows one item, either a shoes item or an apparel item, plus an
 * optional button click listener. The two item setters exclude each other: each stores its item,
 * nulls the other field, and sets its own bit in setFlags while clearing the other one. As a
 * result, at most one of bit 0 (shoes) and bit 1 (apparel) is set. addTo requires one of them, and
 * bind uses bit 0 to choose which item goes to the view. The two-argument bind re-sends the item
 * only when the kind changed or the value differs, and unbind clears the listener and resets the
 * view's animation.
 */
package com.nortevan.buybar.used.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.buybar.models.domain.BuyBarUsedDataItem;
import com.nortevan.buybar.used.BuyBarUsedLayouts;

import java.util.BitSet;

/**
 * Epoxy model for {@link NewUsedItemView}, holding either a shoes or an apparel item.
 */
public class NewUsedItemViewModel extends EpoxyModel<NewUsedItemView> implements GeneratedModel<NewUsedItemView>, NewUsedItemModelBuilder {
    /**
     * Set only through shoesItem, and non-null exactly when bit 0 is set, because the apparel
     * setter and reset both null it.
     */
    private BuyBarUsedDataItem.NewUsedDataItem.NewUsedShoesDataItem shoesItem;
    /**
     * Non-null exactly when bit 1 is set, by the same reasoning in reverse.
     */
    private BuyBarUsedDataItem.NewUsedDataItem.NewUsedApparelDataItem apparelItem;
    /**
     * Bit 0 marks a shoes item and bit 1 marks an apparel item.
     */
    private final BitSet setFlags = new BitSet(3);
    private View.OnClickListener itemClickListener = null;

    @Override
    public void handlePostBind(NewUsedItemView newUsedItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, NewUsedItemView newUsedItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public NewUsedItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public NewUsedItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NewUsedItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewUsedItemViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public NewUsedItemViewModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public NewUsedItemViewModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public NewUsedItemViewModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public NewUsedItemViewModel apparelItem(BuyBarUsedDataItem.NewUsedDataItem.NewUsedApparelDataItem newUsedApparelDataItem) {
        // Null is refused before any state changes, so a rejected call leaves the previous item in
        // place.
        if (newUsedApparelDataItem != null) {
            this.setFlags.set(1);
            // Clearing bit 0 and the shoes field keeps the two kinds exclusive; for example,
            // shoesItem(a).apparelItem(b) leaves only b, with only bit 1 set.
            this.setFlags.clear(0);
            this.shoesItem = null;
            onMutation();
            this.apparelItem = newUsedApparelDataItem;
            return this;
        }
        throw new IllegalArgumentException("item cannot be null");
    }

    @Override
    public NewUsedItemViewModel shoesItem(BuyBarUsedDataItem.NewUsedDataItem.NewUsedShoesDataItem newUsedShoesDataItem) {
        if (newUsedShoesDataItem != null) {
            this.setFlags.set(0);
            // The same exchange in reverse: a later shoes item replaces an earlier apparel item.
            this.setFlags.clear(1);
            this.apparelItem = null;
            onMutation();
            this.shoesItem = newUsedShoesDataItem;
            return this;
        }
        throw new IllegalArgumentException("item cannot be null");
    }

    @Override
    public NewUsedItemViewModel itemClickListener(View.OnClickListener onClickListener) {
        // null is accepted and means the button has no listener.
        onMutation();
        this.itemClickListener = onClickListener;
        return this;
    }

    @Override
    public NewUsedItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NewUsedItemView newUsedItemView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, newUsedItemView);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NewUsedItemView newUsedItemView) {
        super.onVisibilityStateChanged(visibilityState, newUsedItemView);
    }

    @Override
    public NewUsedItemViewModel reset() {
        // Clearing both bits means a reused model fails addTo until one of the item setters runs
        // again.
        this.setFlags.clear();
        this.shoesItem = null;
        this.apparelItem = null;
        this.itemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public NewUsedItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public NewUsedItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewUsedItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(NewUsedItemView newUsedItemView) {
        super.unbind(newUsedItemView);
        // Detaches the button listener and resets the animation, so a recycled row keeps neither
        // from this item.
        newUsedItemView.setButtonClickListener(null);
        newUsedItemView.resetAnimation();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Either bit is enough; with neither set, addTo throws an IllegalStateException naming
        // setItem.
        if (!this.setFlags.get(0) && !this.setFlags.get(1)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NewUsedItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        NewUsedItemViewModel newUsedItemViewModel = (NewUsedItemViewModel) obj;
        newUsedItemViewModel.getClass();
        BuyBarUsedDataItem.NewUsedDataItem.NewUsedShoesDataItem newUsedShoesDataItem = this.shoesItem;
        // Both item fields are compared by value, so a model holding shoes never equals one
        // holding apparel, since its shoes field is non-null where the other's is null.
        if (newUsedShoesDataItem == null ? newUsedItemViewModel.shoesItem != null : !newUsedShoesDataItem.equals(newUsedItemViewModel.shoesItem)) {
            return false;
        }
        BuyBarUsedDataItem.NewUsedDataItem.NewUsedApparelDataItem newUsedApparelDataItem = this.apparelItem;
        if (newUsedApparelDataItem == null ? newUsedItemViewModel.apparelItem == null : newUsedApparelDataItem.equals(newUsedItemViewModel.apparelItem)) {
            return (this.itemClickListener == null) == (newUsedItemViewModel.itemClickListener == null);
        }
        return false;
    }

    @Override
    protected int getDefaultLayout() {
        return BuyBarUsedLayouts.newUsedItemView;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Full width: the row takes every column of the grid.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        BuyBarUsedDataItem.NewUsedDataItem.NewUsedShoesDataItem newUsedShoesDataItem = this.shoesItem;
        int apparelHash = 0;
        // With the lines below, the hash is super·31^7 + shoes hash·31^2 + apparel hash·31 + (1 if
        // a listener is set, else 0) in wrapping int arithmetic; the absent item contributes 0.
        int withShoesHash = (((((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (newUsedShoesDataItem != null ? newUsedShoesDataItem.hashCode() : 0)) * 31;
        BuyBarUsedDataItem.NewUsedDataItem.NewUsedApparelDataItem newUsedApparelDataItem = this.apparelItem;
        if (newUsedApparelDataItem != null) {
            apparelHash = newUsedApparelDataItem.hashCode();
        }
        return ((withShoesHash + apparelHash) * 31) + (this.itemClickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "NewUsedItemViewModel_{item_NewUsedShoesDataItem=" + this.shoesItem + ", item_NewUsedApparelDataItem=" + this.apparelItem + ", itemClickListener_OnClickListener=" + this.itemClickListener + "}" + super.toString();
    }

    @Override
    public void bind(NewUsedItemView newUsedItemView) {
        super.bind(newUsedItemView);
        // Bit 0 picks the shoes item; otherwise the apparel item is sent, which after addTo's
        // check is the one that was set.
        if (this.setFlags.get(0)) {
            newUsedItemView.setItem(this.shoesItem);
        } else {
            newUsedItemView.setItem(this.apparelItem);
        }
        newUsedItemView.setButtonClickListener(this.itemClickListener);
    }

    @Override
    public void bind(NewUsedItemView newUsedItemView, EpoxyModel newUsedItemViewModel) {
        if (!(newUsedItemViewModel instanceof NewUsedItemViewModel)) {
            // Another model type gives no diff, so everything is bound.
            bind(newUsedItemView);
            return;
        }
        NewUsedItemViewModel other = (NewUsedItemViewModel) newUsedItemViewModel;
        super.bind(newUsedItemView);
        // Worked case: if the previous row held apparel and this one holds shoes, the other
        // model's bit 0 is clear and setItem runs without a comparison. When both hold shoes,
        // setItem runs only if the items are unequal.
        if (this.setFlags.get(0)) {
            if (!other.setFlags.get(0)) {
                newUsedItemView.setItem(this.shoesItem);
            } else {
                BuyBarUsedDataItem.NewUsedDataItem.NewUsedShoesDataItem newUsedShoesDataItem = this.shoesItem;
                if (newUsedShoesDataItem != null ? !newUsedShoesDataItem.equals(other.shoesItem) : other.shoesItem != null) {
                    newUsedItemView.setItem(this.shoesItem);
                }
            }
        } else if (this.setFlags.get(1)) {
            if (!other.setFlags.get(1)) {
                newUsedItemView.setItem(this.apparelItem);
            } else {
                BuyBarUsedDataItem.NewUsedDataItem.NewUsedApparelDataItem newUsedApparelDataItem = this.apparelItem;
                if (newUsedApparelDataItem != null ? !newUsedApparelDataItem.equals(other.apparelItem) : other.apparelItem != null) {
                    newUsedItemView.setItem(this.apparelItem);
                }
            }
        }
        // The listener is re-sent only when it appears or disappears, matching equals.
        if ((this.itemClickListener == null) != (other.itemClickListener == null)) {
            newUsedItemView.setButtonClickListener(this.itemClickListener);
        }
    }
}
