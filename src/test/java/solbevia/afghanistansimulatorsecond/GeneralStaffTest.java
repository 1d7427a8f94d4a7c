/*
 * Drives the General staff screen and the daily uprising roll under Robolectric against the game's
 * SQLite database, and checks that freeing or losing an occupied country undoes the occupation in
 * every table and field. Each test starts MainActivity first, because the database helper and the
 * starting city, balance and population come from it. The test then writes an occupation straight
 * into the tables with occupy before it opens Generalstaff or calls NextDay. Dialogs are fetched
 * through ShadowDialog's latest dialog, so every click that shows a new dialog changes what
 * getLatestDialog returns. Results that appear later are awaited with waitFor.
 */
package solbevia.afghanistansimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class GeneralStaffTest {
    private MainActivity main;
    private SQLiteDatabase db;

    @Before
    public void startGame() throws Exception {
        // setupActivity runs create, start and resume, so the database and m_city exist before
        // occupy reads m_city.
        main = Robolectric.setupActivity(MainActivity.class);
        db = DBHelper.getInstance(main).getWritableDatabase();
        DayTest.quietDay();
    }

    /** Occupies country i the way the war would: its war status, its cities and its factories. */
    private void occupy(int i, String cities) {
        // One flag per country, 39 in all, with 1 only at index i: i = 0 gives "1,0,0,…" and i = 5
        // gives "0,0,0,0,0,1,…", the prefix that anUprisingIsPutDown checks.
        StringBuilder war = new StringBuilder();
        for (int j = 0; j < 39; j++)
            war.append(j > 0 ? "," : "").append(j == i ? 1 : 0);
        ContentValues status = new ContentValues();
        status.put("statuswar", war.toString());
        db.insert("armywar", null, status);
        ContentValues city = new ContentValues();
        // The new cities are appended to both generalinfo row 1 and main.m_city, so the two stay
        // equal; freeing must bring both back to the plain startcity string.
        city.put("city", main.m_city + "," + cities);
        db.update("generalinfo", city, "id = 1", null);
        main.m_city = main.m_city + "," + cities;
        // The soda plant count of 1 and farm count of 1000 are what the gains dialog is later
        // expected to show.
        ContentValues factories = new ContentValues();
        factories.put("indexcountry", i);
        factories.put("sodaplant", 1);
        factories.put("farm", 1000);
        factories.put("costforwar", 1000);
        db.insert("factorywar", null, factories);
    }

    /**
     * Returns the column of the first row of an unordered query, as a string, or null when the
     * table is empty; anOccupiedCountryIsFreed relies on the null to prove that factorywar was
     * emptied.
     */
    private String first(String table, String column) {
        Cursor c = db.query(table, null, null, null, null, null, null);
        String value = c.moveToFirst() ? c.getString(c.getColumnIndex(column)) : null;
        c.close();
        return value;
    }

    /**
     * Polls at most 500 rounds, each a 10 ms sleep plus running pending main-looper work, so it
     * fails the assertion after about five seconds; a condition that is already true returns at
     * once.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The id must name a TextView inside that dialog, or the cast fails.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private Dialog countryList(Generalstaff staff) {
        staff.findViewById(R.id.buttonOccupied).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Occupies Azerbaijan, sets the daily balance and clicks the country in the General staff list. */
    private Generalstaff clickAzerbaijanWithBalance(int plusplus) {
        occupy(0, "Baku,Ganja");
        ContentValues balance = new ContentValues();
        balance.put("plusplus", plusplus);
        // The balance is written before Generalstaff is created, so the new screen starts from it.
        db.update("generalinfo", balance, "id = 1", null);
        Generalstaff staff = Robolectric.setupActivity(Generalstaff.class);
        countryList(staff).findViewById(R.id.azerbaijan).performClick();
        return staff;
    }

    @Test
    public void anOccupiedCountryIsFreed() throws Exception {
        occupy(0, "Baku,Ganja");
        new GeneralStaffArmy(main);
        ContentValues beaten = new ContentValues();
        beaten.put("azerbaijan", "1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1");
        db.update("armycountry", beaten, "id = 1", null);
        ActivityController<Generalstaff> controller = Robolectric.buildActivity(Generalstaff.class).setup();
        Generalstaff staff = controller.get();
        Dialog list = countryList(staff);
        // Only the occupied country is listed: Azerbaijan is shown and Armenia is hidden.
        assertEquals(View.VISIBLE, list.findViewById(R.id.azerbaijan).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.armenia).getVisibility());

        list.findViewById(R.id.azerbaijan).performClick();
        Dialog question = ShadowDialog.getLatestDialog();
        assertEquals("Free Azerbaijan?", text(question, R.id.textView224));
        // This population is subtracted on freeing: 30,550,000 − 9,730,500 = 20,819,500, the value
        // asserted below.
        assertEquals("Population: 9,730,500", text(question, R.id.textView369));

        // The details dialog is recognised by containing textView367.
        question.findViewById(R.id.button23).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textView367) != null);
        Dialog gains = ShadowDialog.getLatestDialog();
        assertEquals("Upkeep of the army: +1,100/day", text(gains, R.id.textView367));
        assertEquals("1", text(gains, R.id.sodaplant));
        assertEquals("1000", text(gains, R.id.farm));
        assertEquals(View.GONE, gains.findViewById(R.id.bakerylayout).getVisibility());
        assertEquals(View.GONE, gains.findViewById(R.id.textView371).getVisibility());

        // Clicks through the question dialog held in question, which is no longer the latest
        // dialog.
        question.findViewById(R.id.button24).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("The country has been freed.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(View.GONE, list.findViewById(R.id.azerbaijan).getVisibility());
        // The balance falls by exactly the 1,100 upkeep shown in the details.
        assertEquals(MainActivity.START_PLUSPLUS - 1100, staff.m_PLUSPLUS, 0.001);
        assertEquals(0, new BigDecimal("20819500").compareTo(staff.m_POPULATION));
        assertEquals(MainActivity.START_POPULARITY + 1.5F, staff.m_POPULARITY, 0.001);
        assertEquals(main.getString(R.string.startcity), staff.m_city);
        assertTrue(first("armywar", "statuswar").startsWith("0,"));
        assertTrue(first("forreignaffairssecond", "statusposolstva").startsWith("0,"));
        assertEquals(null, first("factorywar", "id"));
        assertEquals("0", first("chemicalindustry", "amountsodaplant"));
        assertEquals("156448", first("foodindustry", "amountfarm"));
        assertEquals(main.getString(R.string.startcity), first("generalinfo", "city"));
        assertTrue(first("armycountry", "azerbaijan").startsWith("66950,"));

        // Resuming main after pausing the staff screen checks that main picks up the balance the
        // staff screen changed.
        controller.pause();
        main.onResume();
        assertEquals(MainActivity.START_PLUSPLUS - 1100, main.m_PLUSPLUS, 0.001);
    }

    @Test
    public void tooLittleBalanceShowsTheCost() {
        // A balance of 900 is below the 912 cost, so only an alert appears and the balance stays
        // unchanged.
        Generalstaff staff = clickAzerbaijanWithBalance(900);
        assertEquals("Freeing the country costs 912 a day: our daily balance is too small.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(900, staff.m_PLUSPLUS, 0);
    }

    @Test
    public void aCostRaisedByTheDetailsLeavesTheBalanceAtZero() throws Exception {
        // A balance of 1000 passes the 912 check but not the 1,100 upkeep; 1000 − 1100 would be
        // −100, and the test expects the balance to stop at 0.
        Generalstaff staff = clickAzerbaijanWithBalance(1000);
        Dialog question = ShadowDialog.getLatestDialog();
        question.findViewById(R.id.button23).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textView367) != null);
        question.findViewById(R.id.button24).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(0, staff.m_PLUSPLUS, 0);
    }

    @Test
    public void anUprisingIsPutDown() throws Exception {
        occupy(5, "Bishkek,Osh");
        // Seeds Mutiny through DayTest.firstSeed with the condition r.nextInt(4000) < 10, so the
        // next day reaches the uprising branch.
        DayTest.seed(Mutiny.class, DayTest.firstSeed(r -> r.nextInt(4000) < 10));
        BigDecimal money = main.m_MONEY;
        main.NextDay();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Uprising in Kyrgyzstan", text(dialog, R.id.textView224));
        assertEquals("Our army has put down the uprising in Kyrgyzstan.", text(dialog, R.id.textView230));
        // The loss is the money before, plus 10,000 (one day of the starting 10 thousand balance),
        // minus the money after, formatted with grouping; intValueExact throws if the result has a
        // fraction.
        String loss = String.format("%,d", money.add(new BigDecimal("10000")).subtract(main.m_MONEY).intValueExact());
        assertEquals(String.format(main.getString(R.string.mutiny4), loss), text(dialog, R.id.textView373));
        // Index 5 stays occupied after the uprising is put down.
        assertTrue(first("armywar", "statuswar").startsWith("0,0,0,0,0,1,"));

        dialog.findViewById(R.id.button).performClick();
        Dialog losses = ShadowDialog.getLatestDialog();
        assertEquals("Kyrgyzstan", text(losses, R.id.textView262));
        assertFalse(text(losses, R.id.textView336).isEmpty());
        losses.findViewById(R.id.button20).performClick();
        assertFalse(losses.isShowing());
    }

    @Test
    public void aLostUprisingFreesTheCountry() throws Exception {
        occupy(2, "Tbilisi,Batumi");
        DayTest.seed(Mutiny.class, DayTest.firstSeed(r -> r.nextInt(4000) < 10));
        main.NextDay();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("The uprising in Georgia has won: the country is free of us.", text(dialog, R.id.textView230));
        // Index 2, which occupy set for Georgia, is cleared again.
        assertTrue(first("armywar", "statuswar").startsWith("0,0,0,"));
        assertEquals(main.getString(R.string.startcity), first("generalinfo", "city"));
        // 3,720,400 / 26,000 = 143.09…, times 1.1 gives 157.40…, plus 500 gives 657.40…, so the
        // balance ends that far below its start.
        assertEquals(MainActivity.START_PLUSPLUS - (3720400 / 26000.0 * 1.1 + 500), main.m_PLUSPLUS, 0.001);
        // 30,550,000 − 3,720,400 = 26,829,600.
        assertEquals(0, new BigDecimal("26829600").compareTo(main.m_POPULATION));
    }
}
