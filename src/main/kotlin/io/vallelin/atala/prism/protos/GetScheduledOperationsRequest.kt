/*
 * A protobuf request message carrying one enum that chooses which kind of scheduled operation to
 * ask for, built on the pbandk runtime. The companion builds a descriptor once, linking field 1 to
 * the operationsType property and to the OperationType enum companion. The runtime uses that
 * descriptor to encode, decode and map JSON. Decoding and merging are handed to decodeWithImpl and
 * protoMergeImpl. OperationType turns wire numbers into singleton objects and wraps any other
 * number in UNRECOGNIZED.
 */
package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Request with one enum field, number 1; the default fromValue(0) resolves to ANY_OPERATION_TYPE.
 */
@PrismSdkInternal
@Export
public data class GetScheduledOperationsRequest(
    public val operationsType: OperationType = OperationType.fromValue(0),
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl and the result is typed as this message, so callers get
     * a new value rather than changing either operand.
     */
    public override operator fun plus(other: Message?): GetScheduledOperationsRequest = protoMergeImpl(other)
    /**
     * Every instance returns the single companion descriptor, so field metadata is built once
     * rather than per message.
     */
    public override val descriptor: MessageDescriptor<GetScheduledOperationsRequest>
        get() = Companion.descriptor
    /**
     * Computed once per instance; the fields are read-only, so the size cannot change.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    @PrismSdkInternal
    public companion object : Message.Companion<GetScheduledOperationsRequest> {
        /**
         * Holds operationsType ANY_OPERATION_TYPE (number 0) and no unknown fields, and is created
         * only on first access.
         */
        public val defaultInstance: GetScheduledOperationsRequest by lazy { GetScheduledOperationsRequest() }

        public override fun decodeWith(u: MessageDecoder): GetScheduledOperationsRequest =
                GetScheduledOperationsRequest.decodeWithImpl(u)

        /**
         * messageDescriptor is passed as a property reference rather than a value, so building the
         * fields does not read the descriptor while its lazy initializer is still running.
         */
        public override val descriptor: MessageDescriptor<GetScheduledOperationsRequest> by lazy {
            // The capacity of 1 matches the single declared field.
            val fieldsList = ArrayList<FieldDescriptor<GetScheduledOperationsRequest, *>>(1)
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "operationsType",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(enumCompanion = OperationType),
                    jsonName = "operationsType",
                    value = GetScheduledOperationsRequest::operationsType
                )
            )
            MessageDescriptor(
                messageClass = GetScheduledOperationsRequest::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
    @PrismSdkInternal
    public sealed class OperationType(
        public override val value: Int,
        public override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(1) equals
         * CREATE_DID_OPERATION_OPERATION_TYPE and both hash alike.
         */
        public override fun equals(other: Any?): Boolean = other is OperationType && other.value == value
        /**
         * Hashes only the number, to stay consistent with equals.
         */
        public override fun hashCode(): Int = value.hashCode()
        /**
         * For example, UNRECOGNIZED(9) prints as ...OperationType.UNRECOGNIZED(value=9), while a
         * known constant prints its own name and number.
         */
        public override fun toString(): String =
                "io.vallelin.atala.prism.protos.GetScheduledOperationsRequest.OperationType.${name ?: "UNRECOGNIZED"}" +
                "(value=$value)"
        @PrismSdkInternal
        public object ANY_OPERATION_TYPE : OperationType(0, "ANY_OPERATION_TYPE")
        @PrismSdkInternal
        public object CREATE_DID_OPERATION_OPERATION_TYPE : OperationType(1, "CREATE_DID_OPERATION_OPERATION_TYPE")
        @PrismSdkInternal
        public object UPDATE_DID_OPERATION_OPERATION_TYPE : OperationType(2, "UPDATE_DID_OPERATION_OPERATION_TYPE")
        @PrismSdkInternal
        public object ISSUE_CREDENTIAL_BATCH_OPERATION_TYPE : OperationType(3,
                "ISSUE_CREDENTIAL_BATCH_OPERATION_TYPE")
        @PrismSdkInternal
        public object REVOKE_CREDENTIALS_OPERATION_TYPE : OperationType(4, "REVOKE_CREDENTIALS_OPERATION_TYPE")
        @PrismSdkInternal
        public object PROTOCOL_VERSION_UPDATE_OPERATION_TYPE : OperationType(5,
                "PROTOCOL_VERSION_UPDATE_OPERATION_TYPE")
        /**
         * Keeps a number outside the known set instead of failing, so the value survives
         * re-encoding; its name is null, so toString shows UNRECOGNIZED.
         */
        @PrismSdkInternal
        public class UNRECOGNIZED(value: Int) : OperationType(value)
        @PrismSdkInternal
        public companion object : Message.Enum.Companion<OperationType> {
            /**
             * Never throws: an unknown number becomes UNRECOGNIZED. fromName, by contrast, throws
             * on any unknown name.
             */
            public override fun fromValue(value: Int): OperationType =
                    values.find { it.value == value } ?: OperationType.UNRECOGNIZED(value)
            /**
             * The name must match exactly. UNRECOGNIZED has a null name and is not in values, so
             * it can never be found by name.
             */
            public override fun fromName(name: String): OperationType =
                    values.find { it.name == name }
                    ?: throw IllegalArgumentException("No OperationType with name: $name")
            /**
             * Lists the six known constants in number order. fromValue and fromName both search
             * this list one item at a time, so a constant added above but left out here would
             * decode as UNRECOGNIZED.
             */
            public val values: List<OperationType> by lazy {
                listOf(
                    ANY_OPERATION_TYPE,
                    CREATE_DID_OPERATION_OPERATION_TYPE,
                    UPDATE_DID_OPERATION_OPERATION_TYPE,
                    ISSUE_CREDENTIAL_BATCH_OPERATION_TYPE,
                    REVOKE_CREDENTIALS_OPERATION_TYPE,
                    PROTOCOL_VERSION_UPDATE_OPERATION_TYPE
                )
            }
        }
    }
}
