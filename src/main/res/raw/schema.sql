
CREATE TABLE armycountry (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    azerbaijan TEXT,
    armenia TEXT,
    georgia TEXT,
    iran TEXT,
    kazakhstan TEXT,
    kyrgyzstan TEXT,
    tajikistan TEXT,
    turkmenistan TEXT,
    uzbekistan TEXT,
    russia TEXT,
    bangladesh TEXT,
    butane TEXT,
    india TEXT,
    nepal TEXT,
    pakistan TEXT,
    srilanka TEXT,
    china TEXT,
    northkorea TEXT,
    southkorea TEXT,
    mongolia TEXT,
    japan TEXT,
    vietnam TEXT,
    cambodia TEXT,
    laos TEXT,
    myanmar TEXT,
    thailand TEXT,
    taiwan TEXT,
    turkey TEXT,
    israel TEXT,
    jordan TEXT,
    iraq TEXT,
    yemen TEXT,
    qatar TEXT,
    lebanon TEXT,
    uae TEXT,
    kuwait TEXT,
    oman TEXT,
    saudiarabia TEXT,
    syria TEXT,
    timeupdate TEXT
);

CREATE TABLE armyrating (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    suchoputni REAL DEFAULT 0.5,
    avia REAL DEFAULT 0,
    pvo REAL DEFAULT 0,
    sso REAL DEFAULT 0.5,
    vms REAL DEFAULT 0,
    capelanstvo REAL DEFAULT 0,
    pravoporyadok REAL DEFAULT 1,
    socpsych REAL DEFAULT 0.5,
    vnz REAL DEFAULT 0.5,
    numberarmy INTEGER DEFAULT 70000,
    salaryarmy INTEGER DEFAULT 85
);

CREATE TABLE armysecond (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountmilitaryunit INTEGER DEFAULT 48,
    amountmilitaryairport INTEGER DEFAULT 1,
    amountnavalstation INTEGER DEFAULT 0,
    amountcommunicationcenter INTEGER DEFAULT 0,
    amountsatellite INTEGER DEFAULT 0
);

CREATE TABLE armythirdnew (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountgroundtroops INTEGER DEFAULT 0,
    amountaviation INTEGER DEFAULT 0,
    amountpvo INTEGER DEFAULT 0,
    amountsso INTEGER DEFAULT 0,
    amountvms INTEGER DEFAULT 0,
    amounthybrid INTEGER DEFAULT 0
);

CREATE TABLE armywar (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    statuswar TEXT DEFAULT '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0'
);

CREATE TABLE chemicalindustry (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountsaltmining INTEGER DEFAULT 0,
    amountnitrogenplant INTEGER DEFAULT 0,
    amountsodaplant INTEGER DEFAULT 1,
    amountplasticsplant INTEGER DEFAULT 5,
    amountphospplant INTEGER DEFAULT 0
);

CREATE TABLE culturerating (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    theatre REAL DEFAULT 0,
    cinema REAL DEFAULT 0,
    tvorsouz REAL DEFAULT 0,
    library REAL DEFAULT 0.5,
    museum REAL DEFAULT 0.5,
    smi REAL DEFAULT 0.5,
    izdaniye REAL DEFAULT 0
);

CREATE TABLE culturesecond (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountlibrary INTEGER DEFAULT 800,
    amountizdatelstva INTEGER DEFAULT 32,
    amountmuseum INTEGER DEFAULT 45,
    amountcinema INTEGER DEFAULT 23,
    amountteater INTEGER DEFAULT 1
);

CREATE TABLE currentarmycomm (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    attack INTEGER DEFAULT 0,
    defend INTEGER DEFAULT 0,
    cost INTEGER DEFAULT 0
);

CREATE TABLE currentemergcomm (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    cost INTEGER DEFAULT 0
);

CREATE TABLE currentguardcomm (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    cost INTEGER DEFAULT 0
);

