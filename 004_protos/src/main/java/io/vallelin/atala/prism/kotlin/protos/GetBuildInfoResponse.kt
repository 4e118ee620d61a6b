/*
 * Defines a protobuf message holding four version strings, built on the pbandk runtime. The data
 * class stores the field values plus any unknown fields, and its companion supplies decoding and a
 * lazily built descriptor that maps each property to its wire number and JSON name. Merging and
 * decoding are delegated to the protoMergeImpl and decodeWithImpl helpers.
 */
package io.vallelin.atala.prism.kotlin.protos

/**
 * Every string defaults to empty, so GetBuildInfoResponse() has all fields empty and no unknown
 * fields.
 */
data class GetBuildInfoResponse(
    val version: String = "",
    val scalaVersion: String = "",
    val sbtVersion: String = "",
    val nodeVersion: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first read and then cached, which relies on every property being a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetBuildInfoResponse> {
        val defaultInstance by lazy { GetBuildInfoResponse() }
        override fun decodeWith(u: pbandk.MessageDecoder) = GetBuildInfoResponse.decodeWithImpl(u)

        /**
         * Lazy because each field descriptor points back through the property reference
         * this@Companion::descriptor, which is not read while this list is being built.
         */
        override val descriptor: pbandk.MessageDescriptor<GetBuildInfoResponse> by lazy {
            // Capacity 4 matches the four fields added below, in this order.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<GetBuildInfoResponse, *>>(4).apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "version",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "version",
                        value = GetBuildInfoResponse::version
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "scala_version",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "scalaVersion",
                        value = GetBuildInfoResponse::scalaVersion
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sbt_version",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "sbtVersion",
                        value = GetBuildInfoResponse::sbtVersion
                    )
                )
                // The wire number here is 5, not 4; encoded data depends on these numbers, so
                // changing one breaks compatibility.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "node_version",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "nodeVersion",
                        value = GetBuildInfoResponse::nodeVersion
                    )
                )
            }
            // Ties the field list to this class and companion, which is how pbandk finds the
            // fields for encoding, decoding and JSON.
            pbandk.MessageDescriptor(
                messageClass = GetBuildInfoResponse::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
