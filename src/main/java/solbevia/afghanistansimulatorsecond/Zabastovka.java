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

/**
 * Builds and shows a strike event. Call GetProbability to roll an id, then GetEvent to check that
 * sector's ratings, then GetString, and last ShowDialog. GetString must run before ShowDialog,
 * because the dialog text is set there.
 */
public class Zabastovka {

	private Context m_Context;
	private Activity m_Activity;
	/**
	 * Scale value used only by GetMinusMoney to size the money loss.
	 */
	private double m_PLUSPLUS;
	/**
	 * Town names taken from the comma-separated constructor argument. One is picked at random for
	 * the dialog text.
	 */
	private String[] m_City;
	private String[] textForDialog;
	private String TAG = "Zabastovka";
	private DecimalFormat df = new DecimalFormat ("#,###");
	private String text = "";
	/**
	 * Sector index, 0 to 16, or -1 for "no event". It is set by GetProbability and read by
	 * GetEvent and GetString.
	 */
	public int id;
	/**
	 * Money lost to the strike, set when ShowDialog calls GetMinusMoney. Callers read it after the
	 * dialog has been built.
	 */
	public int m_MONEY;
	/**
	 * One shared generator for all instances, so separate objects don't start from matching seeds.
	 */
	private final static Random rand = new Random(); 
	
	Zabastovka(Context c, Activity activity, double plusplus, String city) {
		m_Context = c;
		m_Activity = activity;
		m_PLUSPLUS = plusplus;
		// Splitting never yields an empty array, even for an empty string, so the random index in
		// GetString always has at least one slot.
		m_City = city.split(",");
		// Indexed by id in GetString. It needs at least 17 entries, each with one %s placeholder
		// for the town.
		textForDialog = m_Context.getResources().getStringArray(R.array.zabastovka);
	}
	
