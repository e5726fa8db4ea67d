/*
 * Shows the screen where a user types a six-character two-factor code and wires it into a Mosby
 * MVI loop. The intents are the hidden field's text changes, taps on the resend link (which emit
 * the start type), and one start-up emission of the intent box. The presenter is built from that
 * box's type plus the two injected dependencies, so injection in onCreate must happen before the
 * presenter is created. Each view state redraws the digit cells, the instruction text and the
 * footer, and a successful verification finishes with RESULT_OK.
 */
package com.zenvavex.goat.twofa.ui.codeinput

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zenvavex.goat.android.extensions.hideKeyboard
import com.zenvavex.goat.android.extensions.setResultAndFinish
import com.zenvavex.goat.countries.models.CountryEntity.Phone2FaOption
import com.zenvavex.goat.sharedprefs.AuthPrefs
import com.zenvavex.goat.twofa.R
import com.zenvavex.goat.twofa.databinding.TwoFaCodeInputBinding
import com.zenvavex.goat.twofa.di.TwoFaComponentHolder
import com.zenvavex.goat.twofa.domain.TwoFaInteractor
import com.zenvavex.goat.twofa.ui.TwoFaDialog
import com.nortevan.utils.android.view.showKeyboard
import com.hannesdorfmann.mosby3.mvi.MviActivity
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.RxTextView
import androidx.core.content.ContextCompat
import io.reactivex.Observable

class CodeInputActivity : MviActivity<CodeInputView, CodeInputPresenter>(), CodeInputView {

    /**
     * Set by the two-factor component's inject call in onCreate and passed to the presenter, so it
     * must not be read before then.
     */
    @JvmSuppressWildcards
    lateinit var twoFaInteractor: TwoFaInteractor

    @JvmSuppressWildcards
    lateinit var sharedPreferencesRepository: AuthPrefs

    private lateinit var binding: TwoFaCodeInputBinding
    /**
     * Display cells in digit order: entry i shows the i-th character typed into the hidden field.
     */
    private lateinit var inputList: List<TextView>

    companion object IntentFactory {
        val EXTRA_TYPE = "extra_type"
        val EXTRA_CODE_SENT = "code_sent"
        // The value 1 equals Activity.RESULT_FIRST_USER, so callers can tell a toolbar-up exit
        // apart from RESULT_OK and RESULT_CANCELED.
        private val RESULT_BACK = 1

        val INVALID_CODE = "invalid"
        val EXPIRED_CODE = "expired"
        @JvmStatic
        fun createIntent(context: Context, type: InputType?): Intent {
            // A plain intent always reports that no code was sent yet.
            return buildIntent(context, type, false)
        }
        @JvmStatic
        fun buildIntent(context: Context, type: InputType?, codeSent: Boolean): Intent {
            return Intent(context, CodeInputActivity::class.java)
                .putExtra(EXTRA_TYPE, type?.toString())
                .putExtra(EXTRA_CODE_SENT, codeSent)
        }
    }

    /**
     * Built once, on first use, from the launch extras. A missing type falls back to phone number
     * and a missing flag falls back to false.
     */
    private val intentBox: CodeInputFirstIntentBox by lazy {

        var type: InputType = InputType.TYPE_PHONE_NUMBER
        var codeSent = false
        intent?.extras?.apply {
            val typeString = get(EXTRA_TYPE) as String?
            if (typeString != null)
                type = InputType.valueOf(typeString)

            val codeSentBoolean = get(EXTRA_CODE_SENT) as Boolean?
            if (codeSentBoolean != null)
                codeSent = codeSentBoolean
        }

        CodeInputFirstIntentBox(type, codeSent)
    }

    enum class InputType {
        TYPE_PHONE_NUMBER,
        TYPE_EMAIL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TwoFaComponentHolder.getComponent(this).inject(this)
        binding = TwoFaCodeInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.twoFaCodeInputToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        inputList = listOf(
            binding.txtInputFirst,
            binding.txtInputSecond,
            binding.txtInputThird,
            binding.txtInputFourth,
            binding.txtInputFifth,
            binding.txtInputSixth
        )
        underlineLinks()
        setupClickListeners()
    }

    override fun onSupportNavigateUp(): Boolean {
        hideKeyboard()
        // The result is set before going back, so the caller receives it when this screen closes.
        setResult(RESULT_BACK)
        onBackPressed()
        return true
    }

    override fun createPresenter(): CodeInputPresenter {
        return CodeInputPresenter(intentBox.type, twoFaInteractor, sharedPreferencesRepository)
    }

