/*
 * Adds an ApiConfig extension that lazily builds the SMS verification component from that config
 * and stores it in one static slot.
 */
package com.nortevan.sms.verification

import com.zenvavex.goat.api2.ApiConfig

// Creates the shared component once, guarded by double-checked locking
val ApiConfig.smsVerificationApiComponent: SMSVerificationApiComponent
    get() {
        if (SMSVerificationApiComponent.component == null) {
            synchronized(SMSVerificationApiComponent::class) {
                if (SMSVerificationApiComponent.component == null) {
                    SMSVerificationApiComponent.component = DaggerSMSVerificationComponent.builder().create(this)
                }
            }
        }
        // Later calls return this first instance, whichever config they are made on.
        return SMSVerificationApiComponent.component!!
    }
