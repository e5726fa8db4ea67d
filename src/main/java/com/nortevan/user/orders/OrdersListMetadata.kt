/*
 * Metadata carried inside OrdersListData; it declares no fields or behaviour.
 */
package com.nortevan.user.orders

class OrdersListMetadata
