/*
 * Maps the server's text table onto one private String field per key, which Gson fills through
 * each field's @SerializedName when the JSON is read; no method in the class assigns a field. Each
 * public getter hands back its field unchanged, so a key that is absent or JSON null comes back as
 * null and the caller has to allow for it. The order of fields and getters plays no part in the
 * mapping. The first group's getters sit next to their fields, while the getters for the rest are
 * gathered after the last field. A new entry needs a field, its annotation and a getter; nothing
 * else ties them together.
 */
package us.obvetra.app.welcome.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * The server's text table (GET white-label/translate): every text the screens show, plus a few
 * settings carried as text (versionCode: the newest app version code; midaZoConfig: "v2" selects
 * workout mode v2; programLevelFilter, workoutLevelFilter, profileTailorMadeVisibility: "true"
 * turns the feature on). Every value is a String.
 *
 * JSON key rule: a getter's key is its name without "get" (and without the "m" of "getm"),
 * first letter lower-case: getmSignInActivityTitle -> "signInActivityTitle",
 * getCommentHintText -> "commentHintText", getmVersionCode -> "versionCode". A key the server
 * leaves out reads as null.
 */
public class TranslateModel {

    // Upgrade screen (package list and its result page).
    @SerializedName("packageListFragmentActive")
    private String mPackageListFragmentActive;

    /**
     * The key is matched letter for letter and case by case. A server entry named
     * "PackageListFragmentEmpty" would not fill this field, and the field would stay null without
     * any error.
     */
    @SerializedName("packageListFragmentEmpty")
    private String mPackageListFragmentEmpty;

    /**
     * Gson's String reading turns a JSON number or boolean into its text, so
     * "packageListFragmentFreeTrial": 7 arrives as "7". A JSON object or array under this key
     * throws, and the whole table then fails to parse, not just this entry.
     */
    @SerializedName("packageListFragmentFreeTrial")
    private String mPackageListFragmentFreeTrial;

    @SerializedName("packageListFragmentMoreInfo")
    private String mPackageListFragmentMoreInfo;

    /**
     * PerMonth is a key of its own. Nothing in this class combines it with a price or with any
     * other value, so whatever joins them does so outside this model.
     */
    @SerializedName("packageListFragmentPerMonth")
    private String mPackageListFragmentPerMonth;

    /**
     * Popular and Subscribe are separate keys. The server can send either without the other, and
     * each missing one stays null on its own.
     */
    @SerializedName("packageListFragmentPopular")
    private String mPackageListFragmentPopular;

    @SerializedName("packageListFragmentSubscribe")
    private String mPackageListFragmentSubscribe;

    /**
     * The monthly and yearly descriptions are two keys rather than one text with a parameter. A
     * third period would need a new field, annotation and getter here.
     */
    @SerializedName("packageTypeFragmentDescriptionMonthly")
    private String mPackageTypeFragmentDescriptionMonthly;

    @SerializedName("packageTypeFragmentDescriptionYearly")
    private String mPackageTypeFragmentDescriptionYearly;

    @SerializedName("packageTypeFragmentSubmit")
    private String mPackageTypeFragmentSubmit;

    /**
     * Renaming the Java field is harmless, because the annotation fixes the key. Changing the
     * annotation string changes which JSON entry is read, and the old key is then ignored.
     */
    @SerializedName("packageTypeFragmentTitle")
    private String mPackageTypeFragmentTitle;

    /**
     * Returns the field exactly as Gson left it, with no fallback text. Null means the key was
     * absent or sent as JSON null.
     */
    public String getmPackageListFragmentActive() {
        return mPackageListFragmentActive;
    }

    /**
     * An empty string is a different case from null. A key sent as "" comes back as "", so a check
     * for null alone lets an empty label through.
     */
    public String getmPackageListFragmentEmpty() {
        return mPackageListFragmentEmpty;
    }

    /**
     * String concatenation turns null into the four letters "null". For example, "Start " + null
     * gives "Start null", so a missing key shows up that way when joined into a longer text.
     */
    public String getmPackageListFragmentFreeTrial() {
        return mPackageListFragmentFreeTrial;
    }

    public String getmPackageListFragmentMoreInfo() {
        return mPackageListFragmentMoreInfo;
    }

    /**
     * If handed to TextView.setText, a null from a missing key shows as empty text rather than
     * throwing.
     */
    public String getmPackageListFragmentPerMonth() {
        return mPackageListFragmentPerMonth;
    }

    public String getmPackageListFragmentPopular() {
        return mPackageListFragmentPopular;
    }

    public String getmPackageListFragmentSubscribe() {
        return mPackageListFragmentSubscribe;
    }

    /**
     * Getters run no lookup and keep no cache. Each call reads the same field, so repeated calls
     * return the same immutable String object.
     */
    public String getmPackageTypeFragmentDescriptionMonthly() {
        return mPackageTypeFragmentDescriptionMonthly;
    }

    public String getmPackageTypeFragmentDescriptionYearly() {
        return mPackageTypeFragmentDescriptionYearly;
    }

    public String getmPackageTypeFragmentSubmit() {
        return mPackageTypeFragmentSubmit;
    }

    /**
     * The getters for every field declared below this block come only after the last field,
     * starting with getCalendarTitleText.
     */
    public String getmPackageTypeFragmentTitle() {
        return mPackageTypeFragmentTitle;
    }


    /**
     * Fields from here to workoutLevelFilter carry no m prefix, so their getters are plain getX.
     * The annotation still names each key outright, so the prefix choice never reaches the JSON.
     */
    @SerializedName("calendarTitleText")
    private String calendarTitleText;

    @SerializedName("commentHintText")
    private String commentHintText;

    @SerializedName("commentTitleText")
    private String commentTitleText;

    /**
     * The three deletePhotoDialog keys are read independently. Any one of them can be null while
     * the other two are set.
     */
    @SerializedName("deletePhotoDialogDescriptionText")
    private String deletePhotoDialogDescriptionText;

    @SerializedName("deletePhotoDialogSubmitButtonText")
    private String deletePhotoDialogSubmitButtonText;

    @SerializedName("deletePhotoDialogTitleText")
    private String deletePhotoDialogTitleText;

    /**
     * dialogCancel, dialogOk and dialogSave carry no screen prefix. Each is a single key, so one
     * value serves wherever its getter is called.
     */
    @SerializedName("dialogCancel")
    private String dialogCancel;

    @SerializedName("dialogOk")
    private String dialogOk;

    @SerializedName("dialogSave")
    private String dialogSave;

    /**
     * A text only. No selection rule or list of choices is stored with it in this class.
     */
    @SerializedName("editOptionPickerDialogErrorSelect")
    private String editOptionPickerDialogErrorSelect;

    @SerializedName("imageInfoDialogDescriptionText")
    private String imageInfoDialogDescriptionText;

    /**
     * Sits among the texts and is read the same way. A JSON value "v2" arrives as "v2", while a
     * JSON number 2 would arrive as "2", so a caller comparing with "v2" sees the two differently.
     */
    @SerializedName("midaZoConfig")
    private String midaZoConfig;

    @SerializedName("myActivitiesTitleText")
    private String myActivitiesTitleText;

    /**
     * profileActivityRequestPhotoWrongExtension and profileActivityRequestPhotoWrongSize hold
     * texts only. This class stores no size or extension limit.
     */
    @SerializedName("profileActivityRequestPhotoWrongExtension")
    private String profileActivityRequestPhotoWrongExtension;

    @SerializedName("profileActivityRequestPhotoWrongSize")
    private String profileActivityRequestPhotoWrongSize;

    /**
     * Declared among the texts and read by Gson in the same way. A JSON true arrives as "true",
     * and a JSON 1 arrives as "1", which is not the same text.
     */
    @SerializedName("profileTailorMadeVisibility")
    private String profileTailorMadeVisibility;

    @SerializedName("profileTitleText")
    private String profileTitleText;

    /**
     * programLevelFilter and workoutLevelFilter are separate keys. One being "true" says nothing
     * about the other, and each is null on its own when absent.
     */
    @SerializedName("programLevelFilter")
    private String programLevelFilter;

    @SerializedName("progressAllImagesFirstRowTitleText")
    private String progressAllImagesFirstRowTitleText;

    @SerializedName("progressAllImagesSecondRowTitleText")
    private String progressAllImagesSecondRowTitleText;

    /**
     * progressImageFirstText and progressImageLastText are two keys, not one text with a position.
     * Each is null on its own when its key is missing.
     */
    @SerializedName("progressImageFirstText")
    private String progressImageFirstText;

    @SerializedName("progressImageInactiveErrorText")
    private String progressImageInactiveErrorText;

    @SerializedName("progressImageLastText")
    private String progressImageLastText;

    @SerializedName("progressImageNoImageDescriptionText")
    private String progressImageNoImageDescriptionText;

    @SerializedName("progressImageNoImageSubmitText")
    private String progressImageNoImageSubmitText;

    @SerializedName("progressImageNoImageTitleText")
    private String progressImageNoImageTitleText;

    @SerializedName("progressImagesAddYourPhotoText")
    private String progressImagesAddYourPhotoText;

    @SerializedName("progressImagesSeeAllText")
    private String progressImagesSeeAllText;

    @SerializedName("progressImagesTitleText")
    private String progressImagesTitleText;

    @SerializedName("progressTitleText")
    private String progressTitleText;

    /**
     * Nothing in this class trims values. Leading or trailing spaces in a server text reach the
     * getter unchanged.
     */
    @SerializedName("singleWorkoutTitleText")
    private String singleWorkoutTitleText;

    /**
     * tailorMadeDialogDescription and tailorMadeDialogDescriptionTwo are separate keys. The second
     * neither extends nor replaces the first, and either can be null alone.
     */
    @SerializedName("tailorMadeDialogDescription")
    private String tailorMadeDialogDescription;

    @SerializedName("tailorMadeDialogDescriptionTwo")
    private String tailorMadeDialogDescriptionTwo;

    @SerializedName("tailorMadeDialogEmailHint")
    private String tailorMadeDialogEmailHint;

    @SerializedName("tailorMadeDialogErrorMessage")
    private String tailorMadeDialogErrorMessage;

    /**
     * Option1 and Option2 share the dialog's prefix with its title and description. Each of these
     * keys is null on its own when the server leaves it out.
     */
    @SerializedName("tailorMadeDialogOption1")
    private String tailorMadeDialogOption1;

    @SerializedName("tailorMadeDialogOption2")
    private String tailorMadeDialogOption2;

    @SerializedName("tailorMadeDialogTitle")
    private String tailorMadeDialogTitle;

    @SerializedName("tailorMadeNutrition")
    private String tailorMadeNutrition;

    @SerializedName("tailorMadePlanDescription")
    private String tailorMadePlanDescription;

    @SerializedName("tailorMadePlanTitle")
    private String tailorMadePlanTitle;

    @SerializedName("tailorMadeProgram")
    private String tailorMadeProgram;

    /**
     * The last field without the m prefix. Like programLevelFilter, it is plain text until a
     * caller parses or compares it.
     */
    @SerializedName("workoutLevelFilter")
    private String workoutLevelFilter;

    @SerializedName("aboutFragmentPrivacyText")
    private String mAboutFragmentPrivacyText;

    @SerializedName("aboutFragmentPrivacyTitleText")
    private String mAboutFragmentPrivacyTitleText;

    @SerializedName("aboutFragmentTermsText")
    private String mAboutFragmentTermsText;

    @SerializedName("aboutFragmentTermsTitleText")
    private String mAboutFragmentTermsTitleText;

    @SerializedName("aboutFragmentToolbarTitleText")
    private String mAboutFragmentToolbarTitleText;

    /**
     * The accountFragment keys are independent texts. For example, a missing
     * accountFragmentEmailText leaves only that field null, and the other account texts still
     * arrive.
     */
    @SerializedName("accountFragmentChangePasswordText")
    private String mAccountFragmentChangePasswordText;

    @SerializedName("accountFragmentDeleteAccount")
    private String mAccountFragmentDeleteAccount;

    @SerializedName("accountFragmentEmailChange")
    private String mAccountFragmentEmailChange;

    @SerializedName("accountFragmentEmailText")
    private String mAccountFragmentEmailText;

    /**
     * SuccessUpdateFirstName, SuccessUpdateLastName and SuccessUpdateUnit are three separate keys.
     * This class offers no lookup that picks one of them.
     */
    @SerializedName("accountFragmentSuccessUpdateFirstName")
    private String mAccountFragmentSuccessUpdateFirstName;

    @SerializedName("accountFragmentSuccessUpdateLastName")
    private String mAccountFragmentSuccessUpdateLastName;

    @SerializedName("accountFragmentSuccessUpdateUnit")
    private String mAccountFragmentSuccessUpdateUnit;

    @SerializedName("accountFragmentToolbarTitleText")
    private String mAccountFragmentToolbarTitleText;

    /**
     * UnitImperial and UnitMetric are display texts only. The unit an account uses is not stored
     * in this class.
     */
    @SerializedName("accountFragmentUnitImperial")
    private String mAccountFragmentUnitImperial;

