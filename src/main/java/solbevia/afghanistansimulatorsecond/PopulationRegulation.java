/*
 * Turns per-ministry settings stored in database tables into seventeen ministry cost figures, then
 * folds those costs into one popularity score. UpdatePopulation queries one table at a time, reads
 * only the first row, and falls back to built-in values or zero when a table gives no row. It
 * writes its results into the m_Cost_* fields. GivePopularity later reads only those fields, maps
 * each through a clamped linear formula and returns the sum. The two methods share state only
 * through the cost fields, so UpdatePopulation has to run first; otherwise every cost is 0 and the
 * score is 17 × −235 = −3995.
 */
package solbevia.afghanistansimulatorsecond;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An instance stays tied to the population passed in, since nothing after the constructor assigns
 * m_POPULATION, while the cost fields are recomputed on every UpdatePopulation call.
 */
class PopulationRegulation
{
    /**
     * Used only to reach the database: every query in UpdatePopulation passes it to
     * DBHelper.getInstance.
     */
    private Context m_Context;
    /**
     * Scales the work and social-policy costs. UpdatePopulation calls divide on it, so a null
     * value throws NullPointerException in the work section, after the earlier costs have already
     * been overwritten.
     */
    private BigDecimal m_POPULATION;
    /**
     * Log tag for the per-term and total popularity lines that GivePopularity writes at error
     * level.
     */
    private String TAG = "PopulationRegulation";

     /**
      * Stores both arguments without checks and computes nothing, so every m_Cost_* field stays
      * 0.0f until UpdatePopulation runs.
      */
     PopulationRegulation(Context context, BigDecimal POPULATION)
     {
           m_Context = context;
           m_POPULATION = POPULATION;
     }


     /**
      * One cost per ministry. These are written only by UpdatePopulation and read only by
      * GivePopularity, and each keeps its last value until the next UpdatePopulation assigns it
      * again.
      */
     private float m_Cost_Police, m_Cost_Energy, m_Cost_Ecology, m_Cost_GSCHS, m_Cost_Infrastructure,
       m_Cost_ZHKCH, m_Cost_Culture, m_Cost_SocPol, m_Cost_Sport, m_Cost_Science, m_Cost_Army, m_Cost_Education,
       m_Cost_Health, m_Cost_Justice, m_Cost_Work, m_Cost_SecurityService, m_Cost_MID;

       /**
        * Maps each of the 17 costs to coefficient × cost − 235, clamps that term to −300..300 and
        * sums the clamped terms, so the result lies between −5100 and 5100. For every ministry,
        * the coefficient times its *_FINAL constant is about 282. A cost equal to its FINAL value
        * therefore gives a term of 282 − 235 = 47, the value of START_POINT, and a term hits the
        * 300 cap at about 1.897 × the FINAL value.
        */
       public float GivePopularity()
       {
           // Running total. Terms are added only after clamping, so no single ministry can move
           // the total by more than 300 in either direction.
           float popularity = 0.0f;
           float popularityIntermediate;

           //рассчитываем, обрезаем лимиты, складываем сюда в popularity
           popularityIntermediate = 0.010017406f * m_Cost_Police - 235.0f;
           // Police example: 0.010017406 × 28151 ≈ 282, so the term is 47. The upper bound takes
           // over near a cost of 53,407, where the raw term is 535 − 235 = 300. The lower branch
           // acts only on a negative cost, because a cost of 0 gives −235, which is above −300.
           if(popularityIntermediate > MAX_VALUE_MINISTERSTVA) { popularityIntermediate = MAX_VALUE_MINISTERSTVA; }
           else if(popularityIntermediate < MIN_VALUE_MINISTERSTVA) { popularityIntermediate = MIN_VALUE_MINISTERSTVA; }
           // Compute, clamp and add repeat in this same form for every ministry. Their order only
           // decides the sequence of log lines and the float rounding of the sum.
           popularity = popularity + popularityIntermediate;
           // Logs the clamped value, so a logged 300.0 or −300.0 means the limit was hit, not the
           // raw term.
           Log.e(TAG, "popularityIntermediate m_Cost_Police = " + popularityIntermediate);
           // Energy: 0.036054466 × 7821.5 ≈ 282. The steep coefficient makes this term reach the
           // 300 cap once the cost passes about 14,839.
           popularityIntermediate = 0.036054466f * m_Cost_Energy - 235.0f;
           if(popularityIntermediate > MAX_VALUE_MINISTERSTVA) { popularityIntermediate = MAX_VALUE_MINISTERSTVA; }
           else if(popularityIntermediate < MIN_VALUE_MINISTERSTVA) { popularityIntermediate = MIN_VALUE_MINISTERSTVA; }
           popularity = popularity + popularityIntermediate;
           Log.e(TAG, "popularityIntermediate m_Cost_Energy = " + popularityIntermediate);
           // Ecology: 0.01951287 × 14452 ≈ 282; the cap is reached near a cost of 27,418.
           popularityIntermediate = 0.01951287f * m_Cost_Ecology - 235.0f;
           if(popularityIntermediate > MAX_VALUE_MINISTERSTVA) { popularityIntermediate = MAX_VALUE_MINISTERSTVA; }
           else if(popularityIntermediate < MIN_VALUE_MINISTERSTVA) { popularityIntermediate = MIN_VALUE_MINISTERSTVA; }
           popularity = popularity + popularityIntermediate;
           Log.e(TAG, "popularityIntermediate m_Cost_Ecology = " + popularityIntermediate);
           // Emergency service: 0.018039342 × 15632.5 ≈ 282; the cap is reached near 29,657.
           popularityIntermediate = 0.018039342f * m_Cost_GSCHS - 235.0f;
           if(popularityIntermediate > MAX_VALUE_MINISTERSTVA) { popularityIntermediate = MAX_VALUE_MINISTERSTVA; }
           else if(popularityIntermediate < MIN_VALUE_MINISTERSTVA) { popularityIntermediate = MIN_VALUE_MINISTERSTVA; }
           popularity = popularity + popularityIntermediate;
           Log.e(TAG, "popularityIntermediate m_Cost_GSCHS = " + popularityIntermediate);
           // Infrastructure: 0.028448928 × 9912.5 ≈ 282. The fallback cost of 1985 from
           // UpdatePopulation gives 56.5 − 235 ≈ −178.5.
           popularityIntermediate = 0.028448928f * m_Cost_Infrastructure - 235.0f;
           if(popularityIntermediate > MAX_VALUE_MINISTERSTVA) { popularityIntermediate = MAX_VALUE_MINISTERSTVA; }
           else if(popularityIntermediate < MIN_VALUE_MINISTERSTVA) { popularityIntermediate = MIN_VALUE_MINISTERSTVA; }
           popularity = popularity + popularityIntermediate;
           Log.e(TAG, "popularityIntermediate m_Cost_Infrastructure = " + popularityIntermediate);
           // Housing: coefficient × 10390 ≈ 282. The fallback cost of 725 gives about 19.7 − 235 ≈
           // −215.3.
           popularityIntermediate = 0.027141482f * m_Cost_ZHKCH - 235.0f;
           if(popularityIntermediate > MAX_VALUE_MINISTERSTVA) { popularityIntermediate = MAX_VALUE_MINISTERSTVA; }
           else if(popularityIntermediate < MIN_VALUE_MINISTERSTVA) { popularityIntermediate = MIN_VALUE_MINISTERSTVA; }
           popularity = popularity + popularityIntermediate;
           Log.e(TAG, "popularityIntermediate m_Cost_ZHKCH = " + popularityIntermediate);
           // Culture: coefficient × 12280 ≈ 282. The fallback cost of 1000 gives about 23.0 − 235
           // ≈ −212.0.
           popularityIntermediate = 0.02296417f * m_Cost_Culture - 235.0f;
           if(popularityIntermediate > MAX_VALUE_MINISTERSTVA) { popularityIntermediate = MAX_VALUE_MINISTERSTVA; }
           else if(popularityIntermediate < MIN_VALUE_MINISTERSTVA) { popularityIntermediate = MIN_VALUE_MINISTERSTVA; }
           popularity = popularity + popularityIntermediate;
           Log.e(TAG, "popularityIntermediate m_Cost_Culture = " + popularityIntermediate);
           // Social policy: 0.011618157 × 24272.352 ≈ 282. This cost is built from familyCount,
           // workersCount and Pensioners, so this term grows with population.
           popularityIntermediate = 0.011618157f * m_Cost_SocPol - 235.0f;
           if(popularityIntermediate > MAX_VALUE_MINISTERSTVA) { popularityIntermediate = MAX_VALUE_MINISTERSTVA; }
           else if(popularityIntermediate < MIN_VALUE_MINISTERSTVA) { popularityIntermediate = MIN_VALUE_MINISTERSTVA; }
           popularity = popularity + popularityIntermediate;
           Log.e(TAG, "popularityIntermediate m_Cost_SocPol = " + popularityIntermediate);
           // Sport: coefficient × 27917.5 ≈ 282. The fallback cost of 2732.5 gives about 27.6 −
           // 235 ≈ −207.4.
           popularityIntermediate = 0.010101191f * m_Cost_Sport - 235.0f;
           if(popularityIntermediate > MAX_VALUE_MINISTERSTVA) { popularityIntermediate = MAX_VALUE_MINISTERSTVA; }
           else if(popularityIntermediate < MIN_VALUE_MINISTERSTVA) { popularityIntermediate = MIN_VALUE_MINISTERSTVA; }
           popularity = popularity + popularityIntermediate;
           Log.e(TAG, "popularityIntermediate m_Cost_Sport = " + popularityIntermediate);
           // Science: coefficient × 22612.5 ≈ 282. The science fallback values produce exactly
           // 22,612.5, so with no stored science row this term is about 47.
           popularityIntermediate = 0.012470978f * m_Cost_Science - 235.0f;
           if(popularityIntermediate > MAX_VALUE_MINISTERSTVA) { popularityIntermediate = MAX_VALUE_MINISTERSTVA; }
           else if(popularityIntermediate < MIN_VALUE_MINISTERSTVA) { popularityIntermediate = MIN_VALUE_MINISTERSTVA; }
           popularity = popularity + popularityIntermediate;
           Log.e(TAG, "popularityIntermediate m_Cost_Science = " + popularityIntermediate);
           // Army: 0.010159966 × 27756 ≈ 282; the cap is reached near a cost of 52,658.
           popularityIntermediate = 0.010159966f * m_Cost_Army - 235.0f;
           if(popularityIntermediate > MAX_VALUE_MINISTERSTVA) { popularityIntermediate = MAX_VALUE_MINISTERSTVA; }
           else if(popularityIntermediate < MIN_VALUE_MINISTERSTVA) { popularityIntermediate = MIN_VALUE_MINISTERSTVA; }
           popularity = popularity + popularityIntermediate;
           Log.e(TAG, "popularityIntermediate m_Cost_Army = " + popularityIntermediate);
           // Education: coefficient × 14560 ≈ 282. The fallback cost of 1900 gives about 36.8 −
           // 235 ≈ −198.2.
           popularityIntermediate = 0.019368133f * m_Cost_Education - 235.0f;
           if(popularityIntermediate > MAX_VALUE_MINISTERSTVA) { popularityIntermediate = MAX_VALUE_MINISTERSTVA; }
           else if(popularityIntermediate < MIN_VALUE_MINISTERSTVA) { popularityIntermediate = MIN_VALUE_MINISTERSTVA; }
           popularity = popularity + popularityIntermediate;
           Log.e(TAG, "popularityIntermediate m_Cost_Education = " + popularityIntermediate);
           // Health: coefficient × 18640 ≈ 282. The fallback cost of 1590 gives about 24.1 − 235 ≈
           // −211.0.
           popularityIntermediate = 0.015128755f * m_Cost_Health - 235.0f;
           if(popularityIntermediate > MAX_VALUE_MINISTERSTVA) { popularityIntermediate = MAX_VALUE_MINISTERSTVA; }
           else if(popularityIntermediate < MIN_VALUE_MINISTERSTVA) { popularityIntermediate = MIN_VALUE_MINISTERSTVA; }
           popularity = popularity + popularityIntermediate;
           Log.e(TAG, "popularityIntermediate m_Cost_Health = " + popularityIntermediate);
           // Justice: coefficient × 11050 ≈ 282. The fallback cost of 2012.5 gives about 51.4 −
           // 235 ≈ −183.6.
           popularityIntermediate = 0.025520362f * m_Cost_Justice - 235.0f;
           if(popularityIntermediate > MAX_VALUE_MINISTERSTVA) { popularityIntermediate = MAX_VALUE_MINISTERSTVA; }
           else if(popularityIntermediate < MIN_VALUE_MINISTERSTVA) { popularityIntermediate = MIN_VALUE_MINISTERSTVA; }
           popularity = popularity + popularityIntermediate;
           Log.e(TAG, "popularityIntermediate m_Cost_Justice = " + popularityIntermediate);
           // Work has the smallest coefficient, matching the largest reference cost of 72150.34;
           // its cap is reached near 136,880.
           popularityIntermediate = 0.003908505f * m_Cost_Work - 235.0f;
           if(popularityIntermediate > MAX_VALUE_MINISTERSTVA) { popularityIntermediate = MAX_VALUE_MINISTERSTVA; }
           else if(popularityIntermediate < MIN_VALUE_MINISTERSTVA) { popularityIntermediate = MIN_VALUE_MINISTERSTVA; }
           popularity = popularity + popularityIntermediate;
           Log.e(TAG, "popularityIntermediate m_Cost_Work = " + popularityIntermediate);
           // Security service: coefficient × 13112.5 ≈ 282. Its cost includes an agent staff part
           // besides the ratings.
           popularityIntermediate = 0.021506196f * m_Cost_SecurityService - 235.0f;
           if(popularityIntermediate > MAX_VALUE_MINISTERSTVA) { popularityIntermediate = MAX_VALUE_MINISTERSTVA; }
           else if(popularityIntermediate < MIN_VALUE_MINISTERSTVA) { popularityIntermediate = MIN_VALUE_MINISTERSTVA; }
           popularity = popularity + popularityIntermediate;
           Log.e(TAG, "popularityIntermediate m_Cost_SecurityService = " + popularityIntermediate);
           // Foreign affairs: coefficient × 19590 ≈ 282. Its cost includes one
           // ForeignAffairsSecond.m_COST for each 1 flag read in UpdatePopulation.
           popularityIntermediate = 0.014395099f * m_Cost_MID - 235.0f;
           if(popularityIntermediate > MAX_VALUE_MINISTERSTVA) { popularityIntermediate = MAX_VALUE_MINISTERSTVA; }
           else if(popularityIntermediate < MIN_VALUE_MINISTERSTVA) { popularityIntermediate = MIN_VALUE_MINISTERSTVA; }
           popularity = popularity + popularityIntermediate;
           Log.e(TAG, "popularityIntermediate m_Cost_MID = " + popularityIntermediate);

           // Total after all 17 terms. With every cost still 0 it is 17 × −235 = −3995.
           Log.e(TAG, "popularity = " + popularity);
           return popularity;
       }

