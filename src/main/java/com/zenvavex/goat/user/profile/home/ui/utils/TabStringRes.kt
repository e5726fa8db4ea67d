/*
 * Maps each ProfileSection to the string resource id of its tab label. The when has no else
 * branch, so a newly added section needs its own mapping before this compiles.
 */
package com.zenvavex.goat.user.profile.home.ui.utils

import com.zenvavex.goat.user.profile.home.presentation.ProfileSection
import com.zenvavex.goat.user.profile.home.ui.ProfileStringIds

fun ProfileSection.stringRes(): Int {
    return when (this) {
        ProfileSection.WANTS -> ProfileStringIds.wants
        ProfileSection.OWNS -> ProfileStringIds.owns
        ProfileSection.OFFERS -> ProfileStringIds.offers
        ProfileSection.STORAGE -> ProfileStringIds.storage
        ProfileSection.CREDITS -> ProfileStringIds.credits
        ProfileSection.ORDERS -> ProfileStringIds.orders
        ProfileSection.INSPIRATION -> ProfileStringIds.inspiration
    }
}
