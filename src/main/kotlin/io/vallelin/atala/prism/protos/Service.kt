/*
 * Describes a DID service as a pbandk message: its id, its type, a list of endpoint strings, and
 * the ledger records of when it was added and deleted. The companion's descriptor maps these to
 * numbers 1 to 5. Merging is handed to protoMergeImpl and decoding to decodeWithImpl.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A service of a DID with its endpoints; addedOn and deletedOn stay null until the ledger records them.
 */
@Export
data class Service(
    val id: String = "",
    val type: String = "",
    val serviceEndpoint: List<String> = emptyList(),
    val addedOn: LedgerData? = null,
    val deletedOn: LedgerData? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Forwards to protoMergeImpl with other as given.
     */
    override operator fun plus(other: Message?): Service = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<Service> get() = Companion.descriptor
    /**
     * Cached per instance on first access.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<Service> {
        /**
         * Created on first read, with empty id and type, no endpoints and both ledger fields null.
         */
        val defaultInstance: Service by lazy { Service() }
        override fun decodeWith(u: MessageDecoder): Service = Service.decodeWithImpl(u)

        /**
         * Lazy, with each field pointing back through a property reference, so the list is built
         * only when first needed.
         */
        override val descriptor: MessageDescriptor<Service> by lazy {
            // service_endpoint is Repeated of String, so each endpoint is its own occurrence of
            // field 3. added_on and deleted_on both use LedgerData, the same type PublicKey uses
            // for its ledger fields.
            MessageDescriptor(
                messageClass = Service::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = Service::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "type",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "type",
                        value = Service::type
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "service_endpoint",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Primitive.String()),
                        jsonName = "serviceEndpoint",
                        value = Service::serviceEndpoint
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "added_on",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = LedgerData),
                        jsonName = "addedOn",
                        value = Service::addedOn
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "deleted_on",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = LedgerData),
                        jsonName = "deletedOn",
                        value = Service::deletedOn
                    )
                )
            )
        }
    }
}
