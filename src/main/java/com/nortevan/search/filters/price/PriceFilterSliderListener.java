/*
 * Forwards each range slider value change, together with the view and state given at construction,
 * to the static PriceFilterView.updateRangeLabels.
 */
package com.nortevan.search.filters.price;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.RangeSlider;

public final class PriceFilterSliderListener implements BaseOnChangeListener<RangeSlider> {

    public final PriceFilterView view;

    public final PriceFilterState state;

    public PriceFilterSliderListener(PriceFilterView view, PriceFilterState state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public void onValueChange(RangeSlider rangeSlider, float f, boolean z) {
        // Per the Material slider listener contract, f is the new value and z tells whether the
        // user made the change.
        PriceFilterView.updateRangeLabels(this.view, this.state, rangeSlider, f, z);
    }
}
