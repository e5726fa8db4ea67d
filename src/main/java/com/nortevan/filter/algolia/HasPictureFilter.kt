/*
 * Produces has_picture = 1, matching only records whose has_picture attribute equals 1.
 */
package com.nortevan.filter.algolia

object HasPictureFilter :
    ComparisonFilter(name = Attributes.hasPicture, comparisonOperator = Operators.equalsOperator, comparisonValue = 1)
