/*
 * Defines an empty protobuf message for the pbandk library, with no fields of its own and only
 * unknownFields to hold any wire fields it does not recognize. The companion supplies a lazily
 * built descriptor with an empty field list, a shared default instance and decoding, while plus
 * merges another message into this one.
 */
package io.vallelin.atala.prism.kotlin.protos

public data class RevokeCredentialsOutput(
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
): pbandk.Message {

    public override operator fun plus(other: pbandk.Message?): RevokeCredentialsOutput =
    protoMergeImpl(other)

    public override val descriptor: pbandk.MessageDescriptor<RevokeCredentialsOutput> get() = Companion.descriptor

    /**
     * The size is computed once and cached, which holds because the data class is immutable and
     * its encoded size cannot change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object: pbandk.Message.Companion<RevokeCredentialsOutput> {

        public override val descriptor: pbandk.MessageDescriptor<RevokeCredentialsOutput> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<RevokeCredentialsOutput, *>>(0)
            pbandk.MessageDescriptor(
                messageClass = RevokeCredentialsOutput::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }

        public val defaultInstance: RevokeCredentialsOutput by lazy {
            RevokeCredentialsOutput()
        }

        public override fun decodeWith(u: pbandk.MessageDecoder): RevokeCredentialsOutput = decodeWithImpl(u)
    }
}
