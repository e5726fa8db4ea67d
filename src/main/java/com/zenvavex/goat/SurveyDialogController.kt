/*
 * Abstract survey controller that slides in and out with a one-second change handler on both push
 * and pop. It places a subclass-supplied content layout inside a SurveyView, and on close it calls
 * onSurveyFinished before popping itself from the router. Each constructor installs the handlers.
 * The two override methods are final, so subclasses cannot override them.
 */
package com.zenvavex.goat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.zenvavex.goat.changehandler.SurveySlideChangeHandler
import com.zenvavex.goat.conductor.BaseLceController
import com.zenvavex.goat.survey.R
import com.zenvavex.goat.survey.databinding.SurveyBinding
import com.zenvavex.goat.ui.SurveyView
import com.bluelinelabs.conductor.ControllerChangeHandler

abstract class SurveyDialogController : BaseLceController {

    constructor() {
        overridePushHandler(SurveySlideChangeHandler(SURVEY_DURATION, false))
        overridePopHandler(SurveySlideChangeHandler(SURVEY_DURATION, false))
    }

    constructor(args: Bundle?) : super(args) {
        overridePushHandler(SurveySlideChangeHandler(SURVEY_DURATION, false))
        overridePopHandler(SurveySlideChangeHandler(SURVEY_DURATION, false))
    }


    abstract fun onSurveyFinished()

    private lateinit var binding: SurveyBinding
    override val layoutRes = R.layout.survey_title

    fun dismiss() {
        router.popController(this)
    }


    /**
     * Binds the survey layout, then inflates the subclass content and adds it as a child of
     * surveyView. Because the inflate has a null root, the parent does not apply the content's
     * root layout params.
     */
    override fun onViewCreated(view: View) {
        binding = SurveyBinding.bind(view)
        binding.surveyView.apply {
            listener = object : SurveyView.CloseListener {
                override fun onClose() {
                    // onSurveyFinished runs before dismiss, so the subclass reacts while this
                    // controller is still on the router's stack.
                    onSurveyFinished()
                    dismiss()
                }
            }

            LayoutInflater.from(context)
                    .inflate(getContentLayoutRes(), null)
                    .apply { addView(this) }
        }
    }

    abstract fun getContentLayoutRes(): Int

    companion object {
        private const val SURVEY_DURATION = 1_000L
    }

    final override fun overridePopHandler(overriddenPopHandler: ControllerChangeHandler?) {
        super.overridePopHandler(overriddenPopHandler)
    }

    final override fun overridePushHandler(overriddenPushHandler: ControllerChangeHandler?) {
        super.overridePushHandler(overriddenPushHandler)
    }
}
