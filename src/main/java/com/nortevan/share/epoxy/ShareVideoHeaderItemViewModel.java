/*
 * Holds the state of a video header row for an Epoxy list. Three settings are required (video URL,
 * video state storage and player listener); the image URL and close listener are optional. Each
 * setter calls onMutation before storing, and the required ones also set a bit that addTo checks.
 * bind pushes all five values onto a ShareVideoHeaderItemView, while the diffing bind pushes only
 * those that differ from the previously bound model. equals and hashCode follow the same rules:
 * strings and storage by equals, both listeners only by presence.
 */
package com.nortevan.share.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.share.ShareCloseListener;
import com.nortevan.share.ShareLayouts;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

import java.util.BitSet;

public class ShareVideoHeaderItemViewModel extends EpoxyModel<ShareVideoHeaderItemView> implements GeneratedModel<ShareVideoHeaderItemView>, ShareVideoHeaderItemModelBuilder {
    private ShareCloseListener clickListener = null;
    /**
     * Optional and defaults to null, so bind can pass a null image URL to the view.
     */
    private String imageUrl = null;
    /**
     * Bit 0 marks videoUrl, bit 2 marks videoStatesStorage and bit 3 marks playerViewListener as
     * set with non-null values.
     */
    private final BitSet assignedAttributes = new BitSet(5);
    private PlayerViewListener playerViewListener;
    private VideoStatesStorage videoStatesStorage;
    private String videoUrl;

    /**
     * Checks run in the order storage, video URL, player listener, and only the first missing one
     * is reported. A model with only a video URL fails on the storage message.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setVideoStatesStorage");
        } else if (!this.assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setVideoUrl");
        } else if (!this.assignedAttributes.get(3)) {
            throw new IllegalStateException("A value is required for setPlayerViewListener");
        }
    }

    /**
     * Used unless layout(int) supplies another resource.
     */
    protected int getDefaultLayout() {
        return ShareLayouts.videoHeaderItem;
    }

    public ShareVideoHeaderItemViewModel hide() {
        super.hide();
        return this;
    }

    public ShareVideoHeaderItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    public ShareVideoHeaderItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ShareVideoHeaderItemViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public ShareVideoHeaderItemViewModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    public ShareVideoHeaderItemViewModel id(CharSequence charSequence, CharSequence... otherKeys) {
        super.id(charSequence, otherKeys);
        return this;
    }

