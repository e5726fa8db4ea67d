/*
 * Hosts the pre-boarding flow in one activity: it inflates the layout and attaches a Conductor
 * router to the container, passing the saved state so a back stack can be restored.
 */
package com.nortevan.preboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.preboarding.activity.databinding.PreboardingActivityBinding

class SpacesPreBoardingActivity : AppCompatActivity() {

    private lateinit var binding: PreboardingActivityBinding

    private lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = PreboardingActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        router = Conductor.attachRouter(
            this,
            binding.container,
            savedInstanceState
        )
        // The root controller is set only when the router has none, so a back stack restored on
        // recreation is kept rather than replaced.
        if (!router.hasRootController()) {
            router.setRoot(
                RouterTransaction.with(
                    PreBoardingController()
                )
            )
        }
    }

}
