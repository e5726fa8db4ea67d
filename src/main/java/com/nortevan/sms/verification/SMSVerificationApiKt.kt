package com.nortevan.sms.verification

import com.zenvavex.goat.api2.ApiConfig

// Creates the shared component once, guarded by double-checked locking
val ApiConfig.smsVerificationApiComponent: SMSVerificationApiComponent
    get() {
        // The first check skips the lock once the instance exists. Only the first caller's
        // ApiConfig builds the component, and later receivers are ignored.
        if (SMSVerificationApiComponent.instance == null) {
            synchronized(SMSVerificationApiComponent::class) {
                // Rechecking inside the lock stops two threads that both passed the first check
                // from each building a component.
                if (SMSVerificationApiComponent.instance == null) {
                    SMSVerificationApiComponent.instance = DaggerSMSVerificationComponent.factory().create(this)
                }
            }
        }
        return SMSVerificationApiComponent.instance!!
    }
