package levels;

/**
 * Told when the level a program list is filtered by changes; "" means every level.
 */
public interface LevelFilterListener {

    void onLevelFilterChanged(String selectedLevel);
}
