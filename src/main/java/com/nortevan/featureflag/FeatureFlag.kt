/*
 * Describes one flag: its request key, response key, optional forced value and minimum app
 * version.
 */
package com.nortevan.featureflag

interface FeatureFlag {

    val responseName: String
    val forcedValue: Boolean?
    val minimumVersion: String?
    val flipperKeyName: String?
}
