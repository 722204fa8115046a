/*
 * Keeps the process-wide database and both repositories as lazy properties, so none is built until
 * first read and each is then built once; startup only initializes Firebase.
 */
package com.vellevo.len

import android.app.Application
import com.google.firebase.FirebaseApp
import com.vellevo.len.database.JournalRepository
import com.vellevo.len.database.SpreadsDatabase
import com.vellevo.len.database.SpreadsRepository

class LenApplication : Application() {
    private val database by lazy { SpreadsDatabase.getDatabase(this) }
    val repository by lazy { SpreadsRepository(database.spreadDao()) }
    val journalRepository by lazy { JournalRepository(database.journalDao(), this) }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
    }
}
