/*
 * Produces one line of in-game news text from a list of city names, a population and a calendar
 * date. getNews first checks the day and month against a fixed table of holiday strings and
 * returns the holiday line whenever one matches. Otherwise a shared Random picks either a general
 * story assembled at random or a status line derived from the police or taxes table in the SQLite
 * database. All text pieces come from Android string and string-array resources through the stored
 * Context, with random numbers spliced between them.
 */
package solbevia.afghanistansimulatorsecond;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Random;

/**
 * The fields are set only in the constructor and no method changes them, so repeated getNews calls
 * on one instance vary only through the Random.
 */
public class MainNews {
    private Context m_Context;
    /**
     * Comma-separated city names consumed by getNameCity; the pieces are used exactly as split,
     * without trimming spaces.
     */
    private String m_CityText;
    /**
     * Bound for the random demonstration count; kept at 1 or more because Random.nextInt rejects a
     * bound of zero or below.
     */
    private int m_Population;
    /**
     * Day of month and month number, combined without zero padding into the holiday lookup key.
     */
    private int m_day, m_month;
    /**
     * One generator shared by all methods, so every random choice in a getNews call draws from the
     * same sequence.
     */
    private final Random rand = new Random();
    private String TAG = "MainNews";
    /**
     * Only stores the inputs; no text is generated until getNews is called.
     */
    MainNews(Context m_Context, String m_CityText, int m_Population, int m_day, int m_month){
        this.m_Context = m_Context;
        this.m_CityText = m_CityText;
        this.m_Population = m_Population;
        // A population of 0 or less becomes 1, so nextInt(m_Population) in generalNews case 0 gets
        // a valid bound; with 1 the demonstration count there is always 0.
        if(this.m_Population<1) this.m_Population = 1;
        this.m_day = m_day;
        this.m_month = m_month;
    }

    /**
     * Returns 0, 1 or 2 with equal odds; getNews treats only 0 as a general story, so general news
     * comes up about one time in three and database-based news two times in three.
     */
    private int getTypeNews(){
        return rand.nextInt(3);
    }

    /**
     * Picks one city name at random from the comma-separated text.
     */
    private String getNameCity(){
        String[] cities;
        // Example: "A,B,C" splits into three entries, each returned with equal chance; text
        // without a comma yields itself, and trailing empty pieces are dropped by split.
        cities = m_CityText.split(",");
        return cities[rand.nextInt(cities.length)];
    }

    /**
     * Builds one general story for typenews 0 to 7 by joining resource strings around random
     * values; any other value falls to the default and yields an empty string.
     */
    private String generalNews(int typenews){
        switch (typenews) {
            case 0:
                // The count lies in [m_Population/2, m_Population/2 + m_Population - 1]; for
                // population 10 that is 5 + (0..9), so 5 to 14.
                int demonstrations = rand.nextInt(m_Population) + m_Population / 2;
                return   m_Context.getResources().getString(R.string.news1) + demonstrations + m_Context.getResources().getString(R.string.news2);
            case 1:
                // Damage figure between 5000 and 1004999 inclusive.
                int damage = rand.nextInt(1000000) + 5000;
                return  m_Context.getResources().getString(R.string.news3) + damage + m_Context.getResources().getString(R.string.news4);
            case 2:
                String[] nameteam;
                nameteam = m_Context.getResources().getStringArray(R.array.footbalteam);
                // Two different team indexes are drawn; the loop below repeats until the second
                // differs from the first, so the team array needs at least two entries for it to
                // finish.
                int rand1 = rand.nextInt(nameteam.length);
                int rand2;
                do {
                    rand2 = rand.nextInt(nameteam.length);
                } while(rand1==rand2);

                // Each score is 0 to 7, drawn independently, so draws such as 3:3 are possible.
                int r1 = rand.nextInt(8);
                int r2 = rand.nextInt(8);
                return   m_Context.getResources().getString(R.string.news5) + " «" + nameteam[rand1] + "» " + m_Context.getResources().getString(R.string.news6) + " «" +nameteam[rand2] + "» " + m_Context.getResources().getString(R.string.news7) + " " +   r1 + ":" + r2;
            case 3:
                // The corpse count is 1 to 5 and the day count 1 to 10, both inserted as plain
                // numbers.
                int corpse = rand.nextInt(5)+1;
                int day = rand.nextInt(10)+1;
                return      m_Context.getResources().getString(R.string.news8) + corpse + " " + m_Context.getResources().getString(R.string.news9) + ", " + day + " " + m_Context.getResources().getString(R.string.news10);
            case 4:
                String[] sports;
                sports = m_Context.getResources().getStringArray(R.array.categorysport);
                // The array length serves as the bound for the index draw below.
                int sport = sports.length;

                // Selects the suffix: 1 gives news11, 2 gives news12, and 0 falls to the final
                // else and gives news13.
                int n_sport = rand.nextInt(3);
                String add;
                if(n_sport==1)
                    add =  m_Context.getResources().getString(R.string.news11);
                else if(n_sport==2)
                    add =  m_Context.getResources().getString(R.string.news12);
                else  add =  m_Context.getResources().getString(R.string.news13);
                int rand_sp = rand.nextInt(sport);
                // The sport name comes first and the suffix is appended directly, with no space
                // inserted between them.
                return sports[rand_sp] + add;
            case 5:
                String[] nameteam1;
                nameteam1 = m_Context.getResources().getStringArray(R.array.footbalteam);
                // Same distinct-pair draw as case 2, but this line names the two teams without a
                // score.
                int rand3 = rand.nextInt(nameteam1.length);
                int rand4;
                do {
                    rand4 = rand.nextInt(nameteam1.length);
                } while(rand3==rand4);
                return    m_Context.getResources().getString(R.string.news14) + " «" + nameteam1[rand3] + "» " + m_Context.getResources().getString(R.string.news6) + " «" +nameteam1[rand4] + "»";
            case 6:
                return      m_Context.getResources().getString(R.string.news15);
            case 7:
                // The city from getNameCity is placed between two resource strings.
                return   m_Context.getResources().getString(R.string.news16) + getNameCity() + m_Context.getResources().getString(R.string.news17);
            default:
                break;
        }
        // Reached only through the default branch, since each case returns its own line.
        return "";
    }

