/*
 * Builds the three summary tables of the main screen and fills them from the game's SQLite state:
 * daily spending per department, daily income per industry, and a mood icon per department. The
 * constructor inflates all three TableLayouts once, caches their cells in fields, and gives every
 * row a click handler that opens the matching detail activity; expense rows first show a loaded
 * interstitial ad. GetData chooses one table from m_MainActivity.m_CounterDataTable, sets the
 * title and starts the matching AsyncTask. Each task reads its tables off the UI thread, uses
 * built-in values when a table has no row, then writes the cells and swaps its table into
 * m_MainActivity.m_ScrollRaschody.
 */
package solbevia.afghanistansimulatorsecond;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Beyond the views, the owning activity and the population it was built with, nothing here lasts
 * between refreshes. Each GetData call creates a new task object, so that task's totals start from
 * their field initializers every time. All view writes happen in onPreExecute and onPostExecute,
 * which AsyncTask runs on the UI thread. doInBackground only queries the database and stores
 * numbers in the task's own fields, and AsyncTask hands those fields to onPostExecute.
 */
class TableMainLayout {

    /**
     * Used to inflate the tables, read strings and mipmap resources, reach the DBHelper singleton
     * and start the detail activities. The intents built from it carry no new-task flag, so it has
     * to be a context that can start activities in the current task, such as an activity.
     */
    private Context m_Context;
    /**
     * The activity whose state this class reads and writes. It supplies mInterstitialAd,
     * mPERSONALIZED, getNonPersonalizedAdsBundle() and m_CounterDataTable, and it receives
     * m_ButtonIconTouch = true before every navigation. It also owns m_TitleTable, m_BarDelay and
     * m_ScrollRaschody, which GetData and the three tasks update on the UI thread.
     */
    private MainActivity m_MainActivity;

    //Goods consumed
    private TextView
            m_Food_TV,
            m_Timber_TV,
            m_Medical_TV,
            m_Fuel_TV;

    /**
     * Income cells for the ferrous and nonferrous metal, machinery, chemical, glass and electrical
     * rows. They are found in the inflateprofit layout and receive GetDochody's m_Amount_ values,
     * printed without a minus sign, unlike the expense cells.
     */
    private TextView
            m_Ferrous_TV,
            m_Nonferrous_TV,
            m_Machinery_TV,
            m_Chemical_TV,
            m_Glass_TV,
            m_Electrical_TV;

    /**
     * Income cells that show m_Amount_Consumer, computed from the lightindustry table, and
     * m_Amount_Armament, computed from the militaryindustry table.
     */
    private TextView
            m_Consumer_TV,
            m_Armament_TV;



    /**
     * Each indicator below pairs a text view holding its value with an image view that shows its
     * mood in the separate mood table.
     */
    private TextView m_Religion_TV;
    /**
     * The religion score behind this image is the believer total in whole thousands, capped at 5
     * before converter turns it into an icon number.
     */
    private ImageView m_Religion_TV_Mood;

    private TextView m_Justice_TV;
    /**
     * Both the value and the mood of this row come from the justicerating table, and its rows open
     * Justice.
     */
    private ImageView m_Justice_TV_Mood;

    private TextView m_Work_TV;
    /**
     * The value adds population-based benefit terms to the workrating weights; the mood uses only
     * the six workrating ratings.
     */
    private ImageView m_Work_TV_Mood;

    private TextView m_Sport_TV;
    /**
     * The value and the mood both use the twenty sportrating columns, with the same defaults in
     * the cost task and the mood task.
     */
    private ImageView m_Sport_TV_Mood;

    private TextView m_Science_TV;
    /**
     * The value and the mood both read twelve sciencerating columns; with no row, every column
     * defaults to 2.5 in both tasks.
     */
    private ImageView m_Science_TV_Mood;

    private TextView m_Police_TV;
    /**
     * The value adds the police office's pay and two fixed costs from currentguardcomm and
     * currentpolicecomm to the weighted police ratings.
     */
    private ImageView m_Police_TV_Mood;

    private TextView m_MID_TV;
    /**
     * The value comes from the forreignaffairs table plus one fixed charge for each flag set in
     * forreignaffairssecond; the rows for this cell open ForeignAffairs.
     */
    private ImageView m_MID_TV_Mood;

    private TextView m_SBU_TV;
    /**
     * The value and mood for the rows that open SecurityService come from securerating; the value
     * also adds an agents-times-pay term.
     */
    private ImageView m_SBU_TV_Mood;

    private TextView m_InternationalOrg_TV;
    /**
     * The value is a fixed amount for each membership flag set in the organization table, while
     * the mood gives half a point per flag.
     */
    private ImageView m_InternationalOrg_TV_Mood;

    private TextView m_Health_TV;
    /**
     * The value and mood come from eight healthrating columns; the mood reads the vakcyny and
     * tools columns into variables with other names.
     */
    private ImageView m_Health_TV_Mood;

    private TextView m_ZHKCH_TV;
    /**
     * The value and mood both come from the housingrating table; the rows for this cell open
     * Housing.
     */
    private ImageView m_ZHKCH_TV_Mood;

    private TextView m_GSCHS_TV;
    /**
     * The value is computed from emergsitrating plus the currentemergcomm cost; the rows open
     * EmergencySituations.
     */
    private ImageView m_GSCHS_TV_Mood;

    private TextView m_Energy_TV;
    /**
     * The value adds staff pay from the energyrating row to its weighted ratings; the rows open
     * Energetics.
     */
    private ImageView m_Energy_TV_Mood;

    private TextView m_Infra_TV;
    /**
     * Infrastructure has no staff or fixed cost term: its value is only the seven weighted
     * infrrating columns.
     */
    private ImageView m_Infra_TV_Mood;

    private TextView m_Eco_TV;
    /**
     * The value adds ecology staff pay to nine weighted ecologyrating columns; the rows open
     * Ecology.
     */
    private ImageView m_Eco_TV_Mood;

    private TextView m_Taxes_TV;
    /**
     * Taxes has no cell in the expense table. Its value is shown in the income table, and its mood
     * number goes into the icon name directly without passing through converter.
     */
    private ImageView m_Taxes_TV_Mood;

    private TextView m_Defense_TV;
    /**
     * The value adds army pay and the currentarmycomm cost to nine armyrating weights; the rows
     * open Army.
     */
    private ImageView m_Defense_TV_Mood;

    private TextView m_Education_TV;
    /**
     * The value and the mood come from seven educationrating columns, with no staff or fixed cost
     * term.
     */
    private ImageView m_Education_TV_Mood;

    private TextView m_SocPol_TV;
    /**
     * The value is estimated from population-derived counts of families, workers and pensioners.
     * The mood reaches 5 only when ageman is below 60 and agewoman is below 55 in the family
     * table.
     */
    private ImageView m_SocPol_TV_Mood;

    private TextView m_Culture_TV;
    /**
     * The value and the mood come from seven culturerating columns; the rows open Culture.
     */
    private ImageView m_Culture_TV_Mood;



    /**
     * Fixed at construction and read only by GetRaschody, which derives family, worker, pensioner
     * and disabled counts from it, so a new population needs a new instance before it shows up.
     * BigDecimal.divide with a rounding mode keeps this value's scale, so its scale decides how
     * many decimals those estimates keep before they are parsed as floats.
     */
    private BigDecimal m_POPULATION;

    /**
     * The pattern "#,###" groups thousands with the locale's separator and prints no fraction
     * digits; DecimalFormat rounds half-even by default, so 4982.5 prints as 4,982. Only the
     * onPostExecute methods use it, and they run on the UI thread, so it is never touched from two
     * threads at once.
     */
    private DecimalFormat dfPopulation = new DecimalFormat("#,###");

    /**
     * Stores the arguments and builds every view and row handler at once, so the instance is ready
     * right away. The cells keep their inflated contents until GetData runs a task.
     */
    TableMainLayout(Context context, MainActivity mainActivity, BigDecimal population){
        m_Context = context;
        m_MainActivity = mainActivity;
        m_POPULATION = population;
        getLayouts();
    }

    /**
     * The three tables are built once and reused: expenses in m_generalconsumed, income in
     * m_dochodtable and mood in m_nastriytable. Each one is added to m_ScrollRaschody only while
     * it is the table on display, because a view can have just one parent.
     */
    private TableLayout m_generalconsumed, m_dochodtable, m_nastriytable;

