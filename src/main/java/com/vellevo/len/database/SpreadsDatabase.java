/*
 * Opens one Room database per process and, when its file is first created, fills the content
 * tables from a bundled JSON asset. getDatabase builds the instance under a class lock and
 * registers ContentCallback; the file is opened, and the callback run, on the first query.
 * ContentCallback reads the whole asset as UTF-8, parses it and inserts it row by row into the
 * tables it names. Room calls onCreate only for a new file, so a changed asset reaches only
 * databases created afterwards.
 */
package com.vellevo.len.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.vellevo.len.models.CardComboDisplayModel;
import com.vellevo.len.models.CardComboLangModel;
import com.vellevo.len.models.CardLangModel;
import com.vellevo.len.models.CardModel;
import com.vellevo.len.models.CardNYLangModel;
import com.vellevo.len.models.CardNYMonthlyLangModel;
import com.vellevo.len.models.HintLangModel;
import com.vellevo.len.models.HintModel;
import com.vellevo.len.models.SavedSpreadModel;
import com.vellevo.len.models.SpreadCategoryLangModel;
import com.vellevo.len.models.SpreadCategoryModel;
import com.vellevo.len.models.SpreadLangModel;
import com.vellevo.len.models.SpreadModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * The spreads content (cards, spreads, hints, symbols, combos and their translations) and the
 * journal's saved spreads. The content is inserted from the asset CONTENT_ASSET when the database
 * file is created.
 */
@Database(entities = {
        CardModel.class, CardLangModel.class, CardNYLangModel.class, CardNYMonthlyLangModel.class,
        CardComboDisplayModel.class, CardComboLangModel.class,
        SpreadCategoryModel.class, SpreadCategoryLangModel.class,
        SpreadModel.class, SpreadLangModel.class, HintModel.class, HintLangModel.class,
        EncyclopediaCategoryModel.class, EncyclopediaCategoryLangModel.class,
        SymbolModel.class, SymbolLangModel.class, SymbolCardModel.class,
        SavedSpreadModel.class
}, version = 1, exportSchema = false)
@TypeConverters(CardNumsConverter.class)
public abstract class SpreadsDatabase extends RoomDatabase {
    // File name in the app's database directory; a different name opens a separate file that is
    // created and filled again.
    private static final String DATABASE_NAME = "spreads.db";
    /**
     * A JSON object mapping each table name to its rows; a row maps column names to values, and a
     * JSON array or object value is stored as its JSON text.
     */
    private static final String CONTENT_ASSET = "spreads.json";

    // volatile, so a thread that sees a non-null instance outside the lock also sees it fully
    // built.
    private static volatile SpreadsDatabase instance;

    // Room generates the implementations of both DAO getters.
    public abstract SpreadsDao spreadDao();

    public abstract JournalDao journalDao();

    /**
     * One instance per process, built on the first call.
     */
    public static SpreadsDatabase getDatabase(Context context) {
        // The unlocked check keeps every call after the first free of synchronization.
        if (instance == null) {
            synchronized (SpreadsDatabase.class) {
                // Re-checked under the lock, so a thread that waited while another built the
                // instance does not build a second one.
                if (instance == null) {
                    // The application context lives as long as the process, so the singleton keeps
                    // no activity alive.
                    Context appContext = context.getApplicationContext();
                    // build() does not open the file; creation and the content callback happen on
                    // the first query.
                    instance = Room.databaseBuilder(appContext, SpreadsDatabase.class, DATABASE_NAME)
                            .addCallback(new ContentCallback(appContext))
                            .build();
                }
            }
        }
        return instance;
    }

    static final class ContentCallback extends RoomDatabase.Callback {
        private final Context context;

        ContentCallback(Context context) {
            this.context = context;
        }

        /**
         * Runs once, when the file is created; later opens of an existing file skip it.
         */
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            try {
                insertContent(db, new JSONObject(readAsset()));
            } catch (IOException | JSONException e) {
                // onCreate cannot throw checked exceptions, so read and parse failures are
                // wrapped, and the exception leaves the database open call.
                throw new IllegalStateException("Cannot read " + CONTENT_ASSET, e);
            }
        }

        /**
         * Copies the asset in 8192-byte chunks. A 20000-byte asset arrives as reads of 8192, 8192
         * and 3616 bytes, then -1 ends the loop. Try-with-resources closes the stream even when a
         * read throws.
         */
        private String readAsset() throws IOException {
            try (InputStream input = context.getAssets().open(CONTENT_ASSET)) {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                // Decoding the full byte stream once keeps intact any multi-byte UTF-8 character
                // that straddles two chunks.
                return output.toString(StandardCharsets.UTF_8.name());
            }
        }

        /**
         * Each top-level key names a table, and each array element is one row. A column present in
         * one row but absent from another is simply left out of that row's insert.
         */
        private static void insertContent(SupportSQLiteDatabase db, JSONObject content) throws JSONException {
            for (Iterator<String> tables = content.keys(); tables.hasNext(); ) {
                String table = tables.next();
                // getJSONArray throws JSONException if a table's value is not an array, and
                // onCreate turns that into IllegalStateException.
                JSONArray rows = content.getJSONArray(table);
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    for (Iterator<String> columns = row.keys(); columns.hasNext(); ) {
                        String column = columns.next();
                        Object value = row.get(column);
                        // Whole numbers become SQLite integers and other numbers reals: 3 is
                        // stored as 3L, 2.5 as 2.5.
                        if (value instanceof Integer || value instanceof Long) {
                            values.put(column, ((Number) value).longValue());
                        } else if (value instanceof Number) {
                            values.put(column, ((Number) value).doubleValue());
                        } else {
                            // Everything else is stored as text via toString: strings unchanged,
                            // arrays and objects as their JSON text, true as "true", and JSON null
                            // as the text "null" rather than SQL NULL.
                            values.put(column, value.toString());
                        }
                    }
                    // CONFLICT_ABORT makes a duplicate key or other constraint failure throw,
                    // which stops content loading at that row.
                    db.insert(table, SQLiteDatabase.CONFLICT_ABORT, values);
                }
            }
        }
    }
}
