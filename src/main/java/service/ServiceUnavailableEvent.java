package service;

/**
 * Posted when the server answers that the service is down (HTTP 503); BaseActivity opens
 * ServiceUnavailableActivity.
 */
public class ServiceUnavailableEvent {
}
