/*
 * Abstracts how a SQLDelight driver is built for a schema and an optional database name.
 */
package com.nortevan.db

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

interface DriverFactory {
    fun createDriver(schema: SqlSchema<QueryResult.Value<Unit>>, name: String?): SqlDriver
}
