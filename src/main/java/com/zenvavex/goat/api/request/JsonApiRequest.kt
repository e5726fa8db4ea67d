/*
 * Wraps attributes as {"data":{"type":...,"attributes":...}}; type comes from the constructor, and
 * attributes stay null until setAttributes is called.
 */
package com.zenvavex.goat.api.request

import com.google.gson.annotations.SerializedName

open class JsonApiRequest<T>(type: String) {

    @SerializedName("data")
    private val innerTypeAndAttributes: InnerTypeAndAttributes = InnerTypeAndAttributes()

    fun setAttributes(attributes: T) {
        this.innerTypeAndAttributes.attributes = attributes
    }

    private inner class InnerTypeAndAttributes {

        @SerializedName("type")
        internal var type: String = "recommendations"

        @SerializedName("attributes")
        internal var attributes: T? = null
    }

    /**
     * Runs after the field initializer, replacing the "recommendations" default with the caller's
     * type.
     */
    init {
        innerTypeAndAttributes.type = type
    }
}
