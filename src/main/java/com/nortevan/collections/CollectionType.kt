package com.nortevan.collections

enum class CollectionType(val type: String){
    PRODUCT_TEMPLATE_COLLECTION("ProductTemplateCollection"),
    PICTURE_COLLECTION("PictureCollection"),
    VIDEO_COLLECTION("VideoCollection");

    companion object {
        /**
         * Get enum with type, or PRODUCT_TEMPLATE_COLLECTION if none matches
         * @param type - type string of the collection
         */
        fun getValue(type: String): CollectionType = values().firstOrNull {
            // The match is exact and case-sensitive, so input in a different case falls back to
            // the default.
            it.type == type
        } ?: PRODUCT_TEMPLATE_COLLECTION
    }
}
