package solbevia.afghanistansimulatorsecond;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;

class TableMainLayout {
    private MainActivity m_MainActivity;
    private Context m_Context;

    /**
     * Does all of its work in onPostExecute, which runs on the UI thread, so touching the
     * ImageViews and the scroll container here is allowed; doInBackground does nothing.
     */
    private class GetMood extends AsyncTask<Void, Void, Void> {
        /**
         * Sets one mood icon per spending category from the matching cost field, then swaps the
         * prepared table into the scroll container and hides the delay bar.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Taxes is the only cost concatenated as-is; every other category goes through
            // converter before forming the drawable name, so the Taxes value itself must match an
            // existing "smile" suffix.
            String mDrawableName = "smile" + m_Cost_Taxes;
            // getIdentifier returns 0 when no mipmap with this name exists, so the image shown
            // then depends on how setImageResource treats 0 rather than on the cost.
            int resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Taxes_TV_Mood.setImageResource(resID);
            // Each icon name is "smile" followed by the converted cost, so every value converter
            // can return needs a mipmap resource with that suffix.
            mDrawableName = "smile" + converter(m_Cost_Police);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Police_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Energy);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Energy_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Ecology);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Eco_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_GSCHS);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_GSCHS_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Infrastructure);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Infra_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_ZHKCH);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_ZHKCH_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Culture);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Culture_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_SocPol);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_SocPol_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Sport);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Sport_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Science);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Science_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Army);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Defense_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Education);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Education_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Health);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Health_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Justice);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Justice_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Work);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Work_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_SecurityService);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_SBU_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_MID);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_MID_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_InternationalOrg);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_InternationalOrg_TV_Mood.setImageResource(resID);
            mDrawableName = "smile" + converter(m_Cost_Religion);
            resID = m_Context.getResources().getIdentifier(mDrawableName, "mipmap", m_Context.getPackageName());
            m_Religion_TV_Mood.setImageResource(resID);
            // Hiding the delay bar comes after all icons are set, so it disappears only once the
            // table is ready to be shown.
            m_MainActivity.m_BarDelay.setVisibility(View.GONE);
            // Clearing first matters because addView fails if the container already has a child; a
            // ScrollView-style container holds only one.
            if (m_MainActivity.m_ScrollRaschody.getChildCount() > 0)
                m_MainActivity.m_ScrollRaschody.removeAllViews();
            // m_nastriytable must not already have a parent, or addView fails; removeAllViews
            // above only detaches it when it was last added to this same container.
            m_MainActivity.m_ScrollRaschody.addView(m_nastriytable);
            m_MainActivity.m_ScrollRaschody.setVisibility(View.VISIBLE);
        }

        // получили данные
        private int m_Cost_MID;
        private int m_Cost_InternationalOrg;
        private int m_Cost_SecurityService;
        private int m_Cost_Taxes;
        private int m_Cost_Police;
        private int m_Cost_Energy;
        private int m_Cost_Ecology;
        private int m_Cost_GSCHS;
        private int m_Cost_Infrastructure;
        private int m_Cost_ZHKCH;
        private int m_Cost_Culture;
        private int m_Cost_SocPol;
        private int m_Cost_Sport;
        private int m_Cost_Science;
        private int m_Cost_Education;
        private int m_Cost_Health;
        private int m_Cost_Work;
        private int m_Cost_Justice;
        private int m_Cost_Army;
        private int m_Cost_Religion;
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

    }

    /**
     * Table moved into m_MainActivity.m_ScrollRaschody once the mood icons are filled in.
     */
    private TableLayout m_nastriytable;
    //eco mood
    private ImageView m_Eco_TV_Mood;
    private ImageView m_Energy_TV_Mood;
    private ImageView m_Work_TV_Mood;
    private ImageView m_Taxes_TV_Mood;
    private ImageView m_Infra_TV_Mood;
    private ImageView m_GSCHS_TV_Mood;
    private ImageView m_Sport_TV_Mood;
    private ImageView m_ZHKCH_TV_Mood;
    private ImageView m_Education_TV_Mood;
    private ImageView m_Health_TV_Mood;
    private ImageView m_SocPol_TV_Mood;
    private ImageView m_Police_TV_Mood;
    private ImageView m_Justice_TV_Mood;
    private ImageView m_Culture_TV_Mood;
    private ImageView m_Religion_TV_Mood;
    private ImageView m_Defense_TV_Mood;
    private ImageView m_Science_TV_Mood;
    private ImageView m_SBU_TV_Mood;
    private ImageView m_MID_TV_Mood;
    private ImageView m_InternationalOrg_TV_Mood;
}
