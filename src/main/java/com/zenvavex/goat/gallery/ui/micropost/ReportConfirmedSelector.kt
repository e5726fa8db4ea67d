/*
 * Predicate passing only report intents whose submit flag is true.
 */
package com.zenvavex.goat.gallery.ui.micropost

internal object ReportConfirmedSelector : (MicropostView.Intent.ReportMicropost) -> Boolean {
    override operator fun invoke(p1: MicropostView.Intent.ReportMicropost) = p1.submit
}
