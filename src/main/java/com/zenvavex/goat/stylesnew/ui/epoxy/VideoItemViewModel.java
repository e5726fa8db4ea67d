/*
 * Describes one full-width video entry in an Epoxy list and sets it on a VideoItemView. The
 * chained setters take a required VideoItem and an optional click listener, and addTo rejects a
 * model with no video. A plain bind applies both values. A bind given a previous model of this
 * class reapplies only what changed, and unbind detaches the listener. equals and hashCode compare
 * the video with its equals and hashCode, but treat the listener only as present or absent.
 */
package com.zenvavex.goat.stylesnew.ui.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.cms.feedmodels.VideoItem;
import com.zenvavex.goat.stylesnew.ui.LayoutIds;
import com.zenvavex.goat.stylesnew.ui.listeners.VideoClickListener;

import java.util.BitSet;

public class VideoItemViewModel extends EpoxyModel<VideoItemView> implements GeneratedModel<VideoItemView>, VideoItemModelBuilder {
    /**
     * videoItem() sets bit 0 and reset() clears it; addTo requires it to be set.
     */
    private final BitSet assignedFlags = new BitSet(2);
    private VideoItem videoItem;
    private VideoClickListener videoItemClickListener = null;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, VideoItemView view, int position) {
        // Before binding, the base class checks that the model has not changed since it was added
        // to the controller, and fails with this message if it has.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public VideoItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public VideoItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public VideoItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public VideoItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public VideoItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public VideoItemViewModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public VideoItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public VideoItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleBottom, int visibleRight, VideoItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleBottom, visibleRight, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, VideoItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public VideoItemViewModel reset() {
        // With the flag cleared, a reused model must receive a new video before addTo passes.
        assignedFlags.clear();
        videoItem = null;
        videoItemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public VideoItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public VideoItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public VideoItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(VideoItemView object) {
        super.unbind(object);
        // Detaching the click listener means a recycled view does not keep this model's callback.
        object.setVideoItemClickListener(null);
    }

    @Override
    public VideoItemViewModel videoItem(VideoItem data) {
        // Null is rejected before any state changes, so the model stays as it was when this
        // throws.
        if (data == null) {
            throw new IllegalArgumentException("videoItem cannot be null");
        }
        assignedFlags.set(0);
        // onMutation comes before the write, so a rejected mutation leaves the previous video in
        // place.
        onMutation();
        this.videoItem = data;
        return this;
    }

    @Override
    public VideoItemViewModel videoItemClickListener(VideoClickListener data) {
        onMutation();
        // Null is allowed and removes the listener; bind then hands null to the view.
        this.videoItemClickListener = data;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Thrown after registration when videoItem() was not called since construction or the last
        // reset().
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setVideoItem");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VideoItemViewModel)) return false;
        if (!super.equals(o)) return false;
        VideoItemViewModel that = (VideoItemViewModel) o;
        if (videoItem != null ? !videoItem.equals(that.videoItem) : that.videoItem != null) {
            return false;
        }
        // A model with a listener differs from one without, but two different non-null listeners
        // compare equal.
        if ((videoItemClickListener == null) != (that.videoItemClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.VIDEO_ITEM;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always returns the whole span count, so in a 4-column grid the item takes all 4.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four constant slots with no listener fields behind them
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // With base hash h and video hash v, this yields 31^5·h + v after the zero slots, then
        // 31^6·h + 31·v + 1 once the listener slot counts a present listener.
        result = 31 * result + (videoItem != null ? videoItem.hashCode() : 0);
        result = 31 * result + (videoItemClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VideoItemViewModel_{" + "videoItem_VideoItem=" + videoItem + ", videoItemClickListener_VideoCarouselItemClickListener=" + videoItemClickListener + "}" + super.toString();
    }

    @Override
    public void bind(VideoItemView object) {
        super.bind(object);
        object.setVideoItem(videoItem);
        object.setVideoItemClickListener(videoItemClickListener);
    }

    @Override
    public void bind(VideoItemView object, EpoxyModel previousModel) {
        // Without a previous VideoItemViewModel there is nothing to compare, so the full bind
        // applies every property.
        if (!(previousModel instanceof VideoItemViewModel)) {
            bind(object);
            return;
        }
        VideoItemViewModel that = (VideoItemViewModel) previousModel;
        super.bind(object);
        // The video is set only when it is unequal to the previous model's, including when just
        // one of them is null.
        if (videoItem != null ? !videoItem.equals(that.videoItem) : that.videoItem != null) {
            object.setVideoItem(videoItem);
        }
        // Reapplied only when listener presence differs, mirroring equals.
        if ((videoItemClickListener == null) != (that.videoItemClickListener == null)) {
            object.setVideoItemClickListener(videoItemClickListener);
        }
    }

    @Override
    public void handlePostBind(VideoItemView view, int position) {
        // Runs after binding and fails if the model was changed during the bind call.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
