package com.nortevan.config

/**
 * Read-only configuration contract. Most values are strings; configJ0 and configTValue are the
 * only Int members, and isConfigB1 and isConfigS are the only flags.
 */
interface AppConfig {
    val configB0Value: String

    val configB0: String

    val isConfigB1: Boolean

    val configC0: String

    val configD0: String

    val configGValue: String

    val configG: String

    val configH1: String

    val configI2: String

    val configI: String

    val configJ0: Int

    val configK0: String

    val configK0Value: String

    val configK1: String

    val configL0: String

    val configL1: String

    val configM: String

    val configM0: String

    val configN1: String

    val configN0: String

    val configO0: String

    val configP0: String

    val configP: String

    val configQ0: String

    val configQ0Value: String

    val configQ: String

    val configR2: String

    val configR: String

    val configS: String

    val isConfigS: Boolean

    val configTValue: Int

    val configT: String

    val configT0: String

    val configT0Value: String

    val configV1: String

    val configW: String

    val configW0: String
}
