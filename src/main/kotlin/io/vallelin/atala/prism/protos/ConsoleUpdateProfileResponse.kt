/*
 * Defines an immutable protobuf message, built for the pbandk library, that has no fields of its
 * own: an instance carries only the unknown fields handed to its constructor. Merging and decoding
 * are passed to the helper functions protoMergeImpl and decodeWithImpl, and the size comes from
 * the Message default. Every instance returns the single descriptor held by the companion.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@PrismSdkInternal
@Export
public data class ConsoleUpdateProfileResponse(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
     override operator fun plus(other: Message?): ConsoleUpdateProfileResponse = protoMergeImpl(other)
     /**
      * Computed on first access and then cached, since unknownFields is a val and cannot be
      * reassigned.
      */
     override val protoSize: Int by lazy { super.protoSize }

     override val descriptor: MessageDescriptor<ConsoleUpdateProfileResponse>
        get() = Companion.descriptor

    @PrismSdkInternal
    public companion object : Message.Companion<ConsoleUpdateProfileResponse> {
        /**
         * Built on first use with an empty unknown-field map, so as a data class it equals any
         * instance constructed with no arguments.
         */
        public val defaultInstance: ConsoleUpdateProfileResponse by lazy { ConsoleUpdateProfileResponse() }
        override fun decodeWith(u: MessageDecoder): ConsoleUpdateProfileResponse = ConsoleUpdateProfileResponse.decodeWithImpl(u)

         /**
          * Built on first access, after the companion exists, because the descriptor is given the
          * companion itself as messageCompanion.
          */
         override val descriptor: MessageDescriptor<ConsoleUpdateProfileResponse> by lazy {
            // This message declares no fields.
            val fieldsList = ArrayList<FieldDescriptor<ConsoleUpdateProfileResponse, *>>(0)
            fieldsList.apply {
            }
            MessageDescriptor(
                messageClass = ConsoleUpdateProfileResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
