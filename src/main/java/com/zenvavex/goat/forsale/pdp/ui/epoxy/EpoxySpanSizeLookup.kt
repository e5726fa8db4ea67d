/*
 * Sizes grid rows by model type: models of the aliased grid type take one span, and every other
 * model takes two, judged from the adapter's current models.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.ProductTemplateGridModel as LineDividerModel

class EpoxySpanSizeLookup(private val adapter: EpoxyControllerAdapter) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val model = adapter.copyOfModels[position]
        return if(model is LineDividerModel) 1 else 2
    }

}
