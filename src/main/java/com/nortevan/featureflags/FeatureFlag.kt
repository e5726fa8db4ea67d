package com.nortevan.featureflags

/**
 * A remote flag: flipperKeyName is requested, responseName is read back, and the flag applies
 * from minimumVersion on.
 */
interface FeatureFlag {
    val flipperKeyName: String
    val responseName: String?
    val minimumVersion: String
}
