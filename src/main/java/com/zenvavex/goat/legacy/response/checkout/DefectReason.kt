package com.zenvavex.goat.legacy.response.checkout

/**
 * One entry of the "defectReasons" list of CreateProductTemplateOrderResponse.Product. The first
 * commit names this type but declares it nowhere; no code reads a member of it, so it declares
 * none and Gson fills an instance from each JSON entry without reading its keys.
 */
class DefectReason
