/*
 * Defines a pbandk protobuf message with no declared fields; its only state is the map of unknown
 * fields, and the companion supplies a lazily built descriptor, a shared default instance and the
 * decoding entry point.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RevokeCredentialsOutput(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?): RevokeCredentialsOutput = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<RevokeCredentialsOutput> get() = Companion.descriptor

    /**
     * Computed once per instance on first access; caching holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<RevokeCredentialsOutput> {
        /**
         * Built on first use and then shared; it equals any instance with an empty unknownFields
         * map, since data-class equality compares that map.
         */
        val defaultInstance: RevokeCredentialsOutput by lazy { RevokeCredentialsOutput() }

        override fun decodeWith(u: MessageDecoder): RevokeCredentialsOutput = u.decodeWithImpl()

        override val descriptor: MessageDescriptor<RevokeCredentialsOutput> by lazy {
            // The field list is empty because the message declares no fields.
            MessageDescriptor(
                fullName = "io.vallelin.atala.prism.protos.RevokeCredentialsOutput",
                messageClass = RevokeCredentialsOutput::class,
                messageCompanion = this,
                fields = ArrayList(0)
            )
        }
    }
}