CREATE TABLE currentpolicecomm (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    tyazhkizlochyny INTEGER DEFAULT 5,
    kradizhok INTEGER DEFAULT 8,
    umysnychvbyvstv INTEGER DEFAULT 0,
    hulihanstv INTEGER DEFAULT 0,
    cost INTEGER DEFAULT 0
);

CREATE TABLE ecologyrating (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    vidchody REAL DEFAULT 0,
    licenziya REAL DEFAULT 0.5,
    zabrudnenyaair REAL DEFAULT 0.5,
    roslyny REAL DEFAULT 0,
    tvaryny REAL DEFAULT 0,
    zapovidnyky REAL DEFAULT 0,
    vidtvorenyavody REAL DEFAULT 0.5,
    rozvytokvody REAL DEFAULT 0.5,
    nadry REAL DEFAULT 1,
    sotrudniky INTEGER DEFAULT 2200,
    salary INTEGER DEFAULT 68
);

CREATE TABLE educationrating (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    vnz REAL DEFAULT 0.5,
    seredne REAL DEFAULT 0.5,
    zagalne REAL DEFAULT 0.5,
    doshkolne REAL DEFAULT 0.5,
    stypendii REAL DEFAULT 0,
    books REAL DEFAULT 0,
    vneshkolnoe REAL DEFAULT 0
);

CREATE TABLE educationsecond (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountdetsad INTEGER DEFAULT 420,
    amountschool INTEGER DEFAULT 350,
    amountlicej INTEGER DEFAULT 58,
    amountsuvorovskoe INTEGER DEFAULT 0,
    amountvuz INTEGER DEFAULT 7
);

CREATE TABLE electricalpower (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountses INTEGER DEFAULT 28,
    amountves INTEGER DEFAULT 10,
    amounttes INTEGER DEFAULT 0,
    amountges INTEGER DEFAULT 0,
    amountaes INTEGER DEFAULT 0
);

CREATE TABLE emergencbuild (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountpozharninstr INTEGER DEFAULT 900,
    amountpozharncar INTEGER DEFAULT 230,
    amountpozharka INTEGER DEFAULT 45,
    amountinspecciyamchs INTEGER DEFAULT 1,
    amountshtabmchs INTEGER DEFAULT 1
);

CREATE TABLE emergsitrating (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    spasatelnipodr REAL DEFAULT 0.5,
    inzhpodr REAL DEFAULT 0.5,
    chimpodr REAL DEFAULT 0,
    piropodr REAL DEFAULT 0,
    pozharpodr REAL DEFAULT 1,
    svyaz REAL DEFAULT 1,
    matobespech REAL DEFAULT 0.5,
    sotrudniky INTEGER DEFAULT 10500,
    salary INTEGER DEFAULT 86
);

CREATE TABLE energyrating (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    aes REAL DEFAULT 0,
    ges REAL DEFAULT 0.5,
    tes REAL DEFAULT 0.5,
    ses REAL DEFAULT 0.5,
    ves REAL DEFAULT 0,
    securityproizvodstvo REAL DEFAULT 0.5,
    securityobjest REAL DEFAULT 1,
    sotrudniky INTEGER DEFAULT 4800,
    salary INTEGER DEFAULT 90
);

CREATE TABLE engineeringindustry (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountinstrplant INTEGER DEFAULT 0,
    amounttoolplant INTEGER DEFAULT 0,
    amountcarfactory INTEGER DEFAULT 0,
    amountbusplant INTEGER DEFAULT 0,
    amountmotoplant INTEGER DEFAULT 0,
    amounttractplant INTEGER DEFAULT 0,
    amounthelicplant INTEGER DEFAULT 0,
    amountlocoplant INTEGER DEFAULT 0,
    amountaviaplant INTEGER DEFAULT 0,
    amountplantspace INTEGER DEFAULT 0
);

