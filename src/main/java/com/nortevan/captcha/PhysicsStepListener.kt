/*
 * Runs after each physics step. It holds the five slot bodies in place, tears down the views that
 * CollisionListener queued in the shared viewSet, and carries out one pending drop. Slot
 * transforms are cached per instance in the nullable fields. Teardown empties viewSet on every
 * step, so a queued view is handled at most once. dropReady works as a one-shot flag: it is
 * cleared after every drop attempt, whether or not any body moved.
 */
package com.nortevan.captcha

import android.view.View
import com.jawnnypoo.physicslayout.Physics
import com.jawnnypoo.physicslayout.PhysicsFrameLayout
import org.jbox2d.common.Transform
import org.jbox2d.common.Vec2
import org.jbox2d.dynamics.World

class PhysicsStepListener(
    private val activity: DropCaptchaActivity,
    private val viewSet: MutableSet<View>,
    private val layout: PhysicsFrameLayout,
    private val index: Int
) : Physics.OnPhysicsProcessedListener {
    /**
     * Each field holds a copy of a slot's transform, taken the first time its body is found. Null
     * means that body has not been found yet.
     */
    private var slotABody: Transform? = null
    private var slotBBody: Transform? = null
    private var slotCBody: Transform? = null
    private var slotDBody: Transform? = null
    private var slotEBody: Transform? = null

    override fun onPhysicsProcessed(
        physics: Physics,
        world: World
    ) {
        // Each slot keeps the transform it had when it was first seen
        val slotAView = physics.findBodyById(activity.getSlotAId())
        // On later steps the body is set back to the stored position and angle, which undoes
        // whatever the step and any collisions moved it by.
        slotAView?.let {
            if (slotABody == null) {
                slotABody = Transform(it.transform)
            } else {
                it.setTransform(slotABody!!.p, slotABody!!.q.angle)
            }
        }
        val slotBView = physics.findBodyById(activity.getSlotBId())
        slotBView?.let {
            if (slotBBody == null) {
                slotBBody = Transform(it.transform)
            } else {
                it.setTransform(slotBBody!!.p, slotBBody!!.q.angle)
            }
        }
        val slotCView = physics.findBodyById(activity.getSlotCId())
        slotCView?.let {
            if (slotCBody == null) {
                slotCBody = Transform(it.transform)
            } else {
                it.setTransform(slotCBody!!.p, slotCBody!!.q.angle)
            }
        }
        val slotDView = physics.findBodyById(activity.getSlotDId())
        slotDView?.let {
            if (slotDBody == null) {
                slotDBody = Transform(it.transform)
            } else {
                it.setTransform(slotDBody!!.p, slotDBody!!.q.angle)
            }
        }
        val slotEView = physics.findBodyById(activity.getSlotEId())
        slotEView?.let {
            if (slotEBody == null) {
                slotEBody = Transform(it.transform)
            } else {
                it.setTransform(slotEBody!!.p, slotEBody!!.q.angle)
            }
        }

        // Each queued view has its body destroyed and is removed from the layout and from
        // assetViews. Its player is then released by its tag, which must be a String or the cast
        // throws.
        for (viewToRemove in viewSet) {
            world.destroyBody(physics.findBodyById(viewToRemove.id))
            layout.removeView(viewToRemove)
            activity.assetViews.remove(viewToRemove)
            activity.playerManager.release(viewToRemove.tag as String)
        }
        // Clearing after the loop keeps the next step from handling the same views again.
        viewSet.clear()

        if (activity.dropReady) {
            // Move the lowest placed, non-clickable body to the computed height
            val allFiveViews = activity.placedViews subtract activity.clickableViews
            // These are placed views that are not clickable and still have a body. When there are
            // none, minByOrNull gives null and nothing moves.
            val allFiveBodies = allFiveViews
                .mapNotNull { physics.findBodyById(it.id) }
            allFiveBodies.minByOrNull { it.position.y }?.let {
                // Example: screenHeight 1920, index 40, bottom offset 100 and 50 pixels per meter
                // give (960 + 40 - 100) / 50 = 18 meters. The body keeps its x and its angle is
                // reset to 0.
                val slotPos = (activity.screenHeight / 2.0f + index - activity.getBottomOffset()) / activity.getPixelsPerMeter()
                it.setTransform(Vec2(it.position.x, slotPos), 0f)
            }
            activity.dropReady = false
        }
    }
}