    /**
     * Bounds shared by every clamp in GivePopularity. With 17 terms, they limit the total to
     * −5100..5100.
     */
    private final float MIN_VALUE_MINISTERSTVA = -300.0f;
    private final float MAX_VALUE_MINISTERSTVA = 300.0f;
    /**
     * Equals 282 − 235, the term GivePopularity yields when a cost equals its *_FINAL value.
     */
    private final float START_POINT = 47.0f;

    /**
     * Reference cost per ministry. GivePopularity writes each coefficient as a literal of about
     * 282 / this value, so changing one of these without the matching coefficient breaks that
     * ratio.
     */
    private final float m_Cost_Police_FINAL = 28151.0f;
    private final float m_Cost_Energy_FINAL = 7821.5f;
    private final float m_Cost_Ecology_FINAL = 14452.0f;
    private final float m_Cost_GSCHS_FINAL = 15632.5f;
    private final float m_Cost_Infrastructure_FINAL = 9912.5f;
    private final float m_Cost_ZHKCH_FINAL = 10390.0f;
    private final float m_Cost_Culture_FINAL = 12280.0f;
    private final float m_Cost_SocPol_FINAL = 24272.352f;
    private final float m_Cost_Sport_FINAL = 27917.5f;
    /**
     * Equals 2.5 × 9045, the science cost UpdatePopulation computes from its fallback values.
     */
    private final float m_Cost_Science_FINAL = 22612.5f;
    private final float m_Cost_Army_FINAL = 27756.0f;
    private final float m_Cost_Education_FINAL = 14560.0f;
    private final float m_Cost_Health_FINAL = 18640.0f;
    private final float m_Cost_Justice_FINAL = 11050.0f;
    /**
     * Largest reference cost, which is why its coefficient 0.003908505 is the smallest.
     */
    private final float m_Cost_Work_FINAL = 72150.34f;
    private final float m_Cost_SecurityService_FINAL = 13112.5f;
    private final float m_Cost_MID_FINAL = 19590.0f;

