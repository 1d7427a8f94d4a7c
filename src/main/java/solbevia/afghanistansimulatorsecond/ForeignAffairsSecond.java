/*
 * Runs a foreign-affairs screen for 39 countries, where one array index names a country across
 * parallel arrays of embassy, trade-contract, war-contract and war statuses and the matching
 * buttons and table rows. The constructor loads those statuses from SQLite as comma-separated
 * strings, binds the host ForeignAffairs activity's views by index, hides countries at war and
 * attaches click handlers. Building or removing an embassy, or winning a trade contract, goes
 * through a confirmation dialog, changes the activity's m_PLUSPLUS, m_MONEY or m_POPULARITY
 * fields, and writes the three contract and embassy arrays back through saveDataBuild. A trade
 * contract is accepted when a score built from the activity's ratings, staff and salary, scaled by
 * international-organization membership, beats a per-country threshold.
 */
package solbevia.afghanistansimulatorsecond;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.math.BigDecimal;

class ForeignAffairsSecond
{
    /**
     * Supplies string resources, the DBHelper instance and the parent for every dialog this class
     * shows.
     */
    private Context                     m_Context               = null;
    /**
     * Activity whose views are looked up by ID and whose rating, staffing, money and popularity
     * fields are read and changed directly by the click handlers.
     */
    private ForeignAffairs              m_TL                    = null;

    /**
     * Tag for the error-level log lines written by GetCoff and InitDBData.
     */
    private final String                TAG                     = "ForeignAffairsSecond";

    // --------------------------------------------------------------------------
    private int []                      m_StatusPosolstva       = new int [39];
    /**
     * Buttons that build or remove an embassy; index i pairs with m_StatusPosolstva[i], where 0
     * shows the build text, 1 shows the remove text, and -1 leaves the button with no click
     * handler at all.
     */
    private Button []                   m_StatusPosolstvaButton = new Button [39];
    /**
     * Price in m_PLUSPLUS of building an embassy; removal refunds the same amount, and the build
     * dialog prints it followed by R.string.day3.
     */
    static final int                    m_COST                  = 500;

    /**
     * Trade-application buttons, enabled only while the matching embassy exists and no trade
     * contract has been accepted.
     */
    private Button []                   m_ContractButton        = new Button [39];
    /**
     * Negative so it can be added straight to m_MONEY; the confirm handler needs the result to
     * stay above zero, so m_MONEY must exceed 50000.
     */
    static final int                    m_COST_APPLICATION_FOR_TRADE    = -50000;

    /**
     * Table rows per country, hidden with View.GONE when the matching m_StatusWarCountry entry is
     * 1.
     */
    private TableRow []                 m_TableRowWar           = new TableRow [39];

    /**
     * 1 once a trade contract is accepted, 0 otherwise; cleared when the embassy is removed and
     * saved by saveDataBuild.
     */
    private int []                      m_StatusTradeContract       = new int [39];
    /**
     * Inside this class only ever reset to 0 on embassy removal; otherwise it is loaded by
     * InitDBData and written back unchanged by saveDataBuild.
     */
    private int []                      m_StatusWarContract         = new int [39];

    /**
     * Loaded from the armywar table by InitDBDataWAR and used only by HideCountry; saveDataBuild
     * does not write it.
     */
    private int []                      m_StatusWarCountry          = new int [39];


    /**
     * Multiplier from 1.0 to 1.4 set by GetInfoForOrgInternational during construction; it stays 0
     * until then, which would make getCoeefficient return 0, but every click happens after the
     * constructor has set it.
     */
    private double                      m_GlobalProcent_InternationalOrg                = 0;

    /**
     * Per-country acceptance thresholds: a trade application for country i passes only when
     * getCoeefficient() is strictly greater than entry i, so with every entry at 0.99 a score of
     * 0.9 fails and 1.05 passes.
     */
    static final float []               m_COEFFICIENT_COUNTRY       =
            {
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f,
                    0.99f
            };




    /**
     * Builds a brace-wrapped list holding 1.01958 - 0.0048951 * c for each threshold c and logs it
     * at error level, changing no state; for 0.99 the value is about 1.0147339. The "f,\n"
     * separator goes after every value but the last, so the final value carries no f suffix before
     * the closing brace.
     */
    private void GetCoff()
    {
        StringBuilder sb_Res = new StringBuilder();
        sb_Res.append("{");
        for(int i = 0; i < m_COEFFICIENT_COUNTRY.length; ++i)
        {
            sb_Res.append(String.valueOf(1.01958f - (0.0048951f * m_COEFFICIENT_COUNTRY[i])));
            if(i < m_COEFFICIENT_COUNTRY.length - 1)
            {
                sb_Res.append("f,\n");
            }
        }
        sb_Res.append("}");

        Log.e(TAG, sb_Res.toString());
    }



