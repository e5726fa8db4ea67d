/*
 * Chaining setters for a masonry list model: MasonryListItem data, a SmallCardListener and a
 * numeric id.
 */
package com.nortevan.search.landing.epoxy;

import com.nortevan.search.landing.MasonryListItem;

public interface MasonryScrollableListModelBuilder {

    MasonryScrollableListModelBuilder data(MasonryListItem data);

    MasonryScrollableListModelBuilder listener(SmallCardListener listener);

    MasonryScrollableListModelBuilder id(Number... ids);
}
