/*
 * Decodes response bodies as an envelope class wrapping the declared return type. The envelope
 * then goes to a parser whose result becomes the value Retrofit returns. Decoding and all request
 * bodies are delegated to the wrapped default factory.
 */
package com.ebay.kr.mage.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

@PublishedApi
internal class ResponseConverterFactory<Envelope>(
    private val clazz: Class<Envelope>,
    private val responseParser: (Envelope) -> Any,
    private val defaultConverterFactory: Converter.Factory
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Builds the type Envelope<type>: for a declared User and a clazz of Wrapper, this gives
        // Wrapper<User>, so the delegate decodes the generic envelope.
        val responseType = object : ParameterizedType {
            override fun getActualTypeArguments(): Array<Type> =
                arrayOf(type)

            override fun getOwnerType(): Type? =
                null

            override fun getRawType(): Type =
                clazz
        }
        val converter =
            defaultConverterFactory.responseBodyConverter(responseType, annotations, retrofit)

        // This never returns null, so once registered, Retrofit stops here for every response body
        // instead of trying later factories.
        return Converter<ResponseBody, Any> { convertBody(converter!!, it) }
    }

    /** Request bodies are written by the default factory (JSON). */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        defaultConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    /**
     * The cast is unchecked at runtime because of erasure, so the parser receives whatever object
     * the delegate produced.
     */
    @Suppress("UNCHECKED_CAST")
    private fun convertBody(
        converter: Converter<ResponseBody, *>,
        body: ResponseBody
    ): Any = (converter.convert(body) as Envelope).let(responseParser)
}