    override fun codeTextChangeIntent(): Observable<CharSequence> {
        // skipInitialValue drops the field's current text, which RxBinding emits on subscribe, so
        // the presenter only sees edits the user makes.
        return RxTextView.textChanges(binding.etNumberInput)
            .skipInitialValue()
    }

    override fun render(viewState: CodeInputViewState) =
        with(viewState) {
            if (viewState.isLoading) {
                hideKeyboard()
            }

            updateCodeInputs(codeInput)

            // A state with no eligible options is shown as SMS.
            val option = eligiblePhone2FaOptions.firstOrNull() ?: Phone2FaOption.SMS

            when (type) {
                InputType.TYPE_PHONE_NUMBER -> {
                    binding.descriptionText.text = getString(
                        when (option) {
                            Phone2FaOption.SMS -> R.string.sms_instructions

                            Phone2FaOption.VOIP -> R.string.voip_instructions
                        },
                        maskPhoneNumber(phoneNumber!!)
                    )

                    binding.txtAnotherCode.text = when(option) {
                        Phone2FaOption.SMS -> getString(R.string.two_fa_code_sent_sms_title)
                        Phone2FaOption.VOIP -> getString(R.string.two_fa_secure_account)
                    }
                }
                InputType.TYPE_EMAIL -> {
                    binding.descriptionText.text = getString(
                        R.string.email_instructions,
                        maskEmail(email!!)
                    )

                    binding.txtAnotherCode.text = getString(R.string.email_authentication_code_sent)
                }
            }

            // The error branch runs before the resend-success branch, so when both apply the green
            // "new code sent" text replaces the error. When neither applies, the footer keeps
            // whatever it showed last.
            if (error != null) {
                binding.footerText.visibility = View.VISIBLE
                binding.footerText.setTextColor(
                    ContextCompat.getColor(this@CodeInputActivity, R.color.two_fa_error)
                )
                binding.footerText.text = getErrorMessage(error!!)
            }
            if (requestCodeStatus == VerificationStatus.SUCCESS) {
                binding.footerText.visibility = View.VISIBLE
                binding.footerText.setTextColor(
                    ContextCompat.getColor(this@CodeInputActivity, R.color.two_fa_success)
                )
                binding.footerText.text = getString(R.string.new_code_sent)
            }
            if (codeVerificationStatus == VerificationStatus.SUCCESS) {
                // Closes the screen with RESULT_OK as soon as a state reports the code verified.
                setResultAndFinish(Activity.RESULT_OK)
            }
        }

    override fun twoFaTypeIntent(): Observable<InputType> {
        // Every tap re-emits the type this screen was opened with, not a different channel.
        return binding.txtAnotherCode.clicks().map { intentBox.type }
    }

    override fun initBoxIntent(): Observable<CodeInputFirstIntentBox> {
        return Observable.just(intentBox)
    }

    private fun getErrorMessage(e: Throwable): String {
        return if (e.message.isNullOrEmpty()) {
            getString(R.string.oops_try_again)
        } else {
            e.message.toString()
        }
    }

    private fun maskEmail(email: String): String {
        val characterLengthAfterShown = email.substring(email.indexOf("@"), email.length)
        val characterBeforeShown = "${email.get(0)}•"

        return "$characterBeforeShown•••$characterLengthAfterShown"
    }

    private fun maskPhoneNumber(phoneNumber: String): String {
        // Keeps only the last two characters, so "5551234" becomes "••34". The input needs at
        // least two characters.
        val shownCharacter = phoneNumber.substring(phoneNumber.length - 2, phoneNumber.length)
        return "••$shownCharacter"
    }

    private fun setupClickListeners() {
        // Tapping the separator focuses the hidden input field and opens the keyboard, because the
        // visible cells only mirror that field.
        binding.separator.setOnClickListener { view ->
            binding.etNumberInput.requestFocus()
            binding.etNumberInput.showKeyboard()
        }
        binding.subtitleText.setOnClickListener {
            TwoFaDialog().show(
                this@CodeInputActivity.supportFragmentManager,
                "dialog"
            )
        }
    }

    private fun updateCodeInputs(codeText: CharSequence) {
        // For typed text "123", cells one to three show 1, 2 and 3 and are enabled. Cells four to
        // six show "•" and are disabled. Characters beyond the sixth are not shown.
        inputList.forEachIndexed { index, view ->
            if (index < codeText.length) {
                view.text = "${codeText[index]}"
                view.isEnabled = true
            } else {
                view.text = "•"
                view.isEnabled = false
            }
        }
    }

    private fun underlineLinks() {
        // The bitwise or adds underlining while keeping the paint flags already set.
        binding.txtAnotherCode.paintFlags = binding.txtAnotherCode.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.subtitleText.paintFlags = binding.subtitleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
