package solbevia.afghanistansimulatorsecond;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class TableMainLayout
{
	private Context m_Context;
	private MainActivity m_MainActivity;
	// Таблица Расходы
	private TableLayout m_generalconsumed;
	// Таблица Доходы
	private TableLayout m_dochodtable;
	// Таблица Настроения
	private TableLayout m_nastriytable;
	
	// Таблица Расходы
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
	
	// Таблица Доходы
	private TextView m_Electrical_TV; //  1
	private TextView m_Fuel_TV; // 2
	private TextView m_Ferrous_TV; // 3
	private TextView m_Nonferrous_TV; // 4
	private TextView m_Chemical_TV; // 5
	private TextView m_Machinery_TV; // 6
	private TextView m_Timber_TV; // 7
	private TextView m_Glass_TV; // 8
	private TextView m_Food_TV; // 9
	private TextView m_Consumer_TV; // 10
	private TextView m_Armament_TV; // 11
	private TextView m_Medical_TV; // 12
	private TextView m_Taxes_TV;
	
	// Таблица Настроения
	private ImageView m_Police_TV_Mood;
	private ImageView m_Energy_TV_Mood;
	private ImageView m_Eco_TV_Mood;
	private ImageView m_GSCHS_TV_Mood;
	private ImageView m_Infra_TV_Mood;
	private ImageView m_ZHKCH_TV_Mood;
	private ImageView m_Culture_TV_Mood;
	private ImageView m_SocPol_TV_Mood;
	private ImageView m_Sport_TV_Mood;
	private ImageView m_Science_TV_Mood;
	
	private ImageView m_Defense_TV_Mood;
	private ImageView m_Education_TV_Mood;
	private ImageView m_Health_TV_Mood;
	private ImageView m_Justice_TV_Mood;
	private ImageView m_Work_TV_Mood;
	private ImageView m_SBU_TV_Mood;
	private ImageView m_MID_TV_Mood;
	private ImageView m_InternationalOrg_TV_Mood;
	private ImageView m_Religion_TV_Mood;
	
	private ImageView m_Taxes_TV_Mood;
	
	/**
	 * Inflating with a null parent makes the lint warning here expected. The root's layout params
	 * only take effect once the table is added to a container.
	 */
	@SuppressLint("InflateParams")
	private void getLayouts()
	{
		// Раздуваем макеты TableLayout
		LayoutInflater layoutInflater = LayoutInflater.from(m_Context);
		// The three tables are inflated separately and reuse the same view ids (textView300,
		// trpolice and so on). Every lookup must go through the table it belongs to, because a
		// lookup on the wrong table returns that table's view or null.
		m_generalconsumed = (TableLayout) layoutInflater.inflate(R.layout.inflateexpenses, null, false);
		// Получаем из макета необходимые элементы
		// Расходы
		m_Police_TV = (TextView) m_generalconsumed.findViewById(R.id.textView300);
		m_Energy_TV = (TextView) m_generalconsumed.findViewById(R.id.textView301);
		m_Eco_TV = (TextView) m_generalconsumed.findViewById(R.id.textView302);
		m_GSCHS_TV = (TextView) m_generalconsumed.findViewById(R.id.textView303);
		m_Infra_TV = (TextView) m_generalconsumed.findViewById(R.id.textView304);
		m_ZHKCH_TV = (TextView) m_generalconsumed.findViewById(R.id.textView305);
		m_Culture_TV = (TextView) m_generalconsumed.findViewById(R.id.textView306);
		m_SocPol_TV = (TextView) m_generalconsumed.findViewById(R.id.textView307);
		m_Sport_TV = (TextView) m_generalconsumed.findViewById(R.id.textView308);
		// The expense ids skip textView309. Science is textView310, and the ids continue from 311
		// for Defense.
		m_Science_TV = (TextView) m_generalconsumed.findViewById(R.id.textView310);
		// Расходы
		m_Defense_TV = (TextView) m_generalconsumed.findViewById(R.id.textView311);
		m_Education_TV = (TextView) m_generalconsumed.findViewById(R.id.textView312);
		m_Health_TV = (TextView) m_generalconsumed.findViewById(R.id.textView313);
		m_Justice_TV = (TextView) m_generalconsumed.findViewById(R.id.textView314);
		m_Work_TV = (TextView) m_generalconsumed.findViewById(R.id.textView315);
		m_SBU_TV = (TextView) m_generalconsumed.findViewById(R.id.textView316);
		m_MID_TV = (TextView) m_generalconsumed.findViewById(R.id.textView317);
		m_InternationalOrg_TV = (TextView) m_generalconsumed.findViewById(R.id.textView318);
		m_Religion_TV = (TextView) m_generalconsumed.findViewById(R.id.textView319);
		
		// Раздуваем TableLayout Доходы
		m_dochodtable = (TableLayout) layoutInflater.inflate(R.layout.inflateprofit, null, false);
		// Доходы
		m_Taxes_TV = (TextView) m_dochodtable.findViewById(R.id.textView300);
		m_Electrical_TV = (TextView) m_dochodtable.findViewById(R.id.textView302);
		m_Fuel_TV = (TextView) m_dochodtable.findViewById(R.id.textView303);
		m_Ferrous_TV = (TextView) m_dochodtable.findViewById(R.id.textView304);
		m_Nonferrous_TV = (TextView) m_dochodtable.findViewById(R.id.textView305);
		m_Chemical_TV = (TextView) m_dochodtable.findViewById(R.id.textView306);
		m_Machinery_TV = (TextView) m_dochodtable.findViewById(R.id.textView307);
		m_Timber_TV = (TextView) m_dochodtable.findViewById(R.id.textView308);
		m_Glass_TV = (TextView) m_dochodtable.findViewById(R.id.textView310);
		m_Food_TV = (TextView) m_dochodtable.findViewById(R.id.textView311);
		m_Consumer_TV = (TextView) m_dochodtable.findViewById(R.id.textView312);
		m_Armament_TV = (TextView) m_dochodtable.findViewById(R.id.textView313);
		m_Medical_TV = (TextView) m_dochodtable.findViewById(R.id.textView314);
		
		// Раздуваем TableLayout Настроения
		m_nastriytable = (TableLayout) layoutInflater.inflate(R.layout.inflatemood, null, false);
		// Настроения в стране
		m_Taxes_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView1300);
		m_Police_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView300);
		m_Energy_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView301);
		m_Eco_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView302);
		m_GSCHS_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView303);
		m_Infra_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView304);
		m_ZHKCH_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView305);
		m_Culture_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView306);
		m_SocPol_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView307);
		m_Sport_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView308);
		m_Science_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView310);
		// Настроение Населения
		m_Defense_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView311);
		m_Education_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView312);
		m_Health_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView313);
		m_Justice_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView314);
		m_Work_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView315);
		m_SBU_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView316);
		m_MID_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView317);
		m_InternationalOrg_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView318);
		m_Religion_TV_Mood = (ImageView) m_nastriytable.findViewById(R.id.textView319);
		
		// Получаем TableRow за созданым TableLayout расходы
		final TableRow trpolice = (TableRow) m_generalconsumed.findViewById(R.id.trpolice);
		final TableRow trenergy = (TableRow) m_generalconsumed.findViewById(R.id.trenergy);
		final TableRow trecology = (TableRow) m_generalconsumed.findViewById(R.id.trecology);
		final TableRow trgschs = (TableRow) m_generalconsumed.findViewById(R.id.trgschs);
		final TableRow trinfrastructure = (TableRow) m_generalconsumed.findViewById(R.id.trinfrastructure);
		final TableRow trzhkch = (TableRow) m_generalconsumed.findViewById(R.id.trzhkch);
		final TableRow trculture = (TableRow) m_generalconsumed.findViewById(R.id.trculture);
		final TableRow trsocpol = (TableRow) m_generalconsumed.findViewById(R.id.trsocpol);
		final TableRow trsport = (TableRow) m_generalconsumed.findViewById(R.id.trsport);
		final TableRow trscience = (TableRow) m_generalconsumed.findViewById(R.id.trscience);
		
		final TableRow trarmy = (TableRow) m_generalconsumed.findViewById(R.id.trarmy);
		final TableRow treducation = (TableRow) m_generalconsumed.findViewById(R.id.treducation);
		final TableRow trhealth = (TableRow) m_generalconsumed.findViewById(R.id.trhealth);
		final TableRow trjustice = (TableRow) m_generalconsumed.findViewById(R.id.trjustice);
		final TableRow trwork = (TableRow) m_generalconsumed.findViewById(R.id.trwork);
		final TableRow trsbu = (TableRow) m_generalconsumed.findViewById(R.id.trsbu);
		final TableRow trmid = (TableRow) m_generalconsumed.findViewById(R.id.trmid);
		final TableRow trinterorg = (TableRow) m_generalconsumed.findViewById(R.id.trinterorg);
		final TableRow trreligion = (TableRow) m_generalconsumed.findViewById(R.id.trreligion);
		
		// Устанавливаем нажатие на TableRow расходы
		trpolice.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// An ad is shown only if one exists and has finished loading. In every other case
				// the screen opens at once, so a tap is never lost while an ad is loading or has
				// failed.
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					// The listener is attached after show(), not before. onAdClosed still fires on
					// this listener because the ad is only closed later by the user. Each tap
					// replaces the listener, so only the row tapped last opens its screen when the
					// ad closes.
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							// Inside the ad path, the flag and the screen change wait until the
							// interstitial is dismissed. Opening the screen earlier would put it
							// under the ad.
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Police.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								// When personalisation is off, the request carries the bundle from
								// getNonPersonalizedAdsBundle() as AdMob network extras. Otherwise
								// a plain request is built.
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					// Every path that opens a screen sets m_ButtonIconTouch to true before
					// startActivity, in the ad branch and in the plain branch alike. Keep that
					// order in any new row.
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Police.class));
				}
			}
		});
		
		trenergy.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Energetics.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Energetics.class));
				}
			}
		});
		
		trecology.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Ecology.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Ecology.class));
				}
			}
		});
		
		trgschs.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
				}
			}
		});
		
		trinfrastructure.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
				}
			}
		});
		
		trzhkch.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Housing.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Housing.class));
				}
			}
		});
		
		trculture.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Culture.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Culture.class));
				}
			}
		});
		
		trsocpol.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Family.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Family.class));
				}
			}
		});
		
		trsport.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Sport.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Sport.class));
				}
			}
		});
		
		trscience.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Science.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Science.class));
				}
			}
		});
		
		trarmy.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Army.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Army.class));
				}
			}
		});
		
		treducation.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Education.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Education.class));
				}
			}
		});
		
		trhealth.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Health.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Health.class));
				}
			}
		});
		
		trjustice.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Justice.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Justice.class));
				}
			}
		});
		
		trwork.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Work.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Work.class));
				}
			}
		});
		
		trsbu.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, SecurityService.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, SecurityService.class));
				}
			}
		});
		
		trmid.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
				}
			}
		});
		
		trinterorg.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, InternationalOrganizations.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, InternationalOrganizations.class));
				}
			}
		});
		
		trreligion.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (m_MainActivity.mInterstitialAd != null && m_MainActivity.mInterstitialAd.isLoaded())
				{
					m_MainActivity.mInterstitialAd.show();
					m_MainActivity.mInterstitialAd.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							m_MainActivity.m_ButtonIconTouch = true;
							m_Context.startActivity(new Intent(m_Context, Religion.class));
							// Проверяем на персонализированнсть
							if (m_MainActivity.mPERSONALIZED)
							{
								AdRequest adRequest = new AdRequest.Builder().build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							} else
							{
								AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, m_MainActivity.getNonPersonalizedAdsBundle()).build();
								m_MainActivity.mInterstitialAd.loadAd(adRequest);
							}
						}
					});
				} else
				{
					m_MainActivity.m_ButtonIconTouch = true;
					m_Context.startActivity(new Intent(m_Context, Religion.class));
				}
			}
		});
		
		// Получаем TableRow за созданым TableLayout доходы
		final TableRow trtaxes = (TableRow) m_dochodtable.findViewById(R.id.trtaxes);
		final TableRow trenergetyka = (TableRow) m_dochodtable.findViewById(R.id.trenergetyka);
		final TableRow trtoplyvna = (TableRow) m_dochodtable.findViewById(R.id.trtoplyvna);
		final TableRow trchernayamet = (TableRow) m_dochodtable.findViewById(R.id.trchernayamet);
		final TableRow trcolorovamet = (TableRow) m_dochodtable.findViewById(R.id.trcolorovamet);
		final TableRow trchimiya = (TableRow) m_dochodtable.findViewById(R.id.trchimiya);
		final TableRow tringenerring = (TableRow) m_dochodtable.findViewById(R.id.tringenerring);
		final TableRow trlesnaya = (TableRow) m_dochodtable.findViewById(R.id.trlesnaya);
		final TableRow trsteklo = (TableRow) m_dochodtable.findViewById(R.id.trsteklo);
		final TableRow treda = (TableRow) m_dochodtable.findViewById(R.id.treda);
		final TableRow trlegkaya = (TableRow) m_dochodtable.findViewById(R.id.trlegkaya);
		final TableRow trmillitary = (TableRow) m_dochodtable.findViewById(R.id.trmillitary);
		final TableRow trmedicicne = (TableRow) m_dochodtable.findViewById(R.id.trmedicicne);
		
		// Taxes opens its own screen without an "value" extra, unlike the industry rows.
		trtaxes.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Taxes.class));
			}
		});
		
		// The "value" extra picks the industry in Economy, from 0 to 11 in row order. The field
		// comments number the same rows from 1 to 12, so the extra is always one less. For
		// example, Electrical is field 1 and sends 0, and Medical is field 12 and sends 11.
		trenergetyka.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 0);
				m_Context.startActivity(intent);
			}
		});
		
		trtoplyvna.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 1);
				m_Context.startActivity(intent);
			}
		});
		
		trchernayamet.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 2);
				m_Context.startActivity(intent);
			}
		});
		
		trcolorovamet.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 3);
				m_Context.startActivity(intent);
			}
		});
		
		trchimiya.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 4);
				m_Context.startActivity(intent);
			}
		});
		
		tringenerring.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 5);
				m_Context.startActivity(intent);
			}
		});
		
		trlesnaya.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 6);
				m_Context.startActivity(intent);
			}
		});
		
		trsteklo.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 7);
				m_Context.startActivity(intent);
			}
		});
		
		treda.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 8);
				m_Context.startActivity(intent);
			}
		});
		
		trlegkaya.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 9);
				m_Context.startActivity(intent);
			}
		});
		
		trmillitary.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 10);
				m_Context.startActivity(intent);
			}
		});
		
		trmedicicne.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				Intent intent = new Intent(m_Context, Economy.class);
				intent.putExtra("value", 11);
				m_Context.startActivity(intent);
			}
		});
		
		// Получаем TableRow за созданым TableLayout Настроение
		final TableRow trtaxesMood = (TableRow) m_nastriytable.findViewById(R.id.trtaxes);
		final TableRow trpoliceMood = (TableRow) m_nastriytable.findViewById(R.id.trpolice);
		final TableRow trenergyMood = (TableRow) m_nastriytable.findViewById(R.id.trenergy);
		final TableRow trecologyMood = (TableRow) m_nastriytable.findViewById(R.id.trecology);
		final TableRow trgschsMood = (TableRow) m_nastriytable.findViewById(R.id.trgschs);
		final TableRow trinfrastructureMood = (TableRow) m_nastriytable.findViewById(R.id.trinfrastructure);
		final TableRow trzhkchMood = (TableRow) m_nastriytable.findViewById(R.id.trzhkch);
		final TableRow trcultureMood = (TableRow) m_nastriytable.findViewById(R.id.trculture);
		final TableRow trsocpolMood = (TableRow) m_nastriytable.findViewById(R.id.trsocpol);
		final TableRow trsportMood = (TableRow) m_nastriytable.findViewById(R.id.trsport);
		final TableRow trscienceMood = (TableRow) m_nastriytable.findViewById(R.id.trscience);
		
		final TableRow trarmyMood = (TableRow) m_nastriytable.findViewById(R.id.trarmy);
		final TableRow treducationMood = (TableRow) m_nastriytable.findViewById(R.id.treducation);
		final TableRow trhealthMood = (TableRow) m_nastriytable.findViewById(R.id.trhealth);
		final TableRow trjusticeMood = (TableRow) m_nastriytable.findViewById(R.id.trjustice);
		final TableRow trworkMood = (TableRow) m_nastriytable.findViewById(R.id.trwork);
		final TableRow trsbuMood = (TableRow) m_nastriytable.findViewById(R.id.trsbu);
		final TableRow trmidMood = (TableRow) m_nastriytable.findViewById(R.id.trmid);
		final TableRow trinterorgMood = (TableRow) m_nastriytable.findViewById(R.id.trinterorg);
		final TableRow trreligionMood = (TableRow) m_nastriytable.findViewById(R.id.trreligion);
		
		// Mood rows open the same screens as the expense and taxes rows, but never show an
		// interstitial first.
		trtaxesMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Taxes.class));
			}
		});
		
		trpoliceMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Police.class));
			}
		});
		
		trenergyMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Energetics.class));
			}
		});
		
		trecologyMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Ecology.class));
			}
		});
		
		trgschsMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, EmergencySituations.class));
			}
		});
		
		trinfrastructureMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Infrastructure.class));
			}
		});
		
		trzhkchMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Housing.class));
			}
		});
		
		trcultureMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Culture.class));
			}
		});
		
		trsocpolMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Family.class));
			}
		});
		
		trsportMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Sport.class));
			}
		});
		
		trscienceMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Science.class));
			}
		});
		
		trarmyMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Army.class));
			}
		});
		
		treducationMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Education.class));
			}
		});
		
		trhealthMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Health.class));
			}
		});
		
		trjusticeMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Justice.class));
			}
		});
		
		trworkMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Work.class));
			}
		});
		
		trsbuMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, SecurityService.class));
			}
		});
		
		trmidMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, ForeignAffairs.class));
			}
		});
		
		trinterorgMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, InternationalOrganizations.class));
			}
		});
		
		trreligionMood.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				m_MainActivity.m_ButtonIconTouch = true;
				m_Context.startActivity(new Intent(m_Context, Religion.class));
			}
		});
	}
	
	/**
	 * Chooses the title and loader from m_CounterDataTable: 0 is expenses, 1 is income and 2 is
	 * mood. Any other value leaves the title and contents unchanged.
	 */
	void GetData()
	{
		switch (m_MainActivity.m_CounterDataTable)
		{
			// Расходы
			case 0:
				m_MainActivity.m_TitleTable.setText(m_Context.getResources().getString(R.string.generalconsumed));
				// The task runs on the shared thread pool, not the default serial executor, so it
				// does not wait behind other AsyncTasks.
				new GetRaschody().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				break;
			// Доходы
			case 1:
				m_MainActivity.m_TitleTable.setText(m_Context.getResources().getString(R.string.dochodtable));
				new GetDochody().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				break;
			// Настроение
			case 2:
				m_MainActivity.m_TitleTable.setText(m_Context.getResources().getString(R.string.nastriytable));
				new GetMood().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				break;
		}
	}
	
	/**
	 * Loads the expense table in the background. onPreExecute runs on the UI thread before
	 * doInBackground.
	 */
	private class GetRaschody extends AsyncTask<Void, Void, Void>
	{
		// Расходы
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
		
		private float m_Cost_SecurityService;
		private float m_Cost_Work;
		private float m_Cost_InternationalOrg = 0;
		private float m_Cost_Religion;
		private float m_Cost_Education;
		private float m_Cost_Health;
		private float m_Cost_Justice;
		private float m_Cost_Army;
		private float m_Cost_MID;
		
		@Override
		protected void onPreExecute()
		{
			// The scroll container is emptied and hidden before loading. Otherwise rows from the
			// previously shown table would stay visible while the new one loads.
			super.onPreExecute();
			// Очищаем LinearLayout
			m_MainActivity.m_ScrollRaschody.removeAllViews();
			// Скрываем LinearLayout с полученными данными
			m_MainActivity.m_ScrollRaschody.setVisibility(View.GONE);
		}
		
		@Override
		protected Void doInBackground(Void... params)
		{
			return null;
		}
	}
	
	/**
	 * Maps a level onto a 1..5 scale in reverse order. Input is first clamped to 0..5, so the
	 * result is always between 1 and 5, and both 0 and 1 give 5. Examples: 2 gives 4, 5 gives 1,
	 * -3 is clamped to 0 and gives 5, and 9 is clamped to 5 and gives 1.
	 */
	private int converter(final int value)
	{
		int convert = value;
		// В случае если значение уровня меньше 0 заменяем его на 0, если больше 5 на 5
		if (convert > 5)
		{
			convert = 5;
		} else if (convert < 0)
		{
			convert = 0;
		}
		// After clamping, every possible value has a case here, so none falls through with the
		// clamped value unchanged.
		switch (convert)
		{
			case 0:
				convert = 5;
				break;
			case 1:
				convert = 5;
				break;
			case 2:
				convert = 4;
				break;
			case 3:
				convert = 3;
				break;
			case 4:
				convert = 2;
				break;
			case 5:
				convert = 1;
				break;
		}
		return convert;
	}
}
