/*
 * An Epoxy model for a title row, built on TitleModel and TitleHolder, whose only attribute is the
 * title string. A controller calls title and then addTo. From then on the bind hooks compare the
 * hash against the one recorded at add time, so the title must not change after the model is
 * added. equals and hashCode include the title, so Epoxy rebinds the row only when the text or the
 * parent state differs.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ProductTemplateTitleModel extends TitleModel implements GeneratedModel<TitleModel.TitleHolder>, ProductTemplateTitleModelBuilder {
  @Override
  public void handlePreBind(EpoxyViewHolder eModel, TitleHolder viewHolder, final int position) {
    // Throws through Epoxy's check if the title or parent state changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TitleHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TitleHolder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TitleHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TitleHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected TitleHolder createNewHolder(ViewParent parent) {
    // Returns a new holder; Epoxy later gives it the view to display the title in.
    return new TitleHolder();
  }

  @Override
  public ProductTemplateTitleModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductTemplateTitleModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductTemplateTitleModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductTemplateTitleModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductTemplateTitleModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductTemplateTitleModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductTemplateTitleModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductTemplateTitleModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductTemplateTitleModel show() {
    super.show();
    return this;
  }

  @Override
  public ProductTemplateTitleModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductTemplateTitleModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public ProductTemplateTitleModel title(String title) {
    // Calls onMutation before writing, so a late title change is caught rather than silently going
    // out of step with the recorded hash.
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash for the bind checks only after the model is added.
    addWithDebugValidation(controller);
  }

  @Override
  public ProductTemplateTitleModel reset() {
    // Clears the title to null before the parent reset, so a reused model compares like one whose
    // title was never set.
    super.setTitle(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductTemplateTitleModel)) return false;
    if (!super.equals(o)) return false;
    ProductTemplateTitleModel that = (ProductTemplateTitleModel) o;
    // Null-safe comparison: two null titles are equal, while a null title and an empty string are
    // not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // four fixed zero terms precede the attributes
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    // With super.hashCode() at 1 and a null title, the five steps give 31^5 = 28629151. A title
    // adds its own hash to that, in wrapping int arithmetic.
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Shows the title and then the parent's text; a null title prints as "null".
    return "ProductTemplateTitleModel_{"
        + "title=" + getTitle()
        + "}"
        + super.toString();
  }
}
