/*
 * Declares app configuration as read-only interface properties, with no values or defaults here,
 * so every reader gets whatever the implementing object supplies.
 */
package com.nortevan.config

/**
 * Read-only configuration contract. Most values are strings; buildNumber and configTValue are the
 * only Int members, and isWebDebuggingEnabled and isConfigEnabled are the only flags.
 */
interface AppConfig {
    val configValue: String

    val config: String

    val isWebDebuggingEnabled: Boolean

    val baseUrl: String

    val appLinkUrl: String

    val algoliaApplicationId: String

    val configG: String

    val algoliaSearchApiKey: String

    val zendeskWebFormUrl: String

    val communitySpacesUrl: String

    val buildNumber: Int

    val aliasDeeplinkScheme: String

    val aliasPackageName: String

    val configString: String

    val versionName: String

    val cfClientId: String

    val cfClientSecret: String

    /**
     * A plain String rather than an AppFlavor, so nothing in this contract limits it to the enum's
     * three values.
     */
    val buildFlavor: String

    val configKey: String

    val name: String

    val branchLinkDomain: String

    val branchLinkKey: String

    val region: String

    val payPalClientId: String

    val payPalBaseUrl: String

    val shareLinkBase: String

    val shareLinkConfig: String

    val stripePublishableKey: String

    val constructorEnvironment: String

    val isConfigEnabled: Boolean

    val configTValue: Int

    val constructorApiKey: String

    val configT0: String

    val configT0Value: String

    val configV1: String

    val configW: String

    val configW0: String
}
