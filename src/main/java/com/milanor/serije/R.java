package com.milanor.serije;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 2131034145;

    public static final int ic_launcher_background = 2131034233;

    public static final int my_background_color = 2131034888;

    public static final int purple_200 = 2131034900;

    public static final int purple_500 = 2131034901;

    public static final int purple_700 = 2131034902;

    public static final int teal_200 = 2131034915;

    public static final int teal_700 = 2131034916;

    public static final int white = 2131034919;

    private color() {}
  }

  public static final class dimen {
    public static final int fab_margin = 2131099798;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bela = 2131165309;

    public static final int button2 = 2131165319;

    public static final int button_shape = 2131165320;

    public static final int cinema1 = 2131165321;

    public static final int close = 2131165322;

    public static final int coffee = 2131165323;

    public static final int default_poster = 2131165344;

    public static final int download = 2131165350;

    public static final int film = 2131165351;

    public static final int gatanje = 2131165352;

    public static final int glumci = 2131165353;

    public static final int horoscope = 2131165358;

    public static final int ic_info_svgrepo_com = 2131165368;

    public static final int ic_launcher_background = 2131165370;

    public static final int ic_launcher_foreground = 2131165371;

    public static final int ic_objav1 = 2131165379;

    public static final int ic_sanovnik = 2131165380;

    public static final int ic_serije = 2131165382;

    public static final int ic_vesti = 2131165383;

    public static final int ic_vreme = 2131165384;

    public static final int ic_zadnje = 2131165385;

    public static final int ic_zadnje1 = 2131165386;

    public static final int kes = 2131165389;

    public static final int kesmemorija = 2131165390;

    public static final int lista = 2131165391;

    public static final int msn = 2131165413;

    public static final int multimedia1 = 2131165451;

    public static final int najave = 2131165452;

    public static final int next = 2131165454;

    public static final int nowifi = 2131165468;

    public static final int obavestenje = 2131165469;

    public static final int plava = 2131165472;

    public static final int plava1 = 2131165473;

    public static final int pocetna = 2131165474;

    public static final int podeli = 2131165475;

    public static final int pomoc = 2131165476;

    public static final int pozadina = 2131165477;

    public static final int predserije = 2131165478;

    public static final int prijava = 2131165479;

    public static final int refres1 = 2131165480;

    public static final int sanovnik = 2131165482;

    public static final int sanovnikk = 2131165483;

    public static final int share = 2131165484;

    public static final int sleeping = 2131165485;

    public static final int tvprogram = 2131165489;

    public static final int uputstvo = 2131165490;

    public static final int video2 = 2131165491;

    public static final int video_player = 2131165492;

    public static final int vreme = 2131165493;

    public static final int youtube = 2131165494;

    public static final int zanrovi = 2131165495;

    public static final int zidna = 2131165496;

    private drawable() {}
  }

  public static final class id {
    public static final int adView = 2131230792;

    public static final int btnClearCache = 2131230840;

    public static final int btnRetry = 2131230841;

    public static final int chat = 2131230859;

    public static final int clearCacheButton = 2131230864;

    public static final int gatanje = 2131230954;

    public static final int glumci = 2131230958;

    public static final int imageView = 2131230981;

    public static final int imageView1 = 2131230982;

    public static final int imageView2 = 2131230983;

    public static final int lista1 = 2131231008;

    public static final int my_template = 2131231077;

    public static final int najave = 2131231078;

    public static final int pocetna = 2131231135;

    public static final int prijave = 2131231139;

    public static final int sanovnik = 2131231158;

    public static final int shareButton = 2131231184;

    public static final int textViewInstructions = 2131231247;

    public static final int textViewSubtitle = 2131231248;

    public static final int textViewTitle = 2131231249;

    public static final int upperLayout = 2131231282;

    public static final int webView = 2131231294;

    public static final int webview = 2131231295;

    public static final int zadnje = 2131231306;

    private id() {}
  }

  public static final class layout {
    public static final int activity_appdownload = 2131427356;

    public static final int activity_chat = 2131427357;

    public static final int activity_gatanje = 2131427358;

    public static final int activity_glumci = 2131427359;

    public static final int activity_lista1 = 2131427360;

    public static final int activity_main = 2131427361;

    public static final int activity_najave = 2131427362;

    public static final int activity_pocetna = 2131427363;

    public static final int activity_prijave = 2131427364;

    public static final int activity_sanovnik = 2131427365;

    public static final int activity_zadnje = 2131427366;

    public static final int check_internet_dialog = 2131427374;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131558400;

    public static final int ic_launcher_foreground = 2131558401;

    public static final int ic_launcher_round = 2131558402;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 2131755036;

    public static final int default_web_client_id = 2131755075;

    public static final int first_fragment_label = 2131755086;

    public static final int gcm_defaultSenderId = 2131755087;

    public static final int google_api_key = 2131755088;

    public static final int google_app_id = 2131755089;

    public static final int google_crash_reporting_api_key = 2131755090;

    public static final int google_storage_bucket = 2131755091;

    public static final int lorem_ipsum = 2131755095;

    public static final int next = 2131755203;

    public static final int previous = 2131755220;

    public static final int project_id = 2131755221;

    public static final int second_fragment_label = 2131755233;

    private string() {}
  }

  public static final class style {
    public static final int Base_Theme_Svenadlanunovo1 = 2131820664;

    public static final int Theme_Svenadlanunovo1 = 2131821194;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 2131951616;

    public static final int data_extraction_rules = 2131951617;

    private xml() {}
  }
}
