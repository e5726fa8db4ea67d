/*
 * Orders size strings by comparing the numeric index that alphaSizeToNumericalIndex computes for
 * each one.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.repo.filters.alphaSizeToNumericalIndex

class AlphaSizeComparator : java.util.Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        return compareValues(alphaSizeToNumericalIndex(o1), alphaSizeToNumericalIndex(o2))
    }
}
