/*
 * Empty abstract base type that CalcOptionViewData extends.
 */
package com.ebay.kr.auction.item.option.viewmodels

abstract class BaseViewData
