/*
 * Names the three ways an address form field can take input.
 */
package com.nortevan.utils.address

enum class InputType {
    TEXT,
    NUMBER,
    SELECTOR,
}
