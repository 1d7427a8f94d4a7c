/*
 * Keeps military counts for many countries as 19-slot int arrays, stores them as one row of
 * comma-separated strings in the armycountry SQLite table, and scales them with elapsed game time.
 * The constructor runs UpdateDataArmy, which seeds the table from the field initializers when it
 * is empty. Otherwise it overwrites the arrays and m_timeupdate from the first stored row, taking
 * slots from index 13 on from MyApplication's arrays when a stored list has a different length.
 * UpdateData grows every array in place by 1.5% per 365-day year counted from m_timeupdate, then
 * moves m_timeupdate to the given date, but writes nothing to the database. SaveData writes the
 * arrays and m_timeupdate back to the row whose id is 1, so changes from UpdateData or from
 * callers writing to the public arrays persist only once SaveData runs.
 */
package solbevia.afghanistansimulatorsecond;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

// 0-Общая численность 1-Личный (военные+гражданские) 2-Коммандос 3- Подразделения охраны
// 4-Мотопехота и мп подразделения 5-Танки 6-Легкая и артиллерия 7-ЗРК 8-Зенитная 9-ПТУР
// 10-РПГ 11-Миномета 12-РСЗО 13-БПЛА 14 - Авиация 15-Боевые вертолеты 16-Вспомог. самолеты 17-Вспомог. вертолеты
// 18-Транспортные компонент ВВС
public class GeneralStaffArmy {
    private final String TAG = "GeneralStaffArmy";
    /**
     * Held only to reach the database helper, both in the constructor's load and in SaveData; the
     * passed Context stays referenced for as long as this object lives.
     */
    private Context m_Context;
    /**
     * Each country array has 19 slots indexed as in the legend above. The initializers are the
     * values written on first run, and they stay in place for any slots below 13 that a shorter
     * stored list does not cover. The arrays are public and changed in place, so a caller holding
     * a reference sees the results of load and UpdateData. Azerbaijan, for example, is saved as
     * "66950,152662,1930,...,0,0" in the column "azerbaijan".
     */
    public int[] m_azerbaijan = {66950, 152662, 1930, 14, 784, 163, 422, 167, 37, 310, 166, 434, 0, 113, 10, 0, 0, 0, 0};
    public int[] m_armenia = {44800, 113159, 1219, 5, 850, 88, 279, 64, 10, 239, 115, 570, 0, 74, 6, 0, 0, 0, 0};
    public int[] m_georgia = {20650, 39148, 585, 3, 307, 46, 85, 44, 5, 99, 52, 236, 0, 26, 5, 0, 0, 0, 0};
    public int[] m_iran = {523000, 1115696, 16932, 64, 9926, 1326, 3672, 851, 196, 1935, 996, 6516, 0, 665, 144, 49, 65, 0, 0};
    public int[] m_kazakhstan = {39000, 84138, 1277, 8, 710, 137, 216, 44, 16, 217, 74, 264, 0, 50, 13, 0, 0, 0, 0};
    /**
     * Kyrgyzstan's slot 3 is 0, and 3 is not among the indices UpdateData leaves at zero, so the
     * first UpdateData call turns it into 1.
     */
    public int[] m_kyrgyzstan = {10900, 25658, 218, 0, 194, 28, 31, 17, 3, 46, 26, 120, 0, 8, 1, 0, 0, 0, 0};
    public int[] m_tajikistan = {8800, 10670, 395, 0, 189, 31, 57, 14, 2, 51, 20, 81, 0, 15, 1, 0, 0, 0, 0};
    public int[] m_turkmenistan = {22000, 56964, 622, 4, 331, 87, 137, 45, 8, 111, 56, 159, 0, 27, 4, 0, 0, 0, 0};
    public int[] m_uzbekistan = {48000, 113580, 1957, 11, 1212, 182, 259, 120, 27, 245, 58, 479, 0, 53, 15, 0, 0, 0, 0};

    /**
     * Russia's initializer is the only one with a nonzero value at index 18, and it has no zero
     * slot at all, so UpdateData's zero-to-one step never fires for these defaults.
     */
    public int[] m_russia = {798000, 1505361, 33061, 96, 59469, 6794, 2262, 930, 307, 7696, 83, 13139, 2603, 942, 410, 128, 152, 1, 15};
    public int[] m_bangladesh = {157050, 202534, 4230, 30, 2235, 497, 532, 275, 68, 726, 267, 1068, 0, 287, 33, 14, 20, 0, 0};
    /**
     * m_butane has zeros at slots 3 and 14 as well as at 12 and 15 to 18; UpdateData exempts only
     * the latter group for this array, so slots 3 and 14 become 1 on the first call while the
     * others stay 0.
     */
    public int[] m_butane = {6000, 12868, 112, 0, 72, 19, 22, 8, 2, 38, 11, 56, 0, 6, 0, 0, 0, 0, 0};
    public int[] m_india = {1325000, 2937797, 36350, 268, 28484, 4689, 8546, 2924, 725, 7641, 2963, 8105, 110, 2220, 507, 120, 154, 1, 0};
    public int[] m_nepal = {95750, 165123, 3544, 25, 1617, 188, 644, 158, 22, 465, 187, 622, 0, 123, 30, 0, 0, 0, 0};
    public int[] m_pakistan = {643800, 1256341, 15059, 116, 9208, 2206, 3355, 1216, 340, 3235, 1303, 7206, 100, 773, 202, 61, 38, 0, 0};
    public int[] m_srilanka = {157900, 243970, 6770, 32, 4036, 526, 944, 420, 51, 697, 175, 1131, 0, 163, 39, 14, 8, 0, 0};

    /**
     * China's slot 1 (5288743) is the largest initializer value. It is still below 2^24, the limit
     * up to which a float holds every integer exactly, so UpdateData converts these counts to
     * float without rounding before it multiplies.
     */
    public int[] m_china = {2333000, 5288743, 51339, 307, 49197, 6123, 10963, 6458, 852, 14733, 6140, 17901, 400, 2422, 741, 225, 290, 1, 0};
    public int[] m_northkorea = {1190000, 1400526, 52590, 149, 20139, 4798, 5152, 3397, 489, 5093, 1630, 10169, 10, 1583, 288, 85, 145, 0, 0};
    public int[] m_southkorea = {630000, 1353712, 19373, 113, 6872, 1339, 2477, 872, 313, 3574, 1499, 6671, 0, 535, 199, 53, 53, 0, 0};
    public int[] m_mongolia = {10000, 26710, 277, 0, 144, 21, 64, 12, 2, 59, 22, 142, 0, 10, 2, 0, 0, 0, 0};
    public int[] m_japan = {247150, 365099, 7697, 38, 4476, 943, 1189, 561, 135, 1151, 650, 2749, 0, 360, 52, 10, 18, 0, 0};

    public int[] m_vietnam = {482000, 884449, 20137, 126, 11606, 1972, 1495, 1190, 115, 2134, 1098, 6444, 0, 589, 188, 30, 28, 0, 0};
    public int[] m_cambodia = {124300, 212263, 5730, 22, 1449, 286, 659, 241, 65, 473, 334, 1193, 0, 113, 37, 9, 7, 0, 0};
    public int[] m_laos = {29100, 77049, 741, 3, 678, 100, 178, 78, 14, 83, 46, 344, 0, 46, 7, 0, 0, 0, 0};
    public int[] m_myanmar = {406000, 1017162, 12088, 56, 7189, 1298, 2732, 607, 101, 1669, 721, 3154, 0, 484, 150, 34, 46, 0, 0};
    public int[] m_thailand = {360850, 782348, 11929, 42, 7969, 925, 2497, 669, 180, 1950, 726, 2613, 0, 287, 90, 25, 30, 1, 0};
    public int[] m_taiwan = {290000, 645873, 7414, 43, 3854, 696, 1923, 783, 114, 1569, 594, 2401, 0, 453, 70, 13, 39, 0, 0};

