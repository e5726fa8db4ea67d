/*
 * Produces has_stock = 1, matching only records whose has_stock attribute equals 1.
 */
package com.nortevan.filter.algolia

object HasStockFilter :
    ComparisonFilter(name = Attributes.hasStock, comparisonOperator = Operators.equalsOperator, comparisonValue = 1)
