/*
 * Runs a space builder screen as a ViewModel holding Compose state. Construction starts a config
 * fetch through selectBucket; readyForSpaces then waits for that config and, once the layout size
 * is known, builds the SpacesState from a saved space or a fresh one. Drag, update, remove,
 * background and sound calls each replace spacesState with a modified copy. uploadSpace converts
 * the space into normalized SpaceInfo, saves and publishes it, then reloads the server copy.
 * Failures are recorded in errorState, and builderIntroState derives the intro screen from the
 * loading and saving flags.
 */
package goat.spaces

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import coil.ImageLoader
import com.nortevan.user.UserRepository
import goat.spaces.builder.BuilderIntroState
import goat.spaces.builder.ItemLayer
import goat.spaces.builder.ItemLayerMode
import goat.spaces.builder.ItemState
import goat.spaces.builder.SpaceState
import goat.spaces.builder.SpacesState
import goat.spaces.model.ProductData
import goat.spaces.model.ProductDataMapper
import goat.spaces.model.SpaceBackground
import goat.spaces.model.SpaceBackgroundInfo
import goat.spaces.model.SpaceInfo
import goat.spaces.model.SpaceItemInfo
import goat.spaces.model.SpaceProductDetails
import goat.spaces.model.SpaceTextDetails
import goat.spaces.model.SpacesRepository
import goat.spaces.ui.NotificationHostState
import goat.spaces.ui.renderComposable
import garvizo.logging.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class SpacesRouteModel(
  private val imageLoader: ImageLoader,
  private val userManager: UserRepository,
  private val spacesRepository: SpacesRepository,
  private val spacesConfigRepository: SpacesConfigRepository,
  private val analyticsLogger: Analytics,
  private val productDataMapper: ProductDataMapper,
  private val isGroupOnboarded: SpacesGroupOnboardingCompleted,
  private val spaceSubmittedAction: SpaceSubmittedAction
) : ViewModel() {
  /**
   * Builds the model from the two per-screen callbacks; the other constructor dependencies come
   * from whatever implements this.
   */
  interface Factory {
    fun create(
      onGroupOnboardingCompleted: SpacesGroupOnboardingCompleted,
      spaceSubmittedAction: SpaceSubmittedAction
    ): SpacesRouteModel
  }

  companion object {
    private const val SPACE_COUNT = 1

    /**
     * Wraps a Factory for ViewModelProvider, ignoring modelClass, so the cast only holds when this
     * model's class is requested.
     */
    fun factory(
      factory: Factory,
      onGroupOnboardingCompleted: SpacesGroupOnboardingCompleted,
      spaceSubmittedAction: SpaceSubmittedAction
    ): ViewModelProvider.Factory {
      return object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          @Suppress("UNCHECKED_CAST")
          return factory.create(onGroupOnboardingCompleted, spaceSubmittedAction) as T
        }
      }
    }
  }

  /**
   * Placeholder config with an empty groupId, which keeps isLoading() true until selectBucket
   * stores a real config.
   */
  var spacesConfig: SpacesConfig by mutableStateOf(
    SpacesConfig(
      groupId = "",
      emptyList(),
      null,
      null,
      50
    )
  )
    private set

  /**
   * A null id makes readyForSpaces build a new space; otherwise that space is fetched. It must be
   * set before readyForSpaces runs to take effect.
   */
  var targetSpaceId: String? by mutableStateOf(null)
  private var userSaidOkay: Boolean by mutableStateOf(true)
  var onboarded: Boolean by mutableStateOf(false)
    private set
  private var spaceSavingBeforeDone: Boolean by mutableStateOf(false)

  /**
   * Checks run in priority order, so an in-progress save before leaving hides every other state;
   * the Loaded callback sets userSaidOkay back to true.
   */
  val builderIntroState: BuilderIntroState by derivedStateOf {
    when {
      spaceSavingBeforeDone -> BuilderIntroState.SavingSpaceBeforeLeaving
      isLoading() -> BuilderIntroState.IsLoading
      !userSaidOkay -> BuilderIntroState.Loaded { userSaidOkay = true }
      !onboarded -> BuilderIntroState.Onboarding.First
      else -> BuilderIntroState.Finished
    }
  }

  /**
   * Set only when readyForSpaces builds a space with no serverId, and cleared once the tips are
   * shown, so they appear at most once per build.
   */
  private var canShowFirstItemNotification = false

  /**
   * Loading until readyForSpaces has finished, the state is marked loading, or no config with a
   * groupId has arrived yet.
   */
  fun isLoading(): Boolean {
    return !spacesReady || spacesState.isLoading || spacesConfig.groupId.isEmpty()
  }

  var spacesState: SpacesState by mutableStateOf(
    SpacesState(
      isLoading = true,
      space = null
    )
  )
    private set

  var spacesReady: Boolean by mutableStateOf(false)
    private set

  var spaceSize by mutableStateOf(IntSize.Zero)
    private set

  val isLoggedIn: Flow<Boolean> = userManager.user.map { it != null }

  var spaceDensity by mutableStateOf(Density(1f))
    private set

  val notificationState = NotificationHostState()

  var errorState by mutableStateOf(ErrorState())
    private set

  private var initJob: Job? = null

  init {
    // Fetch the initial SpaceConfig state.
    selectBucket("")
  }

  /**
   * saveSpace runs inside coroutineScope, which waits for its child, so the upload has finished by
   * the time it returns; the flag keeps builderIntroState on SavingSpaceBeforeLeaving for that
   * whole time.
   */
  suspend fun doneClicked() {
    spaceSavingBeforeDone = true
    val uploadJob = saveSpace()
    uploadJob.join()
    spaceSavingBeforeDone = false
  }

  /**
   * Log analytics whenever a new product is placed in the space
   */
  fun productAddedToSpace(itemState: ItemState) {
    // Does nothing when no space is built yet. A missing product slug is logged as an empty
    // string.
    val space = spacesState.space ?: return
    analyticsLogger.contestSpacesProductPlace(space.config.groupId, itemState.product?.slug ?: "")
    // The three tips are shown in order from one coroutine, and only when the space holds exactly
    // one item.
    if (space.items.size == 1 && canShowFirstItemNotification) {
      canShowFirstItemNotification = false
      viewModelScope.launch {
        notificationState.showNotification(
          "Move items freely throughout your Space\nPinch to scale your items"
        )
        notificationState.showNotification(
          "Edit your Spaces at any time\nChanges are automatically saved"
        )
        notificationState.showNotification(
          "Tap DONE at any time to navigate back to your profile"
        )
      }
    }
  }

  /**
   * Records the layout size and density, waits for the config if needed, and then builds the space
   * state. spacesReady is set last, so isLoading() stays true throughout.
   */
  fun readyForSpaces(width: Int, height: Int, density: Density) {
    Logger.d(">> readyForSpaces($width, $height, $density)")
    viewModelScope.launch {
      // A fresh space, holding the configured mask item if there is one
      fun newSpace(): SpaceState {
        // The mask is centered horizontally and placed 64 dp from the top before going through
        // calculateRealOffset; for example, a width of 1080 and a scaled width of 280 give x =
        // 400.
        val mask = spacesConfig.maskData?.let { mask ->
          val newItemState = ItemState(mask = mask, inPlay = true)
          newItemState.copy(
            position = newItemState.calculateRealOffset(
              Offset(
                (spaceSize.width - newItemState.getScaledSize().width) / 2f,
                with(density) { 64.dp.toPx() }
              )
            )
          )
        }
        val background = spacesConfig.backgrounds.firstOrNull()
        return SpaceState(spacesConfig, spaceSize, background, items = listOfNotNull(mask).associateBy { it.sid })
      }

      spaceDensity = density
      spaceSize = IntSize(width, height)

      // Restarts the config fetch only when no fetch is running, then waits for it. If that fetch
      // found no config, groupId stays empty and the new space is built from the placeholder
      // config.
      if (spacesConfig.groupId.isEmpty()) {
        if (initJob?.isActive != true) {
          selectBucket("")
        }
        initJob?.join()
      }

      val newState = when (val id = targetSpaceId) {
        null -> newSpace()
        else -> {
          // A failed fetch is recorded as spaceListLoadFailure and replaced by a fresh space, so
          // the builder still opens.
          val result = try {
            val config = spacesConfig
            val spaceInfo = spacesRepository.getSpace(id)
            Result.success(SpaceState(config, spaceInfo, productDataMapper, spaceSize, density.density))
          } catch (e: Exception) {
            // kotlinx CancellationException is this same class on the JVM, so rethrowing it lets
            // coroutine cancellation propagate instead of being turned into an error.
            if (e is CancellationException) throw e
            Result.failure(e)
          }
          result.exceptionOrNull()?.let {
            errorState = errorState.copy(spaceListLoadFailure = it as? Exception ?: Exception(it))
          }
          result.getOrNull() ?: newSpace()
        }
      }

      spacesState = SpacesState(
        isLoading = false,
        space = newState
      )
      canShowFirstItemNotification = newState.serverId == null

      spacesReady = true
      Logger.d("<< spaces are ready")
    }
  }

  /**
   * The id must exist in the space, or the non-null assertion throws. The dragged copy gets the
   * pointer, and the z order is then recalculated.
   */
  fun beginItemDrag(id: String, dragPointer: PointerId) {
    var state = spacesState
    val space = state.space
    if (space != null) {
      val items = space.items
      val item = items[id]!!
      state = state.copy(
        space = space.copy(
          items = items + (id to item.copy(
            dragPointer = dragPointer,
            position = item.position
          ))
        ).recalculateZOrder()
      )
    }
    spacesState = state
  }

  /**
   * Offsets the new item by half its bitmap so the image is centered on the pointer; a pointer at
   * (300, 400) with a 100×200 bitmap gives (250, 300).
   */
  fun beginProductDrag(productData: ProductData, dragPointer: PointerId, position: Offset) {
    val item = ItemState(
      product = productData,
      dragPointer = dragPointer,
      position = position - Offset(productData.imageBitmap.width / 2f, productData.imageBitmap.height / 2f),
      freshFromDrawer = true
    )
    var state = spacesState
    val space = state.space
    if (space != null) {
      state = state.copy(space = space.copy(items = space.items + (item.sid to item)).recalculateZOrder())
    }
    spacesState = state
  }

  /**
   * An unknown id leaves the space unchanged, and the updater is not called.
   */
  fun updateItem(id: String, updater: (ItemState) -> ItemState) {
    var state = spacesState
    var space = state.space
    if (space != null) {
      if (space.items.containsKey(id)) {
        val items = space.items
        space = space.copy(items = items + (id to updater(items[id]!!)))
      }
      state = state.copy(space = space)
    }
    spacesState = state
  }

  /**
   * Upload jobs keyed by the space's sid, used by uploadSpace to share a running upload and by
   * selectBackground to wait for it.
   */
  private val uploadJobs: MutableMap<String, Job> = mutableMapOf()

  suspend fun saveSpace(): Job = coroutineScope {
    launch {
      spacesState.space?.let {
        val job = uploadSpace(it.sid)
        job.join()
      }
    }
  }

  /**
   * Renders only the item layer at the current space size under a name built from the sid. Having
   * no space makes the launched job fail rather than the caller.
   */
  fun takeSnapshot(
    context: Context,
    presentationLifecycleOwner: LifecycleOwner,
    presentationViewModelStoreOwner: ViewModelStoreOwner,
    presentationSavedStateRegistryOwner: SavedStateRegistryOwner
  ): Job = viewModelScope.launch {
    val spaceState = spacesState.space ?: throw IllegalStateException("no active Space")
    renderComposable(
      "spaces_share_${spaceState.sid}",
      context,
      spaceSize.width,
      spaceSize.height,
      presentationLifecycleOwner,
      presentationViewModelStoreOwner,
      presentationSavedStateRegistryOwner
    ) {
      Box(modifier = Modifier.fillMaxSize()) {
        ItemLayer(spaceState, ItemLayerMode.ItemsOnly, { _, _ -> }, debugOn = false)
      }
    }
  }

  fun removeItem(id: String) {
    var state = spacesState
    val space = state.space
    if (space != null) {
      state = state.copy(space = space.copy(items = space.items - id))
    }
    spacesState = state
  }

  /**
   * Returns the running job for this id if there is one; a finished entry is dropped so a new
   * upload starts.
   */
  fun uploadSpace(id: String): Job {
    val existingJob = uploadJobs[id]
    if (existingJob != null) {
      if (existingJob.isActive) {
        return existingJob
      } else {
        uploadJobs.remove(id)
      }
    }

    val job = viewModelScope.launch {
      val result = try {
        // The upload applies only to the space currently held in state; any other id fails the job
        // with an upload error.
        val space = spacesState.space.takeIf { it?.sid == id } ?: throw IllegalStateException("tried to upload space with unknown id")
        if (space.published) {
          Logger.w("Tried to upload a Space that is already published")
          notificationState.showNotification("Tried to upload a Space\nthat is already published.")
        } else {
          val spaceInfo = SpaceInfo(
            id = space.serverId.orEmpty(),
            deviceWidth = spaceSize.width.toLong(),
            deviceHeight = spaceSize.height.toLong(),
            userId = "",
            groupId = spacesConfig.groupId,
            background = SpaceBackgroundInfo(space.background!!.videoUrl, space.background!!.imageUrl),
            published = space.published,
            items = space.items.values.map { item ->
              val modifiedX = item.position.x / spaceSize.width
              // Coordinates are stored as fractions of the space, with y measured from the bottom.
              // For a 1080×2000 space, a position of (540, 500) gives x = 0.5 and y = 0.75.
              val modifiedY = (spaceSize.height - item.position.y) / spaceSize.height
              // Scale is 75 dp in pixels as a fraction of the space height, times the item scale;
              // density 2.5, height 2000 and scale 2 give 0.1875.
              val modifiedScale = (75 * spaceDensity.density / spaceSize.height) * item.scale
              // Each item is converted by the first non-null kind among mask, product and text; an
              // item with none of these fails the whole upload.
              when {
                item.mask != null -> SpaceItemInfo.Mask(
                  itemId = item.serverId ?: "",
                  spaceId = space.serverId ?: "",
                  x = modifiedX,
                  y = modifiedY,
                  z = item.z,
                  rotation = item.rotation,
                  scaleHeight = modifiedScale,
                  aspectRatio = item.aspectRatio,
                  slug = item.mask.slug,
                  modelUrl = item.mask.modelUrl,
                  imageUrl = item.mask.imageUrl
                )

                item.product != null -> {
                  val details = SpaceProductDetails(
                    slug = item.product.slug,
                    brandName = item.product.brandName,
                    imageUrl = item.product.imageUrl,
                    releaseYear = item.product.releaseYear
                  )
                  SpaceItemInfo.Product(
                    itemId = item.serverId ?: "",
                    spaceId = space.serverId ?: "",
                    x = modifiedX,
                    y = modifiedY,
                    z = item.z,
                    rotation = item.rotation,
                    scaleHeight = modifiedScale,
                    aspectRatio = item.aspectRatio,
                    product = details
                  )
                }

                item.text != null -> {
                  val hexColor = String.format(
                    "#%02x",
                    item.text.color.toArgb()
                  )
                  val details = SpaceTextDetails(
                    text = item.text.text,
                    font = item.text.font,
                    fontSize = item.text.fontSize.value,
                    color = hexColor
                  )
                  SpaceItemInfo.Text(
                    itemId = item.serverId ?: "",
                    spaceId = space.serverId ?: "",
                    x = modifiedX,
                    y = modifiedY,
                    z = item.z,
                    rotation = item.rotation,
                    scaleHeight = item.scale,
                    aspectRatio = item.aspectRatio,
                    text = details
                  )
                }

                else -> throw IllegalStateException("something went wrong")
              }
            }
          )

          // Saving must succeed before publishing. A publish result that is not true, including a
          // failure, aborts the upload with its exception or a generic one.
          val serverId = spacesRepository.updateSpace(spaceInfo).getOrThrow()
          val publishResult = spacesRepository.publishSpace(serverId)
          if (publishResult.getOrNull() != true) {
            Logger.e("Failed to publish space", publishResult.exceptionOrNull())
            throw publishResult.exceptionOrNull() ?: Exception("Publish failed")
          }

          // The published copy is fetched again so the state holds the server's ids and values.
          val actualSpaceInfo = spacesRepository.getSpace(serverId, true)
          val currentState = spacesState
          val current = currentState.space
          // Reload the space if we're still on the same one.
          val reloaded = if (current != null &&
            (current.serverId == serverId || (current.serverId == null && current.sid == id))
          ) {
            SpaceState(spacesConfig, actualSpaceInfo, productDataMapper, spaceSize, spaceDensity.density)
              .copy(debugLayers = current.debugLayers, localId = current.localId)
          } else {
            current
          }
          spacesState = currentState.copy(space = reloaded)
        }
        Result.success(Unit)
      } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.failure(e)
      }

      result.exceptionOrNull()?.let {
        // Replaces errorState instead of copying it, so every other field takes its ErrorState
        // default.
        errorState = ErrorState(spaceUploadFailure = it as? Exception ?: Exception(it))
      }
      // The submitted callback runs only after a successful upload, including the
      // already-published case. It receives the sid of whichever space is current at that moment.
      if (result.isSuccess) {
        spacesState.space?.let { spaceSubmittedAction(it.sid) }
      }
    }

    uploadJobs[id] = job
    return job
  }

  suspend fun shareClicked() {
    viewModelScope.launch {
      notificationState.showNotification("Sharing disabled")
    }
  }

  /**
   * The analytics event is logged even when the background turns out to be unchanged or no space
   * exists.
   */
  fun selectBackground(background: SpaceBackground) {
    val groupId = spacesConfig.groupId
    analyticsLogger.contestSpacesBackgroundChange(groupId, background.videoUrl)
    viewModelScope.launch {
      val space = spacesState.space ?: return@launch
      if (space.background == background) {
        return@launch
      }

      // Wait until the space is done uploading before changing the background
      uploadJobs[space.sid]?.join()
      // Applied after any running upload for this space finishes, since that upload's reload
      // replaces the space and would discard the change; the state is read again because it may
      // have changed while waiting.
      spacesState = spacesState.copy(space = spacesState.space?.copy(background = background))
    }
  }

  /**
   * The analytics event reports the new setting, which is why it is read from the toggled copy.
   */
  fun toggleSound() {
    var state = spacesState
    val space = state.space
    if (space != null) {
      state = state.copy(space = space.copy(soundEnabled = !space.soundEnabled))
    }
    val toggledSpace = state.space
    if (toggledSpace != null) {
      analyticsLogger.contestSpacesSoundTap(
        spacesConfig.groupId, if (toggledSpace.soundEnabled) "enable" else "disable"
      )
    }
    spacesState = state
  }

  /**
   * Cancels any earlier fetch so only the latest one writes state. The bucketId is only logged.
   */
  fun selectBucket(bucketId: String) {
    Logger.d(">> selectBucket($bucketId)")
    initJob?.cancel()
    initJob = viewModelScope.launch {
      Logger.d(">> starting initJob")
      val configResult = try {
        Result.success(spacesConfigRepository.currentSpacesConfig(true))
      } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.failure(e)
      }
      configResult.exceptionOrNull()?.let {
        Logger.w("thrown fetching active spaces config", it)
      }
      val config = configResult.getOrNull()
      if (config == null) {
        Logger.d("-- current spaces config is null")
        // With no config, groupId stays empty, so isLoading() keeps returning true.
        errorState = errorState.copy(noActiveConfig = true)
        return@launch
      }
      Logger.d("-- current spaces config = $config")
      onboarded = isGroupOnboarded(config.groupId)
      val listResult = try {
        Result.success(spacesRepository.listSpaces(true))
      } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.failure(e)
      }
      // A failed list load is recorded, but the config is still stored below.
      listResult.exceptionOrNull()?.let {
        errorState = errorState.copy(spaceListLoadFailure = it as? Exception ?: Exception(it))
      }

      // Stored last, so the non-empty groupId that ends loading appears only after onboarding has
      // been checked.
      spacesConfig = config
    }
  }
}
