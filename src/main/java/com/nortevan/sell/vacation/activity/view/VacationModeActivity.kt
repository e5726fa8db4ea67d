/*
 * Activity that hosts the vacation mode screen and is launched with the intent built in its
 * companion.
 */
package com.nortevan.sell.vacation.activity.view

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.nortevan.commons.base.activity.BaseActivity2
import com.nortevan.sell.vacation.fragment.view.VacationFragments

class VacationModeActivity : BaseActivity2() {
    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, VacationModeActivity::class.java)
    }

    /**
     * Overrides the base activity's hook to supply the vacation fragments as this screen's root.
     */
    override fun createRootFragment(): Fragment =
        VacationFragments.newInstance()
}
