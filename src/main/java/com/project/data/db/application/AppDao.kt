/*
 * Room access to stored ApplicationModel rows, looked up and deleted by packageName. The write,
 * count and lookup calls return their result directly, while getApplication hands back LiveData
 * that Room re-queries whenever the table changes.
 */
package com.project.data.db.application

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * The applications whose notifications are recorded.
 */
@Dao
interface AppDao {
    @Insert
    fun addApplication(application: ApplicationModel)

    /**
     * SQL equality with NULL is never true, so a null package name deletes nothing.
     */
    @Query("DELETE FROM ApplicationModel WHERE packageName = :packageName")
    fun deleteByPackageName(packageName: String?)

    @Query("DELETE FROM ApplicationModel")
    fun delete()

    @Query("SELECT COUNT(*) FROM ApplicationModel")
    fun getCount(): Int

    /**
     * Null when no saved application has this package name.
     */
    @Query("SELECT * FROM ApplicationModel WHERE packageName = :packageName LIMIT 1")
    fun hasApplication(packageName: String?): ApplicationModel?

    @Query("SELECT * FROM ApplicationModel")
    fun getApplication(): LiveData<List<ApplicationModel>>
}
