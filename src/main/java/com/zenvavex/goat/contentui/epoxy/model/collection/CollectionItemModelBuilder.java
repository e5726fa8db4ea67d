/*
 * Declares the chained setters for a single collection item model: the item it shows, a click
 * listener and a numeric id.
 */
package com.zenvavex.goat.contentui.epoxy.model.collection;

import com.zenvavex.goat.cms.feedmodels.CollectionItem;

/**
 * Builder for {@link CollectionItemViewModel}.
 */
public interface CollectionItemModelBuilder {

  CollectionItemModelBuilder setCollection(CollectionItem model);

  CollectionItemModelBuilder setListener(CollectionItemListener clickListener);

  CollectionItemModelBuilder id(Number... key);
}
