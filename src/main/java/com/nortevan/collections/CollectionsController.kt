/*
 * Inner MVI screen for one collection. It keeps slug, type, module type and the dark-mode flag in
 * its args and builds its presenter lazily from them through CollectionsComponent. It exposes its
 * CollectionsView's event flow to the MVI base. Its target controller is the coordinator that
 * receives navigation and error callbacks; if that target also provides video managers, the view
 * is wired to them on creation. The public helpers cast view directly, so they work only while a
 * view exists.
 */
package com.nortevan.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.filter.AppliedFilters
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.videoplayer.ManagersProvider
import kotlinx.coroutines.flow.SharedFlow

internal class CollectionsController :
  MviController<CollectionsState, CollectionsEvent, CollectionsView> {
  companion object {
    /**
     * The package prefix namespaces the keys so they don't clash with other extras in the same
     * Bundle.
     */
    private const val PACKAGE = "com.nortevan.collections"
    const val EXTRA_SLUG = "$PACKAGE.slug"
    const val EXTRA_COLLECTION_TYPE = "$PACKAGE.collectionType"
    const val EXTRA_MODULE_TYPE = "$PACKAGE.moduleType"
    const val EXTRA_IS_DARK_MODE_ENABLED = "$PACKAGE.isDarkModeEnabled"

    /**
     * The generic bounds require a coordinator that is both a Controller, so it can be the target,
     * and a CollectionsCoordinator, so the presenter's cast succeeds.
     */
    operator fun <C> invoke(
      slug: String,
      collectionType: String,
      moduleType: String,
      isDarkModeEnabled: Boolean,
      coordinator: C,
    ): CollectionsController where C : Controller, C : CollectionsCoordinator =
      CollectionsController(
        slug,
        collectionType,
        moduleType,
        isDarkModeEnabled,
        coordinator
      )
  }

  constructor(args: Bundle) : super(args)

  private constructor(
    slug: String,
    collectionType: String,
    moduleType: String,
    isDarkModeEnabled: Boolean,
    coordinator: Controller
  ) : this(
    Bundle().apply {
      putString(EXTRA_SLUG, slug)
      putString(EXTRA_COLLECTION_TYPE, collectionType)
      putString(EXTRA_MODULE_TYPE, moduleType)
      putBoolean(EXTRA_IS_DARK_MODE_ENABLED, isDarkModeEnabled)
    }
  ) {
    // Storing the coordinator as target lets presenter and onCreateView reach it without a
    // separate field.
    targetController = coordinator
  }

  /**
   * Lazy, so args are read on first access only. A missing string extra throws
   * IllegalArgumentException. The cast throws if the target is null or is not a
   * CollectionsCoordinator.
   */
  override val presenter by lazy {
    val slug = args.getString(EXTRA_SLUG) ?: throw IllegalArgumentException("missing slug extra")
    val type =
      args.getString(EXTRA_COLLECTION_TYPE) ?: throw IllegalArgumentException("missing collection type extra")
    val moduleType =
      args.getString(EXTRA_MODULE_TYPE) ?: throw IllegalArgumentException("missing module type extra")
    val initCollection =
      CollectionEntity(slug = slug, collectionType = CollectionType.getValue(type), moduleType = moduleType)
    val isDarkModeEnabled = args.getBoolean(EXTRA_IS_DARK_MODE_ENABLED)
    CollectionsComponent(
      slug,
      initCollection,
      isDarkModeEnabled,
      targetController as CollectionsCoordinator
    ).createPresenter()
  }

  /**
   * Casts view, so it fails when no view is attached.
   */
  val currentCollectionType get() = (view as CollectionsView).getCurrentCollectionType()

  override fun onBindViewEvents(view: View): SharedFlow<CollectionsEvent> = (view as CollectionsView).events

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup,
    savedViewState: Bundle?,
  ): CollectionsView {
    val view = inflater.inflate(R.layout.collections_view, container, false)
    if (view !is CollectionsView) {
      throw ClassCastException("Root tag of ${container.resources.getResourceName(R.layout.collections_view)} is not ${CollectionsView::class.java.canonicalName}")
    }
    view.apply {
      // Video managers are injected only when the target also implements ManagersProvider;
      // otherwise the view gets none.
      targetController.let {
        if (it is ManagersProvider) {
          setPlayerViewsManager(it.playerViewsManager)
          setVideoStatesStorage(it.videoStatesStorage)
        }
      }
    }

    return view
  }

  fun onFiltersUpdated(filters: AppliedFilters?) = (view as CollectionsView).onFiltersUpdated(filters)

  fun onProductAddedToWants() = (view as CollectionsView).onProductAddedToWants()
}
