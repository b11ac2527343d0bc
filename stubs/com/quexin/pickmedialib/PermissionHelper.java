package com.quexin.pickmedialib;

import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import common.permission.util.PermissionUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for pickmedialib's permission helper (com.quexin.pickmedialib, not served by any
 * registry): asks for the permissions and runs the callback once all of them are granted; when one
 * is refused it shows the rationale instead.
 */
public class PermissionHelper {

    /** Runs once the permissions are granted. */
    public interface OnGrantedListener {
        void onGranted();
    }

    private static final AtomicInteger requests = new AtomicInteger();

    public static void request(ComponentActivity activity, String rationale, OnGrantedListener onGranted,
                               String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= PermissionUtils.isGranted(activity, permission);
        }
        if (granted) {
            onGranted.onGranted();
            return;
        }
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register(
                "PermissionHelper#" + requests.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        onGranted.onGranted();
                    } else {
                        Toast.makeText(activity, rationale, Toast.LENGTH_SHORT).show();
                    }
                });
        launcher[0] = request;
        request.launch(permissions);
    }
}