    /**
     * Picks one of two database-driven reports with equal odds. Each branch starts from built-in
     * defaults, overwrites them from the first row of its table when that table has at least one
     * row, and turns the sum into a percentage that selects one of two fixed strings.
     */
    private String getNewsSpec(){
        float security = 0.5F; //охрана безопасности воздушных судов от террористических угроз, национальная безопасность
        float crime = 0.5F; //уровень преступности в стране
        float special = 0.5F; //специальный режим
        float specialpurpose = 1.0F; //спецназ
        float pretrial = 0.0F; //следственный изолятор
        float proprietary = 0.5F;
        float president = 2.5F; //президентская безопасность

        float patrol = 0.5F; //патрульная служба
        // Only 0 and 1 can come out, so the final return "" after the switch is not reached.
        switch (rand.nextInt(2)) {
            case 0:
                //полиция
                SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
                // Queries all columns and rows, but only the first row is read below.
                Cursor c = db.query("police", null, null, null, null, null, null);
                // When the table is empty or the cursor is null, the defaults above stay in
                // effect.
                if (c != null && c.getCount() > 0  && c.moveToFirst()) {
                    crime  = c.getFloat(c.getColumnIndex("crime"));
                    patrol  = c.getFloat(c.getColumnIndex("patrol"));
                    pretrial  = c.getFloat(c.getColumnIndex("pretrial"));
                    security  = c.getFloat(c.getColumnIndex("security"));
                    special  = c.getFloat(c.getColumnIndex("special"));
                    specialpurpose  = c.getFloat(c.getColumnIndex("specialpurpose"));
                    president  = c.getFloat(c.getColumnIndex("president"));
                    proprietary  = c.getFloat(c.getColumnIndex("proprietary"));
                }
                // Closed on both paths, including when no row was read.
                if (c != null) c.close();

                // Scales the eight-value sum so that 40 maps to 100. With the defaults the sum is
                // 6.0, giving 15 and so news19; news18 needs a sum of 20 or more.
                float result = (security + crime + special + specialpurpose + pretrial + proprietary + president + patrol) * 100 / 40;
                //0-40 max
                //результат в процентах
                return   result>=50?  m_Context.getResources().getString(R.string.news18) : m_Context.getResources().getString(R.string.news19);
            case 1:
                //налоги
                float prybylfactory = 40;//прибыль предприятий
                float prybylpeople = 35; //прибыль у населения
                float dobavlenastoimost = 30; //добавленная стоимость
                float excise = 25; //акциз
                float firstregistrationauto = 25; //первичная регистрация автомобилей
                float econalog = 20; //экологический сбор
                float nadbavkaenergy = 50; //надбавка при импорте в электроэнергии
                float transneft = 35; //транспортировка нефти
                float transgas = 35; //трнаспортировка газа
                float dobychaneftgas = 40; //регулирование добычи нефти и газа на внутреннем рынке рф
                float polzovaniyenedramy = 40; //пользование недрами
                float zemlyanalog = 35; //земельный налог
                float radiochastotnyi = 25; //сборы за пользование радиочастотным спектром
                float specvoda = 20; //плата за пользование водными объектами
                float les = 30; //плата за древесину
                float selonalog = 20; //сельскохозяйственный налог
                float vinograd = 30; //стимулирование отечественных производителей вина и государственная поддержка виноградарства
                float poshlyna = 40; //таможенные пошлины
                float nadbavkagas = 50;//надбавка при импорте в газе

                // Same database access as the police branch, this time for the taxes table.
                SQLiteDatabase db1 = DBHelper.getInstance(m_Context).getWritableDatabase();
                Cursor s = db1.query("taxes", null, null, null, null, null, null);
                if (s != null && s.getCount() > 0  && s.moveToFirst()) {
                    // Values are read as int and widened to float, so the sum below always works
                    // with whole numbers.
                    prybylfactory = s.getInt(s.getColumnIndex("prybylfactory"));
                    prybylpeople = s.getInt(s.getColumnIndex("prybylpeople"));
                    dobavlenastoimost = s.getInt(s.getColumnIndex("dobavlenastoimost"));
                    excise = s.getInt(s.getColumnIndex("excise"));
                    firstregistrationauto = s.getInt(s.getColumnIndex("firstregistrationauto"));
                    econalog = s.getInt(s.getColumnIndex("econalog"));
                    transneft = s.getInt(s.getColumnIndex("transneft"));
                    transgas = s.getInt(s.getColumnIndex("transgas"));
                    dobychaneftgas = s.getInt(s.getColumnIndex("dobychaneftgas"));
                    polzovaniyenedramy = s.getInt(s.getColumnIndex("polzovaniyenedramy"));
                    zemlyanalog = s.getInt(s.getColumnIndex("zemlyanalog"));
                    radiochastotnyi = s.getInt(s.getColumnIndex("radiochastotnyi"));
                    specvoda = s.getInt(s.getColumnIndex("specvoda"));
                    les = s.getInt(s.getColumnIndex("les"));
                    selonalog = s.getInt(s.getColumnIndex("selonalog"));
                    vinograd = s.getInt(s.getColumnIndex("vinograd"));
                    poshlyna = s.getInt(s.getColumnIndex("poshlyna"));
                    nadbavkaenergy = s.getInt(s.getColumnIndex("nadbavkaenergy"));
                    nadbavkagas = s.getInt(s.getColumnIndex("nadbavkagas"));
                }
                // Closed after reading, whether or not a row was found.
                if (s != null) s.close();

                // The cast applies to the float sum, and the multiply and divide then run in
                // integer arithmetic, so the percentage is truncated. With the defaults the sum is
                // 625, giving 62500 / 475 = 131 and news21. news20 needs a sum of 237 or less
                // (23700 / 475 = 49).
                int result1 = (int)(prybylfactory + prybylpeople + dobavlenastoimost + excise + firstregistrationauto
                        + econalog + transneft + transgas + dobychaneftgas + polzovaniyenedramy + zemlyanalog + radiochastotnyi
                        + specvoda + les + selonalog + vinograd + poshlyna + nadbavkaenergy + nadbavkagas) * 100 / 475;
                //сумма = 475
                //результат в процентах
                return result1<50? m_Context.getResources().getString(R.string.news20) : m_Context.getResources().getString(R.string.news21);

        }
        // Return for values outside 0 and 1, which the switch never receives.
        return "";
    }

