package solbevia.afghanistansimulatorsecond;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

class TableMainLayout {

    private Context m_Context;
    private MainActivity m_MainActivity;

    //Goods consumed
    private TextView
            m_Food_TV,
            m_Timber_TV,
            m_Medical_TV,
            m_Fuel_TV;

    private TextView
            m_Ferrous_TV,
            m_Nonferrous_TV,
            m_Machinery_TV,
            m_Chemical_TV,
            m_Glass_TV,
            m_Electrical_TV;

    private TextView
            m_Consumer_TV,
            m_Armament_TV;



    /**
     * Each indicator below pairs a text view holding its value with an image view that shows its
     * mood next to it.
     */
    private TextView m_Religion_TV;
    private ImageView m_Religion_TV_Mood;

    private TextView m_Justice_TV;
    private ImageView m_Justice_TV_Mood;

    private TextView m_Work_TV;
    private ImageView m_Work_TV_Mood;

    private TextView m_Sport_TV;
    private ImageView m_Sport_TV_Mood;

    private TextView m_Science_TV;
    private ImageView m_Science_TV_Mood;

    private TextView m_Police_TV;
    private ImageView m_Police_TV_Mood;

    private TextView m_MID_TV;
    private ImageView m_MID_TV_Mood;

    private TextView m_SBU_TV;
    private ImageView m_SBU_TV_Mood;

    private TextView m_InternationalOrg_TV;
    private ImageView m_InternationalOrg_TV_Mood;

    private TextView m_Health_TV;
    private ImageView m_Health_TV_Mood;

    private TextView m_ZHKCH_TV;
    private ImageView m_ZHKCH_TV_Mood;

    private TextView m_GSCHS_TV;
    private ImageView m_GSCHS_TV_Mood;

    private TextView m_Energy_TV;
    private ImageView m_Energy_TV_Mood;

    private TextView m_Infra_TV;
    private ImageView m_Infra_TV_Mood;

    private TextView m_Eco_TV;
    private ImageView m_Eco_TV_Mood;

    private TextView m_Taxes_TV;
    private ImageView m_Taxes_TV_Mood;

    private TextView m_Defense_TV;
    private ImageView m_Defense_TV_Mood;

    private TextView m_Education_TV;
    private ImageView m_Education_TV_Mood;

    private TextView m_SocPol_TV;
    private ImageView m_SocPol_TV_Mood;

    private TextView m_Culture_TV;
    private ImageView m_Culture_TV_Mood;



    private BigDecimal m_POPULATION;

    /**
     * The grouping pattern prints whole numbers with thousands separators and no decimals, so
     * 1234567 shows as 1,234,567 under the default locale.
     */
    private DecimalFormat dfPopulation = new DecimalFormat("#,###");

    /**
     * Keeps the context, the activity and the population figure before calling getLayouts, so all
     * three are already set when it runs.
     */
    TableMainLayout(Context context, MainActivity mainActivity, BigDecimal population){
        m_Context = context;
        m_MainActivity = mainActivity;
        m_POPULATION = population;
        getLayouts();
    }

    /**
     * These three tables are declared after the constructor, but field initialization order does
     * not matter here because none of them has an initializer.
     */
    private TableLayout m_generalconsumed, m_dochodtable, m_nastriytable;

}
