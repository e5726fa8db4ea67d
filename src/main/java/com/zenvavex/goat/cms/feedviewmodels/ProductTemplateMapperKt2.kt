/*
 * Converts ProductTemplateVM to and from ProductTemplate2, carrying isFashionProduct across as
 * isApparelProduct.
 */
package com.zenvavex.goat.cms.feedviewmodels

import com.zenvavex.goat.cms.feedmodels.ProductTemplate2

fun ProductTemplateVM.toProductTemplateModel(): ProductTemplate2 {
    return ProductTemplate2(id, slug, name, thumbUrl, smallUrl, brandName, isApparelProduct = isFashionProduct, condition = condition)
}

fun ProductTemplate2.fromProductTemplateModel(): ProductTemplateVM {
    // These arguments are positional, with brandName before thumbUrl to match ProductTemplateVM,
    // unlike the argument order passed to ProductTemplate2 above.
    return ProductTemplateVM(this.id, this.slug, this.name, this.brandName, this.thumbUrl, this.smallUrl, this.isApparelProduct, this.condition)
}
