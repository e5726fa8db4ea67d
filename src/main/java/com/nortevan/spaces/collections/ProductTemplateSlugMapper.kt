/*
 * Maps each SpaceProduct to its productTemplateSlug when passed to map.
 */
package com.nortevan.spaces.collections

internal val ProductTemplateSlugMapper = SpaceProduct::productTemplateSlug
