/*
 * Helpers for the Status message: a null-safe default, merging two messages, and decoding one
 * field by field from a pbandk decoder.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultForStatus")
@PrismSdkInternal
public fun Status?.orDefault(): Status = this ?: Status.defaultInstance

@PrismSdkInternal
internal fun Status.protoMergeImpl(plus: pbandk.Message?): Status = plus?.let { it as? Status }?.let {
    it.copy(
        details = details + it.details,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@PrismSdkInternal
internal fun Status.Companion.decodeWithImpl(u: pbandk.MessageDecoder): Status {
    var code = 0
    var message = ""
    var details: pbandk.ListWithSize.Builder<pbandk.wkt.Any>? = null

    val unknownFields = u.readMessage(Status) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> code = fieldValue as Int
            2 -> message = fieldValue as String
            // Repeated field 3 can arrive in several chunks, so each chunk is appended to one
            // builder created on first use.
            3 -> details = (details ?: pbandk.ListWithSize.Builder()).apply { this += (fieldValue as kotlin.sequences.Sequence<pbandk.wkt.Any>) }
        }
    }

    return Status(code, message, pbandk.ListWithSize.Builder.fixed(details), unknownFields)
}
