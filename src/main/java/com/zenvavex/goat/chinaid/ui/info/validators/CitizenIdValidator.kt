/*
 * Checks that a citizen ID is exactly 18 characters long, unless the caller turns the check off.
 */
package com.zenvavex.goat.chinaid.ui.info.validators

class CitizenIdValidator {

    fun validateLength(shouldValidate: Boolean, citizenId: String): Boolean {
        return !shouldValidate || citizenId.length == 18
    }
}
