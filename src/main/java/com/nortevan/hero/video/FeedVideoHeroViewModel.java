/*
 * Holds the settings for one feed video hero item in an Epoxy list and copies them onto a
 * FeedVideoHeroView when the item is bound. Callers chain the setters, each of which returns this,
 * then add the model to an EpoxyController. addTo throws unless props, videoStatesStorage and
 * playerViewListener were set; the setters record this in bits 7, 9 and 0 of requiredSetters. A
 * first bind copies every field to the view, while a rebind over an earlier model of this class
 * copies only the fields that differ. equals, hashCode and the rebind test the two listener fields
 * only for null, not by identity.
 */
package com.nortevan.hero.video;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.hero.HeroLayoutIds;
import com.nortevan.videomodels.FeedVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

import java.util.BitSet;

public class FeedVideoHeroViewModel
        extends EpoxyModel<FeedVideoHeroView>
        implements GeneratedModel<FeedVideoHeroView>, FeedVideoHeroViewModelBuilder {
    /**
     * Required value. It can only be set through a setter that rejects null and marks bit 0 in
     * requiredSetters. equals, hashCode and the rebind check only whether it is null.
     */
    private PlayerViewListener playerViewListener;
    private String title;
    private String subtitle;
    private String buttonLink;
    /**
     * Starts false here and reset sets it back to false, so an unset model always binds false
     * rather than a leftover value.
     */
    private boolean fromBrowseTab = false;
    private String titleOrientation;
    private String subtitleOrientation;
    /**
     * Required value, marked by bit 7. It is compared with FeedVideoProps.equals in equals and
     * when deciding whether a rebind must call setProps.
     */
    private FeedVideoProps props;
    /**
     * Boxed Integer, so null is a legal value and is passed to the view as is. Comparisons use
     * Integer.equals, so two separately boxed equal numbers count as unchanged.
     */
    private Integer videoMarginBottom;
    /**
     * Required value, marked by bit 9. It is written straight to the view's videoStatesStorage
     * field rather than through a setter.
     */
    private VideoStatesStorage videoStatesStorage;
    /**
     * Optional and null by default. unbind clears it from the view. Like playerViewListener, it is
     * compared only by null-ness.
     */
    private VideoHeroClickListener videoHeroClickListener;
    /**
     * One bit per attribute index. Only bits 0, 7 and 9 are ever set, and reset clears them all,
     * so a reused model must go through the three required setters again.
     */
    private final BitSet requiredSetters = new BitSet(11);

    /**
     * Sets the nullable text, orientation, margin and click fields to null. The three required
     * references also start null, so a fresh model throws in addTo until they are set.
     */
    public FeedVideoHeroViewModel() {
        this.title = null;
        this.subtitle = null;
        this.buttonLink = null;
        this.titleOrientation = null;
        this.subtitleOrientation = null;
        this.videoMarginBottom = null;
        this.videoHeroClickListener = null;
    }

    /**
     * The id overloads only forward to EpoxyModel and narrow the return type, so a chain of calls
     * keeps this class and can go on to its setters.
     */
    public FeedVideoHeroViewModel id(long id) {
        super.id(id);
        return this;
    }

    public FeedVideoHeroViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public FeedVideoHeroViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public FeedVideoHeroViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public FeedVideoHeroViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public FeedVideoHeroViewModel id(Number... keys) {
        super.id(keys);
        return this;
    }

    /**
     * Forwards to EpoxyModel and returns this for chaining. Without this call, getDefaultLayout
     * below supplies the layout.
     */
    public FeedVideoHeroViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Optional setters like this one accept null and mark no required bit. They call onMutation
     * before writing, which lets EpoxyModel catch a change made after the model was added.
     */
    public FeedVideoHeroViewModel buttonLink(String buttonLink) {
        this.onMutation();
        this.buttonLink = buttonLink;
        return this;
    }

    public FeedVideoHeroViewModel fromBrowseTab(boolean fromBrowseTab) {
        this.onMutation();
        this.fromBrowseTab = fromBrowseTab;
        return this;
    }

    /**
     * A null argument throws IllegalArgumentException before anything changes, so neither the bit
     * nor the field is touched. Otherwise bit 0 is marked first, and then the mutation check and
     * the write follow.
     */
    public FeedVideoHeroViewModel playerViewListener(PlayerViewListener playerViewListener) {
        if (playerViewListener == null) {
            throw new IllegalArgumentException("playerViewListener cannot be null");
        } else {
            this.requiredSetters.set(0);
            this.onMutation();
            this.playerViewListener = playerViewListener;
            return this;
        }
    }

    /**
     * Same pattern as playerViewListener, but it marks bit 7, the first bit addTo checks.
     */
    public FeedVideoHeroViewModel props(FeedVideoProps props) {
        if (props == null) {
            throw new IllegalArgumentException("props cannot be null");
        } else {
            this.requiredSetters.set(7);
            this.onMutation();
            this.props = props;
            return this;
        }
    }

    public FeedVideoHeroViewModel subtitle(String subtitle) {
        this.onMutation();
        this.subtitle = subtitle;
        return this;
    }

    public FeedVideoHeroViewModel subtitleOrientation(String subtitleOrientation) {
        this.onMutation();
        this.subtitleOrientation = subtitleOrientation;
        return this;
    }

    public FeedVideoHeroViewModel title(String title) {
        this.onMutation();
        this.title = title;
        return this;
    }

    public FeedVideoHeroViewModel titleOrientation(String titleOrientation) {
        this.onMutation();
        this.titleOrientation = titleOrientation;
        return this;
    }

    public FeedVideoHeroViewModel videoHeroClickListener(VideoHeroClickListener videoHeroClickListener) {
        this.onMutation();
        this.videoHeroClickListener = videoHeroClickListener;
        return this;
    }

    public FeedVideoHeroViewModel videoMarginBottom(Integer videoMarginBottom) {
        this.onMutation();
        this.videoMarginBottom = videoMarginBottom;
        return this;
    }

    /**
     * Same pattern as playerViewListener, but it marks bit 9.
     */
    public FeedVideoHeroViewModel videoStatesStorage(VideoStatesStorage videoStatesStorage) {
        if (videoStatesStorage == null) {
            throw new IllegalArgumentException("videoStatesStorage cannot be null");
        } else {
            this.requiredSetters.set(9);
            this.onMutation();
            this.videoStatesStorage = videoStatesStorage;
            return this;
        }
    }

    /**
     * The model is passed to the controller and debug validation before the required bits are
     * checked. Only the first missing value is reported, in the order props, videoStatesStorage,
     * playerViewListener. Example: if only props was set, bit 7 passes and the call throws for
     * videoStatesStorage, even though playerViewListener is also missing.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if (!this.requiredSetters.get(7)) {
            throw new IllegalStateException("A value is required for setProps");
        } else if (!this.requiredSetters.get(9)) {
            throw new IllegalStateException("A value is required for videoStatesStorage");
        } else if (!this.requiredSetters.get(0)) {
            throw new IllegalStateException("A value is required for setPlayerViewListener");
        }
    }

    /**
     * show, show(boolean) and hide forward visibility to EpoxyModel and return this for chaining.
     */
    @SuppressWarnings("unused")
    public FeedVideoHeroViewModel show() {
        super.show();
        return this;
    }

    @SuppressWarnings("unused")
    public FeedVideoHeroViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @SuppressWarnings("unused")
    public FeedVideoHeroViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Layout used when the caller never calls layout(int).
     */
    protected int getDefaultLayout() {
        return HeroLayoutIds.feedVideoHeroLayout;
    }

    /**
     * Two models are equal only if EpoxyModel.equals agrees and every field below matches.
     * Strings, props, margin and storage use their own equals, with null matching only null.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FeedVideoHeroViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            FeedVideoHeroViewModel that = (FeedVideoHeroViewModel)o;
            // Listeners count as equal whenever both are null or both are non-null. Two different
            // non-null listeners therefore never make models unequal.
            if ((this.playerViewListener != null) != (that.playerViewListener != null)) {
                return false;
            } else {
                if (this.title != null) {
                    if (!this.title.equals(that.title)) {
                        return false;
                    }
                } else if (that.title != null) {
                    return false;
                }

                if (this.subtitle != null) {
                    if (!this.subtitle.equals(that.subtitle)) {
                        return false;
                    }
                } else if (that.subtitle != null) {
                    return false;
                }

                if (this.buttonLink != null) {
                    if (!this.buttonLink.equals(that.buttonLink)) {
                        return false;
                    }
                } else if (that.buttonLink != null) {
                    return false;
                }

                // A fromBrowseTab mismatch returns false at once, and the remaining fields are
                // checked only inside this else.
                if (this.fromBrowseTab != that.fromBrowseTab) {
                    return false;
                } else {
                    if (this.titleOrientation != null) {
                        if (!this.titleOrientation.equals(that.titleOrientation)) {
                            return false;
                        }
                    } else if (that.titleOrientation != null) {
                        return false;
                    }

                    if (this.subtitleOrientation != null) {
                        if (!this.subtitleOrientation.equals(that.subtitleOrientation)) {
                            return false;
                        }
                    } else if (that.subtitleOrientation != null) {
                        return false;
                    }

                    if (this.props != null) {
                        if (!this.props.equals(that.props)) {
                            return false;
                        }
                    } else if (that.props != null) {
                        return false;
                    }

                    if (this.videoMarginBottom != null) {
                        if (!this.videoMarginBottom.equals(that.videoMarginBottom)) {
                            return false;
                        }
                    } else if (that.videoMarginBottom != null) {
                        return false;
                    }

                    if (this.videoStatesStorage != null) {
                        if (!this.videoStatesStorage.equals(that.videoStatesStorage)) {
                            return false;
                        }
                    } else if (that.videoStatesStorage != null) {
                        return false;
                    }

                    // The click listener is compared by presence only, the same way as
                    // playerViewListener.
                    return (this.videoHeroClickListener != null) == (that.videoHeroClickListener != null);
                }
            }
        }
    }

    /**
     * Follows equals so that equal models hash alike. Each step multiplies by 31 and adds the next
     * term, with int overflow wrapping silently. The four zero terms just scale the EpoxyModel
     * hash h to h*31^4. Listeners add 1 or 0 by presence, and other fields add their hashCode, or
     * 0 for null.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.playerViewListener != null ? 1 : 0);
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.subtitle != null ? this.subtitle.hashCode() : 0);
        result = 31 * result + (this.buttonLink != null ? this.buttonLink.hashCode() : 0);
        result = 31 * result + (this.fromBrowseTab ? 1 : 0);
        result = 31 * result + (this.titleOrientation != null ? this.titleOrientation.hashCode() : 0);
        result = 31 * result + (this.subtitleOrientation != null ? this.subtitleOrientation.hashCode() : 0);
        result = 31 * result + (this.props != null ? this.props.hashCode() : 0);
        result = 31 * result + (this.videoMarginBottom != null ? this.videoMarginBottom.hashCode() : 0);
        result = 31 * result + (this.videoStatesStorage != null ? this.videoStatesStorage.hashCode() : 0);
        result = 31 * result + (this.videoHeroClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Lists every field, then appends EpoxyModel's own string.
     */
    public String toString() {
        return "FeedVideoHeroViewModel_{playerViewListener_PlayerViewListener=" + this.playerViewListener + ", title_String=" + this.title + ", subtitle_String=" + this.subtitle + ", buttonLink_String=" + this.buttonLink + ", fromBrowseTab_Boolean=" + this.fromBrowseTab + ", titleOrientation_String=" + this.titleOrientation + ", subtitleOrientation_String=" + this.subtitleOrientation + ", props_FeedVideoProps=" + this.props + ", videoMarginBottom_Integer=" + this.videoMarginBottom + ", videoStatesStorage_VideoStatesStorage=" + this.videoStatesStorage + ", videoHeroClickListener_VideoHeroClickListener=" + this.videoHeroClickListener + "}" + super.toString();
    }

    /**
     * Runs after the view is filled. It first fails if a setter ran during the bind, then notifies
     * the view through onViewBinded.
     */
    public void handlePostBind(FeedVideoHeroView object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.onViewBinded();
    }

    /**
     * Returning the total span count makes the item fill a whole row. Example: in a 3-span grid it
     * takes all 3, whatever its position.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Both visibility callbacks only defer to EpoxyModel.
     */
    @SuppressWarnings("unused")
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, FeedVideoHeroView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    @SuppressWarnings("unused")
    public void onVisibilityStateChanged(int visibilityState, FeedVideoHeroView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Fails if the model changed between being added to the controller and this bind.
     */
    public void handlePreBind(EpoxyViewHolder holder, FeedVideoHeroView object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Only the click listener is cleared. The other values stay on the view until the next bind
     * overwrites them.
     */
    public void unbind(FeedVideoHeroView object) {
        super.unbind(object);
        object.setVideoHeroClickListener(null);
    }

    /**
     * Full bind: every field is pushed to the view, including null values. Storage is written
     * directly to the view's public field.
     */
    public void bind(FeedVideoHeroView object) {
        super.bind(object);
        object.setVideoHeroClickListener(this.videoHeroClickListener);
        object.setProps(this.props);
        object.setSubtitleOrientation(this.subtitleOrientation);
        object.videoStatesStorage = this.videoStatesStorage;
        object.setFromBrowseTab(this.fromBrowseTab);
        object.setTitle(this.title);
        object.setSubtitle(this.subtitle);
        object.setVideoMarginBottom(this.videoMarginBottom);
        object.setButtonLink(this.buttonLink);
        object.setPlayerViewListener(this.playerViewListener);
        object.setTitleOrientation(this.titleOrientation);
    }

    /**
     * If the earlier model is another class, nothing can be compared, so this falls back to a full
     * bind. Otherwise each field is pushed only when it differs from that model's value, using the
     * same tests as equals.
     */
    public void bind(FeedVideoHeroView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof FeedVideoHeroViewModel)) {
            this.bind(object);
        } else {
            FeedVideoHeroViewModel that = (FeedVideoHeroViewModel)previousModel;
            super.bind(object);
            // Pushed only when presence changes. Replacing one non-null listener with another
            // non-null one skips this call.
            if ((this.videoHeroClickListener != null) != (that.videoHeroClickListener != null)) {
                object.setVideoHeroClickListener(this.videoHeroClickListener);
            }

            // Example: the earlier props were null and these are X, so X.equals(null) is false and
            // setProps(X) runs. If these props are null and the earlier ones were not,
            // setProps(null) runs.
            if (this.props != null) {
                if (!this.props.equals(that.props)) {
                    object.setProps(this.props);
                }
            } else if (that.props != null) {
                object.setProps(this.props);
            }

            if (this.subtitleOrientation != null) {
                if (!this.subtitleOrientation.equals(that.subtitleOrientation)) {
                    object.setSubtitleOrientation(this.subtitleOrientation);
                }
            } else if (that.subtitleOrientation != null) {
                object.setSubtitleOrientation(this.subtitleOrientation);
            }

            if (this.videoStatesStorage != null) {
                if (!this.videoStatesStorage.equals(that.videoStatesStorage)) {
                    object.videoStatesStorage = this.videoStatesStorage;
                }
            } else if (that.videoStatesStorage != null) {
                object.videoStatesStorage = this.videoStatesStorage;
            }

            if (this.fromBrowseTab != that.fromBrowseTab) {
                object.setFromBrowseTab(this.fromBrowseTab);
            }

            if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    object.setTitle(this.title);
                }
            } else if (that.title != null) {
                object.setTitle(this.title);
            }

            if (this.subtitle != null) {
                if (!this.subtitle.equals(that.subtitle)) {
                    object.setSubtitle(this.subtitle);
                }
            } else if (that.subtitle != null) {
                object.setSubtitle(this.subtitle);
            }

            if (this.videoMarginBottom != null) {
                if (!this.videoMarginBottom.equals(that.videoMarginBottom)) {
                    object.setVideoMarginBottom(this.videoMarginBottom);
                }
            } else if (that.videoMarginBottom != null) {
                object.setVideoMarginBottom(this.videoMarginBottom);
            }

            if (this.buttonLink != null) {
                if (!this.buttonLink.equals(that.buttonLink)) {
                    object.setButtonLink(this.buttonLink);
                }
            } else if (that.buttonLink != null) {
                object.setButtonLink(this.buttonLink);
            }

            if ((this.playerViewListener != null) != (that.playerViewListener != null)) {
                object.setPlayerViewListener(this.playerViewListener);
            }

            if (this.titleOrientation != null) {
                if (!this.titleOrientation.equals(that.titleOrientation)) {
                    object.setTitleOrientation(this.titleOrientation);
                }
            } else if (that.titleOrientation != null) {
                object.setTitleOrientation(this.titleOrientation);
            }

        }
    }

    /**
     * Clears the required bits and returns every field to its constructor default before
     * EpoxyModel resets its own state. After this, addTo throws until the three required setters
     * run again.
     */
    public FeedVideoHeroViewModel reset() {
        this.requiredSetters.clear();
        this.playerViewListener = null;
        this.title = null;
        this.subtitle = null;
        this.buttonLink = null;
        this.fromBrowseTab = false;
        this.titleOrientation = null;
        this.subtitleOrientation = null;
        this.props = null;
        this.videoMarginBottom = null;
        this.videoStatesStorage = null;
        this.videoHeroClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Forwards the span callback to EpoxyModel and returns this for chaining.
     */
    public FeedVideoHeroViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
