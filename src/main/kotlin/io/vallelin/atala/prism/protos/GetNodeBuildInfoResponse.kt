/*
 * Defines a protobuf message holding three build strings: version, scala version and sbt version,
 * plus any unknown fields kept from decoding. The companion decodes instances, and its lazily
 * built descriptor maps each property to its field number, proto name and JSON name. Merging and
 * decoding are handed to the protoMergeImpl and decodeWithImpl helpers.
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
 * Response carrying the build information of the node.
 */
@Export @PrismSdkInternal data class GetNodeBuildInfoResponse(
    val version: String = "",
    val scalaVersion: String = "",
    val sbtVersion: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the result is typed as this message.
     */
    override operator fun plus(other: Message?): GetNodeBuildInfoResponse = protoMergeImpl(other)
    /**
     * The size is worked out once per instance and then reused, because the properties are all
     * read-only vals.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Every instance returns the single descriptor held by the companion, so the field layout is
     * built only once.
     */
    override val descriptor: MessageDescriptor<GetNodeBuildInfoResponse>
        get() = Companion.descriptor

    @PrismSdkInternal companion object :
        Message.Companion<GetNodeBuildInfoResponse> {
        /**
         * Shared instance whose three strings are empty and whose unknownFields map is empty,
         * built on first access.
         */
        val defaultInstance: GetNodeBuildInfoResponse by lazy { GetNodeBuildInfoResponse() }
        override fun decodeWith(u: MessageDecoder): GetNodeBuildInfoResponse = GetNodeBuildInfoResponse.decodeWithImpl(u)

        /**
         * Field numbers 1, 2 and 3 are the tags used in binary encoding. The jsonName values give
         * the camelCase keys used in JSON, while the second argument keeps the snake_case proto
         * name.
         */
        override val descriptor: MessageDescriptor<GetNodeBuildInfoResponse> by lazy {
            // Each FieldDescriptor points back to Companion::descriptor through a property
            // reference, and that reference only resolves once this lazy block has finished.
            MessageDescriptor(
                GetNodeBuildInfoResponse::class,
                GetNodeBuildInfoResponse.Companion,
                listOf(
                    FieldDescriptor(
                        GetNodeBuildInfoResponse.Companion::descriptor,
                        "version",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        GetNodeBuildInfoResponse::version,
                        jsonName = "version"
                    ),
                    FieldDescriptor(
                        GetNodeBuildInfoResponse.Companion::descriptor,
                        "scala_version",
                        2,
                        FieldDescriptor.Type.Primitive.String(),
                        GetNodeBuildInfoResponse::scalaVersion,
                        jsonName = "scalaVersion"
                    ),
                    FieldDescriptor(
                        GetNodeBuildInfoResponse.Companion::descriptor,
                        "sbt_version",
                        3,
                        FieldDescriptor.Type.Primitive.String(),
                        GetNodeBuildInfoResponse::sbtVersion,
                        jsonName = "sbtVersion"
                    )
                )
            )
        }
    }
}