    @SerializedName("accountFragmentUnitMetric")
    private String mAccountFragmentUnitMetric;

    @SerializedName("accountFragmentUnitTitle")
    private String mAccountFragmentUnitTitle;

    @SerializedName("accountFragmentUnitsText")
    private String mAccountFragmentUnitsText;

    /**
     * Each activatedProgramDetails key is independent. Gson sets only the fields whose keys appear
     * in the JSON and leaves the others null without any error.
     */
    @SerializedName("activatedProgramDetailsDeactivate")
    private String mActivatedProgramDetailsDeactivate;

    @SerializedName("activatedProgramDetailsInfo")
    private String mActivatedProgramDetailsInfo;

    @SerializedName("activatedProgramDetailsProgressDay")
    private String mActivatedProgramDetailsProgressDay;

    @SerializedName("activatedProgramDetailsSchedule")
    private String mActivatedProgramDetailsSchedule;

    @SerializedName("activatedProgramDetailsSubmit")
    private String mActivatedProgramDetailsSubmit;

    @SerializedName("activatedProgramDetailsSuccesReset")
    private String mActivatedProgramDetailsSuccesReset;

    @SerializedName("activatedProgramDetailsSuccessDeactivate")
    private String mActivatedProgramDetailsSuccessDeactivate;

    @SerializedName("activatedProgramDetailsTitle")
    private String mActivatedProgramDetailsTitle;

    /**
     * Gson skips keys in the server's table that have no matching field. The server can therefore
     * send entries this class does not know, and the parse still succeeds.
     */
    @SerializedName("activityInstructionCommunityDescription")
    private String mActivityInstructionCommunityDescription;

    @SerializedName("activityInstructionCommunityTitle")
    private String mActivityInstructionCommunityTitle;

    @SerializedName("activityInstructionCreate")
    private String mActivityInstructionCreate;

    @SerializedName("activityInstructionDietDescription")
    private String mActivityInstructionDietDescription;

    @SerializedName("activityInstructionDietTitle")
    private String mActivityInstructionDietTitle;

    @SerializedName("activityInstructionGoalsDescription")
    private String mActivityInstructionGoalsDescription;

    @SerializedName("activityInstructionGoalsTitle")
    private String mActivityInstructionGoalsTitle;

    @SerializedName("activityInstructionSignIn")
    private String mActivityInstructionSignIn;

    @SerializedName("activityServiceUnavailableButtonText")
    private String mActivityServiceUnavailableButtonText;

    @SerializedName("activityServiceUnavailableDescription")
    private String mActivityServiceUnavailableDescription;

    @SerializedName("activityServiceUnavailableTitle")
    private String mActivityServiceUnavailableTitle;

    /**
     * These texts are not linked to the versionCode entry further down. The class makes no
     * comparison between them.
     */
    @SerializedName("activityUpdateDescription")
    private String mActivityUpdateDescription;

    @SerializedName("activityUpdateSubmitBtn")
    private String mActivityUpdateSubmitBtn;

    @SerializedName("activityUpdateTitle")
    private String mActivityUpdateTitle;

    @SerializedName("badgeActivePlan")
    private String mBadgeActivePlan;

    @SerializedName("badgeLive")
    private String mBadgeLive;

    @SerializedName("badgePro")
    private String mBadgePro;

    /**
     * The billingManager keys are plain texts. This class holds no store result codes and performs
     * no mapping from a code to a text.
     */
    @SerializedName("billingManagerBillingUnavailable")
    private String mBillingManagerBillingUnavailable;

    @SerializedName("billingManagerDeveloperError")
    private String mBillingManagerDeveloperError;

    @SerializedName("billingManagerError")
    private String mBillingManagerError;

    @SerializedName("billingManagerFeatureNotSupported")
    private String mBillingManagerFeatureNotSupported;

    @SerializedName("billingManagerItemAlreadyOwned")
    private String mBillingManagerItemAlreadyOwned;

    @SerializedName("billingManagerItemNotOwned")
    private String mBillingManagerItemNotOwned;

    @SerializedName("billingManagerItemUnavailable")
    private String mBillingManagerItemUnavailable;

    @SerializedName("billingManagerServiceDisconnected")
    private String mBillingManagerServiceDisconnected;

    @SerializedName("billingManagerServiceTimeout")
    private String mBillingManagerServiceTimeout;

    @SerializedName("billingManagerServiceUnavailable")
    private String mBillingManagerServiceUnavailable;

    @SerializedName("billingManagerUserCancelled")
    private String mBillingManagerUserCancelled;

    /**
     * Texts such as bindingAdaptersExerciseOf are stored as sent, and this class fills in no
     * numbers. Any placeholder inside one stays untouched until a caller formats it.
     */
    @SerializedName("bindingAdaptersExerciseOf")
    private String mBindingAdaptersExerciseOf;

    @SerializedName("bindingAdaptersMin")
    private String mBindingAdaptersMin;

    @SerializedName("bindingAdaptersRestDay")
    private String mBindingAdaptersRestDay;

    @SerializedName("bindingAdaptersRoundOf")
    private String mBindingAdaptersRoundOf;

    @SerializedName("bindingAdaptersRounds")
    private String mBindingAdaptersRounds;

    @SerializedName("bindingAdaptersSetOf")
    private String mBindingAdaptersSetOf;

    /**
     * mCaltaTixFragmentWeekDay, mRestDayWeekDay, mNutritionDayAdapterDay and mWorkoutDayAdapterDay
     * each have their own key. Nothing makes them share one value.
     */
    @SerializedName("caltaTixFragmentWeekDay")
    private String mCaltaTixFragmentWeekDay;

    /**
     * Only the description is split into Nutrition and Workout keys here. The title and the submit
     * text have one key each, with no such split.
     */
    @SerializedName("changePlanDialogDescriptionNutrition")
    private String mChangePlanDialogDescriptionNutrition;

    @SerializedName("changePlanDialogDescriptionWorkout")
    private String mChangePlanDialogDescriptionWorkout;

    @SerializedName("changePlanDialogSubmit")
    private String mChangePlanDialogSubmit;

    @SerializedName("changePlanDialogTitle")
    private String mChangePlanDialogTitle;

    /**
     * chatAddAttachment and chatDeleteAttachment each carry a title, a description and a submit
     * key. If one of the three is missing, it is null while the other two still arrive.
     */
    @SerializedName("chatAddAttachmentDescription")
    private String mChatAddAttachmentDescription;

    @SerializedName("chatAddAttachmentSubmit")
    private String mChatAddAttachmentSubmit;

    @SerializedName("chatAddAttachmentTitle")
    private String mChatAddAttachmentTitle;

    @SerializedName("chatDeleteAttachmentDescription")
    private String mChatDeleteAttachmentDescription;

    @SerializedName("chatDeleteAttachmentSubmit")
    private String mChatDeleteAttachmentSubmit;

    @SerializedName("chatDeleteAttachmentTitle")
    private String mChatDeleteAttachmentTitle;

    /**
     * chatMessageHint and chatTitle are separate keys, read as plain text like the attachment
     * dialog texts above.
     */
    @SerializedName("chatMessageHint")
    private String mChatMessageHint;

    @SerializedName("chatTitle")
    private String mChatTitle;

    @SerializedName("chooseDateDialogTitle")
    private String mChooseDateDialogTitle;

    @SerializedName("chooseMealDialogTitle")
    private String mChooseMealDialogTitle;

    @SerializedName("commentSuccessSent")
    private String mCommentSuccessSent;

    /**
     * mCommonSomethingGetsWrong is stored as sent. This class keeps no built-in copy to use when
     * the key is absent.
     */
    @SerializedName("commonSomethingGetsWrong")
    private String mCommonSomethingGetsWrong;

    /**
     * commonWeeks and commonWeightPerc are stored as sent. This class adds no unit, plural form or
     * number to them.
     */
    @SerializedName("commonWeeks")
    private String mCommonWeeks;

    @SerializedName("commonWeightPerc")
    private String mCommonWeightPerc;

    /**
     * Only the first-name and last-name keys of createAccountFragment sit here; the other
     * createAccountFragment keys are declared much later. Declaration order has no effect on which
     * key fills which field.
     */
    @SerializedName("createAccountFragmentFirstName")
    private String mCreateAccountFragmentFirstName;

    @SerializedName("createAccountFragmentLastName")
    private String mCreateAccountFragmentLastName;

    /**
     * Desc, NextUp and Swipe are three unrelated keys under a shared prefix. The prefix groups
     * them for readers only; Gson sees each full key string.
     */
    @SerializedName("customExerciseDetailsDesc")
    private String mCustomExerciseDetailsDesc;

    @SerializedName("customExerciseDetailsNextUp")
    private String mCustomExerciseDetailsNextUp;

    @SerializedName("customExerciseDetailsSwipe")
    private String mCustomExerciseDetailsSwipe;

    /**
     * As with changePlanDialog, only the description splits into Nutrition and Workout. The title
     * and submit keys are single.
     */
    @SerializedName("deactivatePlanDialogDescriptionNutrition")
    private String mDeactivatePlanDialogDescriptionNutrition;

    @SerializedName("deactivatePlanDialogDescriptionWorkout")
    private String mDeactivatePlanDialogDescriptionWorkout;

    @SerializedName("deactivatePlanDialogSubmit")
    private String mDeactivatePlanDialogSubmit;

    @SerializedName("deactivatePlanDialogTitle")
    private String mDeactivatePlanDialogTitle;

    /**
     * discardChangesDialogDiscardUnsaved, discardChangesDialogLeave and discardChangesDialogSubmit
     * are independent keys, each null on its own when absent.
     */
    @SerializedName("discardChangesDialogDiscardUnsaved")
    private String mDiscardChangesDialogDiscardUnsaved;

    @SerializedName("discardChangesDialogLeave")
    private String mDiscardChangesDialogLeave;

    @SerializedName("discardChangesDialogSubmit")
    private String mDiscardChangesDialogSubmit;

    @SerializedName("errorInfoDialogTitle")
    private String mErrorInfoDialogTitle;

    /**
     * exerciseDetailsDialogDescription and exerciseDetailsDialogGuide are texts only. No exercise
     * data is held in this class.
     */
    @SerializedName("exerciseDetailsDialogDescription")
    private String mExerciseDetailsDialogDescription;

    @SerializedName("exerciseDetailsDialogGuide")
    private String mExerciseDetailsDialogGuide;

    /**
     * exerciseEditValuesAdapterError and the exerciseValuesEditFragment keys use different
     * prefixes, "exerciseEdit..." and "exerciseValues...". A search by one prefix misses the
     * other.
     */
    @SerializedName("exerciseEditValuesAdapterError")
    private String mExerciseEditValuesAdapterError;

    @SerializedName("exerciseValuesEditFragmentPrevious")
    private String mExerciseValuesEditFragmentPrevious;

    @SerializedName("exerciseValuesEditFragmentSubmit")
    private String mExerciseValuesEditFragmentSubmit;

    /**
     * The three finishWorkoutDialog keys follow the same title, description and submit pattern as
     * the other dialogs, each read alone.
     */
    @SerializedName("finishWorkoutDialogDescription")
    private String mFinishWorkoutDialogDescription;

    @SerializedName("finishWorkoutDialogSubmit")
    private String mFinishWorkoutDialogSubmit;

    @SerializedName("finishWorkoutDialogTitle")
    private String mFinishWorkoutDialogTitle;

    /**
     * Unlike the change, deactivate and reset dialogs, followScheduleDialog has only Nutrition and
     * Workout description keys here, with no title or submit key.
     */
    @SerializedName("followScheduleDialogDescriptionNutrition")
    private String mFollowScheduleDialogDescriptionNutrition;

    @SerializedName("followScheduleDialogDescriptionWorkout")
    private String mFollowScheduleDialogDescriptionWorkout;

    /**
     * invalidGoogleTokenErrorText and signInActivityGoogleFailed, further down, are separate keys.
     * Neither falls back on the other.
     */
    @SerializedName("invalidGoogleTokenErrorText")
    private String mInvalidGoogleTokenErrorText;

    /**
     * The liveEvent keys span several prefixes: liveEventActivity, liveEventCommon,
     * liveEventCalendar, liveEventDetails, liveEventLeaveDialog and liveEventReservedDialog. All
     * are plain texts read the same way.
     */
    @SerializedName("liveEventActivityJoinEvent")
    private String mLiveEventActivityJoinEvent;

    @SerializedName("liveEventActivityLeaveEvent")
    private String mLiveEventActivityLeaveEvent;

    @SerializedName("liveEventCommonSignup")
    private String mLiveEventCommonSignup;

    @SerializedName("liveEventCalendarEmptyDescription")
    private String mLiveEventCalendarEmptyDescription;

    @SerializedName("liveEventCalendarEmptyTitle")
    private String mLiveEventCalendarEmptyTitle;

    @SerializedName("liveEventCalendarTitle")
    private String mLiveEventCalendarTitle;

