package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Backend stand-in: nutrition plans and meals. Catalog: data/nutrition-programs.json (plans, their
 * weeks, days and tasks; the one source of the nutrition-program catalog, the programs tab's list
 * reads it too) and data/meals.json (meals and their meal groups). Per user: the activated plan
 * ({@link #ACTIVATION}, task statuses by task id) and the meal log ({@link #MEAL_LOGS}). A plan that
 * is not free needs a paid user (user.data "premium" = true; nothing here sets it, since no Play
 * Store confirms a purchase).
 */
public class NutritionApi {

    /** User.data key of the user's activated nutrition plan, an {@link Activation}. */
    public static final String ACTIVATION = "nutrition.activation";
    /** User.data key of the user's meal log: a list of maps as POST meals/{id}/log stored them. */
    public static final String MEAL_LOGS = "nutrition.mealLogs";

    /** The user's activation of a plan: its own id, the plan's id and each touched task's status. */
    public static class Activation {
        public final int id;
        public final int nutritionId;
        public final Map<Integer, String> statuses = new LinkedHashMap<>();

        public Activation(int id, int nutritionId) {
            this.id = id;
            this.nutritionId = nutritionId;
        }

        String status(int taskId) {
            return statuses.getOrDefault(taskId, "pending");
        }
    }

    private static final int PAGE_SIZE = 4;

    static void register(Backend backend) {
        AtomicInteger activationIds = new AtomicInteger(501);

        backend.route("GET", "nutrition-programs/(\\d+)", true, call -> {
            JsonObject program = program(backend, call.pathInt(1));
            if (program == null) return Backend.fail(404, "The nutrition plan does not exist.");
            return Backend.ok(nutritionModel(program, call.user));
        });
        backend.route("POST", "nutrition-programs/(\\d+)/activate", true, call -> {
            JsonObject program = program(backend, call.pathInt(1));
            if (program == null) return Backend.fail(404, "The nutrition plan does not exist.");
            if (program.get("is_coming_soon").getAsBoolean()) return Backend.fail(422, "This plan is coming soon.");
            switch (canActivate(program, call.user)) {
                case "can_not_activate":
                    return Backend.fail(403, "Upgrade to activate this plan.");
                case "can_not_activate_without_deactivation":
                    return Backend.fail(409, "Deactivate your current nutrition plan first.");
            }
            Activation activation = new Activation(activationIds.getAndIncrement(), program.get("id").getAsInt());
            call.user.data.put(ACTIVATION, activation);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("activated_program_id", activation.id);
            return Backend.ok(data);
        });
        backend.route("GET", "nutrition-programs/(\\d+)/activated", true, call -> {
            Activation activation = activation(call.user);
            if (activation == null || activation.nutritionId != call.pathInt(1))
                return Backend.fail(404, "This nutrition plan is not activated.");
            return Backend.ok(activatedModel(program(backend, activation.nutritionId), activation));
        });
        backend.route("POST", "activated-nutrition-programs/(\\d+)/deactivate", true, call -> {
            if (activation(call.user, call.pathInt(1)) == null) return Backend.fail(404, "No such activated plan.");
            call.user.data.remove(ACTIVATION);
            return Backend.ok(null);
        });
        backend.route("POST", "activated-nutrition-programs/(\\d+)/reset", true, call -> {
            Activation activation = activation(call.user, call.pathInt(1));
            if (activation == null) return Backend.fail(404, "No such activated plan.");
            activation.statuses.clear();
            return Backend.ok(null);
        });
        backend.route("GET", "activated-nutrition-programs/(\\d+)/days/([^/]+)/tasks", true, call -> {
            Activation activation = activation(call.user, call.pathInt(1));
            if (activation == null) return Backend.fail(404, "No such activated plan.");
            JsonObject day = null;
            for (JsonObject d : days(program(backend, activation.nutritionId)))
                if (d.get("uid").getAsString().equals(call.path.group(2))) day = d;
            if (day == null) return Backend.fail(404, "The day does not exist.");
            List<Object> tasks = new ArrayList<>();
            for (JsonElement element : day.getAsJsonArray("tasks")) {
                JsonObject task = element.getAsJsonObject().deepCopy();
                task.addProperty("status", activation.status(task.get("id").getAsInt()));
                JsonArray meals = new JsonArray();
                for (JsonElement mealId : task.getAsJsonArray("meals"))
                    meals.add(mealModel(meal(backend, mealId.getAsInt()), call.user));
                task.add("meals", meals);
                tasks.add(task);
            }
            return Backend.ok(tasks);
        });
        backend.route("POST", "activated-nutrition-programs/(\\d+)/tasks/(\\d+)/(complete|skip|undo)", true, call -> {
            Activation activation = activation(call.user, call.pathInt(1));
            if (activation == null) return Backend.fail(404, "No such activated plan.");
            int taskId = call.pathInt(2);
            if (task(backend, activation, taskId) == null) return Backend.fail(404, "The task is not part of this plan.");
            String action = call.path.group(3);
            if (!action.equals("undo") && !activation.status(taskId).equals("pending"))
                return Backend.fail(422, "The task is already done.");
            if (action.equals("undo")) activation.statuses.remove(taskId);
            else activation.statuses.put(taskId, action.equals("complete") ? "completed" : "skipped");
            return Backend.ok(null);
        });

        backend.route("GET", "meals", true, call -> {
            JsonArray all = backend.data("meals.json").getAsJsonArray();
            int page = call.query.containsKey("page") ? Integer.parseInt(call.query.get("page")) : 1;
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++)
                list.add(mealModel(all.get(i).getAsJsonObject(), call.user));
            boolean more = page * PAGE_SIZE < all.size();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("model_list", list);
            data.put("next_page_url", more ? "http://" + call.exchange.getRequestHeaders().getFirst("Host") + Backend.API + "meals?page=" + (page + 1) : null);
            data.put("is_next_url", more);
            return Backend.ok(data);
        });
        backend.route("GET", "meals/(\\d+)", true, call -> {
            JsonObject meal = meal(backend, call.pathInt(1));
            if (meal == null) return Backend.fail(404, "The meal does not exist.");
            return Backend.ok(mealModel(meal, call.user));
        });
        backend.route("POST", "meals/(\\d+)/log", true, call -> {
            JsonObject meal = meal(backend, call.pathInt(1));
            if (meal == null) return Backend.fail(404, "The meal does not exist.");
            if (!meal.get("is_free").getAsBoolean() && !premium(call.user)) return Backend.fail(403, "Upgrade to log this meal.");
            int servings = call.param("number_of_servings") == null ? 0 : Integer.parseInt(call.param("number_of_servings"));
            if (servings < 1 || servings > 5) return Backend.fail(422, "The number of servings must be between 1 and 5.");
            String group = call.param("meal_group_id");
            boolean known = false;
            for (JsonElement g : meal.getAsJsonArray("meal_groups"))
                known |= g.getAsJsonObject().get("id").getAsString().equals(group);
            if (!known) return Backend.fail(422, "The meal can't be logged as this meal.");
            LocalDate date;
            try {
                date = LocalDate.parse(String.valueOf(call.param("date")));
            } catch (DateTimeParseException e) {
                return Backend.fail(422, "The date is not valid.");
            }
            if (date.isAfter(LocalDate.now().plusDays(1))) return Backend.fail(422, "A meal can't be logged for a future date.");
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("meal_id", meal.get("id").getAsInt());
            log.put("date", date.toString());
            log.put("meal_group_id", Integer.parseInt(group));
            log.put("number_of_servings", servings);
            String taskUid = call.param("task_uid");
            String programId = call.param("program_id");
            if (taskUid != null && programId != null) {
                // A meal logged from a task of the activated plan completes that task.
                Activation activation = activation(call.user, Integer.parseInt(programId));
                JsonObject task = activation == null ? null : taskByUid(backend, activation, taskUid);
                if (task == null) return Backend.fail(404, "The task is not part of your activated plan.");
                activation.statuses.put(task.get("id").getAsInt(), "completed");
                log.put("task_uid", taskUid);
                log.put("program_id", activation.id);
            }
            @SuppressWarnings("unchecked")
            List<Object> logs = (List<Object>) call.user.data.computeIfAbsent(MEAL_LOGS, k -> new ArrayList<>());
            logs.add(log);
            return Backend.ok(log);
        });
    }

    /** Whether the user's activated nutrition plan is this one (the nutrition list's is_activated). */
    public static boolean isActivated(Backend.User user, int nutritionId) {
        Activation activation = activation(user);
        return activation != null && activation.nutritionId == nutritionId;
    }

    static boolean premium(Backend.User user) {
        return Boolean.TRUE.equals(user.data.get("premium"));
    }

    static Activation activation(Backend.User user) {
        return (Activation) user.data.get(ACTIVATION);
    }

    private static Activation activation(Backend.User user, int activationId) {
        Activation activation = activation(user);
        return activation != null && activation.id == activationId ? activation : null;
    }

    static JsonObject program(Backend backend, int id) {
        for (JsonElement element : backend.data("nutrition-programs.json").getAsJsonArray())
            if (element.getAsJsonObject().get("id").getAsInt() == id) return element.getAsJsonObject();
        return null;
    }

    private static JsonObject meal(Backend backend, int id) {
        for (JsonElement element : backend.data("meals.json").getAsJsonArray())
            if (element.getAsJsonObject().get("id").getAsInt() == id) return element.getAsJsonObject();
        return null;
    }

    private static List<JsonObject> days(JsonObject program) {
        List<JsonObject> days = new ArrayList<>();
        for (JsonElement week : program.getAsJsonArray("weeks"))
            for (JsonElement day : week.getAsJsonObject().getAsJsonArray("days")) days.add(day.getAsJsonObject());
        return days;
    }

    private static JsonObject task(Backend backend, Activation activation, int taskId) {
        for (JsonObject day : days(program(backend, activation.nutritionId)))
            for (JsonElement task : day.getAsJsonArray("tasks"))
                if (task.getAsJsonObject().get("id").getAsInt() == taskId) return task.getAsJsonObject();
        return null;
    }

    private static JsonObject taskByUid(Backend backend, Activation activation, String uid) {
        for (JsonObject day : days(program(backend, activation.nutritionId)))
            for (JsonElement task : day.getAsJsonArray("tasks"))
                if (task.getAsJsonObject().get("uid").getAsString().equals(uid)) return task.getAsJsonObject();
        return null;
    }

    /**
     * can_activate as the details screen reads it: a paid plan needs a paid user; a plan replaces
     * another one by itself only while that other one has no progress.
     */
    private static String canActivate(JsonObject program, Backend.User user) {
        if (!program.get("is_free").getAsBoolean() && !premium(user)) return "can_not_activate";
        Activation activation = activation(user);
        if (activation == null || activation.nutritionId == program.get("id").getAsInt()) return "can_activate";
        return activation.statuses.isEmpty() ? "can_activate_with_automatic_deactivation" : "can_not_activate_without_deactivation";
    }

    /** NutritionModel. */
    private static JsonObject nutritionModel(JsonObject program, Backend.User user) {
        JsonObject model = program.deepCopy();
        model.remove("weeks");
        Activation activation = activation(user);
        boolean activated = activation != null && activation.nutritionId == program.get("id").getAsInt();
        model.addProperty("is_activated", activated);
        model.addProperty("activated_program_id", activated ? activation.id : null);
        model.addProperty("can_activate", canActivate(program, user));
        return model;
    }

    /**
     * ActivatedRallaDexModel: a day is completed when none of its tasks is pending; the current
     * day is the first one that is not (week and day 1-based, the day counted within its week).
     */
    private static Map<String, Object> activatedModel(JsonObject program, Activation activation) {
        List<Object> weeks = new ArrayList<>();
        int completedDays = 0, totalDays = 0, currentWeek = 0, currentDay = 0, lastWeek = 0, lastDay = 0;
        JsonArray programWeeks = program.getAsJsonArray("weeks");
        for (int w = 0; w < programWeeks.size(); w++) {
            JsonObject week = programWeeks.get(w).getAsJsonObject();
            List<Object> days = new ArrayList<>();
            JsonArray weekDays = week.getAsJsonArray("days");
            for (int d = 0; d < weekDays.size(); d++) {
                JsonObject day = weekDays.get(d).getAsJsonObject();
                boolean completed = true;
                for (JsonElement task : day.getAsJsonArray("tasks"))
                    completed &= !activation.status(task.getAsJsonObject().get("id").getAsInt()).equals("pending");
                totalDays++;
                if (completed) completedDays++;
                else if (currentWeek == 0) {
                    currentWeek = w + 1;
                    currentDay = d + 1;
                }
                lastWeek = w + 1;
                lastDay = d + 1;
                Map<String, Object> dayModel = new LinkedHashMap<>();
                dayModel.put("uid", day.get("uid").getAsString());
                dayModel.put("name", day.get("name").getAsString());
                dayModel.put("is_completed", completed);
                days.add(dayModel);
            }
            Map<String, Object> weekModel = new LinkedHashMap<>();
            weekModel.put("name", week.get("name").getAsString());
            weekModel.put("days", days);
            weeks.add(weekModel);
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("id", activation.id);
        model.put("nutrition_id", activation.nutritionId);
        model.put("name", program.get("name").getAsString());
        model.put("image_url", program.get("image_url").getAsString());
        model.put("current_week", currentWeek == 0 ? lastWeek : currentWeek);
        model.put("current_day", currentWeek == 0 ? lastDay : currentDay);
        model.put("completed_days", completedDays);
        model.put("total_days", totalDays);
        model.put("plan_schedule", weeks);
        return model;
    }

    /** MealModel: can_activate "can_not_activate" for a paid meal and an unpaid user. */
    private static JsonObject mealModel(JsonObject meal, Backend.User user) {
        JsonObject model = meal.deepCopy();
        model.addProperty("can_activate", meal.get("is_free").getAsBoolean() || premium(user) ? "can_activate" : "can_not_activate");
        return model;
    }
}
