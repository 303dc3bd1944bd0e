/*
 * Suspend function object with two bodies chosen by caseIndex. Case 0 treats data as a
 * PrefsMigration and removes its migrated keys from SharedPreferences. Any other value runs data
 * as a SuspendTask and returns its result.
 */
package unnamed

import android.content.SharedPreferences

class PrefsMigrationContinuation(
    val data: Any,
    // Selects which of the two merged bodies runs.
    val caseIndex: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val migration = data as PrefsMigration
                val editor = (migration.sharedPrefs.value as SharedPreferences).edit()
                val keys = migration.keys
                // Null keys means every entry is cleared, not just the migrated ones.
                if (keys == null) {
                    editor.clear()
                } else {
                    for (key in keys) {
                        editor.remove(key)
                    }
                }
                if (!editor.commit()) {
                    Errors.fail("Unable to delete migrated keys from SharedPreferences.")
                    return null
                }
                // When nothing is left, the whole preferences file is deleted, but only if a
                // context is available.
                if ((migration.sharedPrefs.value as SharedPreferences).all.isEmpty()) {
                    val context = migration.context
                    if (context != null) {
                        context.deleteSharedPreferences(migration.prefsName)
                    }
                }
                if (keys != null) {
                    keys.clear()
                }
                return Unit
            }
            else -> return (data as SuspendTask).run()
        }
    }
}
