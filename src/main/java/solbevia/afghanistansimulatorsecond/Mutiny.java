/*
 * Runs a rare random battle against a country the player is at war with, using stored army data,
 * and reports the result in dialogs. The constructor loads war statuses, stock counts, branch
 * counts, bases, ratings, salary and commanders from SQLite tables into fields. SimulateMutiny
 * rolls a chance, rereads war statuses, picks a warring country and passes its hard-coded 19-value
 * array to SimulateAttack. SimulateAttack compares weighted strength scores, fills both loss
 * arrays, lowers the player's stocks and saves them. DialogShow reads the chosen index, the
 * outcome flag and the loss arrays, and charges money, so it must follow a SimulateMutiny call
 * that returned true.
 */
package solbevia.afghanistansimulatorsecond;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;

/**
 * One instance holds a snapshot of the player's forces taken at construction. Stocks, ratings,
 * bases and salary are not reread later, while war statuses are reread on each triggered event.
 * The fields that SimulateMutiny sets (chosen index, outcome and both loss arrays) are what
 * DialogShow later displays, so both calls must be made on the same instance.
 */
class Mutiny {

    final private String TAG = "Mutiny";

    /**
     * Outcome of the last simulated battle: true when the player's score beat the enemy's.
     * SimulateMutiny sets it after each battle, and DialogShow picks the mutiny3 text when it is
     * true and mutiny2 when it is false.
     */
    private boolean m_StatusOperation = false;

    /**
     * Static, so every instance draws from one generator. It drives the trigger roll, the choice
     * among warring countries, both loss factors and the money charge in DialogShow.
     */
    final private static Random rand = new Random();
    private Context m_Context;
    /**
     * The pattern #,### groups thousands and drops any fraction, so 4130 prints as 4,130 with the
     * default locale's grouping symbol. It formats every loss figure and the money charge.
     */
    private DecimalFormat DF_For_Popularity = new DecimalFormat("#,###");
    /**
     * Index of the chosen enemy. The same value indexes the war-status array, the switch in
     * AttackCountry and m_TitleCounty; -1 means no country was found. DialogShow reads it without
     * a check, so it must be 0 or more when the dialog is built.
     */
    private int m_indexCountry = -1;
    // Статус войны для каждой из 39 стран
    private int[] m_StatusWarCountry = new int[39];

    // Начальные активы
    private int m_AMOUNT_fortautomat = 100000;
    /**
     * Like the fortautomat count above, this and the following stock counts are only defaults.
     * getDataFromBDUcheniya overwrites them from the first generalstafsecond row, SimulateAttack
     * lowers them by the player's losses, and SaveDataToBDAmountrArmy writes them back to the same
     * table.
     */
    private int m_AMOUNT_bortovoykraz = 800;
    private int m_AMOUNT_engineeringmachinery = 1;
    private int m_AMOUNT_btr = 300;
    private int m_AMOUNT_artillery = 150;
    private int m_AMOUNT_volleyfiresystems = 50;
    private int m_AMOUNT_helicopters = 80;
    private int m_AMOUNT_radarsystems = 3;
    private int m_AMOUNT_pvo = 50;
    private int m_AMOUNT_bpla = 10;
    private int m_AMOUNT_tank = 300;
    /**
     * SimulateAttack sets the player's loss in this slot to 0, so a battle never lowers this
     * count. It still adds 500 per unit to the player's score.
     */
    private int m_AMOUNT_transportavia = 0;
    /**
     * Unlike the first twelve stock counts, this count and the five after it keep their defaults
     * when their column is NULL. A row with NULL amountarmyfighter therefore leaves 15 here.
     */
    private int m_AMOUNT_armyfighter = 15;
    private int m_AMOUNT_armybomber = 0;
    private int m_AMOUNT_armydestroyer = 0;
    private int m_AMOUNT_armycruiser = 0;
    private int m_AMOUNT_armyaircraftcarrier = 0;
    private int m_AMOUNT_armyapl = 0;

    // Рейтинги родов войск
    private float m_Rating_suchoputni = 0.5f;
    /**
     * SimulateAttack sums all nine ratings and scales the sum by 10 / 45 into homeAdvantage. With
     * the defaults here the sum is 3.0 and the advantage about 0.667. All nine are replaced from
     * the first armyrating row when one exists.
     */
    private float m_Rating_avia = 0.0f;
    private float m_Rating_pvo = 0.0f;
    private float m_Rating_sso = 0.5f;
    private float m_Rating_vms = 0.0f;
    private float m_Rating_capelanstvo = 0.0f;
    private float m_Rating_pravoporyadok = 1.0f;
    private float m_Rating_socpsych = 0.5f;
    private float m_Rating_vnz = 0.5f;

    // Командный состав
    private int m_COMMANDER_ATTACK = 0;
    /**
     * SimulateAttack averages attack and defend, so values of 6 and 4 add 5.0 to the bonus sum
     * before it is divided by 100. Both are read from currentarmycomm, and they stay 0 when that
     * table has no row.
     */
    private int m_COMMANDER_DEFEND = 0;

    // Численность и жалование армии
    private int m_numberArmy = 70000;
    /**
     * Salary feeds salaryFactor as salary × 10 / 6000. A salary of 0 forces the player's final
     * score to 0, so the strict comparison in SimulateAttack cannot succeed, because no shown
     * country array gives a negative score.
     */
    private int m_salaryArmy = 85;
    /**
     * The salary at which salaryFactor reaches its cap of 10. A salary of 85 gives 85 × 10 / 6000
     * ≈ 0.142, and any salary above 6000 is clamped to 10.
     */
    private int m_salaryArmyIdeal = 6000;

    /**
     * These counts are loaded from armythirdnew. SimulateAttack sums the five ordinary ones and
     * weights them by 1.5 in the bonus, and weights the hybrid count by 2.5. For example, 2 ground
     * and 1 hybrid add 3.0 + 2.5 = 5.5 before the division by 100.
     */
    private int m_Amount_groundtroops = 0;
    private int m_Amount_aviation = 0;
    private int m_Amount_pvo = 0;
    private int m_Amount_sso = 0;
    private int m_Amount_vms = 0;
    private int m_Amount_hybrid = 0;

    /**
     * Base counts from armysecond enter the bonus as militaryunit / 100 and each of the other four
     * divided by 10. The defaults give 48 / 100 + 1 / 10 = 0.58.
     */
    private int m_AMOUNT_militaryunit = 48;
    private int m_AMOUNT_militaryairport = 1;
    private int m_AMOUNT_navalstation = 0;
    private int m_AMOUNT_communicationcenter = 0;
    private int m_AMOUNT_satellite = 0;

    /**
     * Every country array holds 19 values that AttackCountry passes position by position to
     * SimulateAttack: index 0 becomes numberarmy, 1 becomes fortautomat, and so on through 18,
     * which becomes armyapl. This matches the slot order of m_Vtraty and m_VtratyVraga. The switch
     * index, not the declaration order, decides which array a war-status position selects.
     */
    public int[] m_azerbaijan = {66950, 152662, 1930, 14, 784, 163, 422, 167, 37, 310, 166, 434, 0, 113, 10, 0, 0, 0, 0};
    public int[] m_armenia = {44800, 113159, 1219, 5, 850, 88, 279, 64, 10, 239, 115, 570, 0, 74, 6, 0, 0, 0, 0};
    public int[] m_georgia = {20650, 39148, 585, 3, 307, 46, 85, 44, 5, 99, 52, 236, 0, 26, 5, 0, 0, 0, 0};
    public int[] m_iran = {523000, 1115696, 16932, 64, 9926, 1326, 3672, 851, 196, 1935, 996, 6516, 0, 665, 144, 49, 65, 0, 0};
    public int[] m_kazakhstan = {39000, 84138, 1277, 8, 710, 137, 216, 44, 16, 217, 74, 264, 0, 50, 13, 0, 0, 0, 0};
    public int[] m_kyrgyzstan = {10900, 25658, 218, 0, 194, 28, 31, 17, 3, 46, 26, 120, 0, 8, 1, 0, 0, 0, 0};
    public int[] m_tajikistan = {8800, 10670, 395, 0, 189, 31, 57, 14, 2, 51, 20, 81, 0, 15, 1, 0, 0, 0, 0};
    public int[] m_turkmenistan = {22000, 56964, 622, 4, 331, 87, 137, 45, 8, 111, 56, 159, 0, 27, 4, 0, 0, 0, 0};
    public int[] m_uzbekistan = {48000, 113580, 1957, 11, 1212, 182, 259, 120, 27, 245, 58, 479, 0, 53, 15, 0, 0, 0, 0};
    /**
     * Declared in the first group, but selected by switch case 20, between m_japan and m_vietnam.
     * It is the only array here with a nonzero value in its last position, and that value weighs
     * 550 per unit in the enemy score.
     */
    public int[] m_russia = {798000, 1505361, 33061, 96, 59469, 6794, 2262, 930, 307, 7696, 83, 13139, 2603, 942, 410, 128, 152, 1, 15};

    /**
     * Cases 9 to 14 select this array and the five after it, in declaration order.
     */
    public int[] m_bangladesh = {157050, 202534, 4230, 30, 2235, 497, 532, 275, 68, 726, 267, 1068, 0, 287, 33, 14, 20, 0, 0};
    public int[] m_butane = {6000, 12868, 112, 0, 72, 19, 22, 8, 2, 38, 11, 56, 0, 6, 0, 0, 0, 0, 0};
    public int[] m_india = {1325000, 2937797, 36350, 268, 28484, 4689, 8546, 2924, 725, 7641, 2963, 8105, 110, 2220, 507, 120, 154, 1, 0};
    public int[] m_nepal = {95750, 165123, 3544, 25, 1617, 188, 644, 158, 22, 465, 187, 622, 0, 123, 30, 0, 0, 0, 0};
    public int[] m_pakistan = {643800, 1256341, 15059, 116, 9208, 2206, 3355, 1216, 340, 3235, 1303, 7206, 100, 773, 202, 61, 38, 0, 0};
    public int[] m_srilanka = {157900, 243970, 6770, 32, 4036, 526, 944, 420, 51, 697, 175, 1131, 0, 163, 39, 14, 8, 0, 0};

