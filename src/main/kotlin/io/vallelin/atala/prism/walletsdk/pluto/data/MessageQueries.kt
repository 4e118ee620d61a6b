/*
 * Reads and writes rows of the Message table through a SQLDelight SqlDriver, turning each row into
 * either a Message or any caller-defined type. Each fetch comes in two forms: a generic one that
 * reads the eight columns by position from the cursor and hands them to a mapper lambda, and an
 * overload that passes the Message constructor as that mapper. Parameterless fetches use the
 * library Query directly, while fetches with arguments use private inner Query subclasses that
 * bind those arguments when the query runs. Every query listens on the "Message" table key, and
 * insert notifies that key so observed queries can re-run after a write.
 */
package io.vallelin.atala.prism.walletsdk.pluto.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * Keeps the driver through TransacterImpl and holds the adapter that converts the stored
 * isReceived long to and from Int. Every read mapper decodes with it and insert encodes with it,
 * so both directions must stay consistent.
 */
class MessageQueries(
    driver: SqlDriver,
    private val MessageAdapter: Message.Adapter
) : TransacterImpl(driver) {
    /**
     * Returns every row unfiltered. Columns are read by position 0 to 7, which assumes SELECT *
     * yields id, createdTime, dataJson, from, thid, to, type, isReceived in that order. Non-null
     * columns use !!, so a NULL in any of them throws while mapping. The leading number is the
     * statement identifier the driver may use to cache this statement.
     */
    public fun <T : Any> fetchAllMessages(mapper: (
        id: String,
        createdTime: String,
        dataJson: String,
        from: String,
        thid: String?,
        to: String,
        type: String?,
        isReceived: Int?
    ) -> T): Query<T> = Query(-703306028, arrayOf("Message"), driver, "Message.sq", "fetchAllMessages", """
    |SELECT *
    |FROM Message
    """.trimMargin()) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4),
            cursor.getString(5)!!,
            cursor.getString(6),
            cursor.getLong(7)?.let { MessageAdapter.isReceivedAdapter.decode(it) }
        )
    }

    /**
     * Passes the Message constructor as the mapper, with arguments in the same order as the
     * columns read above.
     */
    public fun fetchAllMessages(): Query<Message> = fetchAllMessages { id, createdTime, dataJson, from,
            thid, to, type, isReceived ->
        Message(
            id,
            createdTime,
            dataJson,
            from,
            thid,
            to,
            type,
            isReceived
        )
    }

    /**
     * Matches only rows whose from and to both equal the arguments. A row where just one side
     * matches is excluded. Nothing runs until the returned Query is executed.
     */
    public fun <T : Any> fetchAllMessagesFromTo(
        `from`: String,
        `to`: String,
        mapper: (
            id: String,
            createdTime: String,
            dataJson: String,
            from: String,
            thid: String?,
            to: String,
            type: String?,
            isReceived: Int?
        ) -> T
    ): Query<T> = FetchAllMessagesFromToQuery(from, to) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4),
            cursor.getString(5)!!,
            cursor.getString(6),
            cursor.getLong(7)?.let { MessageAdapter.isReceivedAdapter.decode(it) }
        )
    }

    /**
     * The lambda parameters are named from_ and to_ so they do not shadow this function's from and
     * to. The Message therefore receives the row's column values, not the arguments.
     */
    public fun fetchAllMessagesFromTo(from: String, to: String): Query<Message> = fetchAllMessagesFromTo(
        from,
        to
    ) { id, createdTime, dataJson, from_, thid, to_, type, isReceived ->
        Message(
            id,
            createdTime,
            dataJson,
            from_,
            thid,
            to_,
            type,
            isReceived
        )
    }

    /**
     * Selects rows whose stored isReceived is 0. In SQL a NULL isReceived compares as unknown, so
     * such a row appears neither here nor in fetchAllReceivedMessages.
     */
    public fun <T : Any> fetchAllSentMessages(mapper: (
        id: String,
        createdTime: String,
        dataJson: String,
        from: String,
        thid: String?,
        to: String,
        type: String?,
        isReceived: Int?
    ) -> T): Query<T> = Query(-490111348, arrayOf("Message"), driver, "Message.sq", "fetchAllSentMessages", """
    |SELECT *
    |FROM Message
    |WHERE isReceived = 0
    """.trimMargin()) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4),
            cursor.getString(5)!!,
            cursor.getString(6),
            cursor.getLong(7)?.let { MessageAdapter.isReceivedAdapter.decode(it) }
        )
    }

    public fun fetchAllSentMessages(): Query<Message> = fetchAllSentMessages { id, createdTime, dataJson, from,
            thid, to, type, isReceived ->
        Message(
            id,
            createdTime,
            dataJson,
            from,
            thid,
            to,
            type,
            isReceived
        )
    }

    /**
     * Counterpart of the sent query that matches a stored value of 1. The filter applies to the
     * raw column before the adapter decodes it.
     */
    public fun <T : Any> fetchAllReceivedMessages(mapper: (
        id: String,
        createdTime: String,
        dataJson: String,
        from: String,
        thid: String?,
        to: String,
        type: String?,
        isReceived: Int?
    ) -> T): Query<T> = Query(-49464363, arrayOf("Message"), driver, "Message.sq",
            "fetchAllReceivedMessages", """
    |SELECT *
    |FROM Message
    |WHERE isReceived = 1
    """.trimMargin()) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4),
            cursor.getString(5)!!,
            cursor.getString(6),
            cursor.getLong(7)?.let { MessageAdapter.isReceivedAdapter.decode(it) }
        )
    }

    public fun fetchAllReceivedMessages(): Query<Message> = fetchAllReceivedMessages { id, createdTime,
            dataJson, from, thid, to, type, isReceived ->
        Message(
            id,
            createdTime,
            dataJson,
            from,
            thid,
            to,
            type,
            isReceived
        )
    }

    /**
     * Filters only on the to column and does not check isReceived, so sent and received rows
     * addressed to that value are both returned.
     */
    public fun <T : Any> fetchAllMessagesSentTo(
        `to`: String,
        mapper: (
            id: String,
            createdTime: String,
            dataJson: String,
            from: String,
            thid: String?,
            to: String,
            type: String?,
            isReceived: Int?
        ) -> T
    ): Query<T> = FetchAllMessagesSentToQuery(to) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4),
            cursor.getString(5)!!,
            cursor.getString(6),
            cursor.getLong(7)?.let { MessageAdapter.isReceivedAdapter.decode(it) }
        )
    }

    public fun fetchAllMessagesSentTo(to: String): Query<Message> = fetchAllMessagesSentTo(to) { id, createdTime,
        dataJson, from, thid, to_, type, isReceived ->
        Message(
            id,
            createdTime,
            dataJson,
            from,
            thid,
            to_,
            type,
            isReceived
        )
    }

    /**
     * Filters only on the from column, again without checking isReceived.
     */
    public fun <T : Any> fetchAllMessagesReceivedFrom(
        `from`: String,
        mapper: (
            id: String,
            createdTime: String,
            dataJson: String,
            from: String,
            thid: String?,
            to: String,
            type: String?,
            isReceived: Int?
        ) -> T
    ): Query<T> = FetchAllMessagesReceivedFromQuery(from) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4),
            cursor.getString(5)!!,
            cursor.getString(6),
            cursor.getLong(7)?.let { MessageAdapter.isReceivedAdapter.decode(it) }
        )
    }

    public fun fetchAllMessagesReceivedFrom(from: String): Query<Message> = fetchAllMessagesReceivedFrom(from) {
            id, createdTime, dataJson, from_, thid, to, type, isReceived ->
        Message(
            id,
            createdTime,
            dataJson,
            from_,
            thid,
            to,
            type,
            isReceived
        )
    }

    /**
     * Both arguments may be null. A null type selects rows whose type is NULL, and a null
     * relatedWithDID drops the participant filter entirely. A non-null relatedWithDID matches when
     * it equals either the from column or the to column.
     */
    public fun <T : Any> fetchAllMessagesOfType(
        type: String?,
        relatedWithDID: String?,
        mapper: (
            id: String,
            createdTime: String,
            dataJson: String,
            from: String,
            thid: String?,
            to: String,
            type: String?,
            isReceived: Int?
        ) -> T
    ): Query<T> = FetchAllMessagesOfTypeQuery(type, relatedWithDID) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4),
            cursor.getString(5)!!,
            cursor.getString(6),
            cursor.getLong(7)?.let { MessageAdapter.isReceivedAdapter.decode(it) }
        )
    }

    /**
     * type_ is named apart from the type argument so the Message gets the row's column value.
     */
    public fun fetchAllMessagesOfType(type: String?, relatedWithDID: String?): Query<Message> = fetchAllMessagesOfType(
        type,
        relatedWithDID
    ) { id, createdTime, dataJson, from, thid, to, type_, isReceived ->
        Message(
            id,
            createdTime,
            dataJson,
            from,
            thid,
            to,
            type_,
            isReceived
        )
    }

    /**
     * Looks up by id. The Query may yield no row, and how an absent row surfaces depends on which
     * Query accessor the caller uses.
     */
    public fun <T : Any> fetchMessageById(id: String, mapper: (
        id: String,
        createdTime: String,
        dataJson: String,
        from: String,
        thid: String?,
        to: String,
        type: String?,
        isReceived: Int?
    ) -> T): Query<T> = FetchMessageByIdQuery(id) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4),
            cursor.getString(5)!!,
            cursor.getString(6),
            cursor.getLong(7)?.let { MessageAdapter.isReceivedAdapter.decode(it) }
        )
    }

    public fun fetchMessageById(id: String): Query<Message> = fetchMessageById(id) { id_, createdTime, dataJson,
        from, thid, to, type, isReceived ->
        Message(
            id_,
            createdTime,
            dataJson,
            from,
            thid,
            to,
            type,
            isReceived
        )
    }

    /**
     * Writes all eight fields in one statement. With INSERT OR REPLACE, a row that conflicts on a
     * unique or primary-key constraint is deleted and replaced instead of raising an error.
     */
    public fun insert(Message: Message) {
        driver.execute(895723482, """
        |INSERT OR REPLACE INTO Message(id, createdTime, dataJson, `from`, thid, `to`, type, isReceived)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 8) {
            // Bind indices are zero-based and follow the column list written out in the SQL, so
            // the binding order does not depend on the table's column order.
            bindString(0, Message.id)
            bindString(1, Message.createdTime)
            bindString(2, Message.dataJson)
            bindString(3, Message.from)
            // thid, and type below, are nullable. Binding null stores SQL NULL, which the IS form
            // of the type query can match.
            bindString(4, Message.thid)
            bindString(5, Message.to)
            bindString(6, Message.type)
            // isReceived is encoded with the same adapter the readers decode with. A null value is
            // bound as NULL without calling the adapter.
            bindLong(7, Message.isReceived?.let { MessageAdapter.isReceivedAdapter.encode(it) })
        }
        // Notifies listeners on the Message key, which every query here registers on, so they can
        // re-run. Without this call, observers would keep results from before the write.
        notifyQueries(895723482) { emit -> emit("Message") }
    }

    /**
     * Carries the two bound arguments. Because the class is inner, it can reach the outer driver.
     * Its listener overrides use the same table key that insert notifies.
     */
    private inner class FetchAllMessagesFromToQuery<out T : Any>(
        public val from: String,
        public val to: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("Message", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("Message", listener = listener)
        }

        /**
         * The arguments are bound only when execute runs. The final 2 is the number of
         * placeholders in the SQL.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(-12139591, """
        |SELECT *
        |FROM Message
        |WHERE `from` = ?
        |AND `to` = ?
        """.trimMargin(), mapper, 2) {
                    bindString(0, from)
                    bindString(1, to)
                }

        override fun toString(): String = "Message.sq:fetchAllMessagesFromTo"
    }

    /**
     * Same pattern as the from/to query, with a single bound argument.
     */
    private inner class FetchAllMessagesSentToQuery<out T : Any>(
        public val to: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("Message", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("Message", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(348010535, """
        |SELECT *
        |FROM Message
        |WHERE `to` = ?
        """.trimMargin(), mapper, 1) {
                    // Binds the class's to field, not a value captured at call time elsewhere.
                    bindString(0, to)
                }

        override fun toString(): String = "Message.sq:fetchAllMessagesSentTo"
    }

    /**
     * Same single-argument pattern as above, keyed on from.
     */
    private inner class FetchAllMessagesReceivedFromQuery<out T : Any>(
        public val from: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("Message", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("Message", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(-315901409, """
        |SELECT *
        |FROM Message
        |WHERE `from` = ?
        """.trimMargin(), mapper, 1) {
                    bindString(0, from)
                }

        override fun toString(): String = "Message.sq:fetchAllMessagesReceivedFrom"
    }

    /**
     * Holds nullable arguments because the SQL text itself changes with their nullness; see
     * execute.
     */
    private inner class FetchAllMessagesOfTypeQuery<out T : Any>(
        public val type: String?,
        public val relatedWithDID: String?,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("Message", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("Message", listener = listener)
        }

        /**
         * Builds the SQL on every call because the comparison operator depends on nullness.
         * Example: type = null and relatedWithDID = "a" give WHERE type IS ? AND (? IS NULL OR
         * `from` = ? OR `to` = ?), bound as null, "a", "a", "a". That returns rows with a NULL
         * type sent from or to "a".
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            // SQL "=" never matches NULL, so null arguments are compared with IS
            val typeCheck = if (type == null) "IS" else "="
            // When relatedWithDID is null, the leading ? IS NULL is already true, so the result of
            // the OR group does not depend on the operator picked here.
            val relatedWithDIDCheck = if(relatedWithDID == null) "IS" else "="
            // The identifier is null because the SQL text varies between calls, so the driver does
            // not cache a single prepared statement under a fixed key.
            return driver.executeQuery(null, """
            |SELECT *
            |FROM Message
            |WHERE type $typeCheck ?
            |AND (? IS NULL OR `from` $relatedWithDIDCheck ? OR `to` $relatedWithDIDCheck ?)
            """.trimMargin(), mapper, 4) {
                // type is bound as-is. When it is null, the IS chosen above lets NULL match NULL.
                bindString(0, type)
                // The same relatedWithDID value is bound three times: once for the null test, then
                // once each for the from and to comparisons.
                bindString(1, relatedWithDID)
                bindString(2, relatedWithDID)
                bindString(3, relatedWithDID)
            }
        }

        override fun toString(): String = "Message.sq:fetchAllMessagesOfType"
    }

    /**
     * Lookup by a single id, following the same pattern as the other parameterised queries.
     */
    private inner class FetchMessageByIdQuery<out T : Any>(
        public val id: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("Message", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("Message", listener = listener)
        }

        /**
         * The id is bound from the class field when execute runs, with one placeholder.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(-1288688320, """
        |SELECT *
        |FROM Message
        |WHERE id = ?
        """.trimMargin(), mapper, 1) {
                    bindString(0, id)
                }

        /**
         * The label joins the .sq file name and the query name, matching the labels passed to the
         * parameterless Query calls above.
         */
        override fun toString(): String = "Message.sq:fetchMessageById"
    }
}
