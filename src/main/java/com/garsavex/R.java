package com.garsavex;

public final class R {
  private R() {
  }

  public static final class animator {
    public static final int vrff_rotation = 2130837538;

    private animator() {
    }
  }

  public static final class attr {
    public static final int vrff_button_style = 2130970029;

    public static final int vrff_button_text = 2130970030;

    public static final int vrff_clear_area = 2130970031;

    public static final int vrff_corner_radius = 2130970032;

    public static final int vrff_icon_size = 2130970033;

    public static final int vrff_progress_state = 2130970034;

    public static final int vrff_shape_type = 2130970035;

    public static final int vrff_state_loading = 2130970036;

    public static final int vrff_style = 2130970037;

    public static final int vrff_text_color = 2130970038;

    private attr() {
    }
  }

  public static final class color {
    public static final int vrff5002 = 2131100631;

    public static final int vrffAutoCaptureActive = 2131100632;

    public static final int vrffBlack = 2131100633;

    public static final int vrffDarkMagenta = 2131100634;

    public static final int vrffDocument_selection_sepparator = 2131100635;

    public static final int vrffErrorBackground = 2131100636;

    public static final int vrffGrey400 = 2131100637;

    public static final int vrffHintColor = 2131100638;

    public static final int vrffLightBlue = 2131100639;

    public static final int vrffLightMagenta = 2131100640;

    public static final int vrffMergedUiLoadingBack = 2131100641;

    public static final int vrffNegative550 = 2131100642;

    public static final int vrffNotificationBackground = 2131100643;

    public static final int vrffPrimary01 = 2131100644;

    public static final int vrffPrimary02 = 2131100645;

    public static final int vrffPrimary400 = 2131100646;

    public static final int vrffSelectableItemBackgroundColor = 2131100647;

    public static final int vrffTextGray = 2131100648;

    public static final int vrffTransparent = 2131100649;

    public static final int vrffWhite = 2131100650;

    private color() {
    }
  }

  public static final class dimen {
    public static final int vrff_button_height = 2131166191;

    public static final int vrff_camera_area_bottom_margin = 2131166192;

    public static final int vrff_camera_capture_bottom_margin = 2131166193;

    public static final int vrff_camera_description_bottom_margin = 2131166194;

    public static final int vrff_camera_title_top_margin = 2131166195;

    public static final int vrff_clear_area_radius = 2131166196;

    public static final int vrff_container_corner_rad = 2131166197;

    public static final int vrff_helyx_corner_radius_full = 2131166198;

    public static final int vrff_helyx_corner_radius_l = 2131166199;

    public static final int vrff_helyx_corner_radius_m = 2131166200;

    public static final int vrff_helyx_corner_radius_none = 2131166201;

    public static final int vrff_helyx_corner_radius_s = 2131166202;

    public static final int vrff_helyx_corner_radius_xl = 2131166203;

    public static final int vrff_helyx_spacing_l = 2131166204;

    public static final int vrff_helyx_spacing_m = 2131166205;

    public static final int vrff_helyx_spacing_none = 2131166206;

    public static final int vrff_helyx_spacing_s = 2131166207;

    public static final int vrff_helyx_spacing_xl = 2131166208;

    public static final int vrff_helyx_spacing_xl2 = 2131166209;

    public static final int vrff_helyx_spacing_xl3 = 2131166210;

    public static final int vrff_helyx_spacing_xl4 = 2131166211;

    public static final int vrff_helyx_spacing_xl5 = 2131166212;

    public static final int vrff_helyx_spacing_xl6 = 2131166213;

    public static final int vrff_helyx_spacing_xs = 2131166214;

    public static final int vrff_helyx_spacing_xs2 = 2131166215;

    public static final int vrff_helyx_spacing_xs3 = 2131166216;

    public static final int vrff_queue_description_margin = 2131166217;

    public static final int vrff_queue_timer_spacing = 2131166218;

    public static final int vrff_queue_vertical_margin = 2131166219;

    public static final int vrff_radius_large = 2131166220;

    public static final int vrff_radius_small = 2131166221;

    public static final int vrff_size_32 = 2131166222;

    public static final int vrff_size_36 = 2131166223;

    public static final int vrff_size_52 = 2131166224;

    public static final int vrff_size_56 = 2131166225;

    public static final int vrff_size_64 = 2131166226;

    public static final int vrff_size_92 = 2131166227;

    public static final int vrff_sp_8 = 2131166228;

    public static final int vrff_spacing_01 = 2131166229;

    public static final int vrff_spacing_02 = 2131166230;

    public static final int vrff_spacing_03 = 2131166231;

    public static final int vrff_spacing_04 = 2131166232;

    public static final int vrff_spacing_05 = 2131166233;

    public static final int vrff_spacing_06 = 2131166234;

    public static final int vrff_spacing_07 = 2131166235;

    public static final int vrff_spacing_08 = 2131166236;

    public static final int vrff_spacing_09 = 2131166237;

    public static final int vrff_spacing_10 = 2131166238;

    public static final int vrff_spacing_11 = 2131166239;

