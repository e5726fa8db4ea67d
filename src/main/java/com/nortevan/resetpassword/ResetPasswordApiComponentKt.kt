/*
 * Gives ApiConfig a lazily built, process-wide ResetPasswordComponent, using double-checked
 * locking on the volatile companion field.
 */
package com.nortevan.resetpassword

import com.zenvavex.goat.api2.ApiConfig

/**
 * Thread-safe instantiation of [ResetPasswordComponent]
 * */
val ApiConfig.resetPasswordApiComponent: ResetPasswordComponent
  get() {
    return ResetPasswordComponent.component
        ?: synchronized(ResetPasswordComponent::class) {
          // Checked again inside the lock, so a thread that lost the race reuses the stored
          // instance instead of building a second one.
          ResetPasswordComponent.component
              ?: DaggerResetPasswordComponent.factory().create(this).also {
                ResetPasswordComponent.component = it
              }
        }
  }
