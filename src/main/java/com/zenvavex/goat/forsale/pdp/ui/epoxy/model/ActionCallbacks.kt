/*
 * Epoxy header row with a style header, a description and an add-photo button. bind passes the
 * model itself to the holder's update, which stores it and refreshes both texts. The click
 * handler, wired once in bindView, reads the listener from that stored model, so clicks follow the
 * most recent bind. Both text fields are lateinit and must be set before the row is bound.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.forsale.ForSaleLayouts
import com.zenvavex.goat.forsale.IdRes

/**
 * Header row with an add-photo button. The holder is inner, and each bind hands it the model whose
 * fields it shows and whose listener it calls.
 */
abstract class ActionCallbacks : EpoxyModelWithHolder<ActionCallbacks.NewOnfeetHeaderHolder>() {

    /**
     * The JvmName annotations give the Java-visible setters, and the listener's getter, the store
     * and get names shown.
     */
    @set:JvmName("storeStyleHeader")
    lateinit var styleHeader: String
    @set:JvmName("storeStyleDescription")
    lateinit var styleDescription: String
    @get:JvmName("getNewOnfeetAddPhotoListener")
    @set:JvmName("storeNewOnfeetAddPhotoListener")
    var listener: ActionCallbacksExtended? = null

    override fun getDefaultLayout(): Int {
        return ForSaleLayouts.onFeetHeader
    }

    override fun bind(holder: NewOnfeetHeaderHolder) {
        super.bind(holder)
        holder.update(this)
    }

    interface ActionCallbacksExtended {
        fun onAddPhotoClick()
    }

    inner class NewOnfeetHeaderHolder : ViewBindingHolder() {
        private val addPhotoButton by bindView<Button>(IdRes.addPhotoButton)
        private val headerText by bindView<TextView>(IdRes.headerText)
        private val descriptionText by bindView<TextView>(IdRes.descriptionText)
        /**
         * This starts as the model that created the holder, so a click before any update still has
         * a model to read.
         */
        private var boundModel: ActionCallbacks = this@ActionCallbacks

        fun update(model: ActionCallbacks) {
            boundModel = model
            headerText.text = model.styleHeader
            descriptionText.text = model.styleDescription
        }

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            addPhotoButton.setOnClickListener { onAddPhotoClick(it) }
            headerText.text = styleHeader
            descriptionText.text = styleDescription
        }

        private fun onAddPhotoClick(view: View) {
            boundModel.listener?.onAddPhotoClick()
        }
    }

}
