/*
 * Randomly picks one of seventeen sector ids, checks that sector's rating table in the app
 * database against a fixed threshold, and shows a dialog with a formatted message and a random
 * money amount. The code expects this call order: GetProbability sets id, GetEvent reads the
 * matching table and decides whether the event applies, GetString builds the message into text,
 * and ShowDialog displays text and computes m_MONEY through GetMinusMoney. The methods pass their
 * state through the fields id, text and m_MONEY, so one instance carries a single event through
 * the whole sequence. GetPopularity is independent of that state and only returns a random value.
 */
package solbevia.afghanistansimulatorsecond;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Random;

public class Zabastovka {

	/**
	 * Used for string resources, database access and building the dialog; ShowDialog also casts it
	 * to Activity before showing.
	 */
	private Context m_Context;
	/**
	 * Only used to measure the visible window frame so the dialog width can be sized from it.
	 */
	private Activity m_Activity;
	/**
	 * Scale factor for the random amount in GetMinusMoney; values below 1 give a fixed amount
	 * instead.
	 */
	private double m_PLUSPLUS;
	/**
	 * City names split from the constructor argument; GetString picks one at random for each
	 * message.
	 */
	private String[] m_City;
	/**
	 * Message format strings indexed directly by id, so the array must have an entry for every id
	 * from 0 to 16.
	 */
	private String[] textForDialog;
	private String TAG = "Zabastovka";
	/**
	 * Groups thousands when showing m_MONEY, e.g. 12345 becomes "12,345", with the separator taken
	 * from the default locale.
	 */
	private DecimalFormat df = new DecimalFormat ("#,###");
	/**
	 * Stays empty until GetString runs, so ShowDialog shows a blank message if GetString was
	 * skipped.
	 */
	private String text = "";
	/**
	 * -1 means no event; 0 to 16 selects both the rating table checked in GetEvent and the message
	 * format in GetString.
	 */
	public int id;
	/**
	 * Only set when ShowDialog calls GetMinusMoney, so it holds the last shown amount.
	 */
	public int m_MONEY;
	/**
	 * One generator shared by all instances and by every random choice in this class.
	 */
	private final static Random rand = new Random(); 
	
	Zabastovka(Context c, Activity activity, double plusplus, String city) {
		m_Context = c;
		m_Activity = activity;
		m_PLUSPLUS = plusplus;
		// Splitting on commas does not trim, so "A, B" yields " B" with a leading space in the
		// second name.
		m_City = city.split(",");
		// Loaded once here so later messages format without another resource lookup.
		textForDialog = m_Context.getResources().getStringArray(R.array.zabastovka);
	}
	
