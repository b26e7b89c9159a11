package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Backend stand-in: workout programs and single workouts (issues 26, 27). The catalog (programs with
 * their weeks of days, workouts with their sets, rounds and exercises, exercises) comes from
 * data/programs.json, data/workouts.json and data/exercises.json (a workout's video_url is a path under
 * /media/workouts/, served from workouts.json's "media"); what a user activated lives in the
 * user's {@link Backend.User#data}.
 *
 * <p>Activation state, per user (read it through the static accessors below):
 * <ul>
 * <li>{@link ActivatedProgram}: a program the user activated, under its own id (the "activated
 * program id" of the app). It holds the program's weeks of {@link Day}s, each with a UID ("w1d2":
 * week 1, day 2), rest day or not, completed or not, and for a training day its own
 * {@link ActivatedWorkout} (the day's copy of the workout). {@code currentWeek}/{@code currentDay}
 * (1-based) point at the first day not completed; {@link #completeDay} completes a day and moves
 * the program on, {@code finished} once every day is done. One program is active at a time
 * ({@link #activeProgram}); deactivating drops it from the active place but keeps it by id.</li>
 * <li>{@link ActivatedWorkout}: a workout the user started, either single (POST workouts/{id}/activate,
 * its own id) or a program day's (id 0, {@code programId} and {@code dayUid} set). Its exercises
 * are flattened in order set → round → exercise into {@link Exercise}s, each with a UID unique in
 * the user's state ("a{activatedWorkoutId}-s1r1e2", or "{dayUid}-s1r1e2" inside program
 * {@code programId}), the catalog exercise, reps/time/strength/weight and a {@code done} flag;
 * {@code currentIndex} is the workout-mode position, {@code finished} set once it is done.</li>
 * </ul>
 * Premium: a user whose data holds "premium" = true may use programs, workouts and exercises that
 * are not free; nothing here sets it.
 */
public class ProgramsApi {

    public static final String CAN_ACTIVATE = "can_activate";
    public static final String CAN_ACTIVATE_WITH_DEACTIVATION = "can_activate_with_automatic_deactivation";
    public static final String CAN_NOT_ACTIVATE_WITHOUT_DEACTIVATION = "can_not_activate_without_deactivation";
    public static final String CAN_NOT_ACTIVATE = "can_not_activate";

    /** Nutrition programs per page of the Programs tab's nutrition list. */
    static final int NUTRITION_PAGE_SIZE = 2;

    private static final AtomicInteger IDS = new AtomicInteger(100);

    /** A program the user activated. */
    public static class ActivatedProgram {
        public int id;
        public JsonObject program;
        public final List<List<Day>> weeks = new ArrayList<>();
        public int currentWeek = 1;
        public int currentDay = 1;
        public boolean finished;

        public int programId() {
            return program.get("id").getAsInt();
        }

        public Day day(String uid) {
            for (List<Day> week : weeks)
                for (Day day : week)
                    if (day.uid.equals(uid)) return day;
            return null;
        }

        public Day currentDay() {
            return finished ? null : weeks.get(currentWeek - 1).get(currentDay - 1);
        }

        public List<Day> days() {
            List<Day> days = new ArrayList<>();
            weeks.forEach(days::addAll);
            return days;
        }
    }

    /** A day of an activated program. */
    public static class Day {
        public String uid;
        public int week;
        public int day;
        public boolean rest;
        public boolean completed;
        /** The day's workout, null on a rest day. */
        public ActivatedWorkout workout;
    }

    /** A workout the user started, single or a program day's. */
    public static class ActivatedWorkout {
        public int id;
        public int programId;
        public String dayUid;
        public JsonObject workout;
        public final List<Exercise> exercises = new ArrayList<>();
        public int currentIndex;
        public boolean finished;

        public int workoutId() {
            return workout.get("id").getAsInt();
        }

        public Exercise exercise(String uid) {
            for (Exercise exercise : exercises)
                if (exercise.uid.equals(uid)) return exercise;
            return null;
        }
    }

    /** One exercise of an activated workout, in order. */
    public static class Exercise {
        public String uid;
        public int setIndex;
        public int roundIndex;
        public String setName;
        public String roundName;
        public int roundCount;
        public boolean timeSet;
        public JsonObject exercise;
        public int reps;
        public int timeInSeconds;
        public int strengthPercentage;
        public double weightInKilograms;
        public boolean done;
    }

    // ---- Activation state: accessors for other areas ----

    @SuppressWarnings("unchecked")
    public static Map<Integer, ActivatedProgram> activatedPrograms(Backend.User user) {
        return (Map<Integer, ActivatedProgram>) user.data.computeIfAbsent("programs.activated", k -> new LinkedHashMap<Integer, ActivatedProgram>());
    }

    @SuppressWarnings("unchecked")
    public static Map<Integer, ActivatedWorkout> activatedWorkouts(Backend.User user) {
        return (Map<Integer, ActivatedWorkout>) user.data.computeIfAbsent("workouts.activated", k -> new LinkedHashMap<Integer, ActivatedWorkout>());
    }

    public static ActivatedProgram activatedProgram(Backend.User user, int activatedProgramId) {
        return activatedPrograms(user).get(activatedProgramId);
    }

    public static ActivatedWorkout activatedWorkout(Backend.User user, int activatedWorkoutId) {
        return activatedWorkouts(user).get(activatedWorkoutId);
    }

    /** The program the user follows now, or null. */
    public static ActivatedProgram activeProgram(Backend.User user) {
        Object id = user.data.get("programs.active");
        return id == null ? null : activatedProgram(user, (Integer) id);
    }

    /** The workout of a program's day, or null (no such program or day, or a rest day). */
    public static ActivatedWorkout dayWorkout(Backend.User user, int activatedProgramId, String dayUid) {
        ActivatedProgram program = activatedProgram(user, activatedProgramId);
        Day day = program == null ? null : program.day(dayUid);
        return day == null ? null : day.workout;
    }

    /** Completes a day (its workout too) and moves the program on to the first day not completed. */
    public static void completeDay(ActivatedProgram program, Day day) {
        day.completed = true;
        if (day.workout != null) day.workout.finished = true;
        moveOn(program);
    }

    public static boolean isPremium(Backend.User user) {
        return Boolean.TRUE.equals(user.data.get("premium"));
    }

    // ---- Catalog ----

    public static JsonObject program(Backend backend, int id) {
        return byId(backend.data("programs.json").getAsJsonObject().getAsJsonArray("programs"), id);
    }

    public static JsonObject workout(Backend backend, int id) {
        return byId(backend.data("workouts.json").getAsJsonObject().getAsJsonArray("workouts"), id);
    }

    public static JsonObject exercise(Backend backend, int id) {
        return byId(backend.data("exercises.json").getAsJsonObject().getAsJsonArray("exercises"), id);
    }

    private static JsonObject byId(JsonArray items, int id) {
        for (JsonElement item : items)
            if (item.getAsJsonObject().get("id").getAsInt() == id) return item.getAsJsonObject();
        return null;
    }

    // ---- Activation ----

    /** Activates a program for the user (the one active before is no longer active). */
    public static ActivatedProgram activateProgram(Backend backend, Backend.User user, JsonObject program) {
        ActivatedProgram activated = new ActivatedProgram();
        activated.id = IDS.getAndIncrement();
        activated.program = program;
        JsonArray weeks = program.getAsJsonArray("weeks");
        for (int w = 0; w < weeks.size(); w++) {
            List<Day> days = new ArrayList<>();
            JsonArray weekDays = weeks.get(w).getAsJsonArray();
            for (int d = 0; d < weekDays.size(); d++) {
                JsonObject entry = weekDays.get(d).getAsJsonObject();
                Day day = new Day();
                day.week = w + 1;
                day.day = d + 1;
                day.uid = "w" + day.week + "d" + day.day;
                day.rest = entry.has("rest") && entry.get("rest").getAsBoolean();
                if (!day.rest) {
                    day.workout = newWorkout(backend, workout(backend, entry.get("workout_id").getAsInt()), day.uid + "-");
                    day.workout.programId = activated.id;
                    day.workout.dayUid = day.uid;
                }
                days.add(day);
            }
            activated.weeks.add(days);
        }
        activatedPrograms(user).put(activated.id, activated);
        user.data.put("programs.active", activated.id);
        return activated;
    }

    /** Starts a single workout for the user. */
    public static ActivatedWorkout activateWorkout(Backend backend, Backend.User user, JsonObject workout) {
        int id = IDS.getAndIncrement();
        ActivatedWorkout activated = newWorkout(backend, workout, "a" + id + "-");
        activated.id = id;
        activatedWorkouts(user).put(id, activated);
        return activated;
    }

    private static ActivatedWorkout newWorkout(Backend backend, JsonObject workout, String uidPrefix) {
        ActivatedWorkout activated = new ActivatedWorkout();
        activated.workout = workout;
        JsonArray sets = workout.getAsJsonArray("exercise_sets");
        for (int s = 0; s < sets.size(); s++) {
            JsonObject set = sets.get(s).getAsJsonObject();
            JsonArray rounds = set.getAsJsonArray("rounds");
            for (int r = 0; r < rounds.size(); r++) {
                JsonObject round = rounds.get(r).getAsJsonObject();
                JsonArray items = round.getAsJsonArray("exercises");
                for (int e = 0; e < items.size(); e++) {
                    JsonObject item = items.get(e).getAsJsonObject();
                    Exercise exercise = new Exercise();
                    exercise.uid = uidPrefix + "s" + (s + 1) + "r" + (r + 1) + "e" + (e + 1);
                    exercise.setIndex = s;
                    exercise.roundIndex = r;
                    exercise.setName = set.get("name").getAsString();
                    exercise.roundName = round.get("name").getAsString();
                    exercise.roundCount = rounds.size();
                    exercise.timeSet = set.get("is_type_of_set_time").getAsBoolean();
                    exercise.exercise = exercise(backend, item.get("exercise_id").getAsInt());
                    exercise.reps = item.get("number_of_reps").getAsInt();
                    exercise.timeInSeconds = item.get("time_in_seconds").getAsInt();
                    exercise.strengthPercentage = item.get("strength_percentage").getAsInt();
                    exercise.weightInKilograms = item.get("weight_in_kilograms").getAsDouble();
                    activated.exercises.add(exercise);
                }
            }
        }
        return activated;
    }

    private static void moveOn(ActivatedProgram program) {
        for (Day day : program.days())
            if (!day.completed) {
                program.currentWeek = day.week;
                program.currentDay = day.day;
                return;
            }
        program.finished = true;
    }

    /** The server's answer to "may this user activate this program now". */
    static String canActivate(Backend.User user, JsonObject program) {
        ActivatedProgram active = activeProgram(user);
        if (!program.get("is_free").getAsBoolean() && !isPremium(user)) return CAN_NOT_ACTIVATE;
        if (active == null || active.programId() == program.get("id").getAsInt()) return CAN_ACTIVATE;
        return program.get("allows_automatic_deactivation").getAsBoolean() ? CAN_ACTIVATE_WITH_DEACTIVATION : CAN_NOT_ACTIVATE_WITHOUT_DEACTIVATION;
    }

    static void register(Backend backend) {
        registerWorkouts(backend);
        // ---- Program catalog ----
        backend.route("GET", "white-label/programs/level-filters", true, call ->
                Backend.ok(backend.data("programs.json").getAsJsonObject().get("level_filters")));
        backend.route("GET", "white-label/programs", true, call -> {
            JsonObject catalog = backend.data("programs.json").getAsJsonObject();
            String level = call.query.get("level");
            List<Object> programs = new ArrayList<>();
            for (JsonElement item : catalog.getAsJsonArray("programs")) {
                JsonObject program = item.getAsJsonObject();
                if (level == null || level.isEmpty() || level.equals(program.get("level_id").getAsString())
                        || level.equalsIgnoreCase(program.get("level").getAsString()))
                    programs.add(programModel(call.user, program));
            }
            return Backend.ok(page(programs, call, catalog.get("page_size").getAsInt()));
        });
        backend.route("GET", "white-label/programs/(\\d+)", true, call -> {
            JsonObject program = program(backend, call.pathInt(1));
            if (program == null) return Backend.fail(404, "The program does not exist.");
            return Backend.ok(programModel(call.user, program));
        });
        backend.route("POST", "white-label/programs/(\\d+)/activate", true, call -> {
            JsonObject program = program(backend, call.pathInt(1));
            if (program == null) return Backend.fail(404, "The program does not exist.");
            switch (canActivate(call.user, program)) {
                case CAN_NOT_ACTIVATE:
                    return Backend.fail(403, "Upgrade to activate this program.");
                case CAN_NOT_ACTIVATE_WITHOUT_DEACTIVATION:
                    return Backend.fail(409, "Deactivate your current program first.");
                default:
                    Map<String, Object> answer = new LinkedHashMap<>();
                    answer.put("activated_id", activateProgram(backend, call.user, program).id);
                    return Backend.ok(answer);
            }
        });

        // ---- Nutrition programs of the Programs tab (catalog: NutritionApi's data/nutrition-programs.json) ----
        backend.route("GET", "white-label/nutrition-programs", true, call -> {
            List<Object> programs = new ArrayList<>();
            for (JsonElement item : backend.data("nutrition-programs.json").getAsJsonArray()) {
                JsonObject program = item.getAsJsonObject();
                Map<String, Object> model = new LinkedHashMap<>();
                for (String key : new String[]{"id", "name", "image_url", "diet", "program_length", "meals_per_day", "is_free", "is_coming_soon"})
                    model.put(key, program.get(key));
                model.put("is_activated", NutritionApi.isActivated(call.user, program.get("id").getAsInt()));
                programs.add(model);
            }
            return Backend.ok(page(programs, call, NUTRITION_PAGE_SIZE));
        });

        // ---- Activated program ----
        backend.route("GET", "white-label/activated-programs/(\\d+)", true, call -> {
            ActivatedProgram program = activatedProgram(call.user, call.pathInt(1));
            if (program == null) return Backend.fail(404, "The program is not activated.");
            return Backend.ok(activatedProgramModel(call.user, program));
        });
        backend.route("POST", "white-label/activated-programs/(\\d+)/deactivate", true, call -> {
            ActivatedProgram program = activatedProgram(call.user, call.pathInt(1));
            if (program == null || activeProgram(call.user) != program) return Backend.fail(404, "The program is not active.");
            call.user.data.remove("programs.active");
            return Backend.ok(null);
        });
        backend.route("POST", "white-label/activated-programs/(\\d+)/reset", true, call -> {
            ActivatedProgram program = activatedProgram(call.user, call.pathInt(1));
            if (program == null) return Backend.fail(404, "The program is not activated.");
            ActivatedProgram fresh = activateProgram(backend, call.user, program.program);
            activatedPrograms(call.user).remove(fresh.id);
            program.weeks.clear();
            program.weeks.addAll(fresh.weeks);
            for (Day day : program.days())
                if (day.workout != null) day.workout.programId = program.id;
            program.currentWeek = 1;
            program.currentDay = 1;
            program.finished = false;
            call.user.data.put("programs.active", program.id);
            return Backend.ok(null);
        });
        backend.route("GET", "white-label/activated-programs/(\\d+)/rest-day", true, call -> {
            ActivatedProgram program = activatedProgram(call.user, call.pathInt(1));
            if (program == null) return Backend.fail(404, "The program is not activated.");
            Map<String, Object> restDay = new LinkedHashMap<>();
            restDay.put("title", "Rest day");
            restDay.put("subtitle", program.program.get("name").getAsString());
            restDay.put("description", "Let your muscles recover today: sleep well, drink water and take a walk.");
            restDay.put("image_url", "");
            return Backend.ok(restDay);
        });
        backend.route("POST", "white-label/activated-programs/rest-day/complete", true, call -> {
            ActivatedProgram program = activatedProgram(call.user, Integer.parseInt(String.valueOf(call.param("program_id"))));
            Day day = program == null ? null : program.day(String.valueOf(call.param("day_uid")));
            if (day == null || !day.rest) return Backend.fail(404, "No such rest day.");
            if (day != program.currentDay()) return Backend.fail(422, "Follow the schedule: this is not today's day.");
            completeDay(program, day);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("can_start_workout", !program.finished);
            return Backend.ok(answer);
        });
    }

    static void registerWorkouts(Backend backend) {
        // ---- Single workouts ----
        backend.route("GET", "white-label/workouts/level-filters", true, call ->
                Backend.ok(backend.data("programs.json").getAsJsonObject().get("level_filters")));
        backend.route("GET", "white-label/workouts", true, call -> {
            JsonObject catalog = backend.data("workouts.json").getAsJsonObject();
            String query = lower(call.query.get("query"));
            String type = call.query.get("training_type_id");
            List<Object> workouts = new ArrayList<>();
            for (JsonElement item : catalog.getAsJsonArray("workouts")) {
                JsonObject workout = item.getAsJsonObject();
                // The text searched: the workout's name or its level (the level chips send their level's name).
                if (!lower(workout.get("name").getAsString()).contains(query) && !lower(workout.get("level").getAsString()).contains(query)) continue;
                if (type != null && !type.equals(workout.get("training_type_id").getAsString())) continue;
                Map<String, Object> model = new LinkedHashMap<>();
                model.put("id", workout.get("id").getAsInt());
                model.put("name", workout.get("name").getAsString());
                model.put("image_url", workout.get("image_url").getAsString());
                model.put("duration", workout.get("duration").getAsInt());
                model.put("level", workout.get("level").getAsString());
                model.put("is_free", workout.get("is_free").getAsBoolean());
                workouts.add(model);
            }
            return Backend.ok(page(workouts, call, catalog.get("page_size").getAsInt()));
        });
        backend.route("POST", "white-label/workouts/(\\d+)/activate", true, call -> {
            JsonObject workout = workout(backend, call.pathInt(1));
            if (workout == null) return Backend.fail(404, "The workout does not exist.");
            if (!workout.get("is_free").getAsBoolean() && !isPremium(call.user)) return Backend.fail(403, "Upgrade to start this workout.");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("activated_id", activateWorkout(backend, call.user, workout).id);
            return Backend.ok(answer);
        });

        // ---- Previews ----
        backend.route("GET", "white-label/workouts/(\\d+)/preview", true, call -> {
            JsonObject workout = workout(backend, call.pathInt(1));
            if (workout == null) return Backend.fail(404, "The workout does not exist.");
            boolean open = workout.get("is_free").getAsBoolean() || isPremium(call.user);
            return Backend.ok(previewModel(backend, call.origin(), workout, null, open ? CAN_ACTIVATE : CAN_NOT_ACTIVATE, 0, 0));
        });
        backend.route("GET", "white-label/activated-workouts/(\\d+)/preview", true, call -> {
            ActivatedWorkout workout = activatedWorkout(call.user, call.pathInt(1));
            if (workout == null) return Backend.fail(404, "The workout is not activated.");
            return Backend.ok(previewModel(backend, call.origin(), workout.workout, workout, CAN_ACTIVATE, 0, 0));
        });
        backend.route("GET", "white-label/activated-programs/(\\d+)/days/([^/]+)/preview", true, call -> {
            ActivatedProgram program = activatedProgram(call.user, call.pathInt(1));
            Day day = program == null ? null : program.day(call.path.group(2));
            if (day == null || day.rest) return Backend.fail(404, "No workout on this day.");
            return Backend.ok(previewModel(backend, call.origin(), day.workout.workout, day.workout, CAN_ACTIVATE, day.week, day.day));
        });

        // ---- Workout videos: the bytes under "media" in workouts.json (yoga-session.mp4: one second of
        // 160x90 H.264, made with ffmpeg -f lavfi -i color=c=0x336699:s=160x90:d=1:r=10 -c:v libx264) ----
        backend.page("GET", "/media/workouts/([^/]+)", call -> {
            JsonElement media = backend.data("workouts.json").getAsJsonObject().getAsJsonObject("media").get(call.path.group(1));
            if (media == null) return new Backend.Raw(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return new Backend.Raw("video/mp4", Base64.getDecoder().decode(media.getAsString()));
        });

        // ---- Session workouts done in place ----
        backend.route("POST", "white-label/activated-workouts/(\\d+)/finish", true, call -> {
            ActivatedWorkout workout = activatedWorkout(call.user, call.pathInt(1));
            if (workout == null) return Backend.fail(404, "The workout is not activated.");
            workout.exercises.forEach(e -> e.done = true);
            workout.currentIndex = workout.exercises.size();
            workout.finished = true;
            return Backend.ok(null);
        });
        backend.route("POST", "white-label/activated-programs/finish-session", true, call -> {
            ActivatedProgram program = activatedProgram(call.user, Integer.parseInt(String.valueOf(call.param("program_id"))));
            Day day = program == null ? null : program.day(String.valueOf(call.param("week_item_uid")));
            if (day == null || day.rest) return Backend.fail(404, "No workout on this day.");
            if (day != program.currentDay()) return Backend.fail(422, "Follow the schedule: this is not today's workout.");
            day.workout.exercises.forEach(e -> e.done = true);
            day.workout.currentIndex = day.workout.exercises.size();
            completeDay(program, day);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("is_program_completed", program.finished);
            return Backend.ok(answer);
        });

        // ---- Exercise details ----
        backend.route("GET", "white-label/exercises/(\\d+)", true, call -> {
            JsonObject exercise = exercise(backend, call.pathInt(1));
            if (exercise == null) return Backend.fail(404, "The exercise does not exist.");
            return Backend.ok(exerciseModel(exercise));
        });
        backend.route("GET", "white-label/activated-workouts/(\\d+)/exercises/([^/]+)", true, call -> {
            ActivatedWorkout workout = activatedWorkout(call.user, call.pathInt(1));
            Exercise exercise = workout == null ? null : find(workout.exercises, call.path.group(2));
            if (exercise == null) return Backend.fail(404, "The exercise is not in this workout.");
            return Backend.ok(exerciseModel(exercise.exercise));
        });
        backend.route("GET", "white-label/activated-programs/(\\d+)/exercises/([^/]+)", true, call -> {
            ActivatedProgram program = activatedProgram(call.user, call.pathInt(1));
            List<Exercise> exercises = new ArrayList<>();
            if (program != null)
                for (Day day : program.days())
                    if (day.workout != null) exercises.addAll(day.workout.exercises);
            Exercise exercise = find(exercises, call.path.group(2));
            if (exercise == null) return Backend.fail(404, "The exercise is not in this program.");
            return Backend.ok(exerciseModel(exercise.exercise));
        });
    }

    /** The exercise with this UID, or else the first one of this catalog exercise id. */
    static Exercise find(List<Exercise> exercises, String uid) {
        for (Exercise exercise : exercises)
            if (exercise.uid.equals(uid)) return exercise;
        for (Exercise exercise : exercises)
            if (exercise.exercise.get("id").getAsString().equals(uid)) return exercise;
        return null;
    }

    /** The exercise as ExerciseDetailsModel reads it. */
    static JsonObject exerciseModel(JsonObject exercise) {
        JsonObject model = exercise.deepCopy();
        return model;
    }

    /** The workout as WorkoutDetailsPreviewModel reads it; an activated workout's exercises carry their UIDs. */
    static Map<String, Object> previewModel(Backend backend, String origin, JsonObject workout, ActivatedWorkout activated, String canActivate, int week, int day) {
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("level", workout.get("level").getAsString());
        details.put("environment", workout.get("environment").getAsString());
        details.put("equipment", strings(workout.getAsJsonArray("equipment")));
        details.put("duration", workout.get("duration").getAsInt());
        details.put("muscle_groups", strings(workout.getAsJsonArray("muscle_groups")));
        List<Object> sets = new ArrayList<>();
        JsonArray catalogSets = workout.getAsJsonArray("exercise_sets");
        for (int s = 0; s < catalogSets.size(); s++) {
            JsonObject set = catalogSets.get(s).getAsJsonObject();
            JsonArray rounds = set.getAsJsonArray("rounds");
            List<Object> roundModels = new ArrayList<>();
            for (int r = 0; r < rounds.size(); r++) {
                JsonObject round = rounds.get(r).getAsJsonObject();
                List<Object> items = new ArrayList<>();
                for (JsonElement element : round.getAsJsonArray("exercises")) {
                    JsonObject item = element.getAsJsonObject();
                    JsonObject exercise = exercise(backend, item.get("exercise_id").getAsInt());
                    Map<String, Object> itemModel = new LinkedHashMap<>();
                    itemModel.put("id", exercise.get("id").getAsInt());
                    itemModel.put("name", exercise.get("name").getAsString());
                    itemModel.put("image_url", exercise.get("image_url").getAsString());
                    itemModel.put("number_of_reps", item.get("number_of_reps").getAsInt());
                    itemModel.put("strength_percentage", item.get("strength_percentage").getAsInt());
                    itemModel.put("time_in_seconds", item.get("time_in_seconds").getAsInt());
                    itemModel.put("weight_in_kilograms", item.get("weight_in_kilograms").getAsDouble());
                    items.add(itemModel);
                }
                Map<String, Object> roundModel = new LinkedHashMap<>();
                roundModel.put("name", round.get("name").getAsString());
                roundModel.put("exercises", items);
                roundModels.add(roundModel);
            }
            Map<String, Object> setModel = new LinkedHashMap<>();
            setModel.put("name", set.get("name").getAsString());
            setModel.put("round_count", rounds.size());
            setModel.put("is_type_of_set_time", set.get("is_type_of_set_time").getAsBoolean());
            setModel.put("exercises", roundModels);
            sets.add(setModel);
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("name", workout.get("name").getAsString());
        model.put("type", workout.get("type").getAsString());
        model.put("image_url", workout.get("image_url").getAsString());
        String video = workout.get("video_url").getAsString();
        model.put("video_url", video.isEmpty() ? "" : origin + video);
        model.put("description", workout.get("description").getAsString());
        model.put("can_activate", canActivate);
        model.put("week_number", week);
        model.put("day_number", day);
        model.put("training_details", details);
        model.put("exercise_sets", sets);
        return model;
    }

    /** A page of items as {results, has_more}; query "page" counts from 1. */
    static Map<String, Object> page(List<Object> items, Backend.Call call, int size) {
        int page = Math.max(1, Integer.parseInt(call.query.getOrDefault("page", "1")));
        int from = Math.min(items.size(), (page - 1) * size);
        int to = Math.min(items.size(), from + size);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("results", new ArrayList<>(items.subList(from, to)));
        answer.put("has_more", to < items.size());
        return answer;
    }

    /** The program as ProgramModel reads it, for this user. */
    static Map<String, Object> programModel(Backend.User user, JsonObject program) {
        ActivatedProgram active = activeProgram(user);
        boolean activated = active != null && active.programId() == program.get("id").getAsInt();
        JsonArray weeks = program.getAsJsonArray("weeks");
        int trainingDays = 0;
        for (JsonElement day : weeks.get(0).getAsJsonArray())
            if (!day.getAsJsonObject().has("rest")) trainingDays++;
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("id", program.get("id").getAsInt());
        model.put("name", program.get("name").getAsString());
        model.put("workout_days_per_week", trainingDays);
        model.put("level", program.get("level").getAsString());
        model.put("image_url", program.get("image_url").getAsString());
        model.put("program_length_in_weeks", weeks.size());
        model.put("is_free", program.get("is_free").getAsBoolean());
        model.put("is_activated", activated);
        model.put("details", program.get("details"));
        model.put("description", program.get("description").getAsString());
        model.put("video_url", program.get("video_url").getAsString());
        model.put("expected_results", program.get("expected_results"));
        model.put("plan_schedule", program.get("plan_schedule"));
        model.put("can_activate", canActivate(user, program));
        model.put("activated_program_id", activated ? active.id : null);
        model.put("is_coming_soon", program.get("is_coming_soon").getAsBoolean());
        return model;
    }

    /** The activated program as ActivatedWorkoutProgramModel reads it. */
    static Map<String, Object> activatedProgramModel(Backend.User user, ActivatedProgram program) {
        List<Object> weeks = new ArrayList<>();
        int completed = 0;
        int total = 0;
        for (List<Day> week : program.weeks) {
            List<Object> days = new ArrayList<>();
            for (Day day : week) {
                total++;
                if (day.completed) completed++;
                Map<String, Object> model = new LinkedHashMap<>();
                model.put("uid", day.uid);
                model.put("image_url", day.rest ? "" : day.workout.workout.get("image_url").getAsString());
                model.put("is_rest_day", day.rest);
                model.put("has_training", !day.rest);
                model.put("is_completed", day.completed);
                if (!day.rest) {
                    JsonObject workout = day.workout.workout;
                    Map<String, Object> training = new LinkedHashMap<>();
                    training.put("id", workout.get("id").getAsInt());
                    training.put("name", workout.get("name").getAsString());
                    training.put("duration", workout.get("duration").getAsInt());
                    training.put("muscle_group", String.join(", ", strings(workout.getAsJsonArray("muscle_groups"))));
                    model.put("training", training);
                }
                days.add(model);
            }
            Map<String, Object> weekModel = new LinkedHashMap<>();
            weekModel.put("name", "Week " + (weeks.size() + 1));
            weekModel.put("days", days);
            weeks.add(weekModel);
        }
        Map<String, Object> progress = new LinkedHashMap<>();
        // "Day x of y": the day the user is on (every day once the program is finished).
        progress.put("current", program.finished ? total : completed + 1);
        progress.put("max", total);
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("id", program.id);
        model.put("name", program.program.get("name").getAsString());
        model.put("image_url", program.program.get("image_url").getAsString());
        model.put("is_locked", !program.program.get("is_free").getAsBoolean() && !isPremium(user));
        model.put("source_program_id", program.programId());
        model.put("current_week", program.currentWeek);
        model.put("current_day", program.currentDay);
        model.put("plan_schedule", weeks);
        model.put("progress", progress);
        return model;
    }

    static List<String> strings(JsonArray array) {
        List<String> values = new ArrayList<>();
        if (array != null) array.forEach(e -> values.add(e.getAsString()));
        return values;
    }

    static String lower(String text) {
        return text == null ? "" : text.toLowerCase(Locale.ROOT);
    }
}
