package solbevia.afghanistansimulatorsecond;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import java.math.BigDecimal;

class TableMainLayout {
    private BigDecimal m_POPULATION;
    
    private Context m_Context;
    
    /**
     * This task computes each ministry's expense figure into the fields. It reads one row per
     * settings table and falls back to starting values when a table is empty. Every cursor is
     * closed before the next query reuses the variable.
     */
    private class GetRaschody extends AsyncTask<Void,Void,Void> {
        private float m_Cost_Police, m_Cost_SecurityService, m_Cost_Ecology, m_Cost_Energy, m_Cost_Army, m_Cost_MID, m_Cost_GSCHS, m_Cost_Infrastructure, m_Cost_Education, m_Cost_Health, m_Cost_Justice, m_Cost_Work, m_Cost_ZHKCH, m_Cost_Culture, m_Cost_SocPol, m_Cost_Sport, m_Cost_Science;
        /**
         * This field is only ever added to and never reset inside doInBackground. If the same task
         * instance ran twice, the fees would pile up, although an AsyncTask can be executed only
         * once.
         */
        private float m_Cost_InternationalOrg = 0;
        private float m_Cost_Religion;
        @Override
        protected Void doInBackground(Void... params) {
            // A rating table that is missing a row falls back to the starting values in the else
            // branch. This differs from the cost and staff queries further down, which keep their
            // preset defaults when the cursor cannot move to the first row.
            Cursor cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null, null, null, null, null, null);
            float security = 0,crime = 0,pretrial = 0, patrol = 0, special = 0, president = 0, proprietary = 0,specialpurpose = 0;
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
            if(cursor != null){
                cursor.close();
            }
            float financing_DepartmentLAW = 0;
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("currentguardcomm", null, null, null, null, null, null);
            if(cursor != null && cursor.moveToFirst()){
                // The cost column is read as an int, so any fractional part is dropped before it
                // is added to the police expense. When the table is empty the value stays 0.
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
            // These starting values are used if the policeoffice table has no row. At 122,000
            // police and a salary of 110, the salary term is 122000*1/CostForDay.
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
            m_Cost_Police += financing_DepartmentLAW;
            m_Cost_Police += financing_DepartmentLAW_gos;
            // salarypolice/80 is integer division, so it truncates before the multiplication: a
            // salary of 110 gives 1, and any salary below 80 gives 0, so that term adds nothing.
            // The staff count is then divided by MyApplication.CostForDay.
            m_Cost_Police += numberofpolice*(salarypolice/80)/MyApplication.CostForDay;
            m_Cost_Police += numberofguard*(salaryguard/80)/MyApplication.CostForDay;

            //ЭНЕРГО
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null, null, null, null, null, null);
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
            // The same truncation applies here: the default salary of 90 gives 90/80 = 1, so the
            // term is 4800/CostForDay.
            m_Cost_Energy += sotrudniky*(salary/80)/MyApplication.CostForDay;
            
            //ЭКОЛОГИЯ
            float vidchody,licenziya,zabrudnenyaair,
                roslyny,tvaryny,zapovidnyky,vidtvorenyavody,rozvytokvody,nadry;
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
            // The default ecology salary of 68 is below 80, so it truncates to 0 and the staff
            // term drops out on a fresh game.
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
            m_Cost_GSCHS += sotrudniky_GSCHS*(salary_GSCHS/80)/MyApplication.CostForDay;
            // The emergency commission cost is added as a whole number, read as an int.
            m_Cost_GSCHS += financing_GSCHS_friends;
            
