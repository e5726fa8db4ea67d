/*
 * Carries an ID number and front and back photo URIs, each nullable.
 */
package com.zenvavex.goat.chinaid.model

data class ChinaIdInformationItem (
    val chineseIdCardNumber: String? = null,
    val frontPhotoUri: String? = null,
    val backPhotoUri: String? = null
)
