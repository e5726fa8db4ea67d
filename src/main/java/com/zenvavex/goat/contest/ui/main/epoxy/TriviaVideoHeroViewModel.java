/*
 * Epoxy model for one full-width trivia video hero row that passes its values to a
 * TriviaVideoHeroView. Builder-style setters store each value, call onMutation and return the
 * model for chaining. Three of the setters are required: each sets a bit in requiredFlags_, and
 * addTo checks those bits when the model is placed in a controller. Binding either copies every
 * field to the view or, when a previous model of this type was bound, copies only the fields that
 * differ from it. equals and hashCode use the same comparison rules as that diffing bind, so
 * listeners count only by whether they are null.
 */
package com.zenvavex.goat.contest.ui.main.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.contest.ContestLayouts;
import com.zenvavex.goat.contest.model.TriviaState;
import com.zenvavex.goat.contest.ui.main.listener.TriviaListener;
import com.nortevan.videomodels.FeedVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

import java.util.BitSet;

public class TriviaVideoHeroViewModel extends EpoxyModel<TriviaVideoHeroView> implements GeneratedModel<TriviaVideoHeroView>, VideoHeroViewModelBuilder {
    // Bits 0, 2 and 3 mark the required attributes that have been set.
    private final BitSet requiredFlags_ = new BitSet(5);
    /**
     * Required and set by playerViewListener. equals, hashCode and the diffing bind compare it
     * only as null or non-null.
     */
    private PlayerViewListener playerViewListener;
    /**
     * Optional and may stay null. It is compared with equals, so a new but equal state does not
     * rebind the view.
     */
    private TriviaState triviaState = null;
    /**
     * Required, like props below. Both are compared with equals wherever models are compared.
     */
    private VideoStatesStorage videoStatesStorage;
    private FeedVideoProps props;
    /**
     * Optional. Unbind clears only this value from the view.
     */
    private TriviaListener triviaClickListener = null;

