package service;

/**
 * Settings of the live-event (stream) service, given to app.di.network.ApiModule.
 */
public interface StreamConfig {

    /**
     * How many live events one page of a month's list holds.
     */
    int getPageSize();
}
