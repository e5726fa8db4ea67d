/*
 * Starts the two-factor flow. On create it injects initPresenter, reads the optional type extra
 * and shows InitDialogFragment. The fragment calls back through Listener: startVerification opens
 * code input directly for email or an already verified phone, and otherwise opens the phone number
 * screen first. close simply finishes. Whatever result the started screen returns is passed on
 * unchanged to this activity's caller.
 */
package com.zenvavex.goat.twofa.ui.init

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.android.extensions.setResultAndFinish
import com.zenvavex.goat.twofa.di.TwoFaComponentHolder
import com.zenvavex.goat.twofa.ui.codeinput.CodeInputActivity
import com.zenvavex.goat.twofa.ui.codeinput.CodeInputActivity.InputType
import com.zenvavex.goat.twofa.ui.phonenumber.PhoneNumberActivity

class InitActivity : AppCompatActivity(), InitDialogFragment.Listener {

    companion object {

        @JvmStatic
        fun createIntent(context: Context) = Intent(context, InitActivity::class.java)

        /**
         * The type is stored by its enum name, so onCreate can restore it with InputType.valueOf.
         */
        @JvmStatic
        fun createIntent(context: Context, twoFaType: InputType) =
            Intent(context, InitActivity::class.java)
                .putExtra(CodeInputActivity.EXTRA_TYPE, twoFaType.toString())
    }

    /**
     * This is set by inject in onCreate and must be present before startVerification runs.
     */
    lateinit var initPresenter: InitPresenter
    private var twoFaType: InputType? = null

    override fun startVerification() {
        val activity = if (InputType.TYPE_EMAIL == twoFaType || initPresenter.isPhoneVerified()) {
            CodeInputActivity.createIntent(this, twoFaType)
        } else {
            PhoneNumberActivity.createIntent(this, InputType.TYPE_PHONE_NUMBER)
        }

        startActivityForResult(activity, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code is ignored, and the result code and data are forwarded as they are.
        setResultAndFinish(resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TwoFaComponentHolder.getComponent(this).inject(this)

        // The value stays null when the activity is started through the one-argument createIntent.
        twoFaType = intent?.extras?.get(CodeInputActivity.EXTRA_TYPE)?.let { InputType.valueOf(it as String) }

        InitDialogFragment().show(supportFragmentManager, null)
    }

    override fun close() {
        finish()
    }
}
