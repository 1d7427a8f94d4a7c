/*
 * Decides whether a random protest event fires and, if it does, shows it in a dialog with a money
 * penalty. GetProbability draws an event number into id, and GetEvent uses that number to pick one
 * check. Each check reads the first row of one database table through DBHelper, falls back to
 * built-in defaults when the table is empty, and returns true only when the stored values go past
 * a threshold equal to those defaults. GetString builds the message text from string resources, a
 * random city from the comma-separated list given at construction, and a random crowd size.
 * ShowDialog displays that text with a penalty drawn by GetMinusMoney from the scaling value
 * passed in. The calls share state only through id, text and m_MONEY, so GetString has to run
 * before ShowDialog for the dialog to show the current event.
 */
package solbevia.afghanistansimulatorsecond;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Random;

/**
 * Holds no database state of its own apart from the cached police and family fields. Every check
 * goes back to the database, so a result always reflects the rows stored at the moment of the
 * call. One instance can be reused for many events: set id, then call the check, the text builder
 * and the dialog in turn.
 */
public class Manifestation {

    private String TAG = "Manifestation";
    /**
     * Used for DBHelper lookups, string resources, layout inflation and dialog creation.
     * ShowDialog also casts it to Activity, so the dialog can only appear when an Activity was
     * passed here.
     */
    private Context m_Context;
    /**
     * Read only in ShowDialog, where its window's visible area sets the dialog's minimum width.
     */
    private Activity m_Activity;
    /**
     * City names produced by splitting the constructor's string on commas. GetString picks one of
     * them at random for each message, each with equal chance.
     */
    private String[] m_City;
    /**
     * Event number shared by GetEvent and GetString. In the shown code it is -1 or 0 to 47.
     * GetProbability writes it, but because it is public other code may also set it directly. Any
     * value outside 0 to 47 makes GetEvent return false and leaves text unchanged.
     */
    public int id;
    /**
     * A single static generator serves every instance. It picks the event, city, crowd size,
     * penalty and popularity values.
     */
    private static final Random rand = new Random();

    //police office (id = 1 - 8)
    private int m_numberPolice = 122000;
    /**
     * Starts at 0, and case 2 fires only when the stored count is below that, meaning negative.
     * Case 4 applies the same test to m_salaryGuard.
     */
    private int m_numberGuard = 0;
    /**
     * Every police field stays on the instance after it is read. Once GetDataPoliceOffice has
     * stored a row's values, a later call that finds the table empty keeps those values rather
     * than going back to these starting numbers.
     */
    private int m_salaryPolice = 110;
    private int m_salaryGuard = 0;
    private int m_numberShtab = 1;
    private int m_numberOtdel = 810;
    private int m_numberCamera = 100;
    /**
     * Compared the other way from its neighbours: case 8 fires when the stored level rises above
     * 0.2. The counts and salaries fire when they drop below their starting values.
     */
    private float m_levelAlcogol = 0.2f;

    //family (id = 23 - 29)
    private int m_FirstBaby = 100;
    /**
     * Like the police block, the family fields start at the thresholds used by cases 23 to 29 and
     * are overwritten by GetDataSocPol. So a family table with no row leaves the last values read,
     * or these starting numbers, and the checks return false on the starting numbers.
     */
    private int m_SecondBaby = 100;
    private int m_ThirdBaby = 100;
    private int m_MROT = 30;
    private int m_MinPensiya = 28;
    /**
     * The age fields fire in the opposite direction: cases 28 and 29 return true when the stored
     * age is greater than 60 or 55. An equal value does not fire.
     */
    private int m_AgeMan = 60;
    private int m_AgeWoman = 55;

    /**
     * Scaling value from the constructor. GetMinusMoney uses only its whole-number part to size
     * the random penalty range.
     */
    private double m_PLUSPLUS;

    /**
     * Penalty of the latest ShowDialog, written by GetMinusMoney just before it is displayed. It
     * is public, so code outside can read the amount after showing the dialog.
     */
    public int m_MONEY;
    /**
     * Message built by GetString and displayed by ShowDialog. It remains the empty initial string
     * until GetString runs with an id from 0 to 47.
     */
    private String text = "";

    /**
     * Groups digits in thousands using the default locale, so 12345 prints as 12,345 where the
     * grouping separator is a comma. It formats both the crowd size and the penalty.
     */
    private DecimalFormat dfPopulation = new DecimalFormat("#,###");

    /**
     * Stores the collaborators and splits allCity on commas without trimming, so any space after a
     * comma stays part of the following city name. allCity must not be null, since split is called
     * on it at once.
     */
    public Manifestation(Context context, Activity activity, double PLUSPLUS, String allCity) {
        m_Context = context;
        m_Activity = activity;
        m_PLUSPLUS = PLUSPLUS;
        m_City = allCity.split(",");
    }

