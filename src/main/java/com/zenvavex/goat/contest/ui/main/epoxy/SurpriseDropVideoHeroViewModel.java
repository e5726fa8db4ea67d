/*
 * Epoxy list model that holds the state for one SurpriseDropVideoHeroView and pushes it onto that
 * view when the RecyclerView binds it. Callers chain the setter methods to fill the fields, then
 * addTo registers the model with an EpoxyController and fails unless playerViewListener, title,
 * videoStatesStorage and props were all set. Each field setter calls onMutation, so the model can
 * no longer be changed once it has been added. equals and hashCode cover every field, but the two
 * listeners count only by whether they are null. The two-argument bind uses the same comparisons
 * to update only the view properties that differ from the previously bound model.
 */
package com.zenvavex.goat.contest.ui.main.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.zenvavex.goat.contest.ContestLayouts;
import com.zenvavex.goat.contest.model.ActiveSurpriseDropState;
import com.zenvavex.goat.contest.ui.main.listener.SurpriseDropListener;
import com.nortevan.videomodels.FeedVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

import java.util.BitSet;
import java.util.List;

public class SurpriseDropVideoHeroViewModel extends EpoxyModel<SurpriseDropVideoHeroView> implements GeneratedModel<SurpriseDropVideoHeroView>, ContestMainModelBuilder {

    /**
     * Records which required setters have run: bit 0 is playerViewListener, bit 1 title, bit 5
     * videoStatesStorage and bit 6 props. addTo reads these bits, and no other of the nine bits is
     * set in this class. The set is left out of equals and hashCode, so it does not affect
     * diffing.
     */
    private final BitSet setFields = new BitSet(9);
    private PlayerViewListener playerViewListener;
    private ActiveSurpriseDropState title;
    /**
     * Set through tags and handed to view.setProductImages; null is the default.
     */
    private List<String> productImages;
    /**
     * Set through contestRounds and handed to view.setSurpriseDropButtonState.
     */
    private SaleState surpriseDropButtonState;
    /**
     * Set through showDivider and handed to view.setPreHeatSubtitleVisibility.
     */
    private boolean preHeatSubtitleVisibility;
    private VideoStatesStorage videoStatesStorage;
    private FeedVideoProps props;
    /**
     * Never null: the constructor and reset each create a fresh holder, and subtitle(...) only
     * changes the value inside it.
     */
    private StringAttributeData subtitle;
    /**
     * Set through roundListener and handed to view.setSurpriseDropClickListener.
     */
    private SurpriseDropListener surpriseDropClickListener;

    /**
     * Optional fields start as null or false, and subtitle starts as an empty holder. The four
     * required fields stay null until their setters run, so addTo rejects a model built only by
     * this constructor.
     */
    public SurpriseDropVideoHeroViewModel() {
        this.productImages = null;
        this.surpriseDropButtonState = null;
        this.preHeatSubtitleVisibility = false;
        this.subtitle = new StringAttributeData(null);
        this.surpriseDropClickListener = null;
    }

    /**
     * Required setter. A null argument throws IllegalArgumentException before anything changes.
     * Otherwise it marks bit 0 for addTo and stores the listener. onMutation rejects the change
     * once the model has been added to a controller.
     */
    public SurpriseDropVideoHeroViewModel playerViewListener(final PlayerViewListener playerViewListener) {
        if (playerViewListener == null) {
            throw new IllegalArgumentException("playerViewListener cannot be null");
        } else {
            this.setFields.set(0);
            this.onMutation();
            this.playerViewListener = playerViewListener;
            return this;
        }
    }

    /**
     * Stores the preHeatSubtitleVisibility flag that bind passes to setPreHeatSubtitleVisibility;
     * false is the default.
     */
    public SurpriseDropVideoHeroViewModel showDivider(final boolean preHeatSubtitleVisibility) {
        this.onMutation();
        this.preHeatSubtitleVisibility = preHeatSubtitleVisibility;
        return this;
    }

