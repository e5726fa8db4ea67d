package com.nortevan.buybar.used.epoxy;

/**
 * Builder for an epoxy model that only takes an id.
 */
public interface IdOnlyModelBuilder {
    /**
     * The id is the only attribute; Epoxy diffs models by it.
     */
    IdOnlyModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr);
}
