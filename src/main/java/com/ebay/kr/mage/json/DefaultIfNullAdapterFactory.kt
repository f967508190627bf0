/*
 * Gson adapter factory for classes marked DefaultIfNull. Reading parses the object into a tree and
 * converts each member with Gson's adapter for the matching constructor parameter's type. It then
 * calls the primary constructor by parameter name. Optional parameters whose value is absent or
 * null are left out, so their defaults apply. Writing goes to the adapter Gson would pick without
 * this factory.
 */
package com.ebay.kr.mage.json

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KFunction
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.javaType

/**
 * Builds annotated classes through their primary constructor so that missing or null
 * JSON values fall back to the constructor's default arguments.
 */
class DefaultIfNullAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // This check depends on the annotation having RUNTIME retention.
        val hasDefaultIfNull = type.rawType.isAnnotationPresent(DefaultIfNull::class.java)
        return if (hasDefaultIfNull) {
            // A class with no Kotlin primary constructor gets null, so Gson falls back to its
            // other adapters.
            val primaryConstructor = type.rawType.kotlin.primaryConstructor ?: return null
            // nullSafe lets a JSON null read as null and writes a null value as JSON null without
            // reaching ConstructorAdapter.
            ConstructorAdapter(gson, this, type, primaryConstructor as KFunction<T>).nullSafe()
        } else {
            null
        }
    }

    private class ConstructorAdapter<T : Any>(
        private val gson: Gson,
        private val factory: DefaultIfNullAdapterFactory,
        private val type: TypeToken<T>,
        private val constructor: KFunction<T>
    ) : TypeAdapter<T>() {

        @Suppress("UNCHECKED_CAST")
        override fun read(reader: JsonReader): T {
            // Consumes the whole value at the reader's position as a tree.
            val rootElement = JsonParser.parseReader(reader)
            if (!rootElement.isJsonObject) throw JsonParseException("Expected JSON object")
            val rootObject = rootElement.asJsonObject

            val arguments = constructor.parameters.mapNotNull { parameter ->
                val propertyName = parameter.name ?: return@mapNotNull null
                // javaType keeps generic arguments, so a List<String> parameter gets Gson's
                // List<String> adapter.
                val propertyType = TypeToken.get(parameter.type.javaType) as TypeToken<Any>

                val adapter = gson.getAdapter(propertyType)
                val propertyElement = rootObject[propertyName]
                val property = if (propertyElement == null || propertyElement.isJsonNull) {
                    // With `class A(val n: Int = 5)`, both {} and {"n":null} leave n out so it
                    // becomes 5; a required parameter is instead passed an explicit null.
                    if (parameter.isOptional) return@mapNotNull null
                    null
                } else {
                    adapter.fromJsonTree(propertyElement)
                }
                parameter to property
            }.toMap()
            // callBy supplies defaults for every optional parameter missing from the map.
            return constructor.callBy(arguments)
        }

        override fun write(writer: JsonWriter, value: T?) {
            // getDelegateAdapter skips this factory, so writing does not recurse into
            // ConstructorAdapter.
            gson.getDelegateAdapter(factory, type).write(writer, value)
        }
    }
}
