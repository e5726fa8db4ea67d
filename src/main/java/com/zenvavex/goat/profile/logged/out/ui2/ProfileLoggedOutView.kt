/*
 * Custom layout for the logged-out profile screen that turns taps on its login and register
 * buttons into navigation events. Callers read the events property, which merges button clicks
 * with a relay into one stream of ProfileLoggedOutEvent values.
 */
package com.zenvavex.goat.profile.logged.out.ui2

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.kotterknife.bindView
import com.zenvavex.goat.profile.logged.out.presentation.ProfileLoggedOutEvent
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

class ProfileLoggedOutView : ConstraintLayout {

    /**
     * Items pushed here pass through the events stream unchanged, alongside the click-derived
     * events.
     */
    private val eventsRelay: com.jakewharton.rxrelay2.PublishRelay<ProfileLoggedOutEvent> = com.jakewharton.rxrelay2.PublishRelay.create()
    /**
     * Each read builds a new merged Observable, and each click maps to a fixed singleton event, so
     * subscribers see GoToLogin or GoToRegistration objects.
     */
    val events: Observable<ProfileLoggedOutEvent>
        get() = Observable.merge(
            eventsRelay,
            profileLoggedOutLogin.clicks().map(LoginClickMapper),
            profileLoggedOutRegister.clicks().map(RegisterClickMapper),
        )

    /**
     * Button lookups go through the bindView delegate, using ids from ProfileLoggedOutIds.
     */
    private val profileLoggedOutRegister by bindView<Button>(ProfileLoggedOutIds.profileLoggedOutRegister)

    private val profileLoggedOutLogin by bindView<Button>(ProfileLoggedOutIds.profileLoggedOutLogin)

    /**
     * Only the XML-inflation constructor exists, so this view is created from a layout.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Maps a login button click to its event
    private object LoginClickMapper: (Unit) -> ProfileLoggedOutEvent.GoToLogin {
        override fun invoke(p1: Unit): ProfileLoggedOutEvent.GoToLogin {
            return ProfileLoggedOutEvent.GoToLogin
        }
    }
    // Maps a register button click to its event
    private object RegisterClickMapper: (Unit) -> ProfileLoggedOutEvent.GoToRegistration {
        override fun invoke(p1: Unit): ProfileLoggedOutEvent.GoToRegistration {
            return ProfileLoggedOutEvent.GoToRegistration
        }
    }
}
