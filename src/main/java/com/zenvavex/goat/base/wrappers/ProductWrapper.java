/*
 * Pairs an id and index with an optional ProductTemplate; the two-argument constructor leaves the
 * template null, so getProductTemplate callers must handle null.
 */
package com.zenvavex.goat.base.wrappers;

import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;

public class ProductWrapper extends IndexedWrapper {

    private ProductTemplate productTemplate;

    public ProductTemplate getProductTemplate() {
        return productTemplate;
    }

    public ProductWrapper(int id, int index, ProductTemplate productTemplate) {
        super(id, index);
        this.productTemplate = productTemplate;
    }

    public ProductWrapper(int id, int index) {
        super(id, index);
    }
}