    /**
     * Computes the trade-acceptance score compared against m_COEFFICIENT_COUNTRY, reading the
     * activity's fields at click time so the score tracks their current values. Example: ratings
     * summing to 30, 250 staff and salary 85 give 50 + 12.5 + 12.5 = 75, then 0.75 times the
     * organization multiplier.
     */
    private float getCoeefficient()
    {
        // The six ratings are summed and scaled by 50/30, so a combined rating of 30 contributes
        // 50 points and 15 contributes 25.
        float  temp = (m_TL.m_Rating_ForeignPolicy + m_TL.m_Rating_DipVidnosyny + m_TL.m_Rating_WorldPravo +
                        m_TL.m_Rating_WorldDii + m_TL.m_Rating_Contact + m_TL.m_Rating_Consul) * 50.0f / 30.0f;

        // 250 staff add 12.5 points; nothing caps this, so a larger staff pushes the total past
        // those figures.
        temp += (m_TL.m_AMOUNT_SOTRUDNIKOV * 12.5f / 250f);
        // A salary of 85 adds 12.5 points, also uncapped.
        temp += (m_TL.m_SALARY * 12.5f / 85f);

        // Converts points to a fraction and applies membership: 75 points with only the "oon" flag
        // gives 0.75 × 1.2 = 0.9, below 0.99, while all three memberships give 0.75 × 1.4 = 1.05,
        // which passes.
        temp = (float )((temp / 100f) * m_GlobalProcent_InternationalOrg);

        return temp;
    }



    /**
     * Turns the three membership flags from the organization table into
     * m_GlobalProcent_InternationalOrg, which getCoeefficient multiplies into every score.
     */
    private void GetInfoForOrgInternational()
    {
        SQLiteDatabase db = DBHelper.getInstance(m_Context).getReadableDatabase();

        Cursor c = db.query("organization", null, null, null, null, null, null);

        int                 oon                     = 0;
        int                 gigantSeven             = 0;
        int                 sng                     = 0;

        // Only the first row is read; a null cursor or an empty table falls back to oon = 1 and
        // the others 0, giving a multiplier of 1.2.
        if (c != null && c.getCount() > 0 && c.moveToFirst())
        {
            oon                 = c.getInt(c.getColumnIndex("oon"));
            gigantSeven         = c.getInt(c.getColumnIndex("gigantseven"));
            sng                 = c.getInt(c.getColumnIndex("sng"));
        }
        else
        {
            oon                 = 1;
            gigantSeven         = 0;
            sng                 = 0;
        }

        // The cursor is closed on both paths before the flags are used, since they are already
        // copied into locals.
        if(c != null)
        {
            c.close();
        }

        // Each flag counts only when it equals exactly 1; any other stored value adds nothing.
        double  procent = 0.0d;

        if(oon == 1)
        {
            procent += 0.2d;
        }

        if(gigantSeven == 1)
        {
            procent += 0.15d;
        }

        if(sng == 1)
        {
            procent += 0.05d;
        }

        // Range is 1.0 with no memberships up to 1.4 with all three (0.2 + 0.15 + 0.05).
        m_GlobalProcent_InternationalOrg = 1d + procent;
    }



