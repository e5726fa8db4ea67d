/*
 * Region selection steps, declared in the order state, city, district.
 */
package com.nortevan.address

enum class SelectorStep {
    STATE,
    CITY,
    DISTRICT,
}
