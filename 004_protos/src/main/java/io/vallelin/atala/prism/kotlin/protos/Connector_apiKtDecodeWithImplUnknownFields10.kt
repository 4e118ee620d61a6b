/*
 * Discards every field number and value passed in, so unknown fields are dropped.
 */
package io.vallelin.atala.prism.kotlin.protos

internal object Connector_apiKtDecodeWithImplUnknownFields10 : (Int, Any) -> Unit {
  override fun invoke(fieldNumber: Int, value: Any) {
    // ignore unknown fields
  }
}
