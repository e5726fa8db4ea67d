/*
 * Serializable product template view model: a slug plus optional name and release year.
 */
package com.nortevan.spaces

import java.io.Serializable

data class SpaceProductTemplateVM(
  val slug: String,
  val name: String?,
  val releaseYear: String?,
) : Serializable
