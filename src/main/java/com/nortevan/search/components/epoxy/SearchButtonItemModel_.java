/*
 * An Epoxy list model that shows one SearchButtonData in a full-width SearchButtonItemView row.
 * Setters record each change, and data(...) also flags data as assigned. addTo refuses the model
 * if data is missing. bind pushes data and listener into the view, and handlePostBind then calls
 * updateViews. Equality and hashing, which Epoxy uses to diff models, compare data by value but
 * the listener only by whether it is set.
 */
package com.nortevan.search.components.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.SearchButtonData;
import com.nortevan.search.components.SearchLayoutIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.BitSet;

public class SearchButtonItemModel_ extends EpoxyModel<SearchButtonItemView> implements GeneratedModel<SearchButtonItemView>, SearchButtonItemModelBuilder {
  /**
   * Bit 0 is set by data(...), checked by addTo and cleared by reset.
   */
  private final BitSet assignedFlags = new BitSet(2);

  private SearchButtonData data;

  private SearchButtonListener listener = null;

  public SearchButtonItemModel_() {
  }

  /**
   * The check runs after the model is added, so a controller that never calls data(...) fails
   * during its build with the message below.
   */
  @Override
  public void addTo(@NotNull EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SearchButtonItemView view, int position) {
    // Fails if a setter ran after the model was added, because the view would then show state the
    // diff never saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SearchButtonItemView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs once after bind has applied both data and listener, so the view redraws from complete
    // state.
    view.updateViews();
  }

  @NotNull
  public SearchButtonItemModel_ data(@NotNull SearchButtonData data) {
    // The annotation does not stop Java callers, so null is rejected here rather than reaching
    // bind.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedFlags.set(0);
    // onMutation comes before the write so Epoxy can reject a change to a model already added to a
    // controller.
    onMutation();
    this.data = data;
    return this;
  }

  @NotNull
  public SearchButtonItemModel_ listener(@NotNull SearchButtonListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void bind(@NotNull SearchButtonItemView view) {
    super.bind(view);
    view.setData(data);
    view.setListener(listener);
  }

  @Override
  public void bind(@NotNull SearchButtonItemView view, @NotNull EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof SearchButtonItemModel_)) {
      bind(view);
      return;
    }
    SearchButtonItemModel_ that = (SearchButtonItemModel_) previousModel;
    super.bind(view);
    // Example: if the old and new data are equal, setData is skipped; if one side is null and the
    // other is not, setData runs.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      view.setData(data);
    }
    // Listeners are compared only by nullness. Going from null to set, or from set to null, calls
    // setListener. Swapping one non-null listener for another does not.
    if ((this.listener == null) != (that.listener == null)) {
      view.setListener(listener);
    }
  }

  @Override
  public void unbind(@NotNull SearchButtonItemView view) {
    // Clearing the listener keeps a recycled view from calling back into a model it no longer
    // shows.
    super.unbind(view);
    view.setListener(null);
  }

  @Override
  public String toString() {
    return "SearchButtonItemViewModel_{" +
        "data_SearchButtonData=" + data +
        ", listener_SearchButtonsListener=" + listener +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchButtonItemModel_)) return false;
    if (!super.equals(o)) return false;
    SearchButtonItemModel_ that = (SearchButtonItemModel_) o;
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    // Matches hashCode, which adds 1 for any listener and 0 for none, so equal models always hash
    // alike.
    if ((listener == null) != (that.listener == null)) {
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
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  /**
   * The id, layout, show, hide and spanSizeOverride overrides only narrow the return type, so
   * chained calls stay on this class.
   */
  @NotNull
  @Override
  public SearchButtonItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @NotNull
  @Override
  public SearchButtonItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @NotNull
  @Override
  public SearchButtonItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @NotNull
  @Override
  public SearchButtonItemModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @NotNull
  @Override
  public SearchButtonItemModel_ id(CharSequence key,
      CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @NotNull
  @Override
  public SearchButtonItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @NotNull
  @Override
  public SearchButtonItemModel_ show() {
    super.show();
    return this;
  }

  @NotNull
  @Override
  public SearchButtonItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @NotNull
  @Override
  public SearchButtonItemModel_ hide() {
    super.hide();
    return this;
  }

  @NotNull
  @Override
  public SearchButtonItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @NotNull
  @Override
  public SearchButtonItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * After reset the data flag is clear, so data must be set again before addTo accepts the model.
   */
  @Override
  public SearchButtonItemModel_ reset() {
    assignedFlags.clear();
    this.data = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NotNull SearchButtonItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NotNull SearchButtonItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always returns the full span count; for example, in a 3-span grid the row takes all 3 spans.
    return spanCount;
  }

  @Override
  protected int getDefaultLayout() {
    return SearchLayoutIds.searchButtonItemLayout;
  }
}
