/*
 * Holds what a SmallCardItemView needs to show a MasonryListItem with video. The item data, a
 * PlayerViewListener, a VideoStatesStorage and FeedVideoProps are all required, and a
 * SmallCardListener is optional. Each required setter rejects null and sets its own flag, and
 * addTo checks the flags and throws for the first one missing. bind passes the video states
 * storage first, then the data, props and both listeners; handlePostBind then calls initialize and
 * onViewBinded in that order. Rebinding over an earlier model of this class sends only values that
 * differ, in the same order. The data, storage and props compare by value, while both listeners
 * compare only by whether they are set.
 */
package com.nortevan.search.landing.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.landing.LandingLayoutIds;
import com.nortevan.search.landing.MasonryListItem;
import com.nortevan.videomodels.FeedVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

import java.util.BitSet;

public class SmallCardItemModel extends EpoxyModel<SmallCardItemView> implements GeneratedModel<SmallCardItemView>, FeedVideoModelBuilder {
    /**
     * Flags: 0 data, 1 player view listener, 2 video states storage, 3 props; addTo needs all
     * four.
     */
    private final BitSet assignedFlags = new BitSet(5);
    private MasonryListItem data;
    private PlayerViewListener playerViewListener;
    private VideoStatesStorage videoStatesStorage;
    private FeedVideoProps props;
    /**
     * Optional, set through setVideoListener; it is the only field without a null check and the
     * only one that unbind clears.
     */
    private SmallCardListener listener;

    public SmallCardItemModel() {
        this.listener = null;
    }

