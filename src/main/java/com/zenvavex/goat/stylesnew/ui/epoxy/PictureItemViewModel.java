/*
 * Describes one full-width picture entry in an Epoxy list and pushes its data onto a
 * PictureItemView. Callers must set a picture and may set a click listener through the chained
 * setters, then call addTo, which fails if no picture was given. Binding copies both values to the
 * view. When a previous model of the same class is passed, only the values that differ are
 * reapplied, and unbind clears the view's listener. equals and hashCode use the picture's own
 * equals and hashCode, but count the listener only by whether it is present.
 */
package com.zenvavex.goat.stylesnew.ui.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.cms.feedmodels.Picture;
import com.zenvavex.goat.stylesnew.ui.LayoutIds;
import com.zenvavex.goat.stylesnew.ui.listeners.PictureClickListener;

import java.util.BitSet;

/**
 * Model class for item of picture carousel
 *
 */
public class PictureItemViewModel extends EpoxyModel<PictureItemView> implements GeneratedModel<PictureItemView>, PictureItemViewModelBuilder {
    /**
     * Bit 0 is set by picture() and cleared by reset(); addTo reads it to require a picture.
     */
    private final BitSet assignedFlags = new BitSet(2);
    private Picture picture;
    private PictureClickListener carouselItemClickListener = null;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, PictureItemView view, int position) {
        // Runs just before binding; the base class compares the model's current state with its
        // state when it was added to the controller, and fails with this message if they differ.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(PictureItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public PictureItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public PictureItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PictureItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PictureItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PictureItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PictureItemViewModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public PictureItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PictureItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleBottom, int visibleRight, PictureItemView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleBottom, visibleRight, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PictureItemView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PictureItemViewModel picture(Picture data) {
        // A null picture is rejected before the flag or the field is touched, so a failed call
        // leaves the model unchanged.
        if (data == null) {
            throw new IllegalArgumentException("picture cannot be null");
        }
        assignedFlags.set(0);
        // onMutation runs before the write, so if the base class refuses the change, picture keeps
        // its old value.
        onMutation();
        this.picture = data;
        return this;
    }

    @Override
    public PictureItemViewModel reset() {
        assignedFlags.clear();
        picture = null;
        carouselItemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public PictureItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public PictureItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PictureItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(PictureItemView object) {
        super.unbind(object);
        // Views are recycled after unbind; clearing the listener means the view no longer holds
        // this model's callback.
        object.setCarouselItemClickListener(null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The check runs after the model is registered and throws if picture() was not called
        // since construction or the last reset().
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setPicture");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PictureItemViewModel)) return false;
        if (!super.equals(o)) return false;
        PictureItemViewModel that = (PictureItemViewModel) o;
        if (picture != null ? !picture.equals(that.picture) : that.picture != null) {
            return false;
        }
        // Listeners count only by presence: two models with different non-null listeners are equal
        // here, but a model with a listener and one without are not.
        if ((carouselItemClickListener == null) != (that.carouselItemClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.PICTURE_ITEM;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full count makes the item fill a whole row, so with 3 spans it takes all
        // 3.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four constant slots with no listener fields behind them
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (picture != null ? picture.hashCode() : 0);
        result = 31 * result + (carouselItemClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PictureItemViewModel_{" + "picture_Picture=" + picture + ", carouselItemClickListener_CarouselItemClickListener=" + carouselItemClickListener + "}" + super.toString();
    }

    @Override
    public void bind(PictureItemView object) {
        super.bind(object);
        object.setPicture(picture);
        object.setCarouselItemClickListener(carouselItemClickListener);
    }

    @Override
    public void bind(PictureItemView object, EpoxyModel previousModel) {
        // Without a previous model of the same class there is nothing to diff, so the full bind
        // applies every property.
        if (!(previousModel instanceof PictureItemViewModel)) {
            bind(object);
            return;
        }
        PictureItemViewModel that = (PictureItemViewModel) previousModel;
        super.bind(object);
        if (picture != null ? !picture.equals(that.picture) : that.picture != null) {
            object.setPicture(picture);
        }
        // The listener is reapplied only when exactly one of the two models has one, matching how
        // equals compares it.
        if ((carouselItemClickListener == null) != (that.carouselItemClickListener == null)) {
            object.setCarouselItemClickListener(carouselItemClickListener);
        }
    }

    @Override
    public PictureItemViewModel pictureClickListener(PictureClickListener pictureClickListener) {
        // There is no null check here, so passing null clears the listener, and bind then sets it
        // on the view as null.
        onMutation();
        this.carouselItemClickListener = pictureClickListener;
        return this;
    }
}