CREATE TABLE factorywar (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    indexcountry INTEGER,
    saltmining INTEGER,
    nitrogenplant INTEGER,
    sodaplant INTEGER,
    plasticsplant INTEGER,
    phospplant INTEGER,
    ses INTEGER,
    ves INTEGER,
    tes INTEGER,
    instrplant INTEGER,
    toolplant INTEGER,
    carfactory INTEGER,
    busplant INTEGER,
    motoplant INTEGER,
    tractplant INTEGER,
    helicplant INTEGER,
    manganeseore INTEGER,
    bakery INTEGER,
    sugarplant INTEGER,
    cannery INTEGER,
    pastaplant INTEGER,
    dairy INTEGER,
    creamery INTEGER,
    farm INTEGER,
    brewery INTEGER,
    coalmine INTEGER,
    gaswell INTEGER,
    gasplatform INTEGER,
    oilrig INTEGER,
    oilplatform INTEGER,
    warefactory INTEGER,
    glassfactory INTEGER,
    porcplant INTEGER,
    porcfactory INTEGER,
    plantlinen INTEGER,
    cottonplant INTEGER,
    plantwoolen INTEGER,
    knitwear INTEGER,
    plantrugs INTEGER,
    glass INTEGER,
    prosthetic INTEGER,
    medicines INTEGER,
    vitamin INTEGER,
    equipment INTEGER,
    car INTEGER,
    pistols INTEGER,
    automata INTEGER,
    pzrk INTEGER,
    ptur INTEGER,
    armvehicles INTEGER,
    armored INTEGER,
    alumplant INTEGER,
    mideplant INTEGER,
    zincplant INTEGER,
    logging INTEGER,
    furnfactory INTEGER,
    celluplant INTEGER,
    cardplant INTEGER,
    papermill INTEGER,
    costforwar INTEGER
);

CREATE TABLE family (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    firstbaby INTEGER DEFAULT 100,
    secondbaby INTEGER DEFAULT 100,
    thirdbaby INTEGER DEFAULT 100,
    mrot INTEGER DEFAULT 30,
    minpensiya INTEGER DEFAULT 28,
    ageman INTEGER DEFAULT 60,
    agewoman INTEGER DEFAULT 55
);

CREATE TABLE ferrousmetallurgy (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountmanganeseore INTEGER DEFAULT 0,
    amountironore INTEGER DEFAULT 0,
    amountsteelplant INTEGER DEFAULT 0,
    amountcokeplant INTEGER DEFAULT 0,
    amountrefracplant INTEGER DEFAULT 0
);

CREATE TABLE foodindustry (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountbakery INTEGER DEFAULT 480,
    amountsugarplant INTEGER DEFAULT 8333,
    amountcannery INTEGER DEFAULT 38461,
    amountpastaplant INTEGER DEFAULT 21951,
    amountdairy INTEGER DEFAULT 161,
    amountcreamery INTEGER DEFAULT 351617,
    amountfarm INTEGER DEFAULT 157448,
    amountbrewery INTEGER DEFAULT 18,
    amountwinery INTEGER DEFAULT 4,
    amountcigplant INTEGER DEFAULT 15
);

CREATE TABLE forreignaffairs (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    foreignpolicy REAL DEFAULT 0.5,
    dipvidnosyny REAL DEFAULT 0.5,
    worldpravo REAL DEFAULT 0,
    worlddii REAL DEFAULT 0,
    contact REAL DEFAULT 0.5,
    consul REAL DEFAULT 0,
    sotrudniky INTEGER DEFAULT 250,
    salary INTEGER DEFAULT 85
);

CREATE TABLE forreignaffairssecond (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    statusposolstva TEXT DEFAULT '0,0,0,0,0,1,1,1,1,0,0,0,1,1,0,0,1,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1',
    tradecontract TEXT DEFAULT '0,0,0,0,0,1,1,1,1,0,0,0,1,1,0,0,1,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1',
    warcontract TEXT DEFAULT '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0',
    timewar TEXT DEFAULT '1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016,1.1.2016'
);

CREATE TABLE fuelindustry (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountcoalmine INTEGER DEFAULT 11,
    amountgaswell INTEGER DEFAULT 46,
    amountgasplatform INTEGER DEFAULT 0,
    amountoilrig INTEGER DEFAULT 20,
    amountoilplatform INTEGER DEFAULT 0
);

