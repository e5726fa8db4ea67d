/*
 * Holds one application's network settings, where any nullable field may be absent.
 */
package com.nortevan.debugconfig.db

data class DebugNetworkConfig(
    val applicationId: String,
    val isCustomNamespaceEnabled: Boolean?,
    val namespace: String?,
    val apiUrl: String?
)
