package api;

/**
 * The server environment a white-label client PIN belongs to: the live API or the client's
 * staging API. ApplicationPinModel carries it with the PIN.
 */
public enum ApiType {
    PRODUCTION,
    STAGING
}
