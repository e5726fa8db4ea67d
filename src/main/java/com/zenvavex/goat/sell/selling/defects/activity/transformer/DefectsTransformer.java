/*
 * Supplies the operator that turns submit events into loading, success and failure states for the
 * presenter to render.
 */
package com.zenvavex.goat.sell.selling.defects.activity.transformer;

import com.zenvavex.goat.sell.selling.defects.activity.events.DefectsSummaryEvent;
import com.zenvavex.goat.sell.selling.defects.activity.model.DefectsState;

import io.reactivex.ObservableTransformer;

public interface DefectsTransformer {
  ObservableTransformer<DefectsSummaryEvent, DefectsState> getTransformer();
}
