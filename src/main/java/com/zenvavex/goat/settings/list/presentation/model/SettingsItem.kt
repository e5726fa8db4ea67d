/*
 * Settings row value with an optional subtitle and a required tag, compared by value so that two
 * items with equal subtitle and tag count as the same row.
 */
package com.zenvavex.goat.settings.list.presentation.model

class SettingsItem(val subtitle: String?, val tag: String) {

    constructor(tag: String) : this(null, tag)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SettingsItem

        if (subtitle != other.subtitle) return false
        if (tag != other.tag) return false

        return true
    }

    /**
     * Combines the fields as 31 * subtitleHash + tagHash, where a null subtitle counts as 0, so an
     * item without a subtitle hashes to exactly its tag's hash.
     */
    override fun hashCode(): Int {
        var result = subtitle?.hashCode() ?: 0
        result = 31 * result + tag.hashCode()
        return result
    }

    companion object
}