    public int[] m_turkey = {510600, 923785, 20363, 63, 7829, 2075, 3102, 832, 206, 3082, 842, 5248, 0, 544, 172, 22, 54, 0, 0};
    public int[] m_israel = {176500, 330195, 5157, 45, 3005, 550, 879, 260, 98, 736, 251, 1239, 80, 337, 39, 12, 17, 0, 0};
    public int[] m_jordan = {100500, 255719, 3052, 18, 1625, 172, 453, 244, 38, 332, 249, 855, 0, 121, 18, 8, 8, 0, 0};
    public int[] m_iraq = {271500, 314136, 8025, 40, 4683, 801, 1084, 456, 76, 1202, 589, 2301, 0, 476, 101, 27, 26, 0, 0};
    public int[] m_yemen = {66700, 82421, 2557, 8, 1302, 236, 318, 146, 31, 388, 145, 446, 0, 93, 20, 2, 6, 0, 0};
    /**
     * Qatar's slot 3 is 0. Unlike the smaller arrays such as m_kyrgyzstan, it is scaled with only
     * index 12 exempt, so UpdateData raises its slots 3 and 15 to 18 from 0 to 1.
     */
    public int[] m_qatar = {11800, 13088, 473, 0, 188, 36, 56, 26, 5, 52, 27, 103, 0, 16, 2, 0, 0, 0, 0};
    public int[] m_lebanon = {131000, 176003, 3177, 29, 3086, 460, 760, 210, 59, 751, 230, 1302, 0, 220, 28, 5, 15, 0, 0};
    public int[] m_uae = {51000, 138161, 1683, 8, 905, 110, 297, 111, 23, 302, 115, 660, 0, 58, 8, 4, 5, 0, 0};
    public int[] m_kuwait = {15500, 40047, 720, 2, 334, 30, 51, 17, 4, 82, 39, 124, 0, 13, 3, 0, 0, 0, 0};
    public int[] m_oman = {42600, 106347, 1089, 8, 569, 157, 165, 72, 13, 259, 110, 429, 0, 54, 9, 2, 2, 0, 0};

    public int[] m_saudiarabia = {233500, 321613, 7934, 35, 4106, 925, 850, 559, 56, 641, 298, 2705, 0, 306, 79, 16, 27, 0, 0};
    public int[] m_syria = {125000, 195342, 4226, 23, 3014, 209, 658, 204, 46, 398, 198, 1597, 0, 169, 28, 6, 14, 0, 0};

    /**
     * Date of the last scaling step, written as day.month.year without zero padding. UpdateData
     * splits it on dots, reads the parts as day, month and year in that order, and rewrites it in
     * the same shape. The initializer only survives when the table is empty; otherwise the stored
     * timeupdate column replaces it.
     */
    private String m_timeupdate = "1.1.2016";

    /**
     * Builds the object already in step with the database: it stores the context and runs the load
     * on the calling thread, which means a query and possibly an insert.
     */
    public GeneralStaffArmy(Context context) {
        m_Context = context;
        // Because the loader runs here, a new instance shows stored values whenever the table
        // already holds a row. Initializer values remain only where a shorter stored list leaves
        // slots below 13 unassigned.
        UpdateDataArmy();
    }