CREATE TABLE generalinfo (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    city TEXT,
    money TEXT,
    plusplus REAL,
    population TEXT,
    popularity REAL,
    day INTEGER,
    month INTEGER,
    year INTEGER
);

CREATE TABLE generalstafsecond (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountfortautomat INTEGER DEFAULT 100000,
    amountbortovoykraz INTEGER DEFAULT 800,
    amountengineeringmachinery INTEGER DEFAULT 1,
    amountbtr INTEGER DEFAULT 300,
    amountartillery INTEGER DEFAULT 150,
    amountvolleyfiresystems INTEGER DEFAULT 50,
    amounthelicopters INTEGER DEFAULT 80,
    amountradarsystems INTEGER DEFAULT 3,
    amountpvo INTEGER DEFAULT 50,
    amountbpla INTEGER DEFAULT 10,
    amounttank INTEGER DEFAULT 300,
    amounttransportavia INTEGER DEFAULT 0,
    amountarmyfighter INTEGER DEFAULT 15,
    amountarmybomber INTEGER DEFAULT 0,
    amountarmydestroyer INTEGER DEFAULT 0,
    amountarmycruiser INTEGER DEFAULT 0,
    amountarmyaircraftcarrier INTEGER DEFAULT 0,
    amountarmyapl INTEGER DEFAULT 0,
    buildingfortautomat INTEGER DEFAULT 0,
    buildingbortovoykraz INTEGER DEFAULT 0,
    buildingengineeringmachinery INTEGER DEFAULT 0,
    buildingbtr INTEGER DEFAULT 0,
    buildingartillery INTEGER DEFAULT 0,
    buildingvolleyfiresystems INTEGER DEFAULT 0,
    timefortautomat TEXT DEFAULT '',
    timebortovoykraz TEXT DEFAULT '',
    timeengineeringmachinery TEXT DEFAULT '',
    timebtr TEXT DEFAULT '',
    timeartillery TEXT DEFAULT '',
    timevolleyfiresystems TEXT DEFAULT '',
    buildinghelicopters INTEGER DEFAULT 0,
    buildingradarsystems INTEGER DEFAULT 0,
    buildingpvo INTEGER DEFAULT 0,
    buildingbpla INTEGER DEFAULT 0,
    buildingtank INTEGER DEFAULT 0,
    buildingtransportavia INTEGER DEFAULT 0,
    timehelicopters TEXT DEFAULT '',
    timeradarsystems TEXT DEFAULT '',
    timepvo TEXT DEFAULT '',
    timebpla TEXT DEFAULT '',
    timetank TEXT DEFAULT '',
    timetransportavia TEXT DEFAULT '',
    timebuildingfortautomat INTEGER DEFAULT 0,
    timebuildingbortovoykraz INTEGER DEFAULT 0,
    timebuildingengineeringmachinery INTEGER DEFAULT 0,
    timebuildingbtr INTEGER DEFAULT 0,
    timebuildingartillery INTEGER DEFAULT 0,
    timebuildingvolleyfiresystems INTEGER DEFAULT 0,
    timebuildinghelicopters INTEGER DEFAULT 0,
    timebuildingradarsystems INTEGER DEFAULT 0,
    timebuildingpvo INTEGER DEFAULT 0,
    timebuildingbpla INTEGER DEFAULT 0,
    timebuildingtank INTEGER DEFAULT 0,
    timebuildingtransportavia INTEGER DEFAULT 0,
    buildingarmyfighter INTEGER DEFAULT 0,
    buildingarmybomber INTEGER DEFAULT 0,
    buildingarmydestroyer INTEGER DEFAULT 0,
    buildingarmycruiser INTEGER DEFAULT 0,
    buildingarmyaircraftcarrier INTEGER DEFAULT 0,
    buildingarmyapl INTEGER DEFAULT 0,
    timearmyfighter TEXT DEFAULT '',
    timearmybomber TEXT DEFAULT '',
    timearmydestroyer TEXT DEFAULT '',
    timearmycruiser TEXT DEFAULT '',
    timearmyaircraftcarrier TEXT DEFAULT '',
    timearmyapl TEXT DEFAULT '',
    timebuildingarmyfighter INTEGER DEFAULT 0,
    timebuildingarmybomber INTEGER DEFAULT 0,
    timebuildingarmydestroyer INTEGER DEFAULT 0,
    timebuildingarmycruiser INTEGER DEFAULT 0,
    timebuildingarmyaircraftcarrier INTEGER DEFAULT 0,
    timebuildingarmyapl INTEGER DEFAULT 0
);

