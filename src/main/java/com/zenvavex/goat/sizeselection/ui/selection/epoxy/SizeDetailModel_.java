/*
 * Implements the chainable Epoxy model for one size detail row, holding the detail and listener
 * fields declared in SizeDetailModel. Each data setter calls onMutation before writing, so Epoxy
 * can check whether the model may still change. The pre-bind and post-bind hooks check that the
 * model's state still matches what was recorded when it was added. equals and hashCode cover
 * detail, listener and whether each lifecycle listener field is set, which is what those checks
 * and Epoxy's diffing compare.
 */
package com.zenvavex.goat.sizeselection.ui.selection.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenvavex.goat.sizeselection.domain.SizeDetail;

public class SizeDetailModel_ extends SizeDetailModel implements GeneratedModel<SizeDetailModel.ViewHolder>, SizeDetailModelBuilder {
  /**
   * These four lifecycle listener fields count in equals and hashCode only by whether each one is
   * non-null, not by which listener it holds.
   */
  private OnModelBoundListener<SizeDetailModel_, SizeDetailModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SizeDetailModel_, SizeDetailModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SizeDetailModel_, SizeDetailModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SizeDetailModel_, SizeDetailModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, then addWithDebugValidation lets Epoxy run its debug-mode checks
    // against this controller on the added model.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public SizeDetailModel_ detail(SizeDetail detail) {
    // onMutation must run before the field is written, so Epoxy can check whether the model may
    // still be changed before detail is replaced.
    onMutation();
    this.detail = detail;
    return this;
  }

  public SizeDetail detail() {
    return detail;
  }

  @Override
  public SizeDetailModel_ listener(DetailSelectionListener listener) {
    // listener follows the same order as detail, with the mutation check first and then the write.
    onMutation();
    this.listener = listener;
    return this;
  }

  public DetailSelectionListener listener() {
    return listener;
  }

  @Override
  public SizeDetailModel_ id(long id) {
    // Each id overload delegates to the base EpoxyModel method and only narrows the return type,
    // so chained calls keep the SizeDetailModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public SizeDetailModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SizeDetailModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SizeDetailModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SizeDetailModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SizeDetailModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SizeDetailModel_ layout(int layoutRes) {
    // layout, spanSizeOverride, show and hide also delegate to the base class and return this type
    // for chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SizeDetailModel_ onBind(OnModelBoundListener<SizeDetailModel_, SizeDetailModel.ViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public SizeDetailModel_ onUnbind(OnModelUnboundListener<SizeDetailModel_, SizeDetailModel.ViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public SizeDetailModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SizeDetailModel_, SizeDetailModel.ViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public SizeDetailModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SizeDetailModel_, SizeDetailModel.ViewHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public SizeDetailModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SizeDetailModel_ reset() {
    // detail and listener are set to null before the base reset runs, so a reset model carries no
    // size data or selection callback.
    detail = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public SizeDetailModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SizeDetailModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SizeDetailModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePostBind(final SizeDetailModel.ViewHolder object, int position) {
    // Runs after binding and fails if the model's state changed during the bind itself, for
    // example if the bind code called detail on this same model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final SizeDetailModel.ViewHolder object,
                            final int position) {
    // Runs before binding to catch changes made between addTo and bind. The two messages differ so
    // a failure shows which window the change happened in.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(SizeDetailModel.ViewHolder object) {
    // The unbind and visibility callbacks pass straight through to SizeDetailModel with no extra
    // work in this class.
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
                                       SizeDetailModel.ViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, SizeDetailModel.ViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected SizeDetailModel.ViewHolder createNewHolder(ViewParent parent) {
    // Returns a new, empty SizeDetailModel.ViewHolder each time; the parent argument is not used.
    return new SizeDetailModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    // The identity check and the type check come first, then the base EpoxyModel comparison, and
    // only then the fields of this class.
    if (o == this) return true;
    if (!(o instanceof SizeDetailModel_)) return false;
    if (!super.equals(o)) return false;
    SizeDetailModel_ that = (SizeDetailModel_) o;
    // Listeners are compared by presence only, so two models that each have a bound listener count
    // as equal even if the listeners differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: both null counts as equal, exactly one null does not, and otherwise
    // SizeDetail.equals decides.
    if (detail != null ? !detail.equals(that.detail) : that.detail != null) {
      return false;
    }
    // listener is compared with its own equals, so two separately created listeners may make
    // otherwise identical models unequal, depending on how DetailSelectionListener defines
    // equality.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the base hash, the four listener presence bits and the hashes of detail and listener
    // together with the usual multiplier of 31. For example, if the base hash is 0, all four
    // listeners are absent, detail hashes to 5 and listener is null, the result stays 0 through
    // the listener steps, becomes 5 after detail, and ends at 155. Int overflow simply wraps
    // around.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (detail != null ? detail.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints detail and listener first, then appends the base class string.
    return "SizeDetailModel_{"
        + "detail=" + detail
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
