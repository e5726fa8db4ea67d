package com.zenvavex.goat.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkSpec

@DeepLinkSpec(prefix = ["marketplace://"])
@Retention(AnnotationRetention.RUNTIME)
annotation class AppDeepLink(vararg val value: String)
