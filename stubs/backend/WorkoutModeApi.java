package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.ProgramsApi.ActivatedProgram;
import backend.ProgramsApi.ActivatedWorkout;
import backend.ProgramsApi.Day;
import backend.ProgramsApi.Exercise;

/**
 * Backend stand-in: workout mode (issues 28, 29) on the workouts that {@link ProgramsApi} activated
 * (a single workout by its activated id, or a program day by activated program id and day UID).
 *
 * <p>A workout in workout mode is a row of {@link Step}s built from its exercises (set → round →
 * exercise): each exercise, a rest after every round but a set's last, a "set finished" step after
 * every set but the last, and the finished workout at the end. Rest and preparation times, the
 * calories per minute and the achievements come from data/workout-mode.json. Version 1
 * ({@code current-exercise}, {@code finish-exercise}) sees EXERCISE / PAUSE (rests, set ends) /
 * STATISTICS; version 2 ({@code workout-mode}, {@code next}, {@code finish}, {@code previous})
 * sees EXERCISE_WITH_PREPARATION_TIME (a set's first exercise) / EXERCISE / PAUSE /
 * EXERCISE_SET_FINISHED / TRAINING_FINISHED with the steps on either side.
 *
 * <p>Per activated workout a {@link Session} (kept in the user's data) holds the position, every
 * finished step as the app sent it, the values logged per set, and the feedback. Finishing the last
 * step finishes the workout (and completes the program day), counts it for the user and unlocks
 * the achievements it earns, which the finished step then carries. Also: the round's exercise list
 * and workout feedback. (The progress photo after a workout goes to ProgressApi's upload.)
 */
public class WorkoutModeApi {

    public static final String EXERCISE = "EXERCISE";
    public static final String PAUSE = "PAUSE";
    public static final String SET_FINISHED = "SET_FINISHED";
    public static final String FINISHED = "FINISHED";

    /** One step of a workout in workout mode. */
    public static class Step {
        public String type;
        public String uid;
        public int set;
        public int round;
        /** The exercise of an EXERCISE step, else null. */
        public Exercise exercise;
        /** 1-based position of the exercise in its round (the round's size for other steps). */
        public int inRound;
        public int roundSize;
        public int roundCount;
        public String setName;
        public boolean timeSet;
    }

    /** Workout mode state of one activated workout. */
    public static class Session {
        public final ActivatedWorkout workout;
        public final List<Step> steps = new ArrayList<>();
        public int index;
        /** Each finished step as the app sent it (v1 finish-exercise body or v2 finish body). */
        public final List<JsonObject> results = new ArrayList<>();
        /** Values logged per set index, as saved (UserInputModel). */
        public final Map<Integer, JsonObject> loggedInput = new LinkedHashMap<>();
        public final List<JsonObject> feedback = new ArrayList<>();
        /** Achievements unlocked by finishing this workout. */
        public final List<Object> newAchievements = new ArrayList<>();

        Session(ActivatedWorkout workout) {
            this.workout = workout;
        }

        public Step current() {
            return steps.get(index);
        }

        Step step(String uid) {
            for (Step step : steps)
                if (step.uid.equals(uid)) return step;
            return null;
        }
    }

    // ---- State ----

    @SuppressWarnings("unchecked")
    private static Map<ActivatedWorkout, Session> sessions(Backend.User user) {
        return (Map<ActivatedWorkout, Session>) user.data.computeIfAbsent("workoutMode.sessions", k -> new IdentityHashMap<ActivatedWorkout, Session>());
    }

    /** The workout-mode state of an activated workout, made on first use. */
    public static Session session(Backend backend, Backend.User user, ActivatedWorkout workout) {
        return sessions(user).computeIfAbsent(workout, w -> newSession(backend, w));
    }

    /** Feedback the user sent, in order (both kinds). */
    @SuppressWarnings("unchecked")
    public static List<JsonObject> feedback(Backend.User user) {
        return (List<JsonObject>) user.data.computeIfAbsent("workoutMode.feedback", k -> new ArrayList<JsonObject>());
    }

