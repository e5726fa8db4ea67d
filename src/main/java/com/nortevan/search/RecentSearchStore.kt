/*
 * Contract for reading, adding, removing and clearing stored recent search strings.
 */
package com.nortevan.search

interface RecentSearchStore {
  fun clear()
  fun read(): ArrayList<String>
  fun remove(value: String)
  fun add(value: String)
}
