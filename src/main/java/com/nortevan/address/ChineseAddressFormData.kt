package com.nortevan.address

import com.zenvavex.goat.enums.api.AddressType

/**
 * 封装中国地址表单所有字段的数据类。
 *
 * @property country 所选国家
 * @property isCitizen 是否为公民
 * @property citizenId 证件号
 * @property fullName 收货人姓名
 * @property familyName 姓
 * @property givenName 名
 * @property streetAddress1 详细地址
 * @property district 区县
 * @property city 城市
 * @property state 所选省份/州
 * @property postalCode 邮政编码
 * @property phoneNumber 手机号
 * @property addressType 地址类型
 */
data class ChineseAddressFormData(
    val country: Country2?,
    val isCitizen: Boolean,
    val citizenId: String?,
    val fullName: String?,
    val familyName: String?,
    val givenName: String?,
    val streetAddress1: String,
    val streetAddress2: String,
    val district: String? = null,
    val city: String,
    val state: State?,
    val postalCode: String,
    val phoneNumber: String,
    val addressType: AddressType = AddressType.NONE,
)
