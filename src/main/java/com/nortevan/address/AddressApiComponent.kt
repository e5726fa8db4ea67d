package com.nortevan.address

import com.zenvavex.goat.api2.ApiConfig
import retrofit2.Retrofit

/**
 * Address related API component
 */
interface AddressApiComponent : AddressApi {

    /**
     * getAddressApi passes its ApiConfig receiver here.
     */
    interface Factory {
        fun create(goatNetworkComponent: ApiConfig): AddressApiComponent
    }
    /**
     * 一个工具方法（Wrapper），用于创建地址相关的 API Service。
     *
     * @param retrofit Retrofit 实例，用于创建 API 接口。
     * @return AddressApiService 返回创建好的地址相关接口服务。
     */
    object ApiServiceModule {
        @JvmStatic
        fun createAddressApiService(retrofit: Retrofit): AddressApiService =
            retrofit.create(AddressApiService::class.java)
    }
}