	// Returns true when the ratings of the sector selected by id allow a strike to happen
	public boolean GetEvent() {
		// Each case reads the first row of one rating table and sums its columns. A strike happens
		// when the sum falls below that sector's threshold. If the table is empty or the query
		// gives null, the local defaults stay in place. For example, in case 0 the defaults add up
		// to 6.5, which is below 40, so a missing row always allows the strike.
		switch (id) {
		// No event was rolled, so no ratings are read.
		case -1:
			return false;		
		case 0:
			float crime = 0.5f, patrol = 0.5f, pretrial = 0.0f, security = 0.5f, special = 0.5f, specialpurpose = 1.0f, president = 2.5f, proprietary = 0.5f;
	    	// Only the first row counts. Any further rows in the table are ignored.
	    	Cursor cresult = DBHelper.getInstance(m_Context).getWritableDatabase().query("police", null, null, null, null, null, null);   	    	
	    	if (cresult != null) {
	    		if (cresult.getCount() > 0) {
		    		if (cresult.moveToFirst()) {		    			
		    			crime = cresult.getFloat( cresult.getColumnIndex("crime"));
		    			patrol = cresult.getFloat( cresult.getColumnIndex("patrol"));
		    			pretrial = cresult.getFloat( cresult.getColumnIndex("pretrial"));		    			
		    			security = cresult.getFloat( cresult.getColumnIndex("security"));
		    			special = cresult.getFloat( cresult.getColumnIndex("special"));
		    			specialpurpose = cresult.getFloat( cresult.getColumnIndex("specialpurpose"));
		    			president = cresult.getFloat( cresult.getColumnIndex("president"));
		    			proprietary = cresult.getFloat( cresult.getColumnIndex("proprietary"));
		    		}
	    		}				
	    	}
	    	// The cursor is closed before the early return below, so it is released on both
	    	// outcomes.
	    	if (cresult != null) 
	    		cresult.close();		
			float policeTotal = crime + patrol + pretrial + security + special + specialpurpose + president + proprietary;
			if (policeTotal < 40)
				return true;
			break;
		case 1:
			int m_prybylfactory = 40, m_prybylpeople = 35, m_dobavlenastoimost = 30, m_excise = 25, m_firstRegistrationAuto = 25, m_econalog = 20;
			int m_transneft = 35, m_transgas = 35, m_dobychaneftgas = 40, m_polzovaniyenedramy = 40, m_zemlyanalog = 35, m_radiochastotnyi = 25;
			int m_specvoda = 20, m_les = 30, m_selonalog = 20, m_vinograd = 30, m_poshlyna = 40, m_nadbavkaenergy = 50, m_nadbavkagas = 50;
	    	Cursor cresult2 = DBHelper.getInstance(m_Context).getWritableDatabase().query("taxes", null, null, null, null, null, null);   	    	
	    	if (cresult2 != null) {
	    		if (cresult2.getCount() > 0) {
		    		if (cresult2.moveToFirst()) {
		    			m_prybylfactory = cresult2.getInt( cresult2.getColumnIndex("prybylfactory"));
		    			m_prybylpeople = cresult2.getInt( cresult2.getColumnIndex("prybylpeople"));
		    			m_dobavlenastoimost = cresult2.getInt( cresult2.getColumnIndex("dobavlenastoimost"));
		    			m_excise = cresult2.getInt( cresult2.getColumnIndex("excise"));
		    			m_firstRegistrationAuto = cresult2.getInt( cresult2.getColumnIndex("firstregistrationauto"));
		    			m_econalog = cresult2.getInt( cresult2.getColumnIndex("econalog"));
		    			m_transneft = cresult2.getInt( cresult2.getColumnIndex("transneft"));
		    			m_transgas = cresult2.getInt( cresult2.getColumnIndex("transgas"));
		    			m_dobychaneftgas = cresult2.getInt( cresult2.getColumnIndex("dobychaneftgas"));
		    			m_polzovaniyenedramy = cresult2.getInt( cresult2.getColumnIndex("polzovaniyenedramy"));
		    			m_zemlyanalog = cresult2.getInt( cresult2.getColumnIndex("zemlyanalog"));
		    			m_radiochastotnyi = cresult2.getInt( cresult2.getColumnIndex("radiochastotnyi"));
		    			m_specvoda = cresult2.getInt( cresult2.getColumnIndex("specvoda"));
		    			m_les = cresult2.getInt( cresult2.getColumnIndex("les"));
		    			m_selonalog = cresult2.getInt( cresult2.getColumnIndex("selonalog"));
		    			m_vinograd = cresult2.getInt( cresult2.getColumnIndex("vinograd"));
		    			m_poshlyna = cresult2.getInt( cresult2.getColumnIndex("poshlyna"));		    			
		    			m_nadbavkaenergy = cresult2.getInt( cresult2.getColumnIndex("nadbavkaenergy"));
		    			m_nadbavkagas = cresult2.getInt( cresult2.getColumnIndex("nadbavkagas"));
		    		}
	    		}
	    	}
	    	if (cresult2 != null)
	    		cresult2.close();
			// Unlike the other sectors, this one triggers when the tax sum is positive, not when
			// it is below a threshold. The defaults add up to 650, so with no row the result is
			// also true.
			if ((m_prybylfactory + m_prybylpeople + m_dobavlenastoimost + m_excise + m_firstRegistrationAuto + m_econalog + m_transneft + m_transgas + m_dobychaneftgas + 
					m_polzovaniyenedramy + m_zemlyanalog + m_radiochastotnyi + m_specvoda + m_les + m_selonalog + m_vinograd + m_poshlyna + m_nadbavkaenergy + m_nadbavkagas) > 0) 
				return true;
			break;
		case 2:
			float aes = 0, ges = 0.5f, tes = 0.5f, ses = 0.5f, ves = 0, securityproizvodstvo = 0.5f, securityobjest = 1.0f;
	    	Cursor cresult3 = DBHelper.getInstance(m_Context).getWritableDatabase().query("energyrating", null, null, null, null, null, null);   	    	
	    	if (cresult3 != null) {
	    		if (cresult3.getCount() > 0) {
		    		if (cresult3.moveToFirst()) {		    			
		    			aes = cresult3.getFloat( cresult3.getColumnIndex("aes"));
		    			ges = cresult3.getFloat( cresult3.getColumnIndex("ges"));
		    			tes = cresult3.getFloat( cresult3.getColumnIndex("tes"));		    			
		    			ses = cresult3.getFloat( cresult3.getColumnIndex("ses"));
		    			ves = cresult3.getFloat( cresult3.getColumnIndex("ves"));
		    			securityproizvodstvo = cresult3.getFloat( cresult3.getColumnIndex("securityproizvodstvo"));
		    			securityobjest = cresult3.getFloat( cresult3.getColumnIndex("securityobjest"));
		    		}
	    		}				
	    	}
	    	if (cresult3 != null)
	    		cresult3.close();
			// The defaults add up to 3.5, well under the threshold of 35.
			float energyTotal = aes + ges + tes + ses + ves + securityproizvodstvo + securityobjest;
			if (energyTotal < 35)
				return true;
			break;
		case 3:
			float vidchody = 0, licenziya = 0.5f, zabrudnenyaair = 0.5f, roslyny = 0, tvaryny = 0, zapovidnyky = 0, vidtvorenyavody = 0.5f, rozvytokvody = 0.5f, nadry = 1.0f;
	    	Cursor cresult4 = DBHelper.getInstance(m_Context).getWritableDatabase().query("ecologyrating", null, null, null, null, null, null);   	    	
	    	if (cresult4 != null) {
	    		if (cresult4.getCount() > 0) {
		    		if (cresult4.moveToFirst()) {		    			
		    			vidchody = cresult4.getFloat( cresult4.getColumnIndex("vidchody"));
		    			licenziya = cresult4.getFloat( cresult4.getColumnIndex("licenziya"));
		    			zabrudnenyaair = cresult4.getFloat( cresult4.getColumnIndex("zabrudnenyaair"));		    			
		    			roslyny = cresult4.getFloat( cresult4.getColumnIndex("roslyny"));
		    			tvaryny = cresult4.getFloat( cresult4.getColumnIndex("tvaryny"));
		    			zapovidnyky = cresult4.getFloat( cresult4.getColumnIndex("zapovidnyky"));
		    			vidtvorenyavody = cresult4.getFloat( cresult4.getColumnIndex("vidtvorenyavody"));
		    			rozvytokvody = cresult4.getFloat( cresult4.getColumnIndex("rozvytokvody"));
		    			nadry = cresult4.getFloat( cresult4.getColumnIndex("nadry"));
		    		}
	    		}				
	    	}
	    	if (cresult4 != null) 
	    		cresult4.close();			
			float ecologyTotal = vidchody + licenziya + zabrudnenyaair + roslyny + tvaryny + zapovidnyky + vidtvorenyavody + rozvytokvody + nadry;
			if (ecologyTotal < 45)
				return true;
			break;
		case 4:
			float spasatelnipodr = 0.5f, inzhpodr = 0.5f, chimpodr = 0, piropodr = 0, pozharpodr = 1.0f, svyaz = 1.0f, matobespech = 0.5f;
	    	Cursor cresult5 = DBHelper.getInstance(m_Context).getWritableDatabase().query("emergsitrating", null, null, null, null, null, null);   	    	
	    	if (cresult5 != null) {
	    		if (cresult5.getCount() > 0) {
		    		if (cresult5.moveToFirst()) {		    			
		    			spasatelnipodr = cresult5.getFloat( cresult5.getColumnIndex("spasatelnipodr"));
		    			inzhpodr = cresult5.getFloat( cresult5.getColumnIndex("inzhpodr"));
		    			chimpodr = cresult5.getFloat( cresult5.getColumnIndex("chimpodr"));		    			
		    			piropodr = cresult5.getFloat( cresult5.getColumnIndex("piropodr"));
		    			pozharpodr = cresult5.getFloat( cresult5.getColumnIndex("pozharpodr"));
		    			svyaz = cresult5.getFloat( cresult5.getColumnIndex("svyaz"));
		    			matobespech = cresult5.getFloat( cresult5.getColumnIndex("matobespech"));
		    		}
	    		}				
	    	}
	    	if (cresult5 != null) 
	    		cresult5.close();								
			float emergencyTotal = spasatelnipodr + inzhpodr + chimpodr + piropodr + pozharpodr + svyaz + matobespech;
			if (emergencyTotal < 35)
				return true;
			break;
		case 5:
			float auto = 0.5f, zdputi = 0.5f, velo = 0, lep = 0.5f, voda = 0.5f, svyaz2 = 0.5f, parky = 1.0f;
	    	Cursor cresult6 = DBHelper.getInstance(m_Context).getWritableDatabase().query("infrrating", null, null, null, null, null, null);   	    	
	    	if (cresult6 != null) {
	    		if (cresult6.getCount() > 0) {
		    		if (cresult6.moveToFirst()) {		    			
		    			auto = cresult6.getFloat( cresult6.getColumnIndex("auto"));
		    			zdputi = cresult6.getFloat( cresult6.getColumnIndex("zdputi"));
		    			velo = cresult6.getFloat( cresult6.getColumnIndex("velo"));		    			
		    			lep = cresult6.getFloat( cresult6.getColumnIndex("lep"));
		    			voda = cresult6.getFloat( cresult6.getColumnIndex("voda"));
		    			svyaz2 = cresult6.getFloat( cresult6.getColumnIndex("svyaz"));
		    			parky = cresult6.getFloat( cresult6.getColumnIndex("parky"));
		    		}
	    		}				
	    	}
	    	if (cresult6 != null) 
	    		cresult6.close();								
			float infrastructureTotal = auto + zdputi + velo + lep + voda + svyaz2 + parky;
			if (infrastructureTotal < 35)
				return true;
			break;
		case 6:
			float energo = 0.5f, voda2 = 0.5f, lift = 0, musor = 0, uborka = 0, prydvorova = 0;
	    	Cursor cresult7 = DBHelper.getInstance(m_Context).getWritableDatabase().query("housingrating", null, null, null, null, null, null);   	    	
	    	if (cresult7 != null) {
	    		if (cresult7.getCount() > 0) {
		    		if (cresult7.moveToFirst()) {		    			
		    			energo = cresult7.getFloat( cresult7.getColumnIndex("energo"));
		    			voda2 = cresult7.getFloat( cresult7.getColumnIndex("voda"));
		    			lift = cresult7.getFloat( cresult7.getColumnIndex("lift"));		    			
		    			musor = cresult7.getFloat( cresult7.getColumnIndex("musor"));
		    			uborka = cresult7.getFloat( cresult7.getColumnIndex("uborka"));
		    			prydvorova = cresult7.getFloat( cresult7.getColumnIndex("prydvorova"));
		    		}
	    		}				
	    	}
	    	if (cresult7 != null) 
	    		cresult7.close();								
			// Six columns against a threshold of 30. The "voda" column is read into voda2 so it
			// does not clash with the local voda in case 5.
			float housingTotal = energo + lift + musor + uborka + prydvorova + voda2;
			if (housingTotal < 30)
				return true;
			break;
		case 7:
			float theatre = 0, cinema = 0, tvorsouz = 0, library = 0.5f, museum = 0.5f, smi = 0.5f, izdaniye = 0;
	    	Cursor cresult8 = DBHelper.getInstance(m_Context).getWritableDatabase().query("culturerating", null, null, null, null, null, null);   	    	
	    	if (cresult8 != null) {
	    		if (cresult8.getCount() > 0) {
		    		if (cresult8.moveToFirst()) {		    			
		    			theatre = cresult8.getFloat( cresult8.getColumnIndex("theatre"));
		    			cinema = cresult8.getFloat( cresult8.getColumnIndex("cinema"));
		    			tvorsouz = cresult8.getFloat( cresult8.getColumnIndex("tvorsouz"));		    			
		    			library = cresult8.getFloat( cresult8.getColumnIndex("library"));
		    			museum = cresult8.getFloat( cresult8.getColumnIndex("museum"));
		    			smi = cresult8.getFloat( cresult8.getColumnIndex("smi"));
		    			izdaniye = cresult8.getFloat( cresult8.getColumnIndex("izdaniye"));
		    		}
	    		}				
	    	}
	    	if (cresult8 != null) 
	    		cresult8.close();								
			float cultureTotal = theatre + cinema + tvorsouz + library + museum + smi + izdaniye;
			if (cultureTotal < 35)
				return true;
			break;
		case 8:
			// Twenty columns are summed against 100. The defaults add up to 5.0.
			float football = 1.0f, tenis = 0, hockey = 0, basketball = 0.5f, biatlon = 0, karate = 0, legkaatletyka = 0.5f;
			float chess = 0, ganball = 0, voleyball = 0.5f, box = 1.0f, swimming = 0.5f, automoto = 0, bilyard = 0, velosport = 0, 
					golf = 0, cybersport = 0, nasttenis = 0.5f, parussport = 0, regby = 0;
	    	Cursor cresult9 = DBHelper.getInstance(m_Context).getWritableDatabase().query("sportrating", null, null, null, null, null, null);   	    	
	    	if (cresult9 != null) {
	    		if (cresult9.getCount() > 0) {
		    		if (cresult9.moveToFirst()) {		    			
		    			football = cresult9.getFloat( cresult9.getColumnIndex("football"));
		    			tenis = cresult9.getFloat( cresult9.getColumnIndex("tenis"));
		    			hockey = cresult9.getFloat( cresult9.getColumnIndex("hockey"));		    			
		    			basketball = cresult9.getFloat( cresult9.getColumnIndex("basketball"));
		    			biatlon = cresult9.getFloat( cresult9.getColumnIndex("biatlon"));
		    			karate = cresult9.getFloat( cresult9.getColumnIndex("karate"));
		    			legkaatletyka = cresult9.getFloat( cresult9.getColumnIndex("legkaatletyka"));
		    			chess = cresult9.getFloat( cresult9.getColumnIndex("chess"));
		    			ganball = cresult9.getFloat( cresult9.getColumnIndex("ganball"));
		    			voleyball = cresult9.getFloat( cresult9.getColumnIndex("voleyball"));
		    			box = cresult9.getFloat( cresult9.getColumnIndex("box"));
		    			swimming = cresult9.getFloat( cresult9.getColumnIndex("swimming"));
		    			automoto = cresult9.getFloat( cresult9.getColumnIndex("automoto"));
		    			bilyard = cresult9.getFloat( cresult9.getColumnIndex("bilyard"));
		    			velosport = cresult9.getFloat( cresult9.getColumnIndex("velosport"));
		    			golf = cresult9.getFloat( cresult9.getColumnIndex("golf"));
		    			cybersport = cresult9.getFloat( cresult9.getColumnIndex("cybersport"));
		    			nasttenis = cresult9.getFloat( cresult9.getColumnIndex("nasttenis"));
		    			parussport = cresult9.getFloat( cresult9.getColumnIndex("parussport"));
		    			regby = cresult9.getFloat( cresult9.getColumnIndex("regby"));
		    		}
	    		}				
	    	}
	    	if (cresult9 != null) 
	    		cresult9.close();								
			float sportTotal = football + tenis + hockey + basketball + biatlon + karate + legkaatletyka + chess + ganball + voleyball + box + swimming 
					+ automoto + bilyard + velosport + golf + cybersport + nasttenis + parussport + regby;
			// This threshold is much higher than in the other sectors because more columns are
			// summed here.
			if (sportTotal < 100)
				return true;
			break;
		case 9:
			// Every default is 2.5. Twelve of them add up to exactly 30, which is below the
			// threshold of 60.
			float toplivo = 2.5f, electro = 2.5f, chernametall = 2.5f, tctvetnametall = 2.5f, chimichna = 2.5f, machynostroi = 2.5f;
			float les = 2.5f, farfor = 2.5f, food = 2.5f, legka = 2.5f, voennyi = 2.5f, medicine = 2.5f;
	    	Cursor cresult10 = DBHelper.getInstance(m_Context).getWritableDatabase().query("sciencerating", null, null, null, null, null, null);   	    	
	    	if (cresult10 != null) {
	    		if (cresult10.getCount() > 0) {
		    		if (cresult10.moveToFirst()) {		    			
		    			toplivo = cresult10.getFloat( cresult10.getColumnIndex("toplivo"));
		    			electro = cresult10.getFloat( cresult10.getColumnIndex("electro"));
		    			chernametall = cresult10.getFloat( cresult10.getColumnIndex("chernametall"));
		    			tctvetnametall = cresult10.getFloat( cresult10.getColumnIndex("tctvetnametall"));
		    			chimichna = cresult10.getFloat( cresult10.getColumnIndex("chimichna"));
		    			machynostroi = cresult10.getFloat( cresult10.getColumnIndex("machynostroi"));
		    			les = cresult10.getFloat( cresult10.getColumnIndex("les"));
		    			farfor = cresult10.getFloat( cresult10.getColumnIndex("farfor"));
		    			food = cresult10.getFloat( cresult10.getColumnIndex("food"));
		    			legka = cresult10.getFloat( cresult10.getColumnIndex("legka"));
		    			voennyi = cresult10.getFloat( cresult10.getColumnIndex("voennyi"));
		    			medicine = cresult10.getFloat( cresult10.getColumnIndex("medicine"));		    			
		    		}
	    		}				
	    	}
	    	if (cresult10 != null) 
	    		cresult10.close();								
			float scienceTotal = toplivo + electro + chernametall + tctvetnametall + chimichna + machynostroi + les + farfor
					+ food + legka + voennyi + medicine;
			// A table holding all twelve values at 5 reaches exactly 60, which is not below the
			// threshold, so no strike.
			if (scienceTotal < 60)
				return true;
			break;
		case 10:
			float suchoputni = 0.5f, avia = 0, pvo = 0, sso = 0.5f, vms = 0, capelanstvo = 0, pravoporyadok = 1.0f, socpsych = 0.5f, vnz = 0.5f;
	    	Cursor cresult11 = DBHelper.getInstance(m_Context).getWritableDatabase().query("armyrating", null, null, null, null, null, null);   	    	
	    	if (cresult11 != null) {
	    		if (cresult11.getCount() > 0) {
		    		if (cresult11.moveToFirst()) {		    			
		    			suchoputni = cresult11.getFloat( cresult11.getColumnIndex("suchoputni"));
		    			avia = cresult11.getFloat( cresult11.getColumnIndex("avia"));
		    			pvo = cresult11.getFloat( cresult11.getColumnIndex("pvo"));
		    			sso = cresult11.getFloat( cresult11.getColumnIndex("sso"));
		    			vms = cresult11.getFloat( cresult11.getColumnIndex("vms"));
		    			capelanstvo = cresult11.getFloat( cresult11.getColumnIndex("capelanstvo"));
		    			pravoporyadok = cresult11.getFloat( cresult11.getColumnIndex("pravoporyadok"));
		    			socpsych = cresult11.getFloat( cresult11.getColumnIndex("socpsych"));		    			
		    			vnz = cresult11.getFloat( cresult11.getColumnIndex("vnz"));
		    		}
	    		}				
	    	}
	    	if (cresult11 != null) 
	    		cresult11.close();								
			float armyTotal = suchoputni + avia + pvo + sso + vms + capelanstvo + pravoporyadok + socpsych + vnz;
			if (armyTotal < 45)
				return true;
			break;
		case 11:
			// vnz2 holds the "vnz" column of this table. It is kept apart from vnz in case 10.
			float vnz2 = 0.5f, seredne = 0.5f, zagalne = 0.5f, doshkolne = 0.5f, stypendii = 0, books = 0, vneshkolnoe = 0;
	    	Cursor cresult12 = DBHelper.getInstance(m_Context).getWritableDatabase().query("educationrating", null, null, null, null, null, null);   	    	
	    	if (cresult12 != null) {
	    		if (cresult12.getCount() > 0) {
		    		if (cresult12.moveToFirst()) {		    			
		    			seredne = cresult12.getFloat( cresult12.getColumnIndex("seredne"));
		    			zagalne = cresult12.getFloat( cresult12.getColumnIndex("zagalne"));
		    			doshkolne = cresult12.getFloat( cresult12.getColumnIndex("doshkolne"));
		    			stypendii = cresult12.getFloat( cresult12.getColumnIndex("stypendii"));
		    			books = cresult12.getFloat( cresult12.getColumnIndex("books"));
		    			vneshkolnoe = cresult12.getFloat( cresult12.getColumnIndex("vneshkolnoe"));
		    			vnz2 = cresult12.getFloat( cresult12.getColumnIndex("vnz"));
		    		}
	    		}				
	    	}
	    	if (cresult12 != null) 
	    		cresult12.close();								
			float educationTotal = seredne + zagalne + doshkolne + stypendii + books + vneshkolnoe + vnz2;
			if (educationTotal < 35)
				return true;
			break;
		case 12:
			float liky = 0, poliklinika = 0.5f, bolnitsa = 0.5f, sanatorii = 0, vakcyny = 0, rak = 0, tuberkuloz = 0, tools = 0.5f;
	    	Cursor cresult13 = DBHelper.getInstance(m_Context).getWritableDatabase().query("healthrating", null, null, null, null, null, null);   	    	
	    	if (cresult13 != null) {
	    		if (cresult13.getCount() > 0) {
		    		if (cresult13.moveToFirst()) {		    			
		    			liky = cresult13.getFloat( cresult13.getColumnIndex("liky"));
		    			poliklinika = cresult13.getFloat( cresult13.getColumnIndex("poliklinika"));
		    			bolnitsa = cresult13.getFloat( cresult13.getColumnIndex("bolnitsa"));
		    			sanatorii = cresult13.getFloat( cresult13.getColumnIndex("sanatorii"));
		    			vakcyny = cresult13.getFloat( cresult13.getColumnIndex("vakcyny"));
		    			rak = cresult13.getFloat( cresult13.getColumnIndex("rak"));
		    			tuberkuloz = cresult13.getFloat( cresult13.getColumnIndex("tuberkuloz"));
		    			tools = cresult13.getFloat( cresult13.getColumnIndex("tools"));		    			
		    		}
	    		}				
	    	}
	    	if (cresult13 != null) 
	    		cresult13.close();								
			float healthTotal = liky + poliklinika + bolnitsa + sanatorii + vakcyny + rak + tuberkuloz + tools;
			if (healthTotal < 40)
				return true;
			break;
		case 13:
			float sud = 0.5f, turma = 1.0f, notariat = 0, procuratura = 0.5f, pravgram = 0, control = 0.5f, otchet = 0.5f, freehelp = 0;
	    	Cursor cresult14 = DBHelper.getInstance(m_Context).getWritableDatabase().query("justicerating", null, null, null, null, null, null);   	    	
	    	if (cresult14 != null) {
	    		if (cresult14.getCount() > 0) {
		    		if (cresult14.moveToFirst()) {		    		
		    			sud = cresult14.getFloat( cresult14.getColumnIndex("sud"));
		    			turma = cresult14.getFloat( cresult14.getColumnIndex("turma"));
		    			notariat = cresult14.getFloat( cresult14.getColumnIndex("notariat"));
		    			procuratura = cresult14.getFloat( cresult14.getColumnIndex("procuratura"));
		    			pravgram = cresult14.getFloat( cresult14.getColumnIndex("pravgram"));
		    			control = cresult14.getFloat( cresult14.getColumnIndex("control"));
		    			otchet = cresult14.getFloat( cresult14.getColumnIndex("otchet"));
		    			freehelp = cresult14.getFloat( cresult14.getColumnIndex("freehelp"));
		    		}
	    		}				
	    	}
	    	if (cresult14 != null) 
	    		cresult14.close();								
			float justiceTotal = sud + turma + notariat + procuratura + pravgram + control + otchet + freehelp;
			if (justiceTotal < 40)
				return true;
			break;
		case 14:
			float sluzhbaz = 0.5f, helptrud = 0.5f, discriminat = 0, invalid = 0, deti = 0, control2 = 0;
	    	Cursor cresult15 = DBHelper.getInstance(m_Context).getWritableDatabase().query("workrating", null, null, null, null, null, null);   	    	
	    	if (cresult15 != null) {
	    		if (cresult15.getCount() > 0) {
		    		if (cresult15.moveToFirst()) {		    			
		    			sluzhbaz = cresult15.getFloat( cresult15.getColumnIndex("sluzhbaz"));
		    			helptrud = cresult15.getFloat( cresult15.getColumnIndex("helptrud"));
		    			discriminat = cresult15.getFloat( cresult15.getColumnIndex("discriminat"));
		    			invalid = cresult15.getFloat( cresult15.getColumnIndex("invalid"));
		    			deti = cresult15.getFloat( cresult15.getColumnIndex("deti"));
		    			control2 = cresult15.getFloat( cresult15.getColumnIndex("control"));
		    		}
	    		}				
	    	}
	    	if (cresult15 != null) 
	    		cresult15.close();								
			float workTotal = sluzhbaz + helptrud + discriminat + invalid + deti + control2;
			if (workTotal < 30)
				return true;
			break;	
		case 15:
			float razvedka = 0.5f, kontrrazvedka = 0, terror = 1.0f, kryptografia = 0, podgkadrov = 0.5f, voenrazvedka = 0.5f, promshpion = 0, itrazv = 0;
	    	Cursor cresult16 = DBHelper.getInstance(m_Context).getWritableDatabase().query("securerating", null, null, null, null, null, null);   	    	
	    	if (cresult16 != null) {
	    		if (cresult16.getCount() > 0) {
		    		if (cresult16.moveToFirst()) {		    				    			
		    			razvedka = cresult16.getFloat( cresult16.getColumnIndex("razvedka"));
		    			kontrrazvedka = cresult16.getFloat( cresult16.getColumnIndex("kontrrazvedka"));
		    			terror = cresult16.getFloat( cresult16.getColumnIndex("terror"));
		    			kryptografia = cresult16.getFloat( cresult16.getColumnIndex("kryptografia"));
		    			podgkadrov = cresult16.getFloat( cresult16.getColumnIndex("podgkadrov"));
		    			voenrazvedka = cresult16.getFloat( cresult16.getColumnIndex("voenrazvedka"));
		    			promshpion = cresult16.getFloat( cresult16.getColumnIndex("promshpion"));
		    			itrazv = cresult16.getFloat( cresult16.getColumnIndex("itrazv"));
		    		}
	    		}				
	    	}
	    	if (cresult16 != null) 
	    		cresult16.close();								
			float secureTotal = razvedka + kontrrazvedka + terror + kryptografia + podgkadrov + voenrazvedka + promshpion + itrazv;
			if (secureTotal < 40)
				return true;
			break;
		case 16:
			float foreignpolicy = 0.5f, dipvidnosyny = 0.5f, worldpravo = 0, worlddii = 0, contact = 0.5f, consul = 0;
	    	// The table name is spelled as it is in the database. Changing it here alone would
	    	// make every query fail.
	    	Cursor cresult17 = DBHelper.getInstance(m_Context).getWritableDatabase().query("forreignaffairs", null, null, null, null, null, null);   	    	
	    	if (cresult17 != null) {
	    		if (cresult17.getCount() > 0) {
		    		if (cresult17.moveToFirst()) {		    				    			
		    			foreignpolicy = cresult17.getFloat( cresult17.getColumnIndex("foreignpolicy"));
		    			dipvidnosyny = cresult17.getFloat( cresult17.getColumnIndex("dipvidnosyny"));
		    			worldpravo = cresult17.getFloat( cresult17.getColumnIndex("worldpravo"));
		    			worlddii = cresult17.getFloat( cresult17.getColumnIndex("worlddii"));
		    			contact = cresult17.getFloat( cresult17.getColumnIndex("contact"));
		    			consul = cresult17.getFloat( cresult17.getColumnIndex("consul"));		    			
		    		}
	    		}				
	    	}
	    	if (cresult17 != null) 
	    		cresult17.close();								
			float foreignTotal = foreignpolicy + dipvidnosyny + worldpravo + worlddii + contact + consul;
			if (foreignTotal < 30)
				return true;
			break;
		}
		// Reached for any id outside 0 to 16 and for any sector whose ratings are high enough.
		return false;
	}

