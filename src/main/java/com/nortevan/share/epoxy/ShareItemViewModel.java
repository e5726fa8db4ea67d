/*
 * Holds the state of one share option row for an Epoxy list: a required option, an image-share
 * flag defaulting to false, and an optional listener. Setters call onMutation before storing, so
 * changes after the model is added can be caught. addTo throws if no option was set. bind pushes
 * all three values onto a ShareItemView, and unbind clears only the listener. equals, hashCode and
 * the diffing bind compare the option by equals, the flag by value and the listener only by
 * presence, so they agree on what counts as a change.
 */
package com.nortevan.share.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.share.ShareOptionListener;
import com.nortevan.share.ShareLayouts;
import com.nortevan.share.ShareViewOption;

import java.util.BitSet;

public class ShareItemViewModel extends EpoxyModel<ShareItemView> implements GeneratedModel<ShareItemView>, ShareItemModelBuilder {
    private ShareOptionListener clickListener = null;
    /**
     * Bit 0 records that option received a non-null value; the flag and listener are not tracked
     * because they have defaults.
     */
    private final BitSet assignedAttributes = new BitSet(3);
    private boolean imageShare = false;
    private ShareViewOption option;

    /**
     * The base add and debug validation come first, then IllegalStateException is thrown when no
     * option was set, for example on a model given only an id and a listener.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setOption");
        }
    }

    /**
     * Used unless layout(int) supplies another resource.
     */
    protected int getDefaultLayout() {
        return ShareLayouts.item;
    }

    public ShareItemViewModel hide() {
        super.hide();
        return this;
    }

    public ShareItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    public ShareItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ShareItemViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public ShareItemViewModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    public ShareItemViewModel id(CharSequence charSequence, CharSequence... otherKeys) {
        super.id(charSequence, otherKeys);
        return this;
    }

    public ShareItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ShareItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ShareItemView shareItemView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, shareItemView);
    }

    public void onVisibilityStateChanged(int visibilityState, ShareItemView shareItemView) {
        super.onVisibilityStateChanged(visibilityState, shareItemView);
    }

    /**
     * Restores the flag to false and clears the option bit, so the option must be given again
     * before the next addTo.
     */
    public ShareItemViewModel reset() {
        this.assignedAttributes.clear();
        this.option = null;
        this.imageShare = false;
        this.clickListener = null;
        super.reset();
        return this;
    }

    public ShareItemViewModel show() {
        super.show();
        return this;
    }

    public ShareItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    public ShareItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * The option and flag stay on the view until the next bind; only the listener is released.
     */
    public void unbind(ShareItemView shareItemView) {
        super.unbind(shareItemView);
        shareItemView.setClickListener(null);
    }

    /**
     * The full span count makes each option fill a whole grid row; with 4 spans it takes all 4.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Confirms that binding left the model unchanged, then lets the view react after every setter
     * has run.
     */
    public void handlePostBind(ShareItemView shareItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        shareItemView.onViewBound();
    }

    /**
     * Catches changes made after addTo but before the view is touched.
     */
    public void handlePreBind(EpoxyViewHolder holder, ShareItemView shareItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShareItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ShareItemViewModel shareItemViewModel = (ShareItemViewModel) obj;
        ShareViewOption shareViewOption = this.option;
        // A null option equals only another null option, which can arise after reset.
        if (shareViewOption == null ? shareItemViewModel.option != null : !shareViewOption.equals(shareItemViewModel.option)) {
            return false;
        }
        if (this.imageShare != shareItemViewModel.imageShare) {
            return false;
        }
        // Different non-null listeners compare equal; only null versus non-null makes models
        // differ.
        return (this.clickListener == null) == (shareItemViewModel.clickListener == null);
    }

    /**
     * Example with super.hashCode() of 0, an option hashing to 2, imageShare true and a listener
     * set: 2*961 + 1*31 + 1 = 1954. Values wrap on int overflow.
     */
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        ShareViewOption shareViewOption = this.option;
        return ((((((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (shareViewOption != null ? shareViewOption.hashCode() : 0)) * 31
                + (this.imageShare ? 1 : 0)) * 31 + (this.clickListener != null ? 1 : 0);
    }

    public String toString() {
        return "ShareItemViewModel_{option_ShareViewOption=" + this.option + ", imageShare_Boolean=" + this.imageShare + ", clickListener_ShareItemClickListener=" + this.clickListener + "}" + super.toString();
    }

    public void bind(ShareItemView shareItemView) {
        super.bind(shareItemView);
        shareItemView.setOption(this.option);
        shareItemView.setImageShare(this.imageShare);
        shareItemView.setClickListener(this.clickListener);
    }

    /**
     * Falls back to the full bind when the previous model is another type; otherwise each setter
     * runs only when its value differs from the previous model's.
     */
    public void bind(ShareItemView shareItemView, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof ShareItemViewModel)) {
            bind(shareItemView);
            return;
        }
        ShareItemViewModel shareItemViewModel = (ShareItemViewModel) previouslyBoundModel;
        super.bind(shareItemView);
        ShareViewOption shareViewOption = this.option;
        if (shareViewOption != null ? !shareViewOption.equals(shareItemViewModel.option) : shareItemViewModel.option != null) {
            shareItemView.setOption(this.option);
        }
        boolean share = this.imageShare;
        if (share != shareItemViewModel.imageShare) {
            shareItemView.setImageShare(share);
        }
        // A swap between two non-null listeners is not pushed here; only a null/non-null change
        // is.
        if ((this.clickListener == null) != (shareItemViewModel.clickListener == null)) {
            shareItemView.setClickListener(this.clickListener);
        }
    }

    /**
     * Null throws before any state changes, keeping the previous option and bit as they were.
     */
    public ShareItemViewModel option(ShareViewOption shareViewOption) {
        if (shareViewOption == null) {
            throw new IllegalArgumentException("option cannot be null");
        }
        this.assignedAttributes.set(0);
        onMutation();
        this.option = shareViewOption;
        return this;
    }

    /**
     * Optional flag; no bit is set, and false after reset or construction.
     */
    public ShareItemViewModel imageShare(boolean imageShare) {
        onMutation();
        this.imageShare = imageShare;
        return this;
    }

    /**
     * Null is allowed and passed to the view on bind.
     */
    public ShareItemViewModel clickListener(ShareOptionListener shareOptionListener) {
        onMutation();
        this.clickListener = shareOptionListener;
        return this;
    }
}
