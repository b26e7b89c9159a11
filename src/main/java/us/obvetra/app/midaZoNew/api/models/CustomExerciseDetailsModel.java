/*
 * Holds the details of a custom exercise exactly as passed to its constructor, with no setters,
 * and answers three yes-or-no questions about them. hasVideo is true only for a URL that is
 * neither null nor empty.
 */
package us.obvetra.app.midaZoNew.api.models;

import java.util.List;

public class CustomExerciseDetailsModel {

    private List<String> chips, steps;
    private String videoUrl, imageUrl, name, description;

    public CustomExerciseDetailsModel(String videoUrl, String imageUrl, String name, List<String> chips, String description, List<String> steps) {
        this.videoUrl = videoUrl;
        this.imageUrl = imageUrl;
        this.name = name;
        this.chips = chips;
        this.description = description;
        this.steps = steps;
    }

    public List<String> getChips() {
        return chips;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public List<String> getSteps() {
        return steps;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean hasVideo() {
        return videoUrl != null && !videoUrl.equals("");
    }

    /**
     * This calls size() directly, so chips must not be null, and isSetSteps needs the same of
     * steps; an empty list gives false.
     */
    public boolean isSetChips() {
        return chips.size() > 0;
    }

    public boolean isSetSteps() {
        return steps.size() > 0;
    }
}