    /**
     * liveEventDetailsFree is a text, not a flag. This class holds no data about any single event.
     */
    @SerializedName("liveEventDetailsFree")
    private String mLiveEventDetailsFree;

    @SerializedName("liveEventDetailsFullHint")
    private String mLiveEventDetailsFullHint;

    @SerializedName("liveEventDetailsJoined")
    private String mLiveEventDetailsJoined;

    @SerializedName("liveEventDetailsPremiumDescription")
    private String mLiveEventDetailsPremiumDescription;

    @SerializedName("liveEventDetailsPremiumSubmit")
    private String mLiveEventDetailsPremiumSubmit;

    @SerializedName("liveEventDetailsPremiumTitle")
    private String mLiveEventDetailsPremiumTitle;

    @SerializedName("liveEventDetailsReservedHint")
    private String mLiveEventDetailsReservedHint;

    /**
     * The leave and reserved dialogs each have their own keys. liveEventReservedDialog has a title
     * and a description but no submit key.
     */
    @SerializedName("liveEventLeaveDialogDescription")
    private String mLiveEventLeaveDialogDescription;

    @SerializedName("liveEventLeaveDialogSubmit")
    private String mLiveEventLeaveDialogSubmit;

    @SerializedName("liveEventLeaveDialogTitle")
    private String mLiveEventLeaveDialogTitle;

    @SerializedName("liveEventReservedDialogDescription")
    private String mLiveEventReservedDialogDescription;

    @SerializedName("liveEventReservedDialogTitle")
    private String mLiveEventReservedDialogTitle;

    /**
     * The four logMealDialog keys are labels only. No date, meal or serving count is stored here.
     */
    @SerializedName("logMealDialogDate")
    private String mLogMealDialogDate;

    @SerializedName("logMealDialogMeal")
    private String mLogMealDialogMeal;

    @SerializedName("logMealDialogServings")
    private String mLogMealDialogServings;

    @SerializedName("logMealDialogSubmit")
    private String mLogMealDialogSubmit;

    /**
     * The three logOutDialog keys each name a part of the dialog. Each is filled or left null
     * independently of the others.
     */
    @SerializedName("logOutDialogDescriptionText")
    private String mLogOutDialogDescriptionText;

    @SerializedName("logOutDialogDialogFooterSubmitText")
    private String mLogOutDialogDialogFooterSubmitText;

    @SerializedName("logOutDialogHeaderTitleText")
    private String mLogOutDialogHeaderTitleText;

    /**
     * There are five mainActivity keys, one per field. A missing one leaves only its own label
     * null.
     */
    @SerializedName("mainActivityFeed")
    private String mMainActivityFeed;

    @SerializedName("mainActivityHome")
    private String mMainActivityHome;

    @SerializedName("mainActivityProfile")
    private String mMainActivityProfile;

    @SerializedName("mainActivityPrograms")
    private String mMainActivityPrograms;

    @SerializedName("mainActivityProgress")
    private String mMainActivityProgress;

    /**
     * Calories, carbs, fat and protein each have a name key and a separate Unit key. Either one
     * can be null without the other.
     */
    @SerializedName("mealDetailsActivityCalories")
    private String mMealDetailsActivityCalories;

    @SerializedName("mealDetailsActivityCaloriesUnit")
    private String mMealDetailsActivityCaloriesUnit;

    @SerializedName("mealDetailsActivityCarbs")
    private String mMealDetailsActivityCarbs;

    @SerializedName("mealDetailsActivityCarbsUnit")
    private String mMealDetailsActivityCarbsUnit;

    @SerializedName("mealDetailsActivityDescription")
    private String mMealDetailsActivityDescription;

    @SerializedName("mealDetailsActivityDuration")
    private String mMealDetailsActivityDuration;

    @SerializedName("mealDetailsActivityFat")
    private String mMealDetailsActivityFat;

    @SerializedName("mealDetailsActivityFatUnit")
    private String mMealDetailsActivityFatUnit;

    @SerializedName("mealDetailsActivityIngredients")
    private String mMealDetailsActivityIngredients;

    @SerializedName("mealDetailsActivityInstructions")
    private String mMealDetailsActivityInstructions;

    /**
     * mealDetailsActivityMax is text only. No maximum value is stored in this class.
     */
    @SerializedName("mealDetailsActivityMax")
    private String mMealDetailsActivityMax;

    @SerializedName("mealDetailsActivityNutritiens")
    private String mMealDetailsActivityNutritiens;

    @SerializedName("mealDetailsActivityNutritionLinkText")
    private String mMealDetailsActivityNutritionLinkText;

    @SerializedName("mealDetailsActivityNutritionText")
    private String mMealDetailsActivityNutritionText;

    @SerializedName("mealDetailsActivityPerServing")
    private String mMealDetailsActivityPerServing;

    @SerializedName("mealDetailsActivityProtein")
    private String mMealDetailsActivityProtein;

    @SerializedName("mealDetailsActivityProteinUnit")
    private String mMealDetailsActivityProteinUnit;

    @SerializedName("mealDetailsActivityRecipeDetails")
    private String mMealDetailsActivityRecipeDetails;

    @SerializedName("mealDetailsActivitySubmit")
    private String mMealDetailsActivitySubmit;

    @SerializedName("mealDetailsActivitySuccessLogged")
    private String mMealDetailsActivitySuccessLogged;

    @SerializedName("mealDetailsActivityTitle")
    private String mMealDetailsActivityTitle;

    /**
     * mealSearchActivityTitle is a single key, not shared with mealDetailsActivityTitle above.
     */
    @SerializedName("mealSearchActivityTitle")
    private String mMealSearchActivityTitle;

    /**
     * The midaZo keys from here on are texts. They are separate from the midaZoConfig entry, and
     * inside this class that entry's value does not affect them.
     */
    @SerializedName("midaZoAmrapFragmentRoundCounter")
    private String mMidaZoAmrapFragmentRoundCounter;

    @SerializedName("midaZoAmrapFragmentSkip")
    private String mMidaZoAmrapFragmentSkip;

    @SerializedName("midaZoExerciseListTitle")
    private String mMidaZoExerciseListTitle;

    @SerializedName("midaZoGoBtn")
    private String mMidaZoGoBtn;

    @SerializedName("midaZoInstructionFragmentGotIt")
    private String mMidaZoInstructionFragmentGotIt;

    @SerializedName("midaZoInstructionFragmentTitle")
    private String mMidaZoInstructionFragmentTitle;

    @SerializedName("midaZoNewExerciseFragmentReady")
    private String mMidaZoNewExerciseFragmentReady;

    @SerializedName("midaZoNewExerciseFragmentRoundOf")
    private String mMidaZoNewExerciseFragmentRoundOf;

    @SerializedName("midaZoNewRestTimeFragmentTitle")
    private String mMidaZoNewRestTimeFragmentTitle;

    @SerializedName("midaZoNewResultFragmentSubmit")
    private String mMidaZoNewResultFragmentSubmit;

    @SerializedName("midaZoNewResultFragmentSubtitle")
    private String mMidaZoNewResultFragmentSubtitle;

    @SerializedName("midaZoNewResultFragmentTitle")
    private String mMidaZoNewResultFragmentTitle;

    @SerializedName("midaZoNextSetFragmentEnter")
    private String mMidaZoNextSetFragmentEnter;

    @SerializedName("midaZoNextSetFragmentExercises")
    private String mMidaZoNextSetFragmentExercises;

    @SerializedName("midaZoNextSetFragmentFinishPrev")
    private String mMidaZoNextSetFragmentFinishPrev;

    @SerializedName("midaZoNextSetFragmentReady")
    private String mMidaZoNextSetFragmentReady;

    @SerializedName("midaZoNextSetFragmentRounds")
    private String mMidaZoNextSetFragmentRounds;

    @SerializedName("midaZoNextSetFragmentSubmit")
    private String mMidaZoNextSetFragmentSubmit;

    @SerializedName("midaZoNextSetFragmentSupertitle")
    private String mMidaZoNextSetFragmentSupertitle;

    /**
     * midaZoPercent, midaZoReps and midaZoTime are texts only. This class holds no numeric value
     * for any of them.
     */
    @SerializedName("midaZoPercent")
    private String mMidaZoPercent;

    @SerializedName("midaZoReps")
    private String mMidaZoReps;

    @SerializedName("midaZoRestTimeDialogActionRight")
    private String mMidaZoRestTimeDialogActionRight;

    @SerializedName("midaZoRestTimeDialogTitle")
    private String mMidaZoRestTimeDialogTitle;

    @SerializedName("midaZoStart")
    private String mMidaZoStart;

    @SerializedName("midaZoTime")
    private String mMidaZoTime;

    /**
     * Like every value here, this text exists only after a table has been read successfully.
     * Before that, there is no instance to ask.
     */
    @SerializedName("noInternetConnection")
    private String mNoInternetConnection;

    /**
     * numberOfServingDialogRange is a text. The allowed serving numbers are not stored in this
     * class.
     */
    @SerializedName("numberOfServingDialogRange")
    private String mNumberOfServingDialogRange;

    @SerializedName("numberOfServingDialogTitle")
    private String mNumberOfServingDialogTitle;

    /**
     * nutritionDayAdapterDay is a key of its own, not the same as workoutDayAdapterDay further
     * down.
     */
    @SerializedName("nutritionDayAdapterDay")
    private String mNutritionDayAdapterDay;

    /**
     * Most suffixes here also appear under programDetails: Description, Details, Expected, the
     * three Premium keys, Schedule, SubmitActivate and Title. The two sets are separate keys and
     * never fall back on each other.
     */
    @SerializedName("nutritionDetailsFragmentCalendarMeals")
    private String mNutritionDetailsFragmentCalendarMeals;

    @SerializedName("nutritionDetailsFragmentDescription")
    private String mNutritionDetailsFragmentDescription;

    @SerializedName("nutritionDetailsFragmentDetails")
    private String mNutritionDetailsFragmentDetails;

    @SerializedName("nutritionDetailsFragmentExpected")
    private String mNutritionDetailsFragmentExpected;

    @SerializedName("nutritionDetailsFragmentPremiumDescription")
    private String mNutritionDetailsFragmentPremiumDescription;

    @SerializedName("nutritionDetailsFragmentPremiumSubmit")
    private String mNutritionDetailsFragmentPremiumSubmit;

    @SerializedName("nutritionDetailsFragmentPremiumTitle")
    private String mNutritionDetailsFragmentPremiumTitle;

    @SerializedName("nutritionDetailsFragmentSchedule")
    private String mNutritionDetailsFragmentSchedule;

    @SerializedName("nutritionDetailsFragmentSubmitActivate")
    private String mNutritionDetailsFragmentSubmitActivate;

    @SerializedName("nutritionDetailsFragmentTitle")
    private String mNutritionDetailsFragmentTitle;

    /**
     * This text is itself part of the table. If reading this table fails, Gson throws and no
     * instance holds the text at all.
     */
    @SerializedName("parseResponseErrorMsg")
    private String mParseResponseErrorMsg;

    /**
     * The profile streak and count keys are labels. The streak numbers and counts themselves are
     * not part of this class.
     */
    @SerializedName("profileAchievements")
    private String mProfileAchievements;

    @SerializedName("profileActivePlan")
    private String mProfileActivePlan;

    @SerializedName("profileAllStars")
    private String mProfileAllStars;

    @SerializedName("profileCurrentDailyStreak")
    private String mProfileCurrentDailyStreak;

    @SerializedName("profileCurrentWeeklyStreak")
    private String mProfileCurrentWeeklyStreak;

    @SerializedName("profileDailyStreak")
    private String mProfileDailyStreak;

    @SerializedName("profileFinishedPrograms")
    private String mProfileFinishedPrograms;

    @SerializedName("profileFinishedWorkouts")
    private String mProfileFinishedWorkouts;

    @SerializedName("profileLongestDailyStreak")
    private String mProfileLongestDailyStreak;

    @SerializedName("profileLongestWeeklyStreak")
    private String mProfileLongestWeeklyStreak;

    /**
     * The photoSourceDialog keys sit among the profile keys but carry their own prefix. Their
     * position in the class has no effect.
     */
    @SerializedName("photoSourceDialogCamera")
    private String mPhotoSourceDialogCamera;

    @SerializedName("photoSourceDialogGallery")
    private String mPhotoSourceDialogGallery;

    @SerializedName("photoSourceDialogTitle")
    private String mPhotoSourceDialogTitle;

    /**
     * profilePhotoAdd and profilePhotoChange are two texts. This class holds no state that picks
     * one of them.
     */
    @SerializedName("profilePhotoAdd")
    private String mProfilePhotoAdd;

    @SerializedName("profilePhotoChange")
    private String mProfilePhotoChange;

    @SerializedName("profileSeeAll")
    private String mProfileSeeAll;

    @SerializedName("profileStreaks")
    private String mProfileStreaks;

    /**
     * profileSuccessTailor and profileSuccessTailorNutrition are two keys. The second is not built
     * from the first.
     */
    @SerializedName("profileSuccessTailor")
    private String mProfileSuccessTailor;

