/*
 * Describes a full-width row with a price, a view button with configurable text and enabled state,
 * and an optional click listener. Text attributes are held as StringAttributeData and turned into
 * strings only at bind time, using the view's Context. price and viewButtonText set bits 1 and 2
 * of setFlags, and addTo refuses the model unless both bits are set. viewButtonEnabled defaults to
 * false and the listener to null. bind pushes every attribute, the two-argument bind pushes only
 * those that differ from the previously bound model, and unbind clears the listeners.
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

/**
 * Epoxy model for {@link GoatCleanItemView}.
 */
public class GoatCleanItemViewModel extends EpoxyModel<GoatCleanItemView> implements GeneratedModel<GoatCleanItemView>, GoatCleanItemModelBuilder {
    /**
     * Bit 1 tracks price and bit 2 tracks viewButtonText; addTo reads only these two.
     */
    private final BitSet setFlags = new BitSet(4);
    /**
     * Defaults to false, so the button is disabled unless the caller turns it on.
     */
    private boolean viewButtonEnabled = false;
    /**
     * Holds the price until bind resolves it against the view's Context; reset swaps in a fresh
     * instance.
     */
    private StringAttributeData price = new StringAttributeData();
    private StringAttributeData viewButtonText = new StringAttributeData();
    private View.OnClickListener itemClickListener = null;

