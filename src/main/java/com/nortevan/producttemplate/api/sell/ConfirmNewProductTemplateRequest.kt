/*
 * Holds one NewProductTemplateBody, serialized under the JSON key productTemplate.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmNewProductTemplateRequest(val productTemplate: NewProductTemplateBody)
