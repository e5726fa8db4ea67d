/*
 * Each constant is an R.string id for the product grid screens; resolve it with getString, passing
 * format arguments where the string resource declares placeholders, since getString with arguments
 * formats them into the text.
 */
package com.zenvavex.goat.productinventory;

import com.zenvavex.goat.R;

/**
 * Names for the strings that the code of this package uses.
 */
public final class ProductGridStrings {
    public static final int authenticityHeader = R.string.authenticity_header;
    public static final int cleanDescription = R.string.clean_description;
    public static final int conditionDefects = R.string.condition_defects;
    /**
     * conditionDefectsId reads condition_defects_id, a separate resource from condition_defects
     * above, so the two give different text and are not interchangeable.
     */
    public static final int conditionDefectsId = R.string.condition_defects_id;
    public static final int conditionDefectsVintage = R.string.condition_defects_vintage;
    public static final int conditionNew = R.string.condition_new;
    public static final int conditionOther = R.string.condition_other;
    public static final int conditionUsed = R.string.condition_used;
    public static final int defectsDescription = R.string.defects_description;
    public static final int description = R.string.description;
    public static final int genderSku = R.string.gender_sku;
    /**
     * The grade strings keep camelCase resource names, unlike most entries here, so each R.string
     * name matches its field name exactly.
     */
    public static final int gradeExcellent = R.string.gradeExcellent;
    public static final int gradeGood = R.string.gradeGood;
    public static final int gradeLikeNew = R.string.gradeLikeNew;
    public static final int gradeNotGraded = R.string.gradeNotGraded;
    public static final int gradePoor = R.string.gradePoor;
    public static final int gradeVeryGood = R.string.gradeVeryGood;
    public static final int idDescription = R.string.id_description;
    public static final int learnMoreText = R.string.learn_more_text;
    public static final int saleStatusActive = R.string.sale_status_active;
    public static final int saleStatusCompleted = R.string.sale_status_completed;
    public static final int saleStatusContactSeller = R.string.sale_status_contact_seller;
    public static final int saleStatusDefault = R.string.sale_status_default;
    public static final int saleStatusUnavailable = R.string.sale_status_unavailable;
    public static final int sizePrice = R.string.size_price;
    /**
     * trust_title is the one field named in snake_case, so code reads it as
     * ProductGridStrings.trust_title.
     */
    public static final int trust_title = R.string.trust_title;
    public static final int usedDescription = R.string.used_description;
    public static final int vintageDescription = R.string.vintage_description;
}
