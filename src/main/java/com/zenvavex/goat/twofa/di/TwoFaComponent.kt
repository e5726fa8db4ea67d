/*
 * Dagger component for the two-factor screens, held in TwoFaScope. It builds on AppComponent and
 * TwoFaModule, hands out the country-picker and phone-number presenters, and injects the init and
 * code-input activities.
 */
package com.zenvavex.goat.twofa.di

import com.zenvavex.goat.twofa.ui.codeinput.CodeInputActivity
import com.zenvavex.goat.twofa.ui.countrypicker.CountryPickerPresenter
import com.zenvavex.goat.twofa.ui.init.InitActivity
import com.zenvavex.goat.twofa.ui.phonenumber.PhoneNumberPresenter
import com.zenvavex.goat.base.AppComponent
import dagger.Component

@TwoFaScope
@Component(
    dependencies = [AppComponent::class],
    modules = [TwoFaModule::class]
)
interface TwoFaComponent {

    /**
     * Dagger builds these presenters with their dependencies, although the method names say
     * component.
     */
    fun getCountryPickerComponent(): CountryPickerPresenter
    fun getPhoneNumberComponent(): PhoneNumberPresenter
    fun inject(activity: InitActivity)
    fun inject(activity: CodeInputActivity)

    /**
     * The AppComponent dependency has to be set before build(). If it is not, Dagger's generated
     * build fails.
     */
    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder

        fun build(): TwoFaComponent
    }
}
