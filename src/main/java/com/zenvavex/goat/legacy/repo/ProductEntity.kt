package com.zenvavex.goat.legacy.repo

import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.ShoeCondition

/**
 * A NEW shoe with any defect flag or missing items is DEFECTS. A USED shoe with a grade is CLEAN.
 * Any other condition gives null.
 */
fun ProductEntity.getCondition(): Condition? {
    if (this.shoeCondition == ShoeCondition.NEW) {
        if (this.hasDiscoloration || this.hasMissingInsoles || this.hasOdor || this.hasScuffs || this.hasTears || this.hasDefects || this.missingItems.isNullOrEmpty() == false) return Condition.DEFECTS
        else return Condition.NEW
    } else if (this.shoeCondition == ShoeCondition.USED) {
        if (this.gradeLevel != null) return Condition.CLEAN
        else return Condition.USED
    }
    return null
}

/**
 * Unlike getCondition, missingItems is not counted here.
 */
fun ProductEntity.hasDefects(): Boolean {
    return this.hasDiscoloration || this.hasMissingInsoles || this.hasOdor || this.hasScuffs || this.hasTears || this.hasDefects
}
