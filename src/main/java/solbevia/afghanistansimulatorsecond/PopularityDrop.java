/*
 * Turns the player's saved department settings into one total spending figure, and then turns that
 * figure into a rating coefficient k. UpdatePopularity opens the shared writable database and
 * reads the first row of each department table. When a rating table has no rows, it uses built-in
 * defaults instead. It builds seventeen department costs from weighted ratings, staff pay,
 * commission costs and head counts derived from the population, and sums them into the AllCost
 * field. GetCurrentKoffForRating maps AllCost linearly onto k and clamps it. AllCost is the only
 * state the two methods share, so UpdatePopularity must run first on the same instance; before
 * that, AllCost is 0 and k is always the upper bound.
 */
package solbevia.afghanistansimulatorsecond;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Each call to UpdatePopularity recomputes AllCost from scratch rather than adding to it, so
 * repeated calls never accumulate, and the coefficient always reflects only the latest update.
 */
public class PopularityDrop
{
	/**
	 * Used only to get the database helper singleton in UpdatePopularity; nothing else is done
	 * with it.
	 */
	private Context m_Context;
	/**
	 * Population that the birth, social-policy and labour terms divide by fixed divisors. It must
	 * be non-null by the time UpdatePopularity runs, because divide is called on it there.
	 * BigDecimal is immutable, so this reference cannot change under the instance.
	 */
	private BigDecimal m_POPULATION;
	/**
	 * Log tag for the cost breakdown written at the end of UpdatePopularity.
	 */
	private String TAG = "PopularityDrop";
	/**
	 * Sum of the seventeen department costs from the last successful UpdatePopularity call. It
	 * stays 0 until the first call, and 0 gives k = 0.0731, which the clamp turns into 0.05.
	 */
	private float AllCost;
	/**
	 * Upper clamp for k in GetCurrentKoffForRating; it must stay larger than MIN_VALUE or the
	 * clamping logic inverts.
	 */
	private final float MAX_VALUE = 0.05f;//максимальное значение k (больше его не будет)
	/**
	 * Lower clamp for k; it must stay smaller than MAX_VALUE.
	 */
	private final float MIN_VALUE = 0.005f;//минимальное значение k (меньше его не будет)

	/**
	 * Only stores its arguments, with no database access. A null population is therefore not
	 * rejected here; it fails later, at the first divide inside UpdatePopularity.
	 */
	public PopularityDrop(Context context, BigDecimal POPULATION)
	{
		m_Context = context;
		m_POPULATION = POPULATION;
	}
	
