/*
 * Wires up dependency injection for the spaces viewer. create takes the app-wide component,
 * derives the user-repo, spaces-API and shared-prefs providers from it, and passes them along with
 * the caller's callbacks, space id and builder flag to ViewerComponentFactory. The returned
 * component supplies the presenter and attaches to a controller.
 */
package com.nortevan.spaces.viewer

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.spaces.SpacesServiceProvider
import com.nortevan.spaces.spacesApiComponent

interface SpacesViewerComponent {
  companion object {
    fun create(
      coordinator: SpacesViewerCallbacks,
      spaceId: String,
      isFromBuilder: Boolean,
    ): SpacesViewerComponent {
      val goatComponent = AppHost.getComponent()
      // Arguments are passed by position, so their order must match the parameter order of the
      // factory's create.
      return ViewerComponentFactory.builder()
        .create(
          coordinator,
          spaceId,
          isFromBuilder,
          goatComponent,
          goatComponent.toUserRepoComponent(),
          goatComponent.spacesApiComponent(),
          SharedPrefsComponentProvider.component,
        )
    }
  }

  interface ViewerFactory {
    fun create(
      coordinator: SpacesViewerCallbacks,
      spaceId: String,
      isFromBuilder: Boolean,
      goatComponent: AppComponent,
      userRepoComponent: UserRepoComponent,
      spacesApiComponent: SpacesServiceProvider,
      sharedPreferencesRepositoryComponent: SharedPrefsComponentProvider,
    ): SpacesViewerComponent
  }

  fun getViewModel(): SpaceViewerPresenter

  fun attach(controller: SpacesViewerController)
}