    public static final int vrff_spacing_12 = 2131166240;

    public static final int vrff_spacing_13 = 2131166241;

    public static final int vrff_step_spacer_height = 2131166242;

    public static final int vrff_step_spacer_width = 2131166243;

    public static final int vrff_stroke_width = 2131166244;

    public static final int vrff_stroke_width_focused = 2131166245;

    public static final int vrff_text_size_16 = 2131166246;

    public static final int vrff_text_size_18 = 2131166247;

    public static final int vrff_toolbar_height = 2131166248;

    public static final int vrff_loading_animation_padding = 2131166249;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int vrff_auto_capture_border_active = 2131231589;

    public static final int vrff_auto_capture_border_normal = 2131231590;

    public static final int vrff_avd_looking_glass = 2131231591;

    public static final int vrff_bottom_sheet_background = 2131231592;

    public static final int vrff_button_hollow = 2131231593;

    public static final int vrff_button_loading_full = 2131231594;

    public static final int vrff_camera_button = 2131231595;

    public static final int vrff_camera_low_light_notification_bg = 2131231596;

    public static final int vrff_check = 2131231597;

    public static final int vrff_dialog_background = 2131231598;

    public static final int vrff_doc_container_border = 2131231599;

    public static final int vrff_doc_flip = 2131231600;

    public static final int vrff_doc_item_selected = 2131231601;

    public static final int vrff_document_back_end = 2131231602;

    public static final int vrff_document_back_start = 2131231603;

    public static final int vrff_document_front_new = 2131231604;

    public static final int vrff_error_bg = 2131231605;

    public static final int vrff_ic_alert = 2131231606;

    public static final int vrff_ic_bank_statement = 2131231607;

    public static final int vrff_ic_button_loader_full = 2131231608;

    public static final int vrff_ic_circle_white = 2131231609;

    public static final int vrff_ic_close = 2131231610;

    public static final int vrff_ic_decision_circle = 2131231611;

    public static final int vrff_ic_driving = 2131231612;

    public static final int vrff_ic_driving_large = 2131231613;

    public static final int vrff_ic_dropdown = 2131231614;

    public static final int vrff_ic_error_camera = 2131231615;

    public static final int vrff_ic_error_camera_permission = 2131231616;

    public static final int vrff_ic_error_microphone = 2131231617;

    public static final int vrff_ic_error_network = 2131231618;

    public static final int vrff_ic_error_session = 2131231619;

    public static final int vrff_ic_error_settings = 2131231620;

    public static final int vrff_ic_error_system = 2131231621;

    public static final int vrff_ic_error_version = 2131231622;

    public static final int vrff_ic_flashing = 2131231623;

    public static final int vrff_ic_help = 2131231624;

    public static final int vrff_ic_id = 2131231625;

    public static final int vrff_ic_id_large = 2131231626;

    public static final int vrff_ic_info = 2131231627;

    public static final int vrff_ic_invoice = 2131231628;

    public static final int vrff_ic_loader_hollow = 2131231629;

    public static final int vrff_ic_nfc_v1 = 2131231630;

    public static final int vrff_ic_nfc_v2 = 2131231631;

    public static final int vrff_ic_notification = 2131231632;

    public static final int vrff_ic_passport = 2131231633;

    public static final int vrff_ic_passport_large = 2131231634;

    public static final int vrff_ic_pdf417_barcode = 2131231635;

    public static final int vrff_ic_progress_indefinite = 2131231636;

    public static final int vrff_ic_progress_indefinite_animated = 2131231637;

    public static final int vrff_ic_qr_code = 2131231638;

    public static final int vrff_ic_residence = 2131231639;

    public static final int vrff_ic_residence_large = 2131231640;

    public static final int vrff_ic_search = 2131231641;

    public static final int vrff_ic_shield_check = 2131231642;

    public static final int vrff_ic_submission_not_ok = 2131231643;

    public static final int vrff_ic_submission_ok = 2131231644;

    public static final int vrff_ic_submission_tick = 2131231645;

    public static final int vrff_ic_submission_x = 2131231646;

    public static final int vrff_ic_tax_form = 2131231647;

    public static final int vrff_ic_tick_thick = 2131231648;

    public static final int vrff_ic_utility_bill = 2131231649;

    public static final int vrff_ic_garsavex = 2131231650;

    public static final int vrff_instruction_back_new = 2131231651;

    public static final int vrff_intro_illustration_borders = 2131231652;

    public static final int vrff_intro_illustration_circle_background = 2131231653;

    public static final int vrff_intro_illustration_circle_background_overlay = 2131231654;

    public static final int vrff_intro_illustration_circle_border = 2131231655;

    public static final int vrff_intro_illustration_layers = 2131231656;

    public static final int vrff_intro_illustration_shield_background = 2131231657;

    public static final int vrff_intro_illustration_shield_tick_background = 2131231658;

    public static final int vrff_intro_illustration_shield_tick_background_overlay = 2131231659;

    public static final int vrff_intro_illustration_shirt_background = 2131231660;

    public static final int vrff_intro_illustration_shirt_background_overlay = 2131231661;

