/*
 * Runs each time the physics layout creates a body for a child view. It gives the body a random
 * diagonal push and links the view's fade to the instructions state.
 */
package com.zenvavex.goat.contest.ui.captcha

import android.view.View
import com.jawnnypoo.physicslayout.Physics
import kotlin.random.Random
import org.jbox2d.common.Vec2
import org.jbox2d.dynamics.Body

internal class PhysicsBodyInitializer(
    private val activity: SurpriseDropCaptchaActivity,
) : Physics.OnBodyCreatedListener {
    private fun randomSign(): Float {
        return when (Random.nextBoolean()) {
            true -> 1f
            else -> -1f
        }
    }

    override fun onBodyCreated(view: View, body: Body) {
        val binding = activity.binding
        // Children at even indexes get a push of 2.5 on each axis and odd ones get 1.25. For
        // example, index 3 gives 2.5 / (1 + 3 % 2) = 1.25.
        val randomizer = 2.5f / (1 + binding.physicsLayout.indexOfChild(view) % 2)
        body.applyLinearImpulse(
            Vec2(
                randomizer * randomSign(),
                randomizer * randomSign(),
            ),
            body.worldCenter,
        )
        // Each body created adds another observer owned by the activity. The image is visible only
        // while the instructions state is null.
        activity.viewModel.instructions.observe(
            activity,
            ObserverAdapter(FadeLambda(view)),
        )
    }
}
