package solbevia.afghanistansimulatorsecond;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;
import java.text.DecimalFormat;

class TableMainLayout {

	private MainActivity m_MainActivity;
	private Context m_Context;
	private TableLayout m_dochodtable;
	private DecimalFormat dfPopulation = new DecimalFormat("#,###");
	private TextView m_Taxes_TV, m_Electrical_TV, m_Fuel_TV, m_Nonferrous_TV, m_Ferrous_TV, m_Chemical_TV,
			m_Machinery_TV, m_Timber_TV, m_Glass_TV, m_Food_TV, m_Consumer_TV, m_Armament_TV, m_Medical_TV;

	/**
	 * Fills the income table off the UI thread, then swaps it into the shared scroll container;
	 * doInBackground computes nothing here, so every amount shows as 0.
	 */
	private class GetDochody extends AsyncTask<Void, Void, Void> {
		private float m_Amount_Taxes, m_Amount_Electrical, m_Amount_Fuel, m_Amount_Nonferrous, m_Amount_Ferrous,
				m_Amount_Chemical, m_Amount_Machinery, m_Amount_Timber, m_Amount_Glass, m_Amount_Food,
				m_Amount_Consumer, m_Amount_Armament, m_Amount_Medical;

		@Override
		protected Void doInBackground(Void... params) {

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// Runs on the UI thread, so touching the TextViews is allowed here. "#,###" groups
			// thousands and drops fractions, e.g. 1234567.8f shows as "1,234,568/" plus the day
			// string.
			m_Taxes_TV.setText(dfPopulation.format(m_Amount_Taxes)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Electrical_TV.setText(dfPopulation.format(m_Amount_Electrical)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Fuel_TV.setText(dfPopulation.format(m_Amount_Fuel)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Ferrous_TV.setText(dfPopulation.format(m_Amount_Ferrous)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Nonferrous_TV.setText(dfPopulation.format(m_Amount_Nonferrous)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Chemical_TV.setText(dfPopulation.format(m_Amount_Chemical)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Machinery_TV.setText(dfPopulation.format(m_Amount_Machinery)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Timber_TV.setText(dfPopulation.format(m_Amount_Timber)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Glass_TV.setText(dfPopulation.format(m_Amount_Glass)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Food_TV.setText(dfPopulation.format(m_Amount_Food)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Consumer_TV.setText(dfPopulation.format(m_Amount_Consumer)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Armament_TV.setText(dfPopulation.format(m_Amount_Armament)+"/"+ m_Context.getResources().getString(R.string.day3));
			m_Medical_TV.setText(dfPopulation.format(m_Amount_Medical)+"/"+ m_Context.getResources().getString(R.string.day3));

			// Hides the progress bar only after the texts are set, so the table never appears
			// half-filled.
			m_MainActivity.m_BarDelay.setVisibility(View.GONE);
			// A view can sit in only one parent and the scroll container takes a single child, so
			// the old content is removed before the table is added.
			if (m_MainActivity.m_ScrollRaschody.getChildCount() > 0){
				m_MainActivity.m_ScrollRaschody.removeAllViews();
			}
			m_MainActivity.m_ScrollRaschody.addView(m_dochodtable);
			m_MainActivity.m_ScrollRaschody.setVisibility(View.VISIBLE);

		}
	}

	/**
	 * Like GetDochody, but fills the expenses side; the int costs stay 0 because doInBackground
	 * sets none of them.
	 */
	private class GetMood extends AsyncTask<Void, Void, Void> {
		private int m_Cost_Work, m_Cost_Religion, m_Cost_SocPol, m_Cost_Police, m_Cost_SecurityService, m_Cost_Justice,
				m_Cost_Energy, m_Cost_Culture, m_Cost_ZHKCH, m_Cost_Science, m_Cost_Taxes, m_Cost_Health,
				m_Cost_Infrastructure, m_Cost_Ecology, m_Cost_Education, m_Cost_Sport, m_Cost_InternationalOrg,
				m_Cost_MID, m_Cost_GSCHS, m_Cost_Army;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Clears and hides the shared container before work starts, so stale content is not
			// shown while loading.
			m_MainActivity.m_ScrollRaschody.removeAllViews();
			m_MainActivity.m_ScrollRaschody.setVisibility(View.GONE);
		}

		@Override
		protected Void doInBackground(Void... params) {

			return null;
		}
	}
}
