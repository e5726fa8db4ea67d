/*
 * Epoxy model that fills a HeroImageView with a picture, title and subtitle text, their
 * orientations, a button link, a bottom margin, a browse-tab flag and a listener, taking the full
 * grid width. Every property is optional and defaults to null or false, so addTo adds the model
 * without a required-field check. Setters call onMutation before storing. bind writes all nine
 * properties, the diffing bind writes only those that changed, and handlePostBind then asks the
 * view to refresh. equals and hashCode cover every property, the listener only by presence.
 */
package com.nortevan.hero;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.cms.feedmodels.SimplePictureItem;

public class HeroImageModel extends EpoxyModel<HeroImageView> implements GeneratedModel<HeroImageView>, HeroImageModelBuilder {
    /**
     * Null means not provided; bind passes the null to the view as is.
     */
    private SimplePictureItem heroPicture = null;
    private String title = null;
    private String subtitle = null;
    private String buttonLink = null;
    private boolean fromBrowseTab = false;
    private String titleOrientation = null;
    private String subtitleOrientation = null;
    /**
     * Boxed so that null can mean no margin was given. It is compared with equals, so two equal
     * values match even when they are different Integer objects.
     */
    private Integer imageMarginBottom = null;
    /**
     * Holds the callback; unbind clears it from the view, and equality counts only whether it is
     * set.
     */
    private HeroListener heroListener = null;

    @Override
    public HeroImageModel heroPicture(SimplePictureItem heroPicture) {
        // onMutation runs before the store, so a model already added to a controller is rejected
        // before its field changes.
        onMutation();
        this.heroPicture = heroPicture;
        return this;
    }

