/*
 * Epoxy row showing the app's version, formatted from the application's config as the version name
 * and build number through a string resource.
 */
package com.zenvavex.goat.settings.list.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.kotterknife.bindView
import com.zenvavex.goat.settings.list.ui.SettingsItemIds
import com.zenvavex.goat.settings.list.ui.SettingsViewIds

@ModelView(saveViewState = true, autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class SettingsVersionView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val versionTextView: TextView by bindView(SettingsViewIds.versionText)

    fun setVersion(defaultVersion: CharSequence) {
        // Assumes the application class is GoatApplication; any other application class makes this
        // cast throw.
        val app = context.applicationContext as GoatApplication
        val appConfig = app.appConfig
        // Formats with the application context rather than the view's context.
        versionTextView.text = app
            .getString(
                SettingsItemIds.versionFormat,
                appConfig.versionName,
                appConfig.buildNumber
            )
    }
}
