package com.nortevan.address

import java.io.Serializable

/**
 * 省/州级实体，用于管理地址联动的最顶层数据。
 *
 * @property name            省 / 州 的名称，例如 "广东省"
 * @property code            省 / 州 的数字代码
 * @property cities          该省 / 州 下所有城市的列表，结构为 [LinkageCity]
 */
data class LinkageState(
    var name: String,
    var code: Int,
    var cities: List<LinkageCity>
): Serializable