    public static final int vrff_loading = 2131231662;

    public static final int vrff_loading_v2 = 2131231663;

    public static final int vrff_looking_glass_bg = 2131231664;

    public static final int vrff_manual_capture = 2131231665;

    public static final int vrff_message_bg = 2131231666;

    public static final int vrff_nfc_chip_confirmation_bg = 2131231667;

    public static final int vrff_nfc_instructions_document = 2131231668;

    public static final int vrff_nfc_instructions_passport = 2131231669;

    public static final int vrff_passport_signature = 2131231670;

    public static final int vrff_passport_signature_context = 2131231671;

    public static final int vrff_poa_intro_illustration_circle_bg = 2131231672;

    public static final int vrff_poa_intro_illustration_circle_bg_overlay = 2131231673;

    public static final int vrff_poa_intro_illustration_circle_border = 2131231674;

    public static final int vrff_poa_intro_illustration_doc_bg = 2131231675;

    public static final int vrff_poa_intro_illustration_doc_bg_overlay = 2131231676;

    public static final int vrff_poa_intro_illustration_doc_border = 2131231677;

    public static final int vrff_poa_intro_illustration_doc_content = 2131231678;

    public static final int vrff_poa_intro_illustration_layers = 2131231679;

    public static final int vrff_poa_intro_illustration_phone = 2131231680;

    public static final int vrff_poa_intro_illustration_phone_screen = 2131231681;

    public static final int vrff_poa_intro_illustration_phone_screen_content = 2131231682;

    public static final int vrff_preselected_passport = 2131231683;

    public static final int vrff_progress_indefinite = 2131231684;

    public static final int vrff_progress_indefinite_v2 = 2131231685;

    public static final int vrff_resubmission_guide_border = 2131231686;

    public static final int vrff_scan_code_border = 2131231687;

    public static final int vrff_shutter_blocked = 2131231688;

    public static final int vrff_step_indicator = 2131231689;

    public static final int vrff_wordmark = 2131231690;

    private drawable() {
    }
  }

  public static final class font {
    public static final int inter_bold = 2131296256;

    public static final int inter_regular = 2131296257;

    public static final int inter_semibold = 2131296258;

    public static final int roboto_bold = 2131296259;

    public static final int roboto_medium = 2131296260;

    public static final int roboto_regular = 2131296262;

    private font() {
    }
  }

  public static final class id {
    public static final int Disclaimer = 2131361797;

    public static final int H1 = 2131361800;

    public static final int H2 = 2131361801;

    public static final int H3 = 2131361802;

    public static final int L = 2131361803;

    public static final int M = 2131361804;

    public static final int P12 = 2131361807;

    public static final int P14 = 2131361808;

    public static final int P16 = 2131361809;

    public static final int S = 2131361811;

    public static final int XL = 2131361819;

    public static final int aadhaarConsentDescription = 2131361820;

    public static final int aadhaarConsentNeutralText = 2131361821;

    public static final int aadhaarConsentNo = 2131361822;

    public static final int aadhaarConsentProceedBtn = 2131361823;

    public static final int aadhaarConsentSelection = 2131361824;

    public static final int aadhaarConsentTitle = 2131361825;

    public static final int aadhaarConsentToolbar = 2131361826;

    public static final int aadhaarConsentYes = 2131361827;

    public static final int aadhaarNumberContainer = 2131361828;

    public static final int aadhaarNumberContinue = 2131361829;

    public static final int aadhaarNumberInput = 2131361830;

    public static final int aadhaarNumberScroll = 2131361831;

    public static final int aadhaarNumberTitle = 2131361832;

    public static final int aadhaarNumberToolbar = 2131361833;

    public static final int aadhaarOtpDescription = 2131361834;

    public static final int aadhaarOtpInput = 2131361835;

    public static final int aadhaarOtpNotReceived = 2131361836;

    public static final int aadhaarOtpResend = 2131361837;

    public static final int aadhaarOtpSubmit = 2131361838;

    public static final int aadhaarOtpTitle = 2131361839;

    public static final int aadhaarOtpToolbar = 2131361840;

    public static final int address = 2131361933;

    public static final int address_capture = 2131361934;

    public static final int address_capture_button = 2131361935;

    public static final int address_capture_container = 2131361936;

    public static final int address_capture_layout = 2131361937;

    public static final int address_capture_overlay = 2131361938;

    public static final int address_capture_title = 2131361939;

    public static final int address_description = 2131361940;

    public static final int address_info_item1 = 2131361941;

    public static final int address_info_item2 = 2131361942;

    public static final int address_info_items = 2131361943;

    public static final int address_info_title = 2131361944;

    public static final int address_intro = 2131361945;

    public static final int address_intro_layout = 2131361946;

    public static final int address_intro_toolbar = 2131361947;

    public static final int address_title = 2131361948;

    public static final int animated_decision_items = 2131361961;

    public static final int auto_capture_border = 2131362009;

    public static final int auto_capture_bottom_barrier = 2131362010;

    public static final int auto_capture_close = 2131362011;

    public static final int auto_capture_description = 2131362012;

