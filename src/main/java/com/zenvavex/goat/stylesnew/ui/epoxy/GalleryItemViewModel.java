/*
 * Epoxy model for one gallery picture row. The picture is required and the click listener is
 * optional. Both are set through chained setters before the model is added to an EpoxyController,
 * and adding fails if no picture was given. Binding copies the picture and listener onto a
 * GalleryItemView, either all at once or, against a previous model of this type, only what
 * differs. Equality and hashing compare the picture by value but the listener only by whether it
 * is present. Those hashes also let the pre- and post-bind checks detect edits made after the
 * model was added.
 */
package com.zenvavex.goat.stylesnew.ui.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.cms.feedmodels.Picture;
import com.zenvavex.goat.stylesnew.ui.LayoutIds;
import com.zenvavex.goat.stylesnew.ui.listeners.PictureActionListener;

import java.util.BitSet;

public class GalleryItemViewModel extends EpoxyModel<GalleryItemView> implements GeneratedModel<GalleryItemView>, GalleryItemViewModelBuilder {
    /**
     * Bit 0 marks that picture() was called; addTo() refuses the model without it and reset()
     * clears it.
     */
    private final BitSet assignedFlags = new BitSet(2);
    private Picture picture;
    /**
     * May stay null; bind then passes null to the view as its click listener.
     */
    private PictureActionListener galleryItemClickListener;

    public GalleryItemViewModel() {
        galleryItemClickListener = null;
    }

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.GALLERY_ITEM;
    }

    @Override
    public void handlePostBind(GalleryItemView object, int position) {
        // Compares the current hash with the one taken at add time and throws if a setter ran
        // during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, GalleryItemView view, int position) {
        // Same hash check, covering edits made between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public GalleryItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public GalleryItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GalleryItemViewModel id(long id, long ordinal) {
        super.id(id, ordinal);
        return this;
    }

    @Override
    public GalleryItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GalleryItemViewModel id(CharSequence key, long ordinal) {
        super.id(key, ordinal);
        return this;
    }

    @Override
    public GalleryItemViewModel id(CharSequence key, CharSequence... other) {
        super.id(key, other);
        return this;
    }

    @Override
    public GalleryItemViewModel id(Number... other) {
        super.id(other);
        return this;
    }

    @Override
    public GalleryItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GalleryItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GalleryItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public GalleryItemViewModel picture(Picture picture) {
        // The null check comes first, so a rejected picture leaves the flag, the field and the
        // mutation state untouched.
        if (picture == null) {
            throw new IllegalArgumentException("picture cannot be null");
        }
        assignedFlags.set(0);
        // Lets Epoxy refuse the change if the model is already in a controller, before the field
        // is overwritten.
        onMutation();
        this.picture = picture;
        return this;
    }

    @Override
    public GalleryItemViewModel reset() {
        // After this, picture() must be called again, or the next addTo() throws.
        assignedFlags.clear();
        picture = null;
        galleryItemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public GalleryItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public GalleryItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GalleryItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public GalleryItemViewModel galleryItemClickListener(PictureActionListener galleryItemClickListener) {
        onMutation();
        this.galleryItemClickListener = galleryItemClickListener;
        return this;
    }

    @Override
    public void unbind(GalleryItemView view) {
        super.unbind(view);
        // Clears only the listener; the picture stays on the view until the next bind replaces it.
        view.setGalleryItemClickListener(null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Runs after super.addTo() and the debug registration, so the missing-picture error
        // surfaces only once the model has been added.
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setPicture");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)  return true;
        if (!(o instanceof GalleryItemViewModel)) return false;
        if (!super.equals(o)) return false;

        GalleryItemViewModel that = (GalleryItemViewModel) o;

        if (picture != null ? !picture.equals(that.picture) : that.picture != null) return false;
        // A model with listener A equals one with listener B as long as both are non-null.
        return (galleryItemClickListener == null) == (that.galleryItemClickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four zero terms: starting from super hash h they give h*31^4, and then the picture and
        // listener terms follow.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (picture != null ? picture.hashCode() : 0);
        result = 31 * result + (galleryItemClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GalleryItemViewModel_{" +
                "picture_Picture=" + picture +
                ", galleryItemClickListener_GalleryItemClickListener=" + galleryItemClickListener +
                "}" + super.toString();
    }

    @Override
    public void bind(GalleryItemView view) {
        super.bind(view);

        view.setPicture(picture);
        view.setGalleryItemClickListener(galleryItemClickListener);
    }

    @Override
    public void bind(GalleryItemView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof GalleryItemViewModel)) {
            // A missing or foreign previous model means a full bind.
            bind(view);
            return;
        }

        GalleryItemViewModel that = (GalleryItemViewModel) previousModel;
        super.bind(view);

        // The picture is set again only when it differs from the previous model's by null-ness or
        // by equals.
        if ((picture == null) != (that.picture == null) || (picture != null && !picture.equals(that.picture))) {
            view.setPicture(picture);
        }
        // Only a change between having and lacking a listener reaches the view here.
        if ((galleryItemClickListener == null) != (that.galleryItemClickListener == null)) {
            view.setGalleryItemClickListener(galleryItemClickListener);
        }
    }

    /**
     * The number of spans this will take up.
     * @param totalSpanCount The total number of spans available in the RecyclerView
     * @param position The position of the item within the adapter's data set
     * @param itemCount The total number of items in the adapter's data set
     * @return The number of spans this item should take up
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // For a 3-span grid this returns 3, whatever the position or item count.
        return totalSpanCount;
    }
}
