/*
 * Derives a simple Condition from a Product's item condition, defect flags, missing items and
 * grade level. Items that are neither new nor used get null.
 */
package com.nortevan.producttemplate.product

import com.nortevan.producttemplate.ItemCondition

/**
 * Returns a condition of item.
 */
fun Product.getCondition(): Condition? {
    return when {
        itemCondition == ItemCondition.NEW -> {
            // A new item with any defect flag or a non-empty missingItems list becomes DEFECTS
            // instead of NEW.
            if (hasDefects() || missingItems.isNullOrEmpty().not()) {
                Condition.DEFECTS
            } else {
                Condition.NEW
            }
        }
        itemCondition == ItemCondition.USED -> {
            // Any non-null grade level marks a used item CLEAN; without one it stays USED.
            if (gradeLevel != null) {
                Condition.CLEAN
            } else {
                Condition.USED
            }
        }
        else -> null
    }
}

/**
 * True when any specific flaw flag or the general hasDefects property is set.
 */
fun Product.hasDefects(): Boolean =
    hasDiscoloration || hasMissingInsoles || hasOdor || hasScuffs || hasTears || hasDefects
