package com.zenvavex.goat.contest.ui.captcha

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.jawnnypoo.physicslayout.b
import com.jawnnypoo.physicslayout.d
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
        // 160 dp in pixels. At density 2.0 this is 320 px.
        val captchaSize = activity.resources.displayMetrics.density * 160f
        val binding = SurpriseDropCaptchaActivity.getBinding(activity)
        // Clears earlier assets so a new list replaces the board rather than adding to it.
        binding.physicsLayout.removeAllViews()
        binding.physicsLayout.physics.C(100f)
        binding.physicsLayout.physics.D(0f, 0f)
        binding.physicsLayout.physics.F(PhysicsBodyInitializer(activity))
        captchaAssets.forEach { (answer, asset) ->
            val imageView = ImageView(activity)
            val bodyFixture = FixtureDef()
            val shapeDef = Filter()
            bodyFixture.c = 0f
            bodyFixture.d = 1f
            shapeDef.a = 2
            shapeDef.b = 1
            bodyFixture.filter = shapeDef
            val bodyDefaults = BodyDef()
            bodyDefaults.type = BodyType.DYNAMIC
            bodyDefaults.k = true
            val physicsOptions = d(
                fixture = bodyFixture,
                defaults = bodyDefaults,
            )
            b.B.a(imageView, physicsOptions)
            imageView.setAdjustViewBounds(true)
            imageView.setMaxHeight(captchaSize.toInt())
            imageView.setMaxWidth(captchaSize.toInt())
            // Starts invisible. FadeLambda raises alpha to 1 only while the instruction state is
            // null.
            imageView.alpha = 0f
            // The range is from size/2 up to the layout size minus size. nextDouble throws unless
            // the layout exceeds 1.5 times the size, e.g. over 480 px when the size is 320.
            imageView.x = Random.nextDouble(captchaSize / 2.0, (binding.physicsLayout.width - captchaSize).toDouble()).toFloat()
            imageView.y = Random.nextDouble(captchaSize / 2.0, (binding.physicsLayout.height - captchaSize).toDouble()).toFloat()
            imageView.tag = answer
            imageView.setImageDrawable(asset)
            imageView.setOnClickListener(CaptchaClickListener(activity, answer))
            // Bound the longer side of the asset, let the other side wrap its content
            val (intrinsicWidth, intrinsicHeight) = asset?.let {
                if (it.intrinsicWidth > it.intrinsicHeight) {
                    captchaSize.toInt() to -2
                } else {
                    -2 to captchaSize.toInt()
                }
            } ?: (-2 to -2)
            binding.physicsLayout.addView(imageView, intrinsicWidth, intrinsicHeight)
        }
        // Runs after every view is added and walks each body and its fixtures. The !! throws if
        // the world is still null.
        val world = binding.physicsLayout.physics.t()!!
        var body = world.e()
        while (body != null) {
            var fixture = body.h()
            body.v(0f)
            while (fixture != null) {
                fixture.l(0f)
                fixture = fixture.h()
            }
            body = body.k()
        }
    }
}
