/*
 * Extends PictureItemModel into a chainable Epoxy model for a full-size picture row with a picture
 * item, caption, credits and a click listener. Each setter signals the mutation to Epoxy before
 * storing its value, and reset clears all four back to null. Equality and hashing cover all four
 * values on top of the base model. A change in any of them therefore triggers a rebind, and it is
 * also caught by the pre- and post-bind checks against the state recorded in addTo.
 */
package com.zenvavex.goat.greatest.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.greatest.domain.models.PictureItemEntity;
import com.zenvavex.goat.greatest.ui.epoxy.GreatestEpoxyController;

public class FullImageModel extends PictureItemModel implements GeneratedModel<PictureItemModel.PictureItemHolder>, FullImageModelBuilder {
    @Override
    public void onVisibilityStateChanged(int i, PictureItemModel.PictureItemHolder pictureItemHolder) {
        super.onVisibilityStateChanged(i, pictureItemHolder);
    }

    @Override
    public FullImageModel caption(String str) {
        onMutation();
        super.setCaption(str);
        return this;
    }

    @Override
    protected PictureItemModel.PictureItemHolder createNewHolder(ViewParent viewParent) {
        return new PictureItemModel.PictureItemHolder();
    }

    @Override
    public FullImageModel credits(String str) {
        onMutation();
        super.setCredits(str);
        return this;
    }

    /**
     * Throws if binding changed any of the four attributes or the base state.
     */
    @Override
    public void handlePostBind(PictureItemModel.PictureItemHolder pictureItemHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PictureItemModel.PictureItemHolder pictureItemHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public FullImageModel hide() {
        super.hide();
        return this;
    }

    @Override
    public FullImageModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FullImageModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public FullImageModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public FullImageModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public FullImageModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public FullImageModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public FullImageModel layout(int i) {
        super.layout(i);
        return this;
    }

    /**
     * Stored as the base click listener, and it takes part in equals. Passing a new listener
     * object on each build makes the model unequal to its previous version, unless the listener
     * type defines its own equality.
     */
    @Override
    public FullImageModel listener(GreatestEpoxyController.Listener listener) {
        onMutation();
        super.setClickListener(listener);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PictureItemModel.PictureItemHolder pictureItemHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, pictureItemHolder);
    }

    /**
     * The picture item is written to the inherited field directly, unlike the other attributes,
     * which go through base setters; onMutation still runs first.
     */
    @Override
    public FullImageModel pictureItem(PictureItemEntity pictureItemEntity) {
        onMutation();
        this.pictureItem = pictureItemEntity;
        return this;
    }

    /**
     * All four attributes are cleared before the base reset, so a recycled model cannot carry over
     * the previous picture, texts or listener.
     */
    @Override
    public FullImageModel reset() {
        this.pictureItem = null;
        super.setCaption(null);
        super.setCredits(null);
        super.setClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public FullImageModel show() {
        super.show();
        return this;
    }

    /**
     * Base add first, then debug validation records this model's state for the later bind checks.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public FullImageModel show(boolean visible) {
        super.show(visible);
        return this;
    }

    @Override
    public FullImageModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(PictureItemModel.PictureItemHolder pictureItemHolder) {
        super.unbind(pictureItemHolder);
    }

    /**
     * Compares in a fixed order (picture item, caption, credits, listener) and returns false at
     * the first mismatch; for each value, null matches only null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FullImageModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        FullImageModel fullImageModel = (FullImageModel) obj;
        if (this.pictureItem != null) {
            if (!this.pictureItem.equals(fullImageModel.pictureItem)) {
                return false;
            }
        } else if (fullImageModel.pictureItem != null) {
            return false;
        }
        if (getCaption() != null) {
            if (!getCaption().equals(fullImageModel.getCaption())) {
                return false;
            }
        } else if (fullImageModel.getCaption() != null) {
            return false;
        }
        if (getCredits() != null) {
            if (!getCredits().equals(fullImageModel.getCredits())) {
                return false;
            }
        } else if (fullImageModel.getCredits() != null) {
            return false;
        }
        if (getClickListener() != null) {
            if (!getClickListener().equals(fullImageModel.getClickListener())) {
                return false;
            }
        } else if (fullImageModel.getClickListener() != null) {
            return false;
        }
        return true;
    }

    /**
     * Expands to base times 31 to the eighth, plus picture hash times 29791, caption hash times
     * 961, credits hash times 31 and the listener hash. For example, base 0, picture 1 and the
     * rest 0 gives 29791; int overflow wraps larger results.
     */
    @Override
    public int hashCode() {
        return (((((((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.pictureItem != null ? this.pictureItem.hashCode() : 0)) * 31) + (getCaption() != null ? getCaption().hashCode() : 0)) * 31) + (getCredits() != null ? getCredits().hashCode() : 0)) * 31) + (getClickListener() != null ? getClickListener().hashCode() : 0);
    }

    /**
     * Includes every attribute, so the picture item and listener are printed through their own
     * toString.
     */
    @Override
    public String toString() {
        return "FullImageModel_{pictureItem=" + this.pictureItem + ", caption=" + getCaption() + ", credits=" + getCredits() + ", listener=" + getClickListener() + "}" + super.toString();
    }
}
