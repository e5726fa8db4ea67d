/*
 * Fluent builder contract for the empty-page model: an id and its section.
 */
package com.nortevan.inspiration;

public interface InspirationEmptyPageModelBuilder {
    InspirationEmptyPageModelBuilder id(CharSequence key);

    InspirationEmptyPageModelBuilder setSection(InspirationSection section);
}
