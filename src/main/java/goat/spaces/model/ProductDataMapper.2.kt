/*
 * Base sizes, dp by their names, for product and mask images.
 */
package goat.spaces.model

const val BASE_PRODUCT_IMAGE_SIZE_DP                      = 68
const val BASE_MASK_IMAGE_SIZE_DP                         = 100
