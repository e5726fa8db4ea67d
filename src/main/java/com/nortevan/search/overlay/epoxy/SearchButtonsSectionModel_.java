/*
 * Describes one full-width SearchButtonsSection row in an Epoxy list. The SearchButtons data must
 * be set through data() before addTo, and a RecentItemListener is optional. A full bind sets both
 * values on the section. A diff bind against a previous model of the same type sets only what
 * changed, and every bind ends with the section's updateLayout. The listener counts in equals and
 * hashCode only by being null or not, so the diff bind passes it again only when that state flips.
 */
package com.nortevan.search.overlay.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.overlay.OverlayLayouts;
import com.nortevan.search.overlay.SearchOverlayState.Section.SearchButtons;

import java.util.BitSet;

public class SearchButtonsSectionModel_
  extends EpoxyModel<SearchButtonsSection>
  implements GeneratedModel<SearchButtonsSection>, SearchButtonsSectionModelBuilder
{
  /**
   * Required content. It is null until data() stores a non-null value, and reset() sets it to null
   * again.
   */
  private SearchButtons data;
  
  private RecentItemListener listener = null;
  
  /**
   * Only bit 0 is read: it is set by data(), checked by addTo and cleared by reset().
   */
  private final BitSet requiredFields = new BitSet(2);
  
  public SearchButtonsSectionModel_() {}
  
  /**
   * The model is added to the controller and validated before the required-data check runs.
   * Missing data then raises IllegalStateException.
   */
  public void addTo(EpoxyController controller)
  {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (requiredFields.get(0)) {
      return;
    }
    throw new IllegalStateException("A value is required for setData");
  }
  
  /**
   * Matches on the base Epoxy fields, on data by value (with null equal to null), and on listener
   * presence. Two models with different non-null listeners are equal.
   */
  public boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    if (!(object instanceof SearchButtonsSectionModel_)) {
      return false;
    }
    if (!super.equals(object)) {
      return false;
    }
    SearchButtonsSectionModel_ other = (SearchButtonsSectionModel_)object;
    SearchButtons currentData = data;
    if (currentData != null)
    {
      if (!currentData.equals(other.data)) {
        return false;
      }
    }
    else if (other.data != null) {
      return false;
    }
    boolean listenerMissing = listener == null;
    boolean otherListenerMissing = other.listener == null;
    return listenerMissing == otherListenerMissing;
  }
  
  protected int getDefaultLayout()
  {
    return OverlayLayouts.searchButtonsSection;
  }
  
  /**
   * Takes every span in the row. In a 4-span grid it returns 4.
   */
  public int getSpanSize(int totalSpanCount, int position, int itemCount)
  {
    return totalSpanCount;
  }
  
  /**
   * Multiplies the base hash by 31 five times, adds the data hash or 0, then multiplies by 31 and
   * adds 1 when a listener is set. Example: base 2 gives 57258302; plus data hash 5 gives
   * 57258307; times 31 with no listener gives 1775007517.
   */
  public int hashCode()
  {
    int i = super.hashCode();
    SearchButtons currentData = data;
    int j;
    if (currentData != null) {
      j = currentData.hashCode();
    } else {
      j = 0;
    }
    int k = listener != null ? 1 : 0;
    return (((((i * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + j) * 31 + k;
  }
  
  public String toString()
  {
    return "SearchButtonsSectionModel_{data_SearchButtons=" + data + ", listener_SearchOverlayClickListener=" + listener + "}" + super.toString();
  }
  
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SearchButtonsSection section)
  {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, section);
  }
  
  public void onVisibilityStateChanged(int visibilityState, SearchButtonsSection section)
  {
    super.onVisibilityStateChanged(visibilityState, section);
  }
  
  /**
   * After the model is validated, updateLayout runs on a section that already holds this model's
   * data and listener.
   */
  public void handlePostBind(SearchButtonsSection section, int position)
  {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    section.updateLayout();
  }
  
  /**
   * Fails if the model was changed after being added to the controller and before this bind.
   */
  public void handlePreBind(EpoxyViewHolder holder, SearchButtonsSection section, int position)
  {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  
  /**
   * Requests that Epoxy save and restore this section's view state across rebinding.
   */
  public boolean shouldSaveViewState()
  {
    return true;
  }
  
  public SearchButtonsSectionModel_ hide()
  {
    super.hide();
    return this;
  }
  
  public SearchButtonsSectionModel_ id(long id)
  {
    super.id(id);
    return this;
  }
  
  public SearchButtonsSectionModel_ id(long id1, long id2)
  {
    super.id(id1, id2);
    return this;
  }
  
  public SearchButtonsSectionModel_ id(CharSequence key)
  {
    super.id(key);
    return this;
  }
  
  public SearchButtonsSectionModel_ id(CharSequence key, long id)
  {
    super.id(key, id);
    return this;
  }
  
  public SearchButtonsSectionModel_ id(CharSequence key, CharSequence... otherKeys)
  {
    super.id(key, otherKeys);
    return this;
  }
  
  public SearchButtonsSectionModel_ id(Number... ids)
  {
    super.id(ids);
    return this;
  }
  
  public SearchButtonsSectionModel_ layout(int layoutRes)
  {
    super.layout(layoutRes);
    return this;
  }
  
  /**
   * onMutation is called before the store so that changes made after adding are caught. A null
   * listener is allowed.
   */
  public SearchButtonsSectionModel_ listener(RecentItemListener listener)
  {
    onMutation();
    this.listener = listener;
    return this;
  }
  
  /**
   * Clears bit 0 along with both fields, so the model must get data() again before addTo succeeds.
   */
  public SearchButtonsSectionModel_ reset()
  {
    requiredFields.clear();
    data = null;
    listener = null;
    super.reset();
    return this;
  }
  
  public SearchButtonsSectionModel_ show()
  {
    super.show();
    return this;
  }
  
  public SearchButtonsSectionModel_ show(boolean show)
  {
    super.show(show);
    return this;
  }
  
  public SearchButtonsSectionModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback)
  {
    super.spanSizeOverride(callback);
    return this;
  }
  
  /**
   * Fresh-view bind: always sets data, then the listener, which may be null.
   */
  public void bind(SearchButtonsSection section)
  {
    super.bind(section);
    section.setData(data);
    section.setListener(listener);
  }
  
  /**
   * Falls back to the full bind when the previous model has another type. Otherwise data is re-set
   * only when it is unequal to the previous data, and the listener only when its presence differs.
   */
  public void bind(SearchButtonsSection section, EpoxyModel previouslyBoundModel)
  {
    if (!(previouslyBoundModel instanceof SearchButtonsSectionModel_))
    {
      bind(section);
      return;
    }
    SearchButtonsSectionModel_ previous = (SearchButtonsSectionModel_)previouslyBoundModel;
    super.bind(section);
    SearchButtons currentData = data;
    if (currentData != null ? !currentData.equals(previous.data) : previous.data != null) {
      section.setData(data);
    }
    RecentItemListener currentListener = listener;
    boolean listenerMissing = currentListener == null;
    boolean previousListenerMissing = previous.listener == null;
    if (listenerMissing != previousListenerMissing) {
      section.setListener(currentListener);
    }
  }
  
  /**
   * Passes null as the section's listener after the base unbind.
   */
  public void unbind(SearchButtonsSection section)
  {
    super.unbind(section);
    section.setListener(null);
  }
  
  /**
   * A null argument throws IllegalArgumentException and leaves the model untouched. A valid one
   * sets bit 0, calls onMutation, then is stored.
   */
  public SearchButtonsSectionModel_ data(SearchButtons data)
  {
    if (data != null)
    {
      requiredFields.set(0);
      onMutation();
      this.data = data;
      return this;
    }
    throw new IllegalArgumentException("data cannot be null");
  }
}
