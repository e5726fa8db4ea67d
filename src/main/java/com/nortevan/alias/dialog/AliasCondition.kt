/*
 * Classifies an alias's state, and only AVAILABLE and RESELLABLE_INSTALLED count as installed.
 */
package com.nortevan.alias.dialog

enum class AliasCondition {
    AVAILABLE,
    NOT_INSTALLED,
    RESELLABLE_INSTALLED,
    RESELLABLE_NOT_INSTALLED,
    NON_RESELLABLE;

    @get:JvmName("isAliasInstalled")
    val isAliasInstalled: Boolean
        get() = this == AVAILABLE || this == RESELLABLE_INSTALLED
}
