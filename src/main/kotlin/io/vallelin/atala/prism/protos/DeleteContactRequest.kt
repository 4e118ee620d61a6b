/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that carries a contact id
 * and a flag for also deleting credentials. The companion builds its descriptor lazily, mapping
 * each property to a wire field number and a JSON name. Both fields default to proto3 defaults, an
 * empty string and false.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@PrismSdkInternal
@Export
data class DeleteContactRequest(
    val contactId: kotlin.String = "",
    val deleteCredentials: kotlin.Boolean = false,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): DeleteContactRequest = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<DeleteContactRequest> get() = Companion.descriptor
    /**
     * Computed once on first access and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<DeleteContactRequest> {
        val defaultInstance: DeleteContactRequest by lazy { DeleteContactRequest() }
        override fun decodeWith(u: pbandk.MessageDecoder): DeleteContactRequest = DeleteContactRequest.decodeWithImpl(u)

        /**
         * The field descriptors point back here through a property reference rather than the
         * value, so building this lazy descriptor does not recurse into itself.
         */
        override val descriptor: pbandk.MessageDescriptor<DeleteContactRequest> by lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<DeleteContactRequest, *>>(2)
            // Number 1 is the wire identity; renumbering breaks decoding of data already encoded.
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "contact_id",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "contactId",
                value = DeleteContactRequest::contactId
            )
            // Number 2 carries the credentials flag; its JSON name is camelCase while the proto
            // name is snake_case.
            fieldsList += pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "delete_credentials",
                number = 2,
                type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                jsonName = "deleteCredentials",
                value = DeleteContactRequest::deleteCredentials
            )
            pbandk.MessageDescriptor(
                messageClass = DeleteContactRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