    /** Ids of the achievements the user unlocked. */
    @SuppressWarnings("unchecked")
    public static List<Integer> unlockedAchievements(Backend.User user) {
        return (List<Integer>) user.data.computeIfAbsent("achievements.unlocked", k -> new ArrayList<Integer>());
    }

    private static Session newSession(Backend backend, ActivatedWorkout workout) {
        Session session = new Session(workout);
        List<Exercise> exercises = workout.exercises;
        for (int i = 0; i < exercises.size(); i++) {
            Exercise exercise = exercises.get(i);
            int roundSize = 0;
            int inRound = 0;
            for (Exercise other : exercises)
                if (other.setIndex == exercise.setIndex && other.roundIndex == exercise.roundIndex) {
                    roundSize++;
                    if (other == exercise) inRound = roundSize;
                }
            session.steps.add(step(EXERCISE, exercise.uid, exercise, inRound, roundSize));
            Exercise next = i + 1 < exercises.size() ? exercises.get(i + 1) : null;
            if (next != null && next.setIndex == exercise.setIndex && next.roundIndex != exercise.roundIndex)
                session.steps.add(step(PAUSE, exercise.uid.replaceAll("e\\d+$", "p"), exercise, roundSize, roundSize));
            else if (next != null && next.setIndex != exercise.setIndex)
                session.steps.add(step(SET_FINISHED, exercise.uid.replaceAll("r\\d+e\\d+$", "f"), exercise, roundSize, roundSize));
        }
        Exercise last = exercises.get(exercises.size() - 1);
        String end = workout.dayUid != null ? workout.dayUid : "a" + workout.id + "-done";
        session.steps.add(step(FINISHED, end, last, 0, 0));
        session.steps.get(session.steps.size() - 1).inRound = session.steps.get(session.steps.size() - 2).roundSize;
        session.steps.get(session.steps.size() - 1).roundSize = session.steps.get(session.steps.size() - 2).roundSize;
        // A workout that was run before (up to its current exercise) goes on from there.
        if (workout.finished) session.index = session.steps.size() - 1;
        else if (workout.currentIndex > 0 && workout.currentIndex < exercises.size())
            session.index = session.steps.indexOf(session.step(exercises.get(workout.currentIndex).uid));
        return session;
    }

    private static Step step(String type, String uid, Exercise exercise, int inRound, int roundSize) {
        Step step = new Step();
        step.type = type;
        step.uid = uid;
        step.set = exercise.setIndex;
        step.round = exercise.roundIndex;
        step.exercise = EXERCISE.equals(type) ? exercise : null;
        step.inRound = inRound;
        step.roundSize = roundSize;
        step.roundCount = exercise.roundCount;
        step.setName = exercise.setName;
        step.timeSet = exercise.timeSet;
        return step;
    }

    // ---- Moves ----

    /** The current step is done: stored as sent, and the workout moves on (finishing it at the end). */
    private static void finishStep(Backend backend, Backend.User user, Session session, JsonObject sent) {
        Step step = session.current();
        session.results.add(sent);
        if (step.exercise != null) step.exercise.done = true;
        moveTo(session, session.index + 1);
        if (FINISHED.equals(session.current().type) && !session.workout.finished) finishWorkout(backend, user, session);
    }

    private static void moveTo(Session session, int index) {
        session.index = Math.max(0, Math.min(index, session.steps.size() - 1));
        // ProgramsApi's position: the first exercise at or after the current step.
        int exercises = 0;
        for (int i = 0; i < session.index; i++)
            if (session.steps.get(i).exercise != null) exercises++;
        session.workout.currentIndex = exercises;
    }

