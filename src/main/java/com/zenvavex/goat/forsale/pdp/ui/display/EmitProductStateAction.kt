/*
 * Turns a loaded ProductDisplay into a display event on the view model's events subject, choosing
 * which event from the login state in productDisplayContext.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay
import com.zenvavex.goat.forsale.pdp.domain.model.toProductTemplate
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate

/** Emits EditOwnsSizes when authenticated, otherwise Authorization for the slug. */
internal class EmitProductStateAction(
    private val viewModel: NewProductDisplayViewModel,
) : (ProductDisplay) -> Unit {
    override fun invoke(p1: ProductDisplay) {
        // Login state is read on each call, so the branch follows the state when the product
        // arrives.
        if (viewModel.productDisplayContext.isLoggedIn()) {
            val template: ProductTemplate = p1.toProductTemplate()
            viewModel.eventsSubject.onNext(
                DisplayAction.EditOwnsSizes(template),
            )
        } else {
            // Logged-out users get Authorization for the view model's slug, and the loaded product
            // is not used.
            viewModel.eventsSubject.onNext(
                DisplayAction.Authorization(viewModel.slug),
            )
        }
    }
}
