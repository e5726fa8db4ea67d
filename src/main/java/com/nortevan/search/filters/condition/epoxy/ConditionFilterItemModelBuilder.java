package com.nortevan.search.filters.condition.epoxy;

import androidx.annotation.Nullable;

import com.nortevan.search.FacetOption;

/**
 * Represents the type ConditionFilterItemModelBuilder
 */
@SuppressWarnings("all")
public interface ConditionFilterItemModelBuilder {

    
    /**
     * Id condition filter item model builder.
     *
     * @param id the id
     * @return the condition filter item model builder
     */
    ConditionFilterItemModelBuilder id(@Nullable CharSequence id);

    
    /**
     * Condition filter bracket condition filter item model builder.
     *
     * @param conditionFilterBracket the condition filter bracket
     * @return the condition filter item model builder
     */
    ConditionFilterItemModelBuilder conditionFilterBracket(FacetOption conditionFilterBracket);

    
    /**
     * Condition bracket click listener condition filter item model builder.
     *
     * @param conditionBracketClickListener the condition bracket click listener
     * @return the condition filter item model builder
     */
    ConditionFilterItemModelBuilder conditionBracketClickListener(ConditionBracketClickListener conditionBracketClickListener);
}
