/*
 * Lazily builds one RecordRepository and returns the same instance on later calls. Its Room
 * database is named from the package name plus a fixed suffix and allows destructive fallback.
 * When the fallback happens, a callback reports a warning through ErrorReporter.
 */
package recorder.data

import android.content.Context
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elvalia.filebox.recorder.client.RecordDatabase
import libraries.ErrorReporter
import java.sql.SQLWarning
import recorder.mapper.RecordMapper
import recorder.source.RecordDataSource

public object RecordRepositoryProvider {
    internal var repository: RecordRepository? = null
    public fun getRepository(context: Context): RecordDataSource {
        if (repository == null) {
            // For example, package "a.b" gives the database name "a.b_box_db_v2".
            val builder = Room.databaseBuilder(
                context,
                RecordDatabase::class.java,
                "${context.packageName}_box_db_v2"
            )
            builder.addCallback(object : RoomDatabase.Callback() {
                // Room calls this after wiping tables during destructive fallback. The reported
                // warning includes the database version.
                override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                    super.onDestructiveMigration(db)
                    val exception = SQLWarning("Database fallback happened. ${db.version} ")
                    // With no listener, the warning is only logged here, and the reportError call
                    // below does nothing.
                    if (ErrorReporter.listener == null) {
                        Log.e(
                            "LyrebirdErrorReporter",
                            "Did you forgot to call LyrebirdErrorReporter.setErrorReporterListener() in your application?"
                        )
                    }
                    ErrorReporter.listener?.reportError(exception)
                }
            })
            // No migrations are added, so a schema version change drops and recreates the tables
            // and loses the stored records.
            builder.fallbackToDestructiveMigration()
            repository = RecordRepository(RecordMapper(), builder.build())
        }
        return repository!!
    }
}
