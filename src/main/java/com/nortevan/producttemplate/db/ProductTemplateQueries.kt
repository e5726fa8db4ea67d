/*
 * Writes and reads rows of the productTemplate table through the given SqlDriver, and uses the
 * adapters in ProductTemplate.Adapter to convert the release date and the gender list to and from
 * stored strings. insert runs one INSERT OR REPLACE, so a row whose key already exists is
 * replaced. It then notifies listeners registered under the "productTemplate" table name.
 * selectBySlug returns a Query whose SQL runs only when the query is executed, and
 * SelectBySlugQuery registers its listeners under that same table name, which lets a write from
 * insert reach observers of the read. Columns are bound and read by position, so the column list,
 * the bind indexes and the mapper arguments must all keep the same order.
 */
package com.nortevan.producttemplate.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.nortevan.producttemplate.Gender
import java.time.Instant

class ProductTemplateQueries(
    driver: SqlDriver,
    private val productTemplateAdapter: ProductTemplate.Adapter,
) : TransacterImpl(driver) {
    fun insert(
        id: Long,
        slug: String,
        name: String,
        brand: String?,
        releaseDate: Instant?,
        season: String?,
        sku: String?,
        nickname: String?,
        details: String?,
        color: String?,
        upperMaterial: String?,
        midsole: String?,
        silhouette: String?,
        designer: String?,
        description: String?,
        isWantable: Boolean,
        isResellable: Boolean,
        isOwnable: Boolean,
        isFashionProduct: Boolean,
        sizeUnit: String,
        genders: List<Gender>,
    ) {
        // The integer identifies this statement to the driver and is reused by notifyQueries
        // below; the trailing 21 is the parameter count and must equal the number of placeholders.
        driver.execute(
            148360255,
            """
            |INSERT OR REPLACE INTO productTemplate(
            |  id, slug, name, brand, releaseDate, season, sku, nickname, details, color, upperMaterial,
            |  midsole, silhouette, designer, description, isWantable, isResellable, isOwnable,
            |  isFashionProduct, sizeUnit, genders
            |)
            |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """.trimMargin(),
            21
        ) {
            // Bind indexes are zero-based and follow the column list, so index 0 is id and index
            // 20 is genders; shifting one index stores values in the wrong columns.
            bindLong(0, id)
            bindString(1, slug)
            bindString(2, name)
            bindString(3, brand)
            // A null date binds SQL NULL without calling the adapter; otherwise encode turns the
            // Instant into the stored string.
            bindString(4, releaseDate?.let { productTemplateAdapter.releaseDateAdapter.encode(it) })
            bindString(5, season)
            bindString(6, sku)
            bindString(7, nickname)
            bindString(8, details)
            bindString(9, color)
            bindString(10, upperMaterial)
            bindString(11, midsole)
            bindString(12, silhouette)
            bindString(13, designer)
            bindString(14, description)
            bindBoolean(15, isWantable)
            bindBoolean(16, isResellable)
            bindBoolean(17, isOwnable)
            bindBoolean(18, isFashionProduct)
            bindString(19, sizeUnit)
            // genders is non-null, so an empty list is still encoded rather than stored as NULL.
            bindString(20, productTemplateAdapter.gendersAdapter.encode(genders))
        }
        // This runs after the write so that listeners on "productTemplate" learn that the results
        // have changed.
        notifyQueries(148360255) { emit ->
            emit("productTemplate")
        }
    }

    /**
     * The reads at indexes 0–2 and 15–20 use !!, so a NULL in any of those columns throws
     * NullPointerException instead of reaching the mapper.
     */
    fun <T : Any> selectBySlug(slug: String, mapper: (
        id: Long,
        slug: String,
        name: String,
        brand: String?,
        releaseDate: Instant?,
        season: String?,
        sku: String?,
        nickname: String?,
        details: String?,
        color: String?,
        upperMaterial: String?,
        midsole: String?,
        silhouette: String?,
        designer: String?,
        description: String?,
        isWantable: Boolean,
        isResellable: Boolean,
        isOwnable: Boolean,
        isFashionProduct: Boolean,
        sizeUnit: String,
        genders: List<Gender>,
    ) -> T): Query<T> = SelectBySlugQuery(slug) { cursor ->
            mapper(
                cursor.getLong(0)!!,
                cursor.getString(1)!!,
                cursor.getString(2)!!,
                cursor.getString(3),
                cursor.getString(4)?.let { productTemplateAdapter.releaseDateAdapter.decode(it) },
                cursor.getString(5),
                cursor.getString(6),
                cursor.getString(7),
                cursor.getString(8),
                cursor.getString(9),
                cursor.getString(10),
                cursor.getString(11),
                cursor.getString(12),
                cursor.getString(13),
                cursor.getString(14),
                cursor.getBoolean(15)!!,
                cursor.getBoolean(16)!!,
                cursor.getBoolean(17)!!,
                cursor.getBoolean(18)!!,
                cursor.getString(19)!!,
                productTemplateAdapter.gendersAdapter.decode(cursor.getString(20)!!)
            )
        }

    /**
     * slug_ avoids shadowing the slug parameter; each value passes in order to the ProductTemplate
     * constructor.
     */
    fun selectBySlug(slug: String): Query<ProductTemplate> = selectBySlug(slug) {
            id, slug_, name, brand, releaseDate, season, sku, nickname, details, color, upperMaterial, midsole, silhouette, designer, description, isWantable, isResellable, isOwnable, isFashionProduct, sizeUnit, genders ->
        ProductTemplate(
            id, slug_, name, brand, releaseDate, season, sku, nickname, details, color, upperMaterial, midsole, silhouette, designer, description, isWantable, isResellable, isOwnable, isFashionProduct, sizeUnit, genders
        )
    }

    private inner class SelectBySlugQuery<out T : Any>(
        val slug: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * Registering under the table name is what lets notifyQueries from insert reach this
         * query.
         */
        override fun addListener(listener: Query.Listener) {
            driver.addListener("productTemplate", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("productTemplate", listener = listener)
        }

        /**
         * LIMIT 1 yields at most one row even if several share the slug, and none when the slug is
         * absent; the final 1 is the parameter count.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(194652356,
            """
            |SELECT * FROM productTemplate
            |WHERE slug = ?
            |LIMIT 1
            """.trimMargin(), mapper, 1) {
            bindString(0, slug)
        }

        override fun toString(): String = "ProductTemplate.sq:selectBySlug"
    }
}
