/*
 * Defines a protobuf message holding four version strings, encoded and decoded through the pbandk
 * library. The companion supplies decoding and one shared, lazily built descriptor that maps each
 * property to its wire field number and JSON name. The descriptor is what ties each property to
 * its number on the wire.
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
 * Build info response
 */
@Export
@PrismSdkInternal
data class GetBuildInfoResponse(
    val version: String = "",
    val scalaVersion: String = "",
    val sbtVersion: String = "",
    val nodeVersion: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl together with the other message, which may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once per instance; this is sound because every property is a val, so
     * the message cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Every instance returns the one companion descriptor, so field metadata is never rebuilt per
     * message.
     */
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<GetBuildInfoResponse> {
        /**
         * Every property of the default instance takes its declared default.
         */
        val defaultInstance by lazy { GetBuildInfoResponse() }
        /**
         * Decoding is delegated to decodeWithImpl, which reads from the supplied decoder.
         */
        override fun decodeWith(u: MessageDecoder) = GetBuildInfoResponse.decodeWithImpl(u)

        /**
         * Each field descriptor refers back through the property reference
         * this@Companion::descriptor, not its value, so building the list does not recurse into
         * this lazy initializer.
         */
        override val descriptor: MessageDescriptor<GetBuildInfoResponse> by lazy {
            // The capacity of 4 matches the four fields added below.
            val fieldsList = ArrayList<FieldDescriptor<GetBuildInfoResponse, *>>(4)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "version",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "version",
                        value = GetBuildInfoResponse::version
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "scala_version",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "scalaVersion",
                        value = GetBuildInfoResponse::scalaVersion
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sbt_version",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "sbtVersion",
                        value = GetBuildInfoResponse::sbtVersion
                    )
                )
                // This field takes wire number 5, not 4. No property here is mapped to number 4,
                // and changing any number would break compatibility with already encoded data.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "node_version",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "nodeVersion",
                        value = GetBuildInfoResponse::nodeVersion
                    )
                )
            }
            // The descriptor binds the class, its companion and the field list for the library's
            // generic encoding code.
            MessageDescriptor(
                messageClass = GetBuildInfoResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
