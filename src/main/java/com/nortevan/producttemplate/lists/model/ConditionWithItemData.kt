/*
 * Bundles one item condition with its item data as a single immutable value.
 */
package com.nortevan.producttemplate.lists.model

data class ConditionWithItemData(
  val condition: ProductTemplateListsItemCondition,
  val itemData: ProductTemplateListsItemData,
)
