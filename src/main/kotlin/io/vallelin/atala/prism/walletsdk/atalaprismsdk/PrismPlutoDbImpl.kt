package io.vallelin.atala.prism.walletsdk.atalaprismsdk

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import io.vallelin.atala.prism.walletsdk.PrismPlutoDb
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
import kotlin.reflect.KClass

internal fun KClass<PrismPlutoDb>.getSchema(): SqlSchema<QueryResult.Value<Unit>> =
  PrismPlutoDbImpl.Schema

internal fun KClass<PrismPlutoDb>.newInstance(
  driver: SqlDriver,
  MessageAdapter: Message.Adapter,
  PrivateKeyAdapter: PrivateKey.Adapter,
  StorableCredentialAdapter: StorableCredential.Adapter,
): PrismPlutoDb = PrismPlutoDbImpl(
  driver,
  MessageAdapter,
  PrivateKeyAdapter,
  StorableCredentialAdapter,
)

/**
 * All query groups share one driver, so they see the same database and can run inside one
 * transaction opened on this object or on any of them.
 */
private class PrismPlutoDbImpl(
  driver: SqlDriver,
  MessageAdapter: Message.Adapter,
  PrivateKeyAdapter: PrivateKey.Adapter,
  StorableCredentialAdapter: StorableCredential.Adapter,
) : TransacterImpl(driver), PrismPlutoDb {
  override val availableClaimsQueries: AvailableClaimsQueries = AvailableClaimsQueries(driver)

  override val credentialMetadataQueries: CredentialMetadataQueries =
    CredentialMetadataQueries(driver)

  override val dIDQueries: DIDQueries = DIDQueries(driver, PrivateKeyAdapter)

  override val dIDPairQueries: DIDPairQueries = DIDPairQueries(driver)

  override val linkSecretQueries: LinkSecretQueries = LinkSecretQueries(driver)

  override val mediatorQueries: MediatorQueries = MediatorQueries(driver)

  override val messageQueries: MessageQueries = MessageQueries(driver, MessageAdapter)

  override val privateKeyQueries: PrivateKeyQueries = PrivateKeyQueries(driver, PrivateKeyAdapter)

  override val storableCredentialQueries: StorableCredentialQueries =
    StorableCredentialQueries(driver, StorableCredentialAdapter)

  override val verifiableCredentialQueries: VerifiableCredentialQueries =
    VerifiableCredentialQueries(driver)

  /**
   * The query classes read columns by position from SELECT *, so each table keeps its columns in
   * the order their mappers read them. A column is NOT NULL where a mapper reads it with !! (or,
   * for tables no query reads yet, where the data class field is non-null). Int fields handled by
   * an adapter are stored as INTEGER, ByteArray as BLOB.
   */
  object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // INTEGER PRIMARY KEY makes id an alias of the rowid, so an insert that names only
      // credentialId and claim gets its id from the database.
      driver.execute(null, """
          |CREATE TABLE AvailableClaims (
          |  id INTEGER PRIMARY KEY,
          |  credentialId TEXT NOT NULL,
          |  claim TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE CredentialMetadata (
          |  id TEXT NOT NULL,
          |  linkSecretName TEXT NOT NULL,
          |  json TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // The key on did is what INSERT OR IGNORE conflicts on, so storing a DID twice keeps one row.
      driver.execute(null, """
          |CREATE TABLE DID (
          |  did TEXT NOT NULL PRIMARY KEY,
          |  method TEXT NOT NULL,
          |  methodId TEXT NOT NULL,
          |  schema TEXT NOT NULL,
          |  alias TEXT
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE DIDPair (
          |  id TEXT NOT NULL,
          |  name TEXT,
          |  hostDID TEXT NOT NULL,
          |  receiverDID TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE LinkSecret (
          |  id TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // The three DID ids hold DID.methodId values: fetchAllMediators joins on that column.
      driver.execute(null, """
          |CREATE TABLE Mediator (
          |  id TEXT NOT NULL,
          |  mediatorDIDId TEXT NOT NULL,
          |  hostDIDId TEXT,
          |  routingDIDId TEXT
          |)
          """.trimMargin(), 0)
      // The key on id is what INSERT OR REPLACE conflicts on, so storing an id again replaces the
      // row. `from` and `to` are quoted because they are SQL keywords.
      driver.execute(null, """
          |CREATE TABLE Message (
          |  id TEXT NOT NULL PRIMARY KEY,
          |  createdTime TEXT NOT NULL,
          |  dataJson TEXT NOT NULL,
          |  `from` TEXT NOT NULL,
          |  thid TEXT,
          |  `to` TEXT NOT NULL,
          |  type TEXT,
          |  isReceived INTEGER
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE PrivateKey (
          |  id TEXT NOT NULL,
          |  restorationIdentifier TEXT NOT NULL,
          |  data TEXT NOT NULL,
          |  keyPathIndex INTEGER,
          |  didId TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // The key on id is what INSERT OR IGNORE conflicts on, so a duplicate id keeps the first row.
      driver.execute(null, """
          |CREATE TABLE StorableCredential (
          |  id TEXT NOT NULL PRIMARY KEY,
          |  recoveryId TEXT NOT NULL,
          |  credentialSchema TEXT NOT NULL,
          |  credentialData BLOB NOT NULL,
          |  issuer TEXT,
          |  subject TEXT,
          |  credentialCreated TEXT,
          |  credentialUpdated TEXT,
          |  validUntil TEXT,
          |  revoked INTEGER
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE VerifiableCredential (
          |  id TEXT NOT NULL,
          |  credentialType TEXT,
          |  expirationDate TEXT,
          |  issuanceDate TEXT,
          |  verifiableCredentialJson TEXT NOT NULL,
          |  issuerDIDId TEXT
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Version 1 is the only version, so there is nothing to migrate.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
