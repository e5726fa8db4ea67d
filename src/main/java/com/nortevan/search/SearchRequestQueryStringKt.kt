package com.nortevan.search

/**
 * Converts SearchRequest to a URL query string, with one filters entry per filter value
 */
fun SearchRequest.buildQueryString(): String {
  // The order is page, sort_by, sort_order, num_results_per_page, then filters. For example, page
  // 2 and brand "nike" give "page=2&filters[brand]=nike", and a request with nothing set gives "".
  val params = mutableListOf<String>()

  // Add page parameter
  page?.let { params.add("page=$it") }

  // Add sorting parameters
  if (sortBy != null) {
    params.add("sort_by=$sortBy")
  }
  if (sortOrder != null) {
    params.add("sort_order=$sortOrder")
  }

  // Add results per page parameter
  resultsPerPage?.let { params.add("num_results_per_page=$it") }

  // Add filter parameters in the format filters[{name}]={value} or filters[{name}]={min}-{max}
  appliedFilters?.forEach { filter: SearchRequest.FilterInfo ->
    filter.filterValue.forEach { value ->
      val theString = value as? String
      if (theString == null) {
        // Every non-String value is cast to RangeStatus, so any other type throws
        // ClassCastException. A range of 100 to 500 becomes "100-500".
        val theRange = value as RangeStatus
        params.add("filters[${filter.filterName?.value}]=${theRange.min}-${theRange.max}")
      } else {
        params.add("filters[${filter.filterName?.value}]=$value")
      }
    }
  }

  // Every parameter ends with "&"; only the final one is dropped
  return params.joinToString(separator = "&", postfix = "&").removeSuffix("&")
}
