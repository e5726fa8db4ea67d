/*
 * Hosts the Spaces screen in Compose by reading the target space ID from the launching intent,
 * getting the SpacesComponent from the application, and building a SpacesRouteModel through its
 * factory. The model's login flow gates the UI: nothing is drawn until it emits, a plain message
 * appears when logged out, and SpacesRoute appears otherwise. Onboarding completion is looked up
 * in a map remembered by the composition and handed to the model as a callback.
 */
package goat.spaces

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.nortevan.inject.ComponentHolder

/**
 * The top-level activity for Spaces.
 *
 * Supports the intent format created by [getIntent].
 */
public class SpacesActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the intent or the extra is absent, and passed on as targetSpaceId.
        val spaceId = intent?.getStringExtra(EXTRA_SPACE_ID)

        // This unchecked cast throws ClassCastException if the application does not implement
        // ComponentHolder.
        val provided = (applicationContext as ComponentHolder).component
        // A safe cast, so a component of the wrong type fails with a descriptive error instead.
        val component = provided as? SpacesComponent
            ?: error("Component \$${provided.javaClass.name} not instance of ${SpacesComponent::class.java.name}")

        setContent {
            // Survives recomposition but not activity recreation, and any ID not in the map reads
            // as false.
            val onboardingCompletedIds = remember { mutableStateMapOf<String, Boolean>() }

            // The factory runs only when the owner's ViewModelStore has no SpacesRouteModel yet,
            // so later compositions reuse that model.
            val model = viewModel<SpacesRouteModel>(factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked because modelClass is ignored and a SpacesRouteModel
                    // is always returned.
                    @Suppress("UNCHECKED_CAST")
                    return component.spacesRouteModelFactory().create(
                        onGroupOnboardingCompleted = { id -> onboardingCompletedIds[id] ?: false },
                        spaceSubmittedAction = {}
                    ) as T
                }
            })

            // Starting from null, this returns without drawing until the flow emits, then
            // recomposes.
            val isLoggedIn = model.isLoggedIn.collectAsState(null).value ?: return@setContent

            if (!isLoggedIn) {
                Text("Not logged in", color = Color.White)
            } else {
                // Only exitSpaces does anything, finishing the activity, while the other callbacks
                // do nothing.
                SpacesRoute(
                    routeModel = model,
                    targetSpaceId = spaceId,
                    exitSpaces = ::finish,
                    continueToProfile = {},
                    showShareDialog = {},
                )
            }
        }
    }

    public companion object {
        /**
         * This same key is written by getIntent and read in onCreate.
         */
        public const val EXTRA_SPACE_ID: String = "com.nortevan.spaces.builder.space_id"
        public const val EXTRA_OPENED_FROM_PROFILE: String = "com.nortevan.spaces.builder.opened_from_profile"

        /**
         * Creates an intent which starts [SpacesActivity] and
         * shares the provided [spaceId].
         */
        public fun getIntent(
            context: Context,
            spaceId: String?,
            isFromProfile: Boolean? = false
        ): Intent =
            Intent(
                context,
                SpacesActivity::class.java
            ).putExtra(
                EXTRA_SPACE_ID,
                spaceId
            ).putExtra(
                EXTRA_OPENED_FROM_PROFILE,
                isFromProfile
            )
    }
}
