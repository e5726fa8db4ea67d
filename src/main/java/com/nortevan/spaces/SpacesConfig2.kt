/*
 * Pass-through helpers that return each given base URL or token unchanged.
 */
package com.nortevan.spaces

object SpacesConfig2 {
    fun provideBaseUrl(goatBaseUrl: String): String {
        return goatBaseUrl
    }

    fun provideConstructorToken(goatConstructorToken: String): String {
        return goatConstructorToken
    }

    fun provideConstructorBaseUrl(goatConstructorBaseUrl: String): String {
        return goatConstructorBaseUrl
    }
}