    //id -1 - не применять рейтинги
    //id 0 - 47 - определяют номер рейтинга
    public boolean GetEvent() {

        // Each rating case queries one table, reads only its first row and compares one value or a
        // sum against a fixed threshold. That threshold equals the total of the case's own default
        // values, so an empty table, or a row holding exactly the defaults, gives false. All cases
        // share one switch scope. That is why later cases assign cursor variables declared in
        // earlier ones without redeclaring them, and why some locals carry suffixes such as
        // Ecology or Work to keep their names unique.
        switch (id) {
            // No event was chosen. GetProbability sets this value in 290 of every 300 draws.
            case -1:
                return false;

            //police
            case 0:
                // Passing null for every query argument selects all columns of all rows, and only
                // the first row is used. Each named column has to exist in the table, because
                // getColumnIndex results are passed straight to the getters.
                Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("police",
                        null, null, null, null, null, null);
                // Fallbacks used when the table has no rows: 0.5+0.5+0+0.5+0.5+1.0+2.5+0.5 = 6.0,
                // which is exactly the threshold below.
                float crime = 0.5f;
                float patrol = 0.5f;
                float pretrial = 0.0f;
                float security = 0.5f;
                float special = 0.5f;
                float specialpurpose = 1.0f;
                float president = 2.5f;
                float proprietary = 0.5f;
                // The getCount check covers an empty table, and moveToFirst puts the cursor on row
                // 0 before any getter runs. Without it, the getters would read from before the
                // first row.
                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        crime = cursor.getFloat(cursor.getColumnIndex("crime"));
                        patrol = cursor.getFloat(cursor.getColumnIndex("patrol"));
                        pretrial = cursor.getFloat(cursor.getColumnIndex("pretrial"));
                        security = cursor.getFloat(cursor.getColumnIndex("security"));
                        special = cursor.getFloat(cursor.getColumnIndex("special"));
                        specialpurpose = cursor.getFloat(cursor.getColumnIndex("specialpurpose"));
                        president = cursor.getFloat(cursor.getColumnIndex("president"));
                        proprietary = cursor.getFloat(cursor.getColumnIndex("proprietary"));
                    }
                }
                // Closed whether or not a row was read, so the cursor is released for empty tables
                // too. Every later case repeats this pattern.
                if (cursor != null)
                    cursor.close();
                // Fires only when the eight ratings together fall below the 6.0 default total. For
                // example, lowering president from 2.5 to 2.0 with the rest at their defaults
                // gives 5.5 and returns true.
                float result = crime + patrol + pretrial + security + special + specialpurpose + president + proprietary;
                if (result < 6.0f)
                    return true;
                else
                    return false;
            // Cases 1 to 8 each reload every police field and then test only one of them. That
            // single field is compared with its own starting value from the fields above.
            case 1:
                // Refreshes all eight cached police fields from the policeoffice table before the
                // comparison reads m_numberPolice.
                GetDataPoliceOffice();
                // Fires when the stored officer count drops below 122000. A stored 121999 returns
                // true; 122000 or more returns false.
                if (m_numberPolice < 122000)
                    return true;
                else
                    return false;
            case 2:
                GetDataPoliceOffice();
                // Because the field starts at 0, this is true only for a negative stored guard
                // count.
                if (m_numberGuard < 0)
                    return true;
                else
                    return false;
            case 3:
                GetDataPoliceOffice();
                // Fires when the stored police salary is below the starting 110.
                if (m_salaryPolice < 110)
                    return true;
                else
                    return false;
            case 4:
                GetDataPoliceOffice();
                // Same pattern as case 2: the starting value is 0, so only a negative stored guard
                // salary returns true.
                if (m_salaryGuard < 0)
                    return true;
                else
                    return false;
            case 5:
                GetDataPoliceOffice();
                // Fires only when the stored headquarters count is below 1, meaning 0 or negative.
                if (m_numberShtab < 1)
                    return true;
                else
                    return false;
            case 6:
                GetDataPoliceOffice();
                // Fires when the stored department count falls below 810.
                if (m_numberOtdel < 810)
                    return true;
                else
                    return false;
            case 7:
                GetDataPoliceOffice();
                // Fires when the stored camera count falls below 100.
                if (m_numberCamera < 100)
                    return true;
                else
                    return false;
            case 8:
                GetDataPoliceOffice();
                // The comparison is strict, so a stored level of exactly 0.2 gives false. Any
                // value above it, such as 0.25, gives true.
                if (m_levelAlcogol > 0.2f)
                    return true;
                else
                    return false;
            //taxes
            case 9:
                // Tax defaults add up to 625, which is the threshold below. As with the ratings,
                // an empty taxes table therefore gives false.
                int prybylfactory = 40;
                int prybylpeople = 35;
                int dobavlenastoimost = 30;
                int excise = 25;
                int firstregistrationauto = 25;
                int econalog = 20;
                int transneft = 35;
                int transgas = 35;
                int dobychaneftgas = 40;
                int polzovaniyenedramy = 40;
                int zemlyanalog = 35;
                int radiochastotnyi = 25;
                int specvoda = 20;
                int les = 30;
                int selonalog = 20;
                int vinograd = 30;
                int poshlyna = 40;
                int nadbavkaenergy = 50;
                int nadbavkagas = 50;
                // The taxes columns are read with getInt, so whole numbers are summed here, unlike
                // the float rating tables.
                Cursor cursorTaxes = DBHelper.getInstance(m_Context).getWritableDatabase().query("taxes",
                        null, null, null, null, null, null);
                // Same empty-table guard as the police case. If there are no rows, all nineteen
                // locals keep the defaults above.
                if (cursorTaxes != null && cursorTaxes.getCount() > 0) {
                    if (cursorTaxes.moveToFirst()) {
                        prybylfactory = cursorTaxes.getInt(cursorTaxes.getColumnIndex("prybylfactory"));
                        prybylpeople = cursorTaxes.getInt(cursorTaxes.getColumnIndex("prybylpeople"));
                        dobavlenastoimost = cursorTaxes.getInt(cursorTaxes.getColumnIndex("dobavlenastoimost"));
                        excise = cursorTaxes.getInt(cursorTaxes.getColumnIndex("excise"));
                        firstregistrationauto = cursorTaxes.getInt(cursorTaxes.getColumnIndex("firstregistrationauto"));
                        econalog = cursorTaxes.getInt(cursorTaxes.getColumnIndex("econalog"));
                        transneft = cursorTaxes.getInt(cursorTaxes.getColumnIndex("transneft"));
                        transgas = cursorTaxes.getInt(cursorTaxes.getColumnIndex("transgas"));
                        dobychaneftgas = cursorTaxes.getInt(cursorTaxes.getColumnIndex("dobychaneftgas"));
                        polzovaniyenedramy = cursorTaxes.getInt(cursorTaxes.getColumnIndex("polzovaniyenedramy"));
                        zemlyanalog = cursorTaxes.getInt(cursorTaxes.getColumnIndex("zemlyanalog"));
                        radiochastotnyi = cursorTaxes.getInt(cursorTaxes.getColumnIndex("radiochastotnyi"));
                        specvoda = cursorTaxes.getInt(cursorTaxes.getColumnIndex("specvoda"));
                        les = cursorTaxes.getInt(cursorTaxes.getColumnIndex("les"));
                        selonalog = cursorTaxes.getInt(cursorTaxes.getColumnIndex("selonalog"));
                        vinograd = cursorTaxes.getInt(cursorTaxes.getColumnIndex("vinograd"));
                        poshlyna = cursorTaxes.getInt(cursorTaxes.getColumnIndex("poshlyna"));
                        nadbavkaenergy = cursorTaxes.getInt(cursorTaxes.getColumnIndex("nadbavkaenergy"));
                        nadbavkagas = cursorTaxes.getInt(cursorTaxes.getColumnIndex("nadbavkagas"));
                    }
                }
                if (cursorTaxes != null)
                    cursorTaxes.close();
                // Sums all nineteen rates. Unlike most rating checks, this one fires on a total
                // above the threshold.
                int resultTaxes = prybylfactory + prybylpeople + dobavlenastoimost + excise + firstregistrationauto +
                        econalog + transneft + transgas + dobychaneftgas + polzovaniyenedramy + zemlyanalog +
                        radiochastotnyi + specvoda + les + selonalog + vinograd + poshlyna + nadbavkaenergy +
                        nadbavkagas;
                // Fires only when the total exceeds 625. For example, raising nadbavkagas from 50
                // to 55 with the rest at their defaults gives 630 and returns true; a total of
                // exactly 625 does not.
                if (resultTaxes > 625)
                    return true;
                else
                    return false;
            case 10:
                // Default 0, so a missing row or a zero level gives false, and any positive
                // levelcontrol fires.
                int levelcontrol = 0;
                // Reads a single column from the first row of the taxeschief table.
                Cursor cursortTaxesChief = DBHelper.getInstance(m_Context).getWritableDatabase().query("taxeschief",
                        null, null, null, null, null, null);
                if (cursortTaxesChief != null && cursortTaxesChief.getCount() > 0) {
                    if (cursortTaxesChief.moveToFirst()) {
                        levelcontrol = cursortTaxesChief.getInt(cursortTaxesChief.getColumnIndex("levelcontrol"));
                    }
                }
                if (cursortTaxesChief != null)
                    cursortTaxesChief.close();
                if (levelcontrol > 0)
                    return true;
                else
                    return false;
            //energy
            case 11:
                // Energy defaults: 0+0.5+0.5+0.5+0+0.5+1.0 = 3.0, the threshold this case uses.
                float aes = 0.0f;
                float ges = 0.5f;
                float tes = 0.5f;
                float ses = 0.5f;
                float ves = 0.0f;
                float securityproizvodstvo = 0.5f;
                float securityobjest = 1.0f;
                Cursor cursorEnergy = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating",
                        null, null, null, null, null, null);
                if (cursorEnergy != null && cursorEnergy.getCount() > 0) {
                    if (cursorEnergy.moveToFirst()) {
                        aes = cursorEnergy.getFloat(cursorEnergy.getColumnIndex("aes"));
                        ges = cursorEnergy.getFloat(cursorEnergy.getColumnIndex("ges"));
                        tes = cursorEnergy.getFloat(cursorEnergy.getColumnIndex("tes"));
                        ses = cursorEnergy.getFloat(cursorEnergy.getColumnIndex("ses"));
                        ves = cursorEnergy.getFloat(cursorEnergy.getColumnIndex("ves"));
                        securityproizvodstvo = cursorEnergy.getFloat(cursorEnergy.getColumnIndex("securityproizvodstvo"));
                        securityobjest = cursorEnergy.getFloat(cursorEnergy.getColumnIndex("securityobjest"));
                    }
                }
                if (cursorEnergy != null)
                    cursorEnergy.close();
                // Fires when the seven energy ratings together fall below 3.0. For example,
                // dropping securityobjest from 1.0 to 0.5 gives 2.5 and returns true.
                float resultEnergy = aes + ges + tes + ses + ves + securityproizvodstvo + securityobjest;
                if (resultEnergy < 3.0f)
                    return true;
                else
                    return false;
            // Cases 12 and 13 read single integer columns from the same energyrating row that case
            // 11 sums.
            case 12:
                int sotrudniky = 4800;
                // Reuses the cursorEnergy variable declared in case 11. That works because every
                // case label shares one scope, and the variable is assigned here before it is
                // read.
                cursorEnergy = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating",
                        null, null, null, null, null, null);
                if (cursorEnergy != null && cursorEnergy.getCount() > 0) {
                    if (cursorEnergy.moveToFirst()) {
                        sotrudniky = cursorEnergy.getInt(cursorEnergy.getColumnIndex("sotrudniky"));
                    }
                }
                if (cursorEnergy != null)
                    cursorEnergy.close();
                // Fires when the staff count drops below its 4800 default: 4799 returns true, 4800
                // does not.
                if (sotrudniky < 4800)
                    return true;
                else
                    return false;
            case 13:
                int salaryEnergy = 90;
                cursorEnergy = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating",
                        null, null, null, null, null, null);
                if (cursorEnergy != null && cursorEnergy.getCount() > 0) {
                    if (cursorEnergy.moveToFirst()) {
                        // Reads the column named salary. The local is called salaryEnergy because
                        // other cases in the same scope also read salary columns.
                        salaryEnergy = cursorEnergy.getInt(cursorEnergy.getColumnIndex("salary"));
                    }
                }
                if (cursorEnergy != null)
                    cursorEnergy.close();
                if (salaryEnergy < 90)
                    return true;
                else
                    return false;
            //ecology
            case 14:
                // Ecology defaults: 0+0.5+0.5+0+0+0+0.5+0.5+1.0 = 3.0.
                float vidchody = 0.0f;
                float licenziya = 0.5f;
                float zabrudnenyaair = 0.5f;
                float roslyny = 0.0f;
                float tvaryny = 0.0f;
                float zapovidnyky = 0.0f;
                float vidtvorenyavody = 0.5f;
                float rozvytokvody = 0.5f;
                float nadry = 1.0f;
                Cursor cursorEcology = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating",
                        null, null, null, null, null, null);
                if (cursorEcology != null && cursorEcology.getCount() > 0) {
                    if (cursorEcology.moveToFirst()) {
                        vidchody = cursorEcology.getFloat(cursorEcology.getColumnIndex("vidchody"));
                        licenziya = cursorEcology.getFloat(cursorEcology.getColumnIndex("licenziya"));
                        zabrudnenyaair = cursorEcology.getFloat(cursorEcology.getColumnIndex("zabrudnenyaair"));
                        roslyny = cursorEcology.getFloat(cursorEcology.getColumnIndex("roslyny"));
                        tvaryny = cursorEcology.getFloat(cursorEcology.getColumnIndex("tvaryny"));
                        zapovidnyky = cursorEcology.getFloat(cursorEcology.getColumnIndex("zapovidnyky"));
                        vidtvorenyavody = cursorEcology.getFloat(cursorEcology.getColumnIndex("vidtvorenyavody"));
                        rozvytokvody = cursorEcology.getFloat(cursorEcology.getColumnIndex("rozvytokvody"));
                        nadry = cursorEcology.getFloat(cursorEcology.getColumnIndex("nadry"));
                    }
                }
                if (cursorEcology != null)
                    cursorEcology.close();
                float resultEcology = vidchody + licenziya + zabrudnenyaair + roslyny + tvaryny +
                        zapovidnyky + vidtvorenyavody + rozvytokvody + nadry;
                // Fires when the nine ecology ratings together fall below 3.0.
                if (resultEcology < 3.0f)
                    return true;
                else
                    return false;
            // Reuses cursorEcology from case 14 and tests the sotrudniky column against a default
            // of 2200.
            case 15:
                int sotrudnikyEcology = 2200;
                cursorEcology = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating",
                        null, null, null, null, null, null);
                if (cursorEcology != null && cursorEcology.getCount() > 0) {
                    if (cursorEcology.moveToFirst()) {
                        sotrudnikyEcology = cursorEcology.getInt(cursorEcology.getColumnIndex("sotrudniky"));
                    }
                }
                if (cursorEcology != null)
                    cursorEcology.close();
                if (sotrudnikyEcology < 2200)
                    return true;
                else
                    return false;
            // Reads the salary column of ecologyrating and fires below the default of 68.
            case 16:
                int salaryEcology = 68;
                cursorEcology = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating",
                        null, null, null, null, null, null);
                if (cursorEcology != null && cursorEcology.getCount() > 0) {
                    if (cursorEcology.moveToFirst()) {
                        salaryEcology = cursorEcology.getInt(cursorEcology.getColumnIndex("salary"));
                    }
                }
                if (cursorEcology != null)
                    cursorEcology.close();
                if (salaryEcology < 68)
                    return true;
                else
                    return false;
            //emergsi
            case 17:
                // Emergency defaults: 0.5+0.5+0+0+1.0+1.0+0.5 = 3.5.
                float spasatelnipodr = 0.5f;
                float inzhpodr = 0.5f;
                float chimpodr = 0.0f;
                float piropodr = 0.0f;
                float pozharpodr = 1.0f;
                float svyaz = 1.0f;
                float matobespech = 0.5f;
                Cursor cursorEmergsi = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating",
                        null, null, null, null, null, null);
                if (cursorEmergsi != null && cursorEmergsi.getCount() > 0) {
                    if (cursorEmergsi.moveToFirst()) {
                        spasatelnipodr = cursorEmergsi.getFloat(cursorEmergsi.getColumnIndex("spasatelnipodr"));
                        inzhpodr = cursorEmergsi.getFloat(cursorEmergsi.getColumnIndex("inzhpodr"));
                        chimpodr = cursorEmergsi.getFloat(cursorEmergsi.getColumnIndex("chimpodr"));
                        piropodr = cursorEmergsi.getFloat(cursorEmergsi.getColumnIndex("piropodr"));
                        pozharpodr = cursorEmergsi.getFloat(cursorEmergsi.getColumnIndex("pozharpodr"));
                        svyaz = cursorEmergsi.getFloat(cursorEmergsi.getColumnIndex("svyaz"));
                        matobespech = cursorEmergsi.getFloat(cursorEmergsi.getColumnIndex("matobespech"));
                    }
                }
                if (cursorEmergsi != null)
                    cursorEmergsi.close();
                float resultEmergsi = spasatelnipodr + inzhpodr + chimpodr + piropodr + pozharpodr +
                        svyaz + matobespech;
                // Fires when the seven emergency ratings add up to less than 3.5. For example,
                // setting svyaz to 0.5 gives 3.0 and returns true.
                if (resultEmergsi < 3.5f)
                    return true;
                else
                    return false;
            // Staff check on emergsitrating with a default of 10500. It reuses cursorEmergsi
            // declared in case 17.
            case 18:
                int sotrudnikyEmergsi = 10500;
                cursorEmergsi = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating",
                        null, null, null, null, null, null);
                if (cursorEmergsi != null && cursorEmergsi.getCount() > 0) {
                    if (cursorEmergsi.moveToFirst()) {
                        sotrudnikyEmergsi = cursorEmergsi.getInt(cursorEmergsi.getColumnIndex("sotrudniky"));
                    }
                }
                if (cursorEmergsi != null)
                    cursorEmergsi.close();
                if (sotrudnikyEmergsi < 10500)
                    return true;
                else
                    return false;
            // Salary check on emergsitrating with a default of 86.
            case 19:
                int salaryEmergsi = 86;
                cursorEmergsi = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating",
                        null, null, null, null, null, null);
                if (cursorEmergsi != null && cursorEmergsi.getCount() > 0) {
                    if (cursorEmergsi.moveToFirst()) {
                        salaryEmergsi = cursorEmergsi.getInt(cursorEmergsi.getColumnIndex("salary"));
                    }
                }
                if (cursorEmergsi != null)
                    cursorEmergsi.close();
                if (salaryEmergsi < 86)
                    return true;
                else
                    return false;
            //infrstructure
            case 20:
                // Infrastructure defaults: 0.5+0.5+0+0.5+0.5+0.5+1.0 = 3.5.
                float auto = 0.5f;
                float zdputi = 0.5f;
                float velo = 0.0f;
                float lep = 0.5f;
                float voda = 0.5f;
                // Named svyazinfr because svyaz is already declared in case 17 of the same switch.
                // It still reads the column named svyaz.
                float svyazinfr = 0.5f;
                float parky = 1.0f;
                Cursor cursorInfr = DBHelper.getInstance(m_Context).getWritableDatabase().query("infrrating",
                        null, null, null, null, null, null);
                if (cursorInfr != null && cursorInfr.getCount() > 0) {
                    if (cursorInfr.moveToFirst()) {
                        auto = cursorInfr.getFloat(cursorInfr.getColumnIndex("auto"));
                        zdputi = cursorInfr.getFloat(cursorInfr.getColumnIndex("zdputi"));
                        velo = cursorInfr.getFloat(cursorInfr.getColumnIndex("velo"));
                        lep = cursorInfr.getFloat(cursorInfr.getColumnIndex("lep"));
                        voda = cursorInfr.getFloat(cursorInfr.getColumnIndex("voda"));
                        svyazinfr = cursorInfr.getFloat(cursorInfr.getColumnIndex("svyaz"));
                        parky = cursorInfr.getFloat(cursorInfr.getColumnIndex("parky"));
                    }
                }
                if (cursorInfr != null)
                    cursorInfr.close();
                float resultInfr = auto + zdputi + velo + lep + voda + svyazinfr + parky;
                // Fires when the infrastructure ratings add up to less than 3.5.
                if (resultInfr < 3.5f)
                    return true;
                else
                    return false;
            //housing
            case 21:
                // Housing defaults: only energo and voda start at 0.5, giving 1.0, and the other
                // four are zero.
                float energo = 0.5f;
                // Named vodahouse because voda is already declared in case 20. The column read is
                // voda.
                float vodahouse = 0.5f;
                float lift = 0.0f;
                float musor = 0.0f;
                float uborka = 0.0f;
                float prydvorova = 0.0f;
                Cursor cursorHouse = DBHelper.getInstance(m_Context).getWritableDatabase().query("housingrating",
                        null, null, null, null, null, null);
                if (cursorHouse != null && cursorHouse.getCount() > 0) {
                    if (cursorHouse.moveToFirst()) {
                        energo = cursorHouse.getFloat(cursorHouse.getColumnIndex("energo"));
                        vodahouse = cursorHouse.getFloat(cursorHouse.getColumnIndex("voda"));
                        lift = cursorHouse.getFloat(cursorHouse.getColumnIndex("lift"));
                        musor = cursorHouse.getFloat(cursorHouse.getColumnIndex("musor"));
                        uborka = cursorHouse.getFloat(cursorHouse.getColumnIndex("uborka"));
                        prydvorova = cursorHouse.getFloat(cursorHouse.getColumnIndex("prydvorova"));
                    }
                }
                if (cursorHouse != null)
                    cursorHouse.close();
                // Adds the same six housing ratings as the defaults, in a different order. The
                // default total of 1.0 does not fire, but anything lower does.
                float resultHouse = energo + lift + musor + uborka + prydvorova + vodahouse;
                if (resultHouse < 1.0f)
                    return true;
                else
                    return false;
            //culture
            case 22:
                // Culture defaults: library, museum and smi at 0.5 each make 1.5, and the other
                // four are zero.
                float theatre = 0.0f;
                float cinema = 0.0f;
                float tvorsouz = 0.0f;
                float library = 0.5f;
                float museum = 0.5f;
                float smi = 0.5f;
                float izdaniye = 0.0f;
                Cursor cursorCulture = DBHelper.getInstance(m_Context).getWritableDatabase().query("culturerating",
                        null, null, null, null, null, null);
                if (cursorCulture != null && cursorCulture.getCount() > 0) {
                    if (cursorCulture.moveToFirst()) {
                        theatre = cursorCulture.getFloat(cursorCulture.getColumnIndex("theatre"));
                        cinema = cursorCulture.getFloat(cursorCulture.getColumnIndex("cinema"));
                        tvorsouz = cursorCulture.getFloat(cursorCulture.getColumnIndex("tvorsouz"));
                        library = cursorCulture.getFloat(cursorCulture.getColumnIndex("library"));
                        museum = cursorCulture.getFloat(cursorCulture.getColumnIndex("museum"));
                        smi = cursorCulture.getFloat(cursorCulture.getColumnIndex("smi"));
                        izdaniye = cursorCulture.getFloat(cursorCulture.getColumnIndex("izdaniye"));
                    }
                }
                if (cursorCulture != null)
                    cursorCulture.close();
                float resultCulture = theatre + cinema + tvorsouz + library + museum + smi + izdaniye;
                // Fires when the seven culture ratings together fall below 1.5.
                if (resultCulture < 1.5f)
                    return true;
                else
                    return false;
            //socpolitics
            case 23:
                GetDataSocPol();
                // Fires when the stored first-child amount is below 100.
                if (m_FirstBaby < 100)
                    return true;
                else
                    return false;
            case 24:
                GetDataSocPol();
                // Same test for the second child, with a threshold of 100.
                if (m_SecondBaby < 100)
                    return true;
                else
                    return false;
            case 25:
                GetDataSocPol();
                // Same test for the third child, with a threshold of 100.
                if (m_ThirdBaby < 100)
                    return true;
                else
                    return false;
            case 26:
                GetDataSocPol();
                // Fires when the stored m_MROT value is below 30.
                if (m_MROT < 30)
                    return true;
                else
                    return false;
            case 27:
                GetDataSocPol();
                // Fires when the stored minimum pension is below 28.
                if (m_MinPensiya < 28)
                    return true;
                else
                    return false;
            case 28:
                GetDataSocPol();
                // Fires when the stored men's age is above 60. A value of exactly 60 gives false.
                if (m_AgeMan > 60)
                    return true;
                else
                    return false;
            case 29:
                GetDataSocPol();
                // Fires when the stored women's age is above 55. A value of exactly 55 gives
                // false.
                if (m_AgeWoman > 55)
                    return true;
                else
                    return false;
            //sport
            case 30:
                // Sport defaults: football 1.0 + basketball 0.5 + legkaatletyka 0.5 + voleyball
                // 0.5 + box 1.0 + swimming 0.5 + nasttenis 0.5 = 4.5, with the other thirteen at
                // zero.
                float football = 1.0f;
                float tenis = 0.0f;
                float hockey = 0.0f;
                float basketball = 0.5f;
                float biatlon = 0.0f;
                float karate = 0.0f;
                float legkaatletyka = 0.5f;
                float chess = 0.0f;
                float ganball = 0.0f;
                float voleyball = 0.5f;
                float box = 1.0f;
                float swimming = 0.5f;
                float automoto = 0.0f;
                float bilyard = 0.0f;
                float velosport = 0.0f;
                float golf = 0.0f;
                float cybersport = 0.0f;
                float nasttenis = 0.5f;
                float parussport = 0.0f;
                float regby = 0.0f;
                Cursor cursorSport = DBHelper.getInstance(m_Context).getWritableDatabase().query("sportrating",
                        null, null, null, null, null, null);
                if (cursorSport != null && cursorSport.getCount() > 0) {
                    if (cursorSport.moveToFirst()) {
                        football = cursorSport.getFloat(cursorSport.getColumnIndex("football"));
                        tenis = cursorSport.getFloat(cursorSport.getColumnIndex("tenis"));
                        hockey = cursorSport.getFloat(cursorSport.getColumnIndex("hockey"));
                        basketball = cursorSport.getFloat(cursorSport.getColumnIndex("basketball"));
                        biatlon = cursorSport.getFloat(cursorSport.getColumnIndex("biatlon"));
                        karate = cursorSport.getFloat(cursorSport.getColumnIndex("karate"));
                        legkaatletyka = cursorSport.getFloat(cursorSport.getColumnIndex("legkaatletyka"));
                        chess = cursorSport.getFloat(cursorSport.getColumnIndex("chess"));
                        ganball = cursorSport.getFloat(cursorSport.getColumnIndex("ganball"));
                        voleyball = cursorSport.getFloat(cursorSport.getColumnIndex("voleyball"));
                        box = cursorSport.getFloat(cursorSport.getColumnIndex("box"));
                        swimming = cursorSport.getFloat(cursorSport.getColumnIndex("swimming"));
                        automoto = cursorSport.getFloat(cursorSport.getColumnIndex("automoto"));
                        bilyard = cursorSport.getFloat(cursorSport.getColumnIndex("bilyard"));
                        velosport = cursorSport.getFloat(cursorSport.getColumnIndex("velosport"));
                        golf = cursorSport.getFloat(cursorSport.getColumnIndex("golf"));
                        cybersport = cursorSport.getFloat(cursorSport.getColumnIndex("cybersport"));
                        nasttenis = cursorSport.getFloat(cursorSport.getColumnIndex("nasttenis"));
                        parussport = cursorSport.getFloat(cursorSport.getColumnIndex("parussport"));
                        regby = cursorSport.getFloat(cursorSport.getColumnIndex("regby"));
                    }
                }
                if (cursorSport != null)
                    cursorSport.close();
                float resultSport = football + tenis + hockey + basketball + biatlon + karate +
                        legkaatletyka + chess + ganball + voleyball + box + swimming + automoto +
                        bilyard + velosport + golf + cybersport + nasttenis + parussport + regby;
                // Fires when all twenty sport ratings together fall below 4.5. For example, a row
                // with box at 0.5 and the rest at their defaults gives 4.0 and returns true.
                if (resultSport < 4.5f)
                    return true;
                else
                    return false;
            //science
            case 31:
                // Science defaults are twelve values of 2.5 each, making the 30.0 threshold used
                // below.
                float toplivo = 2.5f;
                float electro = 2.5f;
                float chernametall = 2.5f;
                float tctvetnametall = 2.5f;
                float chimichna = 2.5f;
                float machynostroi = 2.5f;
                // Named lesScience because les is already declared as an int in case 9. The column
                // read is les.
                float lesScience = 2.5f;
                float farfor = 2.5f;
                float food = 2.5f;
                float legka = 2.5f;
                float voennyi = 2.5f;
                float medicine = 2.5f;
                Cursor cursorScience = DBHelper.getInstance(m_Context).getWritableDatabase().query("sciencerating",
                        null, null, null, null, null, null);
                if (cursorScience != null && cursorScience.getCount() > 0) {
                    if (cursorScience.moveToFirst()) {
                        toplivo = cursorScience.getFloat(cursorScience.getColumnIndex("toplivo"));
                        electro = cursorScience.getFloat(cursorScience.getColumnIndex("electro"));
                        chernametall = cursorScience.getFloat(cursorScience.getColumnIndex("chernametall"));
                        tctvetnametall = cursorScience.getFloat(cursorScience.getColumnIndex("tctvetnametall"));
                        chimichna = cursorScience.getFloat(cursorScience.getColumnIndex("chimichna"));
                        machynostroi = cursorScience.getFloat(cursorScience.getColumnIndex("machynostroi"));
                        lesScience = cursorScience.getFloat(cursorScience.getColumnIndex("les"));
                        farfor = cursorScience.getFloat(cursorScience.getColumnIndex("farfor"));
                        food = cursorScience.getFloat(cursorScience.getColumnIndex("food"));
                        legka = cursorScience.getFloat(cursorScience.getColumnIndex("legka"));
                        voennyi = cursorScience.getFloat(cursorScience.getColumnIndex("voennyi"));
                        medicine = cursorScience.getFloat(cursorScience.getColumnIndex("medicine"));
                    }
                }
                if (cursorScience != null)
                    cursorScience.close();
                float resultScience = toplivo + electro + chernametall + tctvetnametall + chimichna +
                        machynostroi + lesScience + farfor + food + legka + voennyi + medicine;
                // Fires when the twelve science ratings add up to less than 30.0.
                if (resultScience < 30.0f)
                    return true;
                else
                    return false;
            //Army
            case 32:
                // Army defaults: 0.5+0+0+0.5+0+0+1.0+0.5+0.5 = 3.0.
                float suchoputni = 0.5f;
                float avia = 0.0f;
                float pvo = 0.0f;
                float sso = 0.5f;
                float vms = 0.0f;
                float capelanstvo = 0.0f;
                float pravoporyadok = 1.0f;
                float socpsych = 0.5f;
                float vnz = 0.5f;
                Cursor cursorArmy = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating",
                        null, null, null, null, null, null);
                if (cursorArmy != null && cursorArmy.getCount() > 0) {
                    if (cursorArmy.moveToFirst()) {
                        suchoputni = cursorArmy.getFloat(cursorArmy.getColumnIndex("suchoputni"));
                        avia = cursorArmy.getFloat(cursorArmy.getColumnIndex("avia"));
                        pvo = cursorArmy.getFloat(cursorArmy.getColumnIndex("pvo"));
                        sso = cursorArmy.getFloat(cursorArmy.getColumnIndex("sso"));
                        vms = cursorArmy.getFloat(cursorArmy.getColumnIndex("vms"));
                        capelanstvo = cursorArmy.getFloat(cursorArmy.getColumnIndex("capelanstvo"));
                        pravoporyadok = cursorArmy.getFloat(cursorArmy.getColumnIndex("pravoporyadok"));
                        socpsych = cursorArmy.getFloat(cursorArmy.getColumnIndex("socpsych"));
                        vnz = cursorArmy.getFloat(cursorArmy.getColumnIndex("vnz"));
                    }
                }
                if (cursorArmy != null)
                    cursorArmy.close();
                float resultArmy = suchoputni + avia + pvo + sso + vms + capelanstvo + pravoporyadok +
                        socpsych + vnz;
                // Fires when the nine army ratings together fall below 3.0.
                if (resultArmy < 3.0f)
                    return true;
                else
                    return false;
            // Reuses cursorArmy from case 32 and fires when numberarmy is below the 70000 default.
            case 33:
                int numberarmy = 70000;
                cursorArmy = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating",
                        null, null, null, null, null, null);
                if (cursorArmy != null && cursorArmy.getCount() > 0) {
                    if (cursorArmy.moveToFirst()) {
                        numberarmy = cursorArmy.getInt(cursorArmy.getColumnIndex("numberarmy"));
                    }
                }
                if (cursorArmy != null)
                    cursorArmy.close();
                if (numberarmy < 70000)
                    return true;
                else
                    return false;
            // Fires when salaryarmy is below its default of 85.
            case 34:
                int salaryarmy = 85;
                cursorArmy = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating",
                        null, null, null, null, null, null);
                if (cursorArmy != null && cursorArmy.getCount() > 0) {
                    if (cursorArmy.moveToFirst()) {
                        salaryarmy = cursorArmy.getInt(cursorArmy.getColumnIndex("salaryarmy"));
                    }
                }
                if (cursorArmy != null)
                    cursorArmy.close();
                if (salaryarmy < 85)
                    return true;
                else
                    return false;
            //education
            case 35:
                // Named vnzEducation because vnz is already declared in case 32. Education
                // defaults put 0.5 on each of the first four values, making 2.0.
                float vnzEducation = 0.5f;
                float seredne = 0.5f;
                float zagalne = 0.5f;
                float doshkolne = 0.5f;
                float stypendii = 0.0f;
                float booksEducation = 0.0f;
                float vneshkolnoe = 0.0f;
                Cursor cursorEducation = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationrating",
                        null, null, null, null, null, null);
                if (cursorEducation != null && cursorEducation.getCount() > 0) {
                    if (cursorEducation.moveToFirst()) {
                        vnzEducation = cursorEducation.getFloat(cursorEducation.getColumnIndex("vnz"));
                        seredne = cursorEducation.getFloat(cursorEducation.getColumnIndex("seredne"));
                        zagalne = cursorEducation.getFloat(cursorEducation.getColumnIndex("zagalne"));
                        doshkolne = cursorEducation.getFloat(cursorEducation.getColumnIndex("doshkolne"));
                        stypendii = cursorEducation.getFloat(cursorEducation.getColumnIndex("stypendii"));
                        // Reads the column named books into booksEducation.
                        booksEducation = cursorEducation.getFloat(cursorEducation.getColumnIndex("books"));
                        vneshkolnoe = cursorEducation.getFloat(cursorEducation.getColumnIndex("vneshkolnoe"));
                    }
                }
                if (cursorEducation != null)
                    cursorEducation.close();
                float resultEducation = seredne + zagalne + doshkolne + stypendii + booksEducation +
                        vneshkolnoe + vnzEducation;
                // Fires when the seven education ratings add up to less than 2.0.
                if (resultEducation < 2.0f)
                    return true;
                else
                    return false;
            //healthcare
            case 36:
                // Healthcare defaults: poliklinika, bolnitsa and tools at 0.5 each make 1.5.
                float liky = 0.0f;
                float poliklinika = 0.5f;
                float bolnitsa = 0.5f;
                float sanatorii = 0.0f;
                float vakcyny = 0.0f;
                float rak = 0.0f;
                float tuberkuloz = 0.0f;
                float tools = 0.5f;
                Cursor cursorHealthcare = DBHelper.getInstance(m_Context).getWritableDatabase().query("healthrating",
                        null, null, null, null, null, null);
                if (cursorHealthcare != null && cursorHealthcare.getCount() > 0) {
                    if (cursorHealthcare.moveToFirst()) {
                        liky = cursorHealthcare.getFloat(cursorHealthcare.getColumnIndex("liky"));
                        poliklinika = cursorHealthcare.getFloat(cursorHealthcare.getColumnIndex("poliklinika"));
                        bolnitsa = cursorHealthcare.getFloat(cursorHealthcare.getColumnIndex("bolnitsa"));
                        sanatorii = cursorHealthcare.getFloat(cursorHealthcare.getColumnIndex("sanatorii"));
                        vakcyny = cursorHealthcare.getFloat(cursorHealthcare.getColumnIndex("vakcyny"));
                        rak = cursorHealthcare.getFloat(cursorHealthcare.getColumnIndex("rak"));
                        tuberkuloz = cursorHealthcare.getFloat(cursorHealthcare.getColumnIndex("tuberkuloz"));
                        tools = cursorHealthcare.getFloat(cursorHealthcare.getColumnIndex("tools"));
                    }
                }
                if (cursorHealthcare != null)
                    cursorHealthcare.close();
                float resultHealthcare = liky + poliklinika + bolnitsa + sanatorii + vakcyny + rak +
                        tuberkuloz + tools;
                // Fires when the eight healthcare ratings add up to less than 1.5.
                if (resultHealthcare < 1.5f)
                    return true;
                else
                    return false;
            //justice
            case 37:
                // Justice defaults: sud 0.5 + turma 1.0 + procuratura 0.5 + control 0.5 + otchet
                // 0.5 = 3.0.
                float sud = 0.5f;
                float turma = 1.0f;
                float notariat = 0.0f;
                float procuratura = 0.5f;
                float pravgram = 0.0f;
                float control = 0.5f;
                float otchet = 0.5f;
                float freehelp = 0.0f;
                Cursor cursorJustice = DBHelper.getInstance(m_Context).getWritableDatabase().query("justicerating",
                        null, null, null, null, null, null);
                if (cursorJustice != null && cursorJustice.getCount() > 0) {
                    if (cursorJustice.moveToFirst()) {
                        sud = cursorJustice.getFloat(cursorJustice.getColumnIndex("sud"));
                        turma = cursorJustice.getFloat(cursorJustice.getColumnIndex("turma"));
                        notariat = cursorJustice.getFloat(cursorJustice.getColumnIndex("notariat"));
                        procuratura = cursorJustice.getFloat(cursorJustice.getColumnIndex("procuratura"));
                        pravgram = cursorJustice.getFloat(cursorJustice.getColumnIndex("pravgram"));
                        control = cursorJustice.getFloat(cursorJustice.getColumnIndex("control"));
                        otchet = cursorJustice.getFloat(cursorJustice.getColumnIndex("otchet"));
                        freehelp = cursorJustice.getFloat(cursorJustice.getColumnIndex("freehelp"));
                    }
                }
                if (cursorJustice != null)
                    cursorJustice.close();
                float resultJustice = sud + turma + notariat + procuratura + pravgram +
                        control + otchet + freehelp;
                // Fires when the eight justice ratings together fall below 3.0.
                if (resultJustice < 3.0f)
                    return true;
                else
                    return false;
            //Work
            case 38:
                // Work defaults: sluzhbaz and helptrud at 0.5 each make 1.0.
                float sluzhbaz = 0.5f;
                float helptrud = 0.5f;
                float discriminat = 0.0f;
                float invalid = 0.0f;
                float deti = 0.0f;
                // Named controlWork because control is already declared in case 37. It reads the
                // control column of workrating.
                float controlWork = 0.0f;
                Cursor cursorWork = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating",
                        null, null, null, null, null, null);
                if (cursorWork != null && cursorWork.getCount() > 0) {
                    if (cursorWork.moveToFirst()) {
                        sluzhbaz = cursorWork.getFloat(cursorWork.getColumnIndex("sluzhbaz"));
                        helptrud = cursorWork.getFloat(cursorWork.getColumnIndex("helptrud"));
                        discriminat = cursorWork.getFloat(cursorWork.getColumnIndex("discriminat"));
                        invalid = cursorWork.getFloat(cursorWork.getColumnIndex("invalid"));
                        deti = cursorWork.getFloat(cursorWork.getColumnIndex("deti"));
                        controlWork = cursorWork.getFloat(cursorWork.getColumnIndex("control"));
                    }
                }
                if (cursorWork != null)
                    cursorWork.close();
                float resultWork = sluzhbaz + helptrud + discriminat + invalid + deti + controlWork;
                // Fires when the six work ratings add up to less than 1.0.
                if (resultWork < 1.0f)
                    return true;
                else
                    return false;
            // Cases 39 to 41 reuse cursorWork and each read one integer column from workrating.
            case 39:
                int razmerposob = 25;
                cursorWork = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating",
                        null, null, null, null, null, null);
                if (cursorWork != null && cursorWork.getCount() > 0) {
                    if (cursorWork.moveToFirst()) {
                        razmerposob = cursorWork.getInt(cursorWork.getColumnIndex("razmerposob"));
                    }
                }
                if (cursorWork != null)
                    cursorWork.close();
                // Fires when razmerposob is below its default of 25.
                if (razmerposob < 25)
                    return true;
                else
                    return false;
            case 40:
                int dlitelposob = 90;
                cursorWork = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating",
                        null, null, null, null, null, null);
                if (cursorWork != null && cursorWork.getCount() > 0) {
                    if (cursorWork.moveToFirst()) {
                        dlitelposob = cursorWork.getInt(cursorWork.getColumnIndex("dlitelposob"));
                    }
                }
                if (cursorWork != null)
                    cursorWork.close();
                // Fires when dlitelposob is below its default of 90.
                if (dlitelposob < 90)
                    return true;
                else
                    return false;
            case 41:
                int prodolzhytelnost = 40;
                cursorWork = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating",
                        null, null, null, null, null, null);
                if (cursorWork != null && cursorWork.getCount() > 0) {
                    if (cursorWork.moveToFirst()) {
                        prodolzhytelnost = cursorWork.getInt(cursorWork.getColumnIndex("prodolzhytelnost"));
                    }
                }
                if (cursorWork != null)
                    cursorWork.close();
                // The test is reversed: prodolzhytelnost fires above its default of 40, so 41
                // returns true and 40 does not.
                if (prodolzhytelnost > 40)
                    return true;
                else
                    return false;
            //Secure
            case 42:
                // Security defaults: razvedka 0.5 + terror 1.0 + podgkadrov 0.5 + voenrazvedka 0.5
                // = 2.5.
                float razvedka = 0.5f;
                float kontrrazvedka = 0.0f;
                float terror = 1.0f;
                float kryptografia = 0.0f;
                float podgkadrov = 0.5f;
                float voenrazvedka = 0.5f;
                float promshpion = 0.0f;
                float itrazv = 0.0f;
                Cursor cursorSecure = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating",
                        null, null, null, null, null, null);
                if (cursorSecure != null && cursorSecure.getCount() > 0) {
                    if (cursorSecure.moveToFirst()) {
                        razvedka = cursorSecure.getFloat(cursorSecure.getColumnIndex("razvedka"));
                        kontrrazvedka = cursorSecure.getFloat(cursorSecure.getColumnIndex("kontrrazvedka"));
                        terror = cursorSecure.getFloat(cursorSecure.getColumnIndex("terror"));
                        kryptografia = cursorSecure.getFloat(cursorSecure.getColumnIndex("kryptografia"));
                        podgkadrov = cursorSecure.getFloat(cursorSecure.getColumnIndex("podgkadrov"));
                        voenrazvedka = cursorSecure.getFloat(cursorSecure.getColumnIndex("voenrazvedka"));
                        promshpion = cursorSecure.getFloat(cursorSecure.getColumnIndex("promshpion"));
                        itrazv = cursorSecure.getFloat(cursorSecure.getColumnIndex("itrazv"));
                    }
                }
                if (cursorSecure != null)
                    cursorSecure.close();
                float resultSecure = razvedka + kontrrazvedka + terror + kryptografia + podgkadrov +
                        voenrazvedka + promshpion + itrazv;
                // Fires when the eight security ratings add up to less than 2.5.
                if (resultSecure < 2.5f)
                    return true;
                else
                    return false;
            // Reuses cursorSecure from case 42 and fires when numberagent is below 9000.
            case 43:
                int numberagent = 9000;
                cursorSecure = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating",
                        null, null, null, null, null, null);
                if (cursorSecure != null && cursorSecure.getCount() > 0) {
                    if (cursorSecure.moveToFirst()) {
                        numberagent = cursorSecure.getInt(cursorSecure.getColumnIndex("numberagent"));
                    }
                }
                if (cursorSecure != null)
                    cursorSecure.close();
                if (numberagent < 9000)
                    return true;
                else
                    return false;
            // Fires when salaryagent is below its default of 96.
            case 44:
                int salaryagent = 96;
                cursorSecure = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating",
                        null, null, null, null, null, null);
                if (cursorSecure != null && cursorSecure.getCount() > 0) {
                    if (cursorSecure.moveToFirst()) {
                        salaryagent = cursorSecure.getInt(cursorSecure.getColumnIndex("salaryagent"));
                    }
                }
                if (cursorSecure != null)
                    cursorSecure.close();
                if (salaryagent < 96)
                    return true;
                else
                    return false;
            //Foreign affairs
            case 45:
                // Foreign-affairs defaults: foreignpolicy, dipvidnosyny and contact at 0.5 each
                // make 1.5.
                float foreignpolicy = 0.5f;
                float dipvidnosyny = 0.5f;
                float worldpravo = 0.0f;
                float worlddii = 0.0f;
                float contact = 0.5f;
                float consul = 0.0f;
                Cursor cursorForreign = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs",
                        null, null, null, null, null, null);
                if (cursorForreign != null && cursorForreign.getCount() > 0) {
                    if (cursorForreign.moveToFirst()) {
                        foreignpolicy = cursorForreign.getFloat(cursorForreign.getColumnIndex("foreignpolicy"));
                        dipvidnosyny = cursorForreign.getFloat(cursorForreign.getColumnIndex("dipvidnosyny"));
                        worldpravo = cursorForreign.getFloat(cursorForreign.getColumnIndex("worldpravo"));
                        worlddii = cursorForreign.getFloat(cursorForreign.getColumnIndex("worlddii"));
                        contact = cursorForreign.getFloat(cursorForreign.getColumnIndex("contact"));
                        consul = cursorForreign.getFloat(cursorForreign.getColumnIndex("consul"));
                    }
                }
                if (cursorForreign != null)
                    cursorForreign.close();
                float resultForreign = foreignpolicy + dipvidnosyny + worldpravo + worlddii + contact +
                        consul;
                // Fires when the six foreign-affairs ratings together fall below 1.5.
                if (resultForreign < 1.5f)
                    return true;
                else
                    return false;
            // Reuses cursorForreign and fires when the sotrudniky column is below 250.
            case 46:
                int sotrudnikyForreign = 250;
                cursorForreign = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs",
                        null, null, null, null, null, null);
                if (cursorForreign != null && cursorForreign.getCount() > 0) {
                    if (cursorForreign.moveToFirst()) {
                        sotrudnikyForreign = cursorForreign.getInt(cursorForreign.getColumnIndex("sotrudniky"));
                    }
                }
                if (cursorForreign != null)
                    cursorForreign.close();
                if (sotrudnikyForreign < 250)
                    return true;
                else
                    return false;
            // Reads the salary column and fires below the default of 85.
            case 47:
                int salaryForreign = 85;
                cursorForreign = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs",
                        null, null, null, null, null, null);
                if (cursorForreign != null && cursorForreign.getCount() > 0) {
                    if (cursorForreign.moveToFirst()) {
                        salaryForreign = cursorForreign.getInt(cursorForreign.getColumnIndex("salary"));
                    }
                }
                if (cursorForreign != null)
                    cursorForreign.close();
                if (salaryForreign < 85)
                    return true;
                else
                    return false;

        }

        // Reached only for an id outside -1 to 47, because every listed case returns.
        return false;
    }

    /**
     * Builds text from seven parts in order: the manifestation prefix, the chosen city, one
     * event-specific resource, the manifestation1 resource, the formatted crowd size and the
     * manifestation2 suffix. Only the event-specific resource changes between branches. Draws a
     * new city and crowd size on every call, even when id matches no branch.
     */
    void GetString() {
        // String.split always returns at least one element, so the bound passed to nextInt is
        // positive and a city is always picked.
        String city = m_City[rand.nextInt(m_City.length)];
        // nextInt(333333) yields 0 to 333332, so crowd sizes run from 1000 to 334332. For example,
        // a draw of 45678 becomes 46678 and prints as 46,678.
        int population = rand.nextInt(333333) + 1000;
        // An id outside 0 to 47, including -1, matches no branch and leaves text as it was.
        switch (id) {
            case 0:
                // For id 0 the event-specific part is manifestation3. Each following id uses the
                // next resource number, so the resource index is always id plus 3.
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation3) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 1:
                // id 1 takes manifestation4, continuing the offset of three.
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation4) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 2:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation5) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 3:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation6) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 4:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation7) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 5:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation8) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 6:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation9) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 7:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation10) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 8:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation11) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 9:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation12) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 10:
                // id 10, the taxeschief check, takes manifestation13.
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation13) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 11:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation14) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 12:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation15) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 13:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation16) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 14:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation17) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 15:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation18) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 16:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation19) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 17:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation20) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 18:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation21) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 19:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation22) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 20:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation23) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 21:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation24) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 22:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation25) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 23:
                // id 23, the first family check, takes manifestation26.
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation26) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 24:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation27) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 25:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation28) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 26:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation29) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 27:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation30) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 28:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation31) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 29:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation32) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 30:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation33) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 31:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation34) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 32:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation35) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 33:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation36) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 34:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation37) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 35:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation38) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 36:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation39) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 37:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation40) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 38:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation41) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 39:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation42) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 40:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation43) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 41:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation44) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 42:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation45) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 43:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation46) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 44:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation47) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 45:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation48) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 46:
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation49) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
            case 47:
                // id 47, the last one GetProbability can draw, takes manifestation50.
                text = m_Context.getResources().getString(R.string.manifestation) + city +
                        m_Context.getResources().getString(R.string.manifestation50) +
                        m_Context.getResources().getString(R.string.manifestation1) +
                        dfPopulation.format(population) + m_Context.getResources().getString(R.string.manifestation2);
                break;
        }
    }

    /**
     * Shows the current text together with a freshly drawn penalty in a custom dialog. Each call
     * draws again and overwrites m_MONEY. If GetString has not run for the current id, the dialog
     * shows the previous or empty text.
     */
    public void ShowDialog() {
        // Declared final so the close listener below can dismiss it.
        final Dialog dialogManifestation = new Dialog(m_Context);

        // Touching outside the dialog does not close it, which leaves the close image as the way
        // out inside the layout.
        dialogManifestation.setCanceledOnTouchOutside(false);
        // Must run before setContentView, because Android requires window features to be requested
        // before content is added.
        dialogManifestation.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated without a parent view. The dialog's setContentView attaches it further down.
        LinearLayout mainLinearLayout = (LinearLayout) LayoutInflater.from(m_Context)
                .inflate(R.layout.dialogmanifestation, null, false);
        Rect displayRectangle = new Rect();
        Window window = m_Activity.getWindow();
        // Fills displayRectangle with the part of the activity window not covered by system
        // decorations.
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        // Minimum width is 60 percent of that area, truncated to whole pixels. For example, a
        // 1080-pixel-wide frame gives 648.
        mainLinearLayout.setMinimumWidth((int) (displayRectangle.width() * 0.6f));

        TextView textView232 = (TextView) mainLinearLayout.findViewById(R.id.textView232);
        // Shows whatever GetString last stored in text.
        textView232.setText(text);

        // Must run before textViewMoney is filled, since the label shows m_MONEY.
        GetMinusMoney();
        TextView textViewMoney = (TextView) mainLinearLayout.findViewById(R.id.textView234);
        // The close image is the only view given a click handler, and it just dismisses the
        // dialog.
        View close = mainLinearLayout.findViewById(R.id.imageView_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogManifestation.dismiss();
            }
        });
        // Prefixed with a minus sign and grouped by dfPopulation. For example, an m_MONEY of 1529
        // shows as -1,529.
        textViewMoney.setText("-" + dfPopulation.format(m_MONEY));

        // A transparent window background lets only the inflated layout's own drawing show,
        // instead of the default dialog background.
        dialogManifestation.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogManifestation.setContentView(mainLinearLayout);

        // The cast to Activity and the call to show are both inside the try. A non-Activity
        // context or a failure while showing ends quietly, with no dialog and no exception
        // reaching the caller.
        try {
            // Skips showing while the activity is finishing, because attaching a dialog to a
            // closing window can fail.
            if (!((Activity) m_Context).isFinishing()) {
                dialogManifestation.show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sets m_MONEY from m_PLUSPLUS by one of three branches, chosen by where the scaling value
     * falls.
     */
    private void GetMinusMoney() {
        // The cast applies to m_PLUSPLUS before the multiplication, so the fraction is dropped
        // first. For example, 3.7 becomes 3, and 3 times 10 gives 30.
        int max = (int) m_PLUSPLUS * 10;
        // nextInt needs a positive bound. Any m_PLUSPLUS below 1 truncates to 0 here and is raised
        // to 1.
        if (max < 1)
            max = 1;
        // For values from 1 up to just below Integer.MAX_VALUE, the penalty is 500 plus a draw
        // below max. With max 30 that gives 500 to 529; with m_PLUSPLUS 120 it gives 500 to 1699.
        if (m_PLUSPLUS >= 1 && m_PLUSPLUS < Integer.MAX_VALUE) {
            m_MONEY = rand.nextInt(max) + 500;
        } else if (m_PLUSPLUS > Integer.MAX_VALUE) {
            // Values above the int range are capped at the largest int.
            m_MONEY = Integer.MAX_VALUE;
        } else {
            // Values below 1, NaN, and exactly Integer.MAX_VALUE fail both tests above and get a
            // flat 1000.
            m_MONEY = 1000;
        }
    }

    /**
     * The cast makes the division by 100 floating-point, so the result runs from 0.00 to 2.99 in
     * steps of 0.01. For example, a draw of 157 gives 1.57 rather than 1.
     */
    public float GetPopularity() {
        return (float) rand.nextInt(300) / 100;
    }

    /**
     * Вероятность выбора рандомного события
     */
    public void GetProbability() {
        // 10 of the 300 possible draws pick an event, a one-in-thirty chance per call. The other
        // 290 set id to -1.
        int chance = rand.nextInt(300);
        if (chance < 10) {
            // nextInt(48) spans 0 to 47, exactly the ids that GetEvent and GetString handle, each
            // equally likely.
            id = rand.nextInt(48);
        } else {
            id = -1;
        }
    }

    //дынные полицейских участков
    private void GetDataPoliceOffice() {
        // Writes into the instance fields instead of returning values. That is why cases 1 to 8
        // read those fields right after calling it.
        Cursor policeofficeCursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("policeoffice",
                null, null, null, null, null, null);
        // With no row, all eight fields keep their previous values, which on a fresh instance are
        // the starting thresholds.
        if (policeofficeCursor != null && policeofficeCursor.getCount() > 0) {
            if (policeofficeCursor.moveToFirst()) {
                m_numberPolice = policeofficeCursor.getInt(policeofficeCursor.getColumnIndex("numberpolice"));
                m_numberGuard = policeofficeCursor.getInt(policeofficeCursor.getColumnIndex("numberguard"));
                m_salaryPolice = policeofficeCursor.getInt(policeofficeCursor.getColumnIndex("salarypolice"));
                m_salaryGuard = policeofficeCursor.getInt(policeofficeCursor.getColumnIndex("salaryguard"));
                m_numberShtab = policeofficeCursor.getInt(policeofficeCursor.getColumnIndex("numbershtab"));
                m_numberOtdel = policeofficeCursor.getInt(policeofficeCursor.getColumnIndex("numberotdel"));
                // levelalcogol is the only column read as a float; the other seven are integers.
                m_levelAlcogol = policeofficeCursor.getFloat(policeofficeCursor.getColumnIndex("levelalcogol"));
                m_numberCamera = policeofficeCursor.getInt(policeofficeCursor.getColumnIndex("numbercamera"));
            }
        }
        if (policeofficeCursor != null)
            policeofficeCursor.close();
    }

    //данные соцполитики
    private void GetDataSocPol() {
        // Reads the first row of the family table into the seven family fields used by cases 23 to
        // 29.
        Cursor cursorFamily = DBHelper.getInstance(m_Context).getWritableDatabase().query("family",
                null, null, null, null, null, null);
        // There is no getCount check here, but moveToFirst returns false on an empty cursor, so an
        // empty family table still leaves the fields unchanged.
        if (cursorFamily != null) {
            if (cursorFamily.moveToFirst()) {
                m_FirstBaby = cursorFamily.getInt(cursorFamily.getColumnIndex("firstbaby"));
                m_SecondBaby = cursorFamily.getInt(cursorFamily.getColumnIndex("secondbaby"));
                m_ThirdBaby = cursorFamily.getInt(cursorFamily.getColumnIndex("thirdbaby"));
                m_MROT = cursorFamily.getInt(cursorFamily.getColumnIndex("mrot"));
                m_MinPensiya = cursorFamily.getInt(cursorFamily.getColumnIndex("minpensiya"));
                m_AgeMan = cursorFamily.getInt(cursorFamily.getColumnIndex("ageman"));
                m_AgeWoman = cursorFamily.getInt(cursorFamily.getColumnIndex("agewoman"));
            }
        }
        // Closed after the read, whether or not a row was found.
        if (cursorFamily != null)
            cursorFamily.close();
    }
}
