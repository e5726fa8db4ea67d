/*
 * Binds a MicropostModel list and an image-selected listener to Epoxy through the OnFeetModel
 * base, using an OnFeetHolder as its holder. Setters call onMutation() and then store into the
 * base. equals and hashCode cover both values, so diffing and the add-time hash checks see any
 * change to them. reset() stores null into both before super.reset(), and the fluent methods all
 * return this class for chaining.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.forsale.domain.model.MicropostModel;
import com.zenvavex.goat.forsale.pdp.ui.onfeet.OnFeetAdapter;

import java.util.List;

public class NewOnfeetRecyclerViewModel extends OnFeetModel implements GeneratedModel<OnFeetModel.OnFeetHolder>, NewOnfeetRecyclerViewModelBuilder {
    @Override
    protected OnFeetModel.OnFeetHolder createNewHolder(ViewParent parent) {
        // The parent is ignored; a new holder is made per call.
        return new OnFeetModel.OnFeetHolder();
    }

    @Override
    public void handlePostBind(OnFeetModel.OnFeetHolder object, int position) {
        // Fails through the library check if binding changed the hash recorded at add time.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder lastModel, OnFeetModel.OnFeetHolder object, int position) {
        // Catches setters called after the model was added but before it was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public NewOnfeetRecyclerViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id, layout, show, hide and spanSizeOverride overrides only forward to the base and
     * narrow the return type.
     */
    @Override
    public NewOnfeetRecyclerViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NewOnfeetRecyclerViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewOnfeetRecyclerViewModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public NewOnfeetRecyclerViewModel id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public NewOnfeetRecyclerViewModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public NewOnfeetRecyclerViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NewOnfeetRecyclerViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NewOnfeetRecyclerViewModel setMicroposts(
            List<MicropostModel> microposts) {
        // onMutation() runs before the store, so a rejected write to a model already held by a
        // controller leaves the old list in place.
        onMutation();
        super.storeMicroposts(microposts);
        return this;
    }

    @Override
    public NewOnfeetRecyclerViewModel setOnFeetListener(
            OnFeetAdapter.OnImageSelectedListener onFeetListener) {
        // Same guard order as setMicroposts; a null listener is passed through unchanged.
        onMutation();
        super.storeOnFeetListener(onFeetListener);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, OnFeetModel.OnFeetHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OnFeetModel.OnFeetHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NewOnfeetRecyclerViewModel reset() {
        // Both values are cleared through the store methods, not the setters, before the base
        // reset runs.
        super.storeMicroposts(null);
        super.storeOnFeetListener(null);
        super.reset();
        return this;
    }

    @Override
    public NewOnfeetRecyclerViewModel show() {
        super.show();
        return this;
    }

    @Override
    public NewOnfeetRecyclerViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewOnfeetRecyclerViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(OnFeetModel.OnFeetHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo puts the model in the controller; addWithDebugValidation then records the
        // hash the bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewOnfeetRecyclerViewModel)) {
            return false;
        }
        // Base state is settled first. List.equals makes a different list holding equal elements
        // in the same order count as equal. A listener type without its own equals matches only
        // the same instance.
        if (!super.equals(o)) {
            return false;
        }
        NewOnfeetRecyclerViewModel that = (NewOnfeetRecyclerViewModel) o;
        if (getMicroposts() != null ? !getMicroposts().equals(that.getMicroposts()) : that.getMicroposts() != null) {
            return false;
        }
        if (getOnFeetListener() != null ? !getOnFeetListener().equals(that.getOnFeetListener()) : that.getOnFeetListener() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The zero terms turn a base hash h into h*923521 with int wrap; for h = 1 the micropost
        // step gives 31*923521 plus the list's hash.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (getMicroposts() != null ? getMicroposts().hashCode() : 0);
        result = 31 * result + (getOnFeetListener() != null ? getOnFeetListener().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NewOnfeetRecyclerViewModel_{" +
                "microposts=" + getMicroposts() +
                ", onFeetListener=" + getOnFeetListener() +
                "}" + super.toString();
    }
}
