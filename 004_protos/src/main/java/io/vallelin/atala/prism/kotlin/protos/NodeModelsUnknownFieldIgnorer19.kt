/*
 * Supplies a two-argument callback that discards both its arguments.
 */
package io.vallelin.atala.prism.kotlin.protos

private object NodeModelsUnknownFieldIgnorer19 : (Int, Any) -> Unit {
    override fun invoke(_fieldNumber: Int, _fieldValue: Any) {
        // Ignore
    }
}
