/*
 * Shows a conditions dialog as a Conductor controller, filling a layout's title, body and action
 * views from optional strings given at construction. Null or empty strings keep the layout's own
 * text. The binding exists only between onCreateView and onDestroyView. The action view hands
 * confirmation to the listener, and tapping the divider pops this controller.
 */
package com.nortevan.holidaybanner

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.holidaybanner.databinding.HolidayBannerBinding

class ConditionsDialogController : Controller {

    private var binding: HolidayBannerBinding? = null
    /**
     * These getters dereference binding with !!, so they are valid only while the view exists.
     */
    private val modalTitle get() = binding!!.titleText
    private val modalMessage1 get() = binding!!.bodyText
    private val cancelButton get() = binding!!.actionText

    private var titleText: String? = null
    private var message1Text: String? = null
    private var buttonText: String? = null

    private var listener: BannerListener? = null

    constructor() : super()

    constructor(listener: BannerListener?, titleText: String?, message1Text: String?, buttonText: String?): this(){
        this.listener = listener
        this.titleText = titleText
        this.message1Text = message1Text
        this.buttonText = buttonText
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        val view = inflater.inflate(HolidayBannerLayouts.alternateLayout, container, false)
        binding = HolidayBannerBinding.bind(view)

        val defaultDescription = modalTitle.context.getString(R.string.conditionsApplyString)
        // The title gets a trailing superscript asterisk that points at the conditions note set
        // below.
        if(titleText.isNullOrEmpty().not()){
            modalTitle.text = TextUtils.concat(titleText, Html.fromHtml("<sup>*</sup>"))
        }
        if(message1Text.isNullOrEmpty().not()){
            modalMessage1.text = message1Text
        }
        if (buttonText.isNullOrEmpty().not()){
            cancelButton.text = buttonText
        }
        binding!!.dateText.text = TextUtils.concat(Html.fromHtml("<sup>*</sup>"), defaultDescription)

        cancelButton.setOnClickListener(this::onConfirmClicked)
        binding!!.divider.setOnClickListener(this::onCancelClicked)

        return view
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }

    /**
     * Texts and listener stay null here, so the layout's own texts are shown.
     */
    constructor(args: Bundle) : super(args)

    private fun onConfirmClicked(view: View?) {
        // onConfirm returns Unit, not null, so dismiss runs only when no listener is set.
        listener?.onConfirm()
            ?: dismiss()
    }

    private fun onCancelClicked(view: View?) {
        dismiss()
    }

    private fun dismiss() {
        router.popController(this)
    }
}