    @SerializedName("profileSuccessTailorNutrition")
    private String mProfileSuccessTailorNutrition;

    @SerializedName("profileUnlockAllReward")
    private String mProfileUnlockAllReward;

    /**
     * CanNotActivate, SubmitActivate, SubmitContinue and SuccessActivated are separate keys. This
     * class holds no state that chooses between them.
     */
    @SerializedName("programDetailsCanNotActivate")
    private String mProgramDetailsCanNotActivate;

    @SerializedName("programDetailsDescription")
    private String mProgramDetailsDescription;

    @SerializedName("programDetailsDetails")
    private String mProgramDetailsDetails;

    @SerializedName("programDetailsExpected")
    private String mProgramDetailsExpected;

    @SerializedName("programDetailsPremiumDescription")
    private String mProgramDetailsPremiumDescription;

    @SerializedName("programDetailsPremiumSubmit")
    private String mProgramDetailsPremiumSubmit;

    @SerializedName("programDetailsPremiumTitle")
    private String mProgramDetailsPremiumTitle;

    @SerializedName("programDetailsSchedule")
    private String mProgramDetailsSchedule;

    @SerializedName("programDetailsSubmitActivate")
    private String mProgramDetailsSubmitActivate;

    @SerializedName("programDetailsSubmitContinue")
    private String mProgramDetailsSubmitContinue;

    @SerializedName("programDetailsSuccessActivated")
    private String mProgramDetailsSuccessActivated;

    @SerializedName("programDetailsTitle")
    private String mProgramDetailsTitle;

    /**
     * programNutrition, programTitle and programWorkout are single texts, each independent of the
     * programDetails keys.
     */
    @SerializedName("programNutrition")
    private String mProgramNutrition;

    @SerializedName("programTitle")
    private String mProgramTitle;

    @SerializedName("programWorkout")
    private String mProgramWorkout;

    /**
     * progressAllPhotoSubmit, progressMeals and progressWorkouts carry the m prefix, while the
     * progress keys declared earlier do not. The prefix exists only on the Java side and does not
     * change any key.
     */
    @SerializedName("progressAllPhotoSubmit")
    private String mProgressAllPhotoSubmit;

    @SerializedName("progressMeals")
    private String mProgressMeals;

    @SerializedName("progressWorkouts")
    private String mProgressWorkouts;

    /**
     * The rallaDexTaskActivity keys are read like the rest, each matched exactly under its own
     * name.
     */
    @SerializedName("rallaDexTaskActivityDialogDescription")
    private String mRallaDexTaskActivityDialogDescription;

    @SerializedName("rallaDexTaskActivityDialogTitle")
    private String mRallaDexTaskActivityDialogTitle;

    @SerializedName("rallaDexTaskActivitySubtitle")
    private String mRallaDexTaskActivitySubtitle;

    @SerializedName("rallaDexTaskActivityTaskTitle")
    private String mRallaDexTaskActivityTaskTitle;

    @SerializedName("rallaDexTaskActivityTitle")
    private String mRallaDexTaskActivityTitle;

    /**
     * The resendDialog texts have no link to ResendEmailModel's flags inside this class. Nothing
     * here reads those flags.
     */
    @SerializedName("resendDialogDescription")
    private String mResendDialogDescription;

    @SerializedName("resendDialogResend")
    private String mResendDialogResend;

    @SerializedName("resendDialogTitle")
    private String mResendDialogTitle;

    /**
     * resetProgressDialog splits only its description by Nutrition and Workout, like
     * changePlanDialog and deactivatePlanDialog.
     */
    @SerializedName("resetProgressDialogDescriptionNutrition")
    private String mResetProgressDialogDescriptionNutrition;

    @SerializedName("resetProgressDialogDescriptionWorkout")
    private String mResetProgressDialogDescriptionWorkout;

    @SerializedName("resetProgressDialogSubmit")
    private String mResetProgressDialogSubmit;

    @SerializedName("resetProgressDialogTitle")
    private String mResetProgressDialogTitle;

    /**
     * The four restDay keys are labels only. No rest-day state is kept here.
     */
    @SerializedName("restDaySubmit")
    private String mRestDaySubmit;

    @SerializedName("restDaySuccessCompleted")
    private String mRestDaySuccessCompleted;

    @SerializedName("restDayTitle")
    private String mRestDayTitle;

    @SerializedName("restDayWeekDay")
    private String mRestDayWeekDay;

    /**
     * There are seven settingsFragment keys. Each is read alone, and any subset can be missing.
     */
    @SerializedName("settingsFragmentAboutText")
    private String mSettingsFragmentAboutText;

    @SerializedName("settingsFragmentLogOutText")
    private String mSettingsFragmentLogOutText;

    @SerializedName("settingsFragmentRateText")
    private String mSettingsFragmentRateText;

    @SerializedName("settingsFragmentSuccessLogOutText")
    private String mSettingsFragmentSuccessLogOutText;

    @SerializedName("settingsFragmentToolbarTitleText")
    private String mSettingsFragmentToolbarTitleText;

    @SerializedName("settingsFragmentUpgradeToProText")
    private String mSettingsFragmentUpgradeToProText;

    @SerializedName("settingsFragmentYourAccountText")
    private String mSettingsFragmentYourAccountText;

    /**
     * The signInActivity keys are screen texts. None of them is used by the sign-in request
     * models, which carry the typed values instead.
     */
    @SerializedName("signInActivityCreate")
    private String mSignInActivityCreate;

    @SerializedName("signInActivityEmail")
    private String mSignInActivityEmail;

    @SerializedName("signInActivityForgot")
    private String mSignInActivityForgot;

    @SerializedName("signInActivityGoogle")
    private String mSignInActivityGoogle;

    @SerializedName("signInActivityGoogleFailed")
    private String mSignInActivityGoogleFailed;

    @SerializedName("signInActivityLabelEmail")
    private String mSignInActivityLabelEmail;

    /**
     * signInActivityMailNotSent and signInActivityMailSent are both texts. This class does not
     * pick between them.
     */
    @SerializedName("signInActivityMailNotSent")
    private String mSignInActivityMailNotSent;

    @SerializedName("signInActivityMailSent")
    private String mSignInActivityMailSent;

    @SerializedName("signInActivityPassword")
    private String mSignInActivityPassword;

    @SerializedName("signInActivitySubmit")
    private String mSignInActivitySubmit;

    @SerializedName("signInActivityTitle")
    private String mSignInActivityTitle;

    /**
     * The three skipSetDialog keys follow the title, description and submit pattern, each read
     * alone.
     */
    @SerializedName("skipSetDialogDescription")
    private String mSkipSetDialogDescription;

    @SerializedName("skipSetDialogSubmit")
    private String mSkipSetDialogSubmit;

    @SerializedName("skipSetDialogTitle")
    private String mSkipSetDialogTitle;

    /**
     * soundOptionsDialog's Beep, None and Switch are texts. No sound choice is stored here.
     */
    @SerializedName("soundOptionsDialogBeep")
    private String mSoundOptionsDialogBeep;

    @SerializedName("soundOptionsDialogChooseTitle")
    private String mSoundOptionsDialogChooseTitle;

    @SerializedName("soundOptionsDialogNone")
    private String mSoundOptionsDialogNone;

    @SerializedName("soundOptionsDialogSwitch")
    private String mSoundOptionsDialogSwitch;

    @SerializedName("soundOptionsDialogTitle")
    private String mSoundOptionsDialogTitle;

    /**
     * The five streamingFragment keys are plain labels. No stream state is kept in this class.
     */
    @SerializedName("streamingFragmentBegin")
    private String mStreamingFragmentBegin;

    @SerializedName("streamingFragmentLive")
    private String mStreamingFragmentLive;

    @SerializedName("streamingFragmentLiveStream")
    private String mStreamingFragmentLiveStream;

    @SerializedName("streamingFragmentStreamFinished")
    private String mStreamingFragmentStreamFinished;

    @SerializedName("streamingFragmentThanks")
    private String mStreamingFragmentThanks;

    /**
     * Kept as text, so a JSON number 57 arrives as "57". Integer.parseInt("57") gives 57, while
     * parseInt(null), parseInt("") or parseInt(" 57") throws NumberFormatException.
     */
    @SerializedName("versionCode")
    private String mVersionCode;

    /**
     * The welcome keys are texts, read in the same way as the rest.
     */
    @SerializedName("welcomeActivityPoweredBy")
    private String mWelcomeActivityPoweredBy;

    @SerializedName("welcomeDialogDescription")
    private String mWelcomeDialogDescription;

    @SerializedName("welcomeDialogTitle")
    private String mWelcomeDialogTitle;

    @SerializedName("workoutDayAdapterDay")
    private String mWorkoutDayAdapterDay;

    /**
     * workoutDetailsStartSession and workoutDetailsFinishSession are two texts. Which one applies
     * is not held in this class.
     */
    @SerializedName("workoutDetailsDescription")
    private String mWorkoutDetailsDescription;

    @SerializedName("workoutDetailsDetails")
    private String mWorkoutDetailsDetails;

    @SerializedName("workoutDetailsExercise")
    private String mWorkoutDetailsExercise;

    @SerializedName("workoutDetailsFinishSession")
    private String mWorkoutDetailsFinishSession;

    @SerializedName("workoutDetailsMins")
    private String mWorkoutDetailsMins;

    @SerializedName("workoutDetailsPremiumDescription")
    private String mWorkoutDetailsPremiumDescription;

    @SerializedName("workoutDetailsPremiumSubmit")
    private String mWorkoutDetailsPremiumSubmit;

    @SerializedName("workoutDetailsPremiumTitle")
    private String mWorkoutDetailsPremiumTitle;

    @SerializedName("workoutDetailsStartSession")
    private String mWorkoutDetailsStartSession;

    @SerializedName("workoutDetailsSubmit")
    private String mWorkoutDetailsSubmit;

    @SerializedName("workoutFeedbackCommentHint")
    private String mWorkoutFeedbackCommentHint;

    /**
     * Holds text only. This class applies no character limit to anything, whatever digits the text
     * may contain.
     */
    @SerializedName("workoutFeedbackCommentMaxChars")
    private String mWorkoutFeedbackCommentMaxChars;

    /**
     * The Hard and Like options are three fixed keys each, Option1 to Option3, not lists. A fourth
     * option would need a new field, annotation and getter.
     */
    @SerializedName("workoutFeedbackHardOption1")
    private String mWorkoutFeedbackHardOption1;

    @SerializedName("workoutFeedbackHardOption2")
    private String mWorkoutFeedbackHardOption2;

    @SerializedName("workoutFeedbackHardOption3")
    private String mWorkoutFeedbackHardOption3;

    @SerializedName("workoutFeedbackHardTitle")
    private String mWorkoutFeedbackHardTitle;

    @SerializedName("workoutFeedbackLikeOption1")
    private String mWorkoutFeedbackLikeOption1;

    @SerializedName("workoutFeedbackLikeOption2")
    private String mWorkoutFeedbackLikeOption2;

    @SerializedName("workoutFeedbackLikeOption3")
    private String mWorkoutFeedbackLikeOption3;

    @SerializedName("workoutFeedbackLikeTitle")
    private String mWorkoutFeedbackLikeTitle;

    @SerializedName("workoutFeedbackRateTitle")
    private String mWorkoutFeedbackRateTitle;

    @SerializedName("workoutFeedbackSubmit")
    private String mWorkoutFeedbackSubmit;

    /**
     * The four workoutProgressImageFragment keys are independent of the progressImage keys
     * declared without the m prefix.
     */
    @SerializedName("workoutProgressImageFragmentAddPhoto")
    private String mWorkoutProgressImageFragmentAddPhoto;

    @SerializedName("workoutProgressImageFragmentDescription")
    private String mWorkoutProgressImageFragmentDescription;

    @SerializedName("workoutProgressImageFragmentSubmit")
    private String mWorkoutProgressImageFragmentSubmit;

    @SerializedName("workoutProgressImageFragmentTitle")
    private String mWorkoutProgressImageFragmentTitle;

    @SerializedName("workoutResultFragmentDescription")
    private String mWorkoutResultFragmentDescription;

    /**
     * Field1 to Field3 are three fixed keys. This class does not say which value each one labels.
     */
    @SerializedName("workoutResultFragmentField1")
    private String mWorkoutResultFragmentField1;

    @SerializedName("workoutResultFragmentField2")
    private String mWorkoutResultFragmentField2;

    @SerializedName("workoutResultFragmentField3")
    private String mWorkoutResultFragmentField3;

    @SerializedName("workoutResultFragmentSubmit")
    private String mWorkoutResultFragmentSubmit;

    @SerializedName("workoutResultFragmentTitle")
    private String mWorkoutResultFragmentTitle;

    /**
     * The three deleteAccountDialog keys are separate from accountFragmentDeleteAccount above.
     */
    @SerializedName("deleteAccountDialogDescriptionText")
    private String mDeleteAccountDialogDescriptionText;

