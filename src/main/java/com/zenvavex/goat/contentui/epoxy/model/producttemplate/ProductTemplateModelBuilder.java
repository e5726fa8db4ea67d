/*
 * Declares the chainable setters for a single product template model: its listener, its
 * ProductTemplate2 data, and a string id.
 */
package com.zenvavex.goat.contentui.epoxy.model.producttemplate;

import com.zenvavex.goat.cms.feedmodels.ProductTemplate2;

public interface ProductTemplateModelBuilder {
    ProductTemplateModelBuilder listener(ProductTemplateListener listener);

    ProductTemplateModelBuilder productTemplate(ProductTemplate2 productTemplate);

    ProductTemplateModelBuilder id(java.lang.CharSequence key);
}
