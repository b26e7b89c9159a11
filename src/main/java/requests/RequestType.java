package requests;

/**
 * The kind of request a request class has sent, so that its onResponse knows which model to parse
 * the answer into.
 */
public enum RequestType {
    GET_TRANSLATE,
    FETCH_USER_DATA_BASIC,
    REFRESH_TOKEN,
    VERIFY_PAYMENT,
    APPLY_FOR_TAILOR_MADE_NUTRITION,
    APPLY_FOR_TAILOR_MADE_PROGRAM,
    USER_PROFILE,
    UPDATE_USER,
    DELETE_ACCOUNT,
    FETCH_USER_DATA,
    SET_WELCOME_MESSAGE_SEEN
}