CREATE TABLE glassindustry (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountwarefactory INTEGER DEFAULT 2,
    amountglassfactory INTEGER DEFAULT 2,
    amountporcplant INTEGER DEFAULT 0,
    amountporcfactory INTEGER DEFAULT 0,
    amountbrickwork INTEGER DEFAULT 1
);

CREATE TABLE healthrating (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    liky REAL DEFAULT 0,
    poliklinika REAL DEFAULT 0.5,
    bolnitsa REAL DEFAULT 0.5,
    sanatorii REAL DEFAULT 0,
    vakcyny REAL DEFAULT 0,
    rak REAL DEFAULT 0,
    tuberkuloz REAL DEFAULT 0,
    tools REAL DEFAULT 0.5
);

CREATE TABLE healthsecond (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountclinic INTEGER DEFAULT 25,
    amountdispanser INTEGER DEFAULT 10,
    amountpolikliniki INTEGER DEFAULT 48,
    amountrodildom INTEGER DEFAULT 13,
    amountsanatorii INTEGER DEFAULT 3
);

CREATE TABLE housingrating (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    energo REAL DEFAULT 0.5,
    voda REAL DEFAULT 0.5,
    lift REAL DEFAULT 0,
    musor REAL DEFAULT 0,
    uborka REAL DEFAULT 0,
    prydvorova REAL DEFAULT 0
);

CREATE TABLE housingsecond (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountdoma INTEGER DEFAULT 0,
    amountmnogoetazhka INTEGER DEFAULT 0,
    amountcapremont INTEGER DEFAULT 0
);

CREATE TABLE infrrating (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    auto REAL DEFAULT 0.5,
    zdputi REAL DEFAULT 0.5,
    velo REAL DEFAULT 0,
    lep REAL DEFAULT 0.5,
    voda REAL DEFAULT 0.5,
    svyaz REAL DEFAULT 0.5,
    parky REAL DEFAULT 1
);

CREATE TABLE justicerating (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    sud REAL DEFAULT 0.5,
    turma REAL DEFAULT 1,
    notariat REAL DEFAULT 0,
    procuratura REAL DEFAULT 0.5,
    pravgram REAL DEFAULT 0,
    control REAL DEFAULT 0.5,
    otchet REAL DEFAULT 0.5,
    freehelp REAL DEFAULT 0
);

CREATE TABLE justicesecond (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountsud INTEGER DEFAULT 23,
    amountturma INTEGER DEFAULT 5,
    amountprokuratura INTEGER DEFAULT 18,
    amountcentrperep INTEGER DEFAULT 0,
    amountbezoplatna INTEGER DEFAULT 0
);

CREATE TABLE lightindustry (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountplantlinen INTEGER DEFAULT 6,
    amountcottonplant INTEGER DEFAULT 428,
    amountplantwoolen INTEGER DEFAULT 2,
    amountknitwear INTEGER DEFAULT 18,
    amountplantrugs INTEGER DEFAULT 17
);

CREATE TABLE medicalindustry (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountglass INTEGER DEFAULT 7,
    amountprosthetic INTEGER DEFAULT 1,
    amountmedicines INTEGER DEFAULT 0,
    amountvitamin INTEGER DEFAULT 7,
    amountequipment INTEGER DEFAULT 2
);

