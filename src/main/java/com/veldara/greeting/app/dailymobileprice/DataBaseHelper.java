package com.veldara.greeting.app.dailymobileprice;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the database that createDatabase copies out of the assets; the copy is made once and then
 * kept.
 */
public class DataBaseHelper {
    // the phone database bundled in assets
    private static final String DB_NAME = "mobile_price.db";
    private Context mContext;

    public DataBaseHelper(Context context) {
        this.mContext = context;
    }

    // copies the bundled database into the app's databases folder, unless a copy is there already
    public void createDatabase() throws IOException {
        File dbFile = mContext.getDatabasePath(DB_NAME);
        // An existing copy is never overwritten, so rows changed through openDatabase outlive
        // later createDatabase calls.
        if (dbFile.exists())
            return;
        // On a fresh install the databases folder may not exist yet; without it the
        // FileOutputStream below fails.
        dbFile.getParentFile().mkdirs();
        InputStream in = mContext.getAssets().open(DB_NAME);
        // written aside and renamed once whole, so a copy cut short is never taken for the database
        File tmpFile = new File(dbFile.getPath() + ".tmp");
        OutputStream out = new FileOutputStream(tmpFile);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = in.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
        out.close();
        in.close();
        // renameTo reports failure by returning false rather than throwing.
        if (!tmpFile.renameTo(dbFile))
            throw new IOException("could not rename " + tmpFile + " to " + dbFile);
    }

    /**
     * OPEN_READWRITE without CREATE_IF_NECESSARY fails if the file is missing, so createDatabase
     * must have run first.
     */
    public SQLiteDatabase openDatabase() {
        return SQLiteDatabase.openDatabase(mContext.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }
}
