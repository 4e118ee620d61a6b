/*
 * Models a protobuf enum as a sealed class. The named objects cover values 0 to 4, and any other
 * number decodes to an `UNRECOGNIZED` instance instead of failing.
 */
package io.vallelin.atala.prism.protos

@pbandk.Export
sealed class KeyUsage(
    override val value: Int,
    override val name: String? = null
) : pbandk.Message.Enum {
    /**
     * Equality looks only at the number, so `UNRECOGNIZED(1)` equals `MASTER_KEY`.
     */
    override fun equals(other: Any?) = other is KeyUsage && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "KeyUsage.${name ?: "UNRECOGNIZED"}(value=$value)"

    object UNKNOWN_KEY : KeyUsage(0, "UNKNOWN_KEY")

    object MASTER_KEY : KeyUsage(1, "MASTER_KEY")

    object ISSUING_KEY : KeyUsage(2, "ISSUING_KEY")

    object COMMUNICATION_KEY : KeyUsage(3, "COMMUNICATION_KEY")

    object AUTHENTICATION_KEY : KeyUsage(4, "AUTHENTICATION_KEY")

    /**
     * Its name is null, so it prints as `KeyUsage.UNRECOGNIZED(value=7)` for 7.
     */
    class UNRECOGNIZED(value: Int) : KeyUsage(value)

    companion object : pbandk.Message.Enum.Companion<KeyUsage> {
        val values: List<KeyUsage> by lazy { listOf(UNKNOWN_KEY, MASTER_KEY, ISSUING_KEY, COMMUNICATION_KEY, AUTHENTICATION_KEY) }
        /**
         * For example, `fromValue(7)` returns `UNRECOGNIZED(7)`.
         */
        override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
        /**
         * Only the five named cases match, so an unknown name throws.
         */
        override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No KeyUsage with name: $name")
    }
}
