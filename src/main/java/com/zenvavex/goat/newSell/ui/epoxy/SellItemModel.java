/*
 * Epoxy model for a sell-screen row that reuses SellHeaderModel's holder and view. Each property
 * setter calls onMutation() before writing. addTo and the pre- and post-bind hooks check that the
 * state has not changed since the model was added. reset() returns every property to null or
 * false. equals and hashCode cover the same five properties plus the superclass state, so Epoxy's
 * diffing treats two rows as equal only when all of them match.
 */
package com.zenvavex.goat.newSell.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.newSell.ui.SellFragmentViewModel;

public class SellItemModel extends SellHeaderModel
    implements GeneratedModel<SellHeaderModel.SellHeaderHolder>, SellItemModelBuilder {

  @Override
  public SellItemModel clickSubject(
      io.reactivex.subjects.PublishSubject<SellFragmentViewModel.SellIntent> clickSubject) {
    // onMutation runs before the write so that a change to a model already added to a controller
    // is caught.
    onMutation();
    this.clickSubject = clickSubject;
    return this;
  }

  @Override
  public SellItemModel indicatorText(String indicatorText) {
    onMutation();
    this.indicatorText = indicatorText;
    return this;
  }

  @Override
  public SellItemModel indicatorVisible(boolean enableDot) {
    onMutation();
    // Dot visibility lives in the superclass and is reached only through its setter and
    // getIndicatorVisible, which equals, hashCode and toString also use.
    super.setIndicatorVisible(enableDot);
    return this;
  }

  @Override
  public SellItemModel sellIntent(SellFragmentViewModel.SellIntent sellIntent) {
    onMutation();
    this.sellIntent = sellIntent;
    return this;
  }

  @Override
  public SellItemModel title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller
      ) {
    super.addTo(controller);
    // super.addTo must run first; addWithDebugValidation then records the model's state at
    // addition, which the later validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected SellHeaderModel.SellHeaderHolder createNewHolder(ViewParent parent) {
    // The new holder is built without using the parent view.
    return new SellHeaderModel.SellHeaderHolder();
  }

  @Override
  public SellItemModel layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void handlePostBind(final SellHeaderModel.SellHeaderHolder object, int position) {
    // Throws if any property changed while the view was being bound, since the recorded state
    // would no longer match the bound row.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SellItemModel reset() {
    clickSubject = null;
    title = null;
    indicatorText = null;
    // Visibility is reset to false through the superclass setter because it is a boolean there,
    // not a nullable field here.
    super.setIndicatorVisible(false);
    sellIntent = null;
    // super.reset runs after this class's properties are cleared, so the base model state is
    // restored as well.
    super.reset();
    return this;
  }

  @Override
  public void unbind(SellHeaderHolder holder) {
    super.unbind(holder);
  }

  @Override
  public SellItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SellItemModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

    @Override
    public SellItemModel id(CharSequence key) {
      super.id(key);
      return this;
    }

    @Override
    public SellItemModel id(CharSequence key, long id) {
      super.id(key, id);
      return this;
    }

    @Override
    public SellItemModel id(CharSequence key, CharSequence... others) {
      super.id(key, others);
      return this;
    }

  @Override
  public SellItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }


  @Override
  public void handlePreBind(EpoxyViewHolder controller, final SellHeaderHolder object, int position) {
    // Throws if a property changed between addTo and binding, naming the row position in the
    // check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SellItemModel show() {
    super.show();
    return this;
  }

  @Override
  public SellItemModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SellItemModel hide() {
    super.hide();
    return this;
  }

  @Override
  public SellItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    return "SellItemModel_{"
      + "clickSubject=" + clickSubject
      + ", title=" + title
      + ", indicatorText=" + indicatorText
      + ", enableDot=" + getIndicatorVisible()
      + ", sellIntent=" + sellIntent
      + "}"
      + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SellHeaderModel.SellHeaderHolder object) {
      super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SellHeaderModel.SellHeaderHolder object) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SellItemModel)) return false;
    // super.equals runs before the property checks, so two models with equal properties but
    // different base model state are still unequal.
    if (!super.equals(o)) return false;
    SellItemModel that = (SellItemModel) o;
    if (clickSubject != null ? !clickSubject.equals(that.clickSubject) : that.clickSubject != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (indicatorText != null ? !indicatorText.equals(that.indicatorText) : that.indicatorText != null) {
      return false;
    }
    // Visibility is a primitive boolean and is compared with != rather than equals.
    if (getIndicatorVisible() != that.getIndicatorVisible()) {
      return false;
    }
    if (sellIntent != null ? !sellIntent.equals(that.sellIntent) : that.sellIntent != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // one slot for each of the four model listeners, which are never set
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Each property folds in as 31 times the running value plus its hash, using 0 for null. Two
    // models that differ only in getIndicatorVisible() get hashes exactly 31 apart modulo 2^32.
    // The dot term adds 1 and is then multiplied by 31 once more by the sellIntent step.
    result = 31 * result + (clickSubject != null ? clickSubject.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (indicatorText != null ? indicatorText.hashCode() : 0);
    result = 31 * result + (getIndicatorVisible() ? 1 : 0);
    result = 31 * result + (sellIntent != null ? sellIntent.hashCode() : 0);
    return result;
  }
}
