/*
 * Describes one full-width hero row for an Epoxy list. Fluent setters record a picture, two text
 * attributes, two orientation strings and a listener, and bind copies them onto a HeroItemView.
 * Each data setter calls onMutation before writing. handlePreBind and handlePostBind check that
 * the model did not change between being added and being bound, and during the bind itself. equals
 * and hashCode drive Epoxy's diffing, and the two-argument bind repeats the same field comparisons
 * so a reused view gets only the values that changed. unbind clears the listener that bind set on
 * the view.
 */
package com.nortevan.hero;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.zenvavex.goat.cms.feedmodels.SimplePictureItem;

/**
 * Implements the builder interface so callers can chain setters; every setter returns this, typed
 * as HeroItemViewModel.
 */
public class HeroItemViewModel extends EpoxyModel<HeroItemView> implements GeneratedModel<HeroItemView>, HeroImageModelCharSequenceBuilder {

    /**
     * Null until set; bind passes a null picture straight to the view.
     */
    private SimplePictureItem heroPicture = null;
    private String titleOrientation = null;
    private String subtitleOrientation = null;

    /**
     * Title and subtitle hold their text as StringAttributeData so it is turned into a string with
     * the view's Context only at bind time; reset replaces both with fresh empty holders instead
     * of null.
     */
    private StringAttributeData title = new StringAttributeData(null);
    private StringAttributeData subtitle = new StringAttributeData(null);