    @SerializedName("deleteAccountDialogSubmitText")
    private String mDeleteAccountDialogSubmitText;

    @SerializedName("deleteAccountDialogTitleText")
    private String mDeleteAccountDialogTitleText;

    /**
     * signUpActivationMailSent is a separate key from signInActivityMailSent. The two are never
     * merged.
     */
    @SerializedName("signUpActivationMailSent")
    private String mSignUpActivationMailSent;

    /**
     * The validation keys hold messages only. No check is made in this class, and no length limit
     * is stored with validationPasswordTooShort.
     */
    @SerializedName("validationEmailInvalid")
    private String mValidationEmailInvalid;

    @SerializedName("validationEmailRequired")
    private String mValidationEmailRequired;

    @SerializedName("validationFieldRequired")
    private String mValidationFieldRequired;

    @SerializedName("validationPasswordRequired")
    private String mValidationPasswordRequired;

    @SerializedName("validationPasswordTooShort")
    private String mValidationPasswordTooShort;

    @SerializedName("validationPasswordsDoNotMatch")
    private String mValidationPasswordsDoNotMatch;

    /**
     * These createAccountFragment keys continue the pair declared higher up. Being apart in the
     * class changes nothing for Gson.
     */
    @SerializedName("createAccountFragmentConfirmPassword")
    private String mCreateAccountFragmentConfirmPassword;

    @SerializedName("createAccountFragmentSubmit")
    private String mCreateAccountFragmentSubmit;

    @SerializedName("createAccountFragmentTerms")
    private String mCreateAccountFragmentTerms;

    @SerializedName("createAccountFragmentTermsRequired")
    private String mCreateAccountFragmentTermsRequired;

    @SerializedName("createAccountFragmentTitle")
    private String mCreateAccountFragmentTitle;

    /**
     * The four forgottenPassword keys are texts only. No code or e-mail is kept here.
     */
    @SerializedName("forgottenPasswordCodeSent")
    private String mForgottenPasswordCodeSent;

    @SerializedName("forgottenPasswordDescription")
    private String mForgottenPasswordDescription;

    @SerializedName("forgottenPasswordSubmit")
    private String mForgottenPasswordSubmit;

    @SerializedName("forgottenPasswordTitle")
    private String mForgottenPasswordTitle;

    /**
     * The resetPassword keys are plain texts; the code and passwords themselves are not stored in
     * this class.
     */
    @SerializedName("resetPasswordCode")
    private String mResetPasswordCode;

    @SerializedName("resetPasswordConfirmPassword")
    private String mResetPasswordConfirmPassword;

    @SerializedName("resetPasswordDescription")
    private String mResetPasswordDescription;

    @SerializedName("resetPasswordNewPassword")
    private String mResetPasswordNewPassword;

    @SerializedName("resetPasswordSubmit")
    private String mResetPasswordSubmit;

    @SerializedName("resetPasswordSuccess")
    private String mResetPasswordSuccess;

    @SerializedName("resetPasswordTitle")
    private String mResetPasswordTitle;

    /**
     * The class declares no constructor, so Gson uses Java's default one. Every field starts null
     * until a key in the JSON fills it.
     */
    @SerializedName("signUpDescription")
    private String mSignUpDescription;

    @SerializedName("signUpEmail")
    private String mSignUpEmail;

    @SerializedName("signUpGoogle")
    private String mSignUpGoogle;

    @SerializedName("signUpTitle")
    private String mSignUpTitle;

    /**
     * From here on, each getter returns its field exactly as Gson left it. None of them applies a
     * default, trims or copies, and none has side effects.
     */
    public String getCalendarTitleText() {
        return calendarTitleText;
    }

    /**
     * The fields are neither final nor volatile, so the class itself gives no guarantee that
     * another thread sees what Gson wrote. The hand-over of the parsed object has to provide that.
     */
    public String getCommentHintText() {
        return commentHintText;
    }

    /**
     * Serializing an instance back with Gson writes the same keys. On default settings, every null
     * field is left out.
     */
    public String getCommentTitleText() {
        return commentTitleText;
    }

    public String getDeletePhotoDialogDescriptionText() {
        return deletePhotoDialogDescriptionText;
    }

    public String getDeletePhotoDialogSubmitButtonText() {
        return deletePhotoDialogSubmitButtonText;
    }

    public String getDeletePhotoDialogTitleText() {
        return deletePhotoDialogTitleText;
    }

    /**
     * getDialogCancel, getDialogOk and getDialogSave return the shared dialog texts, each null
     * when its key is absent.
     */
    public String getDialogCancel() {
        return dialogCancel;
    }

    public String getDialogOk() {
        return dialogOk;
    }

    public String getDialogSave() {
        return dialogSave;
    }

    public String getEditOptionPickerDialogErrorSelect() {
        return editOptionPickerDialogErrorSelect;
    }

    public String getImageInfoDialogDescriptionText() {
        return imageInfoDialogDescriptionText;
    }

    /**
     * Returns the raw setting. "v2".equals(getMidaZoConfig()) stays false for null without
     * throwing, whereas calling equals on the returned value throws NullPointerException when the
     * key is missing.
     */
    public String getMidaZoConfig() {
        return midaZoConfig;
    }

    public String getMyActivitiesTitleText() {
        return myActivitiesTitleText;
    }

    public String getProfileActivityRequestPhotoWrongExtension() {
        return profileActivityRequestPhotoWrongExtension;
    }

    public String getProfileActivityRequestPhotoWrongSize() {
        return profileActivityRequestPhotoWrongSize;
    }

    /**
     * Returns text, not a boolean. Boolean.parseBoolean gives true for "true" in any letter case,
     * and false for null, " true", "1" or "yes".
     */
    public String getProfileTailorMadeVisibility() {
        return profileTailorMadeVisibility;
    }

    public String getProfileTitleText() {
        return profileTitleText;
    }

    /**
     * Returns the stored text with no parse. Each caller decides how to treat values such as
     * "TRUE" or null.
     */
    public String getProgramLevelFilter() {
        return programLevelFilter;
    }

    public String getProgressAllImagesFirstRowTitleText() {
        return progressAllImagesFirstRowTitleText;
    }

    public String getProgressAllImagesSecondRowTitleText() {
        return progressAllImagesSecondRowTitleText;
    }

    public String getProgressImageFirstText() {
        return progressImageFirstText;
    }

    public String getProgressImageInactiveErrorText() {
        return progressImageInactiveErrorText;
    }

    public String getProgressImageLastText() {
        return progressImageLastText;
    }

    public String getProgressImageNoImageDescriptionText() {
        return progressImageNoImageDescriptionText;
    }

    public String getProgressImageNoImageSubmitText() {
        return progressImageNoImageSubmitText;
    }

    public String getProgressImageNoImageTitleText() {
        return progressImageNoImageTitleText;
    }

    public String getProgressImagesAddYourPhotoText() {
        return progressImagesAddYourPhotoText;
    }

    public String getProgressImagesSeeAllText() {
        return progressImagesSeeAllText;
    }

    public String getProgressImagesTitleText() {
        return progressImagesTitleText;
    }

    public String getProgressTitleText() {
        return progressTitleText;
    }

    public String getSingleWorkoutTitleText() {
        return singleWorkoutTitleText;
    }

    /**
     * Returns only the first tailor-made description. The second has its own getter and is not
     * appended here.
     */
    public String getTailorMadeDialogDescription() {
        return tailorMadeDialogDescription;
    }

    public String getTailorMadeDialogDescriptionTwo() {
        return tailorMadeDialogDescriptionTwo;
    }

    public String getTailorMadeDialogEmailHint() {
        return tailorMadeDialogEmailHint;
    }

    public String getTailorMadeDialogErrorMessage() {
        return tailorMadeDialogErrorMessage;
    }

    /**
     * Returns a single option text. The options are not offered as a list.
     */
    public String getTailorMadeDialogOption1() {
        return tailorMadeDialogOption1;
    }

    public String getTailorMadeDialogOption2() {
        return tailorMadeDialogOption2;
    }

    public String getTailorMadeDialogTitle() {
        return tailorMadeDialogTitle;
    }

    public String getTailorMadeNutrition() {
        return tailorMadeNutrition;
    }

    public String getTailorMadePlanDescription() {
        return tailorMadePlanDescription;
    }

    public String getTailorMadePlanTitle() {
        return tailorMadePlanTitle;
    }

    public String getTailorMadeProgram() {
        return tailorMadeProgram;
    }

    /**
     * Returns the raw text of the workout filter entry. It is independent of
     * getProgramLevelFilter.
     */
    public String getWorkoutLevelFilter() {
        return workoutLevelFilter;
    }

    /**
     * Getters from here use the getm prefix because their fields do. Callers compile against these
     * public names, so renaming a getter changes its callers, while the JSON key stays as
     * annotated.
     */
    public String getmAboutFragmentPrivacyText() {
        return mAboutFragmentPrivacyText;
    }

    public String getmAboutFragmentPrivacyTitleText() {
        return mAboutFragmentPrivacyTitleText;
    }

    public String getmAboutFragmentTermsText() {
        return mAboutFragmentTermsText;
    }

    public String getmAboutFragmentTermsTitleText() {
        return mAboutFragmentTermsTitleText;
    }

    public String getmAboutFragmentToolbarTitleText() {
        return mAboutFragmentToolbarTitleText;
    }

    /**
     * The account getters each return their own key's text, so one missing entry never affects the
     * others.
     */
    public String getmAccountFragmentChangePasswordText() {
        return mAccountFragmentChangePasswordText;
    }

    public String getmAccountFragmentDeleteAccount() {
        return mAccountFragmentDeleteAccount;
    }

    public String getmAccountFragmentEmailChange() {
        return mAccountFragmentEmailChange;
    }

    public String getmAccountFragmentEmailText() {
        return mAccountFragmentEmailText;
    }

    /**
     * The three SuccessUpdate getters are separate, with no method that chooses one by what was
     * updated.
     */
    public String getmAccountFragmentSuccessUpdateFirstName() {
        return mAccountFragmentSuccessUpdateFirstName;
    }

    public String getmAccountFragmentSuccessUpdateLastName() {
        return mAccountFragmentSuccessUpdateLastName;
    }

    public String getmAccountFragmentSuccessUpdateUnit() {
        return mAccountFragmentSuccessUpdateUnit;
    }

    public String getmAccountFragmentToolbarTitleText() {
        return mAccountFragmentToolbarTitleText;
    }

    /**
     * Returns the unit labels only. The account's unit setting is not available from this class.
     */
    public String getmAccountFragmentUnitImperial() {
        return mAccountFragmentUnitImperial;
    }

    public String getmAccountFragmentUnitMetric() {
        return mAccountFragmentUnitMetric;
    }

    public String getmAccountFragmentUnitTitle() {
        return mAccountFragmentUnitTitle;
    }

    public String getmAccountFragmentUnitsText() {
        return mAccountFragmentUnitsText;
    }

    /**
     * Each activatedProgramDetails getter can return null independently of the others.
     */
    public String getmActivatedProgramDetailsDeactivate() {
        return mActivatedProgramDetailsDeactivate;
    }

    public String getmActivatedProgramDetailsInfo() {
        return mActivatedProgramDetailsInfo;
    }

    public String getmActivatedProgramDetailsProgressDay() {
        return mActivatedProgramDetailsProgressDay;
    }

    public String getmActivatedProgramDetailsSchedule() {
        return mActivatedProgramDetailsSchedule;
    }

    public String getmActivatedProgramDetailsSubmit() {
        return mActivatedProgramDetailsSubmit;
    }

    public String getmActivatedProgramDetailsSuccesReset() {
        return mActivatedProgramDetailsSuccesReset;
    }

    public String getmActivatedProgramDetailsSuccessDeactivate() {
        return mActivatedProgramDetailsSuccessDeactivate;
    }

    public String getmActivatedProgramDetailsTitle() {
        return mActivatedProgramDetailsTitle;
    }

    /**
     * The activityInstruction getters return texts exactly as the server wrote them, escapes
     * already decoded.
     */
    public String getmActivityInstructionCommunityDescription() {
        return mActivityInstructionCommunityDescription;
    }

    public String getmActivityInstructionCommunityTitle() {
        return mActivityInstructionCommunityTitle;
    }

    public String getmActivityInstructionCreate() {
        return mActivityInstructionCreate;
    }

    public String getmActivityInstructionDietDescription() {
        return mActivityInstructionDietDescription;
    }

    public String getmActivityInstructionDietTitle() {
        return mActivityInstructionDietTitle;
    }

    public String getmActivityInstructionGoalsDescription() {
        return mActivityInstructionGoalsDescription;
    }

    public String getmActivityInstructionGoalsTitle() {
        return mActivityInstructionGoalsTitle;
    }

    public String getmActivityInstructionSignIn() {
        return mActivityInstructionSignIn;
    }

    /**
     * The service-unavailable getters return null when their keys are absent. No built-in wording
     * stands behind them.
     */
    public String getmActivityServiceUnavailableButtonText() {
        return mActivityServiceUnavailableButtonText;
    }

