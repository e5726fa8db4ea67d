package com.nortevan.spaces

import com.nortevan.producttemplate.Gender
import com.nortevan.user.User
import com.nortevan.user.UserSizePreferences

fun com.zenvavex.goat.user.models.User.toUser(): User =
  User(
    slug = slug,
    name = name,
    email = email,
    username = username,
    phone = phone,
    phoneVerified = isPhoneVerified,
    s3Key = imageUrl,
    twoFactorAuthenticated = isTwoFactorAuthenticated,
    size =
      UserSizePreferences(
        gender =
          Gender.values().firstOrNull { it.name.lowercase() == this.sizeGender.lowercase() }
            ?: Gender.NONE,
        brand = sizeBrand ?: "",
        unit = sizeUnit ?: "",
        multiplier = size ?: 0f,
      ),
    creditCents = creditCents,
  )
