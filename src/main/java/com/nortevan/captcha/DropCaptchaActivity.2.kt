/*
 * Runs a physics drop game: once the view model emits a non-empty list of asset id and drawable
 * pairs, it builds a ceiling, two side walls, a pile sensor and a floor sensor inside a physics
 * frame layout, then drops each asset as a dynamic image body. Before any view is added,
 * collision, step and body-attach listeners are handed to the layout's physics, and the collision
 * and step listeners share one mutable set of views. The component must be created and injected in
 * onCreate before the view model is first read, because the view model factory reads
 * activityComponent.factory. Each dropped item is reported through onCaptchaDropped.
 */
package com.nortevan.captcha

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.nortevan.captcha.databinding.MultiplePermissionsActivityBinding
import com.jawnnypoo.physicslayout.Physics
import com.jawnnypoo.physicslayout.PhysicsConfig
import com.jawnnypoo.physicslayout.PhysicsFrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.jbox2d.dynamics.BodyDef
import org.jbox2d.dynamics.BodyType
import org.jbox2d.dynamics.Filter
import org.jbox2d.dynamics.FixtureDef
import kotlin.random.Random

class DropCaptchaActivity : BaseGoatActivity() {
    private val activityViewModel: DropCaptchaViewModel by viewModels(
        extrasProducer = null,
        factoryProducer = ViewModelFactoryProvider(this, this)
    )
    private lateinit var activityComponent: DropCaptchaActivityComponent

    /**
     * These small ints serve both as view ids and as fixture and body userData, so a body can be
     * matched back to its role.
     */
    private val topViewId = 1
    /**
     * Used twice: as the ceiling's extra upward offset and as the pile height per asset (4 assets
     * give a 400 px pile).
     */
    private val bottomOffset = 100f
    private val rightWallViewId = 2
    private val leftWallViewId = 3
    private val floorViewId = 4
    private val pileViewId = 5
    /**
     * Holds the dropped item views; cleared each time a new asset list is set up.
     */
    private val physicsViews = mutableListOf<View>()
    /**
     * The pile sits this far above the bottom edge, and the floor sensor ends at the same line.
     */
    private val floorHeight = 25f
    private val physicsSettings = 50f


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creating the component only when unset keeps an existing one; it must be injected before
        // startGame, since the first read of activityViewModel calls the factory, which needs
        // activityComponent.
        if (!::activityComponent.isInitialized) {
            activityComponent = DropCaptchaActivityComponent.createComponent()
        }
        activityComponent.inject(this)

        val themedContext =
            ContextThemeWrapper(this, R.style.Theme_GoatNative_MultiplePermissions_Activity)
        val customInflater = layoutInflater.cloneInContext(themedContext)

