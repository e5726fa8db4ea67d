package com.nortevan.spaces.collections

/*
 * Leaves out the item at index 3.
 */
internal val FilterIndexPredicate = { index: Int, _: SpaceProduct ->
    index != 3
}
