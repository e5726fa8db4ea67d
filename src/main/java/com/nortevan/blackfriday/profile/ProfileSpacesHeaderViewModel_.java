/*
 * Describes one full-width header row in an Epoxy list that shows a round name on a
 * ProfileSpacesHeaderView. Callers set the required, non-null name through chaining setters and
 * add the model to an EpoxyController, which later binds it. Binding calls setRoundName on the
 * view and then initialize. When the view's previous model was also a header model, the name is
 * pushed again only if it changed. Bit 0 of assignedAttributes_epoxyGeneratedModel tracks whether
 * the name was given, and addTo refuses the model without it. equals and hashCode, which Epoxy
 * uses to compare rows and catch late edits, cover the name and listener presence.
 */
package com.nortevan.blackfriday.profile;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

/**
 * The setters from ProfileSpacesHeaderViewModelBuilder return this concrete class, so a chain can
 * end with the roundName() getter.
 */
public class ProfileSpacesHeaderViewModel_ extends EpoxyModel<ProfileSpacesHeaderView> implements GeneratedModel<ProfileSpacesHeaderView>, ProfileSpacesHeaderViewModelBuilder {
    // Bit 0 marks that roundName has been set.
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    /**
     * These listener fields count in equals and hashCode only through whether each one is null.
     */
    private OnModelBoundListener<ProfileSpacesHeaderViewModel_, ProfileSpacesHeaderView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ProfileSpacesHeaderViewModel_, ProfileSpacesHeaderView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ProfileSpacesHeaderViewModel_, ProfileSpacesHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ProfileSpacesHeaderViewModel_, ProfileSpacesHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Null until roundName(String) is called and again after reset. Once set, it is never null.
     */
    private String roundName_String;

    public ProfileSpacesHeaderViewModel_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Only roundName(String) sets bit 0 and only reset clears it, so adding a model without a
        // name throws IllegalStateException.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setRoundName");
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProfileSpacesHeaderView profileSpacesHeaderView, int position) {
        // Reports this message when hashCode differs from the value recorded at add time, meaning
        // some setter changed the model after it went into the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ProfileSpacesHeaderView profileSpacesHeaderView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Called after the name has been pushed by either bind path, so initialize sees the
        // current round name.
        profileSpacesHeaderView.initialize();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Fills every span of the row: with totalSpanCount 4, this row takes all 4 at any
        // position.
        return totalSpanCount;
    }

    @Override
    public ProfileSpacesHeaderViewModel_ id(long itemId) {
        super.id(itemId);
        return this;
    }

    @Override
    public ProfileSpacesHeaderViewModel_ id(Number... itemIds) {
        super.id(itemIds);
        return this;
    }

    @Override
    public ProfileSpacesHeaderViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProfileSpacesHeaderViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProfileSpacesHeaderViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public ProfileSpacesHeaderViewModel_ id(CharSequence key, long keyIDNumber) {
        super.id(key, keyIDNumber);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Used as the row's layout when layout(int) has not been called.
        return R.layout.profile_spaces_header_view;
    }

    @Override
    public ProfileSpacesHeaderViewModel_ onBind(
            OnModelBoundListener<ProfileSpacesHeaderViewModel_, ProfileSpacesHeaderView> listener) {
        // Each listener setter only calls onMutation, which lets Epoxy catch edits to an already
        // added model, and returns this.
        onMutation();
        return this;
    }

    @Override
    public ProfileSpacesHeaderViewModel_ onUnbind(
            OnModelUnboundListener<ProfileSpacesHeaderViewModel_, ProfileSpacesHeaderView> listener) {
        onMutation();
        return this;
    }

    @Override
    public ProfileSpacesHeaderViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ProfileSpacesHeaderViewModel_, ProfileSpacesHeaderView> listener) {
        onMutation();
        return this;
    }

    @Override
    public ProfileSpacesHeaderViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ProfileSpacesHeaderViewModel_, ProfileSpacesHeaderView> listener) {
        onMutation();
        return this;
    }

    @Override
    public ProfileSpacesHeaderViewModel_ reset() {
        // Clearing bit 0 together with the name means addTo throws again until a new name is set.
        this.assignedAttributes_epoxyGeneratedModel.clear();
        roundName_String = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(ProfileSpacesHeaderView profileSpacesHeaderView) {
        super.unbind(profileSpacesHeaderView);
    }

    @Override
    public void bind(ProfileSpacesHeaderView profileSpacesHeaderView) {
        super.bind(profileSpacesHeaderView);
        // A full bind always calls setRoundName, whatever the view showed before.
        profileSpacesHeaderView.setRoundName(roundName_String);
    }

    @Override
    public ProfileSpacesHeaderViewModel_ roundName(String roundName) {
        // Throws IllegalArgumentException on null, so the view never receives a null name through
        // this setter.
        if (roundName == null) {
            throw new IllegalArgumentException("roundName cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        // The mutation check comes before the assignment, so a rejected change leaves the old name
        // in the field.
        onMutation();
        this.roundName_String = roundName;
        return this;
    }

    /**
     * Returns the stored name, or null before it is set or after reset.
     */
    public String roundName() {
        return roundName_String;
    }

    @Override
    public ProfileSpacesHeaderViewModel_ layout(int layoutRes) {
        // Forwards to EpoxyModel and returns this, as hide, show, show(boolean) and
        // spanSizeOverride below also do.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ProfileSpacesHeaderViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileSpacesHeaderView object) {
        // Only calls through to EpoxyModel, as onVisibilityStateChanged does. The header adds no
        // visibility logic.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProfileSpacesHeaderView object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ProfileSpacesHeaderViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ProfileSpacesHeaderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ProfileSpacesHeaderViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void bind(ProfileSpacesHeaderView object, EpoxyModel lastModel) {
        // Any other model type means the view's current name is unknown, so a full bind runs.
        if (!(lastModel instanceof ProfileSpacesHeaderViewModel_)) {
            bind(object);
            return;
        }
        ProfileSpacesHeaderViewModel_ that = (ProfileSpacesHeaderViewModel_) lastModel;
        // Calling super.bind instead of this.bind avoids pushing the name unconditionally.
        super.bind(object);
        // If the old and new models both hold the same name, setRoundName is skipped. A change,
        // including null against a value, triggers it.
        if (roundName_String != null ? !roundName_String.equals(that.roundName_String) : that.roundName_String != null) {
            object.setRoundName(roundName_String);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileSpacesHeaderViewModel_)) return false;
        // super.equals checks the base model state first, so equal names with different ids still
        // make the models unequal.
        if (!super.equals(o)) return false;
        ProfileSpacesHeaderViewModel_ that = (ProfileSpacesHeaderViewModel_) o;
        // The listeners match if both sides have one or both lack one. Which instance is held does
        // not matter.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // String.equals makes the comparison case-sensitive, so names differing only in letter
        // case are unequal.
        if (roundName_String != null ? !roundName_String.equals(that.roundName_String) : that.roundName_String != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built in the same order as equals: four listener terms of 1 or 0, then the name's hash.
        // With no listeners, a base hash h and a name hash n, it is h times 28629151 plus n, in
        // wrapping int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (roundName_String != null ? roundName_String.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows the round name followed by the base model's toString. The listeners are not
        // printed.
        return "ProfileSpacesHeaderViewModel_{" +
                "roundName_String=" + roundName_String +
                "}" + super.toString();
    }
}
