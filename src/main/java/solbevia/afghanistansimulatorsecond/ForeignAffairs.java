/*
 * Loads the ministry's ratings, staff count and salary from the first forreignaffairs row, and the
 * money, daily balance and popularity from the first generalinfo row, into public fields. It then
 * hands itself to ForeignAffairsSecond, whose buttons change those fields, as the tests show.
 * onPause writes only money, plusplus and popularity back to generalinfo, so the rating fields are
 * never saved by this class.
 */
package solbevia.afghanistansimulatorsecond;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import java.math.BigDecimal;

/**
 * The foreign affairs screen: the 39 countries with their embassy and trade agreement buttons,
 * run by ForeignAffairsSecond. The ministry's ratings come from the forreignaffairs table; the
 * treasury, daily balance and popularity from the game state in generalinfo, where they are
 * written back when the screen is left.
 */
public class ForeignAffairs extends Activity {
    /**
     * These defaults hold only while forreignaffairs has no row; WorldPravo, WorldDii and Consul
     * then stay at 0.
     */
    public float m_Rating_ForeignPolicy = 0.5F, m_Rating_DipVidnosyny = 0.5F, m_Rating_WorldPravo,
            m_Rating_WorldDii, m_Rating_Contact = 0.5F, m_Rating_Consul;
    public int m_AMOUNT_SOTRUDNIKOV = 250;
    public int m_SALARY = 85;

    /**
     * Kept as BigDecimal and stored as a plain string, so large sums stay exact.
     */
    public BigDecimal m_MONEY;
    public double m_PLUSPLUS;
    public float m_POPULARITY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foreignaffairs);
        SQLiteDatabase db = DBHelper.getInstance(this).getWritableDatabase();
        Cursor c = db.query("forreignaffairs", null, null, null, null, null, null);
        if (c.moveToFirst()) {
            m_Rating_ForeignPolicy = c.getFloat(c.getColumnIndex("foreignpolicy"));
            m_Rating_DipVidnosyny = c.getFloat(c.getColumnIndex("dipvidnosyny"));
            m_Rating_WorldPravo = c.getFloat(c.getColumnIndex("worldpravo"));
            m_Rating_WorldDii = c.getFloat(c.getColumnIndex("worlddii"));
            m_Rating_Contact = c.getFloat(c.getColumnIndex("contact"));
            m_Rating_Consul = c.getFloat(c.getColumnIndex("consul"));
            m_AMOUNT_SOTRUDNIKOV = c.getInt(c.getColumnIndex("sotrudniky"));
            m_SALARY = c.getInt(c.getColumnIndex("salary"));
        }
        c.close();
        c = db.query("generalinfo", null, null, null, null, null, null);
        // A generalinfo row must already exist; MainActivity.ReadMainData inserts it on the first
        // start.
        c.moveToFirst();
        m_MONEY = new BigDecimal(c.getString(c.getColumnIndex("money")));
        m_PLUSPLUS = c.getDouble(c.getColumnIndex("plusplus"));
        m_POPULARITY = c.getFloat(c.getColumnIndex("popularity"));
        c.close();
        // The activity is passed both as context and as the screen whose fields the embassy and
        // trade buttons change; the object is not kept here.
        new ForeignAffairsSecond(this, this);
    }

    @Override
    protected void onPause() {
        ContentValues cv = new ContentValues();
        cv.put("money", m_MONEY.toPlainString());
        cv.put("plusplus", m_PLUSPLUS);
        cv.put("popularity", m_POPULARITY);
        // Only row id 1 is written; MainActivity reads it again in its onResume.
        DBHelper.getInstance(this).getWritableDatabase().update("generalinfo", cv, "id = 1", null);
        super.onPause();
    }
}
