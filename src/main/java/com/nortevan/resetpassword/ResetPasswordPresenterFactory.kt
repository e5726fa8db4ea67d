/*
 * Dagger component that builds a ResetPasswordPresenter from three inputs: the app-wide
 * AppComponent, the reset password API component and a bound coordinator instance. newPresenter
 * takes the AppComponent from AppHost and gets the API component from it through the cached
 * resetPasswordApiComponent extension, so every presenter shares one API component.
 */
package com.nortevan.resetpassword

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class, ResetPasswordComponent::class])
internal interface ResetPasswordPresenterFactory {

  /**
   * @return ResetPasswordPresenter
   * */
  fun createPresenter(): ResetPasswordPresenter

  companion object {

    /**
     * Create a new component providing a ResetPasswordPresenter
     * */
    fun newPresenter(resetPasswordCoordinator: ResetPasswordCoordinator): ResetPasswordPresenterFactory {
      val goatComponent = AppHost.getComponent()
      return DaggerResetPasswordPresenterComponent.builder()
          .build(resetPasswordCoordinator, goatComponent, goatComponent.resetPasswordApiComponent)
    }

  }

  @Component.Factory
  interface PresenterFactoryBuilder {

    /**
     * The coordinator is bound as an instance that the presenter can inject. The other two
     * arguments are component dependencies that supply the rest of the graph.
     */
    fun build(
      @BindsInstance resetPasswordCoordinator: ResetPasswordCoordinator,
      goatComponent: AppComponent,
      resetPasswordApiComponent: ResetPasswordComponent
    ): ResetPasswordPresenterFactory
  }
}
