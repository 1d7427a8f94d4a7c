/*
 * Holds process-wide game state as public static fields and offers static helpers for formatting
 * money and rating scores. onCreate loads a string array of magnitude suffixes from resources into
 * a private static field. foundStringNumber and foundStringNumberDouble read that array to turn
 * large amounts into a scaled number followed by a suffix. RatingSmile maps an integer score to a
 * level from 1 to 5. Both formatting helpers depend on onCreate having run first, because the
 * suffix array is null until then.
 */
package solbevia.afghanistansimulatorsecond;

import android.support.multidex.MultiDexApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class MyApplication extends MultiDexApplication {
    /**
     * Mutable static fields like this one, and the cost and coefficient values below, live for the
     * whole process and are shared by every caller. Nothing in this class saves them, so they
     * return to these initial values when the process restarts.
     */
    public static int CurrentPosition = 0;
    /**
     * These are kept as decimal text rather than as numbers, so whatever reads them has to parse
     * them first.
     */
    public static final String PopulationForMinimum = "10000000";
    public static final String PopulationForLose = "5000000";
    private static String[] arrayForMoneyTop;
    public static float PopularityCoff = 5.0F;//коэф постоянной популярности
    public static float PopularityCoffMROTPensiya = 4.0F;
    public static float PopularityCoffRating = 10.0F;
    public static int CostForDay = 600;
    public static float ProcentForWar = 0.3F;
    public static int CostForPensiyaMROT =50000;
    public static int CostForBaby = 6000;
    public static float CostForSocPolPensiya = 10000000;
    public static int CostWorkForProdolzhytelnost = 50000;
    public static int CostWorkForDlitelnostPosobiya = 40000;
    public static int CostWorkForRazmerPosobiya = 6000;

    /**
     * Each country table is a final reference, which only stops the field from being reassigned.
     * Any caller can still overwrite individual elements, and that change is seen everywhere in
     * the process.
     */
    public static final int[] m_azerbaijan = {66950, 152662, 1930, 14, 784, 163, 422, 167, 37, 310, 166, 434, 0, 113, 10, 0, 0, 0, 0}; //Азербайджан
    public static final int[] m_armenia = {44800, 113159, 1219, 5,850, 88, 279, 64, 10, 239, 115, 570, 0, 74, 6, 0, 0,0, 0};

    public static final int[] m_georgia = {20650, 39148, 585, 3,307, 46, 85, 44,5, 99, 52, 236, 0, 26, 5, 0, 0, 0, 0};
    public static final int[] m_iran = {523000, 1115696, 16932, 64, 9926, 1326, 3672, 851, 196,1935, 996, 6516, 0, 665, 144, 49,65, 0, 0};
    public static final int[] m_kazakhstan = {39000, 84138, 1277, 8, 710, 137, 216, 44, 16, 217, 74, 264, 0, 50, 13, 0,0, 0, 0};
    public static final int[] m_kyrgyzstan = {10900, 25658, 218, 0, 194, 28, 31, 17, 3, 46, 26, 120, 0, 8, 1, 0, 0, 0, 0};
    public static final int[] m_tajikistan = {8800, 10670, 395, 0, 189, 31, 57, 14, 2,51, 20, 81, 0, 15, 1, 0, 0, 0, 0};
    public static final int[] m_turkmenistan = {22000, 56964, 622, 4, 331, 87, 137, 45, 8, 111, 56, 159, 0, 27, 4, 0, 0,0, 0};
    public static final int[] m_uzbekistan = {48000, 113580, 1957, 11, 1212, 182, 259, 120, 27, 245, 58, 479, 0, 53, 15, 0,0, 0, 0};
    public static final int[] m_russia = {798000, 1505361, 33061, 96, 59469, 6794, 2262, 930, 307, 7696, 83, 13139, 2603, 942, 410, 128, 152, 1, 15};

    //ЮГ
    public static final int[] m_bangladesh = {157050, 202534, 4230, 30, 2235, 497, 532, 275, 68,726, 267, 1068, 0, 287, 33, 14,20, 0, 0};
    public static final int[] m_butane = {6000, 12868, 112, 0, 72, 19, 22, 8, 2,38, 11, 56, 0, 6, 0, 0, 0, 0, 0};
    public static final int[] m_india = {1325000, 2937797, 36350, 268, 28484, 4689, 8546, 2924, 725, 7641, 2963, 8105, 110, 2220, 507, 120, 154, 1, 0};
    public static final int[] m_nepal = {95750, 165123, 3544, 25, 1617, 188, 644, 158, 22,465, 187, 622, 0, 123, 30, 0,0, 0, 0};
    public static final int[] m_pakistan = {643800, 1256341, 15059, 116, 9208, 2206, 3355, 1216, 340, 3235, 1303, 7206, 100, 773, 202, 61, 38, 0, 0};
    public static final int[] m_srilanka = {157900, 243970, 6770, 32, 4036, 526, 944, 420, 51,697, 175, 1131, 0, 163, 39, 14, 8, 0, 0};

    //ВОСТОК
    public static final int[] m_china = {2333000, 5288743, 51339, 307, 49197, 6123, 10963, 6458,852, 14733, 6140, 17901, 400, 2422, 741, 225, 290, 1, 0};
    public static final int[] m_northkorea = {1190000, 1400526, 52590, 149, 20139, 4798, 5152, 3397, 489,5093, 1630, 10169, 10, 1583, 288, 85,145, 0, 0};
    public static final int[] m_southkorea = {630000, 1353712, 19373, 113, 6872, 1339, 2477, 872,313, 3574, 1499, 6671, 0, 535, 199, 53, 53, 0, 0};
    public static final int[] m_mongolia = {10000, 26710, 277, 0, 144, 21, 64, 12, 2,59, 22, 142, 0, 10, 2, 0, 0, 0, 0};
    public static final int[] m_japan = {247150, 365099, 7697, 38, 4476, 943, 1189, 561, 135,1151, 650, 2749, 0, 360, 52, 10, 18, 0, 0};
    //Ю-В АЗИЯ
    public static final int[] m_vietnam = {482000, 884449, 20137, 126, 11606, 1972, 1495, 1190, 115,2134, 1098, 6444, 0, 589, 188, 30, 28, 0, 0};
    public static final int[] m_cambodia = {124300, 212263, 5730, 22, 1449, 286, 659, 241, 65, 473, 334, 1193, 0, 113, 37, 9, 7, 0, 0};
    public static final int[] m_laos = {29100, 77049, 741, 3, 678, 100, 178, 78, 14,83, 46, 344, 0, 46, 7, 0, 0, 0, 0};
    public static final int[] m_myanmar = {406000, 1017162, 12088, 56, 7189, 1298, 2732, 607, 101, 1669, 721, 3154, 0, 484, 150,34, 46, 0, 0};
    public static final int[] m_thailand = {360850, 782348, 11929, 42, 7969, 925, 2497, 669, 180, 1950, 726, 2613, 0, 287, 90, 25, 30, 1, 0};
    public static final int[] m_taiwan = {290000, 645873, 7414, 43, 3854, 696, 1923, 783, 114,1569, 594, 2401, 0, 453, 70, 13, 39, 0, 0};
    //АРАБСКИЙ МИР
    public static final int[] m_turkey = {510600, 923785, 20363, 63, 7829, 2075, 3102, 832,206, 3082, 842, 5248, 0, 544, 172,22, 54, 0, 0};
    public static final int[] m_israel = {176500, 330195, 5157, 45, 3005, 550, 879, 260, 98,736, 251, 1239, 80, 337, 39, 12, 17, 0, 0};
    public static final int[] m_jordan = {100500, 255719, 3052, 18, 1625, 172, 453, 244, 38, 332, 249, 855, 0, 121, 18, 8,8, 0, 0};
    public static final int[] m_iraq = {271500, 314136, 8025, 40, 4683, 801, 1084, 456, 76,1202, 589, 2301, 0, 476, 101, 27, 26, 0, 0};
    public static final int[] m_yemen = {66700, 82421, 2557, 8, 1302, 236, 318, 146, 31,388, 145, 446, 0, 93, 20, 2,6, 0, 0};
    public static final int[] m_qatar = {11800, 13088, 473, 0, 188, 36, 56, 26, 5,52, 27, 103, 0, 16, 2, 0, 0, 0, 0};
    public static final int[] m_lebanon = {131000, 176003, 3177, 29, 3086, 460, 760, 210, 59,751, 230, 1302, 0, 220, 28, 5, 15, 0, 0};
    public static final int[] m_uae = {51000, 138161, 1683, 8, 905, 110, 297, 111, 23,302, 115, 660, 0, 58, 8, 4, 5, 0, 0};
    public static final int[] m_kuwait = {15500, 40047, 720, 2, 334, 30, 51, 17, 4,82, 39, 124, 0, 13, 3, 0, 0, 0, 0};
    public static final int[] m_oman = {42600, 106347, 1089, 8, 569, 157, 165, 72, 13,259, 110, 429, 0, 54, 9, 2,2, 0, 0};
    public static final int[] m_saudiarabia = {233500, 321613, 7934, 35, 4106, 925, 850, 559, 56,641, 298, 2705, 0, 306, 79, 16, 27, 0, 0};
    public static final int[] m_syria = {125000, 195342, 4226, 23, 3014, 209, 658, 204, 46,398, 198, 1597, 0, 169, 28, 6, 14, 0, 0};



    @Override
    public final void onCreate()
    {
        super.onCreate();
        // The formatting helpers below index this array from 0 to 7, so the resource must hold at
        // least eight entries. Calling those helpers before this line runs throws a
        // NullPointerException.
        arrayForMoneyTop = getResources().getStringArray(R.array.moneyformenu);
    }
    /**
     * Tries divisors from 10^24 down to 10^3 in steps of a thousand, and prints the first quotient
     * that rounds to at least 1 with the suffix at index 7 down to 0. For example, 1,234,567 first
     * reaches 1.23 at the 10^6 step, so the result is "1.23 " plus arrayForMoneyTop[1].
     */
    public static String foundStringNumber(BigDecimal valueDecimal)
    {
        // Zero counts as non-negative. The sign is removed here so the comparisons against ONE
        // work for debts, and it is put back in every result.
        boolean bigger = valueDecimal.compareTo(BigDecimal.ZERO) >= 0;
        if(!bigger)
        {
            valueDecimal = valueDecimal.multiply(new BigDecimal("-1"));
        }
        // Grouping plus at most two fraction digits, with trailing zeros dropped so 1.00 prints as
        // "1". The separators follow the default locale.
        DecimalFormat formatter = new DecimalFormat("#,###.##");
        BigDecimal big = new BigDecimal("1000000000000000000000000");
        // Each division keeps two decimals with HALF_UP rounding before the comparison, so values
        // just under a step move up. For example, 999,999 / 10^6 rounds to 1.00 and shows as "1"
        // with suffix index 1, and 999 shows as "1" with suffix index 0. By contrast, 994 gives
        // 0.99 and falls through to the next step.
        BigDecimal biggest = valueDecimal.divide(big,2,RoundingMode.HALF_UP);
        if(biggest.compareTo(BigDecimal.ONE) >= 0)
            return formatter.format((bigger) ? biggest : biggest.multiply(new BigDecimal("-1"))) + " " + arrayForMoneyTop[7];
        big = new BigDecimal("1000000000000000000000");
        biggest = valueDecimal.divide(big,2,RoundingMode.HALF_UP);
        if(biggest.compareTo(BigDecimal.ONE) >= 0)
            return formatter.format((bigger) ? biggest : biggest.multiply(new BigDecimal("-1"))) + " " + arrayForMoneyTop[6];
        big = new BigDecimal("1000000000000000000");
        biggest = valueDecimal.divide(big,2,RoundingMode.HALF_UP);
        if(biggest.compareTo(BigDecimal.ONE) >= 0)
            return formatter.format((bigger) ? biggest : biggest.multiply(new BigDecimal("-1"))) + " " + arrayForMoneyTop[5];
        big = new BigDecimal("1000000000000000");
        biggest = valueDecimal.divide(big,2,RoundingMode.HALF_UP);
        if(biggest.compareTo(BigDecimal.ONE) >= 0)
            return formatter.format((bigger) ? biggest : biggest.multiply(new BigDecimal("-1"))) + " " + arrayForMoneyTop[4];
        big = new BigDecimal("1000000000000");
        biggest = valueDecimal.divide(big,2,RoundingMode.HALF_UP);
        if(biggest.compareTo(BigDecimal.ONE) >= 0)
            return formatter.format((bigger) ? biggest : biggest.multiply(new BigDecimal("-1"))) + " " + arrayForMoneyTop[3];
        big = new BigDecimal("1000000000");
        biggest = valueDecimal.divide(big,2,RoundingMode.HALF_UP);
        if(biggest.compareTo(BigDecimal.ONE) >= 0)
            return formatter.format((bigger) ? biggest : biggest.multiply(new BigDecimal("-1"))) + " " + arrayForMoneyTop[2];
        big = new BigDecimal("1000000");
        biggest = valueDecimal.divide(big,2,RoundingMode.HALF_UP);
        if(biggest.compareTo(BigDecimal.ONE) >= 0)
            return formatter.format((bigger) ? biggest : biggest.multiply(new BigDecimal("-1"))) + " "  + arrayForMoneyTop[1];
        big = new BigDecimal("1000");
        biggest = valueDecimal.divide(big,2,RoundingMode.HALF_UP);
        if(biggest.compareTo(BigDecimal.ONE) >= 0)
            return formatter.format((bigger) ? biggest : biggest.multiply(new BigDecimal("-1"))) + " " + arrayForMoneyTop[0];
        // Reached only when the magnitude rounds below one thousand. The value is printed unscaled
        // with up to two decimals, and zero comes out as "0".
        return formatter.format((bigger) ? valueDecimal : valueDecimal.multiply(new BigDecimal("-1")));
    }
    /**
     * Uses the same ladder as foundStringNumber but has no sign step. A negative quotient is never
     * at least 1, so any negative input falls through to plain formatting; for example, -5,000.0
     * gives "-5,000" with the default grouping.
     */
    public static String foundStringNumberDouble(double valueDecimal)
    {
        DecimalFormat formatter = new DecimalFormat("#,###.##");
        BigDecimal big = new BigDecimal("1000000000000000000000000");
        // Double.toString gives the short decimal form of the double, so 0.1 becomes exactly 0.1
        // rather than its long binary expansion. NaN or infinite input makes this constructor
        // throw NumberFormatException.
        BigDecimal value = new BigDecimal(Double.toString(valueDecimal));
        BigDecimal biggest = value.divide(big,2,RoundingMode.HALF_UP);
        if(biggest.compareTo(BigDecimal.ONE) >= 0)
            return formatter.format(biggest) + " " + arrayForMoneyTop[7];
        big = new BigDecimal("1000000000000000000000");
        biggest = value.divide(big,2,RoundingMode.HALF_UP);
        if(biggest.compareTo(BigDecimal.ONE) >= 0)
            return formatter.format(biggest) + " " + arrayForMoneyTop[6];
        big = new BigDecimal("1000000000000000000");
        biggest = value.divide(big,2,RoundingMode.HALF_UP);
        if(biggest.compareTo(BigDecimal.ONE) >= 0)
            return formatter.format(biggest) + " " + arrayForMoneyTop[5];
        big = new BigDecimal("1000000000000000");
        biggest = value.divide(big,2,RoundingMode.HALF_UP);
        if(biggest.compareTo(BigDecimal.ONE) >= 0)
            return formatter.format(biggest) + " " + arrayForMoneyTop[4];
        big = new BigDecimal("1000000000000");
        biggest = value.divide(big,2,RoundingMode.HALF_UP);
        if(biggest.compareTo(BigDecimal.ONE) >= 0)
            return formatter.format(biggest) + " " + arrayForMoneyTop[3];
        big = new BigDecimal("1000000000");
        biggest = value.divide(big,2,RoundingMode.HALF_UP);
        if(biggest.compareTo(BigDecimal.ONE) >= 0)
            return formatter.format(biggest) + " " + arrayForMoneyTop[2];
        big = new BigDecimal("1000000");
        biggest = value.divide(big,2,RoundingMode.HALF_UP);
        if(biggest.compareTo(BigDecimal.ONE) >= 0)
            return formatter.format(biggest) + " "  + arrayForMoneyTop[1];
        big = new BigDecimal("1000");
        biggest = value.divide(big,2,RoundingMode.HALF_UP);
        if(biggest.compareTo(BigDecimal.ONE) >= 0)
            return formatter.format(biggest) + " " + arrayForMoneyTop[0];
        // Values that round below one thousand are printed without a suffix, with up to two
        // decimals.
        return formatter.format(value);
    }
    /**
     * Maps a score to a level from 5 down to 1 using strict greater-than thresholds, so boundary
     * values drop a level. For example, 1001 gives 5, 1000 gives 4, 200 gives 3, -600 gives 2 and
     * -3000 gives 1.
     */
    public static int RatingSmile(int value)
    {
        if (value > 1000)
            return 5;
        if (value > 200)
            return 4;
        if (value > -600)
            return 3;
        if(value > -3000)
            return 2;
        return 1;
    }
}
