/*
 * A callback that accepts a field number and value and discards both.
 */
package io.vallelin.atala.prism.protos

internal object IgnoreUnknownField12 : (Int, Any) -> Unit {
    override fun invoke(fieldNumber: Int, value: Any) = Unit
}
