/*
 * For each name emitted into it, looks up that name's asset view on the activity and adds it to
 * placedViews.
 */
package com.nortevan.captcha

import kotlinx.coroutines.flow.FlowCollector

class CaptchaNameCollector(
    private val activity: DropCaptchaActivity
) : FlowCollector<String> {
    private suspend fun addName(value: String) {
        activity.placedViews.add(activity.findAssetView(value))
    }

    override suspend fun emit(value: String) {
        addName(value)
    }
}
