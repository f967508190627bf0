package com.ebay.kr.auction.oneday.activity

import android.view.ViewGroup
import com.ebay.kr.mage.arch.list.AdapterBuilder
import com.ebay.kr.mage.arch.list.BaseViewHolder
import kotlin.reflect.KClass

/**
 * A row kind of the promotion page: its holder class, the factory of its holders and the binder
 * that picks its items and wires each new holder to the page.
 */
@Suppress("FunctionName")
fun <H : BaseViewHolder<*>> AdapterBuilder.ViewTypeBinding(
    holderClass: KClass<H>,
    factory: (ViewGroup) -> H,
    binder: ItemBinder<H>
): AdapterBuilder.ViewTypeEntry = ViewTypeEntry(holderClass, binder::accepts) { parent -> factory(parent).also(binder::attach) }
