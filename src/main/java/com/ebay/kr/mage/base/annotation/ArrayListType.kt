/*
 * Describes the type ArrayList<T> for a given element type T, with no owner type. AutoSaveHelper
 * passes it to Gson to rebuild typed lists from JSON.
 */
package com.ebay.kr.mage.base.annotation

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ArrayListType(private val type: Type) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(type)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return ArrayList::class.java
    }
}