    @Override
    protected int getDefaultLayout() {
        return ContestLayouts.trivia_video_hero_view;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // These checks run after the base add and the debug validation, in the order storage,
        // player listener, props, so only the first missing value is reported. If all three are
        // missing, the message names videoStatesStorage.
        if (!this.requiredFlags_.get(2)) {
            throw new IllegalStateException("A value is required for videoStatesStorage");
        } else if (!this.requiredFlags_.get(0)) {
            throw new IllegalStateException("A value is required for setPlayerViewListener");
        } else if (!this.requiredFlags_.get(3)) {
            throw new IllegalStateException("A value is required for props");
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TriviaVideoHeroView triviaVideoHeroView, int i) {
        // The base check receives position i and compares the model's current state with its state
        // when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void bind(TriviaVideoHeroView triviaVideoHeroView) {
        super.bind(triviaVideoHeroView);
        // Writes all five values every time, including nulls for the two optional ones. Storage
        // and props are assigned straight to view fields instead of going through setters.
        triviaVideoHeroView.setTriviaState(this.triviaState);
        triviaVideoHeroView.setTriviaClickListener(this.triviaClickListener);
        triviaVideoHeroView.videoStatesStorage = this.videoStatesStorage;
        triviaVideoHeroView.setPlayerViewListener(this.playerViewListener);
        triviaVideoHeroView.props = this.props;
    }

    @Override
    public void bind(TriviaVideoHeroView triviaVideoHeroView, EpoxyModel previouslyBoundModel) {
        // Any other previous model type, including null, falls back to the full bind.
        if (!(previouslyBoundModel instanceof TriviaVideoHeroViewModel)) {
            bind(triviaVideoHeroView);
            return;
        }
        TriviaVideoHeroViewModel triviaVideoHeroViewModel = (TriviaVideoHeroViewModel) previouslyBoundModel;
        super.bind(triviaVideoHeroView);
        TriviaState triviaState = this.triviaState;
        // Example: if both models hold equal trivia states, setTriviaState is skipped. If the old
        // state was null and the new one is not, it is called.
        if ((triviaState == null ? triviaVideoHeroViewModel.triviaState != null : !triviaState.equals(triviaVideoHeroViewModel.triviaState))) {
            triviaVideoHeroView.setTriviaState(this.triviaState);
        }
        TriviaListener triviaClickListener = this.triviaClickListener;
        // Listeners are diffed only by null-ness. Swapping one non-null listener for another
        // non-null listener leaves the view holding the one it already had.
        if ((triviaClickListener == null) != (triviaVideoHeroViewModel.triviaClickListener == null)) {
            triviaVideoHeroView.setTriviaClickListener(triviaClickListener);
        }
        VideoStatesStorage videoStatesStorage = this.videoStatesStorage;
        // Storage and props are compared with equals and, when they differ, assigned directly as
        // in the full bind.
        if ((videoStatesStorage == null ? triviaVideoHeroViewModel.videoStatesStorage != null : !videoStatesStorage.equals(triviaVideoHeroViewModel.videoStatesStorage))) {
            triviaVideoHeroView.videoStatesStorage = this.videoStatesStorage;
        }
        PlayerViewListener playerViewListener = this.playerViewListener;
        if ((playerViewListener == null) != (triviaVideoHeroViewModel.playerViewListener == null)) {
            triviaVideoHeroView.setPlayerViewListener(playerViewListener);
        }
        FeedVideoProps feedVideoProps = this.props;
        if ((feedVideoProps == null ? triviaVideoHeroViewModel.props != null : !feedVideoProps.equals(triviaVideoHeroViewModel.props))) {
            triviaVideoHeroView.props = this.props;
        }
    }

    @Override
    public void handlePostBind(TriviaVideoHeroView triviaVideoHeroView, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        // onViewBinded runs after the mutation check, once the view holds every value for this
        // pass.
        triviaVideoHeroView.onViewBinded();
    }

    @Override
    public void unbind(TriviaVideoHeroView triviaVideoHeroView) {
        super.unbind(triviaVideoHeroView);
        // Only the click listener is cleared. The other values stay on the view until the next
        // bind.
        triviaVideoHeroView.setTriviaClickListener(null);
    }

    @Override
    public void onVisibilityStateChanged(int i, TriviaVideoHeroView triviaVideoHeroView) {
        super.onVisibilityStateChanged(i, triviaVideoHeroView);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TriviaVideoHeroView triviaVideoHeroView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, triviaVideoHeroView);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so in a grid the row takes every column. For example, with
        // 3 columns it returns 3.
        return totalSpanCount;
    }


    @Override
    public TriviaVideoHeroViewModel
    playerViewListener(PlayerViewListener playerViewListener) {
        // A null argument throws before the flag is set, so a failed call leaves both the flag and
        // the field unchanged.
        if (playerViewListener == null) {
            throw new IllegalArgumentException("playerViewListener cannot be null");
        }
        this.requiredFlags_.set(0);
        // onMutation runs before the new value is stored, the same order every setter here uses.
        onMutation();
        this.playerViewListener = playerViewListener;
        return this;
    }

    @Override
    public TriviaVideoHeroViewModel props(FeedVideoProps feedVideoProps) {
        if (feedVideoProps == null) {
            throw new IllegalArgumentException("props cannot be null");
        }
        this.requiredFlags_.set(3);
        onMutation();
        this.props = feedVideoProps;
        return this;
    }


    @Override
    public TriviaVideoHeroViewModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public TriviaVideoHeroViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TriviaVideoHeroViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TriviaVideoHeroViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public TriviaVideoHeroViewModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public TriviaVideoHeroViewModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public TriviaVideoHeroViewModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public TriviaVideoHeroViewModel listener(TriviaListener triviaClickListener) {
        // Optional setters accept null and set no required flag.
        onMutation();
        this.triviaClickListener = triviaClickListener;
        return this;
    }

