/*
 * Maps list items to view types and builds their view holders from an ordered list of mappers.
 * Each map call registers a mapper whose position in the list is its view type, so an earlier
 * registration wins when several mappers accept the same item.
 */
package com.ebay.kr.mage.arch.list

import android.view.ViewGroup
import kotlin.reflect.KClass
import log.AppLogger

class ViewHolderFactory @PublishedApi internal constructor() {
    private val mappers = ArrayList<ViewHolderMapper>()

    fun getViewType(item: DiffItem<*>?): Int {
        var result: Int = -1
        mappers.forEachIndexed { index, mapper ->
            if (result == -1 && mapper.viewTypeChecker(item)) {
                result = index
            }
        }
        // When no mapper accepts the item, the failure is logged and -1 is returned instead of
        // throwing.
        if (result == -1) {
            AppLogger.logException(IllegalStateException("ViewHolderMapper for [${item?.javaClass?.name}] is not registered."))
        }
        return result
    }

    /**
     * The index must come from getViewType; an index outside the list throws from the ArrayList
     * lookup.
     */
    fun getViewHolderClass(i: Int): KClass<out BaseViewHolder<*>> = mappers[i].viewHolderClass

    fun createViewHolder(i: Int, group: ViewGroup): BaseViewHolder<DiffItem<*>> {
        return mappers[i].factory(group)
    }

    @PublishedApi
    internal fun addMapper(mapper: ViewHolderMapper) {
        mappers.add(mapper)
    }

    inline fun <reified Item : DiffItem<*>, reified VH : BaseViewHolder<out Item>> map(
            noinline additionalChecker: (Item) -> Boolean = { true },
            noinline factory: (ViewGroup) -> VH)
    {
        // The mapper accepts only instances of Item that also pass additionalChecker, and the
        // built holder is cast unchecked to the common holder type.
        addMapper(ViewHolderMapper(VH::class, { it is Item && additionalChecker(it) }, {
            @Suppress("UNCHECKED_CAST")
            (factory(it) as BaseViewHolder<DiffItem<*>>)
        }))
    }

    /** The mapper form of callers that name the holder class and build its concrete holder. */
    @Suppress("FunctionName", "UNCHECKED_CAST")
    internal fun <VH : BaseViewHolder<*>> Mapper(viewHolderClass: KClass<VH>, viewTypeChecker: (DiffItem<*>?) -> Boolean, factory: (ViewGroup) -> VH) =
        ViewHolderMapper(viewHolderClass as KClass<out BaseViewHolder<out DiffItem<*>>>, viewTypeChecker) { factory(it) as BaseViewHolder<DiffItem<*>> }

    @PublishedApi
    internal inner class ViewHolderMapper(
        val viewHolderClass: KClass<out BaseViewHolder<out DiffItem<*>>>,
        val viewTypeChecker: (DiffItem<*>?) -> Boolean,
        val factory: (ViewGroup) -> BaseViewHolder<DiffItem<*>>
    )
}
