package com.zenvavex.goat.dialog

/**
 * An object that can be dismissed and carries a tag.
 */
interface TaggedDismissible {
    fun dismiss()
    /**
     * The tag is nullable, so callers must handle an untagged instance.
     */
    fun getTag(): String?
}
