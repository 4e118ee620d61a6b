/*
 * Declares the entry point to the wallet's local database, with one query object for each data
 * area and all of them sharing the transaction support inherited from Transacter. Callers get an
 * instance from the companion's invoke by passing a driver and three column adapters, and use
 * Schema to set up the tables on that driver.
 */
package io.vallelin.atala.prism.walletsdk

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import io.vallelin.atala.prism.walletsdk.atalaprismsdk.getSchema
import io.vallelin.atala.prism.walletsdk.atalaprismsdk.newInstance
import io.vallelin.atala.prism.walletsdk.pluto.data.AvailableClaimsQueries
import io.vallelin.atala.prism.walletsdk.pluto.data.CredentialMetadataQueries
import io.vallelin.atala.prism.walletsdk.pluto.data.DIDPairQueries
import io.vallelin.atala.prism.walletsdk.pluto.data.DIDQueries
import io.vallelin.atala.prism.walletsdk.pluto.data.LinkSecretQueries
import io.vallelin.atala.prism.walletsdk.pluto.data.MediatorQueries
import io.vallelin.atala.prism.walletsdk.pluto.data.Message
import io.vallelin.atala.prism.walletsdk.pluto.data.MessageQueries
import io.vallelin.atala.prism.walletsdk.pluto.data.PrivateKey
import io.vallelin.atala.prism.walletsdk.pluto.data.PrivateKeyQueries
import io.vallelin.atala.prism.walletsdk.pluto.data.StorableCredential
import io.vallelin.atala.prism.walletsdk.pluto.data.StorableCredentialQueries
import io.vallelin.atala.prism.walletsdk.pluto.data.VerifiableCredentialQueries

/**
 * Extending Transacter lets calls on several of these query objects run inside a single
 * transaction.
 */
interface PrismPlutoDb : Transacter {
    val availableClaimsQueries: AvailableClaimsQueries

    val credentialMetadataQueries: CredentialMetadataQueries

    val dIDQueries: DIDQueries

    val dIDPairQueries: DIDPairQueries

    val linkSecretQueries: LinkSecretQueries

    val mediatorQueries: MediatorQueries

    val messageQueries: MessageQueries

    val privateKeyQueries: PrivateKeyQueries

    val storableCredentialQueries: StorableCredentialQueries

    val verifiableCredentialQueries: VerifiableCredentialQueries

    companion object {
        /**
         * The getter calls getSchema again on every read instead of caching the result.
         */
        val Schema: SqlSchema<QueryResult.Value<Unit>>
            get() = PrismPlutoDb::class.getSchema()

        /**
         * This operator lets callers write PrismPlutoDb(driver, ...) as if calling a constructor.
         * It passes the adapters to newInstance in the same order, and adapters are taken only for
         * the Message, PrivateKey and StorableCredential tables.
         */
        operator fun invoke(
            driver: SqlDriver,
            MessageAdapter: Message.Adapter,
            PrivateKeyAdapter: PrivateKey.Adapter,
            StorableCredentialAdapter: StorableCredential.Adapter,
        ): PrismPlutoDb = PrismPlutoDb::class.newInstance(
            driver,
            MessageAdapter,
            PrivateKeyAdapter,
            StorableCredentialAdapter,
        )
    }
}
