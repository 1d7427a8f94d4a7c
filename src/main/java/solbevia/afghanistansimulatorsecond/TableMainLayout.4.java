package solbevia.afghanistansimulatorsecond;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;
import java.text.DecimalFormat;

class TableMainLayout
{
    private Context m_Context;
    private MainActivity m_MainActivity;
    /**
     * The grouping pattern has no decimal places, so amounts are rounded to whole units for
     * display.
     */
    private DecimalFormat dfPopulation = new DecimalFormat("#,###");

    private TableLayout m_generalconsumed;

    private TextView m_Police_TV;
    private TextView m_Energy_TV;
    private TextView m_Eco_TV;
    private TextView m_GSCHS_TV;
    private TextView m_Infra_TV;
    private TextView m_ZHKCH_TV;
    private TextView m_Culture_TV;
    private TextView m_SocPol_TV;
    private TextView m_Sport_TV;
    private TextView m_Science_TV;
    private TextView m_Defense_TV;
    private TextView m_Education_TV;
    private TextView m_Health_TV;
    private TextView m_Justice_TV;
    private TextView m_Work_TV;
    private TextView m_SBU_TV;
    private TextView m_MID_TV;
    private TextView m_InternationalOrg_TV;
    private TextView m_Religion_TV;

    /**
     * This task fills the expense table. Its cost fields are plain floats that are written before
     * onPostExecute reads them, and AsyncTask orders those two steps.
     */
    private class GetRaschody extends AsyncTask<Void, Void, Void>
    {
        private float m_Cost_Police;
        private float m_Cost_Energy;
        private float m_Cost_Ecology;
        private float m_Cost_GSCHS;
        private float m_Cost_Infrastructure;
        private float m_Cost_ZHKCH;
        private float m_Cost_Culture;
        private float m_Cost_SocPol;
        private float m_Cost_Sport;
        private float m_Cost_Science;
        private float m_Cost_Army;
        private float m_Cost_Education;
        private float m_Cost_Health;
        private float m_Cost_Justice;
        private float m_Cost_Work;
        private float m_Cost_SecurityService;
        private float m_Cost_MID;
        /**
         * This is the only cost that is explicitly initialised. Every field here defaults to 0f
         * anyway, so a cost that is never assigned shows as "-0/" plus the day suffix.
         */
        private float m_Cost_InternationalOrg = 0f;
        private float m_Cost_Religion;

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Each cost row is shown as a negative per-day amount: a minus sign, the value grouped
            // by "#,###" and the day3 suffix. For example, 1234567.8f becomes "-1,234,568/" plus
            // that suffix, because the pattern has no fraction digits and rounds half-even.
            String policeCost = "-" + dfPopulation.format(m_Cost_Police) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Police_TV.setText(policeCost);

            String energyCost = "-" + dfPopulation.format(m_Cost_Energy) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Energy_TV.setText(energyCost);

            String ecoCost = "-" + dfPopulation.format(m_Cost_Ecology) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Eco_TV.setText(ecoCost);

            String GSCHSCost = "-" + dfPopulation.format(m_Cost_GSCHS) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_GSCHS_TV.setText(GSCHSCost);

            String InfrastructureCost = "-" + dfPopulation.format(m_Cost_Infrastructure) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Infra_TV.setText(InfrastructureCost);

            String ZHKCHCost = "-" + dfPopulation.format(m_Cost_ZHKCH) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_ZHKCH_TV.setText(ZHKCHCost);

            String cultCost = "-" + dfPopulation.format(m_Cost_Culture) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Culture_TV.setText(cultCost);

            String socCost = "-" + dfPopulation.format(m_Cost_SocPol) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_SocPol_TV.setText(socCost);

            String sportCost = "-" + dfPopulation.format(m_Cost_Sport) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Sport_TV.setText(sportCost);

            String scienceCost = "-" + dfPopulation.format(m_Cost_Science) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Science_TV.setText(scienceCost);

            String armyCost = "-" + dfPopulation.format(m_Cost_Army) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Defense_TV.setText(armyCost);

            String educationCost = "-" + dfPopulation.format(m_Cost_Education) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Education_TV.setText(educationCost);

            String healthCost = "-" + dfPopulation.format(m_Cost_Health) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Health_TV.setText(healthCost);

            String justiceCost = "-" + dfPopulation.format(m_Cost_Justice) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Justice_TV.setText(justiceCost);

            String workCost = "-" + dfPopulation.format(m_Cost_Work) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Work_TV.setText(workCost);

            String SBUCost = "-" + dfPopulation.format(m_Cost_SecurityService) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_SBU_TV.setText(SBUCost);

            String MIDCost = "-" + dfPopulation.format(m_Cost_MID) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_MID_TV.setText(MIDCost);

            String InternationalOrgCost = "-" + dfPopulation.format(m_Cost_InternationalOrg) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_InternationalOrg_TV.setText(InternationalOrgCost);

            String religionCost = "-" + dfPopulation.format(m_Cost_Religion) +
                    "/" + m_Context.getResources().getString(R.string.day3);
            m_Religion_TV.setText(religionCost);

            // The ordering here matters. The delay bar is hidden first, then any old child is
            // removed, and only then is the table attached. A ScrollView-type container holds a
            // single child, so adding without clearing would throw.
            m_MainActivity.m_BarDelay.setVisibility(View.GONE);
            // On the first display the container is empty, so removal is skipped. On a later
            // refresh the previously added table must be detached before the same
            // m_generalconsumed instance is added again.
            if (m_MainActivity.m_ScrollRaschody.getChildCount() > 0) {
                m_MainActivity.m_ScrollRaschody.removeAllViews();
            }
            // This is always the same TableLayout instance. It is reused across runs rather than
            // rebuilt, so its TextViews keep the texts set above.
            m_MainActivity.m_ScrollRaschody.addView(m_generalconsumed);
            m_MainActivity.m_ScrollRaschody.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This task handles the income side. It shares m_ScrollRaschody with GetRaschody, so it clears
     * that container before its own work runs.
     */
    private class GetDochody extends AsyncTask<Void, Void, Void>
    {
        private float m_Amount_Chemical;
        private float m_Amount_Fuel;
        private float m_Amount_Ferrous;
        private float m_Amount_Nonferrous;
        private float m_Amount_Timber;
        private float m_Amount_Armament;
        private float m_Amount_Machinery;
        private float m_Amount_Electrical;
        private float m_Amount_Glass;
        private float m_Amount_Food;
        private float m_Amount_Medical;
        private float m_Amount_Taxes;
        private float m_Amount_Consumer;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            m_MainActivity.m_ScrollRaschody.removeAllViews();
            m_MainActivity.m_ScrollRaschody.setVisibility(View.GONE);
        }
    }

}
