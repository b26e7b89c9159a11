package backend;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Backend stand-in: the Progress tab. The calendar's marked days and a day's activities
 * are worked out from what the user did: single workouts finished and program days completed
 * ({@link ProgramsApi}'s state) and meals logged ({@link NutritionApi#MEAL_LOGS}, dated as logged).
 * Each finished workout is dated on the day the stand-in first sees it finished, kept in
 * {@code user.data["progress.dates"]} (key → "yyyy-MM-dd"; {@link #dateOf} sets one).
 * Progress photos ({@code user.data["progress.photos"]}, oldest first) are uploaded as multipart
 * part "image", served back under /media/progress/{id}, paged newest first, and deleted by id.
 */
public class ProgressApi {

    /** Photos per page of GET white-label/progress-photos. */
    public static final int PAGE_SIZE = 9;
    /** Largest photo taken: 8 MiB, as the app checks. */
    public static final int MAX_PHOTO_BYTES = 8 * 1024 * 1024;

    private static final AtomicInteger PHOTO_IDS = new AtomicInteger(1);
    private static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.ENGLISH);

    /** One stored progress photo. */
    public static class Photo {
        public int id;
        public LocalDate date;
        public Backend.Upload image;
    }

    /** One thing the user did on a day. */
    public static class Entry {
        public LocalDate date;
        /** "training", "program" or "meal". */
        public String kind;
        public Map<String, Object> model;
    }

    static void register(Backend backend) {
        backend.route("POST", "white-label/progress/calendar", true, call -> {
            int year, month;
            try {
                year = Integer.parseInt(call.param("year"));
                month = Integer.parseInt(call.param("month"));
            } catch (RuntimeException e) {
                return Backend.fail(422, "The year and month fields are required.");
            }
            if (month < 1 || month > 12) return Backend.fail(422, "The month must be between 1 and 12.");
            Map<LocalDate, boolean[]> days = new java.util.TreeMap<>();
            for (Entry entry : activities(backend, call.user)) {
                if (entry.date.getYear() != year || entry.date.getMonthValue() != month) continue;
                boolean[] marks = days.computeIfAbsent(entry.date, d -> new boolean[2]);
                if (entry.kind.equals("meal")) marks[1] = true;
                else marks[0] = true;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            days.forEach((date, marks) -> {
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("date", date.toString());
                day.put("workout", marks[0]);
                day.put("recipe", marks[1]);
                list.add(day);
            });
            return Backend.ok(list);
        });

        backend.route("GET", "white-label/progress/activities", true, call -> {
            LocalDate date;
            try {
                date = LocalDate.of(Integer.parseInt(call.param("year")), Integer.parseInt(call.param("month")), Integer.parseInt(call.param("day")));
            } catch (RuntimeException e) {
                return Backend.fail(422, "The date is invalid.");
            }
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("date", date.toString());
            List<Object> trainings = new ArrayList<>(), programs = new ArrayList<>(), meals = new ArrayList<>();
            for (Entry entry : activities(backend, call.user)) {
                if (!entry.date.equals(date)) continue;
                (entry.kind.equals("training") ? trainings : entry.kind.equals("program") ? programs : meals).add(entry.model);
            }
            model.put("meals", meals);
            model.put("programs", programs);
            model.put("trainings", trainings);
            return Backend.ok(model);
        });

        backend.route("GET", "white-label/progress-photos/first-and-last", true, call -> {
            List<Photo> photos = photos(call.user);
            Map<String, Object> model = new LinkedHashMap<>();
            // As the app reads it: last_photo stays null while there is at most one photo.
            model.put("first_photo", photos.isEmpty() ? null : photoModel(call, photos.get(0)));
            model.put("last_photo", photos.size() < 2 ? null : photoModel(call, photos.get(photos.size() - 1)));
            return Backend.ok(model);
        });

        backend.route("GET", "white-label/progress-photos", true, call -> {
            int page;
            try {
                page = Integer.parseInt(call.param("page") == null ? "1" : call.param("page"));
            } catch (NumberFormatException e) {
                return Backend.fail(422, "The page must be a number.");
            }
            if (page < 1) return Backend.fail(422, "The page must be at least 1.");
            List<Photo> newestFirst = new ArrayList<>(photos(call.user));
            Collections.reverse(newestFirst);
            List<Object> results = new ArrayList<>();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(newestFirst.size(), page * PAGE_SIZE); i++)
                results.add(photoModel(call, newestFirst.get(i)));
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("results", results);
            model.put("has_more", newestFirst.size() > page * PAGE_SIZE);
            return Backend.ok(model);
        });

        backend.route("POST", "white-label/progress-photos", true, call -> {
            Backend.Upload image = call.upload("image");
            if (image == null || image.bytes.length == 0) return Backend.fail(422, "The image field is required.");
            String name = image.fileName == null ? "" : image.fileName.toLowerCase(Locale.ROOT);
            if (!name.matches(".*\\.(png|jpe?g)")) return Backend.fail(422, "The image must be a file of type: png, jpg, jpeg.");
            if (image.bytes.length > MAX_PHOTO_BYTES) return Backend.fail(422, "The image may not be greater than 8192 kilobytes.");
            Photo photo = new Photo();
            photo.id = PHOTO_IDS.getAndIncrement();
            photo.date = LocalDate.now();
            photo.image = image;
            photos(call.user).add(photo);
            return Backend.ok(photoModel(call, photo));
        });

        backend.route("DELETE", "white-label/progress-photos/(\\d+)", true, call -> {
            int id = call.pathInt(1);
            if (!photos(call.user).removeIf(photo -> photo.id == id)) return Backend.fail(404, "The photo was not found.");
            return Backend.ok(null);
        });

        backend.page("GET", "/media/progress/(\\d+)", call -> {
            for (Backend.User user : backend.users.values())
                for (Photo photo : photos(user))
                    if (photo.id == call.pathInt(1)) return new Backend.Raw(photo.image.type, photo.image.bytes);
            return new Backend.Reply(404, "no photo");
        });
    }

    // ---- State ----

    @SuppressWarnings("unchecked")
    public static List<Photo> photos(Backend.User user) {
        return (List<Photo>) user.data.computeIfAbsent("progress.photos", k -> Collections.synchronizedList(new ArrayList<Photo>()));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> dates(Backend.User user) {
        return (Map<String, String>) user.data.computeIfAbsent("progress.dates", k -> new LinkedHashMap<String, String>());
    }

    /** The day an item was done: the one set before, or today (the first time it is seen done). */
    public static LocalDate dateOf(Backend.User user, String key) {
        return LocalDate.parse(dates(user).computeIfAbsent(key, k -> LocalDate.now().toString()));
    }

    /** Dates an item, as if it was done on that day. */
    public static void dateOf(Backend.User user, String key, LocalDate date) {
        dates(user).put(key, date.toString());
    }

    /** The date key of a finished single workout, of a completed program day. */
    public static String workoutKey(int activatedWorkoutId) {
        return "workout:" + activatedWorkoutId;
    }

    public static String programDayKey(int activatedProgramId, String dayUid) {
        return "program:" + activatedProgramId + ":" + dayUid;
    }

    /** Everything the user did, dated. */
    public static List<Entry> activities(Backend backend, Backend.User user) {
        List<Entry> entries = new ArrayList<>();
        for (ProgramsApi.ActivatedWorkout workout : ProgramsApi.activatedWorkouts(user).values()) {
            if (!workout.finished) continue;
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("id", workout.workoutId());
            model.put("name", workout.workout.get("name").getAsString());
            model.put("exercises", exercises(workout));
            entries.add(entry(dateOf(user, workoutKey(workout.id)), "training", model));
        }
        for (ProgramsApi.ActivatedProgram program : ProgramsApi.activatedPrograms(user).values())
            for (ProgramsApi.Day day : program.days()) {
                if (!day.completed || day.workout == null) continue;
                Map<String, Object> model = new LinkedHashMap<>();
                model.put("id", program.programId());
                model.put("name", program.program.get("name").getAsString());
                model.put("day", day.day);
                model.put("week", day.week);
                model.put("exercises", exercises(day.workout));
                entries.add(entry(dateOf(user, programDayKey(program.id, day.uid)), "program", model));
            }
        // One meal row per meal and day, with how often it was logged.
        Map<String, Map<String, Object>> meals = new LinkedHashMap<>();
        Object logs = user.data.get(NutritionApi.MEAL_LOGS);
        for (Object item : logs == null ? List.of() : new ArrayList<>((List<?>) logs)) {
            Map<?, ?> log = (Map<?, ?>) item;
            LocalDate date = LocalDate.parse((String) log.get("date"));
            int mealId = ((Number) log.get("meal_id")).intValue();
            Map<String, Object> model = meals.get(date + "/" + mealId);
            if (model == null) {
                com.google.gson.JsonObject meal = meal(backend, mealId);
                model = new LinkedHashMap<>();
                model.put("id", mealId);
                model.put("name", meal == null ? "" : meal.get("name").getAsString());
                model.put("number_of_calories", meal == null || !meal.has("number_of_calories") ? 0 : meal.get("number_of_calories").getAsInt());
                model.put("servings", 0);
                model.put("logged_times", 0);
                meals.put(date + "/" + mealId, model);
                entries.add(entry(date, "meal", model));
            }
            model.put("servings", (Integer) model.get("servings") + ((Number) log.get("number_of_servings")).intValue());
            model.put("logged_times", (Integer) model.get("logged_times") + 1);
        }
        return entries;
    }

    private static com.google.gson.JsonObject meal(Backend backend, int id) {
        for (com.google.gson.JsonElement meal : backend.data("meals.json").getAsJsonArray())
            if (meal.getAsJsonObject().get("id").getAsInt() == id) return meal.getAsJsonObject();
        return null;
    }

    private static Entry entry(LocalDate date, String kind, Map<String, Object> model) {
        Entry entry = new Entry();
        entry.date = date;
        entry.kind = kind;
        entry.model = model;
        return entry;
    }

    private static List<Map<String, Object>> exercises(ProgramsApi.ActivatedWorkout workout) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (ProgramsApi.Exercise exercise : workout.exercises) {
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("name", exercise.exercise.get("name").getAsString());
            model.put("number_of_reps", exercise.reps);
            model.put("number_of_completed_exercises", exercise.done ? 1 : 0);
            model.put("strength_percentage", exercise.strengthPercentage);
            model.put("weight_in_kilograms", (int) Math.round(exercise.weightInKilograms));
            model.put("user_time_in_seconds", exercise.timeInSeconds);
            list.add(model);
        }
        return list;
    }

    private static Map<String, Object> photoModel(Backend.Call call, Photo photo) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("id", photo.id);
        model.put("image_url", call.origin() + "/media/progress/" + photo.id);
        model.put("display_date", DISPLAY.format(photo.date));
        model.put("has_image_url", true);
        return model;
    }

    // ---- For the profile ----

    /** The days with a finished workout or program day, sorted, "yyyy-MM-dd". */
    static List<String> workoutDays(Backend backend, Backend.User user) {
        TreeSet<String> days = new TreeSet<>();
        for (Entry entry : activities(backend, user))
            if (!entry.kind.equals("meal")) days.add(entry.date.toString());
        return new ArrayList<>(days);
    }

    static int finishedTrainings(Backend backend, Backend.User user) {
        int count = 0;
        for (Entry entry : activities(backend, user))
            if (!entry.kind.equals("meal")) count++;
        return count;
    }

    static int finishedPrograms(Backend.User user) {
        int count = 0;
        for (ProgramsApi.ActivatedProgram program : ProgramsApi.activatedPrograms(user).values())
            if (program.finished) count++;
        return count;
    }

    /** The current and the longest run of days in a row with training; the current one ends today or yesterday. */
    static int[] dailyStreaks(List<String> days) {
        return streaks(days, 1, LocalDate.now(), date -> date);
    }

    /** The current and the longest run of weeks (Monday to Sunday) in a row with training. */
    static int[] weeklyStreaks(List<String> days) {
        return streaks(days, 7, LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)),
                date -> date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)));
    }

    private static int[] streaks(List<String> days, int step, LocalDate now, java.util.function.UnaryOperator<LocalDate> period) {
        TreeSet<LocalDate> periods = new TreeSet<>();
        for (String day : days) periods.add(period.apply(LocalDate.parse(day)));
        int longest = 0, run = 0;
        LocalDate previous = null;
        for (LocalDate date : periods) {
            run = previous != null && previous.plusDays(step).equals(date) ? run + 1 : 1;
            longest = Math.max(longest, run);
            previous = date;
        }
        boolean current = previous != null && (previous.equals(now) || previous.plusDays(step).equals(now));
        return new int[]{current ? run : 0, longest};
    }

    /** The user's activated programs not yet finished, as the profile lists them. */
    static List<Map<String, Object>> activatedPrograms(Backend.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (ProgramsApi.ActivatedProgram program : ProgramsApi.activatedPrograms(user).values()) {
            if (program.finished) continue;
            List<ProgramsApi.Day> days = program.days();
            long done = days.stream().filter(day -> day.completed).count();
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("id", program.id);
            model.put("name", program.program.get("name").getAsString());
            model.put("image_url", program.program.has("image_url") ? program.program.get("image_url").getAsString() : "");
            model.put("percentage_completed", days.isEmpty() ? 0 : (int) (done * 100 / days.size()));
            list.add(model);
        }
        return list;
    }
}
