/*
 * Gson naming strategy that passes each field's declared name through CamelCaseConverter, and maps
 * a null field to an empty name.
 */
package com.nortevan.proto

import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

class CamelCaseFieldNaming : FieldNamingStrategy {
    override fun translateName(field: Field?): String {
        return if (field != null) {
            CamelCaseConverter.toCamelCase(field.name)
        }else {
            return ""
        }
    }
}