    private static void finishWorkout(Backend backend, Backend.User user, Session session) {
        session.workout.finished = true;
        if (session.workout.dayUid != null) {
            ActivatedProgram program = ProgramsApi.activatedProgram(user, session.workout.programId);
            Day day = program == null ? null : program.day(session.workout.dayUid);
            if (day != null && !day.completed) ProgramsApi.completeDay(program, day);
        }
        int completed = (Integer) user.data.merge("workoutMode.completed", 1, (a, b) -> (Integer) a + (Integer) b);
        List<Integer> unlocked = unlockedAchievements(user);
        for (JsonElement element : settings(backend).getAsJsonArray("achievements")) {
            JsonObject achievement = element.getAsJsonObject();
            int id = achievement.get("id").getAsInt();
            if (completed >= achievement.get("workouts_completed").getAsInt() && !unlocked.contains(id)) {
                unlocked.add(id);
                Map<String, Object> model = new LinkedHashMap<>();
                model.put("id", id);
                model.put("title", achievement.get("title").getAsString());
                model.put("description", achievement.get("description").getAsString());
                model.put("image_url", achievement.get("image_url").getAsString());
                model.put("is_unlocked", true);
                session.newAchievements.add(model);
            }
        }
    }

    // ---- Lookups ----

    private static JsonObject settings(Backend backend) {
        return backend.data("workout-mode.json").getAsJsonObject();
    }

    private static int setting(Backend backend, String name) {
        return settings(backend).get(name).getAsInt();
    }

    /** The session of an activated single workout, or null. */
    private static Session workoutSession(Backend backend, Backend.User user, int activatedWorkoutId) {
        ActivatedWorkout workout = ProgramsApi.activatedWorkout(user, activatedWorkoutId);
        return workout == null ? null : session(backend, user, workout);
    }

    /** The session of a program day, or null. */
    private static Session daySession(Backend backend, Backend.User user, int activatedProgramId, String dayUid) {
        ActivatedWorkout workout = dayUid == null ? null : ProgramsApi.dayWorkout(user, activatedProgramId, dayUid);
        return workout == null ? null : session(backend, user, workout);
    }

    /** The session of the program day one of whose steps has this UID, or null. */
    private static Session programSessionOf(Backend backend, Backend.User user, int activatedProgramId, String stepUid) {
        ActivatedProgram program = ProgramsApi.activatedProgram(user, activatedProgramId);
        if (program == null || stepUid == null) return null;
        for (Day day : program.days()) {
            if (day.workout == null) continue;
            Session session = session(backend, user, day.workout);
            if (session.step(stepUid) != null) return session;
        }
        return null;
    }

