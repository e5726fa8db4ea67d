/*
 * Configures a MasonrySection view from Masonry section data, a video state storage, a player
 * views manager and landing callbacks, as an Epoxy model. The caller sets values through the
 * chained setters, and cardData is required before addTo. Each setter calls onMutation before it
 * assigns, so Epoxy can reject changes made after the model joined a controller. On bind all four
 * values are pushed to the view, or only the ones that differ from the previous model, and
 * handlePostBind then asks the view to update its layout. equals and hashCode compare data and
 * storage by value, but the manager and the listener only by whether they are null.
 */
package com.nortevan.search.landing.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.landing.LandingLayoutIds;
import com.nortevan.search.landing.SearchLandingState.Section.Masonry;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager;

import java.util.BitSet;

public class MasonrySectionModel
    extends EpoxyModel<MasonrySection>
    implements GeneratedModel<MasonrySection>, MasonrySectionModelBuilder
{

    /**
     * Bit 0 records that cardData has been called, and addTo checks it; reset clears it.
     */
    private final BitSet setBits = new BitSet(4);
    private Masonry data;
    @Nullable
    private PlayerViewsManager playerViewsManager = null;
    @Nullable
    private VideoStatesStorage videoStatesStorage = null;
    @Nullable
    private SearchLandingCallbacks listener = null;

    @Override
    public MasonrySectionModel cardData(Masonry data) {
        // Because null is rejected here, a set bit 0 also means data is non-null until reset.
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }
        this.setBits.set(0);
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public MasonrySectionModel videoStatesStorage(@Nullable VideoStatesStorage videoStatesStorage) {
        onMutation();
        this.videoStatesStorage = videoStatesStorage;
        return this;
    }

    @Override
    public MasonrySectionModel listener(@Nullable SearchLandingCallbacks listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public MasonrySectionModel playerViewsManager(PlayerViewsManager playerViewsManager) {
        onMutation();
        this.playerViewsManager = playerViewsManager;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return LandingLayoutIds.masonry_section;
    }

    /**
     * The section always takes every span of its row, so in a 2-span grid it is given 2.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public MasonrySectionModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Asks Epoxy to save this view's state under the model's id and restore it when the view is
     * bound again.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public MasonrySectionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MasonrySectionModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MasonrySectionModel id(CharSequence key1) {
        super.id(key1);
        return this;
    }

    @Override
    public MasonrySectionModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public MasonrySectionModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public MasonrySectionModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MasonrySectionModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MasonrySectionModel reset() {
        // With the bit and all fields cleared, addTo throws again until cardData is called.
        this.setBits.clear();
        this.data = null;
        this.playerViewsManager = null;
        this.videoStatesStorage = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public MasonrySectionModel show() {
        super.show();
        return this;
    }

    @Override
    public MasonrySectionModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MasonrySectionModel hide() {
        super.hide();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MasonrySection object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(
        final float percentVisibleHeight,
        final float percentVisibleWidth,
        final int visibleHeight,
        final int visibleWidth,
        @NonNull
        final MasonrySection object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * The required-data check runs after the model is added, so a model without cardData fails
     * here rather than at bind time.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.setBits.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    public void handlePreBind(EpoxyViewHolder holder, MasonrySection object, int position) {
        // Epoxy compares the model's current state with the state it had when added, so any setter
        // called in between is reported here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void handlePostBind(MasonrySection object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs after whichever bind variant has pushed its values, so the view lays itself out
        // once with the final data.
        object.updateLayout();
    }

    public void unbind(MasonrySection object) {
        super.unbind(object);
        // Clearing the listener stops a recycled view from firing callbacks into the model it was
        // last bound to.
        object.setListener(null);
    }

    @Override
    public void bind(MasonrySection object) {
        super.bind(object);
        object.setVideoStatesStorage(videoStatesStorage);
        object.setData(data);
        object.setPlayerViewsManager(playerViewsManager);
        object.setListener(listener);
    }

    @Override
    public void bind(MasonrySection object, EpoxyModel<?> previousModel) {
        // A previous model of another type gives nothing to diff against, so every value is set.
        if (!(previousModel instanceof MasonrySectionModel)) {
            bind(object);
            return;
        }
        MasonrySectionModel that = ((MasonrySectionModel) previousModel);
        super.bind(object);
        if (((videoStatesStorage == null) ? (that.videoStatesStorage!= null) :!videoStatesStorage.equals(that.videoStatesStorage))) {
            object.setVideoStatesStorage(videoStatesStorage);
        }
        if ((data == null)?(that.data!= null):!data.equals(that.data)) {
            object.setData(data);
        }
        // Only a change between null and non-null re-sets the manager, so a different non-null
        // manager keeps the old one on the view. The listener below behaves the same way.
        if ((playerViewsManager == null) != (that.playerViewsManager == null)) {
            object.setPlayerViewsManager(playerViewsManager);
        }
        if ((listener == null) != (that.listener == null)) {
            object.setListener(listener);
        }
    }

    @Override
    public String toString() {
        return "MasonrySectionModel_{"
            + "data_Masonry=" + data
            + ", playerViewsManager_PlayerViewsManager=" + playerViewsManager
            + ", videoStatesStorage_VideoStatesStorage=" + videoStatesStorage
            + ", listener_SearchLandingClickListener=" + listener
            + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MasonrySectionModel)) {
            return false;
        }
        // The base comparison covers Epoxy's own state such as id, layout and visibility before
        // the fields are checked.
        if (!super.equals(o)) {
            return false;
        }
        MasonrySectionModel that = (MasonrySectionModel) o;
        if ((this.data == null)?(that.data!= null):!this.data.equals(that.data)) {
            return false;
        }
        if ((this.playerViewsManager == null) != (that.playerViewsManager == null)) {
            return false;
        }
        if ((this.videoStatesStorage == null)?(that.videoStatesStorage!= null):!this.videoStatesStorage.equals(that.videoStatesStorage)) {
            return false;
        }
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The manager and listener add only 1 or 0, so swapping one non-null instance for another
        // leaves the hash unchanged, which matches equals.
        int result = super.hashCode();
        result = ((result* 31)+ 0);
        result = ((result* 31)+ 0);
        result = ((result* 31)+ 0);
        result = ((result* 31)+ 0);
        result = ((result* 31)+((data!= null)? data.hashCode(): 0));
        result = ((result* 31)+((playerViewsManager!= null)? 1: 0));
        result = ((result* 31)+((videoStatesStorage!= null)? videoStatesStorage.hashCode(): 0));
        result = ((result* 31)+((listener!= null)? 1: 0));
        return result;
    }

}