    /**
     * Either seeds or loads. With an empty armycountry table it inserts one row built from the
     * current arrays and m_timeupdate. With at least one row it parses the first row's country
     * columns back into the arrays. Each column holds one array's values joined by commas in index
     * order, the same format SaveData writes.
     */
    private void UpdateDataArmy() {
        // A writable handle is requested even for the load path, because the empty-table path
        // inserts into the same database.
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        String sData;
        // All columns and all rows are selected, but only the first row is ever read; the cursor
        // stays open until the close at the end of the method.
        Cursor c = db.query("armycountry", null, null, null, null, null, null);


        // With a null cursor both branches are skipped, and the arrays keep their initializer
        // values.
        if (c != null) {
            // A row count of zero selects the seeding branch; one or more rows selects the loading
            // branch below.
            if (c.getCount() < 1) {
                // таблица пуста
                if (!c.moveToFirst()) {
                    // The insert runs inside a transaction. If an exception is thrown before
                    // setTransactionSuccessful, endTransaction in the finally block rolls back
                    // instead of committing.
                    db.beginTransaction();
                    try {
                        // Collects one entry per country, keyed by column name, plus the
                        // timeupdate column; all of them go into a single row.
                        ContentValues cv = new ContentValues();
                        // sData is reset before each country so the strings don't accumulate;
                        // without a reset, the next column would start with the previous country's
                        // values.
                        sData = "";
                        // Puts commas only between elements: for {1,2,3} the loop builds "1",
                        // "1,", "1,2", "1,2,", "1,2,3". That way split(",") in the loader gives
                        // back exactly one token per slot.
                        for (int i = 0; i < m_azerbaijan.length; i++) {
                            sData += m_azerbaijan[i];
                            if (i < m_azerbaijan.length - 1)
                                sData += ",";
                        }
                        // Column names are the field names without the m_ prefix. The loader and
                        // SaveData use the same literals, so the three places must change
                        // together.
                        cv.put("azerbaijan", sData);
                        sData = "";
                        for (int i = 0; i < m_armenia.length; i++) {
                            sData += m_armenia[i];
                            if (i < m_armenia.length - 1)
                                sData += ",";
                        }
                        cv.put("armenia", sData);
                        sData = "";
                        for (int i = 0; i < m_georgia.length; i++) {
                            sData += m_georgia[i];
                            if (i < m_georgia.length - 1)
                                sData += ",";
                        }
                        cv.put("georgia", sData);
                        sData = "";
                        for (int i = 0; i < m_iran.length; i++) {
                            sData += m_iran[i];
                            if (i < m_iran.length - 1)
                                sData += ",";
                        }
                        cv.put("iran", sData);
                        sData = "";
                        for (int i = 0; i < m_kazakhstan.length; i++) {
                            sData += m_kazakhstan[i];
                            if (i < m_kazakhstan.length - 1)
                                sData += ",";
                        }
                        cv.put("kazakhstan", sData);
                        sData = "";
                        for (int i = 0; i < m_kyrgyzstan.length; i++) {
                            sData += m_kyrgyzstan[i];
                            if (i < m_kyrgyzstan.length - 1)
                                sData += ",";
                        }
                        cv.put("kyrgyzstan", sData);
                        sData = "";
                        for (int i = 0; i < m_tajikistan.length; i++) {
                            sData += m_tajikistan[i];
                            if (i < m_tajikistan.length - 1)
                                sData += ",";
                        }
                        cv.put("tajikistan", sData);
                        sData = "";
                        for (int i = 0; i < m_turkmenistan.length; i++) {
                            sData += m_turkmenistan[i];
                            if (i < m_turkmenistan.length - 1)
                                sData += ",";
                        }
                        cv.put("turkmenistan", sData);
                        sData = "";
                        for (int i = 0; i < m_uzbekistan.length; i++) {
                            sData += m_uzbekistan[i];
                            if (i < m_uzbekistan.length - 1)
                                sData += ",";
                        }
                        cv.put("uzbekistan", sData);
                        sData = "";
                        for (int i = 0; i < m_russia.length; i++) {
                            sData += m_russia[i];
                            if (i < m_russia.length - 1)
                                sData += ",";
                        }
                        // Russia's string ends in ",1,15", the only seeded list whose last two
                        // slots are both nonzero.
                        cv.put("russia", sData);
                        sData = "";
                        for (int i = 0; i < m_bangladesh.length; i++) {
                            sData += m_bangladesh[i];
                            if (i < m_bangladesh.length - 1)
                                sData += ",";
                        }
                        cv.put("bangladesh", sData);
                        sData = "";
                        for (int i = 0; i < m_butane.length; i++) {
                            sData += m_butane[i];
                            if (i < m_butane.length - 1)
                                sData += ",";
                        }
                        // The column keeps the field's spelling butane, and the loader and
                        // SaveData use that same literal.
                        cv.put("butane", sData);
                        sData = "";
                        for (int i = 0; i < m_india.length; i++) {
                            sData += m_india[i];
                            if (i < m_india.length - 1)
                                sData += ",";
                        }
                        cv.put("india", sData);
                        sData = "";
                        for (int i = 0; i < m_nepal.length; i++) {
                            sData += m_nepal[i];
                            if (i < m_nepal.length - 1)
                                sData += ",";
                        }
                        cv.put("nepal", sData);
                        sData = "";
                        for (int i = 0; i < m_pakistan.length; i++) {
                            sData += m_pakistan[i];
                            if (i < m_pakistan.length - 1)
                                sData += ",";
                        }
                        cv.put("pakistan", sData);
                        sData = "";
                        for (int i = 0; i < m_srilanka.length; i++) {
                            sData += m_srilanka[i];
                            if (i < m_srilanka.length - 1)
                                sData += ",";
                        }
                        cv.put("srilanka", sData);
                        sData = "";
                        for (int i = 0; i < m_china.length; i++) {
                            sData += m_china[i];
                            if (i < m_china.length - 1)
                                sData += ",";
                        }
                        cv.put("china", sData);
                        sData = "";
                        for (int i = 0; i < m_northkorea.length; i++) {
                            sData += m_northkorea[i];
                            if (i < m_northkorea.length - 1)
                                sData += ",";
                        }
                        cv.put("northkorea", sData);
                        sData = "";
                        for (int i = 0; i < m_southkorea.length; i++) {
                            sData += m_southkorea[i];
                            if (i < m_southkorea.length - 1)
                                sData += ",";
                        }
                        cv.put("southkorea", sData);
                        sData = "";
                        for (int i = 0; i < m_mongolia.length; i++) {
                            sData += m_mongolia[i];
                            if (i < m_mongolia.length - 1)
                                sData += ",";
                        }
                        cv.put("mongolia", sData);
                        sData = "";
                        for (int i = 0; i < m_japan.length; i++) {
                            sData += m_japan[i];
                            if (i < m_japan.length - 1)
                                sData += ",";
                        }
                        cv.put("japan", sData);
                        sData = "";
                        for (int i = 0; i < m_vietnam.length; i++) {
                            sData += m_vietnam[i];
                            if (i < m_vietnam.length - 1)
                                sData += ",";
                        }
                        cv.put("vietnam", sData);
                        sData = "";
                        for (int i = 0; i < m_cambodia.length; i++) {
                            sData += m_cambodia[i];
                            if (i < m_cambodia.length - 1)
                                sData += ",";
                        }
                        cv.put("cambodia", sData);
                        sData = "";
                        for (int i = 0; i < m_laos.length; i++) {
                            sData += m_laos[i];
                            if (i < m_laos.length - 1)
                                sData += ",";
                        }
                        cv.put("laos", sData);
                        sData = "";
                        for (int i = 0; i < m_myanmar.length; i++) {
                            sData += m_myanmar[i];
                            if (i < m_myanmar.length - 1)
                                sData += ",";
                        }
                        cv.put("myanmar", sData);
                        sData = "";
                        for (int i = 0; i < m_thailand.length; i++) {
                            sData += m_thailand[i];
                            if (i < m_thailand.length - 1)
                                sData += ",";
                        }
                        cv.put("thailand", sData);
                        sData = "";
                        for (int i = 0; i < m_taiwan.length; i++) {
                            sData += m_taiwan[i];
                            if (i < m_taiwan.length - 1)
                                sData += ",";
                        }
                        cv.put("taiwan", sData);
                        sData = "";
                        for (int i = 0; i < m_turkey.length; i++) {
                            sData += m_turkey[i];
                            if (i < m_turkey.length - 1)
                                sData += ",";
                        }
                        cv.put("turkey", sData);
                        sData = "";
                        for (int i = 0; i < m_israel.length; i++) {
                            sData += m_israel[i];
                            if (i < m_israel.length - 1)
                                sData += ",";
                        }
                        cv.put("israel", sData);
                        sData = "";
                        for (int i = 0; i < m_jordan.length; i++) {
                            sData += m_jordan[i];
                            if (i < m_jordan.length - 1)
                                sData += ",";
                        }
                        cv.put("jordan", sData);
                        sData = "";
                        for (int i = 0; i < m_iraq.length; i++) {
                            sData += m_iraq[i];
                            if (i < m_iraq.length - 1)
                                sData += ",";
                        }
                        cv.put("iraq", sData);
                        sData = "";
                        for (int i = 0; i < m_yemen.length; i++) {
                            sData += m_yemen[i];
                            if (i < m_yemen.length - 1)
                                sData += ",";
                        }
                        cv.put("yemen", sData);
                        sData = "";
                        for (int i = 0; i < m_qatar.length; i++) {
                            sData += m_qatar[i];
                            if (i < m_qatar.length - 1)
                                sData += ",";
                        }
                        cv.put("qatar", sData);
                        sData = "";
                        for (int i = 0; i < m_lebanon.length; i++) {
                            sData += m_lebanon[i];
                            if (i < m_lebanon.length - 1)
                                sData += ",";
                        }
                        cv.put("lebanon", sData);
                        sData = "";
                        for (int i = 0; i < m_uae.length; i++) {
                            sData += m_uae[i];
                            if (i < m_uae.length - 1)
                                sData += ",";
                        }
                        cv.put("uae", sData);
                        sData = "";
                        for (int i = 0; i < m_kuwait.length; i++) {
                            sData += m_kuwait[i];
                            if (i < m_kuwait.length - 1)
                                sData += ",";
                        }
                        cv.put("kuwait", sData);
                        sData = "";
                        for (int i = 0; i < m_oman.length; i++) {
                            sData += m_oman[i];
                            if (i < m_oman.length - 1)
                                sData += ",";
                        }
                        cv.put("oman", sData);
                        sData = "";
                        for (int i = 0; i < m_saudiarabia.length; i++) {
                            sData += m_saudiarabia[i];
                            if (i < m_saudiarabia.length - 1)
                                sData += ",";
                        }
                        cv.put("saudiarabia", sData);
                        sData = "";
                        for (int i = 0; i < m_syria.length; i++) {
                            sData += m_syria[i];
                            if (i < m_syria.length - 1)
                                sData += ",";
                        }
                        cv.put("syria", sData);
                        // On this path m_timeupdate still holds the initializer "1.1.2016", since
                        // nothing has changed it yet; UpdateData later measures elapsed time from
                        // this stored date.
                        cv.put("timeupdate", m_timeupdate);

                        // Inserts the single row that the loader reads on later runs and that
                        // SaveData later targets.
                        db.insert("armycountry", null, cv);
                        // Marks the transaction for commit; this line is reached only if every put
                        // and the insert returned without throwing.
                        db.setTransactionSuccessful();
                    } finally {
                        // Commits if the transaction was marked successful and rolls back
                        // otherwise. It also runs when an exception escapes, so the database is
                        // not left inside an open transaction.
                        db.endTransaction();
                    }
                }
            } else {
                // Positions the cursor on the first row; any further rows are ignored.
                if (c.moveToFirst()) {
                    //Загрузка данных
                    // при несовпадении длины значения начиная с индекса 13 берутся из MyApplication
                    String str = c.getString(c.getColumnIndex("azerbaijan"));
                    // For Azerbaijan's seeded string, split gives 19 tokens. Each token goes
                    // through Integer.parseInt, which throws NumberFormatException for anything
                    // that is not a plain integer, and the load stops there.
                    String[] datatmp = str.split(",");
                    // When the lengths are equal, every slot is replaced by the stored value.
                    if (m_azerbaijan.length == datatmp.length) {
                        for (int i = 0; i < m_azerbaijan.length; i++) {
                            m_azerbaijan[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        // When the lengths differ, the stored tokens fill slots 0 up to their
                        // count. Any slots between that count and 13 keep what the array held
                        // before, which is the initializer values.
                        for (int i = 0; i < datatmp.length; i++) {
                            m_azerbaijan[i] = Integer.parseInt(datatmp[i]);
                        }
                        // Slots 13 onward are then taken from MyApplication.m_azerbaijan, even
                        // those just parsed. For example, a stored string with 14 tokens fills
                        // slots 0 to 13, then slots 13 to 18 are overwritten from MyApplication,
                        // so the stored slot 13 is discarded.
                        for (int i = 13; i < m_azerbaijan.length; i++) {
                            m_azerbaijan[i] = MyApplication.m_azerbaijan[i];
                        }
                    }
                    // Every country below repeats the Azerbaijan pattern with its own column,
                    // array and MyApplication array, so a change to the rule has to be made in
                    // each block.
                    str = c.getString(c.getColumnIndex("armenia"));
                    datatmp = str.split(",");
                    if (m_armenia.length == datatmp.length) {
                        for (int i = 0; i < m_armenia.length; i++) {
                            m_armenia[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_armenia[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_armenia.length; i++) {
                            m_armenia[i] = MyApplication.m_armenia[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("georgia"));
                    datatmp = str.split(",");
                    if (m_georgia.length == datatmp.length) {
                        for (int i = 0; i < m_georgia.length; i++) {
                            m_georgia[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_georgia[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_georgia.length; i++) {
                            m_georgia[i] = MyApplication.m_georgia[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("iran"));
                    datatmp = str.split(",");
                    if (m_iran.length == datatmp.length) {
                        for (int i = 0; i < m_iran.length; i++) {
                            m_iran[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_iran[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_iran.length; i++) {
                            m_iran[i] = MyApplication.m_iran[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("kazakhstan"));
                    datatmp = str.split(",");
                    if (m_kazakhstan.length == datatmp.length) {
                        for (int i = 0; i < m_kazakhstan.length; i++) {
                            m_kazakhstan[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_kazakhstan[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_kazakhstan.length; i++) {
                            m_kazakhstan[i] = MyApplication.m_kazakhstan[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("kyrgyzstan"));
                    datatmp = str.split(",");
                    if (m_kyrgyzstan.length == datatmp.length) {
                        for (int i = 0; i < m_kyrgyzstan.length; i++) {
                            m_kyrgyzstan[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_kyrgyzstan[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_kyrgyzstan.length; i++) {
                            m_kyrgyzstan[i] = MyApplication.m_kyrgyzstan[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("tajikistan"));
                    datatmp = str.split(",");
                    if (m_tajikistan.length == datatmp.length) {
                        for (int i = 0; i < m_tajikistan.length; i++) {
                            m_tajikistan[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_tajikistan[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_tajikistan.length; i++) {
                            m_tajikistan[i] = MyApplication.m_tajikistan[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("turkmenistan"));
                    datatmp = str.split(",");
                    if (m_turkmenistan.length == datatmp.length) {
                        for (int i = 0; i < m_turkmenistan.length; i++) {
                            m_turkmenistan[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_turkmenistan[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_turkmenistan.length; i++) {
                            m_turkmenistan[i] = MyApplication.m_turkmenistan[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("uzbekistan"));
                    datatmp = str.split(",");
                    if (m_uzbekistan.length == datatmp.length) {
                        for (int i = 0; i < m_uzbekistan.length; i++) {
                            m_uzbekistan[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_uzbekistan[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_uzbekistan.length; i++) {
                            m_uzbekistan[i] = MyApplication.m_uzbekistan[i];
                        }
                    }
                    // Russia takes the same path; with a stored list of 19 tokens it goes through
                    // the equal-length branch, and MyApplication.m_russia is not consulted.
                    str = c.getString(c.getColumnIndex("russia"));
                    datatmp = str.split(",");
                    if (m_russia.length == datatmp.length) {
                        for (int i = 0; i < m_russia.length; i++) {
                            m_russia[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_russia[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_russia.length; i++) {
                            m_russia[i] = MyApplication.m_russia[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("bangladesh"));
                    datatmp = str.split(",");
                    if (m_bangladesh.length == datatmp.length) {
                        for (int i = 0; i < m_bangladesh.length; i++) {
                            m_bangladesh[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_bangladesh[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_bangladesh.length; i++) {
                            m_bangladesh[i] = MyApplication.m_bangladesh[i];
                        }
                    }
                    // Both the column name and the MyApplication fallback array use the spelling
                    // butane, matching the field.
                    str = c.getString(c.getColumnIndex("butane"));
                    datatmp = str.split(",");
                    if (m_butane.length == datatmp.length) {
                        for (int i = 0; i < m_butane.length; i++) {
                            m_butane[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_butane[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_butane.length; i++) {
                            m_butane[i] = MyApplication.m_butane[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("india"));
                    datatmp = str.split(",");
                    if (m_india.length == datatmp.length) {
                        for (int i = 0; i < m_india.length; i++) {
                            m_india[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_india[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_india.length; i++) {
                            m_india[i] = MyApplication.m_india[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("nepal"));
                    datatmp = str.split(",");
                    if (m_nepal.length == datatmp.length) {
                        for (int i = 0; i < m_nepal.length; i++) {
                            m_nepal[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_nepal[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_nepal.length; i++) {
                            m_nepal[i] = MyApplication.m_nepal[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("pakistan"));
                    datatmp = str.split(",");
                    if (m_pakistan.length == datatmp.length) {
                        for (int i = 0; i < m_pakistan.length; i++) {
                            m_pakistan[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_pakistan[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_pakistan.length; i++) {
                            m_pakistan[i] = MyApplication.m_pakistan[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("srilanka"));
                    datatmp = str.split(",");
                    if (m_srilanka.length == datatmp.length) {
                        for (int i = 0; i < m_srilanka.length; i++) {
                            m_srilanka[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_srilanka[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_srilanka.length; i++) {
                            m_srilanka[i] = MyApplication.m_srilanka[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("china"));
                    datatmp = str.split(",");
                    if (m_china.length == datatmp.length) {
                        for (int i = 0; i < m_china.length; i++) {
                            m_china[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_china[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_china.length; i++) {
                            m_china[i] = MyApplication.m_china[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("northkorea"));
                    datatmp = str.split(",");
                    if (m_northkorea.length == datatmp.length) {
                        for (int i = 0; i < m_northkorea.length; i++) {
                            m_northkorea[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_northkorea[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_northkorea.length; i++) {
                            m_northkorea[i] = MyApplication.m_northkorea[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("southkorea"));
                    datatmp = str.split(",");
                    if (m_southkorea.length == datatmp.length) {
                        for (int i = 0; i < m_southkorea.length; i++) {
                            m_southkorea[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_southkorea[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_southkorea.length; i++) {
                            m_southkorea[i] = MyApplication.m_southkorea[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("mongolia"));
                    datatmp = str.split(",");
                    if (m_mongolia.length == datatmp.length) {
                        for (int i = 0; i < m_mongolia.length; i++) {
                            m_mongolia[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_mongolia[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_mongolia.length; i++) {
                            m_mongolia[i] = MyApplication.m_mongolia[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("japan"));
                    datatmp = str.split(",");
                    if (m_japan.length == datatmp.length) {
                        for (int i = 0; i < m_japan.length; i++) {
                            m_japan[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_japan[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_japan.length; i++) {
                            m_japan[i] = MyApplication.m_japan[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("vietnam"));
                    datatmp = str.split(",");
                    if (m_vietnam.length == datatmp.length) {
                        for (int i = 0; i < m_vietnam.length; i++) {
                            m_vietnam[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_vietnam[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_vietnam.length; i++) {
                            m_vietnam[i] = MyApplication.m_vietnam[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("cambodia"));
                    datatmp = str.split(",");
                    if (m_cambodia.length == datatmp.length) {
                        for (int i = 0; i < m_cambodia.length; i++) {
                            m_cambodia[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_cambodia[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_cambodia.length; i++) {
                            m_cambodia[i] = MyApplication.m_cambodia[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("laos"));
                    datatmp = str.split(",");
                    if (m_laos.length == datatmp.length) {
                        for (int i = 0; i < m_laos.length; i++) {
                            m_laos[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_laos[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_laos.length; i++) {
                            m_laos[i] = MyApplication.m_laos[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("myanmar"));
                    datatmp = str.split(",");
                    if (m_myanmar.length == datatmp.length) {
                        for (int i = 0; i < m_myanmar.length; i++) {
                            m_myanmar[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_myanmar[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_myanmar.length; i++) {
                            m_myanmar[i] = MyApplication.m_myanmar[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("thailand"));
                    datatmp = str.split(",");
                    if (m_thailand.length == datatmp.length) {
                        for (int i = 0; i < m_thailand.length; i++) {
                            m_thailand[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_thailand[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_thailand.length; i++) {
                            m_thailand[i] = MyApplication.m_thailand[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("taiwan"));
                    datatmp = str.split(",");
                    if (m_taiwan.length == datatmp.length) {
                        for (int i = 0; i < m_taiwan.length; i++) {
                            m_taiwan[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_taiwan[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_taiwan.length; i++) {
                            m_taiwan[i] = MyApplication.m_taiwan[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("turkey"));
                    datatmp = str.split(",");
                    if (m_turkey.length == datatmp.length) {
                        for (int i = 0; i < m_turkey.length; i++) {
                            m_turkey[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_turkey[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_turkey.length; i++) {
                            m_turkey[i] = MyApplication.m_turkey[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("israel"));
                    datatmp = str.split(",");
                    if (m_israel.length == datatmp.length) {
                        for (int i = 0; i < m_israel.length; i++) {
                            m_israel[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_israel[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_israel.length; i++) {
                            m_israel[i] = MyApplication.m_israel[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("jordan"));
                    datatmp = str.split(",");
                    if (m_jordan.length == datatmp.length) {
                        for (int i = 0; i < m_jordan.length; i++) {
                            m_jordan[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_jordan[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_jordan.length; i++) {
                            m_jordan[i] = MyApplication.m_jordan[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("iraq"));
                    datatmp = str.split(",");
                    if (m_iraq.length == datatmp.length) {
                        for (int i = 0; i < m_iraq.length; i++) {
                            m_iraq[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_iraq[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_iraq.length; i++) {
                            m_iraq[i] = MyApplication.m_iraq[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("yemen"));
                    datatmp = str.split(",");
                    if (m_yemen.length == datatmp.length) {
                        for (int i = 0; i < m_yemen.length; i++) {
                            m_yemen[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_yemen[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_yemen.length; i++) {
                            m_yemen[i] = MyApplication.m_yemen[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("qatar"));
                    datatmp = str.split(",");
                    if (m_qatar.length == datatmp.length) {
                        for (int i = 0; i < m_qatar.length; i++) {
                            m_qatar[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_qatar[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_qatar.length; i++) {
                            m_qatar[i] = MyApplication.m_qatar[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("lebanon"));
                    datatmp = str.split(",");
                    if (m_lebanon.length == datatmp.length) {
                        for (int i = 0; i < m_lebanon.length; i++) {
                            m_lebanon[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_lebanon[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_lebanon.length; i++) {
                            m_lebanon[i] = MyApplication.m_lebanon[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("uae"));
                    datatmp = str.split(",");
                    if (m_uae.length == datatmp.length) {
                        for (int i = 0; i < m_uae.length; i++) {
                            m_uae[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_uae[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_uae.length; i++) {
                            m_uae[i] = MyApplication.m_uae[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("kuwait"));
                    datatmp = str.split(",");
                    if (m_kuwait.length == datatmp.length) {
                        for (int i = 0; i < m_kuwait.length; i++) {
                            m_kuwait[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_kuwait[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_kuwait.length; i++) {
                            m_kuwait[i] = MyApplication.m_kuwait[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("oman"));
                    datatmp = str.split(",");
                    if (m_oman.length == datatmp.length) {
                        for (int i = 0; i < m_oman.length; i++) {
                            m_oman[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_oman[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_oman.length; i++) {
                            m_oman[i] = MyApplication.m_oman[i];
                        }
                    }
                    str = c.getString(c.getColumnIndex("saudiarabia"));
                    datatmp = str.split(",");
                    if (m_saudiarabia.length == datatmp.length) {
                        for (int i = 0; i < m_saudiarabia.length; i++) {
                            m_saudiarabia[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_saudiarabia[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_saudiarabia.length; i++) {
                            m_saudiarabia[i] = MyApplication.m_saudiarabia[i];
                        }
                    }
                    // The last country block; after it only the date column remains to be read.
                    str = c.getString(c.getColumnIndex("syria"));
                    datatmp = str.split(",");
                    if (m_syria.length == datatmp.length) {
                        for (int i = 0; i < m_syria.length; i++) {
                            m_syria[i] = Integer.parseInt(datatmp[i]);
                        }
                    } else {
                        for (int i = 0; i < datatmp.length; i++) {
                            m_syria[i] = Integer.parseInt(datatmp[i]);
                        }
                        for (int i = 13; i < m_syria.length; i++) {
                            m_syria[i] = MyApplication.m_syria[i];
                        }
                    }
                    // The stored date replaces the initializer, so UpdateData measures elapsed
                    // time from the last saved update rather than from 1.1.2016.
                    m_timeupdate = c.getString(c.getColumnIndex("timeupdate"));
                }
            }
        }
        // Releases the cursor after either branch; this is reached only if nothing above threw.
        if (c != null)
            c.close();
    }

    /**
     * Writes every array and m_timeupdate back in the comma-joined format the loader parses. It
     * updates rather than inserts, so it depends on the row created on first run. When no row
     * matches id = 1, SQLiteDatabase.update affects nothing and returns 0 without an error.
     */
    public void SaveData() {
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        // As in seeding, the transaction makes the update all-or-nothing: an exception before
        // setTransactionSuccessful leads to a rollback in the finally block.
        db.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            // Same joining as in seeding: sData starts empty for each country and gets commas only
            // between slots.
            String sData = "";
            for (int i = 0; i < m_azerbaijan.length; i++) {
                sData += m_azerbaijan[i];
                if (i < m_azerbaijan.length - 1)
                    sData += ",";
            }
            cv.put("azerbaijan", sData);
            sData = "";
            for (int i = 0; i < m_armenia.length; i++) {
                sData += m_armenia[i];
                if (i < m_armenia.length - 1)
                    sData += ",";
            }
            cv.put("armenia", sData);
            sData = "";
            for (int i = 0; i < m_georgia.length; i++) {
                sData += m_georgia[i];
                if (i < m_georgia.length - 1)
                    sData += ",";
            }
            cv.put("georgia", sData);
            sData = "";
            for (int i = 0; i < m_iran.length; i++) {
                sData += m_iran[i];
                if (i < m_iran.length - 1)
                    sData += ",";
            }
            cv.put("iran", sData);
            sData = "";
            for (int i = 0; i < m_kazakhstan.length; i++) {
                sData += m_kazakhstan[i];
                if (i < m_kazakhstan.length - 1)
                    sData += ",";
            }
            cv.put("kazakhstan", sData);
            sData = "";
            for (int i = 0; i < m_kyrgyzstan.length; i++) {
                sData += m_kyrgyzstan[i];
                if (i < m_kyrgyzstan.length - 1)
                    sData += ",";
            }
            cv.put("kyrgyzstan", sData);
            sData = "";
            for (int i = 0; i < m_tajikistan.length; i++) {
                sData += m_tajikistan[i];
                if (i < m_tajikistan.length - 1)
                    sData += ",";
            }
            cv.put("tajikistan", sData);
            sData = "";
            for (int i = 0; i < m_turkmenistan.length; i++) {
                sData += m_turkmenistan[i];
                if (i < m_turkmenistan.length - 1)
                    sData += ",";
            }
            cv.put("turkmenistan", sData);
            sData = "";
            for (int i = 0; i < m_uzbekistan.length; i++) {
                sData += m_uzbekistan[i];
                if (i < m_uzbekistan.length - 1)
                    sData += ",";
            }
            cv.put("uzbekistan", sData);
            sData = "";
            for (int i = 0; i < m_russia.length; i++) {
                sData += m_russia[i];
                if (i < m_russia.length - 1)
                    sData += ",";
            }
            // Every array is written in full each time, including countries that UpdateData left
            // unchanged.
            cv.put("russia", sData);
            sData = "";
            for (int i = 0; i < m_bangladesh.length; i++) {
                sData += m_bangladesh[i];
                if (i < m_bangladesh.length - 1)
                    sData += ",";
            }
            cv.put("bangladesh", sData);
            sData = "";
            for (int i = 0; i < m_butane.length; i++) {
                sData += m_butane[i];
                if (i < m_butane.length - 1)
                    sData += ",";
            }
            // The literal matches the one used when seeding and loading, butane included.
            cv.put("butane", sData);
            sData = "";
            for (int i = 0; i < m_india.length; i++) {
                sData += m_india[i];
                if (i < m_india.length - 1)
                    sData += ",";
            }
            cv.put("india", sData);
            sData = "";
            for (int i = 0; i < m_nepal.length; i++) {
                sData += m_nepal[i];
                if (i < m_nepal.length - 1)
                    sData += ",";
            }
            cv.put("nepal", sData);
            sData = "";
            for (int i = 0; i < m_pakistan.length; i++) {
                sData += m_pakistan[i];
                if (i < m_pakistan.length - 1)
                    sData += ",";
            }
            cv.put("pakistan", sData);
            sData = "";
            for (int i = 0; i < m_srilanka.length; i++) {
                sData += m_srilanka[i];
                if (i < m_srilanka.length - 1)
                    sData += ",";
            }
            cv.put("srilanka", sData);
            sData = "";
            for (int i = 0; i < m_china.length; i++) {
                sData += m_china[i];
                if (i < m_china.length - 1)
                    sData += ",";
            }
            cv.put("china", sData);
            sData = "";
            for (int i = 0; i < m_northkorea.length; i++) {
                sData += m_northkorea[i];
                if (i < m_northkorea.length - 1)
                    sData += ",";
            }
            cv.put("northkorea", sData);
            sData = "";
            for (int i = 0; i < m_southkorea.length; i++) {
                sData += m_southkorea[i];
                if (i < m_southkorea.length - 1)
                    sData += ",";
            }
            cv.put("southkorea", sData);
            sData = "";
            for (int i = 0; i < m_mongolia.length; i++) {
                sData += m_mongolia[i];
                if (i < m_mongolia.length - 1)
                    sData += ",";
            }
            cv.put("mongolia", sData);
            sData = "";
            for (int i = 0; i < m_japan.length; i++) {
                sData += m_japan[i];
                if (i < m_japan.length - 1)
                    sData += ",";
            }
            cv.put("japan", sData);
            sData = "";
            for (int i = 0; i < m_vietnam.length; i++) {
                sData += m_vietnam[i];
                if (i < m_vietnam.length - 1)
                    sData += ",";
            }
            cv.put("vietnam", sData);
            sData = "";
            for (int i = 0; i < m_cambodia.length; i++) {
                sData += m_cambodia[i];
                if (i < m_cambodia.length - 1)
                    sData += ",";
            }
            cv.put("cambodia", sData);
            sData = "";
            for (int i = 0; i < m_laos.length; i++) {
                sData += m_laos[i];
                if (i < m_laos.length - 1)
                    sData += ",";
            }
            cv.put("laos", sData);
            sData = "";
            for (int i = 0; i < m_myanmar.length; i++) {
                sData += m_myanmar[i];
                if (i < m_myanmar.length - 1)
                    sData += ",";
            }
            cv.put("myanmar", sData);
            sData = "";
            for (int i = 0; i < m_thailand.length; i++) {
                sData += m_thailand[i];
                if (i < m_thailand.length - 1)
                    sData += ",";
            }
            cv.put("thailand", sData);
            sData = "";
            for (int i = 0; i < m_taiwan.length; i++) {
                sData += m_taiwan[i];
                if (i < m_taiwan.length - 1)
                    sData += ",";
            }
            cv.put("taiwan", sData);
            sData = "";
            for (int i = 0; i < m_turkey.length; i++) {
                sData += m_turkey[i];
                if (i < m_turkey.length - 1)
                    sData += ",";
            }
            cv.put("turkey", sData);
            sData = "";
            for (int i = 0; i < m_israel.length; i++) {
                sData += m_israel[i];
                if (i < m_israel.length - 1)
                    sData += ",";
            }
            cv.put("israel", sData);
            sData = "";
            for (int i = 0; i < m_jordan.length; i++) {
                sData += m_jordan[i];
                if (i < m_jordan.length - 1)
                    sData += ",";
            }
            cv.put("jordan", sData);
            sData = "";
            for (int i = 0; i < m_iraq.length; i++) {
                sData += m_iraq[i];
                if (i < m_iraq.length - 1)
                    sData += ",";
            }
            cv.put("iraq", sData);
            sData = "";
            for (int i = 0; i < m_yemen.length; i++) {
                sData += m_yemen[i];
                if (i < m_yemen.length - 1)
                    sData += ",";
            }
            cv.put("yemen", sData);
            sData = "";
            for (int i = 0; i < m_qatar.length; i++) {
                sData += m_qatar[i];
                if (i < m_qatar.length - 1)
                    sData += ",";
            }
            cv.put("qatar", sData);
            sData = "";
            for (int i = 0; i < m_lebanon.length; i++) {
                sData += m_lebanon[i];
                if (i < m_lebanon.length - 1)
                    sData += ",";
            }
            cv.put("lebanon", sData);
            sData = "";
            for (int i = 0; i < m_uae.length; i++) {
                sData += m_uae[i];
                if (i < m_uae.length - 1)
                    sData += ",";
            }
            cv.put("uae", sData);
            sData = "";
            for (int i = 0; i < m_kuwait.length; i++) {
                sData += m_kuwait[i];
                if (i < m_kuwait.length - 1)
                    sData += ",";
            }
            cv.put("kuwait", sData);
            sData = "";
            for (int i = 0; i < m_oman.length; i++) {
                sData += m_oman[i];
                if (i < m_oman.length - 1)
                    sData += ",";
            }
            cv.put("oman", sData);
            sData = "";
            for (int i = 0; i < m_saudiarabia.length; i++) {
                sData += m_saudiarabia[i];
                if (i < m_saudiarabia.length - 1)
                    sData += ",";
            }
            cv.put("saudiarabia", sData);
            sData = "";
            for (int i = 0; i < m_syria.length; i++) {
                sData += m_syria[i];
                if (i < m_syria.length - 1)
                    sData += ",";
            }
            cv.put("syria", sData);
            // The date is saved together with the counts, so the next load gets counts and the
            // date they were scaled to as a pair. If only the counts were saved, the next
            // UpdateData would measure growth from an older date and apply part of it twice.
            cv.put("timeupdate", m_timeupdate);

            // Only the row whose id equals 1 is written; the where clause is a literal with no
            // bound arguments.
            db.update("armycountry", cv, "id = 1", null);
            // Reached only if every put and the update returned without throwing.
            db.setTransactionSuccessful();

        } finally {
            // Commits or rolls back, and also runs when an exception escapes.
            db.endTransaction();
        }
    }

    /**
     * Scales every country array by one linear growth factor for the days between m_timeupdate and
     * the given date, then moves m_timeupdate to that date. Which zero slots stay zero depends on
     * the country: some arrays exempt indices 12 and 15 to 18, the rest only 12. Nothing is
     * persisted; SaveData must follow for the change to survive. A second call with the same date
     * sees zero elapsed days and multiplies by 1.
     */
    public void UpdateData(int day, int mounth, int year) {
        int daysbetween;
        // Starts at 1 so the growth term can be added to it; with zero elapsed days the counts
        // stay the same apart from the zero-to-one step.
        float multiplier=1;
        // Growth per 365-day year. Within one call growth is linear in days, so 730 days give a
        // factor of 1.03, not 1.015 squared; it compounds only across separate calls.
        float proc = 0.015f;

        // split takes a regular expression, so the dot is escaped. An unescaped "." would match
        // every character and yield an empty array, and date[0] would then throw.
        String[] date = m_timeupdate.split("\\.");
        // The parts are read as day, month, year, matching the order in which the end of this
        // method writes them.
        int dayT = Integer.parseInt(date[0]);
        int mounthT = Integer.parseInt(date[1]);
        int yearT = Integer.parseInt(date[2]);
        // год считается за 365 дней, месяц за 30
        daysbetween = 365 * (year - yearT) + 30 * (mounth - mounthT) + (day - dayT);
        // Example from 1.1.2016 to 15.3.2016: 0*365 + 2*30 + 14 = 74 days, so multiplier = 1 +
        // 0.015*74/365 ≈ 1.00304. Every month counts as 30 days, so 31.1 to 1.2 gives 30 - 30 = 0
        // days. An earlier target date gives negative days and a multiplier below 1; 10 scaled
        // back one year becomes 9.85 and is stored as 9.
        multiplier+=(proc*daysbetween)/365;
        // Each array is scaled slot by slot in place.
        for (int i = 0; i < m_azerbaijan.length; i++) {
            // Zero slots are raised to 1 before scaling so they can grow, except the exempt
            // indices. With Azerbaijan's initializer values, every zero sits at an exempt index,
            // so nothing changes here. A raised slot stays at 1 for any multiplier below 2,
            // because 1 times the multiplier truncates back to 1.
            if (m_azerbaijan[i] == 0 && i != 12 && i != 15 && i != 16 && i != 17 && i != 18)
                m_azerbaijan[i] = 1;
            // The compound assignment turns the float product back into an int by truncating
            // toward zero: over one year 66950 * 1.015 ≈ 67954.25 is stored as 67954. Small counts
            // lag behind: 66 * 1.015 ≈ 66.99 stays 66, while 67 * 1.015 ≈ 68.005 becomes 68.
            // Narrowing from float to int clamps at Integer.MAX_VALUE instead of wrapping.
            m_azerbaijan[i] *= multiplier;
        }
        for (int i = 0; i < m_armenia.length; i++) {
            // Same exempt set as Azerbaijan; with Armenia's initializer values every zero sits at
            // an exempt index.
            if (m_armenia[i] == 0&& i != 12 && i != 15 && i != 16 && i != 17 && i != 18)
                m_armenia[i] = 1;
            m_armenia[i] *= multiplier;
        }
        for (int i = 0; i < m_georgia.length; i++) {
            // Only index 12 is exempt here, so Georgia's initializer zeros at 15 to 18 become 1 on
            // the first call and then stay 1 under truncation.
            if (m_georgia[i] == 0&& i != 12)
                m_georgia[i] = 1;
            m_georgia[i] *= multiplier;
        }
        for (int i = 0; i < m_iran.length; i++) {
            // Iran's zeros at 17 and 18 become 1; slots 15 (49) and 16 (65) already hold counts
            // and simply scale.
            if (m_iran[i] == 0&& i != 12)
                m_iran[i] = 1;
            m_iran[i] *= multiplier;
        }
        for (int i = 0; i < m_kazakhstan.length; i++) {
            // Kazakhstan uses the wide exempt set, so its zeros at 12 and 15 to 18 stay 0.
            if (m_kazakhstan[i] == 0&& i != 12 && i != 15 && i != 16 && i != 17 && i != 18)
                m_kazakhstan[i] = 1;
            m_kazakhstan[i] *= multiplier;
        }
        for (int i = 0; i < m_kyrgyzstan.length; i++) {
            // Kyrgyzstan's slot 14 holds 1, and one year of growth leaves it at 1 because 1.015
            // truncates to 1.
            if (m_kyrgyzstan[i] == 0&& i != 12 && i != 15 && i != 16 && i != 17 && i != 18)
                m_kyrgyzstan[i] = 1;
            m_kyrgyzstan[i] *= multiplier;
        }
        for (int i = 0; i < m_tajikistan.length; i++) {
            // Tajikistan's slot 3 is 0 and not exempt, so it becomes 1 even though the country
            // uses the wide exempt set.
            if (m_tajikistan[i] == 0&& i != 12 && i != 15 && i != 16 && i != 17 && i != 18)
                m_tajikistan[i] = 1;
            m_tajikistan[i] *= multiplier;
        }
        for (int i = 0; i < m_turkmenistan.length; i++) {
            if (m_turkmenistan[i] == 0&& i != 12 && i != 15 && i != 16 && i != 17 && i != 18)
                m_turkmenistan[i] = 1;
            m_turkmenistan[i] *= multiplier;
        }
        for (int i = 0; i < m_uzbekistan.length; i++) {
            if (m_uzbekistan[i] == 0&& i != 12 && i != 15 && i != 16 && i != 17 && i != 18)
                m_uzbekistan[i] = 1;
            m_uzbekistan[i] *= multiplier;
        }
        for (int i = 0; i < m_russia.length; i++) {
            // Only index 12 is exempt, but Russia's slot 12 holds 2603, so with these values the
            // exemption has no effect and slot 12 grows like the rest.
            if (m_russia[i] == 0&& i != 12)
                m_russia[i] = 1;
            m_russia[i] *= multiplier;
        }
        for (int i = 0; i < m_bangladesh.length; i++) {
            if (m_bangladesh[i] == 0&& i != 12)
                m_bangladesh[i] = 1;
            m_bangladesh[i] *= multiplier;
        }
        for (int i = 0; i < m_butane.length; i++) {
            if (m_butane[i] == 0&& i != 12 && i != 15 && i != 16 && i != 17 && i != 18)
                m_butane[i] = 1;
            m_butane[i] *= multiplier;
        }
        for (int i = 0; i < m_india.length; i++) {
            // India's slot 17 already holds 1 and only slot 18 is zero, so 18 becomes 1.
            if (m_india[i] == 0&& i != 12)
                m_india[i] = 1;
            m_india[i] *= multiplier;
        }
        for (int i = 0; i < m_nepal.length; i++) {
            if (m_nepal[i] == 0&& i != 12 && i != 15 && i != 16 && i != 17 && i != 18)
                m_nepal[i] = 1;
            m_nepal[i] *= multiplier;
        }
        for (int i = 0; i < m_pakistan.length; i++) {
            // Pakistan's slot 12 holds 100, so it grows: one year gives 100 * 1.015 = 101.5,
            // stored as 101.
            if (m_pakistan[i] == 0&& i != 12)
                m_pakistan[i] = 1;
            m_pakistan[i] *= multiplier;
        }
        for (int i = 0; i < m_srilanka.length; i++) {
            if (m_srilanka[i] == 0&& i != 12)
                m_srilanka[i] = 1;
            m_srilanka[i] *= multiplier;
        }
        for (int i = 0; i < m_china.length; i++) {
            // China's slot 17 is already 1, and its zero at 18 is raised to 1.
            if (m_china[i] == 0&& i != 12)
                m_china[i] = 1;
            m_china[i] *= multiplier;
        }
        for (int i = 0; i < m_northkorea.length; i++) {
            if (m_northkorea[i] == 0&& i != 12)
                m_northkorea[i] = 1;
            m_northkorea[i] *= multiplier;
        }
        for (int i = 0; i < m_southkorea.length; i++) {
            if (m_southkorea[i] == 0&& i != 12)
                m_southkorea[i] = 1;
            m_southkorea[i] *= multiplier;
        }
        for (int i = 0; i < m_mongolia.length; i++) {
            // Mongolia uses the wide exempt set, but its slot 3 is 0 and not exempt, so it becomes
            // 1.
            if (m_mongolia[i] == 0&& i != 12 && i != 15 && i != 16 && i != 17 && i != 18)
                m_mongolia[i] = 1;
            m_mongolia[i] *= multiplier;
        }
        for (int i = 0; i < m_japan.length; i++) {
            if (m_japan[i] == 0&& i != 12)
                m_japan[i] = 1;
            m_japan[i] *= multiplier;
        }
        for (int i = 0; i < m_vietnam.length; i++) {
            if (m_vietnam[i] == 0&& i != 12)
                m_vietnam[i] = 1;
            m_vietnam[i] *= multiplier;
        }
        for (int i = 0; i < m_cambodia.length; i++) {
            if (m_cambodia[i] == 0&& i != 12)
                m_cambodia[i] = 1;
            m_cambodia[i] *= multiplier;
        }
        for (int i = 0; i < m_laos.length; i++) {
            // Laos uses the wide exempt set; its initializer zeros all sit at exempt indices.
            if (m_laos[i] == 0&& i != 12 && i != 15 && i != 16 && i != 17 && i != 18)
                m_laos[i] = 1;
            m_laos[i] *= multiplier;
        }
        for (int i = 0; i < m_myanmar.length; i++) {
            if (m_myanmar[i] == 0&& i != 12)
                m_myanmar[i] = 1;
            m_myanmar[i] *= multiplier;
        }
        for (int i = 0; i < m_thailand.length; i++) {
            // Thailand's slot 17 already holds 1, and its zero at 18 becomes 1.
            if (m_thailand[i] == 0&& i != 12)
                m_thailand[i] = 1;
            m_thailand[i] *= multiplier;
        }
        for (int i = 0; i < m_taiwan.length; i++) {
            if (m_taiwan[i] == 0&& i != 12)
                m_taiwan[i] = 1;
            m_taiwan[i] *= multiplier;
        }
        for (int i = 0; i < m_turkey.length; i++) {
            if (m_turkey[i] == 0&& i != 12)
                m_turkey[i] = 1;
            m_turkey[i] *= multiplier;
        }
        for (int i = 0; i < m_israel.length; i++) {
            if (m_israel[i] == 0&& i != 12)
                m_israel[i] = 1;
            m_israel[i] *= multiplier;
        }
        for (int i = 0; i < m_jordan.length; i++) {
            if (m_jordan[i] == 0&& i != 12)
                m_jordan[i] = 1;
            m_jordan[i] *= multiplier;
        }
        for (int i = 0; i < m_iraq.length; i++) {
            if (m_iraq[i] == 0&& i != 12)
                m_iraq[i] = 1;
            m_iraq[i] *= multiplier;
        }
        for (int i = 0; i < m_yemen.length; i++) {
            if (m_yemen[i] == 0&& i != 12)
                m_yemen[i] = 1;
            m_yemen[i] *= multiplier;
        }
        for (int i = 0; i < m_qatar.length; i++) {
            if (m_qatar[i] == 0&& i != 12)
                m_qatar[i] = 1;
            m_qatar[i] *= multiplier;
        }
        for (int i = 0; i < m_lebanon.length; i++) {
            if (m_lebanon[i] == 0&& i != 12)
                m_lebanon[i] = 1;
            m_lebanon[i] *= multiplier;
        }
        for (int i = 0; i < m_uae.length; i++) {
            if (m_uae[i] == 0&& i != 12)
                m_uae[i] = 1;
            m_uae[i] *= multiplier;
        }
        for (int i = 0; i < m_kuwait.length; i++) {
            // Only index 12 is exempt, so Kuwait's zeros at 15 to 18 become 1.
            if (m_kuwait[i] == 0&& i != 12)
                m_kuwait[i] = 1;
            m_kuwait[i] *= multiplier;
        }
        for (int i = 0; i < m_oman.length; i++) {
            // Oman's slots 15 and 16 hold 2; one year gives 2.03, which truncates back to 2.
            if (m_oman[i] == 0&& i != 12)
                m_oman[i] = 1;
            m_oman[i] *= multiplier;
        }
        for (int i = 0; i < m_saudiarabia.length; i++) {
            if (m_saudiarabia[i] == 0&& i != 12)
                m_saudiarabia[i] = 1;
            m_saudiarabia[i] *= multiplier;
        }
        // The last country loop; after it the method only records the new date.
        for (int i = 0; i < m_syria.length; i++) {
            if (m_syria[i] == 0&& i != 12)
                m_syria[i] = 1;
            m_syria[i] *= multiplier;
        }
        // Written in the same unpadded day.month.year shape the split above expects: UpdateData(5,
        // 7, 2017) stores "5.7.2017", which the next call reads back as 5, 7 and 2017.
        m_timeupdate = day + "." + mounth + "." + year;
    }


}
