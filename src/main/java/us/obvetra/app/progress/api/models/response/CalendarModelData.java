package us.obvetra.app.progress.api.models.response;

import java.util.List;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Gives Gson the concrete type of the calendar answer: the marked days of one month.
 */
public class CalendarModelData extends AbstractDataModel<List<CalendarModel>> {
}
