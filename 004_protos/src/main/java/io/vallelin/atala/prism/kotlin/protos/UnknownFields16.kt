package io.vallelin.atala.prism.kotlin.protos

// Discards unknown fields while decoding.
private object UnknownFields16 : (Int, Any) -> Unit {
  /**
   * Both arguments are ignored for every field, so nothing is stored or rejected.
   */
  override fun invoke(fieldNumber: Int, fieldValue: Any) = Unit
}
