/*
 * Epoxy model that shows one FeedSection.HeroSection in a HeroCarouselView across the full grid
 * width. Setters call onMutation before storing, so Epoxy can catch changes made after the model
 * was added, and addTo enforces that heroSection was set. bind pushes the section and listener to
 * the view, the two-argument bind pushes only what differs from the previous model, and unbind
 * drops the listener. equals and hashCode drive Epoxy's diffing, counting the listener only by
 * whether it is null.
 */
package com.nortevan.hero;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection;

import java.util.BitSet;

public class HeroCarouselModel extends EpoxyModel<HeroCarouselView> implements GeneratedModel<HeroCarouselView>, HeroCarouselModelBuilder {
    /**
     * Bit 0 records that heroSection was set; it is the only bit read, and reset clears it.
     */
    private final BitSet initFlags = new BitSet(2);
    private FeedSection.HeroSection heroSection;
    private HeroCarouselView.HeroListener heroListener = null;

    @Override
    public HeroCarouselModel heroListener(HeroCarouselView.HeroListener callbackProp) {
        onMutation();
        this.heroListener = callbackProp;
        return this;
    }

    @Override
    public HeroCarouselModel heroSection(FeedSection.HeroSection heroSectionProp) {
        // Rejecting null keeps bit 0 meaning that a real section is present.
        if (heroSectionProp == null) {
            throw new IllegalArgumentException("heroSection cannot be null");
        }
        initFlags.set(0);
        onMutation();
        this.heroSection = heroSectionProp;
        return this;
    }

    @Override
    public HeroCarouselModel hide() {
        super.hide();
        return this;
    }

    @Override
    public HeroCarouselModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HeroCarouselModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HeroCarouselModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HeroCarouselModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HeroCarouselModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HeroCarouselModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HeroCarouselModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HeroCarouselView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HeroCarouselView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public HeroCarouselModel reset() {
        // Clearing the flags first means a reset model must get heroSection again before addTo
        // succeeds.
        initFlags.clear();
        heroSection = null;
        heroListener = null;
        super.reset();
        return this;
    }

    @Override
    public HeroCarouselModel show() {
        super.show();
        return this;
    }

    @Override
    public HeroCarouselModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HeroCarouselModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(HeroCarouselView view) {
        super.unbind(view);
        // Clearing the listener after super.unbind keeps a recycled view from calling back into a
        // model it no longer shows.
        view.setHeroListener(null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The check runs after the model has been added, so a missing heroSection surfaces as an
        // IllegalStateException from addTo.
        if (!initFlags.get(0)) {
            throw new IllegalStateException("A value is required for setHeroSection");
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning totalSpanCount makes the carousel span every column; with 2 spans it takes
        // both.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HeroCarouselModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HeroCarouselModel that = (HeroCarouselModel) o;
        // Null-safe: two models with null sections are equal on this field.
        if (heroSection != null ? !heroSection.equals(that.heroSection) : that.heroSection != null) {
            return false;
        }
        // Listeners are compared by presence only
        if ((heroListener == null) != (that.heroListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each zero term only scales result by 31; only the section and listener presence add
        // field data.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + ((heroSection != null) ? heroSection.hashCode() : 0);
        // Hashing listener presence as 1 or 0 matches equals, so two models that differ only by
        // listener instance hash alike.
        result = 31 * result + ((heroListener != null) ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HeroCarouselViewModel_{"
                + "heroSection_Hero=" + heroSection
                + ", heroListener_HeroListener=" + heroListener
                + "}"
                + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        return HeroLayoutIds.heroCarouselLayout;
    }

    @Override
    public void bind(HeroCarouselView view) {
        super.bind(view);
        view.setHeroSection(heroSection);
        view.setHeroListener(heroListener);
    }

    @Override
    public void bind(HeroCarouselView view, EpoxyModel previouslyBoundModel) {
        // A previous model of another type gives nothing to diff against, so everything is pushed
        // through the full bind.
        if (!(previouslyBoundModel instanceof HeroCarouselModel)) {
            bind(view);
            return;
        }
        HeroCarouselModel that = (HeroCarouselModel) previouslyBoundModel;
        super.bind(view);
        if (heroSection != null ? !heroSection.equals(that.heroSection) : that.heroSection != null) {
            view.setHeroSection(heroSection);
        }
        // Only a change between null and non-null reaches the view; replacing one non-null
        // listener with another leaves the view's listener as bound.
        if ((heroListener == null) != (that.heroListener == null)) {
            view.setHeroListener(heroListener);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, HeroCarouselView view, int position) {
        // Throws if any setter ran between addTo and binding, comparing against the state recorded
        // when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(HeroCarouselView view, int position) {
        // The same check after bind catches setters called from inside bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
