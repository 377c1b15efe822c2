/*
 * Builds a SQLite database file on first use and fills its single table, TK, from the bundled
 * asset Kural.xml. The constructor opens the database and closes it again, which makes
 * SQLiteOpenHelper call onCreate when the file does not exist. onCreate creates TK, then
 * loadKurals parses the XML with RecipeXmlHandler and inserts one row per parsed record. Rows are
 * grouped ten to a Chapter and numbered 1 to 10 by Version within it. The schema version stays at
 * 1 and onUpgrade is empty, so a file that already exists keeps its contents.
 */
package com.soltanex.recipes;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class ThirukuralDbHelper extends SQLiteOpenHelper {
    private static String dbName = "thirukural.sqlite";
    public SQLiteDatabase database;
    private String databasePath = "/data/data/com.soltanex.recipes/databases/";
    private Context context;

    public ThirukuralDbHelper(Context context) {
        // onCreate runs only when the file is absent. Because onUpgrade does nothing, raising this
        // number would leave an existing TK table as it is.
        super(context, dbName, null, 1);
        this.context = context;
        // Opening here forces creation and population at construction time, on the caller's
        // thread, instead of at the first query. Each handle is closed at once.
        getWritableDatabase().close();
        getReadableDatabase().close();
    }

    private void loadKurals(SQLiteDatabase db) {
        try {
            // RecipeXmlHandler matches local names, which only a namespace-aware parser reports.
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XMLReader xr = factory.newSAXParser().getXMLReader();
            // After parsing, the records are read from the static list RecipeXmlHandler.recipes,
            // not from this handler instance.
            xr.setContentHandler(new RecipeXmlHandler());
            InputSource in = new InputSource(this.context.getAssets().open("Kural.xml"));
            xr.parse(in);
            // Raw list: every field access casts to RecipeRecord, so an entry of another type
            // throws inside the row's try, and that row is skipped.
            List obj = RecipeXmlHandler.recipes;
            // version runs from 1 to 10 within a chapter. chapter starts at 1 and goes up after
            // every tenth row that was built without an exception.
            int version = 1;
            int chapter = 1;
            int i = 0;
            while (i < obj.size()) {
                try {
                    ContentValues cv = new ContentValues();
                    // ID comes from the list position, not from AUTOINCREMENT. A skipped row
                    // therefore leaves a gap: if entry 4 throws, the IDs run 1, 2, 3, 5.
                    cv.put("ID", i + 1);
                    cv.put("Chapter", chapter);
                    cv.put("Version", version);
                    cv.put("Kural", ((RecipeRecord) obj.get(i)).title);
                    cv.put("Kuralp", ((RecipeRecord) obj.get(i)).subtitle);
                    Log.d("SSSSS", "IDB=" + ((RecipeRecord) obj.get(i)).section1);
                    cv.put("exp1", ((RecipeRecord) obj.get(i)).section1);
                    cv.put("exp2", ((RecipeRecord) obj.get(i)).section2);
                    cv.put("exp3", ((RecipeRecord) obj.get(i)).section3);
                    cv.put("exp4", ((RecipeRecord) obj.get(i)).section4);
                    cv.put("exp5", ((RecipeRecord) obj.get(i)).section5);
                    cv.put("exp6", ((RecipeRecord) obj.get(i)).section6);
                    cv.put("exp7", ((RecipeRecord) obj.get(i)).section7);
                    cv.put("exp8", ((RecipeRecord) obj.get(i)).section8);
                    cv.put("exp9", ((RecipeRecord) obj.get(i)).section9);
                    cv.put("exp10", ((RecipeRecord) obj.get(i)).section10);
                    cv.put("exp11", ((RecipeRecord) obj.get(i)).section11);
                    cv.put("exp12", ((RecipeRecord) obj.get(i)).section12);
                    cv.put("exp13", ((RecipeRecord) obj.get(i)).section13);
                    cv.put("exp14", ((RecipeRecord) obj.get(i)).section14);
                    cv.put("exp15", ((RecipeRecord) obj.get(i)).section15);
                    cv.put("exp16", ((RecipeRecord) obj.get(i)).section16);
                    cv.put("exp17", ((RecipeRecord) obj.get(i)).section17);
                    cv.put("exp18", ((RecipeRecord) obj.get(i)).section18);
                    // Each row starts with no bookmark and empty notes.
                    cv.put("bookmark", 0);
                    cv.put("notes", "");
                    db.insert("TK", null, cv);
                    // Every ten rows start a new chapter
                    version++;
                    // Worked example: rows 1 to 10 get Chapter 1 with Versions 1 to 10. After row
                    // 10, version reaches 11 and resets, so row 11 gets Chapter 2, Version 1.
                    if (version == 11) {
                        chapter++;
                        version = 1;
                    }
                } catch (Exception e) {
                    // An exception while building a row skips it without advancing version, so the
                    // next row takes its Chapter and Version. db.insert reports failure by
                    // returning -1, which does not stop the counters.
                    Log.d("EXCEP", i + "=" + ((RecipeRecord) obj.get(i)).title + "=" + e.toString());
                }
                i++;
            }
        } catch (Exception e2) {
            // This catch also receives an exception thrown while logging a skipped row. That stops
            // the whole load, and rows already inserted remain in TK.
            Log.d("INSERT ", e2.toString());
        }
    }

    @Override
    public synchronized void close() {
        try {
            super.close();
            if (this.database != null) {
                this.database.close();
            }
        } catch (Exception th) {
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // bookmark and notes hold per-row values and are filled with 0 and empty text at load
            // time.
            db.execSQL("CREATE TABLE TK(ID INTEGER PRIMARY KEY AUTOINCREMENT ,Chapter INTEGER ,Version INTEGER ,Kural TEXT ,Kuralp TEXT ,exp1 TEXT ,exp2 TEXT ,exp3 TEXT ,exp4 TEXT ,exp5 TEXT ,exp6 TEXT ,exp7 TEXT ,exp8 TEXT ,exp9 TEXT ,exp10 TEXT ,exp11 TEXT ,exp12 TEXT ,exp13 TEXT ,exp14 TEXT ,exp15 TEXT ,exp16 TEXT ,exp17 TEXT ,exp18 TEXT ,bookmark INTEGER ,notes TEXT )");
            loadKurals(db);
        } catch (Exception error) {
            // A failed CREATE is only logged. Because onCreate returns normally, SQLiteOpenHelper
            // still records version 1, and onCreate will not run again for this file.
            Log.d("SSSSS", error.toString());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
