/*
 * Holds the comparison symbols. Only equals and greater-than have public getters, and the
 * comparison filter objects use those two.
 */
package com.nortevan.filter.algolia

object Operators {
  private val EQUALS = Operator("=")

  private val NOT_EQUALS = Operator("!=")

  private val LESS_THAN = Operator("<")

  private val LESS_OR_EQUAL = Operator("<=")

  private val GREATER_THAN = Operator(">")

  private val GREATER_OR_EQUAL = Operator(">=")

  val equalsOperator: Operator
    get() = EQUALS

  val greaterThanOperator: Operator
    get() = GREATER_THAN
}
