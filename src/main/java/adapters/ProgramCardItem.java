package adapters;

/** What a program card (ProgramCardAdapter) reads from every kind of program. */
public interface ProgramCardItem {
    String getName();

    String getImageUrl();

    boolean isActivated();

    boolean isFree();

    boolean isComingSoon();
}
