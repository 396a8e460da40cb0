/*
 * Stand-in for the request builder of the runtime permission library the app was built with (not
 * served by a registry reached here). It asks the system through a headless fragment of the
 * activity and tells the callback what the user chose.
 */
package h4;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {

    private static final int REQUEST_CODE = 1024;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    public i_2(Activity activity) {
        this.activity = activity;
    }

    /** Adds the permissions to ask for. */
    public i_2 b(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    /** Asks for the permissions not yet granted; the callback hears the outcome. */
    public void c(b_2 callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.a(true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
    }

    /** Headless fragment that makes the request and receives its result. */
    public static final class RequestFragment extends Fragment {

        String[] permissions;
        b_2 callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commit();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            int granted = 0;
            boolean permanently = false;
            for (int i = 0; i < names.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted++;
                } else if (!shouldShowRequestPermissionRationale(names[i])) {
                    permanently = true;
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commit();
            if (granted > 0) {
                callback.a(granted == names.length);
            }
            if (granted < names.length) {
                callback.b(permanently);
            }
        }
    }
}
