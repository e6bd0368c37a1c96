/*
 * Runs single SQL statements and builds an SQLException from an error code plus an optional
 * message.
 */
package data.sqlite

import android.database.SQLException
import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase

internal inline fun SqlDatabase.execute(
    sql: String
) {
    // use closes the compiled statement even when execute throws.
    compileStatement(sql).use { it.execute() }
}

fun throwSqlError(code: Int, msg: String?): Nothing {
    val msgBuilder = StringBuilder()
    msgBuilder.append("Error code: $code")

    if (msg != null) {
        msgBuilder.append(", message: $msg")
    }

    throw SQLException(msgBuilder.toString())
}
