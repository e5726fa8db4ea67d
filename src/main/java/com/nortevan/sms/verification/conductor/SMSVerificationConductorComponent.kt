/*
 * Dagger component that builds one SmsVerificationViewModel per screen from that screen's values
 * and the app graph. create() gets the app component from AppHost and derives the SMS API
 * component from it. It passes both, along with the screen inputs, to the generated factory. The
 * bound instances and the two dependency components then supply whatever the view model needs.
 */
package com.nortevan.sms.verification.conductor

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.sms.verification.SMSVerificationApiComponent
import com.nortevan.sms.verification.SMSVerificationCoordinator
import com.nortevan.sms.verification.SmsVerificationViewModel
import com.nortevan.sms.verification.smsVerificationApiComponent
import dagger.BindsInstance
import dagger.Component

/**
 * Creates a [SmsVerificationViewModel]
 */
@Component(dependencies = [SMSVerificationApiComponent::class, AppComponent::class])
interface SMSVerificationConductorComponent {
    fun getPresenter(): SmsVerificationViewModel

    companion object {
        /**
         * Creates the component via [DaggerSMSVerificationConductorComponent]
         */
        fun create(
                coordinator: SMSVerificationCoordinator,
                phoneNumber: String,
                countryCode: String,
                isFromSignUp: Boolean,
        ): SMSVerificationConductorComponent {
            val goatComponent = AppHost.getComponent()
            // Arguments follow the factory's parameter order. The first four become bound
            // instances, and the last two fill the dependencies declared on @Component.
            return DaggerSMSVerificationConductorComponent.builder().create(
                coordinator,
                phoneNumber,
                countryCode,
                isFromSignUp,
                goatComponent.smsVerificationApiComponent,
                goatComponent
            )
        }
    }

    @Component.Factory
    interface SMSVerificationConductorComponentFactory {
        fun create(
                @BindsInstance coordinator: SMSVerificationCoordinator,
                @BindsInstance phoneNumber: String,
                @BindsInstance countryCode: String,
                @BindsInstance isFromSignUp: Boolean,
                smsVerificationApiComponent: SMSVerificationApiComponent,
                goatComponent: AppComponent
        ): SMSVerificationConductorComponent
    }
}
