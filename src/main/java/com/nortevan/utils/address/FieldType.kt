package com.nortevan.utils.address

/**
 * Enum representing address field types.
 */
enum class FieldType {
    /**
     * Ordinals follow declaration order, so appending new types keeps existing ordinals stable.
     */
    TEXT,
    NUMBER,
    SELECTOR
}
