package com.vellevo.len.journal

import java.io.FileInputStream
import java.io.ObjectInputStream

/**
 * Reads the old journal file. The constructor reads the stream header, so it throws on a file
 * that is not a serialized stream.
 */
class OldJournalInputStream(input: FileInputStream) : ObjectInputStream(input)
