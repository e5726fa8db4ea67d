/*
 * Describes one full-width SearchMessageSection row in an Epoxy list. Its only content is a
 * required SearchMessage, set through data() before the model is added to an EpoxyController. The
 * full bind always passes data to the section, and the diff bind passes it only when it differs
 * from the previous model's data. initialize runs on the section after every bind, so it sees the
 * data already set. Equality and hashing depend on the base Epoxy fields and on data.
 */
package com.nortevan.search.overlay.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.overlay.OverlayLayouts;
import com.nortevan.search.overlay.SearchOverlayState.Section.SearchMessage;

import java.util.BitSet;

public class SearchMessageSectionModel_
  extends EpoxyModel<SearchMessageSection>
  implements GeneratedModel<SearchMessageSection>, SearchMessageSectionModelBuilder
{
  /**
   * Required content. It is null until data() is given a non-null value and after reset().
   */
  private SearchMessage data;
  
  /**
   * Bit 0 marks that data() was called. addTo requires it and reset() clears it.
   */
  private final BitSet requiredFields = new BitSet(1);
  
  public SearchMessageSectionModel_() {}
  
  /**
   * Adds the model and runs the debug validation, then throws IllegalStateException if data() was
   * never called.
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
   * Equal when the base fields match and the data values are equal, or when both are null.
   */
  public boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    if (!(object instanceof SearchMessageSectionModel_)) {
      return false;
    }
    if (!super.equals(object)) {
      return false;
    }
    SearchMessageSectionModel_ other = (SearchMessageSectionModel_)object;
    SearchMessage currentData = data;
    if (currentData != null)
    {
      if (!currentData.equals(other.data)) {
        return false;
      }
    }
    else if (other.data != null) {
      return false;
    }
    return true;
  }
  
  protected int getDefaultLayout()
  {
    return OverlayLayouts.searchMessageSection;
  }
  
  /**
   * Always spans the whole row. With totalSpanCount 2 it returns 2.
   */
  public int getSpanSize(int totalSpanCount, int position, int itemCount)
  {
    return totalSpanCount;
  }
  
  /**
   * Multiplies the base hash by 31 five times and adds the data hash, using 0 when data is null.
   * Example: base 1 and data hash 2 give 28629151 + 2 = 28629153.
   */
  public int hashCode()
  {
    int i = super.hashCode();
    SearchMessage currentData = data;
    int j;
    if (currentData != null) {
      j = currentData.hashCode();
    } else {
      j = 0;
    }
    return ((((i * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + j;
  }
  
  public String toString()
  {
    return "SearchMessageSectionModel_{data_SearchMessage=" + data + "}" + super.toString();
  }
  
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SearchMessageSection section)
  {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, section);
  }
  
  public void onVisibilityStateChanged(int visibilityState, SearchMessageSection section)
  {
    super.onVisibilityStateChanged(visibilityState, section);
  }
  
  /**
   * Fails if the model changed during bind, then calls initialize on the section after its data
   * has been set.
   */
  public void handlePostBind(SearchMessageSection section, int position)
  {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    section.initialize();
  }
  
  /**
   * Fails if the model was changed after it was added to the controller and before binding.
   */
  public void handlePreBind(EpoxyViewHolder holder, SearchMessageSection section, int position)
  {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  
  public SearchMessageSectionModel_ hide()
  {
    super.hide();
    return this;
  }
  
  public SearchMessageSectionModel_ id(long id)
  {
    super.id(id);
    return this;
  }
  
  public SearchMessageSectionModel_ id(long id1, long id2)
  {
    super.id(id1, id2);
    return this;
  }
  
  public SearchMessageSectionModel_ id(CharSequence key)
  {
    super.id(key);
    return this;
  }
  
  public SearchMessageSectionModel_ id(CharSequence key, long id)
  {
    super.id(key, id);
    return this;
  }
  
  public SearchMessageSectionModel_ id(CharSequence key, CharSequence... otherKeys)
  {
    super.id(key, otherKeys);
    return this;
  }
  
  public SearchMessageSectionModel_ id(Number... ids)
  {
    super.id(ids);
    return this;
  }
  
  public SearchMessageSectionModel_ layout(int layoutRes)
  {
    super.layout(layoutRes);
    return this;
  }
  
  /**
   * Clears bit 0 and the data, so addTo fails until data() is called again.
   */
  public SearchMessageSectionModel_ reset()
  {
    requiredFields.clear();
    data = null;
    super.reset();
    return this;
  }
  
  public SearchMessageSectionModel_ show()
  {
    super.show();
    return this;
  }
  
  public SearchMessageSectionModel_ show(boolean show)
  {
    super.show(show);
    return this;
  }
  
  public SearchMessageSectionModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback)
  {
    super.spanSizeOverride(callback);
    return this;
  }
  
  public void bind(SearchMessageSection section)
  {
    super.bind(section);
    section.setData(data);
  }
  
  /**
   * Uses the full bind when the previous model has another type. Otherwise it sets data only when
   * it differs from the previous data, and null is treated as equal to null.
   */
  public void bind(SearchMessageSection section, EpoxyModel previouslyBoundModel)
  {
    if (!(previouslyBoundModel instanceof SearchMessageSectionModel_))
    {
      bind(section);
      return;
    }
    SearchMessageSectionModel_ previous = (SearchMessageSectionModel_)previouslyBoundModel;
    super.bind(section);
    SearchMessage currentData = data;
    if (currentData != null ? !currentData.equals(previous.data) : previous.data != null) {
      section.setData(data);
    }
  }
  
  public void unbind(SearchMessageSection section)
  {
    super.unbind(section);
  }
  
  /**
   * A null argument throws IllegalArgumentException with no state changed. A valid value sets bit
   * 0 and passes through onMutation before it is stored.
   */
  public SearchMessageSectionModel_ data(SearchMessage data)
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
