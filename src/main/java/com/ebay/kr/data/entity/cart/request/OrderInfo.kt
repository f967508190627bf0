package com.ebay.kr.data.entity.cart.request

/**
 * Marker type; jalvaToProductData reads only OrderInfoVM implementations.
 */
interface OrderInfo