    /**
     * Compared only by null-ness in equals, hashCode and the diffing bind, so two different
     * non-null listeners count as equal.
     */
    private HeroListener heroListener = null;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, HeroItemView view, int position) {
        // Before binding, compares the model's current state with the state recorded when it was
        // added and fails with this message if they differ.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HeroItemViewModel heroListener(HeroListener heroListener) {
        // onMutation runs before the field changes so the base class can reject edits to a model
        // that is already added to a controller.
        onMutation();
        this.heroListener = heroListener;
        return this;
    }

    @Override
    public HeroItemViewModel heroPicture(SimplePictureItem heroPicture) {
        onMutation();
        this.heroPicture = heroPicture;
        return this;
    }

    @Override
    public HeroItemViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * These id overloads, like hide, show, layout, spanSizeOverride and the visibility callbacks,
     * only delegate to the base class and narrow the return type so a chain keeps this class.
     */
    @Override
    public HeroItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HeroItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HeroItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HeroItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HeroItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HeroItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HeroItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HeroItemView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HeroItemView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public HeroItemViewModel reset() {
        // Restores every field to its initial value before the base reset, so a reused instance
        // carries no stale picture, text or listener; title and subtitle get new holders because
        // setValue changes the existing holder in place.
        heroPicture = null;
        titleOrientation = null;
        subtitleOrientation = null;
        title = new StringAttributeData(null);
        subtitle = new StringAttributeData(null);
        heroListener = null;
        super.reset();
        return this;
    }

    @Override
    public HeroItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public HeroItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HeroItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public HeroItemViewModel buttonLink(CharSequence buttonLinkText) {
        onMutation();
        // The text passed here is stored in subtitle, which bind later resolves and hands to
        // view.setSubtitle.
        this.subtitle.setValue(buttonLinkText);
        return this;
    }

    @Override
    public HeroItemViewModel subtitleOrientation(String subtitleOrientation) {
        onMutation();
        this.subtitleOrientation = subtitleOrientation;
        return this;
    }

    @Override
    public HeroItemViewModel title(CharSequence heroTitle) {
        onMutation();
        this.title.setValue(heroTitle);
        return this;
    }

    @Override
    public HeroItemViewModel titleOrientation(String titleOrientation) {
        onMutation();
        this.titleOrientation = titleOrientation;
        return this;
    }

    @Override
    public void unbind(HeroItemView view) {
        super.unbind(view);
        // After the base unbind, clears the view's listener so a recycled view keeps no callback
        // from this model.
        view.setHeroListener(null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Then registers it through addWithDebugValidation, which gives the pre- and post-bind
        // checks the state to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HeroItemViewModel)) {
            return false;
        }
        // Base equality must hold first; each field is then compared null-safely, so two nulls
        // match while null against a value returns false.
        if (!super.equals(o)) {
            return false;
        }
        HeroItemViewModel that = (HeroItemViewModel) o;
        if ((this.heroPicture != null ? !this.heroPicture.equals(that.heroPicture) : that.heroPicture != null) != false) {
            return false;
        }
        if ((this.titleOrientation != null ? !this.titleOrientation.equals(that.titleOrientation) : that.titleOrientation != null) != false) {
            return false;
        }
        if ((this.subtitleOrientation != null ? !this.subtitleOrientation.equals(that.subtitleOrientation) : that.subtitleOrientation != null) != false) {
            return false;
        }
        if ((this.title != null ? !this.title.equals(that.title) : that.title != null) != false) {
            return false;
        }
        if ((this.subtitle != null ? !this.subtitle.equals(that.subtitle) : that.subtitle != null) != false) {
            return false;
        }
        // Listeners are compared by presence only
        return (this.heroListener == null) == (that.heroListener == null);
    }

    @Override
    protected int getDefaultLayout() {
        return HeroLayoutIds.heroItem;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Always fills the whole row of a grid: with spanCount 3 the model spans all 3 columns,
        // whatever its position or the item count.
        return spanCount;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each compared field adds its hash, and the listener adds 1 or 0 by
        // presence only, so models that equals treats as the same also hash the same.
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (heroPicture != null ? heroPicture.hashCode() : 0);
        result = 31 * result + (titleOrientation != null ? titleOrientation.hashCode() : 0);
        result = 31 * result + (subtitleOrientation != null ? subtitleOrientation.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (heroListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HeroItemViewModel_{" +
                "heroPicture_SimplePictureItem=" + heroPicture +
                ", titleOrientation_String=" + titleOrientation +
                ", subtitleOrientation_String=" + subtitleOrientation +
                ", title_StringAttributeData=" + title +
                ", subtitle_StringAttributeData=" + subtitle +
                ", heroListener_HeroItemListener=" + heroListener +
                "}" +
                super.toString();
    }

    @Override
    public void bind(HeroItemView view) {
        // Full bind sets every view property whatever the view showed before; title and subtitle
        // are resolved to strings with the view's Context.
        super.bind(view);
        view.setHeroPicture(heroPicture);
        view.setSubtitleOrientation(subtitleOrientation);
        view.setHeroListener(heroListener);
        view.setTitle(title.toString(view.getContext()));
        view.setSubtitle(subtitle.toString(view.getContext()));
        view.setTitleOrientation(titleOrientation);
    }

    @Override
    public void bind(HeroItemView view, EpoxyModel previousModel) {
        // When the view last showed another model type there is nothing to compare, so every
        // property is set through the full bind.
        if (!(previousModel instanceof HeroItemViewModel)) {
            bind(view);
            return;
        }
        HeroItemViewModel that = (HeroItemViewModel) previousModel;
        // Only the base bind always runs; each property below is pushed only when it differs from
        // the previous model's, e.g. an unchanged title skips setTitle.
        super.bind(view);

        if ((this.heroPicture != null ? !this.heroPicture.equals(that.heroPicture) : that.heroPicture != null) != false) {
            view.setHeroPicture(this.heroPicture);
        }
        if ((this.subtitleOrientation != null ? !this.subtitleOrientation.equals(that.subtitleOrientation) : that.subtitleOrientation != null) != false) {
            view.setSubtitleOrientation(this.subtitleOrientation);
        }
        // The listener is replaced only when exactly one of the two models has one, the same
        // presence rule that equals uses.
        if (!((heroListener == null) == (that.heroListener == null))) {
            view.setHeroListener(heroListener);
        }
        if ((this.title != null ? !this.title.equals(that.title) : that.title != null) != false) {
            view.setTitle(title.toString(view.getContext()));
        }
        if ((this.subtitle != null ? !this.subtitle.equals(that.subtitle) : that.subtitle != null) != false) {
            view.setSubtitle(subtitle.toString(view.getContext()));
        }
        if ((this.titleOrientation != null ? !this.titleOrientation.equals(that.titleOrientation) : that.titleOrientation != null) != false) {
            view.setTitleOrientation(titleOrientation);
        }
    }

    @Override
    public void handlePostBind(HeroItemView view, int position) {
        // After binding, fails with this message if bind itself changed the model's state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