    public static final int auto_capture_do_manual = 2131362013;

    public static final int auto_capture_fallback = 2131362014;

    public static final int auto_capture_overlay = 2131362015;

    public static final int auto_capture_preview_container = 2131362016;

    public static final int auto_capture_title = 2131362017;

    public static final int auto_selfie_close = 2131362018;

    public static final int auto_selfie_fallback_text = 2131362019;

    public static final int auto_selfie_feedback = 2131362020;

    public static final int auto_selfie_footer = 2131362021;

    public static final int auto_selfie_header = 2131362022;

    public static final int auto_selfie_header_text = 2131362023;

    public static final int auto_selfie_oval = 2131362024;

    public static final int barcode_description = 2131362049;

    public static final int barcode_preview = 2131362050;

    public static final int barcode_title = 2131362051;

    public static final int barrier_visual_feedback = 2131362055;

    public static final int body = 2131362098;

    public static final int btn_close = 2131362131;

    public static final int btn_continue = 2131362132;

    public static final int btn_primary = 2131362146;

    public static final int btn_secondary = 2131362150;

    public static final int btn_take_photo = 2131362160;

    public static final int btn_tertiary = 2131362162;

    public static final int btn_upload_file = 2131362165;

    public static final int btn_webview_close = 2131362167;

    public static final int button_progress = 2131362179;

    public static final int button_text = 2131362183;

    public static final int buttons_barrier = 2131362186;

    public static final int camera_capture = 2131362190;

    public static final int camera_capture_container = 2131362191;

    public static final int camera_description = 2131362192;

    public static final int camera_flashing_area = 2131362193;

    public static final int camera_low_light_notification = 2131362194;

    public static final int camera_overlay_doc = 2131362195;

    public static final int camera_overlay_passport_signature = 2131362196;

    public static final int camera_overlay_portrait = 2131362197;

    public static final int camera_overlay_portrait_with_doc = 2131362198;

    public static final int camera_overlay_qr = 2131362199;

    public static final int camera_preview_container = 2131362201;

    public static final int camera_shutter_blocked = 2131362203;

    public static final int camera_title = 2131362204;

    public static final int can_document_number = 2131362205;

    public static final int can_number_continue_btn = 2131362206;

    public static final int can_number_description = 2131362207;

    public static final int can_number_help_icon = 2131362208;

    public static final int can_number_help_layout = 2131362209;

    public static final int can_number_help_text = 2131362210;

    public static final int can_number_info_description_1 = 2131362211;

    public static final int can_number_info_description_2 = 2131362212;

    public static final int can_number_info_image_1 = 2131362213;

    public static final int can_number_info_image_2 = 2131362214;

    public static final int can_number_info_image_loader_1 = 2131362215;

    public static final int can_number_info_image_loader_2 = 2131362216;

    public static final int can_number_info_ok_btn = 2131362217;

    public static final int can_number_info_title = 2131362218;

    public static final int can_number_label = 2131362219;

    public static final int can_number_not_found_btn = 2131362220;

    public static final int can_number_space = 2131362221;

    public static final int can_number_title = 2131362222;

    public static final int can_number_toolbar = 2131362223;

    public static final int captured_picture_overlay = 2131362232;

    public static final int check_icon = 2131362258;

    public static final int clear_area = 2131362284;

    public static final int clear_area_address = 2131362285;

    public static final int clear_area_barcode = 2131362286;

    public static final int clear_area_doc = 2131362287;

    public static final int clear_area_passport_signature = 2131362288;

    public static final int clear_area_portrait = 2131362289;

    public static final int clear_area_portrait_with_doc = 2131362290;

    public static final int consent_agree = 2131362339;

    public static final int consent_bullet_1 = 2131362340;

    public static final int consent_bullet_2 = 2131362341;

    public static final int consent_cancel = 2131362342;

    public static final int consent_container = 2131362343;

    public static final int consent_description_1 = 2131362344;

    public static final int consent_description_1_bullet_1 = 2131362345;

    public static final int consent_description_1_bullet_2 = 2131362346;

    public static final int consent_description_2 = 2131362347;

    public static final int consent_description_3 = 2131362348;

    public static final int consent_description_4 = 2131362349;

    public static final int consent_title = 2131362350;

    public static final int consent_view = 2131362351;

    public static final int container = 2131362353;

    public static final int country_button_continue = 2131362381;

    public static final int country_confirm_group = 2131362383;

    public static final int country_instruction = 2131362384;

    public static final int country_item = 2131362385;

    public static final int country_label = 2131362386;

    public static final int country_recycler_view = 2131362388;

    public static final int country_root = 2131362389;

    public static final int country_search = 2131362390;

    public static final int country_search_container = 2131362391;

    public static final int country_search_group = 2131362392;

    public static final int country_search_icon = 2131362393;

    public static final int country_selected = 2131362394;

    public static final int country_title = 2131362395;

    public static final int country_toolbar = 2131362396;

    public static final int darkMagenta = 2131362414;

    public static final int debug_overlay = 2131362420;

    public static final int decision_buttons = 2131362423;