	/**
	 * Reads every department table once and overwrites AllCost. Each rating table contributes the
	 * sum of rating × weight. Departments with staff also add count × (salary / 80) / a
	 * MyApplication divisor, and salary / 80 is integer division, so pay counts only in whole
	 * steps of 80. Several locals are reused across tables, which makes the order of the blocks
	 * significant.
	 */
	public void UpdatePopularity()
	{
		// Per-department totals. Each one is computed right after its own tables are read, and
		// they are only summed together at the end.
		float m_Cost_Police = 0;
		float m_Cost_Energy = 0;
		int m_Cost_police_current = 0;
		int m_Cost_guard_current = 0;
		float m_Cost_Ecology = 0;
		float m_Cost_GSCHS = 0;
		float m_Cost_Infrastructure = 0;
		float m_Cost_ZHKCH = 0;
		float m_Cost_Culture = 0;
		float m_Cost_SocPol = 0;
		float m_Cost_Sport = 0;
		float m_Cost_Science = 0;
		float m_Cost_Army = 0;
		int m_Cost_Army_Naemniki = 0;
		float m_Cost_Education = 0;
		float m_Cost_Health = 0;
		float m_Cost_Justice = 0;
		float m_Cost_Work = 0;
		float m_Cost_SecurityService = 0;
		float m_Cost_MID = 0;
		
		// Rating levels read from the tables. The fallback values further down use levels such as
		// 0.0, 0.5, 1.0 and 2.5.
		float crime = 0;//преступность
		float patrol = 0;//патрульный полицейский
		float pretrial = 0;//следственное отделение
		float security = 0;//охранник
		float special = 0;//спецназ
		float specialpurpose = 0;//специального назначения
		float president = 0;//президентская гвардия
		float proprietary = 0;//частные охранники
		
		// Staff counts, pay and benefit settings are ints, so every division of them by 80
		// truncates toward zero. For example, 110 / 80 gives 1 and 68 / 80 gives 0.
		int numberpolice = 0;//количество полиции
		int numberguard = 0;//охранники
		int salarypolice = 0;//зарплата полиции
		int salaryguard = 0;//зарплата охранников
		int sotrudniky = 0;//сотрудники МЧС
		int salary_gschs = 0;//зарплата МЧС
		int sotrudnikiEnergy = 0;//сотрудники энергетика
		int salaryEnergy = 0;//зарплата энергетики
		int sotrudnikiEcology = 0;//сотрудники экологии
		int salaryEcology = 0;//зарплата экологии
		int mrot = 0;//МРОТ
		int minpensiya = 0;//минимальная пенсия
		int firstbaby = 0;//первый ребенок
		int secondbaby = 0;//второй ребенок
		int thirdbaby = 0;//третий ребенок
		int ageman = 0;
		int agewoman = 0;
		
		float suchoputni = 0;//сухопути
		float avia = 0;//авиация
		float pvo = 0;//пво
		float sso = 0;//ссо
		float vms = 0;//вмс
		float capelanstvo = 0;//капелонство
		float pravoporyadok = 0;//правопорядок
		float socpsych = 0;//психология
		int numberarmy = 0;
		int salaryarmy = 0;
		float vnz = 0;
		float spasatelniPodr = 0;//спасательные подразделения
		float inzhPodr = 0;//инженерные подразделения
		float chimPodr = 0;//химические подразделения
		float piroPodr = 0;//пиротехнические подразделения
		float pozharPodr = 0;//пожарные подразделения
		float svyaz = 0;//связь
		float matobespech = 0;//материально-техническое обеспечение
		int m_Cost_GSCHS_COMM_Current = 0;
		
		float vidchody = 0;//утилизация отходов
		float licenziya = 0;//лицензирование производственной деятельности
		float zabrudnenyaAir = 0;//контроль загрязнения атмосферного воздуха
		float roslyny = 0;//контроль видового разнообразия растений
		float tvaryny = 0;//контроль видового разнообразия животных
		float zapovidnyky = 0;//оборудование природных заповедников
		float vidtvorenyaVody = 0;//контроль за состоянием водных объектов
		float rozvytokVody = 0;//контроль за эффективным использованием водных ресурсов
		float nadry = 0;//недры
		
		float aes = 0;//АЭС
		float ges = 0;//ГЭС
		float tes = 0;//ТЭС
		float ses = 0;//СЭС
		float ves = 0;//ВЭС
		float securityProizvodstvo = 0;
		float securityObjest = 0;
		
		
		float auto = 0;//автомобильные дороги
		float zdputi = 0;//железные дороги
		float velo = 0;//велодорожки
		float lep = 0;//линии электропередачи
		float voda = 0;//водоснабжение и водоотведение
		float parky = 0;//парковое хозяйство
		
		float energo = 0;//хозяйство энергоснабжения
		float lift = 0;//лифтовое хозяйство
		float musor = 0;//обращения с твёрдыми бытовыми отходами
		float uborka = 0;//уборка мест общего пользования
		float prydvorova = 0;//придовровая территория
		
		float theatre = 0;//театры и концертные организации
		float cinema = 0;//киномеанографическое дело
		float tvorsouz = 0;//творческие союзы, организации и коллективы
		float library = 0;//библиотеки
		float museum = 0;//музеи и постоянные выставки
		float smi = 0;//средства массовой информации
		float izdaniye = 0;//издательское дело
		
		float toplivo = 0;//топливная промышленность
		float electro = 0;//электроэнергетика
		float chernametall = 0;//черная металлургия
		float tctvetnametall = 0;//цветная металлургия
		float chimichna = 0;//химическая промышленность
		float machynostroi = 0;//машиностроение
		float les = 0;//лесная, деревообрабатывающая и целлюлозно-бумажная промышленность
		float farfor = 0;//фарфоровая, стекольная промышленность
		float food = 0;//пищевая промышленность
		float legka = 0;//лёгкая промышленность
		float voennyi = 0;//военно-промышленный комплекс
		float medicine = 0;//медицинская и микробиологическая промышленность
		
		float bilyard = 0;//бильярд
		float voleyball = 0;//волейбол
		float gan = 0;//гандбол
		float hockey = 0;//хоккей
		float karate = 0;//каратэ
		float biatlon = 0;//биатлон
		float basketball = 0;//баскетбол
		float football = 0;//футбол
		float tenis = 0;//большой теннис
		float chess = 0;//шахматы
		float automoto = 0;//автомобильный и мотоциклетный спорт
		float box = 0;//бокс
		float legkaAtletyka = 0;//лёгкая атлетика
		float swimming = 0;//гребля + плавание
		float golf = 0;//гольф
		float velosport = 0;//велосипедный спорт
		float cybersport = 0;//киберспорт
		float nasttenis = 0;//настольный теннис
		float parussport = 0;//парусный спорт
		float regby = 0;//регби
		
		float seredne = 0;
		float zagalne = 0;
		float doshkolne = 0;
		float stypendii = 0;
		float books = 0;
		float vneshkolnoe = 0;
		
		float bolnitsa = 0;
		float poliklinika = 0;
		float sanatorii = 0;
		float vakcyny = 0;
		float tuberkuloz = 0;
		float rak = 0;
		float liky = 0;
		float tools = 0;
		
		float freehelp = 0;
		float turma = 0;
		float notariat = 0;
		float procuratura = 0;
		float pravgram = 0;
		float control = 0;
		float sud = 0;
		float otchet = 0;
		
		float sluzhbaz = 0;//служба занятости (центр занятоти граждан)
		float helptrud = 0;//помощь в трудоустройстве
		float discriminat = 0;//дискриминация в сфере труда и занятости
		float invalid = 0;//трудоустройство инволидов
		float deti = 0;//трудоустройство подросков
		
		// These start at the same values the workrating fallback assigns. The Work cost therefore
		// sees 25, 90 and 40 unless that table has a row.
		int razmerPosob = 25;
		int dlitelPosob = 90;
		int prodolzhytelnost = 40;
		
		float kontrrazvedka = 0;//ИТ контрразведка
		float razvedka = 0;//ИТ развкдка
		float terror = 0;//ИТ контртеоррар
		float kryptografia = 0;//криптография
		float podgKadrov = 0;//подготовка ИТ сотрудников!!!
		float itRazv = 0;//ИТ разведка
		float voenRazvedka = 0;//ИТ военная разведка
		float promshPion = 0;//ИТ промышленный шпионаж
		int countAgents=0;
		int salaryAgents=0;
		
		int countForeign=0;
		int salaryForeign=0;

		float foreignpolicy = 0;//Внешняя политика
		float dipVid = 0;//дипломатические отношения
		float world = 0;//международное право и договора
		float worldDII = 0;//Международная деятельность
		float contact = 0;//поиск контактов и торговых партнеров
		float consul = 0;//консульские услуги
		
		// Comma-separated flags, one per embassy. The default string has nine entries equal to 1,
		// and each of those adds ForeignAffairsSecond.m_COST to the foreign affairs cost.
		String statusPosolstvaList="0,0,0,0,0,1,1,1,1,0,0,0,1,1,0,0,1,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1";//статусы посольств по умолчанию
		// Fixed divisors applied to the population to derive head counts for the social-policy and
		// labour terms. Each divide keeps the population's own scale with half-up rounding, so an
		// integer population gives integer quotients.
		BigDecimal workingDivisor = new BigDecimal("3.3076923076923076923076923076923");
		BigDecimal pensionersDivisor = new BigDecimal("3.1851851851851851851851851851852");
		BigDecimal populationChangeDivisor = new BigDecimal("242");
		BigDecimal popul = new BigDecimal("33");
		BigDecimal pop_job = new BigDecimal("20.5");
		
		// One writable handle from the shared helper serves all of the queries below, and it is
		// not closed in this method.
		SQLiteDatabase db = DBHelper.getInstance(m_Context).getWritableDatabase();
		// For this and every later table, only the first row is read; any further rows are
		// ignored.
		Cursor cursor = db.query("police",null,null, null, null, null, null);
		if(cursor != null && cursor.getCount() > 0)
		{
			if (cursor.moveToFirst()) 
			{
				 // Column names are looked up by their lower-case names on each read, so a renamed
				 // column changes what getColumnIndex finds.
				 crime = cursor.getFloat(cursor.getColumnIndex("crime"));
				 patrol = cursor.getFloat(cursor.getColumnIndex("patrol"));
				 pretrial = cursor.getFloat(cursor.getColumnIndex("pretrial"));
				 security = cursor.getFloat(cursor.getColumnIndex("security"));
				 special = cursor.getFloat(cursor.getColumnIndex("special"));
				 specialpurpose = cursor.getFloat(cursor.getColumnIndex("specialpurpose"));
				 president = cursor.getFloat(cursor.getColumnIndex("president"));
				 proprietary = cursor.getFloat(cursor.getColumnIndex("proprietary"));
			}		
		}
		else
		{
			// Fallback used when the police query returns null or has no rows.
			crime = 0.5f;//преступность
			patrol = 0.5f;//патрульный полицейский
			pretrial = 0.0f;//следственное отделение
			security = 0.5f;//охранник
			special = 0.5f;//спецназ
			specialpurpose = 1.0f;//специального назначения
			president = 2.5f;//президентская гвардия
			proprietary = 0.5f;//частные охранники
		}

		// Each cursor is closed before the variable is reassigned to the next query.
		if(cursor!=null) cursor.close();

		// Commission tables have no fallback. If this table is empty, moveToFirst fails and the
		// guard commission cost stays 0.
		cursor = db.query("currentguardcomm",null,null, null, null, null, null);
		if(cursor != null)
		{
			if (cursor.moveToFirst()) 
			{
				// Integer commission cost, added directly to the police total without any
				// weighting.
				m_Cost_guard_current = cursor.getInt(cursor.getColumnIndex("cost"));
			}		
		}
		if(cursor!=null) cursor.close();
		
		cursor = db.query("currentpolicecomm",null,null, null, null, null, null);
		if(cursor != null)
		{
			if (cursor.moveToFirst()) 
			{
				m_Cost_police_current = cursor.getInt(cursor.getColumnIndex("cost"));
			}		
		}
		if(cursor!=null) cursor.close();
		
		// Unlike the rating tables, this checks moveToFirst directly. An empty table still lands
		// in the default branch.
		cursor = db.query("policeoffice",null,null, null, null, null, null);
		if(cursor != null && cursor.moveToFirst())
		{
			// Head counts and pay that feed the staff terms of the police cost.
			numberpolice = cursor.getInt(cursor.getColumnIndex("numberpolice"));
			numberguard = cursor.getInt(cursor.getColumnIndex("numberguard"));
			salarypolice = cursor.getInt(cursor.getColumnIndex("salarypolice"));
			salaryguard = cursor.getInt(cursor.getColumnIndex("salaryguard"));
		}
		else
		{
			numberpolice = 122000;//количество полиции
			numberguard = 0;//кохранники
			salarypolice = 110;//зарплата полиции
			salaryguard = 0;//зарплата охранников
		}
		if(cursor!=null) cursor.close();
		
		// With all defaults, the rating part is 4982.5, of which president alone is 2.5 × 950 =
		// 2375. The staff part is 122000 × (110 / 80 = 1) / CostForDay. Guards add nothing,
		// because their default count and pay are both 0.
		m_Cost_Police = (pretrial*320) + (patrol*650) + (security*530) +(special*520)+ (specialpurpose*770) + (president*950) + (proprietary*1045) + (crime*930) 
				+m_Cost_guard_current + m_Cost_police_current + numberpolice*(salarypolice/80)/MyApplication.CostForDay + numberguard*(salaryguard/80)/MyApplication.CostForDay;
		
		cursor = db.query("energyrating",null,null, null, null, null, null);
		if(cursor != null && cursor.getCount() > 0)
		{
			if (cursor.moveToFirst()) 
			{
				 // Plant ratings, staff count and pay all come from the same energy row.
				 aes = cursor.getFloat(cursor.getColumnIndex("aes"));
				 ges = cursor.getFloat(cursor.getColumnIndex("ges"));
				 tes = cursor.getFloat(cursor.getColumnIndex("tes"));
				 ses = cursor.getFloat(cursor.getColumnIndex("ses"));
				 ves = cursor.getFloat(cursor.getColumnIndex("ves"));
				 securityProizvodstvo = cursor.getFloat(cursor.getColumnIndex("securityproizvodstvo"));
				 securityObjest = cursor.getFloat(cursor.getColumnIndex("securityobjest"));
				 sotrudnikiEnergy = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
				 salaryEnergy = cursor.getInt(cursor.getColumnIndex("salary"));
			}		
		}
		else
		{
			 aes = 0.0f;
			 ges = 0.5f;
			 tes = 0.5f;
			 ses = 0.5f;
			 ves = 0.0f;
			 securityProizvodstvo = 0.5f;
			 securityObjest = 1.0f;
			 sotrudnikiEnergy = 4800;
			 salaryEnergy = 90;
		}
		if(cursor!=null) cursor.close();
		
		// With defaults, the ratings give 1125 and the staff term is 4800 × (90 / 80 = 1) /
		// CostForDay.
		m_Cost_Energy = (aes*555) + (ges*465) + (tes*400) +(ses*310)+ (ves*275) + (securityProizvodstvo*355) + (securityObjest*360) + sotrudnikiEnergy*(salaryEnergy/80)/MyApplication.CostForDay;
		
		cursor = db.query("ecologyrating",null,null, null, null, null, null);
		if(cursor != null && cursor.getCount() > 0)
		{
			if (cursor.moveToFirst()) 
			{
				 vidchody = cursor.getFloat(cursor.getColumnIndex("vidchody"));
				 licenziya = cursor.getFloat(cursor.getColumnIndex("licenziya"));
				 zabrudnenyaAir = cursor.getFloat(cursor.getColumnIndex("zabrudnenyaair"));
				 roslyny = cursor.getFloat(cursor.getColumnIndex("roslyny"));
				 tvaryny = cursor.getFloat(cursor.getColumnIndex("tvaryny"));
				 zapovidnyky = cursor.getFloat(cursor.getColumnIndex("zapovidnyky"));
				 vidtvorenyaVody = cursor.getFloat(cursor.getColumnIndex("vidtvorenyavody"));
				 rozvytokVody = cursor.getFloat(cursor.getColumnIndex("rozvytokvody"));
				 nadry = cursor.getFloat(cursor.getColumnIndex("nadry"));
				 sotrudnikiEcology = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
				 salaryEcology = cursor.getInt(cursor.getColumnIndex("salary"));
			}		
		}
		else
		{
			 vidchody = 0.0f;
			 licenziya = 0.5f;
			 zabrudnenyaAir = 0.5f;
			 roslyny = 0.0f;
			 tvaryny = 0.0f;
			 zapovidnyky = 0.0f;
			 vidtvorenyaVody = 0.5f;
			 rozvytokVody = 0.5f;
			 nadry = 1.0f;
			 sotrudnikiEcology = 2200;
			 salaryEcology = 68;
		}
		if(cursor!=null) cursor.close();
		
		// Default ratings give 2090. The default pay of 68 makes 68 / 80 = 0, so the staff term
		// adds nothing until pay reaches 80.
		m_Cost_Ecology = (vidchody*600) + (licenziya*550) + (zabrudnenyaAir*650) +(roslyny*500)+ (tvaryny*730) + 
				(zapovidnyky*700) + (vidtvorenyaVody*750) + (rozvytokVody*530) + (nadry*850) + sotrudnikiEcology*(salaryEcology/80)/MyApplication.CostForDay;
		
		cursor = db.query("emergsitrating",null,null, null, null, null, null);
		if(cursor != null && cursor.getCount() > 0)
		{
			if (cursor.moveToFirst()) 
			{
				 // The svyaz value read here is the emergency one. The infrastructure block reuses
				 // the same variable.
				 spasatelniPodr = cursor.getFloat(cursor.getColumnIndex("spasatelnipodr"));
				 inzhPodr = cursor.getFloat(cursor.getColumnIndex("inzhpodr"));
				 chimPodr = cursor.getFloat(cursor.getColumnIndex("chimpodr"));
				 piroPodr = cursor.getFloat(cursor.getColumnIndex("piropodr"));
				 pozharPodr = cursor.getFloat(cursor.getColumnIndex("pozharpodr"));
				 svyaz = cursor.getFloat(cursor.getColumnIndex("svyaz"));
				 matobespech = cursor.getFloat(cursor.getColumnIndex("matobespech"));
				 sotrudniky = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
				 salary_gschs = cursor.getInt(cursor.getColumnIndex("salary"));
			}		
		}
		else
		{
			 spasatelniPodr = 0.5f;
			 inzhPodr = 0.5f;
			 chimPodr = 0.0f;
			 piroPodr = 0.0f;
			 pozharPodr = 1.0f;
			 svyaz = 1.0f;
			 matobespech = 0.5f;
			 sotrudniky = 10500;
			 salary_gschs = 86;
		}
		if(cursor!=null) cursor.close();
		
		// Read after the emergency ratings and added only to the emergency cost. An empty table
		// leaves it at 0.
		cursor = db.query("currentemergcomm",null,null, null, null, null, null);
		if(cursor != null)
		{
			if (cursor.moveToFirst()) 
			{
				m_Cost_GSCHS_COMM_Current = cursor.getInt(cursor.getColumnIndex("cost"));
			}		
		}
		if(cursor!=null) cursor.close();

		// Must stay before the infrastructure block, because that block overwrites svyaz; here
		// svyaz still holds the emergency value. Default ratings give 2867.5, plus 10500 × (86 /
		// 80 = 1) / CostForDay, plus the commission cost.
		m_Cost_GSCHS = (inzhPodr*900) + (chimPodr*500) +(piroPodr*475)+ (pozharPodr*850) + 
				(svyaz*605) + (matobespech*925) + (spasatelniPodr*1000) + sotrudniky*(salary_gschs/80)/MyApplication.CostForDay + m_Cost_GSCHS_COMM_Current;
		
		cursor = db.query("infrrating",null,null, null, null, null, null);
		if(cursor != null && cursor.getCount() > 0)
		{
			if (cursor.moveToFirst()) 
			{
				 // The infrastructure row provides its own svyaz and voda, replacing the values
				 // left by earlier blocks.
				 auto = cursor.getFloat(cursor.getColumnIndex("auto"));
				 zdputi = cursor.getFloat(cursor.getColumnIndex("zdputi"));
				 velo = cursor.getFloat(cursor.getColumnIndex("velo"));
				 lep = cursor.getFloat(cursor.getColumnIndex("lep"));
				 voda = cursor.getFloat(cursor.getColumnIndex("voda"));
				 // Overwrites the emergency svyaz. With an empty infrastructure table, it becomes
				 // 0.5 whatever the emergency row held.
				 svyaz = cursor.getFloat(cursor.getColumnIndex("svyaz"));
				 parky = cursor.getFloat(cursor.getColumnIndex("parky"));
			}		
		}
		else
		{
			 auto = 0.5f;
			 zdputi = 0.5f;
			 velo = 0.0f;
			 lep = 0.5f;
			 voda = 0.5f;
			 svyaz = 0.5f;
			 parky = 1.0f;
		}
		if(cursor!=null) cursor.close();
		
		// Default ratings give 1985. No staff term is added for this department.
		m_Cost_Infrastructure = (auto*600) + (zdputi*950) + (velo*480) +
				(lep*830)+ (voda*480) + 
				(svyaz*530) + (parky*290);
		
		cursor = db.query("housingrating",null,null, null, null, null, null);
		if(cursor != null && cursor.getCount() > 0)
		{
			if (cursor.moveToFirst()) 
			{
				 energo = cursor.getFloat(cursor.getColumnIndex("energo"));
				 // voda was set by the infrastructure block and is overwritten here, so the
				 // infrastructure cost above must already be computed. With an empty housing
				 // table, it resets to 0.5.
				 voda = cursor.getFloat(cursor.getColumnIndex("voda"));
				 lift = cursor.getFloat(cursor.getColumnIndex("lift"));
				 musor = cursor.getFloat(cursor.getColumnIndex("musor"));
				 uborka = cursor.getFloat(cursor.getColumnIndex("uborka"));
				 prydvorova = cursor.getFloat(cursor.getColumnIndex("prydvorova"));
			}		
		}
		else
		{
			 energo = 0.5f;
			 voda = 0.5f;
			 lift = 0.0f;
			 musor = 0.0f;
			 uborka = 0.0f;
			 prydvorova = 0.0f;
		}
		if(cursor!=null) cursor.close();
		
		// With defaults, only energo and voda count: 400 + 325 = 725.
		m_Cost_ZHKCH = (energo*800) + (voda*650) + (lift*330) +
				(musor*450)+ (uborka*900) + 
				(prydvorova*950);
		
		cursor = db.query("culturerating",null,null, null, null, null, null);
		if(cursor != null && cursor.getCount() > 0)
		{
			if (cursor.moveToFirst()) 
			{
				 // Culture has no staff or pay columns; its cost is ratings only.
				 theatre = cursor.getFloat(cursor.getColumnIndex("theatre"));
				 cinema = cursor.getFloat(cursor.getColumnIndex("cinema"));
				 tvorsouz = cursor.getFloat(cursor.getColumnIndex("tvorsouz"));
				 library = cursor.getFloat(cursor.getColumnIndex("library"));
				 museum = cursor.getFloat(cursor.getColumnIndex("museum"));
				 smi = cursor.getFloat(cursor.getColumnIndex("smi"));
				 izdaniye = cursor.getFloat(cursor.getColumnIndex("izdaniye"));
			}		
		}
		else
		{
			 theatre = 0.0f;
			 cinema = 0.0f;
			 tvorsouz = 0.0f;
			 library = 0.5f;
			 museum = 0.5f;
			 smi = 0.5f;
			 izdaniye = 0.0f;
		}
		if(cursor!=null) cursor.close();
		
		// Defaults give 250 + 300 + 450 = 1000, from library, museum and smi.
		m_Cost_Culture = (theatre*850) + (cinema*650) +
				(tvorsouz*330)+ (library*500) + 
				(museum*600) + (smi*900) + (izdaniye*930);
		
		// Child benefits, minimum wage, minimum pension and retirement ages all feed the
		// social-policy cost below.
		cursor = db.query("family",null,null, null, null, null, null);
		if(cursor != null && cursor.moveToFirst())
		{
			firstbaby = cursor.getInt(cursor.getColumnIndex("firstbaby"));
			secondbaby = cursor.getInt(cursor.getColumnIndex("secondbaby"));
			thirdbaby = cursor.getInt(cursor.getColumnIndex("thirdbaby"));
			mrot = cursor.getInt(cursor.getColumnIndex("mrot"));
			minpensiya = cursor.getInt(cursor.getColumnIndex("minpensiya"));
			ageman = cursor.getInt(cursor.getColumnIndex("ageman"));
			agewoman = cursor.getInt(cursor.getColumnIndex("agewoman"));
		}
		else
		{
			firstbaby = 100;
			secondbaby = 100;
			thirdbaby = 100;
			mrot = 30;
			minpensiya = 28;
			ageman = 60;
			agewoman = 55;
		}
		if(cursor!=null) cursor.close();
		
		// сколько рожденнии
		int m_Population_Change=(int) (Float.parseFloat(m_POPULATION.divide(populationChangeDivisor, RoundingMode.HALF_UP).toString()))/10;
		// Working head count: the population divided by the divisor, rounded half-up to the
		// population's scale, parsed as a float, then truncated to int. Going through float means
		// quotients above 16,777,216 may be rounded to a nearby representable float before
		// truncation.
		int working = (int) (Float.parseFloat(m_POPULATION.divide(workingDivisor , RoundingMode.HALF_UP).toString()));
		// Pensioner head count, derived the same way. It is reused by the minimum-pension term and
		// both age terms.
		int pensioners = (int) (Float.parseFloat(m_POPULATION.divide(pensionersDivisor, RoundingMode.HALF_UP).toString()));
		
		// m_Population_Change is population / 242, cut to an int and then divided by 10 in integer
		// arithmetic. For 24,200,000 that is 100000 / 10 = 10000. With default family values,
		// firstbaby / 80 = 1, so the first-child term is 10000 × 6 / CostForBaby. mrot 30 / 80 and
		// minpensiya 28 / 80 are both 0, so the wage and minimum-pension terms vanish. The age
		// terms use float math: at ages 60 and 55 they reduce to 0.4 and 0.6 of pensioners,
		// together pensioners / CostForSocPolPensiya.
		m_Cost_SocPol = ((float) (m_Population_Change*6*(firstbaby/80)/MyApplication.CostForBaby) + (m_Population_Change*3*(secondbaby/80)/MyApplication.CostForBaby)
				+ (m_Population_Change*(thirdbaby/80)/MyApplication.CostForBaby)+ working*(mrot/80)/MyApplication.CostForPensiyaMROT
		+ (minpensiya/80)*pensioners/MyApplication.CostForPensiyaMROT + 0.4f*pensioners*ageman/60/MyApplication.CostForSocPolPensiya + 0.6f*pensioners*agewoman/55/MyApplication.CostForSocPolPensiya);
		
		cursor = db.query("sportrating",null,null, null, null, null, null);
		if(cursor != null && cursor.getCount() > 0)
		{
			if (cursor.moveToFirst()) 
			{
				 // The handball rating is stored in a column named ganball, not gan.
				 football = cursor.getFloat(cursor.getColumnIndex("football"));
				 tenis = cursor.getFloat(cursor.getColumnIndex("tenis"));
				 hockey = cursor.getFloat(cursor.getColumnIndex("hockey"));
				 basketball = cursor.getFloat(cursor.getColumnIndex("basketball"));
				 biatlon = cursor.getFloat(cursor.getColumnIndex("biatlon"));
				 karate = cursor.getFloat(cursor.getColumnIndex("karate"));
				 legkaAtletyka = cursor.getFloat(cursor.getColumnIndex("legkaatletyka"));
				 chess = cursor.getFloat(cursor.getColumnIndex("chess"));
				 gan = cursor.getFloat(cursor.getColumnIndex("ganball"));
				 voleyball = cursor.getFloat(cursor.getColumnIndex("voleyball"));
				 box = cursor.getFloat(cursor.getColumnIndex("box"));
				 swimming = cursor.getFloat(cursor.getColumnIndex("swimming"));
				 automoto = cursor.getFloat(cursor.getColumnIndex("automoto"));
				 bilyard = cursor.getFloat(cursor.getColumnIndex("bilyard"));
				 velosport = cursor.getFloat(cursor.getColumnIndex("velosport"));
				 golf = cursor.getFloat(cursor.getColumnIndex("golf"));
				 cybersport = cursor.getFloat(cursor.getColumnIndex("cybersport"));
				 nasttenis = cursor.getFloat(cursor.getColumnIndex("nasttenis"));
				 parussport = cursor.getFloat(cursor.getColumnIndex("parussport"));
				 regby = cursor.getFloat(cursor.getColumnIndex("regby"));
			}		
		}
		else
		{
			 football = 1.0f;
			 tenis = 0.0f;
			 hockey = 0.0f;
			 basketball = 0.5f;
			 biatlon = 0.0f;
			 karate = 0.0f;
			 legkaAtletyka = 0.5f;
			 chess = 0.0f;
			 gan = 0.0f;
			 voleyball = 0.5f;
			 box = 1.0f;
			 swimming = 0.5f;
			 automoto = 0.0f;
			 bilyard = 0.0f;
			 velosport = 0.0f;
			 golf = 0.0f;
			 cybersport = 0.0f;
			 nasttenis = 0.5f;
			 parussport = 0.0f;
			 regby = 0.0f;
		}
		if(cursor!=null) cursor.close();
		
		// Default ratings give 2732.5; for example, football is 700 and box is 655.
		m_Cost_Sport = (football*700) + (tenis*730) + (hockey*890) + (basketball*890) + (biatlon*700) + (karate*550) +
				(legkaAtletyka*480) + (chess*290) + (gan*655) + (voleyball*430) + (box*655) + (swimming*455) +
				(automoto*800) + (bilyard*500) + (velosport*470) + (golf*500) + (cybersport*400) + (nasttenis*500) +
				(parussport*980) + (regby*930);
		
		cursor = db.query("sciencerating",null,null, null, null, null, null);
		if(cursor != null && cursor.getCount() > 0)
		{
			if (cursor.moveToFirst()) 
			{
				 // The science table falls back to 2.5 for every field, the highest default level
				 // in this method.
				 toplivo = cursor.getFloat(cursor.getColumnIndex("toplivo"));
				 electro = cursor.getFloat(cursor.getColumnIndex("electro"));
				 chernametall = cursor.getFloat(cursor.getColumnIndex("chernametall"));
				 tctvetnametall = cursor.getFloat(cursor.getColumnIndex("tctvetnametall"));
				 chimichna = cursor.getFloat(cursor.getColumnIndex("chimichna"));
				 machynostroi = cursor.getFloat(cursor.getColumnIndex("machynostroi"));
				 les = cursor.getFloat(cursor.getColumnIndex("les"));
				 farfor = cursor.getFloat(cursor.getColumnIndex("farfor"));
				 food = cursor.getFloat(cursor.getColumnIndex("food"));
				 legka = cursor.getFloat(cursor.getColumnIndex("legka"));
				 voennyi = cursor.getFloat(cursor.getColumnIndex("voennyi"));
				 medicine = cursor.getFloat(cursor.getColumnIndex("medicine"));
			}		
		}
		else
		{
			 toplivo = 2.5f;
			 electro = 2.5f;
			 chernametall = 2.5f;
			 tctvetnametall = 2.5f;
			 chimichna = 2.5f;
			 machynostroi = 2.5f;
			 les = 2.5f;
			 farfor = 2.5f;
			 food = 2.5f;
			 legka = 2.5f;
			 voennyi = 2.5f;
			 medicine = 2.5f;
		}
		if(cursor!=null) cursor.close();
		
		// The weights sum to 9045, so the default science cost is 2.5 × 9045 = 22612.5.
		m_Cost_Science = (toplivo*840) + (electro*480) + (chernametall*1200) + (tctvetnametall*360) + (chimichna*570) +
				(machynostroi*870) + (les*1200) + (farfor*945) + (food*840) + (legka*900) + (voennyi*360) + (medicine*480);
		
		//военка*****************************************************
		cursor = db.query("armyrating",null,null, null, null, null, null);
		// The army row provides ratings plus head count and pay. Its vnz is later replaced by the
		// education block.
		if(cursor != null && cursor.getCount() > 0)
		{
			if (cursor.moveToFirst()) 
			{
				 suchoputni = cursor.getFloat(cursor.getColumnIndex("suchoputni"));
				 avia = cursor.getFloat(cursor.getColumnIndex("avia"));
				 pvo = cursor.getFloat(cursor.getColumnIndex("pvo"));
				 sso = cursor.getFloat(cursor.getColumnIndex("sso"));
				 vms = cursor.getFloat(cursor.getColumnIndex("vms"));
				 capelanstvo = cursor.getFloat(cursor.getColumnIndex("capelanstvo"));
				 pravoporyadok = cursor.getFloat(cursor.getColumnIndex("pravoporyadok"));
				 socpsych = cursor.getFloat(cursor.getColumnIndex("socpsych"));
				 // vnz is shared with the education block; this value is used only by the army
				 // cost.
				 vnz = cursor.getFloat(cursor.getColumnIndex("vnz"));
				 numberarmy = cursor.getInt(cursor.getColumnIndex("numberarmy"));
				 salaryarmy = cursor.getInt(cursor.getColumnIndex("salaryarmy"));
			}		
		}
		else
		{
			 suchoputni = 0.5f;
			 avia = 0.0f;
			 pvo = 0.0f;
			 sso = 0.5f;
			 vms = 0.0f;
			 capelanstvo = 0.0f;
			 pravoporyadok = 1.0f;
			 socpsych = 0.5f;
			 vnz = 0.5f;
			 numberarmy = 70000;
			 salaryarmy = 85;
		}
		if(cursor!=null) cursor.close();
		
		// Added to the army cost. It stays 0 when the table has no row.
		cursor = db.query("currentarmycomm",null,null, null, null, null, null);
		if(cursor != null)
		{
			if (cursor.moveToFirst()) 
			{
				m_Cost_Army_Naemniki = cursor.getInt(cursor.getColumnIndex("cost"));
			}		
		}
		if(cursor!=null) cursor.close();

		// Must be computed before the education block reassigns vnz. Default ratings give 1875,
		// plus 70000 × (85 / 80 = 1) / CostForDay, plus the commission cost.
		m_Cost_Army = (suchoputni*700) + (avia*650) + (pvo*680) + (sso*500) + (vms*730) + (capelanstvo*400) +
				(pravoporyadok*560) + (socpsych*480) + (vnz*950) + numberarmy*(salaryarmy/80)/MyApplication.CostForDay + m_Cost_Army_Naemniki;
		
		cursor = db.query("educationrating",null,null, null, null, null, null);
		if(cursor != null && cursor.getCount() > 0)
		{
			if (cursor.moveToFirst()) 
			{
				 // Replaces the army vnz; from here on, vnz belongs to education only.
				 vnz = cursor.getFloat(cursor.getColumnIndex("vnz"));
				 seredne = cursor.getFloat(cursor.getColumnIndex("seredne"));
				 zagalne = cursor.getFloat(cursor.getColumnIndex("zagalne"));
				 doshkolne = cursor.getFloat(cursor.getColumnIndex("doshkolne"));
				 stypendii = cursor.getFloat(cursor.getColumnIndex("stypendii"));
				 books = cursor.getFloat(cursor.getColumnIndex("books"));
				 vneshkolnoe = cursor.getFloat(cursor.getColumnIndex("vneshkolnoe"));
			}		
		}
		else
		{
			 vnz = 0.5f;
			 seredne = 0.5f;
			 zagalne = 0.5f;
			 doshkolne = 0.5f;
			 stypendii = 0.0f;
			 books = 0.0f;
			 vneshkolnoe = 0.0f;
		}
		if(cursor!=null) cursor.close();
		
		// Default ratings give 1900. Education has no staff term.
		m_Cost_Education = (vnz*1200) + (seredne*1350) + (zagalne*800) +
				(doshkolne*450)+ (stypendii*1600) + 
				(books*1200) + (vneshkolnoe*400);
		
		cursor = db.query("healthrating",null,null, null, null, null, null);
		if(cursor != null && cursor.getCount() > 0)
		{
			if (cursor.moveToFirst()) 
			{
				 // Health has no staff term; its cost comes from the eight ratings only.
				 liky = cursor.getFloat(cursor.getColumnIndex("liky"));
				 poliklinika = cursor.getFloat(cursor.getColumnIndex("poliklinika"));
				 bolnitsa = cursor.getFloat(cursor.getColumnIndex("bolnitsa"));
				 sanatorii = cursor.getFloat(cursor.getColumnIndex("sanatorii"));
				 vakcyny = cursor.getFloat(cursor.getColumnIndex("vakcyny"));
				 rak = cursor.getFloat(cursor.getColumnIndex("rak"));
				 tuberkuloz = cursor.getFloat(cursor.getColumnIndex("tuberkuloz"));
				 tools = cursor.getFloat(cursor.getColumnIndex("tools"));
			}		
		}
		else
		{
			 liky = 0.0f;
			 poliklinika = 0.5f;
			 bolnitsa = 0.5f;
			 sanatorii = 0.0f;
			 vakcyny = 0.0f;
			 rak = 0.0f;
			 tuberkuloz = 0.0f;
			 tools = 0.5f;
		}
		if(cursor!=null) cursor.close();
		
		// Default ratings give 475 + 565 + 550 = 1590.
		m_Cost_Health = (liky*1500) + (poliklinika*950) + (bolnitsa*1130) +
				(sanatorii*860)+ (vakcyny*550) + 
				(rak*900) + (tuberkuloz*950) + (tools*1100);
		
		cursor = db.query("justicerating",null,null, null, null, null, null);
		if(cursor != null && cursor.getCount() > 0)
		{
			if (cursor.moveToFirst()) 
			{
				 // The justice control rating is read here and overwritten by the work block.
				 sud = cursor.getFloat(cursor.getColumnIndex("sud"));
				 turma = cursor.getFloat(cursor.getColumnIndex("turma"));
				 notariat = cursor.getFloat(cursor.getColumnIndex("notariat"));
				 procuratura = cursor.getFloat(cursor.getColumnIndex("procuratura"));
				 pravgram = cursor.getFloat(cursor.getColumnIndex("pravgram"));
				 control = cursor.getFloat(cursor.getColumnIndex("control"));
				 otchet = cursor.getFloat(cursor.getColumnIndex("otchet"));
				 freehelp = cursor.getFloat(cursor.getColumnIndex("freehelp"));
			}		
		}
		else
		{
			 sud = 0.5f;
			 turma = 1.0f;
			 notariat = 0.0f;
			 procuratura = 0.5f;
			 pravgram = 0.0f;
			 control = 0.5f;
			 otchet = 0.5f;
			 freehelp = 0.0f;
		}
		if(cursor!=null) cursor.close();
		
		// Uses the justice control value, so it must come before the work block. Defaults give
		// 2012.5.
		m_Cost_Justice = (sud*650) + (turma*730) + (notariat*425) +
				(procuratura*525)+ (pravgram*575) + 
				(control*690) + (otchet*700) + (freehelp*500);
		
		cursor = db.query("workrating",null,null, null, null, null, null);
		if(cursor != null && cursor.getCount() > 0)
		{
			if (cursor.moveToFirst()) 
			{
				 // The work row also sets the three integer benefit settings used in the
				 // population terms below.
				 sluzhbaz = cursor.getFloat(cursor.getColumnIndex("sluzhbaz"));
				 helptrud = cursor.getFloat(cursor.getColumnIndex("helptrud"));
				 discriminat = cursor.getFloat(cursor.getColumnIndex("discriminat"));
				 invalid = cursor.getFloat(cursor.getColumnIndex("invalid"));
				 deti = cursor.getFloat(cursor.getColumnIndex("deti"));
				 // Overwrites the justice control. With an empty work table, it becomes 0.0.
				 control = cursor.getFloat(cursor.getColumnIndex("control"));
				 razmerPosob = cursor.getInt(cursor.getColumnIndex("razmerposob"));
				 dlitelPosob = cursor.getInt(cursor.getColumnIndex("dlitelposob"));
				 prodolzhytelnost = cursor.getInt(cursor.getColumnIndex("prodolzhytelnost"));
			}		
		}
		else
		{
			 sluzhbaz = 0.5f;
			 helptrud = 0.5f;
			 discriminat = 0.0f;
			 invalid = 0.0f;
			 deti = 0.0f;
			 control = 0.0f;
			 razmerPosob = 25;
			 dlitelPosob = 90;
			 prodolzhytelnost = 40;
		}
		if(cursor!=null) cursor.close();
		
		// With the default benefit of 25, razmerPosob / 80 is integer 0, so the first population
		// term drops out. The second term multiplies by 25 after the float parse and divides by 80
		// as a float, so it does not truncate. For a population of 33,000,000, population / 33 is
		// 1,000,000, giving 90 × 312500 / CostWorkForDlitelnostPosobiya, plus 40 × about 1,609,756
		// / CostWorkForProdolzhytelnost.
		m_Cost_Work = (sluzhbaz*750) + (helptrud*830) + (discriminat*400) +
				(invalid*490)+ (deti*500) + (control*850) + 
				
				(razmerPosob/80)*(Float.parseFloat(m_POPULATION.divide(popul ,RoundingMode.HALF_UP).toString()))/MyApplication.CostForDay +
				dlitelPosob*(Float.parseFloat(m_POPULATION.divide(popul ,RoundingMode.HALF_UP).toString())*razmerPosob/80)/MyApplication.CostWorkForDlitelnostPosobiya + 
				prodolzhytelnost*(Float.parseFloat(m_POPULATION.divide(pop_job ,RoundingMode.HALF_UP).toString()))/MyApplication.CostWorkForProdolzhytelnost;
		
		cursor = db.query("securerating",null,null, null, null, null, null);
		if(cursor != null && cursor.getCount() > 0)
		{
			if (cursor.moveToFirst()) 
			{
				 // Agent count and pay come from columns named numberagent and salaryagent.
				 razvedka = cursor.getFloat(cursor.getColumnIndex("razvedka"));
				 kontrrazvedka = cursor.getFloat(cursor.getColumnIndex("kontrrazvedka"));
				 terror = cursor.getFloat(cursor.getColumnIndex("terror"));
				 kryptografia = cursor.getFloat(cursor.getColumnIndex("kryptografia"));
				 podgKadrov = cursor.getFloat(cursor.getColumnIndex("podgkadrov"));
				 voenRazvedka = cursor.getFloat(cursor.getColumnIndex("voenrazvedka"));
				 promshPion = cursor.getFloat(cursor.getColumnIndex("promshpion"));
				 itRazv = cursor.getFloat(cursor.getColumnIndex("itrazv"));
				 countAgents = cursor.getInt(cursor.getColumnIndex("numberagent"));
				 salaryAgents = cursor.getInt(cursor.getColumnIndex("salaryagent"));
			}		
		}
		else
		{
			 razvedka = 0.5f;
			 kontrrazvedka = 0.0f;
			 terror = 1.0f;
			 kryptografia = 0.0f;
			 podgKadrov = 0.5f;
			 voenRazvedka = 0.5f;
			 promshPion = 0.0f;
			 itRazv = 0.0f;
			 countAgents=9000;
			 salaryAgents=96;
		}
		if(cursor!=null) cursor.close();
		
		// Default ratings give 1325, plus 9000 × (96 / 80 = 1) / CostForDay.
		m_Cost_SecurityService = (razvedka*600) + (kontrrazvedka*500) + (terror*450) +
				(kryptografia*400)+ (podgKadrov*530) + (voenRazvedka*620) + 
				(promshPion*500) + (itRazv*700) + countAgents*(salaryAgents/80)/MyApplication.CostForDay;
		
		cursor = db.query("forreignaffairs",null,null, null, null, null, null);
		if(cursor != null && cursor.getCount() > 0)
		{
			if (cursor.moveToFirst()) 
			{
				 // Column names differ from the local names, for example dipvidnosyny and
				 // worldpravo.
				 foreignpolicy = cursor.getFloat(cursor.getColumnIndex("foreignpolicy"));
				 dipVid = cursor.getFloat(cursor.getColumnIndex("dipvidnosyny"));
				 world = cursor.getFloat(cursor.getColumnIndex("worldpravo"));
				 worldDII = cursor.getFloat(cursor.getColumnIndex("worlddii"));
				 contact = cursor.getFloat(cursor.getColumnIndex("contact"));
				 consul = cursor.getFloat(cursor.getColumnIndex("consul"));
				 countForeign = cursor.getInt(cursor.getColumnIndex("sotrudniky"));
				 salaryForeign = cursor.getInt(cursor.getColumnIndex("salary"));
			}		
		}
		else
		{
			 foreignpolicy = 0.5f;
			 dipVid = 0.5f;
			 world = 0.0f;
			 worldDII = 0.0f;
			 contact = 0.5f;
			 consul = 0.0f;
			 countForeign=250;
			 salaryForeign=85;
		}
		if(cursor!=null) cursor.close();
		
		// Default ratings give 612.5, plus 250 × (85 / 80 = 1) / CostForDay, before embassy costs
		// are added.
		m_Cost_MID = (foreignpolicy*550) + (dipVid*350) + (world*450) +
				(worldDII*315)+ (contact*325) + 
				(consul*315) + countForeign*(salaryForeign/80)/MyApplication.CostForDay;
		
		// Separate cursor. When the query returns null or the table is empty, the default embassy
		// string stays in place.
		Cursor cursorForeignSecond = db.query("forreignaffairssecond",null,null, null, null, null, null);
		if(cursorForeignSecond != null && cursorForeignSecond.moveToFirst())
		{
			// A stored null leaves statusPosolstvaList null, which the following null check skips;
			// the default list is used only when the table is empty.
			statusPosolstvaList = cursorForeignSecond.getString(cursorForeignSecond.getColumnIndex("statusposolstva"));
		}
		
		if(cursorForeignSecond!=null) 
			cursorForeignSecond.close();
		
		// каждое открытое посольство добавляет 500 к расходам МИД
		if(statusPosolstvaList!=null)
		{
			// Every entry must parse as an integer. Otherwise Integer.parseInt throws
			// NumberFormatException, and the method ends with AllCost still holding its previous
			// value.
			String[] statusPosolstva = statusPosolstvaList.split(",");
			for(int i=0;i<statusPosolstva.length;i++)
			{
				// Only entries exactly equal to 1 add cost; any other integer adds nothing.
				if (Integer.parseInt(statusPosolstva[i]) == 1)
				{
					// Added once per open embassy. With the default string, the total added is
					// nine times m_COST.
					m_Cost_MID+=ForeignAffairsSecond.m_COST;
				}
			}
		}
		
		//вот тут уже сложение всего всего
		
		AllCost = m_Cost_Police + m_Cost_Energy + m_Cost_Ecology + m_Cost_GSCHS + m_Cost_Infrastructure + m_Cost_ZHKCH + m_Cost_Culture + m_Cost_SocPol + m_Cost_Sport + m_Cost_Science
				+ m_Cost_Army + m_Cost_Education + m_Cost_Health + m_Cost_Justice + m_Cost_Work + m_Cost_SecurityService + m_Cost_MID;
		// Writes the full breakdown at error level on every update; it does not affect the result.
		Log.e(TAG, "m_Cost_Police = " + m_Cost_Police + "m_Cost_Energy = " + m_Cost_Energy + "m_Cost_Ecology = " + m_Cost_Ecology + "m_Cost_GSCHS = " + m_Cost_GSCHS + "m_Cost_Infrastructure = " + m_Cost_Infrastructure + "m_Cost_ZHKCH = " + m_Cost_ZHKCH + "m_Cost_Culture = " + m_Cost_Culture + "m_Cost_SocPol = " + m_Cost_SocPol + "m_Cost_Sport = " + m_Cost_Sport + "m_Cost_Science = " + m_Cost_Science
				+ "m_Cost_Army = " + m_Cost_Army + "m_Cost_Education = " + m_Cost_Education + "m_Cost_Health = " + m_Cost_Health + "m_Cost_Justice = " + m_Cost_Justice + "m_Cost_Work = " + m_Cost_Work + "m_Cost_SecurityService = " + m_Cost_SecurityService + "m_Cost_MID = " + m_Cost_MID);
	}

	/**
	 * Reads only AllCost, so it returns the same k until the next UpdatePopularity call.
	 */
	public float GetCurrentKoffForRating(){
		// Computed in double because Math.pow returns double, then narrowed to float. For example,
		// an AllCost of 300000 gives 0.0731 − 0.048 = 0.0251, which lies inside the bounds and is
		// returned unchanged; k falls as total cost rises.
		float koff = (float) (0.0731f - Math.pow(10,-7) * 1.6f * AllCost);//расчитываю k по общим расходам

		// MAX_VALUE (0.05) is the upper bound and MIN_VALUE (0.005) the lower bound, so the result
		// always lies in [0.005, 0.05]. Any AllCost below about 144375 gives the cap 0.05, and any
		// above about 425625 gives the floor 0.005.
		if (koff > MAX_VALUE ) koff = MAX_VALUE; //если k больше 0,05 то k = 0,05;
		else
		if (koff < MIN_VALUE ) koff = MIN_VALUE; //если k меньше 0,005 то k = 0,005;
		return koff;
	}

}