    /**
     * Cases 15 to 19 select these five arrays, in declaration order.
     */
    public int[] m_china = {2333000, 5288743, 51339, 307, 49197, 6123, 10963, 6458, 852, 14733, 6140, 17901, 400, 2422, 741, 225, 290, 1, 0};
    public int[] m_northkorea = {1190000, 1400526, 52590, 149, 20139, 4798, 5152, 3397, 489, 5093, 1630, 10169, 10, 1583, 288, 85, 145, 0, 0};
    public int[] m_southkorea = {630000, 1353712, 19373, 113, 6872, 1339, 2477, 872, 313, 3574, 1499, 6671, 0, 535, 199, 53, 53, 0, 0};
    public int[] m_mongolia = {10000, 26710, 277, 0, 144, 21, 64, 12, 2, 59, 22, 142, 0, 10, 2, 0, 0, 0, 0};
    public int[] m_japan = {247150, 365099, 7697, 38, 4476, 943, 1189, 561, 135, 1151, 650, 2749, 0, 360, 52, 10, 18, 0, 0};

    /**
     * Cases 21 to 26 select these six arrays, in declaration order.
     */
    public int[] m_vietnam = {482000, 884449, 20137, 126, 11606, 1972, 1495, 1190, 115, 2134, 1098, 6444, 0, 589, 188, 30, 28, 0, 0};
    public int[] m_cambodia = {124300, 212263, 5730, 22, 1449, 286, 659, 241, 65, 473, 334, 1193, 0, 113, 37, 9, 7, 0, 0};
    public int[] m_laos = {29100, 77049, 741, 3, 678, 100, 178, 78, 14, 83, 46, 344, 0, 46, 7, 0, 0, 0, 0};
    public int[] m_myanmar = {406000, 1017162, 12088, 56, 7189, 1298, 2732, 607, 101, 1669, 721, 3154, 0, 484, 150, 34, 46, 0, 0};
    public int[] m_thailand = {360850, 782348, 11929, 42, 7969, 925, 2497, 669, 180, 1950, 726, 2613, 0, 287, 90, 25, 30, 1, 0};
    public int[] m_taiwan = {290000, 645873, 7414, 43, 3854, 696, 1923, 783, 114, 1569, 594, 2401, 0, 453, 70, 13, 39, 0, 0};

    /**
     * Cases 27 to 38 select these twelve arrays in declaration order, ending with m_syria at 38,
     * the last war-status position.
     */
    public int[] m_turkey = {510600, 923785, 20363, 63, 7829, 2075, 3102, 832, 206, 3082, 842, 5248, 0, 544, 172, 22, 54, 0, 0};
    public int[] m_israel = {176500, 330195, 5157, 45, 3005, 550, 879, 260, 98, 736, 251, 1239, 80, 337, 39, 12, 17, 0, 0};
    public int[] m_jordan = {100500, 255719, 3052, 18, 1625, 172, 453, 244, 38, 332, 249, 855, 0, 121, 18, 8, 8, 0, 0};
    public int[] m_iraq = {271500, 314136, 8025, 40, 4683, 801, 1084, 456, 76, 1202, 589, 2301, 0, 476, 101, 27, 26, 0, 0};
    public int[] m_yemen = {66700, 82421, 2557, 8, 1302, 236, 318, 146, 31, 388, 145, 446, 0, 93, 20, 2, 6, 0, 0};
    public int[] m_qatar = {11800, 13088, 473, 0, 188, 36, 56, 26, 5, 52, 27, 103, 0, 16, 2, 0, 0, 0, 0};
    public int[] m_lebanon = {131000, 176003, 3177, 29, 3086, 460, 760, 210, 59, 751, 230, 1302, 0, 220, 28, 5, 15, 0, 0};
    public int[] m_uae = {51000, 138161, 1683, 8, 905, 110, 297, 111, 23, 302, 115, 660, 0, 58, 8, 4, 5, 0, 0};
    public int[] m_kuwait = {15500, 40047, 720, 2, 334, 30, 51, 17, 4, 82, 39, 124, 0, 13, 3, 0, 0, 0, 0};
    public int[] m_oman = {42600, 106347, 1089, 8, 569, 157, 165, 72, 13, 259, 110, 429, 0, 54, 9, 2, 2, 0, 0};
    public int[] m_saudiarabia = {233500, 321613, 7934, 35, 4106, 925, 850, 559, 56, 641, 298, 2705, 0, 306, 79, 16, 27, 0, 0};
    public int[] m_syria = {125000, 195342, 4226, 23, 3014, 209, 658, 204, 46, 398, 198, 1597, 0, 169, 28, 6, 14, 0, 0};

    /**
     * Set when the generalstafsecond query returns no row at load time. It makes the next save
     * insert a complete new row instead of updating one, and the flag is cleared after that
     * insert.
     */
    private boolean m_FirstLaunch = false;

    /**
     * Country names from the R.array.country resource, indexed by the same m_indexCountry as the
     * war statuses. The resource order has to follow the cases in AttackCountry for the dialogs to
     * name the country that was actually fought.
     */
    private String[] m_TitleCounty;
    /**
     * Player losses per slot, written by SimulateAttack after clamping each one to the stock
     * actually held. Slot 0 holds soldiers; it is shown in the losses dialog, but no field in this
     * class is lowered by it.
     */
    private int[] m_Vtraty = new int[19];
    /**
     * Enemy losses per slot, each enemy value divided by a random factor from 5 to 14. They are
     * only displayed and never change the country arrays, so the same enemy strength applies in
     * the next battle.
     */
    private int[] m_VtratyVraga = new int[19];

    /**
     * Used by SimulateMutiny after a lost battle, and by DialogShow to read the charge multiplier
     * and lower the balance.
     */
    private MainActivity m_MainActivity;

    /**
     * The loading order matters for saving. getDataFromBDUcheniya decides m_FirstLaunch, and
     * SaveDataToBDAmountrArmy later takes the insert or the update path based on it. InitDBDataWAR
     * runs first, so an empty armywar table gets its row before any event.
     */
    Mutiny(Context context, MainActivity mainActivity) {
        m_Context = context;
        // Loaded once here; DialogShow indexes it directly with m_indexCountry.
        m_TitleCounty = m_Context.getResources().getStringArray(R.array.country);
        m_MainActivity = mainActivity;
        InitDBDataWAR();
        getDataFromBD();
        getDataFromBDChasti();
        getDataFromBDUcheniya();
    }


