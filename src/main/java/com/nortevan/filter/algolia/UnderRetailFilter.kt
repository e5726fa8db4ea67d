/*
 * Produces is_under_retail = 1, matching only records whose is_under_retail attribute equals 1.
 */
package com.nortevan.filter.algolia

object UnderRetailFilter :
    ComparisonFilter(name = Attributes.isUnderRetail, comparisonOperator = Operators.equalsOperator, comparisonValue = 1)