    private static int intParam(Backend.Call call, String name) {
        String value = call.param(name);
        try {
            return value == null ? 0 : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static final Backend.Reply NOT_ACTIVATED = Backend.fail(404, "This workout is not activated.");

    /** Refuses a finish or move that names another step than the one the workout is on. */
    private static Backend.Reply checkCurrent(Session session, String uid) {
        if (session.workout.finished && FINISHED.equals(session.current().type))
            return Backend.fail(422, "This workout is already finished.");
        if (uid == null || !uid.equals(session.current().uid))
            return Backend.fail(409, "This exercise is not the current one.");
        return null;
    }

    // ---- Endpoints ----

    static void register(Backend backend) {
        // Version 1: the current step, and finishing it.
        backend.route("GET", "white-label/activated-workouts/(\\d+)/current-exercise", true, call -> {
            Session session = workoutSession(backend, call.user, call.pathInt(1));
            if (session == null) return NOT_ACTIVATED;
            return Backend.ok(v1Step(backend, call.user, session, session.current()));
        });
        backend.route("POST", "white-label/activated-programs/current-exercise", true, call -> {
            Session session = daySession(backend, call.user, intParam(call, "program_id"), call.param("week_item_uid"));
            if (session == null) return Backend.fail(404, "No workout on this day.");
            return Backend.ok(v1Step(backend, call.user, session, session.current()));
        });
        backend.route("POST", "white-label/activated-workouts/(\\d+)/finish-exercise", true, call -> {
            Session session = workoutSession(backend, call.user, call.pathInt(1));
            if (session == null) return NOT_ACTIVATED;
            return v1Finish(backend, call, session);
        });
        backend.route("POST", "white-label/activated-programs/finish-exercise", true, call -> {
            Session session = programSessionOf(backend, call.user, intParam(call, "program_id"), call.param("exercise_uid"));
            if (session == null) return Backend.fail(404, "This exercise is not in your program.");
            return v1Finish(backend, call, session);
        });

        // The exercises of the round being run.
        backend.route("GET", "white-label/activated-workouts/(\\d+)/exercises", true, call -> {
            Session session = workoutSession(backend, call.user, call.pathInt(1));
            if (session == null) return NOT_ACTIVATED;
            return Backend.ok(roundList(call.user, session, session.current()));
        });
        backend.route("GET", "white-label/activated-programs/(\\d+)/rounds/([^/]+)/exercises", true, call -> {
            Session session = programSessionOf(backend, call.user, call.pathInt(1), call.path.group(2));
            if (session == null) return Backend.fail(404, "This round is not in your program.");
            return Backend.ok(roundList(call.user, session, session.step(call.path.group(2))));
        });

        // Version 2: load, next, finish, previous.
        backend.route("GET", "white-label/activated-workouts/(\\d+)/workout-mode", true, call -> {
            Session session = workoutSession(backend, call.user, call.pathInt(1));
            if (session == null) return NOT_ACTIVATED;
            return Backend.ok(v2Response(backend, session));
        });
        backend.route("GET", "white-label/activated-programs/(\\d+)/days/([^/]+)/workout-mode", true, call -> {
            Session session = daySession(backend, call.user, call.pathInt(1), call.path.group(2));
            if (session == null) return Backend.fail(404, "No workout on this day.");
            return Backend.ok(v2Response(backend, session));
        });
        for (String kind : new String[]{"activated-workouts", "activated-programs"}) {
            boolean program = kind.equals("activated-programs");
            backend.route("POST", "white-label/" + kind + "/workout-mode/next", true, call -> {
                Session session = program ? programSessionOf(backend, call.user, intParam(call, "id"), call.param("uid"))
                        : workoutSession(backend, call.user, intParam(call, "id"));
                if (session == null) return NOT_ACTIVATED;
                Backend.Reply refused = checkCurrent(session, call.param("uid"));
                if (refused != null) return refused;
                if (session.index == session.steps.size() - 1) return Backend.fail(422, "There is no next step.");
                moveTo(session, session.index + 1);
                return Backend.ok(v2Response(backend, session));
            });
            backend.route("POST", "white-label/" + kind + "/workout-mode/finish", true, call -> {
                Session session = program ? daySession(backend, call.user, intParam(call, "id"), call.param("week_item_uid"))
                        : workoutSession(backend, call.user, intParam(call, "id"));
                if (session == null) return NOT_ACTIVATED;
                Backend.Reply refused = checkCurrent(session, call.param("uid"));
                if (refused != null) return refused;
                finishStep(backend, call.user, session, call.body);
                return Backend.ok(v2Response(backend, session));
            });
            backend.route("POST", "white-label/" + kind + "/workout-mode/previous", true, call -> {
                Session session = program ? daySession(backend, call.user, intParam(call, "id"), call.param("week_item_uid"))
                        : workoutSession(backend, call.user, intParam(call, "id"));
                if (session == null) return NOT_ACTIVATED;
                if (session.index == 0) return Backend.fail(422, "There is no previous step.");
                moveTo(session, session.index - 1);
                return Backend.ok(v2Response(backend, session));
            });
        }

        // Version 2: values logged for the set just finished.
        backend.route("POST", "white-label/activated-workouts/(\\d+)/user-input", true, call -> {
            Session session = workoutSession(backend, call.user, call.pathInt(1));
            if (session == null) return NOT_ACTIVATED;
            return saveInput(session, call.body);
        });
        backend.route("POST", "white-label/activated-programs/(\\d+)/days/([^/]+)/user-input", true, call -> {
            Session session = daySession(backend, call.user, call.pathInt(1), call.path.group(2));
            if (session == null) return Backend.fail(404, "No workout on this day.");
            return saveInput(session, call.body);
        });

        // Feedback after a workout (both versions).
        backend.route("POST", "white-label/activated-workouts/feedback", true, call -> {
            Session session = workoutSession(backend, call.user, intParam(call, "id"));
            if (session == null) return NOT_ACTIVATED;
            return saveFeedback(call, session);
        });
        backend.route("POST", "white-label/activated-programs/feedback", true, call -> {
            int programId = intParam(call, "id");
            Session session = daySession(backend, call.user, programId, call.param("round_item_uid"));
            if (session == null) session = programSessionOf(backend, call.user, programId, call.param("round_item_uid"));
            if (session == null) return Backend.fail(404, "This workout is not in your program.");
            return saveFeedback(call, session);
        });
    }

    private static Object v1Finish(Backend backend, Backend.Call call, Session session) {
        Backend.Reply refused = checkCurrent(session, call.param("exercise_uid"));
        if (refused != null) return refused;
        for (String value : new String[]{"user_time_in_seconds", "user_num_of_reps", "user_weight_in_kilograms"})
            if (call.param(value) != null && intParam(call, value) < 0) return Backend.fail(422, "Values can't be negative.");
        finishStep(backend, call.user, session, call.body);
        return Backend.ok(v1Step(backend, call.user, session, session.current()));
    }

    private static Object saveInput(Session session, JsonObject input) {
        JsonArray rounds = input.has("rounds") && input.get("rounds").isJsonArray() ? input.getAsJsonArray("rounds") : null;
        if (rounds == null || rounds.size() == 0) return Backend.fail(422, "There are no values to save.");
        for (JsonElement round : rounds)
            for (JsonElement exercise : round.getAsJsonObject().getAsJsonArray("exercises"))
                for (String value : new String[]{"reps", "time", "weight"}) {
                    JsonObject item = exercise.getAsJsonObject();
                    if (item.has(value) && item.get(value).getAsDouble() < 0) return Backend.fail(422, "Values can't be negative.");
                }
        session.loggedInput.put(session.current().set, input);
        return Backend.ok(input);
    }

    private static Object saveFeedback(Backend.Call call, Session session) {
        int score = intParam(call, "score");
        int difficulty = intParam(call, "difficulty");
        int rating = intParam(call, "rating");
        if (score < 1 || score > 3) return Backend.fail(422, "Tell us how you liked the workout.");
        if (difficulty < 0 || difficulty > 3 || rating < 0 || rating > 5) return Backend.fail(422, "The feedback is not valid.");
        JsonObject feedback = call.body.deepCopy();
        session.feedback.add(feedback);
        feedback(call.user).add(feedback);
        return Backend.ok(feedback);
    }

    // ---- Models ----

    private static String setType(Step step) {
        return step.timeSet ? "time" : "round";
    }

    private static int restSeconds(Backend backend, Step step) {
        return setting(backend, SET_FINISHED.equals(step.type) ? "rest_between_sets_in_seconds" : "rest_between_rounds_in_seconds");
    }

    private static int setCount(Session session) {
        return session.steps.get(session.steps.size() - 1).set + 1;
    }

    /** The step as MidaZoExerciseModel (v1) reads it. */
    static Map<String, Object> v1Step(Backend backend, Backend.User user, Session session, Step step) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("UID", step.uid);
        model.put("type", EXERCISE.equals(step.type) ? "EXERCISE" : FINISHED.equals(step.type) ? "STATISTICS" : "PAUSE");
        model.put("exercise_set", step.set + 1);
        model.put("exercise_set_count", setCount(session));
        model.put("exercise_set_name", step.setName);
        model.put("exercise_set_type", setType(step));
        model.put("round", step.round + 1);
        model.put("round_count", step.roundCount);
        model.put("amrap_round_count", step.round + 1);
        Map<String, Object> exerciseProgress = new LinkedHashMap<>();
        exerciseProgress.put("current", step.inRound);
        exerciseProgress.put("max", step.roundSize);
        model.put("exercise_progress", exerciseProgress);
        Map<String, Object> progress = new LinkedHashMap<>();
        progress.put("current", session.index);
        progress.put("max", session.steps.size() - 1);
        model.put("progress", progress);
        Exercise exercise = step.exercise;
        if (exercise != null) {
            JsonObject catalog = exercise.exercise;
            model.put("exercise_name", catalog.get("name").getAsString());
            model.put("video_url", media(backend, catalog));
            model.put("video_thumb_image_url", catalog.get("image_url").getAsString());
            model.put("duration_in_seconds", exercise.timeInSeconds);
            model.put("number_of_reps", exercise.reps);
            model.put("strength_percentage", exercise.strengthPercentage);
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("name", catalog.get("name").getAsString());
            details.put("description", catalog.get("description").getAsString());
            details.put("video_url", media(backend, catalog));
            details.put("image_url", catalog.get("image_url").getAsString());
            details.put("guide", guide(catalog));
            details.put("muscle_groups", muscleGroups(catalog));
            model.put("details", details);
        } else if (!FINISHED.equals(step.type)) {
            model.put("exercise_name", "");
            model.put("video_url", "");
            model.put("duration_in_seconds", restSeconds(backend, step));
        } else {
            Map<String, Object> statistics = statistics(backend, session);
            model.put("total_time_in_minutes", statistics.get("minutes"));
            model.put("total_exercises_count", statistics.get("exercises"));
            model.put("total_calories", statistics.get("calories"));
            model.put("achievements", session.newAchievements);
            ActivatedProgram program = session.workout.dayUid == null ? null : ProgramsApi.activatedProgram(user, session.workout.programId);
            model.put("is_program_completed", program != null && program.finished);
            model.put("isLastDay", program != null && program.finished);
            model.put("video_url", "");
        }
        return model;
    }

    /** Minutes (planned exercise time, reps at a few seconds each, and rests), exercises done and calories. */
    static Map<String, Object> statistics(Backend backend, Session session) {
        int seconds = 0;
        int done = 0;
        for (Step step : session.steps) {
            if (step.exercise != null) {
                seconds += step.exercise.timeInSeconds > 0 ? step.exercise.timeInSeconds : step.exercise.reps * setting(backend, "seconds_per_rep");
                if (step.exercise.done) done++;
            } else if (PAUSE.equals(step.type) || SET_FINISHED.equals(step.type)) {
                seconds += restSeconds(backend, step);
            }
        }
        int minutes = (seconds + 59) / 60;
        Map<String, Object> statistics = new LinkedHashMap<>();
        statistics.put("minutes", minutes);
        statistics.put("exercises", done);
        statistics.put("calories", minutes * setting(backend, "calories_per_minute"));
        return statistics;
    }

    /** The round list as WorkoutDetailsModel reads it: the exercises of the step's round. */
    static Map<String, Object> roundList(Backend.User user, Session session, Step at) {
        List<Object> rows = new ArrayList<>();
        for (Step step : session.steps) {
            if (step.exercise == null || step.set != at.set || step.round != at.round) continue;
            Exercise exercise = step.exercise;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", exercise.exercise.get("id").getAsInt());
            row.put("name", exercise.exercise.get("name").getAsString());
            row.put("number_of_reps", exercise.reps);
            int kilograms = (int) Math.round(exercise.weightInKilograms);
            row.put("weight", "metric".equals(user.metricUnit) ? kilograms : (int) Math.round(exercise.weightInKilograms * 2.20462));
            row.put("weight_in_kilograms", kilograms);
            row.put("time_in_seconds", exercise.timeInSeconds);
            row.put("is_completed", exercise.done);
            row.put("image_url", exercise.exercise.get("image_url").getAsString());
            row.put("UID", exercise.uid);
            rows.add(row);
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("id", session.workout.workoutId());
        model.put("name", session.workout.workout.get("name").getAsString());
        model.put("exercise_list", rows);
        return model;
    }

    /** The workout's state as MidaZoNewResponseModel (v2) reads it. */
    static Map<String, Object> v2Response(Backend backend, Session session) {
        Step current = session.current();
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("previous", session.index > 0 ? v2Step(backend, session, session.steps.get(session.index - 1)) : null);
        model.put("current", v2Step(backend, session, current));
        model.put("next", session.index + 1 < session.steps.size() ? v2Step(backend, session, session.steps.get(session.index + 1)) : null);
        model.put("exercise_set_name", current.setName);
        model.put("exercise_sets", exerciseSets(session, current));
        model.put("data_logging_enabled", settings(backend).get("data_logging_enabled").getAsBoolean());
        model.put("number_of_tabs", 3);
        Map<String, Object> upNext = null;
        for (int i = session.index + 1; i < session.steps.size() && upNext == null; i++) {
            Exercise exercise = session.steps.get(i).exercise;
            if (exercise == null) continue;
            upNext = new LinkedHashMap<>();
            upNext.put("image_url", exercise.exercise.get("image_url").getAsString());
            upNext.put("name", exercise.exercise.get("name").getAsString());
            upNext.put("reps", exercise.reps);
            upNext.put("percentage", exercise.strengthPercentage);
            upNext.put("time", exercise.timeInSeconds);
        }
        model.put("up_next", upNext);
        return model;
    }

    /** The step as MidaZoNewExerciseModel reads it. */
    static Map<String, Object> v2Step(Backend backend, Session session, Step step) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("UID", step.uid);
        model.put("current_set", step.set);
        Map<String, Object> progress = new LinkedHashMap<>();
        progress.put("current", step.inRound);
        progress.put("max", step.roundSize);
        model.put("progress", progress);
        Map<String, Object> roundProgress = new LinkedHashMap<>();
        roundProgress.put("current", step.round + 1);
        roundProgress.put("max", step.roundCount);
        model.put("round_progress", roundProgress);
        Exercise exercise = step.exercise;
        if (exercise != null) {
            JsonObject catalog = exercise.exercise;
            boolean firstOfSet = session.steps.indexOf(step) == 0
                    || session.steps.get(session.steps.indexOf(step) - 1).type.equals(SET_FINISHED);
            model.put("type", firstOfSet ? "EXERCISE_WITH_PREPARATION_TIME" : "EXERCISE");
            model.put("preparation_time_in_seconds", firstOfSet ? setting(backend, "preparation_time_in_seconds") : 0);
            model.put("name", catalog.get("name").getAsString());
            model.put("image_url", catalog.get("image_url").getAsString());
            model.put("video_url", media(backend, catalog));
            model.put("duration_in_seconds", exercise.timeInSeconds);
            model.put("number_of_reps", exercise.reps);
            model.put("strength_in_percentage", exercise.strengthPercentage);
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("description", catalog.get("description").getAsString());
            details.put("guide_list", guide(catalog));
            details.put("muscle_groups", muscleGroups(catalog));
            model.put("exercise_details", details);
        } else {
            model.put("name", step.setName);
            model.put("image_url", "");
            model.put("video_url", "");
            if (PAUSE.equals(step.type)) {
                model.put("type", "PAUSE");
                model.put("duration_in_seconds", restSeconds(backend, step));
            } else if (SET_FINISHED.equals(step.type)) {
                model.put("type", "EXERCISE_SET_FINISHED");
                model.put("next_set_info", nextSetInfo(session, step.set + 1));
                model.put("user_input", userInput(session, step.set));
            } else {
                model.put("type", "TRAINING_FINISHED");
                Map<String, Object> statistics = statistics(backend, session);
                Map<String, Object> strings = new LinkedHashMap<>();
                statistics.forEach((key, value) -> strings.put(key, String.valueOf(value)));
                model.put("statistics", strings);
                model.put("user_input", userInput(session, step.set));
            }
        }
        return model;
    }

    /** The set with this index as NextSetInfoModel reads it. */
    private static Map<String, Object> nextSetInfo(Session session, int set) {
        int rounds = 0;
        int exercises = 0;
        String name = "";
        List<String> names = new ArrayList<>();
        for (Step step : session.steps) {
            if (step.exercise == null || step.set != set) continue;
            name = step.setName;
            rounds = step.roundCount;
            if (step.round == 0) {
                exercises++;
                names.add(step.exercise.exercise.get("name").getAsString());
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", name);
        info.put("description", String.join(", ", names));
        info.put("number_of_exercises_string", String.valueOf(exercises));
        info.put("number_of_rounds_string", String.valueOf(rounds));
        return info;
    }

    /** The values of a set as UserInputModel reads them: as logged, or else as planned. */
    private static Object userInput(Session session, int set) {
        if (session.loggedInput.containsKey(set)) return session.loggedInput.get(set);
        Map<Integer, Map<String, Object>> rounds = new LinkedHashMap<>();
        for (Step step : session.steps) {
            if (step.exercise == null || step.set != set) continue;
            Map<String, Object> round = rounds.computeIfAbsent(step.round, r -> {
                Map<String, Object> model = new LinkedHashMap<>();
                model.put("name", step.exercise.roundName);
                model.put("exercises", new ArrayList<Object>());
                return model;
            });
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", step.exercise.exercise.get("name").getAsString());
            item.put("reps", step.exercise.reps);
            item.put("time", step.exercise.timeInSeconds);
            item.put("weight", step.exercise.weightInKilograms);
            item.put("strength_percentage", step.exercise.strengthPercentage);
            @SuppressWarnings("unchecked")
            List<Object> items = (List<Object>) round.get("exercises");
            items.add(item);
        }
        Map<String, Object> input = new LinkedHashMap<>();
        input.put("rounds", new ArrayList<>(rounds.values()));
        return input;
    }

    /** The sets as ExerciseSetModel reads them, each with the exercises of its round being (or last) run. */
    private static List<Object> exerciseSets(Session session, Step current) {
        List<Object> sets = new ArrayList<>();
        for (int set = 0; set < setCount(session); set++) {
            int round = set == current.set ? current.round : 0;
            List<Object> items = new ArrayList<>();
            String name = "";
            String uid = "";
            int rounds = 0;
            for (Step step : session.steps) {
                if (step.exercise == null || step.set != set) continue;
                name = step.setName;
                rounds = step.roundCount;
                uid = step.uid.replaceAll("r\\d+e\\d+$", "");
                if (step.round != round) continue;
                Exercise exercise = step.exercise;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("UID", exercise.uid);
                item.put("name", exercise.exercise.get("name").getAsString());
                item.put("image_url", exercise.exercise.get("image_url").getAsString());
                item.put("is_completed", exercise.done);
                item.put("number_of_reps", exercise.reps);
                item.put("strength_percentage", exercise.strengthPercentage);
                item.put("time_in_seconds", exercise.timeInSeconds);
                item.put("weight_in_kilograms", (int) Math.round(exercise.weightInKilograms));
                items.add(item);
            }
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("UID", uid);
            model.put("name", name);
            model.put("number_of_rounds", rounds);
            model.put("exercises", items);
            sets.add(model);
        }
        return sets;
    }

    /** An exercise's video: a path under the stand-in's /media/ (ProgramsApi serves it), as a full URL; "" for none. */
    private static String media(Backend backend, JsonObject exercise) {
        String video = exercise.get("video_url").getAsString();
        return video.isEmpty() ? "" : backend.baseUrl() + video;
    }

    private static List<String> guide(JsonObject exercise) {
        List<String> guide = new ArrayList<>();
        if (exercise.has("exercise_guide"))
            for (JsonElement step : exercise.getAsJsonArray("exercise_guide")) guide.add(step.getAsJsonObject().get("text").getAsString());
        return guide;
    }

    private static List<String> muscleGroups(JsonObject exercise) {
        List<String> groups = new ArrayList<>();
        if (exercise.has("muscle_groups"))
            for (JsonElement group : exercise.getAsJsonArray("muscle_groups")) groups.add(group.getAsJsonObject().get("name").getAsString());
        return groups;
    }
}
