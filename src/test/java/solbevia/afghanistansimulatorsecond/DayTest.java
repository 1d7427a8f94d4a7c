/*
 * Robolectric tests that start MainActivity, take the shared database and call NextDay directly.
 * The static Random fields of Adviser, Manifestation and Zabastovka are reseeded by reflection so
 * that events are predictable. firstSeed finds a seed whose first draws meet a condition, and a
 * test then replays that seed on a fresh Random to predict the city, crowd, fine and popularity
 * loss an event draws. Rows put into tables such as police or housingsecond decide whether the
 * same draws bring an event.
 */
package solbevia.afghanistansimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.IntStream;

/** What one game day brings on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class DayTest {
    private MainActivity activity;
    private SQLiteDatabase db;

    @Before
    public void startGame() throws Exception {
        // setupActivity runs onCreate through onResume, so ReadMainData has already inserted the
        // starting row.
        activity = Robolectric.setupActivity(MainActivity.class);
        db = DBHelper.getInstance(activity).getWritableDatabase();
        quietDay();
    }

    /**
     * No advice, protest or strike in the next forty days unless a test asks for one. A day with
     * no event draws one number from each class's Random.
     */
    static void quietDay() throws Exception {
        // Each bound is the class's first draw of a day, and a draw under 10 is what the tests
        // treat as the opening of an event; the chosen seeds keep all forty first draws at 10 or
        // more.
        seed(Adviser.class, firstSeed(r -> missesForty(r, 5000)));
        seed(Manifestation.class, firstSeed(r -> missesForty(r, 300)));
        seed(Zabastovka.class, firstSeed(r -> missesForty(r, 3000)));
    }

    private static boolean missesForty(Random r, int bound) {
        // For bound 300 a seed passes with chance (290/300)^40, about 0.26, so the search stops
        // after a few seeds.
        return IntStream.range(0, 40).allMatch(day -> r.nextInt(bound) >= 10);
    }

    /** The first seed whose random sequence passes the test. */
    static long firstSeed(Predicate<Random> test) {
        // The search counts up from 0 and stops only when a seed passes; for a condition such as
        // under 10 of 5000 and then 0 of 70, about one seed in 35,000 passes.
        long seed = 0;
        while (!test.test(new Random(seed)))
            seed++;
        return seed;
    }

    /** Seeds the shared Random of an event class. */
    static void seed(Class<?> events, long seed) throws Exception {
        // get(null) below works only because rand is a static field, shared by every instance of
        // the class.
        Field rand = events.getDeclaredField("rand");
        rand.setAccessible(true);
        ((Random) rand.get(null)).setSeed(seed);
    }

    private void put(String table, String column, Object value) {
        ContentValues cv = new ContentValues();
        // The value is stored as text, so 300000 becomes "300000"; each call inserts a new row
        // with only that column set.
        cv.put(column, value.toString());
        db.insert(table, null, cv);
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be one already closed, so only a showing dialog counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void theNewsLineShowsNewsAndHolidays() {
        activity.NextDay();
        String news = ((TextView) activity.findViewById(R.id.textNews)).getText().toString();
        assertTrue(news.length() > 0);
        // After the third day the date reaches one whose holiday text replaces the news.
        activity.NextDay();
        activity.NextDay();
        assertEquals(activity.getString(R.string.news67),
                ((TextView) activity.findViewById(R.id.textNews)).getText().toString());
    }

    @Test
    public void popularityChangesByTheRatingAndShowsItsIcon() {
        // The rating calculation of NextDay is replayed first to predict the day's change.
        PopulationRegulation regulation = new PopulationRegulation(activity, activity.m_POPULATION);
        regulation.UpdatePopulation();
        PopularityDrop drop = new PopularityDrop(activity, activity.m_POPULATION);
        drop.UpdatePopularity();
        float rating = regulation.GivePopularity();
        float expected = MainActivity.START_POPULARITY + rating * drop.GetCurrentKoffForRating() / 100f;
        // Makes sure the change is not zero, so the next check cannot pass with an unchanged
        // value.
        assertNotEquals(MainActivity.START_POPULARITY, expected, 0.01);
        activity.NextDay();
        assertEquals(expected, activity.m_POPULARITY, 0.001);
        int icon = shadowOf(((ImageView) activity.findViewById(R.id.imagePopularity)).getDrawable()).getCreatedFromResId();
        assertEquals(activity.getResources().getIdentifier("smile" + MyApplication.RatingSmile((int) rating),
                "mipmap", activity.getPackageName()), icon);
        activity.NextDay();
        activity.NextDay();
        // With quietDay in force no event costs popularity, so the fall over three days comes from
        // the daily rating alone.
        assertTrue(activity.m_POPULARITY > 45 && activity.m_POPULARITY < 50);
    }

    @Test
    public void popularityStaysBetweenZeroAndAHundred() {
        // A value pushed outside the range returns to the nearest bound after one day: 1 falls to
        // 0 and 102 ends at 100.
        activity.m_POPULARITY = 1f;
        activity.NextDay();
        assertEquals(0f, activity.m_POPULARITY, 0);
        activity.m_POPULARITY = 102f;
        activity.NextDay();
        assertEquals(100f, activity.m_POPULARITY, 0);
    }

    @Test
    public void foreignArmiesGrowWithTheDate() {
        activity.NextDay();
        Cursor c = db.query("armycountry", null, null, null, null, null, null);
        assertTrue(c.moveToFirst());
        // The army row takes the new date after the first day, written as day.month.year.
        assertEquals("2.1.2016", c.getString(c.getColumnIndex("timeupdate")));
        assertTrue(c.getString(c.getColumnIndex("azerbaijan")).startsWith("66952,"));
        c.close();
    }

    @Test
    public void adviceOpensTheScreenItNames() throws Exception {
        // The first draw lets advice come and the second, 0 of 70, picks the advice checked below.
        long advice0 = firstSeed(r -> r.nextInt(5000) < 10 && r.nextInt(70) == 0);
        // With 300000 homes in housingsecond the same draws bring no advice dialog.
        put("housingsecond", "amountdoma", 300000);
        seed(Adviser.class, advice0);
        activity.NextDay();
        assertNull(shownDialog());

        // Once the row is gone, the advice shows and its button starts Housing.
        db.delete("housingsecond", null, null);
        seed(Adviser.class, advice0);
        activity.NextDay();
        Dialog dialog = shownDialog();
        assertEquals(activity.getString(R.string.adviser1), text(dialog, R.id.textView230));
        dialog.findViewById(R.id.button22).performClick();
        assertEquals(Housing.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aProtestNeedsALoweredRatingAndCostsMoneyAndPopularity() throws Exception {
        // The first draw, under 10 of 300, lets a protest start and the second, 0 of 48, is the
        // further condition this seed must meet.
        long police = firstSeed(r -> r.nextInt(300) < 10 && r.nextInt(48) == 0);
        seed(Manifestation.class, police);
        BigDecimal money = activity.m_MONEY;
        activity.NextDay();
        assertNull(shownDialog());
        // Without a police row no protest comes, so money grows only by the 10000 daily balance.
        assertEquals(0, money.add(new BigDecimal("10000")).compareTo(activity.m_MONEY));

        // A police row with crime 0 lets the same draws bring a protest.
        put("police", "crime", 0);
        seed(Manifestation.class, police);
        // Replays the draws in Manifestation's order: the two deciding draws, then city, crowd
        // from 1000 to 334332, fine from 500 to 100499 and popularity loss from 0 to 2.99.
        Random same = new Random(police);
        same.nextInt(300);
        same.nextInt(48);
        String[] cities = activity.m_city.split(",");
        String city = cities[same.nextInt(cities.length)];
        int crowd = same.nextInt(333333) + 1000;
        int fine = same.nextInt(100000) + 500;
        float popularity = same.nextInt(300) / 100f;
        money = activity.m_MONEY;
        float before = activity.m_POPULARITY;
        PopulationRegulation regulation = new PopulationRegulation(activity, activity.m_POPULATION);
        regulation.UpdatePopulation();
        PopularityDrop drop = new PopularityDrop(activity, activity.m_POPULATION);
        drop.UpdatePopularity();
        activity.NextDay();

        Dialog dialog = shownDialog();
        assertEquals("In " + city + activity.getString(R.string.manifestation3) + activity.getString(R.string.manifestation1)
                + String.format("%,d", crowd) + activity.getString(R.string.manifestation2), text(dialog, R.id.textView232));
        assertEquals("-" + String.format("%,d", fine), text(dialog, R.id.textView234));
        // Money gains the daily 10000 and loses the fine: with a fine of 500 it rises by 9500.
        assertEquals(0, money.add(new BigDecimal(10000 - fine)).compareTo(activity.m_MONEY));
        // Expected popularity is the rating change followed by the protest's loss.
        assertEquals(before + regulation.GivePopularity() * drop.GetCurrentKoffForRating() / 100f - popularity,
                activity.m_POPULARITY, 0.001);
        dialog.findViewById(R.id.imageView_close).performClick();
        assertNull(shownDialog());
    }

    @Test
    public void aStrikeComesBelowItsRatingAndCostsMoney() throws Exception {
        // Bound 3000 and then 0 of 17 are the draws a strike needs with this seed.
        long police = firstSeed(r -> r.nextInt(3000) < 10 && r.nextInt(17) == 0);
        ContentValues full = new ContentValues();
        // A police row with 5 in all eight columns keeps the strike away.
        for (String column : new String[]{"crime", "patrol", "pretrial", "security", "special", "specialpurpose", "president", "proprietary"})
            full.put(column, 5);
        db.insert("police", null, full);
        seed(Zabastovka.class, police);
        activity.NextDay();
        assertNull(shownDialog());

        // Without a police row the readers fall back to starting values, which let the same draws
        // bring the strike.
        db.delete("police", null, null);
        seed(Zabastovka.class, police);
        Random same = new Random(police);
        same.nextInt(3000);
        same.nextInt(17);
        String[] cities = activity.m_city.split(",");
        // A strike draws the city and then the fine, with no crowd draw between them.
        String city = cities[same.nextInt(cities.length)];
        int fine = same.nextInt(100000) + 500;
        BigDecimal money = activity.m_MONEY;
        activity.NextDay();

        Dialog dialog = shownDialog();
        assertEquals(String.format(activity.getResources().getStringArray(R.array.zabastovka)[0], city), text(dialog, R.id.textView232));
        assertEquals(String.format(activity.getString(R.string.dialogzabastovka2), String.format("%,d", fine)), text(dialog, R.id.textView234));
        assertEquals(0, money.add(new BigDecimal(10000 - fine)).compareTo(activity.m_MONEY));
    }
}
