/*
 * Provides null-to-default fallbacks, merging and decoding for the AtalaBlock and AtalaObject
 * messages. Decoding routes each field that the decoder reads into a local variable by its field
 * number, then builds the message. Fields that are never read keep their defaults, and
 * unrecognized ones come back as unknownFields. Merging folds a second message of the same type
 * into the receiver, and an argument of any other type leaves the receiver unchanged.
 */
package io.vallelin.atala.prism.kotlin.protos

import kotlin.sequences.Sequence
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.ByteArr

fun AtalaBlock?.orDefault(): AtalaBlock {
    return this ?: AtalaBlock.defaultInstance
}

/**
 * Copies plus, so its version wins. Operations and unknown fields are concatenated with the
 * receiver's entries first.
 */
private fun AtalaBlock.protoMergeImpl(plus: Message?): AtalaBlock = (plus as? AtalaBlock)?.let {
    it.copy(
            operations = operations + plus.operations,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

private fun AtalaBlock.Companion.decodeWithImpl(u: MessageDecoder): AtalaBlock {
    var version = ""
    var operations: ListWithSize.Builder<AtalaOperation>? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> version = _fieldValue as String
            // The repeated field 2 may arrive in several chunks, so the builder is created once
            // and each later sequence is appended to it.
            2 -> (operations ?: ListWithSize.Builder())
                .apply {
                    @Suppress("UNCHECKED_CAST")
                    addAll(_fieldValue as Sequence<AtalaOperation>)
                }.also { operations = it }
        }
    }
    return AtalaBlock(version, ListWithSize.Builder.fixed(operations), unknownFields)
}

fun AtalaObject?.orDefault(): AtalaObject {
    return this ?: AtalaObject.defaultInstance
}

private fun AtalaObject.protoMergeImpl(plus: Message?): AtalaObject = (plus as? AtalaObject)?.let {
    it.copy(
            block = when {
                // Two inline blocks are combined via plus. Otherwise plus's block wins unless it
                // is null.
                block is AtalaObject.Block.BlockContent && plus.block is AtalaObject.Block.BlockContent ->
                    AtalaObject.Block.BlockContent((block as AtalaObject.Block.BlockContent).value.plus((plus.block as AtalaObject.Block.BlockContent).value))
                else -> plus.block ?: block
            },
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

private fun AtalaObject.Companion.decodeWithImpl(u: MessageDecoder): AtalaObject {
    var blockOperationCount = 0
    var blockByteLength = 0
    var block: AtalaObject.Block? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Fields 1 and 4 share the block slot, so whichever is read last is kept.
            1 -> block = AtalaObject.Block.BlockHash(_fieldValue as ByteArr)
            2 -> blockOperationCount = _fieldValue as Int
            3 -> blockByteLength = _fieldValue as Int
            4 -> block = AtalaObject.Block.BlockContent(_fieldValue as AtalaBlock)
        }
    }
    return AtalaObject(blockOperationCount, blockByteLength, block, unknownFields)
}
