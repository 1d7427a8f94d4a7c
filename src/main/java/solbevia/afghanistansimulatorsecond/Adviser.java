/*
 * Shows, at random moments, a dialog with one of seventy string-resource messages and a button
 * that starts the activity the message belongs to, but only when the app's stored state makes that
 * message apply. A caller first uses GetProbability as a rare trigger. SearchId then draws an id
 * and asks GetAdvice whether it applies, leaving either that id or -1 in the shared id field.
 * GetDialogAdvice then builds and shows the dialog for any id other than -1. GetAdvice reads the
 * first row of many SQLite tables through DBHelper, directly or via the GetData helpers, into
 * fields that keep their values between draws. Most targets are scaled from the population given
 * to the constructor, so at a population of 30550000 each target equals its constant.
 */
package solbevia.afghanistansimulatorsecond;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

/**
 * Holds one drawn message id plus cached copies of database values for several domains. Fields
 * start with built-in defaults and are replaced only when the matching table has a first row, so a
 * value read once stays for later draws even if that row later disappears. All database reads run
 * on whichever thread calls SearchId.
 */
public class Adviser {

    /**
     * Used for resources, DBHelper lookups, building the Dialog and starting activities.
     * GetDialogAdvice also casts it to Activity, so the dialog can only appear when it is one.
     */
    private Context m_Context;
    /**
     * Only read for its window's visible display frame, which sets the dialog's minimum width.
     */
    private Activity m_Activity;
    /**
     * The drawn message index: 0 to 69 after a successful SearchId, -1 after a failed one. Before
     * any SearchId call it holds the int default 0, so GetDialogAdvice would show the first
     * message.
     */
    private int id;
    /**
     * Base for every per-capita target. A target is population × constant ÷ 30550000, computed
     * with BigDecimal and rounded HALF_UP at the population's own scale. At 30550000 people the
     * target equals the constant; at 1000000 a constant of 280000 becomes 9165.
     */
    private BigDecimal m_POPULATION;

    //Housing
    private int m_AMOUNT_doma = 0;
    /**
     * Counts read from housingsecond by GetDataHousing. They stay 0 until a row exists, and in
     * that state any positive target in cases 0 to 2 counts as a shortfall.
     */
    private int m_AMOUNT_mnogoetazhka = 0;
    private int m_AMOUNT_capremont = 0;

    //Emergency situations
    private int m_AmountSotrudnikov_GSCHS = 10500;
    /**
     * Has no initializer. GetDataGSCHS sets it to population ÷ 615 before cases 20 to 28 divide by
     * it; at 30550000 that is 49674.8, rounded HALF_UP to 49675.
     */
    private int m_AmountSotrudnikov_Ideal_GSCHS;
    /**
     * Salary and its ideal give a plain percentage, 86 × 100 ÷ 7000 ≈ 1.23. Unlike the building
     * percentages, it is not capped at 100 in cases 20 to 28.
     */
    private int m_Salary_GSCHS = 86;
    private int m_Salary_Ideal_GSCHS = 7000;
    //Ecology
    private int m_AmountSotrudnikov_Ecology = 2200;
    /**
     * Set by GetDataEcology to population ÷ 2000 before any ecology case uses it. Below a
     * population of 1000 it rounds to 0. The float staff percentage then becomes Infinity for a
     * nonzero staff count, which the cap to 100 absorbs.
     */
    private int m_AmountSotrudnikov_Ideal_Ecology;
    /**
     * The ecology salary percentage is 68 × 100 ÷ 7000 ≈ 0.97, capped at 100 in the ecology cases.
     */
    private int m_Salary_Ecology = 68;
    private int m_Salary_Ideal_Ecology = 7000;
    /**
     * Defaults for the nine ecology ratings, used until ecologyrating has a row. They sum to 3.0,
     * which the ×100÷45 scaling in the ecology cases turns into about 6.67.
     */
    private float m_Rating_vidchody = 0.0f;
    private float m_Rating_licenziya = 0.5f;
    private float m_Rating_zabrudnenyaair = 0.5f;
    private float m_Rating_roslyny = 0.0f;
    private float m_Rating_tvaryny = 0.0f;
    private float m_Rating_zapovidnyky = 0.0f;
    private float m_Rating_vidtvorenyavody = 0.5f;
    private float m_Rating_rozvytokvody = 0.5f;
    private float m_Rating_nadry = 1.0f;
    /**
     * Defaults for the seven ratings read from emergsitrating. They sum to 3.5, which ×100÷35
     * turns into a rating percentage of 10.
     */
    private float m_Rating_spasatelnipodr = 0.5f, m_Rating_inzhpodr = 0.5f, m_Rating_chimpodr = 0.0f, m_Rating_piropodr = 0.0f, m_Rating_pozharpodr = 1.0f,
            m_Rating_svyaz = 1.0f, m_Rating_matobespech = 0.5f;
    /**
     * Building counts from emergencbuild and their fixed ideals. Each count ÷ ideal × 100 is
     * capped at 100; with these defaults the percentages are 50, 23, about 6.43, 2 and 6.25.
     */
    private int m_AMOUNT_pozharninstr = 900, m_AMOUNT_pozharncar = 230, m_AMOUNT_pozharka = 45, m_AMOUNT_inspecciyamchs = 1, m_AMOUNT_shtabmchs = 1,
            m_AMOUNT_Ideal_pozharninstr = 1800, m_AMOUNT_Ideal_pozharncar = 1000, m_AMOUNT_Ideal_pozharka = 700,
            m_AMOUNT_Ideal_inspecciyamchs = 50, m_AMOUNT_Ideal_shtabmchs = 16;
    //Police
    private float m_HooliganismProcent = 0.0005f, m_UgonyProcent = 0.00028f, m_GrabezhyProcent = 0.005f, m_WillfulKillingProcent = 0.00005f,
            m_TyazhkiProcent = 0.000008f, m_AmountAvariiProcent = 0.0006f;
    /**
     * Multipliers applied to the crime counts in cases 42 and 44 to 46. GetDataForStat overwrites
     * all four unconditionally with (100 − stored percent) ÷ 100 before those cases read them, so
     * these initial values never reach a calculation. A stored 100 gives 0, which keeps that
     * message from being offered.
     */
    private float m_POLICE_COMMANDER_TYAZHKI_RESULT = 5.0f, m_POLICE_COMMANDER_KRADIZHKY_RESULT = 8.0f, m_POLICE_COMMANDER_UBYISTVA_RESULT = 0.0f, m_POLICE_COMMANDER_HULIHANSTVA_RESULT = 0.0f;
    /**
     * Police rating defaults summing to 6.0. The police cases map a sum S to 25 − (40 − S) ×
     * 0.625, so 6.0 gives 3.75 and 40 gives the full 25.
     */
    private float m_Rating_Crime = 0.5f, m_Rating_Patrol = 0.5f, m_Rating_PreTrial = 0.0f, m_Rating_Security = 0.5f,
            m_Rating_Special = 0.5f, m_Rating_SpecialPurpose = 1.0f, m_Rating_President = 2.5f, m_Rating_Proprietary = 0.5f;
    /**
     * Police office defaults, replaced by GetDataForStat whenever policeoffice has a first row.
     */
    private int m_numberPolice = 122000, m_numberGuard = 0, m_salaryPolice = 110, m_salaryGuard = 0, m_numberShtab = 1, m_numberOtdel = 810, m_numberCamera = 100;
    /**
     * Speed limits read with the police office row. In case 47 each is divided by its ideal and
     * scaled to at most 10, so 130 against 120 gives about 10.83, capped to 10.
     */
    private int m_speedMagistral = 130, m_speedCity = 60;
    /**
     * Ideal values for the police score. m_idealShtab, m_idealOtdel and m_idealCamera have no
     * initializer and are set once in the constructor. m_idealAmount is a count of police per
     * 100000 people.
     */
    private float m_idealSalary = 20000, m_idealAmount = 230, m_idealShtab, m_idealOtdel, m_idealCamera, m_idealSpeedMagistral = 120, m_idealSpeedCity = 60, m_idealAlcogol = 0.2f;
    /**
     * Read as 0, 1 or 2 in the police cases. A value of 1 adds 7.5 and 2 adds 15 to the covered
     * score; any other value adds nothing.
     */
    private int m_levelPreparedness = 0;
    /**
     * Compared with m_idealAlcogol in case 47; 0.2 against 0.2 gives the capped maximum term of
     * 20.
     */
    private float m_levelAlcogol = 0.2f;
    //Sport
    private float m_Rating_football = 1.0f, m_Rating_tenis = 0.0f, m_Rating_hockey = 0.0f, m_Rating_basketball = 0.5f, m_Rating_biatlon = 0.0f, m_Rating_karate = 0.0f,
            m_Rating_legkaatletyka = 0.5f, m_Rating_chess = 0.0f, m_Rating_ganball = 0.0f, m_Rating_voleyball = 0.5f, m_Rating_box = 1.0f, m_Rating_swimming = 0.5f,
            m_Rating_automoto = 0.0f, m_Rating_bilyard = 0.0f, m_Rating_velosport = 0.0f, m_Rating_golf = 0.0f, m_Rating_cybersport = 0.0f,
            m_Rating_nasttenis = 0.5f, m_Rating_parussport = 0.0f, m_Rating_regby = 0.0f;
    /**
     * Facility coverage percentages filled by GetDataSport: each is count × 100 ÷ the
     * population-scaled target, capped at 100. The sport cases read them immediately after calling
     * it.
     */
    private float Procentstadium, Procentpalacesports, Procentshootingrange, Procentrink, Procentbasketballarena, Procentchessclub, Procentpool, Procentspeedway, Procentcycling, Procentracecourse;

    /**
     * One generator shared by all instances; both random draws in this class come from it.
     */
    private static final Random rand = new Random();

    /**
     * Keeps the population and the two UI handles and fixes three police ideals. Nothing is read
     * from the database here.
     */
    public Adviser(BigDecimal population, Context context, Activity activity)
    {
        m_POPULATION = population;
        m_Context = context;
        m_Activity = activity;

        // Integer division on the default 810 gives 8, not 8.1. It uses the field's default
        // because GetDataForStat has not run yet, and nothing recomputes it later.
        m_idealShtab = m_numberOtdel/100;
        // Likewise 122000 ÷ 100 = 1220, fixed for the object's lifetime.
        m_idealOtdel = m_numberPolice/100;
        // With only a rounding mode given, the quotient keeps the population's scale. A whole
        // population of 30550000 gives "30550", so 30550 cameras is the ideal.
        String temp = m_POPULATION.divide(new BigDecimal("1000"), RoundingMode.HALF_UP).toString();
        // The int cast truncates any fraction, so a population with decimal places, such as
        // 30550000.00, still gives 30550.
        m_idealCamera = (int) Float.parseFloat(temp);
    }

    /**
     * Rare trigger for the whole flow: returns true on roughly one call in 500.
     */
    public boolean GetProbability()
    {
        // nextInt(5000) yields 0 to 4999 evenly. Only the ten values 0 to 9 pass, so the chance is
        // 10 ÷ 5000 = 0.2%.
        if (rand.nextInt(5000) < 10)
            return true;

        return false;
    }

    /**
     * Draws one message id and keeps it only if GetAdvice says it currently applies. Only one draw
     * is made per call, and it may query several tables on the calling thread.
     */
    public void SearchId()
    {
        // nextInt(70) yields 0 to 69, one value per message, each equally likely.
        id = rand.nextInt(70);
        // GetAdvice switches on the id just stored, so the assignment must come first. A false
        // result marks the draw as empty with -1.
        if (!GetAdvice()) id = -1;
    }

