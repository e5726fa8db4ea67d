/*
 * Serializable product record; only id, slug and smallUrl are public, though all fields count in
 * equals.
 */
package com.nortevan.interactivevideo.models

import java.io.Serializable

data class Product(
  val id: Int,
  val slug: String,
  private val name: String,
  private val thumbUrl: String,
  val smallUrl: String,
  private val brandName: String?,
  private val isApparelProduct: Boolean
) : Serializable
