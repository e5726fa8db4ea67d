package com.nortevan.address

import java.io.Serializable

/**
 * 区/县数据
 * @property name            区/县名称，例如 "朝阳区"
 * @property postalCode      该区域对应的邮政编码（整数形式），例如 100400
 */
data class LinkageDistrict(
    var name: String,
    var postalCode: Int
): Serializable