    /**
     * Recomputes all 17 cost fields in one pass. For each ministry it queries a table, reads
     * first-row columns by name and substitutes hard-coded values when the query yields no row. It
     * closes the cursor, then sums weighted ratings. Some ministries add a staff part, count ×
     * (salary / 80) / MyApplication.CostForDay, and a stored commission cost. Only the work and
     * social-policy sections use m_POPULATION, and nothing is written back to the database.
     */
    void UpdatePopulation()
    {
        //Police
        float crime = 0.0f, patrol = 0.0f, pretrial = 0.0f, security = 0.0f, special = 0.0f, specialpurpose = 0.0f,
                president = 0.0f, proprietary = 0.0f;
        // All-null arguments select every column of every row. Only the first row is read, so
        // extra rows have no effect.
        Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null, null, null, null, null, null);
        // The else branch covers both a null cursor and an empty table, and it sets all eight
        // ratings at once.
        if (cursor != null && cursor.getCount() > 0)
        {
            if (cursor.moveToFirst())
            {
                // getColumnIndex gives −1 for an absent column, and the index goes to getFloat
                // unchecked, so these names must match the table's columns.
                int crimeIndex = cursor.getColumnIndex("crime");
                crime = cursor.getFloat(crimeIndex);
                int patrolIndex = cursor.getColumnIndex("patrol");//ПДР
                patrol = cursor.getFloat(patrolIndex);
                int pretrialIndex = cursor.getColumnIndex("pretrial");//пресеч до
                pretrial = cursor.getFloat(pretrialIndex);
                int securityIndex = cursor.getColumnIndex("security");//гос охр
                security = cursor.getFloat(securityIndex);
                int specialIndex = cursor.getColumnIndex("special");//спец разв
                special = cursor.getFloat(specialIndex);
                int specialpurposeIndex = cursor.getColumnIndex("specialpurpose");//спец назначения
                specialpurpose = cursor.getFloat(specialpurposeIndex);
                int presidentIndex = cursor.getColumnIndex("president");//охр президента
                president = cursor.getFloat(presidentIndex);
                int proprietaryIndex = cursor.getColumnIndex("proprietary");//охр карьеров
                proprietary = cursor.getFloat(proprietaryIndex);
            }
        } else { pretrial = 0.0f; crime = 0.5f; patrol = 0.5f; security = 0.5f; special = 0.5f; specialpurpose = 1.0f; president = 2.5f; proprietary = 0.5f;
        }
        // Closed before the next query. The null test is needed because a null cursor also reaches
        // this point through the fallback branch.
        if(cursor != null) { cursor.close(); }
        // Commission stock tables contribute the first row's cost column as a whole number, added
        // unscaled to the police cost.
        Cursor cursorCurrentgrdComm = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentguardcomm", null, null, null, null, null, null);
        int currentGrdCommDate = 0;
        // moveToFirst alone decides here: it returns false for an empty cursor, which leaves the
        // value at 0.
        if (cursorCurrentgrdComm != null && cursorCurrentgrdComm.moveToFirst())
        {
            int dateIndex = cursorCurrentgrdComm.getColumnIndex("cost");//запас текущей охранной комм
            currentGrdCommDate = cursorCurrentgrdComm.getInt(dateIndex);
        }
        if (cursorCurrentgrdComm != null) { cursorCurrentgrdComm.close(); }
        // Read the same way as the guard commission; with no row it adds 0.
        Cursor cursorCurrentpolicComm = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentpolicecomm", null, null, null, null, null, null);
        int currentPlcCommDate = 0;
        if (cursorCurrentpolicComm != null && cursorCurrentpolicComm.moveToFirst())
        {
            int dateIndex = cursorCurrentpolicComm.getColumnIndex("cost");//запас текущей полицейской комм
            currentPlcCommDate = cursorCurrentpolicComm.getInt(dateIndex);
        }
        if (cursorCurrentpolicComm != null) { cursorCurrentpolicComm.close(); }
        // Staff counts and salaries for the two police services. Here the fallback is chosen by
        // moveToFirst rather than by getCount.
        Cursor cursorPolice = DBHelper.getInstance(m_Context).getWritableDatabase().query("policeoffice", null, null, null, null, null, null);
        int NumberPolice = 0, NumberGuard = 0, SalaryPolice = 0, SalaryGuard = 0;
        if (cursorPolice != null && cursorPolice.moveToFirst()) {
            int NumberPoliceIndex = cursorPolice.getColumnIndex("numberpolice");//Кол-во сотрудников полиции
            NumberPolice = cursorPolice.getInt(NumberPoliceIndex);
            int NumberGuardIndex = cursorPolice.getColumnIndex("numberguard");//Кол-во сотрудников гос охраны
            NumberGuard = cursorPolice.getInt(NumberGuardIndex);
            int SalaryPoliceIndex = cursorPolice.getColumnIndex("salarypolice");//Оклад полиции
            SalaryPolice = cursorPolice.getInt(SalaryPoliceIndex);
            int SalaryGuardIndex = cursorPolice.getColumnIndex("salaryguard");//оклад гос охраны
            SalaryGuard = cursorPolice.getInt(SalaryGuardIndex);
        } else {
            // Default staffing: 122000 police at salary 110 and no guard service, so the guard
            // staff part is 0.
            NumberPolice = 122000;
            SalaryPolice = 110;
            NumberGuard = 0;
            SalaryGuard = 0;

        }
        if (cursorPolice != null) { cursorPolice.close(); }
        // SalaryPolice / 80 is integer division, so salaries count in steps of 80: 79 gives 0, 110
        // or 159 give 1, and 160 gives 2. The count × band product is int arithmetic; the division
        // by MyApplication.CostForDay follows that field's type. Fallback ratings give 465 + 325 +
        // 0 + 265 + 260 + 770 + 2375 + 522.5 = 4982.5, and the default staff part is 122000 × 1 /
        // MyApplication.CostForDay.
        m_Cost_Police = (pretrial * 320 + patrol * 650 + security * 530 + special * 520 + specialpurpose * 770 + president * 950 + proprietary * 1045 + crime * 930)
                + currentGrdCommDate + currentPlcCommDate + (NumberPolice * (SalaryPolice / 80) / MyApplication.CostForDay)
                + (NumberGuard * (SalaryGuard / 80) / MyApplication.CostForDay);