	// Returns true when the ratings of the sector selected by id allow a strike to happen
	public boolean GetEvent() {
		// Each case reads only the first row of one table; if the cursor is null or has no rows,
		// the local defaults declared in that case are summed instead. All cases share one switch
		// scope, which is why repeated names carry suffixes such as svyaz2, voda2, vnz2 and
		// control2.
		switch (id) {
		case -1:
			return false;		
		case 0:
			// These defaults add up to 6.0, below the limit of 40, so an empty police table makes
			// this case return true.
			float crime = 0.5f, patrol = 0.5f, pretrial = 0.0f, security = 0.5f, special = 0.5f, specialpurpose = 1.0f, president = 2.5f, proprietary = 0.5f;
	    	// Queries every column of every row, but only the first row is read below.
	    	Cursor cursorPolice = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null, null, null, null, null, null);   	    	
	    	if (cursorPolice != null) {
	    		if (cursorPolice.getCount() > 0) {
		    		if (cursorPolice.moveToFirst()) {		    			
		    			// getColumnIndex gives -1 for an absent column, so each name read here has
		    			// to exist in the table's schema.
		    			crime = cursorPolice.getFloat( cursorPolice.getColumnIndex("crime"));
		    			patrol = cursorPolice.getFloat( cursorPolice.getColumnIndex("patrol"));
		    			pretrial = cursorPolice.getFloat( cursorPolice.getColumnIndex("pretrial"));		    			
		    			security = cursorPolice.getFloat( cursorPolice.getColumnIndex("security"));
		    			special = cursorPolice.getFloat( cursorPolice.getColumnIndex("special"));
		    			specialpurpose = cursorPolice.getFloat( cursorPolice.getColumnIndex("specialpurpose"));
		    			president = cursorPolice.getFloat( cursorPolice.getColumnIndex("president"));
		    			proprietary = cursorPolice.getFloat( cursorPolice.getColumnIndex("proprietary"));
		    		}
	    		}				
	    	}
	    	// Closing comes before any return in this case, so the cursor is released whether or
	    	// not the event applies.
	    	if (cursorPolice != null) 
	    		cursorPolice.close();		
			// All eight ratings are summed with equal weight; a total under 40 makes the sector
			// eligible.
			float policeTotal = crime + patrol + pretrial + security + special + specialpurpose + president + proprietary;
			if (policeTotal < 40)
				return true;
			break;
		case 1:
			// Integer defaults for the tax table; they sum to 625.
			int m_prybylfactory = 40, m_prybylpeople = 35, m_dobavlenastoimost = 30, m_excise = 25, m_firstRegistrationAuto = 25, m_econalog = 20;
			int m_transneft = 35, m_transgas = 35, m_dobychaneftgas = 40, m_polzovaniyenedramy = 40, m_zemlyanalog = 35, m_radiochastotnyi = 25;
			int m_specvoda = 20, m_les = 30, m_selonalog = 20, m_vinograd = 30, m_poshlyna = 40, m_nadbavkaenergy = 50, m_nadbavkagas = 50;
	    	Cursor cursorTaxes = DBHelper.getInstance(m_Context).getWritableDatabase().query("taxes", null, null, null, null, null, null);   	    	
	    	if (cursorTaxes != null) {
	    		if (cursorTaxes.getCount() > 0) {
		    		if (cursorTaxes.moveToFirst()) {
		    			m_prybylfactory = cursorTaxes.getInt( cursorTaxes.getColumnIndex("prybylfactory"));
		    			m_prybylpeople = cursorTaxes.getInt( cursorTaxes.getColumnIndex("prybylpeople"));
		    			m_dobavlenastoimost = cursorTaxes.getInt( cursorTaxes.getColumnIndex("dobavlenastoimost"));
		    			m_excise = cursorTaxes.getInt( cursorTaxes.getColumnIndex("excise"));
		    			m_firstRegistrationAuto = cursorTaxes.getInt( cursorTaxes.getColumnIndex("firstregistrationauto"));
		    			m_econalog = cursorTaxes.getInt( cursorTaxes.getColumnIndex("econalog"));
		    			m_transneft = cursorTaxes.getInt( cursorTaxes.getColumnIndex("transneft"));
		    			m_transgas = cursorTaxes.getInt( cursorTaxes.getColumnIndex("transgas"));
		    			m_dobychaneftgas = cursorTaxes.getInt( cursorTaxes.getColumnIndex("dobychaneftgas"));
		    			m_polzovaniyenedramy = cursorTaxes.getInt( cursorTaxes.getColumnIndex("polzovaniyenedramy"));
		    			m_zemlyanalog = cursorTaxes.getInt( cursorTaxes.getColumnIndex("zemlyanalog"));
		    			m_radiochastotnyi = cursorTaxes.getInt( cursorTaxes.getColumnIndex("radiochastotnyi"));
		    			m_specvoda = cursorTaxes.getInt( cursorTaxes.getColumnIndex("specvoda"));
		    			m_les = cursorTaxes.getInt( cursorTaxes.getColumnIndex("les"));
		    			m_selonalog = cursorTaxes.getInt( cursorTaxes.getColumnIndex("selonalog"));
		    			m_vinograd = cursorTaxes.getInt( cursorTaxes.getColumnIndex("vinograd"));
		    			m_poshlyna = cursorTaxes.getInt( cursorTaxes.getColumnIndex("poshlyna"));		    			
		    			m_nadbavkaenergy = cursorTaxes.getInt( cursorTaxes.getColumnIndex("nadbavkaenergy"));
		    			m_nadbavkagas = cursorTaxes.getInt( cursorTaxes.getColumnIndex("nadbavkagas"));
		    		}
	    		}
	    	}
	    	if (cursorTaxes != null)
	    		cursorTaxes.close();
			// This case uses the opposite kind of test from the float sectors: any positive total,
			// including the defaults' 625, returns true, and only a total of zero or less falls
			// through to false.
			if ((m_prybylfactory + m_prybylpeople + m_dobavlenastoimost + m_excise + m_firstRegistrationAuto + m_econalog + m_transneft + m_transgas + m_dobychaneftgas + 
					m_polzovaniyenedramy + m_zemlyanalog + m_radiochastotnyi + m_specvoda + m_les + m_selonalog + m_vinograd + m_poshlyna + m_nadbavkaenergy + m_nadbavkagas) > 0) 
				return true;
			break;
		case 2:
			// Defaults sum to 3.0, under the limit of 35, so an empty energy table returns true.
			float aes = 0, ges = 0.5f, tes = 0.5f, ses = 0.5f, ves = 0, securityproizvodstvo = 0.5f, securityobjest = 1.0f;
	    	Cursor cursorEnergy = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null, null, null, null, null, null);   	    	
	    	if (cursorEnergy != null) {
	    		if (cursorEnergy.getCount() > 0) {
		    		if (cursorEnergy.moveToFirst()) {		    			
		    			aes = cursorEnergy.getFloat( cursorEnergy.getColumnIndex("aes"));
		    			ges = cursorEnergy.getFloat( cursorEnergy.getColumnIndex("ges"));
		    			tes = cursorEnergy.getFloat( cursorEnergy.getColumnIndex("tes"));		    			
		    			ses = cursorEnergy.getFloat( cursorEnergy.getColumnIndex("ses"));
		    			ves = cursorEnergy.getFloat( cursorEnergy.getColumnIndex("ves"));
		    			securityproizvodstvo = cursorEnergy.getFloat( cursorEnergy.getColumnIndex("securityproizvodstvo"));
		    			securityobjest = cursorEnergy.getFloat( cursorEnergy.getColumnIndex("securityobjest"));
		    		}
	    		}				
	    	}
	    	if (cursorEnergy != null)
	    		cursorEnergy.close();
			// Seven values with equal weight; the event applies when the total is under 35.
			float energyTotal = aes + ges + tes + ses + ves + securityproizvodstvo + securityobjest;
			if (energyTotal < 35)
				return true;
			break;
		case 3:
			// Defaults sum to 3.0 against a limit of 45.
			float vidchody = 0, licenziya = 0.5f, zabrudnenyaair = 0.5f, roslyny = 0, tvaryny = 0, zapovidnyky = 0, vidtvorenyavody = 0.5f, rozvytokvody = 0.5f, nadry = 1.0f;
	    	Cursor cursorEcology = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating", null, null, null, null, null, null);   	    	
	    	if (cursorEcology != null) {
	    		if (cursorEcology.getCount() > 0) {
		    		if (cursorEcology.moveToFirst()) {		    			
		    			vidchody = cursorEcology.getFloat( cursorEcology.getColumnIndex("vidchody"));
		    			licenziya = cursorEcology.getFloat( cursorEcology.getColumnIndex("licenziya"));
		    			zabrudnenyaair = cursorEcology.getFloat( cursorEcology.getColumnIndex("zabrudnenyaair"));		    			
		    			roslyny = cursorEcology.getFloat( cursorEcology.getColumnIndex("roslyny"));
		    			tvaryny = cursorEcology.getFloat( cursorEcology.getColumnIndex("tvaryny"));
		    			zapovidnyky = cursorEcology.getFloat( cursorEcology.getColumnIndex("zapovidnyky"));
		    			vidtvorenyavody = cursorEcology.getFloat( cursorEcology.getColumnIndex("vidtvorenyavody"));
		    			rozvytokvody = cursorEcology.getFloat( cursorEcology.getColumnIndex("rozvytokvody"));
		    			nadry = cursorEcology.getFloat( cursorEcology.getColumnIndex("nadry"));
		    		}
	    		}				
	    	}
	    	if (cursorEcology != null) 
	    		cursorEcology.close();			
			// Nine ecology values summed; under 45 returns true.
			float ecologyTotal = vidchody + licenziya + zabrudnenyaair + roslyny + tvaryny + zapovidnyky + vidtvorenyavody + rozvytokvody + nadry;
			if (ecologyTotal < 45)
				return true;
			break;
		case 4:
			// Defaults sum to 3.5 against a limit of 35.
			float spasatelnipodr = 0.5f, inzhpodr = 0.5f, chimpodr = 0, piropodr = 0, pozharpodr = 1.0f, svyaz = 1.0f, matobespech = 0.5f;
	    	Cursor cursorEmergsi = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating", null, null, null, null, null, null);   	    	
	    	if (cursorEmergsi != null) {
	    		if (cursorEmergsi.getCount() > 0) {
		    		if (cursorEmergsi.moveToFirst()) {		    			
		    			spasatelnipodr = cursorEmergsi.getFloat( cursorEmergsi.getColumnIndex("spasatelnipodr"));
		    			inzhpodr = cursorEmergsi.getFloat( cursorEmergsi.getColumnIndex("inzhpodr"));
		    			chimpodr = cursorEmergsi.getFloat( cursorEmergsi.getColumnIndex("chimpodr"));		    			
		    			piropodr = cursorEmergsi.getFloat( cursorEmergsi.getColumnIndex("piropodr"));
		    			pozharpodr = cursorEmergsi.getFloat( cursorEmergsi.getColumnIndex("pozharpodr"));
		    			svyaz = cursorEmergsi.getFloat( cursorEmergsi.getColumnIndex("svyaz"));
		    			matobespech = cursorEmergsi.getFloat( cursorEmergsi.getColumnIndex("matobespech"));
		    		}
	    		}				
	    	}
	    	if (cursorEmergsi != null) 
	    		cursorEmergsi.close();								
			float emergencyTotal = spasatelnipodr + inzhpodr + chimpodr + piropodr + pozharpodr + svyaz + matobespech;
			if (emergencyTotal < 35)
				return true;
			break;
		case 5:
			// svyaz2 avoids clashing with svyaz from case 4 but still reads the column named
			// "svyaz"; defaults sum to 3.5.
			float auto = 0.5f, zdputi = 0.5f, velo = 0, lep = 0.5f, voda = 0.5f, svyaz2 = 0.5f, parky = 1.0f;
	    	Cursor cursorInfr = DBHelper.getInstance(m_Context).getWritableDatabase().query("infrrating", null, null, null, null, null, null);   	    	
	    	if (cursorInfr != null) {
	    		if (cursorInfr.getCount() > 0) {
		    		if (cursorInfr.moveToFirst()) {		    			
		    			auto = cursorInfr.getFloat( cursorInfr.getColumnIndex("auto"));
		    			zdputi = cursorInfr.getFloat( cursorInfr.getColumnIndex("zdputi"));
		    			velo = cursorInfr.getFloat( cursorInfr.getColumnIndex("velo"));		    			
		    			lep = cursorInfr.getFloat( cursorInfr.getColumnIndex("lep"));
		    			voda = cursorInfr.getFloat( cursorInfr.getColumnIndex("voda"));
		    			svyaz2 = cursorInfr.getFloat( cursorInfr.getColumnIndex("svyaz"));
		    			parky = cursorInfr.getFloat( cursorInfr.getColumnIndex("parky"));
		    		}
	    		}				
	    	}
	    	if (cursorInfr != null) 
	    		cursorInfr.close();								
			// Seven infrastructure values; a total under 35 returns true.
			float infrastructureTotal = auto + zdputi + velo + lep + voda + svyaz2 + parky;
			if (infrastructureTotal < 35)
				return true;
			break;
		case 6:
			// voda2 avoids clashing with voda from case 5 and reads the column "voda"; defaults
			// sum to 1.0 against a limit of 30.
			float energo = 0.5f, voda2 = 0.5f, lift = 0, musor = 0, uborka = 0, prydvorova = 0;
	    	Cursor cursorHouse = DBHelper.getInstance(m_Context).getWritableDatabase().query("housingrating", null, null, null, null, null, null);   	    	
	    	if (cursorHouse != null) {
	    		if (cursorHouse.getCount() > 0) {
		    		if (cursorHouse.moveToFirst()) {		    			
		    			energo = cursorHouse.getFloat( cursorHouse.getColumnIndex("energo"));
		    			voda2 = cursorHouse.getFloat( cursorHouse.getColumnIndex("voda"));
		    			lift = cursorHouse.getFloat( cursorHouse.getColumnIndex("lift"));		    			
		    			musor = cursorHouse.getFloat( cursorHouse.getColumnIndex("musor"));
		    			uborka = cursorHouse.getFloat( cursorHouse.getColumnIndex("uborka"));
		    			prydvorova = cursorHouse.getFloat( cursorHouse.getColumnIndex("prydvorova"));
		    		}
	    		}				
	    	}
	    	if (cursorHouse != null) 
	    		cursorHouse.close();								
			// Six housing values; the order of terms does not matter for the sum, and under 30
			// returns true.
			float housingTotal = energo + lift + musor + uborka + prydvorova + voda2;
			if (housingTotal < 30)
				return true;
			break;
		case 7:
			// Defaults sum to 1.5 against a limit of 35.
			float theatre = 0, cinema = 0, tvorsouz = 0, library = 0.5f, museum = 0.5f, smi = 0.5f, izdaniye = 0;
	    	Cursor cursorCulture = DBHelper.getInstance(m_Context).getWritableDatabase().query("culturerating", null, null, null, null, null, null);   	    	
	    	if (cursorCulture != null) {
	    		if (cursorCulture.getCount() > 0) {
		    		if (cursorCulture.moveToFirst()) {		    			
		    			theatre = cursorCulture.getFloat( cursorCulture.getColumnIndex("theatre"));
		    			cinema = cursorCulture.getFloat( cursorCulture.getColumnIndex("cinema"));
		    			tvorsouz = cursorCulture.getFloat( cursorCulture.getColumnIndex("tvorsouz"));		    			
		    			library = cursorCulture.getFloat( cursorCulture.getColumnIndex("library"));
		    			museum = cursorCulture.getFloat( cursorCulture.getColumnIndex("museum"));
		    			smi = cursorCulture.getFloat( cursorCulture.getColumnIndex("smi"));
		    			izdaniye = cursorCulture.getFloat( cursorCulture.getColumnIndex("izdaniye"));
		    		}
	    		}				
	    	}
	    	if (cursorCulture != null) 
	    		cursorCulture.close();								
			float cultureTotal = theatre + cinema + tvorsouz + library + museum + smi + izdaniye;
			if (cultureTotal < 35)
				return true;
			break;
		case 8:
			// Twenty sport columns with defaults summing to 4.5; the limit here is 100, the
			// highest of any sector.
			float football = 1.0f, tenis = 0, hockey = 0, basketball = 0.5f, biatlon = 0, karate = 0, legkaatletyka = 0.5f;
			float chess = 0, ganball = 0, voleyball = 0.5f, box = 1.0f, swimming = 0.5f, automoto = 0, bilyard = 0, velosport = 0, 
					golf = 0, cybersport = 0, nasttenis = 0.5f, parussport = 0, regby = 0;
	    	Cursor cursorSport = DBHelper.getInstance(m_Context).getWritableDatabase().query("sportrating", null, null, null, null, null, null);   	    	
	    	if (cursorSport != null) {
	    		if (cursorSport.getCount() > 0) {
		    		if (cursorSport.moveToFirst()) {		    			
		    			football = cursorSport.getFloat( cursorSport.getColumnIndex("football"));
		    			tenis = cursorSport.getFloat( cursorSport.getColumnIndex("tenis"));
		    			hockey = cursorSport.getFloat( cursorSport.getColumnIndex("hockey"));		    			
		    			basketball = cursorSport.getFloat( cursorSport.getColumnIndex("basketball"));
		    			biatlon = cursorSport.getFloat( cursorSport.getColumnIndex("biatlon"));
		    			karate = cursorSport.getFloat( cursorSport.getColumnIndex("karate"));
		    			legkaatletyka = cursorSport.getFloat( cursorSport.getColumnIndex("legkaatletyka"));
		    			chess = cursorSport.getFloat( cursorSport.getColumnIndex("chess"));
		    			ganball = cursorSport.getFloat( cursorSport.getColumnIndex("ganball"));
		    			voleyball = cursorSport.getFloat( cursorSport.getColumnIndex("voleyball"));
		    			box = cursorSport.getFloat( cursorSport.getColumnIndex("box"));
		    			swimming = cursorSport.getFloat( cursorSport.getColumnIndex("swimming"));
		    			automoto = cursorSport.getFloat( cursorSport.getColumnIndex("automoto"));
		    			bilyard = cursorSport.getFloat( cursorSport.getColumnIndex("bilyard"));
		    			velosport = cursorSport.getFloat( cursorSport.getColumnIndex("velosport"));
		    			golf = cursorSport.getFloat( cursorSport.getColumnIndex("golf"));
		    			cybersport = cursorSport.getFloat( cursorSport.getColumnIndex("cybersport"));
		    			nasttenis = cursorSport.getFloat( cursorSport.getColumnIndex("nasttenis"));
		    			parussport = cursorSport.getFloat( cursorSport.getColumnIndex("parussport"));
		    			regby = cursorSport.getFloat( cursorSport.getColumnIndex("regby"));
		    		}
	    		}				
	    	}
	    	if (cursorSport != null) 
	    		cursorSport.close();								
			// Each sport adds with equal weight, so a total under 100 across all twenty makes the
			// sector eligible.
			float sportTotal = football + tenis + hockey + basketball + biatlon + karate + legkaatletyka + chess + ganball + voleyball + box + swimming 
					+ automoto + bilyard + velosport + golf + cybersport + nasttenis + parussport + regby;
			if (sportTotal < 100)
				return true;
			break;
		case 9:
			// Twelve defaults of 2.5 each sum to 30, half the limit of 60; this les is a float
			// distinct from m_les in case 1.
			float toplivo = 2.5f, electro = 2.5f, chernametall = 2.5f, tctvetnametall = 2.5f, chimichna = 2.5f, machynostroi = 2.5f;
			float les = 2.5f, farfor = 2.5f, food = 2.5f, legka = 2.5f, voennyi = 2.5f, medicine = 2.5f;
	    	Cursor cursorScience = DBHelper.getInstance(m_Context).getWritableDatabase().query("sciencerating", null, null, null, null, null, null);   	    	
	    	if (cursorScience != null) {
	    		if (cursorScience.getCount() > 0) {
		    		if (cursorScience.moveToFirst()) {		    			
		    			toplivo = cursorScience.getFloat( cursorScience.getColumnIndex("toplivo"));
		    			electro = cursorScience.getFloat( cursorScience.getColumnIndex("electro"));
		    			chernametall = cursorScience.getFloat( cursorScience.getColumnIndex("chernametall"));
		    			tctvetnametall = cursorScience.getFloat( cursorScience.getColumnIndex("tctvetnametall"));
		    			chimichna = cursorScience.getFloat( cursorScience.getColumnIndex("chimichna"));
		    			machynostroi = cursorScience.getFloat( cursorScience.getColumnIndex("machynostroi"));
		    			les = cursorScience.getFloat( cursorScience.getColumnIndex("les"));
		    			farfor = cursorScience.getFloat( cursorScience.getColumnIndex("farfor"));
		    			food = cursorScience.getFloat( cursorScience.getColumnIndex("food"));
		    			legka = cursorScience.getFloat( cursorScience.getColumnIndex("legka"));
		    			voennyi = cursorScience.getFloat( cursorScience.getColumnIndex("voennyi"));
		    			medicine = cursorScience.getFloat( cursorScience.getColumnIndex("medicine"));		    			
		    		}
	    		}				
	    	}
	    	if (cursorScience != null) 
	    		cursorScience.close();								
			// Twelve science values summed; under 60 returns true.
			float scienceTotal = toplivo + electro + chernametall + tctvetnametall + chimichna + machynostroi + les + farfor
					+ food + legka + voennyi + medicine;
			if (scienceTotal < 60)
				return true;
			break;
		case 10:
			// Defaults sum to 3.0 against a limit of 45.
			float suchoputni = 0.5f, avia = 0, pvo = 0, sso = 0.5f, vms = 0, capelanstvo = 0, pravoporyadok = 1.0f, socpsych = 0.5f, vnz = 0.5f;
	    	Cursor cursorArmy = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating", null, null, null, null, null, null);   	    	
	    	if (cursorArmy != null) {
	    		if (cursorArmy.getCount() > 0) {
		    		if (cursorArmy.moveToFirst()) {		    			
		    			suchoputni = cursorArmy.getFloat( cursorArmy.getColumnIndex("suchoputni"));
		    			avia = cursorArmy.getFloat( cursorArmy.getColumnIndex("avia"));
		    			pvo = cursorArmy.getFloat( cursorArmy.getColumnIndex("pvo"));
		    			sso = cursorArmy.getFloat( cursorArmy.getColumnIndex("sso"));
		    			vms = cursorArmy.getFloat( cursorArmy.getColumnIndex("vms"));
		    			capelanstvo = cursorArmy.getFloat( cursorArmy.getColumnIndex("capelanstvo"));
		    			pravoporyadok = cursorArmy.getFloat( cursorArmy.getColumnIndex("pravoporyadok"));
		    			socpsych = cursorArmy.getFloat( cursorArmy.getColumnIndex("socpsych"));		    			
		    			vnz = cursorArmy.getFloat( cursorArmy.getColumnIndex("vnz"));
		    		}
	    		}				
	    	}
	    	if (cursorArmy != null) 
	    		cursorArmy.close();								
			float armyTotal = suchoputni + avia + pvo + sso + vms + capelanstvo + pravoporyadok + socpsych + vnz;
			if (armyTotal < 45)
				return true;
			break;
		case 11:
			// vnz2 avoids clashing with vnz from case 10 and reads the column "vnz"; defaults sum
			// to 2.0 against 35.
			float vnz2 = 0.5f, seredne = 0.5f, zagalne = 0.5f, doshkolne = 0.5f, stypendii = 0, books = 0, vneshkolnoe = 0;
	    	Cursor cursorEducation = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationrating", null, null, null, null, null, null);   	    	
	    	if (cursorEducation != null) {
	    		if (cursorEducation.getCount() > 0) {
		    		if (cursorEducation.moveToFirst()) {		    			
		    			seredne = cursorEducation.getFloat( cursorEducation.getColumnIndex("seredne"));
		    			zagalne = cursorEducation.getFloat( cursorEducation.getColumnIndex("zagalne"));
		    			doshkolne = cursorEducation.getFloat( cursorEducation.getColumnIndex("doshkolne"));
		    			stypendii = cursorEducation.getFloat( cursorEducation.getColumnIndex("stypendii"));
		    			books = cursorEducation.getFloat( cursorEducation.getColumnIndex("books"));
		    			vneshkolnoe = cursorEducation.getFloat( cursorEducation.getColumnIndex("vneshkolnoe"));
		    			// Read last, but since only the sum is used, the read order has no effect.
		    			vnz2 = cursorEducation.getFloat( cursorEducation.getColumnIndex("vnz"));
		    		}
	    		}				
	    	}
	    	if (cursorEducation != null) 
	    		cursorEducation.close();								
			float educationTotal = seredne + zagalne + doshkolne + stypendii + books + vneshkolnoe + vnz2;
			if (educationTotal < 35)
				return true;
			break;
		case 12:
			// Defaults sum to 1.5 against a limit of 40.
			float liky = 0, poliklinika = 0.5f, bolnitsa = 0.5f, sanatorii = 0, vakcyny = 0, rak = 0, tuberkuloz = 0, tools = 0.5f;
	    	Cursor cursorHealthcare = DBHelper.getInstance(m_Context).getWritableDatabase().query("healthrating", null, null, null, null, null, null);   	    	
	    	if (cursorHealthcare != null) {
	    		if (cursorHealthcare.getCount() > 0) {
		    		if (cursorHealthcare.moveToFirst()) {		    			
		    			liky = cursorHealthcare.getFloat( cursorHealthcare.getColumnIndex("liky"));
		    			poliklinika = cursorHealthcare.getFloat( cursorHealthcare.getColumnIndex("poliklinika"));
		    			bolnitsa = cursorHealthcare.getFloat( cursorHealthcare.getColumnIndex("bolnitsa"));
		    			sanatorii = cursorHealthcare.getFloat( cursorHealthcare.getColumnIndex("sanatorii"));
		    			vakcyny = cursorHealthcare.getFloat( cursorHealthcare.getColumnIndex("vakcyny"));
		    			rak = cursorHealthcare.getFloat( cursorHealthcare.getColumnIndex("rak"));
		    			tuberkuloz = cursorHealthcare.getFloat( cursorHealthcare.getColumnIndex("tuberkuloz"));
		    			tools = cursorHealthcare.getFloat( cursorHealthcare.getColumnIndex("tools"));		    			
		    		}
	    		}				
	    	}
	    	if (cursorHealthcare != null) 
	    		cursorHealthcare.close();								
			float healthTotal = liky + poliklinika + bolnitsa + sanatorii + vakcyny + rak + tuberkuloz + tools;
			if (healthTotal < 40)
				return true;
			break;
		case 13:
			// Defaults sum to 3.0 against a limit of 40.
			float sud = 0.5f, turma = 1.0f, notariat = 0, procuratura = 0.5f, pravgram = 0, control = 0.5f, otchet = 0.5f, freehelp = 0;
	    	Cursor cursorJustice = DBHelper.getInstance(m_Context).getWritableDatabase().query("justicerating", null, null, null, null, null, null);   	    	
	    	if (cursorJustice != null) {
	    		if (cursorJustice.getCount() > 0) {
		    		if (cursorJustice.moveToFirst()) {		    		
		    			sud = cursorJustice.getFloat( cursorJustice.getColumnIndex("sud"));
		    			turma = cursorJustice.getFloat( cursorJustice.getColumnIndex("turma"));
		    			notariat = cursorJustice.getFloat( cursorJustice.getColumnIndex("notariat"));
		    			procuratura = cursorJustice.getFloat( cursorJustice.getColumnIndex("procuratura"));
		    			pravgram = cursorJustice.getFloat( cursorJustice.getColumnIndex("pravgram"));
		    			control = cursorJustice.getFloat( cursorJustice.getColumnIndex("control"));
		    			otchet = cursorJustice.getFloat( cursorJustice.getColumnIndex("otchet"));
		    			freehelp = cursorJustice.getFloat( cursorJustice.getColumnIndex("freehelp"));
		    		}
	    		}				
	    	}
	    	if (cursorJustice != null) 
	    		cursorJustice.close();								
			float justiceTotal = sud + turma + notariat + procuratura + pravgram + control + otchet + freehelp;
			if (justiceTotal < 40)
				return true;
			break;
		case 14:
			// control2 avoids clashing with control from case 13 and reads the column "control";
			// defaults sum to 1.0 against 30.
			float sluzhbaz = 0.5f, helptrud = 0.5f, discriminat = 0, invalid = 0, deti = 0, control2 = 0;
	    	Cursor cursorWork = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating", null, null, null, null, null, null);   	    	
	    	if (cursorWork != null) {
	    		if (cursorWork.getCount() > 0) {
		    		if (cursorWork.moveToFirst()) {		    			
		    			sluzhbaz = cursorWork.getFloat( cursorWork.getColumnIndex("sluzhbaz"));
		    			helptrud = cursorWork.getFloat( cursorWork.getColumnIndex("helptrud"));
		    			discriminat = cursorWork.getFloat( cursorWork.getColumnIndex("discriminat"));
		    			invalid = cursorWork.getFloat( cursorWork.getColumnIndex("invalid"));
		    			deti = cursorWork.getFloat( cursorWork.getColumnIndex("deti"));
		    			control2 = cursorWork.getFloat( cursorWork.getColumnIndex("control"));
		    		}
	    		}				
	    	}
	    	if (cursorWork != null) 
	    		cursorWork.close();								
			float workTotal = sluzhbaz + helptrud + discriminat + invalid + deti + control2;
			if (workTotal < 30)
				return true;
			break;	
		case 15:
			// Defaults sum to 2.5 against a limit of 40.
			float razvedka = 0.5f, kontrrazvedka = 0, terror = 1.0f, kryptografia = 0, podgkadrov = 0.5f, voenrazvedka = 0.5f, promshpion = 0, itrazv = 0;
	    	Cursor cursorSecure = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating", null, null, null, null, null, null);   	    	
	    	if (cursorSecure != null) {
	    		if (cursorSecure.getCount() > 0) {
		    		if (cursorSecure.moveToFirst()) {		    				    			
		    			razvedka = cursorSecure.getFloat( cursorSecure.getColumnIndex("razvedka"));
		    			kontrrazvedka = cursorSecure.getFloat( cursorSecure.getColumnIndex("kontrrazvedka"));
		    			terror = cursorSecure.getFloat( cursorSecure.getColumnIndex("terror"));
		    			kryptografia = cursorSecure.getFloat( cursorSecure.getColumnIndex("kryptografia"));
		    			podgkadrov = cursorSecure.getFloat( cursorSecure.getColumnIndex("podgkadrov"));
		    			voenrazvedka = cursorSecure.getFloat( cursorSecure.getColumnIndex("voenrazvedka"));
		    			promshpion = cursorSecure.getFloat( cursorSecure.getColumnIndex("promshpion"));
		    			itrazv = cursorSecure.getFloat( cursorSecure.getColumnIndex("itrazv"));
		    		}
	    		}				
	    	}
	    	if (cursorSecure != null) 
	    		cursorSecure.close();								
			float secureTotal = razvedka + kontrrazvedka + terror + kryptografia + podgkadrov + voenrazvedka + promshpion + itrazv;
			if (secureTotal < 40)
				return true;
			break;
		case 16:
			// Defaults sum to 1.5 against a limit of 30; the table name is queried exactly as
			// spelled here.
			float foreignpolicy = 0.5f, dipvidnosyny = 0.5f, worldpravo = 0, worlddii = 0, contact = 0.5f, consul = 0;
	    	Cursor cursorForreign = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs", null, null, null, null, null, null);   	    	
	    	if (cursorForreign != null) {
	    		if (cursorForreign.getCount() > 0) {
		    		if (cursorForreign.moveToFirst()) {		    				    			
		    			foreignpolicy = cursorForreign.getFloat( cursorForreign.getColumnIndex("foreignpolicy"));
		    			dipvidnosyny = cursorForreign.getFloat( cursorForreign.getColumnIndex("dipvidnosyny"));
		    			worldpravo = cursorForreign.getFloat( cursorForreign.getColumnIndex("worldpravo"));
		    			worlddii = cursorForreign.getFloat( cursorForreign.getColumnIndex("worlddii"));
		    			contact = cursorForreign.getFloat( cursorForreign.getColumnIndex("contact"));
		    			consul = cursorForreign.getFloat( cursorForreign.getColumnIndex("consul"));		    			
		    		}
	    		}				
	    	}
	    	if (cursorForreign != null) 
	    		cursorForreign.close();								
			float foreignTotal = foreignpolicy + dipvidnosyny + worldpravo + worlddii + contact + consul;
			if (foreignTotal < 30)
				return true;
			break;
		}
		// Reached when a total is at or above its limit (or, for case 1, not positive) and for any
		// id outside -1 to 16.
		return false;
	}

	/**
	 * Builds the dialog message. Must run before ShowDialog, because ShowDialog only reads text.
	 */
	void GetString() {
		// Picks one city uniformly, e.g. with three names each has a one-in-three chance.
		String city = m_City[rand.nextInt(m_City.length)];
	    // Replacing -1 with 8 keeps the array index valid. It also changes id itself, so a later
	    // GetEvent on this instance checks sector 8.
	    if (id == -1)
	    	id = 8;
		// The chosen city is passed as the format argument to the string for this id, using the
		// default locale.
		text = String.format(textForDialog[id], city);
	}
	
	/**
	 * Shows a modal, untitled dialog with the prepared message and the amount; touches outside do
	 * not close it, only the close image does.
	 */
	public void ShowDialog() {
		final Dialog dialog = new Dialog( m_Context );
		dialog.setCanceledOnTouchOutside(false);
		dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
		LayoutInflater inflate = LayoutInflater.from( m_Context );
		// Inflating with no parent means the XML root's layout params are not applied, so the
		// width is enforced below through a minimum width instead.
		LinearLayout layout = (LinearLayout) inflate.inflate( R.layout.dialogzabastovka, null, false);
		Rect displayRectangle = new Rect();
		Window window = m_Activity.getWindow();
		// The visible display frame of the activity window excludes system bars; 60 percent of it
		// is used, e.g. 1080 pixels wide gives 648.
		window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);     
		layout.setMinimumWidth((int)(displayRectangle.width() * 0.60f));	
        TextView textView = (TextView) layout.findViewById(R.id.textView232);
        textView.setText(text);
        // Sets m_MONEY here so the amount formatted a few lines below is the new one.
        GetMinusMoney();
        // The same variable is reused for the second text view, which receives the amount line.
        textView = (TextView) layout.findViewById(R.id.textView234);
		View close = layout.findViewById(R.id.imageView_close);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// The amount is grouped by df before being inserted, e.g. 1000 is shown as "1,000".
		textView.setText(String.format(m_Context.getResources().getString(R.string.dialogzabastovka2), df.format(m_MONEY)));
		// A transparent window background lets only the inflated layout's own drawing show.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView( layout );
		// Showing is skipped while the activity is finishing. The cast and show sit inside the
		// try, so if m_Context is not an Activity, or showing throws, the exception is swallowed
		// and no dialog appears.
		try {
			if (!((Activity) m_Context).isFinishing())
				dialog.show();
		} catch(Exception e) {
		}
	}

    /**
     * Chooses m_MONEY from m_PLUSPLUS: a random value from 500 upward for ordinary factors, a cap
     * for huge ones, and 1000 otherwise.
     */
    private void GetMinusMoney() {
        // The cast applies to m_PLUSPLUS before multiplying, so 3.7 becomes 3 * 10 = 30, and the
        // amount below ranges from 500 to 529.
        int tmp = (int)m_PLUSPLUS*10;
        // nextInt requires a positive bound, so a non-positive product is raised to 1.
        if (tmp < 1)
        	tmp = 1;
        // For factors from 1 up to just below Integer.MAX_VALUE, the amount is 500 plus a random
        // offset below tmp.
        if ((m_PLUSPLUS >= 1) && (m_PLUSPLUS < Integer.MAX_VALUE)) {
            m_MONEY = rand.nextInt(tmp)+500;
        } else if (m_PLUSPLUS > Integer.MAX_VALUE) {
            // Factors above the int range pin the amount at the largest int.
            m_MONEY = Integer.MAX_VALUE; //2147483647;
        } else {
        	// Factors below 1, exactly Integer.MAX_VALUE, or NaN fail both comparisons and land
        	// here.
        	m_MONEY = 1000;
        }
    }
    
    public float GetPopularity() {
        // Dividing an int from 0 to 199 by 100 gives 0.00 to 1.99 in steps of 0.01.
        return (float)rand.nextInt(200) / 100;
    }

	/**
	 * Sets id for the next event check, so it must run before GetEvent and GetString.
	 */
	public void GetProbability() {
		// Only 10 of 3000 equally likely values pass, a 1-in-300 chance per call.
		int value = rand.nextInt(3000);
		if (value < 10) {
			// Any of the 17 sector ids is equally likely, so each has about a 1-in-5100 chance per
			// call.
			id = rand.nextInt(17);
		}
		else
			id = -1;
	}
	
}
