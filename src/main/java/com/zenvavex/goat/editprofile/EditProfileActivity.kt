/*
 * Hosts the edit-profile flow in one activity. It wraps its base context so that an edit-profile
 * component is built from the app component and the user repository component. It then attaches a
 * Conductor router to the root layout and seeds that router with EditProfileController. Back
 * presses go to the router first. The activity only finishes, with the back animations, when the
 * router has nothing left to handle, and the toolbar's up button reuses this same path.
 */
package com.zenvavex.goat.editprofile

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.editprofile.databinding.RootLayoutBinding
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

class EditProfileActivity : AppCompatActivity() {

    private lateinit var router: Router
    private lateinit var binding: RootLayoutBinding

    override fun attachBaseContext(newBase: Context?) {
        // Runs before onCreate, so the wrapped context is in place before any view or controller
        // is created. The lambda receives the base component and returns the built Dagger
        // component.
        super.attachBaseContext(InjectorContextWrapper(newBase) { baseComponent: AppComponent ->
            DaggerEditProfileComponent.builder()
                .baseDependency(baseComponent)
                .userRepository(AppHost.getComponent().toUserRepoComponent())
                .build()
        })
    }

    override fun onBackPressed() {
        if (!router.handleBack()) {
            super.onBackPressed()
            // Applied right after super.onBackPressed so that the closing transition uses the
            // back-in and back-out animations.
            overridePendingTransition(
                EditProfileStyleAttrs.backInAnimationId,
                EditProfileStyleAttrs.backOutAnimationId
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RootLayoutBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        // Conductor restores any saved back stack from savedInstanceState here, which is why the
        // root check below is needed to avoid stacking a second root after recreation.
        router = Conductor.attachRouter(this, binding.rootLayout, savedInstanceState)

        // Only set the root when the back stack has no root controller yet
        if ((if (router.backstackSize > 0) router.backstack[0].controller else null) == null) {
            router.setRoot(RouterTransaction.with(EditProfileController()))
        }
    }

    /**
     * Returning true marks the up navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object
}