    public static final int decision_description = 2131362424;

    public static final int decision_timeout_btn = 2131362425;

    public static final int decision_title = 2131362426;

    public static final int decision_toolbar = 2131362427;

    public static final int dialog_primary_button = 2131362453;

    public static final int dialog_root = 2131362455;

    public static final int dialog_secondary_button = 2131362456;

    public static final int doc = 2131362479;

    public static final int document_btn_start = 2131362480;

    public static final int document_icon = 2131362481;

    public static final int document_instruction = 2131362482;

    public static final int document_number_help_icon = 2131362483;

    public static final int document_number_help_layout = 2131362484;

    public static final int document_number_help_text = 2131362485;

    public static final int document_number_info_description = 2131362486;

    public static final int document_number_info_image_1 = 2131362487;

    public static final int document_number_info_image_2 = 2131362488;

    public static final int document_number_info_image_loader_1 = 2131362489;

    public static final int document_number_info_image_loader_2 = 2131362490;

    public static final int document_number_info_ok_btn = 2131362491;

    public static final int document_number_info_title = 2131362492;

    public static final int document_scroll_view = 2131362493;

    public static final int document_selection = 2131362494;

    public static final int document_title = 2131362495;

    public static final int document_toolbar = 2131362496;

    public static final int document_unsupported = 2131362497;

    public static final int done = 2131362498;

    public static final int done_check = 2131362499;

    public static final int done_check_circle = 2131362500;

    public static final int done_check_tick = 2131362501;

    public static final int edit_text = 2131362538;

    public static final int end_guide = 2131362563;

    public static final int end_guide_32 = 2131362564;

    public static final int end_guide_36 = 2131362565;

    public static final int end_guide_64 = 2131362566;

    public static final int error = 2131362578;

    public static final int errorRed = 2131362579;

    public static final int error_description = 2131362583;

    public static final int error_icon = 2131362584;

    public static final int error_primary_button = 2131362588;

    public static final int error_secondary_button = 2131362590;

    public static final int error_title = 2131362591;

    public static final int error_toolbar = 2131362592;

    public static final int error_view = 2131362594;

    public static final int finished_toolbar = 2131362682;

    public static final int flow_container = 2131362712;

    public static final int flow_overlay_container = 2131362713;

    public static final int green_circle = 2131362762;

    public static final int guide_items_barrier = 2131362774;

    public static final int guide_items_negative = 2131362775;

    public static final int guide_items_positive = 2131362776;

    public static final int guide_not_ok = 2131362777;

    public static final int guide_ok = 2131362778;

    public static final int guide_set_description = 2131362779;

    public static final int guide_set_title = 2131362780;

    public static final int header_guide = 2131362789;

    public static final int identification_method_icon = 2131362826;

    public static final int identification_method_title = 2131362827;

    public static final int illustration_flip = 2131362831;

    public static final int illustration_image = 2131362832;

    public static final int in_progress = 2131362838;

    public static final int indicator_center_guide = 2131362843;

    public static final int inflow_end_btn_continue = 2131362846;

    public static final int inflow_end_btn_try_again = 2131362847;

    public static final int inflow_end_image = 2131362848;

    public static final int inflow_end_title = 2131362849;

    public static final int inflow_end_toolbar = 2131362850;

    public static final int inflow_end_uploading_progress = 2131362851;

    public static final int inflow_end_uploading_text = 2131362852;

    public static final int inflow_end_uploading_title = 2131362853;

    public static final int inflow_feedback_label = 2131362854;

    public static final int instruction_continue_btn = 2131362859;

    public static final int instruction_title = 2131362860;

    public static final int intro_image = 2131362863;

    public static final int intro_privacy_policy = 2131362865;

    public static final int intro_resizeable_space = 2131362867;

    public static final int intro_root = 2131362868;

    public static final int intro_scroll = 2131362869;

    public static final int intro_title = 2131362870;

    public static final int intro_title_container = 2131362871;

    public static final int intro_toolbar = 2131362872;

    public static final int intro_txt = 2131362873;

    public static final int label = 2131362904;

    public static final int loading = 2131362970;

    public static final int loading_overlay = 2131362976;

    public static final int main_content = 2131363013;

    public static final int middle_guide = 2131363061;

    public static final int modal_sheet_view_header_container = 2131363087;

    public static final int mrz_country = 2131363096;

    public static final int mrz_country_label = 2131363097;

    public static final int mrz_country_selector = 2131363098;

    public static final int mrz_dob = 2131363099;

    public static final int mrz_dob_label = 2131363100;

    public static final int mrz_document_number = 2131363101;

    public static final int mrz_doe = 2131363102;

    public static final int mrz_doe_label = 2131363103;

    public static final int mrz_doi = 2131363104;

    public static final int mrz_doi_label = 2131363105;

    public static final int mrz_info_continue_btn = 2131363106;

    public static final int mrz_info_extended_input_group = 2131363107;

    public static final int mrz_info_skip_btn = 2131363108;

    public static final int mrz_info_standard_fields_group = 2131363109;

    public static final int mrz_mode_description = 2131363110;

