/*
 * Connects a route model to the Spaces builder screen. It copies the target space id into the
 * model, reads the model's state and passes both to SpacesBuilderScreen with callbacks that
 * forward to the model. The share and done actions run in a coroutine tied to this composable's
 * place in the composition. Each waits for the snapshot job to finish before it notifies the model
 * and navigates.
 */
package goat.spaces

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import goat.spaces.builder.SpacesBuilderScreen
import kotlinx.coroutines.launch

@Composable
fun SpacesRoute(
    routeModel: SpacesRouteModel,
    targetSpaceId: String?,
    debugOn: Boolean = false,
    exitSpaces: () -> Unit,
    continueToProfile: () -> Unit,
    showShareDialog: (String) -> Unit
) {
    // Keyed on targetSpaceId, so the assignment runs after the first composition and again
    // whenever the id changes, not during composition itself.
    LaunchedEffect(targetSpaceId, block = {
        routeModel.targetSpaceId = targetSpaceId
    })

    val appContext = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // checkNotNull throws IllegalStateException when no ViewModelStoreOwner is provided in the
    // composition.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current)
    val savedStateRegistryOwner = LocalSavedStateRegistryOwner.current
    // Coroutines launched from this scope are cancelled when SpacesRoute leaves the composition.
    val rememberedSupervisorScope = rememberCoroutineScope()

    val builderIntroState = routeModel.builderIntroState
    val notificationState = routeModel.notificationState
    val spacesState = routeModel.spacesState
    val errorState = routeModel.errorState
    // isLoading() is called again on each recomposition of this function.
    val loading = routeModel.isLoading()
    val showIntro = !routeModel.onboarded

    SpacesBuilderScreen(
        builderIntroState,
        notificationState,
        spacesState,
        errorState,
        loading,
        showIntro,
        debugOn,
        { rememberedSupervisorScope.launch { exitSpaces() } },
        continueToProfile,
        routeModel::readyForSpaces,
        { sid -> routeModel.uploadSpace(sid) },
        { id, updater -> routeModel.updateItem(id, updater) },
        routeModel::beginItemDrag,
        routeModel::beginProductDrag,
        routeModel::removeItem,
        routeModel::selectBackground,
        routeModel::toggleSound,
        {
            // The snapshot is started here without waiting for its job to complete.
            routeModel.takeSnapshot(appContext, lifecycleOwner, viewModelStoreOwner, savedStateRegistryOwner)
        },
        { spaceId ->
            // Snapshot must finish before the share dialog is shown
            rememberedSupervisorScope.launch {
                // join suspends until the snapshot job completes, so shareClicked and the dialog
                // see the finished snapshot.
                routeModel
                    .takeSnapshot(appContext, lifecycleOwner, viewModelStoreOwner, savedStateRegistryOwner)
                    .join()
                routeModel.shareClicked()
                showShareDialog(spaceId)
            }
        },
        {
            rememberedSupervisorScope.launch {
                routeModel
                    .takeSnapshot(appContext, lifecycleOwner, viewModelStoreOwner, savedStateRegistryOwner)
                    .join()
                // Same order as sharing: the model hears of the done click, and navigation
                // happens, only after the snapshot job ends.
                routeModel.doneClicked()
                continueToProfile()
            }
        },
        routeModel::productAddedToSpace
    )
}
