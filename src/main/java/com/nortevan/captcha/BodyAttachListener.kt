/*
 * Each time the physics layout creates a body, its view starts observing the activity's
 * instructions, with the activity as lifecycle owner, through a FadeViewAction built for that
 * view.
 */
package com.nortevan.captcha

import android.view.View
import androidx.lifecycle.Observer
import com.jawnnypoo.physicslayout.Physics
import org.jbox2d.dynamics.Body

class BodyAttachListener(
    private val activity: DropCaptchaActivity
) : Physics.OnBodyCreatedListener {
    override fun onBodyCreated(
        view: View,
        body: Body
    ) {
        val instructions = activity.activityViewModel.instructions
        // Each new view fades with the instructions text
        instructions.observe(
            activity,
            Observer(FadeViewAction(view))
        )
    }
}
