/*
 * Builds the interactive video presenter through a Dagger component. The companion create reads
 * the app host component and hands it, with its repo component, to ConductorComponent's factory
 * alongside the caller's coordinator, video, id, cache directory path and screen setup;
 * createPresenter is then called on the returned object.
 */
package com.nortevan.interactivevideo.conductor

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.interactivevideo.models.InteractiveVideoScreenSetup
import com.nortevan.interactivevideo.models.Video
import com.nortevan.interactivevideo.presentation.InteractiveVideoPresenter
import com.nortevan.interactivevideo.presentation.InteractiveVideoView2
import com.nortevan.interactivevideo.repo.android.RepoComponent
import com.nortevan.interactivevideo.repo.android.interactiveVideoRepoComponent
import dagger.BindsInstance

internal interface InteractiveVideoFactory {
  /**
   * Each argument is bound into the graph as given, so video may be null and videoId is bound
   * separately from it.
   */
  interface ComponentFactory {
    fun create(
      @BindsInstance interactiveVideoRepoComponent: RepoComponent,
      @BindsInstance analyticsComponent: AnalyticsProvider,
      @BindsInstance dispatchersComponent: DispatcherProviderHolder,
      @BindsInstance coordinator: InteractiveVideoView2,
      @BindsInstance video: Video?,
      @BindsInstance videoId: Int,
      @BindsInstance cacheDirectoryPath: String,
      @BindsInstance screenSetup: InteractiveVideoScreenSetup
    ): InteractiveVideoFactory
  }

  fun createPresenter(): InteractiveVideoPresenter

  companion object {
    fun create(
      coordinator: InteractiveVideoView2,
      video: Video?,
      videoId: Int,
      cacheDirectoryPath: String,
      screenSetup: InteractiveVideoScreenSetup
    ): InteractiveVideoFactory {
      // The same host object is passed as both analytics and dispatcher provider, so it must
      // implement both types.
      val appHost = AppHost.getComponent()

      return ConductorComponent
        .factory()
        .create(
          appHost.interactiveVideoRepoComponent(),
          appHost,
          appHost,
          coordinator,
          video,
          videoId,
          cacheDirectoryPath,
          screenSetup
        )
    }
  }
}
