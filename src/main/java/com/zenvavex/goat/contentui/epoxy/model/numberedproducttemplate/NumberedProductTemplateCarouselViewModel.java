/*
 * Holds one numbered product template carousel section and applies it to a
 * NumberedProductTemplateCarouselView as a full-width row. The section must be set before addTo.
 * addTo stores the model's hash, which the checks before and after bind compare against to reject
 * changes made after the model was added. bind sends the section and the listener to the view;
 * when given a previous model of the same class, it sends only the section if it differs and the
 * listener if its presence changed. After a successful bind, onViewBound is called on the view,
 * and unbind removes the listener. equals and hashCode include the section by value and the
 * listener only by presence, so they agree with each other.
 */
package com.zenvavex.goat.contentui.epoxy.model.numberedproducttemplate;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.cms.feedmodels.FeedSection;
import com.zenvavex.goat.contentui.ContentLayouts;

import java.util.BitSet;

public class NumberedProductTemplateCarouselViewModel
    extends EpoxyModel<NumberedProductTemplateCarouselView> implements GeneratedModel<NumberedProductTemplateCarouselView>, NumberedProductTemplateCarouselModelBuilder {
  /**
   * Bit 0 tracks whether setNumberedProductTemplateCarousel has been called, and reset clears it.
   */
  private final BitSet assignedFlags = new BitSet(2);
  /**
   * The carousel section is required before addTo and is never null once set.
   */
  private FeedSection.NumberedProductTemplateCarousel numberedProductTemplateCarousel_NumberedProductTemplateCarousel;
  /**
   * Optional click listener; null is a valid value and is what unbind leaves on the view.
   */
  private ProductTemplateListener listener_NumberedCarouselClickListener = null;

  @Override
  public NumberedProductTemplateCarouselViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NumberedProductTemplateCarouselViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NumberedProductTemplateCarouselViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NumberedProductTemplateCarouselViewModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NumberedProductTemplateCarouselViewModel id(CharSequence key1,
      CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NumberedProductTemplateCarouselViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NumberedProductTemplateCarouselViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NumberedProductTemplateCarouselViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public NumberedProductTemplateCarouselViewModel show() {
    super.show();
    return this;
  }

  @Override
  public NumberedProductTemplateCarouselViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NumberedProductTemplateCarouselViewModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @SuppressWarnings("unchecked")
  public NumberedProductTemplateCarouselViewModel setNumberedProductTemplateCarousel(
      FeedSection.NumberedProductTemplateCarousel numberedProductTemplateCarousel_NumberedProductTemplateCarousel) {
    // Null is refused before the flag is set or onMutation runs, so the model keeps its previous
    // state.
    if (numberedProductTemplateCarousel_NumberedProductTemplateCarousel == null) {
      throw new IllegalArgumentException("numberedProductTemplateCarousel cannot be null");
    }
    assignedFlags.set(0);
    // onMutation comes before the assignment, so a change rejected for a model already added to a
    // controller does not overwrite the stored section.
    this.onMutation();
    this.numberedProductTemplateCarousel_NumberedProductTemplateCarousel = numberedProductTemplateCarousel_NumberedProductTemplateCarousel;
    return this;
  }

  @SuppressWarnings("unchecked")
  public NumberedProductTemplateCarouselViewModel setListener(
      ProductTemplateListener listener) {
    // There is no flag to set, because the listener is not required.
    this.onMutation();
    this.listener_NumberedCarouselClickListener = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Saves the hash used by handlePreBind and handlePostBind to detect later changes.
    addWithDebugValidation(controller);
    // Fails when no section has been set since construction or the last reset.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setNumberedProductTemplateCarousel");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final NumberedProductTemplateCarouselView view_, final int position) {
    // Compares the current hash with the hash saved in addTo; any setter call in between makes
    // them differ.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(NumberedProductTemplateCarouselView view_) {
    super.bind(view_);

    // The section is applied before the listener in a full bind.
    view_.setNumberedProductTemplateCarousel(numberedProductTemplateCarousel_NumberedProductTemplateCarousel);
    view_.setListener(listener_NumberedCarouselClickListener);
  }

  @Override
  public void bind(final NumberedProductTemplateCarouselView view_, final EpoxyModel previousModel_) {
    // If the previous model is null or of another class, there is nothing to compare, so every
    // property is applied.
    if (!(previousModel_ instanceof NumberedProductTemplateCarouselViewModel)) {
      bind(view_);
      return;
    }
    NumberedProductTemplateCarouselViewModel that = (NumberedProductTemplateCarouselViewModel) previousModel_;
    super.bind(view_);

    // The section is sent again when exactly one side is null or the sections are not equal; an
    // equal section skips the call.
    if ((numberedProductTemplateCarousel_NumberedProductTemplateCarousel == null) != (that.numberedProductTemplateCarousel_NumberedProductTemplateCarousel == null)
        || (numberedProductTemplateCarousel_NumberedProductTemplateCarousel != null && !numberedProductTemplateCarousel_NumberedProductTemplateCarousel.equals(that.numberedProductTemplateCarousel_NumberedProductTemplateCarousel))) {
      view_.setNumberedProductTemplateCarousel(numberedProductTemplateCarousel_NumberedProductTemplateCarousel);
    }
    // The listener is sent again only on a switch between null and non-null; replacing one
    // non-null listener with another is not detected here.
    if ((listener_NumberedCarouselClickListener == null) != (that.listener_NumberedCarouselClickListener == null)) {
      view_.setListener(listener_NumberedCarouselClickListener);
    }
  }

  @Override
  public void handlePostBind(NumberedProductTemplateCarouselView view_, int position) {
    // Checks that nothing changed during bind before onViewBound runs on the view.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    view_.onViewBound();
  }

  @Override
  public void unbind(NumberedProductTemplateCarouselView view_) {
    super.unbind(view_);

    // Removes the listener so the view, once recycled, holds no reference to it.
    view_.setListener(null);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NumberedProductTemplateCarouselView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NumberedProductTemplateCarouselView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The model always takes all spans; in a 4-span grid it returns 4.
    return spanCount;
  }

  @Override
  public NumberedProductTemplateCarouselViewModel reset() {
    // After clearing, addTo throws until setNumberedProductTemplateCarousel is called again.
    assignedFlags.clear();
    numberedProductTemplateCarousel_NumberedProductTemplateCarousel = null;
    listener_NumberedCarouselClickListener = null;
    super.reset();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return ContentLayouts.numberedProductTemplateCarouselView;
  }

  public NumberedProductTemplateCarouselViewModel() {
    super();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NumberedProductTemplateCarouselViewModel)) return false;
    // Base fields such as the id and layout are compared first.
    if (!super.equals(o)) return false;
    NumberedProductTemplateCarouselViewModel that = (NumberedProductTemplateCarouselViewModel) o;
    if ((numberedProductTemplateCarousel_NumberedProductTemplateCarousel == null) != (that.numberedProductTemplateCarousel_NumberedProductTemplateCarousel == null)) {
      return false;
    }
    if (numberedProductTemplateCarousel_NumberedProductTemplateCarousel != null ? !numberedProductTemplateCarousel_NumberedProductTemplateCarousel.equals(that.numberedProductTemplateCarousel_NumberedProductTemplateCarousel) : that.numberedProductTemplateCarousel_NumberedProductTemplateCarousel != null) {
      return false;
    }

    // The listener is compared only by presence, consistent with hashCode.
    if ((listener_NumberedCarouselClickListener == null) != (that.listener_NumberedCarouselClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four empty slots precede the property hashes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (numberedProductTemplateCarousel_NumberedProductTemplateCarousel != null ? numberedProductTemplateCarousel_NumberedProductTemplateCarousel.hashCode() : 0);
    result = 31 * result + (listener_NumberedCarouselClickListener != null ? 1 : 0);
    // The section contributes its own hash, or 0 when null, and the listener contributes 1 when
    // set; with the same section, a model with a listener hashes exactly 1 higher than one
    // without.
    return result;
  }

  @Override
  public String toString() {
    // super.toString is appended, so the base model's fields follow the two properties.
    return "NumberedProductTemplateCarouselViewModel_{"
        + "numberedProductTemplateCarousel_NumberedProductTemplateCarousel=" + numberedProductTemplateCarousel_NumberedProductTemplateCarousel
        + ", listener_NumberedCarouselClickListener=" + listener_NumberedCarouselClickListener
        + "}" + super.toString();
  }
}