    public String getmActivityServiceUnavailableDescription() {
        return mActivityServiceUnavailableDescription;
    }

    public String getmActivityServiceUnavailableTitle() {
        return mActivityServiceUnavailableTitle;
    }

    /**
     * The activityUpdate getters return texts only. No version comparison takes place here.
     */
    public String getmActivityUpdateDescription() {
        return mActivityUpdateDescription;
    }

    public String getmActivityUpdateSubmitBtn() {
        return mActivityUpdateSubmitBtn;
    }

    public String getmActivityUpdateTitle() {
        return mActivityUpdateTitle;
    }

    public String getmBadgeActivePlan() {
        return mBadgeActivePlan;
    }

    public String getmBadgeLive() {
        return mBadgeLive;
    }

    public String getmBadgePro() {
        return mBadgePro;
    }

    /**
     * Each billingManager getter returns null when its key is absent. No fallback among them is
     * built in.
     */
    public String getmBillingManagerBillingUnavailable() {
        return mBillingManagerBillingUnavailable;
    }

    public String getmBillingManagerDeveloperError() {
        return mBillingManagerDeveloperError;
    }

    public String getmBillingManagerError() {
        return mBillingManagerError;
    }

    public String getmBillingManagerFeatureNotSupported() {
        return mBillingManagerFeatureNotSupported;
    }

    public String getmBillingManagerItemAlreadyOwned() {
        return mBillingManagerItemAlreadyOwned;
    }

    public String getmBillingManagerItemNotOwned() {
        return mBillingManagerItemNotOwned;
    }

    public String getmBillingManagerItemUnavailable() {
        return mBillingManagerItemUnavailable;
    }

    public String getmBillingManagerServiceDisconnected() {
        return mBillingManagerServiceDisconnected;
    }

    public String getmBillingManagerServiceTimeout() {
        return mBillingManagerServiceTimeout;
    }

    public String getmBillingManagerServiceUnavailable() {
        return mBillingManagerServiceUnavailable;
    }

    public String getmBillingManagerUserCancelled() {
        return mBillingManagerUserCancelled;
    }

    /**
     * If one of these values is used as a String.format pattern, a null from a missing key makes
     * String.format throw NullPointerException.
     */
    public String getmBindingAdaptersExerciseOf() {
        return mBindingAdaptersExerciseOf;
    }

    public String getmBindingAdaptersMin() {
        return mBindingAdaptersMin;
    }

    public String getmBindingAdaptersRestDay() {
        return mBindingAdaptersRestDay;
    }

    public String getmBindingAdaptersRoundOf() {
        return mBindingAdaptersRoundOf;
    }

    public String getmBindingAdaptersRounds() {
        return mBindingAdaptersRounds;
    }

    public String getmBindingAdaptersSetOf() {
        return mBindingAdaptersSetOf;
    }

    /**
     * Returns the caltaTix week-day text, independent of the rest-day and day-adapter texts.
     */
    public String getmCaltaTixFragmentWeekDay() {
        return mCaltaTixFragmentWeekDay;
    }

    /**
     * The changePlan getters mirror their four keys. The Nutrition and Workout descriptions come
     * from separate getters.
     */
    public String getmChangePlanDialogDescriptionNutrition() {
        return mChangePlanDialogDescriptionNutrition;
    }

    public String getmChangePlanDialogDescriptionWorkout() {
        return mChangePlanDialogDescriptionWorkout;
    }

    public String getmChangePlanDialogSubmit() {
        return mChangePlanDialogSubmit;
    }

    public String getmChangePlanDialogTitle() {
        return mChangePlanDialogTitle;
    }

    /**
     * The attachment getters return each part separately. A dialog built from them may mix set and
     * null parts.
     */
    public String getmChatAddAttachmentDescription() {
        return mChatAddAttachmentDescription;
    }

    public String getmChatAddAttachmentSubmit() {
        return mChatAddAttachmentSubmit;
    }

    public String getmChatAddAttachmentTitle() {
        return mChatAddAttachmentTitle;
    }

    public String getmChatDeleteAttachmentDescription() {
        return mChatDeleteAttachmentDescription;
    }

    public String getmChatDeleteAttachmentSubmit() {
        return mChatDeleteAttachmentSubmit;
    }

    public String getmChatDeleteAttachmentTitle() {
        return mChatDeleteAttachmentTitle;
    }

    public String getmChatMessageHint() {
        return mChatMessageHint;
    }

    public String getmChatTitle() {
        return mChatTitle;
    }

    /**
     * getmChooseDateDialogTitle and getmChooseMealDialogTitle read two different keys.
     */
    public String getmChooseDateDialogTitle() {
        return mChooseDateDialogTitle;
    }

    public String getmChooseMealDialogTitle() {
        return mChooseMealDialogTitle;
    }

    /**
     * Returns the comment confirmation text from its own key, unrelated to the comment hint and
     * title getters above.
     */
    public String getmCommentSuccessSent() {
        return mCommentSuccessSent;
    }

    /**
     * Returns null when the key is absent, like every other getter. A text needed when the table
     * itself failed cannot come from here.
     */
    public String getmCommonSomethingGetsWrong() {
        return mCommonSomethingGetsWrong;
    }

    /**
     * getmCommonWeeks and getmCommonWeightPerc return bare texts. Any number shown with them comes
     * from elsewhere.
     */
    public String getmCommonWeeks() {
        return mCommonWeeks;
    }

    public String getmCommonWeightPerc() {
        return mCommonWeightPerc;
    }

    /**
     * The first-name and last-name getters read keys declared apart from the other create-account
     * keys. Their getters sit apart in the same way.
     */
    public String getmCreateAccountFragmentFirstName() {
        return mCreateAccountFragmentFirstName;
    }

    public String getmCreateAccountFragmentLastName() {
        return mCreateAccountFragmentLastName;
    }

    /**
     * The customExerciseDetails getters return three unrelated texts under one prefix.
     */
    public String getmCustomExerciseDetailsDesc() {
        return mCustomExerciseDetailsDesc;
    }

    public String getmCustomExerciseDetailsNextUp() {
        return mCustomExerciseDetailsNextUp;
    }

    public String getmCustomExerciseDetailsSwipe() {
        return mCustomExerciseDetailsSwipe;
    }

    /**
     * The deactivatePlan getters follow the same split as changePlan: two descriptions, one title,
     * one submit text.
     */
    public String getmDeactivatePlanDialogDescriptionNutrition() {
        return mDeactivatePlanDialogDescriptionNutrition;
    }

    public String getmDeactivatePlanDialogDescriptionWorkout() {
        return mDeactivatePlanDialogDescriptionWorkout;
    }

    public String getmDeactivatePlanDialogSubmit() {
        return mDeactivatePlanDialogSubmit;
    }

    public String getmDeactivatePlanDialogTitle() {
        return mDeactivatePlanDialogTitle;
    }

    /**
     * Each discard-changes getter returns its own text and can be null alone.
     */
    public String getmDiscardChangesDialogDiscardUnsaved() {
        return mDiscardChangesDialogDiscardUnsaved;
    }

    public String getmDiscardChangesDialogLeave() {
        return mDiscardChangesDialogLeave;
    }

    public String getmDiscardChangesDialogSubmit() {
        return mDiscardChangesDialogSubmit;
    }

    /**
     * Returns the error dialog title only. No error message travels with it.
     */
    public String getmErrorInfoDialogTitle() {
        return mErrorInfoDialogTitle;
    }

    /**
     * The exercise-details dialog getters return texts only, with no exercise data.
     */
    public String getmExerciseDetailsDialogDescription() {
        return mExerciseDetailsDialogDescription;
    }

    public String getmExerciseDetailsDialogGuide() {
        return mExerciseDetailsDialogGuide;
    }

    /**
     * Uses the "exerciseEdit..." key, not the "exerciseValues..." keys of the next two getters.
     */
    public String getmExerciseEditValuesAdapterError() {
        return mExerciseEditValuesAdapterError;
    }

    public String getmExerciseValuesEditFragmentPrevious() {
        return mExerciseValuesEditFragmentPrevious;
    }

    public String getmExerciseValuesEditFragmentSubmit() {
        return mExerciseValuesEditFragmentSubmit;
    }

    /**
     * The finish-workout getters return the dialog's three texts independently.
     */
    public String getmFinishWorkoutDialogDescription() {
        return mFinishWorkoutDialogDescription;
    }

    public String getmFinishWorkoutDialogSubmit() {
        return mFinishWorkoutDialogSubmit;
    }

    public String getmFinishWorkoutDialogTitle() {
        return mFinishWorkoutDialogTitle;
    }

    /**
     * There are only two followSchedule getters, one per description, since no title or submit key
     * exists for this dialog.
     */
    public String getmFollowScheduleDialogDescriptionNutrition() {
        return mFollowScheduleDialogDescriptionNutrition;
    }

    public String getmFollowScheduleDialogDescriptionWorkout() {
        return mFollowScheduleDialogDescriptionWorkout;
    }

    /**
     * Returns the Google token error text, separate from getmSignInActivityGoogleFailed.
     */
    public String getmInvalidGoogleTokenErrorText() {
        return mInvalidGoogleTokenErrorText;
    }

    /**
     * The liveEvent getters span the same mix of prefixes as their fields. Each returns its own
     * key's value or null.
     */
    public String getmLiveEventActivityJoinEvent() {
        return mLiveEventActivityJoinEvent;
    }

    public String getmLiveEventActivityLeaveEvent() {
        return mLiveEventActivityLeaveEvent;
    }

    public String getmLiveEventCommonSignup() {
        return mLiveEventCommonSignup;
    }

    public String getmLiveEventCalendarEmptyDescription() {
        return mLiveEventCalendarEmptyDescription;
    }

    public String getmLiveEventCalendarEmptyTitle() {
        return mLiveEventCalendarEmptyTitle;
    }

    public String getmLiveEventCalendarTitle() {
        return mLiveEventCalendarTitle;
    }

    /**
     * Returns a label text, not a flag about any event.
     */
    public String getmLiveEventDetailsFree() {
        return mLiveEventDetailsFree;
    }

    public String getmLiveEventDetailsFullHint() {
        return mLiveEventDetailsFullHint;
    }

    public String getmLiveEventDetailsJoined() {
        return mLiveEventDetailsJoined;
    }

    public String getmLiveEventDetailsPremiumDescription() {
        return mLiveEventDetailsPremiumDescription;
    }

    public String getmLiveEventDetailsPremiumSubmit() {
        return mLiveEventDetailsPremiumSubmit;
    }

    public String getmLiveEventDetailsPremiumTitle() {
        return mLiveEventDetailsPremiumTitle;
    }

    public String getmLiveEventDetailsReservedHint() {
        return mLiveEventDetailsReservedHint;
    }

    public String getmLiveEventLeaveDialogDescription() {
        return mLiveEventLeaveDialogDescription;
    }

    public String getmLiveEventLeaveDialogSubmit() {
        return mLiveEventLeaveDialogSubmit;
    }

    public String getmLiveEventLeaveDialogTitle() {
        return mLiveEventLeaveDialogTitle;
    }

    public String getmLiveEventReservedDialogDescription() {
        return mLiveEventReservedDialogDescription;
    }

    public String getmLiveEventReservedDialogTitle() {
        return mLiveEventReservedDialogTitle;
    }

    /**
     * The logMeal getters return labels only. No meal values pass through them.
     */
    public String getmLogMealDialogDate() {
        return mLogMealDialogDate;
    }

    public String getmLogMealDialogMeal() {
        return mLogMealDialogMeal;
    }

    public String getmLogMealDialogServings() {
        return mLogMealDialogServings;
    }

    public String getmLogMealDialogSubmit() {
        return mLogMealDialogSubmit;
    }

    /**
     * The logOut getters return the dialog's description, submit and title texts from separate
     * keys.
     */
    public String getmLogOutDialogDescriptionText() {
        return mLogOutDialogDescriptionText;
    }

    public String getmLogOutDialogDialogFooterSubmitText() {
        return mLogOutDialogDialogFooterSubmitText;
    }

    public String getmLogOutDialogHeaderTitleText() {
        return mLogOutDialogHeaderTitleText;
    }

    /**
     * There is one getter per main tab text, each null on its own when its key is missing.
     */
    public String getmMainActivityFeed() {
        return mMainActivityFeed;
    }

    public String getmMainActivityHome() {
        return mMainActivityHome;
    }

    public String getmMainActivityProfile() {
        return mMainActivityProfile;
    }

    public String getmMainActivityPrograms() {
        return mMainActivityPrograms;
    }

    public String getmMainActivityProgress() {
        return mMainActivityProgress;
    }

    /**
     * Each nutrient name and its unit come from separate getters. A caller joining them receives
     * two independent values, either of which can be null.
     */
    public String getmMealDetailsActivityCalories() {
        return mMealDetailsActivityCalories;
    }

    public String getmMealDetailsActivityCaloriesUnit() {
        return mMealDetailsActivityCaloriesUnit;
    }

