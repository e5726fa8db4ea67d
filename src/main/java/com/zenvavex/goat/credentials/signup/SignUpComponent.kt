/*
 * A Dagger component whose single product is the sign-up SignUpViewModel. The companion create
 * takes the app-wide AppComponent from AppHost and supplies it, or components derived from it, as
 * each declared dependency. The navigator and the optional origin location are bound as instances.
 * Callers go through create and then call createPresenter, and DaggerSignUpComponent is the class
 * Dagger generates from this interface.
 */
package com.zenvavex.goat.credentials.signup

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.countries.repo.CountryRepositoryProvider
import com.zenvavex.goat.cookie.persistor.CookieJarProvider
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider
import com.zenvavex.goat.promocode.repo.android.promocodeRepoComponent
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.config.AppConfig
import com.nortevan.featureflag.FeatureFlagComponent
import com.nortevan.navigation.NavigationLocation
import com.nortevan.signup.SignUpNavigator
import com.nortevan.signup.SignUpViewModel
import com.nortevan.sms.verification.SMSVerificationApiComponent
import com.nortevan.sms.verification.smsVerificationApiComponent
import dagger.BindsInstance
import dagger.Component

/**
 * Every class listed here must arrive as a matching argument of ComponentBuilder.create, and
 * Dagger exposes their provision methods to this graph. Adding a dependency therefore needs a new
 * factory parameter and a new argument in the companion create call.
 */
@Component(
    dependencies = [
        FeatureFlagComponent::class,
        AndroidDependencies::class,
        SharedPrefsComponentProvider::class,
        CurrencyRepoProvider::class,
        AppConfig::class,
        ApiConfig::class,
        PromoCodeRepositoryProvider::class,
        CookieJarProvider::class,
        RegionDependencies::class,
        SMSVerificationApiComponent::class,
        UserRepoComponent::class,
        CountryRepositoryProvider::class
    ]
)
internal interface SignUpComponent {

    /**
     * SignUpControllerImpl calls this from inside its lazy presenter, so each controller requests
     * the view model once.
     */
    fun createPresenter(): SignUpViewModel

    companion object {

        // Builds the component from the app-wide component and the feature repositories it exposes.
        fun create(
            coordinator: SignUpNavigator,
            fromLocation: NavigationLocation?
        ): SignUpComponent {

            // Passing this one object as many dependencies only type-checks because AppComponent
            // implements FeatureFlagComponent, AndroidDependencies, CurrencyRepoProvider,
            // AppConfig, ApiConfig, CookieJarProvider and CountryRepositoryProvider. The other
            // dependencies come from extension helpers or SharedPrefsComponentProvider.
            val appComponent: AppComponent = AppHost.getComponent()

            // coordinator and fromLocation are passed by position and must stay first, matching
            // the factory's parameter order. A null fromLocation is accepted because that
            // parameter is nullable.
            return DaggerSignUpComponent.factory().create(
                coordinator,
                fromLocation,
                featureFlagComponent = appComponent,
                androidComponent = appComponent,
                sharedPreferencesRepositoryComponent = SharedPrefsComponentProvider.component,
                currenciesComponent = appComponent,
                configComponent = appComponent,
                goatNetworkComponent = appComponent,
                promocodeRepoComponent = appComponent.promocodeRepoComponent(),
                cookieComponent = appComponent,
                regionalSettingsRepoComponent = appComponent.regionalSettingsRepo(),
                smsVerificationApiComponent = appComponent.smsVerificationApiComponent,
                userRepoComponent = appComponent.toUserRepoComponent(),
                countriesComponent = appComponent
            )
        }
    }

    @Component.Factory
    interface ComponentBuilder {
        fun create(
            @BindsInstance coordinator: SignUpNavigator,
            @BindsInstance fromLocation: NavigationLocation?,
            featureFlagComponent: FeatureFlagComponent,
            androidComponent: AndroidDependencies,
            sharedPreferencesRepositoryComponent: SharedPrefsComponentProvider,
            currenciesComponent: CurrencyRepoProvider,
            configComponent: AppConfig,
            goatNetworkComponent: ApiConfig,
            promocodeRepoComponent: PromoCodeRepositoryProvider,
            cookieComponent: CookieJarProvider,
            regionalSettingsRepoComponent: RegionDependencies,
            smsVerificationApiComponent: SMSVerificationApiComponent,
            userRepoComponent: UserRepoComponent,
            countriesComponent: CountryRepositoryProvider
        ): SignUpComponent
    }
}
