/*
 * Holds the values for one schedule drop row in an Epoxy list and pushes them onto a
 * ScheduleDropItemView when the row is bound. Callers fill it through the chained setters, each of
 * which calls onMutation so the Epoxy base class can notice changes made after the model was
 * added. addTo refuses the model unless drop and playerViewListener were set, which a BitSet
 * records. A full bind copies every value to the view, while a bind against a previous model of
 * this class copies only the values that differ, and handlePostBind then calls the view's init.
 * equals and hashCode compare the assets, countdown, reminder and drop by value, but the two
 * listeners only by whether they are null.
 */
package com.nortevan.blackfriday.campaign.drop;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.blackfriday.UserDrop;
import com.nortevan.blackfriday.campaign.ScheduleItemListener;
import com.nortevan.blackfriday.campaign.ui.R;
import com.nortevan.schedule.BFMediaAsset;
import com.nortevan.videoplayer.PlayerViewListener;

import java.util.BitSet;
import java.util.List;

public class ScheduleDropItemViewModel_ extends EpoxyModel<ScheduleDropItemView> implements GeneratedModel<ScheduleDropItemView>, ScheduleDropItemViewModelBuilder {
  private OnModelBoundListener<ScheduleDropItemViewModel_, ScheduleDropItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ScheduleDropItemViewModel_, ScheduleDropItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ScheduleDropItemViewModel_, ScheduleDropItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ScheduleDropItemViewModel_, ScheduleDropItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required attributes were set. It is sized for the nine attributes, but only bit
   * 0 (playerViewListener) and bit 7 (drop) are ever set, each by its own setter; addTo reads both
   * and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);
  private PlayerViewListener playerViewListener_PlayerViewListener;
  /**
   * The optional attributes start at the same defaults that reset restores, so a reset model
   * matches a fresh one.
   */
  private BFMediaAsset mysteryDetailsAsset_BFMediaAsset = null;
  private BFMediaAsset openMediaAsset_BFMediaAsset = null;
  private BFMediaAsset closedMediaAsset_BFMediaAsset = null;
  private int opensInCountdownSeconds_Int = 0;
  private List<String> ticketsAssetUrl_List = null;
  private boolean reminderSet_Boolean = false;
  private UserDrop drop_UserDrop;
  private ScheduleItemListener listener_ScheduleItemListener = null;

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
      throw new IllegalStateException("A value is required for drop");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setPlayerViewListener");
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.schedule_drop_item_view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      ScheduleDropItemView view, int position) {
    // Before the view receives any values, checks that the model was not changed after it was
    // added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ScheduleDropItemView object, int position) {
    // Runs after the bind calls, so the same check also catches changes made while binding. Only
    // then is the view initialised, with all its values already in place.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.init();
  }

  @Override
  public ScheduleDropItemViewModel_ playerViewListener(PlayerViewListener playerViewListener) {
    // Null is rejected so that a set bit 0 always means a non-null listener reached the model.
    if (playerViewListener == null) {
      throw new IllegalArgumentException("playerViewListener cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.playerViewListener_PlayerViewListener = playerViewListener;
    return this;
  }

  public PlayerViewListener playerViewListener() {
    return playerViewListener_PlayerViewListener;
  }

  @Override
  public ScheduleDropItemViewModel_ mysteryDetailsAsset(BFMediaAsset mysteryDetailsAsset) {
    // Optional: null is accepted and clears the asset. No bit is recorded, so addTo does not check
    // whether this was called.
    onMutation();
    this.mysteryDetailsAsset_BFMediaAsset = mysteryDetailsAsset;
    return this;
  }

  public BFMediaAsset mysteryDetailsAsset() {
    return mysteryDetailsAsset_BFMediaAsset;
  }

  @Override
  public ScheduleDropItemViewModel_ openMediaAsset(BFMediaAsset openMediaAsset) {
    onMutation();
    this.openMediaAsset_BFMediaAsset = openMediaAsset;
    return this;
  }

  public BFMediaAsset openMediaAsset() {
    return openMediaAsset_BFMediaAsset;
  }

  @Override
  public ScheduleDropItemViewModel_ closedMediaAsset(BFMediaAsset closedMediaAsset) {
    onMutation();
    this.closedMediaAsset_BFMediaAsset = closedMediaAsset;
    return this;
  }

  public BFMediaAsset closedMediaAsset() {
    return closedMediaAsset_BFMediaAsset;
  }

  @Override
  public ScheduleDropItemViewModel_ opensInCountdownSeconds(int opensInCountdownSeconds) {
    onMutation();
    this.opensInCountdownSeconds_Int = opensInCountdownSeconds;
    return this;
  }

  public int opensInCountdownSeconds() {
    return opensInCountdownSeconds_Int;
  }

  @Override
  public ScheduleDropItemViewModel_ ticketsAssetUrl(List<String> ticketsAssetUrl) {
    onMutation();
    this.ticketsAssetUrl_List = ticketsAssetUrl;
    return this;
  }

  public List<String> ticketsAssetUrl() {
    return ticketsAssetUrl_List;
  }

  @Override
  public ScheduleDropItemViewModel_ reminderSet(boolean reminderSet) {
    onMutation();
    this.reminderSet_Boolean = reminderSet;
    return this;
  }

  public boolean reminderSet() {
    return reminderSet_Boolean;
  }

  @Override
  public ScheduleDropItemViewModel_ drop(UserDrop drop) {
    if (drop == null) {
      throw new IllegalArgumentException("drop cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.drop_UserDrop = drop;
    return this;
  }

  public UserDrop drop() {
    return drop_UserDrop;
  }

  @Override
  public ScheduleDropItemViewModel_ listener(ScheduleItemListener listener) {
    // Unlike drop, the item listener may be null; unbind sets the view's listener to null in any
    // case.
    onMutation();
    this.listener_ScheduleItemListener = listener;
    return this;
  }

  public ScheduleItemListener listener() {
    return listener_ScheduleItemListener;
  }

  @Override
  public ScheduleDropItemViewModel_ onBind(OnModelBoundListener<ScheduleDropItemViewModel_, ScheduleDropItemView> onBind) {
    onMutation();
    return this;
  }

  @Override
  public ScheduleDropItemViewModel_ onUnbind(OnModelUnboundListener<ScheduleDropItemViewModel_, ScheduleDropItemView> onUnbind) {
    onMutation();
    return this;
  }

  @Override
  public ScheduleDropItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ScheduleDropItemViewModel_, ScheduleDropItemView> onVisibilityStateChanged) {
    onMutation();
    return this;
  }

  @Override
  public ScheduleDropItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ScheduleDropItemViewModel_, ScheduleDropItemView> onVisibilityChanged) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ScheduleDropItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ScheduleDropItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ScheduleDropItemViewModel_ reset() {
    // Clears the required bits as well as the values, so a reset model must be given drop and
    // playerViewListener again before addTo succeeds.
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.playerViewListener_PlayerViewListener = null;
    this.mysteryDetailsAsset_BFMediaAsset = null;
    this.openMediaAsset_BFMediaAsset = null;
    this.closedMediaAsset_BFMediaAsset = null;
    this.opensInCountdownSeconds_Int = 0;
    this.ticketsAssetUrl_List = null;
    this.reminderSet_Boolean = false;
    this.drop_UserDrop = null;
    this.listener_ScheduleItemListener = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(ScheduleDropItemView view) {
    // Copies all nine values onto the view. drop is written straight into the view's field, while
    // the others go through setters.
    super.bind(view);
    view.drop = this.drop_UserDrop;
    view.setClosedMediaAsset(this.closedMediaAsset_BFMediaAsset);
    view.setTicketsAssetUrl(this.ticketsAssetUrl_List);
    view.setOpenMediaAsset(this.openMediaAsset_BFMediaAsset);
    view.setListener(this.listener_ScheduleItemListener);
    view.setMysteryDetailsAsset(this.mysteryDetailsAsset_BFMediaAsset);
    view.setReminderSet(this.reminderSet_Boolean);
    view.setOpensInCountdownSeconds(this.opensInCountdownSeconds_Int);
    view.setPlayerViewListener(this.playerViewListener_PlayerViewListener);
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  public void bind(ScheduleDropItemView view, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so everything is bound.
    if (!(previousModel instanceof ScheduleDropItemViewModel_)) {
      bind(view);
      return;
    }
    ScheduleDropItemViewModel_ that = (ScheduleDropItemViewModel_) previousModel;
    super.bind(view);
    // Each check treats a change between null and non-null as a difference and otherwise uses
    // equals. For example, going from drop A to an equal copy of A leaves view.drop untouched,
    // while going from A to null assigns null.
    if ((this.drop_UserDrop == null) != (that.drop_UserDrop == null) || (this.drop_UserDrop !=null && !this.drop_UserDrop.equals(that.drop_UserDrop))) {
      view.drop = this.drop_UserDrop;
    }
    if ((this.closedMediaAsset_BFMediaAsset == null) != (that.closedMediaAsset_BFMediaAsset == null) || (this.closedMediaAsset_BFMediaAsset !=null && !this.closedMediaAsset_BFMediaAsset.equals(that.closedMediaAsset_BFMediaAsset))) {
      view.setClosedMediaAsset(this.closedMediaAsset_BFMediaAsset);
    }
    if ((this.ticketsAssetUrl_List == null) != (that.ticketsAssetUrl_List == null) || (this.ticketsAssetUrl_List !=null && !this.ticketsAssetUrl_List.equals(that.ticketsAssetUrl_List))) {
      view.setTicketsAssetUrl(this.ticketsAssetUrl_List);
    }
    if ((this.openMediaAsset_BFMediaAsset == null) != (that.openMediaAsset_BFMediaAsset == null) || (this.openMediaAsset_BFMediaAsset !=null && !this.openMediaAsset_BFMediaAsset.equals(that.openMediaAsset_BFMediaAsset))) {
      view.setOpenMediaAsset(this.openMediaAsset_BFMediaAsset);
    }
    // Listeners are compared only by nullness, matching equals, so replacing one non-null listener
    // with another does not reach the view here.
    if ((this.listener_ScheduleItemListener == null) != (that.listener_ScheduleItemListener == null)) {
      view.setListener(this.listener_ScheduleItemListener);
    }
    if ((this.mysteryDetailsAsset_BFMediaAsset == null) != (that.mysteryDetailsAsset_BFMediaAsset == null) || (this.mysteryDetailsAsset_BFMediaAsset !=null && !this.mysteryDetailsAsset_BFMediaAsset.equals(that.mysteryDetailsAsset_BFMediaAsset))) {
      view.setMysteryDetailsAsset(this.mysteryDetailsAsset_BFMediaAsset);
    }
    // Primitive values compare directly. A reminderSet going from false to true calls
    // setReminderSet(true), while the same countdown of 30 on both models skips
    // setOpensInCountdownSeconds.
    if (this.reminderSet_Boolean != that.reminderSet_Boolean) {
      view.setReminderSet(this.reminderSet_Boolean);
    }
    if (this.opensInCountdownSeconds_Int != that.opensInCountdownSeconds_Int) {
      view.setOpensInCountdownSeconds(this.opensInCountdownSeconds_Int);
    }
    if ((this.playerViewListener_PlayerViewListener == null) != (that.playerViewListener_PlayerViewListener == null)) {
      view.setPlayerViewListener(this.playerViewListener_PlayerViewListener);
    }
  }

  @Override
  public void unbind(ScheduleDropItemView view) {
    super.unbind(view);
    // Detaches the item listener so the view holds no listener while it is not bound to this
    // model.
    view.setListener(null);
  }

  @Override
  public ScheduleDropItemViewModel_ hide() {
    // hide, show and layout forward to the base class and return this model so the chain keeps its
    // type.
    super.hide();
    return this;
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ScheduleDropItemViewModel_)) return false;
    // The base-class comparison runs first, so models with different ids are unequal before any
    // attribute is looked at.
    if (!super.equals(o)) return false;
    ScheduleDropItemViewModel_ that = (ScheduleDropItemViewModel_) o;
    // Listeners count only by whether they are null, so two models that differ only in which
    // non-null listener they carry are equal.
    if ((playerViewListener_PlayerViewListener == null) != (that.playerViewListener_PlayerViewListener == null)) {
      return false;
    }
    if (mysteryDetailsAsset_BFMediaAsset != null ? !mysteryDetailsAsset_BFMediaAsset.equals(that.mysteryDetailsAsset_BFMediaAsset) : that.mysteryDetailsAsset_BFMediaAsset != null) {
      return false;
    }
    if (openMediaAsset_BFMediaAsset != null ? !openMediaAsset_BFMediaAsset.equals(that.openMediaAsset_BFMediaAsset) : that.openMediaAsset_BFMediaAsset != null) {
      return false;
    }
    if (closedMediaAsset_BFMediaAsset != null ? !closedMediaAsset_BFMediaAsset.equals(that.closedMediaAsset_BFMediaAsset) : that.closedMediaAsset_BFMediaAsset != null) {
      return false;
    }
    if (opensInCountdownSeconds_Int != that.opensInCountdownSeconds_Int) {
      return false;
    }
    if (ticketsAssetUrl_List != null ? !ticketsAssetUrl_List.equals(that.ticketsAssetUrl_List) : that.ticketsAssetUrl_List != null) {
      return false;
    }
    if (reminderSet_Boolean != that.reminderSet_Boolean) {
      return false;
    }
    if (drop_UserDrop != null ? !drop_UserDrop.equals(that.drop_UserDrop) : that.drop_UserDrop != null) {
      return false;
    }
    if ((listener_ScheduleItemListener == null) != (that.listener_ScheduleItemListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes each attribute in field order with the usual multiplier of 31. The two listeners hash
    // as 1 or 0 so that the result agrees with equals. For example, the reminder adds 1 when true,
    // and a null asset adds 0.
    int result = super.hashCode();
    // Slots of the model listeners, which are never set on this model
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (playerViewListener_PlayerViewListener != null ? 1 : 0);
    result = 31 * result + (mysteryDetailsAsset_BFMediaAsset != null ? mysteryDetailsAsset_BFMediaAsset.hashCode() : 0);
    result = 31 * result + (openMediaAsset_BFMediaAsset != null ? openMediaAsset_BFMediaAsset.hashCode() : 0);
    result = 31 * result + (closedMediaAsset_BFMediaAsset != null ? closedMediaAsset_BFMediaAsset.hashCode() : 0);
    result = 31 * result + opensInCountdownSeconds_Int;
    result = 31 * result + (ticketsAssetUrl_List != null ? ticketsAssetUrl_List.hashCode() : 0);
    result = 31 * result + (reminderSet_Boolean ? 1 : 0);
    result = 31 * result + (drop_UserDrop != null ? drop_UserDrop.hashCode() : 0);
    result = 31 * result + (listener_ScheduleItemListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every attribute, then appends the base-class description.
    return "ScheduleDropItemViewModel_{" +
        "playerViewListener_PlayerViewListener=" + playerViewListener_PlayerViewListener +
        ", mysteryDetailsAsset_BFMediaAsset=" + mysteryDetailsAsset_BFMediaAsset +
        ", openMediaAsset_BFMediaAsset=" + openMediaAsset_BFMediaAsset +
        ", closedMediaAsset_BFMediaAsset=" + closedMediaAsset_BFMediaAsset +
        ", opensInCountdownSeconds_Int=" + opensInCountdownSeconds_Int +
        ", ticketsAssetUrl_List=" + ticketsAssetUrl_List +
        ", reminderSet_Boolean=" + reminderSet_Boolean +
        ", drop_UserDrop=" + drop_UserDrop +
        ", listener_ScheduleItemListener=" + listener_ScheduleItemListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always fills the whole row: in a grid with 3 spans, the item takes all 3.
    return totalSpanCount;
  }

  @Override
  public ScheduleDropItemViewModel_ id(long id) {
    // Each id overload forwards to the base class and returns this model typed as
    // ScheduleDropItemViewModel_, so the chain keeps its type.
    super.id(id);
    return this;
  }

  @Override
  public ScheduleDropItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ScheduleDropItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ScheduleDropItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScheduleDropItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ScheduleDropItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ScheduleDropItemViewModel_ show(final boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ScheduleDropItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ScheduleDropItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The override is handed to the base class, which decides between it and the full-row span
    // from getSpanSize.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ScheduleDropItemViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }
}
