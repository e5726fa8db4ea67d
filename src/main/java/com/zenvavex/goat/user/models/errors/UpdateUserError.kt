/*
 * Splits user-update failures into Unknown and ValidationError. Each one passes its optional
 * cause, and that cause's message, on to Exception.
 */
package com.zenvavex.goat.user.models.errors

sealed class UpdateUserError(
    cause: Throwable? = null
) : Exception(cause?.message, cause) {

    class Unknown(
        cause: Throwable? = null
    ) : UpdateUserError(cause)

    class ValidationError(
        cause: Throwable? = null
    ) : UpdateUserError(cause)
}
