/*
 * Describes one full-width ProductGridSection row in an Epoxy list. Callers must set a ProductGrid
 * through data() and may set a RecentItemListener before adding the model to an EpoxyController.
 * On a fresh view, bind pushes both values into the section. When a previous model exists, the
 * diff bind pushes only the values that changed, and the section is refreshed after every bind.
 * Equality and hashing compare data by value but the listener only by whether it is set, and that
 * same test decides when the listener is re-sent.
 */
package com.nortevan.search.overlay.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.overlay.OverlayLayouts;
import com.nortevan.search.overlay.SearchOverlayState.Section.ProductGrid;

import java.util.BitSet;

public class ProductGridSectionModel_
  extends EpoxyModel<ProductGridSection>
  implements GeneratedModel<ProductGridSection>, ProductGridSectionModelBuilder
{
  /**
   * Required content. It stays null until data() receives a non-null value, and reset() sets it
   * back to null.
   */
  private ProductGrid data;
  
  private RecentItemListener listener = null;
  
  /**
   * Bit 0 records that data() has been called. addTo checks it and reset() clears it.
   */
  private final BitSet requiredFields = new BitSet(2);
  
  public ProductGridSectionModel_() {}
  
  /**
   * super.addTo and the debug validation run first, so the missing-data check happens after the
   * model is already added. A model never given data() throws IllegalStateException at this point.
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
   * Equal when the base Epoxy fields match, data matches or both are null, and both or neither
   * have a listener. Two different non-null listeners therefore compare equal.
   */
  public boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    if (!(object instanceof ProductGridSectionModel_)) {
      return false;
    }
    if (!super.equals(object)) {
      return false;
    }
    ProductGridSectionModel_ other = (ProductGridSectionModel_)object;
    ProductGrid currentData = data;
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
    return OverlayLayouts.productGridSection;
  }
  
  /**
   * Always spans the full row. With totalSpanCount 3, the section takes all 3 spans.
   */
  public int getSpanSize(int totalSpanCount, int position, int itemCount)
  {
    return totalSpanCount;
  }
  
  /**
   * Multiplies the base hash by 31 five times, adds the data hash (0 when data is null), then
   * multiplies by 31 and adds 1 if a listener is set. Example: base 1 gives 28629151; plus data
   * hash 2 gives 28629153; times 31 plus 1 gives 887503744.
   */
  public int hashCode()
  {
    int i = super.hashCode();
    ProductGrid currentData = data;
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
    return "ProductGridSectionModel_{data_ProductGrid=" + data + ", listener_SearchOverlayClickListener=" + listener + "}" + super.toString();
  }
  
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProductGridSection section)
  {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, section);
  }
  
  public void onVisibilityStateChanged(int visibilityState, ProductGridSection section)
  {
    super.onVisibilityStateChanged(visibilityState, section);
  }
  
  /**
   * Fails if the model changed during bind, then calls refresh on the section once data and
   * listener have been set.
   */
  public void handlePostBind(ProductGridSection section, int position)
  {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    section.refresh();
  }
  
  public void handlePreBind(EpoxyViewHolder holder, ProductGridSection section, int position)
  {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  
  /**
   * Asks Epoxy to save this section's view state and restore it when the view is bound again.
   */
  public boolean shouldSaveViewState()
  {
    return true;
  }
  
  public ProductGridSectionModel_ hide()
  {
    super.hide();
    return this;
  }
  
  public ProductGridSectionModel_ id(long id)
  {
    super.id(id);
    return this;
  }
  
  public ProductGridSectionModel_ id(long id1, long id2)
  {
    super.id(id1, id2);
    return this;
  }
  
  public ProductGridSectionModel_ id(CharSequence key)
  {
    super.id(key);
    return this;
  }
  
  public ProductGridSectionModel_ id(CharSequence key, long id)
  {
    super.id(key, id);
    return this;
  }
  
  public ProductGridSectionModel_ id(CharSequence key, CharSequence... otherKeys)
  {
    super.id(key, otherKeys);
    return this;
  }
  
  public ProductGridSectionModel_ id(Number... ids)
  {
    super.id(ids);
    return this;
  }
  
  public ProductGridSectionModel_ layout(int layoutRes)
  {
    super.layout(layoutRes);
    return this;
  }
  
  /**
   * onMutation runs before the field changes so that Epoxy's validation can catch edits made after
   * the model was added. null is accepted and means no listener.
   */
  public ProductGridSectionModel_ listener(RecentItemListener listener)
  {
    onMutation();
    this.listener = listener;
    return this;
  }
  
  /**
   * Returns the model to its unset state. Because bit 0 is cleared, addTo throws until data() is
   * called again.
   */
  public ProductGridSectionModel_ reset()
  {
    requiredFields.clear();
    data = null;
    listener = null;
    super.reset();
    return this;
  }
  
  public ProductGridSectionModel_ show()
  {
    super.show();
    return this;
  }
  
  public ProductGridSectionModel_ show(boolean show)
  {
    super.show(show);
    return this;
  }
  
  public ProductGridSectionModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback)
  {
    super.spanSizeOverride(callback);
    return this;
  }
  
  public void bind(ProductGridSection section)
  {
    super.bind(section);
    section.setData(data);
    section.setListener(listener);
  }
  
  /**
   * A previous model of another type falls back to the full bind. Otherwise data is set only when
   * it differs from the previous data. The listener is passed on only when one model has a
   * listener and the other does not.
   */
  public void bind(ProductGridSection section, EpoxyModel previouslyBoundModel)
  {
    if (!(previouslyBoundModel instanceof ProductGridSectionModel_))
    {
      bind(section);
      return;
    }
    ProductGridSectionModel_ previous = (ProductGridSectionModel_)previouslyBoundModel;
    super.bind(section);
    ProductGrid currentData = data;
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
   * After the base unbind, the section's listener is set to null.
   */
  public void unbind(ProductGridSection section)
  {
    super.unbind(section);
    section.setListener(null);
  }
  
  /**
   * Rejects null with IllegalArgumentException before changing any state. A valid value sets bit 0
   * and passes through onMutation before it is stored.
   */
  public ProductGridSectionModel_ data(ProductGrid data)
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
