/*
 * Lazily creates the single SocialGameComponent2 from an ApiConfig, using double-checked locking
 * on the volatile instance.
 */
package com.nortevan.contest.socialgame

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.getSocialGameComponent(): SocialGameComponent2 {
    if (SocialGameComponent2.instance == null) {
        synchronized(SocialGameComponent2::class.java) {
            // Checked again under the lock so two racing threads can't both create a component.
            if (SocialGameComponent2.instance == null) {
                SocialGameComponent2.instance = SocialGameComponent.component().create(this)
            }
        }
    }
    return SocialGameComponent2.instance!!
}
