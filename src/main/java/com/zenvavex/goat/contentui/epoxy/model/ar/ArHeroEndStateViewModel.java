/*
 * Describes one full-width row showing an AR hero end-state section, which an Epoxy controller
 * adds and binds to an ArHeroEndStateView. A caller chains setters for the required section and an
 * optional listener, then calls addTo, which throws unless the section was set, as recorded in
 * assignedFields. On bind the model pushes its values into the view, or only the changed ones when
 * Epoxy passes the previous model, and then asks the view to render them. equals and hashCode read
 * the same fields, so Epoxy's diffing can tell when a row must be rebound.
 */
package com.zenvavex.goat.contentui.epoxy.model.ar;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.cms.feedmodels.FeedSection;
import com.zenvavex.goat.contentui.ContentLayouts;

import java.util.BitSet;

public class ArHeroEndStateViewModel extends EpoxyModel<ArHeroEndStateView>
    implements GeneratedModel<ArHeroEndStateView>, ArHeroEndStateViewModelBuilder {
  /**
   * Required content. It stays null until setArHeroEndStateSection is called, and addTo refuses
   * the model while it is unset.
   */
  private FeedSection.ArHeroEndStateSection arHeroEndStateSection;

  /**
   * Bit 0 is set once the section has been assigned. No other bit is read.
   */
  private final BitSet assignedFields = new BitSet(2);

  private ArHeroEndStateView.Listener listener = null;

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final ArHeroEndStateView dataBindingHolder, final int position) {
    // Throws if a setter ran after the model was added, because the bound view would then differ
    // from the state Epoxy diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArHeroEndStateView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // This runs after bind has handed the section and listener to the view, so bindContent sees
    // the current values.
    object.bindContent();
  }

  @Override
  public ArHeroEndStateViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ArHeroEndStateViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArHeroEndStateViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArHeroEndStateViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArHeroEndStateViewModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ArHeroEndStateViewModel id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ArHeroEndStateViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArHeroEndStateViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArHeroEndStateViewModel setListener(ArHeroEndStateView.Listener listener) {
    // onMutation runs before the field changes, so Epoxy can reject edits to a model that is
    // already added. Null is accepted and means no listener.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, ArHeroEndStateView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ArHeroEndStateView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArHeroEndStateViewModel reset() {
    // Clearing the bits makes addTo demand the section again the next time this instance is used.
    assignedFields.clear();
    arHeroEndStateSection = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public ArHeroEndStateViewModel show() {
    super.show();
    return this;
  }

  @Override
  public ArHeroEndStateViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArHeroEndStateViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ArHeroEndStateView object) {
    super.unbind(object);
    // Detaches the listener so a recycled view stops reporting to this model's listener.
    object.setListener(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row: with a 3-span grid this returns 3 at any position.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    return ContentLayouts.arHeroEndState;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Only bit 0 is checked, so a model without a listener is still accepted.
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setArHeroEndStateSection");
    }
  }

  @Override
  public void bind(final ArHeroEndStateView object) {
    super.bind(object);
    object.setArHeroEndStateSection(arHeroEndStateSection);
    object.setListener(listener);
  }

  @Override
  public void bind(final ArHeroEndStateView object, EpoxyModel previousModel) {
    // A previous model of another type carries nothing to compare, so every value is set.
    if (!(previousModel instanceof ArHeroEndStateViewModel)) {
      bind(object);
      return;
    }
    ArHeroEndStateViewModel that = (ArHeroEndStateViewModel) previousModel;
    super.bind(object);
    // The section goes to the view only when it differs by equals from the previous model's
    // section. Null on both sides counts as equal.
    if ((arHeroEndStateSection != null ? !arHeroEndStateSection.equals(that.arHeroEndStateSection) : that.arHeroEndStateSection != null)) {
      object.setArHeroEndStateSection(arHeroEndStateSection);
    }
    // Listeners are only compared by whether they are set.
    if ((listener == null) != (that.listener == null)) {
      // A change from one non-null listener to another therefore does not reach the view through
      // this path.
      object.setListener(listener);
    }
  }

  @Override
  public ArHeroEndStateViewModel setArHeroEndStateSection(
      FeedSection.ArHeroEndStateSection arHeroEndStateSection) {
    // Null is rejected before any state changes, so a set bit 0 always means a non-null section.
    if (arHeroEndStateSection == null) {
      throw new IllegalArgumentException("arHeroEndStateSection cannot be null");
    }
    assignedFields.set(0);
    this.onMutation();
    this.arHeroEndStateSection = arHeroEndStateSection;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ArHeroEndStateViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArHeroEndStateViewModel that = (ArHeroEndStateViewModel) o;
    if ((arHeroEndStateSection != null ? !arHeroEndStateSection.equals(that.arHeroEndStateSection) : that.arHeroEndStateSection != null)) {
      return false;
    }
    // This matches bind: two models that differ only in which non-null listener they hold are
    // equal.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four empty slots that always contribute zero.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (arHeroEndStateSection != null ? arHeroEndStateSection.hashCode() : 0);
    // A set listener adds 1 and an unset one adds 0, in step with equals, which looks only at
    // whether it is set.
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ArHeroEndStateViewModel_{" +
        "arHeroEndStateSection_ArHeroEndStateSection=" + arHeroEndStateSection +
        ", listener_ArHeroEndSectionListener=" + listener +
        "}" + super.toString();
  }
}
