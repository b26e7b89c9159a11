package tabbar;

/**
 * Told which page a tapped tab of a TabSwitcher stands for.
 */
public interface TabSwitcherListener {

    void scrollToPage(int index);
}
