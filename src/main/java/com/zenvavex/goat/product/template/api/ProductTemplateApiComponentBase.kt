/*
 * Contract for any object that exposes the product template service.
 */
package com.zenvavex.goat.product.template.api

interface ProductTemplateApiComponentBase {

    val productTemplateApiService: ProductTemplateApiService

}
