/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortevan.search.filters.condition;

public final class ConditionFilterFactoryModule {
}
