/*
 * Profile screen view for a screen whose state is Unit. It sends no events, because its event flow
 * is empty, and its render method does nothing.
 */
package com.nortevan.profile

import android.content.Context
import android.util.AttributeSet
import com.nortevan.presentation.ScreenView
import com.nortevan.utils.conductor.GoatChangeHandlerFrameLayout
import kotlinx.coroutines.flow.emptyFlow

class ProfileView(
    context: Context,
    attributeSet: AttributeSet?
): GoatChangeHandlerFrameLayout(context, attributeSet), ScreenView<Unit, ProfileEvent> {
    /**
     * An empty flow completes at once, so any collector ends without getting an event.
     */
    override val events = emptyFlow<ProfileEvent>()

    override fun render(state: Unit) {
        // This view has no state to render.
    }
}