    @Override
    public TriviaVideoHeroViewModel triviaState(TriviaState triviaState) {
        onMutation();
        this.triviaState = triviaState;
        return this;
    }

    @Override
    public TriviaVideoHeroViewModel videoStatesStorage(VideoStatesStorage videoStatesStorage) {
        if (videoStatesStorage == null) {
            throw new IllegalArgumentException("videoStatesStorage cannot be null");
        }
        this.requiredFlags_.set(2);
        onMutation();
        this.videoStatesStorage = videoStatesStorage;
        return this;
    }

    @Override
    public TriviaVideoHeroViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TriviaVideoHeroViewModel) || !super.equals(obj)) {
            return false;
        }
        TriviaVideoHeroViewModel triviaVideoHeroViewModel = (TriviaVideoHeroViewModel) obj;
        // This compares whether a listener is present, not which listener it is. Two models that
        // differ only in which non-null listener they hold are therefore equal.
        if ((this.playerViewListener == null) != (triviaVideoHeroViewModel.playerViewListener == null)) {
            return false;
        }
        TriviaState triviaState = this.triviaState;
        if (triviaState == null ? triviaVideoHeroViewModel.triviaState != null : !triviaState.equals(triviaVideoHeroViewModel.triviaState)) {
            return false;
        }
        VideoStatesStorage videoStatesStorage = this.videoStatesStorage;
        if (videoStatesStorage == null ? triviaVideoHeroViewModel.videoStatesStorage != null : !videoStatesStorage.equals(triviaVideoHeroViewModel.videoStatesStorage)) {
            return false;
        }
        FeedVideoProps feedVideoProps = this.props;
        if (feedVideoProps == null ? triviaVideoHeroViewModel.props != null : !feedVideoProps.equals(triviaVideoHeroViewModel.props)) {
            return false;
        }
        return (this.triviaClickListener == null) == (triviaVideoHeroViewModel.triviaClickListener == null);
    }




    @Override
    public int hashCode() {
        // The four zero terms add only constants. The hash combines the base hash, player listener
        // presence (1 or 0), state, storage, props and click listener presence with factor 31,
        // which keeps it consistent with equals.
        int hashCode = ((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.playerViewListener != null ? 1 : 0)) * 31;
        TriviaState triviaState = this.triviaState;
        int hashCode2 = (hashCode + (triviaState != null ? triviaState.hashCode() : 0)) * 31;
        VideoStatesStorage videoStatesStorage = this.videoStatesStorage;
        int hashCode3 = (hashCode2 + (videoStatesStorage != null ? videoStatesStorage.hashCode() : 0)) * 31;
        FeedVideoProps feedVideoProps = this.props;
        int hashCode4 = (hashCode3 + (feedVideoProps != null ? feedVideoProps.hashCode() : 0)) * 31;
        return hashCode4 + (this.triviaClickListener != null ? 1 : 0);
    }

    @Override
    public TriviaVideoHeroViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TriviaVideoHeroViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TriviaVideoHeroViewModel hide() {
        super.hide();
        return this;
    }


    @Override
    public TriviaVideoHeroViewModel reset() {
        // With the flags cleared, addTo throws again until all three required setters have been
        // called.
        this.requiredFlags_.clear();
        this.playerViewListener = null;
        this.triviaState = null;
        this.videoStatesStorage = null;
        this.props = null;
        this.triviaClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        // Listeners are printed by their own toString, followed by the base model's string.
        return "TriviaVideoHeroViewModel_{playerViewListener_PlayerViewListener=" + this.playerViewListener + ", triviaState_TriviaState=" + this.triviaState + ", videoStatesStorage_VideoStatesStorage=" + this.videoStatesStorage + ", props_FeedVideoProps=" + this.props + ", triviaClickListener_TriviaClickListener=" + this.triviaClickListener + "}" + super.toString();
    }
}
