/*
 * Builds the dependency graph for the recording screen and exposes its presenter. The companion's
 * create is the single entry point. It takes the runtime inputs (coordinator, camera flag, game)
 * from the caller and fetches the application component. That component fills the Android,
 * dispatcher and network roles and also supplies the social game component. Nothing is cached
 * here, so each call yields a new component and presenter.
 */
package com.nortevan.contest.socialgame.recording

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.contest.socialgame.SocialGame
import com.nortevan.contest.socialgame.SocialGameComponent2
import com.nortevan.contest.socialgame.getSocialGameComponent
import com.nortevan.dispatchers.DispatcherProviderHolder

internal interface RecordingComponent {
    val presenter: SocialGameRecordingPresenter

    /**
     * The builder receives the runtime values and every dependency component in one call, so none
     * can be left unset.
     */
    interface RecordingComponentBuilder {
        fun build(
            coordinator: RecordingCoordinator,
            cameraPermissionGranted: Boolean,
            game: SocialGame,
            androidComponent: AndroidDependencies,
            dispatchersComponent: DispatcherProviderHolder,
            goatNetworkComponent: ApiConfig,
            socialGameApiComponent: SocialGameComponent2
        ): RecordingComponent
    }

    companion object {
        fun create(coordinator: RecordingCoordinator, cameraPermissionGranted: Boolean, game: SocialGame): RecordingComponent {
            // The application component provides the Android, dispatcher and network dependencies
            val appComponent = AppHost.getComponent()
            // The same appComponent object is passed for three parameters because it implements
            // all three dependency types.
            return SocialGameRecordingComponent.builder()
                .build(
                    coordinator = coordinator,
                    cameraPermissionGranted = cameraPermissionGranted,
                    game = game,
                    androidComponent = appComponent,
                    dispatchersComponent = appComponent,
                    goatNetworkComponent = appComponent,
                    socialGameApiComponent = appComponent.getSocialGameComponent()
                )
        }
    }
}
