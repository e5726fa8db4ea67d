/*
 * Reads a deep-link back-navigation flag from a Bundle.
 */
@file:JvmName("BundleExtensionsKt")

package com.zenvavex.goat.android.extensions

import android.os.Bundle

/**
 * True only if the boolean is set and the string equals "true".
 */
fun Bundle.shouldBackPressRestartMainFlow() = getBoolean(
        "is_deep_link_flag",
        false
) && "true" == getString("SHOULD_BACK_PRESS_RESTART_MAIN_FLOW")
