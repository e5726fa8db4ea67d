/*
 * Epoxy model for a full-width gallery row. A caller sets a required gallery section and an
 * optional page listener through chained setters, then adds the model to an EpoxyController, which
 * rejects it if the section was never set. On bind, the section and listener are pushed onto the
 * view: all of them, or only the ones that differ when a previous model of the same type is given.
 * equals and hashCode use the section's own equality but only whether a listener is present. The
 * bind hooks rely on that hash to catch changes made after the model was added, and unbind clears
 * the listener from the view.
 */
package com.zenvavex.goat.stylesnew.ui.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.cms.feedmodels.FeedSection;
import com.zenvavex.goat.stylesnew.ui.LayoutIds;
import com.zenvavex.goat.stylesnew.ui.listeners.GalleryPageListener;

import java.util.BitSet;

/**
 * Epoxy model that binds a required FeedSection.Gallery and an optional GalleryPageListener
 * onto a GalleryContainerView. It always spans the full row.
 */
public class GalleryContainerViewModel extends EpoxyModel<GalleryContainerView> implements GeneratedModel<GalleryContainerView>, GalleryContainerViewModelBuilder {
    /**
     * Bit 0 records that state() was called; reset() clears it and addTo() requires it.
     */
    private final BitSet assignedFlags = new BitSet(2);
    private FeedSection.Gallery state;
    /**
     * Optional: null by default and after reset(), in which case bind hands null to the view.
     */
    private GalleryPageListener gallerySectionListener;

    public GalleryContainerViewModel() {
        gallerySectionListener = null;
    }

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.GALLERY_CONTAINER;
    }

    @Override
    public void handlePostBind(GalleryContainerView object, int position) {
        // Throws if the model's hash changed while the view was being bound, which catches setters
        // called from inside bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, GalleryContainerView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public GalleryContainerViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public GalleryContainerViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GalleryContainerViewModel id(long id, long ordinal) {
        super.id(id, ordinal);
        return this;
    }

    @Override
    public GalleryContainerViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GalleryContainerViewModel id(CharSequence key, long ordinal) {
        super.id(key, ordinal);
        return this;
    }

    @Override
    public GalleryContainerViewModel id(CharSequence key, CharSequence... other) {
        super.id(key, other);
        return this;
    }

    @Override
    public GalleryContainerViewModel id(Number... other) {
        super.id(other);
        return this;
    }

    @Override
    public GalleryContainerViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GalleryContainerView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GalleryContainerView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public GalleryContainerViewModel reset() {
        // Returns the model to its constructed defaults, so state must be set again before the
        // next addTo().
        assignedFlags.clear();
        state = null;
        gallerySectionListener = null;
        super.reset();
        return this;
    }

    @Override
    public GalleryContainerViewModel show() {
        super.show();
        return this;
    }

    @Override
    public GalleryContainerViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GalleryContainerViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public GalleryContainerViewModel state(FeedSection.Gallery state) {
        // Null is refused before any flag or field changes, so while bit 0 is set the state field
        // holds a non-null section.
        if (state == null) {
            throw new IllegalArgumentException("state cannot be null");
        }
        assignedFlags.set(0);
        // Called before the field is written, so if Epoxy refuses the mutation the model keeps its
        // old section.
        onMutation();
        this.state = state;
        return this;
    }

    @Override
    public GalleryContainerViewModel gallerySectionListener(GalleryPageListener gallerySectionListener) {
        onMutation();
        this.gallerySectionListener = gallerySectionListener;
        return this;
    }

    @Override
    public void unbind(GalleryContainerView view) {
        super.unbind(view);
        // Drops the listener from the view so a recycled view no longer reaches it.
        view.setGallerySectionListener(null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // This check runs after the model has already been handed to the controller, so a missing
        // section shows up as IllegalStateException at add time.
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setState");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)  return true;
        if (!(o instanceof GalleryContainerViewModel)) return false;
        if (!super.equals(o)) return false;

        GalleryContainerViewModel that = (GalleryContainerViewModel) o;

        if (state != null ? !state.equals(that.state) : that.state != null) return false;
        // Listeners count only by presence: two models with different non-null listeners are
        // equal, so swapping one listener for another is not seen as a change.
        return (gallerySectionListener == null) == (that.gallerySectionListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each zero term only multiplies the running value by 31; with super hash h, section hash
        // s and a listener set, the result is h*31^6 + 31*s + 1, wrapping on int overflow.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (gallerySectionListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GalleryContainerViewModel_{" +
                "state_Gallery=" + state +
                ", gallerySectionListener_GallerySectionListener=" + gallerySectionListener +
                "}" + super.toString();
    }

    @Override
    public void bind(GalleryContainerView view) {
        super.bind(view);

        view.setState(state);
        view.setGallerySectionListener(gallerySectionListener);
    }

    @Override
    public void bind(GalleryContainerView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof GalleryContainerViewModel)) {
            // Another model type gives nothing to diff against, so every property is bound fresh.
            bind(view);
            return;
        }

        GalleryContainerViewModel that = (GalleryContainerViewModel) previousModel;
        super.bind(view);

        // Only a section unequal to the previous one is re-sent to the view.
        if ((state == null) != (that.state == null) || (state != null && !state.equals(that.state))) {
            view.setState(state);
        }
        // The listener is re-sent only when it moves between null and non-null; a different
        // non-null listener leaves the view's listener as it was.
        if ((gallerySectionListener == null) != (that.gallerySectionListener == null)) {
            view.setGallerySectionListener(gallerySectionListener);
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Ignores position and item count: in a 4-span grid it returns 4, so the gallery takes its
        // whole row.
        return totalSpanCount;
    }
}
