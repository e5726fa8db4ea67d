package com.nortevan.deeplink.uri

import com.nortevan.deeplink.DeeplinkBase

/**
 * An interface that defines the required methods for a deeplink. Deeplinks provide paths to
 * content within the app.
 */
interface UriDeeplink: DeeplinkBase {
    /**
     * The list of URIs that this deeplink represents. If there are multiple URIs they represent
     * the various paths that the user may encounter this content.
     */
    val uris: List<Any?>

    /**
     * The non-templated parameters to add to the URI. Defaults to empty.
     */
    val params: Map<*, *>
        get() = emptyMap<Any, Any>()

    /**
     * The deeplink for viewing a user-created space.
     */
    data class ViewSpace(val spaceId: String) : UriDeeplink {
        // Fills the {id} placeholder from spaceId. A single template means the list holds one URI,
        // and params keeps the empty default.
        override val uris: List<Any?>
            get() = uriListOf(uriTemplate("user/spaces/{id}", "id" to spaceId))
    }
}
