/*
 * Hosts MultiBoxConditionFragment with the MultiProduct read from the MULTI_PRODUCT extra. The
 * nullable cast passes null to the fragment when the extra is absent.
 */
package com.nortevan.sell.multiBoxCondition.activity

import androidx.fragment.app.Fragment
import com.nortevan.commons.base.activity.BaseActivity2
import com.nortevan.sell.models.MultiProduct
import com.nortevan.sell.multiBoxCondition.fragment.view.MultiBoxConditionFragment

class MultiBoxConditionActivity : BaseActivity2() {

    override fun createFragment(): Fragment {
        val multiProduct = intent.getSerializableExtra("MULTI_PRODUCT") as MultiProduct?
        return MultiBoxConditionFragment.newInstance(multiProduct)
    }
}
