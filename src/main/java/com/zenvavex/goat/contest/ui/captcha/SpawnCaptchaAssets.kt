/*
 * Fills the physics layout with one tappable image per captcha answer, inside a zero-gravity world
 * where the images drift and bounce. Each image gets its physics config before it is added. When
 * the layout creates that image's body, PhysicsBodyInitializer pushes it and attaches its fade.
 * After all images are added, the world's current body list is walked to zero damping and
 * friction.
 */
package com.zenvavex.goat.contest.ui.captcha

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.jawnnypoo.physicslayout.Physics
import com.jawnnypoo.physicslayout.PhysicsConfig
import kotlin.random.Random
import org.jbox2d.dynamics.BodyDef
import org.jbox2d.dynamics.BodyType
import org.jbox2d.dynamics.Filter
import org.jbox2d.dynamics.FixtureDef

class SpawnCaptchaAssets(
    private val activity: SurpriseDropCaptchaActivity,
    private val captchaAssets: List<Pair<String, Drawable?>>,
) {
    suspend operator fun invoke() {
        // 160 dp converted to pixels, for example 480 px on a density-3 screen. It sets the
        // largest image side and the spawn margins.
        val captchaSize = activity.resources.displayMetrics.density * 160f
        val binding = activity.binding
        // Clearing first stops a repeat call from stacking images from an earlier asset list.
        binding.physicsLayout.removeAllViews()
        binding.physicsLayout.physics.pixelsPerMeter = 100f
        // With no gravity, friction 0 and restitution 1, bodies keep the speed of their initial
        // push instead of falling or slowing on contact.
        binding.physicsLayout.physics.setGravity(0f, 0f)
        binding.physicsLayout.physics.setOnBodyCreatedListener(PhysicsBodyInitializer(activity))
        captchaAssets.forEach { (answer, asset) ->
            val imageView = ImageView(activity)
            val bodyFixture = FixtureDef()
            val shapeDef = Filter()
            bodyFixture.friction = 0f
            bodyFixture.restitution = 1f
            // Category 2 with mask 1 means captcha bodies collide only with fixtures in category
            // 1. They pass through each other, since 1 & 2 is 0.
            shapeDef.categoryBits = 2
            shapeDef.maskBits = 1
            bodyFixture.filter = shapeDef
            val bodyDefaults = BodyDef()
            bodyDefaults.type = BodyType.DYNAMIC
            // A fixed rotation keeps every image upright while it bounces.
            bodyDefaults.fixedRotation = true
            val physicsOptions = PhysicsConfig(
                fixtureDef = bodyFixture,
                bodyDef = bodyDefaults,
            )
            Physics.setPhysicsConfig(imageView, physicsOptions)
            imageView.setAdjustViewBounds(true)
            imageView.setMaxHeight(captchaSize.toInt())
            imageView.setMaxWidth(captchaSize.toInt())
            // Images start hidden. The FadeLambda observer added when the body is created brings
            // an image to full alpha when the state is null.
            imageView.alpha = 0f
            // The position falls between half an image from the near edge and one image from the
            // far edge. nextDouble throws if the layout is no larger than 1.5 times captchaSize,
            // for example when it is still 0 before layout.
            imageView.x = Random.nextDouble(captchaSize / 2.0, (binding.physicsLayout.width - captchaSize).toDouble()).toFloat()
            imageView.y = Random.nextDouble(captchaSize / 2.0, (binding.physicsLayout.height - captchaSize).toDouble()).toFloat()
            // The tag holds the same answer that the click listener submits.
            imageView.tag = answer
            imageView.setImageDrawable(asset)
            imageView.setOnClickListener(CaptchaClickListener(activity, answer))
            // Bound the longer side of the asset, let the other side wrap its content
            val (intrinsicWidth, intrinsicHeight) = asset?.let {
                // -2 is WRAP_CONTENT. A 200 by 100 drawable gets width captchaSize with a wrapped
                // height, and a null drawable wraps both sides.
                if (it.intrinsicWidth > it.intrinsicHeight) {
                    captchaSize.toInt() to -2
                } else {
                    -2 to captchaSize.toInt()
                }
            } ?: (-2 to -2)
            binding.physicsLayout.addView(imageView, intrinsicWidth, intrinsicHeight)
        }
        // The !! throws if the physics world does not exist yet.
        val world = binding.physicsLayout.physics.world!!
        var body = world.bodyList
        // Walks JBox2D's linked lists of bodies and fixtures, setting linear damping and friction
        // to 0 on every body present.
        while (body != null) {
            var fixture = body.fixtureList
            body.linearDamping = 0f
            while (fixture != null) {
                fixture.friction = 0f
                fixture = fixture.next
            }
            body = body.next
        }
    }
}
