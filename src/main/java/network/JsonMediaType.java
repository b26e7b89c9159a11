package network;

import okhttp3.MediaType;

/**
 * The media type of every JSON request body the request classes send. JSON and MEDIA_TYPE are the
 * same value under the two names the callers use.
 */
public final class JsonMediaType {

    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public static final MediaType MEDIA_TYPE = JSON;

    private JsonMediaType() {
    }
}
