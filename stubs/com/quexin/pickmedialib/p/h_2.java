package com.quexin.pickmedialib.p;

import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import common.permission.util.PermissionUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for pickmedialib's permission helper (com.quexin.pickmedialib.p.h_2, not served by any
 * registry): asks for the permissions and runs the callback once all of them are granted; when one
 * is refused it shows the rationale instead.
 */
public class h_2 {

    /** Runs once the permissions are granted. */
    public interface b {
        void a();
    }

    private static final AtomicInteger requests = new AtomicInteger();

    public static void c(ComponentActivity activity, String rationale, b onGranted, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= PermissionUtils.isGranted(activity, permission);
        }
        if (granted) {
            onGranted.a();
            return;
        }
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register(
                "h_2#" + requests.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        onGranted.a();
                    } else {
                        Toast.makeText(activity, rationale, Toast.LENGTH_SHORT).show();
                    }
                });
        launcher[0] = request;
        request.launch(permissions);
    }
}
