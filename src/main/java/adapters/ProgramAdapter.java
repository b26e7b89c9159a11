package adapters;

import app.binding.ProgramCardBaseBinding;

import us.obvetra.app.program.api.models.response.program.ProgramModel;

/**
 * Workout programs as cards: cover, name, length in weeks, training days per week, level and a
 * badge (active plan, or pro for a paid one). Binding the last card asks the load-more listener
 * for the next page.
 */
public class ProgramAdapter extends ProgramCardAdapter<ProgramModel> {

    /**
     * Told when a card is tapped. Coming-soon programs can't be opened.
     */
    public interface ProgramItemListener {
        void openProgramDetails(ProgramModel program);
    }

    private final ProgramItemListener listener;

    public ProgramAdapter(ProgramItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindTexts(ProgramCardBaseBinding binding, ProgramModel program) {
        binding.weeksText.setText(String.format("%s %s", program.getProgramLengthInWeek(), translations.getmCommonWeeks()));
        binding.daysText.setText(String.format("%sx", program.getWorkoutDaysPerWeek()));
        binding.levelText.setText(program.getLevel());
    }

    @Override
    protected void open(ProgramModel program) {
        listener.openProgramDetails(program);
    }
}
