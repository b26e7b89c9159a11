package jobs.main;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.Backend;
import us.obvetra.app.core.ui.activities.MainActivity;

/** What the main-screen tests share: the intents the app builds and the stand-in's own calls. */
final class MainScreen {

    private MainScreen() {
    }

    static Intent mainIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    /** The shown fragment of the given class, or null. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment)) return type.cast(fragment);
        return null;
    }

    /** Calls the stand-in as the signed-in user, as another screen of the app would; answers the body. */
    static String call(Backend backend, Backend.User user, String method, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + Backend.API + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + backend.issueTokens(user).get("access_token"));
        if (method.equals("POST")) {
            connection.setDoOutput(true);
            connection.getOutputStream().close();
        }
        int status = connection.getResponseCode();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
