/*
 * Hosts the spaces builder screen in Compose. It reads a target space id from its intent and the
 * cached user, then shows a text if no user is cached. Otherwise it builds the spaces DI component
 * and a route model that checks onboarding through shared preferences. When a space is submitted,
 * it opens a deep link for that space and finishes. `createIntent` is the matching way to start it
 * with those extras.
 */
package com.nortevan.spaces

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.sharing.activity.SharingActivity
import goat.spaces.SpaceSubmittedAction
import goat.spaces.SpacesComponent
import goat.spaces.SpacesGroupOnboardingCompleted
import goat.spaces.SpacesRoute
import goat.spaces.SpacesRouteModel
import kotlinx.coroutines.launch

internal class SpacesActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when there is no intent or the extra is absent; passed as is to the route.
        val targetSpaceId = intent?.getStringExtra(SPACE_ID_KEY)
        intent?.getBooleanExtra(OPEN_FROM_PROFILE_KEY, false)
        // Read once, before composition; a null user means nothing below this branch is created.
        val user = AppHost.getComponent().toUserRepoComponent().getUserCache().read()

        setContent {
            if (user == null) {
                Text(text = "Not logged in", color = Color.White)
            } else {
                val appComponent = AppHost.getComponent()
                val mainDispatcher = appComponent.dispatcherProvider.mainDispatcher
                // Built from the app-wide component plus the shared-preferences component; the
                // repository it exposes backs the onboarding check.
                val component = SpacesViewModelComponent
                    .factory()
                    .create(appComponent, SharedPrefsComponentProvider.component)
                val coroutineScope = rememberCoroutineScope()
                val sharedPreferencesRepository = component.sharedPreferencesRepository
                // Adapts the repository lookup to the route's interface: a group counts as
                // onboarded when its id is in the builder onboarding map.
                val groupOnboardingChecker = object : SpacesGroupOnboardingCompleted {
                    override fun invoke(groupId: String): Boolean {
                        return sharedPreferencesRepository.isInSpacesBuilderOnboardingMap(groupId)
                    }
                }
                // The factory's initializer runs only when the activity's ViewModelStore has no
                // SpacesRouteModel yet; otherwise the existing instance is returned.
                val spacesModel: SpacesRouteModel = viewModel(
                    factory =
                        viewModelFactory {
                            initializer {
                                (component as SpacesComponent).spacesRouteModelFactory().create(
                                    onGroupOnboardingCompleted = groupOnboardingChecker,
                                    spaceSubmittedAction = object : SpaceSubmittedAction {
                                        override fun invoke(spaceId: String) {
                                            // Runs the navigation on the main dispatcher, whatever
                                            // thread invokes the action.
                                            coroutineScope.launch(mainDispatcher) {
                                                // With spaceId "42", this becomes
                                                // "<scheme>://user/spaces/42", where the scheme
                                                // comes from the string resource.
                                                val uri = Uri.parse(
                                                    "${getString(R.string.scheme)}://user/spaces/$spaceId",
                                                )
                                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                                // Public constant, so the activity that receives the
                                                // link can tell that it came from the builder.
                                                intent.putExtra(FROM_BUILDER_EXTRA, true)
                                                startActivity(intent)
                                                // Finished after starting the link, so the builder
                                                // does not stay under the opened space.
                                                finish()
                                            }
                                        }
                                    },
                                )
                            }
                        },
                )
                // Exiting and continuing to profile both just close this activity; sharing opens
                // SharingActivity for the given space id.
                SpacesRoute(
                    routeModel = spacesModel,
                    targetSpaceId = targetSpaceId,
                    exitSpaces = { finish() },
                    continueToProfile = { finish() },
                    showShareDialog = { spaceId ->
                        startActivity(SharingActivity.createIntent(baseContext, spaceId))
                    },
                )
            }
        }
    }

    companion object {
        private const val SPACE_ID_KEY = "com.nortevan.spaces.builder.space_id"
        private const val OPEN_FROM_PROFILE_KEY = "com.nortevan.spaces.builder.opened_from_profile"
        const val FROM_BUILDER_EXTRA = "is_from_builder"

        /**
         * Both extras may be null: getStringExtra then yields null, and getBooleanExtra falls back
         * to false.
         */
        fun createIntent(context: Context, spaceId: String?, isFromProfile: Boolean?): Intent {
            return Intent(context, SpacesActivity::class.java).apply {
                putExtra(SPACE_ID_KEY, spaceId)
                putExtra(OPEN_FROM_PROFILE_KEY, isFromProfile)
            }
        }
    }
}
