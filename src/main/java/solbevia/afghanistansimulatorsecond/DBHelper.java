package solbevia.afghanistansimulatorsecond;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The game's single database. onCreate runs every CREATE TABLE statement of res/raw/schema.sql;
 * the tables start empty and the readers fall back to their starting values until a row exists.
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "gamedata.db";
    /**
     * onCreate runs only when the database file does not exist yet; raising this number calls
     * onUpgrade on existing installs instead.
     */
    private static final int DATABASE_VERSION = 1;
    private static DBHelper m_Instance;
    private final Context m_Context;

    private DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        m_Context = context;
    }

    /**
     * Every class shares one helper, made from the application context so that no activity is kept;
     * a new application (a fresh process) gets its own.
     */
    public static synchronized DBHelper getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (m_Instance == null || m_Instance.m_Context != application)
            m_Instance = new DBHelper(application);
        return m_Instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String schema;
        try (InputStream in = m_Context.getResources().openRawResource(R.raw.schema)) {
            schema = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Throwing out of onCreate rolls back its transaction, so the next open tries to
            // create the tables again.
            throw new IllegalStateException("schema.sql cannot be read", e);
        }
        // Splitting on every semicolon needs schema.sql to have none inside a literal or trigger
        // body; blank pieces, such as the text after the last semicolon, are skipped.
        for (String statement : schema.split(";"))
            if (!statement.trim().isEmpty())
                db.execSQL(statement);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
