/*
 * Holds one product template's asset URLs, with the slug and insertion order as mutable, nullable
 * fields that all default to null.
 */
package com.nortevan.producttemplate.db

public data class ProductTemplateRobotAssets(
    public var productTemplateSlug: String? = null,
    public var insertionOrder: Long? = null,
    public var url: String? = null,
    public var backUrl: String? = null,
    public var webmUrl: String? = null,
)
