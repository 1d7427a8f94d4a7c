package solbevia.afghanistansimulatorsecond;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

class TableMainLayout {

        private Context m_Context;

        // Reads tax rates and per-branch plant counts from the database and works out the income of each branch
        private class GetDochody extends AsyncTask<Void, Void, Void> {

            /**
             * Weighted tax total built from the rate table. Its scale differs from the branch
             * incomes below, which are divided by 730.
             */
            private float m_Amount_Taxes;
            /**
             * Each branch field is the sum of count times coefficient, divided by 730, for that
             * table's plants. A branch whose counts are all zero yields exactly 0.
             */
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

            @Override
            protected Void doInBackground(Void... voids) {
                // All columns of the whole table are requested, but only the first row's values
                // are used. Any further rows have no effect on the result.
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
                // Only the first row is read. With a null cursor or no rows, every rate keeps its
                // hard-coded default, so the tax total is never left unset. Every named column
                // must exist. If one is absent, getColumnIndex gives -1 and getInt fails instead
                // of falling back to the default.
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
                // The cursor is closed separately from the read. An empty but non-null cursor is
                // therefore still released before the next query opens its own cursor.
                if(taxesCursor != null){
                    taxesCursor.close();
                }
                // Weighted sum of every tax rate. Each weight is a fixed multiplier per rate
                // point. With all the defaults above the total is 5775 (15*35 + 14*30 + 13*25 +
                // ... + 15*40). Raising one rate by 1 adds exactly its weight, so vatTax 30 -> 31
                // adds 14.
                m_Amount_Taxes = 15F * natureProfit + 14F * vatTax + 13F * exciseTax + 5F * firstCarReg + 5F * ecotax
                + 12F * oilTransTax + 13F * gasTransTax + 15F * gasMineProfit + 15F * subsoilTax + 3F * landTax + 2F * rightsForRadioFrequencies
                + 2F * industrialWaterTax + 7F * forestTax + 5F * ruralLandTax + 3F * vineyardTax + 4F * state_dutyTax + 8F * energySupplement
                + 9F * gasSupplement + 15F * oilProfit;

                // Default plant counts, used only when the table has no row. Any value read from
                // the table replaces them entirely, including zero.
                int ses = 28; //ЭЛЕКТРОЭНЕРГЕТИКа
                int ves = 10;
                int tes = 0;
                int ges = 0;
                int aes = 0;

                Cursor electricalPower = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "electricalpower",
                        null, null, null, null, null, null);
                // The counts are read from the first row only. An empty table leaves the defaults
                // in place rather than zeroing the branch.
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
                // Each float literal is multiplied before the division by 730. That keeps the
                // whole expression in float, so small counts are not truncated to zero the way
                // int/730 would be. With the defaults ses = 28 and ves = 10 the result is
                // 7000*28/730 + 8000*10/730, about 268.49 + 109.59 = 378.08. The other terms add
                // 0.
                m_Amount_Electrical =7000F * ses/730 + 8000F * ves/730+318000F * tes/730 + 777000F * ges/730 +2330000F * aes/730;

                // Fuel branch defaults. Each count is weighted by its own coefficient below and
                // divided by 730 like every other branch.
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

                // Float arithmetic as above. With the defaults: 110000*11/730 + 4400*46/730 +
                // 5700*20/730, about 1657.53 + 277.26 + 156.16 = 2090.95.
                m_Amount_Fuel = 110000F * coalMine/730 + 4400F * gasWell/730+ 17600F * gasPlatform/730 + 5700F * oilRig/730
                + 22800F * oilPlatform/730;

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

                // With all-zero defaults and no row, this branch is exactly 0. One steel plant
                // alone gives 2500000/730, about 3424.66.
                m_Amount_Ferrous = 700000F * ironOre/730 + 7500F * manganeseOre/730 + 2500000F * steelPlant/730 + 2100000F * cokePlant/730
                + 800000F * refracPlant/730;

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

                // One nickel plant contributes 4000000/730, about 5479.45. That is more than any
                // other single plant in this branch.
                m_Amount_Nonferrous = 280000F * alumPlant/730 + 260000F * midePlant/730 + 50000F * zincPlant/730 + 100000F * leadFoundry/730
                + 4000000F * nickelPlant/730;

                int saltMining = 0; //ХИМИЧЕСКАЯ
                int nitrogenPlant = 0;
                // These non-zero defaults mean the chemical branch still earns with an empty
                // table: 90000*1/730 + 28000*5/730, about 123.29 + 191.78 = 315.07.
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
                    // The column name is amountphospplant, without an h. A differently spelled
                    // column would not be found by getColumnIndex.
                    phosphPlant = chemicalIndustry.getInt(chemicalIndustry.getColumnIndex("amountphospplant"));
                }
                if(chemicalIndustry != null){
                    chemicalIndustry.close();
                }

