/*
 * Enumerates four product categories: ALL plus three specific ones.
 */
package com.nortevan.wants

enum class WantProductCategory {
  ALL, SHOES, CLOTHING, ACCESSORIES
}