CREATE TABLE militaryindustry (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountcar INTEGER DEFAULT 0,
    amountpistols INTEGER DEFAULT 2,
    amountautomata INTEGER DEFAULT 16,
    amountpzrk INTEGER DEFAULT 0,
    amountptur INTEGER DEFAULT 0,
    amountarmvehicles INTEGER DEFAULT 0,
    amountarmored INTEGER DEFAULT 0,
    amounttank INTEGER DEFAULT 15,
    amountfighters INTEGER DEFAULT 0,
    amountavia INTEGER DEFAULT 0
);

CREATE TABLE nonferrousmetall (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountalumplant INTEGER DEFAULT 0,
    amountmideplant INTEGER DEFAULT 0,
    amountzincplant INTEGER DEFAULT 0,
    amountleadfoundry INTEGER DEFAULT 0,
    amountnickelplant INTEGER DEFAULT 0
);

CREATE TABLE organization (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    oon INTEGER DEFAULT 1,
    gigantseven INTEGER DEFAULT 0,
    sng INTEGER DEFAULT 0,
    nato INTEGER DEFAULT 0,
    odkb INTEGER DEFAULT 0,
    obse INTEGER DEFAULT 0,
    wto INTEGER DEFAULT 1,
    shos INTEGER DEFAULT 0,
    europeunited INTEGER DEFAULT 0,
    soveteurope INTEGER DEFAULT 0
);

CREATE TABLE parametrsstatus (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    music INTEGER DEFAULT 1,
    statusmap INTEGER DEFAULT 0,
    dialogeconomy INTEGER DEFAULT 1
);

CREATE TABLE police (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    crime REAL DEFAULT 0.5,
    patrol REAL DEFAULT 0.5,
    pretrial REAL DEFAULT 0,
    security REAL DEFAULT 0.5,
    special REAL DEFAULT 0.5,
    specialpurpose REAL DEFAULT 1,
    president REAL DEFAULT 2.5,
    proprietary REAL DEFAULT 0.5
);

CREATE TABLE policeoffice (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    numberpolice INTEGER DEFAULT 122000,
    numberguard INTEGER DEFAULT 0,
    salarypolice INTEGER DEFAULT 110,
    salaryguard INTEGER DEFAULT 0,
    numbershtab INTEGER DEFAULT 1,
    numberotdel INTEGER DEFAULT 810,
    numbercamera INTEGER DEFAULT 100,
    speedmagistral INTEGER DEFAULT 130,
    speedcity INTEGER DEFAULT 60,
    levelpreparedness INTEGER DEFAULT 0,
    levelalcogol REAL DEFAULT 0.2
);

CREATE TABLE religionsubsidiya (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    numberchristianity INTEGER DEFAULT 0,
    numberislam INTEGER DEFAULT 0,
    numberhinduism INTEGER DEFAULT 0,
    numberbuddhism INTEGER DEFAULT 0,
    numbersikhism INTEGER DEFAULT 0,
    numberjudaism INTEGER DEFAULT 0,
    numberbahaism INTEGER DEFAULT 0,
    numberatheism INTEGER DEFAULT 0
);

CREATE TABLE sciencerating (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    toplivo REAL DEFAULT 2.5,
    electro REAL DEFAULT 2.5,
    chernametall REAL DEFAULT 2.5,
    tctvetnametall REAL DEFAULT 2.5,
    chimichna REAL DEFAULT 2.5,
    machynostroi REAL DEFAULT 2.5,
    les REAL DEFAULT 2.5,
    farfor REAL DEFAULT 2.5,
    food REAL DEFAULT 2.5,
    legka REAL DEFAULT 2.5,
    voennyi REAL DEFAULT 2.5,
    medicine REAL DEFAULT 2.5
);

CREATE TABLE securerating (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    razvedka REAL DEFAULT 0.5,
    kontrrazvedka REAL DEFAULT 0,
    terror REAL DEFAULT 1,
    kryptografia REAL DEFAULT 0,
    podgkadrov REAL DEFAULT 0.5,
    voenrazvedka REAL DEFAULT 0.5,
    promshpion REAL DEFAULT 0,
    itrazv REAL DEFAULT 0,
    numberagent INTEGER DEFAULT 9000,
    salaryagent INTEGER DEFAULT 96
);

