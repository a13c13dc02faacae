// Stand-in for androidx.room.CoroutinesRoom of room-ktx, which no registry serves: the suspending
// calls that Room's generated DAOs (Chucker's) make, run on the database's own executors.
package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class CoroutinesRoom private constructor() {

    companion object {

        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R =
            execute(db, inTransaction, null, callable)

        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            cancellationSignal: CancellationSignal?,
            callable: Callable<R>
        ): R = suspendCancellableCoroutine { continuation ->
            val executor = if (inTransaction) db.transactionExecutor else db.queryExecutor
            executor.execute {
                try {
                    continuation.resume(if (inTransaction) db.runInTransaction(callable) else callable.call())
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                }
            }
            continuation.invokeOnCancellation { cancellationSignal?.cancel() }
        }
    }
}
