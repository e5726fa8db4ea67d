/*
 * Holds optional minimum app versions, a general one and one for China.
 */
package com.nortevan.config

data class AndroidMobileConfig(
    val minimumAppVersion: String?,
    val minimumAppVersionChina: String?,
)
