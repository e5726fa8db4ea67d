/*
 * Turns a product's defect flags into labels in a fixed order: discoloration, defects, missing
 * insoles, scuffs, tears, and then the free-text missing-items note. GoatProduct and ProductEntity
 * get identical logic, so a change to one must be mirrored in the other.
 */
@file:JvmName("ProductDefectsKt")

package com.zenvavex.goat.base.libs

import com.zenvavex.goat.legacy.models.GoatProduct
import com.zenvavex.goat.legacy.repo.ProductEntity

fun GoatProduct.toDefectLabels(): List<String> {
  val defects = mutableListOf<String>()
  if (hasDiscoloration) {
    defects.add("Discoloration")
  }

  if (hasDefects) {
    defects.add("Defects")
  }

  if (hasMissingInsoles) {
    defects.add("MissingInsoles")
  }

  if (hasScuffs) {
    defects.add("Scuffs")
  }

  if (hasTears) {
    defects.add("Tears")
  }

  // A null or blank note is skipped, and a non-blank note is added as written. For example, scuffs
  // plus the note "laces" yields [Scuffs, laces].
  if (!missingItems.isNullOrBlank()) {
    defects.add(missingItems!!)
  }

  return defects.toList()
}

fun ProductEntity.toDefectLabels(): List<String> {
  val defects = mutableListOf<String>()
  if (hasDiscoloration) {
    defects.add("Discoloration")
  }

  if (hasDefects) {
    defects.add("Defects")
  }

  if (hasMissingInsoles) {
    defects.add("MissingInsoles")
  }

  if (hasScuffs) {
    defects.add("Scuffs")
  }

  if (hasTears) {
    defects.add("Tears")
  }

  // Same rule as for GoatProduct: only a non-blank note is appended, and it comes after every flag
  // label.
  if (!missingItems.isNullOrBlank()) {
    defects.add(missingItems!!)
  }

  return defects.toList()
}