    /**
     * Builds and shows a dialog for the current id and does nothing for -1. Call it after
     * SearchId, which is what sets the id.
     */
    public void GetDialogAdvice()
    {


        // -1 means the last draw found nothing that applies.
        if (id != -1)
        {
            final Dialog dialog = new Dialog(m_Context);
            // Must precede setContentView below, because Android rejects window features requested
            // after content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            LayoutInflater inflater = LayoutInflater.from(m_Context);
            // With a null parent the root's XML layout parameters have nothing to attach to. The
            // width is therefore forced below through setMinimumWidth.
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialogadviser, null, false);

            Rect displayRectangle = new Rect();
            Window window = m_Activity.getWindow();
            // Fills the rectangle with the visible area of the activity's window, which excludes
            // system bars.
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            // Sets the width to 60% of that visible width, truncated; a 1080-pixel frame gives
            // 648.
            layout.setMinimumWidth((int)(displayRectangle.width() * 0.6f));

            // Both ids must exist in dialogadviser. Every case below sets the text and the button
            // listener on these two views.
            TextView textView = (TextView) layout.findViewById(R.id.textView230);
            Button buttonDialog = (Button) layout.findViewById(R.id.button22);

            // Message id N shows string adviserN+1, and its button starts one activity: 0–2
            // Housing, 3–8 Army, 9 Culture, 10–18 Ecology, 19 Education, 20–28
            // EmergencySituations, 29–30 Energetics, 31–33 ForeignAffairs, 34 Health, 35–39
            // Infrastructure, 40 Justice, 41 NationalBank, 42–47 PoliceOffice, 48 SecurityService,
            // 49–68 Sport, 69 Trade. These case numbers must stay aligned with the conditions in
            // GetAdvice for the same ids.
            switch (id)
            {
                case 0:
                    textView.setText(m_Context.getResources().getString(R.string.adviser1));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This listener only runs once the dialog has shown, which requires
                            // m_Context to be an Activity, so starting the activity from it needs
                            // no new-task flag.
                            Intent intent = new Intent(m_Context, Housing.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 1:
                    textView.setText(m_Context.getResources().getString(R.string.adviser2));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Housing.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 2:
                    textView.setText(m_Context.getResources().getString(R.string.adviser3));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Housing.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 3:
                    textView.setText(m_Context.getResources().getString(R.string.adviser4));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Army.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 4:
                    textView.setText(m_Context.getResources().getString(R.string.adviser5));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Army.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 5:
                    textView.setText(m_Context.getResources().getString(R.string.adviser6));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Army.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 6:
                    textView.setText(m_Context.getResources().getString(R.string.adviser7));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Army.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 7:
                    textView.setText(m_Context.getResources().getString(R.string.adviser8));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Army.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 8:
                    textView.setText(m_Context.getResources().getString(R.string.adviser9));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Army.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 9:
                    textView.setText(m_Context.getResources().getString(R.string.adviser10));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Culture.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 10:
                    textView.setText(m_Context.getResources().getString(R.string.adviser11));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Ecology.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 11:
                    textView.setText(m_Context.getResources().getString(R.string.adviser12));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Ecology.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 12:
                    textView.setText(m_Context.getResources().getString(R.string.adviser13));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Ecology.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 13:
                    textView.setText(m_Context.getResources().getString(R.string.adviser14));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Ecology.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 14:
                    textView.setText(m_Context.getResources().getString(R.string.adviser15));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Ecology.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 15:
                    textView.setText(m_Context.getResources().getString(R.string.adviser16));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Ecology.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 16:
                    textView.setText(m_Context.getResources().getString(R.string.adviser17));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Ecology.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 17:
                    textView.setText(m_Context.getResources().getString(R.string.adviser18));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Ecology.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 18:
                    textView.setText(m_Context.getResources().getString(R.string.adviser19));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Ecology.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 19:
                    textView.setText(m_Context.getResources().getString(R.string.adviser20));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Education.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 20:
                    textView.setText(m_Context.getResources().getString(R.string.adviser21));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, EmergencySituations.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 21:
                    textView.setText(m_Context.getResources().getString(R.string.adviser22));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, EmergencySituations.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 22:
                    textView.setText(m_Context.getResources().getString(R.string.adviser23));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, EmergencySituations.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 23:
                    textView.setText(m_Context.getResources().getString(R.string.adviser24));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, EmergencySituations.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 24:
                    textView.setText(m_Context.getResources().getString(R.string.adviser25));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, EmergencySituations.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 25:
                    textView.setText(m_Context.getResources().getString(R.string.adviser26));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, EmergencySituations.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 26:
                    textView.setText(m_Context.getResources().getString(R.string.adviser27));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, EmergencySituations.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 27:
                    textView.setText(m_Context.getResources().getString(R.string.adviser28));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, EmergencySituations.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 28:
                    textView.setText(m_Context.getResources().getString(R.string.adviser29));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, EmergencySituations.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 29:
                    textView.setText(m_Context.getResources().getString(R.string.adviser30));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Energetics.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 30:
                    textView.setText(m_Context.getResources().getString(R.string.adviser31));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Energetics.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 31:
                    textView.setText(m_Context.getResources().getString(R.string.adviser32));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, ForeignAffairs.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 32:
                    textView.setText(m_Context.getResources().getString(R.string.adviser33));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, ForeignAffairs.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 33:
                    textView.setText(m_Context.getResources().getString(R.string.adviser34));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, ForeignAffairs.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 34:
                    textView.setText(m_Context.getResources().getString(R.string.adviser35));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Health.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 35:
                    textView.setText(m_Context.getResources().getString(R.string.adviser36));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Infrastructure.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 36:
                    textView.setText(m_Context.getResources().getString(R.string.adviser37));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Infrastructure.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 37:
                    textView.setText(m_Context.getResources().getString(R.string.adviser38));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Infrastructure.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 38:
                    textView.setText(m_Context.getResources().getString(R.string.adviser39));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Infrastructure.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 39:
                    textView.setText(m_Context.getResources().getString(R.string.adviser40));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Infrastructure.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 40:
                    textView.setText(m_Context.getResources().getString(R.string.adviser41));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Justice.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 41:
                    textView.setText(m_Context.getResources().getString(R.string.adviser42));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, NationalBank.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 42:
                    textView.setText(m_Context.getResources().getString(R.string.adviser43));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, PoliceOffice.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 43:
                    textView.setText(m_Context.getResources().getString(R.string.adviser44));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, PoliceOffice.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 44:
                    textView.setText(m_Context.getResources().getString(R.string.adviser45));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, PoliceOffice.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 45:
                    textView.setText(m_Context.getResources().getString(R.string.adviser46));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, PoliceOffice.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 46:
                    textView.setText(m_Context.getResources().getString(R.string.adviser47));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, PoliceOffice.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 47:
                    textView.setText(m_Context.getResources().getString(R.string.adviser48));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, PoliceOffice.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 48:
                    textView.setText(m_Context.getResources().getString(R.string.adviser49));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, SecurityService.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 49:
                    textView.setText(m_Context.getResources().getString(R.string.adviser50));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Sport.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 50:
                    textView.setText(m_Context.getResources().getString(R.string.adviser51));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Sport.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 51:
                    textView.setText(m_Context.getResources().getString(R.string.adviser52));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Sport.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 52:
                    textView.setText(m_Context.getResources().getString(R.string.adviser53));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Sport.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 53:
                    textView.setText(m_Context.getResources().getString(R.string.adviser54));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Sport.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 54:
                    textView.setText(m_Context.getResources().getString(R.string.adviser55));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Sport.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 55:
                    textView.setText(m_Context.getResources().getString(R.string.adviser56));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Sport.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 56:
                    textView.setText(m_Context.getResources().getString(R.string.adviser57));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Sport.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 57:
                    textView.setText(m_Context.getResources().getString(R.string.adviser58));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Sport.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 58:
                    textView.setText(m_Context.getResources().getString(R.string.adviser59));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Sport.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 59:
                    textView.setText(m_Context.getResources().getString(R.string.adviser60));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Sport.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 60:
                    textView.setText(m_Context.getResources().getString(R.string.adviser61));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Sport.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 61:
                    textView.setText(m_Context.getResources().getString(R.string.adviser62));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Sport.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 62:
                    textView.setText(m_Context.getResources().getString(R.string.adviser63));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Sport.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 63:
                    textView.setText(m_Context.getResources().getString(R.string.adviser64));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Sport.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 64:
                    textView.setText(m_Context.getResources().getString(R.string.adviser65));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Sport.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 65:
                    textView.setText(m_Context.getResources().getString(R.string.adviser66));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Sport.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 66:
                    textView.setText(m_Context.getResources().getString(R.string.adviser67));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Sport.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 67:
                    textView.setText(m_Context.getResources().getString(R.string.adviser68));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Sport.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 68:
                    textView.setText(m_Context.getResources().getString(R.string.adviser69));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Sport.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
                case 69:
                    textView.setText(m_Context.getResources().getString(R.string.adviser70));
                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(m_Context, Trade.class);
                            m_Context.startActivity(intent);
                        }
                    });
                    break;
            }

            // Replaces the dialog window's default background with a transparent one, so only the
            // inflated layout's own drawing is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The inflated layout becomes the whole content, with the title feature already
            // removed.
            dialog.setContentView(layout);

            // The cast and the show share one try block. If m_Context is not an Activity, the
            // ClassCastException lands in the empty catch, as does any failure from show, and no
            // dialog appears.
            try
            {
                // Showing a dialog on a finishing activity can fail because its window is being
                // torn down, so show is skipped in that state.
                if (!((Activity) m_Context).isFinishing())
                    dialog.show();

            }
            catch (Exception ex) {}
        }
    }

    /**
     * Decides whether message id applies by reading stored state for its domain. Each case either
     * returns true or breaks to the final false. Data comes from the GetData helpers or from
     * direct queries on DBHelper's database, and fields loaded along the way persist on the
     * object.
     */
    private boolean GetAdvice()
    {
        // Shared by the cases that query directly; each case closes it before reusing it for a
        // second query.
        Cursor cursor;

        switch (id)
        {
            // Applies when the population-scaled target for amountdoma exceeds the stored count.
            // At 30550000 people the target is 280000: 250000 stored leaves 30000 and returns
            // true, while 300000 stored returns false.
            case 0: {
                GetDataHousing();
                // Multiplying before dividing means HALF_UP rounding happens only once, at the
                // population's scale: 1000000 × 280000 ÷ 30550000 = 9165.3, giving 9165.
                BigDecimal one = m_POPULATION.multiply(new BigDecimal("280000")).divide(new BigDecimal("30550000"), RoundingMode.HALF_UP);
                BigDecimal two = new BigDecimal(String.valueOf(m_AMOUNT_doma));
                BigDecimal result = one.subtract(two);
                // The clamp to zero does not change the outcome, since only a result above zero
                // returns true.
                if (result.compareTo(BigDecimal.ZERO) < 0) result = new BigDecimal("0");
                if (result.compareTo(BigDecimal.ZERO) > 0)
                    return true;
                break;
            }
            // Same shortfall test against amountmnogoetazhka, with a constant of 87000.
            case 1: {
                GetDataHousing();
                BigDecimal one = m_POPULATION.multiply(new BigDecimal("87000")).divide(new BigDecimal("30550000"), RoundingMode.HALF_UP);
                BigDecimal two = new BigDecimal(String.valueOf(m_AMOUNT_mnogoetazhka));
                BigDecimal result = one.subtract(two);
                if (result.compareTo(BigDecimal.ZERO) < 0) result = new BigDecimal("0");
                if (result.compareTo(BigDecimal.ZERO) > 0)
                    return true;
                break;
            }
            // Same shortfall test against amountcapremont, with a constant of 320000.
            case 2: {
                GetDataHousing();
                BigDecimal one = m_POPULATION.multiply(new BigDecimal("320000")).divide(new BigDecimal("30550000"), RoundingMode.HALF_UP);
                BigDecimal two = new BigDecimal(String.valueOf(m_AMOUNT_capremont));
                BigDecimal result = one.subtract(two);
                if (result.compareTo(BigDecimal.ZERO) < 0) result = new BigDecimal("0");
                if (result.compareTo(BigDecimal.ZERO) > 0)
                    return true;
                break;
            }
            // Applies when amountgroundtroops in the first armythirdnew row is below 5. A table
            // with no rows counts as 0 and so applies. Cases 4 to 8 repeat this test on other
            // columns.
            case 3: {
                int result;
                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                // A query with all-null arguments selects every row and column; only the first row
                // is read.
                cursor = db.query("armythirdnew", null, null, null, null, null, null);

                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        result = cursor.getInt(cursor.getColumnIndex("amountgroundtroops"));
                    }
                    else
                        result = 0;
                }
                else
                    result = 0;

                if (cursor != null)
                    cursor.close();

                // The threshold is strict: 4 or fewer applies, 5 or more does not.
                if (result < 5) return true;
                break;
            }
            // Same threshold of 5, on amountaviation.
            case 4: {
                int result;
                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                cursor = db.query("armythirdnew", null, null, null, null, null, null);

                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        result = cursor.getInt(cursor.getColumnIndex("amountaviation"));
                    }
                    else
                        result = 0;
                }
                else
                    result = 0;

                if (cursor != null)
                    cursor.close();

                if (result < 5) return true;
                break;
            }
            // Same threshold of 5, on amountpvo.
            case 5: {
                int result;
                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                cursor = db.query("armythirdnew", null, null, null, null, null, null);

                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        result = cursor.getInt(cursor.getColumnIndex("amountpvo"));
                    }
                    else
                        result = 0;
                }
                else
                    result = 0;

                if (cursor != null)
                    cursor.close();

                if (result < 5) return true;
                break;
            }
            // Same threshold of 5, on amountsso.
            case 6: {
                int result;
                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                cursor = db.query("armythirdnew", null, null, null, null, null, null);

                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        result = cursor.getInt(cursor.getColumnIndex("amountsso"));
                    }
                    else
                        result = 0;
                }
                else
                    result = 0;

                if (cursor != null)
                    cursor.close();

                if (result < 5) return true;
                break;
            }
            // Same threshold of 5, on amountvms.
            case 7: {
                int result;
                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                cursor = db.query("armythirdnew", null, null, null, null, null, null);

                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        result = cursor.getInt(cursor.getColumnIndex("amountvms"));
                    }
                    else
                        result = 0;
                }
                else
                    result = 0;

                if (cursor != null)
                    cursor.close();

                if (result < 5) return true;
                break;
            }
            // Same threshold of 5, on amounthybrid.
            case 8: {
                int result;
                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                cursor = db.query("armythirdnew", null, null, null, null, null, null);

                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        result = cursor.getInt(cursor.getColumnIndex("amounthybrid"));
                    }
                    else
                        result = 0;
                }
                else
                    result = 0;

                if (cursor != null)
                    cursor.close();

                if (result < 5) return true;
                break;
            }
            // Applies when a combined culture score, built from seven ratings and five facility
            // counts, stays below 190, which makes resultRating exceed 10. With the defaults below
            // and 30550000 people the score is about 13.7, so resultRating is about 186.3 and the
            // case returns true.
            case 9: {
                // Ratings used when culturerating has no row; they sum to 1.5.
                float theatreRating = 0.0f, cinemaRating = 0.0f, tvorsouzRating = 0.0f, libraryRating = 0.5f, museumRating = 0.5f, smiRating = 0.5f, izdaniyeRating = 0.0f, resultRating = 0.0f;
                float ratingSum;
                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                cursor = db.query("culturerating", null, null, null, null, null, null);

                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        theatreRating = cursor.getFloat(cursor.getColumnIndex("theatre"));
                        cinemaRating = cursor.getFloat(cursor.getColumnIndex("cinema"));
                        tvorsouzRating = cursor.getFloat(cursor.getColumnIndex("tvorsouz"));
                        libraryRating = cursor.getFloat(cursor.getColumnIndex("library"));
                        museumRating = cursor.getFloat(cursor.getColumnIndex("museum"));
                        smiRating = cursor.getFloat(cursor.getColumnIndex("smi"));
                        izdaniyeRating = cursor.getFloat(cursor.getColumnIndex("izdaniye"));
                    }
                }

                if (cursor != null)
                    cursor.close();

                ratingSum = theatreRating + cinemaRating + tvorsouzRating + libraryRating + museumRating + smiRating + izdaniyeRating;

                // A rating sum of 35 becomes 100, so the default 1.5 becomes about 4.29.
                ratingSum = ratingSum * 100 / 35;

                float procentlibrary = 0.0f, procentizdatelstva = 0.0f, procentmuseum = 0.0f, procentcinema = 0.0f,
                        procentteater = 0.0f;

                // Counts used when culturesecond has no row.
                int amountlibrary = 800, amountizdatelstva = 32, amountmuseum = 45, amountcinema = 23, amountteater = 1;

                cursor = db.query("culturesecond", null, null, null, null, null, null);

                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        amountlibrary = cursor.getInt(cursor.getColumnIndex("amountlibrary"));
                        amountizdatelstva = cursor.getInt(cursor.getColumnIndex("amountizdatelstva"));
                        amountmuseum = cursor.getInt(cursor.getColumnIndex("amountmuseum"));
                        amountcinema = cursor.getInt(cursor.getColumnIndex("amountcinema"));
                        amountteater = cursor.getInt(cursor.getColumnIndex("amountteater"));
                    }
                }

                if (cursor != null)
                    cursor.close();


                // Each facility target is population × constant ÷ 30550000, rounded HALF_UP at the
                // population's scale and passed through a string into a float. At 30550000 people
                // the library target is 19000.
                BigDecimal helper = m_POPULATION.multiply(new BigDecimal("19000"));
                String helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
                // Each term is count × 30 ÷ target, so 800 libraries against 19000 give about
                // 1.26. If a target rounds to 0, the term becomes Infinity or NaN; either way the
                // clamps and test below leave the case false.
                procentlibrary = (float) (amountlibrary * 30) / Float.parseFloat(helper1);

                helper = m_POPULATION.multiply(new BigDecimal("180"));
                helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
                procentizdatelstva = (float) (amountizdatelstva * 30) / Float.parseFloat(helper1);

                helper = m_POPULATION.multiply(new BigDecimal("766"));
                helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
                procentmuseum = (float) (amountmuseum * 30) / Float.parseFloat(helper1);

                helper = m_POPULATION.multiply(new BigDecimal("300"));
                helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
                procentcinema = (float) (amountcinema * 30) / Float.parseFloat(helper1);

                helper = m_POPULATION.multiply(new BigDecimal("140"));
                helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
                procentteater = (float) (amountteater * 30) / Float.parseFloat(helper1);

                // The ratings term is divided by 1.5, so a full 100 contributes about 66.7. The
                // facility terms are not capped and can outweigh it when counts exceed their
                // targets.
                resultRating = 200 - ((ratingSum / 1.5f) + procentlibrary + procentizdatelstva + procentmuseum + procentcinema + procentteater);
                // The clamp keeps resultRating within 1 to 200 without changing whether it exceeds
                // 10.
                if (resultRating < 1) resultRating = 1;
                else if (resultRating > 200) resultRating = 200;

                if (resultRating > 10) return true;
                break;
            }
            case 10: {
                float ecologyRatingSum;

                GetDataEcology();

                float m_ProcentAmountSotrudnikov_Ecology = (float) m_AmountSotrudnikov_Ecology * 100 / m_AmountSotrudnikov_Ideal_Ecology;
                if (m_ProcentAmountSotrudnikov_Ecology > 100) m_ProcentAmountSotrudnikov_Ecology = 100;
                float m_ProcentSalary_Ecology = (float) m_Salary_Ecology * 100 / m_Salary_Ideal_Ecology;
                if (m_ProcentSalary_Ecology > 100) m_ProcentSalary_Ecology = 100;
                ecologyRatingSum = (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny
                        + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100 / 45;

                ecologyRatingSum = 101 - ((m_ProcentAmountSotrudnikov_Ecology / 4) + (m_ProcentSalary_Ecology / 2) + (ecologyRatingSum / 4));

                float probability = ecologyRatingSum * 2.6f / 50.0f;
                if (probability > 0.8f) return true;
                return true;
            }
            case 11: {
                float ecologyRatingSum;

                GetDataEcology();

                float m_ProcentAmountSotrudnikov_Ecology = (float) m_AmountSotrudnikov_Ecology * 100 / m_AmountSotrudnikov_Ideal_Ecology;
                if (m_ProcentAmountSotrudnikov_Ecology > 100) m_ProcentAmountSotrudnikov_Ecology = 100;
                float m_ProcentSalary_Ecology = (float) m_Salary_Ecology * 100 / m_Salary_Ideal_Ecology;
                if (m_ProcentSalary_Ecology > 100) m_ProcentSalary_Ecology = 100;
                ecologyRatingSum = (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny
                        + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100 / 45;

                ecologyRatingSum = 101 - ((m_ProcentAmountSotrudnikov_Ecology / 4) + (m_ProcentSalary_Ecology / 4) + (ecologyRatingSum / 2));

                float probability = ecologyRatingSum * 6.0f / 50.0f;
                if (probability > 1) return true;
                return true;
            }
            case 12: {
                float ecologyRatingSum;

                GetDataEcology();

                float m_ProcentAmountSotrudnikov_Ecology = (float) m_AmountSotrudnikov_Ecology * 100 / m_AmountSotrudnikov_Ideal_Ecology;
                if (m_ProcentAmountSotrudnikov_Ecology > 100) m_ProcentAmountSotrudnikov_Ecology = 100;
                float m_ProcentSalary_Ecology = (float) m_Salary_Ecology * 100 / m_Salary_Ideal_Ecology;
                if (m_ProcentSalary_Ecology > 100) m_ProcentSalary_Ecology = 100;
                ecologyRatingSum = (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny
                        + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100 / 45;

                ecologyRatingSum = 101 - ((m_ProcentAmountSotrudnikov_Ecology / 4) + (m_ProcentSalary_Ecology / 2) + (ecologyRatingSum / 4));

                float probability = ecologyRatingSum * 2.6f / 50.0f;
                if (probability > 0.8f) return true;
                return true;
            }
            case 13: {
                float ecologyRatingSum;

                GetDataEcology();

                float m_ProcentAmountSotrudnikov_Ecology = (float) m_AmountSotrudnikov_Ecology * 100 / m_AmountSotrudnikov_Ideal_Ecology;
                if (m_ProcentAmountSotrudnikov_Ecology > 100) m_ProcentAmountSotrudnikov_Ecology = 100;
                float m_ProcentSalary_Ecology = (float) m_Salary_Ecology * 100 / m_Salary_Ideal_Ecology;
                if (m_ProcentSalary_Ecology > 100) m_ProcentSalary_Ecology = 100;
                ecologyRatingSum = (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny
                        + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100 / 45;

                ecologyRatingSum = 101 - ((m_ProcentAmountSotrudnikov_Ecology / 3) + (m_ProcentSalary_Ecology / 3) + (ecologyRatingSum / 3));

                float probability = ecologyRatingSum * 8.7f / 50.0f;
                if (probability > 1.5f) return true;
                return true;
            }
            // Applies when a weighted ecology score is under 50: a quarter of the staff
            // percentage, a quarter of the salary percentage and half of the rating percentage.
            // With the defaults and 30550000 people the score is 3.60 + 0.24 + 3.33 ≈ 7.18, so the
            // case returns true.
            case 14: {
                float ecologyRatingSum;

                GetDataEcology();

                // Staff percentage against population ÷ 2000 from GetDataEcology: 2200 against
                // 15275 gives about 14.4, capped at 100.
                float m_ProcentAmountSotrudnikov_Ecology = (float) m_AmountSotrudnikov_Ecology * 100 / m_AmountSotrudnikov_Ideal_Ecology;
                if (m_ProcentAmountSotrudnikov_Ecology > 100) m_ProcentAmountSotrudnikov_Ecology = 100;
                // Salary percentage against 7000: 68 gives about 0.97, capped at 100.
                float m_ProcentSalary_Ecology = (float) m_Salary_Ecology * 100 / m_Salary_Ideal_Ecology;
                if (m_ProcentSalary_Ecology > 100) m_ProcentSalary_Ecology = 100;
                // The nine ratings are scaled so that a sum of 45 maps to 100; the default 3.0
                // gives about 6.67.
                ecologyRatingSum = (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny
                        + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100 / 45;

                float probability = (m_ProcentAmountSotrudnikov_Ecology / 4) + (m_ProcentSalary_Ecology / 4) + (ecologyRatingSum / 2);
                if (probability < 50) return true;
                break;
            }
            // Same weights as case 14, with a lower threshold of 30.
            case 15: {
                float ecologyRatingSum;

                GetDataEcology();

                float m_ProcentAmountSotrudnikov_Ecology = (float) m_AmountSotrudnikov_Ecology * 100 / m_AmountSotrudnikov_Ideal_Ecology;
                if (m_ProcentAmountSotrudnikov_Ecology > 100) m_ProcentAmountSotrudnikov_Ecology = 100;
                float m_ProcentSalary_Ecology = (float) m_Salary_Ecology * 100 / m_Salary_Ideal_Ecology;
                if (m_ProcentSalary_Ecology > 100) m_ProcentSalary_Ecology = 100;
                ecologyRatingSum = (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny
                        + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100 / 45;

                float probability = (m_ProcentAmountSotrudnikov_Ecology / 4) + (m_ProcentSalary_Ecology / 4) + (ecologyRatingSum / 2);
                if (probability < 30) return true;
                break;
            }
            // Equal thirds of the three percentages, threshold 30. The defaults give about (14.4 +
            // 0.97 + 6.67) ÷ 3 ≈ 7.35.
            case 16: {
                float ecologyRatingSum;

                GetDataEcology();

                float m_ProcentAmountSotrudnikov_Ecology = (float) m_AmountSotrudnikov_Ecology * 100 / m_AmountSotrudnikov_Ideal_Ecology;
                if (m_ProcentAmountSotrudnikov_Ecology > 100) m_ProcentAmountSotrudnikov_Ecology = 100;
                float m_ProcentSalary_Ecology = (float) m_Salary_Ecology * 100 / m_Salary_Ideal_Ecology;
                if (m_ProcentSalary_Ecology > 100) m_ProcentSalary_Ecology = 100;
                ecologyRatingSum = (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny
                        + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100 / 45;

                float probability = (m_ProcentAmountSotrudnikov_Ecology / 3) + (m_ProcentSalary_Ecology / 3) + (ecologyRatingSum / 3);
                if (probability < 30) return true;
                break;
            }
            // Staff percentage weighted by half and the other two by a quarter, threshold 30. The
            // defaults give about 7.20 + 0.24 + 1.67 ≈ 9.11.
            case 17: {
                float ecologyRatingSum;

                GetDataEcology();

                float m_ProcentAmountSotrudnikov_Ecology = (float) m_AmountSotrudnikov_Ecology * 100 / m_AmountSotrudnikov_Ideal_Ecology;
                if (m_ProcentAmountSotrudnikov_Ecology > 100) m_ProcentAmountSotrudnikov_Ecology = 100;
                float m_ProcentSalary_Ecology = (float) m_Salary_Ecology * 100 / m_Salary_Ideal_Ecology;
                if (m_ProcentSalary_Ecology > 100) m_ProcentSalary_Ecology = 100;
                ecologyRatingSum = (m_Rating_vidchody + m_Rating_licenziya + m_Rating_zabrudnenyaair + m_Rating_roslyny + m_Rating_tvaryny
                        + m_Rating_zapovidnyky + m_Rating_vidtvorenyavody + m_Rating_rozvytokvody + m_Rating_nadry) * 100 / 45;

                float probability = (m_ProcentAmountSotrudnikov_Ecology / 2) + (m_ProcentSalary_Ecology / 4) + (ecologyRatingSum / 4);
                if (probability < 30) return true;
                break;
            }
            // Education version of the culture test: seven ratings from educationrating and five
            // counts from educationsecond, each facility weighted by 40. Returns true when the
            // combined score is below 190.
            case 19: {

                float educationRatingSum;
                // Ratings used when educationrating has no row; they sum to 2.0.
                float mm_vnz = 0.5f, mm_seredne = 0.5f, mm_zagalne = 0.5f, mm_doshkolne = 0.5f, mm_stypendii = 0.0f, mm_books = 0.0f, mm_vneshkolnoe = 0.0f;
                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                Cursor cursor1 = db.query("educationrating", null, null, null, null, null, null);

                if (cursor1 != null && cursor1.getCount() > 0) {
                    if (cursor1.moveToFirst()) {
                        mm_vnz = cursor1.getFloat(cursor1.getColumnIndex("vnz"));
                        mm_seredne = cursor1.getFloat(cursor1.getColumnIndex("seredne"));
                        mm_zagalne = cursor1.getFloat(cursor1.getColumnIndex("zagalne"));
                        mm_doshkolne = cursor1.getFloat(cursor1.getColumnIndex("doshkolne"));
                        mm_stypendii = cursor1.getFloat(cursor1.getColumnIndex("stypendii"));
                        mm_books = cursor1.getFloat(cursor1.getColumnIndex("books"));
                        mm_vneshkolnoe = cursor1.getFloat(cursor1.getColumnIndex("vneshkolnoe"));
                    }
                }

                if (cursor1 != null)
                    cursor1.close();



                float procentdetsad = 0.0f, procentschool = 0.0f, procentlicej = 0.0f, procentsuvorovskoe = 0.0f, procentvuz = 0.0f, resultRating;
                // Counts used when educationsecond has no row. amountsuvorovskoe starts at 0, so
                // its term adds nothing until a row supplies a count.
                int amountdetsad = 420, amountschool = 350, amountlicej = 58, amountsuvorovskoe = 0, amountvuz = 7;

                cursor1 = db.query("educationsecond", null, null, null, null, null, null);

                if (cursor1 != null && cursor1.getCount() > 0) {
                    if (cursor1.moveToFirst()) {
                        amountdetsad = cursor1.getInt(cursor1.getColumnIndex("amountdetsad"));
                        amountschool = cursor1.getInt(cursor1.getColumnIndex("amountschool"));
                        amountlicej = cursor1.getInt(cursor1.getColumnIndex("amountlicej"));
                        amountsuvorovskoe = cursor1.getInt(cursor1.getColumnIndex("amountsuvorovskoe"));
                        amountvuz = cursor1.getInt(cursor1.getColumnIndex("amountvuz"));
                    }
                }

                if (cursor1 != null)
                    cursor1.close();

                educationRatingSum = mm_vnz + mm_seredne + mm_zagalne + mm_doshkolne + mm_stypendii + mm_books + mm_vneshkolnoe;
                // A sum of 35 maps to 100, so the default 2.0 gives about 5.71.
                educationRatingSum = educationRatingSum * 100 / 35;

                // At 30550000 people the five targets are 7000, 6000, 580, 50 and 126, each used
                // as count × 40 ÷ target.
                BigDecimal helper = m_POPULATION.multiply(new BigDecimal("7000"));
                String helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
                procentdetsad = (float) (amountdetsad * 40) / Float.parseFloat(helper1);

                helper = m_POPULATION.multiply(new BigDecimal("6000"));
                helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
                procentschool = (float) (amountschool * 40) / Float.parseFloat(helper1);

                helper = m_POPULATION.multiply(new BigDecimal("580"));
                helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
                procentlicej = (float) (amountlicej * 40) / Float.parseFloat(helper1);

                helper = m_POPULATION.multiply(new BigDecimal("50"));
                helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
                procentsuvorovskoe = (float) (amountsuvorovskoe * 40) / Float.parseFloat(helper1);

                helper = m_POPULATION.multiply(new BigDecimal("126"));
                helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
                procentvuz = (float) (amountvuz * 40) / Float.parseFloat(helper1);

                // With the defaults and 30550000 people the facility terms are 2.4 + 2.33 + 4 + 0
                // + 2.22 ≈ 10.96, and the ratings add 5.71 ÷ 1.5 ≈ 3.81. That makes resultRating ≈
                // 185.2, and the case returns true.
                resultRating = 200 - ((educationRatingSum / 1.5f) + procentdetsad + procentschool + procentlicej + procentsuvorovskoe + procentvuz);
                if (resultRating < 1) resultRating = 1;
                else if (resultRating > 200) resultRating = 200;

                if (resultRating > 10) return true;
                break;
            }
            // Applies when an expected incident count, scaled by population, rounds to more than
            // zero. Eight percentages, each divided by 12.5, form a coverage score, and (101 −
            // score) × 18500 ÷ 50 is the count for 30550000 people. Cases 21 to 28 differ only in
            // that multiplier.
            case 20: {
                // Must run first: it sets the ideal staff count that the staff percentage divides
                // by, and it refreshes the ratings and building counts.
                GetDataGSCHS();

                // These five percentages are capped at 100 each, so together they add at most 40
                // to the score.
                float m_ProcentAMOUNT_pozharninstr = (float) m_AMOUNT_pozharninstr * 100 / m_AMOUNT_Ideal_pozharninstr;
                if (m_ProcentAMOUNT_pozharninstr > 100) m_ProcentAMOUNT_pozharninstr = 100;
                float m_ProcentAMOUNT_pozharncar = (float) m_AMOUNT_pozharncar * 100 / m_AMOUNT_Ideal_pozharncar;
                if (m_ProcentAMOUNT_pozharncar > 100) m_ProcentAMOUNT_pozharncar = 100;
                float m_ProcentAMOUNT_pozharka = (float) m_AMOUNT_pozharka * 100 / m_AMOUNT_Ideal_pozharka;
                if (m_ProcentAMOUNT_pozharka > 100) m_ProcentAMOUNT_pozharka = 100;
                float m_ProcentAMOUNT_inspecciyamchs = (float) m_AMOUNT_inspecciyamchs * 100 / m_AMOUNT_Ideal_inspecciyamchs;
                if (m_ProcentAMOUNT_inspecciyamchs > 100) m_ProcentAMOUNT_inspecciyamchs = 100;
                float m_ProcentAMOUNT_shtabmchs = (float) m_AMOUNT_shtabmchs * 100 / m_AMOUNT_Ideal_shtabmchs;
                if (m_ProcentAMOUNT_shtabmchs > 100) m_ProcentAMOUNT_shtabmchs = 100;
                // The staff and salary percentages are not capped. Below a population of 308 the
                // ideal staff rounds to 0, making this Infinity, or NaN with no staff.
                // Float.toString then prints a value that the BigDecimal constructor rejects with
                // NumberFormatException, which propagates out of SearchId.
                float m_ProcentAmountSotrudnikov_GSCHS = (float) m_AmountSotrudnikov_GSCHS * 100 / m_AmountSotrudnikov_Ideal_GSCHS;
                float m_ProcentSalary_GSCHS = (float) m_Salary_GSCHS * 100 / m_Salary_Ideal_GSCHS;
                // The seven ratings are scaled so that a sum of 35 maps to 100; the defaults give
                // 10.
                float GSCHSRatingSum = (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr
                        + m_Rating_svyaz + m_Rating_matobespech) * 100 / 35;

                // With all eight percentages at 100 the score would be 64. With the defaults at
                // 30550000 people they total about 120, so the score is about 9.6.
                float probability = (m_ProcentAMOUNT_pozharninstr / 12.5f) + (m_ProcentAMOUNT_pozharncar / 12.5f) + (m_ProcentAMOUNT_pozharka / 12.5f) +
                        (m_ProcentAMOUNT_inspecciyamchs / 12.5f) + (m_ProcentAMOUNT_shtabmchs / 12.5f) + (GSCHSRatingSum / 12.5f) +
                        (m_ProcentSalary_GSCHS / 12.5f) + (m_ProcentAmountSotrudnikov_GSCHS / 12.5f);
                // At a score of 9.6 this is about 91.4 × 18500 ÷ 50 ≈ 33818. A score of 101 or
                // more makes it zero or negative.
                probability = (101.0f - probability) * 18500.0f / 50.0f;
                // Float.toString supplies the digits, so the product's scale is the population's
                // scale plus the decimal places of that printed string.
                BigDecimal one = m_POPULATION.multiply(new BigDecimal(Float.toString(probability)));
                // Division keeps the product's scale, so HALF_UP rounding happens at that many
                // decimals. At 30550000 people the result equals the scaled value itself, about
                // 33818.
                BigDecimal result = one.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP);

                // Only a rounded count above zero returns true. A product so small that it rounds
                // away at that scale leaves the case false.
                if (result.compareTo(BigDecimal.ZERO) > 0)
                    return true;
                break;
            }
            // Same score as case 20, with a multiplier of 47508.
            case 21: {
                GetDataGSCHS();

                float m_ProcentAMOUNT_pozharninstr = (float) m_AMOUNT_pozharninstr * 100 / m_AMOUNT_Ideal_pozharninstr;
                if (m_ProcentAMOUNT_pozharninstr > 100) m_ProcentAMOUNT_pozharninstr = 100;
                float m_ProcentAMOUNT_pozharncar = (float) m_AMOUNT_pozharncar * 100 / m_AMOUNT_Ideal_pozharncar;
                if (m_ProcentAMOUNT_pozharncar > 100) m_ProcentAMOUNT_pozharncar = 100;
                float m_ProcentAMOUNT_pozharka = (float) m_AMOUNT_pozharka * 100 / m_AMOUNT_Ideal_pozharka;
                if (m_ProcentAMOUNT_pozharka > 100) m_ProcentAMOUNT_pozharka = 100;
                float m_ProcentAMOUNT_inspecciyamchs = (float) m_AMOUNT_inspecciyamchs * 100 / m_AMOUNT_Ideal_inspecciyamchs;
                if (m_ProcentAMOUNT_inspecciyamchs > 100) m_ProcentAMOUNT_inspecciyamchs = 100;
                float m_ProcentAMOUNT_shtabmchs = (float) m_AMOUNT_shtabmchs * 100 / m_AMOUNT_Ideal_shtabmchs;
                if (m_ProcentAMOUNT_shtabmchs > 100) m_ProcentAMOUNT_shtabmchs = 100;
                float m_ProcentAmountSotrudnikov_GSCHS = (float) m_AmountSotrudnikov_GSCHS * 100 / m_AmountSotrudnikov_Ideal_GSCHS;
                float m_ProcentSalary_GSCHS = (float) m_Salary_GSCHS * 100 / m_Salary_Ideal_GSCHS;
                float GSCHSRatingSum = (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr
                        + m_Rating_svyaz + m_Rating_matobespech) * 100 / 35;

                float probability = (m_ProcentAMOUNT_pozharninstr / 12.5f) + (m_ProcentAMOUNT_pozharncar / 12.5f) + (m_ProcentAMOUNT_pozharka / 12.5f) +
                        (m_ProcentAMOUNT_inspecciyamchs / 12.5f) + (m_ProcentAMOUNT_shtabmchs / 12.5f) + (GSCHSRatingSum / 12.5f) +
                        (m_ProcentSalary_GSCHS / 12.5f) + (m_ProcentAmountSotrudnikov_GSCHS / 12.5f);
                probability = (101.0f - probability) * 47508.0f / 50.0f;
                BigDecimal one = m_POPULATION.multiply(new BigDecimal(Float.toString(probability)));
                BigDecimal result = one.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP);

                if (result.compareTo(BigDecimal.ZERO) > 0)
                    return true;
                break;
            }
            // Same score as case 20, with a multiplier of 30.
            case 22: {
                GetDataGSCHS();

                float m_ProcentAMOUNT_pozharninstr = (float) m_AMOUNT_pozharninstr * 100 / m_AMOUNT_Ideal_pozharninstr;
                if (m_ProcentAMOUNT_pozharninstr > 100) m_ProcentAMOUNT_pozharninstr = 100;
                float m_ProcentAMOUNT_pozharncar = (float) m_AMOUNT_pozharncar * 100 / m_AMOUNT_Ideal_pozharncar;
                if (m_ProcentAMOUNT_pozharncar > 100) m_ProcentAMOUNT_pozharncar = 100;
                float m_ProcentAMOUNT_pozharka = (float) m_AMOUNT_pozharka * 100 / m_AMOUNT_Ideal_pozharka;
                if (m_ProcentAMOUNT_pozharka > 100) m_ProcentAMOUNT_pozharka = 100;
                float m_ProcentAMOUNT_inspecciyamchs = (float) m_AMOUNT_inspecciyamchs * 100 / m_AMOUNT_Ideal_inspecciyamchs;
                if (m_ProcentAMOUNT_inspecciyamchs > 100) m_ProcentAMOUNT_inspecciyamchs = 100;
                float m_ProcentAMOUNT_shtabmchs = (float) m_AMOUNT_shtabmchs * 100 / m_AMOUNT_Ideal_shtabmchs;
                if (m_ProcentAMOUNT_shtabmchs > 100) m_ProcentAMOUNT_shtabmchs = 100;
                float m_ProcentAmountSotrudnikov_GSCHS = (float) m_AmountSotrudnikov_GSCHS * 100 / m_AmountSotrudnikov_Ideal_GSCHS;
                float m_ProcentSalary_GSCHS = (float) m_Salary_GSCHS * 100 / m_Salary_Ideal_GSCHS;
                float GSCHSRatingSum = (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr
                        + m_Rating_svyaz + m_Rating_matobespech) * 100 / 35;

                float probability = (m_ProcentAMOUNT_pozharninstr / 12.5f) + (m_ProcentAMOUNT_pozharncar / 12.5f) + (m_ProcentAMOUNT_pozharka / 12.5f) +
                        (m_ProcentAMOUNT_inspecciyamchs / 12.5f) + (m_ProcentAMOUNT_shtabmchs / 12.5f) + (GSCHSRatingSum / 12.5f) +
                        (m_ProcentSalary_GSCHS / 12.5f) + (m_ProcentAmountSotrudnikov_GSCHS / 12.5f);
                probability = (101.0f - probability) * 30.0f / 50.0f;
                BigDecimal one = m_POPULATION.multiply(new BigDecimal(Float.toString(probability)));
                BigDecimal result = one.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP);

                if (result.compareTo(BigDecimal.ZERO) > 0)
                    return true;
                break;
            }
            // Same score as case 20, with a multiplier of 2. At the default score and 30550000
            // people the count is still about 91.4 × 2 ÷ 50 ≈ 3.66, which is above zero.
            case 23: {
                GetDataGSCHS();

                float m_ProcentAMOUNT_pozharninstr = (float) m_AMOUNT_pozharninstr * 100 / m_AMOUNT_Ideal_pozharninstr;
                if (m_ProcentAMOUNT_pozharninstr > 100) m_ProcentAMOUNT_pozharninstr = 100;
                float m_ProcentAMOUNT_pozharncar = (float) m_AMOUNT_pozharncar * 100 / m_AMOUNT_Ideal_pozharncar;
                if (m_ProcentAMOUNT_pozharncar > 100) m_ProcentAMOUNT_pozharncar = 100;
                float m_ProcentAMOUNT_pozharka = (float) m_AMOUNT_pozharka * 100 / m_AMOUNT_Ideal_pozharka;
                if (m_ProcentAMOUNT_pozharka > 100) m_ProcentAMOUNT_pozharka = 100;
                float m_ProcentAMOUNT_inspecciyamchs = (float) m_AMOUNT_inspecciyamchs * 100 / m_AMOUNT_Ideal_inspecciyamchs;
                if (m_ProcentAMOUNT_inspecciyamchs > 100) m_ProcentAMOUNT_inspecciyamchs = 100;
                float m_ProcentAMOUNT_shtabmchs = (float) m_AMOUNT_shtabmchs * 100 / m_AMOUNT_Ideal_shtabmchs;
                if (m_ProcentAMOUNT_shtabmchs > 100) m_ProcentAMOUNT_shtabmchs = 100;
                float m_ProcentAmountSotrudnikov_GSCHS = (float) m_AmountSotrudnikov_GSCHS * 100 / m_AmountSotrudnikov_Ideal_GSCHS;
                float m_ProcentSalary_GSCHS = (float) m_Salary_GSCHS * 100 / m_Salary_Ideal_GSCHS;
                float GSCHSRatingSum = (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr
                        + m_Rating_svyaz + m_Rating_matobespech) * 100 / 35;

                float probability = (m_ProcentAMOUNT_pozharninstr / 12.5f) + (m_ProcentAMOUNT_pozharncar / 12.5f) + (m_ProcentAMOUNT_pozharka / 12.5f) +
                        (m_ProcentAMOUNT_inspecciyamchs / 12.5f) + (m_ProcentAMOUNT_shtabmchs / 12.5f) + (GSCHSRatingSum / 12.5f) +
                        (m_ProcentSalary_GSCHS / 12.5f) + (m_ProcentAmountSotrudnikov_GSCHS / 12.5f);
                probability = (101.0f - probability) * 2.0f / 50.0f;
                BigDecimal one = m_POPULATION.multiply(new BigDecimal(Float.toString(probability)));
                BigDecimal result = one.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP);

                if (result.compareTo(BigDecimal.ZERO) > 0)
                    return true;
                break;
            }
            // Same score as case 20, with a multiplier of 28.
            case 24: {
                GetDataGSCHS();

                float m_ProcentAMOUNT_pozharninstr = (float) m_AMOUNT_pozharninstr * 100 / m_AMOUNT_Ideal_pozharninstr;
                if (m_ProcentAMOUNT_pozharninstr > 100) m_ProcentAMOUNT_pozharninstr = 100;
                float m_ProcentAMOUNT_pozharncar = (float) m_AMOUNT_pozharncar * 100 / m_AMOUNT_Ideal_pozharncar;
                if (m_ProcentAMOUNT_pozharncar > 100) m_ProcentAMOUNT_pozharncar = 100;
                float m_ProcentAMOUNT_pozharka = (float) m_AMOUNT_pozharka * 100 / m_AMOUNT_Ideal_pozharka;
                if (m_ProcentAMOUNT_pozharka > 100) m_ProcentAMOUNT_pozharka = 100;
                float m_ProcentAMOUNT_inspecciyamchs = (float) m_AMOUNT_inspecciyamchs * 100 / m_AMOUNT_Ideal_inspecciyamchs;
                if (m_ProcentAMOUNT_inspecciyamchs > 100) m_ProcentAMOUNT_inspecciyamchs = 100;
                float m_ProcentAMOUNT_shtabmchs = (float) m_AMOUNT_shtabmchs * 100 / m_AMOUNT_Ideal_shtabmchs;
                if (m_ProcentAMOUNT_shtabmchs > 100) m_ProcentAMOUNT_shtabmchs = 100;
                float m_ProcentAmountSotrudnikov_GSCHS = (float) m_AmountSotrudnikov_GSCHS * 100 / m_AmountSotrudnikov_Ideal_GSCHS;
                float m_ProcentSalary_GSCHS = (float) m_Salary_GSCHS * 100 / m_Salary_Ideal_GSCHS;
                float GSCHSRatingSum = (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr
                        + m_Rating_svyaz + m_Rating_matobespech) * 100 / 35;

                float probability = (m_ProcentAMOUNT_pozharninstr / 12.5f) + (m_ProcentAMOUNT_pozharncar / 12.5f) + (m_ProcentAMOUNT_pozharka / 12.5f) +
                        (m_ProcentAMOUNT_inspecciyamchs / 12.5f) + (m_ProcentAMOUNT_shtabmchs / 12.5f) + (GSCHSRatingSum / 12.5f) +
                        (m_ProcentSalary_GSCHS / 12.5f) + (m_ProcentAmountSotrudnikov_GSCHS / 12.5f);
                probability = (101.0f - probability) * 28.0f / 50.0f;
                BigDecimal one = m_POPULATION.multiply(new BigDecimal(Float.toString(probability)));
                BigDecimal result = one.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP);

                if (result.compareTo(BigDecimal.ZERO) > 0)
                    return true;
                break;
            }
            // Same score as case 20, with a multiplier of 120.
            case 25: {
                GetDataGSCHS();

                float m_ProcentAMOUNT_pozharninstr = (float) m_AMOUNT_pozharninstr * 100 / m_AMOUNT_Ideal_pozharninstr;
                if (m_ProcentAMOUNT_pozharninstr > 100) m_ProcentAMOUNT_pozharninstr = 100;
                float m_ProcentAMOUNT_pozharncar = (float) m_AMOUNT_pozharncar * 100 / m_AMOUNT_Ideal_pozharncar;
                if (m_ProcentAMOUNT_pozharncar > 100) m_ProcentAMOUNT_pozharncar = 100;
                float m_ProcentAMOUNT_pozharka = (float) m_AMOUNT_pozharka * 100 / m_AMOUNT_Ideal_pozharka;
                if (m_ProcentAMOUNT_pozharka > 100) m_ProcentAMOUNT_pozharka = 100;
                float m_ProcentAMOUNT_inspecciyamchs = (float) m_AMOUNT_inspecciyamchs * 100 / m_AMOUNT_Ideal_inspecciyamchs;
                if (m_ProcentAMOUNT_inspecciyamchs > 100) m_ProcentAMOUNT_inspecciyamchs = 100;
                float m_ProcentAMOUNT_shtabmchs = (float) m_AMOUNT_shtabmchs * 100 / m_AMOUNT_Ideal_shtabmchs;
                if (m_ProcentAMOUNT_shtabmchs > 100) m_ProcentAMOUNT_shtabmchs = 100;
                float m_ProcentAmountSotrudnikov_GSCHS = (float) m_AmountSotrudnikov_GSCHS * 100 / m_AmountSotrudnikov_Ideal_GSCHS;
                float m_ProcentSalary_GSCHS = (float) m_Salary_GSCHS * 100 / m_Salary_Ideal_GSCHS;
                float GSCHSRatingSum = (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr
                        + m_Rating_svyaz + m_Rating_matobespech) * 100 / 35;

                float probability = (m_ProcentAMOUNT_pozharninstr / 12.5f) + (m_ProcentAMOUNT_pozharncar / 12.5f) + (m_ProcentAMOUNT_pozharka / 12.5f) +
                        (m_ProcentAMOUNT_inspecciyamchs / 12.5f) + (m_ProcentAMOUNT_shtabmchs / 12.5f) + (GSCHSRatingSum / 12.5f) +
                        (m_ProcentSalary_GSCHS / 12.5f) + (m_ProcentAmountSotrudnikov_GSCHS / 12.5f);
                probability = (101.0f - probability) * 120.0f / 50.0f;
                BigDecimal one = m_POPULATION.multiply(new BigDecimal(Float.toString(probability)));
                BigDecimal result = one.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP);

                if (result.compareTo(BigDecimal.ZERO) > 0)
                    return true;
                break;
            }
            // Same score as case 20, with a multiplier of 35700.
            case 26: {
                GetDataGSCHS();

                float m_ProcentAMOUNT_pozharninstr = (float) m_AMOUNT_pozharninstr * 100 / m_AMOUNT_Ideal_pozharninstr;
                if (m_ProcentAMOUNT_pozharninstr > 100) m_ProcentAMOUNT_pozharninstr = 100;
                float m_ProcentAMOUNT_pozharncar = (float) m_AMOUNT_pozharncar * 100 / m_AMOUNT_Ideal_pozharncar;
                if (m_ProcentAMOUNT_pozharncar > 100) m_ProcentAMOUNT_pozharncar = 100;
                float m_ProcentAMOUNT_pozharka = (float) m_AMOUNT_pozharka * 100 / m_AMOUNT_Ideal_pozharka;
                if (m_ProcentAMOUNT_pozharka > 100) m_ProcentAMOUNT_pozharka = 100;
                float m_ProcentAMOUNT_inspecciyamchs = (float) m_AMOUNT_inspecciyamchs * 100 / m_AMOUNT_Ideal_inspecciyamchs;
                if (m_ProcentAMOUNT_inspecciyamchs > 100) m_ProcentAMOUNT_inspecciyamchs = 100;
                float m_ProcentAMOUNT_shtabmchs = (float) m_AMOUNT_shtabmchs * 100 / m_AMOUNT_Ideal_shtabmchs;
                if (m_ProcentAMOUNT_shtabmchs > 100) m_ProcentAMOUNT_shtabmchs = 100;
                float m_ProcentAmountSotrudnikov_GSCHS = (float) m_AmountSotrudnikov_GSCHS * 100 / m_AmountSotrudnikov_Ideal_GSCHS;
                float m_ProcentSalary_GSCHS = (float) m_Salary_GSCHS * 100 / m_Salary_Ideal_GSCHS;
                float GSCHSRatingSum = (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr
                        + m_Rating_svyaz + m_Rating_matobespech) * 100 / 35;

                float probability = (m_ProcentAMOUNT_pozharninstr / 12.5f) + (m_ProcentAMOUNT_pozharncar / 12.5f) + (m_ProcentAMOUNT_pozharka / 12.5f) +
                        (m_ProcentAMOUNT_inspecciyamchs / 12.5f) + (m_ProcentAMOUNT_shtabmchs / 12.5f) + (GSCHSRatingSum / 12.5f) +
                        (m_ProcentSalary_GSCHS / 12.5f) + (m_ProcentAmountSotrudnikov_GSCHS / 12.5f);
                probability = (101.0f - probability) * 35700.0f / 50.0f;
                BigDecimal one = m_POPULATION.multiply(new BigDecimal(Float.toString(probability)));
                BigDecimal result = one.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP);

                if (result.compareTo(BigDecimal.ZERO) > 0)
                    return true;
                break;
            }
            // Same score as case 20, with a multiplier of 87.
            case 27: {
                GetDataGSCHS();

                float m_ProcentAMOUNT_pozharninstr = (float) m_AMOUNT_pozharninstr * 100 / m_AMOUNT_Ideal_pozharninstr;
                if (m_ProcentAMOUNT_pozharninstr > 100) m_ProcentAMOUNT_pozharninstr = 100;
                float m_ProcentAMOUNT_pozharncar = (float) m_AMOUNT_pozharncar * 100 / m_AMOUNT_Ideal_pozharncar;
                if (m_ProcentAMOUNT_pozharncar > 100) m_ProcentAMOUNT_pozharncar = 100;
                float m_ProcentAMOUNT_pozharka = (float) m_AMOUNT_pozharka * 100 / m_AMOUNT_Ideal_pozharka;
                if (m_ProcentAMOUNT_pozharka > 100) m_ProcentAMOUNT_pozharka = 100;
                float m_ProcentAMOUNT_inspecciyamchs = (float) m_AMOUNT_inspecciyamchs * 100 / m_AMOUNT_Ideal_inspecciyamchs;
                if (m_ProcentAMOUNT_inspecciyamchs > 100) m_ProcentAMOUNT_inspecciyamchs = 100;
                float m_ProcentAMOUNT_shtabmchs = (float) m_AMOUNT_shtabmchs * 100 / m_AMOUNT_Ideal_shtabmchs;
                if (m_ProcentAMOUNT_shtabmchs > 100) m_ProcentAMOUNT_shtabmchs = 100;
                float m_ProcentAmountSotrudnikov_GSCHS = (float) m_AmountSotrudnikov_GSCHS * 100 / m_AmountSotrudnikov_Ideal_GSCHS;
                float m_ProcentSalary_GSCHS = (float) m_Salary_GSCHS * 100 / m_Salary_Ideal_GSCHS;
                float GSCHSRatingSum = (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr
                        + m_Rating_svyaz + m_Rating_matobespech) * 100 / 35;

                float probability = (m_ProcentAMOUNT_pozharninstr / 12.5f) + (m_ProcentAMOUNT_pozharncar / 12.5f) + (m_ProcentAMOUNT_pozharka / 12.5f) +
                        (m_ProcentAMOUNT_inspecciyamchs / 12.5f) + (m_ProcentAMOUNT_shtabmchs / 12.5f) + (GSCHSRatingSum / 12.5f) +
                        (m_ProcentSalary_GSCHS / 12.5f) + (m_ProcentAmountSotrudnikov_GSCHS / 12.5f);
                probability = (101.0f - probability) * 87.0f / 50.0f;
                BigDecimal one = m_POPULATION.multiply(new BigDecimal(Float.toString(probability)));
                BigDecimal result = one.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP);

                if (result.compareTo(BigDecimal.ZERO) > 0)
                    return true;
                break;
            }
            // Same score as case 20, with a multiplier of 12.
            case 28: {
                GetDataGSCHS();

                float m_ProcentAMOUNT_pozharninstr = (float) m_AMOUNT_pozharninstr * 100 / m_AMOUNT_Ideal_pozharninstr;
                if (m_ProcentAMOUNT_pozharninstr > 100) m_ProcentAMOUNT_pozharninstr = 100;
                float m_ProcentAMOUNT_pozharncar = (float) m_AMOUNT_pozharncar * 100 / m_AMOUNT_Ideal_pozharncar;
                if (m_ProcentAMOUNT_pozharncar > 100) m_ProcentAMOUNT_pozharncar = 100;
                float m_ProcentAMOUNT_pozharka = (float) m_AMOUNT_pozharka * 100 / m_AMOUNT_Ideal_pozharka;
                if (m_ProcentAMOUNT_pozharka > 100) m_ProcentAMOUNT_pozharka = 100;
                float m_ProcentAMOUNT_inspecciyamchs = (float) m_AMOUNT_inspecciyamchs * 100 / m_AMOUNT_Ideal_inspecciyamchs;
                if (m_ProcentAMOUNT_inspecciyamchs > 100) m_ProcentAMOUNT_inspecciyamchs = 100;
                float m_ProcentAMOUNT_shtabmchs = (float) m_AMOUNT_shtabmchs * 100 / m_AMOUNT_Ideal_shtabmchs;
                if (m_ProcentAMOUNT_shtabmchs > 100) m_ProcentAMOUNT_shtabmchs = 100;
                float m_ProcentAmountSotrudnikov_GSCHS = (float) m_AmountSotrudnikov_GSCHS * 100 / m_AmountSotrudnikov_Ideal_GSCHS;
                float m_ProcentSalary_GSCHS = (float) m_Salary_GSCHS * 100 / m_Salary_Ideal_GSCHS;
                float GSCHSRatingSum = (m_Rating_spasatelnipodr + m_Rating_inzhpodr + m_Rating_chimpodr + m_Rating_piropodr + m_Rating_pozharpodr
                        + m_Rating_svyaz + m_Rating_matobespech) * 100 / 35;

                float probability = (m_ProcentAMOUNT_pozharninstr / 12.5f) + (m_ProcentAMOUNT_pozharncar / 12.5f) + (m_ProcentAMOUNT_pozharka / 12.5f) +
                        (m_ProcentAMOUNT_inspecciyamchs / 12.5f) + (m_ProcentAMOUNT_shtabmchs / 12.5f) + (GSCHSRatingSum / 12.5f) +
                        (m_ProcentSalary_GSCHS / 12.5f) + (m_ProcentAmountSotrudnikov_GSCHS / 12.5f);
                probability = (101.0f - probability) * 12.0f / 50.0f;
                BigDecimal one = m_POPULATION.multiply(new BigDecimal(Float.toString(probability)));
                BigDecimal result = one.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP);

                if (result.compareTo(BigDecimal.ZERO) > 0)
                    return true;
                break;
            }
            // Applies when seven energyrating values, scaled so that 35 maps to 100, come out
            // below 100, meaning their raw sum is under 35. The defaults sum to 3.0, about 8.57,
            // so with no row the case returns true.
            case 29: {
                float energyRatingSum, aesRating = 0.0f, gesRating = 0.5f, tesRating = 0.5f, sesRating = 0.5f, vesRating = 0.0f, securityObjest = 1.0f, securityProizv = 0.5f;
                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                cursor = db.query("energyrating", null, null, null, null, null, null);

                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        aesRating = cursor.getFloat(cursor.getColumnIndex("aes"));
                        gesRating = cursor.getFloat(cursor.getColumnIndex("ges"));
                        tesRating = cursor.getFloat(cursor.getColumnIndex("tes"));
                        sesRating = cursor.getFloat(cursor.getColumnIndex("ses"));
                        vesRating = cursor.getFloat(cursor.getColumnIndex("ves"));
                        securityProizv = cursor.getFloat(cursor.getColumnIndex("securityproizvodstvo"));
                        securityObjest = cursor.getFloat(cursor.getColumnIndex("securityobjest"));
                    }
                }

                if (cursor != null)
                    cursor.close();

                energyRatingSum = aesRating + gesRating + tesRating + sesRating + vesRating + securityProizv + securityObjest;
                energyRatingSum = (float)(energyRatingSum * 100) / 35.0f;
                // A raw sum of exactly 35 gives 100 and fails the strict test, though float
                // rounding in the scaling can move values right at the edge.
                if (energyRatingSum < 100) return true;
                break;
            }
            // Applies unless both the staff and the salary percentage reach their caps of 50.
            case 30: {
                // Values used when energyrating has no row; the ideal's 0 is overwritten on the
                // next line.
                int m_AmountSotrudnikov_Energetics = 4800, m_Salary_Energetics = 90, m_AmountSotrudnikov_Ideal_Energetics = 0;
                // Ideal staff is population ÷ 2000, rounded HALF_UP at the population's scale and
                // then truncated to int; 30550000 gives 15275.
                String helper1 = m_POPULATION.divide(new BigDecimal("2000"), RoundingMode.HALF_UP).toString();
                m_AmountSotrudnikov_Ideal_Energetics = (int) Float.parseFloat(helper1);
                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                cursor = db.query("energyrating", null, null, null, null, null, null);

                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        m_AmountSotrudnikov_Energetics = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
                        m_Salary_Energetics = cursor.getInt(cursor.getColumnIndex("salary"));
                    }
                }

                if (cursor != null)
                    cursor.close();

                // Staff term scaled to a maximum of 50: 4800 × 50 ÷ 15275 ≈ 15.7.
                float m_ProcentAmountSotrudnikov_Energetics = (float) m_AmountSotrudnikov_Energetics * 50 / m_AmountSotrudnikov_Ideal_Energetics; if (m_ProcentAmountSotrudnikov_Energetics > 50) m_ProcentAmountSotrudnikov_Energetics = 50;
                // Salary term against a fixed 4000: 90 gives 1.125, capped at 50.
                float m_ProcentSalary_Energetics = (float) m_Salary_Energetics * 50 / 4000; if (m_ProcentSalary_Energetics > 50) m_ProcentSalary_Energetics = 50;
                // The two terms sum to at most 100, so only when both reach their caps does the
                // case break without returning true.
                if (m_ProcentAmountSotrudnikov_Energetics + m_ProcentSalary_Energetics < 100) return true;
                break;
            }
            // Applies only when InitDBDataWAR finds a 0 in statuswar and the statusposolstva list
            // in forreignaffairssecond also contains a 0 entry.
            case 31: {
                // The armywar check runs first and skips the second query entirely when it returns
                // false.
                if (InitDBDataWAR()) {
                    String arrayWAR;
                    DBHelper dbHelper = DBHelper.getInstance(m_Context);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();

                    cursor = db.query("forreignaffairssecond", null, null, null, null, null, null);
                    // A comma-separated list of integer flags, kept when the table has no first
                    // row.
                    arrayWAR = "0,0,0,0,0,1,1,1,1,0,0,0,1,1,0,0,1,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1";

                    // moveToFirst returns false on an empty result, so the default list survives.
                    // A NULL column value makes arrayWAR null, and the case then breaks to false.
                    if (cursor != null) {
                        if (cursor.moveToFirst())
                            arrayWAR = cursor.getString(cursor.getColumnIndex("statusposolstva"));
                    }

                    if (cursor != null)
                        cursor.close();

                    String[] wars = null;
                    if (arrayWAR != null) {
                        // Entries must be bare integers: parseInt rejects pieces with spaces or
                        // other characters with NumberFormatException, which propagates out of
                        // SearchId. The first 0 found returns true.
                        wars = arrayWAR.split(",");
                        for (String war_local : wars) {
                            int k = Integer.parseInt(war_local);
                            if (k == 0)
                                return true;
                        }
                    }
                }
                break;
            }
            // Same as case 31, but reads the tradecontract column.
            case 32: {
                if (InitDBDataWAR()) {
                    String arrayWAR;
                    DBHelper dbHelper = DBHelper.getInstance(m_Context);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();

                    cursor = db.query("forreignaffairssecond", null, null, null, null, null, null);
                    arrayWAR = "0,0,0,0,0,1,1,1,1,0,0,0,1,1,0,0,1,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1";

                    if (cursor != null) {
                        if (cursor.moveToFirst())
                            arrayWAR = cursor.getString(cursor.getColumnIndex("tradecontract"));
                    }

                    if (cursor != null)
                        cursor.close();

                    String[] wars = null;
                    if (arrayWAR != null) {
                        wars = arrayWAR.split(",");
                        for (String war_local : wars) {
                            int k = Integer.parseInt(war_local);
                            if (k == 0)
                                return true;
                        }
                    }
                }
                break;
            }
            // Same as case 31, but reads warcontract, whose default list is all zeros. With no row
            // it therefore returns true whenever InitDBDataWAR does.
            case 33: {
                if (InitDBDataWAR()) {
                    String arrayWAR;
                    DBHelper dbHelper = DBHelper.getInstance(m_Context);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();

                    cursor = db.query("forreignaffairssecond", null, null, null, null, null, null);
                    arrayWAR = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";

                    if (cursor != null) {
                        if (cursor.moveToFirst())
                            arrayWAR = cursor.getString(cursor.getColumnIndex("warcontract"));
                    }

                    if (cursor != null)
                        cursor.close();

                    String[] wars = null;
                    if (arrayWAR != null) {
                        wars = arrayWAR.split(",");
                        for (String war_local : wars) {
                            int k = Integer.parseInt(war_local);
                            if (k == 0)
                                return true;
                        }
                    }
                }
                break;
            }
            // Health version of the culture test. Eight healthrating values are scaled so that 40
            // maps to 100 and divided by 2.5. Five facility terms, weighted by 20, are measured
            // against targets of 346, 76, 720, 58 and 83 at 30550000 people. The defaults give
            // about 1.5 + 10.6, so resultRating is about 187.9 and the case returns true.
            case 34: {
                float healthRatingSum;
                // Ratings used when healthrating has no row; they sum to 1.5.
                float liki = 0.0f, poliklinika = 0.5f, bolnitsa = 0.5f, sanatorii = 0.0f, vakcyny = 0.0f, rak = 0.0f, tuberkuloz = 0.0f, tools = 0.5f;
                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                cursor = db.query("healthrating", null, null, null, null, null, null);

                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        liki = cursor.getFloat(cursor.getColumnIndex("liky"));
                        poliklinika = cursor.getFloat(cursor.getColumnIndex("poliklinika"));
                        bolnitsa = cursor.getFloat(cursor.getColumnIndex("bolnitsa"));
                        sanatorii = cursor.getFloat(cursor.getColumnIndex("sanatorii"));
                        vakcyny = cursor.getFloat(cursor.getColumnIndex("vakcyny"));
                        rak = cursor.getFloat(cursor.getColumnIndex("rak"));
                        tuberkuloz = cursor.getFloat(cursor.getColumnIndex("tuberkuloz"));
                        tools = cursor.getFloat(cursor.getColumnIndex("tools"));
                    }
                }

                if (cursor != null)
                    cursor.close();



                healthRatingSum = liki + poliklinika + bolnitsa + sanatorii + vakcyny + rak + tuberkuloz + tools;
                healthRatingSum = healthRatingSum * 100 / 40;

                float resultRating;
                float procentclinic = 0.0f, procentdispanser = 0.0f, procentpolikliniki = 0.0f, procentrodildom = 0.0f, procentsanatorii = 0.0f;
                // Counts used when healthsecond has no row; at 30550000 people they give terms of
                // about 1.45, 2.63, 1.33, 4.48 and 0.72.
                int amountclinic = 25, amountdispanser = 10, amountpolikliniki = 48, amountrodildom = 13, amountsanatorii = 3;

                cursor = db.query("healthsecond", null, null, null, null, null, null);

                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        amountclinic = cursor.getInt(cursor.getColumnIndex("amountclinic"));
                        amountdispanser = cursor.getInt(cursor.getColumnIndex("amountdispanser"));
                        amountpolikliniki = cursor.getInt(cursor.getColumnIndex("amountpolikliniki"));
                        amountrodildom = cursor.getInt(cursor.getColumnIndex("amountrodildom"));
                        amountsanatorii = cursor.getInt(cursor.getColumnIndex("amountsanatorii"));
                    }
                }

                if (cursor != null)
                    cursor.close();


                BigDecimal helper = m_POPULATION.multiply(new BigDecimal("346"));
                String helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
                procentclinic = (float) (amountclinic * 20) / Float.parseFloat(helper1);

                helper = m_POPULATION.multiply(new BigDecimal("76"));
                helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
                procentdispanser = (float) (amountdispanser * 20) / Float.parseFloat(helper1);

                helper = m_POPULATION.multiply(new BigDecimal("720"));
                helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
                procentpolikliniki = (float) (amountpolikliniki * 20) / Float.parseFloat(helper1);

                helper = m_POPULATION.multiply(new BigDecimal("58"));
                helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
                procentrodildom = (float) (amountrodildom * 20) / Float.parseFloat(helper1);

                helper = m_POPULATION.multiply(new BigDecimal("83"));
                helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
                procentsanatorii = (float) (amountsanatorii * 20) / Float.parseFloat(helper1);

                // Dividing by 2.5 means a full ratings percentage of 100 contributes only 40.
                resultRating = 200 - ((healthRatingSum / 2.5f) + procentclinic + procentdispanser + procentpolikliniki + procentrodildom + procentsanatorii);
                if (resultRating < 1) resultRating = 1;
                else if (resultRating > 200) resultRating = 200;

                // Returns true whenever the combined score is below 190.
                if (resultRating > 10) return true;
                break;
            }
            // Cases 35 to 39 apply unconditionally, so any draw of these ids shows a dialog.
            case 35: {
                return true;
            }
            case 36: {
                return true;
            }
            case 37: {
                return true;
            }
            case 38: {
                return true;
            }
            case 39: {
                return true;
            }
            // Justice version of the culture test. Eight justicerating values are scaled so that
            // 35 maps to 100 and divided by 3, and five facility terms are weighted by 20. With
            // the defaults at 30550000 people the terms are 2.86 + 1.39 + 1.56 + 1.2 + 0 + 0, so
            // resultRating is about 193 and the case returns true.
            case 40: {
                float ratingSum = 0.0f;
                // Ratings used when justicerating has no row; they sum to 3.0.
                float mm_sud = 0.5f, mm_turma = 1.0f, mm_notariat = 0.0f, mm_procuratura = 0.5f, mm_pravgram = 0.0f,
                mm_control = 0.5f, mm_otchet = 0.5f, mm_freehelp = 0.0f;

                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                cursor = db.query("justicerating", null, null, null, null, null, null);

                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        mm_sud = cursor.getFloat(cursor.getColumnIndex("sud"));
                        mm_turma = cursor.getFloat(cursor.getColumnIndex("turma"));
                        mm_notariat = cursor.getFloat(cursor.getColumnIndex("notariat"));
                        mm_procuratura = cursor.getFloat(cursor.getColumnIndex("procuratura"));
                        mm_pravgram = cursor.getFloat(cursor.getColumnIndex("pravgram"));
                        mm_control = cursor.getFloat(cursor.getColumnIndex("control"));
                        mm_otchet = cursor.getFloat(cursor.getColumnIndex("otchet"));
                        mm_freehelp = cursor.getFloat(cursor.getColumnIndex("freehelp"));
                    }
                }

                if (cursor != null)
                    cursor.close();

                ratingSum = mm_sud + mm_turma + mm_notariat + mm_procuratura + mm_pravgram + mm_control + mm_otchet + mm_freehelp;
                ratingSum = (ratingSum * 100) / 35;
                float resultRating;
                float procentsud = 0.0f, procentturma = 0.0f, procentprokuratura = 0.0f, procentcentrperep = 0.0f, procentbezoplatna = 0.0f;
                // Counts used when justicesecond has no row. amountcentrperep and amountbezoplatna
                // start at 0, so their terms add nothing until a row supplies them.
                int amountturma = 5;

                int amountsud = 23, amountprokuratura = 18, amountcentrperep = 0, amountbezoplatna = 0;

                cursor = db.query("justicesecond", null, null, null, null, null, null);

                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        amountsud = cursor.getInt(cursor.getColumnIndex("amountsud"));
                        amountturma = cursor.getInt(cursor.getColumnIndex("amountturma"));
                        amountprokuratura = cursor.getInt(cursor.getColumnIndex("amountprokuratura"));
                        amountcentrperep = cursor.getInt(cursor.getColumnIndex("amountcentrperep"));
                        amountbezoplatna = cursor.getInt(cursor.getColumnIndex("amountbezoplatna"));
                    }
                }

                if (cursor != null)
                    cursor.close();


                // At 30550000 people the targets are 330, 64, 300, 50 and 100, each used as count
                // × 20 ÷ target.
                BigDecimal helper = m_POPULATION.multiply(new BigDecimal("330"));
                String helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
                procentsud = (float) (amountsud * 20) / Float.parseFloat(helper1);

                helper = m_POPULATION.multiply(new BigDecimal("64"));
                helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
                procentturma = (float) (amountturma * 20) / Float.parseFloat(helper1);

                helper = m_POPULATION.multiply(new BigDecimal("300"));
                helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
                procentprokuratura = (float) (amountprokuratura * 20) / Float.parseFloat(helper1);

                helper = m_POPULATION.multiply(new BigDecimal("50"));
                helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
                procentcentrperep = (float) (amountcentrperep * 20) / Float.parseFloat(helper1);

                helper = m_POPULATION.multiply(new BigDecimal("100"));
                helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
                procentbezoplatna = (float) (amountbezoplatna * 20) / Float.parseFloat(helper1);

                resultRating = 200 - ((ratingSum / 3.0f) + procentsud + procentturma + procentprokuratura + procentcentrperep + procentbezoplatna);
                if (resultRating < 1) resultRating = 1;
                else if (resultRating > 200) resultRating = 200;

                if (resultRating > 10) return true;
                break;
            }
            // Case 41 applies unconditionally.
            case 41: {
                return true;
            }
            // Applies when the expected count for a crime truncates to at least 1. The count is
            // population × a fixed rate, scaled by how much of 100 the police score leaves
            // uncovered. Cases 43 to 47 share this score and differ only in rate and multiplier.
            case 42: {
                // Refreshes the ratings, commander factors and police office values before the
                // score reads them.
                GetDataForStat();

                // Population in units of 100000, rounded HALF_UP at the population's scale:
                // 30550000 gives 305.5, rounded to 306.
                String temp = m_POPULATION.divide(new BigDecimal("100000"), RoundingMode.HALF_UP).toString();
                float ff = Float.parseFloat(temp);
                // Police per 100000 people, computed in float and truncated: 122000 ÷ 306 ≈ 398.7
                // gives 398.
                int result = (int) (m_numberPolice / ff);

                float oldbusiness = 0.0f;
                oldbusiness = m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose + m_Rating_President + m_Rating_Proprietary;
                // Maps the rating sum S to 25 − (40 − S) × 0.625, so the default 6.0 gives 3.75.
                oldbusiness = 25 - (40 - oldbusiness) * 0.625f;
                float levelpreparedness = 0.0f;
                // Preparedness 1 adds 7.5 and 2 adds 15; any other value adds 0.
                if (m_levelPreparedness == 1) levelpreparedness = 15 * 25 / 50.0f;
                else if (m_levelPreparedness == 2) levelpreparedness = 30 * 25 / 50.0f;
                // Each factor is scaled up to its cap. Police per 100000 against 230 gives at most
                // 25, salary against 20000 at most 15, headquarters and offices against the
                // constructor ideals at most 5 each, and cameras against m_idealCamera at most 10.
                // With the defaults these are 25, 0.0825, 0.625, about 3.32 and about 0.033.
                float amount = result * 25 / m_idealAmount; if (amount > 25) amount = 25;
                float salary = m_salaryPolice * 15 / m_idealSalary; if (salary > 15) salary = 15;
                float shtab = m_numberShtab * 5 / m_idealShtab; if (shtab > 5) shtab = 5;
                float otdel = m_numberOtdel * 5 / m_idealOtdel; if (otdel > 5) otdel = 5;
                float camera = m_numberCamera * 10 / m_idealCamera; if (camera > 10) camera = 10;

                // The base count is population × rate, parsed as a float and truncated: 30550000 ×
                // 0.0005 = 15275.
                int help = (int) Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_HooliganismProcent))).toString());
                // With the defaults the covered score is about 32.8, leaving procent ≈ 67.2. A
                // score of 100 or more makes it 0 or negative, and the case then fails.
                float procent = 100 - (oldbusiness + levelpreparedness + amount + salary + shtab + otdel + camera);

                // Evaluated left to right in float, then truncated: 15275 × 67.2 ÷ 50 × 1.0 ≈
                // 20500 when the stored hulihanstv is 0.
                help = (int) (help * procent / 50.0f * m_POLICE_COMMANDER_HULIHANSTVA_RESULT);

                if (help > 0) return true;

                break;
            }
            // Same as case 42 with rate m_UgonyProcent and no commander factor. The base of 8554
            // gives about 11500.
            case 43: {
                GetDataForStat();

                String temp = m_POPULATION.divide(new BigDecimal("100000"), RoundingMode.HALF_UP).toString();
                float ff = Float.parseFloat(temp);
                int result = (int) (m_numberPolice / ff);

                float oldbusiness = 0.0f;
                oldbusiness = m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose + m_Rating_President + m_Rating_Proprietary;
                oldbusiness = 25 - (40 - oldbusiness) * 0.625f;
                float levelpreparedness = 0.0f;
                if (m_levelPreparedness == 1) levelpreparedness = 15 * 25 / 50.0f;
                else if (m_levelPreparedness == 2) levelpreparedness = 30 * 25 / 50.0f;
                float amount = result * 25 / m_idealAmount; if (amount > 25) amount = 25;
                float salary = m_salaryPolice * 15 / m_idealSalary; if (salary > 15) salary = 15;
                float shtab = m_numberShtab * 5 / m_idealShtab; if (shtab > 5) shtab = 5;
                float otdel = m_numberOtdel * 5 / m_idealOtdel; if (otdel > 5) otdel = 5;
                float camera = m_numberCamera * 10 / m_idealCamera; if (camera > 10) camera = 10;

                int help = (int) Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_UgonyProcent))).toString());
                float procent = 100 - (oldbusiness + levelpreparedness + amount + salary + shtab + otdel + camera);

                help = (int) (help * procent / 50.0f);

                if (help > 0) return true;

                break;
            }
            // Same as case 42 with rate m_GrabezhyProcent and the factor derived from kradizhok.
            // The base is 152750, and the default factor is 0.92.
            case 44: {
                GetDataForStat();

                String temp = m_POPULATION.divide(new BigDecimal("100000"), RoundingMode.HALF_UP).toString();
                float ff = Float.parseFloat(temp);
                int result = (int) (m_numberPolice / ff);

                float oldbusiness = 0.0f;
                oldbusiness = m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose + m_Rating_President + m_Rating_Proprietary;
                oldbusiness = 25 - (40 - oldbusiness) * 0.625f;
                float levelpreparedness = 0.0f;
                if (m_levelPreparedness == 1) levelpreparedness = 15 * 25 / 50.0f;
                else if (m_levelPreparedness == 2) levelpreparedness = 30 * 25 / 50.0f;
                float amount = result * 25 / m_idealAmount; if (amount > 25) amount = 25;
                float salary = m_salaryPolice * 15 / m_idealSalary; if (salary > 15) salary = 15;
                float shtab = m_numberShtab * 5 / m_idealShtab; if (shtab > 5) shtab = 5;
                float otdel = m_numberOtdel * 5 / m_idealOtdel; if (otdel > 5) otdel = 5;
                float camera = m_numberCamera * 10 / m_idealCamera; if (camera > 10) camera = 10;

                int help = (int) Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_GrabezhyProcent))).toString());
                float procent = 100 - (oldbusiness + levelpreparedness + amount + salary + shtab + otdel + camera);

                help = (int) (help * procent / 50.0f * m_POLICE_COMMANDER_KRADIZHKY_RESULT);

                if (help > 0) return true;

                break;
            }
            // Same as case 42 with rate m_WillfulKillingProcent and the factor derived from
            // umysnychvbyvstv; the base is 1527.
            case 45: {
                GetDataForStat();

                String temp = m_POPULATION.divide(new BigDecimal("100000"), RoundingMode.HALF_UP).toString();
                float ff = Float.parseFloat(temp);
                int result = (int) (m_numberPolice / ff);

                float oldbusiness = 0.0f;
                oldbusiness = m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose + m_Rating_President + m_Rating_Proprietary;
                oldbusiness = 25 - (40 - oldbusiness) * 0.625f;
                float levelpreparedness = 0.0f;
                if (m_levelPreparedness == 1) levelpreparedness = 15 * 25 / 50.0f;
                else if (m_levelPreparedness == 2) levelpreparedness = 30 * 25 / 50.0f;
                float amount = result * 25 / m_idealAmount; if (amount > 25) amount = 25;
                float salary = m_salaryPolice * 15 / m_idealSalary; if (salary > 15) salary = 15;
                float shtab = m_numberShtab * 5 / m_idealShtab; if (shtab > 5) shtab = 5;
                float otdel = m_numberOtdel * 5 / m_idealOtdel; if (otdel > 5) otdel = 5;
                float camera = m_numberCamera * 10 / m_idealCamera; if (camera > 10) camera = 10;

                int help = (int) Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_WillfulKillingProcent))).toString());
                float procent = 100 - (oldbusiness + levelpreparedness + amount + salary + shtab + otdel + camera);

                help = (int) (help * procent / 50.0f * m_POLICE_COMMANDER_UBYISTVA_RESULT);

                if (help > 0) return true;

                break;
            }
            // Same as case 42 with rate m_TyazhkiProcent and the factor derived from
            // tyazhkizlochyny. A base of 244 and the default factor 0.95 give about 311.
            case 46: {
                GetDataForStat();

                String temp = m_POPULATION.divide(new BigDecimal("100000"), RoundingMode.HALF_UP).toString();
                float ff = Float.parseFloat(temp);
                int result = (int) (m_numberPolice / ff);

                float oldbusiness = 0.0f;
                oldbusiness = m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose + m_Rating_President + m_Rating_Proprietary;
                oldbusiness = 25 - (40 - oldbusiness) * 0.625f;
                float levelpreparedness = 0.0f;
                if (m_levelPreparedness == 1) levelpreparedness = 15 * 25 / 50.0f;
                else if (m_levelPreparedness == 2) levelpreparedness = 30 * 25 / 50.0f;
                float amount = result * 25 / m_idealAmount; if (amount > 25) amount = 25;
                float salary = m_salaryPolice * 15 / m_idealSalary; if (salary > 15) salary = 15;
                float shtab = m_numberShtab * 5 / m_idealShtab; if (shtab > 5) shtab = 5;
                float otdel = m_numberOtdel * 5 / m_idealOtdel; if (otdel > 5) otdel = 5;
                float camera = m_numberCamera * 10 / m_idealCamera; if (camera > 10) camera = 10;

                int help = (int) Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_TyazhkiProcent))).toString());
                float procent = 100 - (oldbusiness + levelpreparedness + amount + salary + shtab + otdel + camera);

                help = (int) (help * procent / 50.0f * m_POLICE_COMMANDER_TYAZHKI_RESULT);

                if (help > 0) return true;

                break;
            }
            // Same score as case 42 with rate m_AmountAvariiProcent and a base of 18330. A traffic
            // factor built from alcohol level and speeds replaces the commander factor.
            case 47: {
                GetDataForStat();

                String temp = m_POPULATION.divide(new BigDecimal("100000"), RoundingMode.HALF_UP).toString();
                float ff = Float.parseFloat(temp);
                int result = (int) (m_numberPolice / ff);

                float oldbusiness = 0.0f;
                oldbusiness = m_Rating_Crime + m_Rating_Patrol + m_Rating_PreTrial + m_Rating_Security + m_Rating_Special + m_Rating_SpecialPurpose + m_Rating_President + m_Rating_Proprietary;
                oldbusiness = 25 - (40 - oldbusiness) * 0.625f;
                float levelpreparedness = 0.0f;
                if (m_levelPreparedness == 1) levelpreparedness = 15 * 25 / 50.0f;
                else if (m_levelPreparedness == 2) levelpreparedness = 30 * 25 / 50.0f;
                float amount = result * 25 / m_idealAmount; if (amount > 25) amount = 25;
                float salary = m_salaryPolice * 15 / m_idealSalary; if (salary > 15) salary = 15;
                float shtab = m_numberShtab * 5 / m_idealShtab; if (shtab > 5) shtab = 5;
                float otdel = m_numberOtdel * 5 / m_idealOtdel; if (otdel > 5) otdel = 5;
                float camera = m_numberCamera * 10 / m_idealCamera; if (camera > 10) camera = 10;

                int help = (int) Float.parseFloat(m_POPULATION.multiply(new BigDecimal(Float.toString(m_AmountAvariiProcent))).toString());
                float procent = 100 - (oldbusiness + levelpreparedness + amount + salary + shtab + otdel + camera);

                // The alcohol term is capped at 20 and each speed term at 10, so procentalcogol
                // runs up to 40 and multiplies the count by at most 0.4. The defaults give 20 + 10
                // + 10 = 40, so the count is about 18330 × 67.2 ÷ 50 × 0.4 ≈ 9850.
                float alcogol = m_levelAlcogol * 20 / m_idealAlcogol; if (alcogol > 20) alcogol = 20;
                float speedmagistral = m_speedMagistral * 10 / m_idealSpeedMagistral; if (speedmagistral > 10) speedmagistral = 10;
                float speedcity = m_speedCity * 10 / m_idealSpeedCity; if (speedcity > 10) speedcity = 10;
                float procentalcogol = alcogol + speedmagistral + speedcity;

                help = (int) (help * procent / 50.0f * (procentalcogol / 100.0f));

                if (help > 0) return true;

                break;
            }
            // Applies when any of the six status columns in the first securitysecond row is 0. The
            // defaults are all 0, so with no row the case returns true.
            case 48: {
                int shabaabstatus = 0, nusrastatus = 0, talibanstatus = 0, bokoharamstatus = 0, alqaedastatus = 0, igilstatus = 0;
                DBHelper dbHelper = DBHelper.getInstance(m_Context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                cursor = db.query("securitysecond", null, null, null, null, null, null);

                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        shabaabstatus = cursor.getInt(cursor.getColumnIndex("shabaabstatus"));
                        nusrastatus = cursor.getInt(cursor.getColumnIndex("nusrastatus"));
                        talibanstatus = cursor.getInt(cursor.getColumnIndex("talibanstatus"));
                        bokoharamstatus = cursor.getInt(cursor.getColumnIndex("bokoharamstatus"));
                        alqaedastatus = cursor.getInt(cursor.getColumnIndex("alqaedastatus"));
                        igilstatus = cursor.getInt(cursor.getColumnIndex("igilstatus"));
                    }
                }

                if (cursor != null)
                    cursor.close();

                // A single zero among the six is enough; the case breaks only when all six are
                // nonzero.
                if (shabaabstatus == 0 || nusrastatus == 0 || talibanstatus == 0 || bokoharamstatus == 0 || alqaedastatus == 0 || igilstatus == 0)
                    return true;

                break;
            }
            // Applies when a sport's rating and its facility coverage average out low. The value
            // is probability = 101 − (coverage + rating) ÷ 2, and its truncated value must exceed
            // 10, so the average must be at most 90. At 30550000 people, 2 stadiums against 146
            // give 1.37 and a football rating of 1.0 gives 20, so probability ≈ 90.3 and the case
            // returns true.
            case 49: {
                GetDataSport();
                // A rating of 5 maps to 100; anything higher is capped there.
                float rating = m_Rating_football * 100 / 5;
                if (rating > 100) rating = 100;
                float probability = (101 - (Procentstadium + rating) / 2);
                // The int cast truncates, so 10.9 counts as 10 and fails. A NaN coverage also
                // casts to 0 and fails.
                if ((int)probability > 10) return true;
                break;
            }
            // Same two-term test, using shooting-range coverage and m_Rating_biatlon.
            case 50: {
                GetDataSport();
                float rating = m_Rating_biatlon * 100 / 5;
                if (rating > 100) rating = 100;
                float probability = (101 - (Procentshootingrange + rating) / 2);
                if ((int)probability > 10) return true;
                break;
            }
            // Three-term variant: palace-of-sports coverage ÷ 2.5 (up to 40), rating ÷ 2 (up to
            // 50) and a second facility ÷ 10 (up to 10), so probability runs from 1 to 101. With
            // no palaces and a tenis rating of 0, 1 racecourse against 46 gives 101 − 0.22 ≈
            // 100.8, and the case returns true.
            case 51: {
                GetDataSport();
                float rating = m_Rating_tenis * 100 / 5;
                if (rating > 100) rating = 100;
                float probability = (101 - (Procentpalacesports / 2.5f + rating / 2.0f + Procentracecourse / 10.0f));
                if ((int)probability > 10) return true;
                break;
            }
            // Cases 52 to 62 use the same three-term form as case 51, each with its own rating and
            // second facility, here pool coverage.
            case 52: {
                GetDataSport();
                float rating = m_Rating_karate * 100 / 5;
                if (rating > 100) rating = 100;
                float probability = 101 - (Procentpalacesports / 2.5f + rating / 2.0f + Procentpool / 10.0f);
                if ((int)probability > 10) return true;
                break;
            }
            case 53: {
                GetDataSport();
                float rating = m_Rating_ganball * 100 / 5;
                if (rating > 100) rating = 100;
                float probability = (101 - (Procentpalacesports / 2.5f + rating / 2.0f + Procentstadium / 10.0f));
                if ((int)probability > 10) return true;
                break;
            }
            case 54: {
                GetDataSport();
                float rating = m_Rating_voleyball * 100 / 5;
                if (rating > 100) rating = 100;
                float probability = (101 - (Procentpalacesports / 2.5f + rating / 2.0f + Procentstadium / 10.0f));
                if ((int)probability > 10) return true;
                break;
            }
            case 55: {
                GetDataSport();
                float rating = m_Rating_box * 100 / 5;
                if (rating > 100) rating = 100;
                float probability = (101 - (Procentpalacesports / 2.5f + rating / 2.0f + Procentstadium / 10.0f));
                if ((int)probability > 10) return true;
                break;
            }
            case 56: {
                GetDataSport();
                float rating = m_Rating_bilyard * 100 / 5;
                if (rating > 100) rating = 100;
                float probability = (101 - (Procentpalacesports / 2.5f + rating / 2.0f + Procentchessclub / 10.0f));
                if ((int)probability > 10) return true;
                break;
            }
            case 57: {
                GetDataSport();
                float rating = m_Rating_legkaatletyka * 100 / 5;
                if (rating > 100) rating = 100;
                float probability = (101 - (Procentpalacesports / 2.5f + rating / 2.0f + Procentcycling / 10.0f));
                if ((int)probability > 10) return true;
                break;
            }
            case 58: {
                GetDataSport();
                float rating = m_Rating_golf * 100 / 5;
                if (rating > 100) rating = 100;
                float probability = (101 - (Procentpalacesports / 2.5f + rating / 2.0f + Procentcycling / 10.0f));
                if ((int)probability > 10) return true;
                break;
            }
            case 59: {
                GetDataSport();
                float rating = m_Rating_cybersport * 100 / 5;
                if (rating > 100) rating = 100;
                float probability = (101 - (Procentpalacesports / 2.5f + rating / 2.0f + Procentshootingrange / 10.0f));
                if ((int)probability > 10) return true;
                break;
            }
            case 60: {
                GetDataSport();
                float rating = m_Rating_nasttenis * 100 / 5;
                if (rating > 100) rating = 100;
                float probability = (101 - (Procentpalacesports / 2.5f + rating / 2.0f + Procentshootingrange / 10.0f));
                if ((int)probability > 10) return true;
                break;
            }
            case 61: {
                GetDataSport();
                float rating = m_Rating_parussport * 100 / 5;
                if (rating > 100) rating = 100;
                float probability = (101 - (Procentpalacesports / 2.5f + rating / 2.0f + Procentracecourse / 10.0f));
                if ((int)probability > 10) return true;
                break;
            }
            case 62: {
                GetDataSport();
                float rating = m_Rating_regby * 100 / 5;
                if (rating > 100) rating = 100;
                float probability = (101 - (Procentpalacesports / 2.5f + rating / 2.0f + Procentracecourse / 10.0f));
                if ((int)probability > 10) return true;
                break;
            }
            // Cases 63 to 68 use the two-term form of case 49, with rink, basketball arena, chess
            // club, pool, speedway and cycling coverage. At 30550000 people 1 rink against 360
            // gives 0.28, so with a hockey rating of 0 the probability is about 100.9.
            case 63: {
                GetDataSport();
                float rating = m_Rating_hockey * 100 / 5;
                if (rating > 100) rating = 100;
                float probability = (101 - (Procentrink + rating) / 2);
                if ((int)probability > 10) return true;
                break;
            }
            case 64: {
                GetDataSport();
                float rating = m_Rating_basketball * 100 / 5;
                if (rating > 100) rating = 100;
                float probability = (101 - (Procentbasketballarena + rating) / 2);
                if ((int)probability > 10) return true;
                break;
            }
            case 65: {
                GetDataSport();
                float rating = m_Rating_chess * 100 / 5;
                if (rating > 100) rating = 100;
                float probability = (101 - (Procentchessclub + rating) / 2);
                if ((int)probability > 10) return true;
                break;
            }
            case 66: {
                GetDataSport();
                float rating = m_Rating_swimming * 100 / 5;
                if (rating > 100) rating = 100;
                float probability = (101 - (Procentpool + rating) / 2);
                if ((int)probability > 10) return true;
                break;
            }
            case 67: {
                GetDataSport();
                float rating = m_Rating_automoto * 100 / 5;
                if (rating > 100) rating = 100;
                float probability = (101 - (Procentspeedway + rating) / 2);
                if ((int)probability > 10) return true;
                break;
            }
            case 68: {
                GetDataSport();
                float rating = m_Rating_velosport * 100 / 5;
                if (rating > 100) rating = 100;
                float probability = (101 - (Procentcycling + rating) / 2);
                if ((int)probability > 10) return true;
                break;
            }
            // Case 69 applies unconditionally.
            case 69: {
                return true;
            }
        }
        // Reached when a case breaks because its condition failed; SearchId turns this result into
        // id -1.
        return false;
    }

    /**
     * Loads sport facility counts and ratings and converts the counts into the ten coverage fields
     * read by cases 49 to 68. The counts are locals, so only the ratings and percentages outlive
     * the call.
     */
    private void GetDataSport()
    {
        DBHelper dbHelper = DBHelper.getInstance(m_Context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        Cursor cursor1;
        cursor1 = db.query("sportsecond", null, null, null, null, null, null);

        // Counts used when sportsecond has no row. Being locals, they reset to these values on
        // every call rather than keeping earlier reads.
        int m_amountstadium = 2, m_amountpalacesports = 0, m_amountshootingrange = 1, m_amountrink = 1, m_amountbasketballarena = 1, m_amountchessclub = 20,
                m_amountpool = 8, m_amountspeedway = 0, m_amountcycling = 13, m_amountracecourse = 1;

        if (cursor1 != null && cursor1.getCount() > 0) {
            if (cursor1.moveToFirst()) {
                m_amountchessclub = cursor1.getInt(cursor1.getColumnIndex("amountchessclub"));
                m_amountcycling = cursor1.getInt(cursor1.getColumnIndex("amountcycling"));
                m_amountrink = cursor1.getInt(cursor1.getColumnIndex("amountrink"));
                m_amountbasketballarena = cursor1.getInt(cursor1.getColumnIndex("amountbasketballarena"));
                m_amountpool = cursor1.getInt(cursor1.getColumnIndex("amountpool"));
                m_amountshootingrange = cursor1.getInt(cursor1.getColumnIndex("amountshootingrange"));
                m_amountracecourse = cursor1.getInt(cursor1.getColumnIndex("amountracecourse"));
                m_amountspeedway = cursor1.getInt(cursor1.getColumnIndex("amountspeedway"));
                m_amountpalacesports = cursor1.getInt(cursor1.getColumnIndex("amountpalacesports"));
                m_amountstadium = cursor1.getInt(cursor1.getColumnIndex("amountstadium"));
            }
        }

        if (cursor1 != null)
            cursor1.close();

        // Ratings keep their previous values when sportrating has no row.
        cursor1 = db.query("sportrating", null, null, null, null, null, null);
        if (cursor1 != null && cursor1.getCount() > 0) {
            if (cursor1.moveToFirst()) {
                m_Rating_football = cursor1.getFloat(cursor1.getColumnIndex("football"));
                m_Rating_tenis = cursor1.getFloat(cursor1.getColumnIndex("tenis"));
                m_Rating_hockey = cursor1.getFloat(cursor1.getColumnIndex("hockey"));
                m_Rating_basketball = cursor1.getFloat(cursor1.getColumnIndex("basketball"));
                m_Rating_biatlon = cursor1.getFloat(cursor1.getColumnIndex("biatlon"));
                m_Rating_karate = cursor1.getFloat(cursor1.getColumnIndex("karate"));
                m_Rating_legkaatletyka = cursor1.getFloat(cursor1.getColumnIndex("legkaatletyka"));
                m_Rating_chess = cursor1.getFloat(cursor1.getColumnIndex("chess"));
                m_Rating_ganball = cursor1.getFloat(cursor1.getColumnIndex("ganball"));
                m_Rating_voleyball = cursor1.getFloat(cursor1.getColumnIndex("voleyball"));
                m_Rating_box = cursor1.getFloat(cursor1.getColumnIndex("box"));
                m_Rating_swimming = cursor1.getFloat(cursor1.getColumnIndex("swimming"));
                m_Rating_automoto = cursor1.getFloat(cursor1.getColumnIndex("automoto"));
                m_Rating_bilyard = cursor1.getFloat(cursor1.getColumnIndex("bilyard"));
                m_Rating_velosport = cursor1.getFloat(cursor1.getColumnIndex("velosport"));
                m_Rating_golf = cursor1.getFloat(cursor1.getColumnIndex("golf"));
                m_Rating_cybersport = cursor1.getFloat(cursor1.getColumnIndex("cybersport"));
                m_Rating_nasttenis = cursor1.getFloat(cursor1.getColumnIndex("nasttenis"));
                m_Rating_parussport = cursor1.getFloat(cursor1.getColumnIndex("parussport"));
                m_Rating_regby = cursor1.getFloat(cursor1.getColumnIndex("regby"));
            }
        }

        if (cursor1 != null)
            cursor1.close();

        // Coverage is count × 100 ÷ (population × constant ÷ 30550000), capped at 100. At 30550000
        // people the targets are 146, 36, 190, 360, 70, 2600, 1280, 10, 2300 and 46. A target that
        // rounds to 0 gives Infinity, capped to 100, or NaN for a zero count, which the cap leaves
        // unchanged.
        BigDecimal helper = m_POPULATION.multiply(new BigDecimal("146"));
        String helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
        Procentstadium = (float) m_amountstadium * 100 / Float.parseFloat(helper1);
        if (Procentstadium > 100) Procentstadium = 100;

        helper = m_POPULATION.multiply(new BigDecimal("36"));
        helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
        Procentpalacesports = (float) m_amountpalacesports * 100 / Float.parseFloat(helper1);
        if (Procentpalacesports > 100) Procentpalacesports = 100;

        helper = m_POPULATION.multiply(new BigDecimal("190"));
        helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
        Procentshootingrange = (float) m_amountshootingrange * 100 / Float.parseFloat(helper1);
        if (Procentshootingrange > 100) Procentshootingrange = 100;

        helper = m_POPULATION.multiply(new BigDecimal("360"));
        helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
        Procentrink = (float) m_amountrink * 100 / Float.parseFloat(helper1);
        if (Procentrink > 100) Procentrink = 100;

        helper = m_POPULATION.multiply(new BigDecimal("70"));
        helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
        Procentbasketballarena = (float) m_amountbasketballarena * 100 / Float.parseFloat(helper1);
        if (Procentbasketballarena > 100) Procentbasketballarena = 100;

        helper = m_POPULATION.multiply(new BigDecimal("2600"));
        helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
        Procentchessclub = (float) m_amountchessclub * 100 / Float.parseFloat(helper1);
        if (Procentchessclub > 100) Procentchessclub = 100;

        helper = m_POPULATION.multiply(new BigDecimal("1280"));
        helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
        Procentpool = (float) m_amountpool * 100 / Float.parseFloat(helper1);
        if (Procentpool > 100) Procentpool = 100;

        helper = m_POPULATION.multiply(new BigDecimal("10"));
        helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
        Procentspeedway = (float) m_amountspeedway * 100 / Float.parseFloat(helper1);
        if (Procentspeedway > 100) Procentspeedway = 100;

        helper = m_POPULATION.multiply(new BigDecimal("2300"));
        helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
        Procentcycling = (float) m_amountcycling * 100 / Float.parseFloat(helper1);
        if (Procentcycling > 100) Procentcycling = 100;

        helper = m_POPULATION.multiply(new BigDecimal("46"));
        helper1 = helper.divide(new BigDecimal("30550000"), RoundingMode.HALF_UP).toString();
        Procentracecourse = (float) m_amountracecourse * 100 / Float.parseFloat(helper1);
        if (Procentracecourse > 100) Procentracecourse = 100;
    }

    /**
     * Refreshes the police fields for cases 42 to 47 from three tables: ratings from police,
     * commander percentages from currentpolicecomm, and staffing, speeds and alcohol level from
     * policeoffice.
     */
    private void GetDataForStat()
    {
        DBHelper dbHelper = DBHelper.getInstance(m_Context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();


        Cursor cursor1;

        cursor1 = db.query("police", null, null, null, null, null, null);
        if (cursor1 != null && cursor1.getCount() > 0) {
            if (cursor1.moveToFirst()) {
                m_Rating_Crime = cursor1.getFloat(cursor1.getColumnIndex("crime"));
                m_Rating_Patrol = cursor1.getFloat(cursor1.getColumnIndex("patrol"));
                m_Rating_PreTrial = cursor1.getFloat(cursor1.getColumnIndex("pretrial"));
                m_Rating_Security = cursor1.getFloat(cursor1.getColumnIndex("security"));
                m_Rating_Special = cursor1.getFloat(cursor1.getColumnIndex("special"));
                m_Rating_SpecialPurpose = cursor1.getFloat(cursor1.getColumnIndex("specialpurpose"));
                m_Rating_President = cursor1.getFloat(cursor1.getColumnIndex("president"));
                m_Rating_Proprietary = cursor1.getFloat(cursor1.getColumnIndex("proprietary"));
            }
        }

        if (cursor1 != null)
            cursor1.close();


        // Commander percentages used when currentpolicecomm has no row. They reset on each call,
        // so an empty table always yields factors of 0.95, 0.92, 1.0 and 1.0.
        int m_tyazhkizlochyny = 5, m_kradizhok = 8, m_umysnychvbyvstv = 0, m_hulihanstv = 0;

        cursor1 = db.query("currentpolicecomm", null, null, null, null, null, null);

        // moveToFirst returns false on an empty result, so it does the job of the count check used
        // elsewhere.
        if (cursor1 != null && cursor1.moveToFirst()) {
            m_tyazhkizlochyny = cursor1.getInt(cursor1.getColumnIndex("tyazhkizlochyny"));
            m_kradizhok = cursor1.getInt(cursor1.getColumnIndex("kradizhok"));
            m_umysnychvbyvstv = cursor1.getInt(cursor1.getColumnIndex("umysnychvbyvstv"));
            m_hulihanstv = cursor1.getInt(cursor1.getColumnIndex("hulihanstv"));
        }

        if (cursor1 != null)
            cursor1.close();

        // Converts a stored percentage p into (100 − p) ÷ 100: 5 gives 0.95, 100 gives 0, and
        // values above 100 give a negative factor.
        m_POLICE_COMMANDER_TYAZHKI_RESULT = (float) (100 - m_tyazhkizlochyny) / 100.0f;
        m_POLICE_COMMANDER_KRADIZHKY_RESULT = (float) (100 - m_kradizhok) / 100.0f;
        m_POLICE_COMMANDER_UBYISTVA_RESULT = (float) (100 - m_umysnychvbyvstv) / 100.0f;
        m_POLICE_COMMANDER_HULIHANSTVA_RESULT = (float) (100 - m_hulihanstv) / 100.0f;


        // Police office values keep their previous contents when this table has no row.
        // m_idealShtab and m_idealOtdel are not recomputed from the counts read here.
        cursor1 = db.query("policeoffice", null, null, null, null, null, null);

        if (cursor1 != null && cursor1.moveToFirst()) {
            m_numberPolice = cursor1.getInt(cursor1.getColumnIndex("numberpolice"));
            m_numberGuard = cursor1.getInt(cursor1.getColumnIndex("numberguard"));
            m_salaryPolice = cursor1.getInt(cursor1.getColumnIndex("salarypolice"));
            m_salaryGuard = cursor1.getInt(cursor1.getColumnIndex("salaryguard"));
            m_numberShtab = cursor1.getInt(cursor1.getColumnIndex("numbershtab"));
            m_numberOtdel = cursor1.getInt(cursor1.getColumnIndex("numberotdel"));
            m_numberCamera = cursor1.getInt(cursor1.getColumnIndex("numbercamera"));
            m_speedMagistral = cursor1.getInt(cursor1.getColumnIndex("speedmagistral"));
            m_speedCity = cursor1.getInt(cursor1.getColumnIndex("speedcity"));
            m_levelPreparedness = cursor1.getInt(cursor1.getColumnIndex("levelpreparedness"));
            m_levelAlcogol = cursor1.getFloat(cursor1.getColumnIndex("levelalcogol"));
        }

        if (cursor1 != null)
            cursor1.close();
    }

    /**
     * Returns true when the statuswar list in the first armywar row contains a 0 entry, and also
     * when there is no row, since the default list is all zeros. Cases 31 to 33 call it first.
     */
    private boolean InitDBDataWAR()
    {
        String arrayWAR;
        DBHelper dbHelper = DBHelper.getInstance(m_Context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        Cursor cursor;
        cursor = db.query("armywar", null, null, null, null, null, null);
        arrayWAR = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";

        if (cursor != null)
        {
            if(cursor.moveToFirst())
                arrayWAR=cursor.getString(cursor.getColumnIndex("statuswar"));
        }

        if (cursor != null)
            cursor.close();

        String[] wars = null;
        if (arrayWAR != null)
        {
            wars = arrayWAR.split(",");
            for (String war_local : wars)
            {
                // Same parsing rule as the foreign-affairs lists: bare integers only, otherwise
                // NumberFormatException. It returns on the first 0 found.
                int k = Integer.parseInt(war_local);
                if (k == 0) return true;
            }
        }

        return false;
    }

    /**
     * Sets the ideal ecology staff count, then refreshes the nine ecology ratings plus staff count
     * and salary from the first ecologyrating row.
     */
    private void GetDataEcology()
    {
        // population ÷ 2000, rounded HALF_UP at the population's scale and then truncated:
        // 30550000 gives 15275. It is recomputed on each call from the fixed population.
        String helper1 = m_POPULATION.divide(new BigDecimal("2000"), RoundingMode.HALF_UP).toString();
        m_AmountSotrudnikov_Ideal_Ecology = (int) Float.parseFloat(helper1);

        Cursor cursor1;
        DBHelper dbHelper = DBHelper.getInstance(m_Context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        cursor1 = db.query("ecologyrating", null, null, null, null, null, null);

        // When the table has no row, the fields keep their earlier values, starting from the
        // declared defaults.
        if (cursor1 != null && cursor1.getCount() > 0) {
            if (cursor1.moveToFirst()) {
                m_Rating_vidchody = cursor1.getFloat(cursor1.getColumnIndex("vidchody"));
                m_Rating_licenziya = cursor1.getFloat(cursor1.getColumnIndex("licenziya"));
                m_Rating_zabrudnenyaair = cursor1.getFloat(cursor1.getColumnIndex("zabrudnenyaair"));
                m_Rating_roslyny = cursor1.getFloat(cursor1.getColumnIndex("roslyny"));
                m_Rating_tvaryny = cursor1.getFloat(cursor1.getColumnIndex("tvaryny"));
                m_Rating_zapovidnyky = cursor1.getFloat(cursor1.getColumnIndex("zapovidnyky"));
                m_Rating_vidtvorenyavody = cursor1.getFloat(cursor1.getColumnIndex("vidtvorenyavody"));
                m_Rating_rozvytokvody = cursor1.getFloat(cursor1.getColumnIndex("rozvytokvody"));
                m_Rating_nadry = cursor1.getFloat(cursor1.getColumnIndex("nadry"));
                m_AmountSotrudnikov_Ecology = cursor1.getInt(cursor1.getColumnIndex("sotrudniky"));
                m_Salary_Ecology = cursor1.getInt(cursor1.getColumnIndex("salary"));
            }
        }

        if (cursor1 != null)
            cursor1.close();
    }

    /**
     * Loads the three housing counts for cases 0 to 2; with no row they keep their previous
     * values, which start at 0.
     */
    private void GetDataHousing()
    {
        Cursor cursor;
        DBHelper dbHelper = DBHelper.getInstance(m_Context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        cursor = db.query("housingsecond", null, null, null, null, null, null);

        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                m_AMOUNT_doma = cursor.getInt(cursor.getColumnIndex("amountdoma"));
                m_AMOUNT_mnogoetazhka = cursor.getInt(cursor.getColumnIndex("amountmnogoetazhka"));
                m_AMOUNT_capremont = cursor.getInt(cursor.getColumnIndex("amountcapremont"));
            }
        }

        if (cursor != null)
            cursor.close();
    }

    /**
     * Sets the ideal emergency staff count, then refreshes ratings, staff, salary and building
     * counts from emergsitrating and emergencbuild for cases 20 to 28.
     */
    private void GetDataGSCHS()
    {
        // population ÷ 615, rounded HALF_UP at the population's scale and then truncated to int:
        // 30550000 gives 49675.
        String helper1 = m_POPULATION.divide(new BigDecimal("615"), RoundingMode.HALF_UP).toString();
        m_AmountSotrudnikov_Ideal_GSCHS = (int) Float.parseFloat(helper1);

        Cursor cursor1;
        DBHelper dbHelper = DBHelper.getInstance(m_Context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        cursor1 = db.query("emergsitrating", null, null, null, null, null, null);
        if (cursor1 != null && cursor1.getCount() > 0) {
            if (cursor1.moveToFirst()) {
                m_Rating_spasatelnipodr = cursor1.getFloat(cursor1.getColumnIndex("spasatelnipodr"));
                m_Rating_inzhpodr = cursor1.getFloat(cursor1.getColumnIndex("inzhpodr"));
                m_Rating_chimpodr = cursor1.getFloat(cursor1.getColumnIndex("chimpodr"));
                m_Rating_piropodr = cursor1.getFloat(cursor1.getColumnIndex("piropodr"));
                m_Rating_pozharpodr = cursor1.getFloat(cursor1.getColumnIndex("pozharpodr"));
                m_Rating_svyaz = cursor1.getFloat(cursor1.getColumnIndex("svyaz"));
                m_Rating_matobespech = cursor1.getFloat(cursor1.getColumnIndex("matobespech"));
                m_AmountSotrudnikov_GSCHS = cursor1.getInt(cursor1.getColumnIndex("sotrudniky"));
                m_Salary_GSCHS = cursor1.getInt(cursor1.getColumnIndex("salary"));
            }
        }

        if (cursor1 != null)
            cursor1.close();


        // Building counts come from a second table and keep their earlier values when it has no
        // row, whatever the first query returned.
        cursor1 = db.query("emergencbuild", null, null, null, null, null, null);
        if (cursor1 != null && cursor1.getCount() > 0) {
            if (cursor1.moveToFirst()) {
                m_AMOUNT_pozharninstr = cursor1.getInt(cursor1.getColumnIndex("amountpozharninstr"));
                m_AMOUNT_pozharncar = cursor1.getInt(cursor1.getColumnIndex("amountpozharncar"));
                m_AMOUNT_pozharka = cursor1.getInt(cursor1.getColumnIndex("amountpozharka"));
                m_AMOUNT_inspecciyamchs = cursor1.getInt(cursor1.getColumnIndex("amountinspecciyamchs"));
                m_AMOUNT_shtabmchs = cursor1.getInt(cursor1.getColumnIndex("amountshtabmchs"));
            }
        }

        if (cursor1 != null)
            cursor1.close();

    }

}