    public String getmMealDetailsActivityCarbs() {
        return mMealDetailsActivityCarbs;
    }

    public String getmMealDetailsActivityCarbsUnit() {
        return mMealDetailsActivityCarbsUnit;
    }

    public String getmMealDetailsActivityDescription() {
        return mMealDetailsActivityDescription;
    }

    public String getmMealDetailsActivityDuration() {
        return mMealDetailsActivityDuration;
    }

    public String getmMealDetailsActivityFat() {
        return mMealDetailsActivityFat;
    }

    public String getmMealDetailsActivityFatUnit() {
        return mMealDetailsActivityFatUnit;
    }

    public String getmMealDetailsActivityIngredients() {
        return mMealDetailsActivityIngredients;
    }

    public String getmMealDetailsActivityInstructions() {
        return mMealDetailsActivityInstructions;
    }

    public String getmMealDetailsActivityMax() {
        return mMealDetailsActivityMax;
    }

    public String getmMealDetailsActivityNutritiens() {
        return mMealDetailsActivityNutritiens;
    }

    public String getmMealDetailsActivityNutritionLinkText() {
        return mMealDetailsActivityNutritionLinkText;
    }

    public String getmMealDetailsActivityNutritionText() {
        return mMealDetailsActivityNutritionText;
    }

    public String getmMealDetailsActivityPerServing() {
        return mMealDetailsActivityPerServing;
    }

    public String getmMealDetailsActivityProtein() {
        return mMealDetailsActivityProtein;
    }

    public String getmMealDetailsActivityProteinUnit() {
        return mMealDetailsActivityProteinUnit;
    }

    public String getmMealDetailsActivityRecipeDetails() {
        return mMealDetailsActivityRecipeDetails;
    }

    public String getmMealDetailsActivitySubmit() {
        return mMealDetailsActivitySubmit;
    }

    public String getmMealDetailsActivitySuccessLogged() {
        return mMealDetailsActivitySuccessLogged;
    }

    public String getmMealDetailsActivityTitle() {
        return mMealDetailsActivityTitle;
    }

    /**
     * Returns the meal search title, a key distinct from getmMealDetailsActivityTitle.
     */
    public String getmMealSearchActivityTitle() {
        return mMealSearchActivityTitle;
    }

    /**
     * The midaZo text getters return labels only. They are not affected by what getMidaZoConfig
     * returns.
     */
    public String getmMidaZoAmrapFragmentRoundCounter() {
        return mMidaZoAmrapFragmentRoundCounter;
    }

    public String getmMidaZoAmrapFragmentSkip() {
        return mMidaZoAmrapFragmentSkip;
    }

    public String getmMidaZoExerciseListTitle() {
        return mMidaZoExerciseListTitle;
    }

    public String getmMidaZoGoBtn() {
        return mMidaZoGoBtn;
    }

    public String getmMidaZoInstructionFragmentGotIt() {
        return mMidaZoInstructionFragmentGotIt;
    }

    public String getmMidaZoInstructionFragmentTitle() {
        return mMidaZoInstructionFragmentTitle;
    }

    public String getmMidaZoNewExerciseFragmentReady() {
        return mMidaZoNewExerciseFragmentReady;
    }

    public String getmMidaZoNewExerciseFragmentRoundOf() {
        return mMidaZoNewExerciseFragmentRoundOf;
    }

    public String getmMidaZoNewRestTimeFragmentTitle() {
        return mMidaZoNewRestTimeFragmentTitle;
    }

    public String getmMidaZoNewResultFragmentSubmit() {
        return mMidaZoNewResultFragmentSubmit;
    }

    public String getmMidaZoNewResultFragmentSubtitle() {
        return mMidaZoNewResultFragmentSubtitle;
    }

    public String getmMidaZoNewResultFragmentTitle() {
        return mMidaZoNewResultFragmentTitle;
    }

    public String getmMidaZoNextSetFragmentEnter() {
        return mMidaZoNextSetFragmentEnter;
    }

    public String getmMidaZoNextSetFragmentExercises() {
        return mMidaZoNextSetFragmentExercises;
    }

    public String getmMidaZoNextSetFragmentFinishPrev() {
        return mMidaZoNextSetFragmentFinishPrev;
    }

    public String getmMidaZoNextSetFragmentReady() {
        return mMidaZoNextSetFragmentReady;
    }

    public String getmMidaZoNextSetFragmentRounds() {
        return mMidaZoNextSetFragmentRounds;
    }

    public String getmMidaZoNextSetFragmentSubmit() {
        return mMidaZoNextSetFragmentSubmit;
    }

    public String getmMidaZoNextSetFragmentSupertitle() {
        return mMidaZoNextSetFragmentSupertitle;
    }

    /**
     * getmMidaZoPercent, getmMidaZoReps and getmMidaZoTime return texts, not numbers.
     */
    public String getmMidaZoPercent() {
        return mMidaZoPercent;
    }

    public String getmMidaZoReps() {
        return mMidaZoReps;
    }

    public String getmMidaZoRestTimeDialogActionRight() {
        return mMidaZoRestTimeDialogActionRight;
    }

    public String getmMidaZoRestTimeDialogTitle() {
        return mMidaZoRestTimeDialogTitle;
    }

    public String getmMidaZoStart() {
        return mMidaZoStart;
    }

    public String getmMidaZoTime() {
        return mMidaZoTime;
    }

    /**
     * Returns null when the key is absent, and no instance exists at all before a table is read.
     */
    public String getmNoInternetConnection() {
        return mNoInternetConnection;
    }

    /**
     * The serving dialog getters return texts only. No range values are stored.
     */
    public String getmNumberOfServingDialogRange() {
        return mNumberOfServingDialogRange;
    }

    public String getmNumberOfServingDialogTitle() {
        return mNumberOfServingDialogTitle;
    }

    /**
     * Returns the nutrition day text, not the workout day text.
     */
    public String getmNutritionDayAdapterDay() {
        return mNutritionDayAdapterDay;
    }

    /**
     * The nutritionDetails getters never fall back on the programDetails getters with the same
     * suffixes.
     */
    public String getmNutritionDetailsFragmentCalendarMeals() {
        return mNutritionDetailsFragmentCalendarMeals;
    }

    public String getmNutritionDetailsFragmentDescription() {
        return mNutritionDetailsFragmentDescription;
    }

    public String getmNutritionDetailsFragmentDetails() {
        return mNutritionDetailsFragmentDetails;
    }

    public String getmNutritionDetailsFragmentExpected() {
        return mNutritionDetailsFragmentExpected;
    }

    public String getmNutritionDetailsFragmentPremiumDescription() {
        return mNutritionDetailsFragmentPremiumDescription;
    }

    public String getmNutritionDetailsFragmentPremiumSubmit() {
        return mNutritionDetailsFragmentPremiumSubmit;
    }

    public String getmNutritionDetailsFragmentPremiumTitle() {
        return mNutritionDetailsFragmentPremiumTitle;
    }

    public String getmNutritionDetailsFragmentSchedule() {
        return mNutritionDetailsFragmentSchedule;
    }

    public String getmNutritionDetailsFragmentSubmitActivate() {
        return mNutritionDetailsFragmentSubmitActivate;
    }

    public String getmNutritionDetailsFragmentTitle() {
        return mNutritionDetailsFragmentTitle;
    }

    /**
     * Available only from a table that did parse. A failed read leaves no instance to call this
     * on.
     */
    public String getmParseResponseErrorMsg() {
        return mParseResponseErrorMsg;
    }

    /**
     * The profile getters return labels for streaks and counts. The values themselves come from
     * elsewhere.
     */
    public String getmProfileAchievements() {
        return mProfileAchievements;
    }

    public String getmProfileActivePlan() {
        return mProfileActivePlan;
    }

    public String getmProfileAllStars() {
        return mProfileAllStars;
    }

    public String getmProfileCurrentDailyStreak() {
        return mProfileCurrentDailyStreak;
    }

    public String getmProfileCurrentWeeklyStreak() {
        return mProfileCurrentWeeklyStreak;
    }

    public String getmProfileDailyStreak() {
        return mProfileDailyStreak;
    }

    public String getmProfileFinishedPrograms() {
        return mProfileFinishedPrograms;
    }

    public String getmProfileFinishedWorkouts() {
        return mProfileFinishedWorkouts;
    }

    public String getmProfileLongestDailyStreak() {
        return mProfileLongestDailyStreak;
    }

    public String getmProfileLongestWeeklyStreak() {
        return mProfileLongestWeeklyStreak;
    }

    /**
     * The photoSource getters read their own prefix, though the fields sit among the profile ones.
     */
    public String getmPhotoSourceDialogCamera() {
        return mPhotoSourceDialogCamera;
    }

    public String getmPhotoSourceDialogGallery() {
        return mPhotoSourceDialogGallery;
    }

    public String getmPhotoSourceDialogTitle() {
        return mPhotoSourceDialogTitle;
    }

    /**
     * getmProfilePhotoAdd and getmProfilePhotoChange are two texts with no state choosing between
     * them.
     */
    public String getmProfilePhotoAdd() {
        return mProfilePhotoAdd;
    }

    public String getmProfilePhotoChange() {
        return mProfilePhotoChange;
    }

    public String getmProfileSeeAll() {
        return mProfileSeeAll;
    }

    public String getmProfileStreaks() {
        return mProfileStreaks;
    }

    /**
     * The two tailor success getters read separate keys. The nutrition one is not derived from the
     * other.
     */
    public String getmProfileSuccessTailor() {
        return mProfileSuccessTailor;
    }

    public String getmProfileSuccessTailorNutrition() {
        return mProfileSuccessTailorNutrition;
    }

    public String getmProfileUnlockAllReward() {
        return mProfileUnlockAllReward;
    }

    /**
     * The programDetails getters return their texts independently. Picking between the activate
     * and continue texts happens outside this class.
     */
    public String getmProgramDetailsCanNotActivate() {
        return mProgramDetailsCanNotActivate;
    }

    public String getmProgramDetailsDescription() {
        return mProgramDetailsDescription;
    }

    public String getmProgramDetailsDetails() {
        return mProgramDetailsDetails;
    }

    public String getmProgramDetailsExpected() {
        return mProgramDetailsExpected;
    }

    public String getmProgramDetailsPremiumDescription() {
        return mProgramDetailsPremiumDescription;
    }

    public String getmProgramDetailsPremiumSubmit() {
        return mProgramDetailsPremiumSubmit;
    }

    public String getmProgramDetailsPremiumTitle() {
        return mProgramDetailsPremiumTitle;
    }

    public String getmProgramDetailsSchedule() {
        return mProgramDetailsSchedule;
    }

    public String getmProgramDetailsSubmitActivate() {
        return mProgramDetailsSubmitActivate;
    }

    public String getmProgramDetailsSubmitContinue() {
        return mProgramDetailsSubmitContinue;
    }

    public String getmProgramDetailsSuccessActivated() {
        return mProgramDetailsSuccessActivated;
    }

    public String getmProgramDetailsTitle() {
        return mProgramDetailsTitle;
    }

    /**
     * These program getters return single texts, independent of the details getters above.
     */
    public String getmProgramNutrition() {
        return mProgramNutrition;
    }

    public String getmProgramTitle() {
        return mProgramTitle;
    }

    public String getmProgramWorkout() {
        return mProgramWorkout;
    }

    /**
     * These three getters carry the getm prefix while the earlier progress getters do not. Both
     * kinds simply return their fields.
     */
    public String getmProgressAllPhotoSubmit() {
        return mProgressAllPhotoSubmit;
    }

    public String getmProgressMeals() {
        return mProgressMeals;
    }

    public String getmProgressWorkouts() {
        return mProgressWorkouts;
    }

    /**
     * The rallaDex getters return texts exactly as stored under their keys.
     */
    public String getmRallaDexTaskActivityDialogDescription() {
        return mRallaDexTaskActivityDialogDescription;
    }

    public String getmRallaDexTaskActivityDialogTitle() {
        return mRallaDexTaskActivityDialogTitle;
    }

    public String getmRallaDexTaskActivitySubtitle() {
        return mRallaDexTaskActivitySubtitle;
    }

    public String getmRallaDexTaskActivityTaskTitle() {
        return mRallaDexTaskActivityTaskTitle;
    }

    public String getmRallaDexTaskActivityTitle() {
        return mRallaDexTaskActivityTitle;
    }

    /**
     * The resendDialog getters return texts only. The resend result flags live in
     * ResendEmailModel.
     */
    public String getmResendDialogDescription() {
        return mResendDialogDescription;
    }

    public String getmResendDialogResend() {
        return mResendDialogResend;
    }

    public String getmResendDialogTitle() {
        return mResendDialogTitle;
    }

    /**
     * The resetProgress getters follow the same split description pattern as changePlan and
     * deactivatePlan.
     */
    public String getmResetProgressDialogDescriptionNutrition() {
        return mResetProgressDialogDescriptionNutrition;
    }

