package app.di;

import program.fragments.RestDayFragment;

public interface SettingsInjector{

    /**
     * SettingsComponent implements this and gives the fragment a RestDayPresenter.
     */
    void inject(RestDayFragment presenter);
}
