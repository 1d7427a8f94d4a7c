/*
 * Runs the game clock over the main state. onResume reloads money, daily balance, population,
 * popularity, the city list and the date from generalinfo, shows them and posts a timer on the
 * main Handler. Each tick calls NextDay, which moves the date, adds the balance and asks helper
 * classes for news, population, popularity, army and event results before it clamps popularity and
 * saves. onPause removes the timer before saving, so no day passes while another screen edits the
 * same row. The three table buttons rebuild the table area through TableMainLayout, and the
 * options menu toggles flags held by Parametrs.
 */
package solbevia.afghanistansimulatorsecond;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.time.LocalDate;

/**
 * The main screen. It holds the game state that the other classes reach into, keeps it in
 * generalinfo row id 1 and, while it is in front, lets one game day pass every DAY_MILLIS.
 */
public class MainActivity extends Activity {
    /**
     * Starting values are used only when generalinfo has no row; money and population are strings
     * so that BigDecimal holds them exactly.
     */
    static final String START_MONEY = "1000000";
    static final double START_PLUSPLUS = 10000;
    static final String START_POPULATION = "30550000";
    static final float START_POPULARITY = 50.0F;
    /**
     * Real time per game day in milliseconds: 5000 gives one day every five seconds while this
     * screen is in front.
     */
    static final long DAY_MILLIS = 5000;

    /**
     * ReadMainData and MainData map these fields to the generalinfo columns money, plusplus,
     * population, popularity, city, day, month and year.
     */
    public BigDecimal m_MONEY;
    public double m_PLUSPLUS;
    public BigDecimal m_POPULATION;
    public float m_POPULARITY;
    /**
     * The tests split this on commas to predict which city an event names.
     */
    public String m_city;
    public int m_day, m_month, m_year;

    /** The table area: 0 expenses, 1 income, 2 mood. */
    public int m_CounterDataTable;
    public TextView m_TitleTable;
    public LinearLayout m_ScrollRaschody;
    public View m_BarDelay;
    public InterstitialAd mInterstitialAd;
    /** No consent is asked, so ads are requested non-personalized. */
    public boolean mPERSONALIZED = false;
    /** The music, map and economy-dialog flags. */
    Parametrs m_Parametrs;
    /** Set before a row opens a ministry's screen. */
    public boolean m_ButtonIconTouch;

