package com.zenlevan;

/** @noinspection ALL*/
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int bottom_navigation_icon_color = 2131099693;
  }

  public static final class drawable {
    public static int congrats = 2131255296;

    private drawable() {}

    public static int ic_notification = 2131231372;

    public static int intercom_push_icon = 2131231927;
  }

  public static final class id {
    public static int workout_feedback_screen_to_rate_us_e = 2131386393;

    public static int view_lottie_loader = 2131386392;

    public static int viewProgress = 2131386391;

    public static int tv_delete_description = 2131386390;

    public static int streak_summary_to_streak_info = 2131386389;

    public static int streak_progress_to_streak_info = 2131386388;

    public static int second_message = 2131386387;

    public static int player_view = 2131386386;

    public static int md_input_message = 2131386385;

    public static int md_input_layout = 2131386384;

    public static int main_message = 2131386383;

    public static int img_icon = 2131386382;

    public static int img_emoji = 2131386381;

    public static int idEquipFreeweight = 2131386380;

    public static int fasting = 2131386379;

    public static int btnClose = 2131386378;

    public static int action_workout_share_to_choose_app = 2131386377;

    public static int action_workout_complete_to_workout_share = 2131386376;

    public static int action_workout_complete_to_reminder_manager = 2131386375;

    public static int action_plan_setup_to_plan_adjust = 2131386374;

    public static int action_plan_setup_to_base_setup = 2131386373;

    public static int action_global_rate_us_e = 2131386372;

    public static int action_advance_settings_to_cache_manager = 2131386371;

    public static int action_advance_settings_to_accurate_step = 2131386370;

    public static int action_adjust_to_settings = 2131386369;

    public static int action_account_settings_to_change_password = 2131386368;

    private id() {}

    public static int action_actual_body_type_a = 2131361844;

    public static int action_attitude = 2131361845;

    public static int action_change_recipe_to_details = 2131361854;

    public static int action_cookbook_to_filter_recipe = 2131361857;

    public static int action_cookbook_to_recipe_details = 2131361858;

    public static int action_cookbook_to_search_recipe = 2131361859;

    public static int action_fasting_fragment = 2131361861;

    public static int action_fasting_to_body_status = 2131361862;

    public static int action_global_age_b = 2131361863;

    public static int action_global_bad_habits = 2131361864;

    public static int action_global_behave_choice_a = 2131361865;

    public static int action_global_behave_eating_a = 2131361866;

    public static int action_global_behave_impulse_a = 2131361867;

    public static int action_global_behave_intro_a = 2131361868;

    public static int action_global_behave_intro_b = 2131361869;

    public static int action_global_behave_multitasking_a = 2131361870;

    public static int action_global_behave_old_habits_a = 2131361871;

    public static int action_global_behave_result_a = 2131361872;

    public static int action_global_behave_result_b = 2131361873;

    public static int action_global_behave_routines_a = 2131361874;

    public static int action_global_creating_b = 2131361875;

    public static int action_global_creating_c = 2131361876;

    public static int action_global_discount = 2131361877;

    public static int action_global_feedback = 2131361878;

    public static int action_global_fitness_level = 2131361879;

    public static int action_global_fitness_level_b_q1 = 2131361880;

    public static int action_global_fitness_level_b_q5 = 2131361881;

    public static int action_global_fitness_level_b_q6 = 2131361882;

    public static int action_global_fortunately = 2131361883;

    public static int action_global_gender = 2131361884;

    public static int action_global_goal_plan = 2131361885;

    public static int action_global_goals_a = 2131361886;

    public static int action_global_guides = 2131361887;

    public static int action_global_happy_weight = 2131361888;

    public static int action_global_height_b = 2131361889;

    public static int action_global_home = 2131361890;

    public static int action_global_interests_a = 2131361891;

    public static int action_global_meals = 2131361892;

    public static int action_global_motivation = 2131361893;

    public static int action_global_ob_account_exist_a = 2131361894;

    public static int action_global_ob_diet = 2131361895;

    public static int action_global_ob_occasion = 2131361896;

    public static int action_global_ob_unlock_v28 = 2131361897;

    public static int action_global_ob_unlock_v29 = 2131361898;

    public static int action_global_ob_unlock_v30 = 2131361899;

    public static int action_global_ob_unlock_v31 = 2131361900;

    public static int action_global_ob_unlock_v32 = 2131361901;

    public static int action_global_ob_unlock_v33 = 2131361902;

    public static int action_global_ob_upgrade_offer = 2131361903;

    public static int action_global_occasion_result = 2131361904;

    public static int action_global_open_manage_subscriptions = 2131361905;

    public static int action_global_open_video_player = 2131361906;

    public static int action_global_plan_ready_f = 2131361907;

    public static int action_global_plan_ready_g = 2131361908;

    public static int action_global_policy_consent = 2131361909;

    public static int action_global_problem_zones_c = 2131361910;

    public static int action_global_restrictive_diet = 2131361911;

    public static int action_global_sleep = 2131361912;

    public static int action_global_step_goal = 2131361913;

    public static int action_global_tags = 2131361914;

    public static int action_global_target_weight_b = 2131361915;

    public static int action_global_training_duration = 2131361916;

    public static int action_global_training_frequency = 2131361917;

    public static int action_global_unfortunately = 2131361918;

    public static int action_global_water = 2131361919;

    public static int action_global_weight_b = 2131361920;

    public static int action_legal_policies = 2131361922;

    public static int action_meal_plan_to_change_recipe = 2131361923;

    public static int action_meal_plan_to_cookbook = 2131361924;

    public static int action_meal_plan_to_recipe_details = 2131361925;

    public static int action_meal_plan_to_settings = 2131361926;

    public static int action_meal_plans_to_details = 2131361927;

    public static int action_meal_settings_to_all_plans = 2131361928;

    public static int action_meal_settings_to_allergies = 2131361929;

    public static int action_meal_settings_to_calorie_goal = 2131361930;

    public static int action_meal_settings_to_meals = 2131361931;

    public static int action_plan_setup_to_plan = 2131361937;

    public static int action_plan_target_weight_picker = 2131361938;

    public static int action_plan_to_plan_setup = 2131361939;

    public static int action_plan_to_workout_detail = 2131361940;

    public static int action_problem_zones_d = 2131361941;

    public static int action_search_to_recipe_detail = 2131361942;

    public static int action_settings_to_meal_settings = 2131361943;

    public static int action_share = 2131361944;

    public static int action_target_body_type_a = 2131361945;

    public static int action_welcome_workout = 2131361947;

    public static int actual_body_type_a = 2131361950;

    public static int age_b = 2131361956;

    public static int all_meal_plans = 2131361961;

    public static int allergies_settings = 2131361962;

    public static int appBar = 2131361972;

    public static int app_bar = 2131361973;

    public static int attitude = 2131361992;

    public static int bad_habits = 2131362008;

    public static int barrier_bottom = 2131362010;

    public static int barrier_top = 2131362011;

    public static int behave_choice_a = 2131362016;

    public static int behave_eating_a = 2131362017;

    public static int behave_impulse_a = 2131362018;

    public static int behave_intro_a = 2131362019;

    public static int behave_intro_b = 2131362020;

    public static int behave_multitasking_a = 2131362021;

    public static int behave_old_habits_a = 2131362022;

    public static int behave_result_a = 2131362023;

    public static int behave_result_b = 2131362024;

    public static int behave_routines_a = 2131362025;

    public static int body_status = 2131362029;

    public static int bottom_navigation = 2131362032;

    public static int bottom_panel = 2131362034;

    public static int btnBack = 2131362046;

    public static int btnRetry = 2131362047;

    public static int btnStartPlan = 2131362048;

    public static int btn_back = 2131362049;

    public static int btn_back_to_cookbook = 2131362050;

    public static int btn_change = 2131362051;

    public static int btn_continue = 2131362052;

    public static int btn_cook = 2131362053;

    public static int btn_empty = 2131362054;

    public static int btn_filter = 2131362055;

    public static int btn_left = 2131362056;

    public static int btn_no = 2131362059;

    public static int btn_remove = 2131362062;

    public static int btn_right = 2131362063;

    public static int btn_search = 2131362064;

    public static int btn_yes = 2131362066;

    public static int calorie_goal = 2131362071;

    public static int change_recipe_fragment = 2131362086;

    public static int change_recipe_nav_graph_xml = 2131362087;

    public static int collapsed = 2131362109;

    public static int comment_pager = 2131362123;

    public static int container_bottom_navigation = 2131362142;

    public static int cookbook = 2131362153;

    public static int cookbook_filter = 2131362154;

    public static int cookbook_nav_graph = 2131362155;

    public static int crd_person_initials = 2131362160;

    public static int creating_b = 2131362161;

    public static int creating_c = 2131362162;

    public static int dialog_change_recipe = 2131362185;

    public static int discount = 2131362194;

    public static int divider = 2131362197;

    public static int et_other = 2131362236;

    public static int et_search = 2131362237;

    public static int expanded = 2131362291;

    public static int fasting_fragment = 2131362295;

    public static int feedback = 2131362296;

    public static int fitness_level = 2131362308;

    public static int fitness_level_b_q1 = 2131362309;

    public static int fitness_level_b_q5 = 2131362310;

    public static int fitness_level_b_q6 = 2131362311;

    public static int fortunately = 2131362321;

    public static int gender = 2131362334;

    public static int give_us_feedback = 2131362337;

    public static int goal_plan = 2131362338;

    public static int goals_a = 2131362339;

    public static int group_content = 2131362343;

    public static int guideline_end = 2131362347;

    public static int guideline_start = 2131362348;

    public static int guides = 2131362349;

    public static int happy_weight = 2131362351;

    public static int height_b = 2131362355;

    public static int img_avatar = 2131362374;

    public static int img_close = 2131362375;

    public static int img_is_favorite = 2131362378;

    public static int img_shimmer = 2131362379;

    public static int img_trustpilot_rating = 2131362382;

    public static int indicator_view = 2131362387;

    public static int interests_a = 2131362442;

    public static int iv_back = 2131362449;

    public static int iv_cancel = 2131362450;

    public static int iv_checked = 2131362451;

    public static int iv_close = 2131362452;

    public static int iv_cookbook = 2131362453;

    public static int iv_cover = 2131362454;

    public static int iv_human = 2131362455;

    public static int iv_is_favorite = 2131362456;

    public static int iv_main = 2131362457;

    public static int iv_recipe = 2131362459;

    public static int iv_recipe_preview = 2131362460;

    public static int iv_refresh = 2131362461;

    public static int iv_selectable_icon = 2131362463;

    public static int iv_setting = 2131362464;

    public static int layout_avoid = 2131362474;

    public static int layout_bmi = 2131362475;

    public static int layout_bmi_scale = 2131362476;

    public static int layout_buttons = 2131362477;

    public static int layout_carbs = 2131362478;

    public static int layout_content = 2131362480;

    public static int layout_default_services = 2131362481;

    public static int layout_diet = 2131362482;

    public static int layout_empty = 2131362483;

    public static int layout_error = 2131362484;

    public static int layout_et_other = 2131362485;

    public static int layout_fat = 2131362486;

    public static int layout_frame = 2131362487;

    public static int layout_ingredients = 2131362488;

    public static int layout_instructions = 2131362489;

    public static int layout_kcal = 2131362490;

    public static int layout_onboarding = 2131362493;

    public static int layout_options_container = 2131362494;

    public static int layout_pager = 2131362495;

    public static int layout_pager_container = 2131362496;

    public static int layout_progress = 2131362497;

    public static int layout_protein = 2131362499;

    public static int layout_rating = 2131362500;

    public static int layout_recipes = 2131362501;

    public static int layout_scroll = 2131362502;

    public static int layout_scroll_view = 2131362503;

    public static int layout_settings = 2131362505;

    public static int layout_shimmer = 2131362506;

    public static int layout_swipe_refresh = 2131362507;

    public static int legal_policies_fragment = 2131362516;

    public static int ll_container = 2131362527;

    public static int ll_content = 2131362528;

    public static int main_nav_graph = 2131362534;

    public static int manage_subscriptions = 2131362535;

    public static int meal_plan = 2131362561;

    public static int meal_plan_details = 2131362562;

    public static int meal_plan_settings = 2131362563;

    public static int meals = 2131362564;

    public static int meals_settings = 2131362565;

    public static int motivation = 2131362581;

    public static int nav_host_fragment = 2131362608;

    public static int navigation = 2131362610;

    public static int navigation_container = 2131362617;

    public static int new_navbar_compose = 2131362625;

    public static int ob_account_exist_a = 2131362648;

    public static int ob_diet = 2131362649;

    public static int ob_occasion = 2131362650;

    public static int ob_unlock_v28 = 2131362651;

    public static int ob_unlock_v29 = 2131362652;

    public static int ob_unlock_v30 = 2131362653;

    public static int ob_unlock_v31 = 2131362654;

    public static int ob_unlock_v32 = 2131362655;

    public static int ob_unlock_v33 = 2131362656;

    public static int ob_upgrade_offer = 2131362657;

    public static int occasion_result = 2131362658;

    public static int pdf_view = 2131362691;

    public static int plan = 2131362695;

    public static int plan_ready_f = 2131362696;

    public static int plan_ready_g = 2131362697;

    public static int plan_setup = 2131362698;

    public static int plan_target_weight_picker = 2131362699;

    public static int policy_consent = 2131362700;

    public static int preview_container = 2131362709;

    public static int problem_zones_c = 2131362710;

    public static int problem_zones_d = 2131362711;

    public static int progress = 2131362712;

    public static int progress_bar = 2131362714;

    public static int progress_circular_compose = 2131362716;

    public static int progress_tab = 2131362718;

    public static int purchase_validation = 2131362720;

    public static int rating_bar = 2131362725;

    public static int recipeLibraryContainer = 2131362728;

    public static int recipe_detail = 2131362729;

    public static int recipe_detail_to_report_recipe = 2131362730;

    public static int recycler_view = 2131362732;

    public static int report_recipe = 2131362736;

    public static int restrictive_diet = 2131362738;

    public static int rv_days = 2131362756;

    public static int rv_ingredients_exclude = 2131362757;

    public static int rv_ingredients_include = 2131362758;

    public static int rv_recipes = 2131362759;

    public static int rv_vitamins = 2131362760;

    public static int search_recipe = 2131362786;

    public static int settings = 2131362798;

    public static int shimmer = 2131362803;

    public static int shimmer_about = 2131362804;

    public static int sleep = 2131362813;

    public static int step_goal = 2131362856;

    public static int tab_layout = 2131362865;

    public static int tags = 2131362881;

    public static int target_body_type_a = 2131362882;

    public static int target_weight_b = 2131362883;

    public static int toolbar = 2131362911;

    public static int toolbar_background = 2131362912;

    public static int training_duration = 2131362923;

    public static int training_frequency = 2131362924;

    public static int tv_about = 2131362936;

    public static int tv_activity_level = 2131362937;

    public static int tv_activity_level_value = 2131362938;

    public static int tv_bmi_normal = 2131362939;

    public static int tv_bmi_obese = 2131362940;

    public static int tv_bmi_overweight = 2131362941;

    public static int tv_bmi_title = 2131362942;

    public static int tv_bmi_tooltip = 2131362943;

    public static int tv_calories = 2131362944;

    public static int tv_comment_text = 2131362945;

    public static int tv_creating_plan = 2131362946;

    public static int tv_default_service_for = 2131362947;

    public static int tv_description = 2131362948;

    public static int tv_empty_message = 2131362949;

    public static int tv_empty_title = 2131362950;

    public static int tv_exercise = 2131362951;

    public static int tv_exercise_value = 2131362952;

    public static int tv_index = 2131362953;

    public static int tv_ingredient = 2131362955;

    public static int tv_level = 2131362956;

    public static int tv_lifestyle = 2131362957;

    public static int tv_lifestyle_value = 2131362958;

    public static int tv_message = 2131362959;

    public static int tv_name = 2131362960;

    public static int tv_person_initials = 2131362961;

    public static int tv_person_name = 2131362962;

    public static int tv_plan_name = 2131362963;

    public static int tv_quantity = 2131362964;

    public static int tv_rate_title = 2131362965;

    public static int tv_recipe_name = 2131362966;

    public static int tv_report_hint = 2131362967;

    public static int tv_report_recipe = 2131362968;

    public static int tv_report_recipe_hint = 2131362969;

    public static int tv_report_recipe_title = 2131362970;

    public static int tv_serves_for = 2131362971;

    public static int tv_spet = 2131362972;

    public static int tv_summery_description = 2131362974;

    public static int tv_summery_emoji = 2131362975;

    public static int tv_summery_title = 2131362976;

    public static int tv_time = 2131362978;

    public static int tv_title = 2131362980;

    public static int tv_title_small = 2131362981;

    public static int tv_toolbar_title = 2131362982;

    public static int tv_units = 2131362983;

    public static int tv_value = 2131362984;

    public static int tv_your_plan = 2131362985;

    public static int txt_date = 2131362988;

    public static int txt_day = 2131362989;

    public static int txt_message = 2131363003;

    public static int txt_title = 2131363015;

    public static int txt_title_ingredients = 2131363016;

    public static int txt_title_instruction = 2131363017;

    public static int txt_week_day = 2131363018;

    public static int unfortunately = 2131363021;

    public static int v_bmi_progress = 2131363027;

    public static int v_bmi_progress_drawing = 2131363028;

    public static int v_bottom_shadow = 2131363029;

    public static int v_is_consumed = 2131363030;

    public static int v_progress_ancher = 2131363031;

    public static int v_summary_background = 2131363032;

    public static int v_top_shadow = 2131363033;

    public static int view_badge = 2131363042;

    public static int view_counter = 2131363045;

    public static int view_line = 2131363047;

    public static int view_lottie = 2131363048;

    public static int view_rounded_top = 2131363050;

    public static int vp_meal_plan = 2131363059;

    public static int water = 2131363061;

    public static int weight_b = 2131363062;

    public static int welcome_workout_fragment = 2131363063;

    public static int workout_detail = 2131363071;

    public static int workout_video_player = 2131363072;
  }

  public static final class layout {
    public static int view_ob_fasting_tip = 2131582985;

    public static int item_history = 2131582984;

    public static int item_fithess_level_answer = 2131582983;

    public static int item_coockbook_filter = 2131582982;

    public static int item_choose_share_app = 2131582981;

    public static int fragment_ob_creating_c = 2131582980;

    public static int dialog_download_data = 2131582979;

    public static int dialog_delete_data_view = 2131582978;

    public static int dialog_choose_app = 2131582977;

    public static int activity_video_player = 2131582976;

    private layout() {}

    public static int activity_main = 2131558429;

    public static int activity_onboarding = 2131558430;

    public static int dialog_change_recipe = 2131558454;

    public static int dialog_message = 2131558456;

    public static int fragment_account_exist_a = 2131558471;

    public static int fragment_bottom_panel = 2131558472;

    public static int fragment_change_recipe = 2131558473;

    public static int fragment_compose_base = 2131558475;

    public static int fragment_cookbook = 2131558476;

    public static int fragment_cookbook_page = 2131558477;

    public static int fragment_day_meal_plan = 2131558478;

    public static int fragment_diet_detail = 2131558479;

    public static int fragment_guide_pdf = 2131558480;

    public static int fragment_ob_base_content = 2131558482;

    public static int fragment_ob_compose = 2131558483;

    public static int fragment_ob_creating_b = 2131558484;

    public static int fragment_recipe_detail = 2131558485;

    public static int fragment_report_recipe = 2131558486;

    public static int fragment_search = 2131558488;

    public static int fragment_user_meal_plan = 2131558489;

    public static int item_day = 2131558577;

    public static int item_image_ingredient = 2131558578;

    public static int item_meal_header = 2131558579;

    public static int item_recipe_ingredient = 2131558580;

    public static int item_recipe_instruction = 2131558581;

    public static int item_recipe_large = 2131558582;

    public static int item_recipe_small = 2131558583;

    public static int item_vitamin = 2131558584;

    public static int view_appbar = 2131558664;

    public static int view_creating_b_comment = 2131558667;

    public static int view_diet_error = 2131558668;

    public static int view_nutritions = 2131558674;

    public static int view_ob_feedback = 2131558675;

    public static int view_progress_layout = 2131558676;

    public static int view_recipe_large = 2131558677;

    public static int view_recipe_small = 2131558678;

    public static int view_report_option = 2131558679;

    public static int view_trustpilot_comment = 2131558683;
  }

  public static final class menu {
    private menu() {}

    public static int menu_bottom_navigation = 2131689472;

    public static int menu_guide_pdf = 2131689473;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_round = 2131755009;
  }

  public static final class navigation {
    private navigation() {}

    public static int change_recipe_nav_graph = 2131820544;

    public static int cookbook_nav_graph = 2131820545;

    public static int main_nav_graph = 2131820546;

    public static int onboarding_graph = 2131820547;
  }

  public static final class raw {
    private raw() {}

    public static int awsconfiguration = 2131951616;
  }

  public static final class string {
    public static int step_goal_step_suffix = 2132041733;

    public static int step_goal_little = 2132041732;

    public static int step_goal_active = 2132041731;

    public static int feeder_b_title = 2132041730;

    public static int feeder_b_subtitle = 2132041729;

    public static int feeder_b_description = 2132041728;

    private string() {}

    public static int app_name = 2132017248;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017413;

    public static int default_web_client_id = 2132017521;

    public static int firebase_database_url = 2132017767;

    public static int gcm_defaultSenderId = 2132017774;

    public static int google_api_key = 2132017812;

    public static int google_app_id = 2132017813;

    public static int google_crash_reporting_api_key = 2132017814;

    public static int google_storage_bucket = 2132017815;

    public static int project_id = 2132019143;
  }

  public static final class style {
    private style() {}

    public static int Theme_Fit_Auth = 2132083359;

    public static int Widget_MealPlanner_AvoidText = 2132083967;
  }

  public static final class xml {
    private xml() {}

    public static int backup_descriptor = 2132213763;

    public static int fragment_recipe_detail_scene = 2132213765;

    public static int locales_config = 2132213769;

    public static int meal_plan_collapsing_toolbar = 2132213770;

    public static int network_security_config = 2132213771;

    public static int provider_paths = 2132213772;

    public static int recipe_library_collapsing_toolbar = 2132213773;
  }
}
