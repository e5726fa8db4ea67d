/*
 * Reads a product template's name and SKU, giving an empty string for a null template.
 */
package com.zenvavex.goat.helpers;

import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;

public class TemplateHelper {
    public static String getTemplateName(ProductTemplate template) {
        return template != null ? template.getName() : "";
    }

    public static String getTemplateSku(ProductTemplate template) {
        // A null SKU also becomes an empty string, so this method never returns null.
        return template != null && template.getSku() != null ? template.getSku() : "";
    }
}
