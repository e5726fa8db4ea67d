/*
 * Hosts the vacation mode screen as a single-fragment activity, supplying a new
 * VacationModeFragment whenever the base class asks for one.
 */
package com.zenvavex.goat.sell.selling.vacation.activity.view

import androidx.fragment.app.Fragment
import com.zenvavex.goat.common.SingleFragmentActivity
import com.zenvavex.goat.sell.selling.vacation.fragment.view.VacationModeFragment

class VacationModeActivity : SingleFragmentActivity() {

    companion object {}

    override fun createFragment(): Fragment {
        return VacationModeFragment.newInstance()
    }
}
