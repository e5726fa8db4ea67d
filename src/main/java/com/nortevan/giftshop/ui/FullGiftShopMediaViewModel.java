/*
 * An Epoxy model that carries one Media and one PlayerViewListener to a FullGiftShopMediaView. The
 * listener is required: playerViewListener rejects null and records that it was set, and addTo
 * throws if it was not, while media may stay null. Setters call onMutation so that Epoxy can
 * refuse changes after the model is added, and the pre- and post-bind hooks check that the hash is
 * unchanged since then. Binding pushes values into the view, only the changed ones when a previous
 * model of this type is given, and handlePostBind then calls the view's initialize.
 */
package com.nortevan.giftshop.ui;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.giftshop.GiftShopSubsection;
import com.nortevan.videoplayer.PlayerViewListener;

import java.util.BitSet;

public class FullGiftShopMediaViewModel extends EpoxyModel<FullGiftShopMediaView> implements GeneratedModel<FullGiftShopMediaView>, FullGiftShopMediaModelBuilder {
    // Bit 1 marks that the required playerViewListener has been set.
    private final BitSet setFlags = new BitSet(2);
    /**
     * Optional; when left null it is still passed to the view on a full bind.
     */
    private GiftShopSubsection.Media media = null;
    private PlayerViewListener playerViewListenerField = null;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, FullGiftShopMediaView fullGiftShopMediaView, int position) {
        // Epoxy compares the model's current hashCode with the one recorded when the model was
        // added and throws if they differ, so this check only sees changes that reach hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public FullGiftShopMediaViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public FullGiftShopMediaViewModel id(long id) {
        // Each id, layout, show and hide override delegates to EpoxyModel and returns this typed
        // as the subclass, so chained calls keep access to setMedia and playerViewListener.
        super.id(id);
        return this;
    }

    @Override
    public FullGiftShopMediaViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FullGiftShopMediaViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FullGiftShopMediaViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FullGiftShopMediaViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FullGiftShopMediaViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FullGiftShopMediaViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public GiftShopSubsection.Media getMedia() {
        return this.media;
    }

    @Override
    public FullGiftShopMediaViewModel setMedia(GiftShopSubsection.Media media) {
        // onMutation comes before the assignment, so a change to a model already added to a
        // controller is rejected before the field changes.
        onMutation();
        this.media = media;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return GiftShopLayoutResources.headerLayoutResId;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FullGiftShopMediaView fullGiftShopMediaView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, fullGiftShopMediaView);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FullGiftShopMediaView fullGiftShopMediaView) {
        super.onVisibilityStateChanged(visibilityState, fullGiftShopMediaView);
    }

    @Override
    public FullGiftShopMediaViewModel playerViewListener(PlayerViewListener playerViewListener) {
        // A null listener throws IllegalArgumentException before any flag or field changes; a
        // non-null one sets the flag that addTo later checks.
        if (playerViewListener != null) {
            this.setFlags.set(1);
            onMutation();
            this.playerViewListenerField = playerViewListener;
            return this;
        }
        throw new IllegalArgumentException("playerViewListener cannot be null");
    }

    @Override
    public FullGiftShopMediaViewModel reset() {
        // Clearing the flags means a reused model fails addTo again until a new listener is set.
        this.setFlags.clear();
        this.media = null;
        this.playerViewListenerField = null;
        super.reset();
        return this;
    }

    @Override
    public FullGiftShopMediaViewModel show() {
        super.show();
        return this;
    }

    @Override
    public FullGiftShopMediaViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FullGiftShopMediaViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(FullGiftShopMediaView fullGiftShopMediaView) {
        super.unbind(fullGiftShopMediaView);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The listener check runs after the model is registered with the controller and its hash
        // recorded, so a missing listener still surfaces as IllegalStateException from this call.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.setFlags.get(1)) {
            throw new IllegalStateException("A value is required for setPlayerViewListener");
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning totalSpanCount makes the row fill a whole grid row, e.g. a span of 3 in a
        // 3-column grid.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FullGiftShopMediaViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FullGiftShopMediaViewModel fullGiftShopMediaViewModel = (FullGiftShopMediaViewModel) o;
        fullGiftShopMediaViewModel.getClass();
        GiftShopSubsection.Media mediaSubsection = this.media;
        if (mediaSubsection == null ? fullGiftShopMediaViewModel.media != null : !mediaSubsection.equals(fullGiftShopMediaViewModel.media)) {
            return false;
        }
        // The listener counts only as set or unset, so two models with equal media and different
        // non-null listeners are equal.
        if ((this.playerViewListenerField == null) != (fullGiftShopMediaViewModel.playerViewListenerField == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is super × 31^6 + mediaHash × 31 + (1 if a listener is set, else 0), with int
        // wraparound; for example, super 0, null media and a set listener give 1. The zero terms
        // add only factors of 31.
        int hashCode = super.hashCode() * 31;
        GiftShopSubsection.Media mediaSubsection = this.media;
        return ((((((((((hashCode + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (mediaSubsection != null ? mediaSubsection.hashCode() : 0)) * 31) + (this.playerViewListenerField == null ? 0 : 1);
    }

    @Override
    public String toString() {
        return "FullGiftShopMediaViewModel_{media_Media=" + this.media + ", playerViewListener_PlayerViewListener=" + this.playerViewListenerField + "}" + super.toString();
    }

    @Override
    public void bind(FullGiftShopMediaView fullGiftShopMediaView) {
        super.bind(fullGiftShopMediaView);
        // A full bind always calls both setters, passing null media through as is.
        fullGiftShopMediaView.setMedia(this.media);
        fullGiftShopMediaView.setPlayerViewListener(this.playerViewListenerField);
    }

    @Override
    public void bind(FullGiftShopMediaView fullGiftShopMediaView, EpoxyModel<?> previousModel) {
        // A previous model of another type offers no baseline to compare against, so every value
        // is pushed.
        if (!(previousModel instanceof FullGiftShopMediaViewModel)) {
            bind(fullGiftShopMediaView);
            return;
        }
        FullGiftShopMediaViewModel fullGiftShopMediaViewModel = (FullGiftShopMediaViewModel) previousModel;
        super.bind(fullGiftShopMediaView);
        GiftShopSubsection.Media mediaSubsection = this.media;
        // Each setter runs only when its value differs from the previous model's; with equal media
        // and both listeners set, neither runs, even if the listener object changed.
        if (mediaSubsection == null ? fullGiftShopMediaViewModel.media != null : !mediaSubsection.equals(fullGiftShopMediaViewModel.media)) {
            fullGiftShopMediaView.setMedia(this.media);
        }
        if ((this.playerViewListenerField == null) != (fullGiftShopMediaViewModel.playerViewListenerField == null)) {
            fullGiftShopMediaView.setPlayerViewListener(this.playerViewListenerField);
        }
    }

    @Override
    public void handlePostBind(FullGiftShopMediaView fullGiftShopMediaView, int position) {
        // initialize runs after validation and after the bind setters, so the view sees this
        // bind's media and listener; a model changed during bind throws before initialize is
        // reached.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        fullGiftShopMediaView.initialize();
    }
}
