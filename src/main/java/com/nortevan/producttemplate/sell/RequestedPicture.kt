/*
 * The type of picture asked for, and whether it is required; isRequired returns the required flag.
 */
package com.nortevan.producttemplate.sell

data class RequestedPicture(
    val type: String,
    val required: Boolean
) {
    val isRequired: Boolean
        get() = required
}
