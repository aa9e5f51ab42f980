/*
 * Sealed server-connection setup; its Default variant carries the product type, base URL and extra
 * HTTP headers.
 */
package jp.ellanix.client.server

import jp.ellanix.client.model.ProductType

sealed class ServerConnectProvider {
    class Default(
        val productType: ProductType,
        val baseUrl: String,
        val httpHeaders: Map<String, String>
    ) : ServerConnectProvider()
}
