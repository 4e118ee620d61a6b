/*
 * Defines a pbandk protobuf message carrying one optional SignedAtalaOperation, plus unknownFields
 * that keep unrecognized wire fields. Its companion builds the descriptor lazily, listing that
 * single field, and this descriptor drives both decoding through decodeWith and merging through
 * plus; each instance's descriptor just forwards to the companion.
 */
package io.vallelin.atala.prism.kotlin.protos

public data class RevokeCredentialsRequest(
    val signedOperation: SignedAtalaOperation? = null,
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
): pbandk.Message {

    public override operator fun plus(other: pbandk.Message?): RevokeCredentialsRequest =
    protoMergeImpl(other)

    public override val descriptor: pbandk.MessageDescriptor<RevokeCredentialsRequest> get() = Companion.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public companion object: pbandk.Message.Companion<RevokeCredentialsRequest> {

        public override val descriptor: pbandk.MessageDescriptor<RevokeCredentialsRequest> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<RevokeCredentialsRequest, *>>(1)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "signed_operation",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = SignedAtalaOperation
                        ),
                    jsonName = "signedOperation",
                    value = RevokeCredentialsRequest::signedOperation
                    )
                )
            }
            pbandk.MessageDescriptor(
                messageClass = RevokeCredentialsRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }

        public val defaultInstance: RevokeCredentialsRequest by lazy {
            RevokeCredentialsRequest()
        }

        public override fun decodeWith(u: pbandk.MessageDecoder): RevokeCredentialsRequest = decodeWithImpl(u)
    }
}
