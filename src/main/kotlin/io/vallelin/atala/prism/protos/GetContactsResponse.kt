/*
 * Defines the protobuf message for a contacts listing: a `scrollId` string plus a repeated list of
 * `ContactDetails`, each holding an optional `Contact` and two int32 credential counts. Both
 * classes are immutable pbandk messages. Their companions supply decoding and a lazily built
 * descriptor. Each descriptor maps every property to its proto field name, field number, wire type
 * and JSON name. Fields not known to the descriptor are kept in `unknownFields`.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export

@PrismSdkInternal
@Export
data class GetContactsResponse(
    val scrollId: kotlin.String = "",
    val `data`: kotlin.collections.List<io.vallelin.atala.prism.protos.GetContactsResponse.ContactDetails> = emptyList(),
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging with another message is delegated to `protoMergeImpl`, which returns a new instance
     * instead of changing this one.
     */
    override operator fun plus(other: pbandk.Message?): GetContactsResponse = protoMergeImpl(other)
    /**
     * The getter returns the companion's descriptor, so every instance shares one descriptor
     * object.
     */
    override val descriptor: pbandk.MessageDescriptor<GetContactsResponse> get() = Companion.descriptor
    /**
     * The size is computed on first access and cached; because the instance is immutable, the
     * cached value stays correct.
     */
    override val protoSize: kotlin.Int by lazy { super.protoSize }

    @PrismSdkInternal
    companion object : pbandk.Message.Companion<GetContactsResponse> {
        /**
         * Holds all defaults: empty `scrollId` and an empty `data` list.
         */
        val defaultInstance: GetContactsResponse by lazy { GetContactsResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetContactsResponse = GetContactsResponse.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<io.vallelin.atala.prism.protos.GetContactsResponse> by lazy {
            // The initial capacity of 2 matches the two field descriptors added below.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<GetContactsResponse, *>>(2)
            fieldsList.apply {
                // Passing `this@Companion::descriptor` as a reference lets the field point back to
                // its owning descriptor without reading it while the lazy initializer is still
                // running; `scroll_id` uses field number 2.
                add(
                    pbandk.FieldDescriptor(
                        this@Companion::descriptor,
                        "scroll_id",
                        2,
                        pbandk.FieldDescriptor.Type.Primitive.String(),
                        GetContactsResponse::scrollId,
                        jsonName = "scrollId"
                    )
                )
                // Field 3 is repeated, and each element is a `ContactDetails` message decoded
                // through its companion. For example, two contacts on the wire become a
                // two-element `data` list.
                add(
                    pbandk.FieldDescriptor(
                        this@Companion::descriptor,
                        "data",
                        3,
                        pbandk.FieldDescriptor.Type.Repeated<io.vallelin.atala.prism.protos.GetContactsResponse.ContactDetails>(
                            pbandk.FieldDescriptor.Type.Message(io.vallelin.atala.prism.protos.GetContactsResponse.ContactDetails.Companion)
                        ),
                        GetContactsResponse::data,
                        jsonName = "data"
                    )
                )
            }
            // Binds the class, its companion and the field list into the descriptor that
            // `descriptor` returns.
            pbandk.MessageDescriptor(
                io.vallelin.atala.prism.protos.GetContactsResponse::class,
                io.vallelin.atala.prism.protos.GetContactsResponse.Companion,
                fieldsList
            )
        }
    }

    /**
     * One entry of `data`: a contact together with counts of credentials received and created.
     */
    @PrismSdkInternal
    data class ContactDetails(
        val contact: io.vallelin.atala.prism.protos.Contact? = null,
        val numberOfCredentialsReceived: kotlin.Int = 0,
        val numberOfCredentialsCreated: kotlin.Int = 0,
        override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): ContactDetails = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<ContactDetails> get() = Companion.descriptor
        override val protoSize: kotlin.Int by lazy { super.protoSize }

        @PrismSdkInternal
        companion object : pbandk.Message.Companion<ContactDetails> {
            /**
             * A `null` contact and both counts at 0 make up the default instance.
             */
            val defaultInstance: ContactDetails by lazy { ContactDetails() }
            override fun decodeWith(u: pbandk.MessageDecoder): ContactDetails = ContactDetails.decodeWithImpl(u)

            override val descriptor: pbandk.MessageDescriptor<io.vallelin.atala.prism.protos.GetContactsResponse.ContactDetails> by lazy {
                // Capacity 3 matches the three fields registered below.
                val fieldsList = ArrayList<pbandk.FieldDescriptor<ContactDetails, *>>(3)
                fieldsList.apply {
                    // Field 1 is a nested message; `contact` stays `null` when the field is
                    // absent.
                    add(
                        pbandk.FieldDescriptor(
                            this@Companion::descriptor,
                            "contact",
                            1,
                            pbandk.FieldDescriptor.Type.Message(io.vallelin.atala.prism.protos.Contact.Companion),
                            ContactDetails::contact,
                            jsonName = "contact"
                        )
                    )
                    // Int32 field 2 holds `numberOfCredentialsReceived`, which defaults to 0 when
                    // absent.
                    add(
                        pbandk.FieldDescriptor(
                            this@Companion::descriptor,
                            "number_of_credentials_received",
                            2,
                            pbandk.FieldDescriptor.Type.Primitive.Int32(),
                            ContactDetails::numberOfCredentialsReceived,
                            jsonName = "numberOfCredentialsReceived"
                        )
                    )
                    // Int32 field 3 holds `numberOfCredentialsCreated` and follows the same
                    // default of 0.
                    add(
                        pbandk.FieldDescriptor(
                            this@Companion::descriptor,
                            "number_of_credentials_created",
                            3,
                            pbandk.FieldDescriptor.Type.Primitive.Int32(),
                            ContactDetails::numberOfCredentialsCreated,
                            jsonName = "numberOfCredentialsCreated"
                        )
                    )
                }
                // The nested class gets its own descriptor, so it is registered separately from
                // the outer message's.
                pbandk.MessageDescriptor(
                    io.vallelin.atala.prism.protos.GetContactsResponse.ContactDetails::class,
                    io.vallelin.atala.prism.protos.GetContactsResponse.ContactDetails.Companion,
                    fieldsList
                )
            }
        }
    }
}
