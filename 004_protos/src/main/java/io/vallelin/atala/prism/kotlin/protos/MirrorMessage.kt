/*
 * Models a protobuf message whose whole content is one choice among twelve payload message types,
 * read and written through the pbandk library. The payload lives in one nullable `message`
 * property wrapped in a case of the sealed `Message` class, so an instance holds at most one case.
 * Twelve read-only accessors unwrap that property, and each returns the payload only when its case
 * matches, otherwise null. The companion's descriptor maps field numbers 1 through 12 onto those
 * accessors, which is how the library finds the active case. Decoding and merging are delegated to
 * `decodeWithImpl` and `protoMergeImpl`.
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * Both constructor parameters have defaults, so MirrorMessage() is the empty message with no case
 * set. unknownFields holds, keyed by field number, fields not matched to a known entry. As a data
 * class property it takes part in equals and hashCode along with message.
 */
data class MirrorMessage(val message: Message<*>? = null, override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()) : pbandk.Message {
    /**
     * Makes a + b usable on messages; other may be null, and protoMergeImpl does the combining.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Returns the single descriptor held by the companion, so every instance shares one lazily
     * built descriptor instead of building its own.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first read and then cached for this instance, which relies on the instance not
     * changing after construction; its val properties ensure that at this level.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Each nested case wraps exactly one payload type and passes it to OneOf as value, which the
     * accessors below read back. Each case has the same name as its payload type, so the payload
     * types are written with their full package path here. A bare name inside this class would
     * resolve to the nested case itself.
     */
    sealed class Message<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        /**
         * Case for field 1. For example,
         * MirrorMessage(MirrorMessage.Message.RegisterAddressMessage(r)) gives
         * registerAddressMessage == r and every other accessor null.
         */
        class RegisterAddressMessage(registerAddressMessage: io.vallelin.atala.prism.kotlin.protos.RegisterAddressMessage) : MirrorMessage.Message<io.vallelin.atala.prism.kotlin.protos.RegisterAddressMessage>(registerAddressMessage)
        class PayIdMessage(payIdMessage: io.vallelin.atala.prism.kotlin.protos.PayIdMessage) : MirrorMessage.Message<io.vallelin.atala.prism.kotlin.protos.PayIdMessage>(payIdMessage)
        class PayIdNameRegistrationMessage(payIdNameRegistrationMessage: io.vallelin.atala.prism.kotlin.protos.PayIdNameRegistrationMessage) : MirrorMessage.Message<io.vallelin.atala.prism.kotlin.protos.PayIdNameRegistrationMessage>(payIdNameRegistrationMessage)
        class InitiateTrisaCardanoTransactionMessage(initiateTrisaCardanoTransactionMessage: io.vallelin.atala.prism.kotlin.protos.InitiateTrisaCardanoTransactionMessage) : MirrorMessage.Message<io.vallelin.atala.prism.kotlin.protos.InitiateTrisaCardanoTransactionMessage>(initiateTrisaCardanoTransactionMessage)
        class AddressRegisteredMessage(addressRegisteredMessage: io.vallelin.atala.prism.kotlin.protos.AddressRegisteredMessage) : MirrorMessage.Message<io.vallelin.atala.prism.kotlin.protos.AddressRegisteredMessage>(addressRegisteredMessage)
        class PayIdNameRegisteredMessage(payIdNameRegisteredMessage: io.vallelin.atala.prism.kotlin.protos.PayIdNameRegisteredMessage) : MirrorMessage.Message<io.vallelin.atala.prism.kotlin.protos.PayIdNameRegisteredMessage>(payIdNameRegisteredMessage)
        class PayIdNameTakenMessage(payIdNameTakenMessage: io.vallelin.atala.prism.kotlin.protos.PayIdNameTakenMessage) : MirrorMessage.Message<io.vallelin.atala.prism.kotlin.protos.PayIdNameTakenMessage>(payIdNameTakenMessage)
        /**
         * Case for field 8; unlike most neighbours its payload type has no Message suffix, so its
         * accessor is named paymentInformationSaved.
         */
        class PaymentInformationSaved(paymentInformationSaved: io.vallelin.atala.prism.kotlin.protos.PaymentInformationSaved) : MirrorMessage.Message<io.vallelin.atala.prism.kotlin.protos.PaymentInformationSaved>(paymentInformationSaved)
        class CheckPayIdNameAvailabilityMessage(checkPayIdNameAvailabilityMessage: io.vallelin.atala.prism.kotlin.protos.CheckPayIdNameAvailabilityMessage) : MirrorMessage.Message<io.vallelin.atala.prism.kotlin.protos.CheckPayIdNameAvailabilityMessage>(checkPayIdNameAvailabilityMessage)
        class CheckPayIdNameAvailabilityResponse(checkPayIdNameAvailabilityResponse: io.vallelin.atala.prism.kotlin.protos.CheckPayIdNameAvailabilityResponse) : MirrorMessage.Message<io.vallelin.atala.prism.kotlin.protos.CheckPayIdNameAvailabilityResponse>(checkPayIdNameAvailabilityResponse)
        class GetPayIdNameMessage(getPayIdNameMessage: io.vallelin.atala.prism.kotlin.protos.GetPayIdNameMessage) : MirrorMessage.Message<io.vallelin.atala.prism.kotlin.protos.GetPayIdNameMessage>(getPayIdNameMessage)
        /**
         * Case for field 12. Adding a case takes three linked pieces: a subclass here, an accessor
         * below and a descriptor entry with an unused field number.
         */
        class GetPayIdNameResponse(getPayIdNameResponse: io.vallelin.atala.prism.kotlin.protos.GetPayIdNameResponse) : MirrorMessage.Message<io.vallelin.atala.prism.kotlin.protos.GetPayIdNameResponse>(getPayIdNameResponse)
    }
    /**
     * The as? cast yields null when message is null or holds another case, so at most one of these
     * accessors is non-null at a time. This getter is also the value reader in the descriptor
     * entry for field 1.
     */
    val registerAddressMessage get() = (message as? MirrorMessage.Message.RegisterAddressMessage)?.value
    /**
     * Example: with message = Message.PayIdMessage(p), this returns p while registerAddressMessage
     * returns null; with message = null, all twelve return null.
     */
    val payIdMessage get() = (message as? MirrorMessage.Message.PayIdMessage)?.value
    val payIdNameRegistrationMessage get() = (message as? MirrorMessage.Message.PayIdNameRegistrationMessage)?.value
    val initiateTrisaCardanoTransactionMessage get() = (message as? MirrorMessage.Message.InitiateTrisaCardanoTransactionMessage)?.value
    val addressRegisteredMessage get() = (message as? MirrorMessage.Message.AddressRegisteredMessage)?.value
    val payIdNameRegisteredMessage get() = (message as? MirrorMessage.Message.PayIdNameRegisteredMessage)?.value
    val payIdNameTakenMessage get() = (message as? MirrorMessage.Message.PayIdNameTakenMessage)?.value
    val paymentInformationSaved get() = (message as? MirrorMessage.Message.PaymentInformationSaved)?.value
    val checkPayIdNameAvailabilityMessage get() = (message as? MirrorMessage.Message.CheckPayIdNameAvailabilityMessage)?.value
    val checkPayIdNameAvailabilityResponse get() = (message as? MirrorMessage.Message.CheckPayIdNameAvailabilityResponse)?.value
    val getPayIdNameMessage get() = (message as? MirrorMessage.Message.GetPayIdNameMessage)?.value
    /**
     * These getters are evaluated on every read rather than stored, so they always agree with
     * message.
     */
    val getPayIdNameResponse get() = (message as? MirrorMessage.Message.GetPayIdNameResponse)?.value

    /**
     * Implementing pbandk.Message.Companion lets MirrorMessage.Companion be passed wherever the
     * library needs to decode this type or look up its descriptor. The payload types' companions
     * are used the same way in the field list below.
     */
    companion object : pbandk.Message.Companion<MirrorMessage> {
        /**
         * Built once on first use with no case set and no unknown fields, so it equals
         * MirrorMessage().
         */
        val defaultInstance by lazy { MirrorMessage() }
        /**
         * Entry point for decoding; reading the fields and choosing the case happen in
         * decodeWithImpl, which receives the decoder as given.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = MirrorMessage.decodeWithImpl(u)

        /**
         * Lazy because each field entry refers back to this descriptor through the property
         * reference this::descriptor. Passing the reference instead of its value lets the entries
         * be built before the descriptor itself exists.
         */
        override val descriptor: pbandk.MessageDescriptor<MirrorMessage> by lazy {
            // Lists twelve entries numbered 1 to 12, each marked oneofMember and each reading its
            // value through the matching accessor, so only the set case yields a non-null value.
            // Each payload's companion tells the library how to decode that nested message, and
            // jsonName gives the camelCase key used in JSON. Every entry is a message field, so it
            // is length-delimited on the wire: field 2 has tag (2 shl 3) or 2 = 18, and field 12
            // has tag 98. Renumbering an entry makes data encoded with the old numbers decode as a
            // different case or as unknown fields.
            pbandk.MessageDescriptor(
                messageClass = MirrorMessage::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "register_address_message",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = RegisterAddressMessage.Companion
                        ),
                        value = MirrorMessage::registerAddressMessage,
                        oneofMember = true,
                        jsonName = "registerAddressMessage"
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "pay_id_message",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = PayIdMessage.Companion
                        ),
                        value = MirrorMessage::payIdMessage,
                        oneofMember = true,
                        jsonName = "payIdMessage"
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "pay_id_name_registration_message",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = PayIdNameRegistrationMessage.Companion
                        ),
                        value = MirrorMessage::payIdNameRegistrationMessage,
                        oneofMember = true,
                        jsonName = "payIdNameRegistrationMessage"
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "initiate_trisa_cardano_transaction_message",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = InitiateTrisaCardanoTransactionMessage.Companion
                        ),
                        value = MirrorMessage::initiateTrisaCardanoTransactionMessage,
                        oneofMember = true,
                        jsonName = "initiateTrisaCardanoTransactionMessage"
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "address_registered_message",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = AddressRegisteredMessage.Companion
                        ),
                        value = MirrorMessage::addressRegisteredMessage,
                        oneofMember = true,
                        jsonName = "addressRegisteredMessage"
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payId_name_registered_message",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = PayIdNameRegisteredMessage.Companion
                        ),
                        value = MirrorMessage::payIdNameRegisteredMessage,
                        oneofMember = true,
                        jsonName = "payIdNameRegisteredMessage"
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payId_name_taken_message",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = PayIdNameTakenMessage.Companion
                        ),
                        value = MirrorMessage::payIdNameTakenMessage,
                        oneofMember = true,
                        jsonName = "payIdNameTakenMessage"
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_information_saved",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = PaymentInformationSaved.Companion
                        ),
                        value = MirrorMessage::paymentInformationSaved,
                        oneofMember = true,
                        jsonName = "paymentInformationSaved"
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "check_payId_name_availability_message",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = CheckPayIdNameAvailabilityMessage.Companion
                        ),
                        value = MirrorMessage::checkPayIdNameAvailabilityMessage,
                        oneofMember = true,
                        jsonName = "checkPayIdNameAvailabilityMessage"
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "check_payId_name_availability_response",
                        number = 10,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = CheckPayIdNameAvailabilityResponse.Companion
                        ),
                        value = MirrorMessage::checkPayIdNameAvailabilityResponse,
                        oneofMember = true,
                        jsonName = "checkPayIdNameAvailabilityResponse"
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "get_payId_name_message",
                        number = 11,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = GetPayIdNameMessage.Companion
                        ),
                        value = MirrorMessage::getPayIdNameMessage,
                        oneofMember = true,
                        jsonName = "getPayIdNameMessage"
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "get_payId_name_response",
                        number = 12,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = GetPayIdNameResponse.Companion
                        ),
                        value = MirrorMessage::getPayIdNameResponse,
                        oneofMember = true,
                        jsonName = "getPayIdNameResponse"
                    )
                )
            )
        }
    }
}