    /**
     * Keeps the given list as productImages, and null is accepted. equals and the diffing bind
     * compare it with List.equals, so an equal list in a new instance does not trigger
     * setProductImages.
     */
    public SurpriseDropVideoHeroViewModel tags(final List<String> productImages) {
        this.onMutation();
        this.productImages = productImages;
        return this;
    }

    /**
     * Required setter for the feed video props, marked as bit 6; null throws
     * IllegalArgumentException. bind assigns this value straight to view.props instead of calling
     * a setter.
     */
    public SurpriseDropVideoHeroViewModel props(final FeedVideoProps props) {
        if (props == null) {
            throw new IllegalArgumentException("props cannot be null");
        } else {
            this.setFields.set(6);
            this.onMutation();
            this.props = props;
            return this;
        }
    }

    /**
     * Returns the model to its constructor state. It clears every required bit, nulls all fields,
     * resets the flag and swaps in a new empty subtitle holder, then calls EpoxyModel.reset for
     * the base state.
     */
    public SurpriseDropVideoHeroViewModel reset() {
        this.setFields.clear();
        this.playerViewListener = null;
        this.title = null;
        this.productImages = null;
        this.surpriseDropButtonState = null;
        this.preHeatSubtitleVisibility = false;
        this.videoStatesStorage = null;
        this.props = null;
        this.subtitle = new StringAttributeData(null);
        this.surpriseDropClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Writes the text into the existing StringAttributeData holder. bind resolves it to text with
     * the view's Context, so the value stays a CharSequence until then.
     */
    public SurpriseDropVideoHeroViewModel subtitle(CharSequence subtitle) {
        this.onMutation();
        this.subtitle.setValue(subtitle);
        return this;
    }

    /**
     * Stores the SaleState used as surpriseDropButtonState; null is allowed and is the default.
     */
    public SurpriseDropVideoHeroViewModel contestRounds(SaleState surpriseDropButtonState) {
        this.onMutation();
        this.surpriseDropButtonState = surpriseDropButtonState;
        return this;
    }

    /**
     * Stores the click listener. equals, hashCode and the diffing bind look only at whether it is
     * null.
     */
    public SurpriseDropVideoHeroViewModel roundListener(SurpriseDropListener surpriseDropClickListener) {
        this.onMutation();
        this.surpriseDropClickListener = surpriseDropClickListener;
        return this;
    }

    /**
     * Required setter for the title state, marked as bit 1; null throws IllegalArgumentException.
     */
    public SurpriseDropVideoHeroViewModel contest(ActiveSurpriseDropState title) {
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        } else {
            this.setFields.set(1);
            this.onMutation();
            this.title = title;
            return this;
        }
    }

    /**
     * Detaches the click listener when Epoxy unbinds the view, so a recycled view no longer holds
     * this model's listener. The player listener and the other values stay on the view.
     */
    public void unbind(SurpriseDropVideoHeroView object) {
        super.unbind(object);
        object.setSurpriseDropClickListener(null);
    }

    /**
     * Required setter, marked as bit 5; bind writes this value directly to the view's
     * videoStatesStorage field.
     */
    public SurpriseDropVideoHeroViewModel videoStatesStorage(VideoStatesStorage videoStatesStorage) {
        if (videoStatesStorage == null) {
            throw new IllegalArgumentException("videoStatesStorage cannot be null");
        } else {
            this.setFields.set(5);
            this.onMutation();
            this.videoStatesStorage = videoStatesStorage;
            return this;
        }
    }

    @Override
    protected int getDefaultLayout() {
        // Layout Epoxy inflates for this model unless layout(int) supplies another.
        return ContestLayouts.surprise_drop_video_hero_view;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The item always spans the whole row. For example, in a grid with totalSpanCount 3 this
        // returns 3 whatever the position or item count.
        return totalSpanCount;
    }

