/*
 * Turns an Android layout resource id plus an inflated root view into the matching data-binding
 * object, and turns a root tag back into a layout id. A static table maps each supported R.layout
 * id to a local number from 1 to 193. getDataBinder looks that number up, picks one of four
 * createBindingsGroup methods in blocks of 50, and the chosen case checks the root view's tag
 * before building the binding. The array overload of getDataBinder serves the one layout whose
 * binding takes an array of root views. getLayoutId goes the other way through reflection on
 * R.layout. The table is filled once in the static initializer and is only read afterwards.
 */
package us.obvetra.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.binding.ActivatedProgramBinding;
import app.binding.ActivityAllPhotoBinding2;
import app.binding.ActivityChatBinding;
import app.binding.ActivityCommentBinding;
import app.binding.ActivityForgottenPasswordBinding;
import app.binding.ActivityInsightBinding;
import app.binding.ActivityLiveEventBinding2;
import app.binding.ActivityMainBinding;
import app.binding.ActivityMealDetailsBinding;
import app.binding.ActivityMealSearchBinding;
import app.binding.ActivityNutritionActivatedBinding;
import app.binding.ActivityRallaDexTaskBinding;
import app.binding.ActivityProgramDetailsBinding;
import app.binding.ActivitySettingsBinding;
import app.binding.ActivitySignInBinding;
import app.binding.ActivitySignupBinding;
import app.binding.ActivitySingleWorkoutBinding;
import app.binding.ActivityTestBinding;
import app.binding.ActivityUpgradeBinding;
import app.binding.ActivityViewPhotoBinding;
import app.binding.ActivityWelcomeBinding;
import app.binding.ActivityWorkoutDetailsBinding;
import app.binding.ActivityMidaZoBinding;
import app.binding.ActivityMidaZoNewBinding;
import app.binding.BlogPostBinding;
import app.binding.CalendarScreenBinding;
import app.binding.CardPhotoBinding;
import app.binding.ChatAddAttachmentDialogBinding;
import app.binding.ChatDeleteAttachmentDialogBinding;
import app.binding.ChatMessageItemBinding;
import app.binding.ChooseDateDialogBinding;
import app.binding.ChooseMealDialogBinding;
import app.binding.ChooseNumberOfServingDialogBinding;
import app.binding.CircularProgressCardBinding;
import app.binding.CommentItemBinding;
import app.binding.CustomButtonsBinding;
import app.binding.CustomChipItemBinding;
import app.binding.CustomDatePickerItemBinding;
import app.binding.CustomDialogBinding;
import app.binding.CustomDialogFooterBinding;
import app.binding.CustomDialogHeaderBinding;
import app.binding.CustomExerciseDataViewBinding;
import app.binding.CustomExerciseDetailsBinding;
import app.binding.CustomExerciseIndicatorBinding2;
import app.binding.CustomExerciseListBottomSheetBinding;
import app.binding.CustomImageInfoDialogHeaderBinding;
import app.binding.CustomLoaderBinding;
import app.binding.CustomProgressButtonBinding;
import app.binding.CustomSettingsItemBinding;
import app.binding.CustomSocialButtonBinding;
import app.binding.DateHeaderBinding;
import app.binding.DayExpandBinding;
import app.binding.DayItemBinding;
import app.binding.DetailsDayFinishedOverlayBinding;
import app.binding.DialogAchievementBinding;
import app.binding.DialogAchievementUnlockedBinding;
import app.binding.DialogAddPhotoBinding;
import app.binding.DialogBaseInfoBinding;
import app.binding.DialogBinding;
import app.binding.DialogChoosePinBinding;
import app.binding.DialogDeleteAccountBinding;
import app.binding.DialogDeletePhotoBinding2;
import app.binding.DialogDiscardChangesBinding;
import app.binding.DialogEditFirstNameBinding;
import app.binding.DialogEditOptionPickerBinding;
import app.binding.DialogErrorInfoBinding;
import app.binding.DialogFinishWorkoutBinding;
import app.binding.DialogFollowScheduleBinding;
import app.binding.DialogLeaveLiveEventBinding;
import app.binding.DialogLogOutBinding2;
import app.binding.DialogReservedLiveEventBinding;
import app.binding.DialogResendEmailBinding;
import app.binding.DialogSelectActiveProgramBinding;
import app.binding.DialogSkipSetBinding;
import app.binding.DialogTailorMadeBinding2;
import app.binding.DialogUncheckTaskBinding;
import app.binding.EventCardBinding;
import app.binding.ExerciseDetailBinding;
import app.binding.ExerciseDetailPerformItemBinding;
import app.binding.ExerciseDetailsBinding;
import app.binding.ExerciseDetailsDialogBinding;
import app.binding.ExerciseItemBinding2;
import app.binding.ExerciseListBinding;
import app.binding.ExercisePickerDialogBinding;
import app.binding.ExpectedResultItemBinding2;
import app.binding.FeedItemBinding;
import app.binding.FoodOptionsBinding;
import app.binding.FragmentAboutBinding;
import app.binding.FragmentAccountBinding;
import app.binding.FragmentActivatedProgramDetailsBinding;
import app.binding.FragmentAllPhotoBinding;
import app.binding.FragmentChangePasswordBinding;
import app.binding.FragmentCompletedPlanBinding;
import app.binding.FragmentExerciseBinding;
import app.binding.FragmentExerciseValuesEditBinding;
import app.binding.FragmentFeedBinding;
import app.binding.FragmentFeedSliderBinding;
import app.binding.FragmentFitnessAccountBinding;
import app.binding.FragmentForgotPasswordBinding;
import app.binding.FragmentHomeBinding;
import app.binding.FragmentInsightImageBinding2;
import app.binding.FragmentInstructionBinding;
import app.binding.FragmentLiveEventDetailsBinding;
import app.binding.FragmentNutritionDetailsBinding;
import app.binding.FragmentProfileBinding;
import app.binding.FragmentProgramBinding;
import app.binding.FragmentProgramDataBinding;
import app.binding.FragmentProgramDetailsBinding;
import app.binding.FragmentProgressBinding2;
import app.binding.FragmentResetPasswordBinding;
import app.binding.FragmentRestDayBinding;
import app.binding.FragmentSignUpChooserBinding;
import app.binding.FragmentUpgradeNotificationBinding;
import app.binding.FragmentWelcomeDialogBinding;
import app.binding.FragmentWorkoutFeedbackBinding;
import app.binding.FragmentMidaZoFakeExerciseBinding;
import app.binding.FragmentMidaZoFakeNewResultBinding;
import app.binding.FragmentMidaZoFakeNextSetBinding;
import app.binding.FragmentMidaZoInstructionBinding;
import app.binding.FragmentMidaZoNewResultBinding;
import app.binding.FragmentMidaZoNextSetBinding;
import app.binding.FragmentMidaZoRootBinding;
import app.binding.FragmentWorkoutResultBinding;
import app.binding.FrameTextBinding;
import app.binding.FrameBinding2;
import app.binding.FrameLayoutBinding;
import app.binding.ImageBinding;
import app.binding.InstructionStepItemBinding;
import app.binding.ItemActivitiesParentBinding;
import app.binding.ItemBottomSheetRoundBinding;
import app.binding.ItemBottomSheetWorkoutDetailsBinding;
import app.binding.ItemChatUserBinding;
import app.binding.ItemDailyTaskBinding;
import app.binding.ItemInsightBinding;
import app.binding.ItemMealBinding;
import app.binding.ItemMuscleGroupBinding;
import app.binding.ItemRallaDexBinding;
import app.binding.ItemOverlayBinding;
import app.binding.ItemSubscribeBinding;
import app.binding.ItemSubscribeCopyBinding;
import app.binding.ItemValuesExerciseBinding;
import app.binding.ItemValuesRoundBinding;
import app.binding.ItemWorkoutCardBinding;
import app.binding.ItemCaltaTixExerciseBinding;
import app.binding.ItemCaltaTixRoundBinding;
import app.binding.LinearContainerBinding;
import app.binding.LinearContainerBinding2;
import app.binding.ListLoadingBinding;
import app.binding.LoaderDialogBinding;
import app.binding.MealEntryBinding;
import app.binding.MealItemBinding;
import app.binding.NameBinding;
import app.binding.NameRecyclerBinding;
import app.binding.OnboardingBinding;
import app.binding.OptionsDialogBinding;
import app.binding.PinListBinding;
import app.binding.PremiumPlanBinding;
import app.binding.ProgramCardBinding;
import app.binding.ProgramItemBinding;
import app.binding.ProgressCardBinding;
import app.binding.ProgressPhotoDialogBinding;
import app.binding.RadioItemBinding;
import app.binding.RecyclerProgressBinding;
import app.binding.RelatedPostBinding;
import app.binding.RestTimerBinding;
import app.binding.RestTimerBinding2;
import app.binding.RestTimerBinding3;
import app.binding.RoundListItemBinding;
import app.binding.ScheduleInfoItemBinding;
import app.binding.SelectableItemBinding;
import app.binding.SettingsBinding2;
import app.binding.SignUpFragmentBinding;
import app.binding.SubmitLayoutBinding;
import app.binding.SubscriptionDialogBinding;
import app.binding.TextItemBinding;
import app.binding.TitleDescriptionBinding;
import app.binding.TitleItemBinding;
import app.binding.TitleItemBinding2;
import app.binding.ToolbarProgressBinding;
import app.binding.ToolbarScrollBinding2;
import app.binding.ValueInputBinding;
import app.binding.VideoPlayerBinding;
import app.binding.VideoSoundBinding;
import app.binding.ViewCustomToolbarBinding;
import app.binding.WebPageBinding;
import app.binding.WeekItemBinding;
import app.binding.WelcomeFragmentBinding;
import app.binding.MidaZoCountdownDialogBinding;
import app.binding.MidaZoListItemBinding2;
import app.binding.MidaZoRoundItemBinding;
import app.binding.WorkoutTimerBinding;
import app.binding.WorkoutVideoBinding;
import app.binding.WorkoutVideoBinding2;