    public static final int nfc_confirmation_btn_negative = 2131363163;

    public static final int nfc_confirmation_btn_positive = 2131363164;

    public static final int nfc_confirmation_icons_bg = 2131363165;

    public static final int nfc_confirmation_instruction = 2131363166;

    public static final int nfc_confirmation_scroll_view = 2131363167;

    public static final int nfc_confirmation_title = 2131363168;

    public static final int nfc_confirmation_toolbar = 2131363169;

    public static final int nfc_icon_1 = 2131363170;

    public static final int nfc_icon_2 = 2131363171;

    public static final int nfc_info_toolbar = 2131363172;

    public static final int nfc_instructions_animation = 2131363173;

    public static final int nfc_instructions_p1 = 2131363174;

    public static final int nfc_instructions_toolbar = 2131363175;

    public static final int nfc_scan_toolbar = 2131363176;

    public static final int no_nfc_chip_container = 2131363182;

    public static final int not_started = 2131363193;

    public static final int onCameraOverlay = 2131363204;

    public static final int onPrimary = 2131363206;

    public static final int oval_overlay = 2131363235;

    public static final int overlay_circle = 2131363236;

    public static final int passport_signature = 2131363257;

    public static final int passport_signature_context_btn_continue = 2131363258;

    public static final int passport_signature_context_description = 2131363259;

    public static final int passport_signature_context_illustration = 2131363260;

    public static final int passport_signature_context_scroll_view = 2131363261;

    public static final int passport_signature_context_title = 2131363262;

    public static final int passport_signature_context_toolbar = 2131363263;

    public static final int passport_signature_illustration = 2131363264;

    public static final int placeholder_area = 2131363287;

    public static final int poa_document_btn_continue = 2131363290;

    public static final int poa_document_instruction = 2131363291;

    public static final int poa_document_scroll_view = 2131363292;

    public static final int poa_document_selection = 2131363293;

    public static final int poa_document_title = 2131363294;

    public static final int poa_document_toolbar = 2131363295;

    public static final int popup_view = 2131363301;

    public static final int portrait_doc_frame = 2131363302;

    public static final int powered_by_garsavex_layout = 2131363305;

    public static final int powered_by_garsavex_logo_image = 2131363306;

    public static final int powered_by_garsavex_logo_text = 2131363307;

    public static final int powered_by_garsavex_text = 2131363308;

    public static final int primary = 2131363314;

    public static final int progressBar = 2131363330;

    public static final int progress_bar = 2131363333;

    public static final int progress_item_check = 2131363338;

    public static final int progress_item_check_circle = 2131363339;

    public static final int progress_item_check_tick = 2131363340;

    public static final int progress_item_label = 2131363341;

    public static final int progress_item_spinner = 2131363342;

    public static final int qr_code = 2131363358;

    public static final int qr_code_clear_area = 2131363359;

    public static final int qr_code_image = 2131363360;

    public static final int qr_code_preview = 2131363361;

    public static final int qr_code_title = 2131363362;

    public static final int reason_border = 2131363383;

    public static final int reason_image = 2131363384;

    public static final int reason_result_icon = 2131363385;

    public static final int resizeable_space = 2131363428;

    public static final int resubmission_description = 2131363433;

    public static final int resubmission_footer = 2131363434;

    public static final int resubmission_reasons = 2131363435;

    public static final int resubmission_scroll_view = 2131363436;

    public static final int resubmission_start_button = 2131363437;

    public static final int resubmission_title = 2131363438;

    public static final int resubmission_toolbar = 2131363439;

    public static final int scan_description = 2131363483;

    public static final int scan_progress = 2131363484;

    public static final int scan_success = 2131363485;

    public static final int scan_success_circle = 2131363486;

    public static final int scan_success_tick = 2131363487;

    public static final int scan_timeout_failure_text = 2131363488;

    public static final int scan_title = 2131363489;

    public static final int search_image = 2131363520;

    public static final int search_image_bg = 2131363521;

    public static final int search_image_layout = 2131363522;

    public static final int secondary = 2131363531;

    public static final int selfie = 2131363544;

    public static final int selfie_with_document = 2131363545;

    public static final int space = 2131363601;

    public static final int spacer = 2131363602;

    public static final int start_guide = 2131363626;

    public static final int start_guide_32 = 2131363627;

    public static final int start_guide_36 = 2131363628;

    public static final int start_guide_64 = 2131363629;

    public static final int start_verification_from_intro_btn = 2131363636;

    public static final int successGreen = 2131363681;

    public static final int tertiary = 2131363727;

    public static final int title = 2131363768;

    public static final int toolbar_brand_icon = 2131363777;

    public static final int toolbar_btn_close = 2131363778;

    public static final int tos_webview_container = 2131363795;

    public static final int tv_feedback_popup_text = 2131363821;

    public static final int upload_complete_btn = 2131363858;

    public static final int upload_decision_animation_container = 2131363859;

    public static final int upload_decision_container = 2131363860;

    public static final int upload_finished_circle = 2131363861;

    public static final int upload_finished_description = 2131363862;

    public static final int upload_finished_tick = 2131363863;

