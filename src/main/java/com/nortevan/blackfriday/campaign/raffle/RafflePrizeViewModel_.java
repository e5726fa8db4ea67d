/*
 * Describes one full-width raffle prize row in an Epoxy list and moves its state onto a
 * RafflePrizeView. A controller fills the model through chained setters, and each setter calls
 * onMutation before it stores a value. addTo then rejects the model unless the prize, the
 * background colour and the player listener were given, which a bit set tracks. On bind the model
 * copies every attribute onto the view, or, when the previous model has the same type, only those
 * that differ, and after binding it calls the view's init. equals and hashCode decide whether
 * Epoxy sees two models as the same content, so any new field must be added to both and to the
 * partial bind.
 */
package com.nortevan.blackfriday.campaign.raffle;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.blackfriday.UserRaffle;
import com.nortevan.blackfriday.campaign.ScheduleItemListener;
import com.nortevan.blackfriday.campaign.ui.R;
import com.nortevan.schedule.BFMediaAsset;
import com.nortevan.videoplayer.PlayerViewListener;

import java.util.BitSet;

/**
 * Generated Epoxy model for {@link RafflePrizeView}.
 */
public class RafflePrizeViewModel_ extends EpoxyModel<RafflePrizeView> implements GeneratedModel<RafflePrizeView>, RafflePrizeViewModelBuilder {

    /**
     * Records which required values were supplied: bit 0 for playerViewListener, bit 6 for
     * rafflePrize and bit 7 for bgColor. The setters in this class set no other bit, and reset
     * clears all of them.
     */
    private final BitSet assignedAttributes_ = new BitSet(9);

