/*
 * Holds six defect flags and a missing-items text for a product, read and written as JSON by its
 * Moshi adapter. Every flag defaults to false, but missingItems must be given. Equality, hashing
 * and the text form are written out by hand over all seven properties, so two instances with the
 * same values compare equal and hash alike.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductDefectsRequest(
    val hasDiscoloration: Boolean = false,
    val hasMissingInsoles: Boolean = false,
    val hasScuffs: Boolean = false,
    val hasDefects: Boolean = false,
    val hasTears: Boolean = false,
    val hasOdor: Boolean = false,
    val missingItems: String
) {

    /**
     * Compares the properties one by one and stops at the first difference. A property added to
     * the constructor must be added here and in hashCode too, or both methods will ignore it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDefectsRequest) return false
        if (hasDiscoloration != other.hasDiscoloration) return false
        if (hasMissingInsoles != other.hasMissingInsoles) return false
        if (hasScuffs != other.hasScuffs) return false
        if (hasDefects != other.hasDefects) return false
        if (hasTears != other.hasTears) return false
        if (hasOdor != other.hasOdor) return false
        if (missingItems != other.missingItems) return false
        return true
    }

    /**
     * Folds in each property's hash in declaration order, multiplying the running value by 31 at
     * each step. Because of this, swapping which of two flags is true usually changes the result.
     */
    override fun hashCode(): Int {
        var result = hasDiscoloration.hashCode()
        result = 31 * result + hasMissingInsoles.hashCode()
        result = 31 * result + hasScuffs.hashCode()
        result = 31 * result + hasDefects.hashCode()
        result = 31 * result + hasTears.hashCode()
        result = 31 * result + hasOdor.hashCode()
        result = 31 * result + missingItems.hashCode()
        return result
    }

    override fun toString(): String =
        "ProductDefectsRequest(hasDiscoloration=$hasDiscoloration, hasMissingInsoles=$hasMissingInsoles, " +
            "hasScuffs=$hasScuffs, hasDefects=$hasDefects, hasTears=$hasTears, hasOdor=$hasOdor, " +
            "missingItems=$missingItems)"

}
