/*
 * Hosts the edit-profile screens inside the activity's router. Once its view exists, it binds the
 * toolbar and makes it the activity's action bar with an up arrow. It then opens a child router in
 * the fragment container, registers it with TitleChangeListener, and seeds it with the section
 * list. Errors passed to setError replace the root of this controller's router with an error
 * dialog.
 */
package com.zenvavex.goat.editprofile

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.conductor.BaseLceController
import com.zenvavex.goat.conductor.DialogController
import com.zenvavex.goat.conductor.TitleChangeListener
import com.zenvavex.goat.conductor.extensions.setRootWithConfiguredFadeHandlers
import com.zenvavex.goat.editprofile.databinding.ToolbarBinding
import com.zenvavex.goat.editprofile.view.controllers.EditProfileSectionListController
import com.zenvavex.goat.view.ErrorLoadingView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction

/**
 * [EditProfileController] is being used to host the edit profile child navigation logic.
 */
class EditProfileController : BaseLceController() {

    private lateinit var binding: ToolbarBinding
    override val layoutRes: Int = EditProfileLayouts.root

    override fun onViewCreated(view: View) {
        // Binds to the view already inflated from layoutRes, so ToolbarBinding must match that
        // layout.
        binding = ToolbarBinding.bind(view)

        (activity as? AppCompatActivity)?.apply {
            // Skipped silently when the host activity is not an AppCompatActivity, leaving no
            // action bar or up arrow.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        val childRouter = getChildRouter(binding.fragmentContainer).apply {
            TitleChangeListener.updateTitle(this)
        }

        // Only set the root when the child back stack has no root controller yet
        if ((if (childRouter.backstackSize > 0) childRouter.backstack[0].controller else null) == null) {
            // Set only on first creation, so a restored child back stack keeps its current
            // screens.
            childRouter.setRoot(RouterTransaction.with(EditProfileSectionListController()))
        }
    }

    /**
     * The container is cast to Controller, so any other ErrorLoadingView throws ClassCastException
     * here. The dialog shows the error's message, which may be null, with a single secondary OK
     * button.
     */
    override fun setError(error: Throwable, container: ErrorLoadingView) {
        DialogController(
            container as Controller,
            message = error.message,
            secondaryButton = getString(EditProfileStrings.okButton),
            tag = "Error Tag"
        ).also {
            // Hands the dialog to this controller's own router through the fade-configured root
            // extension, passing false as its second argument.
            router.setRootWithConfiguredFadeHandlers(it, false)
        }
    }

    companion object
}
