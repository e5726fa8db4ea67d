/*
 * Names the three collection kinds; sort options are chosen per kind.
 */
package com.nortevan.profile.usercollections

enum class UserCollectionType {
    WANTS,
    OFFERS,
    OWNS,
}
