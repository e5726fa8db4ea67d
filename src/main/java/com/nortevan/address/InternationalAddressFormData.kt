package com.nortevan.address

import com.zenvavex.goat.enums.api.AddressType

/**
 * 封装国际化地址表单所有字段的数据类。
 *
 * @property country 所选国家
 * @property idType 证件类型
 * @property citizenId 证件号
 * @property fullName 收货人姓名
 * @property streetAddress1 第 1 行地址
 * @property streetAddress2 第 2 行地址
 * @property district 区县
 * @property city 城市
 * @property state 所选省份/州
 * @property postalCode 邮政编码
 * @property phoneNumber 手机号
 * @property addressType 地址类型
 */
data class InternationalAddressFormData(
    val country: Country2?,
    val idType: String?,
    val citizenId: String?,
    val fullName: String?,
    val streetAddress1: String,
    val streetAddress2: String,
    val district: String?,
    val city: String,
    val state: String?,
    val postalCode: String,
    val phoneNumber: String,
    val addressType: AddressType
)
