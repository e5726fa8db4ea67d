/*
 * An Epoxy list model for one brand FacetOption row in a BrandFilterRowItemView. It has Epoxy save
 * the view's state and requires brandFacetOption before the model is added. bind writes the option
 * straight into the view's public field, and populate runs once binding is done. Diffing, equality
 * and hashing compare the option by value and the click listener only by whether it is set.
 */
package com.nortevan.search.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.FacetOption;
import com.nortevan.search.filters.brand.ui.BrandFilterLayoutIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.BitSet;

public class BrandFilterRowItemModel_ extends EpoxyModel<BrandFilterRowItemView> implements GeneratedModel<BrandFilterRowItemView>, BrandFilterRowItemModelBuilder {
  /**
   * Bit 0 tracks whether brandFacetOption was set; addTo throws without it and reset clears it.
   */
  private final BitSet assignedFlags = new BitSet(2);

  private FacetOption brandFacetOption;

  private BrandFilterOptionListener clickListener = null;

  public BrandFilterRowItemModel_() {
  }

  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  public void addTo(@NotNull EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Example: a controller that adds a row with only an id and a click listener fails here with
    // the message below.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for brandFacetOption");
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, BrandFilterRowItemView view, int position) {
    // Fails when a setter ran after the model was added, because the view would otherwise show
    // state the diff never saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(BrandFilterRowItemView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // populate runs after bind has set both the option field and the listener, so both are in
    // place when it runs.
    view.populate();
  }

  @NotNull
  public BrandFilterRowItemModel_ brandFacetOption(@NotNull FacetOption brandFacetOption) {
    // Java callers can pass null despite the annotation; rejecting it here keeps bind from
    // assigning null.
    if (brandFacetOption == null) {
      throw new IllegalArgumentException("brandFacetOption cannot be null");
    }
    assignedFlags.set(0);
    // onMutation precedes the write so Epoxy can catch changes to a model already added.
    onMutation();
    this.brandFacetOption = brandFacetOption;
    return this;
  }

  @NotNull
  public BrandFilterRowItemModel_ clickListener(
      @NotNull BrandFilterOptionListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void bind(@NotNull BrandFilterRowItemView view) {
    super.bind(view);
    // A plain field assignment triggers nothing on the view; the row reflects the option only once
    // populate runs after bind.
    view.brandFacetOption = brandFacetOption;
    view.setBrandFacetOptionClickListener(clickListener);
  }

  @Override
  public void bind(@NotNull BrandFilterRowItemView view, @NotNull EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof BrandFilterRowItemModel_)) {
      bind(view);
      return;
    }
    BrandFilterRowItemModel_ that = (BrandFilterRowItemModel_) previousModel;
    super.bind(view);
    // Example: rebinding with an equal option leaves the field untouched; a different option is
    // written.
    if (brandFacetOption != null ? !brandFacetOption.equals(that.brandFacetOption) : that.brandFacetOption != null) {
      view.brandFacetOption = brandFacetOption;
    }
    // Only a switch to or from null counts as a change, so replacing one non-null listener with
    // another is not pushed to the view.
    if ((this.clickListener == null) != (that.clickListener == null)) {
      view.setBrandFacetOptionClickListener(clickListener);
    }
  }

  @Override
  public void unbind(@NotNull BrandFilterRowItemView view) {
    super.unbind(view);
    // Dropping the listener on unbind keeps a recycled row from reporting clicks for an option it
    // no longer shows.
    view.setBrandFacetOptionClickListener(null);
  }

  @Override
  public String toString() {
    return "BrandFilterRowItemViewModel_{" +
        "brandFacetOption_FacetOption=" + brandFacetOption +
        ", brandFacetOptionClickListener_BrandFilterListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BrandFilterRowItemModel_)) return false;
    if (!super.equals(o)) return false;
    BrandFilterRowItemModel_ that = (BrandFilterRowItemModel_) o;
    if (brandFacetOption != null ? !brandFacetOption.equals(that.brandFacetOption) : that.brandFacetOption != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four unused model listener slots, each contributing 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (brandFacetOption != null ? brandFacetOption.hashCode() : 0);
    // Adds 1 for any listener and 0 for none, matching equals, so two rows with equal options and
    // different listeners hash alike.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * These overrides only narrow the return type, so chained calls stay on this class.
   */
  @NotNull
  @Override
  public BrandFilterRowItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @NotNull
  @Override
  public BrandFilterRowItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @NotNull
  @Override
  public BrandFilterRowItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @NotNull
  @Override
  public BrandFilterRowItemModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @NotNull
  @Override
  public BrandFilterRowItemModel_ id(CharSequence key,
      CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @NotNull
  @Override
  public BrandFilterRowItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @NotNull
  @Override
  public BrandFilterRowItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @NotNull
  @Override
  public BrandFilterRowItemModel_ show() {
    super.show();
    return this;
  }

  @NotNull
  @Override
  public BrandFilterRowItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @NotNull
  @Override
  public BrandFilterRowItemModel_ hide() {
    super.hide();
    return this;
  }

  @NotNull
  @Override
  public BrandFilterRowItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BrandFilterRowItemModel_ reset() {
    // Clearing the flag means brandFacetOption must be set again before the model can be added.
    assignedFlags.clear();
    this.brandFacetOption = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NotNull BrandFilterRowItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NotNull BrandFilterRowItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returns spanCount, so the row fills a whole grid line; in a 2-span grid it takes both spans.
    return spanCount;
  }

  @Override
  protected int getDefaultLayout() {
    return BrandFilterLayoutIds.brandFilterLayout;
  }
}
