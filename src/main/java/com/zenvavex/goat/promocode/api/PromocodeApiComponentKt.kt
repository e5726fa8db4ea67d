/*
 * Returns the shared API component, building it from this ApiConfig on first use with
 * double-checked locking; once built, later calls return it whatever config they receive.
 */
package com.zenvavex.goat.promocode.api

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.promocodeApiComponent(): PromocodeApiComponent = PromocodeApiComponent.getInstance()?:synchronized(PromocodeApiComponent::class){
	PromocodeApiComponent.getInstance()?:DaggerPromoCodeApiComponent.newFactory().create(this).also {
		PromocodeApiComponent.setInstance(it)
	}
}