    @Override
    public void handlePostBind(GoatCleanItemView goatCleanItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, GoatCleanItemView goatCleanItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public GoatCleanItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public GoatCleanItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GoatCleanItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GoatCleanItemViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public GoatCleanItemViewModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public GoatCleanItemViewModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public GoatCleanItemViewModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public GoatCleanItemViewModel itemClickListener(View.OnClickListener onClickListener) {
        // null is accepted and means no listener.
        onMutation();
        this.itemClickListener = onClickListener;
        return this;
    }

    @Override
    public GoatCleanItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GoatCleanItemView goatCleanItemView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, goatCleanItemView);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GoatCleanItemView goatCleanItemView) {
        super.onVisibilityStateChanged(visibilityState, goatCleanItemView);
    }

    @Override
    public GoatCleanItemViewModel price(CharSequence price) {
        onMutation();
        this.setFlags.set(1);
        // A null price is refused with IllegalArgumentException; otherwise the text is written
        // into the existing StringAttributeData instead of replacing the object.
        if (price != null) {
            this.price.setValue(price);
            return this;
        }
        throw new IllegalArgumentException("price cannot be null");
    }

    @Override
    public GoatCleanItemViewModel reset() {
        this.setFlags.clear();
        this.viewButtonEnabled = false;
        // Fresh StringAttributeData objects drop any text from earlier use, so a reset model
        // carries no old price or button text.
        this.price = new StringAttributeData();
        this.viewButtonText = new StringAttributeData();
        this.itemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public GoatCleanItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public GoatCleanItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GoatCleanItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(GoatCleanItemView goatCleanItemView) {
        super.unbind(goatCleanItemView);
        // Passing null removes this model's callback from the recycled view.
        goatCleanItemView.setClickListeners(null);
    }

    @Override
    public GoatCleanItemViewModel viewButtonEnabled(boolean viewButtonEnabled) {
        onMutation();
        this.viewButtonEnabled = viewButtonEnabled;
        return this;
    }

    @Override
    public GoatCleanItemViewModel viewButtonText(CharSequence viewButtonText) {
        onMutation();
        this.setFlags.set(2);
        // Null button text is refused with IllegalArgumentException.
        if (viewButtonText != null) {
            this.viewButtonText.setValue(viewButtonText);
            return this;
        }
        throw new IllegalArgumentException("viewButtonText cannot be null");
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Button text is checked first, so a model missing both values reports setViewButtonText.
        if (!this.setFlags.get(2)) {
            throw new IllegalStateException("A value is required for setViewButtonText");
        } else if (!this.setFlags.get(1)) {
            throw new IllegalStateException("A value is required for setPrice");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GoatCleanItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        GoatCleanItemViewModel other = (GoatCleanItemViewModel) obj;
        other.getClass();
        // Compares the enabled flag, then price and button text by value, and the listener only by
        // presence; the first mismatch returns false.
        if (this.viewButtonEnabled != other.viewButtonEnabled) {
            return false;
        }
        StringAttributeData price = this.price;
        if (price == null ? other.price != null : !price.equals(other.price)) {
            return false;
        }
        StringAttributeData viewButtonText = this.viewButtonText;
        if (viewButtonText == null ? other.viewButtonText == null : viewButtonText.equals(other.viewButtonText)) {
            return (this.itemClickListener == null) == (other.itemClickListener == null);
        }
        return false;
    }

    @Override
    protected int getDefaultLayout() {
        return BuyBarUsedLayouts.goatCleanItemView;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Full width: the row takes every column of the grid.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        // Together with the lines below, the hash expands to super·31^8 + enabled·31^3 + price
        // hash·31^2 + button-text hash·31 + (1 if a listener is set, else 0), all in wrapping int
        // arithmetic; for example, the enabled flag alone adds 31^3 = 29791.
        int hashCode = (((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.viewButtonEnabled ? 1 : 0)) * 31;
        StringAttributeData price = this.price;
        int textHash = 0;
        int withPriceHash = (hashCode + (price != null ? price.hashCode() : 0)) * 31;
        StringAttributeData viewButtonText = this.viewButtonText;
        if (viewButtonText != null) {
            textHash = viewButtonText.hashCode();
        }
        return ((withPriceHash + textHash) * 31) + (this.itemClickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "GoatCleanItemViewModel_{viewButtonEnabled_Boolean=" + this.viewButtonEnabled + ", price_StringAttributeData=" + this.price + ", viewButtonText_StringAttributeData=" + this.viewButtonText + ", itemClickListener_OnClickListener=" + this.itemClickListener + "}" + super.toString();
    }

    @Override
    public void bind(GoatCleanItemView goatCleanItemView) {
        super.bind(goatCleanItemView);
        // Every full bind sets all four attributes, so a reused view shows nothing left from its
        // last item.
        goatCleanItemView.setViewButtonEnabled(this.viewButtonEnabled);

        // StringAttributeData.toString(Context) turns the stored value into display text using the
        // view's own Context.
        goatCleanItemView.setViewButtonText(this.viewButtonText.toString(goatCleanItemView.getContext()));
        goatCleanItemView.setPrice(this.price.toString(goatCleanItemView.getContext()));
        goatCleanItemView.setClickListeners(this.itemClickListener);
    }

    @Override
    public void bind(GoatCleanItemView goatCleanItemView, EpoxyModel previousModel) {
        // Another model type gives no diff, so everything is bound.
        if (!(previousModel instanceof GoatCleanItemViewModel)) {
            bind(goatCleanItemView);
            return;
        }
        GoatCleanItemViewModel previous = (GoatCleanItemViewModel) previousModel;
        super.bind(goatCleanItemView);
        boolean enabled = this.viewButtonEnabled;
        // Each attribute below is compared with the previous model and pushed only when it
        // differs, which saves setter calls when the list is diffed.
        if (enabled != previous.viewButtonEnabled) {
            goatCleanItemView.setViewButtonEnabled(enabled);
        }

        StringAttributeData viewButtonText = this.viewButtonText;
        // Unchanged text, judged by StringAttributeData equality, skips resolving it against the
        // Context again.
        if (viewButtonText != null ? !viewButtonText.equals(previous.viewButtonText) : previous.viewButtonText != null) {
            goatCleanItemView.setViewButtonText(this.viewButtonText.toString(goatCleanItemView.getContext()));
        }
        StringAttributeData price = this.price;
        if (price != null ? !price.equals(previous.price) : previous.price != null) {
            goatCleanItemView.setPrice(this.price.toString(goatCleanItemView.getContext()));
        }
        // The listener is re-applied only when it appears or disappears.
        if ((this.itemClickListener == null) != (previous.itemClickListener == null)) {
            goatCleanItemView.setClickListeners(this.itemClickListener);
        }
    }
}
