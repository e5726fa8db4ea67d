package com.zenvavex.goat.productinventory.ui.grid.epoxy

import android.view.View
import android.text.style.ClickableSpan
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.productinventory.ui.grid.ProductGridView

/**
 * The grid header's "learn more" link. A tap sends ConditionClicked with the grid's condition on
 * the controller's intent stream (UsedState listens for it).
 */
class LearnMoreSpan(
    private val controller: ProductGridEpoxyController,
    private val condition: Condition
) : ClickableSpan() {

    override fun onClick(widget: View) {
        controller.subject.onNext(ProductGridView.ProductGridIntent.ConditionClicked(condition))
    }
}
