/*
 * Checks the main screen's starting texts and that game days pass on a timer and are saved to the
 * generalinfo table. Days are driven by idling Robolectric's main looper for
 * MainActivity.DAY_MILLIS each, so no real time passes and each call to passDays is fully
 * deterministic.
 */
package solbevia.afghanistansimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Each round advances looper time by one DAY_MILLIS, which the tests expect to move the date
     * by one day.
     */
    static void passDays(int days) {
        for (int i = 0; i < days; i++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.DAY_MILLIS));
    }

    @Before
    public void quietDays() throws Exception {
        DayTest.quietDay();
    }

    @Test
    public void startShowsTheStartingState() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Date: 1.1.2016", text(activity, R.id.textDate));
        assertEquals("Treasury: 1 million", text(activity, R.id.textMoney));
        assertEquals("Daily balance: 10 thousand", text(activity, R.id.textPlusPlus));
        assertEquals("Population: 30,550,000", text(activity, R.id.textPopulation));
        assertEquals("Popularity: 50", text(activity, R.id.textPopularity));
        assertEquals(activity.getString(R.string.startcity), activity.m_city);
    }

    @Test
    public void aDayAddsTheBalanceAndIsSaved() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        passDays(1);
        assertEquals("Date: 2.1.2016", text(activity, R.id.textDate));
        // 1 million plus one day at 10 thousand gives 1.01 million.
        assertEquals("Treasury: 1.01 million", text(activity, R.id.textMoney));
        Cursor c = DBHelper.getInstance(activity).getReadableDatabase()
                .query("generalinfo", null, null, null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals(2, c.getInt(c.getColumnIndex("day")));
        // Money is stored as text and compared with compareTo, so a different scale such as
        // 1010000.00 still matches.
        assertEquals(0, new BigDecimal("1010000").compareTo(new BigDecimal(c.getString(c.getColumnIndex("money")))));
        c.close();
        // Thirty more days from 2 January reach 1 February, which checks the 31-day month
        // rollover.
        passDays(30);
        assertEquals("Date: 1.2.2016", text(activity, R.id.textDate));
    }

    @Test
    public void stateSurvivesARestart() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        passDays(2);
        // Population is changed only in memory, so the second activity can show 29,000,000 only if
        // tearing down the first one saves it.
        first.get().m_POPULATION = new BigDecimal("29000000");
        first.pause().stop().destroy();
        MainActivity second = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Date: 3.1.2016", text(second, R.id.textDate));
        assertEquals("Treasury: 1.02 million", text(second, R.id.textMoney));
        assertEquals("Population: 29,000,000", text(second, R.id.textPopulation));
    }
}
