package app.di2;

import app.screens.InjectableFragment;

/**
 * WorkoutComponent implements this, and its builder's build() returns this type.
 */
public interface FragmentInjector {

    /**
     * Injects dependencies into the given fragment.
     *
     * @param fragment your Fragment
     */
    void inject(InjectableFragment fragment);
}
