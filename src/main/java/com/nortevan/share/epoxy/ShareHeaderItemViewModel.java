/*
 * Holds the state of one header row in an Epoxy list: a required image URL and an optional close
 * listener. When bound, it pushes both onto a ShareHeaderItemView, and on unbind it clears the
 * listener. Every setter calls onMutation before storing, so Epoxy can refuse changes made after
 * the model was added. addTo then insists that the URL was given. equals, hashCode and the diffing
 * bind all treat the URL by value and the listener only by whether one is present.
 */
package com.nortevan.share.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.share.ShareCloseListener;
import com.nortevan.share.ShareLayouts;

import java.util.BitSet;

public class ShareHeaderItemViewModel extends EpoxyModel<ShareHeaderItemView> implements GeneratedModel<ShareHeaderItemView>, ShareHeaderItemModelBuilder {
    private ShareCloseListener clickListener = null;
    private String imageUrl;
    /**
     * Bit 0 records that imageUrl received a non-null value since construction or the last reset.
     */
    private final BitSet assignedAttributes = new BitSet(2);

    /**
     * Runs the base add and debug validation first, then throws IllegalStateException if bit 0 is
     * clear, for example on a model given only an id.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        }
    }

    /**
     * Used unless layout(int) supplies another resource.
     */
    protected int getDefaultLayout() {
        return ShareLayouts.headerItem;
    }

    public ShareHeaderItemViewModel hide() {
        super.hide();
        return this;
    }

    public ShareHeaderItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    public ShareHeaderItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ShareHeaderItemViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public ShareHeaderItemViewModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    public ShareHeaderItemViewModel id(CharSequence charSequence, CharSequence... otherKeys) {
        super.id(charSequence, otherKeys);
        return this;
    }

    public ShareHeaderItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ShareHeaderItemViewModel imageUrl(String imageUrl) {
        // Null is rejected before any state changes, so a failed call leaves both the bit and the
        // previous URL untouched.
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        }
        this.assignedAttributes.set(0);
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public ShareHeaderItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ShareHeaderItemView shareHeaderItemView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, shareHeaderItemView);
    }

    public void onVisibilityStateChanged(int visibilityState, ShareHeaderItemView shareHeaderItemView) {
        super.onVisibilityStateChanged(visibilityState, shareHeaderItemView);
    }

    /**
     * Clearing the bit with the values means the model needs a new URL before its next addTo.
     */
    public ShareHeaderItemViewModel reset() {
        this.assignedAttributes.clear();
        this.imageUrl = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    public ShareHeaderItemViewModel show() {
        super.show();
        return this;
    }

    public ShareHeaderItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    public ShareHeaderItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Only the listener is detached, so a recycled view holds no listener from this model; the
     * image URL stays on the view until the next bind.
     */
    public void unbind(ShareHeaderItemView shareHeaderItemView) {
        super.unbind(shareHeaderItemView);
        shareHeaderItemView.setClickListener(null);
    }

    /**
     * Returning the whole span count makes the row fill a full grid row; with 3 spans it takes all
     * 3.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Confirms that binding did not alter the model, then lets the view react once all of its
     * setters have run.
     */
    public void handlePostBind(ShareHeaderItemView shareHeaderItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        shareHeaderItemView.onViewBound();
    }

    /**
     * Catches a change made between addTo and bind, before any setter touches the view.
     */
    public void handlePreBind(EpoxyViewHolder holder, ShareHeaderItemView shareHeaderItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShareHeaderItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ShareHeaderItemViewModel shareHeaderItemViewModel = (ShareHeaderItemViewModel) obj;
        String url = this.imageUrl;
        // Listeners count only by presence, so two models with different non-null listeners are
        // equal here.
        if (url == null ? shareHeaderItemViewModel.imageUrl == null : url.equals(shareHeaderItemViewModel.imageUrl)) {
            return (this.clickListener == null) == (shareHeaderItemViewModel.clickListener == null);
        }
        return false;
    }

    /**
     * Example with super.hashCode() of 0, URL "a" (hash 97) and a listener set: 0 + 97*31 + 1 =
     * 3008. The zero terms leave the value unchanged, and overflow wraps silently as Java int
     * arithmetic does.
     */
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        String url = this.imageUrl;
        return (((((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (url != null ? url.hashCode() : 0)) * 31
                + (this.clickListener != null ? 1 : 0);
    }

    public String toString() {
        return "ShareHeaderItemViewModel_{imageUrl_String=" + this.imageUrl + ", clickListener_SharingCloseListener=" + this.clickListener + "}" + super.toString();
    }

    public void bind(ShareHeaderItemView shareHeaderItemView) {
        super.bind(shareHeaderItemView);
        shareHeaderItemView.setImageUrl(this.imageUrl);
        shareHeaderItemView.setClickListener(this.clickListener);
    }

    /**
     * If the previous model is of another type, this falls back to the full bind; otherwise it
     * calls only the setters whose values differ.
     */
    public void bind(ShareHeaderItemView shareHeaderItemView, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof ShareHeaderItemViewModel)) {
            bind(shareHeaderItemView);
            return;
        }
        ShareHeaderItemViewModel shareHeaderItemViewModel = (ShareHeaderItemViewModel) previouslyBoundModel;
        super.bind(shareHeaderItemView);
        String url = this.imageUrl;
        if (url != null ? !url.equals(shareHeaderItemViewModel.imageUrl) : shareHeaderItemViewModel.imageUrl != null) {
            shareHeaderItemView.setImageUrl(this.imageUrl);
        }
        // The listener is pushed only when it flips between null and non-null, which mirrors
        // equals.
        if ((this.clickListener == null) != (shareHeaderItemViewModel.clickListener == null)) {
            shareHeaderItemView.setClickListener(this.clickListener);
        }
    }

    /**
     * Null is accepted and bound as-is; no bit is tracked because the listener is optional.
     */
    public ShareHeaderItemViewModel clickListener(ShareCloseListener shareCloseListener) {
        onMutation();
        this.clickListener = shareCloseListener;
        return this;
    }
}
