/*
 * Frees a country whose war status is 1 from the player's side: the player pays a cost, and the
 * factory counts stored for that country in factorywar are removed from the industry tables of the
 * shared SQLite database. Both constructors first fill four status arrays of 39 entries from the
 * forreignaffairssecond and armywar tables. The dialog form then shows one label for each country
 * whose war status is 1 and routes a click to LibertyForCountry with a fixed index. That same
 * index selects the entry in m_Population, m_City, the status arrays, the factorywar row and the
 * armycountry column. Confirming runs FreeCountry on a worker thread against Generalstaff, while
 * Mutiny runs the same steps synchronously against MainActivity. Both load the counts, subtract
 * them, delete the factorywar row and save the statuses back.
 */
package solbevia.afghanistansimulatorsecond;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Every instance keeps the status arrays, the cost and the factory counts from the last lookup in
 * fields. LibertyForCountry, VytratyTask, FreeCountry and Mutiny all read and overwrite these same
 * fields. As a result, calls for different indices on one instance see the values left by earlier
 * calls.
 */
@SuppressWarnings("unused")
class LibertyCountry {
	
	/**
	 * Form used from the general staff screen. The layout must hold one TextView for each of the
	 * 39 country ids. dialogCountry may be null, because LibertyForCountry checks it before its
	 * first dismiss.
	 */
	LibertyCountry (Context context, LinearLayout layout, 
			Generalstaff generalstaff, Dialog dialogCountry){
		m_Context = context;
		m_DialogCountry = dialogCountry;
		MainLayout =layout;
		m_Generalstaff = generalstaff;
		
		
		// m_City is indexed like the status arrays, and DeleteCity splits each entry by commas.
		// Mutiny and FreeCountry index it with i, so it must have an entry for every index they
		// are given, up to 38.
		m_City = context.getResources().getStringArray(R.array.cityeurope);
		// InitDBData and InitDBDataForeign both fill m_StatusWarContract from the same warcontract
		// column, so the later call's result is the one kept. InitDBDataForeign also creates the
		// forreignaffairssecond row when the table is empty. All three loads must run before
		// GetLayouts, whose visibility checks read m_StatusWarCountry.
		InitDBData();
		InitDBDataWAR();
		InitDBDataForeign();
		
		// GetLayouts assigns the label fields that GetClickListhener uses. In the reverse order,
		// setOnClickListener would be called on null fields.
		GetLayouts();
		GetClickListhener();
	}
	
	/**
	 * Form used without a layout: no views are looked up and no listeners are attached. Mutiny
	 * works with this form because it changes m_MainActivity. LibertyForCountry needs
	 * m_Generalstaff and the labels, which this form leaves unset.
	 */
	LibertyCountry (Context context, MainActivity mainActivity, int index){
		m_Context = context;
		m_MainActivity = mainActivity;
		m_City = context.getResources().getStringArray(R.array.cityeurope);
		InitDBData();
		InitDBDataWAR();
		InitDBDataForeign();
		// MoneyForSave is still 0 from its field initializer at this point, so the cost is always
		// computed here as population / 26000 * 1.1 + 500. For index 0: 9730500 / 26000 = 374.25,
		// times 1.1 is 411.675, plus 500 gives 911.675.
		if (MoneyForSave == 0)
			MoneyForSave = ((Double.parseDouble(m_Population[index]) / 26000) * 1.1) + 500;
	}
	
	/**
	 * Looks up each country label in MainLayout and sets it to GONE unless that country's
	 * m_StatusWarCountry entry is exactly 1, so 0, 2 or any other value hides it. The public field
	 * check becomes true once one label stays visible, and nothing here resets it. Example:
	 * statuswar "0,1,0,…" leaves only the armenia label visible and sets check to true.
	 */
	private void GetLayouts(){
		m_azerbaijan_TV = (TextView) MainLayout.findViewById(R.id.azerbaijan);
		// Index 0 here means the same country as index 0 in GetClickListhener, m_Population,
		// m_City and the switch in RecoveryArmyCountry. The indices below run from 0 to 38 in that
		// shared order.
		if (m_StatusWarCountry[0] != 1) m_azerbaijan_TV.setVisibility(View.GONE); else check = true;
		
		m_armenia_TV = (TextView) MainLayout.findViewById(R.id.armenia);
		if (m_StatusWarCountry[1] != 1) m_armenia_TV.setVisibility(View.GONE); else check = true;
		
		m_georgia_TV = (TextView) MainLayout.findViewById(R.id.georgia);
		if (m_StatusWarCountry[2] != 1) m_georgia_TV.setVisibility(View.GONE); else check = true;
		
		m_iran_TV = (TextView) MainLayout.findViewById(R.id.iran);
		if (m_StatusWarCountry[3] != 1) m_iran_TV.setVisibility(View.GONE); else check = true;
		
		m_kazakhstan_TV = (TextView) MainLayout.findViewById(R.id.kazakhstan);
		if (m_StatusWarCountry[4] != 1) m_kazakhstan_TV.setVisibility(View.GONE); else check = true;
		
		m_kyrgyzstan_TV = (TextView) MainLayout.findViewById(R.id.kyrgyzstan);
		if (m_StatusWarCountry[5] != 1) m_kyrgyzstan_TV.setVisibility(View.GONE); else check = true;
		
		m_tajikistan_TV = (TextView) MainLayout.findViewById(R.id.tajikistan);
		if (m_StatusWarCountry[6] != 1) m_tajikistan_TV.setVisibility(View.GONE); else check = true;
		
		m_turkmenistan_TV = (TextView) MainLayout.findViewById(R.id.turkmenistan);
		if (m_StatusWarCountry[7] != 1) m_turkmenistan_TV.setVisibility(View.GONE); else check = true;
		
		m_uzbekistan_TV = (TextView) MainLayout.findViewById(R.id.uzbekistan);
		if (m_StatusWarCountry[8] != 1) m_uzbekistan_TV.setVisibility(View.GONE); else check = true;
		
		m_bangladesh_TV = (TextView) MainLayout.findViewById(R.id.bangladesh);
		if (m_StatusWarCountry[9] != 1) m_bangladesh_TV.setVisibility(View.GONE); else check = true;
		
		m_butane_TV = (TextView) MainLayout.findViewById(R.id.butane);
		if (m_StatusWarCountry[10] != 1) m_butane_TV.setVisibility(View.GONE); else check = true;
		
		m_india_TV = (TextView) MainLayout.findViewById(R.id.india);
		if (m_StatusWarCountry[11] != 1) m_india_TV.setVisibility(View.GONE); else check = true;
		
		m_nepal_TV = (TextView) MainLayout.findViewById(R.id.nepal);
		if (m_StatusWarCountry[12] != 1) m_nepal_TV.setVisibility(View.GONE); else check = true;
		
		m_pakistan_TV = (TextView) MainLayout.findViewById(R.id.pakistan);
		if (m_StatusWarCountry[13] != 1) m_pakistan_TV.setVisibility(View.GONE); else check = true;
		
		m_srilanka_TV = (TextView) MainLayout.findViewById(R.id.srilanka);
		if (m_StatusWarCountry[14] != 1) m_srilanka_TV.setVisibility(View.GONE); else check = true;
		
		m_china_TV = (TextView) MainLayout.findViewById(R.id.china);
		if (m_StatusWarCountry[15] != 1) m_china_TV.setVisibility(View.GONE); else check = true;
		
		m_northkorea_TV = (TextView) MainLayout.findViewById(R.id.northkorea);
		if (m_StatusWarCountry[16] != 1) m_northkorea_TV.setVisibility(View.GONE); else check = true;
		
		m_southkorea_TV = (TextView) MainLayout.findViewById(R.id.southkorea);
		if (m_StatusWarCountry[17] != 1) m_southkorea_TV.setVisibility(View.GONE); else check = true;
		
		m_mongolia_TV = (TextView) MainLayout.findViewById(R.id.mongolia);
		if (m_StatusWarCountry[18] != 1) m_mongolia_TV.setVisibility(View.GONE); else check = true;
		
		m_japan_TV = (TextView) MainLayout.findViewById(R.id.japan);
		if (m_StatusWarCountry[19] != 1) m_japan_TV.setVisibility(View.GONE); else check = true;
		
		// The label order here defines each country's index, not the field declaration order
		// further down. Russia is 20 here, although m_russia is declared right after m_uzbekistan.
		m_russia_TV = (TextView) MainLayout.findViewById(R.id.russia);
		if (m_StatusWarCountry[20] != 1) m_russia_TV.setVisibility(View.GONE); else check = true;
		
		m_vietnam_TV = (TextView) MainLayout.findViewById(R.id.vietnam);
		if (m_StatusWarCountry[21] != 1) m_vietnam_TV.setVisibility(View.GONE); else check = true;
		
		m_cambodia_TV = (TextView) MainLayout.findViewById(R.id.cambodia);
		if (m_StatusWarCountry[22] != 1) m_cambodia_TV.setVisibility(View.GONE); else check = true;
		
		m_laos_TV = (TextView) MainLayout.findViewById(R.id.laos);
		if (m_StatusWarCountry[23] != 1) m_laos_TV.setVisibility(View.GONE); else check = true;
		
		m_myanmar_TV = (TextView) MainLayout.findViewById(R.id.myanmar);
		if (m_StatusWarCountry[24] != 1) m_myanmar_TV.setVisibility(View.GONE); else check = true;
		
		m_thailand_TV = (TextView) MainLayout.findViewById(R.id.thailand);
		if (m_StatusWarCountry[25] != 1) m_thailand_TV.setVisibility(View.GONE); else check = true;
		
		m_taiwan_TV = (TextView) MainLayout.findViewById(R.id.taiwan);
		if (m_StatusWarCountry[26] != 1) m_taiwan_TV.setVisibility(View.GONE); else check = true;
		
		m_turkey_TV = (TextView) MainLayout.findViewById(R.id.turkey);
		if (m_StatusWarCountry[27] != 1) m_turkey_TV.setVisibility(View.GONE); else check = true;
		
		m_israel_TV = (TextView) MainLayout.findViewById(R.id.israel);
		if (m_StatusWarCountry[28] != 1) m_israel_TV.setVisibility(View.GONE); else check = true;
		
		m_jordan_TV = (TextView) MainLayout.findViewById(R.id.jordan);
		if (m_StatusWarCountry[29] != 1) m_jordan_TV.setVisibility(View.GONE); else check = true;
		
		m_iraq_TV = (TextView) MainLayout.findViewById(R.id.iraq);
		if (m_StatusWarCountry[30] != 1) m_iraq_TV.setVisibility(View.GONE); else check = true;
				
		m_yemen_TV = (TextView) MainLayout.findViewById(R.id.yemen);
		if (m_StatusWarCountry[31] != 1) m_yemen_TV.setVisibility(View.GONE); else check = true;
		
		m_qatar_TV = (TextView) MainLayout.findViewById(R.id.qatar);
		if (m_StatusWarCountry[32] != 1) m_qatar_TV.setVisibility(View.GONE); else check = true;
		
		m_lebanon_TV = (TextView) MainLayout.findViewById(R.id.lebanon);
		if (m_StatusWarCountry[33] != 1) m_lebanon_TV.setVisibility(View.GONE); else check = true;
		
		m_uae_TV = (TextView) MainLayout.findViewById(R.id.uae);
		if (m_StatusWarCountry[34] != 1) m_uae_TV.setVisibility(View.GONE); else check = true;
		
		m_kuwait_TV = (TextView) MainLayout.findViewById(R.id.kuwait);
		if (m_StatusWarCountry[35] != 1) m_kuwait_TV.setVisibility(View.GONE); else check = true;
		
		m_oman_TV = (TextView) MainLayout.findViewById(R.id.oman);
		if (m_StatusWarCountry[36] != 1) m_oman_TV.setVisibility(View.GONE); else check = true;
		
		m_saudiarabia_TV = (TextView) MainLayout.findViewById(R.id.saudiarabia);
		if (m_StatusWarCountry[37] != 1) m_saudiarabia_TV.setVisibility(View.GONE); else check = true;
		
		m_syria_TV = (TextView) MainLayout.findViewById(R.id.syria);
		if (m_StatusWarCountry[38] != 1) m_syria_TV.setVisibility(View.GONE); else check = true;
	}
	
