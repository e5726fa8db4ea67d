/*
 * Declares a Dagger component that builds the sign-in presenter from two bound instances, the
 * navigator and the optional origin location, plus nine dependency components. The companion's
 * createComponent takes the app-wide AppComponent from AppHost and derives each dependency from
 * it, except shared preferences, which comes from SharedPrefsComponentProvider.component. It then
 * hands them all to the builder's build. Callers use createComponent and then createPresenter on
 * the result.
 */
package com.zenvavex.goat.credentials.signin

import com.zenvavex.goat.api2.ApiConfig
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
import com.nortevan.consumerSegment.ConsumerSegmentProvider
import com.nortevan.consumerSegment.consumerSegmentComponent
import com.nortevan.featureflag.FeatureFlagComponent
import com.nortevan.navigation.NavigationLocation
import com.nortevan.signin.SignInNavigator
import com.nortevan.signin.SignInPresenter
import com.nortevan.sms.verification.SMSVerificationApiComponent
import com.nortevan.sms.verification.smsVerificationApiComponent
import dagger.BindsInstance
import dagger.Component

/**
 * Manages all dependencies for SignInActivity.
 */
@Component(dependencies = [
    UserRepoComponent::class,
    FeatureFlagComponent::class,
    ConsumerSegmentProvider::class,
    SharedPrefsComponentProvider::class,
    AndroidDependencies::class,
    ApiConfig::class,
    PromoCodeRepositoryProvider::class,
    RegionDependencies::class,
    SMSVerificationApiComponent::class])
interface SignInComponent {
    /* Obtain the presenter */
    fun createPresenter(): SignInPresenter
    /**
     * The companion is named Factory, so callers can reach it as SignInComponent.createComponent
     * or SignInComponent.Factory.createComponent.
     */
    companion object Factory {
        /**
         * Creates the full SignInComponent
         */
        fun createComponent(coordinator: SignInNavigator, fromLocation: NavigationLocation?) : SignInComponent {
            val appComponent: AppComponent = AppHost.getComponent()
            // Arguments are named, so their order here may differ from build's declaration order;
            // promo code and regional settings are swapped. The app component itself fills the
            // feature-flag, Android and network slots, so AppComponent must implement
            // FeatureFlagComponent, AndroidDependencies and ApiConfig.
            return SignInComponentFactory.builder().build(
                coordinator = coordinator,
                fromLocation = fromLocation,
                userRepoComponent = appComponent.toUserRepoComponent(),
                featureFlagComponent = appComponent,
                consumerSegmentComponent = appComponent.consumerSegmentComponent,
                sharedPreferencesRepositoryComponent = SharedPrefsComponentProvider.component,
                androidComponent = appComponent,
                goatNetworkComponent = appComponent,
                regionalSettingsRepoComponent = appComponent.regionalSettingsRepo(),
                promocodeRepoComponent = appComponent.promocodeRepoComponent(),
                smsVerificationApiComponent = appComponent.smsVerificationApiComponent
            )
        }
    }

    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance coordinator: SignInNavigator,
            @BindsInstance fromLocation: NavigationLocation?,
            userRepoComponent: UserRepoComponent,
            featureFlagComponent: FeatureFlagComponent,
            consumerSegmentComponent: ConsumerSegmentProvider,
            sharedPreferencesRepositoryComponent: SharedPrefsComponentProvider,
            androidComponent: AndroidDependencies,
            goatNetworkComponent: ApiConfig,
            promocodeRepoComponent: PromoCodeRepositoryProvider,
            regionalSettingsRepoComponent: RegionDependencies,
            smsVerificationApiComponent: SMSVerificationApiComponent
        ): SignInComponent
    }
}
