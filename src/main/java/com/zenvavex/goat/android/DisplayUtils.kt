package com.zenvavex.goat.android

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView

/**
 * Screen-size, unit and text helpers shared by the views.
 */
object DisplayUtils {

    /** Converts [dp] to pixels with the display density of [context]. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float = dpToPx(context, dp.toFloat())

    @JvmStatic
    fun convertDpToPixel(context: Context, dp: Float): Float = dpToPx(context, dp)

    @JvmStatic
    fun toPixels(context: Context, dp: Float): Float = dpToPx(context, dp)

    /** Width of the display in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Height of the display in pixels. */
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun screenWidth(context: Context): Int = getScreenWidth(context)

    @JvmStatic
    fun screenHeight(context: Context): Int = getScreenHeight(context)

    @JvmStatic
    fun getDisplayWidth(context: Context): Int = getScreenWidth(context)

    @JvmStatic
    fun getDisplayHeight(context: Context): Int = getScreenHeight(context)

    @JvmStatic
    fun getWindowHeight(context: Context): Int = getScreenHeight(context)

    /** Parses [html] into styled text. */
    @JvmStatic
    fun fromHtml(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun toSpanned(html: String): Spanned = fromHtml(html)

    /** True when a package named [packageName] is installed on the device. */
    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean = isPackageInstalled(context, packageName)

    /** True when the device has an active network connection. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Colours the action-bar item [itemId] of [activity] while it is shown as an action: the text of
     * a text item, the icon of an icon item.
     */
    @JvmStatic
    fun tintMenuItem(activity: Activity?, itemId: Int, color: Int) {
        when (val view = activity?.findViewById<android.view.View>(itemId)) {
            is TextView -> view.setTextColor(color)
            is ImageView -> view.setColorFilter(color)
        }
    }
}
