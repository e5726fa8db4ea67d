/*
 * Epoxy model that puts a SectionViewState, a title string resource and a SelectorListener onto an
 * InternationalAddressSelectorView row. Callers chain the setters and then add the model to an
 * EpoxyController; addTo rejects a model whose title was never set. Each setter calls onMutation
 * first so Epoxy can refuse changes made after the model was added. The pre-bind and post-bind
 * hooks compare the hash taken at add time with the current one, so equals and hashCode must cover
 * every attribute that bind pushes to the view. bind(view, previousModel) pushes only the
 * attributes that differ from the model bound before.
 */
package com.nortevan.address.forms.ui.international.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.nortevan.address.forms.presentation.international.model.SectionViewState;
import com.nortevan.address.forms.ui.FormIds;

import java.util.BitSet;

public class InternationalAddressSelectorViewModel_ extends EpoxyModel<InternationalAddressSelectorView> implements GeneratedModel<InternationalAddressSelectorView>, InternationalAddressSelectorViewModelBuilder {
  /**
   * Bit 1 records that title was called; addTo requires it and reset clears it.
   */
  private final BitSet setFlags = new BitSet(3);
  private SectionViewState state = null;
  /**
   * Keeps the resource id given to title; it is resolved to text only at bind time, because
   * resolving needs the view's Context.
   */
  private StringAttributeData titleData = new StringAttributeData();

  private InternationalAddressSelectorView.SelectorListener listener = null;

  @Override
  public InternationalAddressSelectorViewModel_ state(SectionViewState state) {
  onMutation();
    this.state = state;
    return this;
  }

  @Override
  public InternationalAddressSelectorViewModel_ title(int title) {
    onMutation();
    setFlags.set(1);
    this.titleData.setValue(title);
    return this;
  }

  @Override
  public InternationalAddressSelectorViewModel_ listener(
      InternationalAddressSelectorView.SelectorListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Runs before binding and fails if the model's hash no longer matches the one recorded when it
   * was added, that is, if a setter ran after adding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final InternationalAddressSelectorView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(InternationalAddressSelectorView view) {
    super.unbind(view);
      view.setListener(null);

  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
      if (!setFlags.get(1)) {
          throw new IllegalStateException("A value is required for setTitle");
      }
  }

  @Override
  protected int getDefaultLayout() {
    return FormIds.selectorLayout;
  }

  @Override
  public int getSpanSize(final int totalSpanCount, final int position, final int itemCount) {
    return totalSpanCount;
  }

  @Override
  public void bind(InternationalAddressSelectorView view) {
    super.bind(view);
      view.setState(state);

      view.setTitle(titleData.toString(view.getContext()));

      view.setListener(listener);

  }

  @Override
  public void bind(InternationalAddressSelectorView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof InternationalAddressSelectorViewModel_)) {
     bind(view);
     return;
     }
    InternationalAddressSelectorViewModel_ that = (InternationalAddressSelectorViewModel_) previousModel;
    super.bind(view);
    // Null-safe comparison, so a change from null to a state, or back to null, also re-sets it.
    if ((state != null ? !state.equals(that.state) : that.state != null)) {
      view.setState(state);
    }
    if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) {
      view.setTitle(titleData.toString(view.getContext()));
    }
    // Listeners are compared only by whether one is set, so only a change between set and unset
    // re-sets the view's listener.
    if ((listener == null) != (that.listener == null)) {
      view.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(final InternationalAddressSelectorView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public InternationalAddressSelectorViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InternationalAddressSelectorViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InternationalAddressSelectorViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InternationalAddressSelectorViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public InternationalAddressSelectorViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InternationalAddressSelectorViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InternationalAddressSelectorViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InternationalAddressSelectorViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InternationalAddressSelectorViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InternationalAddressSelectorViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InternationalAddressSelectorViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public String toString() {
    return "InternationalAddressSelectorViewModel_{" +
        "state_" + "SectionViewState" +
        "=" + state +
        ", title_StringAttributeData" + "=" + titleData +
        ", listener_" + "Listener" +
        "=" + listener +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      InternationalAddressSelectorView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InternationalAddressSelectorView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public InternationalAddressSelectorViewModel_ reset() {
    setFlags.clear();
    state = null;
    titleData = new StringAttributeData();
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InternationalAddressSelectorViewModel_)) return false;
    if (!super.equals(o)) return false;
    InternationalAddressSelectorViewModel_ that = (InternationalAddressSelectorViewModel_) o;
    if ((state != null ? !state.equals(that.state) : that.state != null)) {
      return false;
    }
    if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed zero terms precede the attribute hashes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }
}
