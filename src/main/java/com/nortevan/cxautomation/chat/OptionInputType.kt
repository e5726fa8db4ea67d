/*
 * Names three option input kinds. The constants carry no data or behavior.
 */
package com.nortevan.cxautomation.chat

enum class OptionInputType {
    SINGLE_SELECT,
    MULTI_SELECT,
    RATING_SLIDER
}