    /**
     * Binds the embassy buttons by index. The ID order is not sequential: index 9 uses button50
     * and index 20 uses button48, and initDataContract (button51, button49) and HideCountry
     * (table11, table10) follow the same index order, so all three tables must stay aligned.
     * UpdateBuildButton runs at the end, so InitDBData must have filled m_StatusPosolstva first.
     */
    private void initDataStatusBuild()
    {
        m_StatusPosolstvaButton[0]              =   (Button ) m_TL.findViewById(R.id.button26);
        m_StatusPosolstvaButton[1]              =   (Button ) m_TL.findViewById(R.id.button32);
        m_StatusPosolstvaButton[2]              =   (Button ) m_TL.findViewById(R.id.button34);
        m_StatusPosolstvaButton[3]              =   (Button ) m_TL.findViewById(R.id.button36);
        m_StatusPosolstvaButton[4]              =   (Button ) m_TL.findViewById(R.id.button38);
        m_StatusPosolstvaButton[5]              =   (Button ) m_TL.findViewById(R.id.button40);
        m_StatusPosolstvaButton[6]              =   (Button ) m_TL.findViewById(R.id.button42);
        m_StatusPosolstvaButton[7]              =   (Button ) m_TL.findViewById(R.id.button44);
        m_StatusPosolstvaButton[8]              =   (Button ) m_TL.findViewById(R.id.button46);
        m_StatusPosolstvaButton[9]              =   (Button ) m_TL.findViewById(R.id.button50);
        m_StatusPosolstvaButton[10]             =   (Button ) m_TL.findViewById(R.id.button52);
        m_StatusPosolstvaButton[11]             =   (Button ) m_TL.findViewById(R.id.button54);
        m_StatusPosolstvaButton[12]             =   (Button ) m_TL.findViewById(R.id.button56);
        m_StatusPosolstvaButton[13]             =   (Button ) m_TL.findViewById(R.id.button58);
        m_StatusPosolstvaButton[14]             =   (Button ) m_TL.findViewById(R.id.button60);
        m_StatusPosolstvaButton[15]             =   (Button ) m_TL.findViewById(R.id.button62);
        m_StatusPosolstvaButton[16]             =   (Button ) m_TL.findViewById(R.id.button64);
        m_StatusPosolstvaButton[17]             =   (Button ) m_TL.findViewById(R.id.button66);
        m_StatusPosolstvaButton[18]             =   (Button ) m_TL.findViewById(R.id.button68);
        m_StatusPosolstvaButton[19]             =   (Button ) m_TL.findViewById(R.id.button70);
        m_StatusPosolstvaButton[20]             =   (Button ) m_TL.findViewById(R.id.button48);
        m_StatusPosolstvaButton[21]             =   (Button ) m_TL.findViewById(R.id.button72);
        m_StatusPosolstvaButton[22]             =   (Button ) m_TL.findViewById(R.id.button74);
        m_StatusPosolstvaButton[23]             =   (Button ) m_TL.findViewById(R.id.button76);
        m_StatusPosolstvaButton[24]             =   (Button ) m_TL.findViewById(R.id.button78);
        m_StatusPosolstvaButton[25]             =   (Button ) m_TL.findViewById(R.id.button80);
        m_StatusPosolstvaButton[26]             =   (Button ) m_TL.findViewById(R.id.button82);
        m_StatusPosolstvaButton[27]             =   (Button ) m_TL.findViewById(R.id.button84);
        m_StatusPosolstvaButton[28]             =   (Button ) m_TL.findViewById(R.id.button86);
        m_StatusPosolstvaButton[29]             =   (Button ) m_TL.findViewById(R.id.button88);
        m_StatusPosolstvaButton[30]             =   (Button ) m_TL.findViewById(R.id.button90);
        m_StatusPosolstvaButton[31]             =   (Button ) m_TL.findViewById(R.id.button92);
        m_StatusPosolstvaButton[32]             =   (Button ) m_TL.findViewById(R.id.button94);
        m_StatusPosolstvaButton[33]             =   (Button ) m_TL.findViewById(R.id.button96);
        m_StatusPosolstvaButton[34]             =   (Button ) m_TL.findViewById(R.id.button98);
        m_StatusPosolstvaButton[35]             =   (Button ) m_TL.findViewById(R.id.button101);
        m_StatusPosolstvaButton[36]             =   (Button ) m_TL.findViewById(R.id.button103);
        m_StatusPosolstvaButton[37]             =   (Button ) m_TL.findViewById(R.id.button105);
        m_StatusPosolstvaButton[38]             =   (Button ) m_TL.findViewById(R.id.button107);

        UpdateBuildButton();
    }



    /**
     * Binds one table row per country and hides those at war, so it must run after InitDBDataWAR;
     * before that every entry is 0 and nothing is hidden. Index 20 maps to table10, matching the
     * button order in initDataStatusBuild. A hidden row's buttons keep the click handlers attached
     * earlier.
     */
    private void HideCountry()
    {
        m_TableRowWar[0]                        =   (TableRow ) m_TL.findViewById(R.id.table1);
        m_TableRowWar[1]                        =   (TableRow ) m_TL.findViewById(R.id.table2);
        m_TableRowWar[2]                        =   (TableRow ) m_TL.findViewById(R.id.table3);
        m_TableRowWar[3]                        =   (TableRow ) m_TL.findViewById(R.id.table4);
        m_TableRowWar[4]                        =   (TableRow ) m_TL.findViewById(R.id.table5);
        m_TableRowWar[5]                        =   (TableRow ) m_TL.findViewById(R.id.table6);
        m_TableRowWar[6]                        =   (TableRow ) m_TL.findViewById(R.id.table7);
        m_TableRowWar[7]                        =   (TableRow ) m_TL.findViewById(R.id.table8);
        m_TableRowWar[8]                        =   (TableRow ) m_TL.findViewById(R.id.table9);
        m_TableRowWar[9]                        =   (TableRow ) m_TL.findViewById(R.id.table11);
        m_TableRowWar[10]                       =   (TableRow ) m_TL.findViewById(R.id.table12);
        m_TableRowWar[11]                       =   (TableRow ) m_TL.findViewById(R.id.table13);
        m_TableRowWar[12]                       =   (TableRow ) m_TL.findViewById(R.id.table14);
        m_TableRowWar[13]                       =   (TableRow ) m_TL.findViewById(R.id.table15);
        m_TableRowWar[14]                       =   (TableRow ) m_TL.findViewById(R.id.table16);
        m_TableRowWar[15]                       =   (TableRow ) m_TL.findViewById(R.id.table17);
        m_TableRowWar[16]                       =   (TableRow ) m_TL.findViewById(R.id.table18);
        m_TableRowWar[17]                       =   (TableRow ) m_TL.findViewById(R.id.table19);
        m_TableRowWar[18]                       =   (TableRow ) m_TL.findViewById(R.id.table20);
        m_TableRowWar[19]                       =   (TableRow ) m_TL.findViewById(R.id.table21);
        m_TableRowWar[20]                       =   (TableRow ) m_TL.findViewById(R.id.table10);
        m_TableRowWar[21]                       =   (TableRow ) m_TL.findViewById(R.id.table22);
        m_TableRowWar[22]                       =   (TableRow ) m_TL.findViewById(R.id.table23);
        m_TableRowWar[23]                       =   (TableRow ) m_TL.findViewById(R.id.table24);
        m_TableRowWar[24]                       =   (TableRow ) m_TL.findViewById(R.id.table25);
        m_TableRowWar[25]                       =   (TableRow ) m_TL.findViewById(R.id.table26);
        m_TableRowWar[26]                       =   (TableRow ) m_TL.findViewById(R.id.table27);
        m_TableRowWar[27]                       =   (TableRow ) m_TL.findViewById(R.id.table28);
        m_TableRowWar[28]                       =   (TableRow ) m_TL.findViewById(R.id.table29);
        m_TableRowWar[29]                       =   (TableRow ) m_TL.findViewById(R.id.table30);
        m_TableRowWar[30]                       =   (TableRow ) m_TL.findViewById(R.id.table31);
        m_TableRowWar[31]                       =   (TableRow ) m_TL.findViewById(R.id.table32);
        m_TableRowWar[32]                       =   (TableRow ) m_TL.findViewById(R.id.table33);
        m_TableRowWar[33]                       =   (TableRow ) m_TL.findViewById(R.id.table34);
        m_TableRowWar[34]                       =   (TableRow ) m_TL.findViewById(R.id.table35);
        m_TableRowWar[35]                       =   (TableRow ) m_TL.findViewById(R.id.table36);
        m_TableRowWar[36]                       =   (TableRow ) m_TL.findViewById(R.id.table37);
        m_TableRowWar[37]                       =   (TableRow ) m_TL.findViewById(R.id.table38);
        m_TableRowWar[38]                       =   (TableRow ) m_TL.findViewById(R.id.table39);

        for(int i = 0; i < m_TableRowWar.length; ++i)
        {
            if(m_StatusWarCountry[i] == 1)
            {
                // GONE removes the row from layout entirely rather than leaving a blank gap as
                // INVISIBLE would.
                m_TableRowWar[i].setVisibility(View.GONE);
            }
        }
    }