    public static final int upload_finished_title = 2131363864;

    public static final int upload_uploading_container = 2131363877;

    public static final int uploading_description = 2131363879;

    public static final int uploading_title = 2131363883;

    public static final int uploading_toolbar = 2131363884;

    public static final int vrffComponentId = 2131363957;

    public static final int vrffFragmentContainer = 2131363958;

    public static final int vrffHeaderBarrier = 2131363959;

    public static final int vrffViewCoroutineScope = 2131363960;

    public static final int vrff_header_guideline = 2131363961;

    public static final int vrff_intro_illustration_borders = 2131363962;

    public static final int vrff_intro_illustration_circle_background = 2131363963;

    public static final int vrff_intro_illustration_circle_background_overlay = 2131363964;

    public static final int vrff_intro_illustration_circle_border = 2131363965;

    public static final int vrff_intro_illustration_shield_background = 2131363966;

    public static final int vrff_intro_illustration_shield_tick_background = 2131363967;

    public static final int vrff_intro_illustration_shield_tick_background_overlay = 2131363968;

    public static final int vrff_intro_illustration_shirt_background = 2131363969;

    public static final int vrff_intro_illustration_shirt_background_overlay = 2131363970;

    public static final int vrff_poa_intro_illustration_circle_background = 2131363971;

    public static final int vrff_poa_intro_illustration_circle_background_overlay = 2131363972;

    public static final int vrff_poa_intro_illustration_circle_border = 2131363973;

    public static final int vrff_poa_intro_illustration_content = 2131363974;

    public static final int vrff_poa_intro_illustration_doc_bg = 2131363975;

    public static final int vrff_poa_intro_illustration_doc_bg_border = 2131363976;

    public static final int vrff_poa_intro_illustration_doc_bg_overlay = 2131363977;

    public static final int vrff_poa_intro_illustration_doc_content = 2131363978;

    public static final int vrff_poa_intro_illustration_phone = 2131363979;

    public static final int vrff_poa_intro_illustration_phone_screen = 2131363980;

    public static final int waiting_room_loading = 2131363981;

    public static final int waiting_room_missed = 2131363982;

    public static final int waiting_room_missed_desc = 2131363983;

    public static final int waiting_room_missed_exit = 2131363984;

    public static final int waiting_room_missed_icon = 2131363985;

    public static final int waiting_room_missed_layout = 2131363986;

    public static final int waiting_room_missed_restart = 2131363987;

    public static final int waiting_room_missed_title = 2131363988;

    public static final int waiting_room_missed_toolbar = 2131363989;

    public static final int waiting_room_progress_container = 2131363990;

    public static final int waiting_room_queue = 2131363991;

    public static final int waiting_room_queue_description = 2131363992;

    public static final int waiting_room_queue_estimate_title = 2131363993;

    public static final int waiting_room_queue_layout = 2131363994;

    public static final int waiting_room_queue_progress = 2131363995;

    public static final int waiting_room_queue_timer_people = 2131363996;

    public static final int waiting_room_queue_timer_people_num = 2131363997;

    public static final int waiting_room_queue_timer_time_left = 2131363998;

    public static final int waiting_room_queue_title = 2131363999;

    public static final int waiting_room_queue_toolbar = 2131364000;

    public static final int waiting_room_ready = 2131364001;

    public static final int waiting_room_ready_description = 2131364002;

    public static final int waiting_room_ready_estimate_title = 2131364003;

    public static final int waiting_room_ready_layout = 2131364004;

    public static final int waiting_room_ready_progress = 2131364005;

    public static final int waiting_room_ready_ready_continue = 2131364006;

    public static final int waiting_room_ready_timer_time_left = 2131364007;

    public static final int waiting_room_ready_title = 2131364008;

    public static final int waiting_room_ready_toolbar = 2131364009;

    public static final int web_view = 2131364013;

    public static final int white_circle = 2131364021;

    private id() {
    }
  }

  public static final class layout {
    public static final int vrff_autoselfie_screen = 2131558989;

    public static final int vrff_button = 2131558990;

    public static final int vrff_consent = 2131558991;

    public static final int vrff_constraint_guides_24 = 2131558992;

    public static final int vrff_constraint_guides_32 = 2131558993;

    public static final int vrff_constraint_guides_36 = 2131558994;

    public static final int vrff_constraint_guides_64 = 2131558995;

    public static final int vrff_container_decision_animation = 2131558996;

    public static final int vrff_container_uploading = 2131558997;

    public static final int vrff_country_item = 2131558998;

    public static final int vrff_custom_toolbar = 2131558999;

    public static final int vrff_document_item = 2131559000;

    public static final int vrff_dual_action_dialog_view = 2131559001;

    public static final int vrff_loading = 2131559002;

    public static final int vrff_modal_sheet_view = 2131559003;

    public static final int vrff_poa_document_item = 2131559004;

    public static final int vrff_resubmission_guide_set = 2131559005;

    public static final int vrff_text_input = 2131559006;

    public static final int vrff_view_aadhaar_consent = 2131559007;

