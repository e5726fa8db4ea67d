/*
 * Exposes the product template database to any dependency graph that includes it.
 */
package com.nortevan.producttemplate.db

import com.nortevan.producttemplate.ProductTemplateDatabase

public interface ProductTemplateDbComponent {
  public val productTemplateDatabase: ProductTemplateDatabase
}
