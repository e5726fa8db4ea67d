/*
 * Names which side of the ID card a photo shows.
 */
package com.zenvavex.goat.chinaid.model

enum class ChinaIdPhotoType {
    FRONT, BACK
}
