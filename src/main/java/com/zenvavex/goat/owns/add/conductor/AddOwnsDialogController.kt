/*
 * Bottom-sheet dialog that shows the add-owns view for one product template and wires it to
 * AddOwnsPresenter. The slug and id live in the args bundle, and the presenter is built lazily
 * from them. While the dialog is attached, view events feed the presenter and presenter states are
 * rendered into the view; on detach both links are released. A result goes to the target
 * controller and then the sheet pops itself, while an error opens an alert on top of the sheet.
 */
package com.zenvavex.goat.owns.add.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.zenvavex.goat.owns.add.presentation.AddOwnsPresenter
import com.zenvavex.goat.owns.add.presentation.AddOwnsViewState
import com.zenvavex.goat.owns.add.presentation.OwnsAddView
import com.zenvavex.goat.owns.add.ui.AddOwnsView
import com.bluelinelabs.conductor.Controller
import com.nortevan.conductor.dialogs.BottomSheetConductorDialog
import io.reactivex.disposables.Disposable

class AddOwnsDialogController : BottomSheetConductorDialog, OwnsAddView, AlertDialogController.ButtonListener {

    /**
     * Built on first use and kept for this controller's lifetime, so every attach and detach cycle
     * reuses one presenter.
     */
    private val presenterLazy: Lazy<AddOwnsPresenter>

    private var eventsSubscription: Disposable? = null

    override val isExpandOnShow: Boolean
        get() = true

    /**
     * Restores the controller from its arguments.
     *
     * @param args arguments holding the product template slug and id
     */
    constructor(args: Bundle) : super(args) {
        // Conductor recreates controllers through this Bundle constructor. The lazy block
        // therefore reads only from args, and it throws if the slug key is missing.
        presenterLazy = lazy { AddOwnsConductorComponent.create(this, this.args.getString(KEY_PRODUCT_TEMPLATE_SLUG)!!, this.args.getInt(KEY_PRODUCT_TEMPLATE_ID))
                .getPresenter() }
    }

    /**
     * Creates the controller for the given product template.
     *
     * @param productTemplateSlug slug of the product template
     * @param productTemplateId id of the product template
     * @param addToOwnsListener controller notified when the owns status changes
     */
    private constructor(productTemplateSlug: String, productTemplateId: Int, addToOwnsListener: Controller)
            : this(
            Bundle().apply {
                putString(KEY_PRODUCT_TEMPLATE_SLUG, productTemplateSlug)
                putInt(KEY_PRODUCT_TEMPLATE_ID, productTemplateId)
            }
    ) {
        // Conductor saves the target by its reference, so the result still reaches the listener
        // after the controllers are restored.
        this.targetController = addToOwnsListener
    }

    private val presenter: AddOwnsPresenter
        get() = presenterLazy.value

    private fun render(state: AddOwnsViewState) {
        (contentView as AddOwnsView).render(state)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        //use the container's height
        val view = inflater.inflate(R.layout.view_add_owns, container, false)
        // layoutParams is non-null here because inflate was given the container as root, with
        // attachToRoot set to false.
        view.layoutParams.height = container.height

        return view
    }

    override fun onOwnsStatusChanged(isOwnsStatusChanged: Boolean) {
        val targetController = targetController
        // create's type bound guarantees a listener when the dialog is built. The throw covers a
        // target that is missing or of another type, and in that case the sheet is not popped.
        if (targetController is AddOwnsTargetListener) {
            (targetController as AddOwnsTargetListener).onOwnsStatusChanged(isOwnsStatusChanged)
        } else {
            throw IllegalStateException("targetController not instance of " + AddOwnsTargetListener::class.java.canonicalName)
        }

        // Closes the sheet only after the listener has been told.
        router.popCurrentController()
    }

    /**
     * The alert goes onto the same router above the sheet, and this controller receives its button
     * clicks.
     */
    override fun onError(throwable: Throwable) {
        AlertDialogController.create(
            message = getString(R.string.add_owns_error_subtitle),
            title = getString(R.string.add_owns_error_title),
            isCancelable = true,
            listener = this
        ).show(router)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // View events reach the presenter only between this call and unbind in onDetach.
        presenter.bind(null, (contentView as AddOwnsView).getEvents())
        // Kept so onDetach can dispose it; otherwise states would keep rendering into a detached
        // view.
        eventsSubscription = presenter.states.subscribe({ addOwnsViewState -> this.render(addOwnsViewState) })
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        presenter.unbind()

        if (eventsSubscription != null) {
            eventsSubscription!!.dispose()
        }
        eventsSubscription = null
    }

    /**
     * Any button simply closes the alert and leaves the sheet open.
     */
    override fun onDialogButtonClicked(dialog: TaggedDismissible, button: AlertDialogController.ButtonType) {
        dialog.dismiss()
    }

    companion object AddOwnsControllerFactory {

        /**
         * The keys are prefixed with the package name so they cannot collide with other entries in
         * the args bundle.
         */
        private const val KEY_PRODUCT_TEMPLATE_SLUG = "com.zenvavex.goat.owns.add.conductor.productTemplateSlug"

        private const val KEY_PRODUCT_TEMPLATE_ID = "com.zenvavex.goat.owns.add.conductor.productTemplateId"

        /**
         * The bound T : Controller, T : AddOwnsTargetListener makes the compiler reject a target
         * that does not implement the listener.
         */
        fun <T> create(productTemplateSlug: String, productTemplateId: Int, addToOwnsListener: T): AddOwnsDialogController
                where T : Controller, T : AddOwnsTargetListener {
            return AddOwnsDialogController(productTemplateSlug, productTemplateId, addToOwnsListener)
        }
    }


}
