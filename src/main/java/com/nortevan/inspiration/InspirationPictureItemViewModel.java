/*
 * Epoxy model that renders an InspirationPictureItemView for one PictureItem within a section.
 * Setters fill four fields; the image and section are required and tracked in assignedFields,
 * while the position defaults to 0 and the click listener to null. addTo throws if either required
 * field was never set. bind pushes all four values into the view, the diffing bind re-sets only
 * values that changed, and unbind clears the view's listener. equals and hashCode compare the
 * listener only by whether it is present, so swapping one non-null listener for another counts as
 * no change.
 */
package com.nortevan.inspiration;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.cms.feedmodels.PictureItem;
import com.nortevan.inspiration.ui.UiLayoutIds;

public class InspirationPictureItemViewModel extends EpoxyModel<InspirationPictureItemView> implements GeneratedModel<InspirationPictureItemView>, InspirationPictureItemModelBuilder {
    /**
     * Bit 0 records setImage and bit 1 setSection; the BitSet is sized for four but only these two
     * bits are used.
     */
    private final BitSet assignedFields = new BitSet(4);
    private PictureItem image;
    private InspirationSection section;
    /**
     * Optional values keep these defaults until a setter runs; reset restores them.
     */
    private int itemPosition = 0;
    private SectionSelectionListener clickListener = null;

    public InspirationPictureItemViewModel() {
    }

    @Override
    protected int getDefaultLayout() {
        return UiLayoutIds.pagerToolbarId;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Section is checked before image, so a model missing both reports the section.
        if (!assignedFields.get(1)) {
            throw new IllegalStateException("A value is required for setSection");
        }

        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setImage");
        }
    }

    /**
     * The overrides from here to layout only call the base method and return this typed as the
     * subclass, so builder chains keep access to the picture setters.
     */
    @Override
    public InspirationPictureItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public InspirationPictureItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InspirationPictureItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public InspirationPictureItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public InspirationPictureItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public InspirationPictureItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public InspirationPictureItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public InspirationPictureItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                                    InspirationPictureItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, InspirationPictureItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public InspirationPictureItemViewModel reset() {
        // Reset clears both required bits, so setImage and setSection must be called again before
        // addTo.
        assignedFields.clear();
        image = null;
        section = null;
        itemPosition = 0;
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public InspirationPictureItemViewModel setSection(InspirationSection section) {
        if (section == null) {
            throw new IllegalArgumentException("section cannot be null");
        }
        assignedFields.set(1);
        onMutation();
        this.section = section;
        return this;
    }

    @Override
    public InspirationPictureItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public InspirationPictureItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public InspirationPictureItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full count, e.g. 2 in a two-column grid, so each picture takes a whole row.
        return totalSpanCount;
    }

    @Override
    public void bind(InspirationPictureItemView view) {
        super.bind(view);
        view.setClickListener(clickListener);
        view.setSection(section);
        view.setItemPosition(itemPosition);
        view.setImage(image);
    }

    @Override
    public void bind(InspirationPictureItemView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof InspirationPictureItemViewModel)) {
            bind(view);
            return;
        }
        InspirationPictureItemViewModel that = (InspirationPictureItemViewModel) previousModel;
        super.bind(view);
        // Listeners are compared only by presence: going from a listener to null or back re-sets
        // it, but a swap between two non-null listeners does not reach the view here.
        if ((clickListener == null) != (that.clickListener == null)) {
            view.setClickListener(clickListener);
        }
        if ((section != null ? !section.equals(that.section) : that.section != null)) {
            view.setSection(section);
        }
        // Ints compare directly, e.g. moving from position 4 to 5 re-sets the position on the
        // view.
        if (itemPosition != that.itemPosition) {
            view.setItemPosition(itemPosition);
        }
        if ((image != null ? !image.equals(that.image) : that.image != null)) {
            view.setImage(image);
        }
    }

    @Override
    public void unbind(InspirationPictureItemView view) {
        super.unbind(view);
        // Clearing the listener means a view waiting for reuse holds no reference to it.
        view.setClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InspirationPictureItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InspirationPictureItemViewModel that = (InspirationPictureItemViewModel) o;

        if ((image != null ? !image.equals(that.image) : that.image != null)) {
            return false;
        }
        if ((section != null ? !section.equals(that.section) : that.section != null)) {
            return false;
        }
        if (itemPosition != that.itemPosition) {
            return false;
        }
        // Matches the presence-only rule of the diffing bind, so equality ignores which listener
        // is set.
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four always-empty slots of the generated hash
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // Each field is folded in with the usual 31 multiplier; a null image or section adds 0.
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (section != null ? section.hashCode() : 0);
        result = 31 * result + itemPosition;
        // The listener adds 1 or 0 for present or absent, keeping hashCode consistent with equals.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Debug text lists the four fields, then the base model's own string.
        return "InspirationPictureItemViewModel_{" +
                "image_PictureItem=" + image +
                ", section_InspirationSection=" + section +
                ", itemPosition_Int=" + itemPosition +
                ", clickListener_InspirationItemOnclickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(InspirationPictureItemView object, int position) {
        // Uses the base class check that the model was not changed while being bound at the given
        // position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, InspirationPictureItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public InspirationPictureItemViewModel setImage(PictureItem image) {
        // Null images are rejected before the bit is set, so a failed call leaves the model
        // unchanged.
        if (image == null) {
            throw new IllegalArgumentException("image cannot be null");
        }
        assignedFields.set(0);
        onMutation();
        this.image = image;
        return this;
    }

    @Override
    public InspirationPictureItemViewModel itemPosition(int itemPosition) {
        // Optional setters call onMutation but set no bit, since addTo does not require them.
        onMutation();
        this.itemPosition = itemPosition;
        return this;
    }

    @Override
    public InspirationPictureItemViewModel setClickListener(SectionSelectionListener clickListener) {
        // Null is accepted here and simply means no listener.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
