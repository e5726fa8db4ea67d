/*
 * Epoxy model that puts a SectionViewState, a title string resource and a TextListener onto an
 * InternationalAddressTextView row. Setters are chained, then the model is added to an
 * EpoxyController, where addTo insists that title was set. onMutation at the top of each setter
 * lets Epoxy reject edits made after adding. The hooks around binding compare the add-time hash
 * with the current one, which is why equals and hashCode include every bound attribute. bind(view,
 * previousModel) only re-pushes what changed since the last bound model.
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

public class InternationalAddressTextViewModel_ extends EpoxyModel<InternationalAddressTextView> implements GeneratedModel<InternationalAddressTextView>, InternationalAddressTextViewModelBuilder {
  /**
   * Only bit 1 is written here, by title; addTo reads it and reset clears it.
   */
  private final BitSet setFlags = new BitSet(3);
  private SectionViewState state = null;
  /**
   * Holds the resource id from title; text is produced at bind time from the view's Context.
   */
  private StringAttributeData titleData = new StringAttributeData();

  private InternationalAddressTextView.TextListener listener = null;

  @Override
  public InternationalAddressTextViewModel_ state(SectionViewState state) {
  onMutation();
    this.state = state;
    return this;
  }

  @Override
  public InternationalAddressTextViewModel_ title(int title) {
    onMutation();
    setFlags.set(1);
    this.titleData.setValue(title);
    return this;
  }

  @Override
  public InternationalAddressTextViewModel_ listener(InternationalAddressTextView.TextListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final InternationalAddressTextView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(InternationalAddressTextView view) {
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
    return FormIds.textLayout;
  }

  @Override
  public int getSpanSize(final int totalSpanCount, final int position, final int itemCount) {
    return totalSpanCount;
  }

  @Override
  public void bind(InternationalAddressTextView view) {
    super.bind(view);
      view.setState(state);

      view.setTitle(titleData.toString(view.getContext()));

      view.setListener(listener);

  }

  @Override
  public void bind(InternationalAddressTextView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof InternationalAddressTextViewModel_)) {
     bind(view);
     return;
     }
    InternationalAddressTextViewModel_ that = (InternationalAddressTextViewModel_) previousModel;
    super.bind(view);
    if ((state != null ? !state.equals(that.state) : that.state != null)) {
      view.setState(state);
    }
    if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) {
      view.setTitle(titleData.toString(view.getContext()));
    }
    // Only a change between having and not having a listener reaches the view.
    if ((listener == null) != (that.listener == null)) {
      view.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(final InternationalAddressTextView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public InternationalAddressTextViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InternationalAddressTextViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InternationalAddressTextViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InternationalAddressTextViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public InternationalAddressTextViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InternationalAddressTextViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InternationalAddressTextViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InternationalAddressTextViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InternationalAddressTextViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InternationalAddressTextViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InternationalAddressTextViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public String toString() {
    return "InternationalAddressTextViewModel_{" +
        "state_" + "SectionViewState" +
        "=" + state +
        ", title_StringAttributeData" + "=" + titleData +
        ", listener_" + "Listener" +
        "=" + listener +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InternationalAddressTextView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InternationalAddressTextView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public InternationalAddressTextViewModel_ reset() {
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
    if (!(o instanceof InternationalAddressTextViewModel_)) return false;
    if (!super.equals(o)) return false;
    InternationalAddressTextViewModel_ that = (InternationalAddressTextViewModel_) o;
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