    public String getmResetProgressDialogDescriptionWorkout() {
        return mResetProgressDialogDescriptionWorkout;
    }

    public String getmResetProgressDialogSubmit() {
        return mResetProgressDialogSubmit;
    }

    public String getmResetProgressDialogTitle() {
        return mResetProgressDialogTitle;
    }

    /**
     * The restDay getters return labels only.
     */
    public String getmRestDaySubmit() {
        return mRestDaySubmit;
    }

    public String getmRestDaySuccessCompleted() {
        return mRestDaySuccessCompleted;
    }

    public String getmRestDayTitle() {
        return mRestDayTitle;
    }

    public String getmRestDayWeekDay() {
        return mRestDayWeekDay;
    }

    /**
     * The settings getters each return one of the seven settingsFragment texts, or null for a
     * missing key.
     */
    public String getmSettingsFragmentAboutText() {
        return mSettingsFragmentAboutText;
    }

    public String getmSettingsFragmentLogOutText() {
        return mSettingsFragmentLogOutText;
    }

    public String getmSettingsFragmentRateText() {
        return mSettingsFragmentRateText;
    }

    public String getmSettingsFragmentSuccessLogOutText() {
        return mSettingsFragmentSuccessLogOutText;
    }

    public String getmSettingsFragmentToolbarTitleText() {
        return mSettingsFragmentToolbarTitleText;
    }

    public String getmSettingsFragmentUpgradeToProText() {
        return mSettingsFragmentUpgradeToProText;
    }

    public String getmSettingsFragmentYourAccountText() {
        return mSettingsFragmentYourAccountText;
    }

    /**
     * The signInActivity getters return texts only; the values typed on that screen are not kept
     * here.
     */
    public String getmSignInActivityCreate() {
        return mSignInActivityCreate;
    }

    public String getmSignInActivityEmail() {
        return mSignInActivityEmail;
    }

    public String getmSignInActivityForgot() {
        return mSignInActivityForgot;
    }

    public String getmSignInActivityGoogle() {
        return mSignInActivityGoogle;
    }

    /**
     * Returns the Google sign-in failure text, separate from getmInvalidGoogleTokenErrorText.
     */
    public String getmSignInActivityGoogleFailed() {
        return mSignInActivityGoogleFailed;
    }

    public String getmSignInActivityLabelEmail() {
        return mSignInActivityLabelEmail;
    }

    /**
     * getmSignInActivityMailNotSent and getmSignInActivityMailSent return both texts. Choosing one
     * happens outside this class.
     */
    public String getmSignInActivityMailNotSent() {
        return mSignInActivityMailNotSent;
    }

    public String getmSignInActivityMailSent() {
        return mSignInActivityMailSent;
    }

    public String getmSignInActivityPassword() {
        return mSignInActivityPassword;
    }

    public String getmSignInActivitySubmit() {
        return mSignInActivitySubmit;
    }

    public String getmSignInActivityTitle() {
        return mSignInActivityTitle;
    }

    /**
     * The skipSet getters return the dialog's three texts independently.
     */
    public String getmSkipSetDialogDescription() {
        return mSkipSetDialogDescription;
    }

    public String getmSkipSetDialogSubmit() {
        return mSkipSetDialogSubmit;
    }

    public String getmSkipSetDialogTitle() {
        return mSkipSetDialogTitle;
    }

    /**
     * The sound option getters return labels only. No chosen sound is stored.
     */
    public String getmSoundOptionsDialogBeep() {
        return mSoundOptionsDialogBeep;
    }

    public String getmSoundOptionsDialogChooseTitle() {
        return mSoundOptionsDialogChooseTitle;
    }

    public String getmSoundOptionsDialogNone() {
        return mSoundOptionsDialogNone;
    }

    public String getmSoundOptionsDialogSwitch() {
        return mSoundOptionsDialogSwitch;
    }

    public String getmSoundOptionsDialogTitle() {
        return mSoundOptionsDialogTitle;
    }

    /**
     * The streaming getters return labels only, with no stream state.
     */
    public String getmStreamingFragmentBegin() {
        return mStreamingFragmentBegin;
    }

    public String getmStreamingFragmentLive() {
        return mStreamingFragmentLive;
    }

    public String getmStreamingFragmentLiveStream() {
        return mStreamingFragmentLiveStream;
    }

    public String getmStreamingFragmentStreamFinished() {
        return mStreamingFragmentStreamFinished;
    }

    public String getmStreamingFragmentThanks() {
        return mStreamingFragmentThanks;
    }

    /**
     * Returns the version code as text. Text order differs from numeric order:
     * "100".compareTo("57") is negative. Comparing with an installed version code therefore needs
     * a numeric parse first, and parseInt throws NumberFormatException on null.
     */
    public String getmVersionCode() {
        return mVersionCode;
    }

    /**
     * The welcome getters return texts read in the same way as all the others.
     */
    public String getmWelcomeActivityPoweredBy() {
        return mWelcomeActivityPoweredBy;
    }

    public String getmWelcomeDialogDescription() {
        return mWelcomeDialogDescription;
    }

    public String getmWelcomeDialogTitle() {
        return mWelcomeDialogTitle;
    }

    /**
     * Returns the workout day text, a key separate from the nutrition day text.
     */
    public String getmWorkoutDayAdapterDay() {
        return mWorkoutDayAdapterDay;
    }

    /**
     * The workoutDetails getters return texts only. Whether a session is started or finished is
     * not known here.
     */
    public String getmWorkoutDetailsDescription() {
        return mWorkoutDetailsDescription;
    }

    public String getmWorkoutDetailsDetails() {
        return mWorkoutDetailsDetails;
    }

    public String getmWorkoutDetailsExercise() {
        return mWorkoutDetailsExercise;
    }

    public String getmWorkoutDetailsFinishSession() {
        return mWorkoutDetailsFinishSession;
    }

    public String getmWorkoutDetailsMins() {
        return mWorkoutDetailsMins;
    }

    public String getmWorkoutDetailsPremiumDescription() {
        return mWorkoutDetailsPremiumDescription;
    }

    public String getmWorkoutDetailsPremiumSubmit() {
        return mWorkoutDetailsPremiumSubmit;
    }

    public String getmWorkoutDetailsPremiumTitle() {
        return mWorkoutDetailsPremiumTitle;
    }

    public String getmWorkoutDetailsStartSession() {
        return mWorkoutDetailsStartSession;
    }

    public String getmWorkoutDetailsSubmit() {
        return mWorkoutDetailsSubmit;
    }

    /**
     * Each feedback option has its own getter, Option1 to Option3 for both Hard and Like. There is
     * no list form.
     */
    public String getmWorkoutFeedbackCommentHint() {
        return mWorkoutFeedbackCommentHint;
    }

    /**
     * Returns text only. Using it as a number would need a parse, which throws
     * NumberFormatException on null.
     */
    public String getmWorkoutFeedbackCommentMaxChars() {
        return mWorkoutFeedbackCommentMaxChars;
    }

    public String getmWorkoutFeedbackHardOption1() {
        return mWorkoutFeedbackHardOption1;
    }

    public String getmWorkoutFeedbackHardOption2() {
        return mWorkoutFeedbackHardOption2;
    }

    public String getmWorkoutFeedbackHardOption3() {
        return mWorkoutFeedbackHardOption3;
    }

    public String getmWorkoutFeedbackHardTitle() {
        return mWorkoutFeedbackHardTitle;
    }

    public String getmWorkoutFeedbackLikeOption1() {
        return mWorkoutFeedbackLikeOption1;
    }

    public String getmWorkoutFeedbackLikeOption2() {
        return mWorkoutFeedbackLikeOption2;
    }

    public String getmWorkoutFeedbackLikeOption3() {
        return mWorkoutFeedbackLikeOption3;
    }

    public String getmWorkoutFeedbackLikeTitle() {
        return mWorkoutFeedbackLikeTitle;
    }

    public String getmWorkoutFeedbackRateTitle() {
        return mWorkoutFeedbackRateTitle;
    }

    public String getmWorkoutFeedbackSubmit() {
        return mWorkoutFeedbackSubmit;
    }

    /**
     * The workoutProgressImage getters are independent of the progressImage getters without the m
     * prefix.
     */
    public String getmWorkoutProgressImageFragmentAddPhoto() {
        return mWorkoutProgressImageFragmentAddPhoto;
    }

    public String getmWorkoutProgressImageFragmentDescription() {
        return mWorkoutProgressImageFragmentDescription;
    }

    public String getmWorkoutProgressImageFragmentSubmit() {
        return mWorkoutProgressImageFragmentSubmit;
    }

    public String getmWorkoutProgressImageFragmentTitle() {
        return mWorkoutProgressImageFragmentTitle;
    }

    /**
     * The workoutResult getters return the three field labels and the surrounding texts
     * separately.
     */
    public String getmWorkoutResultFragmentDescription() {
        return mWorkoutResultFragmentDescription;
    }

    public String getmWorkoutResultFragmentField1() {
        return mWorkoutResultFragmentField1;
    }

    public String getmWorkoutResultFragmentField2() {
        return mWorkoutResultFragmentField2;
    }

    public String getmWorkoutResultFragmentField3() {
        return mWorkoutResultFragmentField3;
    }

    public String getmWorkoutResultFragmentSubmit() {
        return mWorkoutResultFragmentSubmit;
    }

    public String getmWorkoutResultFragmentTitle() {
        return mWorkoutResultFragmentTitle;
    }

    /**
     * The deleteAccount getters return the dialog texts, separate from
     * getmAccountFragmentDeleteAccount.
     */
    public String getmDeleteAccountDialogDescriptionText() {
        return mDeleteAccountDialogDescriptionText;
    }

    public String getmDeleteAccountDialogSubmitText() {
        return mDeleteAccountDialogSubmitText;
    }

    public String getmDeleteAccountDialogTitleText() {
        return mDeleteAccountDialogTitleText;
    }

    /**
     * Returns the sign-up activation text, never merged with the sign-in mail texts.
     */
    public String getmSignUpActivationMailSent() {
        return mSignUpActivationMailSent;
    }

    /**
     * The validation getters return messages only. The checks they describe are made elsewhere.
     */
    public String getmValidationEmailInvalid() {
        return mValidationEmailInvalid;
    }

    public String getmValidationEmailRequired() {
        return mValidationEmailRequired;
    }

    public String getmValidationFieldRequired() {
        return mValidationFieldRequired;
    }

    public String getmValidationPasswordRequired() {
        return mValidationPasswordRequired;
    }

    public String getmValidationPasswordTooShort() {
        return mValidationPasswordTooShort;
    }

    public String getmValidationPasswordsDoNotMatch() {
        return mValidationPasswordsDoNotMatch;
    }

    /**
     * These create-account getters read the later group of createAccountFragment keys.
     */
    public String getmCreateAccountFragmentConfirmPassword() {
        return mCreateAccountFragmentConfirmPassword;
    }

    public String getmCreateAccountFragmentSubmit() {
        return mCreateAccountFragmentSubmit;
    }

    public String getmCreateAccountFragmentTerms() {
        return mCreateAccountFragmentTerms;
    }

    public String getmCreateAccountFragmentTermsRequired() {
        return mCreateAccountFragmentTermsRequired;
    }

    public String getmCreateAccountFragmentTitle() {
        return mCreateAccountFragmentTitle;
    }

    /**
     * The forgottenPassword getters return the four texts of that screen, each null on its own.
     */
    public String getmForgottenPasswordCodeSent() {
        return mForgottenPasswordCodeSent;
    }

    public String getmForgottenPasswordDescription() {
        return mForgottenPasswordDescription;
    }

    public String getmForgottenPasswordSubmit() {
        return mForgottenPasswordSubmit;
    }

    public String getmForgottenPasswordTitle() {
        return mForgottenPasswordTitle;
    }

    /**
     * The resetPassword getters return labels and the success text. No code or password passes
     * through them.
     */
    public String getmResetPasswordCode() {
        return mResetPasswordCode;
    }

    public String getmResetPasswordConfirmPassword() {
        return mResetPasswordConfirmPassword;
    }

    public String getmResetPasswordDescription() {
        return mResetPasswordDescription;
    }

    public String getmResetPasswordNewPassword() {
        return mResetPasswordNewPassword;
    }

    public String getmResetPasswordSubmit() {
        return mResetPasswordSubmit;
    }

    public String getmResetPasswordSuccess() {
        return mResetPasswordSuccess;
    }

    public String getmResetPasswordTitle() {
        return mResetPasswordTitle;
    }

    /**
     * The signUp getters return the sign-up screen texts, independent of the createAccountFragment
     * texts.
     */
    public String getmSignUpDescription() {
        return mSignUpDescription;
    }

    public String getmSignUpEmail() {
        return mSignUpEmail;
    }

    public String getmSignUpGoogle() {
        return mSignUpGoogle;
    }

    /**
     * The last getter. Like the others, it returns the stored text, or null when "signUpTitle" was
     * absent or JSON null.
     */
    public String getmSignUpTitle() {
        return mSignUpTitle;
    }
}
