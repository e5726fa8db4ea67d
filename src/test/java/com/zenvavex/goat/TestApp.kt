package com.zenvavex.goat

import com.zenvavex.goat.inject.core.AppHost

/**
 * The app as Robolectric runs it (robolectric.properties): Robolectric creates a new Application for every test in
 * one process, while AppHost keeps the first one for the life of the process, so the previous test's app is let go
 * before App starts, and Paper's books of the previous test's files are let go too.
 */
class TestApp : App() {
    override fun onCreate() {
        AppHost.Companion::class.java.getDeclaredField("app").apply { isAccessible = true }.set(AppHost.Companion, null)
        (io.paperdb.Paper::class.java.getDeclaredField("mBookMap").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        super.onCreate()
    }
}
