/*
 * Defines the protobuf message for a date with three Int32 fields numbered 1 to 3; its shared
 * descriptor drives encoding and JSON names. Reading is handed to decodeWithImpl and merging to
 * protoMergeImpl. The class has no checks of its own, so a month of 13 or a day of 40 is held as
 * given.
 */
package io.vallelin.atala.prism.protos

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A calendar date as three plain numbers; 0 in each marks an unset date.
 */
@Export
data class Date(
    val year: Int = 0,
    val month: Int = 0,
    val day: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): Date = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor held by the companion, which is built once on
     * first use.
     */
    override val descriptor: MessageDescriptor<Date> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<Date> {
        /**
         * Built on first access; it equals Date(0, 0, 0) under data-class equality, with empty
         * unknownFields.
         */
        val defaultInstance: Date by lazy { Date() }
        override fun decodeWith(u: MessageDecoder): Date = Date.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<Date> by lazy {
            MessageDescriptor(
                messageClass = Date::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "year",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "year",
                        value = Date::year
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "month",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "month",
                        value = Date::month
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "day",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "day",
                        value = Date::day
                    )
                )
            )
        }
    }
}