/**
 * Holds no instance fields. Every answer comes from the static layoutIds table and from fixed
 * switch cases, so any number of instances behave identically. Adding a layout takes three
 * matching edits: a put in the static block, a case in the group that its local number falls into,
 * and the constructor call inside that case. If one of the three is missing, that layout either
 * returns null or is never reached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are this class's own local numbers. The initial
     * capacity of 193 equals the number of puts below, so filling the table never forces the array
     * to grow. SparseIntArray.get returns 0 for a missing key. That is why every lookup in this
     * class treats a value of 0 as "this mapper does not bind that layout", and why the local
     * numbers start at 1.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(193);

    static {
        // Local numbers start at 1 rather than 0. A stored 0 could not be told apart from the
        // default that SparseIntArray.get returns for an absent key, and getDataBinder and
        // getLayoutId would both treat that layout as unsupported.
        layoutIds.put(R.layout.activated_day_item, 1);
        layoutIds.put(R.layout.activated_week_item, 2);
        layoutIds.put(R.layout.activity_achievement, 3);
        layoutIds.put(R.layout.activity_activities, 4);
        layoutIds.put(R.layout.activity_all_photo, 5);
        layoutIds.put(R.layout.activity_blog, 6);
        layoutIds.put(R.layout.activity_chat, 7);
        layoutIds.put(R.layout.activity_comment, 8);
        layoutIds.put(R.layout.activity_exercise, 9);
        layoutIds.put(R.layout.activity_filter, 10);
        layoutIds.put(R.layout.activity_forgotten_password, 11);
        layoutIds.put(R.layout.activity_insight, 12);
        layoutIds.put(R.layout.activity_instruction, 13);
        layoutIds.put(R.layout.activity_live_event, 14);
        layoutIds.put(R.layout.activity_live_event_calendar, 15);
        layoutIds.put(R.layout.activity_main, 16);
        layoutIds.put(R.layout.activity_meal_details, 17);
        layoutIds.put(R.layout.activity_meal_search, 18);
        layoutIds.put(R.layout.activity_nutrition_activated, 19);
        // activity_nutrition_program_task gets local number 20, and case 20 in
        // createBindingsGroup0 builds an ActivityRallaDexTaskBinding for it. The number written
        // here must match the case label exactly. If the two drift apart, the view is routed to
        // the wrong case, and that case's tag check throws.
        layoutIds.put(R.layout.activity_nutrition_program_task, 20);
        layoutIds.put(R.layout.activity_program_details, 21);
        layoutIds.put(R.layout.activity_service_unavailable, 22);
        layoutIds.put(R.layout.activity_settings, 23);
        layoutIds.put(R.layout.activity_sign_in, 24);
        layoutIds.put(R.layout.activity_signup, 25);
        layoutIds.put(R.layout.activity_single_workout, 26);
        layoutIds.put(R.layout.activity_test, 27);
        layoutIds.put(R.layout.activity_update, 28);
        layoutIds.put(R.layout.activity_upgrade, 29);
        layoutIds.put(R.layout.activity_view_photo, 30);
        layoutIds.put(R.layout.activity_welcome, 31);
        layoutIds.put(R.layout.activity_workout_details, 32);
        layoutIds.put(R.layout.activity_workout_mode, 33);
        layoutIds.put(R.layout.activity_workout_mode_new, 34);
        layoutIds.put(R.layout.chat_add_attachment_dialog, 35);
        layoutIds.put(R.layout.chat_delete_attachment_dialog, 36);
        layoutIds.put(R.layout.choose_date_dialog, 37);
        layoutIds.put(R.layout.choose_meal_dialog, 38);
        layoutIds.put(R.layout.choose_number_of_serving_dialog, 39);
        layoutIds.put(R.layout.comment_item, 40);
        layoutIds.put(R.layout.custom_badge, 41);
        layoutIds.put(R.layout.custom_buttons, 42);
        layoutIds.put(R.layout.custom_chip_item, 43);
        layoutIds.put(R.layout.custom_date_picker_item, 44);
        layoutIds.put(R.layout.custom_dialog_footer, 45);
        layoutIds.put(R.layout.custom_dialog_header, 46);
        layoutIds.put(R.layout.custom_exercise_data_view, 47);
        layoutIds.put(R.layout.custom_exercise_details, 48);
        layoutIds.put(R.layout.custom_exercise_indicator, 49);
        // Entry 50 is the last number that lands in group 0, because (50 - 1) / 50 = 0.
        // Renumbering around this boundary moves layouts between group methods, so the matching
        // case has to move with it.
        layoutIds.put(R.layout.custom_exercise_list_bottom_sheet, 50);
        // Entry 51 is the first number routed to createBindingsGroup1, because (51 - 1) / 50 = 1.
        // Its case therefore belongs in that method and not in createBindingsGroup0.
        layoutIds.put(R.layout.custom_image_info_dialog_header, 51);
        layoutIds.put(R.layout.custom_loader, 52);
        layoutIds.put(R.layout.custom_progress_button, 53);
        layoutIds.put(R.layout.custom_radio_item, 54);
        layoutIds.put(R.layout.custom_settings_item, 55);
        layoutIds.put(R.layout.custom_social_button, 56);
        layoutIds.put(R.layout.details_day_finished_overlay, 57);
        layoutIds.put(R.layout.dialog_achievement, 58);
        layoutIds.put(R.layout.dialog_achievement_unlocked, 59);
        layoutIds.put(R.layout.dialog_add_photo, 60);
        layoutIds.put(R.layout.dialog_base_info, 61);
        layoutIds.put(R.layout.dialog_choose_pin, 62);
        layoutIds.put(R.layout.dialog_delete_account, 63);
        layoutIds.put(R.layout.dialog_delete_photo, 64);
        layoutIds.put(R.layout.dialog_discard_changes, 65);
        layoutIds.put(R.layout.dialog_edit_first_name, 66);
        layoutIds.put(R.layout.dialog_edit_lastname, 67);
        layoutIds.put(R.layout.dialog_edit_option_picker, 68);
        layoutIds.put(R.layout.dialog_error_info, 69);
        layoutIds.put(R.layout.dialog_finish_workout, 70);
        layoutIds.put(R.layout.dialog_follow_schedule, 71);
        layoutIds.put(R.layout.dialog_leave_live_event, 72);
        layoutIds.put(R.layout.dialog_log_out, 73);
        layoutIds.put(R.layout.dialog_resend_email, 74);
        layoutIds.put(R.layout.dialog_reserved_live_event, 75);
        layoutIds.put(R.layout.dialog_select_active_program, 76);
        layoutIds.put(R.layout.dialog_skip_set, 77);
        layoutIds.put(R.layout.dialog_sound_options, 78);
        layoutIds.put(R.layout.dialog_tailor_made, 79);
        layoutIds.put(R.layout.dialog_type_info, 80);
        layoutIds.put(R.layout.dialog_uncheck_task, 81);
        layoutIds.put(R.layout.dialog_workout_mode_picker, 82);
        layoutIds.put(R.layout.exercise_detail_perform_item, 83);
        layoutIds.put(R.layout.exercise_details_dialog, 84);
        layoutIds.put(R.layout.expected_result_item, 85);
        layoutIds.put(R.layout.feed_item, 86);
        layoutIds.put(R.layout.fragment_about, 87);
        layoutIds.put(R.layout.fragment_account, 88);
        layoutIds.put(R.layout.fragment_activated_program_details, 89);
        layoutIds.put(R.layout.fragment_all_photo, 90);
        layoutIds.put(R.layout.fragment_browser, 91);
        layoutIds.put(R.layout.fragment_change_password, 92);
        layoutIds.put(R.layout.fragment_coach_pin, 93);
        layoutIds.put(R.layout.fragment_completed_plan, 94);
        layoutIds.put(R.layout.fragment_create_account, 95);
        layoutIds.put(R.layout.fragment_exercise, 96);
        layoutIds.put(R.layout.fragment_exercise_values_edit, 97);
        layoutIds.put(R.layout.fragment_feed, 98);
        layoutIds.put(R.layout.fragment_feed_slider, 99);
        // Entry 100 still maps to group 1, because (100 - 1) / 50 = 1, while entry 101 on the next
        // line gives (101 - 1) / 50 = 2 and goes to createBindingsGroup2.
        layoutIds.put(R.layout.fragment_fitness_account, 100);
        layoutIds.put(R.layout.fragment_forgot_password, 101);
        // Worked trace for one entry. getDataBinder receives R.layout.fragment_home, this table
        // returns 102, and (102 - 1) / 50 = 2 selects createBindingsGroup2. There case 102 accepts
        // only the tag "layout/fragment_home_0" and constructs a FragmentHomeBinding.
        layoutIds.put(R.layout.fragment_home, 102);
        layoutIds.put(R.layout.fragment_insight_image, 103);
        layoutIds.put(R.layout.fragment_insight_video, 104);
        layoutIds.put(R.layout.fragment_instruction, 105);
        layoutIds.put(R.layout.fragment_live_event_calendar, 106);
        layoutIds.put(R.layout.fragment_live_event_details, 107);
        layoutIds.put(R.layout.fragment_no_photo, 108);
        layoutIds.put(R.layout.fragment_nutrition_details, 109);
        layoutIds.put(R.layout.fragment_profile, 110);
        layoutIds.put(R.layout.fragment_program, 111);
        layoutIds.put(R.layout.fragment_program_data, 112);
        layoutIds.put(R.layout.fragment_program_details, 113);
        layoutIds.put(R.layout.fragment_progress, 114);
        layoutIds.put(R.layout.fragment_reset_password, 115);
        layoutIds.put(R.layout.fragment_rest_day, 116);
        layoutIds.put(R.layout.fragment_settings, 117);
        layoutIds.put(R.layout.fragment_sign_up_chooser, 118);
        layoutIds.put(R.layout.fragment_streaming, 119);
        layoutIds.put(R.layout.fragment_test, 120);
        layoutIds.put(R.layout.fragment_upgrade, 121);
        layoutIds.put(R.layout.fragment_upgrade_notification, 122);
        layoutIds.put(R.layout.fragment_view_photo, 123);
        layoutIds.put(R.layout.fragment_welcome_dialog, 124);
        layoutIds.put(R.layout.fragment_workout_feedback, 125);
        layoutIds.put(R.layout.fragment_workout_mode_exercise, 126);
        layoutIds.put(R.layout.fragment_workout_mode_fake_exercise, 127);
        layoutIds.put(R.layout.fragment_workout_mode_fake_new_result, 128);
        layoutIds.put(R.layout.fragment_workout_mode_fake_next_set, 129);
        layoutIds.put(R.layout.fragment_workout_mode_fake_rest_time, 130);
        layoutIds.put(R.layout.fragment_workout_mode_instruction, 131);
        layoutIds.put(R.layout.fragment_workout_mode_new_exercise, 132);
        layoutIds.put(R.layout.fragment_workout_mode_new_exercise_details, 133);
        layoutIds.put(R.layout.fragment_workout_mode_new_rest_time, 134);
        layoutIds.put(R.layout.fragment_workout_mode_new_result, 135);
        layoutIds.put(R.layout.fragment_workout_mode_next_fake, 136);
        layoutIds.put(R.layout.fragment_workout_mode_next_set, 137);
        layoutIds.put(R.layout.fragment_workout_mode_root, 138);
        layoutIds.put(R.layout.fragment_workout_preview, 139);
        layoutIds.put(R.layout.fragment_workout_progress_image, 140);
        layoutIds.put(R.layout.fragment_workout_result, 141);
        layoutIds.put(R.layout.instruction_step_item, 142);
        layoutIds.put(R.layout.item_achievement, 143);
        layoutIds.put(R.layout.item_activated_nutrition_program, 144);
        layoutIds.put(R.layout.item_activated_program, 145);
        layoutIds.put(R.layout.item_active_program, 146);
        layoutIds.put(R.layout.item_activities_child, 147);
        layoutIds.put(R.layout.item_activities_parent, 148);
        // Entry 150 is the last number in group 2, because (150 - 1) / 50 = 2. Entry 151 on the
        // next line is the first in group 3, because (151 - 1) / 50 = 3.
        layoutIds.put(R.layout.item_bottom_sheet_exercise, 149);
        layoutIds.put(R.layout.item_bottom_sheet_round, 150);
        layoutIds.put(R.layout.item_bottom_sheet_workout_details, 151);
        layoutIds.put(R.layout.item_chat_date, 152);
        layoutIds.put(R.layout.item_chat_owner, 153);
        layoutIds.put(R.layout.item_chat_user, 154);
        layoutIds.put(R.layout.item_daily_task, 155);
        layoutIds.put(R.layout.item_exercise, 156);
        layoutIds.put(R.layout.item_filter_level_chip, 157);
        layoutIds.put(R.layout.item_filter_tag, 158);
        layoutIds.put(R.layout.item_food_option, 159);
        layoutIds.put(R.layout.item_ingredient, 160);
        layoutIds.put(R.layout.item_insight, 161);
        layoutIds.put(R.layout.item_live_event, 162);
        layoutIds.put(R.layout.item_meal, 163);
        layoutIds.put(R.layout.item_muscle_group, 164);
        layoutIds.put(R.layout.item_nutrition, 165);
        layoutIds.put(R.layout.item_nutrition_day, 166);
        layoutIds.put(R.layout.item_nutrition_program, 167);
        layoutIds.put(R.layout.item_overlay, 168);
        layoutIds.put(R.layout.item_pin, 169);
        layoutIds.put(R.layout.item_program, 170);
        layoutIds.put(R.layout.item_progress_photo, 171);
        layoutIds.put(R.layout.item_related_post, 172);
        layoutIds.put(R.layout.item_subscribe, 173);
        layoutIds.put(R.layout.item_subscribe_copy, 174);
        layoutIds.put(R.layout.item_upgrade_description, 175);
        layoutIds.put(R.layout.item_values_exercise, 176);
        layoutIds.put(R.layout.item_values_round, 177);
        layoutIds.put(R.layout.item_workout_card, 178);
        layoutIds.put(R.layout.item_workout_details_v2, 179);
        layoutIds.put(R.layout.item_workout_preview_exercise, 180);
        layoutIds.put(R.layout.item_workout_preview_round, 181);
        layoutIds.put(R.layout.log_meal_dialog, 182);
        layoutIds.put(R.layout.nutrition_activated_day_item, 183);
        layoutIds.put(R.layout.premium_plan_overlay_dialog, 184);
        layoutIds.put(R.layout.reset_change_dialog, 185);
        layoutIds.put(R.layout.schedule_info_item, 186);
        // view_custom_toolbar is number 187. It is the only number that the array-taking
        // getDataBinder overload handles, and its binding constructor takes a View array rather
        // than a single View.
        layoutIds.put(R.layout.view_custom_toolbar, 187);
        layoutIds.put(R.layout.view_exercise_edit, 188);
        layoutIds.put(R.layout.workout_mode_countdown_dialog, 189);
        layoutIds.put(R.layout.workout_mode_exercise_list_fragment, 190);
        layoutIds.put(R.layout.workout_mode_list_item, 191);
        layoutIds.put(R.layout.workout_mode_rest_time_dialog, 192);
        // The last entry is 193. Numbers run from 1 to 193 with no gaps, one per put, and 193 is
        // also the capacity passed to the SparseIntArray. Group 3 covers local numbers 151 to 200,
        // so up to seven more layouts could be appended here without a fifth group method. Number
        // 201 would compute group 4, which the dispatch switch has no case for, so getDataBinder
        // would return null for it.
        layoutIds.put(R.layout.workout_mode_round_item, 193);
    }

    /**
     * Builds the binding for local numbers 1 to 50. getDataBinder calls it only after it has found
     * a positive local number and checked that the tag is non-null. Each case accepts exactly one
     * tag string. A matching tag yields a new binding over the given view and component, and any
     * other tag throws IllegalArgumentException naming the layout and echoing the tag that was
     * received.
     */
    private final ViewDataBinding createBindingsGroup0(DataBindingComponent dataBindingComponent, View view,
            int localizedLayoutId, Object tag) {
        // The switch runs on the local number, not on the R.layout id. That keeps the case labels
        // stable and small whatever the resource ids are.
        switch (localizedLayoutId) {
        // The tag literal sits on the left of equals, so a tag that is not a String simply
        // compares false and falls through to the throw, with no ClassCastException. Only the
        // exact form "layout/<name>_0" is accepted. Any other string attached to the same root
        // view, even one naming this same layout with another suffix, is rejected.
        case  1:if ("layout/activated_day_item_0".equals(tag)) {
                    return new DayItemBinding(dataBindingComponent, view);
                }
                // This throw is the tag mismatch path. The message names the expected layout and
                // appends the received tag through string concatenation. The exception propagates
                // out of getDataBinder to whichever caller asked for the binding, so the view is
                // never bound at all.
                throw new IllegalArgumentException("The tag for activated_day_item is invalid. Received: " + tag);
        case  2:if ("layout/activated_week_item_0".equals(tag)) {
                    return new WeekItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activated_week_item is invalid. Received: " + tag);
        case  3:if ("layout/activity_achievement_0".equals(tag)) {
                    return new RecyclerProgressBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_achievement is invalid. Received: " + tag);
        // The class built for a layout does not have to share the layout's name. Here
        // activity_activities yields ListLoadingBinding. A maintainer looking up which binding a
        // screen gets should read the constructor in the case, not infer it from the layout name.
        case  4:if ("layout/activity_activities_0".equals(tag)) {
                    return new ListLoadingBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_activities is invalid. Received: " + tag);
        case  5:if ("layout/activity_all_photo_0".equals(tag)) {
                    return new ActivityAllPhotoBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_all_photo is invalid. Received: " + tag);
        case  6:if ("layout/activity_blog_0".equals(tag)) {
                    return new BlogPostBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_blog is invalid. Received: " + tag);
        case  7:if ("layout/activity_chat_0".equals(tag)) {
                    return new ActivityChatBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        case  8:if ("layout/activity_comment_0".equals(tag)) {
                    return new ActivityCommentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        // activity_exercise yields a FrameLayoutBinding, and activity_filter in the next case
        // yields ToolbarScrollBinding2. Renaming either class means editing the constructor call
        // here as well as the import at the top.
        case  9:if ("layout/activity_exercise_0".equals(tag)) {
                    return new FrameLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_exercise is invalid. Received: " + tag);
        case 10:if ("layout/activity_filter_0".equals(tag)) {
                    return new ToolbarScrollBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        case 11:if ("layout/activity_forgotten_password_0".equals(tag)) {
                    return new ActivityForgottenPasswordBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgotten_password is invalid. Received: " + tag);
        case 12:if ("layout/activity_insight_0".equals(tag)) {
                    return new ActivityInsightBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_insight is invalid. Received: " + tag);
        case 13:if ("layout/activity_instruction_0".equals(tag)) {
                    return new OnboardingBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_instruction is invalid. Received: " + tag);
        case 14:if ("layout/activity_live_event_0".equals(tag)) {
                    return new ActivityLiveEventBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_event is invalid. Received: " + tag);
        case 15:if ("layout/activity_live_event_calendar_0".equals(tag)) {
                    // activity_live_event_calendar yields FrameTextBinding, the concrete binding
                    // of the FrameBinding base its callers use.
                    // fragment_workout_mode_next_fake yields FrameBinding2, so the two frame
                    // bindings are separate classes and not interchangeable.
                    return new FrameTextBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_event_calendar is invalid. Received: " + tag);
        case 16:if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        case 17:if ("layout/activity_meal_details_0".equals(tag)) {
                    return new ActivityMealDetailsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_meal_details is invalid. Received: " + tag);
        case 18:if ("layout/activity_meal_search_0".equals(tag)) {
                    return new ActivityMealSearchBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_meal_search is invalid. Received: " + tag);
        case 19:if ("layout/activity_nutrition_activated_0".equals(tag)) {
                    return new ActivityNutritionActivatedBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_nutrition_activated is invalid. Received: " + tag);
        case 20:if ("layout/activity_nutrition_program_task_0".equals(tag)) {
                    return new ActivityRallaDexTaskBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_nutrition_program_task is invalid. Received: " + tag);
        case 21:if ("layout/activity_program_details_0".equals(tag)) {
                    return new ActivityProgramDetailsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_program_details is invalid. Received: " + tag);
        // activity_service_unavailable is bound with ProgressCardBinding. Callers of this layout
        // receive that type through the ViewDataBinding return value and must cast to it.
        case 22:if ("layout/activity_service_unavailable_0".equals(tag)) {
                    return new ProgressCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_service_unavailable is invalid. Received: " + tag);
        case 23:if ("layout/activity_settings_0".equals(tag)) {
                    return new ActivitySettingsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        case 24:if ("layout/activity_sign_in_0".equals(tag)) {
                    return new ActivitySignInBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        case 25:if ("layout/activity_signup_0".equals(tag)) {
                    return new ActivitySignupBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        case 26:if ("layout/activity_single_workout_0".equals(tag)) {
                    return new ActivitySingleWorkoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_single_workout is invalid. Received: " + tag);
        case 27:if ("layout/activity_test_0".equals(tag)) {
                    return new ActivityTestBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        // activity_update yields a SubmitLayoutBinding. The tag check still uses the layout name
        // activity_update, so the tag string and the class name are unrelated.
        case 28:if ("layout/activity_update_0".equals(tag)) {
                    return new SubmitLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        case 29:if ("layout/activity_upgrade_0".equals(tag)) {
                    return new ActivityUpgradeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        case 30:if ("layout/activity_view_photo_0".equals(tag)) {
                    return new ActivityViewPhotoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_view_photo is invalid. Received: " + tag);
        case 31:if ("layout/activity_welcome_0".equals(tag)) {
                    return new ActivityWelcomeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        case 32:if ("layout/activity_workout_details_0".equals(tag)) {
                    return new ActivityWorkoutDetailsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_workout_details is invalid. Received: " + tag);
        // The two workout-mode activity layouts get separate classes. Local number 33 builds
        // ActivityMidaZoBinding and 34 builds ActivityMidaZoNewBinding, so a binding for one
        // cannot be handed to code written against the other.
        case 33:if ("layout/activity_workout_mode_0".equals(tag)) {
                    return new ActivityMidaZoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_workout_mode is invalid. Received: " + tag);
        case 34:if ("layout/activity_workout_mode_new_0".equals(tag)) {
                    return new ActivityMidaZoNewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_workout_mode_new is invalid. Received: " + tag);
        case 35:if ("layout/chat_add_attachment_dialog_0".equals(tag)) {
                    return new ChatAddAttachmentDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for chat_add_attachment_dialog is invalid. Received: " + tag);
        case 36:if ("layout/chat_delete_attachment_dialog_0".equals(tag)) {
                    return new ChatDeleteAttachmentDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for chat_delete_attachment_dialog is invalid. Received: " + tag);
        case 37:if ("layout/choose_date_dialog_0".equals(tag)) {
                    return new ChooseDateDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for choose_date_dialog is invalid. Received: " + tag);
        case 38:if ("layout/choose_meal_dialog_0".equals(tag)) {
                    return new ChooseMealDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for choose_meal_dialog is invalid. Received: " + tag);
        case 39:if ("layout/choose_number_of_serving_dialog_0".equals(tag)) {
                    return new ChooseNumberOfServingDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for choose_number_of_serving_dialog is invalid. Received: " + tag);
        case 40:if ("layout/comment_item_0".equals(tag)) {
                    return new CommentItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
        // custom_badge, number 41, yields TextItemBinding.
        case 41:if ("layout/custom_badge_0".equals(tag)) {
                    return new TextItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_badge is invalid. Received: " + tag);
        case 42:if ("layout/custom_buttons_0".equals(tag)) {
                    return new CustomButtonsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_buttons is invalid. Received: " + tag);
        case 43:if ("layout/custom_chip_item_0".equals(tag)) {
                    return new CustomChipItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_chip_item is invalid. Received: " + tag);
        case 44:if ("layout/custom_date_picker_item_0".equals(tag)) {
                    return new CustomDatePickerItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_date_picker_item is invalid. Received: " + tag);
        case 45:if ("layout/custom_dialog_footer_0".equals(tag)) {
                    return new CustomDialogFooterBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_dialog_footer is invalid. Received: " + tag);
        case 46:if ("layout/custom_dialog_header_0".equals(tag)) {
                    return new CustomDialogHeaderBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_dialog_header is invalid. Received: " + tag);
        case 47:if ("layout/custom_exercise_data_view_0".equals(tag)) {
                    return new CustomExerciseDataViewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_exercise_data_view is invalid. Received: " + tag);
        case 48:if ("layout/custom_exercise_details_0".equals(tag)) {
                    return new CustomExerciseDetailsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_exercise_details is invalid. Received: " + tag);
        case 49:if ("layout/custom_exercise_indicator_0".equals(tag)) {
                    return new CustomExerciseIndicatorBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_exercise_indicator is invalid. Received: " + tag);
        // Case 50 is the highest label in this method, matching the top of the 1 to 50 range that
        // the dispatcher sends here.
        case 50:if ("layout/custom_exercise_list_bottom_sheet_0".equals(tag)) {
                    return new CustomExerciseListBottomSheetBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_exercise_list_bottom_sheet is invalid. Received: " + tag);
        }
        // Reached only when the local number has no case in this method. With the dispatcher's
        // arithmetic and the numbers 1 to 50 all present above, the layouts in the static table do
        // not arrive here. A null from this point flows straight back out of getDataBinder.
        return null;
    }

    /**
     * Handles local numbers 51 to 100 in the same pattern as createBindingsGroup0: an exact tag
     * match constructs the binding, and a mismatch throws IllegalArgumentException. getDataBinder
     * selects this method when (localizedLayoutId - 1) / 50 equals 1.
     */
    private final ViewDataBinding createBindingsGroup1(DataBindingComponent dataBindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
        // First case of this group. Local 51, custom_image_info_dialog_header, builds
        // CustomImageInfoDialogHeaderBinding once its tag matches.
        case 51:if ("layout/custom_image_info_dialog_header_0".equals(tag)) {
                    return new CustomImageInfoDialogHeaderBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_image_info_dialog_header is invalid. Received: " + tag);
        case 52:if ("layout/custom_loader_0".equals(tag)) {
                    return new CustomLoaderBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_loader is invalid. Received: " + tag);
        case 53:if ("layout/custom_progress_button_0".equals(tag)) {
                    return new CustomProgressButtonBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_progress_button is invalid. Received: " + tag);
        // custom_radio_item, number 54, is bound with RadioItemBinding rather than a class
        // carrying the custom_ prefix.
        case 54:if ("layout/custom_radio_item_0".equals(tag)) {
                    return new RadioItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_radio_item is invalid. Received: " + tag);
        case 55:if ("layout/custom_settings_item_0".equals(tag)) {
                    return new CustomSettingsItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_settings_item is invalid. Received: " + tag);
        case 56:if ("layout/custom_social_button_0".equals(tag)) {
                    return new CustomSocialButtonBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_social_button is invalid. Received: " + tag);
        case 57:if ("layout/details_day_finished_overlay_0".equals(tag)) {
                    return new DetailsDayFinishedOverlayBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for details_day_finished_overlay is invalid. Received: " + tag);
        case 58:if ("layout/dialog_achievement_0".equals(tag)) {
                    return new DialogAchievementBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_achievement is invalid. Received: " + tag);
        case 59:if ("layout/dialog_achievement_unlocked_0".equals(tag)) {
                    return new DialogAchievementUnlockedBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_achievement_unlocked is invalid. Received: " + tag);
        case 60:if ("layout/dialog_add_photo_0".equals(tag)) {
                    return new DialogAddPhotoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_add_photo is invalid. Received: " + tag);
        case 61:if ("layout/dialog_base_info_0".equals(tag)) {
                    return new DialogBaseInfoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_base_info is invalid. Received: " + tag);
        case 62:if ("layout/dialog_choose_pin_0".equals(tag)) {
                    return new DialogChoosePinBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_choose_pin is invalid. Received: " + tag);
        case 63:if ("layout/dialog_delete_account_0".equals(tag)) {
                    return new DialogDeleteAccountBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
        case 64:if ("layout/dialog_delete_photo_0".equals(tag)) {
                    return new DialogDeletePhotoBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_delete_photo is invalid. Received: " + tag);
        case 65:if ("layout/dialog_discard_changes_0".equals(tag)) {
                    return new DialogDiscardChangesBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_discard_changes is invalid. Received: " + tag);
        case 66:if ("layout/dialog_edit_first_name_0".equals(tag)) {
                    return new DialogEditFirstNameBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_edit_first_name is invalid. Received: " + tag);
        // dialog_edit_lastname, number 67, yields LoaderDialogBinding. The neighbouring
        // dialog_edit_first_name, number 66, has its own DialogEditFirstNameBinding, so the two
        // edit dialogs produce different binding types.
        case 67:if ("layout/dialog_edit_lastname_0".equals(tag)) {
                    return new LoaderDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_edit_lastname is invalid. Received: " + tag);
        case 68:if ("layout/dialog_edit_option_picker_0".equals(tag)) {
                    return new DialogEditOptionPickerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_edit_option_picker is invalid. Received: " + tag);
        case 69:if ("layout/dialog_error_info_0".equals(tag)) {
                    return new DialogErrorInfoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_error_info is invalid. Received: " + tag);
        case 70:if ("layout/dialog_finish_workout_0".equals(tag)) {
                    return new DialogFinishWorkoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_finish_workout is invalid. Received: " + tag);
        case 71:if ("layout/dialog_follow_schedule_0".equals(tag)) {
                    return new DialogFollowScheduleBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_follow_schedule is invalid. Received: " + tag);
        case 72:if ("layout/dialog_leave_live_event_0".equals(tag)) {
                    return new DialogLeaveLiveEventBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_leave_live_event is invalid. Received: " + tag);
        case 73:if ("layout/dialog_log_out_0".equals(tag)) {
                    return new DialogLogOutBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_log_out is invalid. Received: " + tag);
        case 74:if ("layout/dialog_resend_email_0".equals(tag)) {
                    return new DialogResendEmailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_resend_email is invalid. Received: " + tag);
        case 75:if ("layout/dialog_reserved_live_event_0".equals(tag)) {
                    return new DialogReservedLiveEventBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_reserved_live_event is invalid. Received: " + tag);
        case 76:if ("layout/dialog_select_active_program_0".equals(tag)) {
                    return new DialogSelectActiveProgramBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_active_program is invalid. Received: " + tag);
        case 77:if ("layout/dialog_skip_set_0".equals(tag)) {
                    return new DialogSkipSetBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_skip_set is invalid. Received: " + tag);
        case 78:if ("layout/dialog_sound_options_0".equals(tag)) {
                    return new OptionsDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sound_options is invalid. Received: " + tag);
        case 79:if ("layout/dialog_tailor_made_0".equals(tag)) {
                    return new DialogTailorMadeBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_tailor_made is invalid. Received: " + tag);
        // dialog_type_info yields the plain DialogBinding. reset_change_dialog, number 185 in
        // group 3, yields a different class, CustomDialogBinding.
        case 80:if ("layout/dialog_type_info_0".equals(tag)) {
                    return new DialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_type_info is invalid. Received: " + tag);
        case 81:if ("layout/dialog_uncheck_task_0".equals(tag)) {
                    return new DialogUncheckTaskBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_uncheck_task is invalid. Received: " + tag);
        case 82:if ("layout/dialog_workout_mode_picker_0".equals(tag)) {
                    return new ExercisePickerDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_workout_mode_picker is invalid. Received: " + tag);
        case 83:if ("layout/exercise_detail_perform_item_0".equals(tag)) {
                    return new ExerciseDetailPerformItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for exercise_detail_perform_item is invalid. Received: " + tag);
        case 84:if ("layout/exercise_details_dialog_0".equals(tag)) {
                    return new ExerciseDetailsDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for exercise_details_dialog is invalid. Received: " + tag);
        case 85:if ("layout/expected_result_item_0".equals(tag)) {
                    return new ExpectedResultItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for expected_result_item is invalid. Received: " + tag);
        case 86:if ("layout/feed_item_0".equals(tag)) {
                    return new FeedItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for feed_item is invalid. Received: " + tag);
        case 87:if ("layout/fragment_about_0".equals(tag)) {
                    return new FragmentAboutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        case 88:if ("layout/fragment_account_0".equals(tag)) {
                    return new FragmentAccountBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        case 89:if ("layout/fragment_activated_program_details_0".equals(tag)) {
                    return new FragmentActivatedProgramDetailsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_activated_program_details is invalid. Received: " + tag);
        case 90:if ("layout/fragment_all_photo_0".equals(tag)) {
                    return new FragmentAllPhotoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_photo is invalid. Received: " + tag);
        // fragment_browser, number 91, is bound with WebPageBinding, and fragment_coach_pin,
        // number 93, with PinListBinding.
        case 91:if ("layout/fragment_browser_0".equals(tag)) {
                    return new WebPageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
        case 92:if ("layout/fragment_change_password_0".equals(tag)) {
                    return new FragmentChangePasswordBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        case 93:if ("layout/fragment_coach_pin_0".equals(tag)) {
                    return new PinListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coach_pin is invalid. Received: " + tag);
        case 94:if ("layout/fragment_completed_plan_0".equals(tag)) {
                    return new FragmentCompletedPlanBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_completed_plan is invalid. Received: " + tag);
        // fragment_create_account yields SignUpFragmentBinding. The similarly named
        // fragment_sign_up_chooser, number 118, has its own FragmentSignUpChooserBinding.
        case 95:if ("layout/fragment_create_account_0".equals(tag)) {
                    return new SignUpFragmentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
        case 96:if ("layout/fragment_exercise_0".equals(tag)) {
                    return new FragmentExerciseBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exercise is invalid. Received: " + tag);
        case 97:if ("layout/fragment_exercise_values_edit_0".equals(tag)) {
                    return new FragmentExerciseValuesEditBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exercise_values_edit is invalid. Received: " + tag);
        case 98:if ("layout/fragment_feed_0".equals(tag)) {
                    return new FragmentFeedBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        case 99:if ("layout/fragment_feed_slider_0".equals(tag)) {
                    return new FragmentFeedSliderBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feed_slider is invalid. Received: " + tag);
        // Case 100 closes this group. (100 - 1) / 50 = 1, so it must stay here and not move into
        // createBindingsGroup2.
        case 100:if ("layout/fragment_fitness_account_0".equals(tag)) {
                    return new FragmentFitnessAccountBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fitness_account is invalid. Received: " + tag);
        }
        // Same fall-through as in group 0. For numbers 51 to 100, each of which has a case above,
        // getDataBinder does not reach this return.
        return null;
    }

    /**
     * Handles local numbers 101 to 150, selected when (localizedLayoutId - 1) / 50 equals 2. It
     * has the same accept-or-throw contract per case.
     */
    private final ViewDataBinding createBindingsGroup2(DataBindingComponent dataBindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
        // First case of group 2. Local 101, fragment_forgot_password, builds
        // FragmentForgotPasswordBinding. The activity-level activity_forgotten_password, number
        // 11, uses a different class.
        case 101:if ("layout/fragment_forgot_password_0".equals(tag)) {
                    return new FragmentForgotPasswordBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        case 102:if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        case 103:if ("layout/fragment_insight_image_0".equals(tag)) {
                    return new FragmentInsightImageBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_insight_image is invalid. Received: " + tag);
        case 104:if ("layout/fragment_insight_video_0".equals(tag)) {
                    return new VideoSoundBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_insight_video is invalid. Received: " + tag);
        case 105:if ("layout/fragment_instruction_0".equals(tag)) {
                    return new FragmentInstructionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_instruction is invalid. Received: " + tag);
        case 106:if ("layout/fragment_live_event_calendar_0".equals(tag)) {
                    // fragment_live_event_calendar yields CalendarScreenBinding. The activity with
                    // the same calendar name yields FrameTextBinding.
                    return new CalendarScreenBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_event_calendar is invalid. Received: " + tag);
        case 107:if ("layout/fragment_live_event_details_0".equals(tag)) {
                    return new FragmentLiveEventDetailsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_event_details is invalid. Received: " + tag);
        // fragment_no_photo, number 108, yields WelcomeFragmentBinding.
        case 108:if ("layout/fragment_no_photo_0".equals(tag)) {
                    return new WelcomeFragmentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_no_photo is invalid. Received: " + tag);
        case 109:if ("layout/fragment_nutrition_details_0".equals(tag)) {
                    return new FragmentNutritionDetailsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nutrition_details is invalid. Received: " + tag);
        case 110:if ("layout/fragment_profile_0".equals(tag)) {
                    return new FragmentProfileBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        case 111:if ("layout/fragment_program_0".equals(tag)) {
                    return new FragmentProgramBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_program is invalid. Received: " + tag);
        case 112:if ("layout/fragment_program_data_0".equals(tag)) {
                    return new FragmentProgramDataBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_program_data is invalid. Received: " + tag);
        case 113:if ("layout/fragment_program_details_0".equals(tag)) {
                    return new FragmentProgramDetailsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_program_details is invalid. Received: " + tag);
        case 114:if ("layout/fragment_progress_0".equals(tag)) {
                    return new FragmentProgressBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
        case 115:if ("layout/fragment_reset_password_0".equals(tag)) {
                    return new FragmentResetPasswordBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        case 116:if ("layout/fragment_rest_day_0".equals(tag)) {
                    return new FragmentRestDayBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rest_day is invalid. Received: " + tag);
        // fragment_settings yields SettingsBinding2, while activity_settings, number 23, yields
        // ActivitySettingsBinding. The two settings layouts do not share a binding type.
        case 117:if ("layout/fragment_settings_0".equals(tag)) {
                    return new SettingsBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        case 118:if ("layout/fragment_sign_up_chooser_0".equals(tag)) {
                    return new FragmentSignUpChooserBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sign_up_chooser is invalid. Received: " + tag);
        case 119:if ("layout/fragment_streaming_0".equals(tag)) {
                    return new VideoPlayerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_streaming is invalid. Received: " + tag);
        case 120:if ("layout/fragment_test_0".equals(tag)) {
                    return new LinearContainerBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        // fragment_upgrade yields SubscriptionDialogBinding, and activity_upgrade, number 29,
        // yields ActivityUpgradeBinding.
        case 121:if ("layout/fragment_upgrade_0".equals(tag)) {
                    return new SubscriptionDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_upgrade is invalid. Received: " + tag);
        case 122:if ("layout/fragment_upgrade_notification_0".equals(tag)) {
                    return new FragmentUpgradeNotificationBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_upgrade_notification is invalid. Received: " + tag);
        case 123:if ("layout/fragment_view_photo_0".equals(tag)) {
                    return new ToolbarProgressBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_view_photo is invalid. Received: " + tag);
        case 124:if ("layout/fragment_welcome_dialog_0".equals(tag)) {
                    return new FragmentWelcomeDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_welcome_dialog is invalid. Received: " + tag);
        case 125:if ("layout/fragment_workout_feedback_0".equals(tag)) {
                    return new FragmentWorkoutFeedbackBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_feedback is invalid. Received: " + tag);
        // fragment_workout_mode_exercise, number 126, is bound with WorkoutTimerBinding. The
        // new_exercise layout (132) and its details layout (133) use WorkoutVideoBinding and
        // WorkoutVideoBinding2.
        case 126:if ("layout/fragment_workout_mode_exercise_0".equals(tag)) {
                    return new WorkoutTimerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_mode_exercise is invalid. Received: " + tag);
        case 127:if ("layout/fragment_workout_mode_fake_exercise_0".equals(tag)) {
                    return new FragmentMidaZoFakeExerciseBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_mode_fake_exercise is invalid. Received: " + tag);
        case 128:if ("layout/fragment_workout_mode_fake_new_result_0".equals(tag)) {
                    return new FragmentMidaZoFakeNewResultBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_mode_fake_new_result is invalid. Received: " + tag);
        case 129:if ("layout/fragment_workout_mode_fake_next_set_0".equals(tag)) {
                    return new FragmentMidaZoFakeNextSetBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_mode_fake_next_set is invalid. Received: " + tag);
        // Three rest-time layouts each get their own class: fake_rest_time here (130) uses
        // RestTimerBinding3, new_rest_time (134) uses RestTimerBinding, and
        // workout_mode_rest_time_dialog (192) uses RestTimerBinding2. A view reference added to
        // one of them is not available through the others.
        case 130:if ("layout/fragment_workout_mode_fake_rest_time_0".equals(tag)) {
                    return new RestTimerBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_mode_fake_rest_time is invalid. Received: " + tag);
        case 131:if ("layout/fragment_workout_mode_instruction_0".equals(tag)) {
                    return new FragmentMidaZoInstructionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_mode_instruction is invalid. Received: " + tag);
        case 132:if ("layout/fragment_workout_mode_new_exercise_0".equals(tag)) {
                    return new WorkoutVideoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_mode_new_exercise is invalid. Received: " + tag);
        case 133:if ("layout/fragment_workout_mode_new_exercise_details_0".equals(tag)) {
                    return new WorkoutVideoBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_mode_new_exercise_details is invalid. Received: " + tag);
        case 134:if ("layout/fragment_workout_mode_new_rest_time_0".equals(tag)) {
                    return new RestTimerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_mode_new_rest_time is invalid. Received: " + tag);
        case 135:if ("layout/fragment_workout_mode_new_result_0".equals(tag)) {
                    return new FragmentMidaZoNewResultBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_mode_new_result is invalid. Received: " + tag);
        // fragment_workout_mode_next_fake, number 136, builds FrameBinding2.
        // fragment_workout_mode_next_set, number 137, builds FragmentMidaZoNextSetBinding.
        case 136:if ("layout/fragment_workout_mode_next_fake_0".equals(tag)) {
                    return new FrameBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_mode_next_fake is invalid. Received: " + tag);
        case 137:if ("layout/fragment_workout_mode_next_set_0".equals(tag)) {
                    return new FragmentMidaZoNextSetBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_mode_next_set is invalid. Received: " + tag);
        case 138:if ("layout/fragment_workout_mode_root_0".equals(tag)) {
                    return new FragmentMidaZoRootBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_mode_root is invalid. Received: " + tag);
        // fragment_workout_preview yields ExerciseDetailsBinding. item_bottom_sheet_exercise,
        // number 149, yields the singular ExerciseDetailBinding, which is a separate class.
        case 139:if ("layout/fragment_workout_preview_0".equals(tag)) {
                    return new ExerciseDetailsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_preview is invalid. Received: " + tag);
        case 140:if ("layout/fragment_workout_progress_image_0".equals(tag)) {
                    return new ProgressPhotoDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_progress_image is invalid. Received: " + tag);
        case 141:if ("layout/fragment_workout_result_0".equals(tag)) {
                    return new FragmentWorkoutResultBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_result is invalid. Received: " + tag);
        case 142:if ("layout/instruction_step_item_0".equals(tag)) {
                    return new InstructionStepItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for instruction_step_item is invalid. Received: " + tag);
        case 143:if ("layout/item_achievement_0".equals(tag)) {
                    return new ImageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_achievement is invalid. Received: " + tag);
        case 144:if ("layout/item_activated_nutrition_program_0".equals(tag)) {
                    return new ActivatedProgramBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_activated_nutrition_program is invalid. Received: " + tag);
        case 145:if ("layout/item_activated_program_0".equals(tag)) {
                    return new ProgramItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_activated_program is invalid. Received: " + tag);
        case 146:if ("layout/item_active_program_0".equals(tag)) {
                    return new CircularProgressCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_active_program is invalid. Received: " + tag);
        case 147:if ("layout/item_activities_child_0".equals(tag)) {
                    return new MealItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_activities_child is invalid. Received: " + tag);
        case 148:if ("layout/item_activities_parent_0".equals(tag)) {
                    return new ItemActivitiesParentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_activities_parent is invalid. Received: " + tag);
        case 149:if ("layout/item_bottom_sheet_exercise_0".equals(tag)) {
                    return new ExerciseDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bottom_sheet_exercise is invalid. Received: " + tag);
        // Case 150 is the last label in group 2, because (150 - 1) / 50 = 2.
        case 150:if ("layout/item_bottom_sheet_round_0".equals(tag)) {
                    return new ItemBottomSheetRoundBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bottom_sheet_round is invalid. Received: " + tag);
        }
        // Not reached for the numbers 101 to 150 registered above. A null here would come back out
        // of getDataBinder unchanged.
        return null;
    }

    /**
     * Handles local numbers 151 to 193, selected when (localizedLayoutId - 1) / 50 equals 3.
     * Number 187 is the one case here whose constructor takes a View array.
     */
    private final ViewDataBinding createBindingsGroup3(DataBindingComponent dataBindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
        // First case of group 3. Local 151, item_bottom_sheet_workout_details, builds
        // ItemBottomSheetWorkoutDetailsBinding.
        case 151:if ("layout/item_bottom_sheet_workout_details_0".equals(tag)) {
                    return new ItemBottomSheetWorkoutDetailsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bottom_sheet_workout_details is invalid. Received: " + tag);
        case 152:if ("layout/item_chat_date_0".equals(tag)) {
                    return new DateHeaderBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_date is invalid. Received: " + tag);
        // item_chat_owner yields ChatMessageItemBinding, while item_chat_user, number 154, has
        // ItemChatUserBinding. The two chat row layouts therefore produce different types.
        case 153:if ("layout/item_chat_owner_0".equals(tag)) {
                    return new ChatMessageItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_owner is invalid. Received: " + tag);
        case 154:if ("layout/item_chat_user_0".equals(tag)) {
                    return new ItemChatUserBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_user is invalid. Received: " + tag);
        case 155:if ("layout/item_daily_task_0".equals(tag)) {
                    return new ItemDailyTaskBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_daily_task is invalid. Received: " + tag);
        case 156:if ("layout/item_exercise_0".equals(tag)) {
                    return new ExerciseItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_exercise is invalid. Received: " + tag);
        case 157:if ("layout/item_filter_level_chip_0".equals(tag)) {
                    return new TitleItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_filter_level_chip is invalid. Received: " + tag);
        case 158:if ("layout/item_filter_tag_0".equals(tag)) {
                    return new LinearContainerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_filter_tag is invalid. Received: " + tag);
        case 159:if ("layout/item_food_option_0".equals(tag)) {
                    return new FoodOptionsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_food_option is invalid. Received: " + tag);
        case 160:if ("layout/item_ingredient_0".equals(tag)) {
                    return new TitleItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ingredient is invalid. Received: " + tag);
        case 161:if ("layout/item_insight_0".equals(tag)) {
                    return new ItemInsightBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_insight is invalid. Received: " + tag);
        case 162:if ("layout/item_live_event_0".equals(tag)) {
                    return new EventCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_live_event is invalid. Received: " + tag);
        case 163:if ("layout/item_meal_0".equals(tag)) {
                    return new ItemMealBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_meal is invalid. Received: " + tag);
        case 164:if ("layout/item_muscle_group_0".equals(tag)) {
                    return new ItemMuscleGroupBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_muscle_group is invalid. Received: " + tag);
        // item_nutrition, number 165, yields ValueInputBinding, and item_nutrition_day, number
        // 166, yields SelectableItemBinding.
        case 165:if ("layout/item_nutrition_0".equals(tag)) {
                    return new ValueInputBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_nutrition is invalid. Received: " + tag);
        case 166:if ("layout/item_nutrition_day_0".equals(tag)) {
                    return new SelectableItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_nutrition_day is invalid. Received: " + tag);
        case 167:if ("layout/item_nutrition_program_0".equals(tag)) {
                    return new ItemRallaDexBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_nutrition_program is invalid. Received: " + tag);
        case 168:if ("layout/item_overlay_0".equals(tag)) {
                    return new ItemOverlayBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_overlay is invalid. Received: " + tag);
        // item_pin, number 169, yields NameBinding. view_exercise_edit, number 188, yields
        // NameRecyclerBinding.
        case 169:if ("layout/item_pin_0".equals(tag)) {
                    return new NameBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pin is invalid. Received: " + tag);
        case 170:if ("layout/item_program_0".equals(tag)) {
                    return new ProgramCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_program is invalid. Received: " + tag);
        case 171:if ("layout/item_progress_photo_0".equals(tag)) {
                    return new CardPhotoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_progress_photo is invalid. Received: " + tag);
        case 172:if ("layout/item_related_post_0".equals(tag)) {
                    return new RelatedPostBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_related_post is invalid. Received: " + tag);
        case 173:if ("layout/item_subscribe_0".equals(tag)) {
                    return new ItemSubscribeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_subscribe is invalid. Received: " + tag);
        case 174:if ("layout/item_subscribe_copy_0".equals(tag)) {
                    return new ItemSubscribeCopyBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_subscribe_copy is invalid. Received: " + tag);
        case 175:if ("layout/item_upgrade_description_0".equals(tag)) {
                    return new TitleDescriptionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_upgrade_description is invalid. Received: " + tag);
        case 176:if ("layout/item_values_exercise_0".equals(tag)) {
                    return new ItemValuesExerciseBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_values_exercise is invalid. Received: " + tag);
        case 177:if ("layout/item_values_round_0".equals(tag)) {
                    return new ItemValuesRoundBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_values_round is invalid. Received: " + tag);
        case 178:if ("layout/item_workout_card_0".equals(tag)) {
                    return new ItemWorkoutCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_workout_card is invalid. Received: " + tag);
        case 179:if ("layout/item_workout_details_v2_0".equals(tag)) {
                    return new RoundListItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_workout_details_v2 is invalid. Received: " + tag);
        case 180:if ("layout/item_workout_preview_exercise_0".equals(tag)) {
                    return new ItemCaltaTixExerciseBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_workout_preview_exercise is invalid. Received: " + tag);
        case 181:if ("layout/item_workout_preview_round_0".equals(tag)) {
                    return new ItemCaltaTixRoundBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_workout_preview_round is invalid. Received: " + tag);
        case 182:if ("layout/log_meal_dialog_0".equals(tag)) {
                    return new MealEntryBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for log_meal_dialog is invalid. Received: " + tag);
        case 183:if ("layout/nutrition_activated_day_item_0".equals(tag)) {
                    return new DayExpandBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nutrition_activated_day_item is invalid. Received: " + tag);
        case 184:if ("layout/premium_plan_overlay_dialog_0".equals(tag)) {
                    return new PremiumPlanBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for premium_plan_overlay_dialog is invalid. Received: " + tag);
        case 185:if ("layout/reset_change_dialog_0".equals(tag)) {
                    return new CustomDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for reset_change_dialog is invalid. Received: " + tag);
        case 186:if ("layout/schedule_info_item_0".equals(tag)) {
                    return new ScheduleInfoItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for schedule_info_item is invalid. Received: " + tag);
        // view_custom_toolbar is the only layout in this file whose binding constructor takes a
        // View array. On the single-view path its tag is checked like any other layout's, and the
        // lone root is then wrapped in an array.
        case 187:if ("layout/view_custom_toolbar_0".equals(tag)) {
                    // Wraps the single root view in a one-element array so that the same array
                    // constructor serves both getDataBinder overloads.
                    return new ViewCustomToolbarBinding(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_custom_toolbar is invalid. Received: " + tag);
        case 188:if ("layout/view_exercise_edit_0".equals(tag)) {
                    return new NameRecyclerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_exercise_edit is invalid. Received: " + tag);
        case 189:if ("layout/workout_mode_countdown_dialog_0".equals(tag)) {
                    return new MidaZoCountdownDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for workout_mode_countdown_dialog is invalid. Received: " + tag);
        case 190:if ("layout/workout_mode_exercise_list_fragment_0".equals(tag)) {
                    return new ExerciseListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for workout_mode_exercise_list_fragment is invalid. Received: " + tag);
        case 191:if ("layout/workout_mode_list_item_0".equals(tag)) {
                    return new MidaZoListItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for workout_mode_list_item is invalid. Received: " + tag);
        case 192:if ("layout/workout_mode_rest_time_dialog_0".equals(tag)) {
                    return new RestTimerBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for workout_mode_rest_time_dialog is invalid. Received: " + tag);
        // Last registered number. (193 - 1) / 50 = 3 keeps it in this group.
        case 193:if ("layout/workout_mode_round_item_0".equals(tag)) {
                    return new MidaZoRoundItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for workout_mode_round_item is invalid. Received: " + tag);
        }
        // Not reached for the numbers 151 to 193 registered above. A null here would flow back out
        // of getDataBinder.
        return null;
    }

    /**
     * Lists the other mappers this one depends on: exactly one, the base-adapters mapper from the
     * androidx data binding library. The data binding runtime merges mappers from these lists, so
     * layouts this class returns null for can still be handled by that one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance of the library mapper is created on every call. Nothing is cached here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Entry point for a layout with a single root view. It translates the resource id into a local
     * number, requires a root tag, picks the group method from the number, and returns that
     * method's binding or exception. Layout ids missing from the table give null and do not throw,
     * even when the view has no tag, because the tag is read only after the lookup succeeds.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id, or any id this mapper never registered, yields 0 from
        // SparseIntArray.get.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive local numbers are routed. Every value stored in the table is between 1 and
        // 193, so a positive result means the layout was registered.
        if(localizedLayoutId > 0) {
            // Reads the tag from the root view once and passes it to every later check, so each
            // case compares against the same value.
            final Object tag = view.getTag();
            // A registered layout whose root has no tag cannot be checked against any case. It is
            // rejected here with a RuntimeException instead of reaching a case's
            // IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into groups of 50 to keep each method small
            switch((localizedLayoutId - 1) / 50) {
                // Local numbers 1 to 50 give 0 through 49 after subtracting 1, and integer
                // division by 50 gives 0. For example, number 7, activity_chat, computes 6 / 50 =
                // 0.
                case 0: {
                    return createBindingsGroup0(component, view, localizedLayoutId, tag);
                }
                // Local numbers 51 to 100 land here. For example, number 67 computes 66 / 50 = 1
                // and reaches createBindingsGroup1.
                case 1: {
                    return createBindingsGroup1(component, view, localizedLayoutId, tag);
                }
                // Local numbers 101 to 150 land here. For example, number 136 computes 135 / 50 =
                // 2.
                case 2: {
                    return createBindingsGroup2(component, view, localizedLayoutId, tag);
                }
                // Local numbers 151 to 200 land here, and 193 is the highest one registered. For
                // example, number 187 computes 186 / 50 = 3.
                case 3: {
                    return createBindingsGroup3(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the layout id is unregistered, or when a local number's quotient has no
        // case. Returning null, rather than throwing, lets a merged mapper move on to another
        // mapper.
        return null;
    }

    /**
     * Overload for a layout that has several root views. Only number 187, view_custom_toolbar,
     * produces a binding here. Every other registered layout returns null from this overload even
     * though the single-view overload would handle it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // A null or empty array returns null before the table is consulted, so no tag is read and
        // nothing is thrown.
        if(view == null || view.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload: 0 means the layout is not registered here.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked. Tags on the remaining array elements are not
            // examined by this method.
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has a single case. All other positive numbers skip past it to the null
            // return below.
            switch(localizedLayoutId) {
                case 187: {
                    if ("layout/view_custom_toolbar_0".equals(tag)) {
                        // The whole array is passed on unchanged, unlike the single-view path,
                        // which builds a one-element array.
                        return new ViewCustomToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_custom_toolbar is invalid. Received: " + tag);
                }
            }
        }
        // Covers unregistered ids and every registered layout other than 187.
        return null;
    }

    /**
     * Reverse lookup for a root tag "layout/<name>_0": the R.layout id of that name when this
     * mapper binds it, else 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Rejects null and any tag that is not of the form "layout/<name>_0" before reflection is
        // attempted. A suffix such as "_1" therefore yields 0.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix. For
            // example, "layout/fragment_home_0" becomes "fragment_home", which is looked up as a
            // public field of R.layout. A name with no such field throws NoSuchFieldException,
            // which is caught below.
            Field field = R.layout.class.getField(tag.substring("layout/".length(), tag.length() - 2));
            // The R.layout fields are static, so null is passed as the instance argument to
            // getInt.
            int layoutId = field.getInt(null);
            // The field can exist in R.layout without this mapper binding it. The id is returned
            // only when layoutIds holds a positive number for it; otherwise the result is 0, the
            // same as for an unknown name.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }

    /**
     * The bindings' variables have no BR table behind them here; only BR._all (0) has a name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Any nonzero id, including negative values, maps to null. Only 0 has a name.
        return localId == 0 ? "_all" : null;
    }
}
