/*
 * Handles physics contact callbacks for captcha views and changes the activity's clickableViews
 * and placedViews. A contact with slot C queues the other view in viewSet. PhysicsStepListener
 * shares that set, tears the queued views down on its next step and then clears it. A contact
 * between an asset view and slot D makes the view clickable and pushes its body. A separation from
 * slot E removes the view from placedViews and calls markActivityReady.
 */
package com.nortevan.captcha

import android.view.View
import com.jawnnypoo.physicslayout.Physics
import com.jawnnypoo.physicslayout.PhysicsFrameLayout

/**
 * Reacts to contacts between captcha views: views touching slot C are queued in [viewSet]
 * for removal, views touching slot D are added once to the clickable views.
 */
class CollisionListener(
    private val activity: DropCaptchaActivity,
    private val viewSet: MutableSet<View>,
    private val layout: PhysicsFrameLayout
) : Physics.OnCollisionListener {
    override fun onCollisionEntered(viewIdA: Int, viewIdB: Int) {
        val aId = activity.getSlotAId()
        val bId = activity.getSlotBId()
        val cId = activity.getSlotCId()
        // Any contact that involves slot A or slot B is ignored in full, even if it also involves
        // C or D.
        if (viewIdA == aId || viewIdB == aId || viewIdA == bId || viewIdB == bId) {
            return
        }
        if (viewIdA == cId || viewIdB == cId) {
            // The other id must belong to an asset view, because first throws when nothing
            // matches.
            val currentView = if (viewIdA == cId) {
                activity.assetViews.first { it.id == viewIdB }
            } else {
                activity.assetViews.first { it.id == viewIdA }
            }
            // add returns true only the first time, so the view leaves clickableViews once until
            // viewSet is cleared.
            if (viewSet.add(currentView)) {
                activity.clickableViews.remove(currentView)
            }
        }

        // This is null when neither id, or both ids, belong to an asset view. For example, two
        // asset views touching each other give a list of size 2, so the method returns.
        val collidingView =
            activity.assetViews.filter { it.id == viewIdA || it.id == viewIdB }.singleOrNull()
                ?: return
        if (collidesWithSlotA(viewIdA, viewIdB)) {
            // The contains check keeps repeated contacts from adding the view twice or pushing it
            // again. The impulse is applied only if a body with the view's id is found.
            if (!activity.clickableViews.contains(collidingView)) {
                activity.clickableViews.add(collidingView)
                layout.physics.findBodyById(collidingView.id)
                    ?.let { body -> body.applyLinearImpulse(activity.randomVelocity, body.worldCenter) }
            }
        }
    }

    /**
     * True when one id of the pair is slot D's and one is an asset view's. The asset id set is
     * rebuilt on each call.
     */
    private fun collidesWithSlotA(viewIdA: Int, viewIdB: Int): Boolean {
        val collidingSet = setOf(viewIdA, viewIdB)
        val assetIds = activity.assetViews.map { it.id }.toSet()
        return collidingSet.any { it == activity.getSlotDId() } &&
                collidingSet.any { assetIds.contains(it) }
    }

    /**
     * Same test as above against slot E, used only when a contact ends.
     */
    private fun collidesWithSlotB(viewIdA: Int, viewIdB: Int): Boolean {
        val collidingSet = setOf(viewIdA, viewIdB)
        val assetIds = activity.assetViews.map { it.id }.toSet()
        return collidingSet.any { it == activity.getSlotEId() } &&
                collidingSet.any { assetIds.contains(it) }
    }

    /**
     * A view reported together with slot E leaves the placed views and the activity is notified.
     */
    override fun onCollisionExited(viewIdA: Int, viewIdB: Int) {
        // As on entry, separations between two asset views, or with no asset view at all, are
        // skipped.
        val collidingView =
            activity.assetViews.filter { it.id == viewIdA || it.id == viewIdB }.singleOrNull()
                ?: return
        if (collidesWithSlotB(viewIdA, viewIdB)) {
            activity.placedViews.remove(collidingView)
            activity.markActivityReady()
        }
    }
}
