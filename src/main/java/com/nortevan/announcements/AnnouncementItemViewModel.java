/*
 * Epoxy model that hands one AnnouncementMessage and one AnnouncementListener to an
 * AnnouncementItemView spanning the full grid width. Setters call onMutation before storing a
 * value. bind pushes both values, and the diff-aware bind pushes only what changed against the
 * previous model. Equality and hashCode use the announcement's own equals and hash but record the
 * listener only as set or unset, so replacing one non-null listener with another counts as no
 * change.
 */
package com.nortevan.announcements;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.blackfriday.announcements.R;

public class AnnouncementItemViewModel extends EpoxyModel<AnnouncementItemView>
    implements GeneratedModel<AnnouncementItemView>, AnnouncementItemViewModelBuilder {
  private AnnouncementMessage announcement = null;

  private AnnouncementListener listener = null;

  @Override
  public void handlePostBind(AnnouncementItemView view, int position) {
    // Epoxy compares the current hashCode with the one recorded in addTo. Because the listener
    // contributes only set or unset, swapping one listener for another during bind is not
    // detected.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs after bind has given the view its listener and announcement.
    view.initialize();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AnnouncementItemView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  @Override
  public AnnouncementItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public AnnouncementItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AnnouncementItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AnnouncementItemViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AnnouncementItemViewModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AnnouncementItemViewModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AnnouncementItemViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AnnouncementItemViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AnnouncementItemViewModel listener(AnnouncementListener listener) {
    // onMutation comes first, so a change to a model that may no longer be edited throws before
    // the field is altered.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AnnouncementItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AnnouncementItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public AnnouncementItemViewModel reset() {
    announcement = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public AnnouncementItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public AnnouncementItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AnnouncementItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void unbind(AnnouncementItemView view) {
    super.unbind(view);
    // Clearing the listener keeps a recycled view from calling this model's listener.
    view.setListener(null);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash at the moment of addition, which is the baseline that the pre-bind and
    // post-bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AnnouncementItemViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AnnouncementItemViewModel that = (AnnouncementItemViewModel) o;
    if (announcement != null ? !announcement.equals(that.announcement) : that.announcement != null) {
      return false;
    }
    // Two different non-null listeners compare equal, so a listener change alone does not make
    // Epoxy rebind the item.
    return (listener == null) == (that.listener == null);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.announcement_item_view;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Fills a whole row: with 3 spans in the grid it returns 3.
    return totalSpanCount;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four slots that always hash to zero.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The zero slots leave 31^4 times the base hash. This line folds in the announcement's hash,
    // or 0 for null, and the next line adds 1 only for a non-null listener.
    result = 31 * result + (announcement != null ? announcement.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AnnouncementItemViewModel_{"
        + "announcement_AnnouncementMessage=" + announcement
        + ", listener_AnnouncementListener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public AnnouncementItemViewModel announcement(AnnouncementMessage announcement) {
    onMutation();
    this.announcement = announcement;
    return this;
  }

  @Override
  public void bind(AnnouncementItemView view) {
    super.bind(view);
    view.setListener(listener);
    view.setAnnouncement(announcement);
  }

  @Override
  public void bind(AnnouncementItemView view, EpoxyModel<?> previousModel) {
    // A previous model of another type gives nothing to diff against, so everything is bound.
    if (!(previousModel instanceof AnnouncementItemViewModel)) {
      bind(view);
      return;
    }

    AnnouncementItemViewModel that = (AnnouncementItemViewModel) previousModel;
    super.bind(view);
    // Only a switch between null and non-null reaches the view. Otherwise the view keeps the
    // listener it already holds.
    if ((listener == null) != (that.listener == null)) {
      view.setListener(listener);
    }
    if (announcement != null ? !announcement.equals(that.announcement) : that.announcement != null) {
      view.setAnnouncement(announcement);
    }
  }
}
