/*
 * Holds the state for one carousel section of the search landing list that spans the full grid
 * width: a required DetailedProductListCarousel value and an optional SearchLandingCallbacks
 * listener. Callers chain the data, listener and id setters, then add the model to an
 * EpoxyController, and addTo rejects a model whose data was never set. On bind the view receives
 * the data and then the listener, and initialize runs after that. When the model is rebound over
 * an earlier model of this class, only values that differ are pushed. equals and hashCode compare
 * the data by value and the listener only by whether it is set.
 */
package com.nortevan.search.landing.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.search.landing.LandingLayoutIds;
import com.nortevan.search.landing.SearchLandingState.Section.DetailedProductListCarousel;

import java.util.BitSet;

public class DetailedProductListCarouselSectionModel extends EpoxyModel<DetailedProductListCarouselSection> implements GeneratedModel<DetailedProductListCarouselSection>, DetailedProductListCarouselSectionModelBuilder {
    /**
     * Bit 0 records that data has been supplied; data sets it, reset clears it and addTo requires
     * it.
     */
    private final BitSet assignedFlags = new BitSet(2);
    private DetailedProductListCarousel data;
    /**
     * Optional; null after construction or reset, and taken off the view again in unbind.
     */
    private SearchLandingCallbacks listener;

    public DetailedProductListCarouselSectionModel() {
        this.listener = null;
    }

    @Override
    public void handlePostBind(final DetailedProductListCarouselSection viewToBind, int position) {
        // Compares the model with the state recorded when it was added, and fails with this
        // message if a setter ran while binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs after bind has pushed the data and the listener, so initialize sees both already in
        // place.
        viewToBind.initialize();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, final DetailedProductListCarouselSection viewToBind, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DetailedProductListCarouselSectionModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DetailedProductListCarouselSectionModel id(long p0) {
        super.id(p0);
        return this;
    }

    @Override
    public DetailedProductListCarouselSectionModel id(long p0, long p1) {
        super.id(p0, p1);
        return this;
    }

    @Override
    public DetailedProductListCarouselSectionModel id(CharSequence p0) {
        super.id(p0);
        return this;
    }

    @Override
    public DetailedProductListCarouselSectionModel id(CharSequence p0, long p1) {
        super.id(p0, p1);
        return this;
    }

    @Override
    public DetailedProductListCarouselSectionModel id(CharSequence p0, CharSequence... p1) {
        super.id(p0, p1);
        return this;
    }

    @Override
    public DetailedProductListCarouselSectionModel id(Number... p0) {
        super.id(p0);
        return this;
    }

    @Override
    public DetailedProductListCarouselSectionModel layout(int p0) {
        super.layout(p0);
        return this;
    }

    @Override
    public DetailedProductListCarouselSectionModel listener(SearchLandingCallbacks listener) {
        // onMutation runs before the field changes, in the same order as in data, so the base
        // class sees the change before it takes effect.
        this.onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, DetailedProductListCarouselSection view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DetailedProductListCarouselSection view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public DetailedProductListCarouselSectionModel reset() {
        // With the flags cleared, the model must receive data again before addTo accepts it.
        this.assignedFlags.clear();
        data = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public DetailedProductListCarouselSectionModel show() {
        super.show();
        return this;
    }

    @Override
    public DetailedProductListCarouselSectionModel show(boolean p0) {
        super.show(p0);
        return this;
    }

    @Override
    public DetailedProductListCarouselSectionModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0) {
        super.spanSizeOverride(p0);
        return this;
    }

    @Override
    public void unbind(DetailedProductListCarouselSection view) {
        super.unbind(view);
        // Dropping the listener stops a recycled view from calling back into callbacks that
        // belonged to a previous section.
        view.setListener(null);
    }

    @Override
    public void addTo(EpoxyController p0) {
        super.addTo(p0);
        this.addWithDebugValidation(p0);
        // This check runs after the base add, so missing data shows up as an IllegalStateException
        // when the model is added, not later at bind.
        if (!this.assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetailedProductListCarouselSectionModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DetailedProductListCarouselSectionModel that = (DetailedProductListCarouselSectionModel) o;
        // Operator precedence makes this (A or data set) ? !data.equals(that.data) : that.data !=
        // null. With this data set, equals decides, so a null other data normally gives false and
        // the models differ. With both null, the test is false and the data matches.
        if (((that.data == null && this.data != null) || data != null ? !this.data.equals(that
                .data) : that.data != null)) {
            return false;
        }
        // The listener is compared only by whether it is set.
        return (listener == null) == (that.listener == null);
    }

    @Override
    protected int getDefaultLayout() {
        return LandingLayoutIds.detailedProductListCarouselSection;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total span count makes the section fill a whole row; in a 2-span grid it
        // takes both spans.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four fixed zero terms come before the fields.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Example: with a base hash of 1, the zero terms give 31^4 = 923521, so this step yields
        // 28629151 plus the data's hash.
        result = 31 * result + ((data == null ? 0 : data.hashCode()));
        // Adds only 1 or 0, matching equals, so any two set listeners hash alike.
        result = 31 * result + ((listener == null ? 0 : 1));
        return result;
    }

    @Override
    public String toString() {
        return "DetailedProductListCarouselSectionModel_{" + "data_DetailedProductListCarousel=" + data + ", " + "listener_SearchLandingClickListener=" + listener + "}" + super.toString();
    }

    @Override
    public void bind(DetailedProductListCarouselSection view) {
        super.bind(view);
        view.setData(this.data);
        view.setListener(this.listener);
    }

    /**
     * With a previous model of another class there is nothing to compare, so the full bind runs;
     * otherwise only changed values are sent.
     */
    @Override
    public void bind(DetailedProductListCarouselSection view, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof DetailedProductListCarouselSectionModel)) {
            bind(view);
            return;
        }
        DetailedProductListCarouselSectionModel that = (DetailedProductListCarouselSectionModel) previousModel;
        super.bind(view);
        if (((that.data == null && this.data != null) || data != null ? !this.data.equals(that
                .data) : that.data != null)) {
            view.setData(this.data);
        }
        // The listener is re-sent only when it goes from unset to set or back, the same presence
        // test that equals uses.
        if ((listener == null) != (that.listener == null)) {
            view.setListener(this.listener);
        }
    }

    @Override
    public DetailedProductListCarouselSectionModel data(DetailedProductListCarousel data) {
        // Null is refused with IllegalArgumentException, so the field can become null again only
        // through reset.
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }
        this.assignedFlags.set(0);
        this.onMutation();
        this.data = data;
        return this;
    }
}