	/**
	 * Fills the dialog text with a random town. An id of -1 is mapped to 8, so a template is still
	 * chosen when no event was rolled.
	 */
	void GetString() {
		String city = m_City[rand.nextInt(m_City.length)];
	    if (id == -1)
	    	id = 8;
		// The id must be within the length of textForDialog, or an ArrayIndexOutOfBoundsException
		// is thrown.
		text = String.format(textForDialog[id], city);
	}
	
	public void ShowDialog() {
		// The dialog cannot be dismissed by touching outside it. It closes only through the close
		// image.
		final Dialog dialog = new Dialog( m_Context );
		dialog.setCanceledOnTouchOutside(false);
		dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
		LayoutInflater inflate = LayoutInflater.from( m_Context );
		LinearLayout layout = (LinearLayout) inflate.inflate( R.layout.dialogzabastovka, null, false);
		Rect displayRectangle = new Rect();
		Window window = m_Activity.getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);     
		// The dialog is at least 60% of the visible frame width. For example, a 1080-pixel frame
		// gives a minimum of 648 pixels.
		layout.setMinimumWidth((int)(displayRectangle.width() * 0.60f));	
        TextView textView = (TextView) layout.findViewById(R.id.textView232);
        textView.setText(text);
        // This must run here so that m_MONEY is set whenever the dialog is built.
        GetMinusMoney();
        textView = (TextView) layout.findViewById(R.id.textView234);
		View close = layout.findViewById(R.id.imageView_close);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// The amount is grouped by DecimalFormat "#,###". For example, 123456 is shown as
		// "123,456" in the default locale.
		textView.setText(String.format(m_Context.getResources().getString(R.string.dialogzabastovka2), df.format(m_MONEY)));
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView( layout );
		// m_Context must be an Activity for this cast. The dialog is not shown if the activity is
		// finishing, which avoids showing a window over a closing screen. Any exception from
		// showing is swallowed.
		try {
			if (!((Activity) m_Context).isFinishing())
				dialog.show();
		} catch(Exception e) {
		}
	}

    /**
     * The loss depends on m_PLUSPLUS. Values from 1 up to the int limit give 500 plus a random
     * value below the cap. Values above the limit give Integer.MAX_VALUE. Anything else, including
     * values below 1 and NaN, gives 1000.
     */
    private void GetMinusMoney() {
        // The cast binds before the multiplication, so the fraction is dropped first. For example,
        // 3.7 becomes 3, then 30, so m_MONEY falls between 500 and 529.
        int tmp = (int)m_PLUSPLUS*10;
        if (tmp < 1)
        	tmp = 1;
        if ((m_PLUSPLUS >= 1) && (m_PLUSPLUS < Integer.MAX_VALUE)) {
            m_MONEY = rand.nextInt(tmp)+500;
        } else if (m_PLUSPLUS > Integer.MAX_VALUE) {
            m_MONEY = Integer.MAX_VALUE; //2147483647;
        } else {
        	m_MONEY = 1000;
        }
    }
    
    public float GetPopularity() {
        // Returns a value from 0.00 to 1.99 in steps of 0.01.
        return (float)rand.nextInt(200) / 100;
    }

	/**
	 * Rolls whether an event starts. Only values 0 to 9 out of 3000 qualify, a 1 in 300 chance per
	 * call. On a hit, id is 0 to 16, matching the cases in GetEvent.
	 */
	public void GetProbability() {
		int value = rand.nextInt(3000);
		if (value < 10) {
			id = rand.nextInt(17);
		}
		else
			id = -1;
	}
	
}