    /**
     * Returns true only when the trigger roll succeeds and at least one country has war status 1.
     * The battle outcome is kept in m_StatusOperation, not in the return value. A true result
     * means m_indexCountry, both loss arrays and the player's stored stocks have all been updated.
     */
    boolean SimulateMutiny() {
        // The cheap random roll comes first, so the database is touched only on the roughly one
        // call in 400 that triggers.
        if (GetProbability()) {
            Log.e(TAG, "m_indexCountry0 = " + m_indexCountry);
            // Перечитываем заново статус войны
            InitDBDataWAR();
            Log.e(TAG, "m_indexCountry1 = " + m_indexCountry);
            // If no country is at war, m_indexCountry becomes -1 and the method returns false
            // without changing any stock.
            if (FindCountryIndex()) {
                // SimulateAttack already subtracts the player's losses and saves them during this
                // call, whether the battle is won or lost.
                boolean status = AttackCountry();
                Log.e(TAG, "status0 = " + String.valueOf(status));
                // Проиграли войну, надо запустить переворот в стране
                if (!status) {
                    Log.e(TAG, "status1");
                    // Only on a loss: the chosen index is passed to LibertyCountry.Mutiny, and
                    // MainActivity.RecordMainData runs after it. A won battle skips both calls.
                    new LibertyCountry(m_Context, m_MainActivity, m_indexCountry).Mutiny(m_indexCountry);
                    // Записываем данные из MainActivity
                    m_MainActivity.RecordMainData();

                    // Records the loss so DialogShow chooses the mutiny2 text.
                    m_StatusOperation = false;

                } else
                    m_StatusOperation = true;

                // Reached after any simulated battle, won or lost. It tells the caller that
                // DialogShow now has an index and losses to show.
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Has no effect besides advancing the shared generator, so calling it alone changes no game
     * state.
     */
    public boolean GetProbability() {
        // Вероятность гражданского расстройства 10 из 4000
        int rand_ = rand.nextInt(4000);

        // nextInt(4000) gives 0 to 3999 with equal chance, and the ten values 0 to 9 succeed. That
        // is a chance of 0.0025, about once per 400 calls.
        return (rand_ < 10);
    }

    /**
     * Collects every index whose status is exactly 1 and picks one of them uniformly; any other
     * nonzero status is not eligible. With 1 at positions 2 and 20, nextInt(2) selects m_georgia
     * or m_russia with equal chance.
     */
    private boolean FindCountryIndex() {

        ArrayList<Integer> indexCountry = new ArrayList<>();

        boolean war = false;
        // The loop covers all 39 positions of the status array, which InitDBDataWAR has just
        // refilled.
        for (int i = 0; i < m_StatusWarCountry.length; i++) {
            if (m_StatusWarCountry[i] == 1) {
                indexCountry.add(i);
                war = true;
            }
        }

        // The war flag guards nextInt, which throws on a bound of 0. Without a war the index is
        // reset to -1, so a choice left over from an earlier event is not reused.
        if (war) {
            // nextInt picks a position in the list, and the list entry at that position holds the
            // status index that becomes m_indexCountry.
            m_indexCountry = indexCountry.get(rand.nextInt(indexCountry.size()));
        }
        else
            m_indexCountry = -1;

        Log.e(TAG, "m_indexCountry2 = " + m_indexCountry);

        return war;

    }

    /**
     * Dispatches on m_indexCountry and returns SimulateAttack's win flag for that country's array.
     * An index outside 0 to 38, including -1, reaches the final return without simulating, leaving
     * losses and stocks untouched.
     */
    public boolean AttackCountry() {
        switch (m_indexCountry) {
            case 0:
                return SimulateAttack(m_azerbaijan[0], m_azerbaijan[1], m_azerbaijan[2], m_azerbaijan[3], m_azerbaijan[4],
                        m_azerbaijan[5], m_azerbaijan[6], m_azerbaijan[7], m_azerbaijan[8], m_azerbaijan[9],
                        m_azerbaijan[10], m_azerbaijan[11], m_azerbaijan[12], m_azerbaijan[13], m_azerbaijan[14],
                        m_azerbaijan[15], m_azerbaijan[16], m_azerbaijan[17], m_azerbaijan[18]);
            case 1:
                return SimulateAttack(m_armenia[0], m_armenia[1], m_armenia[2], m_armenia[3], m_armenia[4],
                        m_armenia[5], m_armenia[6], m_armenia[7], m_armenia[8], m_armenia[9],
                        m_armenia[10], m_armenia[11], m_armenia[12], m_armenia[13], m_armenia[14],
                        m_armenia[15], m_armenia[16], m_armenia[17], m_armenia[18]);
            case 2:
                return SimulateAttack(m_georgia[0], m_georgia[1], m_georgia[2], m_georgia[3], m_georgia[4],
                        m_georgia[5], m_georgia[6], m_georgia[7], m_georgia[8], m_georgia[9],
                        m_georgia[10], m_georgia[11], m_georgia[12], m_georgia[13], m_georgia[14],
                        m_georgia[15], m_georgia[16], m_georgia[17], m_georgia[18]);
            case 3:
                return SimulateAttack(m_iran[0], m_iran[1], m_iran[2], m_iran[3], m_iran[4],
                        m_iran[5], m_iran[6], m_iran[7], m_iran[8], m_iran[9],
                        m_iran[10], m_iran[11], m_iran[12], m_iran[13], m_iran[14],
                        m_iran[15], m_iran[16], m_iran[17], m_iran[18]);
            case 4:
                return SimulateAttack(m_kazakhstan[0], m_kazakhstan[1], m_kazakhstan[2], m_kazakhstan[3], m_kazakhstan[4],
                        m_kazakhstan[5], m_kazakhstan[6], m_kazakhstan[7], m_kazakhstan[8], m_kazakhstan[9],
                        m_kazakhstan[10], m_kazakhstan[11], m_kazakhstan[12], m_kazakhstan[13], m_kazakhstan[14],
                        m_kazakhstan[15], m_kazakhstan[16], m_kazakhstan[17], m_kazakhstan[18]);
            case 5:
                return SimulateAttack(m_kyrgyzstan[0], m_kyrgyzstan[1], m_kyrgyzstan[2], m_kyrgyzstan[3], m_kyrgyzstan[4],
                        m_kyrgyzstan[5], m_kyrgyzstan[6], m_kyrgyzstan[7], m_kyrgyzstan[8], m_kyrgyzstan[9],
                        m_kyrgyzstan[10], m_kyrgyzstan[11], m_kyrgyzstan[12], m_kyrgyzstan[13], m_kyrgyzstan[14],
                        m_kyrgyzstan[15], m_kyrgyzstan[16], m_kyrgyzstan[17], m_kyrgyzstan[18]);
            case 6:
                return SimulateAttack(m_tajikistan[0], m_tajikistan[1], m_tajikistan[2], m_tajikistan[3], m_tajikistan[4],
                        m_tajikistan[5], m_tajikistan[6], m_tajikistan[7], m_tajikistan[8], m_tajikistan[9],
                        m_tajikistan[10], m_tajikistan[11], m_tajikistan[12], m_tajikistan[13], m_tajikistan[14],
                        m_tajikistan[15], m_tajikistan[16], m_tajikistan[17], m_tajikistan[18]);
            case 7:
                return SimulateAttack(m_turkmenistan[0], m_turkmenistan[1], m_turkmenistan[2], m_turkmenistan[3], m_turkmenistan[4],
                        m_turkmenistan[5], m_turkmenistan[6], m_turkmenistan[7], m_turkmenistan[8], m_turkmenistan[9],
                        m_turkmenistan[10], m_turkmenistan[11], m_turkmenistan[12], m_turkmenistan[13], m_turkmenistan[14],
                        m_turkmenistan[15], m_turkmenistan[16], m_turkmenistan[17], m_turkmenistan[18]);
            case 8:
                return SimulateAttack(m_uzbekistan[0], m_uzbekistan[1], m_uzbekistan[2], m_uzbekistan[3], m_uzbekistan[4],
                        m_uzbekistan[5], m_uzbekistan[6], m_uzbekistan[7], m_uzbekistan[8], m_uzbekistan[9],
                        m_uzbekistan[10], m_uzbekistan[11], m_uzbekistan[12], m_uzbekistan[13], m_uzbekistan[14],
                        m_uzbekistan[15], m_uzbekistan[16], m_uzbekistan[17], m_uzbekistan[18]);
            case 9:
                return SimulateAttack(m_bangladesh[0], m_bangladesh[1], m_bangladesh[2], m_bangladesh[3], m_bangladesh[4],
                        m_bangladesh[5], m_bangladesh[6], m_bangladesh[7], m_bangladesh[8], m_bangladesh[9],
                        m_bangladesh[10], m_bangladesh[11], m_bangladesh[12], m_bangladesh[13], m_bangladesh[14],
                        m_bangladesh[15], m_bangladesh[16], m_bangladesh[17], m_bangladesh[18]);
            case 10:
                return SimulateAttack(m_butane[0], m_butane[1], m_butane[2], m_butane[3], m_butane[4],
                        m_butane[5], m_butane[6], m_butane[7], m_butane[8], m_butane[9],
                        m_butane[10], m_butane[11], m_butane[12], m_butane[13], m_butane[14],
                        m_butane[15], m_butane[16], m_butane[17], m_butane[18]);
            case 11:
                return SimulateAttack(m_india[0], m_india[1], m_india[2], m_india[3], m_india[4],
                        m_india[5], m_india[6], m_india[7], m_india[8], m_india[9],
                        m_india[10], m_india[11], m_india[12], m_india[13], m_india[14],
                        m_india[15], m_india[16], m_india[17], m_india[18]);
            case 12:
                return SimulateAttack(m_nepal[0], m_nepal[1], m_nepal[2], m_nepal[3], m_nepal[4],
                        m_nepal[5], m_nepal[6], m_nepal[7], m_nepal[8], m_nepal[9],
                        m_nepal[10], m_nepal[11], m_nepal[12], m_nepal[13], m_nepal[14],
                        m_nepal[15], m_nepal[16], m_nepal[17], m_nepal[18]);
            case 13:
                return SimulateAttack(m_pakistan[0], m_pakistan[1], m_pakistan[2], m_pakistan[3], m_pakistan[4],
                        m_pakistan[5], m_pakistan[6], m_pakistan[7], m_pakistan[8], m_pakistan[9],
                        m_pakistan[10], m_pakistan[11], m_pakistan[12], m_pakistan[13], m_pakistan[14],
                        m_pakistan[15], m_pakistan[16], m_pakistan[17], m_pakistan[18]);
            case 14:
                return SimulateAttack(m_srilanka[0], m_srilanka[1], m_srilanka[2], m_srilanka[3], m_srilanka[4],
                        m_srilanka[5], m_srilanka[6], m_srilanka[7], m_srilanka[8], m_srilanka[9],
                        m_srilanka[10], m_srilanka[11], m_srilanka[12], m_srilanka[13], m_srilanka[14],
                        m_srilanka[15], m_srilanka[16], m_srilanka[17], m_srilanka[18]);
            case 15:
                return SimulateAttack(m_china[0], m_china[1], m_china[2], m_china[3], m_china[4],
                        m_china[5], m_china[6], m_china[7], m_china[8], m_china[9],
                        m_china[10], m_china[11], m_china[12], m_china[13], m_china[14],
                        m_china[15], m_china[16], m_china[17], m_china[18]);
            case 16:
                return SimulateAttack(m_northkorea[0], m_northkorea[1], m_northkorea[2], m_northkorea[3], m_northkorea[4],
                        m_northkorea[5], m_northkorea[6], m_northkorea[7], m_northkorea[8], m_northkorea[9],
                        m_northkorea[10], m_northkorea[11], m_northkorea[12], m_northkorea[13], m_northkorea[14],
                        m_northkorea[15], m_northkorea[16], m_northkorea[17], m_northkorea[18]);
            case 17:
                return SimulateAttack(m_southkorea[0], m_southkorea[1], m_southkorea[2], m_southkorea[3], m_southkorea[4],
                        m_southkorea[5], m_southkorea[6], m_southkorea[7], m_southkorea[8], m_southkorea[9],
                        m_southkorea[10], m_southkorea[11], m_southkorea[12], m_southkorea[13], m_southkorea[14],
                        m_southkorea[15], m_southkorea[16], m_southkorea[17], m_southkorea[18]);
            case 18:
                return SimulateAttack(m_mongolia[0], m_mongolia[1], m_mongolia[2], m_mongolia[3], m_mongolia[4],
                        m_mongolia[5], m_mongolia[6], m_mongolia[7], m_mongolia[8], m_mongolia[9],
                        m_mongolia[10], m_mongolia[11], m_mongolia[12], m_mongolia[13], m_mongolia[14],
                        m_mongolia[15], m_mongolia[16], m_mongolia[17], m_mongolia[18]);
            case 19:
                return SimulateAttack(m_japan[0], m_japan[1], m_japan[2], m_japan[3], m_japan[4],
                        m_japan[5], m_japan[6], m_japan[7], m_japan[8], m_japan[9],
                        m_japan[10], m_japan[11], m_japan[12], m_japan[13], m_japan[14],
                        m_japan[15], m_japan[16], m_japan[17], m_japan[18]);
            case 20:
                return SimulateAttack(m_russia[0], m_russia[1], m_russia[2], m_russia[3], m_russia[4],
                        m_russia[5], m_russia[6], m_russia[7], m_russia[8], m_russia[9],
                        m_russia[10], m_russia[11], m_russia[12], m_russia[13], m_russia[14],
                        m_russia[15], m_russia[16], m_russia[17], m_russia[18]);
            case 21:
                return SimulateAttack(m_vietnam[0], m_vietnam[1], m_vietnam[2], m_vietnam[3], m_vietnam[4],
                        m_vietnam[5], m_vietnam[6], m_vietnam[7], m_vietnam[8], m_vietnam[9],
                        m_vietnam[10], m_vietnam[11], m_vietnam[12], m_vietnam[13], m_vietnam[14],
                        m_vietnam[15], m_vietnam[16], m_vietnam[17], m_vietnam[18]);
            case 22:
                return SimulateAttack(m_cambodia[0], m_cambodia[1], m_cambodia[2], m_cambodia[3], m_cambodia[4],
                        m_cambodia[5], m_cambodia[6], m_cambodia[7], m_cambodia[8], m_cambodia[9],
                        m_cambodia[10], m_cambodia[11], m_cambodia[12], m_cambodia[13], m_cambodia[14],
                        m_cambodia[15], m_cambodia[16], m_cambodia[17], m_cambodia[18]);
            case 23:
                return SimulateAttack(m_laos[0], m_laos[1], m_laos[2], m_laos[3], m_laos[4],
                        m_laos[5], m_laos[6], m_laos[7], m_laos[8], m_laos[9],
                        m_laos[10], m_laos[11], m_laos[12], m_laos[13], m_laos[14],
                        m_laos[15], m_laos[16], m_laos[17], m_laos[18]);
            case 24:
                return SimulateAttack(m_myanmar[0], m_myanmar[1], m_myanmar[2], m_myanmar[3], m_myanmar[4],
                        m_myanmar[5], m_myanmar[6], m_myanmar[7], m_myanmar[8], m_myanmar[9],
                        m_myanmar[10], m_myanmar[11], m_myanmar[12], m_myanmar[13], m_myanmar[14],
                        m_myanmar[15], m_myanmar[16], m_myanmar[17], m_myanmar[18]);
            case 25:
                return SimulateAttack(m_thailand[0], m_thailand[1], m_thailand[2], m_thailand[3], m_thailand[4],
                        m_thailand[5], m_thailand[6], m_thailand[7], m_thailand[8], m_thailand[9],
                        m_thailand[10], m_thailand[11], m_thailand[12], m_thailand[13], m_thailand[14],
                        m_thailand[15], m_thailand[16], m_thailand[17], m_thailand[18]);
            case 26:
                return SimulateAttack(m_taiwan[0], m_taiwan[1], m_taiwan[2], m_taiwan[3], m_taiwan[4],
                        m_taiwan[5], m_taiwan[6], m_taiwan[7], m_taiwan[8], m_taiwan[9],
                        m_taiwan[10], m_taiwan[11], m_taiwan[12], m_taiwan[13], m_taiwan[14],
                        m_taiwan[15], m_taiwan[16], m_taiwan[17], m_taiwan[18]);
            case 27:
                return SimulateAttack(m_turkey[0], m_turkey[1], m_turkey[2], m_turkey[3], m_turkey[4],
                        m_turkey[5], m_turkey[6], m_turkey[7], m_turkey[8], m_turkey[9],
                        m_turkey[10], m_turkey[11], m_turkey[12], m_turkey[13], m_turkey[14],
                        m_turkey[15], m_turkey[16], m_turkey[17], m_turkey[18]);
            case 28:
                return SimulateAttack(m_israel[0], m_israel[1], m_israel[2], m_israel[3], m_israel[4],
                        m_israel[5], m_israel[6], m_israel[7], m_israel[8], m_israel[9],
                        m_israel[10], m_israel[11], m_israel[12], m_israel[13], m_israel[14],
                        m_israel[15], m_israel[16], m_israel[17], m_israel[18]);
            case 29:
                return SimulateAttack(m_jordan[0], m_jordan[1], m_jordan[2], m_jordan[3], m_jordan[4],
                        m_jordan[5], m_jordan[6], m_jordan[7], m_jordan[8], m_jordan[9],
                        m_jordan[10], m_jordan[11], m_jordan[12], m_jordan[13], m_jordan[14],
                        m_jordan[15], m_jordan[16], m_jordan[17], m_jordan[18]);
            case 30:
                return SimulateAttack(m_iraq[0], m_iraq[1], m_iraq[2], m_iraq[3], m_iraq[4],
                        m_iraq[5], m_iraq[6], m_iraq[7], m_iraq[8], m_iraq[9],
                        m_iraq[10], m_iraq[11], m_iraq[12], m_iraq[13], m_iraq[14],
                        m_iraq[15], m_iraq[16], m_iraq[17], m_iraq[18]);
            case 31:
                return SimulateAttack(m_yemen[0], m_yemen[1], m_yemen[2], m_yemen[3], m_yemen[4],
                        m_yemen[5], m_yemen[6], m_yemen[7], m_yemen[8], m_yemen[9],
                        m_yemen[10], m_yemen[11], m_yemen[12], m_yemen[13], m_yemen[14],
                        m_yemen[15], m_yemen[16], m_yemen[17], m_yemen[18]);
            case 32:
                return SimulateAttack(m_qatar[0], m_qatar[1], m_qatar[2], m_qatar[3], m_qatar[4],
                        m_qatar[5], m_qatar[6], m_qatar[7], m_qatar[8], m_qatar[9],
                        m_qatar[10], m_qatar[11], m_qatar[12], m_qatar[13], m_qatar[14],
                        m_qatar[15], m_qatar[16], m_qatar[17], m_qatar[18]);
            case 33:
                return SimulateAttack(m_lebanon[0], m_lebanon[1], m_lebanon[2], m_lebanon[3], m_lebanon[4],
                        m_lebanon[5], m_lebanon[6], m_lebanon[7], m_lebanon[8], m_lebanon[9],
                        m_lebanon[10], m_lebanon[11], m_lebanon[12], m_lebanon[13], m_lebanon[14],
                        m_lebanon[15], m_lebanon[16], m_lebanon[17], m_lebanon[18]);
            case 34:
                return SimulateAttack(m_uae[0], m_uae[1], m_uae[2], m_uae[3], m_uae[4],
                        m_uae[5], m_uae[6], m_uae[7], m_uae[8], m_uae[9],
                        m_uae[10], m_uae[11], m_uae[12], m_uae[13], m_uae[14],
                        m_uae[15], m_uae[16], m_uae[17], m_uae[18]);
            case 35:
                return SimulateAttack(m_kuwait[0], m_kuwait[1], m_kuwait[2], m_kuwait[3], m_kuwait[4],
                        m_kuwait[5], m_kuwait[6], m_kuwait[7], m_kuwait[8], m_kuwait[9],
                        m_kuwait[10], m_kuwait[11], m_kuwait[12], m_kuwait[13], m_kuwait[14],
                        m_kuwait[15], m_kuwait[16], m_kuwait[17], m_kuwait[18]);
            case 36:
                return SimulateAttack(m_oman[0], m_oman[1], m_oman[2], m_oman[3], m_oman[4],
                        m_oman[5], m_oman[6], m_oman[7], m_oman[8], m_oman[9],
                        m_oman[10], m_oman[11], m_oman[12], m_oman[13], m_oman[14],
                        m_oman[15], m_oman[16], m_oman[17], m_oman[18]);
            case 37:
                return SimulateAttack(m_saudiarabia[0], m_saudiarabia[1], m_saudiarabia[2], m_saudiarabia[3], m_saudiarabia[4],
                        m_saudiarabia[5], m_saudiarabia[6], m_saudiarabia[7], m_saudiarabia[8], m_saudiarabia[9],
                        m_saudiarabia[10], m_saudiarabia[11], m_saudiarabia[12], m_saudiarabia[13], m_saudiarabia[14],
                        m_saudiarabia[15], m_saudiarabia[16], m_saudiarabia[17], m_saudiarabia[18]);
            case 38:
                return SimulateAttack(m_syria[0], m_syria[1], m_syria[2], m_syria[3], m_syria[4],
                        m_syria[5], m_syria[6], m_syria[7], m_syria[8], m_syria[9],
                        m_syria[10], m_syria[11], m_syria[12], m_syria[13], m_syria[14],
                        m_syria[15], m_syria[16], m_syria[17], m_syria[18]);

        }

        // Reached only for an index that has no case. SimulateMutiny would treat this the same as
        // a lost battle.
        return false;
    }

    /**
     * Scores both sides with one weight table and scales the player's score by a bonus factor to
     * decide the winner. It then derives random losses for both sides and applies the player's
     * losses to the stocks before saving them. The parameters follow the country-array order. With
     * only the field defaults, the player scores 37060 before scaling and about 18787 after, while
     * m_georgia scores 19378, so that battle is lost.
     */
    private boolean SimulateAttack(int numberarmy, int fortautomat, int bortovoykraz, int engineeringmachinery, int btr,
                                   int artillery, int volleyfiresystems, int helicopters, int radarsystems,
                                   int pvo, int bpla, int tank, int transportavia, int armyfighter, int armybomber,
                                   int armydestroyer, int armycruiser, int armyaircraftcarrier, int armyapl) {

        // Weights range from 0.1 per soldier to 550 per armyapl unit. The float sum is truncated
        // to long, so the defaults' 37060.5 becomes 37060.
        long raitingPlayer = (long) (
                (m_numberArmy * 0.1f +
                        m_AMOUNT_fortautomat * 0.2f +
                        m_AMOUNT_bortovoykraz * 0.5f +
                        m_AMOUNT_engineeringmachinery * 0.5f +
                        m_AMOUNT_btr * 5.0f +
                        m_AMOUNT_artillery * 7.5f +
                        m_AMOUNT_volleyfiresystems * 8.5f +
                        m_AMOUNT_helicopters * 15.0f +
                        m_AMOUNT_radarsystems * 7.5f +
                        m_AMOUNT_pvo * 7.5f +
                        m_AMOUNT_bpla * 17.5f +
                        m_AMOUNT_tank * 15.0f +
                        m_AMOUNT_transportavia * 500.0f +
                        m_AMOUNT_armyfighter * 22.5f +
                        m_AMOUNT_armybomber * 22.5f +
                        m_AMOUNT_armydestroyer * 20.0f +
                        m_AMOUNT_armycruiser * 27.5f +
                        m_AMOUNT_armyaircraftcarrier * 42.5f +
                        m_AMOUNT_armyapl * 550.0f)
        );

        // The soldier count is not part of this check. With every equipment count at 0 the score
        // is set to 0, even though the soldiers alone would have added 0.1 each.
        if (m_AMOUNT_fortautomat == 0 &&
                m_AMOUNT_bortovoykraz == 0 &&
                m_AMOUNT_engineeringmachinery == 0 &&
                m_AMOUNT_btr == 0 &&
                m_AMOUNT_artillery == 0 &&
                m_AMOUNT_volleyfiresystems == 0 &&
                m_AMOUNT_helicopters == 0 &&
                m_AMOUNT_radarsystems == 0 &&
                m_AMOUNT_pvo == 0 &&
                m_AMOUNT_bpla == 0 &&
                m_AMOUNT_tank == 0 &&
                m_AMOUNT_transportavia == 0 &&
                m_AMOUNT_armyfighter == 0 &&
                m_AMOUNT_armybomber == 0 &&
                m_AMOUNT_armydestroyer == 0 &&
                m_AMOUNT_armycruiser == 0 &&
                m_AMOUNT_armyaircraftcarrier == 0 &&
                m_AMOUNT_armyapl == 0)
            raitingPlayer = 0;

        // The nine ratings are summed and scaled by 10 / 45, so a total of 45 gives 10 and the
        // defaults' 3.0 give about 0.667.
        float homeAdvantage = (m_Rating_suchoputni +
                m_Rating_avia +
                m_Rating_pvo +
                m_Rating_sso +
                m_Rating_vms +
                m_Rating_capelanstvo +
                m_Rating_pravoporyadok +
                m_Rating_socpsych +
                m_Rating_vnz) * 10.0f / 45.0f;

        // Float division keeps fractions: a salary of 85 gives about 0.142 and 3000 gives 5.0.
        float salaryFactor = m_salaryArmy * 10.0f / m_salaryArmyIdeal;
        // The cap means any salary of 6000 or more adds exactly 10 to the bonus sum.
        if (salaryFactor > 10) salaryFactor = 10;

        // The bonus sum is divided by 100. It adds the commander average, the salary and home
        // terms, 1.5 per branch count, 2.5 per hybrid count, and the scaled base counts. The
        // defaults give a sum of about 1.388, so about 0.0139 here.
        float summCommanderAttackDefend = (((m_COMMANDER_ATTACK + m_COMMANDER_DEFEND) / 2.0f) +
                salaryFactor +
                homeAdvantage +
                (m_Amount_groundtroops +
                        m_Amount_aviation +
                        m_Amount_pvo +
                        m_Amount_sso +
                        m_Amount_vms) * 1.5f +
                m_Amount_hybrid * 2.5f +
                (m_AMOUNT_militaryunit / 100.0f) +
                (m_AMOUNT_militaryairport / 10.0f) +
                (m_AMOUNT_navalstation / 10.0f) +
                (m_AMOUNT_communicationcenter / 10.0f) +
                (m_AMOUNT_satellite / 10.0f)) / 100.0f;

        // Посмотрим параметры противника
        long raitingEnemy = (long) (
                (numberarmy * 0.1f +
                        fortautomat * 0.2f +
                        bortovoykraz * 0.5f +
                        engineeringmachinery * 0.5f +
                        btr * 5.0f +
                        artillery * 7.5f +
                        volleyfiresystems * 8.5f +
                        helicopters * 15.0f +
                        radarsystems * 7.5f +
                        pvo * 7.5f +
                        bpla * 17.5f +
                        tank * 15.0f +
                        transportavia * 500.0f +
                        armyfighter * 22.5f +
                        armybomber * 22.5f +
                        armydestroyer * 20.0f +
                        armycruiser * 27.5f +
                        armyaircraftcarrier * 42.5f +
                        armyapl * 550.0f)
        );

        // Multiplying by (1 + bonus) / 2 halves the score of a player with no bonus. The score
        // stops shrinking only once the bonus reaches 1.0, which needs a sum of 100 above. With
        // the defaults the factor is about 0.507, turning 37060 into 18787.
        raitingPlayer = (long) (raitingPlayer * ((1 + summCommanderAttackDefend) / 2f));
        // This is applied after the scaling, so no bonus can offset an army with zero salary.
        if (m_salaryArmy == 0)
            raitingPlayer = 0;

        Log.e(TAG, "PlayerIndex = " + raitingPlayer + " EnemyIndex = " + raitingEnemy);
        // Only a strictly greater score wins; equal scores count as a loss.
        boolean status = raitingPlayer > raitingEnemy;

        // Вычисляем потери прставника
        int propFactorForEnemy = rand.nextInt(10) + 5;

        // The divisor is 5 to 14, so each enemy loss is a fifth to a fourteenth of the enemy's
        // value, rounded down by integer division. m_georgia's 236 tanks with a divisor of 5 lose
        // 47.
        m_VtratyVraga[0] = numberarmy / propFactorForEnemy;
        m_VtratyVraga[1] = fortautomat / propFactorForEnemy;
        m_VtratyVraga[2] = bortovoykraz / propFactorForEnemy;
        m_VtratyVraga[3] = engineeringmachinery / propFactorForEnemy;
        m_VtratyVraga[4] = btr / propFactorForEnemy;
        m_VtratyVraga[5] = artillery / propFactorForEnemy;
        m_VtratyVraga[6] = volleyfiresystems / propFactorForEnemy;
        m_VtratyVraga[7] = helicopters / propFactorForEnemy;
        m_VtratyVraga[8] = radarsystems / propFactorForEnemy;
        m_VtratyVraga[9] = pvo / propFactorForEnemy;
        m_VtratyVraga[10] = bpla / propFactorForEnemy;
        m_VtratyVraga[11] = tank / propFactorForEnemy;
        m_VtratyVraga[12] = transportavia / propFactorForEnemy;
        m_VtratyVraga[13] = armyfighter / propFactorForEnemy;
        m_VtratyVraga[14] = armybomber / propFactorForEnemy;
        m_VtratyVraga[15] = armydestroyer / propFactorForEnemy;
        m_VtratyVraga[16] = armycruiser / propFactorForEnemy;
        m_VtratyVraga[17] = armyaircraftcarrier / propFactorForEnemy;
        m_VtratyVraga[18] = armyapl / propFactorForEnemy;

        // Вычисляем наши потери
        double propFactorForPlayer = (rand.nextInt(200) + 100) / 100.0;

        // The player factor runs from 1.00 to 2.99 in steps of 0.01, so player losses are one to
        // nearly three times the enemy's in each slot. For example, 47 × 2.99 = 140.53 truncates
        // to 140 tanks. These values are computed before clamping to what the player holds.
        m_Vtraty[0] = (int) (m_VtratyVraga[0] * propFactorForPlayer);
        m_Vtraty[1] = (int) (m_VtratyVraga[1] * propFactorForPlayer);
        m_Vtraty[2] = (int) (m_VtratyVraga[2] * propFactorForPlayer);
        m_Vtraty[3] = (int) (m_VtratyVraga[3] * propFactorForPlayer);
        m_Vtraty[4] = (int) (m_VtratyVraga[4] * propFactorForPlayer);
        m_Vtraty[5] = (int) (m_VtratyVraga[5] * propFactorForPlayer);
        m_Vtraty[6] = (int) (m_VtratyVraga[6] * propFactorForPlayer);
        m_Vtraty[7] = (int) (m_VtratyVraga[7] * propFactorForPlayer);
        m_Vtraty[8] = (int) (m_VtratyVraga[8] * propFactorForPlayer);
        m_Vtraty[9] = (int) (m_VtratyVraga[9] * propFactorForPlayer);
        m_Vtraty[10] = (int) (m_VtratyVraga[10] * propFactorForPlayer);
        m_Vtraty[11] = (int) (m_VtratyVraga[11] * propFactorForPlayer);
        // The transport aviation loss is fixed at 0, so the clamp and subtraction below leave that
        // stock unchanged.
        m_Vtraty[12] = 0;
        m_Vtraty[13] = (int) (m_VtratyVraga[13] * propFactorForPlayer);
        m_Vtraty[14] = (int) (m_VtratyVraga[14] * propFactorForPlayer);
        m_Vtraty[15] = (int) (m_VtratyVraga[15] * propFactorForPlayer);
        m_Vtraty[16] = (int) (m_VtratyVraga[16] * propFactorForPlayer);
        m_Vtraty[17] = (int) (m_VtratyVraga[17] * propFactorForPlayer);
        m_Vtraty[18] = (int) (m_VtratyVraga[18] * propFactorForPlayer);

        // Clamping each loss to the current stock keeps the recorded loss equal to what is
        // actually removed, so the dialog never shows more lost than was held. A loss of 140
        // against 100 held becomes 100 and leaves 0.
        if (m_Vtraty[1] > m_AMOUNT_fortautomat) m_Vtraty[1] = m_AMOUNT_fortautomat;
        m_AMOUNT_fortautomat -= m_Vtraty[1];
        if (m_AMOUNT_fortautomat < 0) m_AMOUNT_fortautomat = 0;

        if (m_Vtraty[2] > m_AMOUNT_bortovoykraz) m_Vtraty[2] = m_AMOUNT_bortovoykraz;
        m_AMOUNT_bortovoykraz -= m_Vtraty[2];
        if (m_AMOUNT_bortovoykraz < 0) m_AMOUNT_bortovoykraz = 0;

        if (m_Vtraty[3] > m_AMOUNT_engineeringmachinery) m_Vtraty[3] = m_AMOUNT_engineeringmachinery;
        m_AMOUNT_engineeringmachinery -= m_Vtraty[3];
        if (m_AMOUNT_engineeringmachinery < 0) m_AMOUNT_engineeringmachinery = 0;

        if (m_Vtraty[4] > m_AMOUNT_btr) m_Vtraty[4] = m_AMOUNT_btr;
        m_AMOUNT_btr -= m_Vtraty[4];
        if (m_AMOUNT_btr < 0) m_AMOUNT_btr = 0;

        if (m_Vtraty[5] > m_AMOUNT_artillery) m_Vtraty[5] = m_AMOUNT_artillery;
        m_AMOUNT_artillery -= m_Vtraty[5];
        if (m_AMOUNT_artillery < 0) m_AMOUNT_artillery = 0;

        if (m_Vtraty[6] > m_AMOUNT_volleyfiresystems) m_Vtraty[6] = m_AMOUNT_volleyfiresystems;
        m_AMOUNT_volleyfiresystems -= m_Vtraty[6];
        if (m_AMOUNT_volleyfiresystems < 0) m_AMOUNT_volleyfiresystems = 0;

        if (m_Vtraty[7] > m_AMOUNT_helicopters) m_Vtraty[7] = m_AMOUNT_helicopters;
        m_AMOUNT_helicopters -= m_Vtraty[7];
        if (m_AMOUNT_helicopters < 0) m_AMOUNT_helicopters = 0;

        if (m_Vtraty[8] > m_AMOUNT_radarsystems) m_Vtraty[8] = m_AMOUNT_radarsystems;
        m_AMOUNT_radarsystems -= m_Vtraty[8];
        if (m_AMOUNT_radarsystems < 0) m_AMOUNT_radarsystems = 0;

        if (m_Vtraty[9] > m_AMOUNT_pvo) m_Vtraty[9] = m_AMOUNT_pvo;
        m_AMOUNT_pvo -= m_Vtraty[9];
        if (m_AMOUNT_pvo < 0) m_AMOUNT_pvo = 0;

        if (m_Vtraty[10] > m_AMOUNT_bpla) m_Vtraty[10] = m_AMOUNT_bpla;
        m_AMOUNT_bpla -= m_Vtraty[10];
        if (m_AMOUNT_bpla < 0) m_AMOUNT_bpla = 0;

        if (m_Vtraty[11] > m_AMOUNT_tank) m_Vtraty[11] = m_AMOUNT_tank;
        m_AMOUNT_tank -= m_Vtraty[11];
        if (m_AMOUNT_tank < 0) m_AMOUNT_tank = 0;

        if (m_Vtraty[12] > m_AMOUNT_transportavia) m_Vtraty[12] = m_AMOUNT_transportavia;
        m_AMOUNT_transportavia -= m_Vtraty[12];
        if (m_AMOUNT_transportavia < 0) m_AMOUNT_transportavia = 0;

        if (m_Vtraty[13] > m_AMOUNT_armyfighter) m_Vtraty[13] = m_AMOUNT_armyfighter;
        m_AMOUNT_armyfighter -= m_Vtraty[13];
        if (m_AMOUNT_armyfighter < 0) m_AMOUNT_armyfighter = 0;

        if (m_Vtraty[14] > m_AMOUNT_armybomber) m_Vtraty[14] = m_AMOUNT_armybomber;
        m_AMOUNT_armybomber -= m_Vtraty[14];
        if (m_AMOUNT_armybomber < 0) m_AMOUNT_armybomber = 0;

        if (m_Vtraty[15] > m_AMOUNT_armydestroyer) m_Vtraty[15] = m_AMOUNT_armydestroyer;
        m_AMOUNT_armydestroyer -= m_Vtraty[15];
        if (m_AMOUNT_armydestroyer < 0) m_AMOUNT_armydestroyer = 0;

        if (m_Vtraty[16] > m_AMOUNT_armycruiser) m_Vtraty[16] = m_AMOUNT_armycruiser;
        m_AMOUNT_armycruiser -= m_Vtraty[16];
        if (m_AMOUNT_armycruiser < 0) m_AMOUNT_armycruiser = 0;

        if (m_Vtraty[17] > m_AMOUNT_armyaircraftcarrier) m_Vtraty[17] = m_AMOUNT_armyaircraftcarrier;
        m_AMOUNT_armyaircraftcarrier -= m_Vtraty[17];
        if (m_AMOUNT_armyaircraftcarrier < 0) m_AMOUNT_armyaircraftcarrier = 0;

        if (m_Vtraty[18] > m_AMOUNT_armyapl) m_Vtraty[18] = m_AMOUNT_armyapl;
        m_AMOUNT_armyapl -= m_Vtraty[18];
        if (m_AMOUNT_armyapl < 0) m_AMOUNT_armyapl = 0;

        // Saving happens after every battle, won or lost, so the reduced stocks persist even if no
        // dialog is ever shown.
        SaveDataToBDAmountrArmy();

        // Only the comparison result is returned; DialogShow reads the losses from the two array
        // fields.
        return status;
    }

    /**
     * Loads the player's data, each time from the table's first row: stock counts from
     * generalstafsecond, soldier count, ratings and salary from armyrating, and commander values
     * from currentarmycomm. A missing row leaves the field defaults. Only generalstafsecond
     * returning no row sets m_FirstLaunch.
     */
    private void getDataFromBDUcheniya() {
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        Cursor cursor = db.query("generalstafsecond", null, null, null, null, null, null);
        // All three conditions must hold. A null cursor or an empty table sends control to the
        // else branch that sets m_FirstLaunch.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            // Амбразуры
            m_AMOUNT_fortautomat = cursor
                    .getInt(cursor.getColumnIndex("amountfortautomat"));
            // Оборонительные линии
            m_AMOUNT_bortovoykraz = cursor
                    .getInt(cursor.getColumnIndex("amountbortovoykraz"));
            // Заграждения
            m_AMOUNT_engineeringmachinery = cursor
                    .getInt(cursor.getColumnIndex("amountengineeringmachinery"));
            // БТР
            m_AMOUNT_btr = cursor.getInt(cursor.getColumnIndex("amountbtr"));
            // Артиллерия
            m_AMOUNT_artillery = cursor
                    .getInt(cursor.getColumnIndex("amountartillery"));
            // РСЗО
            m_AMOUNT_volleyfiresystems = cursor
                    .getInt(cursor.getColumnIndex("amountvolleyfiresystems"));
            // Вертолёты
            m_AMOUNT_helicopters = cursor
                    .getInt(cursor.getColumnIndex("amounthelicopters"));
            // ЗРС
            m_AMOUNT_radarsystems = cursor
                    .getInt(cursor.getColumnIndex("amountradarsystems"));
            // ПВО
            m_AMOUNT_pvo = cursor
                    .getInt(cursor.getColumnIndex("amountpvo"));
            // БПЛА
            m_AMOUNT_bpla = cursor.getInt(cursor.getColumnIndex("amountbpla"));
            // Самоходно-артилерийская установка и танки
            m_AMOUNT_tank = cursor
                    .getInt(cursor.getColumnIndex("amounttank"));
            // Транспортная авиация
            m_AMOUNT_transportavia = cursor
                    .getInt(cursor.getColumnIndex("amounttransportavia"));
            // Истребители
            if (!cursor.isNull(cursor.getColumnIndex("amountarmyfighter")))
                m_AMOUNT_armyfighter = cursor
                        .getInt(cursor.getColumnIndex("amountarmyfighter"));

            // Стратегические бомбардировщики
            if (!cursor.isNull(cursor.getColumnIndex("amountarmybomber")))
                m_AMOUNT_armybomber = cursor
                        .getInt(cursor.getColumnIndex("amountarmybomber"));

            // Эсминцы
            if (!cursor.isNull(cursor.getColumnIndex("amountarmydestroyer")))
                m_AMOUNT_armydestroyer = cursor
                        .getInt(cursor.getColumnIndex("amountarmydestroyer"));

            // Крейсера
            if (!cursor.isNull(cursor.getColumnIndex("amountarmycruiser")))
                m_AMOUNT_armycruiser = cursor
                        .getInt(cursor.getColumnIndex("amountarmycruiser"));

            // Авионосцы
            if (!cursor.isNull(cursor.getColumnIndex("amountarmyaircraftcarrier")))
                m_AMOUNT_armyaircraftcarrier = cursor
                        .getInt(cursor.getColumnIndex("amountarmyaircraftcarrier"));

            // Атомные подводные лодки
            if (!cursor.isNull(cursor.getColumnIndex("amountarmyapl")))
                m_AMOUNT_armyapl = cursor
                        .getInt(cursor.getColumnIndex("amountarmyapl"));
        } else
            m_FirstLaunch = true;
        if (cursor != null) cursor.close();

        // This query reads only the soldier count. The next query of the same table reads that
        // count again, together with the ratings and salary.
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating",
                null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            // Количество солдат
            m_numberArmy = cursor.getInt(cursor.getColumnIndex("numberarmy"));
        }
        if (cursor != null) cursor.close();

        // Рейтинг родов войск

        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating",
                null, null, null, null, null, null);
        // A missing armyrating row keeps the default ratings, 70000 soldiers and a salary of 85.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            // Сухопутных войск
            m_Rating_suchoputni = cursor.getFloat(cursor.getColumnIndex("suchoputni"));
            // Авиация
            m_Rating_avia = cursor.getFloat(cursor.getColumnIndex("avia"));
            // ПВО
            m_Rating_pvo = cursor.getFloat(cursor.getColumnIndex("pvo"));
            // ССО
            m_Rating_sso = cursor.getFloat(cursor.getColumnIndex("sso"));
            // ВМС
            m_Rating_vms = cursor.getFloat(cursor.getColumnIndex("vms"));
            // Капельнство
            m_Rating_capelanstvo = cursor.getFloat(cursor.getColumnIndex("capelanstvo"));
            // Правопорядок
            m_Rating_pravoporyadok = cursor.getFloat(cursor.getColumnIndex("pravoporyadok"));
            // Соцпсихология армии
            m_Rating_socpsych = cursor.getFloat(cursor.getColumnIndex("socpsych"));
            // ВНЗ
            m_Rating_vnz = cursor.getFloat(cursor.getColumnIndex("vnz"));

            // Численность и жалование армии
            m_numberArmy = cursor.getInt(cursor.getColumnIndex("numberarmy"));
            // The salary read here feeds salaryFactor, and the zero-salary rule in SimulateAttack.
            m_salaryArmy = cursor.getInt(cursor.getColumnIndex("salaryarmy"));
        }
        if (cursor != null) cursor.close();

