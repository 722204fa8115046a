/*
 * Passes its DAO and context to JournalRepositoryBase and adds nothing of its own.
 */
package com.vellevo.len.database

import android.content.Context

class JournalRepository(journalDao: JournalDao, context: Context) :
    JournalRepositoryBase(journalDao, context)
