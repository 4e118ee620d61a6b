package io.vallelin.atala.prism.walletsdk.pluto.data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * The VerifiableCredential table has no queries yet; the database only needs this class to exist
 * on its driver.
 */
public class VerifiableCredentialQueries(
  driver: SqlDriver,
) : TransacterImpl(driver)
