/*
 * Exposes both search services; the companion's volatile slot holds one shared component visible
 * across threads.
 */
package com.nortevan.search

interface SearchApiComponent {
  companion object {
    @Volatile
    var instance: SearchApiComponent? = null
  }

  val searchService: SearchService
  val constructorSearchService: ConstructorSearchService
}
