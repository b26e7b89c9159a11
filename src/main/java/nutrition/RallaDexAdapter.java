package nutrition;

import adapters.ProgramCardAdapter;

import app.binding.ProgramCardBaseBinding;

import us.obvetra.app.nutrition.api.models.response.RallaDexModel;

/**
 * Nutrition programs as cards, in the program cards' layout: cover, name, length in weeks, meals
 * per day, diet and a badge (active plan, or pro for a paid one). Binding the last card asks the
 * load-more listener for the next page.
 */
public class RallaDexAdapter extends ProgramCardAdapter<RallaDexModel> {

    /**
     * Told when a card is tapped. Coming-soon programs can't be opened.
     */
    public interface RallaDexItemListener {
        void openNutritionDetails(RallaDexModel program);
    }

    private final RallaDexItemListener listener;

    public RallaDexAdapter(RallaDexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindTexts(ProgramCardBaseBinding binding, RallaDexModel program) {
        binding.weeksText.setText(String.format("%s %s", program.getProgramLength(), translations.getmCommonWeeks()));
        binding.daysText.setText(String.format("%sx", program.getMealsPerDay()));
        binding.levelText.setText(program.getDiet());
    }

    @Override
    protected void open(RallaDexModel program) {
        listener.openNutritionDetails(program);
    }
}
