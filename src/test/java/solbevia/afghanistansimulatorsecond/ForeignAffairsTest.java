/*
 * Robolectric tests of the foreign affairs screen. Each test starts MainActivity so that
 * generalinfo holds the starting state, opens ForeignAffairs and drives its embassy and trade
 * buttons through their confirmation dialogs. Results are read from the screen's public fields,
 * the button text and enabled state, the latest alert message and the first row of
 * forreignaffairssecond, whose columns hold one comma-separated value per country. Ratings
 * inserted into forreignaffairs or organization before a screen opens decide whether a trade
 * application is accepted.
 */
package solbevia.afghanistansimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class ForeignAffairsTest {
    private MainActivity main;
    private SQLiteDatabase db;

    @Before
    public void startGame() {
        // MainActivity must run first: ForeignAffairs reads the generalinfo row it inserts.
        main = Robolectric.setupActivity(MainActivity.class);
        db = DBHelper.getInstance(main).getWritableDatabase();
    }

    private ActivityController<ForeignAffairs> open() {
        // setup runs create, start and resume; the state reaches the database only when a test
        // calls pause.
        return Robolectric.buildActivity(ForeignAffairs.class).setup();
    }

    /** Clicks a button of the screen, then the "yes" of the dialog it opens. */
    private static void confirm(ForeignAffairs screen, int button) {
        screen.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // button22 is the dialog's confirm button; the dialog must close after it.
        dialog.findViewById(R.id.button22).performClick();
        assertFalse(dialog.isShowing());
    }

    private static String alert() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Only the latest alert is read, so call this right after the click that raises it.
        return shadowOf(alert).getMessage().toString();
    }

    /**
     * Reads the first row only, which is the row these screens keep.
     */
    private String list(String table, String column) {
        Cursor c = db.query(table, null, null, null, null, null, null);
        c.moveToFirst();
        String value = c.getString(c.getColumnIndex(column));
        c.close();
        return value;
    }

    @Test
    public void anEmbassyIsBuiltAndClosed() {
        ActivityController<ForeignAffairs> controller = open();
        ForeignAffairs screen = controller.get();
        Button contract = screen.findViewById(R.id.button31);
        // The trade button stays disabled until an embassy exists.
        assertFalse(contract.isEnabled());
        confirm(screen, R.id.button26);
        // Opening an embassy costs 500 of the daily balance and adds 0.025 popularity.
        assertEquals(MainActivity.START_PLUSPLUS - 500, screen.m_PLUSPLUS, 0);
        assertEquals(MainActivity.START_POPULARITY + 0.025F, screen.m_POPULARITY, 0.0001);
        assertTrue(contract.isEnabled());
        assertEquals("Close embassy", ((Button) screen.findViewById(R.id.button26)).getText().toString());
        assertTrue(list("forreignaffairssecond", "statusposolstva").startsWith("1,"));

        confirm(screen, R.id.button26);
        assertEquals(MainActivity.START_PLUSPLUS, screen.m_PLUSPLUS, 0);
        // Closing gives the 500 back but costs 3.125 popularity: 50 + 0.025 - 3.125 = 46.9.
        assertEquals(MainActivity.START_POPULARITY + 0.025F - 3.125F, screen.m_POPULARITY, 0.0001);
        assertFalse(contract.isEnabled());
        assertEquals("Apply for trade", contract.getText().toString());
        // Pausing writes the state, so the reopened screen shows the closed embassy.
        controller.pause();
        controller = open();
        screen = controller.get();
        assertEquals("Open embassy", ((Button) screen.findViewById(R.id.button26)).getText().toString());

        confirm(screen, R.id.button26);
        controller.pause();
        // onResume rereads generalinfo, so a balance of 10000 - 500 = 9500 proves the paused
        // screen saved it.
        main.onResume();
        assertEquals(MainActivity.START_PLUSPLUS - 500, main.m_PLUSPLUS, 0);
    }

    @Test
    public void aTradeApplicationIsRefusedThenAccepted() {
        ForeignAffairs screen = open().get();
        confirm(screen, R.id.button26);
        confirm(screen, R.id.button31);
        assertEquals("The country has rejected our trade agreement.", alert());
        // With the default ratings the refused application still costs 50000: 1000000 becomes
        // 950000.
        assertEquals(0, new BigDecimal("950000").compareTo(screen.m_MONEY));
        assertTrue(list("forreignaffairssecond", "tradecontract").startsWith("0,"));

        ContentValues ratings = new ContentValues();
        for (String column : new String[]{"foreignpolicy", "dipvidnosyny", "worldpravo", "worlddii", "contact", "consul"})
            ratings.put(column, 5);
        // The embassy was written to forreignaffairssecond at once, so the new screen can apply
        // without building it again.
        ratings.put("sotrudniky", 250);
        ratings.put("salary", 140);
        db.insert("forreignaffairs", null, ratings);
        screen = open().get();
        confirm(screen, R.id.button31);
        assertEquals("The country has accepted our trade agreement.", alert());
        Button contract = screen.findViewById(R.id.button31);
        assertFalse(contract.isEnabled());
        assertEquals("Trade agreement signed", contract.getText().toString());
        assertTrue(list("forreignaffairssecond", "tradecontract").startsWith("1,"));
    }

    @Test
    public void internationalOrganizationsRaiseTheScore() {
        ContentValues ratings = new ContentValues();
        ratings.put("foreignpolicy", 5);
        ratings.put("dipvidnosyny", 5);
        ratings.put("worldpravo", 5);
        ratings.put("worlddii", 5);
        ratings.put("contact", 5);
        ratings.put("consul", 5);
        // These ratings with 500 staff are refused while oon is 0; setting it to 1 on row id 1 is
        // enough for acceptance.
        ratings.put("sotrudniky", 500);
        ratings.put("salary", 85);
        db.insert("forreignaffairs", null, ratings);
        ContentValues none = new ContentValues();
        none.put("oon", 0);
        db.insert("organization", null, none);
        ForeignAffairs screen = open().get();
        confirm(screen, R.id.button26);
        confirm(screen, R.id.button31);
        assertEquals("The country has rejected our trade agreement.", alert());

        ContentValues oon = new ContentValues();
        oon.put("oon", 1);
        db.update("organization", oon, "id = 1", null);
        screen = open().get();
        confirm(screen, R.id.button31);
        assertEquals("The country has accepted our trade agreement.", alert());
    }

    @Test
    public void tooLittleMoneyIsRefused() {
        ContentValues poor = new ContentValues();
        // With 50000 in money and a balance of 1000, building the embassy leaves a balance of 500.
        poor.put("money", "50000");
        poor.put("plusplus", 1000);
        db.update("generalinfo", poor, "id = 1", null);
        ForeignAffairs screen = open().get();
        confirm(screen, R.id.button26);
        confirm(screen, R.id.button32);
        assertEquals("Not enough money.", alert());
        // The refused second button left the balance at 1000 - 500 = 500.
        assertEquals(500, screen.m_PLUSPLUS, 0);

        confirm(screen, R.id.button31);
        assertEquals("Not enough money.", alert());
        // A refused trade application charges nothing, so money stays at 50000.
        assertEquals(0, new BigDecimal("50000").compareTo(screen.m_MONEY));
    }

    @Test
    public void aCountryAtWarIsHidden() {
        open();
        ContentValues war = new ContentValues();
        // The second of the 39 flags is 1, so the second country's table is hidden while the first
        // stays visible.
        war.put("statuswar", "0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
        db.update("armywar", war, "id = 1", null);
        ForeignAffairs screen = open().get();
        assertEquals(View.GONE, screen.findViewById(R.id.table2).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.table1).getVisibility());
    }
}
