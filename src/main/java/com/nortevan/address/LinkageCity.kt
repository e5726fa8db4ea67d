package com.nortevan.address

import java.io.Serializable

/**
 * 城市数据
 * @property name            城市名称，例如 "北京"
 * @property code            城市的数字代码，例如 110000
 * @property districts       该城市下的区/县列表，结构为 LinkageDistrict（包含区名和邮编）
 *
 * 设计说明：
 * - 城市是层级结构中的中间节点：它既属于某个省（由 LinkageState 管理），
 *   又拥有若干区县（由 LinkageDistrict 管理）。
 */
data class LinkageCity(
    var name: String,
    var code: Int,
    var districts:List<LinkageDistrict>
): Serializable
