/*
 * Adapts a lambda returning a nullable string to StringBuilderSource, calling it on every build.
 */
package com.ebay.kr.montelena

class DomainStringSupplier(private val utsgwApiKeyDomainBuilder: () -> String?) : StringBuilderSource {
    override fun build(): String? {
        return utsgwApiKeyDomainBuilder()
    }
}
