/*
 * Epoxy model that holds a used item's title, subtitle, price, view-button text, view-button
 * enabled flag and click listener, and copies them onto a UsedItemView. Setters call onMutation
 * first, mark required attributes in requiredFlags and return this. addTo registers the model,
 * records it for debug validation and then throws unless title, view-button text, subtitle and
 * price were all set. bind copies every attribute, while bind with a previous model of the same
 * type pushes only the attributes that differ; unbind clears the click listener.
 */
package com.nortevan.buybar.used.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.nortevan.buybar.used.BuyBarUsedLayouts;

import java.util.BitSet;

public class UsedItemViewModel extends EpoxyModel<UsedItemView> implements GeneratedModel<UsedItemView>, UsedItemViewBuilder {
    /**
     * Null until itemClickListener is called; equals and hashCode look only at whether it is set.
     */
    private View.OnClickListener itemClickListener_OnClickListener = null;
    /**
     * Text attributes are held as StringAttributeData and turned into text against the view's
     * Context at bind time.
     */
    private StringAttributeData price_StringAttributeData = new StringAttributeData();
    private StringAttributeData subtitle_StringAttributeData = new StringAttributeData();
    // Tracks which required attributes have been set
    private final BitSet requiredFlags = new BitSet(6);
    /**
     * Optional attribute: no requiredFlags bit belongs to it, so it stays false unless set and
     * addTo never asks for it.
     */
    private boolean viewButtonEnabled_Boolean = false;
    private StringAttributeData title_StringAttributeData = new StringAttributeData();
    private StringAttributeData viewButtonText_StringAttributeData = new StringAttributeData();

    @Override
    public void handlePreBind(EpoxyViewHolder holder, UsedItemView usedItemView, int i) {
        // Compares the model's state with what addTo recorded, so a change between adding and
        // binding is reported here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public UsedItemViewModel hide() {
        // This override and the other base-model overrides only delegate and narrow the return
        // type so chained calls keep this model's type.
        super.hide();
        return this;
    }

    @Override
    public UsedItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UsedItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UsedItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UsedItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UsedItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UsedItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UsedItemViewModel itemClickListener(View.OnClickListener onClickListener) {
        // onMutation comes before the assignment so a model that must not change is rejected
        // before its state moves; this attribute sets no required bit.
        onMutation();
        this.itemClickListener_OnClickListener = onClickListener;
        return this;
    }

