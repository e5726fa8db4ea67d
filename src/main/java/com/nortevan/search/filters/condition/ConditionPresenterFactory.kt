/*
 * Builds the condition filter presenter for a given facet and coordinator. On each call, the
 * companion fetches a creator from ConditionFilterComponentFactory and has it make a new factory.
 */
package com.nortevan.search.filters.condition

import com.nortevan.search.Facet

interface ConditionPresenterFactory {
    interface ConditionPresenterCreator {
        fun create(facet: Facet, conditionFilterCoordinator: ConditionFilterCoordinator): ConditionPresenterFactory
    }

    fun createPresenter(): ConditionFilterViewModel

    companion object {
        fun createPresenterFactory(conditionFilterCoordinator: ConditionFilterCoordinator, facet: Facet): ConditionPresenterFactory {
            return ConditionFilterComponentFactory.getBuilder().create(facet, conditionFilterCoordinator)
        }
    }
}
