/*
 * Adapts Android Resources to ResourceProvider by passing each lookup by id straight to the
 * matching Resources call, including format arguments for formatted strings.
 */
package com.zenvavex.goat.resources

import android.content.res.Resources

class AndroidResourceProvider(private val resources: Resources) : ResourceProvider {
    override fun getFormattedString(id: Int, vararg formatArgs: Any): String = resources.getString(id, *formatArgs)

    override fun getStringArray(id: Int): Array<String> = resources.getStringArray(id)

    override fun getIntArray(id: Int): IntArray = resources.getIntArray(id)

    override fun getString(id: Int): String = resources.getString(id)
}