    private TextView m_DateText, m_MoneyText, m_PlusPlusText, m_PopulationText, m_PopularityText, m_NewsText;
    private ImageView m_PopularityImage;
    /**
     * In an English locale 30550000 shows as 30,550,000; popularity keeps at most two decimals, so
     * 49.5 shows as 49.5 and 50 as 50.
     */
    private final DecimalFormat dfPopulation = new DecimalFormat("#,###");
    private final DecimalFormat dfPopularity = new DecimalFormat("#,##0.##");
    /**
     * Bound to the main looper, so NextDay runs on the UI thread and may change views and show
     * dialogs.
     */
    private final Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after each day, so days keep coming until onPause removes it.
     */
    private final Runnable m_DayTimer = new Runnable() {
        @Override
        public void run() {
            NextDay();
            // Posted only after NextDay returns, so a slow day pushes the next one back instead of
            // overlapping it.
            m_Handler.postDelayed(this, DAY_MILLIS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        m_DateText = findViewById(R.id.textDate);
        m_MoneyText = findViewById(R.id.textMoney);
        m_PlusPlusText = findViewById(R.id.textPlusPlus);
        m_PopulationText = findViewById(R.id.textPopulation);
        m_PopularityText = findViewById(R.id.textPopularity);
        m_PopularityImage = findViewById(R.id.imagePopularity);
        m_NewsText = findViewById(R.id.textNews);
        m_TitleTable = findViewById(R.id.titleTable);
        m_ScrollRaschody = findViewById(R.id.scrollRaschody);
        m_BarDelay = findViewById(R.id.barDelay);
        // The numbers passed here are the values documented for m_CounterDataTable.
        findViewById(R.id.buttonExpenses).setOnClickListener(v -> ShowTable(0));
        findViewById(R.id.buttonIncome).setOnClickListener(v -> ShowTable(1));
        findViewById(R.id.buttonMood).setOnClickListener(v -> ShowTable(2));
        // Generalstaff writes generalinfo in its onPause, and this screen reloads it in onResume
        // when it returns.
        findViewById(R.id.buttonGeneralstaff).setOnClickListener(
                v -> startActivity(new Intent(this, Generalstaff.class)));

        // Made before the menu is built, since onCreateOptionsMenu reads its flags.
        m_Parametrs = new Parametrs(this);
        // One interstitial is requested per onCreate, with the non-personalized extras.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build());
    }

    /**
     * Fills the table area with the expense, income or mood table; the bar shows until it is loaded.
     */
    private void ShowTable(int table) {
        // Stored on the activity before TableMainLayout is built with it, so the chosen table is
        // already set.
        m_CounterDataTable = table;
        m_BarDelay.setVisibility(View.VISIBLE);
        // The current population is passed at the time of the click; a later day does not refresh
        // a table already shown.
        new TableMainLayout(this, this, m_POPULATION).GetData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each item's id is its string resource id, which onOptionsItemSelected compares against;
        // a flag value of 1 means checked.
        menu.add(0, R.string.menumusic, 0, R.string.menumusic).setCheckable(true)
                .setChecked(m_Parametrs.m_StatusMusic == 1);
        menu.add(0, R.string.menumap, 0, R.string.menumap).setCheckable(true)
                .setChecked(m_Parametrs.m_StatusMap == 1);
        menu.add(0, R.string.menudialogeconomy, 0, R.string.menudialogeconomy).setCheckable(true)
                .setChecked(m_Parametrs.m_StatusDialogEconomy == 1);
        return true;
    }

    /** A flag item switches its flag and stores the new value. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The state before the click decides the new value: a checked item becomes 0, an unchecked
        // one 1.
        int status = item.isChecked() ? 0 : 1;
        if (item.getItemId() == R.string.menumusic)
            m_Parametrs.ChangeMusicStatus(status);
        else if (item.getItemId() == R.string.menumap)
            m_Parametrs.ChangeMapStatus(status);
        else if (item.getItemId() == R.string.menudialogeconomy)
            m_Parametrs.ChangeDialogEconomyStatus(status);
        else
            return super.onOptionsItemSelected(item);
        // Reached only for the three flag items; any other item goes to super and keeps its check
        // mark.
        item.setChecked(status == 1);
        return true;
    }

    /** The network extras that ask for non-personalized ads. */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        // "npa" set to "1" is the AdMob network extra for non-personalized ads.
        extras.putString("npa", "1");
        return extras;
    }

    /**
     * Other screens change the state in the database, so it is read again each time this screen
     * comes to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ReadMainData();
        ShowData();
        // The first day comes a full DAY_MILLIS after the screen returns, never at once.
        m_Handler.postDelayed(m_DayTimer, DAY_MILLIS);
    }

    @Override
    protected void onPause() {
        // Removed before saving so that no NextDay can change or save the state after another
        // screen has started editing it.
        m_Handler.removeCallbacks(m_DayTimer);
        RecordMainData();
        super.onPause();
    }

    /**
     * One game day: the date moves on, the treasury grows by the daily balance, the news, the
     * popularity and the foreign armies are brought up to date, and advice, a protest, a strike or
     * an uprising in an occupied country may come.
     */
    void NextDay() {
        // LocalDate handles rollover: day 31 of month 12 becomes day 1 of month 1 of the next
        // year, and 28.2 moves to 29.2 only in a leap year.
        LocalDate date = LocalDate.of(m_year, m_month, m_day).plusDays(1);
        m_day = date.getDayOfMonth();
        m_month = date.getMonthValue();
        m_year = date.getYear();
        // Going through Double.toString keeps the shortest decimal form, so a balance of 0.1 adds
        // exactly 0.1 rather than the long binary expansion of that double.
        m_MONEY = m_MONEY.add(new BigDecimal(Double.toString(m_PLUSPLUS)));

        // intValue drops any fraction; the starting population of 30,550,000 fits an int.
        m_NewsText.setText(new MainNews(this, m_city, m_POPULATION.intValue(), m_day, m_month).getNews());

        // GivePopularity is read only after UpdatePopulation and UpdatePopularity have run, the
        // same order the tests replay to predict the change.
        PopulationRegulation regulation = new PopulationRegulation(this, m_POPULATION);
        regulation.UpdatePopulation();
        PopularityDrop drop = new PopularityDrop(this, m_POPULATION);
        drop.UpdatePopularity();
        float rating = regulation.GivePopularity();
        // The change is rating times coefficient over 100: a rating of 10 with a coefficient of 50
        // adds 5 points.
        m_POPULARITY += rating * drop.GetCurrentKoffForRating() / 100f;
        // The int cast truncates toward zero, so a rating of -2.7 picks the icon for -2; the icon
        // name is "smile" followed by what RatingSmile returns.
        m_PopularityImage.setImageResource(getResources().getIdentifier(
                "smile" + MyApplication.RatingSmile((int) rating), "mipmap", getPackageName()));

        // The army data is updated with the new date and saved every day; after the first day the
        // armycountry row carries that date in timeupdate.
        GeneralStaffArmy army = new GeneralStaffArmy(this);
        army.UpdateData(m_day, m_month, m_year);
        army.SaveData();

        Adviser adviser = new Adviser(m_POPULATION, this, this);
        // SearchId and the dialog run only on days the probability check succeeds.
        if (adviser.GetProbability()) {
            adviser.SearchId();
            adviser.GetDialogAdvice();
        }

        Manifestation manifestation = new Manifestation(this, this, m_PLUSPLUS, m_city);
        // GetProbability draws first and GetEvent then reports the outcome, so these calls must
        // stay in this order.
        manifestation.GetProbability();
        if (manifestation.GetEvent()) {
            manifestation.GetString();
            manifestation.ShowDialog();
            // The cost is taken after the balance was added, so on an event day money changes by
            // balance minus cost.
            m_MONEY = m_MONEY.subtract(new BigDecimal(manifestation.m_MONEY));
            // Subtracted after the daily rating change; the result may leave 0 to 100 until the
            // clamp below.
            m_POPULARITY -= manifestation.GetPopularity();
        }

        Zabastovka zabastovka = new Zabastovka(this, this, m_PLUSPLUS, m_city);
        zabastovka.GetProbability();
        if (zabastovka.GetEvent()) {
            zabastovka.GetString();
            zabastovka.ShowDialog();
            m_MONEY = m_MONEY.subtract(new BigDecimal(zabastovka.m_MONEY));
            m_POPULARITY -= zabastovka.GetPopularity();
        }

        Mutiny mutiny = new Mutiny(this, this);
        if (mutiny.SimulateMutiny())
            mutiny.DialogShow();

        // The clamp runs once after every change of the day: 1 minus a drop of 2.5 ends at 0, and
        // 102 ends at 100.
        m_POPULARITY = Math.max(0f, Math.min(100f, m_POPULARITY));
        ShowData();
        // Saved each day, so a killed process loses at most the day in progress.
        RecordMainData();
    }

    private void ShowData() {
        // The date is shown as day.month.year without zero padding, for example 2.1 followed by
        // the year.
        m_DateText.setText(getString(R.string.maindate) + m_day + "." + m_month + "." + m_year);
        m_MoneyText.setText(getString(R.string.mainmoney) + MyApplication.foundStringNumber(m_MONEY));
        m_PlusPlusText.setText(getString(R.string.mainplusplus) + MyApplication.foundStringNumberDouble(m_PLUSPLUS));
        m_PopulationText.setText(getString(R.string.mainpopulation) + dfPopulation.format(m_POPULATION));
        m_PopularityText.setText(getString(R.string.mainpopularity) + dfPopularity.format(m_POPULARITY));
    }

    /**
     * Loads the state from generalinfo row id 1. On the first start the table is empty: the
     * starting state is set and inserted as that row.
     */
    void ReadMainData() {
        // Only the first row of generalinfo is read, though RecordMainData and the other screens
        // write by id 1.
        SQLiteDatabase db = DBHelper.getInstance(this).getWritableDatabase();
        Cursor c = db.query("generalinfo", null, null, null, null, null, null);
        if (c.moveToFirst()) {
            m_city = c.getString(c.getColumnIndex("city"));
            m_MONEY = new BigDecimal(c.getString(c.getColumnIndex("money")));
            m_PLUSPLUS = c.getDouble(c.getColumnIndex("plusplus"));
            m_POPULATION = new BigDecimal(c.getString(c.getColumnIndex("population")));
            m_POPULARITY = c.getFloat(c.getColumnIndex("popularity"));
            m_day = c.getInt(c.getColumnIndex("day"));
            m_month = c.getInt(c.getColumnIndex("month"));
            m_year = c.getInt(c.getColumnIndex("year"));
            c.close();
            return;
        }
        c.close();
        m_city = getString(R.string.startcity);
        m_MONEY = new BigDecimal(START_MONEY);
        m_PLUSPLUS = START_PLUSPLUS;
        m_POPULATION = new BigDecimal(START_POPULATION);
        m_POPULARITY = START_POPULARITY;
        // Start date for a new game; NextDay moves it forward one day per tick.
        m_day = 1;
        m_month = 1;
        m_year = 2016;
        // MainData builds the same columns for this insert as for RecordMainData's update.
        db.insert("generalinfo", null, MainData());
    }

    /**
     * Saves the state to generalinfo row id 1.
     */
    public void RecordMainData() {
        SQLiteDatabase db = DBHelper.getInstance(this).getWritableDatabase();
        // Updating by id 1 changes nothing while no such row exists; ReadMainData inserts it first
        // in onResume.
        db.update("generalinfo", MainData(), "id = 1", null);
    }

    /**
     * Shared by insert and update, so both write the same eight columns.
     */
    private ContentValues MainData() {
        ContentValues cv = new ContentValues();
        cv.put("city", m_city);
        cv.put("money", m_MONEY.toPlainString());
        cv.put("plusplus", m_PLUSPLUS);
        cv.put("population", m_POPULATION.toPlainString());
        cv.put("popularity", m_POPULARITY);
        cv.put("day", m_day);
        cv.put("month", m_month);
        cv.put("year", m_year);
        return cv;
    }
}
