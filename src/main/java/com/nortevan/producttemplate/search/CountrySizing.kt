/*
 * Enumerates sizing codes such as UK, EU and US, plus UNIVERSAL and NONE.
 */
package com.nortevan.producttemplate.search

enum class CountrySizing {
    UK, EU, FR, JP, IT, US, UNIVERSAL, NONE
}