    public ShareVideoHeaderItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * No null check and no bit, unlike the header model, because the image URL is optional here.
     */
    public ShareVideoHeaderItemViewModel imageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public ShareVideoHeaderItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ShareVideoHeaderItemView shareVideoHeaderItemView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, shareVideoHeaderItemView);
    }

    public void onVisibilityStateChanged(int visibilityState, ShareVideoHeaderItemView shareVideoHeaderItemView) {
        super.onVisibilityStateChanged(visibilityState, shareVideoHeaderItemView);
    }

    /**
     * All five values and the required bits are cleared, so the three required setters must run
     * again before the next addTo.
     */
    public ShareVideoHeaderItemViewModel reset() {
        this.assignedAttributes.clear();
        this.videoUrl = null;
        this.imageUrl = null;
        this.videoStatesStorage = null;
        this.playerViewListener = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    public ShareVideoHeaderItemViewModel show() {
        super.show();
        return this;
    }

    public ShareVideoHeaderItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    public ShareVideoHeaderItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Only the close listener is cleared; the video URL, storage and player listener stay on the
     * view until the next bind.
     */
    public void unbind(ShareVideoHeaderItemView shareVideoHeaderItemView) {
        super.unbind(shareVideoHeaderItemView);
        shareVideoHeaderItemView.setClickListener(null);
    }

    /**
     * The full span count makes the video header fill a whole grid row; with 3 spans it takes all
     * 3.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Confirms that binding left the model unchanged, then lets the view react once all five
     * setters have run.
     */
    public void handlePostBind(ShareVideoHeaderItemView shareVideoHeaderItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        shareVideoHeaderItemView.onViewBound();
    }

    /**
     * Catches changes made after addTo but before any setter reaches the view.
     */
    public void handlePreBind(EpoxyViewHolder holder, ShareVideoHeaderItemView shareVideoHeaderItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShareVideoHeaderItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ShareVideoHeaderItemViewModel shareVideoHeaderItemViewModel = (ShareVideoHeaderItemViewModel) obj;
        String video = this.videoUrl;
        // Comparison runs from video URL through image URL and storage to the listeners, returning
        // false at the first difference.
        if (video == null ? shareVideoHeaderItemViewModel.videoUrl != null : !video.equals(shareVideoHeaderItemViewModel.videoUrl)) {
            return false;
        }
        String image = this.imageUrl;
        if (image == null ? shareVideoHeaderItemViewModel.imageUrl != null : !image.equals(shareVideoHeaderItemViewModel.imageUrl)) {
            return false;
        }
        VideoStatesStorage statesStorage = this.videoStatesStorage;
        if (statesStorage == null ? shareVideoHeaderItemViewModel.videoStatesStorage != null : !statesStorage.equals(shareVideoHeaderItemViewModel.videoStatesStorage)) {
            return false;
        }
        // The player listener, like the close listener, counts only by presence, so two different
        // non-null listeners compare equal.
        if ((this.playerViewListener == null) != (shareVideoHeaderItemViewModel.playerViewListener == null)) {
            return false;
        }
        return (this.clickListener == null) == (shareVideoHeaderItemViewModel.clickListener == null);
    }

    /**
     * Expands to super*31^9 + videoUrl*31^4 + imageUrl*31^3 + storage*31^2 + player*31 + close.
     * With super 0, a video URL hashing to 1, no image URL or storage, and both listeners set:
     * 923521 + 31 + 1 = 923553, wrapping on int overflow.
     */
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        String video = this.videoUrl;
        int videoHash = (((((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (video != null ? video.hashCode() : 0)) * 31;
        String image = this.imageUrl;
        int imageHash = (videoHash + (image != null ? image.hashCode() : 0)) * 31;
        VideoStatesStorage statesStorage = this.videoStatesStorage;
        return ((imageHash + (statesStorage != null ? statesStorage.hashCode() : 0)) * 31 + (this.playerViewListener != null ? 1 : 0)) * 31
                + (this.clickListener != null ? 1 : 0);
    }

    public String toString() {
        return "ShareVideoHeaderItemViewModel_{videoUrl_String=" + this.videoUrl + ", imageUrl_String=" + this.imageUrl + ", videoStatesStorage_VideoStatesStorage=" + this.videoStatesStorage + ", playerViewListener_PlayerViewListener=" + this.playerViewListener + ", clickListener_SharingCloseListener=" + this.clickListener + "}" + super.toString();
    }

    /**
     * The image URL and storage are set before the video URL and player listener; the diffing bind
     * below keeps the same order for whichever setters it calls.
     */
    public void bind(ShareVideoHeaderItemView shareVideoHeaderItemView) {
        super.bind(shareVideoHeaderItemView);
        shareVideoHeaderItemView.setImageUrl(this.imageUrl);
        shareVideoHeaderItemView.setVideoStatesStorage(this.videoStatesStorage);
        shareVideoHeaderItemView.setClickListener(this.clickListener);
        shareVideoHeaderItemView.setVideoUrl(this.videoUrl);
        shareVideoHeaderItemView.setPlayerViewListener(this.playerViewListener);
    }

    /**
     * A previous model of another type forces the full bind; otherwise each value is compared with
     * the previous model's and pushed only when it differs.
     */
    public void bind(ShareVideoHeaderItemView shareVideoHeaderItemView, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof ShareVideoHeaderItemViewModel)) {
            bind(shareVideoHeaderItemView);
            return;
        }
        ShareVideoHeaderItemViewModel shareVideoHeaderItemViewModel = (ShareVideoHeaderItemViewModel) previouslyBoundModel;
        super.bind(shareVideoHeaderItemView);
        String image = this.imageUrl;
        // A null image URL against a previous non-null one still calls the setter, clearing the
        // view's image.
        if (image != null ? !image.equals(shareVideoHeaderItemViewModel.imageUrl) : shareVideoHeaderItemViewModel.imageUrl != null) {
            shareVideoHeaderItemView.setImageUrl(this.imageUrl);
        }
        VideoStatesStorage statesStorage = this.videoStatesStorage;
        if (statesStorage != null ? !statesStorage.equals(shareVideoHeaderItemViewModel.videoStatesStorage) : shareVideoHeaderItemViewModel.videoStatesStorage != null) {
            shareVideoHeaderItemView.setVideoStatesStorage(this.videoStatesStorage);
        }
        if ((this.clickListener == null) != (shareVideoHeaderItemViewModel.clickListener == null)) {
            shareVideoHeaderItemView.setClickListener(this.clickListener);
        }
        String video = this.videoUrl;
        if (video != null ? !video.equals(shareVideoHeaderItemViewModel.videoUrl) : shareVideoHeaderItemViewModel.videoUrl != null) {
            shareVideoHeaderItemView.setVideoUrl(this.videoUrl);
        }
        // A new non-null player listener replacing an old non-null one is not pushed here,
        // matching how equals treats listeners.
        if ((this.playerViewListener == null) != (shareVideoHeaderItemViewModel.playerViewListener == null)) {
            shareVideoHeaderItemView.setPlayerViewListener(this.playerViewListener);
        }
    }

    /**
     * Null throws before bit 2 is set or any state changes.
     */
    public ShareVideoHeaderItemViewModel videoStatesStorage(VideoStatesStorage videoStatesStorage) {
        if (videoStatesStorage == null) {
            throw new IllegalArgumentException("videoStatesStorage cannot be null");
        }
        this.assignedAttributes.set(2);
        onMutation();
        this.videoStatesStorage = videoStatesStorage;
        return this;
    }

    /**
     * Null throws before bit 0 is set or any state changes.
     */
    public ShareVideoHeaderItemViewModel videoUrl(String videoUrl) {
        if (videoUrl == null) {
            throw new IllegalArgumentException("videoUrl cannot be null");
        }
        this.assignedAttributes.set(0);
        onMutation();
        this.videoUrl = videoUrl;
        return this;
    }

    /**
     * Null throws before bit 3 is set or any state changes.
     */
    public ShareVideoHeaderItemViewModel playerViewListener(PlayerViewListener playerViewListener) {
        if (playerViewListener == null) {
            throw new IllegalArgumentException("playerViewListener cannot be null");
        }
        this.assignedAttributes.set(3);
        onMutation();
        this.playerViewListener = playerViewListener;
        return this;
    }

    /**
     * Optional; null is accepted, tracked by no bit, and is what unbind later puts on the view.
     */
    public ShareVideoHeaderItemViewModel clickListener(ShareCloseListener shareCloseListener) {
        onMutation();
        this.clickListener = shareCloseListener;
        return this;
    }
}
