/*
 * Lists the product attribute kinds a product page can show, each tied to the string resource id
 * used as its title.
 */
package com.zenvavex.goat.forsale.pdp.domain.model

import com.zenvavex.goat.forsale.Strings

/**
 * Declaration order matters because FilterAttribute sorts attributes by it.
 */
enum class AttributeType(val titleResId: Int) {
    BRAND(Strings.brand),
    GENDER(Strings.gender),
    RELEASE_DATE(Strings.release_date),
    ICON(Strings.icon),
    MATERIAL(Strings.material),
    STYLE(Strings.style),
    SEASON(Strings.season),
    SKU(Strings.sku),
    NICKNAME(Strings.nickname),
    COLORWAY(Strings.colorway),
    MAIN_COLOR(Strings.main_color),
    UPPER_MATERIAL(Strings.upper_material),
    TECHNOLOGY(Strings.technology),
    SILHOUETTE(Strings.silhouette),
    DESIGNER(Strings.designer),
}
