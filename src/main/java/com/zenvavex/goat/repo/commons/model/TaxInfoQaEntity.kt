/*
 * Holds one tax question and its answer, either possibly null.
 */
package com.zenvavex.goat.repo.commons.model

data class TaxInfoQaEntity(
    val question: String?,
    val answer: String?,
)