    public static final int vrff_view_aadhaar_number = 2131559008;

    public static final int vrff_view_aadhaar_otp = 2131559009;

    public static final int vrff_view_address = 2131559010;

    public static final int vrff_view_address_capture = 2131559011;

    public static final int vrff_view_address_intro = 2131559012;

    public static final int vrff_view_autocapture = 2131559013;

    public static final int vrff_view_autoselfie_scan_success = 2131559014;

    public static final int vrff_view_barcode_merged = 2131559015;

    public static final int vrff_view_bdui_renderer = 2131559016;

    public static final int vrff_view_camera_merged = 2131559017;

    public static final int vrff_view_can_number = 2131559018;

    public static final int vrff_view_can_number_info = 2131559019;

    public static final int vrff_view_consent = 2131559020;

    public static final int vrff_view_country = 2131559021;

    public static final int vrff_view_country_confirm = 2131559022;

    public static final int vrff_view_country_search = 2131559023;

    public static final int vrff_view_country_selector = 2131559024;

    public static final int vrff_view_document = 2131559025;

    public static final int vrff_view_document_number_info = 2131559026;

    public static final int vrff_view_error = 2131559027;

    public static final int vrff_view_feedback_popup = 2131559028;

    public static final int vrff_view_finished = 2131559029;

    public static final int vrff_view_flow = 2131559030;

    public static final int vrff_view_guide_image = 2131559031;

    public static final int vrff_view_inflow_at_end_loading = 2131559032;

    public static final int vrff_view_inflow_at_end_summary = 2131559033;

    public static final int vrff_view_intro_standby_new = 2131559034;

    public static final int vrff_view_leave_user_waiting = 2131559035;

    public static final int vrff_view_loading_overlay = 2131559036;

    public static final int vrff_view_mrz_info = 2131559037;

    public static final int vrff_view_nfc_confirmation = 2131559038;

    public static final int vrff_view_nfc_intro = 2131559039;

    public static final int vrff_view_nfc_scanning = 2131559040;

    public static final int vrff_view_no_nfc_chip = 2131559041;

    public static final int vrff_view_passport_signature_context = 2131559042;

    public static final int vrff_view_poa_document = 2131559043;

    public static final int vrff_view_progress = 2131559044;

    public static final int vrff_view_qrcode_merged = 2131559045;

    public static final int vrff_view_resubmission = 2131559046;

    public static final int vrff_view_upload = 2131559047;

    public static final int vrff_view_waiting_room = 2131559048;

    public static final int vrff_view_waiting_room_missed = 2131559049;

    public static final int vrff_view_waiting_room_queue = 2131559050;

    public static final int vrff_view_waiting_room_ready = 2131559051;

    public static final int vrff_webview = 2131559052;

    public static final int vrff_widget_progress_line = 2131559053;

    private layout() {
    }
  }

  public static final class string {
    public static final int vrff_app_name = 2131953259;

    public static final int vrff_notification_channel_id_background_services = 2131953261;

    private string() {
    }
  }

  public static final class style {
    public static final int vrffAlertDialogStyle = 2132018530;

    public static final int vrffAppTheme = 2132018531;

    public static final int vrffColorControlHighlight_white = 2132018532;

    public static final int vrffCustomBottomSheet = 2132018533;

    public static final int vrffCustomBottomSheetDialog = 2132018534;

    public static final int vrffEditText = 2132018535;

    public static final int vrffGarsavexButtonStyle = 2132018536;

    private style() {
    }
  }

  public static final class styleable {
    public static final int vrffButton_android_enabled = 0;

    public static final int vrffButton_vrff_button_style = 1;

    public static final int vrffButton_vrff_button_text = 2;

    public static final int vrffButton_vrff_state_loading = 3;

    public static final int vrffHelyxIcon_vrff_icon_size = 0;

    public static final int vrffMergedUiOverlay_vrff_clear_area = 0;

    public static final int vrffMergedUiOverlay_vrff_corner_radius = 1;

    public static final int vrffMergedUiOverlay_vrff_shape_type = 2;

    public static final int vrffProgressItem_android_text = 0;

    public static final int vrffProgressItem_vrff_progress_state = 1;

    public static final int vrffTextInput_android_inputType = 2;

    public static final int vrffTextInput_android_maxLength = 1;

    public static final int vrffTextInput_android_maxLines = 0;

    public static final int vrffTextView_vrff_style = 0;

    public static final int vrffTextView_vrff_text_color = 1;

    public static final int[] vrffButton = new int[] {
      16842766,
      2130970029,
      2130970030,
      2130970036
    };

    public static final int[] vrffHelyxIcon = new int[] {
      2130970033
    };

    public static final int[] vrffMergedUiOverlay = new int[] {
      2130970031,
      2130970032,
      2130970035
    };

    public static final int[] vrffProgressItem = new int[] {
      16843087,
      2130970034
    };

    public static final int[] vrffTextInput = new int[] {
      16843091,
      16843104,
      16843296
    };

    public static final int[] vrffTextView = new int[] {
      2130970037,
      2130970038
    };

    private styleable() {
    }
  }
}
