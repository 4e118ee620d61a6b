/*
 * Wraps one of five DID change messages, or none, as a protobuf oneof. The chosen change lives in
 * action as one Action subclass. Each of the five read-only accessors casts action to its own case
 * and returns that value or null, so at most one of them is non-null. The companion's field table
 * points wire numbers 1 to 5 at these accessors and marks each as oneofMember, so encoding and
 * sizing see null for every case but the one set.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * One change of an UpdateDIDOperation; action holds which one.
 */
@Export
data class UpdateDIDAction(
    val action: Action<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The five kinds of change; the accessors below return the value of the case set, or null.
     */
    sealed class Action<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Each case class passes its message to Message.OneOf, which holds it as value; AddKey is
         * wire number 1.
         */
        class AddKey(addKey: AddKeyAction) : Action<AddKeyAction>(addKey)

        /**
         * Case for wire number 2, read back through removeKey.
         */
        class RemoveKey(removeKey: RemoveKeyAction) : Action<RemoveKeyAction>(removeKey)

        /**
         * Case for wire number 3, read back through addService.
         */
        class AddService(addService: AddServiceAction) : Action<AddServiceAction>(addService)

        /**
         * Case for wire number 4, read back through removeService.
         */
        class RemoveService(removeService: RemoveServiceAction) : Action<RemoveServiceAction>(removeService)

        /**
         * Case for wire number 5, read back through updateService.
         */
        class UpdateService(updateService: UpdateServiceAction) : Action<UpdateServiceAction>(updateService)
    }

    /**
     * Example: with action = Action.AddKey(k) this returns k, while removeKey, addService,
     * removeService and updateService all return null; with action null, all five return null.
     */
    val addKey: AddKeyAction?
        get() = (action as? Action.AddKey)?.value

    val removeKey: RemoveKeyAction?
        get() = (action as? Action.RemoveKey)?.value

    val addService: AddServiceAction?
        get() = (action as? Action.AddService)?.value

    val removeService: RemoveServiceAction?
        get() = (action as? Action.RemoveService)?.value

    val updateService: UpdateServiceAction?
        get() = (action as? Action.UpdateService)?.value

    override operator fun plus(other: Message?): UpdateDIDAction = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UpdateDIDAction> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UpdateDIDAction> {
        /**
         * Has action null, so every accessor on it returns null.
         */
        val defaultInstance: UpdateDIDAction by lazy { UpdateDIDAction() }
        override fun decodeWith(u: MessageDecoder): UpdateDIDAction = UpdateDIDAction.decodeWithImpl(u)

        /**
         * The oneofMember flags group the five fields into one oneof; their value getters are the
         * accessors above, not action itself.
         */
        override val descriptor: MessageDescriptor<UpdateDIDAction> by lazy {
            MessageDescriptor(
                messageClass = UpdateDIDAction::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "add_key",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = AddKeyAction),
                        jsonName = "addKey",
                        oneofMember = true,
                        value = UpdateDIDAction::addKey
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "remove_key",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = RemoveKeyAction),
                        jsonName = "removeKey",
                        oneofMember = true,
                        value = UpdateDIDAction::removeKey
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "add_service",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = AddServiceAction),
                        jsonName = "addService",
                        oneofMember = true,
                        value = UpdateDIDAction::addService
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "remove_service",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = RemoveServiceAction),
                        jsonName = "removeService",
                        oneofMember = true,
                        value = UpdateDIDAction::removeService
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "update_service",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = UpdateServiceAction),
                        jsonName = "updateService",
                        oneofMember = true,
                        value = UpdateDIDAction::updateService
                    )
                )
            )
        }
    }
}
