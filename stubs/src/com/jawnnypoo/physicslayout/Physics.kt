// Stand-in for PhysicsLayout (com.jawnnypoo:physicslayout is not served by the registry): the members
// this app calls, written over JBox2D (served). Each child view of the layout is a body in a JBox2D
// world; every draw steps the world and moves the views to their bodies.
package com.jawnnypoo.physicslayout

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import org.jbox2d.callbacks.ContactImpulse
import org.jbox2d.callbacks.ContactListener
import org.jbox2d.collision.Manifold
import org.jbox2d.collision.shapes.CircleShape
import org.jbox2d.collision.shapes.PolygonShape
import org.jbox2d.common.Vec2
import org.jbox2d.dynamics.Body
import org.jbox2d.dynamics.BodyDef
import org.jbox2d.dynamics.BodyType
import org.jbox2d.dynamics.FixtureDef
import org.jbox2d.dynamics.World
import org.jbox2d.dynamics.contacts.Contact
import java.util.WeakHashMap

/** The shape a view's body takes. */
enum class Shape { RECTANGLE, CIRCLE }

/** How a view's body is made: its shape, fixture and body definitions; radius in pixels for a circle (0: half the width). */
class PhysicsConfig(
    val shape: Shape = Shape.RECTANGLE,
    val fixtureDef: FixtureDef = FixtureDef().apply { density = 0.2f; friction = 0.3f; restitution = 0.3f },
    val bodyDef: BodyDef = BodyDef().apply { type = BodyType.DYNAMIC },
    val radius: Float = 0f,
)

class Physics(private val viewGroup: ViewGroup) {

    fun interface OnPhysicsProcessedListener {
        fun onPhysicsProcessed(physics: Physics, world: World)
    }

    interface OnCollisionListener {
        fun onCollisionEntered(viewIdA: Int, viewIdB: Int)
        fun onCollisionExited(viewIdA: Int, viewIdB: Int)
    }

    fun interface OnBodyCreatedListener {
        fun onBodyCreated(view: View, body: Body)
    }

    /** Pixels in one world meter. */
    var pixelsPerMeter: Float = 20f * viewGroup.resources.displayMetrics.density

    var isPhysicsEnabled = true

    /** The world of the last layout; null before the first layout. */
    var world: World? = null
        private set

    private var gravity = Vec2(0f, EARTH_GRAVITY)
    private val bodies = HashMap<View, Body>()
    private val processedListeners = mutableListOf<OnPhysicsProcessedListener>()
    private var collisionListener: OnCollisionListener? = null
    private var bodyCreatedListener: OnBodyCreatedListener? = null

    fun setGravity(x: Float, y: Float) {
        gravity = Vec2(x, y)
        world?.gravity = gravity
    }

    fun addOnPhysicsProcessedListener(listener: OnPhysicsProcessedListener) {
        processedListeners += listener
    }

    fun removeOnPhysicsProcessedListener(listener: OnPhysicsProcessedListener) {
        processedListeners -= listener
    }

    fun setOnCollisionListener(listener: OnCollisionListener?) {
        collisionListener = listener
    }

    fun setOnBodyCreatedListener(listener: OnBodyCreatedListener?) {
        bodyCreatedListener = listener
    }

    /** The body of the child view with this id, or null. */
    fun findBodyById(id: Int): Body? = bodies.entries.firstOrNull { it.key.id == id }?.value

    fun metersToPixels(meters: Float) = meters * pixelsPerMeter

    fun pixelsToMeters(pixels: Float) = pixels / pixelsPerMeter

    /** Builds a new world with a body for each child where it is laid out now, walled in by the layout's edges. */
    fun onLayout() {
        val newWorld = World(gravity)
        newWorld.setContactListener(object : ContactListener {
            override fun beginContact(contact: Contact) {
                collisionListener?.onCollisionEntered(contact.fixtureA.userData as Int, contact.fixtureB.userData as Int)
            }

            override fun endContact(contact: Contact) {
                collisionListener?.onCollisionExited(contact.fixtureA.userData as Int, contact.fixtureB.userData as Int)
            }

            override fun preSolve(contact: Contact, oldManifold: Manifold) {}
            override fun postSolve(contact: Contact, impulse: ContactImpulse) {}
        })
        val w = pixelsToMeters(viewGroup.width.toFloat())
        val h = pixelsToMeters(viewGroup.height.toFloat())
        // Four static walls one meter thick just outside the edges.
        listOf(Vec2(w / 2, -0.5f) to Vec2(w / 2, 0.5f), Vec2(w / 2, h + 0.5f) to Vec2(w / 2, 0.5f),
            Vec2(-0.5f, h / 2) to Vec2(0.5f, h / 2), Vec2(w + 0.5f, h / 2) to Vec2(0.5f, h / 2)).forEach { (center, half) ->
            val wall = newWorld.createBody(BodyDef().apply { type = BodyType.STATIC; position.set(center) })
            wall.createFixture(FixtureDef().apply { shape = PolygonShape().apply { setAsBox(half.x, half.y) }; userData = View.NO_ID })
        }
        bodies.clear()
        world = newWorld
        for (i in 0 until viewGroup.childCount) {
            val view = viewGroup.getChildAt(i)
            val config = configs[view] ?: PhysicsConfig()
            config.bodyDef.position.set(pixelsToMeters(view.x + view.width / 2f), pixelsToMeters(view.y + view.height / 2f))
            val body = newWorld.createBody(config.bodyDef)
            config.fixtureDef.shape = when (config.shape) {
                Shape.CIRCLE -> CircleShape().apply {
                    m_radius = pixelsToMeters(if (config.radius > 0f) config.radius else view.width / 2f)
                }
                Shape.RECTANGLE -> PolygonShape().apply {
                    setAsBox(pixelsToMeters(view.width / 2f), pixelsToMeters(view.height / 2f))
                }
            }
            config.fixtureDef.userData = view.id
            body.createFixture(config.fixtureDef)
            bodies[view] = body
            bodyCreatedListener?.onBodyCreated(view, body)
        }
    }

    /** Steps the world one frame and moves each view to its body. */
    fun onDraw(canvas: Canvas) {
        val current = world ?: return
        if (!isPhysicsEnabled) return
        current.step(1 / 60f, 8, 3)
        for ((view, body) in bodies) {
            view.x = metersToPixels(body.position.x) - view.width / 2f
            view.y = metersToPixels(body.position.y) - view.height / 2f
            view.rotation = Math.toDegrees(body.angle.toDouble()).toFloat() % 360
        }
        processedListeners.forEach { it.onPhysicsProcessed(this, current) }
        viewGroup.invalidate()
    }

    companion object {
        const val EARTH_GRAVITY = 9.8f

        private val configs = WeakHashMap<View, PhysicsConfig>()

        /** The config the view's body is made with at the next layout. */
        @JvmStatic
        fun setPhysicsConfig(view: View, config: PhysicsConfig?) {
            if (config == null) configs.remove(view) else configs[view] = config
        }
    }
}
