package com.nortevan.collections

/**
 * Exposes DefaultCollectionsContext under the CollectionsContext interface.
 */
interface CollectionsContextModule {
  fun bindContext(context: DefaultCollectionsContext): CollectionsContext
}
