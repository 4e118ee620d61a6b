/*
 * Accepts any field number and value and does nothing, dropping unknown fields.
 */
package io.vallelin.atala.prism.kotlin.protos

internal object Connector_apiKtDecodeWithImplUnknownFields26 : (Int, Any) -> Unit {
  override fun invoke(fieldNumber: Int, value: Any) {
    // ignore unknown fields
  }
}