    /**
     * Both visibility callbacks only defer to EpoxyModel.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight, int totalViewVisibleWidth, SurpriseDropVideoHeroView view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SurpriseDropVideoHeroView view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo registers the model with the controller. addWithDebugValidation then records
        // its state when the controller has debug validation on, so handlePreBind and
        // handlePostBind can detect later edits.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        // Checks the required fields in the order videoStatesStorage, title, playerViewListener,
        // props, so only the first missing one is reported. The model is already added to the
        // controller when these checks run.
        if (!this.setFields.get(5)) {
            throw new IllegalStateException("A value is required for videoStatesStorage");
        } else if (!this.setFields.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        } else if (!this.setFields.get(0)) {
            throw new IllegalStateException("A value is required for setPlayerViewListener");
        } else if (!this.setFields.get(6)) {
            throw new IllegalStateException("A value is required for props");
        }
    }

    /**
     * Equal only if the base EpoxyModel check passes and every field here matches. title,
     * productImages, button state, storage, props and subtitle use their own equals, with null
     * equal only to null. Both listeners need only the same nullness, so two models that differ
     * only in which non-null click listener they hold are equal.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SurpriseDropVideoHeroViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            final SurpriseDropVideoHeroViewModel that = (SurpriseDropVideoHeroViewModel) o;
            that.getClass();
            if ((this.playerViewListener == null) != (that.playerViewListener == null)) {
                return false;
            } else {
                // Each labelled block below breaks out when the pair matches and otherwise falls
                // through to return false.
                titleMatches:
                {
                    if (this.title != null) {
                        if (this.title.equals(that.title)) {
                            break titleMatches;
                        }
                    } else if (that.title == null) {
                        break titleMatches;
                    }
                    return false;
                }

                productImagesMatch:
                {
                    if (this.productImages != null) {
                        if (this.productImages.equals(that.productImages)) {
                            break productImagesMatch;
                        }
                    } else if (that.productImages == null) {
                        break productImagesMatch;
                    }
                    return false;
                }

                buttonStateMatches:
                {
                    SaleState buttonState = this.surpriseDropButtonState;
                    if (buttonState != null) {
                        if (buttonState.equals(that.surpriseDropButtonState)) {
                            break buttonStateMatches;
                        }
                    } else if (that.surpriseDropButtonState == null) {
                        break buttonStateMatches;
                    }

                    return false;
                }
                if (this.preHeatSubtitleVisibility != that.preHeatSubtitleVisibility) {
                    return false;
                } else {
                    storageMatches:
                    {
                        if (this.videoStatesStorage != null) {
                            if (this.videoStatesStorage.equals(that.videoStatesStorage)) {
                                break storageMatches;
                            }
                        } else if (that.videoStatesStorage == null) {
                            break storageMatches;
                        }

                        return false;
                    }

                    propsMatch:
                    {
                        if (this.props != null) {
                            if (this.props.equals(that.props)) {
                                break propsMatch;
                            }
                        } else if (that.props == null) {
                            break propsMatch;
                        }

                        return false;
                    }
                    subtitleMatches:
                    {
                        StringAttributeData thisSubtitle = this.subtitle;
                        StringAttributeData thatSubtitle = that.subtitle;
                        if (thisSubtitle != null) {
                            if (thisSubtitle.equals(thatSubtitle)) {
                                break subtitleMatches;
                            }
                        } else if (thatSubtitle == null) {
                            break subtitleMatches;
                        }

                        return false;
                    }
                    if ((this.surpriseDropClickListener == null) != (that.surpriseDropClickListener == null)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    /**
     * Mirrors equals so that equal models hash alike: each field is folded in with the factor 31,
     * and each listener adds only 1 or 0. The four zero terms still multiply the base hash by 31
     * four times, which is 923521 in all. For example, a base hash of 1 becomes 923521 before
     * playerViewListener is added.
     */
    public int hashCode() {
        int result = super.hashCode();
        // four constant zero terms precede the fields
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (playerViewListener != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (productImages != null ? productImages.hashCode() : 0);
        result = 31 * result + (surpriseDropButtonState != null ? surpriseDropButtonState.hashCode() : 0);
        result = 31 * result + (preHeatSubtitleVisibility ? 1 : 0);
        result = 31 * result + (videoStatesStorage != null ? videoStatesStorage.hashCode() : 0);
        result = 31 * result + (props != null ? props.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (surpriseDropClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Debug text that lists every field with a label, followed by the base model's own text.
     */
    public String toString() {
        return "SurpriseDropVideoHeroViewModel_{playerViewListener_PlayerViewListener=" + playerViewListener + ", title_ActiveSurpriseDropState=" + title + ", productImages_List=" + productImages + ", surpriseDropButtonState_SurpriseDropButtonState=" + surpriseDropButtonState + ", preHeatSubtitleVisibility_Boolean=" + preHeatSubtitleVisibility + ", videoStatesStorage_VideoStatesStorage=" + videoStatesStorage + ", props_FeedVideoProps=" + props + ", subtitle_StringAttributeData=" + subtitle + ", surpriseDropClickListener_SurpriseDropClickListener=" + surpriseDropClickListener + "}" + super.toString();
    }

    /**
     * Full bind, used for a fresh view or when the previous model was of another type. It pushes
     * every field onto the view, nulls included. videoStatesStorage and props go straight into the
     * view's fields and the rest go through setters. The subtitle is turned into text with the
     * view's Context at this point.
     */
    public void bind(final SurpriseDropVideoHeroView view) {
        super.bind(view);
        view.setPreHeatSubtitleVisibility(this.preHeatSubtitleVisibility);
        view.videoStatesStorage = this.videoStatesStorage;
        view.setSurpriseDropClickListener(this.surpriseDropClickListener);
        view.setTitle(this.title);
        view.setSubtitle(this.subtitle.toString(view.getContext()));
        view.setSurpriseDropButtonState(this.surpriseDropButtonState);
        view.setProductImages(this.productImages);
        view.setPlayerViewListener(this.playerViewListener);
        view.props = this.props;
    }

    /**
     * Diffing bind, used when Epoxy rebinds a view that showed previousModel. A previous model of
     * another type falls back to the full bind. Otherwise each field is compared with the previous
     * model's and only the ones that differ are pushed. Listeners count as changed only when their
     * nullness differs, so a swap between two non-null listeners leaves the listener already on
     * the view unchanged.
     */
    public void bind(final SurpriseDropVideoHeroView view, final EpoxyModel previousModel) {
        if (!(previousModel instanceof SurpriseDropVideoHeroViewModel)) {
            this.bind(view);
        } else {
            final SurpriseDropVideoHeroViewModel that = (SurpriseDropVideoHeroViewModel) previousModel;
            // Calls the base EpoxyModel bind directly rather than this.bind(view), so unchanged
            // fields are not pushed again.
            super.bind(view);
            if (this.preHeatSubtitleVisibility != that.preHeatSubtitleVisibility) {
                view.setPreHeatSubtitleVisibility(this.preHeatSubtitleVisibility);
            }

            // Each labelled block exits early when the value is unchanged and reaches the view
            // update only when it differs. For example, previous storage S and current S skip the
            // assignment, while a change from null to S assigns S.
            storageUnchanged:
            {
                if (this.videoStatesStorage != null) {
                    if (this.videoStatesStorage.equals(that.videoStatesStorage)) {
                        break storageUnchanged;
                    }
                } else if (that.videoStatesStorage == null) {
                    break storageUnchanged;
                }

                view.videoStatesStorage = this.videoStatesStorage;
            }

            if ((this.surpriseDropClickListener == null) != (that.surpriseDropClickListener == null)) {
                view.setSurpriseDropClickListener(this.surpriseDropClickListener);
            }

            titleUnchanged:
            {
                if (this.title != null) {
                    if (this.title.equals(that.title)) {
                        break titleUnchanged;
                    }
                } else if (that.title == null) {
                    break titleUnchanged;
                }

                view.setTitle(this.title);
            }

            subtitleUnchanged:
            {
                StringAttributeData thisSubtitle = this.subtitle;
                StringAttributeData thatSubtitle = that.subtitle;
                if (thisSubtitle != null) {
                    if (thisSubtitle.equals(thatSubtitle)) {
                        break subtitleUnchanged;
                    }
                } else if (thatSubtitle == null) {
                    break subtitleUnchanged;
                }

                view.setSubtitle(this.subtitle.toString(view.getContext()));
            }

            buttonStateUnchanged:
            {
                if (this.surpriseDropButtonState != null) {
                    if (this.surpriseDropButtonState.equals(that.surpriseDropButtonState)) {
                        break buttonStateUnchanged;
                    }
                } else if (that.surpriseDropButtonState == null) {
                    break buttonStateUnchanged;
                }

                view.setSurpriseDropButtonState(this.surpriseDropButtonState);
            }

            productImagesUnchanged:
            {
                if (this.productImages != null) {
                    if (this.productImages.equals(that.productImages)) {
                        break productImagesUnchanged;
                    }
                } else if (that.productImages == null) {
                    break productImagesUnchanged;
                }

                view.setProductImages(this.productImages);
            }

            if ((this.playerViewListener == null) != (that.playerViewListener == null)) {
                view.setPlayerViewListener(this.playerViewListener);
            }

            // Same comparison written without a label: props are reassigned when the two differ,
            // including a change to or from null.
            if (this.props != null) {
                if (!this.props.equals(that.props)) {
                    view.props = this.props;
                }
            } else if (that.props != null) {
                view.props = this.props;
            }
        }
    }

    /**
     * The id, layout and visibility overloads forward to EpoxyModel and return this, so they chain
     * with the field setters.
     */
    public SurpriseDropVideoHeroViewModel id(final CharSequence key) {
        super.id(key);
        return this;
    }

    public SurpriseDropVideoHeroViewModel id(final CharSequence key, final long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    public SurpriseDropVideoHeroViewModel id(final CharSequence key, final CharSequence... secondaryKeyFormat) {
        super.id(key, secondaryKeyFormat);
        return this;
    }

    public SurpriseDropVideoHeroViewModel id(final Number... id) {
        super.id(id);
        return this;
    }

    public SurpriseDropVideoHeroViewModel layout(final int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * show(false) hides the item, and show() and hide() are shortcuts for true and false.
     */
    public SurpriseDropVideoHeroViewModel show(final boolean show) {
        super.show(show);
        return this;
    }

    public SurpriseDropVideoHeroViewModel show() {
        super.show();
        return this;
    }

    public SurpriseDropVideoHeroViewModel hide() {
        super.hide();
        return this;
    }

    public SurpriseDropVideoHeroViewModel id(final long id) {
        super.id(id);
        return this;
    }

    public SurpriseDropVideoHeroViewModel id(final long id1, final long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * Epoxy calls this before bind. When debug validation recorded the state in addTo, it throws
     * with this message if the model changed after being added.
     */
    public void handlePreBind(final EpoxyViewHolder eventInfo, final SurpriseDropVideoHeroView view, final int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Runs after bind. The same check catches changes made while binding, and then
     * view.onViewBinded is called once every property, including props which is assigned last, is
     * in place.
     */
    public void handlePostBind(final SurpriseDropVideoHeroView view, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        view.onViewBinded();
    }

    /**
     * Forwards a span override to EpoxyModel; when one is set, Epoxy asks it instead of
     * getSpanSize above.
     */
    public SurpriseDropVideoHeroViewModel spanSizeOverride(final EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
