/*
 * Turns one submit event into a stream of screen states by sending the event's values to the
 * product interactor. Loading is emitted first, then either success with the returned product or a
 * failure carrying a resolved error message.
 */
package com.zenvavex.goat.sell.selling.defects.activity.transformer;

import com.zenvavex.goat.sell.selling.defects.activity.events.DefectsSummaryEvent;
import com.zenvavex.goat.sell.selling.defects.activity.model.DefectsState;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

class DefectsLoadMapper implements Function<DefectsSummaryEvent, ObservableSource<DefectsState>> {

    final private DefectsTransformerImpl outer;

    DefectsLoadMapper(DefectsTransformerImpl outer) {
        this.outer = outer;
    }

    @Override
    public ObservableSource<DefectsState> apply(DefectsSummaryEvent defectsState) {
        int size = defectsState.getCount();
        boolean warehouseId = defectsState.getEnabled();
        boolean receipt = defectsState.getRequired();
        boolean tags = defectsState.getChecked();
        boolean dustbag = defectsState.getValid();
        boolean cleaned = defectsState.getExpanded();
        String defectsNotes = defectsState.getLabel();

        // onErrorReturn keeps the outer flatMap and the presenter's subscription alive for later
        // submits. The request runs on the io scheduler with results delivered on the main thread.
        // startWith, placed last, emits loading synchronously on subscription, before the request
        // starts.
        return outer.productInteractor.updateProductDefects(size, warehouseId, receipt, tags, dustbag, cleaned, defectsNotes)
                .map(DefectsState::success)
                .onErrorReturn(this::toErrorState)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .startWith(DefectsState.loading());
    }

    private DefectsState toErrorState(Throwable throwable) throws Exception {
        return DefectsState.failure(outer.getErrorMessage(throwable));
    }
 }