    /**
     * Required, but equals, hashCode and the partial bind compare it only by whether it is
     * present.
     */
    private PlayerViewListener playerViewListener;
    private BFMediaAsset openMediaAsset = null;
    private BFMediaAsset closedMediaAsset = null;
    /**
     * Passed to the view as given, with no range check; 0 is also the value reset restores.
     */
    private int opensInCountdownSeconds = 0;
    private String ticketAssetUrl = null;
    private boolean reminderSet = false;
    private UserRaffle rafflePrize;
    private String bgColor;
    /**
     * Optional. Like playerViewListener, it counts only by presence in comparisons, and unbind
     * clears it from the view.
     */
    private ScheduleItemListener listener = null;
    private OnModelBoundListener<RafflePrizeViewModel_, RafflePrizeView> onModelBoundListener_epoxyGeneratedModelCallback;
    private OnModelUnboundListener<RafflePrizeViewModel_, RafflePrizeView> onModelUnboundListener_epoxyGeneratedModelCallback;
    private OnModelVisibilityStateChangedListener<RafflePrizeViewModel_, RafflePrizeView> onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback;
    private OnModelVisibilityChangedListener<RafflePrizeViewModel_, RafflePrizeView> onModelVisibilityChangedListener_epoxyGeneratedModelCallback;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at the moment it is added, so the
        // validateStateHasNotChangedSinceAdded checks in handlePreBind and handlePostBind can
        // catch later edits.
        addWithDebugValidation(controller);
        // The checks run after the model is added, so a missing value fails while the controller
        // builds its models, not at bind time. For example, a model given only rafflePrize and
        // playerViewListener throws here for bgColor.
        if (!assignedAttributes_.get(6)) {
            throw new IllegalStateException("A value is required for rafflePrize");
        }
        if (!assignedAttributes_.get(7)) {
            throw new IllegalStateException("A value is required for bgColor");
        }
        if (!assignedAttributes_.get(0)) {
            throw new IllegalStateException("A value is required for setPlayerViewListener");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RafflePrizeViewModel_)) {
            return false;
        }
        // Lets EpoxyModel compare the state it keeps itself before the fields of this class are
        // checked.
        if (!super.equals(o)) {
            return false;
        }
        RafflePrizeViewModel_ that = (RafflePrizeViewModel_) o;
                // Swapping one non-null listener for another leaves two models equal, so the
                // change alone makes Epoxy neither rebind nor redraw the row.
                if ((playerViewListener == null) != (that.playerViewListener == null)) {
            return false;
        }
        if (openMediaAsset != null ? !openMediaAsset.equals(that.openMediaAsset) : that.openMediaAsset != null) {
            return false;
        }
        if (closedMediaAsset != null ? !closedMediaAsset.equals(that.closedMediaAsset) : that.closedMediaAsset != null) {
            return false;
        }
        if (opensInCountdownSeconds != that.opensInCountdownSeconds) {
            return false;
        }
        if (ticketAssetUrl != null ? !ticketAssetUrl.equals(that.ticketAssetUrl) : that.ticketAssetUrl != null) {
            return false;
        }
        if (reminderSet != that.reminderSet) {
            return false;
        }
        if (rafflePrize != null ? !rafflePrize.equals(that.rafflePrize) : that.rafflePrize != null) {
            return false;
        }
        if (bgColor != null ? !bgColor.equals(that.bgColor) : that.bgColor != null) {
            return false;
        }
                if ((listener == null) != (that.listener == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, with the listeners adding 1 or 0 by presence only, so
        // models that equals treats as equal also get the same hash.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (playerViewListener != null ? 1 : 0);
        result = 31 * result + (openMediaAsset != null ? openMediaAsset.hashCode() : 0);
        result = 31 * result + (closedMediaAsset != null ? closedMediaAsset.hashCode() : 0);
        result = 31 * result + opensInCountdownSeconds;
        result = 31 * result + (ticketAssetUrl != null ? ticketAssetUrl.hashCode() : 0);
        result = 31 * result + (reminderSet ? 1 : 0);
        result = 31 * result + (rafflePrize != null ? rafflePrize.hashCode() : 0);
        result = 31 * result + (bgColor != null ? bgColor.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The base model's own text follows the field list.
        return "RafflePrizeViewModel_{" +
                "playerViewListener_PlayerViewListener=" + playerViewListener +
                ", openMediaAsset_BFMediaAsset=" + openMediaAsset +
                ", closedMediaAsset_BFMediaAsset=" + closedMediaAsset +
                ", opensInCountdownSeconds_Int=" + opensInCountdownSeconds +
                ", ticketAssetUrl_String=" + ticketAssetUrl +
                ", reminderSet_Boolean=" + reminderSet +
                ", rafflePrize_UserRaffle=" + rafflePrize +
                ", bgColor_String=" + bgColor +
                ", listener_ScheduleItemListener=" + listener +
                "}" + super.toString();
    }

    @Override
    public void bind(RafflePrizeView object) {
        // A full bind pushes every attribute. rafflePrize and bgColor are written straight into
        // fields of the view rather than through setters, and playerViewListener is set last.
        super.bind(object);
        object.setClosedMediaAsset(closedMediaAsset);
        object.setTicketAssetUrl(ticketAssetUrl);
        object.rafflePrize = rafflePrize;
        object.bgColor = bgColor;
        object.setOpenMediaAsset(openMediaAsset);
        object.setListener(listener);
        object.setReminderSet(reminderSet);
        object.setOpensInCountdownSeconds(opensInCountdownSeconds);
        object.setPlayerViewListener(playerViewListener);
    }

    @Override
    public void bind(RafflePrizeView object, EpoxyModel previousModel) {
        // With no earlier RafflePrizeViewModel_ to compare against, the full bind runs instead.
        if (!(previousModel instanceof RafflePrizeViewModel_)) {
            bind(object);
            return;
        }
        RafflePrizeViewModel_ that = (RafflePrizeViewModel_) previousModel;
        super.bind(object);
        // Each attribute is pushed only when it differs from the previous model, using the same
        // test as equals. For example, if only reminderSet went from false to true,
        // setReminderSet(true) is the only setter called.
        if (closedMediaAsset != null ? !closedMediaAsset.equals(that.closedMediaAsset) : that.closedMediaAsset != null) {
            object.setClosedMediaAsset(closedMediaAsset);
        }
        if (ticketAssetUrl != null ? !ticketAssetUrl.equals(that.ticketAssetUrl) : that.ticketAssetUrl != null) {
            object.setTicketAssetUrl(ticketAssetUrl);
        }
        if (rafflePrize != null ? !rafflePrize.equals(that.rafflePrize) : that.rafflePrize != null) {
            object.rafflePrize = rafflePrize;
        }
        if (bgColor != null ? !bgColor.equals(that.bgColor) : that.bgColor != null) {
            object.bgColor = bgColor;
        }
        if (openMediaAsset != null ? !openMediaAsset.equals(that.openMediaAsset) : that.openMediaAsset != null) {
            object.setOpenMediaAsset(openMediaAsset);
        }
        // A non-null listener replaced by another non-null one is not pushed here, because only a
        // change in presence counts.
        if ((listener == null) != (that.listener == null)) {
            object.setListener(listener);
        }
        if (reminderSet != that.reminderSet) {
            object.setReminderSet(reminderSet);
        }
        if (opensInCountdownSeconds != that.opensInCountdownSeconds) {
            object.setOpensInCountdownSeconds(opensInCountdownSeconds);
        }
        if ((playerViewListener == null) != (that.playerViewListener == null)) {
            object.setPlayerViewListener(playerViewListener);
        }
    }

    @Override
    public void unbind(RafflePrizeView object) {
        // Only the schedule listener is detached. Every other value stays on the view until the
        // next bind overwrites it.
        super.unbind(object);
        object.setListener(null);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always takes the full width. In a grid of 3 spans, this returns 3 at any
        // position.
        return totalSpanCount;
    }

    @Override
    public RafflePrizeViewModel_ playerViewListener(PlayerViewListener playerViewListener) {
        // A null value is refused before the bit is set, so a failed call leaves the flag clear
        // and addTo still throws.
        if (playerViewListener == null) {
            throw new IllegalArgumentException("playerViewListener cannot be null");
        }
        assignedAttributes_.set(0);
        // onMutation runs before the field is written, so Epoxy's check against editing a model
        // already added to a controller fires before any state changes.
        onMutation();
        this.playerViewListener = playerViewListener;
        return this;
    }

    public PlayerViewListener playerViewListener() {
        return playerViewListener;
    }

    @Override
    public RafflePrizeViewModel_ openMediaAsset(BFMediaAsset openMediaAsset) {
        // Optional: no bit is set and null is accepted, so bind may hand the view a null asset.
        onMutation();
        this.openMediaAsset = openMediaAsset;
        return this;
    }

    public BFMediaAsset openMediaAsset() {
        return openMediaAsset;
    }

    @Override
    public RafflePrizeViewModel_ closedMediaAsset(BFMediaAsset closedMediaAsset) {
        // Optional in the same way as openMediaAsset. A null value is accepted and passed to the
        // view.
        onMutation();
        this.closedMediaAsset = closedMediaAsset;
        return this;
    }

    public BFMediaAsset closedMediaAsset() {
        return closedMediaAsset;
    }

    @Override
    public RafflePrizeViewModel_ opensInCountdownSeconds(int opensInCountdownSeconds) {
        // Any int is accepted, including negative values and zero.
        onMutation();
        this.opensInCountdownSeconds = opensInCountdownSeconds;
        return this;
    }

    public int opensInCountdownSeconds() {
        return opensInCountdownSeconds;
    }

    @Override
    public RafflePrizeViewModel_ ticketAssetUrl(String ticketAssetUrl) {
        // Optional: null is allowed and no bit tracks it.
        onMutation();
        this.ticketAssetUrl = ticketAssetUrl;
        return this;
    }

    public String ticketAssetUrl() {
        return ticketAssetUrl;
    }

    @Override
    public RafflePrizeViewModel_ reminderSet(boolean reminderSet) {
        // Changing this alone changes equality, so a partial bind calls only setReminderSet.
        onMutation();
        this.reminderSet = reminderSet;
        return this;
    }

    public boolean reminderSet() {
        return reminderSet;
    }

    @Override
    public RafflePrizeViewModel_ rafflePrize(UserRaffle rafflePrize) {
        // Required: refused when null, and bit 6 tells addTo that a value was given.
        if (rafflePrize == null) {
            throw new IllegalArgumentException("rafflePrize cannot be null");
        }
        assignedAttributes_.set(6);
        onMutation();
        this.rafflePrize = rafflePrize;
        return this;
    }

    public UserRaffle rafflePrize() {
        return rafflePrize;
    }

    @Override
    public RafflePrizeViewModel_ bgColor(String bgColor) {
        // Required: refused when null, and bit 7 records it. bind writes it straight into the
        // view's field.
        if (bgColor == null) {
            throw new IllegalArgumentException("bgColor cannot be null");
        }
        assignedAttributes_.set(7);
        onMutation();
        this.bgColor = bgColor;
        return this;
    }

    public String bgColor() {
        return bgColor;
    }

    @Override
    public RafflePrizeViewModel_ listener(ScheduleItemListener listener) {
        // Optional: null is accepted here, and unbind also sets the view's listener to null.
        onMutation();
        this.listener = listener;
        return this;
    }

    public ScheduleItemListener listener() {
        return listener;
    }

    @Override
    public RafflePrizeViewModel_ layout(int layoutRes) {
        // Delegates to EpoxyModel but returns this type, so a chain of calls can go on with the
        // raffle setters.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RafflePrizeViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public RafflePrizeViewModel_ id(long id) {
        // Every id overload stores the id through EpoxyModel and returns this model for chaining.
        super.id(id);
        return this;
    }

    @Override
    public RafflePrizeViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RafflePrizeViewModel_ id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public RafflePrizeViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RafflePrizeViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RafflePrizeViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RafflePrizeViewModel_ onBind(OnModelBoundListener<RafflePrizeViewModel_, RafflePrizeView> listener) {
        onMutation();
        return this;
    }

    @Override
    public RafflePrizeViewModel_ onUnbind(OnModelUnboundListener<RafflePrizeViewModel_, RafflePrizeView> listener) {
        onMutation();
        return this;
    }

    @Override
    public RafflePrizeViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RafflePrizeViewModel_, RafflePrizeView> listener) {
        onMutation();
        return this;
    }

    @Override
    public RafflePrizeViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RafflePrizeViewModel_, RafflePrizeView> listener) {
        onMutation();
        return this;
    }

    @Override
    public void handlePostBind(final RafflePrizeView object, int position) {
        // Runs after the view has received its values. It first confirms that nothing edited the
        // model during bind, then calls init, so init sees the values bind just set.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.init();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder modelModel_, final RafflePrizeView object,
            int position) {
        // Catches edits made between addTo and binding, using the state recorded by
        // addWithDebugValidation.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RafflePrizeView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, RafflePrizeView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public RafflePrizeViewModel_ reset() {
        // Clears the bits first, so addTo once more demands the three required values. It then
        // restores each field to its declared default before EpoxyModel resets its own state.
        assignedAttributes_.clear();
        playerViewListener = null;
        openMediaAsset = null;
        closedMediaAsset = null;
        opensInCountdownSeconds = 0;
        ticketAssetUrl = null;
        reminderSet = false;
        rafflePrize = null;
        bgColor = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public RafflePrizeViewModel_ show() {
        // Visibility is kept in EpoxyModel. The show and hide overloads only narrow the return
        // type for chaining.
        super.show();
        return this;
    }

    @Override
    public RafflePrizeViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RafflePrizeViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout used when none is set through layout(int).
        return R.layout.raffle_prize_view;
    }
}
