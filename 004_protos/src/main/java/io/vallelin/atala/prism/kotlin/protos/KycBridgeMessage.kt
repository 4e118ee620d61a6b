/*
 * Holds one protobuf message whose body is a oneof with two alternatives, kept in the single
 * `message` field as a subclass of the sealed `Message`. Each typed getter casts `message` and
 * yields the payload only when that alternative is the one held, otherwise null. The companion
 * builds a descriptor that maps field numbers 1 and 2 to those getters, and the pbandk encode,
 * decode and merge routines work from that descriptor.
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * Messages of the KYC bridge
 */
data class KycBridgeMessage(
    val message: Message<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Message to start Acuant process
     */
    val startAcuantProcess: io.vallelin.atala.prism.kotlin.protos.StartAcuantProcess? get() = (message as? Message.StartAcuantProcess)?.value

    /**
     * Message to notify that the Acuant process is finished
     */
    val acuantProcessFinished: io.vallelin.atala.prism.kotlin.protos.AcuantProcessFinished? get() = (message as? Message.AcuantProcessFinished)?.value

    /**
     * Merging is delegated to the generated `protoMergeImpl` helper.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access; all properties are vals, so the cached size cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Only one alternative can be held at a time; a null `message` means neither was set.
     */
    sealed class Message<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        /**
         * Message to start Acuant process
         */
        class StartAcuantProcess(startAcuantProcess: io.vallelin.atala.prism.kotlin.protos.StartAcuantProcess) : Message<io.vallelin.atala.prism.kotlin.protos.StartAcuantProcess>(startAcuantProcess)
        /**
         * Message to notify that the Acuant process is finished
         */
        class AcuantProcessFinished(acuantProcessFinished: io.vallelin.atala.prism.kotlin.protos.AcuantProcessFinished) : Message<io.vallelin.atala.prism.kotlin.protos.AcuantProcessFinished>(acuantProcessFinished)
    }

    companion object : pbandk.Message.Companion<KycBridgeMessage> {
        /**
         * An instance with no alternative set and no unknown fields.
         */
        val defaultInstance by lazy { KycBridgeMessage() }
        override fun decodeWith(u: pbandk.MessageDecoder) = KycBridgeMessage.decodeWithImpl(u)

        /**
         * Lazy, because each field descriptor points back here through a property reference rather
         * than reading the value while it is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<KycBridgeMessage> by lazy {
            val fieldsList = buildList(2) {
                // Field 1 is marked as a oneof member, so its value comes from the getter, which
                // is null unless this case is held.
                this += pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "start_acuant_process",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.kotlin.protos.StartAcuantProcess.Companion),
                    oneofMember = true,
                    jsonName = "startAcuantProcess",
                    value = KycBridgeMessage::startAcuantProcess
                )
                // Field 2 belongs to the same oneof, so a message carrying it reports null for
                // field 1.
                this += pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "acuant_process_finished",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = io.vallelin.atala.prism.kotlin.protos.AcuantProcessFinished.Companion),
                    oneofMember = true,
                    jsonName = "acuantProcessFinished",
                    value = KycBridgeMessage::acuantProcessFinished
                )
            }
            pbandk.MessageDescriptor(
                messageClass = KycBridgeMessage::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