    /**
     * Sets each embassy button's label from its status: 0 gives the build text, 1 the remove text,
     * and any other value, such as -1, keeps whatever text the layout gave it.
     */
    private void UpdateBuildButton()
    {
        for(int i = 0; i < m_StatusPosolstvaButton.length; ++i)
        {
            if(m_StatusPosolstva[i] == 0)
            {
                m_StatusPosolstvaButton[i].setText(m_Context.getResources().getString(R.string.build));
            }
            else if(m_StatusPosolstva[i] == 1)
            {
                m_StatusPosolstvaButton[i].setText(m_Context.getResources().getString(R.string.deletebuild));
            }
        }
    }



    /**
     * Attaches the build/remove dialog to each embassy button whose status is not -1; the check
     * uses the status at registration time, while the handler itself reads the status again when
     * clicked.
     */
    private void SetClickListhenerBuild()
    {
        for(int i = 0; i < m_StatusPosolstvaButton.length; ++i)
        {
            // The index is copied to a final local so the anonymous handlers can capture it; they
            // look the status up through it on each click rather than freezing the value seen
            // here.
            final int               finalI = i;

            if(m_StatusPosolstva[i] != -1)
            {
                m_StatusPosolstvaButton[i].setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        String              sSTR =     "";

                        // Status 0 asks to build and shows the cost; status 1 asks to remove; any
                        // other status leaves the message empty.
                        if(m_StatusPosolstva[finalI] == 0)
                        {
                            sSTR =     m_Context.getResources().getString(R.string.foreign1) + "?\n" +
                                       m_Context.getResources().getString(R.string.foreign3) +
                                       String.valueOf(m_COST) + "/" +
                                       m_Context.getResources().getString(R.string.day3);
                        }
                        else if(m_StatusPosolstva[finalI] == 1)
                        {
                            sSTR =     m_Context.getResources().getString(R.string.foreign2) + "?\n" +
                                       m_Context.getResources().getString(R.string.foreign4);
                        }

                        // A title-less Dialog filled from the dialogevent layout, with button22 as
                        // confirm, button21 as cancel and textView230 as the message.
                        final     Dialog                        dialog              =   new Dialog(m_Context);

                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                        LinearLayout                            dialogLayout        =   (LinearLayout )LayoutInflater.from(m_Context).
                                                                                        inflate(R.layout.dialogevent, null, false);

                        Rect                                    displayRectangle    =   new Rect();

                        m_TL.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

                        // Minimum width is 60% of the visible window frame, e.g. 1080 pixels wide
                        // gives 648.
                        dialogLayout.setMinimumWidth((int )(displayRectangle.width() * 0.6f));

                        View                                    yesButton           =   dialogLayout.findViewById(R.id.button22);
                        View                                    noButton            =   dialogLayout.findViewById(R.id.button21);

                        final TextView                          textViewForCase     =   (TextView ) dialogLayout.findViewById(R.id.textView230);

                        textViewForCase.setText(sSTR);

                        yesButton.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // Re-checks the status at confirm time, so the action matches the
                                // current state even if it changed while the dialog was open.
                                if(m_StatusPosolstva[finalI] == 0)
                                {
                                    // The balance must stay strictly positive after paying: with
                                    // m_PLUSPLUS at 500 the result is 0 and the build is refused,
                                    // while 501 is allowed.
                                    if((m_TL.m_PLUSPLUS - m_COST) > 0d)
                                    {
                                        m_StatusPosolstva[finalI] = 1;
                                        m_TL.m_PLUSPLUS = m_TL.m_PLUSPLUS - m_COST;
                                        m_StatusPosolstvaButton[finalI].setText(m_Context.getResources().getString(R.string.deletebuild));
                                        // Building adds 0.025 to popularity.
                                        m_TL.m_POPULARITY = m_TL.m_POPULARITY + 0.025f;

                                        // Enabling the contract button here is what makes a trade
                                        // application possible for this country.
                                        m_ContractButton[finalI].setEnabled(true);

                                        // Building and removing both save the per-country arrays.
                                        saveDataBuild();
                                    }
                                    else
                                    {
                                        // On refusal nothing changes and nothing is saved; the
                                        // outer dialog is still dismissed below.
                                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(m_Context);
                                        alertDialog.setMessage(m_Context.getResources().getString(R.string.moneyranout));
                                        alertDialog.show();
                                    }
                                }
                                else if(m_StatusPosolstva[finalI] == 1)
                                {
                                    // Removal costs 100 / 4 / 8 = 3.125 popularity points.
                                    m_TL.m_POPULARITY = m_TL.m_POPULARITY - (100.0f / 4f / 8f);
                                    // Both contracts are cleared so a rebuilt embassy starts
                                    // without them and its trade button can apply again.
                                    m_StatusTradeContract[finalI] = 0;

                                    m_StatusWarContract[finalI] = 0;

                                    m_StatusPosolstva[finalI] = 0;
                                    m_ContractButton[finalI].setEnabled(false);
                                    // Label goes back to foreign5, replacing the foreign6 label
                                    // shown for an accepted contract.
                                    m_ContractButton[finalI].setText(m_Context.getResources().getString(R.string.foreign5));
                                    // Refunds the full build price.
                                    m_TL.m_PLUSPLUS = m_TL.m_PLUSPLUS + m_COST;
                                    m_StatusPosolstvaButton[finalI].setText(m_Context.getResources().getString(R.string.build));

                                    saveDataBuild();
                                }

                                // Reached after every branch, so the confirmation dialog always
                                // closes, including after the out-of-money alert is shown.
                                dialog.dismiss();
                            }
                        });

