/*
 * Maps DefaultCollectionsContext onto the CollectionsContext interface, exposing only the
 * interface.
 */
package com.nortevan.collections

internal interface CollectionsContextModule {
  fun bindContext(context: DefaultCollectionsContext): CollectionsContext
}
