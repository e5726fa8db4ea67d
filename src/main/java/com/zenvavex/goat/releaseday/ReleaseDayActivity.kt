/*
 * Hosts the release-day screen: on creation it inflates a fixed layout and puts a
 * ReleaseDayFragment, built for the calendar page, into the content frame. Other code opens the
 * screen with the intent from newIntent.
 */
package com.zenvavex.goat.releaseday

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.ReleaseDayIds
import com.zenvavex.goat.ReleaseDayLayout
import com.zenvavex.goat.releaseday.ui.ReleaseDayFragment

class ReleaseDayActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before the transaction so the container it targets exists.
        setContentView(ReleaseDayLayout.LAYOUT)

        val tx = supportFragmentManager.beginTransaction()
        tx.replace(
            ReleaseDayIds.contentFrameId,
            ReleaseDayFragment.Companion.newInstance(ReleaseDayEventBus.ReleasesPage.CALENDAR)
        )
        tx.commit()
    }

    companion object {

        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, ReleaseDayActivity::class.java)
        }
    }
}