                        noButton.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                dialog.dismiss();
                            }
                        });


                        dialog.setContentView(dialogLayout);
                        dialog.show();
                    }
                });
            }
        }
    }



    /**
     * Writes the embassy, trade-contract and war-contract arrays to the forreignaffairssecond
     * table as 39 comma-separated integers each, e.g. "0,1,0,...", the same format InitDBData
     * splits and parses. It updates only the row whose id is 1, so if no such row exists the
     * update changes nothing. Called after every embassy build or removal and after an accepted
     * trade contract.
     */
    void saveDataBuild()
    {
        String                      res = "";

        for(int i = 0; i < m_StatusPosolstva.length; ++i)
        {
            res += String.valueOf(m_StatusPosolstva[i]);

            if(i < m_StatusPosolstva.length - 1)
            {
                res += ",";
            }
        }

        String                      resStatusTradeContract = "";     // ТОРГОВЫЙ ДОГОВОР СО СТРАНАМИ

        for(int i = 0; i < m_StatusTradeContract.length; ++i)
        {
            resStatusTradeContract += String.valueOf(m_StatusTradeContract[i]);

            if(i < m_StatusTradeContract.length - 1)
            {
                resStatusTradeContract += ",";
            }
        }

        String                      resStatusWarContract = "";     // ВОЕННЫЙ ДОГОВОР СО СТРАНАМИ

        for(int i = 0; i < m_StatusWarContract.length; ++i)
        {
            resStatusWarContract += String.valueOf(m_StatusWarContract[i]);

            if(i < m_StatusWarContract.length - 1)
            {
                resStatusWarContract += ",";
            }
        }

        SQLiteDatabase      db      = DBHelper.getInstance(m_Context).getWritableDatabase();

        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached; an exception from update rolls the write back.
        db.beginTransaction();
        try
        {
            ContentValues cv = new ContentValues();

            cv.put("statusposolstva", res);
            cv.put("tradecontract", resStatusTradeContract);
            cv.put("warcontract", resStatusWarContract);

            db.update("forreignaffairssecond", cv, "id = 1", null);
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
        }
    }



    /**
     * Loads the three per-country status arrays from the single forreignaffairssecond row, seeding
     * that row with defaults when the table is empty. Must run before any method that reads
     * m_StatusPosolstva or m_StatusTradeContract.
     */
    private void InitDBData()
    {
        SQLiteDatabase      db      = DBHelper.getInstance(m_Context).getWritableDatabase();

        String              resStatusPosolstvo      = null;
        String              resStatusTradeContract  = null;
        String              resStatusWarContract    = null;

        Cursor c            = db.query("forreignaffairssecond", null, null, null, null, null, null);

        if(c != null)
        {
            // The empty-table branch inserts defaults and parses them directly, so a first run
            // behaves as if the seed row had been read back.
            if(c.getCount() < 1 && !c.moveToFirst())
            {
                db.beginTransaction();
                try
                {
                    // ДОБАВЛЯЕТ НАЧАЛЬНУЮ ЗАПИСЬ В ТАБЛИЦУ
                    {
                        // The trade-contract and embassy seeds are identical, so each country that
                        // starts with an embassy also starts with an accepted contract, and
                        // initDataContract disables its button with the foreign6 label.
                        resStatusTradeContract        = "0,0,0,0,0,1,1,1,1,0,0,0,1,1,0,0,1,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1";

                        resStatusWarContract             = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";

                        resStatusPosolstvo                  = "0,0,0,0,0,1,1,1,1,0,0,0,1,1,0,0,1,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1";

                        // The timewar column is written only in this seed row and is not read back
                        // by this class.
                        String                              resTimeWar                = "1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016";

                        ContentValues               cv      = new ContentValues();

                        cv.put("tradecontract", resStatusTradeContract);
                        cv.put("warcontract", resStatusWarContract);
                        cv.put("statusposolstva", resStatusPosolstvo);
                        cv.put("timewar", resTimeWar);

                        // saveDataBuild later updates the row with id 1.
                        db.insert("forreignaffairssecond", null, cv);
                    }

                    db.setTransactionSuccessful();
                }
                finally
                {
                    db.endTransaction();
                }
            }
            else if(c.moveToFirst())      // ДАННЫЕ УЖЕ ЕСТЬ
            {
                // Only the first row's three columns are read; any further rows are ignored.
                resStatusTradeContract      = c.getString(c.getColumnIndex("tradecontract"));
                resStatusWarContract        = c.getString(c.getColumnIndex("warcontract"));
                resStatusPosolstvo          = c.getString(c.getColumnIndex("statusposolstva"));
            }
        }

        // Logged at error level in quotes so the exact stored text is visible in the log.
        Log.e(TAG, "'" + resStatusPosolstvo + "'");
        Log.e(TAG, "'" + resStatusTradeContract + "'");
        Log.e(TAG, "'" + resStatusWarContract + "'");

        // The cursor is closed only after both branches are finished with it, including the
        // seeding insert.
        if(c != null)
        {
            c.close();
        }

        // Each stored string must hold at least 39 comma-separated integers: fewer entries throw
        // ArrayIndexOutOfBoundsException, a non-number throws NumberFormatException, and extra
        // entries are ignored. A null string, which happens when the cursor is null, leaves the
        // array at its zero defaults.
        if(resStatusTradeContract != null)
        {
            String[]            spitData = resStatusTradeContract.split(",");

            for(int i = 0; i < m_StatusTradeContract.length; ++i)
            {
                m_StatusTradeContract[i] = Integer.parseInt(spitData[i]);
            }
        }

        if(resStatusWarContract != null)
        {
            String[]            spitData = resStatusWarContract.split(",");

            for(int i = 0; i < m_StatusWarContract.length; ++i)
            {
                m_StatusWarContract[i] = Integer.parseInt(spitData[i]);
            }
        }

        if(resStatusPosolstvo != null)
        {
            String[]            spitData = resStatusPosolstvo.split(",");

            for(int i = 0; i < m_StatusPosolstva.length; ++i)
            {
                m_StatusPosolstva[i] = Integer.parseInt(spitData[i]);
            }
        }
    }



    /**
     * Binds the trade buttons in the same index order as the embassy buttons and sets their
     * initial state from the loaded statuses, so it must run after InitDBData.
     */
    private void initDataContract()
    {
        m_ContractButton[0]                     =   (Button ) m_TL.findViewById(R.id.button31);
        m_ContractButton[1]                     =   (Button ) m_TL.findViewById(R.id.button33);
        m_ContractButton[2]                     =   (Button ) m_TL.findViewById(R.id.button35);
        m_ContractButton[3]                     =   (Button ) m_TL.findViewById(R.id.button37);
        m_ContractButton[4]                     =   (Button ) m_TL.findViewById(R.id.button39);
        m_ContractButton[5]                     =   (Button ) m_TL.findViewById(R.id.button41);
        m_ContractButton[6]                     =   (Button ) m_TL.findViewById(R.id.button43);
        m_ContractButton[7]                     =   (Button ) m_TL.findViewById(R.id.button45);
        m_ContractButton[8]                     =   (Button ) m_TL.findViewById(R.id.button47);
        m_ContractButton[9]                     =   (Button ) m_TL.findViewById(R.id.button51);
        m_ContractButton[10]                    =   (Button ) m_TL.findViewById(R.id.button53);
        m_ContractButton[11]                    =   (Button ) m_TL.findViewById(R.id.button55);
        m_ContractButton[12]                    =   (Button ) m_TL.findViewById(R.id.button57);
        m_ContractButton[13]                    =   (Button ) m_TL.findViewById(R.id.button59);
        m_ContractButton[14]                    =   (Button ) m_TL.findViewById(R.id.button61);
        m_ContractButton[15]                    =   (Button ) m_TL.findViewById(R.id.button63);
        m_ContractButton[16]                    =   (Button ) m_TL.findViewById(R.id.button65);
        m_ContractButton[17]                    =   (Button ) m_TL.findViewById(R.id.button67);
        m_ContractButton[18]                    =   (Button ) m_TL.findViewById(R.id.button69);
        m_ContractButton[19]                    =   (Button ) m_TL.findViewById(R.id.button71);
        m_ContractButton[20]                    =   (Button ) m_TL.findViewById(R.id.button49);
        m_ContractButton[21]                    =   (Button ) m_TL.findViewById(R.id.button73);
        m_ContractButton[22]                    =   (Button ) m_TL.findViewById(R.id.button75);
        m_ContractButton[23]                    =   (Button ) m_TL.findViewById(R.id.button77);
        m_ContractButton[24]                    =   (Button ) m_TL.findViewById(R.id.button79);
        m_ContractButton[25]                    =   (Button ) m_TL.findViewById(R.id.button81);
        m_ContractButton[26]                    =   (Button ) m_TL.findViewById(R.id.button83);
        m_ContractButton[27]                    =   (Button ) m_TL.findViewById(R.id.button85);
        m_ContractButton[28]                    =   (Button ) m_TL.findViewById(R.id.button87);
        m_ContractButton[29]                    =   (Button ) m_TL.findViewById(R.id.button89);
        m_ContractButton[30]                    =   (Button ) m_TL.findViewById(R.id.button91);
        m_ContractButton[31]                    =   (Button ) m_TL.findViewById(R.id.button93);
        m_ContractButton[32]                    =   (Button ) m_TL.findViewById(R.id.button95);
        m_ContractButton[33]                    =   (Button ) m_TL.findViewById(R.id.button97);
        m_ContractButton[34]                    =   (Button ) m_TL.findViewById(R.id.button99);
        m_ContractButton[35]                    =   (Button ) m_TL.findViewById(R.id.button102);
        m_ContractButton[36]                    =   (Button ) m_TL.findViewById(R.id.button104);
        m_ContractButton[37]                    =   (Button ) m_TL.findViewById(R.id.button106);
        m_ContractButton[38]                    =   (Button ) m_TL.findViewById(R.id.button108);

        // DISABLED OR ENABLED BUTTON
        for(int i = 0; i < m_StatusPosolstva.length; ++i)
        {
            // Without an embassy no application is possible, so the button is disabled regardless
            // of the stored contract value.
            if(m_StatusPosolstva[i] == 0)       // ПОСОЛЬСТВ НЕТ
            {
                m_ContractButton[i].setEnabled(false);
            }
            else
            {
                // With an embassy and no accepted contract, the button keeps its layout state; the
                // handler from SetClickListhenerContract then runs the application.
                if(m_StatusTradeContract[i] == 1)       // ДОГОВОР СОГЛАСОВАН
                {
                    m_ContractButton[i].setEnabled(false);
                    m_ContractButton[i].setText(m_Context.getResources().getString(R.string.foreign6));
                }
            }
        }
    }



    /**
     * Attaches the trade-application dialog to every contract button whose country status is not
     * -1. Disabled buttons ignore clicks, so in practice only countries with an embassy and no
     * contract reach the handler.
     */
    private void SetClickListhenerContract()
    {
        for(int i = 0; i < m_ContractButton.length; ++i)
        {
            final int               finalI = i;

            if(m_StatusPosolstva[i] != -1)
            {
                m_ContractButton[i].setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Prints the fee as the raw negative integer "-50000" followed by the
                        // foreign8 and foreign9 texts.
                        String              sSTR =     m_Context.getResources().getString(R.string.foreign7) + " " + String.valueOf(m_COST_APPLICATION_FOR_TRADE) + "\n" +
                                                       m_Context.getResources().getString(R.string.foreign8) +
                                                       m_Context.getResources().getString(R.string.foreign9);

                        final     Dialog                        dialog              =   new Dialog(m_Context);

                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                        LinearLayout                            dialogLayout        =   (LinearLayout )LayoutInflater.from(m_Context).
                                                                                        inflate(R.layout.dialogevent, null, false);

                        Rect                                    displayRectangle    =   new Rect();

                        m_TL.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

                        dialogLayout.setMinimumWidth((int )(displayRectangle.width() * 0.6f));

                        View                                    yesButton           =   dialogLayout.findViewById(R.id.button22);
                        View                                    noButton            =   dialogLayout.findViewById(R.id.button21);

                        final TextView                          textViewForCase     =   (TextView ) dialogLayout.findViewById(R.id.textView230);

                        textViewForCase.setText(sSTR);

                        yesButton.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // The fee is added as a BigDecimal built from the integer's
                                // decimal string, and the result must stay strictly positive:
                                // m_MONEY of 50000 leaves 0 and is refused, while 50001 passes and
                                // leaves 1.
                                if((m_TL.m_MONEY.add(new BigDecimal(Integer.toString(m_COST_APPLICATION_FOR_TRADE)))).compareTo(BigDecimal.ZERO) > 0)
                                {
                                    // The fee is taken before the score check, so a rejected
                                    // application still costs 50000.
                                    m_TL.m_MONEY = m_TL.m_MONEY.add(new BigDecimal(Integer.toString(m_COST_APPLICATION_FOR_TRADE)));

                                    // Strictly greater than the country's threshold; equal scores
                                    // are rejected.
                                    if(getCoeefficient() > (float )m_COEFFICIENT_COUNTRY[finalI])    // ДОГОВОР ПРИНЯТ
                                    {
                                        m_ContractButton[finalI].setEnabled(false);
                                        m_ContractButton[finalI].setText(m_Context.getResources().getString(R.string.foreign6));

                                        m_StatusTradeContract[finalI] = 1;

                                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(m_Context);
                                        alertDialog.setMessage(m_Context.getResources().getString(R.string.foreign10));
                                        alertDialog.show();

                                        // Only acceptance persists anything here; a rejection
                                        // changes only m_MONEY, which this class does not save.
                                        saveDataBuild();
                                    }
                                    else
                                    {
                                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(m_Context);
                                        alertDialog.setMessage(m_Context.getResources().getString(R.string.foreign11));
                                        alertDialog.show();
                                    }
                                }
                                else
                                {
                                    // Refused for lack of money: nothing is deducted and the
                                    // contract status is unchanged.
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(m_Context);
                                    alertDialog.setMessage(m_Context.getResources().getString(R.string.moneyranout));
                                    alertDialog.show();
                                }

                                dialog.dismiss();
                            }
                        });

                        noButton.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                dialog.dismiss();
                            }
                        });


                        dialog.setContentView(dialogLayout);
                        dialog.show();
                    }
                });
            }
        }
    }



    /**
     * Loads m_StatusWarCountry from the statuswar column of the first armywar row, seeding the
     * table with 39 zeros when empty. It follows the same empty-check, insert and split-and-parse
     * pattern as InitDBData, so the stored string must likewise hold at least 39 integers.
     * HideCountry depends on it running first.
     */
    private void InitDBDataWAR()
    {
        SQLiteDatabase      db      = DBHelper.getInstance(m_Context).getWritableDatabase();

        String              resStatusWAR            = null;

        Cursor c            = db.query("armywar", null, null, null, null, null, null);

        if(c != null)
        {
            if(c.getCount() < 1 && !c.moveToFirst())
            {
                db.beginTransaction();
                try
                {
                    // ДОБАВЛЯЕТ НАЧАЛЬНУЮ ЗАПИСЬ В ТАБЛИЦУ
                    {
                        resStatusWAR           = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";

                        ContentValues               cv      = new ContentValues();

                        cv.put("statuswar", resStatusWAR);

                        // On the seeding path the parsed string is the one just inserted, so every
                        // country starts at 0 and none is hidden.
                        db.insert("armywar", null, cv);
                    }

                    db.setTransactionSuccessful();
                }
                finally
                {
                    db.endTransaction();
                }
            }
            else if(c.moveToFirst())      // ДАННЫЕ УЖЕ ЕСТЬ
            {
                resStatusWAR         = c.getString(c.getColumnIndex("statuswar"));
            }
        }

        if(c != null)
        {
            c.close();
        }

        if(resStatusWAR != null)
        {
            String[]            spitData = resStatusWAR.split(",");

            for(int i = 0; i < m_StatusWarCountry.length; ++i)
            {
                m_StatusWarCountry[i] = Integer.parseInt(spitData[i]);
            }
        }
    }



    /**
     * Setup order is fixed by data dependencies: InitDBData fills the status arrays that
     * initDataStatusBuild, initDataContract and both listener setups read; InitDBDataWAR must
     * precede HideCountry; GetInfoForOrgInternational sets the multiplier that getCoeefficient
     * uses later on each trade confirmation.
     */
    ForeignAffairsSecond(Context context, ForeignAffairs activity)
    {
        m_Context = context;
        m_TL = activity;

        // --------------------

        InitDBData();

        // --------------------

        initDataStatusBuild();
        // Runs after the embassy buttons are bound but before the build listener, whose handlers
        // enable and disable these contract buttons by the same index.
        initDataContract();

        // Handlers are attached once here; their behavior comes from the status arrays read at
        // each click.
        SetClickListhenerBuild();
        SetClickListhenerContract();

        // ---------------------------------- WAR -----------------------------------------
        InitDBDataWAR();      // 0 - МИРНЫЙ 1 - ВОЕНЕНЫЙ

        // ---------------------------------- HIDE COUNTRY --------------------------------
        HideCountry();

        // --------------------------------- ORG INTERNATIONAL ----------------------------
        GetInfoForOrgInternational();

        // Only writes the derived threshold list to the log and leaves every field untouched.
        GetCoff();
    }
}