        //Energy
        float aes = 0.0f, ges = 0.0f, tes = 0.0f, ses = 0.0f, ves = 0.0f, securityproizvodstvo = 0.0f, securityobjest = 0.0f;
        // Energy ratings, staff count and salary share one row, so they fall back together.
        Cursor cursorEnergy = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null, null, null, null, null, null);
        int energySotrudniky = 0, energySalary = 0;
        if (cursorEnergy != null && cursorEnergy.getCount() > 0)
        {
            if (cursorEnergy.moveToFirst())
            {
                int aesIndex = cursorEnergy.getColumnIndex("aes");
                aes = cursorEnergy.getFloat(aesIndex);
                int gesIndex = cursorEnergy.getColumnIndex("ges");
                ges = cursorEnergy.getFloat(gesIndex);
                int tesIndex = cursorEnergy.getColumnIndex("tes");
                tes = cursorEnergy.getFloat(tesIndex);
                int sesIndex = cursorEnergy.getColumnIndex("ses");
                ses = cursorEnergy.getFloat(sesIndex);
                int vesIndex = cursorEnergy.getColumnIndex("ves");
                ves = cursorEnergy.getFloat(vesIndex);
                int securityproizvodstvoIndex = cursorEnergy.getColumnIndex("securityproizvodstvo");
                securityproizvodstvo = cursorEnergy.getFloat(securityproizvodstvoIndex);
                int securityobjestIndex = cursorEnergy.getColumnIndex("securityobjest");
                securityobjest = cursorEnergy.getFloat(securityobjestIndex);
                int sotrudnikyIndex = cursorEnergy.getColumnIndex("sotrudniky");//Кол-во сотрудников(UI)
                energySotrudniky = cursorEnergy.getInt(sotrudnikyIndex);
                int salaryIndex = cursorEnergy.getColumnIndex("salary");//Зарплата(UI)
                energySalary = cursorEnergy.getInt(salaryIndex);

            }
        } else { aes = 0.0f; ges = 0.5f; tes = 0.5f; ses = 0.5f; ves = 0.0f; securityproizvodstvo = 0.5f; securityobjest = 1.0f; energySotrudniky = 4800; energySalary = 90; }
        if (cursorEnergy != null) { cursorEnergy.close(); }
        // Fallback ratings give 232.5 + 200 + 155 + 177.5 + 360 = 1125. Salary 90 / 80 = 1, so the
        // staff part is 4800 / MyApplication.CostForDay.
        m_Cost_Energy = (aes * 555 + ges * 465 + tes * 400 + ses * 310 + ves * 275 + securityproizvodstvo * 355 + securityobjest * 360)
                + (energySotrudniky * (energySalary / 80) / MyApplication.CostForDay);

        //Ecology
        float vidchody = 0.0f, licenziya = 0.0f, zabrudnenyaAir = 0.0f, roslyny = 0.0f, tvaryny = 0.0f, zapovidnyky = 0.0f;
        float vidtvorenyavody = 0.0f, rozvytokvody = 0.0f, nadry = 0.0f;
        // Ecology reads nine ratings plus staff count and salary from the first row.
        Cursor cursorEcology = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating", null, null, null, null, null, null);
        int EcologySotrudniky = 0, EcologySalary = 0;
        if (cursorEcology != null && cursorEcology.getCount() > 0)
        {
            if (cursorEcology.moveToFirst())
            {
                int vidchodyIndex = cursorEcology.getColumnIndex("vidchody");
                vidchody = cursorEcology.getFloat(vidchodyIndex);
                int licenziyaIndex = cursorEcology.getColumnIndex("licenziya");
                licenziya = cursorEcology.getFloat(licenziyaIndex);
                int zabrudnenyaAirIndex = cursorEcology.getColumnIndex("zabrudnenyaair");
                zabrudnenyaAir = cursorEcology.getFloat(zabrudnenyaAirIndex);
                int roslynyIndex = cursorEcology.getColumnIndex("roslyny");
                roslyny = cursorEcology.getFloat(roslynyIndex);
                int tvarynyIndex = cursorEcology.getColumnIndex("tvaryny");
                tvaryny = cursorEcology.getFloat(tvarynyIndex);
                int zapovidnykyIndex = cursorEcology.getColumnIndex("zapovidnyky");
                zapovidnyky = cursorEcology.getFloat(zapovidnykyIndex);
                int vidtvorenyavodyIndex = cursorEcology.getColumnIndex("vidtvorenyavody");
                vidtvorenyavody = cursorEcology.getFloat(vidtvorenyavodyIndex);
                int rozvytokvodyIndex = cursorEcology.getColumnIndex("rozvytokvody");
                rozvytokvody = cursorEcology.getFloat(rozvytokvodyIndex);
                int nadryIndex = cursorEcology.getColumnIndex("nadry");
                nadry = cursorEcology.getFloat(nadryIndex);
                int sotrudnikiIndex = cursorEcology.getColumnIndex("sotrudniky");//Кол-во сотрудников(UI)
                EcologySotrudniky = cursorEcology.getInt(sotrudnikiIndex);
                int salaryIndex = cursorEcology.getColumnIndex("salary");//Зарплата(UI)
                EcologySalary = cursorEcology.getInt(salaryIndex);
            }
        } else { EcologySalary = 68; vidchody = 0.0f; licenziya = 0.5f; zabrudnenyaAir = 0.5f; roslyny = 0.0f; tvaryny = 0.0f; zapovidnyky = 0.0f;
            vidtvorenyavody = 0.5f; rozvytokvody = 0.5f; nadry = 1.0f; EcologySotrudniky = 2200; }
        if (cursorEcology != null) { cursorEcology.close(); }
        // The fallback salary 68 gives 68 / 80 = 0 in integer division, so the 2200 default staff
        // add nothing. The ratings alone give 275 + 325 + 375 + 265 + 850 = 2090.
        m_Cost_Ecology = (vidchody * 600 + licenziya * 550 + zabrudnenyaAir * 650 + roslyny * 500 + tvaryny * 730 + zapovidnyky * 700 + vidtvorenyavody * 750 + rozvytokvody * 530 + nadry * 850)
                + (EcologySotrudniky * (EcologySalary / 80) / MyApplication.CostForDay);

        //EmergSi
        float   spasatelnipodr = 0.0f, inzhpodr = 0.0f, chimpodr = 0.0f, piropodr = 0.0f, pozharpodr = 0.0f, svyaz = 0.0f, matobespech = 0.0f;
        // Emergency-service ratings, staff count and salary come from one row; the commission
        // stock is read separately afterwards.
        Cursor cursorEmergSi = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating", null, null, null, null, null, null);
        int EmergSotrudniky = 0, EmergSalary = 0;
        if (cursorEmergSi != null && cursorEmergSi.getCount() > 0)
        {
            if (cursorEmergSi.moveToFirst())
            {
                int spasatelnipodrIndex = cursorEmergSi.getColumnIndex("spasatelnipodr");
                spasatelnipodr = cursorEmergSi.getFloat(spasatelnipodrIndex);
                int inzhpodrIndex = cursorEmergSi.getColumnIndex("inzhpodr");
                inzhpodr = cursorEmergSi.getFloat(inzhpodrIndex);
                int radpodrIndex = cursorEmergSi.getColumnIndex("chimpodr");
                chimpodr = cursorEmergSi.getFloat(radpodrIndex);
                int piropodrIndex = cursorEmergSi.getColumnIndex("piropodr");
                piropodr = cursorEmergSi.getFloat(piropodrIndex);
                int pozharpodrIndex = cursorEmergSi.getColumnIndex("pozharpodr");
                pozharpodr = cursorEmergSi.getFloat(pozharpodrIndex);
                int svyazIndex = cursorEmergSi.getColumnIndex("svyaz");
                svyaz = cursorEmergSi.getFloat(svyazIndex);
                int matobespechIndex = cursorEmergSi.getColumnIndex("matobespech");
                matobespech = cursorEmergSi.getFloat(matobespechIndex);
                int sotrudnikiIndex = cursorEmergSi.getColumnIndex("sotrudniky");//Кол-во сотрудников(UI)
                EmergSotrudniky = cursorEmergSi.getInt(sotrudnikiIndex);
                int salaryIndex = cursorEmergSi.getColumnIndex("salary");//Зарплата(UI)
                EmergSalary = cursorEmergSi.getInt(salaryIndex);

            }
        } else
        { EmergSalary = 86; spasatelnipodr = 0.5f; inzhpodr = 0.5f; chimpodr = 0.0f; piropodr = 0.0f; pozharpodr = 1.0f; svyaz = 1.0f; matobespech = 0.5f;
            EmergSotrudniky = 10500; }
        if (cursorEmergSi != null) { cursorEmergSi.close(); }
        // Commission stock for the emergency service. It is read after the rating cursor is closed
        // and stays 0 when its table has no row.
        int currentEmergCommDate = 0;//накидка за комм
        Cursor cursorCurrentemergComm = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentemergcomm", null, null, null, null, null, null);
        if (cursorCurrentemergComm != null && cursorCurrentemergComm.moveToFirst())
        {
            int dateIndex = cursorCurrentemergComm.getColumnIndex("cost");//запас текущей комм
            currentEmergCommDate = cursorCurrentemergComm.getInt(dateIndex);
        }
        if (cursorCurrentemergComm != null) { cursorCurrentemergComm.close(); }
        // Fallback ratings give 500 + 450 + 0 + 0 + 850 + 605 + 462.5 = 2867.5. The staff part is
        // 10500 × (86 / 80 = 1) / MyApplication.CostForDay, and the commission stock comes on top.
        m_Cost_GSCHS = (inzhpodr * 900 + chimpodr * 500 + piropodr * 475 + pozharpodr * 850 + svyaz * 605 + matobespech * 925 + spasatelnipodr * 1000)
                + (EmergSotrudniky * (EmergSalary / 80) / MyApplication.CostForDay) + currentEmergCommDate;

        //Infrastructure
        float auto = 0.0f, zdputi = 0.0f, velo = 0.0f, lep = 0.0f, infrVoda = 0.0f, infrSvyaz = 0.0f, parky = 0.0f;
        // Infrastructure has no staff part and no commission, so only its seven ratings count.
        Cursor cursorInfrastructure = DBHelper.getInstance(m_Context).getWritableDatabase().query("infrrating", null, null, null, null, null, null);
        if (cursorInfrastructure != null && cursorInfrastructure.getCount() > 0)
        {
            if (cursorInfrastructure.moveToFirst())
            {
                int autoIndex = cursorInfrastructure.getColumnIndex("auto");
                auto = cursorInfrastructure.getFloat(autoIndex);
                int zdputiIndex = cursorInfrastructure.getColumnIndex("zdputi");
                zdputi = cursorInfrastructure.getFloat(zdputiIndex);
                int veloIndex = cursorInfrastructure.getColumnIndex("velo");
                velo = cursorInfrastructure.getFloat(veloIndex);
                int lepIndex = cursorInfrastructure.getColumnIndex("lep");
                lep = cursorInfrastructure.getFloat(lepIndex);
                // The housing table also has a voda column. Each is read through its own cursor
                // into a separately named variable.
                int infrVodaIndex = cursorInfrastructure.getColumnIndex("voda");
                infrVoda = cursorInfrastructure.getFloat(infrVodaIndex);
                int infrSvyazIndex = cursorInfrastructure.getColumnIndex("svyaz");
                infrSvyaz = cursorInfrastructure.getFloat(infrSvyazIndex);
                int parkyIndex = cursorInfrastructure.getColumnIndex("parky");
                parky = cursorInfrastructure.getFloat(parkyIndex);
            }
        } else { auto = 0.5f; zdputi = 0.5f; velo = 0.0f; lep = 0.5f; infrVoda = 0.5f; infrSvyaz = 0.5f; parky = 1.0f; }
        if (cursorInfrastructure != null) { cursorInfrastructure.close(); }
        // Fallback ratings give 300 + 475 + 0 + 415 + 240 + 265 + 290 = 1985.
        m_Cost_Infrastructure = (auto * 600 + zdputi * 950 + velo * 480 + lep * 830 + infrVoda * 480 + infrSvyaz * 530 + parky * 290);

        //ZHKCH
        float energo = 0.0f, housingVoda = 0.0f, lift = 0.0f, musor = 0.0f, uborka = 0.0f, prydvorova = 0.0f;
        // Housing has six ratings and no staff part. Its fallback sets only energo and voda, at
        // 0.5 each.
        Cursor cursorHousing = DBHelper.getInstance(m_Context).getWritableDatabase().query("housingrating", null, null, null, null, null, null);
        if (cursorHousing != null && cursorHousing.getCount() > 0)
        {
            if (cursorHousing.moveToFirst())
            {
                int energoIndex = cursorHousing.getColumnIndex("energo");
                energo = cursorHousing.getFloat(energoIndex);
                int housingVodaIndex = cursorHousing.getColumnIndex("voda");
                housingVoda = cursorHousing.getFloat(housingVodaIndex);
                int liftIndex = cursorHousing.getColumnIndex("lift");
                lift = cursorHousing.getFloat(liftIndex);
                int musorIndex = cursorHousing.getColumnIndex("musor");
                musor = cursorHousing.getFloat(musorIndex);
                int uborkaIndex = cursorHousing.getColumnIndex("uborka");
                uborka = cursorHousing.getFloat(uborkaIndex);
                int prydvorovaIndex = cursorHousing.getColumnIndex("prydvorova");
                prydvorova = cursorHousing.getFloat(prydvorovaIndex);
            }
        } else { energo = 0.5f; housingVoda = 0.5f; lift = 0.0f; musor = 0.0f; uborka = 0.0f; prydvorova = 0.0f; }
        if (cursorHousing != null) { cursorHousing.close(); }
        // With the fallback values: 0.5 × 800 + 0.5 × 650 = 725.
        m_Cost_ZHKCH = (energo * 800 + housingVoda * 650 + lift * 330 + musor * 450 + uborka * 900 + prydvorova * 950);

        //Culture
        float theatre = 0.0f, cinema = 0.0f, tvorsouz = 0.0f, library = 0.0f, museum = 0.0f, smi = 0.0f, izdaniye = 0.0f;
        // Culture follows the same pattern, with seven ratings and no staff part.
        Cursor cursorCulture = DBHelper.getInstance(m_Context).getWritableDatabase().query("culturerating", null, null, null, null, null, null);
        if (cursorCulture != null && cursorCulture.getCount() > 0)
        {
            if (cursorCulture.moveToFirst())
            {
                int theatreIndex = cursorCulture.getColumnIndex("theatre");
                theatre = cursorCulture.getFloat(theatreIndex);
                int cinemaIndex = cursorCulture.getColumnIndex("cinema");
                cinema = cursorCulture.getFloat(cinemaIndex);
                int tvorsouzIndex = cursorCulture.getColumnIndex("tvorsouz");
                tvorsouz = cursorCulture.getFloat(tvorsouzIndex);
                int libraryIndex = cursorCulture.getColumnIndex("library");
                library = cursorCulture.getFloat(libraryIndex);
                int museumIndex = cursorCulture.getColumnIndex("museum");
                museum = cursorCulture.getFloat(museumIndex);
                int smiIndex = cursorCulture.getColumnIndex("smi");
                smi = cursorCulture.getFloat(smiIndex);
                int izdaniyeIndex = cursorCulture.getColumnIndex("izdaniye");
                izdaniye = cursorCulture.getFloat(izdaniyeIndex);
            }
        } else { theatre = 0.0f; cinema = 0.0f; tvorsouz = 0.0f; library = 0.5f; museum = 0.5f; smi = 0.5f; izdaniye = 0.0f; }
        if (cursorCulture != null) { cursorCulture.close(); }
        // Fallback: library, museum and smi at 0.5 give 250 + 300 + 450 = 1000.
        m_Cost_Culture = (theatre * 850 + cinema * 650 + tvorsouz * 330 + library * 500 + museum * 600 + smi * 900 + izdaniye * 930);


        //Work
        float sluzhbaz = 0.0f, helptrud = 0.0f, discriminat = 0.0f, invalid = 0.0f, deti = 0.0f, control = 0.0f;
        // Benefit size, benefit duration and work duration, read as whole numbers, feed the
        // population-based part of the work cost.
        int razmerposob = 0, dlitelposob = 0, prodolzhytelnost = 0;
        // Work ratings and benefit settings share one row, so the else branch sets all nine
        // together.
        Cursor cursorWork = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating", null, null, null, null, null, null);
        if (cursorWork != null && cursorWork.getCount() > 0)
        {
            if (cursorWork.moveToFirst())
            {
                int sluzhbazIndex = cursorWork.getColumnIndex("sluzhbaz");
                sluzhbaz = cursorWork.getFloat(sluzhbazIndex);
                int helptrudIndex = cursorWork.getColumnIndex("helptrud");
                helptrud = cursorWork.getFloat(helptrudIndex);
                int discriminatIndex = cursorWork.getColumnIndex("discriminat");
                discriminat = cursorWork.getFloat(discriminatIndex);
                int invalidIndex = cursorWork.getColumnIndex("invalid");
                invalid = cursorWork.getFloat(invalidIndex);
                int detiIndex = cursorWork.getColumnIndex("deti");
                deti = cursorWork.getFloat(detiIndex);
                int controlIndex = cursorWork.getColumnIndex("control");
                control = cursorWork.getFloat(controlIndex);
                int razmerposobIndex = cursorWork.getColumnIndex("razmerposob");//Размер пособия
                razmerposob = cursorWork.getInt(razmerposobIndex);
                int dlitelposobIndex = cursorWork.getColumnIndex("dlitelposob");//Длитель пособия
                dlitelposob = cursorWork.getInt(dlitelposobIndex);
                int prodolzhytelnostIndex = cursorWork.getColumnIndex("prodolzhytelnost");//Продолжительность
                prodolzhytelnost = cursorWork.getInt(prodolzhytelnostIndex);
            }
        } else
        { sluzhbaz = 0.5f; helptrud = 0.5f; invalid = 0.0f; discriminat = 0.0f; deti = 0.0f; control = 0.0f;
            razmerposob = 25; dlitelposob = 90; prodolzhytelnost = 40; }
        if (cursorWork != null) { cursorWork.close(); }
        // Assigned first, then raised by the three population terms below. Placing those terms
        // before this assignment would discard them. Fallback ratings give 375 + 415 = 790.
        m_Cost_Work = (sluzhbaz * 750 + helptrud * 830 + discriminat * 400 + invalid * 490 + deti * 500 + control * 850);
        // divide(divisor, RoundingMode.HALF_UP) keeps the scale of m_POPULATION. For an integer
        // population, the quotient is rounded to a whole number. For example, 33 000 000 / 33 =
        // 1 000 000, and / 20.5 = 1 609 756.0975, which rounds to 1 609 756.
        // parseFloat then keeps only about 7 significant digits.
        float workblyary = Float.parseFloat(m_POPULATION.divide(new BigDecimal("33"),  RoundingMode.HALF_UP).toString());
        // Population / 20.5 feeds the third term; for 33,000,000 it is 1,609,756 after rounding.
        float unemployedWork = Float.parseFloat(m_POPULATION.divide(new BigDecimal("20.5"),  RoundingMode.HALF_UP).toString());
        // razmerposob / 80 is integer division done before multiplying. The default 25 gives 0, so
        // this term adds nothing, while any size from 80 to 159 counts as 1.
        m_Cost_Work = m_Cost_Work + (razmerposob / 80) * workblyary / MyApplication.CostForDay;
        // Here workblyary is a float, so workblyary × razmerposob / 80 keeps its fraction. For
        // population 33,000,000 with the defaults: 1,000,000 × 25 / 80 = 312,500, times 90 =
        // 28,125,000, then divided by MyApplication.CostWorkForDlitelnostPosobiya.
        m_Cost_Work = m_Cost_Work + (dlitelposob * (workblyary * razmerposob / 80) / MyApplication.CostWorkForDlitelnostPosobiya);
        // For population 33,000,000 and the default duration of 40: 1,609,756 × 40 ≈ 64,390,240,
        // divided by MyApplication.CostWorkForProdolzhytelnost.
        m_Cost_Work = m_Cost_Work + ((unemployedWork * prodolzhytelnost) / MyApplication.CostWorkForProdolzhytelnost);


        //SecurityService
        float Razvedka = 0.0f, Kontrrazvedka = 0.0f, Terror = 0.0f, Kryptografia = 0.0f, podgkadrov = 0.0f, voenrazvedka = 0.0f, promshpion = 0.0f, itrazv = 0.0f;
        // Security-service ratings, agent count and agent salary come from the first row of
        // securerating.
        Cursor cursorSecurityService = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating", null, null, null, null, null, null);
        int NumberAgent = 0, SalaryAgent = 0;
        if (cursorSecurityService != null && cursorSecurityService.getCount() > 0)
        {
            if (cursorSecurityService.moveToFirst())
            {
                int RazvedkaIndex = cursorSecurityService.getColumnIndex("razvedka");
                Razvedka = cursorSecurityService.getFloat(RazvedkaIndex);
                int KontrrazvedkaIndex = cursorSecurityService.getColumnIndex("kontrrazvedka");
                Kontrrazvedka = cursorSecurityService.getFloat(KontrrazvedkaIndex);
                int TerrorIndex = cursorSecurityService.getColumnIndex("terror");
                Terror = cursorSecurityService.getFloat(TerrorIndex);
                int KryptografiaIndex = cursorSecurityService.getColumnIndex("kryptografia");
                Kryptografia = cursorSecurityService.getFloat(KryptografiaIndex);
                int podgkadrovIndex = cursorSecurityService.getColumnIndex("podgkadrov");
                podgkadrov = cursorSecurityService.getFloat(podgkadrovIndex);
                int VoenrazvedkaIndex = cursorSecurityService.getColumnIndex("voenrazvedka");
                voenrazvedka = cursorSecurityService.getFloat(VoenrazvedkaIndex);
                int PromshpionIndex = cursorSecurityService.getColumnIndex("promshpion");
                promshpion = cursorSecurityService.getFloat(PromshpionIndex);
                int ItrazvIndex = cursorSecurityService.getColumnIndex("itrazv");
                itrazv = cursorSecurityService.getFloat(ItrazvIndex);
                int NumberAgentIndex = cursorSecurityService.getColumnIndex("numberagent");//Кол-во агентов
                NumberAgent = cursorSecurityService.getInt(NumberAgentIndex);
                int SalaryAgentIndex = cursorSecurityService.getColumnIndex("salaryagent");//Оклад агентам
                SalaryAgent = cursorSecurityService.getInt(SalaryAgentIndex);

            }

        } else { Razvedka = 0.5f; Kontrrazvedka = 0.0f; Terror = 1.0f; Kryptografia = 0.0f; podgkadrov = 0.5f; voenrazvedka = 0.5f; promshpion = 0.0f;
            itrazv = 0.0f; NumberAgent = 9000; SalaryAgent = 96; }
        if (cursorSecurityService != null) { cursorSecurityService.close(); }
        // Fallback ratings give 300 + 0 + 450 + 0 + 265 + 310 + 0 + 0 = 1325. The staff part is
        // 9000 × (96 / 80 = 1) / MyApplication.CostForDay.
        m_Cost_SecurityService = (Razvedka * 600 + Kontrrazvedka * 500 + Terror * 450 + Kryptografia * 400 + podgkadrov * 530 + voenrazvedka * 620 + promshpion * 500 + itrazv * 700)
                + (NumberAgent * (SalaryAgent / 80) / MyApplication.CostForDay);

        //Army
        float Suchoputni = 0.0f, Avia = 0.0f, PVO = 0.0f, SSO = 0.0f, VMS = 0.0f, Capelanstvo = 0.0f, PravoPoryadok = 0.0f, SocPsych = 0.0f, VNZ = 0.0f;
        // Army ratings, staff count and salary share one row; the commission stock comes from its
        // own table afterwards.
        Cursor cursorArmy = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating", null, null, null, null, null, null);
        int NumberArmy = 0, SalaryArmy = 0;
        if (cursorArmy != null && cursorArmy.getCount() > 0)
        {
            if (cursorArmy.moveToFirst())
            {
                int suchoputniIndex = cursorArmy.getColumnIndex("suchoputni");
                Suchoputni = cursorArmy.getFloat(suchoputniIndex);
                int aviaIndex = cursorArmy.getColumnIndex("avia");
                Avia = cursorArmy.getFloat(aviaIndex);
                int pvoIndex = cursorArmy.getColumnIndex("pvo");
                PVO = cursorArmy.getFloat(pvoIndex);
                int ssoIndex = cursorArmy.getColumnIndex("sso");
                SSO = cursorArmy.getFloat(ssoIndex);
                int vmsIndex = cursorArmy.getColumnIndex("vms");
                VMS = cursorArmy.getFloat(vmsIndex);
                int capelanstvoIndex = cursorArmy.getColumnIndex("capelanstvo");
                Capelanstvo = cursorArmy.getFloat(capelanstvoIndex);
                int pravoporyadokIndex = cursorArmy.getColumnIndex("pravoporyadok");
                PravoPoryadok = cursorArmy.getFloat(pravoporyadokIndex);
                int socpsychIndex = cursorArmy.getColumnIndex("socpsych");
                SocPsych = cursorArmy.getFloat(socpsychIndex);
                int vnzIndex = cursorArmy.getColumnIndex("vnz");
                VNZ = cursorArmy.getFloat(vnzIndex);
                int NumberArmyIndex = cursorArmy.getColumnIndex("numberarmy");//Кол-во сторудников
                NumberArmy = cursorArmy.getInt(NumberArmyIndex);
                int SalaryArmyIndex = cursorArmy.getColumnIndex("salaryarmy");//Оклад сотрудникам
                SalaryArmy = cursorArmy.getInt(SalaryArmyIndex);							}
        } else { Suchoputni = 0.5f; Avia = 0.0f; PVO = 0.0f; SSO = 0.5f; VMS = 0.0f; Capelanstvo = 0.0f; PravoPoryadok = 1.0f; SocPsych = 0.5f;
            VNZ = 0.5f; NumberArmy = 70000; SalaryArmy = 85; }
        if (cursorArmy != null) { cursorArmy.close(); }
        // Army commission stock, added unscaled to the army cost; it stays 0 when currentarmycomm
        // has no row.
        int currentArmyCommDate = 0;//накидка за комм
        Cursor cursorCurrentarmyComm = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentarmycomm", null, null, null, null, null, null);
        if (cursorCurrentarmyComm != null && cursorCurrentarmyComm.moveToFirst())
        {
            int dateIndex = cursorCurrentarmyComm.getColumnIndex("cost");
            currentArmyCommDate = cursorCurrentarmyComm.getInt(dateIndex);
        }
        if (cursorCurrentarmyComm != null) { cursorCurrentarmyComm.close(); }
        // Fallback ratings give 350 + 0 + 0 + 250 + 0 + 0 + 560 + 240 + 475 = 1875. The staff part
        // is 70000 × (85 / 80 = 1) / MyApplication.CostForDay.
        m_Cost_Army = (Suchoputni * 700 + Avia * 650 + PVO * 680 + SSO * 500 + VMS * 730 + Capelanstvo * 400 + PravoPoryadok * 560 + SocPsych * 480 + VNZ * 950)
                + (NumberArmy * (SalaryArmy / 80) / MyApplication.CostForDay) + currentArmyCommDate;

        //Education
        float vnz = 0.0f, seredne = 0.0f, zagalne = 0.0f, doshkolne = 0.0f, stypendii = 0.0f, books = 0.0f, vneshkolnoe = 0.0f;
        // Education has seven ratings and no staff part. Its local vnz is a different variable
        // from the army's VNZ because Java names are case-sensitive.
        Cursor cursorEducation = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationrating", null, null, null, null, null, null);
        if (cursorEducation != null && cursorEducation.getCount() > 0)
        {
            if (cursorEducation.moveToFirst())
            {
                int vnzIndex = cursorEducation.getColumnIndex("vnz");
                vnz = cursorEducation.getFloat(vnzIndex);
                int serednyeIndex = cursorEducation.getColumnIndex("seredne");
                seredne = cursorEducation.getFloat(serednyeIndex);
                int zagalneIndex = cursorEducation.getColumnIndex("zagalne");
                zagalne = cursorEducation.getFloat(zagalneIndex);
                int doshkolneIndex = cursorEducation.getColumnIndex("doshkolne");
                doshkolne = cursorEducation.getFloat(doshkolneIndex);
                int stypendiiIndex = cursorEducation.getColumnIndex("stypendii");
                stypendii = cursorEducation.getFloat(stypendiiIndex);
                int booksIndex = cursorEducation.getColumnIndex("books");
                books = cursorEducation.getFloat(booksIndex);
                int vneshkolnoeIndex = cursorEducation.getColumnIndex("vneshkolnoe");
                vneshkolnoe = cursorEducation.getFloat(vneshkolnoeIndex);
            }
        } else { seredne = 0.5f; zagalne = 0.5f; vnz = 0.5f; doshkolne = 0.5f; stypendii = 0.0f; books = 0.0f; vneshkolnoe = 0.0f; }
        if (cursorEducation != null) { cursorEducation.close(); }
        // Fallback: 600 + 675 + 400 + 225 = 1900.
        m_Cost_Education = (vnz * 1200 + seredne * 1350 + zagalne * 800 + doshkolne * 450 + stypendii * 1600 + books * 1200 + vneshkolnoe * 400);

        //Health
        float liky = 0.0f, poliklinika = 0.0f, bolnitsa = 0.0f, sanatorii = 0.0f, vakcyny = 0.0f, rak = 0.0f, tuberkuloz = 0.0f, tools = 0.0f;
        // Health has eight ratings and no staff part.
        Cursor cursorHealth = DBHelper.getInstance(m_Context).getWritableDatabase().query("healthrating", null, null, null, null, null, null);
        if (cursorHealth != null && cursorHealth.getCount() > 0)
        {
            if (cursorHealth.moveToFirst())
            {
                int likyIndex = cursorHealth.getColumnIndex("liky");
                liky = cursorHealth.getFloat(likyIndex);
                int poliklinikaIndex = cursorHealth.getColumnIndex("poliklinika");
                poliklinika = cursorHealth.getFloat(poliklinikaIndex);
                int bolnitsaIndex = cursorHealth.getColumnIndex("bolnitsa");
                bolnitsa = cursorHealth.getFloat(bolnitsaIndex);
                int sanatoriiIndex = cursorHealth.getColumnIndex("sanatorii");
                sanatorii = cursorHealth.getFloat(sanatoriiIndex);
                int vakcynyIndex = cursorHealth.getColumnIndex("vakcyny");
                vakcyny = cursorHealth.getFloat(vakcynyIndex);
                int rakIndex = cursorHealth.getColumnIndex("rak");
                rak = cursorHealth.getFloat(rakIndex);
                int tuberkulozIndex = cursorHealth.getColumnIndex("tuberkuloz");
                tuberkuloz = cursorHealth.getFloat(tuberkulozIndex);
                int toolsIndex = cursorHealth.getColumnIndex("tools");
                tools = cursorHealth.getFloat(toolsIndex);
            }
        } else { bolnitsa = 0.5f; sanatorii = 0.0f; poliklinika = 0.5f; liky = 0.0f; vakcyny = 0.0f; rak = 0.0f; tuberkuloz = 0.0f; tools = 0.5f; }
        if (cursorHealth != null) { cursorHealth.close(); }
        // Fallback: poliklinika 475 + bolnitsa 565 + tools 550 = 1590.
        m_Cost_Health = (liky * 1500 + poliklinika * 950 + bolnitsa * 1130 + sanatorii * 860 + vakcyny * 550 + rak * 900 + tuberkuloz * 950 + tools * 1100);

        //Justice
        float sud = 0.0f, turma = 0.0f, notariat = 0.0f, procuratura = 0.0f, pravgram = 0.0f, control1 = 0.0f, otchet = 0.0f, freehelp = 0.0f;
        // Justice ratings. Its control column is read into control1, apart from the work section's
        // control.
        Cursor cursorJustice = DBHelper.getInstance(m_Context).getWritableDatabase().query("justicerating", null, null, null, null, null, null);
        if (cursorJustice != null && cursorJustice.getCount() > 0)
        {
            if (cursorJustice.moveToFirst())
            {
                int sudIndex = cursorJustice.getColumnIndex("sud");
                sud = cursorJustice.getFloat(sudIndex);
                int turmaIndex = cursorJustice.getColumnIndex("turma");
                turma = cursorJustice.getFloat(turmaIndex);
                int notariatIndex = cursorJustice.getColumnIndex("notariat");
                notariat = cursorJustice.getFloat(notariatIndex);
                int procuraturaIndex = cursorJustice.getColumnIndex("procuratura");
                procuratura = cursorJustice.getFloat(procuraturaIndex);
                int pravgramIndex = cursorJustice.getColumnIndex("pravgram");
                pravgram = cursorJustice.getFloat(pravgramIndex);
                int control1Index = cursorJustice.getColumnIndex("control");
                control1 = cursorJustice.getFloat(control1Index);
                int otchetIndex = cursorJustice.getColumnIndex("otchet");
                otchet = cursorJustice.getFloat(otchetIndex);
                int freehelpIndex = cursorJustice.getColumnIndex("freehelp");
                freehelp = cursorJustice.getFloat(freehelpIndex);
            }
        } else { turma = 1.0f; procuratura = 0.5f; sud = 0.5f; notariat = 0.0f; pravgram = 0.0f; control1 = 0.5f; otchet = 0.5f; freehelp = 0.0f; }
        if (cursorJustice != null) { cursorJustice.close(); }
        // Fallback: 325 + 730 + 0 + 262.5 + 0 + 345 + 350 + 0 = 2012.5.
        m_Cost_Justice = (sud * 650 + turma * 730 + notariat * 425 + procuratura * 525 + pravgram * 575 + control1 * 690 + otchet * 700 + freehelp * 500);

        //MID
        float ForeignPolicy = 0.0f, DipVidnosyny = 0.0f, WorldPravo = 0.0f, WorldDii = 0.0f, Contact = 0.0f, Consul = 0.0f;
        // Foreign-affairs ratings and staff come from the first row of forreignaffairs.
        Cursor cursorMID = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs", null, null, null, null, null, null);
        int NumberMID = 0, SalaryMID = 0;
        if (cursorMID != null && cursorMID.getCount() > 0)
        {
            if (cursorMID.moveToFirst())
            {
                int ForeignPolicyIndex = cursorMID.getColumnIndex("foreignpolicy");
                ForeignPolicy = cursorMID.getFloat(ForeignPolicyIndex);
                int DipVidnosynyIndex = cursorMID.getColumnIndex("dipvidnosyny");
                DipVidnosyny = cursorMID.getFloat(DipVidnosynyIndex);
                int WorldPravoIndex = cursorMID.getColumnIndex("worldpravo");
                WorldPravo = cursorMID.getFloat(WorldPravoIndex);
                int WorldDiiIndex = cursorMID.getColumnIndex("worlddii");
                WorldDii = cursorMID.getFloat(WorldDiiIndex);
                int ContactIndex = cursorMID.getColumnIndex("contact");
                Contact = cursorMID.getFloat(ContactIndex);
                int ConsulIndex = cursorMID.getColumnIndex("consul");
                Consul = cursorMID.getFloat(ConsulIndex);
                int NumberMIDIndex = cursorMID.getColumnIndex("sotrudniky");//Кол-во сотрудников
                NumberMID = cursorMID.getInt(NumberMIDIndex);
                int SalaryMIDIndex = cursorMID.getColumnIndex("salary");//Оклад сотрудникам
                SalaryMID = cursorMID.getInt(SalaryMIDIndex);

            }
        } else { DipVidnosyny = 0.5f; WorldDii = 0.0f; ForeignPolicy = 0.5f; WorldPravo = 0.0f; Contact = 0.5f; Consul = 0.0f; NumberMID = 250; SalaryMID = 85; }
        if (cursorMID != null) { cursorMID.close(); }
        // Base foreign-affairs cost. The flag loop below adds to this value, so it must be
        // assigned first. Fallback ratings give 275 + 175 + 0 + 0 + 162.5 + 0 = 612.5, plus 250 ×
        // (85 / 80 = 1) / MyApplication.CostForDay.
        m_Cost_MID = (ForeignPolicy * 550 + DipVidnosyny * 350 + WorldPravo * 450 + WorldDii * 315 + Contact * 325 + Consul * 315)
                + (NumberMID * (SalaryMID / 80) / MyApplication.CostForDay);

        //MIDSecond
        Cursor cursorMIDSecond = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairssecond", null, null, null, null, null, null);
        // Comma-separated 0/1 flags, used when the table has no row. This default holds nine 1
        // entries, so it adds 9 × ForeignAffairsSecond.m_COST.
        String statusposolstvaary = "0,0,0,0,0,1,1,1,1,0,0,0,1,1,0,0,1,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1";
        if (cursorMIDSecond != null && cursorMIDSecond.moveToFirst())
        {
            int statusposolstvaIndex = cursorMIDSecond.getColumnIndex("statusposolstva");
            // A stored value replaces the default list entirely; if getString gives null, the
            // check below skips the loop.
            statusposolstvaary = cursorMIDSecond.getString(statusposolstvaIndex);
        }
        if (cursorMIDSecond != null) { cursorMIDSecond.close(); }
        if(statusposolstvaary != null) {
            // Each token equal to 1 adds one ForeignAffairsSecond.m_COST; 0 or any other integer
            // adds nothing.
            String[] strings = statusposolstvaary.split(",");
            for (int i = 0; i < strings.length; i++)
            {
                // Integer.parseInt throws NumberFormatException for a token that is not a plain
                // integer, for example one with a space after the comma. That ends
                // UpdatePopulation before the social-policy, sport and science costs are set, so
                // they keep their previous values.
                int numberI = Integer.parseInt(strings[i]);
                if(numberI == 1) { m_Cost_MID = m_Cost_MID + ForeignAffairsSecond.m_COST; }
            }
        }

        //SocPol
        int FirstBeb = 0, SecondBeb = 0, ThirdBeb = 0;
        // Baby benefits, minimum wage, minimum pension and retirement ages; the else branch sets
        // all seven together.
        int MROT = 0, minpensiya = 0, AgeMan = 0, AgeWoman = 0;
        Cursor cursorSocPol = DBHelper.getInstance(m_Context).getWritableDatabase().query("family", null, null, null, null, null, null);
        if (cursorSocPol != null && cursorSocPol.moveToFirst())
        {
            int FirstBebIndex = cursorSocPol.getColumnIndex("firstbaby");
            FirstBeb = cursorSocPol.getInt(FirstBebIndex);
            int SecondBebIndex = cursorSocPol.getColumnIndex("secondbaby");
            SecondBeb = cursorSocPol.getInt(SecondBebIndex);
            int ThirdBebIndex = cursorSocPol.getColumnIndex("thirdbaby");
            ThirdBeb = cursorSocPol.getInt(ThirdBebIndex);
            int MROTIndex = cursorSocPol.getColumnIndex("mrot");//минималка+МРОТ вместе прибавятся
            MROT = cursorSocPol.getInt(MROTIndex);
            int minpensiyaIndex = cursorSocPol.getColumnIndex("minpensiya");
            minpensiya = cursorSocPol.getInt(minpensiyaIndex);
            int AgeManIndex = cursorSocPol.getColumnIndex("ageman");
            AgeMan = cursorSocPol.getInt(AgeManIndex);
            int AgeWomanIndex = cursorSocPol.getColumnIndex("agewoman");
            AgeWoman = cursorSocPol.getInt(AgeWomanIndex);
        } else { FirstBeb = 100; SecondBeb = 100; ThirdBeb = 100; AgeMan = 60; AgeWoman = 55; MROT = 30; minpensiya = 28; }
        if(cursorSocPol != null) { cursorSocPol.close(); }
        // Population / 242, rounded, then cut to int. For 33,000,000 the quotient is 136,363.6,
        // which rounds to 136,364.
        int familyCount = (int) Float.parseFloat(m_POPULATION.divide(new BigDecimal("242"),  RoundingMode.HALF_UP).toString());
        // Integer division truncates: 136,364 / 10 = 13,636.
        familyCount = familyCount / 10;
        // For 33,000,000 the quotient is about 9,976,744.19, which rounds to 9,976,744.
        int workersCount = (int) Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.3076923076923076923076923076923"),  RoundingMode.HALF_UP).toString());
        // For 33,000,000 the quotient is about 10,360,465.12, which rounds to 10,360,465.
        int Pensioners = (int) Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.1851851851851851851851851851852"),  RoundingMode.HALF_UP).toString());
        // The (float) cast covers only the first term; every other term takes its type from its
        // own operands. Each setting / 80 is integer division. So the default MROT of 30 and
        // minpensiya of 28 make the wage and pension terms 0, while each default baby benefit of
        // 100 counts as 1. The age terms are float: with AgeMan 60 and AgeWoman 55 they reduce to
        // 0.4 × and 0.6 × Pensioners, together Pensioners / MyApplication.CostForSocPolPensiya.
        // 13,636 families give 81,816, 40,908 and 13,636 before division by
        // MyApplication.CostForBaby.
        m_Cost_SocPol = (float) (familyCount * 6 * (FirstBeb / 80) / MyApplication.CostForBaby) + (familyCount * 3 * (SecondBeb / 80) / MyApplication.CostForBaby)
                + (familyCount * (ThirdBeb / 80) / MyApplication.CostForBaby) + (workersCount * (MROT / 80)/MyApplication.CostForPensiyaMROT) + ((minpensiya / 80) * Pensioners)/MyApplication.CostForPensiyaMROT
                + (Pensioners * 0.4f * AgeMan / 60)/MyApplication.CostForSocPolPensiya + (Pensioners * 0.6f * AgeWoman / 55) / MyApplication.CostForSocPolPensiya;

        //Sport
        float football = 0.0f, tenis = 0.0f, hockey = 0.0f, basketball = 0.0f, biatlon = 0.0f, karate = 0.0f, legkaatletyka = 0.0f;
        float chess = 0.0f, ganball = 0.0f, voleyball = 0.0f, box = 0.0f, swimming = 0.0f, automoto = 0.0f, bilyard = 0.0f;
        float velosport = 0.0f, golf = 0.0f, cybersport = 0.0f, nasttenis = 0.0f, parussport = 0.0f, regby = 0.0f;
        // Sport reads twenty ratings and has no staff part.
        Cursor cursorSport = DBHelper.getInstance(m_Context).getWritableDatabase().query("sportrating", null, null, null, null, null, null);
        if (cursorSport != null && cursorSport.getCount() > 0)
        {
            if (cursorSport.moveToFirst())
            {
                int footballIndex = cursorSport.getColumnIndex("football");
                football = cursorSport.getFloat(footballIndex);
                int tenisIndex = cursorSport.getColumnIndex("tenis");
                tenis = cursorSport.getFloat(tenisIndex);
                int hockeyIndex = cursorSport.getColumnIndex("hockey");
                hockey = cursorSport.getFloat(hockeyIndex);
                int basketballIndex = cursorSport.getColumnIndex("basketball");
                basketball = cursorSport.getFloat(basketballIndex);
                int biatlonIndex = cursorSport.getColumnIndex("biatlon");
                biatlon = cursorSport.getFloat(biatlonIndex);
                int karateIndex = cursorSport.getColumnIndex("karate");
                karate = cursorSport.getFloat(karateIndex);
                int legkaatletykaIndex = cursorSport.getColumnIndex("legkaatletyka");
                legkaatletyka = cursorSport.getFloat(legkaatletykaIndex);
                int chessIndex = cursorSport.getColumnIndex("chess");
                chess = cursorSport.getFloat(chessIndex);
                int ganballIndex = cursorSport.getColumnIndex("ganball");
                ganball = cursorSport.getFloat(ganballIndex);
                int voleyballIndex = cursorSport.getColumnIndex("voleyball");
                voleyball = cursorSport.getFloat(voleyballIndex);
                int boxIndex = cursorSport.getColumnIndex("box");
                box = cursorSport.getFloat(boxIndex);
                int swimmingIndex = cursorSport.getColumnIndex("swimming");
                swimming = cursorSport.getFloat(swimmingIndex);
                int automotoIndex = cursorSport.getColumnIndex("automoto");
                automoto = cursorSport.getFloat(automotoIndex);
                int bilyardIndex = cursorSport.getColumnIndex("bilyard");
                bilyard = cursorSport.getFloat(bilyardIndex);
                int velosportIndex = cursorSport.getColumnIndex("velosport");
                velosport = cursorSport.getFloat(velosportIndex);
                int golfIndex = cursorSport.getColumnIndex("golf");
                golf = cursorSport.getFloat(golfIndex);
                int cybersportIndex = cursorSport.getColumnIndex("cybersport");
                cybersport = cursorSport.getFloat(cybersportIndex);
                int nasttennisIndex = cursorSport.getColumnIndex("nasttenis");
                nasttenis = cursorSport.getFloat(nasttennisIndex);
                int parussportIndex = cursorSport.getColumnIndex("parussport");
                parussport = cursorSport.getFloat(parussportIndex);
                int regbyIndex = cursorSport.getColumnIndex("regby");
                regby = cursorSport.getFloat(regbyIndex);
            }
        } else { regby = 0.0f; football = 1.0f; hockey = 0.0f; tenis = 0.0f; basketball = 0.5f; automoto = 0.0f; biatlon = 0.0f; karate = 0.0f;
            legkaatletyka = 0.5f; chess = 0.0f; ganball = 0.0f; voleyball = 0.5f; box = 1.0f; swimming = 0.5f; bilyard = 0.0f;
            velosport = 0.0f; golf = 0.0f; cybersport = 0.0f; nasttenis = 0.5f; parussport = 0.0f; }
        if (cursorSport != null) { cursorSport.close(); }
        // Fallback: football 700 + basketball 445 + legkaatletyka 240 + voleyball 215 + box 655 +
        // swimming 227.5 + nasttenis 250 = 2732.5.
        m_Cost_Sport = (football * 700 + tenis * 730 + hockey * 890 + basketball * 890 + biatlon * 700 +  karate * 550 + legkaatletyka * 480 + chess * 290
                + ganball * 655 + voleyball * 430 + box * 655 + swimming * 455 + automoto * 800 + bilyard * 500 + velosport * 470
                + golf * 500 + cybersport * 400 + nasttenis * 500 + parussport * 980 + regby * 930);

        //Science
        float Toplivo = 0.0f, Electro = 0.0f, Chernametall = 0.0f, Tctvetnametall = 0.0f, Chimichna = 0.0f, Machynostroi = 0.0f, Les = 0.0f, Farfor = 0.0f;
        float Food = 0.0f, Legka = 0.0f, Voennyi = 0.0f, Medicine = 0.0f;
        // Science ratings for twelve branches; the fallback sets each of them to 2.5.
        Cursor cursorScience = DBHelper.getInstance(m_Context).getWritableDatabase().query("sciencerating", null, null, null, null, null, null);
        if (cursorScience != null && cursorScience.getCount() > 0)
        {
            if (cursorScience.moveToFirst())
            {
                int ToplivoIndex = cursorScience.getColumnIndex("toplivo");
                Toplivo = cursorScience.getFloat(ToplivoIndex);
                int ElectroIndex = cursorScience.getColumnIndex("electro");
                Electro = cursorScience.getFloat(ElectroIndex);
                int ChernametallIndex = cursorScience.getColumnIndex("chernametall");
                Chernametall = cursorScience.getFloat(ChernametallIndex);
                int TctvetnametallIndex = cursorScience.getColumnIndex("tctvetnametall");
                Tctvetnametall = cursorScience.getFloat(TctvetnametallIndex);
                int ChimichnaIndex = cursorScience.getColumnIndex("chimichna");
                Chimichna = cursorScience.getFloat(ChimichnaIndex);
                int MachynostroiIndex = cursorScience.getColumnIndex("machynostroi");
                Machynostroi = cursorScience.getFloat(MachynostroiIndex);
                int LesIndex = cursorScience.getColumnIndex("les");
                Les = cursorScience.getFloat(LesIndex);
                int FarforIndex = cursorScience.getColumnIndex("farfor");
                Farfor = cursorScience.getFloat(FarforIndex);
                int FoodIndex = cursorScience.getColumnIndex("food");
                Food = cursorScience.getFloat(FoodIndex);
                int LegkaIndex = cursorScience.getColumnIndex("legka");
                Legka = cursorScience.getFloat(LegkaIndex);
                int VoennyiIndex = cursorScience.getColumnIndex("voennyi");
                Voennyi = cursorScience.getFloat(VoennyiIndex);
                int MedicineIndex = cursorScience.getColumnIndex("medicine");
                Medicine = cursorScience.getFloat(MedicineIndex);
            }
        } else { Electro = 2.5f; Toplivo = 2.5f; Chernametall = 2.5f; Tctvetnametall = 2.5f; Chimichna = 2.5f;
            Machynostroi = 2.5f; Les = 2.5f; Food = 2.5f; Legka = 2.5f; Voennyi = 2.5f; Medicine = 2.5f; Farfor = 2.5f; }
        if (cursorScience != null) { cursorScience.close(); }
        // The weights sum to 9045, so the fallback gives 2.5 × 9045 = 22,612.5, the value of
        // m_Cost_Science_FINAL. This is the last cost assigned, so an exception in any earlier
        // section leaves it at its previous value.
        m_Cost_Science = (Toplivo * 840 + Electro * 480 + Chernametall * 1200 + Tctvetnametall * 360 + Chimichna * 570
                + Machynostroi * 870 + Les * 1200 + Farfor * 945 + Food * 840 + Legka * 900 + Voennyi * 360 + Medicine * 480);
    }

}
