package us.obvetra.app.nutritionTask.api.models.response;

import us.obvetra.app.core.api.models.base.AbstractDataModel;

/**
 * Answer to complete, skip or undo of a task: only the success flag and error message are read.
 */
public class TaskActionModelData extends AbstractDataModel<Object> {
}