    @Override
    public void handlePostBind(final SmallCardItemView viewToBind, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        viewToBind.initialize();
        // initialize runs before onViewBinded, and both run after bind has set every value on the
        // view.
        viewToBind.onViewBinded();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, final SmallCardItemView viewToBind, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SmallCardItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SmallCardItemModel id(long p0) {
        super.id(p0);
        return this;
    }

    @Override
    public SmallCardItemModel id(long p0, long p1) {
        super.id(p0, p1);
        return this;
    }

    @Override
    public SmallCardItemModel id(CharSequence p0) {
        super.id(p0);
        return this;
    }

    @Override
    public SmallCardItemModel id(CharSequence p0, long p1) {
        super.id(p0, p1);
        return this;
    }

    @Override
    public SmallCardItemModel id(CharSequence p0, CharSequence... p1) {
        super.id(p0, p1);
        return this;
    }

    @Override
    public SmallCardItemModel id(Number... p0) {
        super.id(p0);
        return this;
    }

    @Override
    public SmallCardItemModel layout(int p0) {
        super.layout(p0);
        return this;
    }

    @Override
    public SmallCardItemModel setVideoListener(SmallCardListener listener) {
        // Stores the optional SmallCardListener; null is allowed and leaves the card without one.
        this.onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight,
                    int totalViewWidth, SmallCardItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SmallCardItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public SmallCardItemModel playerViewListener(PlayerViewListener playerViewListener) {
        // Rejecting null keeps flag 1 meaningful: once set, the field stays non-null until reset.
        if (playerViewListener == null) {
            throw new IllegalArgumentException("playerViewListener cannot be null");
        }
        this.assignedFlags.set(1);
        this.onMutation();
        this.playerViewListener = playerViewListener;
        return this;
    }

    @Override
    public SmallCardItemModel props(FeedVideoProps props) {
        if (props == null) {
            throw new IllegalArgumentException("props cannot be null");
        }
        // Props use flag 3, which addTo checks third.
        this.assignedFlags.set(3);
        this.onMutation();
        this.props = props;
        return this;
    }

    @Override
    public SmallCardItemModel reset() {
        // All four required fields and their flags are cleared, so every required setter must run
        // again before the model can be added.
        this.assignedFlags.clear();
        data = null;
        this.playerViewListener = null;
        this.videoStatesStorage = null;
        this.props = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public SmallCardItemModel show() {
        super.show();
        return this;
    }

    @Override
    public SmallCardItemModel show(boolean p0) {
        super.show(p0);
        return this;
    }

    @Override
    public SmallCardItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0) {
        super.spanSizeOverride(p0);
        return this;
    }

    @Override
    public SmallCardItemModel videoStatesStorage(VideoStatesStorage videoStatesStorage) {
        if (videoStatesStorage == null) {
            throw new IllegalArgumentException("videoStatesStorage cannot be null");
        }
        // Storage uses flag 2, which addTo checks first.
        this.assignedFlags.set(2);
        this.onMutation();
        this.videoStatesStorage = videoStatesStorage;
        return this;
    }

    @Override
    public void unbind(SmallCardItemView view) {
        super.unbind(view);
        // Clears the card listener so a recycled view does not call back into callbacks that
        // belonged to a previous card.
        view.setListener(null);
    }

    @Override
    public void addTo(EpoxyController p0) {
        super.addTo(p0);
        this.addWithDebugValidation(p0);
        // The checks run in the order storage, data, props, player view listener, so a model given
        // only data and props fails with the setVideoStatesStorage message.
        if (!this.assignedFlags.get(2)) {
            throw new IllegalStateException("A value is required for setVideoStatesStorage");
        }
        if (!this.assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
        if (!this.assignedFlags.get(3)) {
            throw new IllegalStateException("A value is required for setProps");
        }
        if (!this.assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setPlayerViewListener");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmallCardItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SmallCardItemModel that = (SmallCardItemModel) o;
        if (((that.data == null && this.data != null) || data != null ? !this.data.equals(that
                .data) : that.data != null)) {
            return false;
        }
        // Listeners are compared only by whether they are set.
        if ((playerViewListener == null) != (that.playerViewListener == null)) {
            return false;
        }
        // Storage compares through equals, so models that share one storage instance always match
        // on this field.
        if (((that.videoStatesStorage == null && this.videoStatesStorage != null) || videoStatesStorage != null ? !this.videoStatesStorage.equals(that
                .videoStatesStorage) : that.videoStatesStorage != null)) {
            return false;
        }
        if (((that.props == null && this.props != null) || props != null ? !this.props.equals(that
                .props) : that.props != null)) {
            return false;
        }
        return (listener == null) == (that.listener == null);
    }

    @Override
    protected int getDefaultLayout() {
        return LandingLayoutIds.smallCardItemView;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four fixed zero terms come before the fields.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Example: with a base hash of 1, the zero terms give 923521, and this step gives 28629151
        // plus the data's hash. The later steps multiply by 31 again and can pass the int range,
        // where the value simply wraps.
        result = 31 * result + ((data == null ? 0 : data.hashCode()));
        result = 31 * result + ((playerViewListener == null ? 0 : 1));
        result = 31 * result + ((videoStatesStorage == null ? 0 : videoStatesStorage.hashCode()));
        result = 31 * result + ((props == null ? 0 : props.hashCode()));
        result = 31 * result + ((listener == null ? 0 : 1));
        return result;
    }

    @Override
    public String toString() {
        return "SmallCardItemViewModel_{" + "data_MasonryListItem=" + data + ", " + "playerViewListener" +
                "_PlayerViewListener=" + playerViewListener + ", " + "videoStatesStorage_VideoStatesStorage=" +
                videoStatesStorage + ", " + "props_FeedVideoProps=" + props + ", " + "listener_MasonryParentListener=" +
                listener + "}" + super.toString();
    }

    @Override
    public void bind(SmallCardItemView view) {
        super.bind(view);
        // The storage reaches the view before the data and props, and the diff bind below keeps
        // the same order.
        view.setVideoStatesStorage(this.videoStatesStorage);
        view.setData(this.data);
        view.setProps(this.props);
        view.setListener(this.listener);
        view.setPlayerViewListener(this.playerViewListener);
    }

    @Override
    public void bind(SmallCardItemView view, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof SmallCardItemModel)) {
            // With a previous model of a different class there is nothing to diff, so all five
            // values are pushed.
            bind(view);
            return;
        }
        SmallCardItemModel that = (SmallCardItemModel) previousModel;
        super.bind(view);
        // The same null-aware test as in equals: the storage is re-sent only when it is not equal
        // to the previous model's storage.
        if ((that.videoStatesStorage == null && this.videoStatesStorage != null) || videoStatesStorage != null ? !this.videoStatesStorage.equals(that.videoStatesStorage) : that.videoStatesStorage != null) {
            view.setVideoStatesStorage(this.videoStatesStorage);
        }
        if (((that.data == null && this.data != null) || data != null ? !this.data.equals(that
                .data) : that.data != null)) {
            view.setData(this.data);
        }
        if (((that.props == null && this.props != null) || props != null ? !this.props.equals(that
                .props) : that.props != null)) {
            view.setProps(this.props);
        }
        if ((listener == null) != (that.listener == null)) {
            view.setListener(this.listener);
        }
        // The player view listener is re-sent only when it changes between set and unset.
        if ((playerViewListener == null) != (that.playerViewListener == null)) {
            view.setPlayerViewListener(this.playerViewListener);
        }
    }

    @Override
    public SmallCardItemModel setCarouselListener(MasonryListItem data) {
        // Stores the MasonryListItem data and sets flag 0; null is rejected before any state
        // changes.
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }
        this.assignedFlags.set(0);
        this.onMutation();
        this.data = data;
        return this;
    }
}
