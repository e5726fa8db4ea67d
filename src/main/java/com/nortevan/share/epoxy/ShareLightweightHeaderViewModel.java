/*
 * Holds the state of a header row for an Epoxy list whose only setting is an optional close
 * listener. No attribute is required, so addTo does nothing beyond the base add and debug
 * validation. bind hands the listener to a ShareLightweightHeaderView, and unbind sets it back to
 * null. equals, hashCode and the diffing bind consider only whether a listener is present. The
 * setter calls onMutation first, so a change after the model was added can be rejected by Epoxy.
 */
package com.nortevan.share.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.share.ShareCloseListener;
import com.nortevan.share.ShareLayouts;

public class ShareLightweightHeaderViewModel extends EpoxyModel<ShareLightweightHeaderView> implements GeneratedModel<ShareLightweightHeaderView>, ShareLightweightHeaderModelBuilder {
    private ShareCloseListener clickListener = null;

    /**
     * No required-attribute check follows, so a model with just an id is accepted.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Used unless layout(int) supplies another resource.
     */
    protected int getDefaultLayout() {
        return ShareLayouts.lightweightHeader;
    }

    public ShareLightweightHeaderViewModel hide() {
        super.hide();
        return this;
    }

    public ShareLightweightHeaderViewModel id(long id) {
        super.id(id);
        return this;
    }

    public ShareLightweightHeaderViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ShareLightweightHeaderViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public ShareLightweightHeaderViewModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    public ShareLightweightHeaderViewModel id(CharSequence charSequence, CharSequence... otherKeys) {
        super.id(charSequence, otherKeys);
        return this;
    }

    public ShareLightweightHeaderViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ShareLightweightHeaderViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ShareLightweightHeaderView shareLightweightHeaderView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, shareLightweightHeaderView);
    }

    public void onVisibilityStateChanged(int visibilityState, ShareLightweightHeaderView shareLightweightHeaderView) {
        super.onVisibilityStateChanged(visibilityState, shareLightweightHeaderView);
    }

    /**
     * Only the listener needs clearing; there is no required-attribute bit to reset.
     */
    public ShareLightweightHeaderViewModel reset() {
        this.clickListener = null;
        super.reset();
        return this;
    }

    public ShareLightweightHeaderViewModel show() {
        super.show();
        return this;
    }

    public ShareLightweightHeaderViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    public ShareLightweightHeaderViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Leaves the view with no listener, so a recycled view cannot fire this model's listener.
     */
    public void unbind(ShareLightweightHeaderView shareLightweightHeaderView) {
        super.unbind(shareLightweightHeaderView);
        shareLightweightHeaderView.setClickListener(null);
    }

    /**
     * The full span count makes the header fill a whole grid row; with 2 spans it takes both.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Unlike the other header models, this only checks that binding left the model unchanged and
     * notifies the view of nothing.
     */
    public void handlePostBind(ShareLightweightHeaderView shareLightweightHeaderView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Catches changes made after addTo and before binding starts.
     */
    public void handlePreBind(EpoxyViewHolder holder, ShareLightweightHeaderView shareLightweightHeaderView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShareLightweightHeaderViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ShareLightweightHeaderViewModel shareLightweightHeaderViewModel = (ShareLightweightHeaderViewModel) obj;
        // Two such models are equal when both have a listener or both lack one, whatever the
        // listener objects are.
        return (this.clickListener == null) == (shareLightweightHeaderViewModel.clickListener == null);
    }

    /**
     * Equals super.hashCode()*31^5 plus 1 when a listener is set; with a super hash of 1 and a
     * listener, that is 28629151 + 1 = 28629152, wrapping on int overflow.
     */
    public int hashCode() {
        return ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.clickListener != null ? 1 : 0);
    }

    public String toString() {
        return "ShareLightweightHeaderViewModel_{clickListener_SharingCloseListener=" + this.clickListener + "}" + super.toString();
    }

    public void bind(ShareLightweightHeaderView shareLightweightHeaderView) {
        super.bind(shareLightweightHeaderView);
        shareLightweightHeaderView.setClickListener(this.clickListener);
    }

    /**
     * Another model type forces a full bind; otherwise the view is touched only when the
     * listener's presence changes.
     */
    public void bind(ShareLightweightHeaderView shareLightweightHeaderView, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof ShareLightweightHeaderViewModel)) {
            bind(shareLightweightHeaderView);
            return;
        }
        ShareLightweightHeaderViewModel shareLightweightHeaderViewModel = (ShareLightweightHeaderViewModel) previouslyBoundModel;
        super.bind(shareLightweightHeaderView);
        if ((this.clickListener == null) != (shareLightweightHeaderViewModel.clickListener == null)) {
            shareLightweightHeaderView.setClickListener(this.clickListener);
        }
    }

    /**
     * Null is allowed; it is what bind passes to the view when no listener was given.
     */
    public ShareLightweightHeaderViewModel clickListener(ShareCloseListener shareCloseListener) {
        onMutation();
        this.clickListener = shareCloseListener;
        return this;
    }
}
