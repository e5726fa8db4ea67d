/*
 * Shows a bottom sheet that lists the products of a picture, and on a row tap logs an event and
 * opens the product page. The caller hands in the data with setShoppableDialogModel before the
 * dialog is set up. onCreate injects the analytics logger, and setupDialog inflates the layout,
 * wires the Epoxy controller to the RecyclerView, forces the sheet fully open and pushes the model
 * into the controller. The controller then calls back into onProductSelected, the only place the
 * logger is used.
 */
package com.zenvavex.goat.shoppabledialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.forsale.pdp.ProductDisplayActivity
import com.zenvavex.goat.recyclerview.itemdecorations.DividerItemDecoration
import com.zenvavex.goat.shoppabledialog.epoxy.ShoppableDialogModel
import com.zenvavex.goat.shoppabledialog.epoxy.ShoppableListEpoxyController
import com.nortevan.analytics.stylesDrawerItemTap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

@SuppressLint("UseRequireInsteadOfGet")
class ShoppableDialogFragment : BottomSheetDialogFragment(), ShoppableDialogCoordinator {

    /**
     * Set only by setShoppableDialogModel and not kept in saved state. When it is null at
     * setupDialog time, the controller never receives data and the list stays empty.
     */
    private var dialogModel: ShoppableDialogModel? = null
    @Inject
    lateinit var analyticsLogger: AnalyticsListener
    /**
     * Created on first use in setupDialog, so the fragment must have a context by then; it passes
     * this fragment in as the tap coordinator.
     */
    private val controller by lazy {
        ShoppableListEpoxyController(context!!, this)
    }

    /**
     * For example, a tap on the third row of the related section arrives with itemPosition 2 and
     * the subtitle string as drawerCategory.
     */
    override fun onProductSelected(productTemplate: ProductTemplate2, drawerCategory: String, itemPosition: Int) {
        dialogModel?.let {
            analyticsLogger.track(
                stylesDrawerItemTap(
                    it.pictureId,
                    it.fromLocation.orEmpty(),
                    productTemplate.slug,
                    drawerCategory,
                    itemPosition
                )
            )
        }
        // Navigation runs even when no model is set, and then falls back to "shoppable_sheet" as
        // the source location. The last argument is true only for USED and GOAT_CLEAN items.
        context?.let {
            // The product page is opened through its static "start" method, looked up by name
            ProductDisplayActivity::class.java.methods.firstOrNull { method ->
                method.name == "start"
            }?.invoke(
                null,
                it,
                productTemplate.slug,
                null,
                dialogModel?.fromLocation ?: "shoppable_sheet",
                productTemplate.thumbUrl,
                productTemplate.condition == ShoeCondition.USED || productTemplate.condition == ShoeCondition.GOAT_CLEAN
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before setupDialog, so analyticsLogger is ready by the time any
        // row can be tapped.
        ShoppableDialogComponent.Factory.create().inject(this)
        setStyle(STYLE_NORMAL, ShoppableDialogStyleIds.styleId)
    }

    fun setShoppableDialogModel(shoppableDialogModel: ShoppableDialogModel) {
        dialogModel = shoppableDialogModel
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        dialog.setContentView(
            View.inflate(context, ShoppableDialogLayoutIds.shimmerLayoutId, null)
        )

        dialog.findViewById<RecyclerView>(ShoppableDialogViewIds.recyclerViewId).run {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter

            val dividerColor = ContextCompat.getColor(
                context,
                ShoppableDialogThemeIds.themeId
            )
            val insetPadding = resources.getDimensionPixelSize(
                ShoppableDialogDrawableIds.drawableId
            )
            // Dividers use the colour and inset size read above, with no top divider requested.
            addItemDecoration(
                DividerItemDecoration(
                    dividerColor,
                    insetPadding,
                    addTopDivider = false
                )
            )
        }

        val bottomSheet = (dialog as BottomSheetDialog)
            .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
        // The sheet opens fully expanded, and skipCollapsed makes it bypass the collapsed state
        // when dragged down.
        BottomSheetBehavior.from(bottomSheet!!).run {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isFitToContents = true
        }

        // Handing the model over last builds the header and product rows into the adapter attached
        // above. Calling setShoppableDialogModel after this point does not refresh the list.
        dialogModel?.let { controller.setData(it) }
    }
}
