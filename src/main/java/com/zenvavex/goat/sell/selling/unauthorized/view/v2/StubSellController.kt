/*
 * A guest or signed-in user sees this screen with two buttons, register and login/logout, and an
 * injected SellingPresenter drives it through SellingView callbacks. onCreateView injects
 * dependencies through a subcomponent built with this controller, then binds the buttons. onAttach
 * signals the presenter on each attach. Errors are forwarded to the target controller when it is
 * an ErrorReceiver. Registration and login run as activities started for result, and an OK result
 * from either opens MainActivity.
 */
package com.zenvavex.goat.sell.selling.unauthorized.view.v2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.App
import com.zenvavex.goat.IntentRouter
import com.zenvavex.goat.R
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.conductor.getFormattedString
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.databinding.LoginRegisterBinding
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.sell.selling.unauthorized.SellingModule
import com.zenvavex.goat.sell.selling.unauthorized.presenter.SellingPresenter
import com.zenvavex.goat.sell.selling.unauthorized.view.SellingView
import com.zenvavex.goat.sharedprefs.AuthPrefs
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.welcome.region.conductor.RegionalSettingsWelcomeActivity
import com.bluelinelabs.conductor.Controller
import com.nortevan.analytics.guestProfileLoginTap
import com.nortevan.analytics.guestProfileRegisterTap
import javax.inject.Inject

class StubSellController() : Controller(),
    SellingView,
    View.OnClickListener {

    /**
     * Private, so attach is the only way to set a target, and attach accepts only controllers that
     * are also ErrorReceivers; the public no-arg constructor stays for Conductor to recreate the
     * controller.
     */
    private constructor(targetController: Controller) : this() {
        setTargetController(targetController)
    }

    @Inject lateinit var stubSellFragmentPresenter: SellingPresenter
    @Inject lateinit var router: IntentRouter
    @Inject lateinit var sharedPreferencesRepository: AuthPrefs

    private var binding: LoginRegisterBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView.
     */
    private val safeBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_stub_sell, container, false).apply {
        // Injection runs before the buttons are wired and before onAttach, both of which use
        // injected members; activity!! throws if no activity is attached.
        App.from(activity!!)
            .appComponent
            .createStubSellFragmentSubcomponent(SellingModule(this@StubSellController))
            .injectTarget(this@StubSellController)
        binding = LoginRegisterBinding.bind(this)
        safeBinding.registerButton.setOnClickListener(this@StubSellController)
        safeBinding.loginButton.setOnClickListener(this@StubSellController)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Runs on every attach, not only the first, so the presenter is signalled again each time
        // the view reattaches.
        stubSellFragmentPresenter.onViewCreated()
    }

    override fun onDestroyView(view: View) {
        // Cleared because the controller can outlive its view, and holding the binding would keep
        // the destroyed views alive.
        binding = null
        super.onDestroyView(view)
    }

    override fun setupUI(user: User?) {
        // A non-null user gets "register with email" and a logout label; null gets plain register
        // and log in.
        if(user != null) {
            safeBinding.registerButton.text = getFormattedString(R.string.register_with_email, user.email)
            safeBinding.loginButton.setText(getString(R.string.Logout))
        } else {
            safeBinding.registerButton.setText(R.string.register)
            safeBinding.loginButton.setText(getString(R.string.log_in))
        }
    }

    /**
     * If the target is missing or is not an ErrorReceiver, the error is dropped.
     */
    override fun showErrorDialog(error: String?) {
        (targetController as? ErrorReceiver)?.onError(error = error)
    }

    override fun showErrorDialog(errorMessage: String?, title: String?) {
        (targetController as? ErrorReceiver)?.onError(title = title, error = errorMessage)
    }

    /**
     * The request codes match those passed by onClick (0) and showLoginActivity (1); any other
     * result code, such as a cancel, leaves the screen as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1 = login, 0 = registration
        if ((requestCode == 1 || requestCode == 0) &&
            resultCode == Activity.RESULT_OK) {
            openMainActivity()
        }
    }

    override fun onClick(v: View?) {
        // v is compared with the bound buttons by equality, so clicks from any other view do
        // nothing.
        when(v) {
            safeBinding.registerButton -> {
                logAnalyticsEvent(guestProfileRegisterTap())
                startActivityForResult(router.createRegistrationIntent(activity!!), 0)
                // Called right after the launch so the transition applies to it.
                activity!!.overridePendingTransition(R.anim.right_to_left, R.anim.darken)
            }
            safeBinding.loginButton -> {
                logAnalyticsEvent(guestProfileLoginTap())
                // Unlike registration, the login tap is not started here but handed to the
                // presenter.
                stubSellFragmentPresenter.onLoginClick()
            }
        }
    }

    override fun logout() {
        // The session is cleared first, and NEW_TASK with CLEAR_TASK discards the existing back
        // stack so the welcome screen starts fresh.
        sharedPreferencesRepository.clearSession()
        startActivity(Intent(activity!!, RegionalSettingsWelcomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        activity?.finish()
    }

    override fun logoutError() {
        // Reverses the button state set by showLogoutProgress.
        safeBinding.loginButton.setProgressEnabled(true)
        safeBinding.loginButton.setLoading(false)
    }

    override fun showLoginActivity() {
        startActivityForResult(router.createLoginActivityIntent(activity!!), 1)
        activity!!.overridePendingTransition(R.anim.right_to_left, R.anim.darken)
    }

    override fun showLogoutProgress() {
        safeBinding.loginButton.setProgressEnabled(false)
        safeBinding.loginButton.setLoading(true)
    }

    private fun openMainActivity() {
        // CLEAR_TOP reuses an existing MainActivity in the task and removes the activities above
        // it.
        Intent(activity, MainActivity::class.java).let { intent ->
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("EXTRA_REFRESH_GCM", true)
            startActivity(intent)
        }
    }

    companion object {
        /**
         * The where clause requires the coordinator to be both a Controller and an ErrorReceiver,
         * so showErrorDialog's cast succeeds for controllers made here.
         */
        fun <C> attach(coordinator: C) : StubSellController
            where C : Controller, C : ErrorReceiver
                = StubSellController(coordinator)
    }
}
