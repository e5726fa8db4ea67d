/*
 * Holds the settings for one long-form video hero item and applies them to a LongFormVideoHeroView
 * on bind, with fewer fields than the feed model. Title and subtitle are kept as
 * StringAttributeData and turned into text with the view's Context at bind time. props is assigned
 * straight to a view field rather than through a setter. addTo throws unless videoStatesStorage,
 * playerViewListener and props were set, which the setters mark in bits 3, 0 and 4 of
 * requiredSetters. A rebind over an earlier model of this class copies only changed fields, and
 * the two listeners are compared only by null-ness.
 */
package com.nortevan.hero.video;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.nortevan.hero.HeroLayoutIds;
import com.nortevan.videomodels.LongFormVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

import java.util.BitSet;

public class LongFormVideoHeroViewModel extends EpoxyModel<LongFormVideoHeroView> implements GeneratedModel<LongFormVideoHeroView>, LongFormVideoHeroViewModelBuilder {
    /**
     * Required value, marked by bit 0. It is compared only by whether it is null.
     */
    private PlayerViewListener playerViewListener;
    private String titleOrientation = null;
    private String subtitleOrientation = null;
    private VideoStatesStorage videoStatesStorage;
    /**
     * Required value, marked by bit 4. It is the last attribute addTo checks.
     */
    private LongFormVideoProps props;
    /**
     * Starts as a holder wrapping null, and reset swaps in a fresh holder. The title setter
     * changes the holder's value rather than replacing the holder.
     */
    private StringAttributeData title = new StringAttributeData(null);
    private StringAttributeData subtitle = new StringAttributeData(null);
    private VideoHeroClickListener videoHeroClickListener = null;
    /**
     * Sized for 8 attribute indexes. Only bits 0, 3 and 4 are ever set.
     */
    private final BitSet requiredSetters = new BitSet(8);

    /**
     * All defaults come from the field initializers.
     */
    public LongFormVideoHeroViewModel() {
    }

    public LongFormVideoHeroViewModel id(long id) {
        super.id(id);
        return this;
    }

    public LongFormVideoHeroViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public LongFormVideoHeroViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public LongFormVideoHeroViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public LongFormVideoHeroViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public LongFormVideoHeroViewModel id(Number... keys) {
        super.id(keys);
        return this;
    }

