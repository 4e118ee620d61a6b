/*
 * Ignores each unknown field handed to it; nothing is stored or rethrown.
 */
package io.vallelin.atala.prism.kotlin.protos

internal object Connector_apiKtDecodeWithImplUnknownFields29 : (Int, Any) -> Unit {
  override fun invoke(fieldNumber: Int, value: Any) {
    // ignore unknown fields
  }
}
