package com.zenvavex.goat.cms.api

import javax.inject.Scope

/**
 * Scope of FeedApiComponent: scoped bindings (FeedApiService) live as long as one component
 * instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeedApiScope
