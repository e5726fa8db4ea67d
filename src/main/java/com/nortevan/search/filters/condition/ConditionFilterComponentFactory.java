/*
 * Builds ConditionFilterViewModel instances in two steps. getBuilder returns a creator whose
 * create checks the facet and coordinator for null and returns a factory that stores them. Each
 * createPresenter call on that factory builds a new view model from the same stored pair.
 */
package com.nortevan.search.filters.condition;

import com.nortevan.search.Facet;

/**
 * The type Condition filter component factory.
 */
final public class ConditionFilterComponentFactory {

    
    /**
     * Gets builder.
     *
     * @return the builder
     */
    public static ConditionPresenterFactory.ConditionPresenterCreator getBuilder(){
        // Each call returns a new creator; the creator holds no state of its own.
        return new ConditionFilterComponentBuilder();
    }

    /**
     * The type Condition filter component builder.
     */
    private static final class ConditionFilterComponentBuilder implements ConditionPresenterFactory.ConditionPresenterCreator  {

        @Override
        public ConditionPresenterFactory create(Facet facet, ConditionFilterCoordinator conditionModule) {
            // Dagger's checkNotNull throws NullPointerException on null, so a missing facet or
            // coordinator fails here rather than later inside a view model.
            dagger.internal.Preconditions.checkNotNull(facet);
            dagger.internal.Preconditions.checkNotNull(conditionModule);
            return new ConditionFilterComponentImpl(facet, conditionModule);
        }
    }

    /**
     * The type Condition filter component.
     */
    private static final class ConditionFilterComponentImpl implements ConditionPresenterFactory {

        private final ConditionFilterComponentImpl conditionFilterComponentImpl = this;

        
        private final ConditionFilterCoordinator conditionModule;
        
        private final Facet facet;

        /**
         * Private, so only the creator above builds this factory, and it does so after both null
         * checks.
         */
        private ConditionFilterComponentImpl(Facet facetParam, ConditionFilterCoordinator conditionModuleParam){

            
            this.facet = facetParam;
            this.conditionModule = conditionModuleParam;
        }

    @Override
    public ConditionFilterViewModel createPresenter() {
        
         // Nothing is cached: two calls give two distinct view models that share the same facet
         // and coordinator.
         return new ConditionFilterViewModel(facet, conditionModule);
     }
    }
}
