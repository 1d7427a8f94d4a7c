/*
 * Keeps three integer settings in memory and mirrors them in the parametrsstatus table, using the
 * database from DBHelper.getInstance. The constructor calls GetData, which seeds the table with
 * the field defaults when it is empty and otherwise copies the first row into the fields. Each
 * Change method sets one field, then writes that column to the row with id 1 inside its own
 * transaction.
 */
package solbevia.afghanistansimulatorsecond;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Parametrs {//класс для хранения состояний
    /**
     * Field initializers run before the constructor body, so these are the values GetData inserts
     * into an empty table. A stored row overrides them.
     */
    public int m_StatusMusic = 1;
    public int m_StatusMap = 0;
    public int m_StatusDialogEconomy =1;
    private Context m_Context;
    public Parametrs(Context context)
    {
        m_Context = context;
        GetData();
    }
    private void GetData()
    {
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        Cursor c = db.query("parametrsstatus", null, null, null, null, null, null);
        // Seeding happens only when the query returned no rows. An empty table then gets one row
        // built from the current field values.
        if(c != null && c.getCount() < 1 && !c.moveToFirst()) {
            // Init transaction
            db.beginTransaction();

            try {
                ContentValues cv = new ContentValues();
                cv.put("music", m_StatusMusic);
                cv.put("statusmap", m_StatusMap);
                cv.put("dialogeconomy", m_StatusDialogEconomy);
                db.insert("parametrsstatus", null, cv);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        else if(c != null && c.moveToFirst())
        {
            //получаем данные из бд в виде курсора
            m_StatusMusic = c.getInt(c.getColumnIndex("music"));
            m_StatusMap = c.getInt(c.getColumnIndex("statusmap"));
            m_StatusDialogEconomy = c.getInt(c.getColumnIndex("dialogeconomy"));
        }
        // The cursor is closed on both the seeding path and the reading path.
        if(c != null)
        {
            c.close();
        }
    }
    public void ChangeMusicStatus(int status)
    {
        //Меняем данне экземпляра
        m_StatusMusic = status;
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        // The field is changed before the write, so it keeps the new value even if the update
        // throws. The update matches only id 1, and if no such row exists it changes nothing.
        db.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            cv.put("music", status);
            db.update("parametrsstatus", cv, "id = 1", null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
    public void ChangeMapStatus(int status)
    {
        //Меняем данне экземпляра
        m_StatusMap = status;
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            cv.put("statusmap", status);
            db.update("parametrsstatus", cv, "id = 1", null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
    public void ChangeDialogEconomyStatus(int status)
    {
        //Меняем данне экземпляра
        m_StatusDialogEconomy = status;
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            cv.put("dialogeconomy", status);
            db.update("parametrsstatus", cv, "id = 1", null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
