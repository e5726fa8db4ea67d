/*
 * Builds the submit-to-state operator once in the constructor and returns that same instance on
 * every getTransformer call. Each use applies flatMap with a new load mapper, which reads
 * productInteractor from this object when an event arrives.
 */
package com.zenvavex.goat.sell.selling.defects.activity.transformer;

import com.zenvavex.goat.base.transformer.ErrorMessageResolver;
import com.zenvavex.goat.interactor.product.ProductInteractor;
import com.zenvavex.goat.sell.selling.defects.activity.events.DefectsSummaryEvent;
import com.zenvavex.goat.sell.selling.defects.activity.model.DefectsState;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import javax.inject.Inject;

public class DefectsTransformerImpl extends ErrorMessageResolver implements DefectsTransformer {

    private ObservableTransformer<DefectsSummaryEvent, DefectsState> transformer;

    @Inject ProductInteractor productInteractor;

    public DefectsTransformerImpl() {
        transformer = (events) -> {
            return transformEvents(events);
        };
    }

    @Override
    public ObservableTransformer<DefectsSummaryEvent, DefectsState> getTransformer() {
        return transformer;
    }

    private ObservableSource transformEvents(Observable events) {
        // flatMap lets overlapping submits run together, so their states may interleave.
        return events.flatMap(new DefectsLoadMapper(this));
    }

}
