/*
 * Epoxy model for a full-width picture carousel row. It holds a required PictureCarousel section
 * and an optional CarouselListener, both set through chained setters. addTo() registers the model
 * with an EpoxyController and then fails if no carousel was set. During binding it copies both
 * onto a PictureCarouselContainerView, or only the changed ones when diffing against a previous
 * carousel model. Equality and hashing use the carousel's own equals and hashCode and only the
 * presence of the listener. The bind hooks compare that hash against its value at add time, and
 * unbind detaches the listener from the view.
 */
package com.zenvavex.goat.stylesnew.ui.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.cms.feedmodels.FeedSection;
import com.zenvavex.goat.stylesnew.ui.LayoutIds;
import com.zenvavex.goat.stylesnew.ui.listeners.CarouselListener;

import java.util.BitSet;

/**
 * Epoxy model that binds a required FeedSection.PictureCarousel and an optional
 * CarouselListener onto a PictureCarouselContainerView, spanning the full row.
 */
public class PictureCarouselContainerViewModel extends EpoxyModel<PictureCarouselContainerView> implements GeneratedModel<PictureCarouselContainerView>, PictureCarouselContainerViewModelBuilder {
    /**
     * Only bit 0 is read: it tracks whether pictureCarousel() has been called since construction
     * or reset().
     */
    private final BitSet assignedFlags = new BitSet(2);
    private FeedSection.PictureCarousel pictureCarousel;
    /**
     * Optional; when null, bind passes null to the view and equality treats it as absent.
     */
    private CarouselListener stylesCarouselListener;

    public PictureCarouselContainerViewModel() {
        stylesCarouselListener = null;
    }


    @Override
    protected int getDefaultLayout() {
        return LayoutIds.PICTURE_CAROUSEL_CONTAINER;
    }

    @Override
    public void handlePostBind(PictureCarouselContainerView object, int position) {
        // Throws when the hash after bind differs from the hash at add time, catching setters
        // called from inside the view's bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, PictureCarouselContainerView view, int position) {
        // Detects changes between addTo() and the first bind by the same hash comparison.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public PictureCarouselContainerViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public PictureCarouselContainerViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PictureCarouselContainerViewModel id(long id, long ordinal) {
        super.id(id, ordinal);
        return this;
    }

    @Override
    public PictureCarouselContainerViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PictureCarouselContainerViewModel id(CharSequence key, long ordinal) {
        super.id(key, ordinal);
        return this;
    }

    @Override
    public PictureCarouselContainerViewModel id(CharSequence key, CharSequence... other) {
        super.id(key, other);
        return this;
    }

    @Override
    public PictureCarouselContainerViewModel id(Number... other) {
        super.id(other);
        return this;
    }

    @Override
    public PictureCarouselContainerViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PictureCarouselContainerView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PictureCarouselContainerView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public PictureCarouselContainerViewModel reset() {
        // Clears the flag and both fields, so the model must receive a carousel again before the
        // next addTo().
        assignedFlags.clear();
        pictureCarousel = null;
        stylesCarouselListener = null;
        super.reset();
        return this;
    }

    @Override
    public PictureCarouselContainerViewModel show() {
        super.show();
        return this;
    }

    @Override
    public PictureCarouselContainerViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PictureCarouselContainerViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public PictureCarouselContainerViewModel pictureCarousel(FeedSection.PictureCarousel pictureCarousel) {
        // Rejects null first, so a failed call changes neither the flag nor the stored carousel.
        if (pictureCarousel == null) {
            throw new IllegalArgumentException("pictureCarousel cannot be null");
        }
        assignedFlags.set(0);
        // Placed after the flag but before the write, so Epoxy can refuse the change while the old
        // carousel is still in place.
        onMutation();
        this.pictureCarousel = pictureCarousel;
        return this;
    }

    @Override
    public PictureCarouselContainerViewModel stylesCarouselListener(CarouselListener stylesCarouselListener) {
        onMutation();
        this.stylesCarouselListener = stylesCarouselListener;
        return this;
    }

    @Override
    public void unbind(PictureCarouselContainerView view) {
        super.unbind(view);
        // Removes the listener from the view once the model no longer owns it; the carousel data
        // is left on the view.
        view.setStylesCarouselListener(null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Checked only after the model has been added, so a missing carousel throws
        // IllegalStateException from addTo() itself.
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setPictureCarousel");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)  return true;
        if (!(o instanceof PictureCarouselContainerViewModel)) return false;
        if (!super.equals(o)) return false;

        PictureCarouselContainerViewModel that = (PictureCarouselContainerViewModel) o;

        if (pictureCarousel != null ? !pictureCarousel.equals(that.pictureCarousel) : that.pictureCarousel != null) {
            return false;
        }
        // Two models holding different non-null listeners are still equal; only having or lacking
        // a listener matters.
        return (stylesCarouselListener == null) == (that.stylesCarouselListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four zero steps just scale the base hash: h becomes h*31^4 before the carousel
        // term is added.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (pictureCarousel != null ? pictureCarousel.hashCode() : 0);
        result = 31 * result + (stylesCarouselListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PictureCarouselContainerViewModel_{" +
                "pictureCarousel_PictureCarousel=" + pictureCarousel +
                ", stylesCarouselListener_StylesCarouselListener=" + stylesCarouselListener +
                "}" + super.toString();
    }

    @Override
    public void bind(PictureCarouselContainerView view) {
        super.bind(view);

        view.setPictureCarousel(pictureCarousel);
        view.setStylesCarouselListener(stylesCarouselListener);
    }

    @Override
    public void bind(PictureCarouselContainerView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof PictureCarouselContainerViewModel)) {
            // Without a previous carousel model to compare, the full bind sets both properties.
            bind(view);
            return;
        }

        PictureCarouselContainerViewModel that = (PictureCarouselContainerViewModel) previousModel;
        super.bind(view);

        // The carousel is re-sent only when it fails equals against the previous one or differs in
        // null-ness.
        if (pictureCarousel != null ? !pictureCarousel.equals(that.pictureCarousel) : that.pictureCarousel != null) {
            view.setPictureCarousel(pictureCarousel);
        }
        // A listener that changes from one non-null instance to another is not re-sent here; only
        // null to non-null or back is.
        if ((stylesCarouselListener == null) != (that.stylesCarouselListener == null)) {
            view.setStylesCarouselListener(stylesCarouselListener);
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
        // Returns every available span, for example 4 of 4, so no other item shares the carousel's
        // row.
        return totalSpanCount;
    }
}