    @Override
    public HeroImageModel title(String title) {
        // Every setter follows the same pattern: mutation check, store, then return this for
        // chaining.
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public HeroImageModel subtitle(String subtitle) {
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    @Override
    public HeroImageModel heroListener(HeroListener heroListener) {
        onMutation();
        this.heroListener = heroListener;
        return this;
    }

    @Override
    public HeroImageModel buttonLink(String buttonLink) {
        onMutation();
        this.buttonLink = buttonLink;
        return this;
    }

    @Override
    public HeroImageModel fromBrowseTab(boolean fromBrowseTab) {
        onMutation();
        this.fromBrowseTab = fromBrowseTab;
        return this;
    }

    @Override
    public HeroImageModel titleOrientation(String titleOrientation) {
        onMutation();
        this.titleOrientation = titleOrientation;
        return this;
    }

    @Override
    public HeroImageModel subtitleOrientation(String subtitleOrientation) {
        onMutation();
        this.subtitleOrientation = subtitleOrientation;
        return this;
    }

    @Override
    public HeroImageModel imageMarginBottom(Integer imageMarginBottom) {
        // Null is accepted and stored; bind later passes it to the view unchanged.
        onMutation();
        this.imageMarginBottom = imageMarginBottom;
        return this;
    }

    @Override
    public HeroImageModel hide() {
        super.hide();
        return this;
    }

    @Override
    public HeroImageModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HeroImageModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HeroImageModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HeroImageModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HeroImageModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HeroImageModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HeroImageModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HeroImageView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HeroImageView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public HeroImageModel reset() {
        // Restores every property to the defaults declared on the fields, then lets the base class
        // reset its own state.
        heroPicture = null;
        title = null;
        subtitle = null;
        buttonLink = null;
        fromBrowseTab = false;
        titleOrientation = null;
        subtitleOrientation = null;
        imageMarginBottom = null;
        heroListener = null;
        super.reset();
        return this;
    }

    @Override
    public HeroImageModel show() {
        super.show();
        return this;
    }

    @Override
    public HeroImageModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HeroImageModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(HeroImageView view) {
        super.unbind(view);
        // Dropping the listener keeps a recycled view from calling back into this model.
        view.setHeroListener(null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // No required-property check follows, unlike HeroCarouselModel, since nothing here must be
        // set.
        addWithDebugValidation(controller);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Full width: with a 3-column grid this returns 3.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HeroImageModel)) {
            return false;
        }
        // The base comparison runs before the field checks, so models the base class considers
        // different are unequal whatever their properties.
        if (!super.equals(o)) {
            return false;
        }
        HeroImageModel that = (HeroImageModel) o;
        // Each nullable field is compared null-safely, so null equals null and null never equals a
        // value.
        if (heroPicture != null ? !heroPicture.equals(that.heroPicture) : that.heroPicture != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            return false;
        }
        if (buttonLink != null ? !buttonLink.equals(that.buttonLink) : that.buttonLink != null) {
            return false;
        }
        // fromBrowseTab is primitive, so plain != is enough.
        if (fromBrowseTab != that.fromBrowseTab) {
            return false;
        }
        if (titleOrientation != null ? !titleOrientation.equals(that.titleOrientation) : that.titleOrientation != null) {
            return false;
        }
        if (subtitleOrientation != null ? !subtitleOrientation.equals(that.subtitleOrientation) : that.subtitleOrientation != null) {
            return false;
        }
        if (imageMarginBottom != null ? !imageMarginBottom.equals(that.imageMarginBottom) : that.imageMarginBottom != null) {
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
        // These zero terms add no field data; they only multiply result by 31.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + ((heroPicture != null) ? heroPicture.hashCode() : 0);
        result = 31 * result + ((title != null) ? title.hashCode() : 0);
        result = 31 * result + ((subtitle != null) ? subtitle.hashCode() : 0);
        result = 31 * result + ((buttonLink != null) ? buttonLink.hashCode() : 0);
        // The flag adds 1 when true. For example, two models identical but for fromBrowseTab
        // differ here by 1 before the later multiplications.
        result = 31 * result + (fromBrowseTab ? 1 : 0);
        result = 31 * result + ((titleOrientation != null) ? titleOrientation.hashCode() : 0);
        result = 31 * result + ((subtitleOrientation != null) ? subtitleOrientation.hashCode() : 0);
        result = 31 * result + ((imageMarginBottom != null) ? imageMarginBottom.hashCode() : 0);
        // Listener identity is left out, matching equals, so swapping one listener for another
        // does not change the hash.
        result = 31 * result + ((heroListener != null) ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Dumps every property, then the base model's text, for debugging output.
        return "HeroImageViewModel_{"
                + "heroPicture_SimplePictureItem=" + heroPicture
                + ", title_String=" + title
                + ", subtitle_String=" + subtitle
                + ", buttonLink_String=" + buttonLink
                + ", fromBrowseTab_Boolean=" + fromBrowseTab
                + ", titleOrientation_String=" + titleOrientation
                + ", subtitleOrientation_String=" + subtitleOrientation
                + ", imageMarginBottom_Integer=" + imageMarginBottom
                + ", heroListener_HeroItemListener=" + heroListener
                + "}"
                + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when no layout(int) call has chosen another resource.
        return HeroLayoutIds.heroImageLayout;
    }

    @Override
    public void bind(HeroImageView view) {
        // Every property is written each time, including nulls, so a recycled view keeps no value
        // from a previous bind.
        super.bind(view);
        view.setHeroPicture(heroPicture);
        view.setImageMarginBottom(imageMarginBottom);
        view.setSubtitleOrientation(subtitleOrientation);
        view.setFromBrowseTab(fromBrowseTab);
        view.setHeroListener(heroListener);
        view.setTitle(title);
        view.setSubtitle(subtitle);
        view.setButtonLink(buttonLink);
        view.setTitleOrientation(titleOrientation);
    }

    @Override
    public void bind(HeroImageView view, EpoxyModel previouslyBoundModel) {
        // Without a previous HeroImageModel there is nothing to compare, so the full bind writes
        // everything.
        if (!(previouslyBoundModel instanceof HeroImageModel)) {
            bind(view);
            return;
        }
        HeroImageModel that = (HeroImageModel) previouslyBoundModel;
        super.bind(view);
        // Each property reaches the view only when it differs. For example, if only title goes
        // from "Sale" to "New", setTitle is the one setter called.
        if (heroPicture != null ? !heroPicture.equals(that.heroPicture) : that.heroPicture != null) {
            view.setHeroPicture(heroPicture);
        }
        if (imageMarginBottom != null ? !imageMarginBottom.equals(that.imageMarginBottom) : that.imageMarginBottom != null) {
            view.setImageMarginBottom(imageMarginBottom);
        }
        if (subtitleOrientation != null ? !subtitleOrientation.equals(that.subtitleOrientation) : that.subtitleOrientation != null) {
            view.setSubtitleOrientation(subtitleOrientation);
        }
        if (fromBrowseTab != that.fromBrowseTab) {
            view.setFromBrowseTab(fromBrowseTab);
        }
        // Only a change from null to non-null, or the reverse, is written; a different non-null
        // listener is not pushed.
        if ((heroListener == null) != (that.heroListener == null)) {
            view.setHeroListener(heroListener);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            view.setTitle(title);
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            view.setSubtitle(subtitle);
        }
        if (buttonLink != null ? !buttonLink.equals(that.buttonLink) : that.buttonLink != null) {
            view.setButtonLink(buttonLink);
        }
        if (titleOrientation != null ? !titleOrientation.equals(that.titleOrientation) : that.titleOrientation != null) {
            view.setTitleOrientation(titleOrientation);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, HeroImageView view, int position) {
        // Throws if a setter ran after addTo, comparing against the state recorded when the model
        // was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(HeroImageView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // refresh runs once after either bind path has finished its setters, whether all nine
        // properties or only the changed ones were written.
        view.refresh();
    }
}
