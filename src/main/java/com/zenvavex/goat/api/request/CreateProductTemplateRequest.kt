/*
 * Builds the JSON body for creating a product template, nesting the picture URL and name under a
 * "productTemplate" key.
 */
package com.zenvavex.goat.api.request

import com.google.gson.annotations.SerializedName

class CreateProductTemplateRequest(originalPictureUrl: String?, name: String?) {

    @SerializedName("productTemplate")
    private val body: Body = Body(originalPictureUrl, name)

    class Body(@SerializedName("originalPictureUrl") var originalPictureUrl: String?,
               @SerializedName("name") var name: String?)
}