    /**
     * Looks up a holiday line for the stored date and returns an empty string when the date has no
     * entry.
     */
    private String getHolidays(){
        // The key is the day, a dot, then the month, both without leading zeros: 8 March becomes
        // "8.3", and a date matches only in exactly this form.
        switch (m_day+"."+m_month) {
            case "1.1":
                return m_Context.getResources().getString(R.string.news22);
            case "26.1":
                return m_Context.getResources().getString(R.string.news26);
            case "29.1":
                return m_Context.getResources().getString(R.string.news27);
            case "23.2":
                return m_Context.getResources().getString(R.string.news28);
            case "8.3":
                return m_Context.getResources().getString(R.string.news29);
            case "15.3":
                return m_Context.getResources().getString(R.string.news30);
            case "18.3":
                return m_Context.getResources().getString(R.string.news31);
            case "23.3":
                return m_Context.getResources().getString(R.string.news32);
            case "27.3":
                return m_Context.getResources().getString(R.string.news35);
            case "1.4":
                return m_Context.getResources().getString(R.string.news36);
            case "7.4":
                return m_Context.getResources().getString(R.string.news37);
            case "21.4":
                return m_Context.getResources().getString(R.string.news39);
            case "1.5":
                return m_Context.getResources().getString(R.string.news40);
            // 1 and 2 May map to the same resource string, news40.
            case "2.5":
                return m_Context.getResources().getString(R.string.news40);
            case "7.5":
                return m_Context.getResources().getString(R.string.news41);
            case "9.5":
                return m_Context.getResources().getString(R.string.news42);
            case "12.5":
                return m_Context.getResources().getString(R.string.news43);
            case "13.5":
                return m_Context.getResources().getString(R.string.news44);
            case "15.5":
                return m_Context.getResources().getString(R.string.news45);
            case "19.5":
                return m_Context.getResources().getString(R.string.news46);
            case "26.5":
                return m_Context.getResources().getString(R.string.news47);
            case "27.5":
                return m_Context.getResources().getString(R.string.news48);
            case "1.6":
                return m_Context.getResources().getString(R.string.news50);
            case "5.6":
                return m_Context.getResources().getString(R.string.news61);
            case "6.6":
                return m_Context.getResources().getString(R.string.news62);
            case "10.6":
                return m_Context.getResources().getString(R.string.news63);
            case "21.6":
                return m_Context.getResources().getString(R.string.news64);
            case "24.6":
                return m_Context.getResources().getString(R.string.news65);
            case "4.1":
                return m_Context.getResources().getString(R.string.news67);
            case "1.7":
                return m_Context.getResources().getString(R.string.news68);
            case "8.7":
                return m_Context.getResources().getString(R.string.news70);
            case "15.7":
                return m_Context.getResources().getString(R.string.news71);
            case "29.7":
                return m_Context.getResources().getString(R.string.news72);
            case "12.8":
                return m_Context.getResources().getString(R.string.news74);
            case "19.8":
                return m_Context.getResources().getString(R.string.news76);
            case "25.8":
                return m_Context.getResources().getString(R.string.news77);
            case "26.8":
                return m_Context.getResources().getString(R.string.news78);
            case "1.9":
                return m_Context.getResources().getString(R.string.news80);
            case "2.9":
                return m_Context.getResources().getString(R.string.news81);
            case "8.9":
                return m_Context.getResources().getString(R.string.news82);
            case "15.9":
                return m_Context.getResources().getString(R.string.news84);
            case "16.9":
                return m_Context.getResources().getString(R.string.news85);
            case "27.9":
                return m_Context.getResources().getString(R.string.news86);
            case "30.9":
                return m_Context.getResources().getString(R.string.news87);
            case "1.10":
                return m_Context.getResources().getString(R.string.news88);
            case "7.10":
                return m_Context.getResources().getString(R.string.news89);
            case "8.10":
                return m_Context.getResources().getString(R.string.news90);
            case "21.10":
                return m_Context.getResources().getString(R.string.news92);
            case "27.10":
                return m_Context.getResources().getString(R.string.news93);
            case "28.10":
                return m_Context.getResources().getString(R.string.news94);
            case "30.10":
                return m_Context.getResources().getString(R.string.news95);
            case "4.11":
                return m_Context.getResources().getString(R.string.news97);
            case "16.11":
                return m_Context.getResources().getString(R.string.news99);
            case "17.11":
                return m_Context.getResources().getString(R.string.news100);
            case "18.11":
                return m_Context.getResources().getString(R.string.news101);
            case "1.12":
                return m_Context.getResources().getString(R.string.news102);
            case "3.12":
                return m_Context.getResources().getString(R.string.news103);
            case "10.12":
                return m_Context.getResources().getString(R.string.news105);
            case "16.12":
                return m_Context.getResources().getString(R.string.news107);
            case "24.12":
                return m_Context.getResources().getString(R.string.news109);
            // The empty string is the "no holiday" marker that getNews tests for.
            default:
                return "";
        }
    }

    /**
     * Entry point for callers: a holiday line always wins over random news. Otherwise one call in
     * three yields a general story from eight equally likely kinds, and the rest call getNewsSpec.
     */
    public String getNews(){
        if(getHolidays().equals("")){
            // Each general kind therefore has about a 1 in 24 chance per call, while police and
            // tax lines have about 1 in 3 each.
            if(getTypeNews()==0)
                return generalNews(rand.nextInt(8));
            else return getNewsSpec();
        }else{
            // getHolidays runs a second time here; it depends only on the date fields, so it
            // returns the same non-empty line as the check above.
            return getHolidays();
        }
    }
}
