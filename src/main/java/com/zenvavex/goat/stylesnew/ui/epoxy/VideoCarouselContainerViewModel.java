/*
 * Describes one full-width video carousel section in an Epoxy list and hands it to a
 * VideoCarouselContainerView. A carousel section must be set and a carousel listener may be set
 * through the chained setters before addTo, which throws if the section is missing. bind copies
 * the section and the listener to the view. The two-argument bind compares against the previous
 * model and touches only the changed values, and unbind removes the listener. Equality and hashing
 * compare the section with its equals and hashCode, but look only at whether a listener exists.
 */
package com.zenvavex.goat.stylesnew.ui.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.cms.feedmodels.FeedSection;
import com.zenvavex.goat.stylesnew.ui.LayoutIds;
import com.zenvavex.goat.stylesnew.ui.listeners.VideoCarouselListener;

import java.util.BitSet;

public class VideoCarouselContainerViewModel extends EpoxyModel<VideoCarouselContainerView> implements GeneratedModel<VideoCarouselContainerView>, VideoCarouselContainerModelBuilder {
    /**
     * Only bit 0 is used: videoCarousel() sets it and reset() clears it, and addTo checks it.
     */
    private final BitSet assignedFlags = new BitSet(2);
    private FeedSection.VideoCarousel videoCarousel;
    private VideoCarouselListener videoCarouselListener = null;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, VideoCarouselContainerView view, int position) {
        // Called before the view is bound; fails with this message if the model's state no longer
        // matches its state when it was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public VideoCarouselContainerViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public VideoCarouselContainerViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public VideoCarouselContainerViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public VideoCarouselContainerViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public VideoCarouselContainerViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public VideoCarouselContainerViewModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public VideoCarouselContainerViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public VideoCarouselContainerViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleBottom, int visibleRight, VideoCarouselContainerView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleBottom, visibleRight, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, VideoCarouselContainerView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public VideoCarouselContainerViewModel reset() {
        assignedFlags.clear();
        videoCarousel = null;
        videoCarouselListener = null;
        // Clearing the flag means a reused model must be given a carousel again before addTo will
        // accept it.
        super.reset();
        return this;
    }

    @Override
    public VideoCarouselContainerViewModel show() {
        super.show();
        return this;
    }

    @Override
    public VideoCarouselContainerViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public VideoCarouselContainerViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(VideoCarouselContainerView object) {
        super.unbind(object);
        // Removing the listener on unbind stops a recycled view from keeping this model's
        // callback.
        object.setVideoCarouselListener(null);
    }

    @Override
    public VideoCarouselContainerViewModel videoCarousel(FeedSection.VideoCarousel data) {
        // Null is refused up front, before onMutation or the flag, so the model is untouched when
        // this throws.
        if (data == null) {
            throw new IllegalArgumentException("videoCarousel cannot be null");
        }
        assignedFlags.set(0);
        // Called before the assignment so that, if the base class rejects the mutation, the old
        // carousel stays in place.
        onMutation();
        this.videoCarousel = data;
        return this;
    }

    @Override
    public VideoCarouselContainerViewModel videoCarouselListener(VideoCarouselListener data) {
        // Accepts null, which removes the listener; the next bind then passes null to the view.
        onMutation();
        this.videoCarouselListener = data;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The required-value check follows registration and raises IllegalStateException when
        // videoCarousel() was never called.
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setVideoCarousel");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VideoCarouselContainerViewModel)) return false;
        if (!super.equals(o)) return false;
        VideoCarouselContainerViewModel that = (VideoCarouselContainerViewModel) o;
        if (videoCarousel != null ? !videoCarousel.equals(that.videoCarousel) : that.videoCarousel != null) {
            return false;
        }
        // Only presence is compared, so replacing one non-null listener with another does not make
        // the models differ.
        if ((videoCarouselListener == null) != (that.videoCarouselListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.VIDEO_CAROUSEL_CONTAINER;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The item always spans every column; in a 2-column grid it gets 2.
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
        // With base hash h and carousel hash c, the zero slots leave 31^4·h, this line gives
        // 31^5·h + c, and a present listener ends the result at 31^6·h + 31·c + 1.
        result = 31 * result + (videoCarousel != null ? videoCarousel.hashCode() : 0);
        result = 31 * result + (videoCarouselListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VideoCarouselContainerViewModel_{" + "videoCarousel_VideoCarousel=" + videoCarousel + ", videoCarouselListener_VideoCarouselListener=" + videoCarouselListener + "}" + super.toString();
    }

    @Override
    public void bind(VideoCarouselContainerView object) {
        super.bind(object);
        object.setVideoCarousel(videoCarousel);
        object.setVideoCarouselListener(videoCarouselListener);
    }

    @Override
    public void bind(VideoCarouselContainerView object, EpoxyModel previousModel) {
        // A missing or foreign previous model cannot be diffed, so every property goes through the
        // single-argument bind.
        if (!(previousModel instanceof VideoCarouselContainerViewModel)) {
            bind(object);
            return;
        }
        VideoCarouselContainerViewModel that = (VideoCarouselContainerViewModel) previousModel;
        super.bind(object);
        // The carousel is set on the view only when it is unequal to the previous one, including
        // when just one of them is null.
        if (videoCarousel != null ? !videoCarousel.equals(that.videoCarousel) : that.videoCarousel != null) {
            object.setVideoCarousel(videoCarousel);
        }
        // The listener is pushed only when its presence differs between the two models, consistent
        // with equals.
        if ((videoCarouselListener == null) != (that.videoCarouselListener == null)) {
            object.setVideoCarouselListener(videoCarouselListener);
        }
    }

    @Override
    public void handlePostBind(VideoCarouselContainerView view, int position) {
        // Called after binding; reports a change to the model made during the bind call itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
