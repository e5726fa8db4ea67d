/*
 * Maps the injected library's user model to the app User, copying fields across and building size
 * preferences with defaults.
 */
package com.nortevan.spaces

import com.nortevan.producttemplate.Gender
import com.nortevan.user.User
import com.nortevan.user.UserSizePreferences

/**
 * Gender matches by enum name ignoring case and falls back to NONE; null brand and unit become
 * empty and null size becomes 0.
 */
fun com.zenvavex.goat.user.models.User.toUser(): User =
  User(
    slug = slug,
    name = name,
    email = email,
    username = username,
    phoneNumber = phone,
    isPhoneVerified = isPhoneVerified,
    profileImageUrl = imageUrl,
    isTwoFactorAuthenticated = isTwoFactorAuthenticated,
    sizePreferences =
      UserSizePreferences(
        gender =
          Gender.values().firstOrNull { it.name.lowercase() == this.sizeGender.lowercase() }
            ?: Gender.NONE,
        brand = sizeBrand ?: "",
        unit = sizeUnit ?: "",
        size = size ?: 0f,
      ),
    creditCents = creditCents,
  )
