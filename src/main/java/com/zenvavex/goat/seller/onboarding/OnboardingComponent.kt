/*
 * Declares the onboarding dependency graph: each accessor hands out a presenter or screen for one
 * onboarding step, and the Factory builds the graph from the application's appConfig plus a
 * user-repository component taken from AppHost. Screens call create with any Context and then pull
 * their presenter from the returned component. Each create call builds a new component.
 */
package com.zenvavex.goat.seller.onboarding

import android.content.Context
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.seller.onboarding.ui.OnboardingPresenter
import com.zenvavex.goat.seller.onboarding.ui.SellerOnBoardingPresenter
import com.zenvavex.goat.seller.onboarding.ui.address.manual.CountryHolder
import com.zenvavex.goat.seller.onboarding.ui.address.manual.ManualInputPresenterHost
import com.zenvavex.goat.seller.onboarding.ui.address.map.AddressMapModule
import com.zenvavex.goat.seller.onboarding.ui.address.map.PresenterProvider
import com.zenvavex.goat.seller.onboarding.ui.address.search.address.AddressSearchPresenter
import com.zenvavex.goat.seller.onboarding.ui.address.search.country.CountrySearchPresenter
import com.zenvavex.goat.seller.onboarding.ui.info.PersonalInfoPresenter
import com.zenvavex.goat.seller.onboarding.ui.seller101.Seller101Presenter
import com.zenvavex.goat.seller.onboarding.ui.submit.SubmitScreen
import com.zenvavex.goat.user.repo.android.toUserRepoComponent

interface OnboardingComponent {
  fun info(): PersonalInfoPresenter
  fun seller101(): Seller101Presenter
  fun addressSearch(): AddressSearchPresenter
  fun submit(): SubmitScreen
  fun countrySearch(): CountrySearchPresenter
  /**
   * manualAddress and mapAddress take a CountryHolder or AddressMapModule from the caller, so
   * those presenters are built with input the caller supplies.
   */
  fun manualAddress(module: CountryHolder): ManualInputPresenterHost
  fun mapAddress(module: AddressMapModule): PresenterProvider
  fun personalInfo(): OnboardingPresenter
  fun completed(): SellerOnBoardingPresenter

  companion object Factory {

    fun create(context: Context): OnboardingComponent {
      // The application context must be a GoatApplication, otherwise this cast throws
      // ClassCastException.
      val app = context.applicationContext as GoatApplication
      val userRepoComponent =
        AppHost.getComponent().toUserRepoComponent()

      // Both dependencies are set before build(), which fails if a required one is missing.
      return DaggerOnboardingComponent.builder()
        .setBaseComponent(app.appConfig)
        .setUserRepository(userRepoComponent)
        .build()
    }
  }
}
