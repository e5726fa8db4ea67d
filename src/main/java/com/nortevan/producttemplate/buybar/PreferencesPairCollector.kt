/*
 * Adapts a collector of pairs so that each emitted size preference goes downstream paired with a
 * null first element.
 */
package com.nortevan.producttemplate.buybar

import com.nortevan.user.UserSizePreferences
import kotlinx.coroutines.flow.FlowCollector

internal class PreferencesPairCollector(
    private val collector: FlowCollector<Pair<Nothing?, UserSizePreferences>>,
) : FlowCollector<UserSizePreferences> {
    override suspend fun emit(value: UserSizePreferences) {
        collector.emit(Pair(null, value))
    }
}