        val binding = MultiplePermissionsActivityBinding.inflate(customInflater)
        setContentView(binding.root)
        startGame(binding)
    }

    private fun startGame(binding: MultiplePermissionsActivityBinding) {
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED. collectLatest cancels an
            // unfinished setup when a newer list arrives, and null or empty lists are ignored.
            activityViewModel.captchaImages.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.CREATED
            ).collectLatest { captchaAssets ->
                if (captchaAssets.isNullOrEmpty()) return@collectLatest
                // runCatching around coroutineScope catches failures from the setup and from its
                // child launches, so one failed round does not end the outer collection. The
                // root's width and height are read at the moment the list arrives.
                runCatching {
                    coroutineScope {
                        setupPhysics(
                            gameArea = binding.gameArea,
                            gameWidth = binding.root.width,
                            gameHeight = binding.root.height,
                            captchaAssets = captchaAssets
                        )
                    }
                }
            }

        }
    }

    private suspend fun CoroutineScope.setupPhysics(
        gameArea: PhysicsFrameLayout,
        gameWidth: Int,
        gameHeight: Int,
        captchaAssets: List<Pair<String, Drawable>>
    ) {
        val inset = bottomOffset
        // Clearing the list and the layout first lets a new asset list replace the previous scene.
        physicsViews.clear()
        gameArea.removeAllViews()
        gameArea.physics.E(false)
        gameArea.physics.D(0f, -3.5f)

        gameArea.physics.H(physicsSettings)
        // The same set instance goes to both the collision and the step listener, so both work on
        // one shared collection of views.
        val newlyReportedIds = mutableSetOf<View>()

        gameArea.physics.G(
            CollisionListener(
                this@DropCaptchaActivity,
                newlyReportedIds,
                gameArea
            )
        )

        gameArea.physics.g(
            PhysicsStepListener(
                scope = this@DropCaptchaActivity,
                newlyReportedIds,
                gameArea,
                gameHeight
            )
        )

        gameArea.physics.F(BodyAttachListener(this@DropCaptchaActivity))

        // The ceiling is 2 × gameWidth wide and starts at -gameWidth / 2, so for a width of 1080
        // it spans -540 to 1620. Its top sits at -100 - 100 = -200, and its 100 px height places
        // it fully above the visible area.
        val topView = View(this@DropCaptchaActivity).apply {
            id = topViewId
            translationX = -gameWidth / 2f
            translationY = -100f - inset
        }

        // No filter is set here, so the default filter applies and the ceiling can collide with
        // items.
        val topVirtualFixture = FixtureDef().apply {
            density = 0.5f
            friction = 1f
            restitution = 1f
            userData = topViewId
        }
        val topBodyDef = BodyDef().apply {
            type = BodyType.STATIC
            fixedRotation = true
            gravityScale = 0f
            userData = topViewId
        }

        Physics.setPhysicsConfig(
            topView,
            PhysicsConfig(fixtureDef = topVirtualFixture, bodyDef = topBodyDef)
        )
        gameArea.addView(topView, gameWidth * 2, 100)


        val leftMidVirtualFixture = FixtureDef().apply {
            friction = 0.0f
            restitution = 1.0f
            // Category 1 with mask 2 means the wall only collides with fixtures in category 2,
            // which are the dropped items. It ignores the ceiling and both sensors.
            filter = Filter().apply {
                categoryBits = 1
                maskBits = 2
            }
            userData = leftWallViewId
        }
        val leftMidBodyDef = BodyDef().apply {
            type = BodyType.STATIC
            fixedRotation = true
            gravityScale = 0f
            userData = leftWallViewId
        }

        // The left wall is 100 px wide and ends at x = 0. It starts level with the ceiling and is
        // 3 × gameHeight tall.
        val leftMidView = android.view.View(this@DropCaptchaActivity).apply {
            id = leftWallViewId
            translationX = -100f
            translationY = topView.translationY
            Physics.setPhysicsConfig(
                this,
                PhysicsConfig(fixtureDef = leftMidVirtualFixture, bodyDef = leftMidBodyDef)
            )
        }
        gameArea.addView(leftMidView, 100, gameHeight * 3)

        val rightVirtualFixture = FixtureDef().apply {
            friction = 0.0f
            restitution = 1.0f
            filter = Filter().apply {
                categoryBits = 1
                maskBits = 2
            }
            userData = rightWallViewId
        }
        val rightBodyDef = BodyDef().apply {
            type = BodyType.STATIC
            fixedRotation = true
            gravityScale = 0f
            userData = rightWallViewId
        }

        // The right wall starts exactly at gameWidth, mirroring the left wall outside the right
        // edge.
        val rightMidView = View(this@DropCaptchaActivity).apply {
            id = rightWallViewId
            translationX = gameWidth.toFloat()
            translationY = topView.translationY
            Physics.setPhysicsConfig(
                this,
                PhysicsConfig(fixtureDef = rightVirtualFixture, bodyDef = rightBodyDef)
            )
        }
        gameArea.addView(rightMidView, 100, gameHeight * 3)


        // The pile is a sensor in category 8 with mask 2, so it detects items without pushing
        // them. Its top is at gameHeight - 25, and it is 100 px tall per asset.
        val pileVirtualFixture = FixtureDef().apply {
            filter = Filter().apply {
                categoryBits = 8
                maskBits = 2
            }
            isSensor = true
            userData = pileViewId
        }
        val pileBodyDef = BodyDef().apply {
            type = BodyType.STATIC
            fixedRotation = true
            gravityScale = 0f
            userData = pileViewId
        }

        val pileView = View(this@DropCaptchaActivity).apply {
            id = pileViewId
            x = 0f
            y = gameHeight - floorHeight
            Physics.setPhysicsConfig(
                this,
                PhysicsConfig(fixtureDef = pileVirtualFixture, bodyDef = pileBodyDef)
            )
        }
        gameArea.addView(
            pileView,
            gameWidth,
            (bottomOffset * captchaAssets.size).toInt()
        )


        // The floor sensor is category 4 with mask 2. Because no position is set, it covers from
        // the top down to gameHeight - 25, meeting the pile's top edge.
        val floorVirtualFixture = FixtureDef().apply {
            filter = Filter().apply {
                categoryBits = 4
                maskBits = 2
            }
            isSensor = true
            userData = floorViewId
        }
        val floorBodyDef = BodyDef().apply {
            type = BodyType.STATIC
            fixedRotation = true
            gravityScale = 0f
            userData = floorViewId
        }

        val floorView = View(this@DropCaptchaActivity).apply {
            id = floorViewId
            Physics.setPhysicsConfig(
                this,
                PhysicsConfig(fixtureDef = floorVirtualFixture, bodyDef = floorBodyDef)
            )
        }
        gameArea.addView(floorView, gameWidth, (gameHeight - floorHeight).toInt())

        // This waits for the first true gameReady value, then emits the assets in list order. The
        // two delays add 1250 ms before each item, so three items appear at about 1.25 s, 2.5 s
        // and 3.75 s.
        launch {
            activityViewModel.gameReady.asFlow()
                .filter { it }
                .take(1)
                .flatMapMerge { _ ->
                    captchaAssets.asFlow()
                }
                .onEach { delay(1000) }
                .onEach { delay(250) }
                .collect { (assetId, drawable) ->
                    val img = ImageView(this@DropCaptchaActivity).also {
                        it.setImageDrawable(drawable)
                        it.id = View.generateViewId()
                    }
                    // The offset range runs from 0 up to gameWidth minus four times 300.dp. That
                    // bound is kept at least 1, as Random.nextInt throws otherwise.
                    val sidePadding =
                        Random.nextInt(0, (gameWidth - (300.dp * 2 * 2)).toInt().coerceAtLeast(1))
                    // Every item is offset from gameWidth / 2 - 150.dp. When the bound is clamped
                    // to 1, nextInt(0, 1) returns 0, so items start exactly there.
                    val xPos = (gameWidth / 2) - 150.dp + sidePadding

                    val itemVirtualFixture = FixtureDef().apply {
                        friction = 1.0f
                        restitution = 1.0f
                        density = 0.5f
                        filter = Filter().apply {
                            // The mask is left at its default, so items collide with each other,
                            // the ceiling and the walls, and are seen by both sensors.
                            categoryBits = 2
                        }
                        // img has a generated id, so every item carries its own id here.
                        userData = img.id
                    }
                    val itemBodyDef = BodyDef().apply {
                        type = BodyType.DYNAMIC
                        fixedRotation = true
                        gravityScale = 0f
                        userData = img.id
                    }

                    img.apply {
                        this.x = xPos.toFloat()
                        // A start of -300f.dp places the item above the top edge before it falls
                        // in.
                        this.y = -300f.dp
                        Physics.setPhysicsConfig(
                            this,
                            PhysicsConfig(
                                fixtureDef = itemVirtualFixture,
                                bodyDef = itemBodyDef
                            )
                        )
                    }

                    physicsViews.add(img)
                    gameArea.addView(img, 600.dp, 600.dp)

                    // Reporting in a child coroutine keeps the collect loop from waiting on the
                    // view model call.
                    launch {
                        activityViewModel.onCaptchaDropped(assetId, 0)
                    }
                }
        }
    }


    /**
     * Supplies the factory for viewModels, with the activity's intent extras as the default
     * arguments for the SavedStateHandle.
     */
    class ViewModelFactoryProvider(
        private val owner: androidx.activity.ComponentActivity,
        private val dropActivity: DropCaptchaActivity
    ) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory =
            ViewModelFactory(owner, owner.intent.extras, dropActivity)

        class ViewModelFactory(
            owner: androidx.activity.ComponentActivity,
            args: android.os.Bundle?,
            private val dropActivity: DropCaptchaActivity
        ) : AbstractSavedStateViewModelFactory(owner, args) {
            override fun <VM : androidx.lifecycle.ViewModel> create(
                key: String,
                modelClass: java.lang.Class<VM>,
                handle: androidx.lifecycle.SavedStateHandle
            ): VM {
                // The key and modelClass are ignored. Whatever class is requested, the result is
                // the object the component's factory builds from the handle, cast to VM.
                return dropActivity.activityComponent.factory.create(handle) as VM
            }
        }
    }
}
