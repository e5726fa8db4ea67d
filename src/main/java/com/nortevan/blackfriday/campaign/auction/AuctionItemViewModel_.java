/*
 * Describes one auction row for an Epoxy list. Callers set values through chained setters, the
 * model is added to an EpoxyController, and Epoxy later binds the values onto an AuctionItemView.
 * Three values, playerViewListener, auction and auctionLite, must be set before addTo; a BitSet
 * tracks them. Each setter calls onMutation so Epoxy can detect changes made after the model was
 * added, which handlePreBind and handlePostBind check. equals and hashCode compare the row's data
 * so Epoxy can tell changed rows apart, and the two-argument bind uses the same comparisons to
 * push only the fields that differ.
 */
package com.nortevan.blackfriday.campaign.auction;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.auction.UserAuction;
import com.nortevan.auction.UserAuctionLite;
import com.nortevan.blackfriday.campaign.ScheduleItemListener;
import com.nortevan.blackfriday.campaign.ui.R;
import com.nortevan.schedule.BFMediaAsset;
import com.nortevan.videoplayer.PlayerViewListener;

import java.util.BitSet;

public class AuctionItemViewModel_ extends EpoxyModel<AuctionItemView>
        implements GeneratedModel<AuctionItemView>, AuctionItemViewModelBuilder {
    private OnModelBoundListener<AuctionItemViewModel_, AuctionItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AuctionItemViewModel_, AuctionItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AuctionItemViewModel_, AuctionItemView>
            onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AuctionItemViewModel_, AuctionItemView>
            onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Records which required values were set: bit 0 for playerViewListener, bit 5 for auction and
     * bit 6 for auctionLite. No other bit is set in this class; addTo reads these bits and reset
     * clears them.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
    private PlayerViewListener playerViewListener;
    private BFMediaAsset openMediaAsset;
    private BFMediaAsset closedMediaAsset;
    /**
     * Stays 0 until set, and reset returns it to 0.
     */
    private int opensInCountdownSeconds;
    private boolean reminderSet;
    private UserAuction auction;
    private UserAuctionLite auctionLite;
    private ScheduleItemListener listener;

    public AuctionItemViewModel_ playerViewListener(
            PlayerViewListener playerViewListener) {
        // Null is rejected because this value is required, and setting bit 0 is what lets addTo
        // accept the model.
        if (playerViewListener == null) {
            throw new IllegalArgumentException("playerViewListener cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        // onMutation runs before the field changes, letting Epoxy detect a change to a model
        // already added to a controller.
        onMutation();
        this.playerViewListener = playerViewListener;
        return this;
    }

    /**
     * Optional: null is accepted and no bit is recorded, so addTo never requires this value.
     */
    public AuctionItemViewModel_ openMediaAsset(BFMediaAsset bfMediaAsset) {
        onMutation();
        this.openMediaAsset = bfMediaAsset;
        return this;
    }

    public AuctionItemViewModel_ closedMediaAsset(BFMediaAsset bfMediaAsset) {
        onMutation();
        this.closedMediaAsset = bfMediaAsset;
        return this;
    }

    /**
     * Seconds for the countdown until the auction opens.
     * @param opensInCountdownSeconds  seconds
     * @return                         this view model instance
     */
    public AuctionItemViewModel_ opensInCountdownSeconds(int opensInCountdownSeconds) {
        onMutation();
        // Any int is stored as given, with no range check; negative values pass through to the
        // view unchanged.
        this.opensInCountdownSeconds = opensInCountdownSeconds;
        return this;
    }

    /**
     * Whether the auction represented by this item has a reminder set for it.
     * @param isReminderSet  true, if there is a reminder set
     * @return               this view model instance
     */
    public AuctionItemViewModel_ reminderSet(boolean isReminderSet) {
        onMutation();
        this.reminderSet = isReminderSet;
        return this;
    }

    /**
     * Sets the {@link UserAuction} for this {@link AuctionItemViewModel_}.
     * @param auction                the {@link UserAuction} to set
     * @return                       this view model instance
     */
    public AuctionItemViewModel_ auction(UserAuction auction) {
        // Required like auctionLite; bit 5 marks it for the check in addTo.
        if (auction == null) {
            throw new IllegalArgumentException("auction cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(5);
        onMutation();
        this.auction = auction;
        return this;
    }

    /**
     * Sets the {@link UserAuctionLite} for this {@link AuctionItemViewModel_}.
     * @param auctionLite            the {@link UserAuctionLite} to set
     * @return                       this view model instance
     */
    public AuctionItemViewModel_ auctionLite(UserAuctionLite auctionLite) {
        if (auctionLite == null) {
            throw new IllegalArgumentException("auctionLite cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(6);
        onMutation();
        this.auctionLite = auctionLite;
        return this;
    }

    /**
     * Sets the {@link ScheduleItemListener} for this {@link AuctionItemViewModel_}.
     * @param listener  the {@link ScheduleItemListener} to set
     * @return          this view model instance
     */
    public AuctionItemViewModel_ listener(ScheduleItemListener listener) {
        // Optional and may be null; unbind also clears the view's listener.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo runs first, so these checks run after the model is handed to the
        // controller. The first missing value throws IllegalStateException; for example, with only
        // auction set, the auctionLite check fails before the other two are examined.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
            throw new IllegalStateException("A value is required for auctionLite");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setPlayerViewListener");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
            throw new IllegalStateException("A value is required for auction");
        }
    }


    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count so each auction row fills a whole grid line; with 3 spans it
        // returns 3.
        return totalSpanCount;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, AuctionItemView object, int position) {
        // Fails if any setter ran between addTo and this bind, since the view would otherwise show
        // state the controller never diffed.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position
        );
    }

    @Override
    public void handlePostBind(AuctionItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // init runs only after bind has assigned every value, so it sees the full set of values
        // for this row.
        object.init();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also accepts subclasses, and super.equals then compares the base model state
        // before the row's own fields are checked.
        if (!(o instanceof AuctionItemViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AuctionItemViewModel_ that = (AuctionItemViewModel_) o;
        // Listeners compare only by whether they are null, so two different non-null listeners
        // count as equal; hashCode applies the same 1-or-0 rule to them.
        if ((playerViewListener == null) != (that.playerViewListener == null)) {
            return false;
        }
        // Data values compare with equals, and two nulls count as equal.
        if (openMediaAsset != null
                ? !openMediaAsset.equals(that.openMediaAsset)
                : that.openMediaAsset != null) {
            return false;
        }
        if (closedMediaAsset != null
                ? !closedMediaAsset.equals(that.closedMediaAsset)
                : that.closedMediaAsset != null) {
            return false;
        }
        if (opensInCountdownSeconds != that.opensInCountdownSeconds) {
            return false;
        }
        if (reminderSet != that.reminderSet) {
            return false;
        }
        if (auction != null
                ? !auction.equals(that.auction)
                : that.auction != null) {
            return false;
        }
        if (auctionLite != null
                ? !auctionLite.equals(that.auctionLite)
                : that.auctionLite != null) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each term is folded in with the 31 multiplier. Listeners add only 1 or 0, and
        // reminderSet adds 1 when true. For example, an opensInCountdownSeconds of 30 adds 30
        // after the running result is multiplied by 31.
        int result = super.hashCode();
        result =
                31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result =
                31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result =
                31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result =
                31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (playerViewListener != null ? 1 : 0);
        result = 31 * result + (openMediaAsset != null ? openMediaAsset.hashCode() : 0);
        result = 31 * result + (closedMediaAsset != null ? closedMediaAsset.hashCode() : 0);
        result = 31 * result + opensInCountdownSeconds;
        result = 31 * result + (reminderSet ? 1 : 0);
        result = 31 * result + (auction != null ? auction.hashCode() : 0);
        result = 31 * result + (auctionLite != null ? auctionLite.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The base model's own text is appended after the closing brace.
        return "AuctionItemViewModel_{"
                + "playerViewListener_PlayerViewListener="
                + playerViewListener
                + ", openMediaAsset_BFMediaAsset="
                + openMediaAsset
                + ", closedMediaAsset_BFMediaAsset="
                + closedMediaAsset
                + ", opensInCountdownSeconds_Int="
                + opensInCountdownSeconds
                + ", reminderSet_Boolean="
                + reminderSet
                + ", auction_UserAuction="
                + auction
                + ", auctionLite_UserAuctionLite="
                + auctionLite
                + ", listener_ScheduleItemListener="
                + listener
                + "}"
                + super.toString();
    }

    @Override
    public void unbind(AuctionItemView object) {
        super.unbind(object);
        // Clearing the listener keeps a recycled view from calling back into the listener of a row
        // it no longer shows.
        object.setListener(null);
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used unless layout(int) sets another one.
        return R.layout.auction_item_view;
    }

    @Override
    public AuctionItemViewModel_ onBind(
            OnModelBoundListener<AuctionItemViewModel_, AuctionItemView> listener) {
        onMutation();
        return this;
    }

    @Override
    public AuctionItemViewModel_ onUnbind(
            OnModelUnboundListener<AuctionItemViewModel_, AuctionItemView> listener) {
        onMutation();
        return this;
    }

    @Override
    public AuctionItemViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AuctionItemViewModel_, AuctionItemView> listener) {
        onMutation();
        return this;
    }

    @Override
    public AuctionItemViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AuctionItemViewModel_, AuctionItemView> listener) {
        onMutation();
        return this;
    }

    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleHeight,
            int visibleWidth,
            AuctionItemView object
    ) {
        super.onVisibilityChanged(
                percentVisibleHeight,
                percentVisibleWidth,
                visibleHeight,
                visibleWidth,
                object
        );
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AuctionItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }


    @Override
    public AuctionItemViewModel_ reset() {
        // The required-value bits are cleared too, so after reset addTo fails again until
        // playerViewListener, auction and auctionLite are set anew.
        assignedAttributes_epoxyGeneratedModel.clear();
        playerViewListener = null;
        openMediaAsset = null;
        closedMediaAsset = null;
        opensInCountdownSeconds = 0;
        reminderSet = false;
        auction = null;
        auctionLite = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public void bind(AuctionItemView object) {
        super.bind(object);
        // A full bind pushes every value. auction and auctionLite are assigned directly to view
        // fields rather than through setter calls.
        object.setClosedMediaAsset(closedMediaAsset);
        object.auctionLite = auctionLite;
        object.setOpenMediaAsset(openMediaAsset);
        object.setListener(listener);
        object.setReminderSet(reminderSet);
        object.setOpensInCountdownSeconds(opensInCountdownSeconds);
        object.setPlayerViewListener(playerViewListener);
        object.auction = auction;
    }

    @Override
    public void bind(AuctionItemView object, EpoxyModel previousModel) {
        // Without a previous model of this type, for example when the view last showed another
        // kind of row, nothing can be diffed, so it falls back to a full bind.
        if (!(previousModel instanceof AuctionItemViewModel_)) {
            bind(object);
            return;
        }
        AuctionItemViewModel_ that = (AuctionItemViewModel_) previousModel;
        // The base bind is called directly here, not bind(object), so only the values that differ
        // below reach the view.
        super.bind(object);
        if (closedMediaAsset != null
                ? !closedMediaAsset.equals(that.closedMediaAsset)
                : that.closedMediaAsset != null) {
            object.setClosedMediaAsset(closedMediaAsset);
        }
        if (auctionLite != null
                ? !auctionLite.equals(that.auctionLite)
                : that.auctionLite != null) {
            object.auctionLite = auctionLite;
        }
        if (openMediaAsset != null
                ? !openMediaAsset.equals(that.openMediaAsset)
                : that.openMediaAsset != null) {
            object.setOpenMediaAsset(openMediaAsset);
        }
        // Matching equals, the listener is set again only when it switches between null and
        // non-null.
        if ((listener == null) != (that.listener == null)) {
            object.setListener(listener);
        }
        if (reminderSet != that.reminderSet) {
            object.setReminderSet(reminderSet);
        }
        // For example, if the previous model had 30 and this one has 29, the view receives 29;
        // equal values skip the call.
        if (opensInCountdownSeconds != that.opensInCountdownSeconds) {
            object.setOpensInCountdownSeconds(opensInCountdownSeconds);
        }
        if ((playerViewListener == null) != (that.playerViewListener == null)) {
            object.setPlayerViewListener(playerViewListener);
        }
        if (auction != null
                ? !auction.equals(that.auction)
                : that.auction != null) {
            object.auction = auction;
        }
    }

    @Override
    public AuctionItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public AuctionItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AuctionItemViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Each id overload forwards to EpoxyModel and returns this type, so a chain can keep calling
     * this model's setters.
     */
    public AuctionItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public AuctionItemViewModel_ id(Number... hashes) {
        super.id(hashes);
        return this;
    }

    public AuctionItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public AuctionItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public AuctionItemViewModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    public AuctionItemViewModel_ id(CharSequence key, long id1) {
        super.id(key, id1);
        return this;
    }

    public AuctionItemViewModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public AuctionItemViewModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Getters return the stored values unchecked; the required ones are null until set and again
     * after reset.
     */
    public BFMediaAsset closedMediaAsset() {
        return closedMediaAsset;
    }

    public PlayerViewListener playerViewListener() {
        return playerViewListener;
    }

    public BFMediaAsset openMediaAsset() {
        return openMediaAsset;
    }

    public int opensInCountdownSeconds() {
        return opensInCountdownSeconds;
    }

    public boolean reminderSet() {
        return reminderSet;
    }

    public UserAuction auction() {
        return auction;
    }

    public UserAuctionLite auctionLite() {
        return auctionLite;
    }

    public ScheduleItemListener listener() {
        return listener;
    }

}
