/*
 * Hosts a Conductor screen whose dependency component is built from a slug carried in the launch
 * intent. onCreate builds a video player component first, and onRouterCreated hands its views
 * manager and states storage to the root GreatestController. Later lifecycle callbacks forward
 * start, resume, pause, stop and destroy to that views manager. Selecting a picture may open a
 * shoppable dialog.
 */
package com.zenvavex.goat.greatest.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.greatest.GreatestTransitions
import com.zenvavex.goat.greatest.di.GreatestComponent
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.zenvavex.goat.shoppabledialog.ShoppableDialogFragment
import com.zenvavex.goat.shoppabledialog.epoxy.ShoppableDialogModel
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

class GreatestActivity : ConductorActivity(), SectionCoordinator {
    private lateinit var playerViewsManager: PlayerViewsManager
    private lateinit var videoStatesStorage: VideoStatesStorage

    companion object {
        @JvmStatic
        fun createIntent(context: Context, slug: String): Intent = Intent(context, GreatestActivity::class.java).putExtras(
            Bundle().apply {
                putString("greatest_slug", slug)
            })
    }

    /**
     * The dialog opens only when the picture has contained or related items. If both lists are
     * empty, the selection does nothing.
     */
    override fun onPictureSelected(picture: Picture, sectionId: Int, draftId: Int) {
        if (picture.containsList.isNotEmpty() || picture.relatedList.isNotEmpty()) {
            val shoppableDialogModel = ShoppableDialogModel(
                    picture.containsList, picture.relatedList, picture.id, sectionId, "styles_article", draftId)
            val shoppableDialogFragment = ShoppableDialogFragment()
            shoppableDialogFragment.setShoppableDialogModel(shoppableDialogModel)
            shoppableDialogFragment.show(supportFragmentManager, "shoppable_list")
        }
    }

   /**
    * The activity intent needs extras, or the !! throws here. A missing slug string becomes an
    * empty slug instead.
    */
   override fun attachBaseContext(newBase: Context) = super.attachBaseContext(
        InjectorContextWrapper(newBase) {
            GreatestComponent.create(
                it, intent!!.extras!!.getString("greatest_slug").orEmpty())
        })

    override fun onRouterCreated(router: Router) {
        // A restored router may already have a root, so the root is set only when it is absent.
        // The binding below runs either way.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(GreatestController(this)))
        }

        // The root controller, if the back stack has one
        val controller = (if (router.backstackSize > 0) router.backstack[0].controller else null) as? GreatestController
        // Binding even a restored controller matters because each onCreate creates new player
        // objects.
        controller?.run {
            bindPlayerViewsManager(playerViewsManager)
            bindVideoStatesStorage(videoStatesStorage)
        }
    }

    override fun onBackPressed() {
        // The router gets the first chance to pop. Only when it declines does the activity finish
        // with the exit animations.
        if (!router.handleBack()) {
            super.onBackPressed()
            overridePendingTransition(GreatestTransitions.wideFrameOutAnim, GreatestTransitions.miniFrameButtonOutAnim)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so these lateinit fields are ready if onRouterCreated
        // runs inside it. Reading them earlier would throw.
        val component = VideoPlayerComponent.createDefaultComponent()
        playerViewsManager = component.providePlayerViewsManager()
        videoStatesStorage = component.videoStatesStorage
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        playerViewsManager.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        playerViewsManager.pause()
    }

    override fun onResume() {
        super.onResume()
        playerViewsManager.resume()
    }

    override fun onStart() {
        super.onStart()
        playerViewsManager.start()
    }

    override fun onStop() {
        super.onStop()
        playerViewsManager.stop()
    }
}
