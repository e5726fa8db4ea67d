/*
 * Typed entry point to a SQLDelight database of product templates, their pictures and their sizes.
 * Callers build it through the companion invoke, which passes the driver and one column adapter
 * per table to a newInstance extension on the interface's class. The schema is read through the
 * companion's schema property. Work across the three query objects can be grouped with transaction
 * or transactionWithResult from Transacter.
 */
package com.nortevan.producttemplate

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransactionWithReturn
import app.cash.sqldelight.TransactionWithoutReturn
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.db.SqlDriver
import com.nortevan.producttemplate.db.ProductTemplate
import com.nortevan.producttemplate.db.ProductTemplatePicture
import com.nortevan.producttemplate.db.ProductTemplatePictureQueries
import com.nortevan.producttemplate.db.ProductTemplateQueries
import com.nortevan.producttemplate.db.ProductTemplateSize
import com.nortevan.producttemplate.db.ProductTemplateSizeQueries
import com.nortevan.producttemplate.implsqldelight.schema
import com.nortevan.producttemplate.implsqldelight.newInstance

interface ProductTemplateDatabase : Transacter {

    val productTemplateQueries: ProductTemplateQueries

    val productTemplatePictureQueries: ProductTemplatePictureQueries

    val productTemplateSizeQueries: ProductTemplateSizeQueries

    override fun transaction(
        noEnclosing: Boolean,
        body: TransactionWithoutReturn.() -> Unit
    )

    /**
     * Returns whatever bodyWithReturn yields once the transaction completes.
     */
    override fun <R> transactionWithResult(
        noEnclosing: Boolean,
        bodyWithReturn: TransactionWithReturn<R>.() -> R
    ): R

    companion object {
        /**
         * This is a getter, not a stored value, so each read calls the schema extension again.
         */
        val schema: SqlSchema<QueryResult.Value<Unit>>
            get() = ProductTemplateDatabase::class.schema

        /**
         * Explicit imports take priority over same-package names, so ProductTemplate here is the
         * db table type, not the domain data class.
         */
        @Suppress("FunctionName")
        operator fun invoke(
            driver: SqlDriver,
            productTemplateAdapter: ProductTemplate.Adapter,
            productTemplatePictureAdapter: ProductTemplatePicture.Adapter,
            productTemplateSizeAdapter: ProductTemplateSize.Adapter
        ): ProductTemplateDatabase = ProductTemplateDatabase::class.newInstance(
            driver = driver,
            productTemplateAdapter = productTemplateAdapter,
            productTemplatePictureAdapter = productTemplatePictureAdapter,
            productTemplateSizeAdapter = productTemplateSizeAdapter
        )
    }
}