                m_Amount_Chemical = 30000F * saltMining/730 + 140000F * nitrogenPlant/730 + 90000F * sodaPlant/730 + 28000F* plasticsPlant/730
                + 255000F * phosphPlant/730;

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

                // The plantSpace coefficient, 92000000, is far above the rest. A single unit adds
                // about 126027.40, which outweighs all the other defaults combined. The literal
                // stays exact in float, but sums of it lose low-order digits.
                m_Amount_Machinery = 35200F * instrPlant/730 + 15000F * toolPlant/730 + 147200F * carFactory/730 + 47040F * busPlant/730
                + 7000F * motoPlant/730 + 67230F * tractPlant/730 + 2656000F * locoPlant/730
                + 9400F * helicPlant/730 + 750000F * aviaPlant/730 + 92000000F * plantSpace/730;

                int logging = 0; //ЛЕСОДЕРЕВООБРАБОТКА
                int furnFactory = 1;
                int celluPlant = 0;
                int cardPlant = 9;
                int paperMill = 0;

                // The table name is spelled timderindustry. The query must use that exact spelling
                // to reach the stored counts.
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

                // With the defaults furnFactory = 1 and cardPlant = 9 the result is 700/730 +
                // 10500*9/730, about 0.96 + 129.45 = 130.41.
                m_Amount_Timber = 2400F * logging/730 + 700F * furnFactory/730 + 13600F * celluPlant/730 + 10500F * cardPlant/730
                + 56000F * paperMill/730;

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

                // With the defaults: 72000*2/730 + 5800*2/730 + 100000*1/730, about 197.26 + 15.89
                // + 136.99 = 350.14.
                m_Amount_Glass = 72000F * wareFactory/730 + 5800F * glassFactory/730 + 39000F * porcPlant/730
                        + 44000F * porcFactory/730 + 100000F * brickwork/730;

                // Integer division happens at compile time, so these defaults are whole numbers:
                // 480 and 8333. Once a row is read they are replaced by the stored counts
                // unchanged.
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

                // Some coefficients are written as X/1000 in float, so 201600000F/1000 is exactly
                // 201600. The defaults for bakery and sugarPlant above use int division, so
                // 480000/1000 is 480 and 8333333/1000 truncates to 8333. The sugar term alone is
                // then 201600*8333/730, about 2,301,279. It dominates the branch, and float keeps
                // only about seven significant digits.
                m_Amount_Food = 6250F * bakery/730 + 201600000F/1000 * sugarPlant/730 + 10400000F/1000 * cannery/730
                        + 16400000F/1000 * pastaPlant/730 + 77840F * dairy/730 + 28000000F/1000 * creamery/730 + 1440000F * winery/730
                        + 2400F * farm/730 + 240000F * brewery/730 + 970000F * cigPlant/730;

                int linenPlant = 6; //ЛЕГПРОМ
                int cottonPlant = 428;
                int woolenPlant = 2;
                int knitwear = 18;
                int rugsPlant = 17;

                Cursor lightIndustry = DBHelper.getInstance(m_Context).getWritableDatabase().query(
                        "lightindustry",
                        null, null, null, null, null, null);
                // The column names here put "plant" first (amountplantlinen, amountplantwoolen,
                // amountplantrugs), unlike the other tables. They must match the schema as
                // written.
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

                // The cottonPlant default of 428 carries most of this branch: 54000*428/730, about
                // 31660.27.
                m_Amount_Consumer = 6800F * linenPlant/730 + 54000F * cottonPlant/730 + 147600F * woolenPlant/730
                        + 12500F * knitwear/730 + 50000F * rugsPlant/730;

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
                    // This count comes from the column amountavia, not amountarmavia.
                    armAvia = militaryIndustry.getInt(militaryIndustry.getColumnIndex("amountavia"));
                }
                if(militaryIndustry != null){
                    militaryIndustry.close();
                }

                // With the defaults: 180*2/730 + 540*16/730 + 900000*15/730, about 0.49 + 11.84 +
                // 18493.15 = 18505.48.
                m_Amount_Armament = 57000F * car/730 + 180F * pistols/730 + 540F * automata/730 + 3600F * pzrk/730 + 900F * ptur/730
                + 22100F * armVehicles/730 + 90000F * armored/730 + 900000F * tank/730
                + 7200000F * fighters/730 + 200000F * armAvia/730;

                // The medical glass count is separate from the glass branch above. It comes from
                // the medicalindustry table.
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

                // With the defaults: 2000*7/730 + 230000/730 + 80000*7/730 + 150000*2/730, about
                // 19.18 + 315.07 + 767.12 + 410.96 = 1512.33.
                m_Amount_Medical = 2000F * glass/730 + 230000F * prosthetic/730 + 12000F * medicines/730 + 80000F * vitamin/730
                        + 150000F * equipment/730;

                // Returns null as the Void result. The branch incomes are handed on only through
                // the m_Amount_* fields.
                return null;
            }
        }
}
