/*
 * Welcome screen layout with a regional-settings bottom sheet that turns user input into
 * RegionalSettingsAction events and displays WelcomeRegionalSettingsState. onFinishInflate binds
 * the views, attaches the sheet behavior and forwards its state changes into an internal relay.
 * events merges that relay with click streams from the login, sign-up, browsing and region-name
 * views. Callers push state through render and move the sheet with expandSheet and collapseSheet;
 * the resulting state changes come back through events. Inflation must finish first, because
 * binding and sheetBehavior are set only there.
 */
package com.zenvavex.goat.welcome.region.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zenvavex.goat.welcome.region.presentation.RegionalSettingsAction
import com.zenvavex.goat.welcome.region.presentation.WelcomeRegionalSettingsState
import com.zenvavex.goat.welcome.region.presentation.WelcomeRegionalSettingsState.BottomSheetState
import com.zenvavex.goat.databinding.WelcomeRegionalSettingsRootBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nortevan.utils.android.view.hideKeyboard
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

internal class WelcomeRegionalSettingsView : CoordinatorLayout {
    /**
     * Carries sheet state changes out of the BottomSheetCallback; a PublishRelay delivers only to
     * current subscribers, so changes made before anyone subscribes are lost.
     */
    private val eventsRelay = PublishRelay.create<RegionalSettingsAction>()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private lateinit var sheetBehavior: BottomSheetBehavior<FrameLayout>
    /**
     * Each read builds fresh click observables, so two reads give independent streams, and a read
     * before onFinishInflate fails because binding is still uninitialized. Tapping the region name
     * only requests SHOW_UP; it does not move the sheet itself.
     */
    val events: Observable<RegionalSettingsAction>
        get() {
            val loginEvents = welcomeLogin.clicks().map { RegionalSettingsAction.LoginClicked }
            val signUpEvents = welcomeSignUp.clicks().map { RegionalSettingsAction.SignUpClicked }
            val startBrowsingEvents =
                welcomeStartBrowsing.clicks().map { RegionalSettingsAction.StartBrowsingClicked }
            val regionNameEvents = welcomeRegionalSettings.clicks()
                .map {
                    RegionalSettingsAction.RequestRegionalSettingsStateChange(
                        BottomSheetState.SHOW_UP
                    )
                }
            return Observable.mergeArray(
                eventsRelay,
                loginEvents,
                signUpEvents,
                startBrowsingEvents,
                regionNameEvents
            )
        }

    /**
     * Hides the sheet rather than collapsing it; the callback reports this as
     * BottomSheetState.HIDE.
     */
    fun collapseSheet() {
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Only the flag and the name come from state; the title text is re-read from resources on
     * every call.
     */
    fun render(state: WelcomeRegionalSettingsState) {
        regionFlag.text = state.regionFlag
        regionShoppingFromText.text = resources.getText(R.string.welcome_region_title)
        welcomeRegionalSettings.text = state.regionName
    }


    fun expandSheet() {
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private lateinit var binding: WelcomeRegionalSettingsRootBinding

    private val regionFlag: TextView
        get() = binding.welcomeRegionalSettingsContent.welcomeRegionFlag

    private val regionShoppingFromText: TextView
        get() = binding.welcomeRegionalSettingsContent.welcomeShoppingFrom

    private val regionalSettingsBottomSheet: FrameLayout
        get() = binding.regionSettingsBottomSheet

    private val welcomeLogin: TextView
        get() = binding.welcomeRegionalSettingsContent.welcomeLogin

    private val welcomeRegionalSettings: TextView
        get() = binding.welcomeRegionalSettingsContent.welcomeRegionName

    private val welcomeSignUp: Button
        get() = binding.welcomeRegionalSettingsContent.welcomeSignUp

    private val welcomeStartBrowsing: TextView
        get() = binding.welcomeRegionalSettingsContent.welcomeBrowsing

    /**
     * binding must be set before sheetBehavior, because regionalSettingsBottomSheet reads through
     * binding; BottomSheetBehavior.from throws if that sheet's layout params carry no
     * BottomSheetBehavior.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = WelcomeRegionalSettingsRootBinding.bind(this)
        sheetBehavior = BottomSheetBehavior.from(regionalSettingsBottomSheet)
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            @SuppressLint("WrongConstant")
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging, settling and half-expanded states emit nothing, while collapsed and
                // hidden both map to HIDE; for example, swiping the sheet down to STATE_HIDDEN
                // emits HIDE once.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        eventsRelay.accept(
                            RegionalSettingsAction.OnRegionalSettingsStateChange(BottomSheetState.SHOW_UP)
                        )
                    }
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                        // Closes the soft keyboard whenever the sheet closes, before HIDE is
                        // reported.
                        this@WelcomeRegionalSettingsView.hideKeyboard()
                        eventsRelay.accept(
                            RegionalSettingsAction.OnRegionalSettingsStateChange(
                                BottomSheetState.HIDE
                            )
                        )
                    }
                }
            }
        })
        // Underlines the three clickable text views by adding the underline flag to their existing
        // paint flags.
        welcomeLogin.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        welcomeStartBrowsing.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        welcomeRegionalSettings.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