CREATE TABLE securitysecond (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    shabaabstatus INTEGER DEFAULT 0,
    nusrastatus INTEGER DEFAULT 0,
    talibanstatus INTEGER DEFAULT 0,
    bokoharamstatus INTEGER DEFAULT 0,
    alqaedastatus INTEGER DEFAULT 0,
    igilstatus INTEGER DEFAULT 0
);

CREATE TABLE sportrating (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    football REAL DEFAULT 1,
    tenis REAL DEFAULT 0,
    hockey REAL DEFAULT 0,
    basketball REAL DEFAULT 0.5,
    biatlon REAL DEFAULT 0,
    karate REAL DEFAULT 0,
    legkaatletyka REAL DEFAULT 0.5,
    chess REAL DEFAULT 0,
    ganball REAL DEFAULT 0,
    voleyball REAL DEFAULT 0.5,
    box REAL DEFAULT 1,
    swimming REAL DEFAULT 0.5,
    automoto REAL DEFAULT 0,
    bilyard REAL DEFAULT 0,
    velosport REAL DEFAULT 0,
    golf REAL DEFAULT 0,
    cybersport REAL DEFAULT 0,
    nasttenis REAL DEFAULT 0.5,
    parussport REAL DEFAULT 0,
    regby REAL DEFAULT 0
);

CREATE TABLE sportsecond (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountchessclub INTEGER DEFAULT 20,
    amountcycling INTEGER DEFAULT 13,
    amountrink INTEGER DEFAULT 1,
    amountbasketballarena INTEGER DEFAULT 1,
    amountpool INTEGER DEFAULT 8,
    amountshootingrange INTEGER DEFAULT 1,
    amountracecourse INTEGER DEFAULT 1,
    amountspeedway INTEGER DEFAULT 0,
    amountpalacesports INTEGER DEFAULT 0,
    amountstadium INTEGER DEFAULT 2
);

CREATE TABLE taxes (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    prybylfactory INTEGER DEFAULT 40,
    prybylpeople INTEGER DEFAULT 35,
    dobavlenastoimost INTEGER DEFAULT 30,
    excise INTEGER DEFAULT 25,
    firstregistrationauto INTEGER DEFAULT 25,
    econalog INTEGER DEFAULT 20,
    transneft INTEGER DEFAULT 35,
    transgas INTEGER DEFAULT 35,
    dobychaneftgas INTEGER DEFAULT 40,
    polzovaniyenedramy INTEGER DEFAULT 40,
    zemlyanalog INTEGER DEFAULT 35,
    radiochastotnyi INTEGER DEFAULT 25,
    specvoda INTEGER DEFAULT 20,
    les INTEGER DEFAULT 30,
    selonalog INTEGER DEFAULT 20,
    vinograd INTEGER DEFAULT 30,
    poshlyna INTEGER DEFAULT 40,
    nadbavkaenergy INTEGER DEFAULT 50,
    nadbavkagas INTEGER DEFAULT 50
);

CREATE TABLE taxeschief (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    levelcontrol INTEGER DEFAULT 0
);

CREATE TABLE timderindustry (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    amountlogging INTEGER DEFAULT 0,
    amountfurnfactory INTEGER DEFAULT 1,
    amountcelluplant INTEGER DEFAULT 0,
    amountcardplant INTEGER DEFAULT 9,
    amountpapermill INTEGER DEFAULT 0
);

CREATE TABLE workrating (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    sluzhbaz REAL DEFAULT 0.5,
    helptrud REAL DEFAULT 0.5,
    discriminat REAL DEFAULT 0,
    invalid REAL DEFAULT 0,
    deti REAL DEFAULT 0,
    control REAL DEFAULT 0,
    razmerposob INTEGER DEFAULT 25,
    dlitelposob INTEGER DEFAULT 90,
    prodolzhytelnost INTEGER DEFAULT 40
);

