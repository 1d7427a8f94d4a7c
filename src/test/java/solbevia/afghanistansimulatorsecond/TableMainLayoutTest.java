/*
 * Checks the expenses, income and mood tables that MainActivity builds into m_ScrollRaschody: the
 * values they take from the database, whether they fit the screen width, which screen each row
 * opens, and the private converter. Every table is shown through showTable, which clicks a button
 * and waits for the progress bar m_BarDelay to go away, because the table appears only after that.
 * m_ScrollRaschody holds only the most recent table, so text and icon read that table.
 */
package solbevia.afghanistansimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class TableMainLayoutTest {

    /** Clicks a table button and waits until its task has put the table in place. */
    static void showTable(MainActivity activity, int button) throws InterruptedException {
        activity.findViewById(button).performClick();
        // The bar must be visible right after the click, which shows that the table is built
        // afterwards.
        assertEquals(View.VISIBLE, activity.m_BarDelay.getVisibility());
        // Uses the same roughly five-second budget as GeneralStaffTest.waitFor.
        for (int i = 0; i < 500 && activity.m_BarDelay.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, activity.m_BarDelay.getVisibility());
        assertEquals(View.VISIBLE, activity.m_ScrollRaschody.getVisibility());
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.m_ScrollRaschody.findViewById(id)).getText().toString();
    }

    /**
     * Stores the value as text in a new row; no existing row is changed.
     */
    static void insert(MainActivity activity, String table, String column, Object value) {
        ContentValues cv = new ContentValues();
        cv.put(column, value.toString());
        DBHelper.getInstance(activity).getWritableDatabase().insert(table, null, cv);
    }

    /**
     * getCreatedFromResId returns the resource id the drawable was loaded from, which is compared
     * with R.mipmap ids.
     */
    static int icon(MainActivity activity, int id) {
        return shadowOf(((ImageView) activity.m_ScrollRaschody.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tablesAreFilledFromTheDatabase() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        showTable(activity, R.id.buttonExpenses);
        assertEquals("Expenses", activity.m_TitleTable.getText().toString());
        assertEquals("-5,186/day", text(activity, R.id.textView300));
        assertEquals("-22,612/day", text(activity, R.id.textView310));
        showTable(activity, R.id.buttonIncome);
        assertEquals("Income", activity.m_TitleTable.getText().toString());
        // One child only: the income table replaced the expenses table.
        assertEquals(1, activity.m_ScrollRaschody.getChildCount());
        assertEquals("5,775/day", text(activity, R.id.textView300));
        assertEquals("17,401,694/day", text(activity, R.id.textView311));
        showTable(activity, R.id.buttonMood);
        assertEquals("Mood", activity.m_TitleTable.getText().toString());
        assertEquals(R.mipmap.smile3, icon(activity, R.id.textView1300));
        assertEquals(R.mipmap.smile5, icon(activity, R.id.textView300));

        // After these rows are added, every table is expected to show new figures; income, for
        // example, goes from 5,775 to 6,675, so tables reread the database each time they are
        // shown.
        insert(activity, "currentguardcomm", "cost", 60000);
        insert(activity, "taxes", "prybylfactory", 100);
        insert(activity, "police", "crime", 5);
        insert(activity, "foodindustry", "amountcreamery", 0);
        showTable(activity, R.id.buttonExpenses);
        assertEquals("-69,370/day", text(activity, R.id.textView300));
        showTable(activity, R.id.buttonIncome);
        assertEquals("6,675/day", text(activity, R.id.textView300));
        assertEquals("3,915,015/day", text(activity, R.id.textView311));
        showTable(activity, R.id.buttonMood);
        assertEquals(R.mipmap.smile4, icon(activity, R.id.textView1300));
    }

    @Test
    public void everyRowOfEachTableIsShownWhole() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View root = activity.getWindow().getDecorView();
        for (int button : new int[]{R.id.buttonExpenses, R.id.buttonIncome, R.id.buttonMood}) {
            showTable(activity, button);
            // Lays the window out at a fixed 1080×1920 so that the row bounds are real.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // The table is the scroll view's first child, and every child of it is cast to
            // TableRow.
            TableLayout table = (TableLayout) activity.m_ScrollRaschody.getChildAt(0);
            for (int i = 0; i < table.getChildCount(); i++) {
                TableRow row = (TableRow) table.getChildAt(i);
                View last = row.getChildAt(row.getChildCount() - 1);
                assertTrue(row.getLeft() >= 0 && row.getRight() <= table.getWidth());
                // The last cell must end inside the row's right padding, so no column is cut off.
                assertTrue(last.getRight() <= row.getWidth() - row.getPaddingRight());
            }
        }
    }

    @Test
    public void anExpenseRowOpensItsScreenAfterTheAd() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        showTable(activity, R.id.buttonExpenses);
        assertTrue(activity.mInterstitialAd.isLoaded());
        activity.m_ScrollRaschody.findViewById(R.id.trpolice).performClick();
        // Right after the click nothing has started; the Police screen starts only once the main
        // looper runs its pending work.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Police.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.m_ButtonIconTouch);
        assertTrue(activity.mInterstitialAd.isLoaded());

        // With no ad, the click starts ForeignAffairs immediately, without idling the looper.
        activity.mInterstitialAd = null;
        activity.m_ScrollRaschody.findViewById(R.id.trmid).performClick();
        assertEquals(ForeignAffairs.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void incomeAndMoodRowsOpenTheirScreens() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        showTable(activity, R.id.buttonIncome);
        activity.m_ScrollRaschody.findViewById(R.id.trchimiya).performClick();
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // next start.
        Intent economy = shadowOf(activity).getNextStartedActivity();
        assertEquals(4, economy.getIntExtra("value", -1));
        // The intent is passed on to Economy, where the extra value 4 is expected to give the
        // title "Chemical industry".
        MinistryScreen screen = Robolectric.buildActivity(Economy.class, economy).setup().get();
        assertEquals("Chemical industry", screen.m_NameText.getText().toString());

        showTable(activity, R.id.buttonMood);
        activity.m_ScrollRaschody.findViewById(R.id.trsbu).performClick();
        Intent sbu = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecurityService.class.getName(), sbu.getComponent().getClassName());
        screen = Robolectric.buildActivity(SecurityService.class, sbu).setup().get();
        assertEquals("Security Service", screen.m_NameText.getText().toString());
    }

    @Test
    public void converterClampsAndReverses() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The private method is reached by reflection; renaming it or changing its int parameter
        // makes getDeclaredMethod throw NoSuchMethodException.
        Method converter = TableMainLayout.class.getDeclaredMethod("converter", int.class);
        converter.setAccessible(true);
        TableMainLayout table = new TableMainLayout(activity, activity, activity.m_POPULATION);
        // Pairs of input and expected output: 1 or less gives 5, 5 or more gives 1, and values in
        // between give 6 − x, for example 2 gives 4.
        int[][] cases = {{-3, 5}, {0, 5}, {1, 5}, {2, 4}, {3, 3}, {4, 2}, {5, 1}, {9, 1}};
        for (int[] c : cases)
            assertEquals(c[1], converter.invoke(table, c[0]));
    }
}
