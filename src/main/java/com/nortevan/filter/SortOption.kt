package com.nortevan.filter

/**
 * Sort options for filter panel
 */
enum class SortOption {
    /**
     * POPULAR and DEFAULT use the same index. They differ only as screen defaults, which affects
     * countSelected.
     */
    POPULAR,
    NEW,
    UPCOMING,
    DEFAULT,
    PRICE_LOW_TO_HIGH,
    PRICE_HIGH_TO_LOW
}
