/*
 * Names the Klarna OSM elements: main and legal text, two actions and a badge.
 */
package com.zenvavex.goat.enums.api

enum class KlarnaOsmName {
    TEXT_MAIN, TEXT_LEGAL, ACTION_LEARN_MORE, ACTION_PREQUALIFY, KLARNA_BADGE
}