	/**
	 * Inflates the three tables, caches their cells and gives each row a click handler; the
	 * constructor calls it once. The tables are inflated without a parent because they are added
	 * to m_ScrollRaschody later, and the lint annotation silences the warning about that.
	 */
	@SuppressLint("InflateParams")
	private void getLayouts()
	{
		// Раздуваем макеты TableLayout
		LayoutInflater layoutInflater = LayoutInflater.from(m_Context);
		// With a null root the inflater drops the root's layout_ attributes, so the table gets
		// layout parameters from m_ScrollRaschody only when addView places it there.
		m_generalconsumed = (TableLayout) layoutInflater.inflate(R.layout.inflateexpenses, null, false);
		// Получаем из макета необходимые элементы
		// Расходы
		m_Police_TV = (TextView) m_generalconsumed.findViewById(R.id.textView300);
		// Each lookup searches only the table it is called on, so the expense, income and mood
		// layouts can reuse the same textView3xx ids for different views without clashing.
		m_Energy_TV = (TextView) m_generalconsumed.findViewById(R.id.textView301);
		m_Eco_TV = (TextView) m_generalconsumed.findViewById(R.id.textView302);
		m_GSCHS_TV = (TextView) m_generalconsumed.findViewById(R.id.textView303);
		m_Infra_TV = (TextView) m_generalconsumed.findViewById(R.id.textView304);
		m_ZHKCH_TV = (TextView) m_generalconsumed.findViewById(R.id.textView305);
		m_Culture_TV = (TextView) m_generalconsumed.findViewById(R.id.textView306);
		m_SocPol_TV = (TextView) m_generalconsumed.findViewById(R.id.textView307);
		m_Sport_TV = (TextView) m_generalconsumed.findViewById(R.id.textView308);
		m_Science_TV = (TextView) m_generalconsumed.findViewById(R.id.textView310);
		// Расходы
		m_Defense_TV = (TextView) m_generalconsumed.findViewById(R.id.textView311);
		m_Education_TV = (TextView) m_generalconsumed.findViewById(R.id.textView312);
		m_Health_TV = (TextView) m_generalconsumed.findViewById(R.id.textView313);
		m_Justice_TV = (TextView) m_generalconsumed.findViewById(R.id.textView314);
		m_Work_TV = (TextView) m_generalconsumed.findViewById(R.id.textView315);
		m_SBU_TV = (TextView) m_generalconsumed.findViewById(R.id.textView316);
		m_MID_TV = (TextView) m_generalconsumed.findViewById(R.id.textView317);
		m_InternationalOrg_TV = (TextView) m_generalconsumed.findViewById(R.id.textView318);
		m_Religion_TV = (TextView) m_generalconsumed.findViewById(R.id.textView319);
		
		// Раздуваем TableLayout Доходы
		m_dochodtable = (TableLayout) layoutInflater.inflate(R.layout.inflateprofit, null, false);
		// Доходы
		m_Taxes_TV = (TextView) m_dochodtable.findViewById(R.id.textView300);
		// These cells are looked up in m_dochodtable. Here textView300 is the taxes cell, a
		// different view from the police cell that has the same id in the expense table.
		m_Electrical_TV = (TextView) m_dochodtable.findViewById(R.id.textView302);
		m_Fuel_TV = (TextView) m_dochodtable.findViewById(R.id.textView303);
		m_Ferrous_TV = (TextView) m_dochodtable.findViewById(R.id.textView304);
		m_Nonferrous_TV = (TextView) m_dochodtable.findViewById(R.id.textView305);
		m_Chemical_TV = (TextView) m_dochodtable.findViewById(R.id.textView306);
		m_Machinery_TV = (TextView) m_dochodtable.findViewById(R.id.textView307);
		m_Timber_TV = (TextView) m_dochodtable.findViewById(R.id.textView308);
		m_Glass_TV = (TextView) m_dochodtable.findViewById(R.id.textView310);
		m_Food_TV = (TextView) m_dochodtable.findViewById(R.id.textView311);
		m_Consumer_TV = (TextView) m_dochodtable.findViewById(R.id.textView312);
		m_Armament_TV = (TextView) m_dochodtable.findViewById(R.id.textView313);
		m_Medical_TV = (TextView) m_dochodtable.findViewById(R.id.textView314);
		
		// Раздуваем TableLayout Настроения
		m_nastriytable = (TableLayout) layoutInflater.inflate(R.layout.inflatemood, null, false);
		// Настроения в стране
		m_Taxes_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView1300);
		// The mood cells are cast to ImageView even though their ids are named textView. If a
		// layout holds another view type at one of these ids, the cast throws ClassCastException
		// while the constructor runs.
		m_Police_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView300);
		m_Energy_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView301);
		m_Eco_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView302);
		m_GSCHS_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView303);
		m_Infra_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView304);
		m_ZHKCH_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView305);
		m_Culture_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView306);
		m_SocPol_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView307);
		m_Sport_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView308);
		m_Science_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView310);
		// Настроение Населения
		m_Defense_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView311);
		m_Education_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView312);
		m_Health_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView313);
		m_Justice_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView314);
		m_Work_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView315);
		m_SBU_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView316);
		m_MID_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView317);
		m_InternationalOrg_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView318);
		m_Religion_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView319);
		
		// Получаем TableRow за созданым TableLayout расходы
		final TableRow trpolice = (TableRow) m_generalconsumed.findViewById(R.id.trpolice);
		// The row handlers below read only fields of this class, never these locals, so the rows
		// are needed here just to attach the listeners.
		final TableRow trenergy = (TableRow) m_generalconsumed.findViewById(R.id.trenergy);
		final TableRow trecology = (TableRow) m_generalconsumed.findViewById(R.id.trecology);
		final TableRow trgschs = (TableRow) m_generalconsumed.findViewById(R.id.trgschs);
		final TableRow trinfrastructure = (TableRow) m_generalconsumed.findViewById(R.id.trinfrastructure);
		final TableRow trzhkch = (TableRow) m_generalconsumed.findViewById(R.id.trzhkch);
		final TableRow trculture = (TableRow) m_generalconsumed.findViewById(R.id.trculture);
		final TableRow trsocpol = (TableRow) m_generalconsumed.findViewById(R.id.trsocpol);
		final TableRow trsport = (TableRow) m_generalconsumed.findViewById(R.id.trsport);
		final TableRow trscience = (TableRow) m_generalconsumed.findViewById(R.id.trscience);
		
		final TableRow trarmy = (TableRow) m_generalconsumed.findViewById(R.id.trarmy);
		final TableRow treducation = (TableRow) m_generalconsumed.findViewById(R.id.treducation);
		final TableRow trhealth = (TableRow) m_generalconsumed.findViewById(R.id.trhealth);
		final TableRow trjustice = (TableRow) m_generalconsumed.findViewById(R.id.trjustice);
		final TableRow trwork = (TableRow) m_generalconsumed.findViewById(R.id.trwork);
		final TableRow trsbu = (TableRow) m_generalconsumed.findViewById(R.id.trsbu);
		final TableRow trmid = (TableRow) m_generalconsumed.findViewById(R.id.trmid);
		final TableRow trinterorg = (TableRow) m_generalconsumed.findViewById(R.id.trinterorg);
		final TableRow trreligion = (TableRow) m_generalconsumed.findViewById(R.id.trreligion);
		
		// Устанавливаем нажатие на TableRow расходы
		trpolice.setOnClickListener(new View.OnClickListener()
		{
			// Expense rows put an interstitial ad in front of navigation. If an ad is loaded, it
			// is shown and the detail screen opens only when the ad closes; otherwise the screen
			// opens at once. Each expense row below follows this pattern and differs only in the
			// activity it starts.
			public void onClick(View v)
			{
				// The else branch keeps navigation working when the ad object is null or not yet
				// loaded. Without it, a tap would wait for a close event from an ad that was never
				// shown, and nothing would open.
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					// Every expense row shares mInterstitialAd, so each tap replaces this
					// listener. When the ad closes, the screen opened is the one for the row
					// tapped most recently.
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							// The flag is set before every navigation from these tables, in both
							// the ad path and the direct path, so the activity sees it whichever
							// route was taken.
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Police.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								// A new ad is requested as soon as the old one closes, so a later
								// tap can show one; the direct path makes no such request. When
								// mPERSONALIZED is true, the request carries no extras.
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								// Non-personalized request: the bundle from MainActivity is
								// attached as AdMobAdapter network extras, and the new ad is
								// loaded into the same shared interstitial.
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					// No ad is ready, so Police opens at once and no new ad is requested.
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Police.class));
				}
			}
		});
		
		// Energy expense row: the same ad gate as the police row, then Energetics. The energy mood
		// row opens the same activity without an ad.
		trenergy.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							// This runs only after the ad closes: the flag, the Energetics screen,
							// then a fresh ad request in the chosen personalization mode.
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Energetics.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Energetics.class));
				}
			}
		});
		
		// Ecology row: ad gate, then Ecology. The cell behind this row is filled from the
		// ecologyrating table by GetRaschody.
		trecology.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Ecology.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Ecology.class));
				}
			}
		});
		
		// Row for the GSCHS cell: ad gate, then EmergencySituations. That cell's value includes
		// the fixed currentemergcomm cost.
		trgschs.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
				}
			}
		});
		
		// Infrastructure row: ad gate, then Infrastructure. Its cost has no staff term, only the
		// seven weighted infrrating columns.
		trinfrastructure.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
				}
			}
		});
		
		// Row for the ZHKCH cell: ad gate, then Housing. The cost and the mood for this department
		// both come from housingrating.
		trzhkch.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Housing.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Housing.class));
				}
			}
		});
		
		// Culture row: ad gate, then Culture. The cost is seven weighted culturerating values.
		trculture.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Culture.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Culture.class));
				}
			}
		});
		
		// Row for the SocPol cell: ad gate, then Family. The cell's cost comes from the family
		// table combined with population estimates.
		trsocpol.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Family.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Family.class));
				}
			}
		});
		
		// Sport row: ad gate, then Sport. Twenty weighted sportrating columns make up its cost.
		trsport.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Sport.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Sport.class));
				}
			}
		});
		
		// Science row: ad gate, then Science. Its cost weighs twelve sciencerating columns, each
		// 2.5 when the table is empty.
		trscience.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Science.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Science.class));
				}
			}
		});
		
		// Row for the Defense cell: ad gate, then Army. The cost adds army pay and the
		// currentarmycomm cost to the ratings.
		trarmy.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Army.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Army.class));
				}
			}
		});
		
		// Education row: ad gate, then Education. The cost is seven weighted educationrating
		// values with no staff term.
		treducation.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Education.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Education.class));
				}
			}
		});
		
		// Health row: ad gate, then Health. The cost is eight weighted healthrating values.
		trhealth.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Health.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Health.class));
				}
			}
		});
		
		// Justice row: ad gate, then Justice. The cost is eight weighted justicerating values.
		trjustice.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Justice.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Justice.class));
				}
			}
		});
		
		// Row for the Work cell: ad gate, then Work. The cost adds benefit and working-hours terms
		// based on population to the workrating weights.
		trwork.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Work.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Work.class));
				}
			}
		});
		
		// Row for the SBU cell: ad gate, then SecurityService. The cost is weighted securerating
		// values plus agent pay.
		trsbu.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, SecurityService.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, SecurityService.class));
				}
			}
		});
		
		// Row for the MID cell: ad gate, then ForeignAffairs. The cost includes one fixed charge
		// for each flag set in forreignaffairssecond.
		trmid.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
				}
			}
		});
		
		// International organizations row: ad gate, then InternationalOrganizations. The cost is a
		// fixed sum for each membership flag.
		trinterorg.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, InternationalOrganizations.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, InternationalOrganizations.class));
				}
			}
		});
		
		// Religion row: ad gate, then Religion. This is the last row with an ad; the income and
		// mood rows that follow never show one.
		trreligion.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							// Religion's cost is the plain sum of the eight religionsubsidiya
							// counts, so this screen is where those counts matter for spending.
							m_Context.startActivity(new Intent(m_Context, Religion.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Religion.class));
				}
			}
		});
		
		// Получаем TableRow за созданым TableLayout доходы
		final TableRow trtaxes = (TableRow) m_dochodtable.findViewById(R.id.trtaxes);
		// These rows are looked up in m_dochodtable. The trtaxes id is looked up again later in
		// the mood table, where it finds a different row.
		final TableRow trenergetyka = (TableRow) m_dochodtable.findViewById(R.id.trenergetyka);
		final TableRow trtoplyvna = (TableRow) m_dochodtable.findViewById(R.id.trtoplyvna);
		final TableRow trchernayamet = (TableRow) m_dochodtable.findViewById(R.id.trchernayamet);
		final TableRow trcolorovamet = (TableRow) m_dochodtable.findViewById(R.id.trcolorovamet);
		final TableRow trchimiya = (TableRow) m_dochodtable.findViewById(R.id.trchimiya);
		final TableRow tringenerring = (TableRow) m_dochodtable.findViewById(R.id.tringenerring);
		final TableRow trlesnaya = (TableRow) m_dochodtable.findViewById(R.id.trlesnaya);
		final TableRow trsteklo = (TableRow) m_dochodtable.findViewById(R.id.trsteklo);
		final TableRow treda = (TableRow) m_dochodtable.findViewById(R.id.treda);
		final TableRow trlegkaya = (TableRow) m_dochodtable.findViewById(R.id.trlegkaya);
		final TableRow trmillitary = (TableRow) m_dochodtable.findViewById(R.id.trmillitary);
		final TableRow trmedicicne = (TableRow) m_dochodtable.findViewById(R.id.trmedicicne);
		
		// The taxes income row opens Taxes directly with no ad; the taxes mood row opens the same
		// screen.
		trtaxes.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Taxes.class));
			}
		});
		
		// Every industry row opens the single Economy activity and says which industry through the
		// int extra "value". The rows send 0 to 11 in the order they are wired here, so
		// renumbering a row changes what Economy is asked to show.
		trenergetyka.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 0);
				m_Context.startActivity(intent);
			}
		});
		
		// trtoplyvna sends index 1, the next one after trenergetyka's 0.
		trtoplyvna.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 1);
				m_Context.startActivity(intent);
			}
		});
		
		// trchernayamet sends index 2; apart from this number, the intent is the same as for every
		// other industry row.
		trchernayamet.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 2);
				m_Context.startActivity(intent);
			}
		});
		
		trcolorovamet.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 3);
				m_Context.startActivity(intent);
			}
		});
		
		trchimiya.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 4);
				m_Context.startActivity(intent);
			}
		});
		
		// tringenerring sends index 5, the middle of the 0 to 11 range.
		tringenerring.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 5);
				m_Context.startActivity(intent);
			}
		});
		
		trlesnaya.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 6);
				m_Context.startActivity(intent);
			}
		});
		
		trsteklo.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 7);
				m_Context.startActivity(intent);
			}
		});
		
		// treda sends index 8.
		treda.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 8);
				m_Context.startActivity(intent);
			}
		});
		
		trlegkaya.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 9);
				m_Context.startActivity(intent);
			}
		});
		
		// trmillitary sends index 10.
		trmillitary.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 10);
				m_Context.startActivity(intent);
			}
		});
		
		// trmedicicne sends 11, the highest index used; the intent carries no other extras.
		trmedicicne.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 11);
				m_Context.startActivity(intent);
			}
		});
		
		// Получаем TableRow за созданым TableLayout Настроение
		final TableRow trtaxesMood = (TableRow) m_nastriytable.findViewById(R.id.trtaxes);
		// Mood rows are found in m_nastriytable using the expense-row ids plus trtaxes. Because
		// lookups are scoped to each root, these are new rows, not the expense ones.
		final TableRow trpoliceMood = (TableRow) m_nastriytable.findViewById(R.id.trpolice);
		final TableRow trenergyMood = (TableRow) m_nastriytable.findViewById(R.id.trenergy);
		final TableRow trecologyMood = (TableRow) m_nastriytable.findViewById(R.id.trecology);
		final TableRow trgschsMood = (TableRow) m_nastriytable.findViewById(R.id.trgschs);
		final TableRow trinfrastructureMood = (TableRow) m_nastriytable.findViewById(R.id.trinfrastructure);
		final TableRow trzhkchMood = (TableRow) m_nastriytable.findViewById(R.id.trzhkch);
		final TableRow trcultureMood = (TableRow) m_nastriytable.findViewById(R.id.trculture);
		final TableRow trsocpolMood = (TableRow) m_nastriytable.findViewById(R.id.trsocpol);
		final TableRow trsportMood = (TableRow) m_nastriytable.findViewById(R.id.trsport);
		final TableRow trscienceMood = (TableRow) m_nastriytable.findViewById(R.id.trscience);
		
		final TableRow trarmyMood = (TableRow) m_nastriytable.findViewById(R.id.trarmy);
		final TableRow treducationMood = (TableRow) m_nastriytable.findViewById(R.id.treducation);
		final TableRow trhealthMood = (TableRow) m_nastriytable.findViewById(R.id.trhealth);
		final TableRow trjusticeMood = (TableRow) m_nastriytable.findViewById(R.id.trjustice);
		final TableRow trworkMood = (TableRow) m_nastriytable.findViewById(R.id.trwork);
		final TableRow trsbuMood = (TableRow) m_nastriytable.findViewById(R.id.trsbu);
		final TableRow trmidMood = (TableRow) m_nastriytable.findViewById(R.id.trmid);
		final TableRow trinterorgMood = (TableRow) m_nastriytable.findViewById(R.id.trinterorg);
		final TableRow trreligionMood = (TableRow) m_nastriytable.findViewById(R.id.trreligion);
		
		// Mood rows open their department screen directly, with no ad, even for departments whose
		// expense row shows one.
		trtaxesMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Taxes.class));
			}
		});
		
		// Police again, but from the mood table, so the ad gate is skipped.
		trpoliceMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Police.class));
			}
		});
		
		trenergyMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Energetics.class));
			}
		});
		
		trecologyMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Ecology.class));
			}
		});
		
		// The mood row for GSCHS opens EmergencySituations, the same target as its expense row.
		trgschsMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
			}
		});
		
		trinfrastructureMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
			}
		});
		
		trzhkchMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Housing.class));
			}
		});
		
		trcultureMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Culture.class));
			}
		});
		
		trsocpolMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// The SocPol mood row opens Family, matching the expense row.
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Family.class));
			}
		});
		
		trsportMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Sport.class));
			}
		});
		
		trscienceMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Science.class));
			}
		});
		
		trarmyMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Army.class));
			}
		});
		
		treducationMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Education.class));
			}
		});
		
		trhealthMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Health.class));
			}
		});
		
		trjusticeMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Justice.class));
			}
		});
		
		trworkMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Work.class));
			}
		});
		
		trsbuMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				// The SBU mood row opens SecurityService, with no ad.
				m_Context.startActivity(new Intent(m_Context, SecurityService.class));
			}
		});
		
		trmidMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
			}
		});
		
		trinterorgMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, InternationalOrganizations.class));
			}
		});
		
		trreligionMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				// This is the last row handler. When getLayouts returns, every row of the three
				// tables is wired and none of the cells has data yet.
				m_Context.startActivity(new Intent(m_Context, Religion.class));
			}
		});
	}

	/**
	 * Refreshes the table that m_MainActivity.m_CounterDataTable selects: 0 for expenses, 1 for
	 * income, 2 for mood. The title changes at once on the calling thread, and the figures arrive
	 * when the started task finishes. Any other counter value leaves the title and the container
	 * as they are and starts nothing.
	 */
	void GetData()
	{
		switch (m_MainActivity.m_CounterDataTable)
		{
			// Расходы
			case 0:
				// Titles come from string resources, so the language follows the app's resources,
				// not this code.
				m_MainActivity.m_TitleTable.setText(m_Context.getResources().getString(R.string.generalconsumed));
				// THREAD_POOL_EXECUTOR lets tasks run in parallel instead of queueing on
				// AsyncTask's serial default. If two refreshes overlap, the one that finishes last
				// leaves its table in the container, because every onPostExecute clears the
				// container before adding.
				new GetRaschody().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				break;
			// Доходы
			case 1:
				m_MainActivity.m_TitleTable.setText(m_Context.getResources().getString(R.string.dochodtable));
				new GetDochody().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				break;
			// Настроение
			case 2:
				m_MainActivity.m_TitleTable.setText(m_Context.getResources().getString(R.string.nastriytable));
				new GetMood().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				break;
		}
	}

	/**
	 * Turns a raw mood score into the icon number n for the mipmap name "smile" + n. Values above
	 * 5 become 5 and values below 0 become 0, then the scale is reversed: 0 and 1 give 5, 2 gives
	 * 4, 3 gives 3, 4 gives 2 and 5 gives 1. For example, a police score of 1 gives icon 5, and a
	 * score of 9 is clamped to 5 and gives icon 1.
	 */
	private int converter(final int value)
	{
		int convert = value;
		// В случае если значение уровня меньше 0 заменяем его на 0, если больше 5 на 5
		if (convert > 5)
		{
			convert = 5;
		} else if (convert < 0)
		{
			convert = 0;
		}
		// After clamping, every input lands on one of these cases, so the result is always between
		// 1 and 5 and no default branch is needed.
		switch (convert)
		{
			case 0:
				convert = 5;
				break;
			case 1:
				convert = 5;
				break;
			case 2:
				convert = 4;
				break;
			case 3:
				convert = 3;
				break;
			case 4:
				convert = 2;
				break;
			case 5:
				convert = 1;
				break;
		}
		return convert;
	}

    /**
     * Computes each department's daily spending as a float: a weighted sum of its ratings, plus
     * staff pay and fixed charges where the department has them. The totals are kept in fields
     * because doInBackground cannot touch views; onPostExecute formats them into the expense
     * table.
     */
    private class GetRaschody extends AsyncTask<Void, Void, Void> {
        private float m_Cost_Police;
        private float m_Cost_Energy;
        private float m_Cost_Ecology;
        private float m_Cost_GSCHS;
        private float m_Cost_Infrastructure;
        private float m_Cost_ZHKCH;
        private float m_Cost_Culture;
        private float m_Cost_SocPol;
        private float m_Cost_Sport;
        private float m_Cost_Science;
        private float m_Cost_Army;
        private float m_Cost_Education;
        private float m_Cost_Health;
        private float m_Cost_Justice;
        private float m_Cost_Work;
        private float m_Cost_SecurityService;
        private float m_Cost_MID;
        /**
         * This total is built up with += from the membership flags, so it has to start at zero.
         * The task object is new on each refresh, so nothing carries over from the last one.
         */
        private float m_Cost_InternationalOrg = 0f;
        private float m_Cost_Religion;

		/**
		 * Before reading, the container is emptied and hidden. This detaches the previous table,
		 * because the same TableLayout object is added again later and a view that still has a
		 * parent cannot be added a second time.
		 */
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			// Очищаем LinearLayout
			m_MainActivity.m_ScrollRaschody.removeAllViews();
			// Скрываем LinearLayout с полученными данными
			m_MainActivity.m_ScrollRaschody.setVisibility(View.GONE);
		}

        /**
         * Runs on a worker thread and reads the tables one after another, closing each cursor
         * before the next query reuses the variable. Each query asks for all columns and all rows,
         * but only the first row is ever read.
         */
        @Override
        protected Void doInBackground(Void... params) {
            // If the police table has a row, all eight ratings come from it. Otherwise the else
            // branch supplies start values, so an empty table still produces a cost.
            Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null, null, null, null, null, null);
            float security = 0,crime = 0,pretrial = 0, patrol = 0, special = 0, president = 0, proprietary = 0,specialpurpose = 0;
            // moveToFirst already returns false on an empty cursor, and the count check gives the
            // same answer first. Either way, the else branch runs when no row exists.
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
                crime = cursor.getFloat(cursor.getColumnIndex("crime"));
                patrol = cursor.getFloat(cursor.getColumnIndex("patrol"));
                pretrial = cursor.getFloat(cursor.getColumnIndex("pretrial"));
                security = cursor.getFloat(cursor.getColumnIndex("security"));
                special = cursor.getFloat(cursor.getColumnIndex("special"));
                specialpurpose = cursor.getFloat(cursor.getColumnIndex("specialpurpose"));
                president = cursor.getFloat(cursor.getColumnIndex("president"));
                proprietary = cursor.getFloat(cursor.getColumnIndex("proprietary"));
            }else{
                //Данные по умолчанию (соответствуют стартовым)
                crime = 0.5f;
                patrol = 0.5f;
                pretrial = 0f;
                special = 0.5f;
                security = 0.5f;
                president = 2.5f;
                proprietary = 0.5f;
                specialpurpose = 1f;
            }
            // Each cursor is closed right after its values are copied out, before the variable
            // points to the next query.
            if(cursor != null){
                cursor.close();
            }
            // Fixed extra costs come from an int cost column widened to float. With no row, they
            // stay 0 and add nothing to the police total.
            float financing_DepartmentLAW = 0;
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentguardcomm", null, null, null, null, null, null);
            if(cursor != null && cursor.moveToFirst()){
                financing_DepartmentLAW = cursor.getInt(cursor.getColumnIndex("cost"));
            }
            if(cursor != null){
                cursor.close();
            }
            float financing_DepartmentLAW_gos = 0;
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentpolicecomm", null, null, null, null, null, null);
            if(cursor != null && cursor.moveToFirst()){
                financing_DepartmentLAW_gos = cursor.getInt(cursor.getColumnIndex("cost"));
            }
            if(cursor != null){
                cursor.close();
            }
            // These defaults count only when policeoffice has no row: 122,000 police at salary
            // 110, and no guards. If a row exists, all four values come from it.
            int numberofpolice = 122*1000;
            int salarypolice = 110;
            int numberofguard = 0;
            int salaryguard = 0;
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("policeoffice", null, null, null, null, null, null);
            if(cursor != null && cursor.moveToFirst()){
                numberofpolice = cursor.getInt(cursor.getColumnIndex("numberpolice"));
                salarypolice = cursor.getInt(cursor.getColumnIndex("salarypolice"));
                numberofguard = cursor.getInt(cursor.getColumnIndex("numberguard"));
                salaryguard = cursor.getInt(cursor.getColumnIndex("salaryguard"));
            }
            if(cursor != null){
                cursor.close();
            }
            //Расходы по действию
            m_Cost_Police = (
                            + pretrial*320
                            + patrol*650
                            + security*530
                            + special*520
                            + specialpurpose*770
                            + president*950
                            + proprietary*1045
                            + crime*930
                    );
            // With the default ratings, the weighted sum above is 4982.5: 0.5*650 + 0.5*530 +
            // 0.5*520 + 1*770 + 2.5*950 + 0.5*1045 + 0.5*930, with pretrial adding 0. The leading
            // plus in that expression is only a unary sign.
            m_Cost_Police += financing_DepartmentLAW;
            m_Cost_Police += financing_DepartmentLAW_gos;
            // salarypolice/80 is int division and happens first: 110/80 is 1, so 122,000 police
            // add 122,000 divided by MyApplication.CostForDay. Salaries count in whole steps of
            // 80, and any salary below 80 makes this term 0.
            m_Cost_Police += numberofpolice*(salarypolice/80)/MyApplication.CostForDay;
            // Guards use the same formula; with the default numberofguard of 0 this adds nothing.
            m_Cost_Police += numberofguard*(salaryguard/80)/MyApplication.CostForDay;

            //ЭНЕРГО
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null, null, null, null, null, null);
            // Energy ratings, staff count and salary all come from the same energyrating row; the
            // ints start at 0 and are replaced by the row or the defaults.
            float aes = 0,tes = 0,ges = 0,ves = 0,ses = 0,securityproizvodstvo = 0, securityobjest = 0;
            int sotrudniky = 0, salary = 0;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
                aes = cursor.getFloat(cursor.getColumnIndex("aes"));
                ges = cursor.getFloat(cursor.getColumnIndex("ges"));
                tes = cursor.getFloat(cursor.getColumnIndex("tes"));
                ses = cursor.getFloat(cursor.getColumnIndex("ses"));
                ves = cursor.getFloat(cursor.getColumnIndex("ves"));
                securityproizvodstvo = cursor.getFloat(cursor.getColumnIndex("securityproizvodstvo"));
                securityobjest = cursor.getFloat(cursor.getColumnIndex("securityobjest"));
                sotrudniky = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                salary = cursor.getInt(cursor.getColumnIndex("salary"));
                
                
            }else{
                //default values
                aes = 0;
                // With no row, the weighted energy sum below comes to 1125: 0.5*465 + 0.5*400 +
                // 0.5*310 + 0.5*355 + 1*360, since aes and ves are 0.
                tes = 0.5f;
                ges = 0.5f;
                ves = 0;
                ses = 0.5f;
                securityproizvodstvo = 0.5f;
                securityobjest = 1; 
                sotrudniky = 4800;
                salary = 90;
                
            }
            if(cursor != null){
                cursor.close();
            }
            //Теперь считаем расходы
            m_Cost_Energy = (
                            aes*555
                            + ges*465
                            + tes*400
                            + ses*310
                            + ves*275
                            + securityproizvodstvo*355
                            + securityobjest*360);
            // At the defaults, 90/80 is 1, so 4800 staff add 4800 divided by
            // MyApplication.CostForDay. A salary from 160 to 239 would double this term, because
            // 160/80 is 2.
            m_Cost_Energy += sotrudniky*(salary/80)/MyApplication.CostForDay;
            
            //ЭКОЛОГИЯ
            float vidchody,licenziya,zabrudnenyaair,
                roslyny,tvaryny,zapovidnyky,vidtvorenyavody,rozvytokvody,nadry;
            // These are declared without initial values; both branches below assign every one of
            // them, which the compiler checks before they are used.
            int sotrudniky_Ecology,salary_Ecology;
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating", null, null, null, null, null, null);
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
                vidchody = cursor.getFloat(cursor.getColumnIndex("vidchody"));
                licenziya = cursor.getFloat(cursor.getColumnIndex("licenziya"));
                zabrudnenyaair = cursor.getFloat(cursor.getColumnIndex("zabrudnenyaair"));
                roslyny = cursor.getFloat(cursor.getColumnIndex("roslyny"));
                tvaryny = cursor.getFloat(cursor.getColumnIndex("tvaryny"));
                zapovidnyky = cursor.getFloat(cursor.getColumnIndex("zapovidnyky"));
                vidtvorenyavody = cursor.getFloat(cursor.getColumnIndex("vidtvorenyavody"));
                rozvytokvody = cursor.getFloat(cursor.getColumnIndex("rozvytokvody"));
                nadry = cursor.getFloat(cursor.getColumnIndex("nadry"));
                sotrudniky_Ecology = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                salary_Ecology = cursor.getInt(cursor.getColumnIndex("salary"));
            }else{
                //default values
                vidchody = 0f;
                // With no ecology row, the weighted sum below is 2090: 0.5*550 + 0.5*650 + 0.5*750
                // + 0.5*530 + 1*850.
                licenziya = 0.5f;
                zabrudnenyaair = 0.5f;
                roslyny = 0f;
                tvaryny = 0f;
                zapovidnyky  = 0f;
                vidtvorenyavody = 0.5f;
                rozvytokvody = 0.5f;
                nadry = 1f;
                sotrudniky_Ecology = 2200;
                salary_Ecology = 68;
                
            }
            if(cursor != null){
                cursor.close();
            }
            //Теперь считаем расходы
            m_Cost_Ecology = (
                    vidchody*600
                    +licenziya*550
                    +zabrudnenyaair*650
                    +roslyny*500
                    +tvaryny*730
                    +zapovidnyky*700
                    +vidtvorenyavody*750
                    +rozvytokvody*530
                    +nadry*850
            );
            // At the default salary of 68, 68/80 is 0, so the 2200 default staff add nothing. The
            // term only appears once the salary reaches 80.
            m_Cost_Ecology += sotrudniky_Ecology*(salary_Ecology/80)/MyApplication.CostForDay;
            
            //Здесь расходы по действию ГСЧС
            
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating", null, null, null, null, null, null);
            float spasatelnipodr = 0,izhpodr = 0,chimpodr = 0,piropodr = 0,pozharpodr = 0,svyaz = 0,matobespech = 0;
            int sotrudniky_GSCHS = 0, salary_GSCHS = 0;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
                spasatelnipodr = cursor.getFloat(cursor.getColumnIndex("spasatelnipodr"));
                izhpodr = cursor.getFloat(cursor.getColumnIndex("inzhpodr"));
                chimpodr = cursor.getFloat(cursor.getColumnIndex("chimpodr"));
                piropodr = cursor.getFloat(cursor.getColumnIndex("piropodr"));
                pozharpodr = cursor.getFloat(cursor.getColumnIndex("pozharpodr"));
                svyaz = cursor.getFloat(cursor.getColumnIndex("svyaz"));
                matobespech = cursor.getFloat(cursor.getColumnIndex("matobespech"));
                sotrudniky_GSCHS = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                salary_GSCHS = cursor.getInt(cursor.getColumnIndex("salary"));
            }else{
                //default values
                spasatelnipodr = 0.5f;
                // The column read into izhpodr is named inzhpodr; the default set here is used
                // only when emergsitrating has no row.
                izhpodr = 0.5f;
                chimpodr = 0f;
                piropodr = 0f;
                pozharpodr = 1f;
                svyaz = 1f;
                matobespech = 0.5f;
                sotrudniky_GSCHS = 10500;
                salary_GSCHS = 86;
                
            }
            if(cursor != null){
                cursor.close();
            }
            // Fixed cost from currentemergcomm; with no row it stays 0.
            float financing_GSCHS_friends = 0;
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentemergcomm", null, null, null, null, null, null);
            if(cursor != null && cursor.moveToFirst()){
                financing_GSCHS_friends = cursor.getInt(cursor.getColumnIndex("cost"));
            }
            if(cursor != null){
                cursor.close();
            }
            m_Cost_GSCHS = (
                            izhpodr*900
                            + chimpodr*500
                            + piropodr*475
                            + pozharpodr*850
                            + svyaz*605
                            + matobespech*925
                            + spasatelnipodr*1000);
            // Default staff term: 10500*(86/80), which is 10500*1, over CostForDay. The ratings
            // part at the defaults is 2867.5 (450 + 850 + 605 + 462.5 + 500).
            m_Cost_GSCHS += sotrudniky_GSCHS*(salary_GSCHS/80)/MyApplication.CostForDay;
            m_Cost_GSCHS += financing_GSCHS_friends;
            
            //ИНФРАСТРУКТУРА
            float auto = 0,zdputi = 0,velo = 0,lep = 0,voda = 0,svyaz_Infrastructure = 0,parky = 0;
            // Infrastructure has ratings only, with no staff or fixed cost. The defaults give
            // 0.5*600 + 0.5*950 + 0.5*480 + 0.5*830 + 0.5*530 + 1*290 = 1985.
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("infrrating", null, null, null, null, null, null);
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
                auto = cursor.getFloat(cursor.getColumnIndex("auto"));
                zdputi = cursor.getFloat(cursor.getColumnIndex("zdputi"));
                velo = cursor.getFloat(cursor.getColumnIndex("velo"));
                lep = cursor.getFloat(cursor.getColumnIndex("lep"));
                voda = cursor.getFloat(cursor.getColumnIndex("voda"));
                svyaz_Infrastructure = cursor.getFloat(cursor.getColumnIndex("svyaz"));
                parky = cursor.getFloat(cursor.getColumnIndex("parky"));
            }else{
                //default values
                auto = 0.5f;
                zdputi = 0.5f;
                velo = 0f;
                lep = 0.5f;
                voda = 0.5f;
                svyaz_Infrastructure = 0.5f;
                parky = 1f;
            }
            if(cursor != null){
                cursor.close();
            }
            //Теперь считаем расходы
            m_Cost_Infrastructure = (
            + auto*600
            + zdputi*950
            + velo*480
            + lep*830
            + voda*480
            + svyaz_Infrastructure*530
            + parky*290);
            
            //ЖКХ
            float energo = 0,voda_ZHKCH= 0,lift = 0,musor = 0,uborka = 0,prydvorova = 0;
            // Housing has six ratings and nothing else. With no row, only energo and voda are set,
            // giving 0.5*800 + 0.5*650 = 725.
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("housingrating", null, null, null, null, null, null);
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
                energo = cursor.getFloat(cursor.getColumnIndex("energo"));
                voda_ZHKCH = cursor.getFloat(cursor.getColumnIndex("voda"));
                lift = cursor.getFloat(cursor.getColumnIndex("lift"));
                musor = cursor.getFloat(cursor.getColumnIndex("musor"));
                uborka = cursor.getFloat(cursor.getColumnIndex("uborka"));
                prydvorova = cursor.getFloat(cursor.getColumnIndex("prydvorova"));
            }else{
                //default values
                energo = 0.5f;
                voda_ZHKCH = 0.5f;
                lift = 0f;
                musor  = 0f;
                uborka  = 0f;
                prydvorova  = 0f;
            }
            if(cursor != null){
                cursor.close();
            }
            //Теперь считаем расходы
            m_Cost_ZHKCH = (
                    energo*800
                    + voda_ZHKCH*650
                    + lift*330
                    + musor*450
                    + uborka*900
                    + prydvorova*950
            );
            
            //КУЛЬТУРА
            float theatre = 0,cinema = 0 ,tvorsouz = 0,library = 0, museum = 0,smi = 0, izdaniye = 0;

            // Culture uses seven ratings. With no row, library, museum and smi at 0.5 give 250 +
            // 300 + 450 = 1000.
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("culturerating", null, null, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                theatre = cursor.getFloat(cursor.getColumnIndex("theatre"));
                cinema = cursor.getFloat(cursor.getColumnIndex("cinema"));
                tvorsouz = cursor.getFloat(cursor.getColumnIndex("tvorsouz"));
                library = cursor.getFloat(cursor.getColumnIndex("library"));
                museum = cursor.getFloat(cursor.getColumnIndex("museum"));
                smi = cursor.getFloat(cursor.getColumnIndex("smi"));
                izdaniye = cursor.getFloat(cursor.getColumnIndex("izdaniye"));
            }else{
                //default values
                theatre = 0f;
                cinema = 0f;
                tvorsouz = 0f;
                library = 0.5f;
                museum = 0.5f;
                smi = 0.5f;
                izdaniye = 0f;
            }
            if (cursor != null) {
                cursor.close();
            }
            //Теперь считаем расходы
            m_Cost_Culture = (
                    theatre*850
                    + cinema*650
                    + tvorsouz*330
                    + library*500
                    + museum*600
                    + smi*900
                    + izdaniye*930
            );

            // The family values default here and are replaced field by field when the table has a
            // row. Only moveToFirst is tested, which on an empty table has the same effect as the
            // count checks used elsewhere.
            int firstbaby = 100;
            int secondbaby = 100;
            int thirdbaby = 100;
            int mrot = 30;
            int minpensiya = 28;
            int ageman = 60;
            int agewoman =55;
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("family", null, null, null, null, null, null);
            if (cursor != null &&  cursor.moveToFirst()) {
                firstbaby = cursor.getInt(cursor.getColumnIndex("firstbaby"));
                secondbaby = cursor.getInt(cursor.getColumnIndex("secondbaby"));
                thirdbaby = cursor.getInt(cursor.getColumnIndex("thirdbaby"));
                mrot = cursor.getInt(cursor.getColumnIndex("mrot"));
                minpensiya = cursor.getInt(cursor.getColumnIndex("minpensiya"));
                ageman = cursor.getInt(cursor.getColumnIndex("ageman"));
                agewoman = cursor.getInt(cursor.getColumnIndex("agewoman"));
            }
            if (cursor != null) {
                cursor.close();
            }
            //Estimated numbers of families, workers and pensioners derived from the population
            int familyCount = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal(242),RoundingMode.HALF_UP).toString())/10;
            // Just above, (int) applies before /10, so the family count uses int division:
            // 30,000,000/242 rounds HALF_UP to 123,967, then /10 gives 12,396. For workers,
            // 30,000,000 at scale 0 divided by this constant gives 9,069,767. The float step keeps
            // whole numbers exact only up to 16,777,216.
            int workersCount = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.3076923076923076923076923076923") ,RoundingMode.HALF_UP).toString());
            // Pensioners follow the same path: 30,000,000 divided by this constant rounds to
            // 9,418,605.
            int pensionersCount = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.1851851851851851851851851851852") ,RoundingMode.HALF_UP).toString());
            // firstbaby/80 is int division (100/80 is 1 at the default). First-child payments are
            // weighted by 6, second by 3 and third by 1, each divided by
            // MyApplication.CostForBaby.
            m_Cost_SocPol = familyCount*6*(firstbaby/80)/MyApplication.CostForBaby;
            m_Cost_SocPol += familyCount*3*(secondbaby/80)/MyApplication.CostForBaby;
            m_Cost_SocPol += familyCount*(thirdbaby/80)/MyApplication.CostForBaby;
            // The minimum wage and minimum pension terms use the same /80 int step. At the
            // defaults, 30/80 and 28/80 are both 0, so these two terms add nothing until the
            // values reach 80.
            m_Cost_SocPol += workersCount*(mrot/80)/MyApplication.CostForPensiyaMROT;
            m_Cost_SocPol += pensionersCount*(minpensiya/80)/MyApplication.CostForPensiyaMROT;
            // The 0.4f literal makes this float arithmetic, so nothing is truncated. At ageman 60
            // the term is 0.4 times the pensioner count over CostForSocPolPensiya; the next line
            // does the same with 0.6 and agewoman over 55.
            m_Cost_SocPol += pensionersCount*0.4f*ageman/60/MyApplication.CostForSocPolPensiya;
            m_Cost_SocPol += pensionersCount*0.6f*agewoman/55/MyApplication.CostForSocPolPensiya;

            //СПОРТ
            float football = 0,tenis = 0,hockey = 0,basketball = 0,biatlon = 0,karate = 0,
                    legkaatletyka = 0,chess = 0,ganball = 0,voleyball = 0,box = 0,swimming = 0,automoto = 0,bilyard = 0,velosport = 0,golf = 0,cybersport = 0,nasttenis = 0,parussport = 0,regby = 0;
            // Twenty sport ratings. With no row, the weighted sum below is 2732.5: 700 + 445 + 240
            // + 215 + 655 + 227.5 + 250 from the seven non-zero defaults.
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("sportrating", null, null, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                football = cursor.getFloat(cursor.getColumnIndex("football"));
                tenis = cursor.getFloat(cursor.getColumnIndex("tenis"));
                hockey = cursor.getFloat(cursor.getColumnIndex("hockey"));
                basketball = cursor.getFloat(cursor.getColumnIndex("basketball"));
                biatlon = cursor.getFloat(cursor.getColumnIndex("biatlon"));
                karate = cursor.getFloat(cursor.getColumnIndex("karate"));
                legkaatletyka = cursor.getFloat(cursor.getColumnIndex("legkaatletyka"));
                chess = cursor.getFloat(cursor.getColumnIndex("chess"));
                ganball = cursor.getFloat(cursor.getColumnIndex("ganball"));
                voleyball = cursor.getFloat(cursor.getColumnIndex("voleyball"));
                box = cursor.getFloat(cursor.getColumnIndex("box"));
                swimming = cursor.getFloat(cursor.getColumnIndex("swimming"));
                automoto = cursor.getFloat(cursor.getColumnIndex("automoto"));
                bilyard = cursor.getFloat(cursor.getColumnIndex("bilyard"));
                velosport = cursor.getFloat(cursor.getColumnIndex("velosport"));
                golf = cursor.getFloat(cursor.getColumnIndex("golf"));
                cybersport = cursor.getFloat(cursor.getColumnIndex("cybersport"));
                nasttenis = cursor.getFloat(cursor.getColumnIndex("nasttenis"));
                parussport = cursor.getFloat(cursor.getColumnIndex("parussport"));
                regby = cursor.getFloat(cursor.getColumnIndex("regby"));
            } else {
                //Присваиваем значения по умолчанию
                football = 1f;
                tenis = 0f;
                hockey = 0f;
                basketball = 0.5f;
                biatlon = 0f;
                karate = 0f;
                legkaatletyka = 0.5f;
                chess = 0f;
                ganball = 0f;
                voleyball = 0.5f;
                box = 1f;
                swimming = 0.5f;
                automoto = 0f;
                bilyard = 0f;
                velosport = 0f;
                golf = 0f;
                cybersport = 0f;
                nasttenis = 0.5f;
                parussport = 0f;
                regby = 0f;
            }
            if (cursor != null) {
                cursor.close();
            }
            //Теперь считаем расходы
            m_Cost_Sport = (
                    football*700
                    + tenis*730
                    + hockey*890
                    + basketball*890
                    + biatlon*700
                    + karate*550
                    + legkaatletyka*480
                    + chess*290
                    + ganball*655
                    + voleyball*430
                    + box*655
                    + swimming*455
                    + automoto*800
                    + bilyard*500
                    + velosport*470
                    + golf*500
                    + cybersport*400
                    + nasttenis*500
                    + parussport*980
                    + regby*930
                );

            //НАУКА
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("sciencerating", null, null, null, null, null, null);
            // With no row, all twelve science ratings are 2.5. The weights below add up to 9045,
            // so the default cost is 22,612.5.
            float toplivo = 0,electro = 0,chernametall = 0,tctvetnametall = 0,chimichna = 0,machynostroi = 0,les = 0,farfor = 0,food = 0,legka = 0,voennyi = 0,medicine = 0;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
                toplivo = cursor.getFloat(cursor.getColumnIndex("toplivo"));
                electro = cursor.getFloat(cursor.getColumnIndex("electro"));
                chernametall = cursor.getFloat(cursor.getColumnIndex("chernametall"));
                tctvetnametall = cursor.getFloat(cursor.getColumnIndex("tctvetnametall"));
                chimichna = cursor.getFloat(cursor.getColumnIndex("chimichna"));
                machynostroi = cursor.getFloat(cursor.getColumnIndex("machynostroi"));
                les = cursor.getFloat(cursor.getColumnIndex("les"));
                farfor = cursor.getFloat(cursor.getColumnIndex("farfor"));
                food = cursor.getFloat(cursor.getColumnIndex("food"));
                legka = cursor.getFloat(cursor.getColumnIndex("legka"));
                voennyi = cursor.getFloat(cursor.getColumnIndex("voennyi"));
                medicine = cursor.getFloat(cursor.getColumnIndex("medicine"));
            }else{
                //default values
                toplivo = 2.5f;
                electro = 2.5f;
                chernametall = 2.5f;
                tctvetnametall = 2.5f;
                chimichna = 2.5f;
                machynostroi = 2.5f;
                les = 2.5f;
                food = 2.5f;
                legka = 2.5f;
                voennyi = 2.5f;
                medicine = 2.5f;
                farfor = 2.5f;


            }
            if(cursor != null){
                cursor.close();
            }
            // Science has no staff term, so this weighted sum is the whole department cost.
            m_Cost_Science = (
                    toplivo*840
                    + electro*480
                    + chernametall*1200
                    + tctvetnametall*360
                    + chimichna*570
                    + machynostroi*870
                    + les*1200
                    + farfor*945
                    + food*840
                    + legka*900
                    + voennyi*360
                    + medicine*480);

            //АРМИЯ
            float suchoputni = 0,avia = 0, pvo = 0,sso = 0,vms = 0,capelanstvo = 0,pravoporyadok = 0,socpsych = 0,vnz = 0;
            // The army's staff count and salary defaults are set here and kept if armyrating has
            // no row; a row replaces them along with the ratings. The default ratings give 350 +
            // 250 + 560 + 240 + 475 = 1875.
            int numberarmy = 70000;
            int salaryarmy = 85;
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating", null, null, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                suchoputni = cursor.getFloat(cursor.getColumnIndex("suchoputni"));
                avia = cursor.getFloat(cursor.getColumnIndex("avia"));
                pvo = cursor.getFloat(cursor.getColumnIndex("pvo"));
                sso = cursor.getFloat(cursor.getColumnIndex("sso"));
                vms = cursor.getFloat(cursor.getColumnIndex("vms"));
                capelanstvo = cursor.getFloat(cursor.getColumnIndex("capelanstvo"));
                pravoporyadok = cursor.getFloat(cursor.getColumnIndex("pravoporyadok"));
                socpsych = cursor.getFloat(cursor.getColumnIndex("socpsych"));
                vnz = cursor.getFloat(cursor.getColumnIndex("vnz"));
                numberarmy = cursor.getInt(cursor.getColumnIndex("numberarmy"));
                salaryarmy = cursor.getInt(cursor.getColumnIndex("salaryarmy"));
            }else{
                //default values
                suchoputni = 0.5f;
                avia = 0;
                pvo = 0;
                sso = 0.5f;
                vms = 0;
                capelanstvo = 0;
                pravoporyadok = 1f;
                socpsych = 0.5f;
                vnz = 0.5f;
            }
            if (cursor != null) {
                cursor.close();
            }
            // Fixed cost from currentarmycomm; 0 when there is no row.
            float financing_Army_opponent = 0;
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentarmycomm", null, null, null, null, null, null);
            if(cursor != null && cursor.moveToFirst()){
                financing_Army_opponent = cursor.getInt(cursor.getColumnIndex("cost"));
            }
            if(cursor != null){
                cursor.close();
            }

            m_Cost_Army = (
                    suchoputni*700
                    + avia*650
                    + pvo*680
                    + sso*500
                    + vms*730
                    + capelanstvo*400
                    + pravoporyadok*560
                    + socpsych*480
                    + vnz*950
            );
            // 85/80 is 1, so the default army adds 70,000 over CostForDay.
            m_Cost_Army += numberarmy*(salaryarmy/80)/MyApplication.CostForDay;
            m_Cost_Army += financing_Army_opponent;

            //ОБРАЗОВАНИЕ
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationrating", null, null, null, null, null, null);
            // With no row, four education ratings at 0.5 give 0.5*(1200 + 1350 + 800 + 450) =
            // 1900. Education has no staff term.
            float vnz_Education = 0,seredne = 0,zagalne = 0,doshkolne = 0, stypendii = 0,books = 0, vneshkolnoe = 0;
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
                vnz_Education = cursor.getFloat(cursor.getColumnIndex("vnz"));
                seredne = cursor.getFloat(cursor.getColumnIndex("seredne"));
                zagalne = cursor.getFloat(cursor.getColumnIndex("zagalne"));
                doshkolne = cursor.getFloat(cursor.getColumnIndex("doshkolne"));
                stypendii = cursor.getFloat(cursor.getColumnIndex("stypendii"));
                books = cursor.getFloat(cursor.getColumnIndex("books"));
                vneshkolnoe = cursor.getFloat(cursor.getColumnIndex("vneshkolnoe"));
            }else{
                //default values
                seredne = 0.5f;
                zagalne = 0.5f;
                vnz_Education = 0.5f;
                doshkolne = 0.5f;
                stypendii = 0;
                books = 0;
                vneshkolnoe = 0;
            }
            if(cursor != null){
                cursor.close();
            }
            m_Cost_Education = (
                    vnz_Education*1200
                    + seredne*1350
                    + zagalne*800
                    + doshkolne*450
                    + stypendii*1600
                    + books*1200
                    + vneshkolnoe*400
            );

            //ЗДРАВООХРАНЕНИЕ
            float liky = 0,poliklinika= 0,bolnitsa = 0,sanatorii = 0,vakcyny = 0,rak = 0,tuberkuloz = 0,tools = 0;
            // With no row, health defaults give 0.5*950 + 0.5*1130 + 0.5*1100 = 1590.
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("healthrating", null, null, null, null, null, null);
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
                liky = cursor.getFloat(cursor.getColumnIndex("liky"));
                poliklinika = cursor.getFloat(cursor.getColumnIndex("poliklinika"));
                bolnitsa = cursor.getFloat(cursor.getColumnIndex("bolnitsa"));
                sanatorii = cursor.getFloat(cursor.getColumnIndex("sanatorii"));
                vakcyny = cursor.getFloat(cursor.getColumnIndex("vakcyny"));
                rak = cursor.getFloat(cursor.getColumnIndex("rak"));
                tuberkuloz = cursor.getFloat(cursor.getColumnIndex("tuberkuloz"));
                tools = cursor.getFloat(cursor.getColumnIndex("tools"));
            }else{
                //default values
                liky = 0;
                poliklinika = 0.5f;
                bolnitsa = 0.5f;
                sanatorii = 0;
                vakcyny = 0;
                rak = 0;
                tuberkuloz = 0;
                tools = 0.5f;
            }
            if(cursor != null){
                cursor.close();
            }
            m_Cost_Health = (
                    liky*1500
                    + poliklinika*950
                    + bolnitsa*1130
                    + sanatorii*860
                    + vakcyny*550
                    + rak*900
                    + tuberkuloz*950
                    + tools*1100
            );

            //ОХРАНА ПРАВОПОРЯДКА
            float sud = 0,turma = 0,notariat = 0,procuratura = 0,pravgram = 0,control = 0,otchet = 0,freehelp = 0;
            // With no row, justice defaults give 325 + 730 + 262.5 + 345 + 350 = 2012.5.
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("justicerating", null, null, null, null, null, null);
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
                sud = cursor.getFloat(cursor.getColumnIndex("sud"));
                turma = cursor.getFloat(cursor.getColumnIndex("turma"));
                notariat = cursor.getFloat(cursor.getColumnIndex("notariat"));
                procuratura = cursor.getFloat(cursor.getColumnIndex("procuratura"));
                pravgram = cursor.getFloat(cursor.getColumnIndex("pravgram"));
                control = cursor.getFloat(cursor.getColumnIndex("control"));
                otchet = cursor.getFloat(cursor.getColumnIndex("otchet"));
                freehelp = cursor.getFloat(cursor.getColumnIndex("freehelp"));

            }else{
                //default values
                sud = 0.5f;
                turma = 1f;
                notariat = 0;
                procuratura = 0.5f;
                pravgram = 0;
                control = 0.5f;
                otchet = 0.5f;
                freehelp = 0;
            }
            if(cursor != null){
                cursor.close();
            }
            m_Cost_Justice = (
                    sud*650
                    + turma*730
                    + notariat*425
                    + procuratura*525
                    + pravgram*575
                    + control*690
                    + otchet*700
                    + freehelp*500
            );

            //СОЦЗАЩИТА
            float sluzhbaz = 0,helptrud = 0,discriminat = 0,invalid = 0,deti = 0,control_Work = 0;
            // These three work values are set both here and in the else branch, so they are 25, 90
            // and 40 whenever workrating has no row.
            int razmerposob = 25;
            int dlitelposob= 90;
            int prodolzhytelnost = 40;
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating", null, null, null, null, null, null);
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
                sluzhbaz = cursor.getFloat(cursor.getColumnIndex("sluzhbaz"));
                helptrud = cursor.getFloat(cursor.getColumnIndex("helptrud"));
                discriminat = cursor.getFloat(cursor.getColumnIndex("discriminat"));
                invalid = cursor.getFloat(cursor.getColumnIndex("invalid"));
                deti = cursor.getFloat(cursor.getColumnIndex("deti"));
                control_Work = cursor.getFloat(cursor.getColumnIndex("control"));
                razmerposob = cursor.getInt(cursor.getColumnIndex("razmerposob"));
                dlitelposob = cursor.getInt(cursor.getColumnIndex("dlitelposob"));
                prodolzhytelnost = cursor.getInt(cursor.getColumnIndex("prodolzhytelnost"));
            }else{
                //default values
                sluzhbaz = 0.5f;
                helptrud = 0.5f;
                discriminat = 0;
                invalid = 0;
                deti = 0;
                control_Work = 0;
                razmerposob = 25;
                dlitelposob = 90;
                prodolzhytelnost = 40;
            }
            if(cursor != null){
                cursor.close();
            }
            // With no row, the two non-zero work ratings give 0.5*750 + 0.5*830 = 790, before the
            // population terms below.
            m_Cost_Work = (
                    sluzhbaz*750
                    + helptrud*830
                    + discriminat*400
                    + invalid*490
                    + deti*500
                    + control_Work*850
            );

            // new BigDecimal(20.5) is exact, because 20.5 has an exact binary form. With
            // 30,000,000 people, numberWorker is 1,463,415 after HALF_UP.
            float numberWorker = Float.parseFloat(m_POPULATION.divide(new BigDecimal(20.5) ,RoundingMode.HALF_UP).toString());
            // With 30,000,000 people, numberDisabled is 909,091 (909,090.9 rounded HALF_UP).
            float numberDisabled = Float.parseFloat(m_POPULATION.divide(new BigDecimal(33) ,RoundingMode.HALF_UP).toString());

            // razmerposob/80 is int division, so at the default 25 this whole term is 0.
            m_Cost_Work += (razmerposob/80)*numberDisabled/MyApplication.CostForDay;
            // Here numberDisabled is a float, so the product is float before /80 and nothing is
            // truncated: 909,091*25/80 ≈ 284,091, times the 90 default gives about 25.6 million
            // before the CostWorkForDlitelnostPosobiya divisor.
            m_Cost_Work += dlitelposob*((numberDisabled*razmerposob/80))/MyApplication.CostWorkForDlitelnostPosobiya;
            // With the defaults, 1,463,415 workers times 40 gives 58,536,600 before the
            // CostWorkForProdolzhytelnost divisor.
            m_Cost_Work += numberWorker*prodolzhytelnost/MyApplication.CostWorkForProdolzhytelnost;

            //СПЕЦСЛУЖБЫ

            float razvedka = 0,kontrrazvedka = 0,terror = 0,kryptografia = 0,podgkadrov = 0,voenrazvedka = 0,promshpion = 0,itrazv = 0;
            // The security defaults of 9000 agents at 96 give 96/80 = 1, so 9000 over CostForDay.
            // The default ratings add 300 + 450 + 265 + 310 = 1325.
            int numberagent = 9000;
            int salaryagent = 96;
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating", null, null, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                razvedka = cursor.getFloat(cursor.getColumnIndex("razvedka"));
                kontrrazvedka = cursor.getFloat(cursor.getColumnIndex("kontrrazvedka"));
                terror = cursor.getFloat(cursor.getColumnIndex("terror"));
                kryptografia = cursor.getFloat(cursor.getColumnIndex("kryptografia"));
                podgkadrov = cursor.getFloat(cursor.getColumnIndex("podgkadrov"));
                voenrazvedka = cursor.getFloat(cursor.getColumnIndex("voenrazvedka"));
                promshpion = cursor.getFloat(cursor.getColumnIndex("promshpion"));
                itrazv = cursor.getFloat(cursor.getColumnIndex("itrazv"));
                numberagent = cursor.getInt(cursor.getColumnIndex("numberagent"));
                salaryagent = cursor.getInt(cursor.getColumnIndex("salaryagent"));
            }else{
                //default values
                razvedka = 0.5f;
                kontrrazvedka = 0;
                terror = 1f;
                kryptografia = 0;
                podgkadrov = 0.5f;
                voenrazvedka = 0.5f;
                promshpion = 0;
                itrazv = 0;
            }
            if (cursor != null) {
                cursor.close();
            }
            m_Cost_SecurityService = (
                    razvedka*600
                            + kontrrazvedka*500
                            + terror*450
                            + kryptografia*400
                            + podgkadrov*530
                            + voenrazvedka*620
                            + promshpion*500
                            + itrazv*700
            );
            // The agent pay term works like the police and army terms: whole steps of 80 in the
            // salary, and 0 below 80.
            m_Cost_SecurityService += numberagent*(salaryagent/80)/MyApplication.CostForDay;

            //MID
            float foreignpolicy = 0,dipvidnosyny = 0,worldpravo = 0,worlddii = 0,contact = 0,consul = 0;

            // The default staff of 250 at 85 adds 250*1 over CostForDay. The default ratings add
            // 275 + 175 + 162.5 = 612.5.
            int sotrudniky_ForeigAffairs = 250;
            int salary_ForeigAffairs = 85;
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs", null, null, null, null, null, null);
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
                foreignpolicy = cursor.getFloat(cursor.getColumnIndex("foreignpolicy"));
                dipvidnosyny = cursor.getFloat(cursor.getColumnIndex("dipvidnosyny"));
                worldpravo = cursor.getFloat(cursor.getColumnIndex("worldpravo"));
                worlddii = cursor.getFloat(cursor.getColumnIndex("worlddii"));
                contact = cursor.getFloat(cursor.getColumnIndex("contact"));
                consul = cursor.getFloat(cursor.getColumnIndex("consul"));
                sotrudniky_ForeigAffairs = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                salary_ForeigAffairs = cursor.getInt(cursor.getColumnIndex("salary"));

            }else{
                //default values
                foreignpolicy = 0.5f;
                dipvidnosyny = 0.5f;
                worldpravo = 0;
                worlddii = 0;
                contact = 0.5f;
                consul = 0;
            }
            if(cursor != null){
                cursor.close();
            }
            m_Cost_MID = (
                            foreignpolicy*550
                            + dipvidnosyny*350
                            + worldpravo*450
                            + worlddii*315
                            + contact*325
                            + consul*315
            );
            m_Cost_MID += sotrudniky_ForeigAffairs*(salary_ForeigAffairs/80)/MyApplication.CostForDay;

            //Учёт расходов на дополнительные послольства
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairssecond", null, null, null, null, null, null);
            // A comma-separated list of 0/1 flags, where each "1" adds
            // ForeignAffairsSecond.m_COST. This built-in list, used when the table has no row, has
            // nine 1s. A stored value is used as it is, so a token that is not a plain integer
            // makes Integer.parseInt throw NumberFormatException.
            String status_poselstva = "0,0,0,0,0,1,1,1,1,0,0,0,1,1,0,0,1,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1";
            if(cursor != null && cursor.moveToFirst()){
                status_poselstva = cursor.getString(cursor.getColumnIndex("statusposolstva"));
            }
            if(cursor != null){
                cursor.close();
            }
            // getString returns null for a NULL column, and this check skips all the extra charges
            // in that case.
            if(status_poselstva !=null){
                String[] tempStatus =  status_poselstva.split(",");
                for (String one_status_poselstva : tempStatus){
                    if(Integer.parseInt(one_status_poselstva) == 1){
                        m_Cost_MID += ForeignAffairsSecond.m_COST;
                    }
                }
            }

            //УЧЁТ РАСХОДОВ НА МЕЖДУНАРОДНЫЕ ОРГАНИЗАЦИИ
            int nato=0, odkb=0, obse=0, wto=1, shos=0, oon=1, gigantseven=0, sng=0, europeunited=0,soveteurope = 0;
            // The membership flags are read through getReadableDatabase, unlike the other queries.
            // With no row, wto and oon default to 1, which gives 5000 + 10000 = 15,000.
            cursor = DBHelper.getInstance(m_Context).getReadableDatabase().query("organization", null, null, null, null, null, null);
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
                nato = cursor.getInt(cursor.getColumnIndex("nato"));
                odkb = cursor.getInt(cursor.getColumnIndex("odkb"));
                obse = cursor.getInt(cursor.getColumnIndex("obse"));
                wto = cursor.getInt(cursor.getColumnIndex("wto"));
                shos = cursor.getInt(cursor.getColumnIndex("shos"));
                oon = cursor.getInt(cursor.getColumnIndex("oon"));
                gigantseven = cursor.getInt(cursor.getColumnIndex("gigantseven"));
                sng = cursor.getInt(cursor.getColumnIndex("sng"));
                europeunited = cursor.getInt(cursor.getColumnIndex("europeunited"));
                soveteurope = cursor.getInt(cursor.getColumnIndex("soveteurope"));
            }
            if(cursor != null){
                cursor.close();
            }
            // Only a value of exactly 1 counts. Each flag adds between 3000 and 10000, and all ten
            // set would total 57,000.
            if(nato==1)m_Cost_InternationalOrg+=8000;
            if(odkb==1)m_Cost_InternationalOrg+=5000;
            if(obse==1)m_Cost_InternationalOrg+=3000;
            if(wto==1)m_Cost_InternationalOrg+=5000;
            if(shos==1)m_Cost_InternationalOrg+=3000;
            if(oon==1)m_Cost_InternationalOrg+=10000;
            if(gigantseven==1)m_Cost_InternationalOrg+=5000;
            if(sng==1)m_Cost_InternationalOrg+=3000;
            if(europeunited==1)m_Cost_InternationalOrg+=10000;
            if(soveteurope==1)m_Cost_InternationalOrg+=5000;



            //РАСХОДЫ НА РЕЛИГИОЗНЫЕ СУБСИДИИ
            int numberchristianity = 0;
            // Every count defaults to 0, so without a religionsubsidiya row the religion cost is
            // 0.
            int numberislam = 0;
            int numberhinduism = 0;
            int numberbuddhism = 0;
            int numbersikhism = 0;
            int numberjudaism = 0;
            int numberbahaism = 0;
            int numberatheism = 0;
            // Only moveToFirst is tested here; an empty table leaves all eight counts at 0.
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("religionsubsidiya", null, null, null, null, null, null);
            if(cursor != null && cursor.moveToFirst()){
                numberchristianity = cursor.getInt(cursor.getColumnIndex("numberchristianity"));
                numberislam = cursor.getInt(cursor.getColumnIndex("numberislam"));
                numberhinduism = cursor.getInt(cursor.getColumnIndex("numberhinduism"));
                numberbuddhism = cursor.getInt(cursor.getColumnIndex("numberbuddhism"));
                numbersikhism = cursor.getInt(cursor.getColumnIndex("numbersikhism"));
                numberjudaism = cursor.getInt(cursor.getColumnIndex("numberjudaism"));
                numberbahaism = cursor.getInt(cursor.getColumnIndex("numberbahaism"));
                numberatheism = cursor.getInt(cursor.getColumnIndex("numberatheism"));
            }
            if(cursor != null){
                cursor.close();
            }
            // The eight counts are added as ints and used as the cost with no weighting or
            // divisor.
            m_Cost_Religion = numberchristianity+numberislam+ numberhinduism+ numberbuddhism+ numbersikhism+numberjudaism+numberbahaism+numberatheism;

            // The task is AsyncTask<Void, Void, Void>, so results travel to onPostExecute through
            // the task's fields, not through this return value.
            return null;
        }

        /**
         * Runs on the UI thread. Each total is written as "-", the grouped number, "/" and
         * R.string.day3; for example, 4982.5 would show as "-4,982/" followed by that string. The
         * expense table is then swapped into the container.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // The resource string is fetched again for each cell. The minus sign marks these cells
            // as spending, while income cells have none.
            String policeCost = "-" + dfPopulation.format(m_Cost_Police) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Police_TV.setText(policeCost);

            String energyCost = "-" + dfPopulation.format(m_Cost_Energy) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Energy_TV.setText(energyCost);

            String ecoCost = "-" + dfPopulation.format(m_Cost_Ecology) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Eco_TV.setText(ecoCost);

            String GSCHSCost = "-" + dfPopulation.format(m_Cost_GSCHS) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_GSCHS_TV.setText(GSCHSCost);

            String InfrastructureCost = "-" + dfPopulation.format(m_Cost_Infrastructure) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Infra_TV.setText(InfrastructureCost);

            String ZHKCHCost = "-" + dfPopulation.format(m_Cost_ZHKCH) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_ZHKCH_TV.setText(ZHKCHCost);

            String cultCost = "-" + dfPopulation.format(m_Cost_Culture) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Culture_TV.setText(cultCost);

            String socCost = "-" + dfPopulation.format(m_Cost_SocPol) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_SocPol_TV.setText(socCost);

            String sportCost = "-" + dfPopulation.format(m_Cost_Sport) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Sport_TV.setText(sportCost);

            String scienceCost = "-" + dfPopulation.format(m_Cost_Science) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Science_TV.setText(scienceCost);

            String armyCost = "-" + dfPopulation.format(m_Cost_Army) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Defense_TV.setText(armyCost);

            String educationCost = "-" + dfPopulation.format(m_Cost_Education) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Education_TV.setText(educationCost);

            String healthCost = "-" + dfPopulation.format(m_Cost_Health) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Health_TV.setText(healthCost);

            String justiceCost = "-" + dfPopulation.format(m_Cost_Justice) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Justice_TV.setText(justiceCost);

            String workCost = "-" + dfPopulation.format(m_Cost_Work) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Work_TV.setText(workCost);

            String SBUCost = "-" + dfPopulation.format(m_Cost_SecurityService) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_SBU_TV.setText(SBUCost);

            String MIDCost = "-" + dfPopulation.format(m_Cost_MID) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_MID_TV.setText(MIDCost);

            String InternationalOrgCost = "-" + dfPopulation.format(m_Cost_InternationalOrg) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_InternationalOrg_TV.setText(InternationalOrgCost);

            String religionCost = "-" + dfPopulation.format(m_Cost_Religion) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Religion_TV.setText(religionCost);

            // Hides the progress view m_BarDelay once the figures are in place; no method in this
            // class makes it visible.
            m_MainActivity.m_BarDelay.setVisibility(View.GONE);
            // The container is cleared before adding, because a task that finished in between may
            // have put its own table there.
            if (m_MainActivity.m_ScrollRaschody.getChildCount() > 0) {
                m_MainActivity.m_ScrollRaschody.removeAllViews();
            }
            // m_generalconsumed was detached in onPreExecute and in the check above, so adding it
            // here respects the one-parent rule.
            m_MainActivity.m_ScrollRaschody.addView(m_generalconsumed);
            m_MainActivity.m_ScrollRaschody.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Computes daily income for taxes and for each industry. Industry amounts are a count times a
     * fixed figure per unit, divided by 730; taxes are a weighted sum of rates. Built-in counts
     * are used when an industry table has no row.
     */
    private class GetDochody extends AsyncTask<Void, Void, Void> {
            private float m_Amount_Taxes;
            private float m_Amount_Electrical;
            private float m_Amount_Fuel;
            private float m_Amount_Ferrous;
            private float m_Amount_Nonferrous;
            private float m_Amount_Chemical;
            private float m_Amount_Machinery;
            private float m_Amount_Timber;
            private float m_Amount_Glass;
            private float m_Amount_Food;
            private float m_Amount_Consumer;
            private float m_Amount_Armament;
            private float m_Amount_Medical;

        /**
         * Same detach-and-hide step as the expense task, on the same container.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            m_MainActivity.m_ScrollRaschody.removeAllViews();
            m_MainActivity.m_ScrollRaschody.setVisibility(View.GONE);
        }

            /**
             * Each industry block follows the same steps: set default counts, overwrite them from
             * the first row if one exists, close the cursor, then compute the amount.
             */
            @Override
            protected Void doInBackground(Void... voids) {
                // Reads the tax rates. The int defaults below match the ones GetMood uses for the
                // tax mood, so an empty table gives matching income and mood.
                Cursor taxesCursor = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "taxes",
                        null, null, null, null, null, null);
                int vineyardTax = 30;
                int ruralLandTax = 20;
                int landTax = 35;
                int subsoilTax = 40;
                int gasTransTax = 35;
                int oilTransTax = 35;
                int energySupplement = 50;
                int gasSupplement = 50;
                int state_dutyTax = 40;
                int oilProfit = 40;
                int gasMineProfit = 40;
                int exciseTax = 25;
                int vatTax = 30;
                int natureProfit = 35;
                int firstCarReg = 25;
                int ecotax = 20;
                int rightsForRadioFrequencies = 25;
                int industrialWaterTax = 20;
                int forestTax = 30;
                // The column names differ from the variable names, for example prybylfactory goes
                // into oilProfit and prybylpeople into natureProfit; the formula uses the
                // variables.
                if(taxesCursor != null && taxesCursor.getCount() > 0 && taxesCursor.moveToFirst()) {
                    oilProfit = taxesCursor.getInt(taxesCursor.getColumnIndex("prybylfactory"));
                    natureProfit = taxesCursor.getInt(taxesCursor.getColumnIndex("prybylpeople"));
                    vatTax = taxesCursor.getInt(taxesCursor.getColumnIndex("dobavlenastoimost"));
                    exciseTax = taxesCursor.getInt(taxesCursor.getColumnIndex("excise"));
                    firstCarReg = taxesCursor.getInt(taxesCursor.getColumnIndex("firstregistrationauto"));
                    ecotax = taxesCursor.getInt(taxesCursor.getColumnIndex("econalog"));
                    oilTransTax = taxesCursor.getInt(taxesCursor.getColumnIndex("transneft"));
                    gasTransTax = taxesCursor.getInt(taxesCursor.getColumnIndex("transgas"));
                    gasMineProfit = taxesCursor.getInt(taxesCursor.getColumnIndex("dobychaneftgas"));
                    subsoilTax = taxesCursor.getInt(taxesCursor.getColumnIndex("polzovaniyenedramy"));
                    landTax = taxesCursor.getInt(taxesCursor.getColumnIndex("zemlyanalog"));
                    rightsForRadioFrequencies = taxesCursor.getInt(taxesCursor.getColumnIndex("radiochastotnyi"));
                    industrialWaterTax = taxesCursor.getInt(taxesCursor.getColumnIndex("specvoda"));
                    forestTax = taxesCursor.getInt(taxesCursor.getColumnIndex("les"));
                    ruralLandTax = taxesCursor.getInt(taxesCursor.getColumnIndex("selonalog"));
                    vineyardTax = taxesCursor.getInt(taxesCursor.getColumnIndex("vinograd"));
                    state_dutyTax = taxesCursor.getInt(taxesCursor.getColumnIndex("poshlyna"));
                    energySupplement = taxesCursor.getInt(taxesCursor.getColumnIndex("nadbavkaenergy"));
                    gasSupplement = taxesCursor.getInt(taxesCursor.getColumnIndex("nadbavkagas"));
                }
                if(taxesCursor != null){
                    taxesCursor.close();
                }
                // With the default rates this sum is 5775. Each rate adds its weight times its
                // value, and unlike the industry amounts nothing here is divided by 730.
                m_Amount_Taxes = 15F * natureProfit + 14F * vatTax + 13F * exciseTax + 5F * firstCarReg + 5F * ecotax
                + 12F * oilTransTax + 13F * gasTransTax + 15F * gasMineProfit + 15F * subsoilTax + 3F * landTax + 2F * rightsForRadioFrequencies
                + 2F * industrialWaterTax + 7F * forestTax + 5F * ruralLandTax + 3F * vineyardTax + 4F * state_dutyTax + 8F * energySupplement
                + 9F * gasSupplement + 15F * oilProfit;

                // The electricity defaults are 28 ses and 10 ves, so with no row the amount is
                // (7000*28 + 8000*10)/730 ≈ 378.08, shown as 378.
                int ses = 28; //ЭЛЕКТРОЭНЕРГЕТИКа
                int ves = 10;
                int tes = 0;
                int ges = 0;
                int aes = 0;

                Cursor electricalPower = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "electricalpower",
                        null, null, null, null, null, null);
                if(electricalPower != null && electricalPower.getCount() > 0 && electricalPower.moveToFirst()){
                    ses = electricalPower.getInt(electricalPower.getColumnIndex("amountses"));
                    ves = electricalPower.getInt(electricalPower.getColumnIndex("amountves"));
                    tes = electricalPower.getInt(electricalPower.getColumnIndex("amounttes"));
                    ges = electricalPower.getInt(electricalPower.getColumnIndex("amountges"));
                    aes = electricalPower.getInt(electricalPower.getColumnIndex("amountaes"));
                }
                if(electricalPower != null){
                    electricalPower.close();
                }
                // Each term multiplies a float constant by an int count, so the arithmetic is
                // float and dividing by 730 keeps the fractions until the final formatting.
                m_Amount_Electrical =7000F * ses/730 + 8000F * ves/730+318000F * tes/730 + 777000F * ges/730 +2330000F * aes/730;

                // Fuel defaults: 11, 46 and 20 for the first three counts and 0 for the platforms.
                // That gives 1657.53 + 277.26 + 156.16 ≈ 2090.96, shown as 2,091.
                int coalMine = 11; //ТОПЛИВНАЯ
                int gasWell = 46;
                int oilRig = 20;
                int gasPlatform = 0;
                int oilPlatform = 0;
                Cursor fuelIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "fuelindustry",
                        null, null, null, null, null, null);
                if(fuelIndustry != null && fuelIndustry.getCount() > 0 && fuelIndustry.moveToFirst()){
                    coalMine = fuelIndustry.getInt(fuelIndustry.getColumnIndex("amountcoalmine"));
                    gasWell = fuelIndustry.getInt(fuelIndustry.getColumnIndex("amountgaswell"));
                    gasPlatform = fuelIndustry.getInt(fuelIndustry.getColumnIndex("amountgasplatform"));
                    oilRig = fuelIndustry.getInt(fuelIndustry.getColumnIndex("amountoilrig"));
                    oilPlatform = fuelIndustry.getInt(fuelIndustry.getColumnIndex("amountoilplatform"));
                }
                if(fuelIndustry != null){
                    fuelIndustry.close();
                }

                m_Amount_Fuel = 110000F * coalMine/730 + 4400F * gasWell/730+ 17600F * gasPlatform/730 + 5700F * oilRig/730
                + 22800F * oilPlatform/730;

                // All ferrous defaults are 0, so with no row this income is 0.
                int ironOre = 0; //ЧЕРНАЯ
                int manganeseOre = 0;
                int steelPlant = 0;
                int cokePlant = 0;
                int refracPlant = 0;

                Cursor ferrousMetallurgy = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "ferrousmetallurgy",
                        null, null, null, null, null, null);
                if(ferrousMetallurgy != null && ferrousMetallurgy.getCount() > 0 && ferrousMetallurgy.moveToFirst()){
                    ironOre = ferrousMetallurgy.getInt(ferrousMetallurgy.getColumnIndex("amountironore"));
                    manganeseOre = ferrousMetallurgy.getInt(ferrousMetallurgy.getColumnIndex("amountmanganeseore"));
                    steelPlant = ferrousMetallurgy.getInt(ferrousMetallurgy.getColumnIndex("amountsteelplant"));
                    cokePlant = ferrousMetallurgy.getInt(ferrousMetallurgy.getColumnIndex("amountcokeplant"));
                    refracPlant = ferrousMetallurgy.getInt(ferrousMetallurgy.getColumnIndex("amountrefracplant"));
                }
                if(ferrousMetallurgy != null){
                    ferrousMetallurgy.close();
                }

                m_Amount_Ferrous = 700000F * ironOre/730 + 7500F * manganeseOre/730 + 2500000F * steelPlant/730 + 2100000F * cokePlant/730
                + 800000F * refracPlant/730;

                // The nonferrous defaults are also all 0, so with no row this income is 0.
                int alumPlant = 0; //ЦВЕТНАЯ
                int midePlant = 0;
                int zincPlant = 0;
                int leadFoundry = 0;
                int nickelPlant = 0;

                Cursor nonferrousMetal = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "nonferrousmetall",
                        null, null, null, null, null, null);
                if(nonferrousMetal != null && nonferrousMetal.getCount() > 0 && nonferrousMetal.moveToFirst()){
                    alumPlant = nonferrousMetal.getInt(nonferrousMetal.getColumnIndex("amountalumplant"));
                    midePlant = nonferrousMetal.getInt(nonferrousMetal.getColumnIndex("amountmideplant"));
                    zincPlant = nonferrousMetal.getInt(nonferrousMetal.getColumnIndex("amountzincplant"));
                    leadFoundry = nonferrousMetal.getInt(nonferrousMetal.getColumnIndex("amountleadfoundry"));
                    nickelPlant = nonferrousMetal.getInt(nonferrousMetal.getColumnIndex("amountnickelplant"));
                }
                if(nonferrousMetal != null){
                    nonferrousMetal.close();
                }

                m_Amount_Nonferrous = 280000F * alumPlant/730 + 260000F * midePlant/730 + 50000F * zincPlant/730 + 100000F * leadFoundry/730
                + 4000000F * nickelPlant/730;

                // Chemical defaults: one soda plant and five plastics plants give 90000/730 +
                // 140000/730 ≈ 315.07, shown as 315.
                int saltMining = 0; //ХИМИЧЕСКАЯ
                int nitrogenPlant = 0;
                int sodaPlant = 1;
                int plasticsPlant = 5;
                int phosphPlant = 0;

                Cursor chemicalIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "chemicalindustry",
                        null, null, null, null, null, null);
                if(chemicalIndustry != null && chemicalIndustry.getCount() > 0 && chemicalIndustry.moveToFirst()){
                    saltMining = chemicalIndustry.getInt(chemicalIndustry.getColumnIndex("amountsaltmining"));
                    nitrogenPlant = chemicalIndustry.getInt(chemicalIndustry.getColumnIndex("amountnitrogenplant"));
                    sodaPlant = chemicalIndustry.getInt(chemicalIndustry.getColumnIndex("amountsodaplant"));
                    plasticsPlant = chemicalIndustry.getInt(chemicalIndustry.getColumnIndex("amountplasticsplant"));
                    phosphPlant = chemicalIndustry.getInt(chemicalIndustry.getColumnIndex("amountphospplant"));
                }
                if(chemicalIndustry != null){
                    chemicalIndustry.close();
                }

                m_Amount_Chemical = 30000F * saltMining/730 + 140000F * nitrogenPlant/730 + 90000F * sodaPlant/730 + 28000F* plasticsPlant/730
                + 255000F * phosphPlant/730;

                // All engineering defaults are 0. The plantSpace figure of 92,000,000 per unit is
                // the largest weight in this task.
                int instrPlant = 0; //МАШИНОСТРОИТЕЛЬНАЯ
                int toolPlant = 0;
                int carFactory = 0;
                int busPlant = 0;
                int motoPlant = 0;
                int tractPlant = 0;
                int locoPlant = 0;
                int helicPlant = 0;
                int aviaPlant = 0;
                int plantSpace = 0;

                Cursor engineeringIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "engineeringindustry",
                        null, null, null, null, null, null);
                if(engineeringIndustry != null && engineeringIndustry.getCount() > 0 && engineeringIndustry.moveToFirst()){
                    instrPlant = engineeringIndustry.getInt(engineeringIndustry.getColumnIndex("amountinstrplant"));
                    toolPlant = engineeringIndustry.getInt(engineeringIndustry.getColumnIndex("amounttoolplant"));
                    carFactory = engineeringIndustry.getInt(engineeringIndustry.getColumnIndex("amountcarfactory"));
                    busPlant = engineeringIndustry.getInt(engineeringIndustry.getColumnIndex("amountbusplant"));
                    motoPlant = engineeringIndustry.getInt(engineeringIndustry.getColumnIndex("amountmotoplant"));
                    tractPlant = engineeringIndustry.getInt(engineeringIndustry.getColumnIndex("amounttractplant"));
                    locoPlant = engineeringIndustry.getInt(engineeringIndustry.getColumnIndex("amountlocoplant"));
                    helicPlant = engineeringIndustry.getInt(engineeringIndustry.getColumnIndex("amounthelicplant"));
                    aviaPlant = engineeringIndustry.getInt(engineeringIndustry.getColumnIndex("amountaviaplant"));
                    plantSpace = engineeringIndustry.getInt(engineeringIndustry.getColumnIndex("amountplantspace"));
                }
                if(engineeringIndustry != null){
                    engineeringIndustry.close();
                }

                m_Amount_Machinery = 35200F * instrPlant/730 + 15000F * toolPlant/730 + 147200F * carFactory/730 + 47040F * busPlant/730
                + 7000F * motoPlant/730 + 67230F * tractPlant/730 + 2656000F * locoPlant/730
                + 9400F * helicPlant/730 + 750000F * aviaPlant/730 + 92000000F * plantSpace/730;

                // Timber defaults: 1 furniture factory and 9 card plants give 700/730 + 94500/730
                // ≈ 130.41, shown as 130.
                int logging = 0; //ЛЕСОДЕРЕВООБРАБОТКА
                int furnFactory = 1;
                int celluPlant = 0;
                int cardPlant = 9;
                int paperMill = 0;

                Cursor timderIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "timderindustry",
                        null, null, null, null, null, null);
                if(timderIndustry != null && timderIndustry.getCount() > 0 && timderIndustry.moveToFirst()){
                    logging = timderIndustry.getInt(timderIndustry.getColumnIndex("amountlogging"));
                    furnFactory = timderIndustry.getInt(timderIndustry.getColumnIndex("amountfurnfactory"));
                    celluPlant = timderIndustry.getInt(timderIndustry.getColumnIndex("amountcelluplant"));
                    cardPlant = timderIndustry.getInt(timderIndustry.getColumnIndex("amountcardplant"));
                    paperMill = timderIndustry.getInt(timderIndustry.getColumnIndex("amountpapermill"));
                }
                if(timderIndustry != null) {
                    timderIndustry.close();
                }

                m_Amount_Timber = 2400F * logging/730 + 700F * furnFactory/730 + 13600F * celluPlant/730 + 10500F * cardPlant/730
                + 56000F * paperMill/730;

                // Glass defaults: 2, 2 and 1 units give 197.26 + 15.89 + 136.99 ≈ 350.14, shown as
                // 350.
                int wareFactory = 2; //СТРОЙМАТЕРИАЛОВ
                int glassFactory = 2;
                int porcPlant = 0;
                int porcFactory = 0;
                int brickwork = 1;

                Cursor glassIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "glassindustry",
                        null, null, null, null, null, null);
                if(glassIndustry != null && glassIndustry.getCount() > 0 && glassIndustry.moveToFirst()){
                    wareFactory = glassIndustry.getInt(glassIndustry.getColumnIndex("amountwarefactory"));
                    glassFactory = glassIndustry.getInt(glassIndustry.getColumnIndex("amountglassfactory"));
                    porcPlant = glassIndustry.getInt(glassIndustry.getColumnIndex("amountporcplant"));
                    porcFactory = glassIndustry.getInt(glassIndustry.getColumnIndex("amountporcfactory"));
                    brickwork = glassIndustry.getInt(glassIndustry.getColumnIndex("amountbrickwork"));
                }
                if(glassIndustry != null){
                    glassIndustry.close();
                }

                m_Amount_Glass = 72000F * wareFactory/730 + 5800F * glassFactory/730 + 39000F * porcPlant/730
                        + 44000F * porcFactory/730 + 100000F * brickwork/730;

                // Some defaults are written as divisions: 480000/1000 is int 480 and 8333333/1000
                // is int 8333. Several per-unit figures in the formula are likewise divided by
                // 1000 as floats, for example 201600000F/1000 = 201,600 per sugar unit.
                int bakery = 480000/1000; //ПРОДОВОЛЬСТВЕННАЯ
                int sugarPlant = 8333333/1000;
                int cannery = 38461;
                int pastaPlant = 21951;
                int dairy = 161;
                int creamery = 351617;
                int winery = 4;
                int farm = 157448;
                int brewery = 18;
                int cigPlant = 15;

                Cursor foodIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "foodindustry",
                        null, null, null, null, null, null);
                if(foodIndustry != null && foodIndustry.getCount() > 0 && foodIndustry.moveToFirst()){
                    bakery = foodIndustry.getInt(foodIndustry.getColumnIndex("amountbakery"));
                    sugarPlant = foodIndustry.getInt(foodIndustry.getColumnIndex("amountsugarplant"));
                    cannery = foodIndustry.getInt(foodIndustry.getColumnIndex("amountcannery"));
                    pastaPlant = foodIndustry.getInt(foodIndustry.getColumnIndex("amountpastaplant"));
                    dairy = foodIndustry.getInt(foodIndustry.getColumnIndex("amountdairy"));
                    creamery = foodIndustry.getInt(foodIndustry.getColumnIndex("amountcreamery"));
                    winery = foodIndustry.getInt(foodIndustry.getColumnIndex("amountwinery"));
                    farm = foodIndustry.getInt(foodIndustry.getColumnIndex("amountfarm"));
                    brewery = foodIndustry.getInt(foodIndustry.getColumnIndex("amountbrewery"));
                    cigPlant = foodIndustry.getInt(foodIndustry.getColumnIndex("amountcigplant"));
                }
                if(foodIndustry != null){
                    foodIndustry.close();
                }

                // Some products here reach about 10^10, for example 28,000*351,617 for the default
                // creameries, and a float keeps only about seven significant digits, so the
                // largest terms are approximate. That creamery term alone is about 13.5 million.
                m_Amount_Food = 6250F * bakery/730 + 201600000F/1000 * sugarPlant/730 + 10400000F/1000 * cannery/730
                        + 16400000F/1000 * pastaPlant/730 + 77840F * dairy/730 + 28000000F/1000 * creamery/730 + 1440000F * winery/730
                        + 2400F * farm/730 + 240000F * brewery/730 + 970000F * cigPlant/730;

                // Light-industry defaults; the cotton count of 428 dominates, giving 54000*428/730
                // ≈ 31,660.
                int linenPlant = 6; //ЛЕГПРОМ
                int cottonPlant = 428;
                int woolenPlant = 2;
                int knitwear = 18;
                int rugsPlant = 17;

                Cursor lightIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "lightindustry",
                        null, null, null, null, null, null);
                if(lightIndustry != null && lightIndustry.getCount() > 0 && lightIndustry.moveToFirst()){
                    linenPlant = lightIndustry.getInt(lightIndustry.getColumnIndex("amountplantlinen"));
                    cottonPlant = lightIndustry.getInt(lightIndustry.getColumnIndex("amountcottonplant"));
                    woolenPlant = lightIndustry.getInt(lightIndustry.getColumnIndex("amountplantwoolen"));
                    knitwear = lightIndustry.getInt(lightIndustry.getColumnIndex("amountknitwear"));
                    rugsPlant = lightIndustry.getInt(lightIndustry.getColumnIndex("amountplantrugs"));
                }
                if(lightIndustry != null){
                    lightIndustry.close();
                }

                // With no row, the total is 55.89 + 31,660.27 + 404.38 + 308.22 + 1164.38 ≈
                // 33,593.15, shown as 33,593.
                m_Amount_Consumer = 6800F * linenPlant/730 + 54000F * cottonPlant/730 + 147600F * woolenPlant/730
                        + 12500F * knitwear/730 + 50000F * rugsPlant/730;

                // Military defaults: 2 pistols, 16 automata and 15 tanks, all other counts 0.
                int car = 0; //ВОЕННАЯ
                int pistols = 2;
                int automata = 16;
                int pzrk = 0;
                int ptur = 0;
                int armVehicles = 0;
                int armored = 0;
                int tank = 15;
                int fighters = 0;
                int armAvia = 0;

                Cursor militaryIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "militaryindustry",
                        null, null, null, null, null, null);
                if(militaryIndustry != null && militaryIndustry.getCount() > 0 && militaryIndustry.moveToFirst()){
                    car = militaryIndustry.getInt(militaryIndustry.getColumnIndex("amountcar"));
                    pistols = militaryIndustry.getInt(militaryIndustry.getColumnIndex("amountpistols"));
                    automata = militaryIndustry.getInt(militaryIndustry.getColumnIndex("amountautomata"));
                    pzrk = militaryIndustry.getInt(militaryIndustry.getColumnIndex("amountpzrk"));
                    ptur = militaryIndustry.getInt(militaryIndustry.getColumnIndex("amountptur"));
                    armVehicles = militaryIndustry.getInt(militaryIndustry.getColumnIndex("amountarmvehicles"));
                    armored = militaryIndustry.getInt(militaryIndustry.getColumnIndex("amountarmored"));
                    tank = militaryIndustry.getInt(militaryIndustry.getColumnIndex("amounttank"));
                    fighters = militaryIndustry.getInt(militaryIndustry.getColumnIndex("amountfighters"));
                    armAvia = militaryIndustry.getInt(militaryIndustry.getColumnIndex("amountavia"));
                }
                if(militaryIndustry != null){
                    militaryIndustry.close();
                }

                // At the defaults the tanks dominate: 900000*15/730 ≈ 18,493, for a total of about
                // 18,505.
                m_Amount_Armament = 57000F * car/730 + 180F * pistols/730 + 540F * automata/730 + 3600F * pzrk/730 + 900F * ptur/730
                + 22100F * armVehicles/730 + 90000F * armored/730 + 900000F * tank/730
                + 7200000F * fighters/730 + 200000F * armAvia/730;

                // Medical defaults: 7, 1, 0, 7 and 2 units.
                int glass = 7; //МЕДПРОМ
                int prosthetic = 1;
                int medicines = 0;
                int vitamin = 7;
                int equipment = 2;

                Cursor medicalIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "medicalindustry",
                        null, null, null, null, null, null);
                if(medicalIndustry != null && medicalIndustry.getCount() > 0 && medicalIndustry.moveToFirst()){
                    glass = medicalIndustry.getInt(medicalIndustry.getColumnIndex("amountglass"));
                    prosthetic = medicalIndustry.getInt(medicalIndustry.getColumnIndex("amountprosthetic"));
                    medicines = medicalIndustry.getInt(medicalIndustry.getColumnIndex("amountmedicines"));
                    vitamin = medicalIndustry.getInt(medicalIndustry.getColumnIndex("amountvitamin"));
                    equipment = medicalIndustry.getInt(medicalIndustry.getColumnIndex("amountequipment"));
                }
                if(medicalIndustry != null){
                    medicalIndustry.close();
                }

                // At the defaults this gives 19.18 + 315.07 + 767.12 + 410.96 ≈ 1512.33, shown as
                // 1,512.
                m_Amount_Medical = 2000F * glass/730 + 230000F * prosthetic/730 + 12000F * medicines/730 + 80000F * vitamin/730
                        + 150000F * equipment/730;

                return null;
            }

		/**
		 * Writes each amount as the grouped number, "/" and R.string.day3, with no leading minus;
		 * the default taxes figure 5775 shows as "5,775/" followed by that string.
		 */
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			m_Taxes_TV.setText(dfPopulation.format(m_Amount_Taxes)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Electrical_TV.setText(dfPopulation.format(m_Amount_Electrical)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Fuel_TV.setText(dfPopulation.format(m_Amount_Fuel)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Ferrous_TV.setText(dfPopulation.format(m_Amount_Ferrous)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Nonferrous_TV.setText(dfPopulation.format(m_Amount_Nonferrous)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Chemical_TV.setText(dfPopulation.format(m_Amount_Chemical)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Machinery_TV.setText(dfPopulation.format(m_Amount_Machinery)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Timber_TV.setText(dfPopulation.format(m_Amount_Timber)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Glass_TV.setText(dfPopulation.format(m_Amount_Glass)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Food_TV.setText(dfPopulation.format(m_Amount_Food)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Consumer_TV.setText(dfPopulation.format(m_Amount_Consumer)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Armament_TV.setText(dfPopulation.format(m_Amount_Armament)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Medical_TV.setText(dfPopulation.format(m_Amount_Medical)+"/"+ m_Context.getResources().getString(R.string.day3));

			// Same swap as the expense task, this time placing m_dochodtable in the container.
			m_MainActivity.m_BarDelay.setVisibility(View.GONE);
			if (m_MainActivity.m_ScrollRaschody.getChildCount() > 0){
				m_MainActivity.m_ScrollRaschody.removeAllViews();
			}
			m_MainActivity.m_ScrollRaschody.addView(m_dochodtable);
			m_MainActivity.m_ScrollRaschody.setVisibility(View.VISIBLE);

		}
    }

    /**
     * Turns each department's ratings into a mood score: the ratings are summed, cast to int,
     * multiplied by 5, divided by a per-department divisor and rounded. onPostExecute passes every
     * score except taxes through converter to choose a "smile" mipmap. The defaults for police,
     * energy, ecology, sport and science match GetRaschody's, so an empty table gives matching
     * cost and mood.
     */
    private class GetMood extends AsyncTask<Void, Void, Void> {
        private int m_Cost_Taxes;
        private int m_Cost_Police;
        private int m_Cost_Army;
        private int m_Cost_SecurityService;
        private int m_Cost_MID;
        private int m_Cost_GSCHS;
        private int m_Cost_Energy;
        private int m_Cost_Infrastructure;
        private int m_Cost_ZHKCH;
        private int m_Cost_Justice;
        private int m_Cost_InternationalOrg;
        private int m_Cost_Religion;
        private int m_Cost_Culture;
        private int m_Cost_Ecology;
        private int m_Cost_Education;
        private int m_Cost_Health;
        private int m_Cost_Science;
        private int m_Cost_SocPol;
        private int m_Cost_Work;
        private int m_Cost_Sport;

		/**
		 * Same detach-and-hide step as the other two tasks.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			m_MainActivity.m_ScrollRaschody.removeAllViews();
			m_MainActivity.m_ScrollRaschody.setVisibility(View.GONE);
		}

        /**
         * Reads the same tables as GetRaschody, plus taxes, and leaves one int score per
         * department in the fields. The family, organization and religion blocks score differently
         * from the summed ratings.
         */
        @Override
        protected Void doInBackground(Void... voids) {

            // Only the taxes query uses this local handle; every later query goes through
            // DBHelper.getInstance again.
            DBHelper dbHelper = DBHelper.getInstance(m_Context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            int cost = 0;
            Cursor c = db.query("taxes", null, null, null, null, null, null);
            int prybyl_factory = 40;
            int prybyl_people = 35;
            int dobavlena_stoimost = 30;
            int excise = 25;
            int first_registration_auto = 25;
            int econalog = 20;
            int transneft = 35;
            int transgas = 35;
            int dobycha_neft_gas = 40;
            int polzovaniye_nedramy = 40;
            int zemlya_nalog = 35;
            int radio_chastotny = 25;
            int spec_voda = 20;
            int les = 30;
            int selonAlog = 20;
            int vinograd = 30;
            int poshlina = 40;
            int nadbavka_energy = 50;
            int nadbavka_gas = 50;

            // Column indexes are looked up first and the values read after; with no row, the
            // declared defaults stay in place.
            if (null != c && c.getCount() > 0 && c.moveToFirst()) {

                int idProybylFactory = c.getColumnIndex("prybylfactory");
                int idProybylPeople = c.getColumnIndex("prybylpeople");
                int idDobavlena_Stoimost = c.getColumnIndex("dobavlenastoimost");
                int idExcise = c.getColumnIndex("excise");
                int indexFirstRegistrationAuto = c.getColumnIndex("firstregistrationauto");
                int indexEconAlog = c.getColumnIndex("econalog");
                int indexTransneft = c.getColumnIndex("transneft");
                int indexTranzgas = c.getColumnIndex("transgas");
                int indexDobycha_neft_gas = c.getColumnIndex("dobychaneftgas");
                int indexPolzovaniye_nedramy = c.getColumnIndex("polzovaniyenedramy");
                int indexZemlya_nalog = c.getColumnIndex("zemlyanalog");
                int indexRadio_chastotny = c.getColumnIndex("radiochastotnyi");
                int indexSpec_voda = c.getColumnIndex("specvoda");
                int indexLes = c.getColumnIndex("les");
                int indexSelon_alog = c.getColumnIndex("selonalog");
                int indexVinograd = c.getColumnIndex("vinograd");
                int indexPoshlina = c.getColumnIndex("poshlyna");
                int indexNadbavka_energy = c.getColumnIndex("nadbavkaenergy");
                int indexNadbavka_gas = c.getColumnIndex("nadbavkagas");

                prybyl_factory = c.getInt(idProybylFactory);
                prybyl_people = c.getInt(idProybylPeople);
                dobavlena_stoimost = c.getInt(idDobavlena_Stoimost);
                excise = c.getInt(idExcise);
                first_registration_auto = c.getInt(indexFirstRegistrationAuto);
                econalog = c.getInt(indexEconAlog);
                transneft = c.getInt(indexTransneft);
                transgas = c.getInt(indexTranzgas);
                dobycha_neft_gas = c.getInt(indexDobycha_neft_gas);
                polzovaniye_nedramy = c.getInt(indexPolzovaniye_nedramy);
                zemlya_nalog = c.getInt(indexZemlya_nalog);
                radio_chastotny = c.getInt(indexRadio_chastotny);
                spec_voda = c.getInt(indexSpec_voda);
                les = c.getInt(indexLes);
                selonAlog = c.getInt(indexSelon_alog);
                vinograd = c.getInt(indexVinograd);
                poshlina = c.getInt(indexPoshlina);
                nadbavka_energy = c.getInt(indexNadbavka_energy);
                nadbavka_gas = c.getInt(indexNadbavka_gas);
            }

            if (c != null) {
                c.close();
            }

            // All nineteen rates are summed without weights, unlike the weighted tax income.
            cost = prybyl_factory + prybyl_people + dobavlena_stoimost + excise + first_registration_auto + econalog +
                    transneft + transgas + dobycha_neft_gas + polzovaniye_nedramy + zemlya_nalog + radio_chastotny + spec_voda +
                    les + selonAlog + vinograd + poshlina + nadbavka_energy + nadbavka_gas;

            // Taxes score: the rate total times 5, over 950, rounded. At the defaults the total is
            // 625, so 3125/950 ≈ 3.29 rounds to 3, giving icon smile3 with no converter step.
            m_Cost_Taxes = Math.round((float) (cost * 5) / 950);

            // The police defaults here match GetRaschody's start values.
            c = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null, null, null, null, null, null);
            float policeCrimeCost = 0.5f;
            float policePatrol = 0.5f;
            float policePretrialCost = 0.0f;
            float policeSecurity = 0.5f;
            float policeSpecial = 0.5f;
            float policeSpecialpurpose = 1.0f;
            float policePresident = 2.5f;
            float policeProprietar = 0.5f;
            if (null != c && c.getCount() > 0 && c.moveToFirst()) {
                    int indexPoliseCrimeCost = c.getColumnIndex("crime");
                    int indexPolisePatrol = c.getColumnIndex("patrol");
                    int indexPolisePretrialCost = c.getColumnIndex("pretrial");
                    int indexPoliseSecurity = c.getColumnIndex("security");

                    int indexPoliseSpecial = c.getColumnIndex("special");
                    int indexPoliseSpecialpurpose = c.getColumnIndex("specialpurpose");
                    int indexPolisePresident = c.getColumnIndex("president");
                    int indexPoliseProprietar = c.getColumnIndex("proprietary");

                    policeCrimeCost = c.getFloat(indexPoliseCrimeCost);
                    policePatrol = c.getFloat(indexPolisePatrol);
                    policePretrialCost = c.getFloat(indexPolisePretrialCost);
                    policeSecurity = c.getFloat(indexPoliseSecurity);
                    policeSpecial = c.getFloat(indexPoliseSpecial);
                    policeSpecialpurpose = c.getFloat(indexPoliseSpecialpurpose);
                    policePresident = c.getFloat(indexPolisePresident);
                    policeProprietar = c.getFloat(indexPoliseProprietar);
                }
                if (c != null) {
                    c.close();
                }

                // The float ratings are summed first, and the (int) cast drops the fraction of the
                // total, not of each rating: the default police ratings sum to exactly 6.0.
                int policeCost = (int) (policeCrimeCost +
                        policePatrol +
                        policePretrialCost +
                        policeSecurity +
                        policeSpecial +
                        policeSpecialpurpose +
                        policePresident +
                        policeProprietar);

                // Police score: 6*5/40 = 0.75 rounds to 1 at the defaults, which converter shows
                // as icon 5.
                this.m_Cost_Police = Math.round((float) (policeCost * 5) / 40);

            // Energy ratings and defaults, without the staff columns the cost task also reads.
            c = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null, null, null, null, null, null);
            float energyAes = 0.0f;
            float energyGes = 0.5f;
            float energyTes = 0.5f;
            float energySes = 0.5f;
            float energyViktrov = 0.0f;
            float energySecurityProizvodstva = 0.5f;
            float energySecurityObjest = 1.0f;

                if (null != c && c.getCount() > 0 && c.moveToFirst()) {
                    int indexAes = c.getColumnIndex("aes");
                    int indexGes = c.getColumnIndex("ges");
                    int indexTes = c.getColumnIndex("tes");
                    int indexSes = c.getColumnIndex("ses");

                    int indexViktrov = c.getColumnIndex("ves");
                    int indexSecurityProizvodstva = c.getColumnIndex("securityproizvodstvo");
                    int indexSecurityObjest = c.getColumnIndex("securityobjest");

                    energyAes = c.getFloat(indexAes);
                    energyGes = c.getFloat(indexGes);
                    energyTes = c.getFloat(indexTes);
                    energySes = c.getFloat(indexSes);
                    energyViktrov = c.getFloat(indexViktrov);
                    energySecurityProizvodstva = c.getFloat(indexSecurityProizvodstva);
                    energySecurityObjest = c.getFloat(indexSecurityObjest);
                }
                if (c != null) {
                    c.close();
                }

                // The default energy ratings sum to 3.0.
                int energyCost = (int) (energyAes + energyGes + energyTes + energySes + energyViktrov + energySecurityProizvodstva + energySecurityObjest);

                // Energy: 3*5/35 ≈ 0.43 rounds to 0, shown as icon 5.
                this.m_Cost_Energy = Math.round((float) (energyCost * 5) / 35);

            c = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating", null, null, null, null, null, null);

            float ecologyVidchody = 0.0f;
            float ecologylicenziya = 0.5f;
            float ecologyzabrudnenyaair = 0.5f;
            float ecologyroslyny = 0.0f;

            float ecologytvaryny = 0.0f;
            float ecologyzapovidnyky = 0.0f;
            float ecologyvidtvorenyavody = 0.5f;
            float ecologyrozvytokvody = 0.5f;

            float ecologynadry = 1.0f;

                if (null != c && c.getCount() > 0 && c.moveToFirst()) {
                    int indexVidchody = c.getColumnIndex("vidchody");
                    int indexLicenziya = c.getColumnIndex("licenziya");
                    int indexZabrudnenyaair = c.getColumnIndex("zabrudnenyaair");
                    int indexRoslyny = c.getColumnIndex("roslyny");
                    int indexTvaryny = c.getColumnIndex("tvaryny");

                    int indexZapovidnyky = c.getColumnIndex("zapovidnyky");
                    int indexVidtvorenyavody = c.getColumnIndex("vidtvorenyavody");
                    int indexRozvytokvody = c.getColumnIndex("rozvytokvody");
                    int indexNadry = c.getColumnIndex("nadry");


                    ecologyVidchody = c.getFloat(indexVidchody);
                    ecologylicenziya = c.getFloat(indexLicenziya);
                    ecologyzabrudnenyaair = c.getFloat(indexZabrudnenyaair);
                    ecologyroslyny = c.getFloat(indexRoslyny);
                    ecologytvaryny = c.getFloat(indexTvaryny);
                    ecologyzapovidnyky = c.getFloat(indexZapovidnyky);
                    ecologyvidtvorenyavody = c.getFloat(indexVidtvorenyavody);
                    ecologyrozvytokvody = c.getFloat(indexRozvytokvody);
                    ecologynadry = c.getFloat(indexNadry);
                }
                if (c != null) {
                    c.close();
                }

                int ecologyCost = (int)(ecologyVidchody +
                        ecologylicenziya +
                        ecologyzabrudnenyaair +
                        ecologyroslyny +
                        ecologytvaryny +
                        ecologyzapovidnyky +
                        ecologyvidtvorenyavody +
                        ecologyrozvytokvody +
                        ecologynadry);

                // Ecology: the default sum is 3.0, so 15/45 ≈ 0.33 gives a score of 0.
                this.m_Cost_Ecology = Math.round((float) (ecologyCost * 5) / 45);

            c = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating", null, null, null, null, null, null);

            float gschsSpasatelnipodr = 0.5f;
            float gschsInzhpodr = 0.5f;
            float gschsChimpodr = 0.0f;
            float gschsPiropodr = 0.0f;

            float gschsPozharpodr = 1.0f;
            float gschsSvyaz = 1.0f;
            float gschsMatobespech = 0.5f;

                if (null != c && c.getCount() > 0 && c.moveToFirst()) {
                    int indexSpasatelnipodr = c.getColumnIndex("spasatelnipodr");
                    int indexInzhpodr = c.getColumnIndex("inzhpodr");
                    int indexChimpodr = c.getColumnIndex("chimpodr");
                    int indexPiropodr = c.getColumnIndex("piropodr");
                    int indexPozharpodr = c.getColumnIndex("pozharpodr");
                    int indexSvyaz = c.getColumnIndex("svyaz");
                    int indexMatobespech = c.getColumnIndex("matobespech");




                    gschsSpasatelnipodr = c.getFloat(indexSpasatelnipodr);
                    gschsInzhpodr = c.getFloat(indexInzhpodr);
                    gschsChimpodr = c.getFloat(indexChimpodr);
                    gschsPiropodr = c.getFloat(indexPiropodr);
                    gschsPozharpodr = c.getFloat(indexPozharpodr);
                    gschsSvyaz = c.getFloat(indexSvyaz);
                    gschsMatobespech = c.getFloat(indexMatobespech);
                }
                if (c != null) {
                    c.close();
                }

                // The GSCHS defaults sum to 3.5, which the cast cuts to 3.
                int GschsCost = (int)(gschsSpasatelnipodr +
                        gschsInzhpodr +
                        gschsChimpodr +
                        gschsPiropodr +
                        gschsPozharpodr +
                        gschsSvyaz +
                        gschsMatobespech);

                // 3*5/35 ≈ 0.43 gives a score of 0, shown as icon 5.
                this.m_Cost_GSCHS = Math.round((float) (GschsCost * 5) / 35);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("infrrating", null, null, null, null, null, null);

                float infrAute = 0.5f;
                float infrZdputi = 0.5f;
                float infrVelo = 0.0f;
                float infrLep = 0.5f;
                float infrVoda = 0.5f;

                float infrSvyaz = 0.5f;
                float infrParky = 1.0f;

                if (null != c && c.getCount() > 0 && c.moveToFirst()) {
                    int indexAuto = c.getColumnIndex("auto");
                    int indexZdputi = c.getColumnIndex("zdputi");
                    int indexVelo = c.getColumnIndex("velo");
                    int indexLep = c.getColumnIndex("lep");
                    int indexVoda = c.getColumnIndex("voda");
                    int indexSvyaz = c.getColumnIndex("svyaz");
                    int indexParky = c.getColumnIndex("parky");




                    infrAute = c.getFloat(indexAuto);
                    infrZdputi = c.getFloat(indexZdputi);
                    infrVelo = c.getFloat(indexVelo);
                    infrLep = c.getFloat(indexLep);
                    infrVoda = c.getFloat(indexVoda);
                    infrSvyaz = c.getFloat(indexSvyaz);
                    infrParky = c.getFloat(indexParky);
                }
                if (c != null) {
                    c.close();
                }

                int infrastructureCost = (int)(infrAute +
                        infrZdputi +
                        infrVelo +
                        infrLep +
                        infrVoda +
                        infrSvyaz +
                        infrParky);

                // The infrastructure defaults also sum to 3.5, cut to 3, which gives a score of 0.
                this.m_Cost_Infrastructure = Math.round((float) (infrastructureCost * 5) / 35);

            c = DBHelper.getInstance(m_Context).getWritableDatabase().query("housingrating", null, null, null, null, null, null);

            float housingEnergo = 0.5f;
            float housingVoda = 0.5f;
            float housingLift = 0.0f;
            float housingMusor = 0.0f;
            float housingUborka = 0.0f;
            float housingPrydvorova = 0.0f;

            if (null != c && c.getCount() > 0 && c.moveToFirst()) {
                    int indexEnergo = c.getColumnIndex("energo");
                    int indexVoda = c.getColumnIndex("voda");
                    int indexLift = c.getColumnIndex("lift");
                    int indexMusor = c.getColumnIndex("musor");
                    int indexUborka = c.getColumnIndex("uborka");
                    int indexPrydvorova = c.getColumnIndex("prydvorova");




                    housingEnergo = c.getFloat(indexEnergo);
                    housingVoda = c.getFloat(indexVoda);
                    housingLift = c.getFloat(indexLift);
                    housingMusor = c.getFloat(indexMusor);
                    housingUborka = c.getFloat(indexUborka);
                    housingPrydvorova = c.getFloat(indexPrydvorova);
                }
                if (c != null) {
                    c.close();
                }

                // The order of the terms differs from the reads above, but the sum is the same six
                // housing ratings.
                int housingCost = (int)(housingEnergo +
                        housingLift +
                        housingMusor +
                        housingUborka +
                        housingPrydvorova +
                        housingVoda);

                // Housing: the default sum is 1.0, so 5/30 ≈ 0.17 gives a score of 0.
                this.m_Cost_ZHKCH = Math.round((float) (housingCost * 5) / 30);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("culturerating", null, null, null, null, null, null);

                float cultureTheatre = 0.0f;
                float cultureCinema = 0.0f;
                float cultureTvorsouz = 0.0f;
                float cultureLibrary = 0.5f;
                float cultureMuseum = 0.5f;
                float cultureSMI = 0.5f;
                float cultureIzdaniye = 0.0f;

                if (null != c && c.getCount() > 0 && c.moveToFirst()) {
                    int indexTheatre = c.getColumnIndex("theatre");
                    int indexCinema = c.getColumnIndex("cinema");
                    int indexTvorsouz = c.getColumnIndex("tvorsouz");
                    int indexLibrary = c.getColumnIndex("library");
                    int indexMuseum = c.getColumnIndex("museum");
                    int indexSMI = c.getColumnIndex("smi");
                    int indexIzdaniye = c.getColumnIndex("izdaniye");




                    cultureTheatre = c.getFloat(indexTheatre);
                    cultureCinema = c.getFloat(indexCinema);
                    cultureTvorsouz = c.getFloat(indexTvorsouz);
                    cultureLibrary = c.getFloat(indexLibrary);
                    cultureMuseum = c.getFloat(indexMuseum);
                    cultureSMI = c.getFloat(indexSMI);
                    cultureIzdaniye = c.getFloat(indexIzdaniye);
                }
                if (c != null) {
                    c.close();
                }

                int cultureCost = (int)(cultureTheatre +
                        cultureCinema +
                        cultureTvorsouz +
                        cultureLibrary +
                        cultureMuseum +
                        cultureSMI +
                        cultureIzdaniye);

                // Culture: the default sum of 1.5 is cut to 1, and 5/35 gives a score of 0.
                this.m_Cost_Culture = Math.round((float) (cultureCost * 5) / 35);

            // The family values are held as doubles so that the ratios below are not int
            // divisions. The defaults apply when the table has no row.
            double socPolybaby1c = 100;
            double socPolybaby2c = 100;
            double socPolybaby3c = 100;
            double socPolMROT = 30;
            double socPolMinPensiya = 28;
            double socPolAgeMan = 60;
            double socPolAgeWoman = 55;
            c = DBHelper.getInstance(m_Context).getWritableDatabase().query("family", null, null, null, null, null, null);
                // Only moveToFirst is tested; an empty family table keeps the defaults.
                if (null != c && c.moveToFirst()) {
                    int indexPolybaby1c = c.getColumnIndex("firstbaby");
                    int indexPolybaby2c = c.getColumnIndex("secondbaby");
                    int indexPolybaby3c = c.getColumnIndex("thirdbaby");
                    int indexPolMROT = c.getColumnIndex("mrot");
                    int indexPolMinPens = c.getColumnIndex("minpensiya");
                    int indexPolAgeMan = c.getColumnIndex("ageman");
                    int indexPolAgeWoman = c.getColumnIndex("agewoman");
                    socPolybaby1c = c.getInt(indexPolybaby1c);
                    socPolybaby2c = c.getInt(indexPolybaby2c);
                    socPolybaby3c = c.getInt(indexPolybaby3c);
                    socPolMROT = c.getInt(indexPolMROT);
                    socPolMinPensiya = c.getInt(indexPolMinPens);
                    socPolAgeMan = c.getInt(indexPolAgeMan);
                    socPolAgeWoman = c.getInt(indexPolAgeWoman);
                }
                if (c != null) {
                    c.close();
                }
                // each social factor contributes at most 0.72
                double KSocPolybaby1c = socPolybaby1c/ 100;
                if (KSocPolybaby1c > 0.72) KSocPolybaby1c = 0.72;
                double KSocPolybaby2c = socPolybaby2c/ 100;
                if (KSocPolybaby2c > 0.72) KSocPolybaby2c = 0.72;
                double KSocPolybaby3c = socPolybaby3c/ 100;
                if (KSocPolybaby3c > 0.72) KSocPolybaby3c = 0.72;
                double KSocPolMROT = socPolMROT/ 30;
                if (KSocPolMROT > 0.72) KSocPolMROT = 0.72;
                double KSocPolMinPensiya = socPolMinPensiya/ 28;
                if (KSocPolMinPensiya > 0.72) KSocPolMinPensiya = 0.72;
                // The age factors are all or nothing: 0.72 when socPolAgeMan is below 60 or
                // socPolAgeWoman below 55, otherwise 0.
                double KSocPolAgeMan = 0;
                if (socPolAgeMan < 60) KSocPolAgeMan = 0.72;
                double KSocPolAgeWoman = 0;
                if (socPolAgeWoman < 55) KSocPolAgeWoman = 0.72;

                // Seven factors of at most 0.72 sum to at most 5.04, so the score is 0 to 5 for
                // non-negative inputs. The defaults give 5*0.72 = 3.6, which rounds to 4 and
                // converter shows as icon 2.
                this.m_Cost_SocPol = Math.round( (float) (KSocPolybaby1c +
                        KSocPolybaby2c +
                        KSocPolybaby3c +
                        KSocPolMROT +
                        KSocPolMinPensiya +
                        KSocPolAgeMan +
                        KSocPolAgeWoman));
                // Writes the social score to the log at error level on every mood refresh.
                Log.e("MainActivity", "m_Cost_SocPol = " + m_Cost_SocPol);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("sportrating", null, null, null, null, null, null);

                float sportFootball = 1.0f;
                float sport_tenis = 0.0f;
                float sport_hockey = 0.0f;
                float sport_basketball = 0.5f;
                float sport_biatlon = 0.0f;
                float sport_karate = 0.0f;
                float sport_legkaatletyka = 0.5f;
                float sport_chess = 0.0f;
                float sport_ganball = 0.0f;
                float sport_voleyball = 0.5f;
                float sport_box = 1.0f;
                float sport_swimming = 0.5f;
                float sport_automoto = 0.0f;
                float sport_bilyard = 0.0f;
                float sport_velosport = 0.0f;
                float sport_golf = 0.0f;
                float sport_cybersport = 0.0f;
                float sport_nasttenis = 0.5f;
                float sport_parussport = 0.0f;
                float sport_regby = 0.0f;


                if (null != c && c.getCount() > 0 && c.moveToFirst()) {
                    int indexFootball = c.getColumnIndex("football");
                    int indexTenis = c.getColumnIndex("tenis");
                    int indexHockey = c.getColumnIndex("hockey");
                    int indexBasketball = c.getColumnIndex("basketball");
                    int indexBiatlon = c.getColumnIndex("biatlon");
                    int indexKarate = c.getColumnIndex("karate");
                    int indexLeg_atletyka = c.getColumnIndex("legkaatletyka");
                    int indexChess = c.getColumnIndex("chess");
                    int indexGanball = c.getColumnIndex("ganball");
                    int indexVoleyball = c.getColumnIndex("voleyball");
                    int indexBox = c.getColumnIndex("box");
                    int indexSwimming = c.getColumnIndex("swimming");
                    int indexAutoMoto = c.getColumnIndex("automoto");
                    int indexBilyard = c.getColumnIndex("bilyard");
                    int indexVelosport = c.getColumnIndex("velosport");
                    int indexGolf = c.getColumnIndex("golf");
                    int indexCybersport = c.getColumnIndex("cybersport");
                    int indexNast_tenis = c.getColumnIndex("nasttenis");
                    int indexParusport = c.getColumnIndex("parussport");
                    int indexRegby = c.getColumnIndex("regby");




                    sportFootball = c.getFloat(indexFootball);
                    sport_tenis = c.getFloat(indexTenis);
                    sport_hockey = c.getFloat(indexHockey);
                    sport_basketball = c.getFloat(indexBasketball);
                    sport_biatlon = c.getFloat(indexBiatlon);
                    sport_karate = c.getFloat(indexKarate);
                    sport_legkaatletyka = c.getFloat(indexLeg_atletyka);
                    sport_chess = c.getFloat(indexChess);
                    sport_ganball = c.getFloat(indexGanball);
                    sport_voleyball = c.getFloat(indexVoleyball);
                    sport_box = c.getFloat(indexBox);
                    sport_swimming = c.getFloat(indexSwimming);
                    sport_automoto = c.getFloat(indexAutoMoto);
                    sport_bilyard = c.getFloat(indexBilyard);
                    sport_velosport = c.getFloat(indexVelosport);
                    sport_golf = c.getFloat(indexGolf);
                    sport_cybersport = c.getFloat(indexCybersport);
                    sport_nasttenis = c.getFloat(indexNast_tenis);
                    sport_parussport = c.getFloat(indexParusport);
                    sport_regby = c.getFloat(indexRegby);
                }
                if (c != null) {
                    c.close();
                }

                // These are the same twenty sport columns the cost task weighs; here they count
                // equally.
                int sportCost = (int)(sportFootball +
                        sport_tenis +
                        sport_hockey +
                        sport_basketball +
                        sport_biatlon +
                        sport_karate +
                        sport_legkaatletyka +
                        sport_chess +
                        sport_ganball +
                        sport_voleyball +
                        sport_box +
                        sport_swimming +
                        sport_automoto +
                        sport_bilyard +
                        sport_velosport +
                        sport_golf +
                        sport_cybersport +
                        sport_nasttenis +
                        sport_parussport +
                        sport_regby);

                // Sport: the default sum of 4.5 is cut to 4, and 20/100 = 0.2 gives a score of 0.
                this.m_Cost_Sport = Math.round((float) (sportCost * 5) / 100);

            c = DBHelper.getInstance(m_Context).getWritableDatabase().query("sciencerating", null, null, null, null, null, null);

            float scienceToplivo = 2.5f;
            float scienceElectro = 2.5f;
            float scienceChernametall = 2.5f;
            float scienceTCTVetnametall = 2.5f;
            float scienceChimichna = 2.5f;
            float scienceMachynostroi = 2.5f;
            float scienceLes = 2.5f;
            float scienceFarfor = 2.5f;
            float scienceFood = 2.5f;
            float scienceLegka = 2.5f;
            float scienceVoennyi = 2.5f;
            float scienceMedicine = 2.5f;

                if (null != c && c.getCount() > 0 && c.moveToFirst()) {


                    int indexToplivo = c.getColumnIndex("toplivo");
                    int indexElectro = c.getColumnIndex("electro");
                    int indexChernametall = c.getColumnIndex("chernametall");
                    int indexTCTVetnametall = c.getColumnIndex("tctvetnametall");
                    int indexChimichna = c.getColumnIndex("chimichna");
                    int indexMachynostroi = c.getColumnIndex("machynostroi");
                    int indexLes = c.getColumnIndex("les");
                    int indexFarfor = c.getColumnIndex("farfor");
                    int indexFood = c.getColumnIndex("food");
                    int indexLegka = c.getColumnIndex("legka");
                    int indexVoennyi = c.getColumnIndex("voennyi");
                    int indexMedicine = c.getColumnIndex("medicine");




                    scienceToplivo = c.getFloat(indexToplivo);
                    scienceElectro = c.getFloat(indexElectro);
                    scienceChernametall = c.getFloat(indexChernametall);
                    scienceTCTVetnametall = c.getFloat(indexTCTVetnametall);
                    scienceChimichna = c.getFloat(indexChimichna);
                    scienceMachynostroi = c.getFloat(indexMachynostroi);
                    scienceLes = c.getFloat(indexLes);
                    scienceFarfor = c.getFloat(indexFarfor);
                    scienceFood = c.getFloat(indexFood);
                    scienceLegka = c.getFloat(indexLegka);
                    scienceVoennyi = c.getFloat(indexVoennyi);
                    scienceMedicine = c.getFloat(indexMedicine);
                }
                if (c != null) {
                    c.close();
                }

                int scienceCost = (int)(scienceToplivo +
                        scienceElectro +
                        scienceChernametall +
                        scienceTCTVetnametall +
                        scienceChimichna +
                        scienceMachynostroi +
                        scienceLes +
                        scienceFarfor +
                        scienceFood +
                        scienceLegka +
                        scienceVoennyi +
                        scienceMedicine);

                // Science: twelve ratings at 2.5 sum to 30, and 150/60 = 2.5; Math.round takes
                // ties upward, so the score is 3 and the icon is smile3.
                this.m_Cost_Science = Math.round((float) (scienceCost * 5) / 60);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating", null, null, null, null, null, null);

                float armySPodr = 0.5f;
                float armyAviaPodr = 0.0f;
                float armyPVOPodr = 0.0f;
                float armySSOPodr = 0.5f;
                float armyVMFPodr = 0.0f;
                // armyGSCHSPodr is filled from the capelanstvo column below.
                float armyGSCHSPodr = 0.0f;
                float armySecurity = 1.0f;
                float armySocPsych = 0.5f;
                float armyVNZ = 0.5f;

                if (null != c && c.getCount() > 0 && c.moveToFirst()) {


                    int indexSPodr = c.getColumnIndex("suchoputni");
                    int indexAviaPodr = c.getColumnIndex("avia");
                    int indexPVOPodr = c.getColumnIndex("pvo");
                    int indexSSOPodr = c.getColumnIndex("sso");
                    int indexVMFPodr = c.getColumnIndex("vms");
                    int indexCapelanstvo = c.getColumnIndex("capelanstvo");
                    int indexSecurity = c.getColumnIndex("pravoporyadok");
                    int indexSocPsych = c.getColumnIndex("socpsych");
                    int indexVNZ = c.getColumnIndex("vnz");




                    armySPodr = c.getFloat(indexSPodr);
                    armyAviaPodr = c.getFloat(indexAviaPodr);
                    armyPVOPodr = c.getFloat(indexPVOPodr);
                    armySSOPodr = c.getFloat(indexSSOPodr);
                    armyVMFPodr = c.getFloat(indexVMFPodr);
                    armyGSCHSPodr = c.getFloat(indexCapelanstvo);
                    armySecurity = c.getFloat(indexSecurity);
                    armySocPsych = c.getFloat(indexSocPsych);
                    armyVNZ = c.getFloat(indexVNZ);
                }
                if (c != null) {
                    c.close();
                }

                int industryCost = (int)(armySPodr +
                        armyAviaPodr +
                        armyPVOPodr +
                        armySSOPodr +
                        armyVMFPodr +
                        armyGSCHSPodr +
                        armySecurity +
                        armySocPsych +
                        armyVNZ);

                // Army: the default sum of 3.0 gives 15/45 ≈ 0.33, a score of 0.
                this.m_Cost_Army = Math.round((float) (industryCost * 5) / 45);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationrating", null, null, null, null, null, null);

                float eduSeredne = 0.5f;
                float eduZagalne = 0.5f;
                float eduDoshkolne = 0.5f;
                float eduVNZ = 0.5f;

                float eduStypendii = 0.0f;
                float eduBooks = 0.0f;
                float eduVneshklne = 0.0f;

                if (null != c && c.getCount() > 0 && c.moveToFirst()) {


                    int indexStypendii = c.getColumnIndex("stypendii");
                    int indexVneshkolnoe = c.getColumnIndex("vneshkolnoe");
                    int indexBooks = c.getColumnIndex("books");
                    int indexSeredne = c.getColumnIndex("seredne");
                    int indexZagalne = c.getColumnIndex("zagalne");
                    int indexDoshkolne = c.getColumnIndex("doshkolne");
                    int indexVNZ = c.getColumnIndex("vnz");




                    eduStypendii = c.getFloat(indexStypendii);
                    eduVneshklne = c.getFloat(indexVneshkolnoe);
                    eduBooks = c.getFloat(indexBooks);
                    eduSeredne = c.getFloat(indexSeredne);
                    eduZagalne = c.getFloat(indexZagalne);
                    eduDoshkolne = c.getFloat(indexDoshkolne);
                    eduVNZ = c.getFloat(indexVNZ);
                }
                if (c != null) {
                    c.close();
                }

                int eduCost = (int)(eduSeredne +
                        eduZagalne +
                        eduDoshkolne +
                        eduStypendii +
                        eduVneshklne +
                        eduBooks +
                        eduVNZ);

                // Education: the default sum of 2.0 gives 10/35 ≈ 0.29, a score of 0.
                this.m_Cost_Education = Math.round((float) (eduCost * 5) / 35);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("healthrating", null, null, null, null, null, null);

                float healthLiky = 0.0f;
                float healthPoliklinika = 0.5f;
                float healthBolnitsa = 0.5f;
                float healthSanatorii = 0.0f;
                // healthAzot is filled from the vakcyny column, and cultureTools below from the
                // tools column.
                float healthAzot = 0.0f;
                float healthRak = 0.0f;
                float healthTuberkulos = 0.0f;

                float cultureTools = 0.5f;

                if (null != c && c.getCount() > 0 && c.moveToFirst()) {


                    int indexLikarstva = c.getColumnIndex("liky");
                    int indexPoliklinika = c.getColumnIndex("poliklinika");
                    int indexBolnitsy = c.getColumnIndex("bolnitsa");
                    int indexSanatory = c.getColumnIndex("sanatorii");
                    int indexAzot = c.getColumnIndex("vakcyny");
                    int indexRak = c.getColumnIndex("rak");
                    int indexTuberkuloz = c.getColumnIndex("tuberkuloz");
                    int indexTools = c.getColumnIndex("tools");




                    healthLiky = c.getFloat(indexLikarstva);
                    healthPoliklinika = c.getFloat(indexPoliklinika);
                    healthBolnitsa = c.getFloat(indexBolnitsy);
                    healthSanatorii = c.getFloat(indexSanatory);
                    healthAzot = c.getFloat(indexAzot);
                    healthRak = c.getFloat(indexRak);
                    healthTuberkulos = c.getFloat(indexTuberkuloz);
                    cultureTools = c.getFloat(indexTools);
                }
                if (c != null) {
                    c.close();
                }

                int healthCost = (int)(healthLiky +
                        healthPoliklinika +
                        healthBolnitsa +
                        healthSanatorii +
                        healthAzot +
                        healthRak +
                        healthTuberkulos +
                        cultureTools);

                // Health: the default sum of 1.5 is cut to 1, and 5/40 gives a score of 0.
                this.m_Cost_Health = Math.round((float) (healthCost * 5) / 40);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("justicerating", null, null, null, null, null, null);

                float justiceSud = 0.5f;
                float justiceTuma = 1.0f;
                float justiceNotariat = 0.0f;
                float justiceProkuratura = 0.5f;
                float justicePravGram = 0.0f;
                float justiceControl = 0.5f;
                float justiceOtchet = 0.5f;
                float justiceFreeHelp = 0.0f;


                if (null != c && c.getCount() > 0 && c.moveToFirst()) {


                    int indexSud = c.getColumnIndex("sud");
                    int indexTuma = c.getColumnIndex("turma");
                    int indexNotariat = c.getColumnIndex("notariat");
                    int indexProkuratura = c.getColumnIndex("procuratura");
                    int indexPravGram = c.getColumnIndex("pravgram");
                    int indexOtchet = c.getColumnIndex("otchet");
                    int indexControl = c.getColumnIndex("control");
                    int indexFreeHelp = c.getColumnIndex("freehelp");




                    justiceSud = c.getFloat(indexSud);
                    justiceTuma = c.getFloat(indexTuma);
                    justiceNotariat = c.getFloat(indexNotariat);
                    justiceProkuratura = c.getFloat(indexProkuratura);
                    justicePravGram = c.getFloat(indexPravGram);
                    justiceControl = c.getFloat(indexControl);
                    justiceOtchet = c.getFloat(indexOtchet);
                    justiceFreeHelp = c.getFloat(indexFreeHelp);
                }
                if (c != null) {
                    c.close();
                }

                int justiceCost = (int)(justiceSud +
                        justiceTuma +
                        justiceNotariat +
                        justiceProkuratura +
                        justicePravGram +
                        justiceControl +
                        justiceOtchet +
                        justiceFreeHelp);

                // Justice: the default sum of 3.0 gives 15/40 = 0.375, a score of 0.
                this.m_Cost_Justice = Math.round((float) (justiceCost * 5) / 40);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating", null, null, null, null, null, null);

                float workSluzhbaZ = 0.5f;
                float workHelpTrud = 0.5f;
                float workDiscriminat = 0.0f;
                float workInvalid = 0.0f;
                float workDeti = 0.0f;
                float workControl = 0.0f;


                if (null != c && c.getCount() > 0 && c.moveToFirst()) {


                    int indexSluzhbaZ = c.getColumnIndex("sluzhbaz");
                    int indexHelpTrud = c.getColumnIndex("helptrud");
                    int indexDiscriminat = c.getColumnIndex("discriminat");
                    int indexInvalid = c.getColumnIndex("invalid");
                    int indexDeti = c.getColumnIndex("deti");
                    int indexControl = c.getColumnIndex("control");




                    workSluzhbaZ = c.getFloat(indexSluzhbaZ);
                    workHelpTrud = c.getFloat(indexHelpTrud);
                    workDiscriminat = c.getFloat(indexDiscriminat);
                    workInvalid = c.getFloat(indexInvalid);
                    workDeti = c.getFloat(indexDeti);
                    workControl = c.getFloat(indexControl);
                }
                if (c != null) {
                    c.close();
                }

                int workCost = (int)(workSluzhbaZ +
                        workHelpTrud +
                        workDiscriminat +
                        workInvalid +
                        workDeti +
                        workControl);
                        

                // Work: the default sum of 1.0 gives 5/30, a score of 0. The benefit values used
                // for the work cost play no part here.
                this.m_Cost_Work = Math.round((float) (workCost * 5) / 30);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating", null, null, null, null, null, null);

                float secureRazvedka = 0.5f;
                float secureKontrrazvedka = 0.0f;
                float secureTerror = 1.0f;
                float secureKaopcographia = 0.0f;
                float securePodgKadrov = 0.5f;
                float secureVoenRazvedka = 0.5f;
                float securePromshpion = 0.0f;
                float secureItRazv = 0.0f;

                if (null != c && c.getCount() > 0 && c.moveToFirst()) {


                    int indexRazvedka = c.getColumnIndex("razvedka");
                    int indexKontrrazvedka = c.getColumnIndex("kontrrazvedka");
                    int indexTerror = c.getColumnIndex("terror");
                    int indexKaopcographia = c.getColumnIndex("kryptografia");
                    int indexPodgKadrov = c.getColumnIndex("podgkadrov");
                    int indexVoenRazvedka = c.getColumnIndex("voenrazvedka");
                    int indexPromshpion = c.getColumnIndex("promshpion");
                    int indexItRazv = c.getColumnIndex("itrazv");




                    secureRazvedka = c.getFloat(indexRazvedka);
                    secureKontrrazvedka = c.getFloat(indexKontrrazvedka);
                    secureTerror = c.getFloat(indexTerror);
                    secureKaopcographia = c.getFloat(indexKaopcographia);
                    securePodgKadrov = c.getFloat(indexPodgKadrov);
                    secureVoenRazvedka = c.getFloat(indexVoenRazvedka);
                    securePromshpion = c.getFloat(indexPromshpion);
                    secureItRazv = c.getFloat(indexItRazv);
                }
                if (c != null) {
                    c.close();
                }

                int secureCost = (int)(secureRazvedka +
                        secureKontrrazvedka +
                        secureTerror +
                        secureKaopcographia +
                        securePodgKadrov +
                        secureVoenRazvedka +
                        securePromshpion +
                        secureItRazv);

                // Security: the default sum of 2.5 is cut to 2, and 10/40 = 0.25 gives a score of
                // 0.
                this.m_Cost_SecurityService = Math.round((float) (secureCost * 5) / 40);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs", null, null, null, null, null, null);

                float forreignAffairsPolicy = 0.5f;
                float forreignDipVidnosyny = 0.5f;
                float forreignWorldPrav = 0.0f;
                float forreignWorldDii = 0.0f;
                float forreignVneshnContact = 0.5f;
                float forreignConsul = 0.0f;

                if (null != c && c.getCount() > 0 && c.moveToFirst()) {


                    int indexPolicy = c.getColumnIndex("foreignpolicy");
                    int indexDipVidnosyny = c.getColumnIndex("dipvidnosyny");
                    int indexWorldPrav = c.getColumnIndex("worldpravo");
                    int indexWorldDii = c.getColumnIndex("worlddii");
                    int indexVneshn_contact = c.getColumnIndex("contact");
                    int indexConsul = c.getColumnIndex("consul");




                    forreignAffairsPolicy = c.getFloat(indexPolicy);
                    forreignDipVidnosyny = c.getFloat(indexDipVidnosyny);
                    forreignWorldPrav = c.getFloat(indexWorldPrav);
                    forreignWorldDii = c.getFloat(indexWorldDii);
                    forreignVneshnContact = c.getFloat(indexVneshn_contact);
                    forreignConsul = c.getFloat(indexConsul);
                }
                if (c != null) {
                    c.close();
                }

                int forreignCost = (int)(forreignAffairsPolicy +
                        forreignDipVidnosyny +
                        forreignVneshnContact +
                        forreignWorldPrav +
                        forreignWorldDii +
                        forreignConsul);

                // Foreign affairs: the default sum of 1.5 is cut to 1, and 5/30 gives a score of
                // 0. The embassy flags are not used for mood.
                this.m_Cost_MID = Math.round((float) (forreignCost * 5) / 30);

                // Organization flags, read through the readable database with the same defaults as
                // in GetRaschody: wto and oon set.
                c = DBHelper.getInstance(m_Context).getReadableDatabase().query("organization", null, null, null, null, null, null);

                int orgNato = 0;
                int orgOdkb = 0;
                int orgObse = 0;
                int orgWto = 1;
                int orgShos = 0;
                int orgOon = 1;
                int orgGigantSeven = 0;
                int orgSng = 0;
                int orgEuropeUnited = 0;
                int orgSovetEurope = 0;

                if (null != c && c.getCount() > 0 && c.moveToFirst()) {

                    int idNato = c.getColumnIndex("nato");
                    int idOdkb = c.getColumnIndex("odkb");
                    int idObse = c.getColumnIndex("obse");
                    int idWto = c.getColumnIndex("wto");
                    int idShos = c.getColumnIndex("shos");
                    int idOon = c.getColumnIndex("oon");

                    int idGigantSeven = c.getColumnIndex("gigantseven");
                    int idSng = c.getColumnIndex("sng");
                    int idEuropeUnited = c.getColumnIndex("europeunited");
                    int idSovetEurope = c.getColumnIndex("soveteurope");


                    orgNato = c.getInt(idNato);
                    orgOdkb = c.getInt(idOdkb);
                    orgObse = c.getInt(idObse);
                    orgWto = c.getInt(idWto);
                    orgShos = c.getInt(idShos);
                    orgOon = c.getInt(idOon);
                    orgGigantSeven = c.getInt(idGigantSeven);
                    orgSng = c.getInt(idSng);
                    orgEuropeUnited = c.getInt(idEuropeUnited);
                    orgSovetEurope = c.getInt(idSovetEurope);

                }
                if (c != null) {
                    c.close();
                }




                // Half a point per flag: the default two flags give 1.0, a score of 1 and icon 5;
                // three flags give 1.5, which Math.round lifts to 2; all ten give 5.
                float fOrg = (float) ((float)orgNato / 2.0f +
                        (float)orgOdkb / 2.0f +
                        (float)orgObse / 2.0f +
                        (float)orgWto / 2.0f +
                        (float)orgShos / 2.0f +
                        (float)orgOon / 2.0f +
                        (float)orgGigantSeven / 2.0f +
                        (float)orgSng / 2.0f +
                        (float)orgEuropeUnited / 2.0f +
                        (float)orgSovetEurope / 2.0f);

                // For 0/1 flags the result falls between 0 and 5, so converter's clamp changes
                // nothing.
                m_Cost_InternationalOrg = Math.round(fOrg);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("religionsubsidiya", null, null, null, null, null, null);

                int Chcount = 0;
                int Islamcount = 0;
                int Hindcount = 0;
                int Bubcount = 0;
                int Siccount = 0;
                int Judcount = 0;
                int Baacount = 0;
                int Athcount = 0;

                // Only moveToFirst is tested here; an empty table leaves every count at 0 and the
                // religion score at 0.
                if (null != c && c.moveToFirst()) {
                    int christianityIndex = c.getColumnIndex("numberchristianity");
                    int islamIndex = c.getColumnIndex("numberislam");
                    int hinduismIndex = c.getColumnIndex("numberhinduism");
                    int buddhismIndex = c.getColumnIndex("numberbuddhism");
                    int sikhismIndex = c.getColumnIndex("numbersikhism");
                    int judaismIndex = c.getColumnIndex("numberjudaism");
                    int bahaismIndex = c.getColumnIndex("numberbahaism");
                    int atheismIndex = c.getColumnIndex("numberatheism");

                    Chcount = c.getInt(christianityIndex);
                    Islamcount = c.getInt(islamIndex);
                    Hindcount = c.getInt(hinduismIndex);
                    Bubcount = c.getInt(buddhismIndex);
                    Siccount = c.getInt(sikhismIndex);
                    Judcount = c.getInt(judaismIndex);
                    Baacount = c.getInt(bahaismIndex);
                    Athcount = c.getInt(atheismIndex);
                }
                if (c != null) {
                    c.close();
                }

                // integer division: one point per thousand believers
                int fRel = Math.round((Chcount +
                        Islamcount +
                        Hindcount +
                        Bubcount +
                        Siccount +
                        Judcount +
                        Baacount +
                        Athcount) / 1000);

                // Capped at 5 to stay in converter's range. For example, 4,500 believers in total
                // give 4 and icon 2, while 12,000 give 12, capped to 5, and icon 1.
                if (fRel > 5) fRel = 5;

                m_Cost_Religion = fRel;

            return null;
        }

        /**
         * Builds each mipmap name as "smile" plus a score and looks it up with getIdentifier,
         * which returns 0 when no mipmap of that name exists. It then shows the table on the UI
         * thread.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The taxes score goes into the name unclamped, so its 0 is smile0, while every other
            // department's 0 becomes smile5 through converter.
            String mDrawableName = "smile" + m_Cost_Taxes;
            // The lookup uses the app's own package name, so the icons must be mipmaps in this
            // package.
            int resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Taxes_TV_Mood.setImageResource(resID);
            // Every department from here on passes through converter, so its names can only be
            // smile1 to smile5.
            mDrawableName = "smile" + converter(m_Cost_Police);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Police_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Energy);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Energy_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Ecology);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Eco_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_GSCHS);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_GSCHS_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Infrastructure);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Infra_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_ZHKCH);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_ZHKCH_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Culture);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Culture_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_SocPol);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_SocPol_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Sport);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Sport_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Science);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Science_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Army);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Defense_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Education);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Education_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Health);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Health_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Justice);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Justice_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Work);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Work_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_SecurityService);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_SBU_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_MID);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_MID_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_InternationalOrg);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_InternationalOrg_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Religion);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Religion_TV_Mood.setImageResource(resID);
            // Hides the progress view once all icons are set.
            m_MainActivity.m_BarDelay.setVisibility(View.GONE);
            // The container is cleared first because another task may have finished meanwhile and
            // added its own table.
            if (m_MainActivity.m_ScrollRaschody.getChildCount() > 0)
                m_MainActivity.m_ScrollRaschody.removeAllViews();
            // The mood table goes in last, leaving it as the only child shown in the container.
            m_MainActivity.m_ScrollRaschody.addView(m_nastriytable);
            m_MainActivity.m_ScrollRaschody.setVisibility(View.VISIBLE);
        }
    }
}