	/**
	 * Gives each label a listener that passes three things to LibertyForCountry: the localized
	 * country name, a fixed index and the label itself. The name is used only for display text,
	 * while the index alone selects all data. A new country therefore needs matching entries in
	 * every index-keyed array, a GetLayouts check, a case in RecoveryArmyCountry and its database
	 * rows. Listeners are also set on hidden labels, but a GONE view cannot be tapped.
	 */
	private void GetClickListhener(){
		
		// Each anonymous listener refers to its own label field. Its index literal must equal the
		// index GetLayouts checks for that same label.
		m_azerbaijan_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.azerbaijan),
						0, m_azerbaijan_TV);
			}
		});
		m_armenia_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.armenia),1,
						m_armenia_TV);
			}
		});
		m_georgia_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.georgia),2,
						m_georgia_TV);
			}
		});		
		m_iran_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.iran),3,
						m_iran_TV);
			}
		});
		m_kazakhstan_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.kazakhstan),4,
						m_kazakhstan_TV);
			}
		});
		m_kyrgyzstan_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.kyrgyzstan),5,
						m_kyrgyzstan_TV);
			}
		});		
		m_tajikistan_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.tajikistan),6,
						m_tajikistan_TV);
			}
		});
		m_turkmenistan_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.turkmenistan),7,
						m_turkmenistan_TV);
			}
		});
		m_uzbekistan_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.uzbekistan),8,
						m_uzbekistan_TV);
			}
		});		
		m_bangladesh_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.bangladesh),9,
						m_bangladesh_TV);
			}
		});
		m_butane_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.butan),10,
						m_butane_TV);
			}
		});
		m_india_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.india),11,
						m_india_TV);
			}
		});		
		m_nepal_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.nepal),12,
						m_nepal_TV);
			}
		});
		m_pakistan_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.pakistan),13,
						m_pakistan_TV);
			}
		});
		m_srilanka_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.shrilanka),14,
						m_srilanka_TV);
			}
		});		
		m_china_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.china),15,
						m_china_TV);
			}
		});
		m_northkorea_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.northkorea),16,
						m_northkorea_TV);
			}
		});
		m_southkorea_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.southkorea),17,
						m_southkorea_TV);
			}
		});		
		m_mongolia_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.mongolia),18,
						m_mongolia_TV);
			}
		});
		m_japan_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.japan),19,
						m_japan_TV);
			}
		});
		m_russia_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.russia),20,
						m_russia_TV);
			}
		});
		m_vietnam_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.vietnam),21,
						m_vietnam_TV);
			}
		});		
		m_cambodia_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.cambodga),22,
						m_cambodia_TV);
			}
		});
		m_laos_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.laos),23,
						m_laos_TV);
			}
		});
		m_myanmar_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.myanma),24,
						m_myanmar_TV);
			}
		});		
		m_thailand_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.tailand),25,
						m_thailand_TV);
			}
		});
		m_taiwan_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.taivan),26,
						m_taiwan_TV);
			}
		});
		m_turkey_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.turkey),27,
						m_turkey_TV);
			}
		});		
		m_israel_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.israel),28, m_israel_TV);
			}
		});
		m_jordan_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.iordaniya),29,
						m_jordan_TV);
			}
		});
		m_iraq_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.iraq),30, m_iraq_TV);
			}
		});		
		m_yemen_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.yemen),31,
						m_yemen_TV);
			}
		});
		m_qatar_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.katar),32,
						m_qatar_TV);
			}
		});
		m_lebanon_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.livan),33,
						m_lebanon_TV);
			}
		});		
		m_uae_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.unitedarabemirates),34,
						m_uae_TV);
			}
		});
		m_kuwait_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.kuwait),35,
						m_kuwait_TV);
			}
		});
		m_oman_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.oman),36,
						m_oman_TV);
			}
		});		
		m_saudiarabia_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.saudiarabia),37,
						m_saudiarabia_TV);
			}
		});
		m_syria_TV.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LibertyForCountry(m_Context.getResources().getString(R.string.syria),38,
						m_syria_TV);
			}
		});
	}
	
	/**
	 * Entry point of the dialog flow. It closes the country list, makes sure a cost exists, and
	 * then either offers the liberation dialog or shows the cost in a shortfall message. TV is
	 * hidden only when the player confirms. Cancelling leaves the label visible, although the list
	 * dialog was already dismissed at the start.
	 */
	private void LibertyForCountry(String h, final int index, final TextView TV) {
		if (m_DialogCountry != null) m_DialogCountry.dismiss();
		// The cost is computed only while MoneyForSave is 0. Once set, here or by
		// FindCountryForIndex, it stays for later calls on this instance, even for another index.
		// Example for index 2: 3720400 / 26000 ≈ 143.09, times 1.1 ≈ 157.40, plus 500 ≈ 657.40.
		if (MoneyForSave == 0)
			MoneyForSave = ((Double.parseDouble(m_Population[index]) / 26000) * 1.1) + 500;
		// The balance must stay strictly above zero after paying. With m_PLUSPLUS at 1000 and a
		// cost of 911.675 the dialog opens. With m_PLUSPLUS at exactly 911.675 the difference is 0
		// and the shortfall message appears instead.
		if ((m_Generalstaff.m_PLUSPLUS - MoneyForSave) > 0) {
			// A new dialog is built on every click. MyDialog is final so that the button listeners
			// below can dismiss it.
			final Dialog MyDialog = new Dialog(m_Context);
			MyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			LayoutInflater inflater = LayoutInflater.from(m_Context);
			LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialoglibertycountry, null, false);
			
			// The content gets a minimum width of 70% of the activity's visible frame. m_Context
			// is cast to Activity here, so it must be one or the cast throws ClassCastException.
			Rect displayRectangle = new Rect();
	        Window window = ((Activity)m_Context).getWindow();
	        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
	        layout.setMinimumWidth((int) (displayRectangle.width() * 0.7f));
	        
			// liberty3 serves as a format pattern with h as its only argument.
			String LibertyFor = String.format(
					m_Context.getResources().getString(R.string.liberty3), h);
			TextView liberty3TV = (TextView) layout.findViewById(R.id.textView224);
			liberty3TV.setText(LibertyFor);
			
			// The population string is parsed as a double and printed through df ("#,###"). For
			// example, "9730500" appears as 9,730,500, with the grouping separator taken from the
			// device locale.
			String population = String.format(
					m_Context.getResources().getString(R.string.liberty9),
					df.format(Double.parseDouble(m_Population[index])));
			TextView liberty9TV = (TextView) layout.findViewById(R.id.textView369);
			liberty9TV.setText(population);
			
			View yesButton = layout.findViewById(R.id.button23);
			// The first button only previews the result. VytratyTask reads this country's
			// factorywar row and shows the losses dialog without changing balances, statuses or
			// tables. Through FindCountryForIndex it does overwrite MoneyForSave and the m_AMOUNT_
			// fields, so a later confirm charges the looked-up cost.
			yesButton.setOnClickListener(new OnClickListener() {
				@SuppressWarnings("unchecked")
				public void onClick(View v) {
					new VytratyTask().execute(index);
				}
			});
			
			// Cancel only closes this dialog, and MoneyForSave keeps its value for the next click.
			View cancelButton = layout.findViewById(R.id.button);
			cancelButton.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					MyDialog.dismiss();
				}
			});
			
			View oficialButton = layout.findViewById(R.id.button24);
			// Confirms the liberation. The label is hidden at once, and every game and database
			// change is left to FreeCountry.
			oficialButton.setOnClickListener(new OnClickListener() {
				@SuppressWarnings("unchecked")
				@Override
				public void onClick(View v) {

					if (TV != null)
						TV.setVisibility(View.GONE);
					
					// execute() returns without waiting for doInBackground. CheckCountryWar below
					// therefore reads m_StatusWarContract as it is at that moment, which may be
					// before the task has zeroed the entry at index.
					new FreeCountry().execute(index);
					
					// CheckCountryWar is true only when no war-contract flag equals 1. In that
					// case m_DialogCountry is dismissed here a second time.
					if (CheckCountryWar()){
						
						m_DialogCountry.dismiss();

					}
					// This dialog closes right away. FreeCountry's own waiting dialog and its
					// success message appear on their own schedule.
					MyDialog.dismiss();
				}
			});
			MyDialog.setContentView(layout);
			// The dialog is shown only while the activity is not finishing. Any exception from
			// show() is swallowed, so in that case no dialog appears and nothing is reported.
			try {
				if(!((Activity) m_Context).isFinishing()) 
					MyDialog.show();
			} catch (Exception e) {
			}
			
		} else {

			// Shortfall branch: liberty12 is used as a format pattern with the cost formatted by
			// df, so 911.675 appears as 912. No state changes on this path.
			AlertDialog.Builder ad = new AlertDialog.Builder(m_Context);
			String costWar = String.format(m_Context.getResources().getString(R.string.liberty12),
					df.format(MoneyForSave));
			ad.setMessage(costWar);
			try {
				ad.show();
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * Scans all 39 war-contract flags and returns false at the first 1, otherwise true. Any value
	 * other than 1 counts as no contract. For example, flags that are all 0 except a 2 at index 4
	 * give true.
	 */
	private boolean CheckCountryWar(){
		
		for(int x : m_StatusWarContract)
			if (x == 1)
				return false;
		
		return true;
	}
	
	/**
	 * Removes the cities listed in cityDelete from the player's comma-separated city list and
	 * keeps the remaining cities in their order. It then stores the result on the owner object and
	 * in row id 1 of generalinfo. The owner is m_Generalstaff when it is set, otherwise
	 * m_MainActivity. One of the two must be non-null, and its m_city must not be null.
	 */
	private void DeleteCity(String cityDelete){
		
		String cityCurrent = null;
		
		if (m_Generalstaff != null)
			cityCurrent = m_Generalstaff.m_city;
		else
			cityCurrent = m_MainActivity.m_city;
		
		String[] cityDel = cityDelete.split(",");
		String[] city = cityCurrent.split(",");
		
		
		// Matches are exact string comparisons: split does not trim, so " 7" does not match "7".
		// Every matching slot is marked "0", so duplicates in either list are all removed. Because
		// "0" is the marker, an entry that already reads "0" in the current list is dropped as
		// well.
		for (String aCityDel : cityDel)
			for (int j = 0; j < city.length; j++)
				if (city[j].equals(aCityDel))
					city[j] = "0";
		
		Log.e("LibertyCountry", "cityCurrent0 = " + cityCurrent);
		
		// Rebuilds the list with commas only between entries. Example: current "3,7,9,12" with
		// cityDelete "7,12" gives "3,9", and deleting every city gives the empty string.
		cityCurrent = "";
		for (int i = 0; i < city.length; i++)
			if (!city[i].equals("0")) {
				if (cityCurrent.length() > 0)
					cityCurrent += ",";
				
				cityCurrent += city[i];
			}
		Log.e("LibertyCountry", "cityCurrent1 = " + cityCurrent);
		
		if (m_Generalstaff != null)
			m_Generalstaff.m_city = cityCurrent;
		else
			m_MainActivity.m_city = cityCurrent;

		// The new list goes to column city of row id 1 inside a transaction. If update throws,
		// endTransaction rolls the row back, but the in-memory m_city above has already been
		// replaced.
		SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();

		db.beginTransaction();
		try {
			ContentValues cv = new ContentValues();
			cv.put("city", cityCurrent);
			db.update("generalinfo", cv, "id = 1", null);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}
	
	/**
	 * Synchronous liberation for the MainActivity form of this class. It clears the four status
	 * flags at i, charges MoneyForSave, subtracts the country's population and adds 1.5 to
	 * popularity, then updates the database. It dereferences m_MainActivity, so it works only on
	 * an object built with the second constructor. DeleteCity also writes to MainActivity in that
	 * case, because m_Generalstaff is null.
	 */
	void Mutiny(int i){
		
		m_StatusTradeContract[i] = 0;
		m_StatusWarContract[i] = 0;
		m_StatusPosolstva[i] = 0;
		m_StatusWarCountry[i] = 0;
		
		// The charge uses MoneyForSave as it stands before FindCountryForIndex runs below. That is
		// the constructor's population formula unless an earlier lookup replaced it. A negative
		// result is clamped to 0.
		m_MainActivity.m_PLUSPLUS -= MoneyForSave;
		if (m_MainActivity.m_PLUSPLUS < 0)
			m_MainActivity.m_PLUSPLUS = 0;
		// m_Population[i] is a plain integer string, so new BigDecimal parses it exactly. For
		// example, index 20 subtracts 143500000.
		m_MainActivity.m_POPULATION = 
				m_MainActivity.m_POPULATION.subtract(new BigDecimal(m_Population[i]));
		m_MainActivity.m_POPULARITY += 1.5F;
		
		// The order matters. FindCountryForIndex must run before DeleteData, which subtracts the
		// m_AMOUNT_ counts it loads. It must also run before DeleteDataCountryFromBD, which
		// deletes the very row it reads. With no matching row the counts keep their earlier
		// values, 0 on a fresh object, and DeleteData subtracts those.
		DeleteCity(m_City[i]);
		FindCountryForIndex(i);
		DeleteData();
		DeleteDataCountryFromBD(i);
		// The status arrays were zeroed above. These two calls write them to armywar and
		// forreignaffairssecond. RecoveryArmyCountry then rewrites the country's armycountry
		// column from the built-in table.
		saveDataWAR();
		saveDataForeign();
		RecoveryArmyCountry(i);

	}
	
	/**
	 * Fills the losses dialog from the m_AMOUNT_ counts, so InitVtraty and FindCountryForIndex
	 * must run first. The money line is appended to the text the layout already holds. For a cost
	 * of 911.675, existing text T becomes "T +912/" followed by the day3 string. Each factory row
	 * shows its count when it is positive and is hidden otherwise, so zero and negative counts are
	 * both hidden.
	 */
	@SuppressLint("DefaultLocale")
	private void SetData(){
		
		DecimalFormat df = new DecimalFormat("#,###");

		String Text1 = m_TV_Money.getText().toString() + " +" +
				df.format(MoneyForSave) + "/" +
				m_Context.getResources().getString(R.string.day3);
		m_TV_Money.setText(Text1);

		// This local variable shadows the public field of the same name. It only records whether
		// any row stayed visible in this dialog.
		boolean check = false;
		
		if (m_AMOUNT_saltmining > 0){
			m_TV_saltmining.setText(String.valueOf(m_AMOUNT_saltmining));
			check = true;
		} else m_TR_saltmining.setVisibility(View.GONE);
		
		if (m_AMOUNT_nitrogenplant > 0){
			m_TV_nitrogenplant.setText(String.valueOf(m_AMOUNT_nitrogenplant));
			check = true;
		} else m_TR_nitrogenplant.setVisibility(View.GONE);
		
		if (m_AMOUNT_sodaplant > 0){
			m_TV_sodaplant.setText(String.valueOf(m_AMOUNT_sodaplant));
			check = true;
		} else m_TR_sodaplant.setVisibility(View.GONE);
		
		if (m_AMOUNT_plasticsplant > 0){
			m_TV_plasticsplant.setText(String.valueOf(m_AMOUNT_plasticsplant));
			check = true;
		} else m_TR_plasticsplant.setVisibility(View.GONE);
		
		if (m_AMOUNT_phospplant > 0){
			m_TV_phospplant.setText(String.valueOf(m_AMOUNT_phospplant));
			check = true;
		} else m_TR_phospplant.setVisibility(View.GONE);
		
		if (m_AMOUNT_SES > 0){
			m_TV_SES.setText(String.valueOf(m_AMOUNT_SES));
			check = true;
		} else m_TR_SES.setVisibility(View.GONE);
		
		if (m_AMOUNT_VES > 0){
			m_TV_VES.setText(String.valueOf(m_AMOUNT_VES));
			check = true;
		} else m_TR_VES.setVisibility(View.GONE);
		
		if (m_AMOUNT_TES > 0){
			m_TV_TES.setText(String.valueOf(m_AMOUNT_TES));
			check = true;
		} else m_TR_TES.setVisibility(View.GONE);
		
		if (m_AMOUNT_instrplant > 0){
			m_TV_instrplant.setText(String.valueOf(m_AMOUNT_instrplant));
			check = true;
		} else m_TR_instrplant.setVisibility(View.GONE);
		
		if (m_AMOUNT_toolplant > 0){
			m_TV_toolplant.setText(String.valueOf(m_AMOUNT_toolplant));
			check = true;
		} else m_TR_toolplant.setVisibility(View.GONE);
		
		if (m_AMOUNT_carfactory > 0){
			m_TV_carfactory.setText(String.valueOf(m_AMOUNT_carfactory));
			check = true;
		} else m_TR_carfactory.setVisibility(View.GONE);
		
		if (m_AMOUNT_busplant > 0){
			m_TV_busplant.setText(String.valueOf(m_AMOUNT_busplant));
			check = true;
		} else m_TR_busplant.setVisibility(View.GONE);
		
		if (m_AMOUNT_motoplant > 0){
			m_TV_motoplant.setText(String.valueOf(m_AMOUNT_motoplant));
			check = true;
		} else m_TR_motoplant.setVisibility(View.GONE);
		
		if (m_AMOUNT_tractplant > 0){
			m_TV_tractplant.setText(String.valueOf(m_AMOUNT_tractplant));
			check = true;
		} else m_TR_tractplant.setVisibility(View.GONE);
		
		if (m_AMOUNT_helicplant > 0){
			m_TV_helicplant.setText(String.valueOf(m_AMOUNT_helicplant));
			check = true;
		} else m_TR_helicplant.setVisibility(View.GONE);
		
		if (m_AMOUNT_manganeseore > 0){
			m_TV_manganeseore.setText(String.valueOf(m_AMOUNT_manganeseore));
			check = true;
		} else m_TR_manganeseore.setVisibility(View.GONE);
		
		if (m_AMOUNT_bakery > 0){
			m_TV_bakery.setText(String.valueOf(m_AMOUNT_bakery));
			check = true;
		} else m_TR_bakery.setVisibility(View.GONE);
		
		if (m_AMOUNT_sugarplant > 0){
			m_TV_sugarplant.setText(String.valueOf(m_AMOUNT_sugarplant));
			check = true;
		} else m_TR_sugarplant.setVisibility(View.GONE);
		
		if (m_AMOUNT_cannery > 0){
			m_TV_cannery.setText(String.valueOf(m_AMOUNT_cannery));
			check = true;
		} else m_TR_cannery.setVisibility(View.GONE);
		
		if (m_AMOUNT_pastaplant > 0){
			m_TV_pastaplant.setText(String.valueOf(m_AMOUNT_pastaplant));
			check = true;
		} else m_TR_pastaplant.setVisibility(View.GONE);
		
		if (m_AMOUNT_dairy > 0){
			m_TV_dairy.setText(String.valueOf(m_AMOUNT_dairy));
			check = true;
		} else m_TR_dairy.setVisibility(View.GONE);
		
		if (m_AMOUNT_creamery > 0){
			m_TV_creamery.setText(String.valueOf(m_AMOUNT_creamery));
			check = true;
		} else m_TR_creamery.setVisibility(View.GONE);
		
		if (m_AMOUNT_farm > 0){
			m_TV_farm.setText(String.valueOf(m_AMOUNT_farm));
			check = true;
		} else m_TR_farm.setVisibility(View.GONE);
		
		if (m_AMOUNT_brewery > 0){
			m_TV_brewery.setText(String.valueOf(m_AMOUNT_brewery));
			check = true;
		} else m_TR_brewery.setVisibility(View.GONE);
		
		if (m_AMOUNT_coalmine > 0){
			m_TV_coalmine.setText(String.valueOf(m_AMOUNT_coalmine));
			check = true;
		} else m_TR_coalmine.setVisibility(View.GONE);
		
		if (m_AMOUNT_gaswell > 0){
			m_TV_gaswell.setText(String.valueOf(m_AMOUNT_gaswell));
			check = true;
		} else m_TR_gaswell.setVisibility(View.GONE);
		
		if (m_AMOUNT_gasplatform > 0){
			m_TV_gasplatform.setText(String.valueOf(m_AMOUNT_gasplatform));
			check = true;
		} else m_TR_gasplatform.setVisibility(View.GONE);
		
		if (m_AMOUNT_oilrig > 0){
			m_TV_oilrig.setText(String.valueOf(m_AMOUNT_oilrig));
			check = true;
		} else m_TR_oilrig.setVisibility(View.GONE);
		
		if (m_AMOUNT_oilplatform > 0){
			m_TV_oilplatform.setText(String.valueOf(m_AMOUNT_oilplatform));
			check = true;
		} else m_TR_oilplatform.setVisibility(View.GONE);
		
		if (m_AMOUNT_warefactory > 0){
			m_TV_warefactory.setText(String.valueOf(m_AMOUNT_warefactory));
			check = true;
		} else m_TR_warefactory.setVisibility(View.GONE);
		
		if (m_AMOUNT_glassfactory > 0){
			m_TV_glassfactory.setText(String.valueOf(m_AMOUNT_glassfactory));
			check = true;
		} else m_TR_glassfactory.setVisibility(View.GONE);
		
		if (m_AMOUNT_porcplant > 0){
			m_TV_porcplant.setText(String.valueOf(m_AMOUNT_porcplant));
			check = true;
		} else m_TR_porcplant.setVisibility(View.GONE);
		
		if (m_AMOUNT_porcfactory > 0){
			m_TV_porcfactory.setText(String.valueOf(m_AMOUNT_porcfactory));
			check = true;
		} else m_TR_porcfactory.setVisibility(View.GONE);
		
		if (m_AMOUNT_plantlinen > 0){
			m_TV_plantlinen.setText(String.valueOf(m_AMOUNT_plantlinen));
			check = true;
		} else m_TR_plantlinen.setVisibility(View.GONE);
		
		if (m_AMOUNT_cottonplant > 0){
			m_TV_cottonplant.setText(String.valueOf(m_AMOUNT_cottonplant));
			check = true;
		} else m_TR_cottonplant.setVisibility(View.GONE);
		
		if (m_AMOUNT_plantwoolen > 0){
			m_TV_plantwoolen.setText(String.valueOf(m_AMOUNT_plantwoolen));
			check = true;
		} else m_TR_plantwoolen.setVisibility(View.GONE);
		
		if (m_AMOUNT_knitwear > 0){
			m_TV_knitwear.setText(String.valueOf(m_AMOUNT_knitwear));
			check = true;
		} else m_TR_knitwear.setVisibility(View.GONE);
		
		if (m_AMOUNT_plantrugs > 0){
			m_TV_plantrugs.setText(String.valueOf(m_AMOUNT_plantrugs));
			check = true;
		} else m_TR_plantrugs.setVisibility(View.GONE);
		
		if (m_AMOUNT_glass > 0){
			m_TV_glass.setText(String.valueOf(m_AMOUNT_glass));
			check = true;
		} else m_TR_glass.setVisibility(View.GONE);
		
		if (m_AMOUNT_prosthetic > 0){
			m_TV_prosthetic.setText(String.valueOf(m_AMOUNT_prosthetic));
			check = true;
		} else m_TR_prosthetic.setVisibility(View.GONE);
		
		if (m_AMOUNT_medicines > 0){
			m_TV_medicines.setText(String.valueOf(m_AMOUNT_medicines));
			check = true;
		} else m_TR_medicines.setVisibility(View.GONE);
		
		if (m_AMOUNT_vitamin > 0){
			m_TV_vitamin.setText(String.valueOf(m_AMOUNT_vitamin));
			check = true;
		} else m_TR_vitamin.setVisibility(View.GONE);
		
		if (m_AMOUNT_equipment > 0){
			m_TV_equipment.setText(String.valueOf(m_AMOUNT_equipment));
			check = true;
		} else m_TR_equipment.setVisibility(View.GONE);
		
		if (m_AMOUNT_car > 0){
			m_TV_car.setText(String.valueOf(m_AMOUNT_car));
			check = true;
		} else m_TR_car.setVisibility(View.GONE);
		
		if (m_AMOUNT_pistols > 0){
			m_TV_pistols.setText(String.valueOf(m_AMOUNT_pistols));
			check = true;
		} else m_TR_pistols.setVisibility(View.GONE);
		
		if (m_AMOUNT_automata > 0){
			m_TV_automata.setText(String.valueOf(m_AMOUNT_automata));
			check = true;
		} else m_TR_automata.setVisibility(View.GONE);
		
		if (m_AMOUNT_pzrk > 0){
			m_TV_pzrk.setText(String.valueOf(m_AMOUNT_pzrk));
			check = true;
		} else m_TR_pzrk.setVisibility(View.GONE);
		
		if (m_AMOUNT_ptur > 0){
			m_TV_ptur.setText(String.valueOf(m_AMOUNT_ptur));
			check = true;
		} else m_TR_ptur.setVisibility(View.GONE);
		
		if (m_AMOUNT_armvehicles > 0){
			m_TV_armvehicles.setText(String.valueOf(m_AMOUNT_armvehicles));
			check = true;
		} else m_TR_armvehicles.setVisibility(View.GONE);
		
		if (m_AMOUNT_armored > 0){
			m_TV_armored.setText(String.valueOf(m_AMOUNT_armored));
			check = true;
		} else m_TR_armored.setVisibility(View.GONE);
		
		if (m_AMOUNT_alumplant > 0){
			m_TV_alumplant.setText(String.valueOf(m_AMOUNT_alumplant));
			check = true;
		} else m_TR_alumplant.setVisibility(View.GONE);
		
		if (m_AMOUNT_mideplant > 0){
			m_TV_mideplant.setText(String.valueOf(m_AMOUNT_mideplant));
			check = true;
		} else m_TR_mideplant.setVisibility(View.GONE);
		
		if (m_AMOUNT_zincplant > 0){
			m_TV_zincplant.setText(String.valueOf(m_AMOUNT_zincplant));
			check = true;
		} else m_TR_zincplant.setVisibility(View.GONE);
		
		if (m_AMOUNT_logging > 0){
			m_TV_logging.setText(String.valueOf(m_AMOUNT_logging));
			check = true;
		} else m_TR_logging.setVisibility(View.GONE);
		
		if (m_AMOUNT_furnfactory > 0){
			m_TV_furnfactory.setText(String.valueOf(m_AMOUNT_furnfactory));
			check = true;
		} else m_TR_furnfactory.setVisibility(View.GONE);
		
		if (m_AMOUNT_celluplant > 0){
			m_TV_celluplant.setText(String.valueOf(m_AMOUNT_celluplant));
			check = true;
		} else m_TR_celluplant.setVisibility(View.GONE);
		
		if (m_AMOUNT_cardplant > 0){
			m_TV_cardplant.setText(String.valueOf(m_AMOUNT_cardplant));
			check = true;
		} else m_TR_cardplant.setVisibility(View.GONE);
		
		if (m_AMOUNT_papermill > 0){
			m_TV_papermill.setText(String.valueOf(m_AMOUNT_papermill));
			check = true;
		} else m_TR_papermill.setVisibility(View.GONE);
		
		// If every count was 0 or less, textView371 is made visible in place of the emptied table.
		if (!check) 
			m_LayoutVtraty.findViewById(R.id.textView371).setVisibility(View.VISIBLE);
		
	}
	
	/**
	 * Inflates a fresh dialogafterwar layout on every call and rebinds every m_TV_ and m_TR_ field
	 * to it. Each field therefore points at the newest dialog's views. Every id must exist in that
	 * layout, because SetData calls methods on each field without a null check.
	 */
	@SuppressLint("InflateParams")
	private void InitVtraty(){

		LayoutInflater li = LayoutInflater.from(m_Context);
		m_LayoutVtraty = (LinearLayout) li.inflate(R.layout.dialogafterwar, null, false);
		
		// textView367 receives the cost suffix that SetData appends.
		m_TV_Money = (TextView) m_LayoutVtraty.findViewById(R.id.textView367);
		
		m_TV_saltmining = (TextView) m_LayoutVtraty.findViewById(R.id.saltmining);
		m_TV_nitrogenplant = (TextView) m_LayoutVtraty.findViewById(R.id.nitrogenplant);
		m_TV_sodaplant = (TextView) m_LayoutVtraty.findViewById(R.id.sodaplant);
		m_TV_plasticsplant = (TextView) m_LayoutVtraty.findViewById(R.id.plasticsplant);
		m_TV_phospplant = (TextView) m_LayoutVtraty.findViewById(R.id.phospplant);

		m_TV_SES = (TextView) m_LayoutVtraty.findViewById(R.id.SES);
		m_TV_VES = (TextView) m_LayoutVtraty.findViewById(R.id.VES);
		m_TV_TES = (TextView) m_LayoutVtraty.findViewById(R.id.TES);

		m_TV_instrplant = (TextView) m_LayoutVtraty.findViewById(R.id.instrplant);
		m_TV_toolplant = (TextView) m_LayoutVtraty.findViewById(R.id.toolplant);
		m_TV_carfactory = (TextView) m_LayoutVtraty.findViewById(R.id.carfactory);
		m_TV_busplant = (TextView) m_LayoutVtraty.findViewById(R.id.busplant);
		m_TV_motoplant = (TextView) m_LayoutVtraty.findViewById(R.id.motoplant);
		m_TV_tractplant = (TextView) m_LayoutVtraty.findViewById(R.id.tractplant);
		m_TV_helicplant = (TextView) m_LayoutVtraty.findViewById(R.id.helicplant);

		m_TV_manganeseore = (TextView) m_LayoutVtraty.findViewById(R.id.manganeseore);

		m_TV_bakery = (TextView) m_LayoutVtraty.findViewById(R.id.bakery);
		m_TV_sugarplant = (TextView) m_LayoutVtraty.findViewById(R.id.sugarplant);
		m_TV_cannery = (TextView) m_LayoutVtraty.findViewById(R.id.cannery);
		m_TV_pastaplant = (TextView) m_LayoutVtraty.findViewById(R.id.pastaplant);
		m_TV_dairy = (TextView) m_LayoutVtraty.findViewById(R.id.dairy);
		m_TV_creamery = (TextView) m_LayoutVtraty.findViewById(R.id.creamery);
		m_TV_farm = (TextView) m_LayoutVtraty.findViewById(R.id.farm);
		m_TV_brewery = (TextView) m_LayoutVtraty.findViewById(R.id.brewery);

		m_TV_coalmine = (TextView) m_LayoutVtraty.findViewById(R.id.coalmine);
		m_TV_gaswell = (TextView) m_LayoutVtraty.findViewById(R.id.gaswell);
		m_TV_gasplatform = (TextView) m_LayoutVtraty.findViewById(R.id.gasplatform);
		m_TV_oilrig = (TextView) m_LayoutVtraty.findViewById(R.id.oilrig);
		m_TV_oilplatform = (TextView) m_LayoutVtraty.findViewById(R.id.oilplatform);

		m_TV_warefactory = (TextView) m_LayoutVtraty.findViewById(R.id.warefactory);
		m_TV_glassfactory = (TextView) m_LayoutVtraty.findViewById(R.id.glassfactory);
		m_TV_porcplant = (TextView) m_LayoutVtraty.findViewById(R.id.porcplant);
		m_TV_porcfactory = (TextView) m_LayoutVtraty.findViewById(R.id.porcfactory);

		m_TV_plantlinen = (TextView)m_LayoutVtraty.findViewById(R.id.plantlinen);
		m_TV_cottonplant = (TextView)m_LayoutVtraty.findViewById(R.id.cottonplant);
		m_TV_plantwoolen = (TextView)m_LayoutVtraty.findViewById(R.id.plantwoolen);
		m_TV_knitwear = (TextView)m_LayoutVtraty.findViewById(R.id.knitwear);
		m_TV_plantrugs = (TextView)m_LayoutVtraty.findViewById(R.id.plantrugs);

		m_TV_glass = (TextView) m_LayoutVtraty.findViewById(R.id.glass);
		m_TV_prosthetic = (TextView) m_LayoutVtraty.findViewById(R.id.prosthetic);
		m_TV_medicines = (TextView) m_LayoutVtraty.findViewById(R.id.medicines);
		m_TV_vitamin = (TextView) m_LayoutVtraty.findViewById(R.id.vitamin);
		m_TV_equipment = (TextView) m_LayoutVtraty.findViewById(R.id.equipment);

		m_TV_car = (TextView) m_LayoutVtraty.findViewById(R.id.car);
		m_TV_pistols = (TextView) m_LayoutVtraty.findViewById(R.id.pistols);
		m_TV_automata = (TextView) m_LayoutVtraty.findViewById(R.id.automata);
		m_TV_pzrk = (TextView) m_LayoutVtraty.findViewById(R.id.pzrk);
		m_TV_ptur = (TextView) m_LayoutVtraty.findViewById(R.id.ptur);
		m_TV_armvehicles = (TextView) m_LayoutVtraty.findViewById(R.id.armvehicles);
		m_TV_armored = (TextView) m_LayoutVtraty.findViewById(R.id.armored);

		m_TV_alumplant = (TextView) m_LayoutVtraty.findViewById(R.id.alumplant);
		m_TV_mideplant = (TextView) m_LayoutVtraty.findViewById(R.id.mideplant);
		m_TV_zincplant = (TextView) m_LayoutVtraty.findViewById(R.id.zincplant);

		m_TV_logging = (TextView)m_LayoutVtraty.findViewById(R.id.logging);
		m_TV_furnfactory = (TextView)m_LayoutVtraty.findViewById(R.id.furnfactory);
		m_TV_celluplant = (TextView)m_LayoutVtraty.findViewById(R.id.celluplant);
		m_TV_cardplant = (TextView)m_LayoutVtraty.findViewById(R.id.cardplant);
		m_TV_papermill = (TextView)m_LayoutVtraty.findViewById(R.id.papermill);
		
		// Each TableRow holds one factory line. SetData hides the whole row when its count is not
		// positive.
		m_TR_saltmining = (TableRow) m_LayoutVtraty.findViewById(R.id.saltmininglayout);
		m_TR_nitrogenplant = (TableRow) m_LayoutVtraty.findViewById(R.id.nitrogenplantlayout);
		m_TR_sodaplant = (TableRow) m_LayoutVtraty.findViewById(R.id.sodaplantlayout);
		m_TR_plasticsplant = (TableRow) m_LayoutVtraty.findViewById(R.id.plasticsplantlayout);
		m_TR_phospplant = (TableRow) m_LayoutVtraty.findViewById(R.id.phospplantlayout);

		m_TR_SES = (TableRow) m_LayoutVtraty.findViewById(R.id.SESlayout);
		m_TR_VES = (TableRow) m_LayoutVtraty.findViewById(R.id.VESlayout);
		m_TR_TES = (TableRow) m_LayoutVtraty.findViewById(R.id.TESlayout);

		m_TR_instrplant = (TableRow) m_LayoutVtraty.findViewById(R.id.instrplantlayout);
		m_TR_toolplant = (TableRow) m_LayoutVtraty.findViewById(R.id.toolplantlayout);
		m_TR_carfactory = (TableRow) m_LayoutVtraty.findViewById(R.id.carfactorylayout);
		m_TR_busplant = (TableRow) m_LayoutVtraty.findViewById(R.id.busplantlayout);
		m_TR_motoplant = (TableRow) m_LayoutVtraty.findViewById(R.id.motoplantlayout);
		m_TR_tractplant = (TableRow) m_LayoutVtraty.findViewById(R.id.tractplantlayout);
		m_TR_helicplant = (TableRow) m_LayoutVtraty.findViewById(R.id.helicplantlayout);

		m_TR_manganeseore = (TableRow) m_LayoutVtraty.findViewById(R.id.manganeseorelayout);

		m_TR_bakery = (TableRow) m_LayoutVtraty.findViewById(R.id.bakerylayout);
		m_TR_sugarplant = (TableRow) m_LayoutVtraty.findViewById(R.id.sugarplantlayout);
		m_TR_cannery = (TableRow) m_LayoutVtraty.findViewById(R.id.cannerylayout);
		m_TR_pastaplant = (TableRow) m_LayoutVtraty.findViewById(R.id.pastaplantlayout);
		m_TR_dairy = (TableRow) m_LayoutVtraty.findViewById(R.id.dairylayout);
		m_TR_creamery = (TableRow) m_LayoutVtraty.findViewById(R.id.creamerylayout);
		m_TR_farm = (TableRow) m_LayoutVtraty.findViewById(R.id.farmlayout);
		m_TR_brewery = (TableRow) m_LayoutVtraty.findViewById(R.id.brewerylayout);

		m_TR_coalmine = (TableRow) m_LayoutVtraty.findViewById(R.id.coalminelayout);
		m_TR_gaswell = (TableRow) m_LayoutVtraty.findViewById(R.id.gaswelllayout);
		m_TR_gasplatform = (TableRow) m_LayoutVtraty.findViewById(R.id.gasplatformlayout);
		m_TR_oilrig = (TableRow) m_LayoutVtraty.findViewById(R.id.oilriglayout);
		m_TR_oilplatform = (TableRow) m_LayoutVtraty.findViewById(R.id.oilplatformlayout);

		m_TR_warefactory = (TableRow) m_LayoutVtraty.findViewById(R.id.warefactorylayout);
		m_TR_glassfactory = (TableRow) m_LayoutVtraty.findViewById(R.id.glassfactorylayout);
		m_TR_porcplant = (TableRow) m_LayoutVtraty.findViewById(R.id.porcplantlayout);
		m_TR_porcfactory = (TableRow) m_LayoutVtraty.findViewById(R.id.porcfactorylayout);

		m_TR_plantlinen = (TableRow) m_LayoutVtraty.findViewById(R.id.plantlinenlayout);
		m_TR_cottonplant = (TableRow) m_LayoutVtraty.findViewById(R.id.cottonplantlayout);
		m_TR_plantwoolen = (TableRow) m_LayoutVtraty.findViewById(R.id.plantwoolenlayout);
		m_TR_knitwear = (TableRow) m_LayoutVtraty.findViewById(R.id.knitwearlayout);
		m_TR_plantrugs = (TableRow) m_LayoutVtraty.findViewById(R.id.plantrugslayout);

		m_TR_glass = (TableRow) m_LayoutVtraty.findViewById(R.id.glasslayout);
		m_TR_prosthetic = (TableRow) m_LayoutVtraty.findViewById(R.id.prostheticlayout);
		m_TR_medicines = (TableRow) m_LayoutVtraty.findViewById(R.id.medicineslayout);
		m_TR_vitamin = (TableRow) m_LayoutVtraty.findViewById(R.id.vitaminlayout);
		m_TR_equipment = (TableRow) m_LayoutVtraty.findViewById(R.id.equipmentlayout);

		m_TR_car = (TableRow) m_LayoutVtraty.findViewById(R.id.carlayout);
		m_TR_pistols = (TableRow) m_LayoutVtraty.findViewById(R.id.pistolslayout);
		m_TR_automata = (TableRow) m_LayoutVtraty.findViewById(R.id.automatalayout);
		m_TR_pzrk = (TableRow) m_LayoutVtraty.findViewById(R.id.pzrklayout);
		m_TR_ptur = (TableRow) m_LayoutVtraty.findViewById(R.id.pturlayout);
		m_TR_armvehicles = (TableRow) m_LayoutVtraty.findViewById(R.id.armvehicleslayout);
		m_TR_armored = (TableRow) m_LayoutVtraty.findViewById(R.id.armoredlayout);

		m_TR_alumplant = (TableRow) m_LayoutVtraty.findViewById(R.id.alumplantlayout);
		m_TR_mideplant = (TableRow) m_LayoutVtraty.findViewById(R.id.mideplantlayout);
		m_TR_zincplant = (TableRow) m_LayoutVtraty.findViewById(R.id.zincplantlayout);

		m_TR_logging = (TableRow)m_LayoutVtraty.findViewById(R.id.logginglayout);
		m_TR_furnfactory = (TableRow)m_LayoutVtraty.findViewById(R.id.furnfactorylayout);
		m_TR_celluplant = (TableRow)m_LayoutVtraty.findViewById(R.id.celluplantlayout);
		m_TR_cardplant = (TableRow)m_LayoutVtraty.findViewById(R.id.cardplantlayout);
		m_TR_papermill = (TableRow)m_LayoutVtraty.findViewById(R.id.papermilllayout);
	}
	

	/**
	 * Carries out the liberation for the general staff form. onPreExecute shows a waiting dialog
	 * at half the visible width on the UI thread, and doInBackground applies every change on a
	 * worker thread. onPostExecute then removes the waiting dialog and shows liberty14. The
	 * parameter is the country index, 0 to 38.
	 */
	private class FreeCountry extends AsyncTask<Integer, Void, Void> {
		
		/**
		 * Set in onPreExecute and kept in a field so that onPostExecute can dismiss the same
		 * dialog.
		 */
		Dialog mDialog;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mDialog = new Dialog(m_Context);
	        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        LayoutInflater inflater = LayoutInflater.from(m_Context);
	        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialogfreecountry, null, false);
	        Rect displayRectangle = new Rect();
	        Window window = ((Activity)m_Context).getWindow();
	        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
	        layout.setMinimumWidth((int)(displayRectangle.width() * 0.5f));
	        mDialog.setContentView(layout);
	        try {
	            mDialog.show();
	        } catch (Exception e) {
	        }
		}
		
		@Override
		protected Void doInBackground(Integer... params) {
			
			// Only the first parameter is used, so execute must be given at least one index.
			int i = params[0];
			
			// The worker pauses for 300 ms before changing anything. An InterruptedException is
			// printed and the work still continues.
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}


			// Same sequence as Mutiny, but on m_Generalstaff fields rather than m_MainActivity
			// fields. As there, the balance is clamped at zero, since MoneyForSave may have grown
			// after the affordability check.
			m_StatusTradeContract[i] = 0;
			m_StatusWarContract[i] = 0;
			m_StatusPosolstva[i] = 0;
			m_StatusWarCountry[i] = 0;
			
			m_Generalstaff.m_PLUSPLUS -= MoneyForSave;
			if (m_Generalstaff.m_PLUSPLUS < 0)
				m_Generalstaff.m_PLUSPLUS = 0;
			m_Generalstaff.m_POPULATION = 
					m_Generalstaff.m_POPULATION.subtract(new BigDecimal(m_Population[i]));
			m_Generalstaff.m_POPULARITY += 1.5F;
	
		    // Same order rule as in Mutiny: the lookup must come before DeleteData and before the
		    // row deletion. DeleteCity picks m_Generalstaff here because it was already
		    // dereferenced above and so is non-null.
		    DeleteCity(m_City[i]);
			FindCountryForIndex(i);
			DeleteData();
			DeleteDataCountryFromBD(i);
			saveDataWAR();
			saveDataForeign();
			RecoveryArmyCountry(i);
			
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The waiting dialog is dismissed only if it is still showing.
			if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
			
			// Success message: liberty14 is shown unchanged, and a failing show() is ignored.
			android.app.AlertDialog.Builder ad = new android.app.AlertDialog.Builder(m_Context);
			String costWar = m_Context.getResources().getString(R.string.liberty14);
			ad.setMessage(costWar);
			try {
				ad.show();
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * Preview of what freeing a country would remove. The database lookup runs on a worker thread,
	 * and the dialog is built on the UI thread afterwards. AsyncTask makes the fields written in
	 * doInBackground visible to onPostExecute, which reads them through SetData.
	 */
	private class VytratyTask extends AsyncTask<Integer, Void, Void> {
		
		int index;
		
		@Override
		protected Void doInBackground(Integer... params) {
			
			index = params[0];
			
			FindCountryForIndex(index);
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			
			// InitVtraty must come before SetData, which writes into the views it binds. The same
			// m_LayoutVtraty then becomes the dialog content, at least 70% of the visible width.
			InitVtraty();
			SetData();
			
			final Dialog MyDialog = new Dialog(m_Context);
	        MyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        
	        Rect displayRectangle = new Rect();
	        Window window = ((Activity)m_Context).getWindow();
	        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
	        m_LayoutVtraty.setMinimumWidth((int)(displayRectangle.width() * 0.7f));
	        
	        MyDialog.setContentView(m_LayoutVtraty);
	        
	        try { 
	        	MyDialog.show();
	        } catch (Exception e) {
	        }
			
		}
	}
	
	/**
	 * Scans every factorywar row and copies the counts of the first row whose indexcountry equals
	 * i into the m_AMOUNT_ fields. It then sets MoneyForSave to that row's costforwar times 1.1,
	 * so costforwar 2000 gives 2200.0. costforwar is read with getInt, so a fractional stored
	 * value is truncated before the multiplication. With no matching row or an empty table nothing
	 * changes, and every field keeps its previous value.
	 */
	private void FindCountryForIndex(int i){
		
		SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
		
		Cursor cursor = db.query("factorywar", null, null, null, null, null, null);
		
		Log.e("LibertyCountry", "FindCountryForIndex1");
		
		// A null cursor or an empty table skips the scan, and the cursor is still closed below
		// when not null.
		if (cursor != null && cursor.getCount() > 0) {
			if (cursor.moveToFirst())
				do {
					Log.e("LibertyCountry", "FindCountryForIndex2");
					if (cursor.getInt(cursor.getColumnIndex("indexcountry")) == i){
						Log.e("LibertyCountry", "FindCountryForIndex3");
						m_AMOUNT_saltmining = cursor.getInt(cursor.getColumnIndex("saltmining"));
						m_AMOUNT_nitrogenplant = cursor.getInt(cursor.getColumnIndex("nitrogenplant"));
						m_AMOUNT_sodaplant = cursor.getInt(cursor.getColumnIndex("sodaplant"));
						m_AMOUNT_plasticsplant = cursor.getInt(cursor.getColumnIndex("plasticsplant"));
						m_AMOUNT_phospplant = cursor.getInt(cursor.getColumnIndex("phospplant"));
						m_AMOUNT_SES = cursor.getInt(cursor.getColumnIndex("ses"));
						m_AMOUNT_VES = cursor.getInt(cursor.getColumnIndex("ves"));
						m_AMOUNT_TES = cursor.getInt(cursor.getColumnIndex("tes"));
						m_AMOUNT_instrplant = cursor.getInt(cursor.getColumnIndex("instrplant"));
						m_AMOUNT_toolplant = cursor.getInt(cursor.getColumnIndex("toolplant"));
						m_AMOUNT_carfactory = cursor.getInt(cursor.getColumnIndex("carfactory"));
						m_AMOUNT_busplant = cursor.getInt(cursor.getColumnIndex("busplant"));
						m_AMOUNT_motoplant = cursor.getInt(cursor.getColumnIndex("motoplant"));
						m_AMOUNT_tractplant = cursor.getInt(cursor.getColumnIndex("tractplant"));
						m_AMOUNT_helicplant = cursor.getInt(cursor.getColumnIndex("helicplant"));
						m_AMOUNT_manganeseore = cursor.getInt(cursor.getColumnIndex("manganeseore"));
						m_AMOUNT_bakery = cursor.getInt(cursor.getColumnIndex("bakery"));
						m_AMOUNT_sugarplant = cursor.getInt(cursor.getColumnIndex("sugarplant"));
						m_AMOUNT_cannery = cursor.getInt(cursor.getColumnIndex("cannery"));
						m_AMOUNT_pastaplant = cursor.getInt(cursor.getColumnIndex("pastaplant"));
						m_AMOUNT_dairy = cursor.getInt(cursor.getColumnIndex("dairy"));
						m_AMOUNT_creamery = cursor.getInt(cursor.getColumnIndex("creamery"));
						m_AMOUNT_farm = cursor.getInt(cursor.getColumnIndex("farm"));
						m_AMOUNT_brewery = cursor.getInt(cursor.getColumnIndex("brewery"));
						m_AMOUNT_coalmine = cursor.getInt(cursor.getColumnIndex("coalmine"));
						m_AMOUNT_gaswell = cursor.getInt(cursor.getColumnIndex("gaswell"));
						m_AMOUNT_gasplatform = cursor.getInt(cursor.getColumnIndex("gasplatform"));
						m_AMOUNT_oilrig = cursor.getInt(cursor.getColumnIndex("oilrig"));
						m_AMOUNT_oilplatform = cursor.getInt(cursor.getColumnIndex("oilplatform"));
						m_AMOUNT_warefactory = cursor.getInt(cursor.getColumnIndex("warefactory"));
						m_AMOUNT_glassfactory = cursor.getInt(cursor.getColumnIndex("glassfactory"));
						m_AMOUNT_porcplant = cursor.getInt(cursor.getColumnIndex("porcplant"));
						m_AMOUNT_porcfactory = cursor.getInt(cursor.getColumnIndex("porcfactory"));
						m_AMOUNT_plantlinen = cursor.getInt(cursor.getColumnIndex("plantlinen"));
						m_AMOUNT_cottonplant = cursor.getInt(cursor.getColumnIndex("cottonplant"));
						m_AMOUNT_plantwoolen = cursor.getInt(cursor.getColumnIndex("plantwoolen"));
						m_AMOUNT_knitwear = cursor.getInt(cursor.getColumnIndex("knitwear"));
						m_AMOUNT_plantrugs = cursor.getInt(cursor.getColumnIndex("plantrugs"));
						m_AMOUNT_glass = cursor.getInt(cursor.getColumnIndex("glass"));
						m_AMOUNT_prosthetic = cursor.getInt(cursor.getColumnIndex("prosthetic"));
						m_AMOUNT_medicines = cursor.getInt(cursor.getColumnIndex("medicines"));
						m_AMOUNT_vitamin = cursor.getInt(cursor.getColumnIndex("vitamin"));
						m_AMOUNT_equipment = cursor.getInt(cursor.getColumnIndex("equipment"));
						m_AMOUNT_car = cursor.getInt(cursor.getColumnIndex("car"));
						m_AMOUNT_pistols = cursor.getInt(cursor.getColumnIndex("pistols"));
						m_AMOUNT_automata = cursor.getInt(cursor.getColumnIndex("automata"));
						m_AMOUNT_pzrk = cursor.getInt(cursor.getColumnIndex("pzrk"));
						m_AMOUNT_ptur = cursor.getInt(cursor.getColumnIndex("ptur"));
						m_AMOUNT_armvehicles = cursor.getInt(cursor.getColumnIndex("armvehicles"));
						m_AMOUNT_armored = cursor.getInt(cursor.getColumnIndex("armored"));
						m_AMOUNT_alumplant = cursor.getInt(cursor.getColumnIndex("alumplant"));
						m_AMOUNT_mideplant = cursor.getInt(cursor.getColumnIndex("mideplant"));
						m_AMOUNT_zincplant = cursor.getInt(cursor.getColumnIndex("zincplant"));
						m_AMOUNT_logging = cursor.getInt(cursor.getColumnIndex("logging"));
						m_AMOUNT_furnfactory = cursor.getInt(cursor.getColumnIndex("furnfactory"));
						m_AMOUNT_celluplant = cursor.getInt(cursor.getColumnIndex("celluplant"));
						m_AMOUNT_cardplant = cursor.getInt(cursor.getColumnIndex("cardplant"));
						m_AMOUNT_papermill = cursor.getInt(cursor.getColumnIndex("papermill"));
						MoneyForSave = cursor.getInt(cursor.getColumnIndex("costforwar"));
						MoneyForSave = MoneyForSave * 1.1;
						// The break stops at the first match, so any further rows with the same
						// indexcountry are ignored. DeleteDataCountryFromBD likewise deletes only
						// the first such row.
						break;
					}
				} while (cursor.moveToNext());
		}
		
		if (cursor != null) cursor.close();
	}
	
	/**
	 * Joins the built-in table for country i with commas and writes it to the column of the same
	 * name in row 1 of armycountry. Other columns are left untouched. For example, m_kyrgyzstan
	 * becomes "10900,25658,218,0,194,…,0". i must lie between 0 and 38. For any other value cv
	 * stays empty, and SQLiteDatabase.update rejects empty values with IllegalArgumentException.
	 */
	private void RecoveryArmyCountry(int i){
		
		SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
		
		db.beginTransaction();
		try {
			ContentValues cv = new ContentValues();
			String arr = "";
			
			// Each case puts commas between items and none after the last. The case number must
			// match the label index in GetLayouts; for example, 10 writes m_butane to column
			// butane.
			switch (i){
			
			case 0:
				for (int j = 0; j < m_azerbaijan.length; j++){
					arr += m_azerbaijan[j];
					if (j < m_azerbaijan.length - 1) arr += ",";
				}
				cv.put("azerbaijan", arr);
				break;
				
			case 1:
				for (int j = 0; j < m_armenia.length; j++){
					arr += m_armenia[j];
					if (j < m_armenia.length - 1) arr += ",";
				}
				cv.put("armenia", arr);
				break;
				
			case 2:
				for (int j = 0; j < m_georgia.length; j++){
					arr += m_georgia[j];
					if (j < m_georgia.length - 1) arr += ",";
				}
				cv.put("georgia", arr);
				break;
				
			case 3:
				for (int j = 0; j < m_iran.length; j++){
					arr += m_iran[j];
					if (j < m_iran.length - 1) arr += ",";
				}
				cv.put("iran", arr);
				break;
				
			case 4:
				for (int j = 0; j < m_kazakhstan.length; j++){
					arr += m_kazakhstan[j];
					if (j < m_kazakhstan.length - 1) arr += ",";
				}
				cv.put("kazakhstan", arr);
				break;
				
			case 5:
				for (int j = 0; j < m_kyrgyzstan.length; j++){
					arr += m_kyrgyzstan[j];
					if (j < m_kyrgyzstan.length - 1) arr += ",";
				}
				cv.put("kyrgyzstan", arr);
				break;
				
			case 6:
				for (int j = 0; j < m_tajikistan.length; j++){
					arr += m_tajikistan[j];
					if (j < m_tajikistan.length - 1) arr += ",";
				}
				cv.put("tajikistan", arr);
				break;
				
			case 7:
				for (int j = 0; j < m_turkmenistan.length; j++){
					arr += m_turkmenistan[j];
					if (j < m_turkmenistan.length - 1) arr += ",";
				}
				cv.put("turkmenistan", arr);
				break;
				
			case 8:
				for (int j = 0; j < m_uzbekistan.length; j++){
					arr += m_uzbekistan[j];
					if (j < m_uzbekistan.length - 1) arr += ",";
				}
				cv.put("uzbekistan", arr);
				break;
				
			case 9:
				for (int j = 0; j < m_bangladesh.length; j++){
					arr += m_bangladesh[j];
					if (j < m_bangladesh.length - 1) arr += ",";
				}
				cv.put("bangladesh", arr);
				break;
				
			case 10:
				for (int j = 0; j < m_butane.length; j++){
					arr += m_butane[j];
					if (j < m_butane.length - 1) arr += ",";
				}
				cv.put("butane", arr);
				break;
				
			case 11:
				for (int j = 0; j < m_india.length; j++){
					arr += m_india[j];
					if (j < m_india.length - 1) arr += ",";
				}
				cv.put("india", arr);
				break;
				
			case 12:
				for (int j = 0; j < m_nepal.length; j++){
					arr += m_nepal[j];
					if (j < m_nepal.length - 1) arr += ",";
				}
				cv.put("nepal", arr);
				break;
				
			case 13:
				for (int j = 0; j < m_pakistan.length; j++){
					arr += m_pakistan[j];
					if (j < m_pakistan.length - 1) arr += ",";
				}
				cv.put("pakistan", arr);
				break;
				
			case 14:
				for (int j = 0; j < m_srilanka.length; j++){
					arr += m_srilanka[j];
					if (j < m_srilanka.length - 1) arr += ",";
				}
				cv.put("srilanka", arr);
				break;
				
			case 15:
				for (int j = 0; j < m_china.length; j++){
					arr += m_china[j];
					if (j < m_china.length - 1) arr += ",";
				}
				cv.put("china", arr);
				break;
				
			case 16:
				for (int j = 0; j < m_northkorea.length; j++){
					arr += m_northkorea[j];
					if (j < m_northkorea.length - 1) arr += ",";
				}
				cv.put("northkorea", arr);
				break;
				
			case 17:
				for (int j = 0; j < m_southkorea.length; j++){
					arr += m_southkorea[j];
					if (j < m_southkorea.length - 1) arr += ",";
				}
				cv.put("southkorea", arr);
				break;
				
			case 18:
				for (int j = 0; j < m_mongolia.length; j++){
					arr += m_mongolia[j];
					if (j < m_mongolia.length - 1) arr += ",";
				}
				cv.put("mongolia", arr);
				break;
				
			case 19:
				for (int j = 0; j < m_japan.length; j++){
					arr += m_japan[j];
					if (j < m_japan.length - 1) arr += ",";
				}
				cv.put("japan", arr);
				break;
				
			case 20:
				for (int j = 0; j < m_russia.length; j++){
					arr += m_russia[j];
					if (j < m_russia.length - 1) arr += ",";
				}
				cv.put("russia", arr);
				break;
				
			case 21:
				for (int j = 0; j < m_vietnam.length; j++){
					arr += m_vietnam[j];
					if (j < m_vietnam.length - 1) arr += ",";
				}
				cv.put("vietnam", arr);
				break;
				
			case 22:
				for (int j = 0; j < m_cambodia.length; j++){
					arr += m_cambodia[j];
					if (j < m_cambodia.length - 1) arr += ",";
				}
				cv.put("cambodia", arr);
				break;
				
			case 23:
				for (int j = 0; j < m_laos.length; j++){
					arr += m_laos[j];
					if (j < m_laos.length - 1) arr += ",";
				}
				cv.put("laos", arr);
				break;
				
			case 24:
				for (int j = 0; j < m_myanmar.length; j++){
					arr += m_myanmar[j];
					if (j < m_myanmar.length - 1) arr += ",";
				}
				cv.put("myanmar", arr);
				break;
				
			case 25:
				for (int j = 0; j < m_thailand.length; j++){
					arr += m_thailand[j];
					if (j < m_thailand.length - 1) arr += ",";
				}
				cv.put("thailand", arr);
				break;
				
			case 26:
				for (int j = 0; j < m_taiwan.length; j++){
					arr += m_taiwan[j];
					if (j < m_taiwan.length - 1) arr += ",";
				}
				cv.put("taiwan", arr);
				break;
				
			case 27:
				for (int j = 0; j < m_turkey.length; j++){
					arr += m_turkey[j];
					if (j < m_turkey.length - 1) arr += ",";
				}
				cv.put("turkey", arr);
				break;
				
			case 28:
				for (int j = 0; j < m_israel.length; j++){
					arr += m_israel[j];
					if (j < m_israel.length - 1) arr += ",";
				}
				cv.put("israel", arr);
				break;
				
			case 29:
				for (int j = 0; j < m_jordan.length; j++){
					arr += m_jordan[j];
					if (j < m_jordan.length - 1) arr += ",";
				}
				cv.put("jordan", arr);
				break;
				
			case 30:
				for (int j = 0; j < m_iraq.length; j++){
					arr += m_iraq[j];
					if (j < m_iraq.length - 1) arr += ",";
				}
				cv.put("iraq", arr);
				break;
				
			case 31:
				for (int j = 0; j < m_yemen.length; j++){
					arr += m_yemen[j];
					if (j < m_yemen.length - 1) arr += ",";
				}
				cv.put("yemen", arr);
				break;
				
			case 32:
				for (int j = 0; j < m_qatar.length; j++){
					arr += m_qatar[j];
					if (j < m_qatar.length - 1) arr += ",";
				}
				cv.put("qatar", arr);
				break;
				
			case 33:
				for (int j = 0; j < m_lebanon.length; j++){
					arr += m_lebanon[j];
					if (j < m_lebanon.length - 1) arr += ",";
				}
				cv.put("lebanon", arr);
				break;
				
			case 34:
				for (int j = 0; j < m_uae.length; j++){
					arr += m_uae[j];
					if (j < m_uae.length - 1) arr += ",";
				}
				cv.put("uae", arr);
				break;
				
			case 35:
				for (int j = 0; j < m_kuwait.length; j++){
					arr += m_kuwait[j];
					if (j < m_kuwait.length - 1) arr += ",";
				}
				cv.put("kuwait", arr);
				break;
				
			case 36:
				for (int j = 0; j < m_oman.length; j++){
					arr += m_oman[j];
					if (j < m_oman.length - 1) arr += ",";
				}
				cv.put("oman", arr);
				break;
				
			case 37:
				for (int j = 0; j < m_saudiarabia.length; j++){
					arr += m_saudiarabia[j];
					if (j < m_saudiarabia.length - 1) arr += ",";
				}
				cv.put("saudiarabia", arr);
				break;
				
			case 38:
				for (int j = 0; j < m_syria.length; j++){
					arr += m_syria[j];
					if (j < m_syria.length - 1) arr += ",";
				}
				cv.put("syria", arr);
				break;
			}
			// setTransactionSuccessful is reached only if update does not throw. Otherwise
			// endTransaction rolls the change back.
			db.update("armycountry", cv, "id = 1", null);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}
	
	/**
	 * Deletes the first factorywar row whose indexcountry equals i, found by scanning all rows and
	 * deleting by that row's id. It must run after FindCountryForIndex, which reads the same row.
	 * When no row matches, the table is unchanged.
	 */
	private void DeleteDataCountryFromBD(int i){
		
		SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
		
		Cursor cursor = db.query("factorywar", null, null, null, null, null, null);
		
		if (cursor != null && cursor.getCount() > 0) {

			if (cursor.moveToFirst())
				do {
					if (cursor.getInt(cursor.getColumnIndex("indexcountry")) == i){
						int x = cursor.getInt(cursor.getColumnIndex("id"));
						// The delete runs while the cursor is still open. The loop breaks right
						// after, so the cursor is not moved again over the changed table.
						db.delete("factorywar", "id = " + x, null);
						break;
					}
				} while (cursor.moveToNext());
		}
		
		if (cursor != null) cursor.close();
	}
	
	/**
	 * Subtracts the counts loaded by FindCountryForIndex from the player's totals in twelve
	 * industry tables. For each table it reads the first row, or uses built-in starting counts
	 * when the table is empty, subtracts, and then updates row id 1 or inserts a new row. Each
	 * table has its own transaction, so a failure part-way leaves the earlier tables already
	 * changed. Results are not clamped and can be negative.
	 */
	private void DeleteData(){

		SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
		ContentValues cv;

		// These starting values apply only when chemicalindustry has no rows. Otherwise the stored
		// counts replace them.
		int amountsaltmining = 0, amountnitrogenplant = 0, amountsodaplant = 1, amountplasticsplant = 5,
				amountphospplant = 0;
		Cursor cursorF = db.query("chemicalindustry", null, null, null, null, null, null);
		// add records whether a row existed: true leads to an update of id 1, false to an insert.
		// It is reassigned for each table below.
		boolean add;
		if (cursorF != null && cursorF.getCount() > 0) {
			add = true;
			// Only the first row is read, while the write targets id 1. The two are the same row
			// only when the first row has id 1.
			if (cursorF.moveToFirst()) {
				amountsaltmining = cursorF.getInt(cursorF.getColumnIndex("amountsaltmining"));
				amountnitrogenplant = cursorF.getInt(cursorF.getColumnIndex("amountnitrogenplant"));
				amountsodaplant = cursorF.getInt(cursorF.getColumnIndex("amountsodaplant"));
				amountplasticsplant = cursorF.getInt(cursorF.getColumnIndex("amountplasticsplant"));
				amountphospplant = cursorF
						.getInt(cursorF.getColumnIndex("amountphospplant"));
			}
		} else
			add = false;
		if (cursorF != null)
			cursorF.close();

		// Example: a stored amountsodaplant of 1 and m_AMOUNT_sodaplant of 3 give -2, which is
		// written as it is.
		amountsaltmining = amountsaltmining - m_AMOUNT_saltmining;
		amountnitrogenplant = amountnitrogenplant - m_AMOUNT_nitrogenplant;
		amountsodaplant = amountsodaplant - m_AMOUNT_sodaplant;
		amountplasticsplant = amountplasticsplant - m_AMOUNT_plasticsplant;
		amountphospplant = amountphospplant - m_AMOUNT_phospplant;

		db.beginTransaction();
		try {
			cv = new ContentValues();
			cv.put("amountsaltmining", amountsaltmining);
			cv.put("amountnitrogenplant", amountnitrogenplant);
			cv.put("amountsodaplant", amountsodaplant);
			cv.put("amountplasticsplant", amountplasticsplant);
			cv.put("amountphospplant", amountphospplant);
			// An insert happens only when the table was empty, so later calls find a row and
			// update it.
			if (add)
				db.update("chemicalindustry", cv, "id = 1", null);
			else
				db.insert("chemicalindustry", null, cv);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

		// Empty-table example: when electricalpower has no rows, amountses starts at 28. With
		// m_AMOUNT_SES at 3, a new row with amountses 25 is inserted.
		int amountses = 28, amountves = 10, amounttes = 0;
		cursorF = db.query("electricalpower", null, null, null, null, null, null);

		if (cursorF != null && cursorF.getCount() > 0) {
			add = true;
			if (cursorF.moveToFirst()) {
				amountses = cursorF.getInt(cursorF.getColumnIndex("amountses"));
				amountves = cursorF.getInt(cursorF.getColumnIndex("amountves"));
				amounttes = cursorF.getInt(cursorF.getColumnIndex("amounttes"));
			}
		} else
			add = false;
		if (cursorF != null)
			cursorF.close();

		amountses = amountses - m_AMOUNT_SES;
		amountves = amountves - m_AMOUNT_VES;
		amounttes = amounttes - m_AMOUNT_TES;

		db.beginTransaction();
		try {
			cv = new ContentValues();
			cv.put("amountses", amountses);
			cv.put("amountves", amountves);
			cv.put("amounttes", amounttes);
			if (add){
				Log.e("LibertyCountry", "db.update");
				db.update("electricalpower", cv, "id = 1", null);
			} else{
				Log.e("LibertyCountry", "db.insert");
				db.insert("electricalpower", null, cv);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

		int amountinstrplant = 0, amounttoolplant = 0, amountcarfactory = 0, amountbusplant = 0,
				amountmotoplant = 0, amounttractplant = 0, amounthelicplant = 0;
		cursorF = db.query("engineeringindustry", null, null, null, null, null,
				null);
		if (cursorF != null && cursorF.getCount() > 0) {
			add = true;
			if (cursorF.moveToFirst()) {
				amountinstrplant = cursorF.getInt(cursorF
						.getColumnIndex("amountinstrplant"));
				amounttoolplant = cursorF.getInt(cursorF
						.getColumnIndex("amounttoolplant"));
				amountcarfactory = cursorF.getInt(cursorF
						.getColumnIndex("amountcarfactory"));
				amountbusplant = cursorF.getInt(cursorF
						.getColumnIndex("amountbusplant"));
				amountmotoplant = cursorF.getInt(cursorF
						.getColumnIndex("amountmotoplant"));
				amounttractplant = cursorF.getInt(cursorF
						.getColumnIndex("amounttractplant"));
				amounthelicplant = cursorF.getInt(cursorF
						.getColumnIndex("amounthelicplant"));
			}
		} else
			add = false;
		if (cursorF != null)
			cursorF.close();

		amountinstrplant = amountinstrplant - m_AMOUNT_instrplant;
		amounttoolplant = amounttoolplant - m_AMOUNT_toolplant;
		amountcarfactory = amountcarfactory - m_AMOUNT_carfactory;
		amountbusplant = amountbusplant - m_AMOUNT_busplant;
		amountmotoplant = amountmotoplant - m_AMOUNT_motoplant;
		amounttractplant = amounttractplant - m_AMOUNT_tractplant;
		amounthelicplant = amounthelicplant - m_AMOUNT_helicplant;

		db.beginTransaction();
		try {
			cv = new ContentValues();
			cv.put("amountinstrplant", amountinstrplant);
			cv.put("amounttoolplant", amounttoolplant);
			cv.put("amountcarfactory", amountcarfactory);
			cv.put("amountbusplant", amountbusplant);
			cv.put("amountmotoplant", amountmotoplant);
			cv.put("amounttractplant", amounttractplant);
			cv.put("amounthelicplant", amounthelicplant);
			if (add)
				db.update("engineeringindustry", cv, "id = 1", null);
			else
				db.insert("engineeringindustry", null, cv);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

		int amountmanganeseore = 0;
		cursorF = db.query("ferrousmetallurgy", null, null, null, null, null,
				null);
		if (cursorF != null && cursorF.getCount() > 0) {
			add = true;
			if (cursorF.moveToFirst()) {
				amountmanganeseore = cursorF.getInt(cursorF
						.getColumnIndex("amountmanganeseore"));
			}
		} else
			add = false;
		if (cursorF != null)
			cursorF.close();

		amountmanganeseore = amountmanganeseore - m_AMOUNT_manganeseore;

		db.beginTransaction();
		try {
			cv = new ContentValues();
			cv.put("amountmanganeseore", amountmanganeseore);
			if (add)
				db.update("ferrousmetallurgy", cv, "id = 1", null);
			else
				db.insert("ferrousmetallurgy", null, cv);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

		// Starting counts for an empty foodindustry table. As with every table here, a stored
		// first row replaces all of them.
		int amountbakery = 480, amountsugarplant = 8333, amountcannery = 38461, amountpastaplant = 21951,
				amountdairy = 161, amountcreamery = 351617, amountfarm = 157448, amountbrewery = 18;
		cursorF = db.query("foodindustry", null, null, null, null, null, null);
		if (cursorF != null && cursorF.getCount() > 0) {
			add = true;
			if (cursorF.moveToFirst()) {
				amountbakery = cursorF.getInt(cursorF.getColumnIndex("amountbakery"));
				amountsugarplant = cursorF.getInt(cursorF
						.getColumnIndex("amountsugarplant"));
				amountcannery = cursorF.getInt(cursorF
						.getColumnIndex("amountcannery"));
				amountpastaplant = cursorF.getInt(cursorF
						.getColumnIndex("amountpastaplant"));
				amountdairy = cursorF.getInt(cursorF.getColumnIndex("amountdairy"));
				amountcreamery = cursorF.getInt(cursorF
						.getColumnIndex("amountcreamery"));
				amountfarm = cursorF.getInt(cursorF.getColumnIndex("amountfarm"));
				amountbrewery = cursorF.getInt(cursorF.getColumnIndex("amountbrewery"));
			}
		} else
			add = false;
		if (cursorF != null)
			cursorF.close();

		amountbakery = amountbakery - m_AMOUNT_bakery;
		amountsugarplant = amountsugarplant - m_AMOUNT_sugarplant;
		amountcannery = amountcannery - m_AMOUNT_cannery;
		amountpastaplant = amountpastaplant - m_AMOUNT_pastaplant;
		amountdairy = amountdairy - m_AMOUNT_dairy;
		amountcreamery = amountcreamery - m_AMOUNT_creamery;
		amountfarm = amountfarm - m_AMOUNT_farm;
		amountbrewery = amountbrewery - m_AMOUNT_brewery;

		db.beginTransaction();
		try {
			cv = new ContentValues();
			cv.put("amountbakery", amountbakery);
			cv.put("amountsugarplant", amountsugarplant);
			cv.put("amountcannery", amountcannery);
			cv.put("amountpastaplant", amountpastaplant);
			cv.put("amountdairy", amountdairy);
			cv.put("amountcreamery", amountcreamery);
			cv.put("amountfarm", amountfarm);
			cv.put("amountbrewery", amountbrewery);
			if (add)
				db.update("foodindustry", cv, "id = 1", null);
			else
				db.insert("foodindustry", null, cv);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

		int amountcoalmine = 11, amountgaswell = 46, amountgasplatform = 0, amountoilrig = 20, amountoilplatform = 0;
		cursorF = db.query("fuelindustry", null, null, null, null, null, null);
		if (cursorF != null && cursorF.getCount() > 0) {
			add = true;
			if (cursorF.moveToFirst()) {
				amountcoalmine = cursorF.getInt(cursorF.getColumnIndex("amountcoalmine"));
				amountgaswell = cursorF.getInt(cursorF
						.getColumnIndex("amountgaswell"));
				amountgasplatform = cursorF.getInt(cursorF
						.getColumnIndex("amountgasplatform"));
				amountoilrig = cursorF.getInt(cursorF.getColumnIndex("amountoilrig"));
				amountoilplatform = cursorF.getInt(cursorF
						.getColumnIndex("amountoilplatform"));
			}
		} else
			add = false;
		if (cursorF != null)
			cursorF.close();

		amountcoalmine = amountcoalmine - m_AMOUNT_coalmine;
		amountgaswell = amountgaswell - m_AMOUNT_gaswell;
		amountgasplatform = amountgasplatform - m_AMOUNT_gasplatform;
		amountoilrig = amountoilrig - m_AMOUNT_oilrig;
		amountoilplatform = amountoilplatform - m_AMOUNT_oilplatform;

		db.beginTransaction();
		try {
			cv = new ContentValues();
			cv.put("amountcoalmine", amountcoalmine);
			cv.put("amountgaswell", amountgaswell);
			cv.put("amountgasplatform", amountgasplatform);
			cv.put("amountoilrig", amountoilrig);
			cv.put("amountoilplatform", amountoilplatform);
			if (add)
				db.update("fuelindustry", cv, "id = 1", null);
			else
				db.insert("fuelindustry", null, cv);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

		int amountwarefactory = 2, amountglassfactory = 2, amountporcplant = 0, amountporcfactory = 0;
		cursorF = db.query("glassindustry", null, null, null, null, null, null);
		if (cursorF != null && cursorF.getCount() > 0) {
			add = true;
			if (cursorF.moveToFirst()) {
				amountwarefactory = cursorF.getInt(cursorF
						.getColumnIndex("amountwarefactory"));
				amountglassfactory = cursorF.getInt(cursorF
						.getColumnIndex("amountglassfactory"));
				amountporcplant = cursorF.getInt(cursorF.getColumnIndex("amountporcplant"));
				amountporcfactory = cursorF.getInt(cursorF
						.getColumnIndex("amountporcfactory"));
			}
		} else
			add = false;
		if (cursorF != null)
			cursorF.close();

		amountwarefactory = amountwarefactory - m_AMOUNT_warefactory;
		amountglassfactory = amountglassfactory - m_AMOUNT_glassfactory;
		amountporcplant = amountporcplant - m_AMOUNT_porcplant;
		amountporcfactory = amountporcfactory - m_AMOUNT_porcfactory;

		db.beginTransaction();
		try {
			cv = new ContentValues();
			cv.put("amountwarefactory", amountwarefactory);
			cv.put("amountglassfactory", amountglassfactory);
			cv.put("amountporcplant", amountporcplant);
			cv.put("amountporcfactory", amountporcfactory);
			if (add)
				db.update("glassindustry", cv, "id = 1", null);
			else
				db.insert("glassindustry", null, cv);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

		int amountplantlinen = 6, amountcottonplant = 428, amountplantwoolen = 2, amountknitwear = 18,
				amountplantrugs = 17;
		cursorF = db.query("lightindustry", null, null, null, null, null, null);
		if (cursorF != null && cursorF.getCount() > 0) {
			add = true;
			if (cursorF.moveToFirst()) {
				amountplantlinen = cursorF.getInt(cursorF
						.getColumnIndex("amountplantlinen"));
				amountcottonplant = cursorF.getInt(cursorF
						.getColumnIndex("amountcottonplant"));
				amountplantwoolen = cursorF.getInt(cursorF
						.getColumnIndex("amountplantwoolen"));
				amountknitwear = cursorF.getInt(cursorF
						.getColumnIndex("amountknitwear"));
				amountplantrugs = cursorF.getInt(cursorF
						.getColumnIndex("amountplantrugs"));
			}
		} else
			add = false;
		if (cursorF != null)
			cursorF.close();

		amountplantlinen = amountplantlinen - m_AMOUNT_plantlinen;
		amountcottonplant = amountcottonplant - m_AMOUNT_cottonplant;
		amountplantwoolen = amountplantwoolen - m_AMOUNT_plantwoolen;
		amountknitwear = amountknitwear - m_AMOUNT_knitwear;
		amountplantrugs = amountplantrugs - m_AMOUNT_plantrugs;

		db.beginTransaction();
		try {
			cv = new ContentValues();
			cv.put("amountplantlinen", amountplantlinen);
			cv.put("amountcottonplant", amountcottonplant);
			cv.put("amountplantwoolen", amountplantwoolen);
			cv.put("amountknitwear", amountknitwear);
			cv.put("amountplantrugs", amountplantrugs);
			if (add)
				db.update("lightindustry", cv, "id = 1", null);
			else
				db.insert("lightindustry", null, cv);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

		int amountglass = 7, amountprosthetic = 1, amountmedicines = 0, amountvitamin = 7,
				amountequipment = 2;
		cursorF = db.query("medicalindustry", null, null, null, null, null, null);
		if (cursorF != null && cursorF.getCount() > 0) {
			add = true;
			if (cursorF.moveToFirst()) {
				amountglass = cursorF.getInt(cursorF.getColumnIndex("amountglass"));
				amountprosthetic = cursorF.getInt(cursorF
						.getColumnIndex("amountprosthetic"));
				amountmedicines = cursorF.getInt(cursorF
						.getColumnIndex("amountmedicines"));
				amountvitamin = cursorF.getInt(cursorF.getColumnIndex("amountvitamin"));
				amountequipment = cursorF.getInt(cursorF
						.getColumnIndex("amountequipment"));
			}
		} else
			add = false;
		if (cursorF != null)
			cursorF.close();

		amountglass = amountglass - m_AMOUNT_glass;
		amountprosthetic = amountprosthetic - m_AMOUNT_prosthetic;
		amountmedicines = amountmedicines - m_AMOUNT_medicines;
		amountvitamin = amountvitamin - m_AMOUNT_vitamin;
		amountequipment = amountequipment - m_AMOUNT_equipment;

		db.beginTransaction();
		try {
			cv = new ContentValues();
			cv.put("amountglass", amountglass);
			cv.put("amountprosthetic", amountprosthetic);
			cv.put("amountmedicines", amountmedicines);
			cv.put("amountvitamin", amountvitamin);
			cv.put("amountequipment", amountequipment);
			if (add)
				db.update("medicalindustry", cv, "id = 1", null);
			else
				db.insert("medicalindustry", null, cv);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

		// Starting counts for an empty militaryindustry table. Stored values replace them whenever
		// a row exists.
		int amountcar = 0, amountpistols = 2, amountautomata = 16, amountpzrk = 0,
				amountptur = 0, amountarmvehicles = 0, amountarmored = 0;
		cursorF = db.query("militaryindustry", null, null, null, null, null, null);
		if (cursorF != null && cursorF.getCount() > 0) {
			add = true;
			if (cursorF.moveToFirst()) {
				amountcar = cursorF.getInt(cursorF.getColumnIndex("amountcar"));
				amountpistols = cursorF.getInt(cursorF.getColumnIndex("amountpistols"));
				amountautomata = cursorF.getInt(cursorF.getColumnIndex("amountautomata"));
				amountpzrk = cursorF.getInt(cursorF.getColumnIndex("amountpzrk"));
				amountptur = cursorF.getInt(cursorF.getColumnIndex("amountptur"));
				amountarmvehicles = cursorF.getInt(cursorF
						.getColumnIndex("amountarmvehicles"));
				amountarmored = cursorF
						.getInt(cursorF.getColumnIndex("amountarmored"));
			}
		} else
			add = false;
		if (cursorF != null)
			cursorF.close();

		amountcar = amountcar - m_AMOUNT_car;
		amountpistols = amountpistols - m_AMOUNT_pistols;
		amountautomata = amountautomata - m_AMOUNT_automata;
		amountpzrk = amountpzrk - m_AMOUNT_pzrk;
		amountptur = amountptur - m_AMOUNT_ptur;
		amountarmvehicles = amountarmvehicles - m_AMOUNT_armvehicles;
		amountarmored = amountarmored - m_AMOUNT_armored;

		db.beginTransaction();
		try {
			cv = new ContentValues();
			cv.put("amountcar", amountcar);
			cv.put("amountpistols", amountpistols);
			cv.put("amountautomata", amountautomata);
			cv.put("amountpzrk", amountpzrk);
			cv.put("amountptur", amountptur);
			cv.put("amountarmvehicles", amountarmvehicles);
			cv.put("amountarmored", amountarmored);
			if (add)
				db.update("militaryindustry", cv, "id = 1", null);
			else
				db.insert("militaryindustry", null, cv);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

		int amountalumplant = 0, amountmideplant = 0, amountzincplant = 0;
		cursorF = db.query("nonferrousmetall", null, null, null, null, null, null);
		if (cursorF != null && cursorF.getCount() > 0) {
			add = true;
			if (cursorF.moveToFirst()) {
				amountalumplant = cursorF.getInt(cursorF
						.getColumnIndex("amountalumplant"));
				amountmideplant = cursorF.getInt(cursorF
						.getColumnIndex("amountmideplant"));
				amountzincplant = cursorF
						.getInt(cursorF.getColumnIndex("amountzincplant"));
			}
		} else
			add = false;
		if (cursorF != null)
			cursorF.close();

		amountalumplant = amountalumplant - m_AMOUNT_alumplant;
		amountmideplant = amountmideplant - m_AMOUNT_mideplant;
		amountzincplant = amountzincplant - m_AMOUNT_zincplant;

		db.beginTransaction();
		try {
			cv = new ContentValues();
			cv.put("amountalumplant", amountalumplant);
			cv.put("amountmideplant", amountmideplant);
			cv.put("amountzincplant", amountzincplant);
			if (add)
				db.update("nonferrousmetall", cv, "id = 1", null);
			else
				db.insert("nonferrousmetall", null, cv);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

		int amountlogging = 0, amountfurnfactory = 1, amountcelluplant = 0, amountcardplant = 9,
				amountpapermill = 0;
		// The table name is used exactly as spelled, timderindustry, and must match the schema.
		cursorF = db.query("timderindustry", null, null, null, null, null, null);
		if (cursorF != null && cursorF.getCount() > 0) {
			add = true;
			if (cursorF.moveToFirst()) {
				amountlogging = cursorF.getInt(cursorF.getColumnIndex("amountlogging"));
				amountfurnfactory = cursorF.getInt(cursorF
						.getColumnIndex("amountfurnfactory"));
				amountcelluplant = cursorF.getInt(cursorF
						.getColumnIndex("amountcelluplant"));
				amountcardplant = cursorF
						.getInt(cursorF.getColumnIndex("amountcardplant"));
				amountpapermill = cursorF
						.getInt(cursorF.getColumnIndex("amountpapermill"));
			}
		} else
			add = false;
		if (cursorF != null)
			cursorF.close();

		amountlogging = amountlogging - m_AMOUNT_logging;
		amountfurnfactory = amountfurnfactory - m_AMOUNT_furnfactory;
		amountcelluplant = amountcelluplant - m_AMOUNT_celluplant;
		amountcardplant = amountcardplant - m_AMOUNT_cardplant;
		amountpapermill = amountpapermill - m_AMOUNT_papermill;

		db.beginTransaction();
		try {
			cv = new ContentValues();
			cv.put("amountlogging", amountlogging);
			cv.put("amountfurnfactory", amountfurnfactory);
			cv.put("amountcelluplant", amountcelluplant);
			cv.put("amountcardplant", amountcardplant);
			cv.put("amountpapermill", amountpapermill);
			if (add)
				db.update("timderindustry", cv, "id = 1", null);
			else
				db.insert("timderindustry", null, cv);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}
	
    /**
     * Loads m_StatusWarContract from warcontract in the first row of forreignaffairssecond. A null
     * column leaves the array as it was. The string needs at least 39 comma-separated integers:
     * fewer throws ArrayIndexOutOfBoundsException, a non-number throws NumberFormatException, and
     * extra values are ignored.
     */
    private void InitDBData(){
		
		// Thirty-nine zeros, one per country index, kept when the table has no row.
		String warstatus = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,"
				+ "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";

		SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();

		Cursor cursorF = db.query("forreignaffairssecond", null, null, null,
				null, null, null);
		
		// On an empty table moveToFirst is false, so the default string stays in place.
		if (cursorF != null && cursorF.moveToFirst()) {
			warstatus = cursorF.getString(cursorF
					.getColumnIndex("warcontract"));
		}
		
		if (cursorF != null)
			cursorF.close();
		
		if (warstatus != null) {
			String[] statStatusWar = warstatus.split(",");
			for (int i = 0; i < m_StatusWarContract.length; i++)
				m_StatusWarContract[i] = Integer.parseInt(statStatusWar[i]);
		}
	}
	
	/**
	 * Loads m_StatusWarCountry, which decides which labels GetLayouts shows, from statuswar in the
	 * first row of armywar. When the table is empty, it first inserts a row of 39 zeros and uses
	 * those same zeros in memory. That way the table is not left empty for saveDataWAR to update
	 * later.
	 */
	private void InitDBDataWAR(){
		
		SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();

		Cursor cursorF = db.query("armywar", null, null, null, null, null, null);
		String statstatuswar = null;
		
		// getCount() < 1 already means the cursor is empty. moveToFirst() then returns false, so
		// the third test only repeats the second.
		if (cursorF != null && cursorF.getCount() < 1 && !cursorF.moveToFirst()) {
			db.beginTransaction();
			try {
				ContentValues cv = new ContentValues();
				cv.put("statuswar",
						"0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,"
								+ "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
				db.insert("armywar", null, cv);
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
			
			statstatuswar = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,"
					+ "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
			
		} else if (cursorF != null && cursorF.moveToFirst())
			statstatuswar = cursorF.getString(cursorF
					.getColumnIndex("statuswar"));
		
		if (cursorF != null)
			cursorF.close();
		
		// Parsing follows the same rules as in InitDBData: at least 39 integers are needed, and
		// extra values are ignored.
		if (statstatuswar != null) {
			String[] statStatusWar = statstatuswar.split(",");
			for (int i = 0; i < m_StatusWarCountry.length; i++)
				m_StatusWarCountry[i] = Integer.parseInt(statStatusWar[i]);
		}
	}
	
	/**
	 * Joins m_StatusWarCountry into 39 comma-separated integers, such as "0,1,0,…", and writes
	 * them to statuswar of armywar row id 1. If no row has id 1, the update changes nothing and no
	 * row is inserted.
	 */
	private void saveDataWAR() {

		String sw = "";
		for (int i = 0; i < m_StatusWarCountry.length; i++) {
			sw += m_StatusWarCountry[i];
			if (i < m_StatusWarCountry.length - 1)
				sw += ",";
		}

		SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();

		db.beginTransaction();
		try {
			ContentValues cv = new ContentValues();
			cv.put("statuswar", sw);
			db.update("armywar", cv, "id = 1", null);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}
	
	/**
	 * Joins m_StatusPosolstva, m_StatusTradeContract and m_StatusWarContract the same way. It
	 * writes all three columns of forreignaffairssecond row id 1 in one transaction and leaves
	 * timewar alone. The values come from memory, so any change other code made to these columns
	 * since this object loaded them is overwritten.
	 */
	private void saveDataForeign() {

		String sw = "";
		for (int i = 0; i < m_StatusPosolstva.length; i++) {
			sw += m_StatusPosolstva[i];
			if (i < m_StatusPosolstva.length - 1)
				sw += ",";
		}
		
		String tc = "";
		for (int i = 0; i < m_StatusTradeContract.length; i++) {
			tc += m_StatusTradeContract[i];
			if (i < m_StatusTradeContract.length - 1)
				tc += ",";
		}
		
		String wc = "";
		for (int i = 0; i < m_StatusWarContract.length; i++) {
			wc += m_StatusWarContract[i];
			if (i < m_StatusWarContract.length - 1)
				wc += ",";
		}


		SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();

		db.beginTransaction();
		try {
			ContentValues cv = new ContentValues();
			cv.put("statusposolstva", sw);
			cv.put("tradecontract", tc);
			cv.put("warcontract", wc);
			db.update("forreignaffairssecond", cv, "id = 1", null);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}
	
	/**
	 * Loads the trade-contract, war-contract and statusposolstva flags. If forreignaffairssecond
	 * is empty, it inserts a seed row and parses the same seed strings in memory. Otherwise it
	 * reads the first row. Each null column leaves its array unchanged.
	 */
	private void InitDBDataForeign() {

		String tc = null, statusPosol = null, warstatus = null;

		SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();

		Cursor cursorF = db.query("forreignaffairssecond", null, null, null, null,
				null, null);
		if (cursorF != null && cursorF.getCount() < 1 && !cursorF.moveToFirst()) {
			// Seed values: tradecontract and statusposolstva are 1 at indices 5, 6, 7, 8, 12, 13,
			// 16, 18 and 38 and 0 elsewhere, and warcontract is all 0. The in-memory strings must
			// match what is inserted, because this call parses them instead of reading the row
			// back.
			tc = "0,0,0,0,0,1,1,1,1,0,0,0,1,1,0,0,1,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1";
			db.beginTransaction();
			try {
				ContentValues cv = new ContentValues();
				cv.put("tradecontract",
						"0,0,0,0,0,1,1,1,1,0,0,0,1,1,0,0,1,0,1,0,0,"
								+ "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1");
				cv.put("warcontract",
						"0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,"
								+ "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
				cv.put("statusposolstva",
						"0,0,0,0,0,1,1,1,1,0,0,0,1,1,0,0,1,0,1,0,0,"
								+ "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1");
				// timewar is written here only; no other method of this class reads or updates it.
				cv.put("timewar",
						"1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,"
								+ "1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,"
								+ "1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,"
								+ "1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,"
								+ "1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016");
				
				// db.insert reports failure by returning -1 rather than throwing. The seed strings
				// set below are therefore used even if the row was not stored.
				db.insert("forreignaffairssecond", null, cv);
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
			
			warstatus = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,"
					+ "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
			statusPosol = "0,0,0,0,0,1,1,1,1,0,0,0,1,1,0,0,1,0,1,0,0,"
					+ "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1";
			
		} else if (cursorF != null && cursorF.moveToFirst()) {
			tc = cursorF.getString(cursorF.getColumnIndex("tradecontract"));
			warstatus = cursorF.getString(cursorF
					.getColumnIndex("warcontract"));
			statusPosol = cursorF.getString(cursorF.getColumnIndex("statusposolstva"));
		}
		
		Log.e("LibertyCountry", "'" + statusPosol + "'");
		Log.e("LibertyCountry", "'" + tc + "'");
		Log.e("LibertyCountry", "'" + warstatus + "'");

		if (cursorF != null)
			cursorF.close();

		if (tc != null) {
			String[] trade = tc.split(",");
			for (int i = 0; i < m_StatusTradeContract.length; i++)
				m_StatusTradeContract[i] = Integer.parseInt(trade[i]);
		}
		if (warstatus != null) {
			String[] statStatusWar = warstatus.split(",");
			for (int i = 0; i < m_StatusWarContract.length; i++)
				m_StatusWarContract[i] = Integer.parseInt(statStatusWar[i]);
		}
		
		if (statusPosol != null) {
			String[] posol = statusPosol.split(",");
			for (int i = 0; i < m_StatusPosolstva.length; i++)
				m_StatusPosolstva[i] = Integer.parseInt(posol[i]);
		}
	}

    /**
     * Built-in table for each country; m_azerbaijan, for example, holds 19 values.
     * RecoveryArmyCountry joins one of these arrays and writes it to the armycountry column named
     * like the field. These arrays are public and mutable, so whatever they hold when
     * RecoveryArmyCountry runs is what gets written.
     */
    public int[] m_azerbaijan = {66950,152662,1930,14,784,163,422,167,37,310,166,434,0,113,10,0,0,0,0};
    public int[] m_armenia = {44800,113159,1219,5,850,88,279,64,10,239,115,570,0,74,6,0,0,0,0};
    public int[] m_georgia = {20650,39148,585,3,307,46,85,44,5,99,52,236,0,26,5,0,0,0,0};
    public int[] m_iran = {523000,1115696,16932,64,9926,1326,3672,851,196,1935,996,6516,0,665,144,49,65,0,0};
    public int[] m_kazakhstan = {39000,84138,1277,8,710,137,216,44,16,217,74,264,0,50,13,0,0,0,0};
    public int[] m_kyrgyzstan = {10900,25658,218,0,194,28,31,17,3,46,26,120,0,8,1,0,0,0,0};
    public int[] m_tajikistan = {8800,10670,395,0,189,31,57,14,2,51,20,81,0,15,1,0,0,0,0};
    public int[] m_turkmenistan = {22000,56964,622,4,331,87,137,45,8,111,56,159,0,27,4,0,0,0,0};
    public int[] m_uzbekistan = {48000,113580,1957,11,1212,182,259,120,27,245,58,479,0,53,15,0,0,0,0};
    
    /**
     * Declared here, outside the index order; its index is 20.
     */
    public int[] m_russia = {798000,1505361,33061,96,59469,6794,2262,930,307,7696,83,13139,2603,942,410,128,152,1,15};
    
    public int[] m_bangladesh = {157050,202534,4230,30,2235,497,532,275,68,726,267,1068,0,287,33,14,20,0,0};
    public int[] m_butane = {6000,12868,112,0,72,19,22,8,2,38,11,56,0,6,0,0,0,0,0};
    public int[] m_india = {1325000,2937797,36350,268,28484,4689,8546,2924,725,7641,2963,8105,110,2220,507,120,154,1,0};
    public int[] m_nepal = {95750,165123,3544,25,1617,188,644,158,22,465,187,622,0,123,30,0,0,0,0};
    public int[] m_pakistan = {643800,1256341,15059,116,9208,2206,3355,1216,340,3235,1303,7206,100,773,202,61,38,0,0};
    public int[] m_srilanka = {157900,243970,6770,32,4036,526,944,420,51,697,175,1131,0,163,39,14,8,0,0};
    
    public int[] m_china = {2333000,5288743,51339,307,49197,6123,10963,6458,852,14733,6140,17901,400,2422,741,225,290,1,0};
    public int[] m_northkorea = {1190000,1400526,52590,149,20139,4798,5152,3397,489,5093,1630,10169,10,1583,288,85,145,0,0};
    public int[] m_southkorea = {630000,1353712,19373,113,6872,1339,2477,872,313,3574,1499,6671,0,535,199,53,53,0,0};
    public int[] m_mongolia = {10000,26710,277,0,144,21,64,12,2,59,22,142,0,10,2,0,0,0,0};
    public int[] m_japan = {247150,365099,7697,38,4476,943,1189,561,135,1151,650,2749,0,360,52,10,18,0,0};
    
    public int[] m_vietnam = {482000,884449,20137,126,11606,1972,1495,1190,115,2134,1098,6444,0,589,188,30,28,0,0};
    public int[] m_cambodia = {124300,212263,5730,22,1449,286,659,241,65,473,334,1193,0,113,37,9,7,0,0};
    public int[] m_laos = {29100,77049,741,3,678,100,178,78,14,83,46,344,0,46,7,0,0,0,0};
    public int[] m_myanmar = {406000,1017162,12088,56,7189,1298,2732,607,101,1669,721,3154,0,484,150,34,46,0,0};
    public int[] m_thailand = {360850,782348,11929,42,7969,925,2497,669,180,1950,726,2613,0,287,90,25,30,1,0};
    public int[] m_taiwan = {290000,645873,7414,43,3854,696,1923,783,114,1569,594,2401,0,453,70,13,39,0,0};
    
    public int[] m_turkey = {510600,923785,20363,63,7829,2075,3102,832,206,3082,842,5248,0,544,172,22,54,0,0};
    public int[] m_israel = {176500,330195,5157,45,3005,550,879,260,98,736,251,1239,80,337,39,12,17,0,0};
    public int[] m_jordan = {100500,255719,3052,18,1625,172,453,244,38,332,249,855,0,121,18,8,8,0,0};
    public int[] m_iraq = {271500,314136,8025,40,4683,801,1084,456,76,1202,589,2301,0,476,101,27,26,0,0};
    public int[] m_yemen = {66700,82421,2557,8,1302,236,318,146,31,388,145,446,0,93,20,2,6,0,0};
    public int[] m_qatar = {11800,13088,473,0,188,36,56,26,5,52,27,103,0,16,2,0,0,0,0};
    public int[] m_lebanon = {131000,176003,3177,29,3086,460,760,210,59,751,230,1302,0,220,28,5,15,0,0};
    public int[] m_uae = {51000,138161,1683,8,905,110,297,111,23,302,115,660,0,58,8,4,5,0,0};
    public int[] m_kuwait = {15500,40047,720,2,334,30,51,17,4,82,39,124,0,13,3,0,0,0,0};
    public int[] m_oman = {42600,106347,1089,8,569,157,165,72,13,259,110,429,0,54,9,2,2,0,0};
    public int[] m_saudiarabia = {233500,321613,7934,35,4106,925,850,559,56,641,298,2705,0,306,79,16,27,0,0};
    public int[] m_syria = {125000,195342,4226,23,3014,209,658,204,46,398,198,1597,0,169,28,6,14,0,0};
    
    /**
     * Population as decimal strings, one for each country index from 0 to 38. They are parsed as
     * double for the cost and the display, and as BigDecimal when subtracted from the player's
     * population, so each must be a plain number. For example, index 11 is "1298107000".
     */
    private String[] m_Population = {"9730500", "2998600","3720400","79003827","18150000",
			"6008600","8593600","5438670","31807000","160991563",
			"784103", "1298107000", "28850717", "195258384", "20810816",
			"1380623000","25281327","51431100","2966294","126960000",
			"143500000","92700000","15827241","6693300","54363426",
			"65323000","23069345","78741053","8571200","6909100",
			"37547686","27477600","2269672","5988153","9266971",
			"4007146","4088690","32248200","18563595"};

    /**
     * List dialog from the first constructor, dismissed when a country is picked. It is null in
     * the second form.
     */
    private Dialog m_DialogCountry;
    
    /**
     * Factory counts of the country last found by FindCountryForIndex. SetData shows them and
     * DeleteData subtracts them. They are never reset, so a lookup with no matching row leaves the
     * previous country's counts in place.
     */
    private int m_AMOUNT_saltmining = 0;
    private int m_AMOUNT_nitrogenplant = 0;
    private int m_AMOUNT_sodaplant = 0;
    private int m_AMOUNT_plasticsplant = 0;
    private int m_AMOUNT_phospplant = 0;
    
    private int m_AMOUNT_SES = 0;
    private int m_AMOUNT_VES = 0;
    private int m_AMOUNT_TES = 0;
    
    private int m_AMOUNT_instrplant = 0;
    private int m_AMOUNT_toolplant = 0;
    private int m_AMOUNT_carfactory = 0;
    private int m_AMOUNT_busplant = 0;
    private int m_AMOUNT_motoplant = 0;
    private int m_AMOUNT_tractplant = 0;
    private int m_AMOUNT_helicplant = 0;
    
    private int m_AMOUNT_manganeseore = 0;
    
    private int m_AMOUNT_bakery = 0;
    private int m_AMOUNT_sugarplant = 0;
    private int m_AMOUNT_cannery = 0;
    private int m_AMOUNT_pastaplant = 0;
    private int m_AMOUNT_dairy = 0;
    private int m_AMOUNT_creamery = 0;
    private int m_AMOUNT_farm = 0;
    private int m_AMOUNT_brewery = 0;
    
    private int m_AMOUNT_coalmine = 0;
    private int m_AMOUNT_gaswell = 0;
    private int m_AMOUNT_gasplatform = 0;
    private int m_AMOUNT_oilrig = 0;
    private int m_AMOUNT_oilplatform = 0;
    
    private int m_AMOUNT_warefactory = 0;
    private int m_AMOUNT_glassfactory = 0;
    private int m_AMOUNT_porcplant = 0;
    private int m_AMOUNT_porcfactory = 0;
    
    private int m_AMOUNT_plantlinen = 0;
    private int m_AMOUNT_cottonplant = 0;
    private int m_AMOUNT_plantwoolen = 0;
    private int m_AMOUNT_knitwear = 0;
    private int m_AMOUNT_plantrugs = 0;
    
    private int m_AMOUNT_glass = 0;
    private int m_AMOUNT_prosthetic = 0;
    private int m_AMOUNT_medicines = 0;
    private int m_AMOUNT_vitamin = 0;
    private int m_AMOUNT_equipment = 0;
    
    private int m_AMOUNT_car = 0;
    private int m_AMOUNT_pistols = 0;
    private int m_AMOUNT_automata = 0;
    private int m_AMOUNT_pzrk = 0;
    private int m_AMOUNT_ptur = 0;
    private int m_AMOUNT_armvehicles = 0;
    private int m_AMOUNT_armored = 0;
    
    private int m_AMOUNT_alumplant = 0;
    private int m_AMOUNT_mideplant = 0;
    private int m_AMOUNT_zincplant = 0;
    
    private int m_AMOUNT_logging = 0;
    private int m_AMOUNT_furnfactory = 0;
    private int m_AMOUNT_celluplant = 0;
    private int m_AMOUNT_cardplant = 0;
    private int m_AMOUNT_papermill = 0;

    /**
     * Country labels bound by GetLayouts. Each listener passes its own label so that a confirmed
     * liberation can hide it.
     */
    private TextView m_azerbaijan_TV;
    private TextView m_armenia_TV;
    private TextView m_georgia_TV;
    private TextView m_iran_TV;
    private TextView m_kazakhstan_TV;
    private TextView m_kyrgyzstan_TV;
    private TextView m_tajikistan_TV;
    private TextView m_turkmenistan_TV;
    private TextView m_uzbekistan_TV;
    
    private TextView m_bangladesh_TV;
    private TextView m_butane_TV;
    private TextView m_india_TV;
    private TextView m_nepal_TV;
    private TextView m_pakistan_TV;
    private TextView m_srilanka_TV;
    
    private TextView m_china_TV;
    private TextView m_northkorea_TV;
    private TextView m_southkorea_TV;
    private TextView m_mongolia_TV;
    private TextView m_japan_TV;
    
    private TextView m_russia_TV;
    
    private TextView m_vietnam_TV;
    private TextView m_cambodia_TV;
    private TextView m_laos_TV;
    private TextView m_myanmar_TV;
    private TextView m_thailand_TV;
    private TextView m_taiwan_TV;
    
    private TextView m_turkey_TV;
    private TextView m_israel_TV;
    private TextView m_jordan_TV;
    private TextView m_iraq_TV;
    private TextView m_yemen_TV;
    private TextView m_qatar_TV;
    private TextView m_lebanon_TV;
    private TextView m_uae_TV;
    private TextView m_kuwait_TV;
    private TextView m_oman_TV;
    private TextView m_saudiarabia_TV;
    private TextView m_syria_TV;
    
    /**
     * Must be an Activity, because dialogs are sized from its window through a cast.
     */
    private Context m_Context;
	private LinearLayout MainLayout;
	/**
	 * Each constructor sets only one of m_Generalstaff and m_MainActivity. DeleteCity decides
	 * between them by checking m_Generalstaff for null.
	 */
	private Generalstaff m_Generalstaff;
	private MainActivity m_MainActivity;
	/**
	 * Per-country comma-separated city lists, used as the cityDelete argument of DeleteCity.
	 */
	private String[] m_City;
	
	/**
	 * Four flag arrays with one slot per country index. m_StatusWarCountry, loaded from armywar,
	 * drives label visibility, and m_StatusWarContract feeds CheckCountryWar. All four are zeroed
	 * at the freed index and then saved.
	 */
	private int[] m_StatusWarContract = new int[39];
	private int[] m_StatusWarCountry = new int[39];
	private int[] m_StatusTradeContract = new int[39];
	private int[] m_StatusPosolstva = new int[39];
	
	/**
	 * Liberation cost, where 0 means not yet computed. The population formula fills it, and
	 * FindCountryForIndex replaces it with costforwar times 1.1.
	 */
	private double MoneyForSave = 0;
	/**
	 * Set to true by GetLayouts when at least one country label stays visible. It is public, and
	 * no code in this class resets it.
	 */
	public boolean check = false;
	
	/**
	 * Shared "#,###" format: it rounds to whole numbers and groups thousands with the default
	 * locale's separator.
	 */
	private DecimalFormat df = new DecimalFormat("#,###");
	
	/**
	 * Root of the latest losses dialog, inflated again by InitVtraty for every preview.
	 */
	private LinearLayout m_LayoutVtraty;

    private TextView m_TV_Money;
    
    private TextView m_TV_saltmining;
    private TextView m_TV_nitrogenplant;
    private TextView m_TV_sodaplant;
    private TextView m_TV_plasticsplant;
    private TextView m_TV_phospplant;
    
    private TextView m_TV_SES;
    private TextView m_TV_VES;
    private TextView m_TV_TES;
    
    private TextView m_TV_instrplant;
    private TextView m_TV_toolplant;
    private TextView m_TV_carfactory;
    private TextView m_TV_busplant;
    private TextView m_TV_motoplant;
    private TextView m_TV_tractplant;
    private TextView m_TV_helicplant;
    
    private TextView m_TV_manganeseore;
    
    private TextView m_TV_bakery;
    private TextView m_TV_sugarplant;
    private TextView m_TV_cannery;
    private TextView m_TV_pastaplant;
    private TextView m_TV_dairy;
    private TextView m_TV_creamery;
    private TextView m_TV_farm;
    private TextView m_TV_brewery;
    
    private TextView m_TV_coalmine;
    private TextView m_TV_gaswell;
    private TextView m_TV_gasplatform;
    private TextView m_TV_oilrig;
    private TextView m_TV_oilplatform;
    
    private TextView m_TV_warefactory;
    private TextView m_TV_glassfactory;
    private TextView m_TV_porcplant;
    private TextView m_TV_porcfactory;
    
    private TextView m_TV_plantlinen;
    private TextView m_TV_cottonplant;
    private TextView m_TV_plantwoolen;
    private TextView m_TV_knitwear;
    private TextView m_TV_plantrugs;
    
    private TextView m_TV_glass;
    private TextView m_TV_prosthetic;
    private TextView m_TV_medicines;
    private TextView m_TV_vitamin;
    private TextView m_TV_equipment;
    
    private TextView m_TV_car;
    private TextView m_TV_pistols;
    private TextView m_TV_automata;
    private TextView m_TV_pzrk;
    private TextView m_TV_ptur;
    private TextView m_TV_armvehicles;
    private TextView m_TV_armored;
    
    private TextView m_TV_alumplant;
    private TextView m_TV_mideplant;
    private TextView m_TV_zincplant;
    
    private TextView m_TV_logging;
    private TextView m_TV_furnfactory;
    private TextView m_TV_celluplant;
    private TextView m_TV_cardplant;
    private TextView m_TV_papermill;
    
    private TableRow m_TR_saltmining;
    private TableRow m_TR_nitrogenplant;
    private TableRow m_TR_sodaplant;
    private TableRow m_TR_plasticsplant;
    private TableRow m_TR_phospplant;
    
    private TableRow m_TR_SES;
    private TableRow m_TR_VES;
    private TableRow m_TR_TES;
    
    private TableRow m_TR_instrplant;
    private TableRow m_TR_toolplant;
    private TableRow m_TR_carfactory;
    private TableRow m_TR_busplant;
    private TableRow m_TR_motoplant;
    private TableRow m_TR_tractplant;
    private TableRow m_TR_helicplant;
    
    private TableRow m_TR_manganeseore;
    
    private TableRow m_TR_bakery;
    private TableRow m_TR_sugarplant;
    private TableRow m_TR_cannery;
    private TableRow m_TR_pastaplant;
    private TableRow m_TR_dairy;
    private TableRow m_TR_creamery;
    private TableRow m_TR_farm;
    private TableRow m_TR_brewery;
    
    private TableRow m_TR_coalmine;
    private TableRow m_TR_gaswell;
    private TableRow m_TR_gasplatform;
    private TableRow m_TR_oilrig;
    private TableRow m_TR_oilplatform;
    
    private TableRow m_TR_warefactory;
    private TableRow m_TR_glassfactory;
    private TableRow m_TR_porcplant;
    private TableRow m_TR_porcfactory;
    
    private TableRow m_TR_plantlinen;
    private TableRow m_TR_cottonplant;
    private TableRow m_TR_plantwoolen;
    private TableRow m_TR_knitwear;
    private TableRow m_TR_plantrugs;
    
    private TableRow m_TR_glass;
    private TableRow m_TR_prosthetic;
    private TableRow m_TR_medicines;
    private TableRow m_TR_vitamin;
    private TableRow m_TR_equipment;
    
    private TableRow m_TR_car;
    private TableRow m_TR_pistols;
    private TableRow m_TR_automata;
    private TableRow m_TR_pzrk;
    private TableRow m_TR_ptur;
    private TableRow m_TR_armvehicles;
    private TableRow m_TR_armored;
    
    private TableRow m_TR_alumplant;
    private TableRow m_TR_mideplant;
    private TableRow m_TR_zincplant;
    
    private TableRow m_TR_logging;
    private TableRow m_TR_furnfactory;
    private TableRow m_TR_celluplant;
    private TableRow m_TR_cardplant;
    private TableRow m_TR_papermill;
    
    private final String TAG = "LibertyCountry";
}