        // Unlike the other reads, this one skips the count check. moveToFirst already returns
        // false for an empty result, so the commander defaults of 0 stay.
        cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentarmycomm",
                null, null, null, null, null, null);

        if (cursor != null && cursor.moveToFirst()) {
            // Командный состав
            m_COMMANDER_ATTACK = cursor.getInt(cursor.getColumnIndex("attack"));
            m_COMMANDER_DEFEND = cursor.getInt(cursor.getColumnIndex("defend"));
        }
        if (cursor != null) cursor.close();
    }

    /**
     * Writes the current stock counts to generalstafsecond inside one transaction. On a first
     * launch it inserts a full row that also seeds every building and remaining-time column with 0
     * and every time column with an empty text. Otherwise it updates only the stock columns of the
     * row whose id is 1.
     */
    private void SaveDataToBDAmountrArmy() {
        ContentValues values;

        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        // If anything in the try block throws before setTransactionSuccessful, endTransaction in
        // the finally block rolls the write back and leaves the table unchanged.
        db.beginTransaction();
        try {
            values = new ContentValues();
            // The flag comes from getDataFromBDUcheniya at construction, so it reflects whether
            // the table had a row then.
            if (m_FirstLaunch) {
                //Амбразуры
                values.put("amountfortautomat", m_AMOUNT_fortautomat);
                //Оборонительные линии
                values.put("amountbortovoykraz", m_AMOUNT_bortovoykraz);
                //Заграждения
                values.put("amountengineeringmachinery", m_AMOUNT_engineeringmachinery);
                //БТР
                values.put("amountbtr", m_AMOUNT_btr);
                //Артиллерия
                values.put("amountartillery", m_AMOUNT_artillery);
                //РСЗО
                values.put("amountvolleyfiresystems", m_AMOUNT_volleyfiresystems);
                //Амбразуры в постройке
                values.put("buildingfortautomat", 0);
                //Оборонительные линии в постройке
                values.put("buildingbortovoykraz", 0);
                //Заграждения в постройке
                values.put("buildingengineeringmachinery", 0);
                //БТР в постройке
                values.put("buildingbtr", 0);
                //Артиллерия в постройке
                values.put("buildingartillery", 0);
                //РСЗО в постройке
                values.put("buildingvolleyfiresystems", 0);
                //Амбразуры время постройки
                values.put("timefortautomat", "");
                //Оборонительные линии время постройки
                values.put("timebortovoykraz", "");
                //Заграждения время постройки
                values.put("timeengineeringmachinery", "");
                //БТР время постройки
                values.put("timebtr", "");
                //Артиллерия время постройки
                values.put("timeartillery", "");
                //РСЗО время постройки
                values.put("timevolleyfiresystems", "");
                //Вертолёты
                values.put("amounthelicopters", m_AMOUNT_helicopters);
                //ЗРС
                values.put("amountradarsystems", m_AMOUNT_radarsystems);
                //ПВО
                values.put("amountpvo", m_AMOUNT_pvo);
                //БПЛА
                values.put("amountbpla", m_AMOUNT_bpla);
                //Самоходно-артилерийская установка и танки
                values.put("amounttank", m_AMOUNT_tank);
                //Транспортная авиация
                values.put("amounttransportavia", m_AMOUNT_transportavia);
                //Вертолёты Постройка
                values.put("buildinghelicopters", 0);
                //ЗРС Постройка
                values.put("buildingradarsystems", 0);
                //ПВО Постройка
                values.put("buildingpvo", 0);
                //БПЛА Постройка
                values.put("buildingbpla", 0);
                //Самоходно-артилерийская установка и танки Постройка
                values.put("buildingtank", 0);
                //Транспортная авиация Постройка
                values.put("buildingtransportavia", 0);
                //Вертолёты время постройки
                values.put("timehelicopters", "");
                //ЗРС время постройки
                values.put("timeradarsystems", "");
                //ПВО время постройки
                values.put("timepvo", "");
                //БПЛА время постройки
                values.put("timebpla", "");
                //Самоходно-артилерийская установка и танки время постройки
                values.put("timetank", "");
                //Транспортная авиация время постройки
                values.put("timetransportavia", "");
                //Амбразуры время оставшееся до постройки
                values.put("timebuildingfortautomat", 0);
                //Оборонительные линии время оставшееся до постройки
                values.put("timebuildingbortovoykraz", 0);
                //Заграждения время оставшееся до постройки
                values.put("timebuildingengineeringmachinery", 0);
                //БТР время оставшееся до постройки
                values.put("timebuildingbtr", 0);
                //Артиллерия время оставшееся до постройки
                values.put("timebuildingartillery", 0);
                //РСЗО время оставшееся до постройки
                values.put("timebuildingvolleyfiresystems", 0);
                //Вертолёты время оставшееся до постройки
                values.put("timebuildinghelicopters", 0);
                //ЗРС время оставшееся до постройки
                values.put("timebuildingradarsystems", 0);
                //ПВО время оставшееся до постройки
                values.put("timebuildingpvo", 0);
                //БПЛА время оставшееся до постройки
                values.put("timebuildingbpla", 0);
                //Самоходно-артилерийская установка и танки время оставшееся до постройки
                values.put("timebuildingtank", 0);
                //Транспортная авиация время оставшееся до постройки
                values.put("timebuildingtransportavia", 0);
                // Истребители
                values.put("amountarmyfighter", m_AMOUNT_armyfighter);
                // Стратегические бомбардировщики
                values.put("amountarmybomber", m_AMOUNT_armybomber);
                // Эсминцы
                values.put("amountarmydestroyer", m_AMOUNT_armydestroyer);
                // Крейсеры
                values.put("amountarmycruiser", m_AMOUNT_armycruiser);
                // Авианосцы
                values.put("amountarmyaircraftcarrier", m_AMOUNT_armyaircraftcarrier);
                // Атомные подводные лодки
                values.put("amountarmyapl", m_AMOUNT_armyapl);
                // Истребители строят
                values.put("buildingarmyfighter", 0);
                // Стратегические бомбардировщики строят
                values.put("buildingarmybomber", 0);
                // Эсминцы строят
                values.put("buildingarmydestroyer", 0);
                // Крейсеры строят
                values.put("buildingarmycruiser", 0);
                // Авианосцы строят
                values.put("buildingarmyaircraftcarrier", 0);
                // Атомные подводные лодки строят
                values.put("buildingarmyapl", 0);
                // Истребители время постройки
                values.put("timearmyfighter", "");
                // Стратегические бомбардировщики время постройки
                values.put("timearmybomber", "");
                // Эсминцы время постройки
                values.put("timearmydestroyer", "");
                // Крейсеры время постройки
                values.put("timearmycruiser", "");
                // Авианосцы время постройки
                values.put("timearmyaircraftcarrier", "");
                // Атомные подводные лодки время постройки
                values.put("timearmyapl", "");
                // Истребители время постройки оставшееся
                values.put("timebuildingarmyfighter", 0);
                // Стратегические бомбардировщики время постройки оставшееся
                values.put("timebuildingarmybomber", 0);
                // Эсминцы время постройки оставшееся
                values.put("timebuildingarmydestroyer", 0);
                // Крейсеры время постройки оставшееся
                values.put("timebuildingarmycruiser", 0);
                // Авианосцы время постройки оставшееся
                values.put("timebuildingarmyaircraftcarrier", 0);
                // Атомные подводные лодки время постройки оставшееся
                values.put("timebuildingarmyapl", 0);

                // The inserted row carries the post-battle counts, not the original defaults,
                // because the losses were subtracted before this save.
                db.insert("generalstafsecond", null, values);
                // Cleared right after the insert, so later saves from this instance take the
                // update branch instead of inserting a second row.
                m_FirstLaunch = false;
            } else {
                //Амбразуры
                values.put("amountfortautomat", m_AMOUNT_fortautomat);
                //Оборонительные линии
                values.put("amountbortovoykraz", m_AMOUNT_bortovoykraz);
                //Заграждения
                values.put("amountengineeringmachinery", m_AMOUNT_engineeringmachinery);
                //БТР
                values.put("amountbtr", m_AMOUNT_btr);
                //Артиллерия
                values.put("amountartillery", m_AMOUNT_artillery);
                //РСЗО
                values.put("amountvolleyfiresystems", m_AMOUNT_volleyfiresystems);

                //Вертолёты
                values.put("amounthelicopters", m_AMOUNT_helicopters);
                //ЗРС
                values.put("amountradarsystems", m_AMOUNT_radarsystems);
                //ПВО
                values.put("amountpvo", m_AMOUNT_pvo);
                //БПЛА
                values.put("amountbpla", m_AMOUNT_bpla);
                //Самоходно-артилерийская установка и танки
                values.put("amounttank", m_AMOUNT_tank);
                //Транспортная авиация
                values.put("amounttransportavia", m_AMOUNT_transportavia);
                // Истребители
                values.put("amountarmyfighter", m_AMOUNT_armyfighter);
                // Стратегические бомбардировщики
                values.put("amountarmybomber", m_AMOUNT_armybomber);
                // Эсминцы
                values.put("amountarmydestroyer", m_AMOUNT_armydestroyer);
                // Крейсеры
                values.put("amountarmycruiser", m_AMOUNT_armycruiser);
                // Авианосцы
                values.put("amountarmyaircraftcarrier", m_AMOUNT_armyaircraftcarrier);
                // Атомные подводные лодки
                values.put("amountarmyapl", m_AMOUNT_armyapl);
                // Only the 18 stock columns are written, so the building counters and time columns
                // keep their stored values.
                db.update("generalstafsecond", values, "id = 1", null);
            }
            // Marking success before endTransaction is what makes the insert or update commit.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Loads the six branch counts from the first armythirdnew row. With no row they stay 0 and add
     * nothing to the bonus.
     */
    private void getDataFromBD() {

        Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("armythirdnew",
                null, null, null, null, null, null);
        // Each count read here is weighted 1.5, or 2.5 for hybrid, in the bonus sum of
        // SimulateAttack.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            //Сухопутного
            m_Amount_groundtroops = cursor
                    .getInt(cursor.getColumnIndex("amountgroundtroops"));
            //Авиационного
            m_Amount_aviation = cursor
                    .getInt(cursor.getColumnIndex("amountaviation"));
            //ПВО
            m_Amount_pvo = cursor
                    .getInt(cursor.getColumnIndex("amountpvo"));
            //ССО
            m_Amount_sso = cursor
                    .getInt(cursor.getColumnIndex("amountsso"));
            //ВМС
            m_Amount_vms = cursor
                    .getInt(cursor.getColumnIndex("amountvms"));
            //Гибридного
            m_Amount_hybrid = cursor
                    .getInt(cursor.getColumnIndex("amounthybrid"));
        }
        if (cursor != null) cursor.close();

    }

    /**
     * Loads base counts from the first armysecond row. With no row, the defaults of 48 units and 1
     * airport stay and contribute 0.58 to the bonus sum.
     */
    private void getDataFromBDChasti() {
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        Cursor cursor = db.query("armysecond", null, null, null, null, null, null);
        // Same guard as the other loaders: a null cursor or an empty table keeps every default.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            // Военная часть
            m_AMOUNT_militaryunit = cursor
                    .getInt(cursor.getColumnIndex("amountmilitaryunit"));
            // Военный аэропорт
            m_AMOUNT_militaryairport = cursor
                    .getInt(cursor.getColumnIndex("amountmilitaryairport"));
            // Кораблестроительная верфь
            m_AMOUNT_navalstation = cursor
                    .getInt(cursor.getColumnIndex("amountnavalstation"));
            // Центр военной связи
            m_AMOUNT_communicationcenter = cursor
                    .getInt(cursor.getColumnIndex("amountcommunicationcenter"));
            // Многоразовые спутники
            m_AMOUNT_satellite = cursor
                    .getInt(cursor.getColumnIndex("amountsatellite"));
        }
        if (cursor != null) cursor.close();
    }

    /**
     * Makes sure armywar has a row and loads its comma-separated statuses into m_StatusWarCountry.
     * An empty table gets a row of zeros inserted, and the same zeros are parsed, so no country is
     * at war. It runs at construction and again at each triggered event, so statuses changed since
     * construction are used.
     */
    private void InitDBDataWAR() {

        // сначала проверим, есть ли запись о статусе войны,
        // если её нет, то создаем
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
        Cursor cursor = db.query("armywar", null, null, null, null, null, null);

        String statuswar = null;

        // A count below 1 means the table is empty. moveToFirst then returns false, so the insert
        // branch runs for every empty table.
        if (cursor != null && cursor.getCount() < 1) {
            if (!cursor.moveToFirst()) {
                db.beginTransaction();
                try {
                    ContentValues values = new ContentValues();
                    values.put("statuswar", "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
                    db.insert("armywar", null, values);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }

                // The local copy matches what was just inserted, so the parse below runs without
                // another query.
                statuswar = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
            }
        } else if (cursor != null && cursor.moveToFirst()) {
            statuswar = cursor
                    .getString(cursor.getColumnIndex("statuswar"));
        }
        if (cursor != null) cursor.close();

        // With a null cursor statuswar stays null, and the previously loaded statuses are kept.
        if (statuswar != null) {
            // Each status is one comma-separated field; a value of 1 marks a country that
            // FindCountryIndex can pick.
            String[] statuses = statuswar.split(",");

            // Exactly the first 39 parts are parsed. A stored string with fewer parts throws
            // ArrayIndexOutOfBoundsException, a part that is not a number throws
            // NumberFormatException, and extra parts are ignored.
            for (int i = 0; i < m_StatusWarCountry.length; i++)
                m_StatusWarCountry[i] = Integer.parseInt(statuses[i]);
        }

    }

    /**
     * Builds the event dialog: country name, outcome text and a random money charge, plus a button
     * that opens a second dialog listing the nineteen losses for each side. m_Context must be an
     * Activity, and m_indexCountry must come from a SimulateMutiny call that returned true,
     * because the country title is read with that index and -1 would throw. The charge is taken
     * when the dialog is built, before it is shown.
     */
    void DialogShow() {
        final Dialog dialog = new Dialog(m_Context);
        // Touches outside the dialog do not dismiss it; the close image set up below does.
        dialog.setCanceledOnTouchOutside(false);

        // Must be called before setContentView, because Android only accepts window features
        // requested before content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout linearlayout = (LinearLayout) LayoutInflater.from(m_Context).inflate(R.layout.dialogmutiny, null, false);

        Rect displayRectangle = new Rect();
        // The cast requires m_Context to be an Activity. Its visible display frame is the area
        // used to size the dialog.
        Window window = ((Activity) m_Context).getWindow();

        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        // Sixty percent of the visible width, so a 1080-pixel frame gives a minimum of 648.
        linearlayout.setMinimumWidth((int) (displayRectangle.width() * 0.6f));

        TextView text = linearlayout.findViewById(R.id.textView224);
        // The mutiny1 string is formatted with the chosen country's name.
        text.setText(String.format(m_Context.getResources().getString(R.string.mutiny1), m_TitleCounty[m_indexCountry]));

        text = linearlayout.findViewById(R.id.textView230);
        // m_StatusOperation from the last battle picks mutiny3 for a win and mutiny2 for a loss.
        if (m_StatusOperation)
            text.setText(String.format(m_Context.getResources().getString(R.string.mutiny3), m_TitleCounty[m_indexCountry]));
        else
            text.setText(String.format(m_Context.getResources().getString(R.string.mutiny2), m_TitleCounty[m_indexCountry]));

        text = linearlayout.findViewById(R.id.textView373);
        // The charge scales with MainActivity.m_PLUSPLUS. The product with 15 is truncated to int
        // and raised to at least 1, because nextInt rejects a bound of 0 or less. A product of 40
        // gives a charge from 100 to 139.
        int maxLoss = (int) (m_MainActivity.m_PLUSPLUS * 15);
        if (maxLoss < 1) maxLoss = 1;
        // The displayed figure is 100 plus a random value from 0 to maxLoss - 1.
        int result = rand.nextInt(maxLoss) + 100;
        // The shown figure is the same value subtracted below, so the text matches the actual
        // charge.
        text.setText(String.format(m_Context.getResources().getString(R.string.mutiny4), DF_For_Popularity.format(result)));


        // The charge is taken here, when the dialog is built, so it applies even if the activity
        // is finishing and the dialog is never shown. Building the BigDecimal from the decimal
        // string keeps the amount exact.
        m_MainActivity.m_MONEY = m_MainActivity.m_MONEY.subtract(new BigDecimal(String.valueOf(result)));


        View btn = linearlayout.findViewById(R.id.button);
        // The losses dialog is created anew on each press, so each press builds a fresh view from
        // the current loss arrays.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog vtrati = new Dialog(m_Context);
                vtrati.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LinearLayout linearlayout = (LinearLayout) LayoutInflater.from(m_Context).inflate(R.layout.templatelostwar, null, false);

                Rect displayRectangle = new Rect();
                Window window = ((Activity) m_Context).getWindow();

                window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

                // Seventy percent of the visible width, wider than the event dialog's sixty
                // percent.
                linearlayout.setMinimumWidth((int) (displayRectangle.width() * 0.7f));

                // Enemy losses from m_VtratyVraga fill one set of views in slot order, and the
                // country name goes to its own view.
                TextView text = linearlayout.findViewById(R.id.textView336);
                text.setText(DF_For_Popularity.format((m_VtratyVraga[0])));
                text = linearlayout.findViewById(R.id.textView338);
                text.setText(DF_For_Popularity.format((m_VtratyVraga[1])));
                text = linearlayout.findViewById(R.id.textView340);
                text.setText(DF_For_Popularity.format((m_VtratyVraga[2])));
                text = linearlayout.findViewById(R.id.textView342);
                text.setText(DF_For_Popularity.format((m_VtratyVraga[3])));
                text = linearlayout.findViewById(R.id.textView344);
                text.setText(DF_For_Popularity.format((m_VtratyVraga[4])));
                text = linearlayout.findViewById(R.id.textView346);
                text.setText(DF_For_Popularity.format((m_VtratyVraga[5])));
                text = linearlayout.findViewById(R.id.textView348);
                text.setText(DF_For_Popularity.format((m_VtratyVraga[6])));
                text = linearlayout.findViewById(R.id.textView350);
                text.setText(DF_For_Popularity.format((m_VtratyVraga[7])));
                text = linearlayout.findViewById(R.id.textView352);
                text.setText(DF_For_Popularity.format((m_VtratyVraga[8])));
                text = linearlayout.findViewById(R.id.textView354);
                text.setText(DF_For_Popularity.format((m_VtratyVraga[9])));
                text = linearlayout.findViewById(R.id.textView356);
                text.setText(DF_For_Popularity.format((m_VtratyVraga[10])));
                text = linearlayout.findViewById(R.id.textView358);
                text.setText(DF_For_Popularity.format((m_VtratyVraga[11])));
                text = linearlayout.findViewById(R.id.textView360);
                text.setText(DF_For_Popularity.format((m_VtratyVraga[12])));
                text = linearlayout.findViewById(R.id.textView262);
                // The same index that selected the enemy array names the country here.
                text.setText(m_TitleCounty[m_indexCountry]);
                text = linearlayout.findViewById(R.id.textView3581);
                text.setText(DF_For_Popularity.format((m_VtratyVraga[13])));
                text = linearlayout.findViewById(R.id.textView3582);
                text.setText(DF_For_Popularity.format((m_VtratyVraga[14])));
                text = linearlayout.findViewById(R.id.textView3583);
                text.setText(DF_For_Popularity.format((m_VtratyVraga[15])));
                text = linearlayout.findViewById(R.id.textView3584);
                text.setText(DF_For_Popularity.format((m_VtratyVraga[16])));
                text = linearlayout.findViewById(R.id.textView3585);
                text.setText(DF_For_Popularity.format((m_VtratyVraga[17])));
                text = linearlayout.findViewById(R.id.textView3586);
                text.setText(DF_For_Popularity.format((m_VtratyVraga[18])));
                text = linearlayout.findViewById(R.id.textView266);
                // Player losses from m_Vtraty fill the second set of views in the same slot order,
                // so each row pairs the two sides' losses of one kind.
                text.setText(DF_For_Popularity.format(m_Vtraty[0]));
                text = linearlayout.findViewById(R.id.textView337);
                text.setText(DF_For_Popularity.format(m_Vtraty[1]));
                text = linearlayout.findViewById(R.id.textView339);
                text.setText(DF_For_Popularity.format(m_Vtraty[2]));
                text = linearlayout.findViewById(R.id.textView341);
                text.setText(DF_For_Popularity.format(m_Vtraty[3]));
                text = linearlayout.findViewById(R.id.textView343);
                text.setText(DF_For_Popularity.format(m_Vtraty[4]));
                text = linearlayout.findViewById(R.id.textView345);
                text.setText(DF_For_Popularity.format(m_Vtraty[5]));
                text = linearlayout.findViewById(R.id.textView347);
                text.setText(DF_For_Popularity.format(m_Vtraty[6]));
                text = linearlayout.findViewById(R.id.textView349);
                text.setText(DF_For_Popularity.format(m_Vtraty[7]));
                text = linearlayout.findViewById(R.id.textView351);
                text.setText(DF_For_Popularity.format(m_Vtraty[8]));
                text = linearlayout.findViewById(R.id.textView353);
                text.setText(DF_For_Popularity.format(m_Vtraty[9]));
                text = linearlayout.findViewById(R.id.textView355);
                text.setText(DF_For_Popularity.format(m_Vtraty[10]));
                text = linearlayout.findViewById(R.id.textView357);
                text.setText(DF_For_Popularity.format(m_Vtraty[11]));
                text = linearlayout.findViewById(R.id.textView359);
                // Player slot 12 is set to 0 in SimulateAttack and never raised, so this view
                // shows 0.
                text.setText(DF_For_Popularity.format(m_Vtraty[12]));
                text = linearlayout.findViewById(R.id.textView3571);
                text.setText(DF_For_Popularity.format(m_Vtraty[13]));
                text = linearlayout.findViewById(R.id.textView3572);
                text.setText(DF_For_Popularity.format(m_Vtraty[14]));
                text = linearlayout.findViewById(R.id.textView3573);
                text.setText(DF_For_Popularity.format(m_Vtraty[15]));
                text = linearlayout.findViewById(R.id.textView3574);
                text.setText(DF_For_Popularity.format(m_Vtraty[16]));
                text = linearlayout.findViewById(R.id.textView3575);
                text.setText(DF_For_Popularity.format(m_Vtraty[17]));
                text = linearlayout.findViewById(R.id.textView3576);
                text.setText(DF_For_Popularity.format(m_Vtraty[18]));

                View closeBtn = linearlayout.findViewById(R.id.button20);
                // Dismisses only the losses dialog; the event dialog beneath it stays open.
                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vtrati.dismiss();
                    }
                });

                // Content is set after every view is filled, so the dialog opens with all figures
                // in place.
                vtrati.setContentView(linearlayout);
                try {
                    // Showing a dialog on a finishing activity can fail. The check skips showing
                    // in that case, and any exception from show is swallowed, so the losses go
                    // unseen but the game keeps running.
                    if (!((Activity) m_Context).isFinishing()) {
                        vtrati.show();
                    }
                } catch (Exception ignored) {

                }
            }
        });

        // Closes the event dialog. It does not reverse the money charge already taken.
        View imageView = linearlayout.findViewById(R.id.imageView_close);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


        // The layout is attached only after its texts and click handlers are set.
        dialog.setContentView(linearlayout);
        // Same guard as for the losses dialog: nothing is shown on a finishing activity, and any
        // failure of show is ignored.
        try {
            if (!((Activity) m_Context).isFinishing()) {
                dialog.show();
            }
        } catch (Exception ignored) {

        }
    }
}
