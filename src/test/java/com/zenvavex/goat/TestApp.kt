package com.zenvavex.goat

import com.zenvavex.goat.inject.core.AppHost

/**
 * The app as Robolectric runs it (robolectric.properties): Robolectric creates a new Application for every test in
 * one process, while AppHost keeps the first one for the life of the process, so the previous test's app is let go
 * before App starts, and Paper's books of the previous test's files are let go too. As Android does once for the
 * process, before the application's onCreate, the first app creates the content providers that the manifest names
 * (Robolectric creates one only when its authority is first asked for), e.g. androidx.startup's, which starts the process
 * lifecycle that App observes.
 */
class TestApp : App() {
    override fun onCreate() {
        if (!providersInstalled) {
            providersInstalled = true
            packageManager.getPackageInfo(packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers?.forEach {
                (Class.forName(it.name).getDeclaredConstructor().newInstance() as android.content.ContentProvider).attachInfo(this, it)
            }
        }
        AppHost.Companion::class.java.getDeclaredField("app").apply { isAccessible = true }.set(AppHost.Companion, null)
        // the process's shared region repository (the selected region), built over the previous test's app
        com.zenvavex.goat.regionalsettings.repo.android.RegionalComponent.Companion::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        (io.paperdb.Paper::class.java.getDeclaredField("mBookMap").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        super.onCreate()
    }

    private companion object {
        var providersInstalled = false
    }
}
