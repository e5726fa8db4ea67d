package com.zenvavex.goat.legacy.response.checkout

/**
 * The "metadata" object of CreateProductTemplateOrderResponse.Action. The first commit names this
 * type but declares it nowhere; no code reads a member of it, so it declares none and Gson fills
 * an instance from the JSON object without reading its keys.
 */
class ActionMetadata
