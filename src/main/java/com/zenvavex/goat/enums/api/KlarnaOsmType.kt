/*
 * Kinds of Klarna OSM element: text, action or image.
 */
package com.zenvavex.goat.enums.api

enum class KlarnaOsmType {
    TEXT, ACTION, IMAGE
}
