/*
 * Annotation marking DeepLinkDispatch routes on the marketplace.example web host, with or without
 * www, over http or https.
 */
package com.zenvavex.goat.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkSpec

@DeepLinkSpec(
    prefix = [
        "https://marketplace.example",
        "http://marketplace.example",
        "https://www.marketplace.example",
        "http://www.marketplace.example",
    ],
)
@Retention(AnnotationRetention.RUNTIME)
annotation class WebDeepLink(vararg val value: String)
