/*
 * Does nothing with the field number or value, so unknown fields vanish.
 */
package io.vallelin.atala.prism.kotlin.protos

internal object Connector_apiKtDecodeWithImplUnknownFields34 : (Int, Any) -> Unit {
  override fun invoke(fieldNumber: Int, value: Any) {
    // ignore unknown fields
  }
}
