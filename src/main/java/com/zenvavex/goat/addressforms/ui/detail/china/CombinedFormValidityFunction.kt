/*
 * Reduces an array of the ten latest validity values of the China address form into one Boolean
 * for the whole form. It reads the view model's isValidationBypassed flag on every call, so a
 * change to that flag takes effect on the next emission.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent

internal class CombinedFormValidityFunction(
    private val context: ChinaAddressFormViewModel
) : (Array<Any?>) -> Boolean {
    override fun invoke(combiner: Array<Any?>): Boolean {
        // Positions are fixed: index 0 must be CitizenChecked, indexes 2 to 4 the name results,
        // and indexes 1 and 5 to 9 Booleans. Any other order throws ClassCastException, and fewer
        // than ten entries throws an index exception.
        val citizenChecked = combiner[0] as Intent.CitizenChecked
        val fieldValid1 = combiner[1] as Boolean
        val familyNameValid = (combiner[2] as Intent.ChinaFamilyNameChangeResult).isValid
        val givenNameValid = (combiner[3] as Intent.ChinaGivenNameChangeResult).isValid
        val fullNameValid = (combiner[4] as Intent.ChinaFullNameChangeResult).isValid
        val fieldValid5 = combiner[5] as Boolean
        val fieldValid6 = combiner[6] as Boolean
        val fieldValid7 = combiner[7] as Boolean
        val fieldValid8 = combiner[8] as Boolean
        val fieldValid9 = combiner[9] as Boolean

        // A bypassed validation accepts the second field regardless of its result
        val fieldValid1OrBypassed =
            if (context.isValidationBypassed) true else fieldValid1
        // Citizens are checked by family and given name, everyone else by full name
        val validForm = if (citizenChecked.isCitizen) {
            fieldValid1OrBypassed && familyNameValid && givenNameValid && fieldValid5 && fieldValid6 && fieldValid7 && fieldValid8 && fieldValid9
        } else {
            // Non-citizens never read index 1, so the bypass has no effect here; for example, a
            // valid full name with indexes 5 to 9 all true gives true even when index 1 is false.
            fullNameValid && fieldValid5 && fieldValid6 && fieldValid7 && fieldValid8 && fieldValid9
        }
        if (validForm) {
            return true
        }
        return false
    }
}
