package com.nortevan.address

/**
 * 接口：用于获取省/市联动数据。
 */
interface StateSource {

    /**
     * 异步获取指定国家的省列表，每个省包含其下属城市。
     *
     * 参数：
     *  - countryCode：国家代码。
     *
     * 返回：
     *  - List<LinkageState>：省列表。
     */
    suspend fun getStates(countryCode:String): List<LinkageState>
}