    /**
     * Null throws IllegalArgumentException before the bit or field changes. Otherwise bit 0 is
     * marked and the value stored.
     */
    public LongFormVideoHeroViewModel playerViewListener(PlayerViewListener playerViewListener) {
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
     * Same pattern, marking bit 4.
     */
    public LongFormVideoHeroViewModel props(LongFormVideoProps props) {
        if (props == null) {
            throw new IllegalArgumentException("props cannot be null");
        } else {
            this.requiredSetters.set(4);
            this.onMutation();
            this.props = props;
            return this;
        }
    }

    /**
     * Writes into the existing StringAttributeData, so the text is resolved against a Context only
     * when bind calls toString.
     */
    public LongFormVideoHeroViewModel subtitle(CharSequence subtitle) {
        this.onMutation();
        this.subtitle.setValue(subtitle);
        return this;
    }

    public LongFormVideoHeroViewModel subtitleOrientation(String subtitleOrientation) {
        this.onMutation();
        this.subtitleOrientation = subtitleOrientation;
        return this;
    }

    public LongFormVideoHeroViewModel title(CharSequence title) {
        this.onMutation();
        this.title.setValue(title);
        return this;
    }

    public LongFormVideoHeroViewModel titleOrientation(String titleOrientation) {
        this.onMutation();
        this.titleOrientation = titleOrientation;
        return this;
    }

    public LongFormVideoHeroViewModel videoHeroClickListener(VideoHeroClickListener videoHeroClickListener) {
        this.onMutation();
        this.videoHeroClickListener = videoHeroClickListener;
        return this;
    }

    /**
     * Same pattern, marking bit 3, which is the first bit addTo checks.
     */
    public LongFormVideoHeroViewModel videoStatesStorage(VideoStatesStorage videoStatesStorage) {
        if (videoStatesStorage == null) {
            throw new IllegalArgumentException("videoStatesStorage cannot be null");
        } else {
            this.requiredSetters.set(3);
            this.onMutation();
            this.videoStatesStorage = videoStatesStorage;
            return this;
        }
    }

    /**
     * Checks the required bits after the model is already added, in the order videoStatesStorage,
     * playerViewListener, props. Only the first gap is reported. Example: with only props set, the
     * call throws for videoStatesStorage.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if (!this.requiredSetters.get(3)) {
            throw new IllegalStateException("A value is required for videoStatesStorage");
        } else if (!this.requiredSetters.get(0)) {
            throw new IllegalStateException("A value is required for setPlayerViewListener");
        } else if (!this.requiredSetters.get(4)) {
            throw new IllegalStateException("A value is required for props");
        }
    }

    public LongFormVideoHeroViewModel show() {
        super.show();
        return this;
    }

    public LongFormVideoHeroViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    public LongFormVideoHeroViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Layout used when layout(int) was never called.
     */
    protected int getDefaultLayout() {
        return HeroLayoutIds.longFormVideoHeroLayout;
    }

    /**
     * Two models are equal only if EpoxyModel.equals agrees and every field matches. Title and
     * subtitle compare their StringAttributeData holders, and both listeners compare only by
     * presence.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LongFormVideoHeroViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            LongFormVideoHeroViewModel that = (LongFormVideoHeroViewModel)o;
            if ((this.playerViewListener != null) != (that.playerViewListener != null)) {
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

                if (this.videoStatesStorage != null) {
                    if (!this.videoStatesStorage.equals(that.videoStatesStorage)) {
                        return false;
                    }
                } else if (that.videoStatesStorage != null) {
                    return false;
                }

                if (this.props != null) {
                    if (!this.props.equals(that.props)) {
                        return false;
                    }
                } else if (that.props != null) {
                    return false;
                }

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

                return (this.videoHeroClickListener != null) == (that.videoHeroClickListener != null);
            }
        }
    }

    /**
     * Follows equals: four zero steps scale the EpoxyModel hash by 31^4, listeners add 1 or 0, and
     * other fields add their hashCode, or 0 for null.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.playerViewListener != null ? 1 : 0);
        result = 31 * result + (this.titleOrientation != null ? this.titleOrientation.hashCode() : 0);
        result = 31 * result + (this.subtitleOrientation != null ? this.subtitleOrientation.hashCode() : 0);
        result = 31 * result + (this.videoStatesStorage != null ? this.videoStatesStorage.hashCode() : 0);
        result = 31 * result + (this.props != null ? this.props.hashCode() : 0);
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.subtitle != null ? this.subtitle.hashCode() : 0);
        result = 31 * result + (this.videoHeroClickListener != null ? 1 : 0);
        return result;
    }

    public String toString() {
        return "LongFormVideoHeroViewModel_{playerViewListener_PlayerViewListener=" + this.playerViewListener + ", titleOrientation_String=" + this.titleOrientation + ", subtitleOrientation_String=" + this.subtitleOrientation + ", videoStatesStorage_VideoStatesStorage=" + this.videoStatesStorage + ", props_LongFormVideoProps=" + this.props + ", title_StringAttributeData=" + this.title + ", subtitle_StringAttributeData=" + this.subtitle + ", videoHeroClickListener_VideoHeroClickListener=" + this.videoHeroClickListener + "}" + super.toString();
    }

    /**
     * Fails if the model changed during bind, then notifies the view through onViewBinded.
     */
    public void handlePostBind(LongFormVideoHeroView object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.onViewBinded();
    }

    @SuppressWarnings("unused")
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, LongFormVideoHeroView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    @SuppressWarnings("unused")
    public void onVisibilityStateChanged(int visibilityState, LongFormVideoHeroView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public void handlePreBind(EpoxyViewHolder holder, LongFormVideoHeroView object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Only the click listener is removed from the view.
     */
    public void unbind(LongFormVideoHeroView object) {
        super.unbind(object);
        object.setVideoHeroClickListener((VideoHeroClickListener)null);
    }

    /**
     * Full bind. Title and subtitle are resolved with the view's Context on each call. props goes
     * last, assigned to the view's field with no setter.
     */
    public void bind(LongFormVideoHeroView object) {
        super.bind(object);
        object.setVideoHeroClickListener(this.videoHeroClickListener);
        object.setSubtitleOrientation(this.subtitleOrientation);
        object.videoStatesStorage = this.videoStatesStorage;
        object.setTitle(this.title.toString(object.getContext()));
        object.setSubtitle(this.subtitle.toString(object.getContext()));
        object.setPlayerViewListener(this.playerViewListener);
        object.setTitleOrientation(this.titleOrientation);
        object.props = this.props;
    }

    /**
     * Falls back to a full bind when the earlier model is another class. Otherwise each field is
     * pushed only when it differs, using the tests in equals.
     */
    public void bind(LongFormVideoHeroView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof LongFormVideoHeroViewModel)) {
            this.bind(object);
        } else {
            LongFormVideoHeroViewModel that = (LongFormVideoHeroViewModel)previousModel;
            super.bind(object);
            if ((this.videoHeroClickListener != null) != (that.videoHeroClickListener != null)) {
                object.setVideoHeroClickListener(this.videoHeroClickListener);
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

            // The title is resolved and set again only when its StringAttributeData differs from
            // the earlier model's.
            if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    object.setTitle(this.title.toString(object.getContext()));
                }
            } else if (that.title != null) {
                object.setTitle(this.title.toString(object.getContext()));
            }

            if (this.subtitle != null) {
                if (!this.subtitle.equals(that.subtitle)) {
                    object.setSubtitle(this.subtitle.toString(object.getContext()));
                }
            } else if (that.subtitle != null) {
                object.setSubtitle(this.subtitle.toString(object.getContext()));
            }

            // Only a change in presence triggers setPlayerViewListener.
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

            // props is assigned directly, so any work the view does with new props must come from
            // the view reading this field later.
            if (this.props != null) {
                if (!this.props.equals(that.props)) {
                    object.props = this.props;
                }
            } else if (that.props != null) {
                object.props = this.props;
            }

        }
    }

    /**
     * Clears the required bits and restores the defaults. Title and subtitle get new holders
     * instead of reusing the old ones.
     */
    public LongFormVideoHeroViewModel reset() {
        this.requiredSetters.clear();
        this.playerViewListener = null;
        this.titleOrientation = null;
        this.subtitleOrientation = null;
        this.videoStatesStorage = null;
        this.props = null;
        this.title = new StringAttributeData(null);
        this.subtitle = new StringAttributeData(null);
        this.videoHeroClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Forwards to EpoxyModel and returns this for chaining.
     */
    public LongFormVideoHeroViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public LongFormVideoHeroViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Returns the total span count so the item always fills a whole row. Example: 4 spans gives 4.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
