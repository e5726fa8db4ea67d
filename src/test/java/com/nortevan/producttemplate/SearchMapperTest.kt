package com.nortevan.producttemplate

import com.nortevan.producttemplate.api.search.AutoCompleteResponse
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** The search responses of the product catalog, as the app's result models. */
class SearchMapperTest {

    /** Each section of an auto-complete response fills its own list: collections, products and brands. */
    @Test
    fun autoCompleteKeepsEachSectionInItsList() {
        fun section(name: String) = """[{"value":"$name","data":{"id":"$name"}}]"""
        val response = Moshi.Builder().build().adapter(AutoCompleteResponse::class.java).fromJson(
            """{"result_id":"r1","sections":{"Collections":${section("Jordan 1s")},"Products":${section("Air Jordan 1")},"Brands":${section("Nike")}}}"""
        )!!
        val autoComplete = response.toAutoComplete()
        assertEquals(listOf("Jordan 1s"), autoComplete.collections.map { it.itemName })
        assertEquals(listOf("Air Jordan 1"), autoComplete.products.map { it.itemName })
        assertEquals(listOf("Nike"), autoComplete.brands.map { it.itemName })
    }
}
