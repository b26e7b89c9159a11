package us.obvetra.app.progress.api.models.response;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.List;

/**
 * The days of one month sorted by what was logged on them: workouts only, meals (recipes) only,
 * and both. A day is in one list at most.
 */
public class CalendarListDataModel {
    private final List<CalendarDay> calendarDayWorkoutList;
    private final List<CalendarDay> calendarDayRecipeList;
    private final List<CalendarDay> calendarDayCombinedList;

    public CalendarListDataModel(List<CalendarDay> calendarDayWorkoutList, List<CalendarDay> calendarDayRecipeList,
            List<CalendarDay> calendarDayCombinedList) {
        this.calendarDayWorkoutList = calendarDayWorkoutList;
        this.calendarDayRecipeList = calendarDayRecipeList;
        this.calendarDayCombinedList = calendarDayCombinedList;
    }

    public List<CalendarDay> getCalendarDayWorkoutList() {
        return calendarDayWorkoutList;
    }

    public List<CalendarDay> getCalendarDayRecipeList() {
        return calendarDayRecipeList;
    }

    public List<CalendarDay> getCalendarDayCombinedList() {
        return calendarDayCombinedList;
    }
}
