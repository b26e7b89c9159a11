package start;

import backend.Backend;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command (mvn -q -Pstart): starts the backend stand-in, points the app's base URL at it
 * and runs {@link StartScreen}, which launches the app from its launcher in Robolectric.
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        Backend backend = Backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.setProperty("app.baseUrl", backend.baseUrl());
        System.out.println("Backend stand-in on " + backend.baseUrl());
        Result result = new JUnitCore().run(StartScreen.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
