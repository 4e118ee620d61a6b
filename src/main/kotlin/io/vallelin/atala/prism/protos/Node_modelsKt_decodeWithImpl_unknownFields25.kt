/*
 * Singleton function object whose invoke drops both arguments without side effects.
 */
package io.vallelin.atala.prism.protos

internal object Node_modelsKt_decodeWithImpl_unknownFields25 : (kotlin.Int, kotlin.Any) -> kotlin.Unit {
    override operator fun invoke(fieldNumber: kotlin.Int, fieldValue: kotlin.Any) {}
}
