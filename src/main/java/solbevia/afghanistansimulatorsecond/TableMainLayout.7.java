package solbevia.afghanistansimulatorsecond;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

/**
 * Holds the context that the background task passes to DBHelper.getInstance whenever it opens the
 * database. It must be set before a GetMood task runs.
 */
class TableMainLayout {

    /**
     * Every query in GetMood goes through DBHelper.getInstance(m_Context), so this must not be
     * null when the task runs.
     */
    private Context m_Context;

    /**
     * Turns the settings stored in the rating tables into one small integer score per area. Each
     * area reads the first row of its table, sums the columns and scales the sum to a mood value.
     * If a table has no row, or the query returns null, the area falls back to the defaults
     * declared just before its query.
     */
    private class GetMood extends AsyncTask<Void, Void, Void> {

        /**
         * These are written only from doInBackground, on the worker thread. Read them on the UI
         * thread only after the task has finished.
         */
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

        @Override
        protected Void doInBackground(Void... voids) {

            DBHelper dbHelper = DBHelper.getInstance(m_Context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            int cost = 0;
            // Only the first row of "taxes" is read. Any further rows are ignored.
            Cursor c = db.query("taxes", null, null, null, null, null, null);
            // These defaults apply only when the table is empty or the query returns null. With
            // these values the sum is 625, which gives m_Cost_Taxes = round(3125 / 950) = 3.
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

            // getColumnIndex returns -1 for a column that does not exist, and getInt(-1) throws.
            // Every name below must therefore match the table schema exactly.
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

                // Values are read as int. A fractional value stored in any of these columns loses
                // its fraction here.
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

            // This plain int sum cannot overflow for percentage-sized rates. Very large stored
            // values would wrap before the scaling step.
            cost = prybyl_factory + prybyl_people + dobavlena_stoimost + excise + first_registration_auto + econalog +
                    transneft + transgas + dobycha_neft_gas + polzovaniye_nedramy + zemlya_nalog + radio_chastotny + spec_voda +
                    les + selonAlog + vinograd + poshlina + nadbavka_energy + nadbavka_gas;

            // The multiplication by 5 happens in int, and the cast to float applies only to the
            // product. The result is rounded half-up. For example, 625 gives 3125 / 950 = 3.29,
            // which rounds to 3.
            m_Cost_Taxes = Math.round((float) (cost * 5) / 950);

            // Each area opens the database again through the singleton helper instead of reusing
            // db. The cursor variable c is reused, so the previous cursor must already be closed
            // at this point.
            c = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null, null, null, null, null, null);
            // The default police levels sum to 6.0, which gives m_Cost_Police = round(30 / 40) =
            // round(0.75) = 1.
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

                // The cast truncates the float sum before scaling, so 6.9 becomes 6. Only whole
                // points of the summed levels affect the score.
                int policeCost = (int) (policeCrimeCost +
                        policePatrol +
                        policePretrialCost +
                        policeSecurity +
                        policeSpecial +
                        policeSpecialpurpose +
                        policePresident +
                        policeProprietar);

                // The divisor 40 sets how large a sum is needed to reach each point. A sum of 8
                // gives 40 / 40 = 1, and 16 gives 2.
                this.m_Cost_Police = Math.round((float) (policeCost * 5) / 40);

            // The default energy levels sum to 3.0, which gives round(15 / 35) = round(0.43) = 0.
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

                    // The variable energyViktrov is filled from the column "ves".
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

                // The sum is truncated to an int before scaling, just as in the police block.
                int energyCost = (int) (energyAes + energyGes + energyTes + energySes + energyViktrov + energySecurityProizvodstva + energySecurityObjest);

                // A sum of 4 gives 20 / 35 = 0.57, which rounds to 1. A sum of 11 gives 55 / 35 =
                // 1.57, which rounds to 2.
                this.m_Cost_Energy = Math.round((float) (energyCost * 5) / 35);

            c = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating", null, null, null, null, null, null);

            // The default ecology levels sum to 3.0, which gives round(15 / 45) = 0.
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

                // The first point needs a truncated sum of at least 5, because 25 / 45 = 0.56
                // rounds to 1. A sum of 4 gives 0.44, which rounds to 0.
                this.m_Cost_Ecology = Math.round((float) (ecologyCost * 5) / 45);

            c = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating", null, null, null, null, null, null);

            // The default levels sum to 3.5, which truncates to 3 and gives round(15 / 35) = 0.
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

                int GschsCost = (int)(gschsSpasatelnipodr +
                        gschsInzhpodr +
                        gschsChimpodr +
                        gschsPiropodr +
                        gschsPozharpodr +
                        gschsSvyaz +
                        gschsMatobespech);

                // The divisor is 35, the same as in energy and infrastructure. A truncated sum of
                // 4 is enough for one point.
                this.m_Cost_GSCHS = Math.round((float) (GschsCost * 5) / 35);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("infrrating", null, null, null, null, null, null);

                // The default infrastructure levels sum to 3.5, which truncates to 3 and gives a
                // score of 0.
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
                    // The column name "svyaz" also appears in emergsitrating. Each lookup resolves
                    // only against the current cursor's table.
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

                // Truncation and rounding work the same way as in the other area blocks. A sum of
                // 7 gives 35 / 35 = 1.
                this.m_Cost_Infrastructure = Math.round((float) (infrastructureCost * 5) / 35);

            c = DBHelper.getInstance(m_Context).getWritableDatabase().query("housingrating", null, null, null, null, null, null);

            // The default housing levels sum to 1.0, which gives round(5 / 30) = round(0.17) = 0.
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

                // The operands are added in a different order from the column reads. Addition
                // order does not change the sum here.
                int housingCost = (int)(housingEnergo +
                        housingLift +
                        housingMusor +
                        housingUborka +
                        housingPrydvorova +
                        housingVoda);

                // The first point needs a truncated sum of 3, because 15 / 30 = 0.5 rounds up to
                // 1.
                this.m_Cost_ZHKCH = Math.round((float) (housingCost * 5) / 30);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("culturerating", null, null, null, null, null, null);

                // The default culture levels sum to 1.5, which truncates to 1 and gives round(5 /
                // 35) = 0.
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

                // A truncated sum of 4 gives 20 / 35 = 0.57, which rounds to 1.
                this.m_Cost_Culture = Math.round((float) (cultureCost * 5) / 35);

            // Each default equals the divisor used for its ratio below, so with defaults each
            // ratio is 1.0 before capping. The retirement-age defaults match the thresholds
            // exactly, so those two factors start at 0.
            double socPolybaby1c = 100;
            double socPolybaby2c = 100;
            double socPolybaby3c = 100;
            double socPolMROT = 30;
            double socPolMinPensiya = 28;
            double socPolAgeMan = 60;
            double socPolAgeWoman = 55;
            c = DBHelper.getInstance(m_Context).getWritableDatabase().query("family", null, null, null, null, null, null);
                // Unlike the other blocks, this one does not check getCount(). For an empty table,
                // moveToFirst returns false on its own, so the defaults still apply.
                if (null != c && c.moveToFirst()) {
                    int indexPolybaby1c = c.getColumnIndex("firstbaby");
                    int indexPolybaby2c = c.getColumnIndex("secondbaby");
                    int indexPolybaby3c = c.getColumnIndex("thirdbaby");
                    int indexPolMROT = c.getColumnIndex("mrot");
                    int indexPolMinPens = c.getColumnIndex("minpensiya");
                    int indexPolAgeMan = c.getColumnIndex("ageman");
                    int indexPolAgeWoman = c.getColumnIndex("agewoman");
                    // Values are read with getInt and widened to double. A fractional value stored
                    // in these columns is truncated.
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
                // The ratios are relative to 30 and 28, so stored values at or above about 72% of
                // those bases already reach the 0.72 cap. For example, 22 / 30 = 0.733 is capped
                // to 0.72.
                double KSocPolMROT = socPolMROT/ 30;
                if (KSocPolMROT > 0.72) KSocPolMROT = 0.72;
                double KSocPolMinPensiya = socPolMinPensiya/ 28;
                if (KSocPolMinPensiya > 0.72) KSocPolMinPensiya = 0.72;
                // The age factors are all-or-nothing: 0.72 strictly below the threshold and 0 at
                // or above it. An age of 59 scores 0.72, and 60 scores 0.
                double KSocPolAgeMan = 0;
                if (socPolAgeMan < 60) KSocPolAgeMan = 0.72;
                double KSocPolAgeWoman = 0;
                if (socPolAgeWoman < 55) KSocPolAgeWoman = 0.72;

                // There are seven factors of at most 0.72, so the sum is at most 5.04 and
                // m_Cost_SocPol is at most 5. With defaults, five capped factors give 3.6, which
                // rounds to 4. Negative stored values are not clamped and can lower the sum.
                this.m_Cost_SocPol = Math.round( (float) (KSocPolybaby1c +
                        KSocPolybaby2c +
                        KSocPolybaby3c +
                        KSocPolMROT +
                        KSocPolMinPensiya +
                        KSocPolAgeMan +
                        KSocPolAgeWoman));
                // This logs the social-policy score at error level under the tag "MainActivity"
                // each time the task runs.
                Log.e("MainActivity", "m_Cost_SocPol = " + m_Cost_SocPol);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("sportrating", null, null, null, null, null, null);

                // The default sport levels sum to 4.5, which truncates to 4 and gives round(20 /
                // 100) = 0.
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

                // The divisor 100 means the first point needs a truncated sum of at least 10,
                // because 50 / 100 = 0.5 rounds up to 1.
                this.m_Cost_Sport = Math.round((float) (sportCost * 5) / 100);

            c = DBHelper.getInstance(m_Context).getWritableDatabase().query("sciencerating", null, null, null, null, null, null);

            // All twelve defaults are 2.5, which sum to 30.0 and give round(150 / 60) = round(2.5)
            // = 3. The score rounds half up.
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
                    // The column name "les" also exists in taxes. Here it resolves against
                    // sciencerating.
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

                // A truncated sum of 18 gives 90 / 60 = 1.5, which rounds to 2. A sum of 17 gives
                // 1.42, which rounds to 1.
                this.m_Cost_Science = Math.round((float) (scienceCost * 5) / 60);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating", null, null, null, null, null, null);

                // The default army levels sum to 3.0, which gives round(15 / 45) = 0.
                float armySPodr = 0.5f;
                float armyAviaPodr = 0.0f;
                float armyPVOPodr = 0.0f;
                float armySSOPodr = 0.5f;
                float armyVMFPodr = 0.0f;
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
                    // The variable armyGSCHSPodr is filled from the "capelanstvo" column, and
                    // armySecurity from "pravoporyadok".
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

                // Despite the name industryCost, this sum sets m_Cost_Army.
                int industryCost = (int)(armySPodr +
                        armyAviaPodr +
                        armyPVOPodr +
                        armySSOPodr +
                        armyVMFPodr +
                        armyGSCHSPodr +
                        armySecurity +
                        armySocPsych +
                        armyVNZ);

                this.m_Cost_Army = Math.round((float) (industryCost * 5) / 45);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationrating", null, null, null, null, null, null);

                // The default education levels sum to 2.0, which gives round(10 / 35) = 0.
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
                    // The column name "vnz" also appears in armyrating. Here it resolves against
                    // educationrating.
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

                // A truncated sum of 4 gives 0.57, which rounds to 1. A sum of 11 gives 1.57,
                // which rounds to 2.
                this.m_Cost_Education = Math.round((float) (eduCost * 5) / 35);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("healthrating", null, null, null, null, null, null);

                // The default health levels sum to 1.5, which truncates to 1 and gives round(5 /
                // 40) = round(0.125) = 0.
                float healthLiky = 0.0f;
                float healthPoliklinika = 0.5f;
                float healthBolnitsa = 0.5f;
                float healthSanatorii = 0.0f;
                float healthAzot = 0.0f;
                float healthRak = 0.0f;
                float healthTuberkulos = 0.0f;

                float cultureTools = 0.5f;

                if (null != c && c.getCount() > 0 && c.moveToFirst()) {


                    int indexLikarstva = c.getColumnIndex("liky");
                    int indexPoliklinika = c.getColumnIndex("poliklinika");
                    int indexBolnitsy = c.getColumnIndex("bolnitsa");
                    int indexSanatory = c.getColumnIndex("sanatorii");
                    // The variable healthAzot is filled from the "vakcyny" column.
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
                    // The variable cultureTools is filled from the "tools" column of healthrating
                    // and counts toward healthCost only.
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

                // The first point needs a truncated sum of 4, because 20 / 40 = 0.5 rounds up.
                this.m_Cost_Health = Math.round((float) (healthCost * 5) / 40);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("justicerating", null, null, null, null, null, null);

                // The default justice levels sum to 3.0, which gives round(15 / 40) = round(0.375)
                // = 0.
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
                    // The variable justiceTuma is filled from the column "turma", and
                    // justiceProkuratura from "procuratura".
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

                this.m_Cost_Justice = Math.round((float) (justiceCost * 5) / 40);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating", null, null, null, null, null, null);

                // The default work levels sum to 1.0, which gives round(5 / 30) = 0.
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
                    // The column name "control" also exists in justicerating. Here it resolves
                    // against workrating.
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
                        

                // A truncated sum of 3 gives 15 / 30 = 0.5, which rounds to 1.
                this.m_Cost_Work = Math.round((float) (workCost * 5) / 30);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating", null, null, null, null, null, null);

                // The default security levels sum to 2.5, which truncates to 2 and gives round(10
                // / 40) = 0.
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
                    // The variable secureKaopcographia is filled from the "kryptografia" column.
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

                // The first point needs a truncated sum of 4, and each further 8 adds about one
                // point.
                this.m_Cost_SecurityService = Math.round((float) (secureCost * 5) / 40);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs", null, null, null, null, null, null);

                // The default foreign-affairs levels sum to 1.5, which truncates to 1 and gives
                // round(5 / 30) = 0.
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
                    // The variable forreignVneshnContact is filled from the column "contact".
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

                // A truncated sum of 3 gives 0.5, which rounds to 1. A sum of 9 gives 1.5, which
                // rounds to 2.
                this.m_Cost_MID = Math.round((float) (forreignCost * 5) / 30);

                // This is the only area that opens the readable database instead of the writable
                // one.
                c = DBHelper.getInstance(m_Context).getReadableDatabase().query("organization", null, null, null, null, null, null);

                // The columns are read as int flags. By default two of them are 1, which gives
                // fOrg = 1.0 and a score of 1.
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




                // Each organization adds half its stored value, so ten flags of 1 give 5.0. Values
                // other than 0 or 1 scale the score linearly.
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

                // Math.round(float) rounds half up, so an odd number of memberships rounds up.
                // Three memberships give 1.5, which rounds to 2.
                m_Cost_InternationalOrg = Math.round(fOrg);

                c = DBHelper.getInstance(m_Context).getWritableDatabase().query("religionsubsidiya", null, null, null, null, null, null);

                // All counts default to 0, which gives a religion score of 0 when the table is
                // empty.
                int Chcount = 0;
                int Islamcount = 0;
                int Hindcount = 0;
                int Bubcount = 0;
                int Siccount = 0;
                int Judcount = 0;
                int Baacount = 0;
                int Athcount = 0;

                // As with family, only moveToFirst guards the read. An empty table leaves every
                // count at 0.
                if (null != c && c.moveToFirst()) {
                    int n1 = c.getColumnIndex("numberchristianity");
                    int n2 = c.getColumnIndex("numberislam");
                    int n3 = c.getColumnIndex("numberhinduism");
                    int n4 = c.getColumnIndex("numberbuddhism");
                    int n5 = c.getColumnIndex("numbersikhism");
                    int n6 = c.getColumnIndex("numberjudaism");
                    int n7 = c.getColumnIndex("numberbahaism");
                    int n8 = c.getColumnIndex("numberatheism");

                    // Believer counts are read as int and summed in int. Very large totals can
                    // wrap to a negative value, which the cap of 5 below does not catch.
                    Chcount = c.getInt(n1);
                    Islamcount = c.getInt(n2);
                    Hindcount = c.getInt(n3);
                    Bubcount = c.getInt(n4);
                    Siccount = c.getInt(n5);
                    Judcount = c.getInt(n6);
                    Baacount = c.getInt(n7);
                    Athcount = c.getInt(n8);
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

                // The score is capped at 5, so any total of 6000 or more believers scores the
                // same.
                if (fRel > 5) fRel = 5;

                m_Cost_Religion = fRel;

            // Void task with no result. The caller reads the m_Cost_ fields instead.
            return null;
        }
    }
}
