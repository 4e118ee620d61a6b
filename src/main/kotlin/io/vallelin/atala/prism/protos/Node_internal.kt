/*
 * Supplies the defaulting, merging and decoding helpers that the AtalaBlock and AtalaObject
 * message classes rely on. Merging returns this unchanged when plus is null or another message
 * type, and otherwise builds the result from a copy of plus. Decoding collects the known field
 * numbers into locals inside the readMessage callback, then builds the message once, with the map
 * returned from that call as unknownFields.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver gives the shared default instance, so callers can read fields of an absent block
 * without a null check.
 */
@PrismSdkInternal
@Export
@JsName("orDefaultForAtalaBlock")
fun AtalaBlock?.orDefault(): AtalaBlock = this ?: AtalaBlock.defaultInstance

/**
 * Unknown fields merge with Map plus, so when both sides hold the same field number, plus's entry
 * replaces this one's.
 */
@PrismSdkInternal
internal fun AtalaBlock.protoMergeImpl(plus: Message?): AtalaBlock = (plus as? AtalaBlock)?.let {
    // Operations concatenate, with this block's first and then plus's.
    it.copy(
        operations = operations + it.operations,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@PrismSdkInternal
internal fun AtalaBlock.Companion.decodeWithImpl(u: MessageDecoder): AtalaBlock {
    var operations: ListWithSize.Builder<SignedAtalaOperation>? = null
    // Only field number 2 is matched here.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field 2 may recur; each chunk appends to one builder, made the first time the field
            // is seen.
            2 -> operations = (operations ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<SignedAtalaOperation> }
        }
    }
    return AtalaBlock(
        operations = ListWithSize.Builder.fixed(operations),
        unknownFields = unknownFields
    )
}

/**
 * Like the AtalaBlock version; the JsName differs so the two orDefault functions stay apart where
 * names must be unique.
 */
@PrismSdkInternal
@Export
@JsName("orDefaultForAtalaObject")
fun AtalaObject?.orDefault(): AtalaObject = this ?: AtalaObject.defaultInstance

@PrismSdkInternal
internal fun AtalaObject.protoMergeImpl(plus: Message?): AtalaObject = (plus as? AtalaObject)?.let {
    // The result is a copy of plus, so blockOperationCount and blockByteLength come from plus even
    // when its values are 0. When both sides carry blockContent, the two merge through
    // AtalaBlock's plus. When only plus has one, plus's is taken.
    it.copy(
        blockContent = blockContent?.plus(it.blockContent) ?: it.blockContent,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@PrismSdkInternal
internal fun AtalaObject.Companion.decodeWithImpl(u: MessageDecoder): AtalaObject {
    // Absent fields stay 0 or null; a repeated field keeps its last value.
    var blockOperationCount = 0
    var blockByteLength = 0
    var blockContent: AtalaBlock? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each cast assumes the matched field arrives as that type; any other type throws
            // ClassCastException and decoding fails.
            2 -> blockOperationCount = fieldValue as Int
            3 -> blockByteLength = fieldValue as Int
            4 -> blockContent = fieldValue as AtalaBlock
        }
    }
    // Fields 2 and 3 are copied as decoded and are not checked against blockContent's actual
    // operations or size.
    return AtalaObject(
        blockOperationCount = blockOperationCount,
        blockByteLength = blockByteLength,
        blockContent = blockContent,
        unknownFields = unknownFields
    )
}
