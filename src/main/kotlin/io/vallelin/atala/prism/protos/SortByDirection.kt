package io.vallelin.atala.prism.protos

import io.vallelin.atala.prism.common.PrismSdkInternal
import pbandk.Export
import pbandk.Message

/**
 * No constant of this enum is named here, so every value, 0 included, is kept as
 * UNRECOGNIZED(value) and has a null name.
 */
@PrismSdkInternal
@Export
sealed class SortByDirection(
    override val value: Int,
    override val name: String? = null
) : Message.Enum {
    override fun equals(other: Any?) = other is SortByDirection && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "SortByDirection.${name ?: "UNRECOGNIZED"}(value=$value)"

    @PrismSdkInternal
    class UNRECOGNIZED(value: Int) : SortByDirection(value)

    @PrismSdkInternal
    companion object : Message.Enum.Companion<SortByDirection> {
        val values: List<SortByDirection> = emptyList()
        override fun fromValue(value: Int): SortByDirection = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
        /**
         * With no named constant, every name throws.
         */
        override fun fromName(name: String): SortByDirection =
            values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No SortByDirection with name: $name")
    }
}
