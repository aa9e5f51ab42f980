/*
 * Product kinds, each carrying a lowercase slug string.
 */
package jp.ellanix.client.model

enum class ProductType(
    val slug: String,
) {

    AYA("aya"), TARA("tara"),
}
