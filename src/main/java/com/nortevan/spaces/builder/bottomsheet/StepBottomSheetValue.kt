/*
 * Four sheet states; declaration order isn't by expansion size, so ordinals don't rank.
 */
package com.nortevan.spaces.builder.bottomsheet

enum class StepBottomSheetValue {
    Collapsed,
    Expanded,
    HalfExpanded,
    MostlyExpanded
}
