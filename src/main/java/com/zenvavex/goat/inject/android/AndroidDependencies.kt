/*
 * Exposes Android platform objects to dependents: the context, its resources, shared preferences
 * and a OneTrust headless consent SDK instance.
 */
package com.zenvavex.goat.inject.android

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

interface AndroidDependencies {
    val context: Context
    val resources: Resources
    val preferences: SharedPreferences
    val oneTrustSdk: OTPublishersHeadlessSDK
}
