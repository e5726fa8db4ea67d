/*
 * Epoxy model for a full-width list header that shows one required title. The title is kept in a
 * StringAttributeData that is never null and is created anew on construction and reset. It is
 * turned into text with the view's Context only at bind time. Adding the model to an
 * EpoxyController fails unless title() was called. Binding sets the title in full, or against a
 * previous header model only when the stored title differs.
 */
package com.zenvavex.goat.stylesnew.ui.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.zenvavex.goat.stylesnew.ui.LayoutIds;

import java.util.BitSet;

public class ListHeaderItemViewModel extends EpoxyModel<ListHeaderItemView> implements GeneratedModel<ListHeaderItemView>, ListHeaderItemViewModelBuilder {
    private final BitSet assignedFlags = new BitSet(1);
    /**
     * Replaced rather than nulled by reset(), so every method can read it without a null check.
     */
    private StringAttributeData title;

    public ListHeaderItemViewModel() {
        // An empty holder, so the model has a title object before title() is called.
        title = new StringAttributeData();
    }

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.LIST_HEADER;
    }

    @Override
    public void handlePostBind(ListHeaderItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ListHeaderItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ListHeaderItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ListHeaderItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ListHeaderItemViewModel id(long id, long ordinal) {
        super.id(id, ordinal);
        return this;
    }

    @Override
    public ListHeaderItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ListHeaderItemViewModel id(CharSequence key, long ordinal) {
        super.id(key, ordinal);
        return this;
    }

    @Override
    public ListHeaderItemViewModel id(CharSequence key, CharSequence... other) {
        super.id(key, other);
        return this;
    }

    @Override
    public ListHeaderItemViewModel id(Number... other) {
        super.id(other);
        return this;
    }

    @Override
    public ListHeaderItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ListHeaderItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ListHeaderItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public ListHeaderItemViewModel reset() {
        assignedFlags.clear();
        // A fresh holder replaces the old one, so a value set before reset() cannot leak into the
        // reused model.
        title = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public ListHeaderItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ListHeaderItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ListHeaderItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ListHeaderItemViewModel title(CharSequence title) {
        // Unlike the other setters, the mutation check and the assigned flag run before the null
        // check, so a null title throws IllegalArgumentException after bit 0 is already set.
        onMutation();
        assignedFlags.set(0);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        // Writes into the existing holder, so equals and hashCode follow the new text.
        this.title.setValue(title);
        return this;
    }

    @Override
    public void unbind(ListHeaderItemView view) {
        // No listener is held, so nothing needs clearing beyond the base class.
        super.unbind(view);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Fires only after the model was added, when title() was never called since construction
        // or reset().
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)  return true;
        if (!(o instanceof ListHeaderItemViewModel)) return false;
        if (!super.equals(o)) return false;

        ListHeaderItemViewModel that = (ListHeaderItemViewModel) o;

        // Since title is never null, this reduces to title.equals(that.title) after the base
        // check.
        return !(title != null ? !title.equals(that.title) : that.title != null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        // With super hash h and title hash t, the result is h*31^5 + t, wrapping on int overflow.
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ListHeaderItemViewModel_{" +
                "title_StringAttributeData=" + title +
                "}" + super.toString();
    }

    @Override
    public void bind(ListHeaderItemView view) {
        super.bind(view);

        // The holder is resolved against the view's Context, so the text is produced at bind time,
        // not when title() is called.
        view.setTitle(title.toString(view.getContext()));
    }

    @Override
    public void bind(ListHeaderItemView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof ListHeaderItemViewModel)) {
            bind(view);
            return;
        }

        ListHeaderItemViewModel that = (ListHeaderItemViewModel) previousModel;
        super.bind(view);

        // Two headers with equal titles skip setTitle entirely.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            view.setTitle(title.toString(view.getContext()));
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Full-row span: in a 2-span grid it returns 2.
        return totalSpanCount;
    }
}