            //ИНФРАСТРУКТУРА
            float auto = 0,zdputi = 0,velo = 0,lep = 0,voda = 0,svyaz_Infrastructure = 0,parky = 0;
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
            int familyCount = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal(242),4).toString())/10;
            // This estimates workers as the population divided by about 3.3077, rounded to 4
            // decimal places and then truncated to int. For example, 3,307,692 people give about
            // 1,000,000 workers. Going through toString and parseFloat limits the result to float
            // precision.
            int workersCount = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.3076923076923076923076923076923") ,4).toString());
            // This estimates pensioners as the population divided by about 3.1852. For example,
            // 3,185,185 people give about 1,000,000 pensioners.
            int pensionersCount = (int)Float.parseFloat(m_POPULATION.divide(new BigDecimal("3.1851851851851851851851851851852") ,4).toString());
            // The child benefit terms weigh families 6, 3 and 1 for the first, second and third
            // child. Each benefit is divided by 80 in integer arithmetic, so a benefit of 100
            // counts as 1 and a benefit below 80 counts as 0.
            m_Cost_SocPol = familyCount*6*(firstbaby/80)/MyApplication.CostForBaby;
            m_Cost_SocPol += familyCount*3*(secondbaby/80)/MyApplication.CostForBaby;
            m_Cost_SocPol += familyCount*(thirdbaby/80)/MyApplication.CostForBaby;
            // mrot/80 and minpensiya/80 are integer divisions. With the default values of 30 and
            // 28 they both give 0, so these two terms add nothing unless the stored values reach
            // 80.
            m_Cost_SocPol += workersCount*(mrot/80)/MyApplication.CostForPensiyaMROT;
            m_Cost_SocPol += pensionersCount*(minpensiya/80)/MyApplication.CostForPensiyaMROT;
            // The pension-age terms split pensioners 40% men and 60% women, scaled by the
            // retirement age over its starting value of 60 or 55. At the starting ages each factor
            // is exactly 1, and raising an age raises the cost linearly. The expression is float
            // from the first 0.4f onward, so nothing here is truncated.
            m_Cost_SocPol += pensionersCount*0.4f*ageman/60/MyApplication.CostForSocPolPensiya;
            m_Cost_SocPol += pensionersCount*0.6f*agewoman/55/MyApplication.CostForSocPolPensiya;

            //СПОРТ
            float football = 0,tenis = 0,hockey = 0,basketball = 0,biatlon = 0,karate = 0,
                    legkaatletyka = 0,chess = 0,ganball = 0,voleyball = 0,box = 0,swimming = 0,automoto = 0,bilyard = 0,velosport = 0,golf = 0,cybersport = 0,nasttenis = 0,parussport = 0,regby = 0;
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
            // The army defaults of 70,000 troops at a salary of 85 are not reset in the else
            // branch, so they stay in force whenever the table is empty.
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
            // 85/80 gives 1, so the default troop cost is 70000/CostForDay.
            m_Cost_Army += numberarmy*(salaryarmy/80)/MyApplication.CostForDay;
            m_Cost_Army += financing_Army_opponent;

            //ОБРАЗОВАНИЕ
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationrating", null, null, null, null, null, null);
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
            // The social protection defaults are assigned both here and again in the else branch
            // with the same values, so both places must be changed together.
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
            m_Cost_Work = (
                    sluzhbaz*750
                    + helptrud*830
                    + discriminat*400
                    + invalid*490
                    + deti*500
                    + control_Work*850
            );

            // new BigDecimal(20.5) is built from a double, and 20.5 is exactly representable, so
            // the divisor is exact. numberWorker is population/20.5 and numberDisabled is
            // population/33, each rounded to 4 places. Unlike the counts above, these stay float.
            float numberWorker = Float.parseFloat(m_POPULATION.divide(new BigDecimal(20.5) ,4).toString());
            float numberDisabled = Float.parseFloat(m_POPULATION.divide(new BigDecimal(33) ,4).toString());

            // razmerposob/80 is integer division, so the default benefit size of 25 gives 0 in
            // this term. On the next line, numberDisabled*razmerposob is float, so the benefit
            // duration term is not truncated.
            m_Cost_Work += (razmerposob/80)*numberDisabled/MyApplication.CostForDay;
            m_Cost_Work += dlitelposob*((numberDisabled*razmerposob/80))/MyApplication.CostWorkForDlitelnostPosobiya;
            m_Cost_Work += numberWorker*prodolzhytelnost/MyApplication.CostWorkForProdolzhytelnost;

            //СПЕЦСЛУЖБЫ

            float razvedka = 0,kontrrazvedka = 0,terror = 0,kryptografia = 0,podgkadrov = 0,voenrazvedka = 0,promshpion = 0,itrazv = 0;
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
            // The default agent salary of 96 gives 96/80 = 1, so this term is 9000/CostForDay.
            m_Cost_SecurityService += numberagent*(salaryagent/80)/MyApplication.CostForDay;

            //MID
            float foreignpolicy = 0,dipvidnosyny = 0,worldpravo = 0,worlddii = 0,contact = 0,consul = 0;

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
            // The default foreign affairs salary of 85 gives 1, so this term is 250/CostForDay.
            m_Cost_MID += sotrudniky_ForeigAffairs*(salary_ForeigAffairs/80)/MyApplication.CostForDay;

            //Учёт расходов на дополнительные послольства
            cursor = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairssecond", null, null, null, null, null, null);
            // This is the embassy status list used when the table has no row. It is comma
            // separated, and each entry equal to 1 adds 500 to the foreign affairs cost. This
            // default has 9 such entries, which adds 4500.
            String status_poselstva = "0,0,0,0,0,1,1,1,1,0,0,0,1,1,0,0,1,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1";
            if(cursor != null && cursor.moveToFirst()){
                status_poselstva = cursor.getString(cursor.getColumnIndex("statusposolstva"));
            }
            if(cursor != null){
                cursor.close();
            }
            // A null status column skips the embassy charge. Every entry must be an integer: an
            // empty entry, such as one left by a trailing ",,", or any non-numeric entry makes
            // Integer.parseInt throw and stops the whole background computation.
            if(status_poselstva !=null){
                String[] tempStatus =  status_poselstva.split(",");
                for (String one_status_poselstva : tempStatus){
                    if(Integer.parseInt(one_status_poselstva) == 1){
                        m_Cost_MID += 500;
                    }
                }
            }

            //УЧЁТ РАСХОДОВ НА МЕЖДУНАРОДНЫЕ ОРГАНИЗАЦИИ
            int nato=0, odkb=0, obse=0, wto=1, shos=0, oon=1, gigantseven=0, sng=0, europeunited=0,soveteurope = 0;
            // This query alone opens the readable database; the rest use the writable one. Without
            // a row the defaults stand, which are membership in wto and oon only, for a total of
            // 15000.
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
            // Only a value of exactly 1 counts as membership; any other stored value, 0 or
            // otherwise, adds no fee.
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
            int numberislam = 0;
            int numberhinduism = 0;
            int numberbuddhism = 0;
            int numbersikhism = 0;
            int numberjudaism = 0;
            int numberbahaism = 0;
            int numberatheism = 0;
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
            // The religion expense is the plain sum of the eight stored subsidy amounts, with no
            // weighting. An empty table gives 0.
            m_Cost_Religion = numberchristianity+numberislam+ numberhinduism+ numberbuddhism+ numbersikhism+numberjudaism+numberbahaism+numberatheism;

            // The results are left in the fields rather than returned.
            return null;
        }
    }
}
