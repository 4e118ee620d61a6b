/*
 * Defines an immutable pbandk protobuf message that carries one optional nested LedgerData at
 * field number 1, plus any unknown fields kept from decoding. The companion lazily builds a
 * descriptor that maps the field's proto name, number, message type and JSON name to the Kotlin
 * property, and each instance's descriptor returns that shared object. Decoding goes through
 * decodeWith and merging through plus, and both hand off to implementation functions.
 */
package io.vallelin.atala.prism.kotlin.protos

import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GetCredentialRevocationTimeResponse(
    val revocationLedgerData: LedgerData? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * The encoded size is computed by the Message default on first access and then cached, which
     * is consistent because every property is a val.
     */
    private val protoSizeDelegate: Lazy<Int> = lazy {
        super.protoSize
    }

    override val protoSize: Int
        get() = protoSizeDelegate.value

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<GetCredentialRevocationTimeResponse> {

        /**
         * Shared instance with revocationLedgerData null and no unknown fields, created on first
         * use.
         */
        val defaultInstance: GetCredentialRevocationTimeResponse by lazy { GetCredentialRevocationTimeResponse() }

        override fun decodeWith(u: MessageDecoder): GetCredentialRevocationTimeResponse = decodeWithImpl(u)

        /**
         * The field descriptor stores a reference to this property, not its value, so it can point
         * back to the descriptor while that descriptor is still being built.
         */
        override val descriptor: MessageDescriptor<GetCredentialRevocationTimeResponse> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<GetCredentialRevocationTimeResponse, *>>(1)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "revocation_ledger_data",
                        number = 1,
                        type = Type.Message(
                            LedgerData
                        ),
                        value = GetCredentialRevocationTimeResponse::revocationLedgerData,
                        jsonName = "revocationLedgerData"
                    )
                )
            }
            MessageDescriptor(
                GetCredentialRevocationTimeResponse::class,
                this,
                fieldsList
            )
        }
    }
}
