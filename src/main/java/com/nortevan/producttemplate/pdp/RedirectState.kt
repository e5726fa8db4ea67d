/*
 * Either no redirect, or a redirect to a conditional product page by slug.
 */
package com.nortevan.producttemplate.pdp

sealed interface RedirectState {
    data object ShouldNotRedirect : RedirectState
    data class ConditionalPdp(
        val productSlug: String,
    ) : RedirectState
}
