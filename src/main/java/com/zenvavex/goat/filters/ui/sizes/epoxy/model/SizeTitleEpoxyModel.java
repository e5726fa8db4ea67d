/*
 * Describes a title row for an Epoxy list whose only state is the title string inherited from
 * SizeTitleModel. The title setter calls onMutation before writing, and addTo records a hash
 * covering the title for Epoxy's bind-time checks. equals, hashCode and toString all include the
 * title, so a changed title is treated as a different row. reset clears the title before the base
 * reset.
 */
package com.zenvavex.goat.filters.ui.sizes.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SizeTitleEpoxyModel extends SizeTitleModel implements GeneratedModel<SizeTitleModel.SizeTitleHolder>, SizeTitleModelBuilder {

    /**
     * onMutation comes first, so changing the title of a model already added to a controller is
     * caught before the field changes.
     */
    public SizeTitleEpoxyModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public SizeTitleEpoxyModel() {
    }

    @Override
    protected SizeTitleHolder createNewHolder(ViewParent parent) {
        return new SizeTitleHolder();
    }

    public SizeTitleEpoxyModel id(long id) {
        return (SizeTitleEpoxyModel)super.id(id);
    }

    public SizeTitleEpoxyModel id(CharSequence key) {
        return (SizeTitleEpoxyModel)super.id(key);
    }

    public SizeTitleEpoxyModel id(CharSequence key1, long key2) {
        return (SizeTitleEpoxyModel)super.id(key1, key2);
    }

    public SizeTitleEpoxyModel id(CharSequence key1, CharSequence... keys) {
        return (SizeTitleEpoxyModel)super.id(key1, keys);
    }

    public SizeTitleEpoxyModel id(Number... ids) {
        return (SizeTitleEpoxyModel)super.id(ids);
    }

    public SizeTitleEpoxyModel id(long id1, long id2) {
        return (SizeTitleEpoxyModel)super.id(id1, id2);
    }

    public SizeTitleEpoxyModel layout(int layoutRes) {
        return (SizeTitleEpoxyModel)super.layout(layoutRes);
    }

    public SizeTitleEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return (SizeTitleEpoxyModel)super.spanSizeOverride(spanSizeOverride);
    }

    public void unbind(SizeTitleHolder object) {
        super.unbind(object);
    }

    public void onVisibilityStateChanged(int visibilityState, SizeTitleHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, SizeTitleHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, object);
    }

    public SizeTitleEpoxyModel hide() {
        return (SizeTitleEpoxyModel)super.hide();
    }

    public SizeTitleEpoxyModel show() {
        return (SizeTitleEpoxyModel)super.show();
    }

    public SizeTitleEpoxyModel show(boolean show) {
        return (SizeTitleEpoxyModel)super.show(show);
    }

    /**
     * Clearing the title before super.reset leaves a reused model with a null title, which equals
     * and hashCode handle as an ordinary value.
     */
    public SizeTitleEpoxyModel reset() {
        this.title = null;
        return (SizeTitleEpoxyModel)super.reset();
    }

    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * Two models match when the base fields match and both titles are either null or equal as
     * strings. A null title never equals a non-null one.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SizeTitleEpoxyModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            SizeTitleEpoxyModel that = (SizeTitleEpoxyModel)o;
            if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    return false;
                }
            } else if (that.title != null) {
                return false;
            }

            return true;
        }
    }

    /**
     * The four fixed steps scale the base hash by 923521 (31^4), and the last step gives 31^5·base
     * + titleHash. With base 1 and a null title that is 28629151; larger values wrap on int
     * overflow.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;

        result = 31 * result + 0;

        result = 31 * result + 0;

        result = 31 * result + 0;

        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "SizeTitleEpoxyModel_{" +
                "title=" +
                this.title +
                "}" + super.toString();
    }

    public void handlePostBind(final SizeTitleHolder object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before binding. A title changed between addTo and this call alters the hash and fails
     * the check with this message.
     */
    public void handlePreBind(EpoxyViewHolder holder, final SizeTitleHolder object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
