/*
 * Produces the single clause status:'active', so only records whose status is active match.
 */
package com.nortevan.filter.algolia

object ActiveStatusFilter :
    MultiValueFilter(name = Attributes.status, values = listOf("active"))
