/*
 * Checks the three settings flags in the parametrsstatus table: their starting values, that
 * selecting a menu item toggles each one, and that a new MainActivity reads the changes back. The
 * menu is a RoboMenu filled by onCreateOptionsMenu, and its items are found by R.string ids, which
 * the activity uses as item ids.
 */
package solbevia.afghanistansimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * A fresh menu on each call lets the checked states reflect the flags as they are at that
     * moment.
     */
    private static Menu menu(MainActivity activity) {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    @Test
    public void theFlagsAreStoredAndSurviveARestart() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        Cursor c = DBHelper.getInstance(first.get()).getReadableDatabase()
                .query("parametrsstatus", null, null, null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals(1, c.getInt(c.getColumnIndex("music")));
        assertEquals(0, c.getInt(c.getColumnIndex("statusmap")));
        assertEquals(1, c.getInt(c.getColumnIndex("dialogeconomy")));
        c.close();

        Menu menu = menu(first.get());
        assertTrue(menu.findItem(R.string.menumusic).isChecked());
        assertFalse(menu.findItem(R.string.menumap).isChecked());
        // Each item is selected once: music goes 1→0, map 0→1 and dialog economy 1→0, as the
        // second activity asserts.
        for (int item : new int[]{R.string.menumusic, R.string.menumap, R.string.menudialogeconomy})
            assertTrue(first.get().onOptionsItemSelected(menu.findItem(item)));
        assertTrue(menu.findItem(R.string.menumap).isChecked());
        // The first activity is fully torn down before the second one reads the table.
        first.pause().stop().destroy();

        MainActivity second = Robolectric.setupActivity(MainActivity.class);
        assertEquals(0, second.m_Parametrs.m_StatusMusic);
        assertEquals(1, second.m_Parametrs.m_StatusMap);
        assertEquals(0, second.m_Parametrs.m_StatusDialogEconomy);
        menu = menu(second);
        assertFalse(menu.findItem(R.string.menumusic).isChecked());
        assertTrue(menu.findItem(R.string.menumap).isChecked());
        assertFalse(menu.findItem(R.string.menudialogeconomy).isChecked());
    }
}