    @Override
    public UsedItemViewModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, UsedItemView usedItemView) {
        super.onVisibilityChanged(f, f2, i, i2, usedItemView);
    }

    @Override
    public void onVisibilityStateChanged(int i, UsedItemView usedItemView) {
        super.onVisibilityStateChanged(i, usedItemView);
    }

    @Override
    public UsedItemViewModel price(CharSequence charSequence) {
        onMutation();
        // Bit 3 marks price; it is set before the null check, so a null argument still marks the
        // bit even though the call then throws and leaves the value unchanged.
        this.requiredFlags.set(3);
        if (charSequence == null) {
            throw new IllegalArgumentException("price cannot be null");
        }
        this.price_StringAttributeData.setValue(charSequence);
        return this;
    }

    @Override
    public UsedItemViewModel reset() {
        // Clearing every bit means addTo fails again until title, subtitle, price and view-button
        // text are all set anew.
        this.requiredFlags.clear();
        this.viewButtonEnabled_Boolean = false;
        // Fresh StringAttributeData objects replace the old ones, which are left as they were.
        this.title_StringAttributeData = new StringAttributeData();
        this.subtitle_StringAttributeData = new StringAttributeData();
        this.price_StringAttributeData = new StringAttributeData();
        this.viewButtonText_StringAttributeData = new StringAttributeData();
        this.itemClickListener_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public UsedItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public UsedItemViewModel show(boolean shouldShow) {
        super.show(shouldShow);
        return this;
    }

    @Override
    public UsedItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public UsedItemViewModel subtitle(CharSequence charSequence) {
        onMutation();
        // Bit 2 marks subtitle, again set before the null check.
        this.requiredFlags.set(2);
        if (charSequence == null) {
            throw new IllegalArgumentException("subtitle cannot be null");
        }
        this.subtitle_StringAttributeData.setValue(charSequence);
        return this;
    }

    @Override
    public UsedItemViewModel title(CharSequence charSequence) {
        onMutation();
        // Bit 1 marks title, the first bit addTo checks.
        this.requiredFlags.set(1);
        if (charSequence == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title_StringAttributeData.setValue(charSequence);
        return this;
    }

    @Override
    public void unbind(UsedItemView usedItemView) {
        super.unbind(usedItemView);
        // Removing the listener keeps a recycled view from holding the listener of a model it no
        // longer shows.
        usedItemView.setClickListeners(null);
    }

    @Override
    public UsedItemViewModel viewButtonEnabled(boolean enabled) {
        onMutation();
        // No null check or required bit: any boolean is accepted and false is the default.
        this.viewButtonEnabled_Boolean = enabled;
        return this;
    }

    @Override
    public UsedItemViewModel viewButtonText(CharSequence charSequence) {
        onMutation();
        this.requiredFlags.set(4);
        if (charSequence == null) {
            throw new IllegalArgumentException("viewButtonText cannot be null");
        }
        this.viewButtonText_StringAttributeData.setValue(charSequence);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return BuyBarUsedLayouts.NEW_USED_ITEM;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The bits are checked in the order title, view-button text, subtitle, price, so only the
        // first missing one is reported; a model with only title and price set fails with the
        // setViewButtonText message.
        addWithDebugValidation(controller);
        if (!this.requiredFlags.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        } else if (!this.requiredFlags.get(4)) {
            throw new IllegalStateException("A value is required for setViewButtonText");
        } else if (!this.requiredFlags.get(2)) {
            throw new IllegalStateException("A value is required for setSubtitle");
        } else if (!this.requiredFlags.get(3)) {
            throw new IllegalStateException("A value is required for setPrice");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UsedItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        UsedItemViewModel usedItemViewModel = (UsedItemViewModel) obj;
        // Every attribute that hashCode mixes in is compared here, so models that are equal also
        // hash equally.
        if (this.viewButtonEnabled_Boolean != usedItemViewModel.viewButtonEnabled_Boolean) {
            return false;
        }
        StringAttributeData titleData = this.title_StringAttributeData;
        if (titleData == null ? usedItemViewModel.title_StringAttributeData != null : !titleData.equals(usedItemViewModel.title_StringAttributeData)) {
            return false;
        }
        StringAttributeData subtitleData = this.subtitle_StringAttributeData;
        if (subtitleData == null ? usedItemViewModel.subtitle_StringAttributeData != null : !subtitleData.equals(usedItemViewModel.subtitle_StringAttributeData)) {
            return false;
        }
        StringAttributeData priceData = this.price_StringAttributeData;
        if (priceData == null ? usedItemViewModel.price_StringAttributeData != null : !priceData.equals(usedItemViewModel.price_StringAttributeData)) {
            return false;
        }
        StringAttributeData viewButtonTextData = this.viewButtonText_StringAttributeData;
        // Unlike the checks above, a match here falls through to the listener test and a mismatch
        // returns false.
        if (viewButtonTextData == null ? usedItemViewModel.viewButtonText_StringAttributeData == null : viewButtonTextData.equals(usedItemViewModel.viewButtonText_StringAttributeData)) {
            // As in hashCode, two different non-null listeners count as equal.
            return (this.itemClickListener_OnClickListener == null) == (usedItemViewModel.itemClickListener_OnClickListener == null);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The zeros add nothing; the base hash is multiplied by 31 five times, the enabled flag
        // adds 0 or 1, then the product is multiplied by 31 again. With base hash 0, enabled true,
        // all four text hashes 0 and a listener set, the steps give 31, 961, 29791, 923521,
        // 28629151 and finally 28629152.
        int hashCode = ((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.viewButtonEnabled_Boolean ? 1 : 0)) * 31;
        StringAttributeData titleData = this.title_StringAttributeData;
        int i = 0;
        int hashCode2 = (hashCode + (titleData != null ? titleData.hashCode() : 0)) * 31;
        StringAttributeData subtitleData = this.subtitle_StringAttributeData;
        int hashCode3 = (hashCode2 + (subtitleData != null ? subtitleData.hashCode() : 0)) * 31;
        StringAttributeData priceData = this.price_StringAttributeData;
        int hashCode4 = (hashCode3 + (priceData != null ? priceData.hashCode() : 0)) * 31;
        StringAttributeData viewButtonTextData = this.viewButtonText_StringAttributeData;
        int hashCode5 = (hashCode4 + (viewButtonTextData != null ? viewButtonTextData.hashCode() : 0)) * 31;
        if (this.itemClickListener_OnClickListener != null) {
            i = 1;
        }
        return hashCode5 + i;
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // Returns the first argument, the total span count, so the item fills a whole row in a
        // grid.
        return i;
    }

    @Override
    public String toString() {
        return "UsedItemViewModel_{viewButtonEnabled_Boolean=" + this.viewButtonEnabled_Boolean + ", title_StringAttributeData=" + this.title_StringAttributeData + ", subtitle_StringAttributeData=" + this.subtitle_StringAttributeData + ", price_StringAttributeData=" + this.price_StringAttributeData + ", viewButtonText_StringAttributeData=" + this.viewButtonText_StringAttributeData + ", itemClickListener_OnClickListener=" + this.itemClickListener_OnClickListener + "}" + super.toString();
    }

    @Override
    public void bind(UsedItemView usedItemView) {
        super.bind(usedItemView);
        // Every attribute is set, so nothing from the view's previous binding is left behind.
        usedItemView.setViewButtonEnabled(this.viewButtonEnabled_Boolean);
        // StringAttributeData.toString(Context) turns the stored value into text with the view's
        // Context, so string resources can be resolved there.
        usedItemView.setTitle(this.title_StringAttributeData.toString(usedItemView.getContext()));
        usedItemView.setViewButtonText(this.viewButtonText_StringAttributeData.toString(usedItemView.getContext()));
        usedItemView.setSubtitle(this.subtitle_StringAttributeData.toString(usedItemView.getContext()));
        usedItemView.setPrice(this.price_StringAttributeData.toString(usedItemView.getContext()));
        usedItemView.setClickListeners(this.itemClickListener_OnClickListener);
    }

    @Override
    public void bind(UsedItemView usedItemView, EpoxyModel previousModel) {
        // A null previous model or one of another type gives no baseline to diff, so a full bind
        // runs.
        if (!(previousModel instanceof UsedItemViewModel)) {
            bind(usedItemView);
            return;
        }
        UsedItemViewModel usedItemViewModel = (UsedItemViewModel) previousModel;
        // Only the base bind here, not bind(view), so just the attributes that changed are pushed
        // below.
        super.bind(usedItemView);
        boolean enabled = this.viewButtonEnabled_Boolean;
        // Each attribute reaches the view only when it differs from the previous model's; if only
        // price changed, setPrice is the only setter called.
        if (enabled != usedItemViewModel.viewButtonEnabled_Boolean) {
            usedItemView.setViewButtonEnabled(enabled);
        }
        StringAttributeData titleData = this.title_StringAttributeData;
        if (titleData != null ? !titleData.equals(usedItemViewModel.title_StringAttributeData) : usedItemViewModel.title_StringAttributeData != null) {
            usedItemView.setTitle(this.title_StringAttributeData.toString(usedItemView.getContext()));
        }
        StringAttributeData viewButtonTextData = this.viewButtonText_StringAttributeData;
        if (viewButtonTextData != null ? !viewButtonTextData.equals(usedItemViewModel.viewButtonText_StringAttributeData) : usedItemViewModel.viewButtonText_StringAttributeData != null) {
            usedItemView.setViewButtonText(this.viewButtonText_StringAttributeData.toString(usedItemView.getContext()));
        }
        StringAttributeData subtitleData = this.subtitle_StringAttributeData;
        if (subtitleData != null ? !subtitleData.equals(usedItemViewModel.subtitle_StringAttributeData) : usedItemViewModel.subtitle_StringAttributeData != null) {
            usedItemView.setSubtitle(this.subtitle_StringAttributeData.toString(usedItemView.getContext()));
        }
        StringAttributeData priceData = this.price_StringAttributeData;
        if (priceData != null ? !priceData.equals(usedItemViewModel.price_StringAttributeData) : usedItemViewModel.price_StringAttributeData != null) {
            usedItemView.setPrice(this.price_StringAttributeData.toString(usedItemView.getContext()));
        }
        // Only the presence of a listener is compared, not its identity
        if ((this.itemClickListener_OnClickListener == null) != (usedItemViewModel.itemClickListener_OnClickListener == null)) {
            usedItemView.setClickListeners(this.itemClickListener_OnClickListener);
        }
    }

    @Override
    public void handlePostBind(UsedItemView usedItemView, int i) {
        // Checks that the bind calls did not change the model's state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }
}
