package com.zenvavex.goat.stylesnew.ui.epoxy;

/**
 * A builder interface to be used with {@link ListHeaderItemViewModel}.
 * Note that all interface methods return {@code ListHeaderItemViewModelBuilder}, making other calls simple.
 * You can use a fluent style of programming.
 */
public interface ListHeaderItemViewModelBuilder {

    /**
     * Sets the id of the model.
     *
     * @param ids id values for the model
     */
    ListHeaderItemViewModelBuilder id(Number... ids);

    /** Required. Title string */
    ListHeaderItemViewModelBuilder title(CharSequence title);
}
