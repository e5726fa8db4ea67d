/*
 * Declares a getter that hands out the ProductTemplateApiService.
 */
package com.nortevan.producttemplate.api.inject

import com.nortevan.producttemplate.api.ProductTemplateApiService

interface ProductTemplateApiComponent {

    fun getProductTemplateApiService(): ProductTemplateApiService
}
