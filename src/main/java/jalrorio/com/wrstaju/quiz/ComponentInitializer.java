/*
 * init() does not use the Application it receives; its only effect is to touch NotificationHelper
 * so that its setup runs.
 */
package jalrorio.com.wrstaju.quiz;

import android.app.Application;

import jalrorio.com.wrstaju.notification.NotificationHelper;

/**
 * Sets up app-wide components at start: the notification channels.
 */
public class ComponentInitializer {
    /**
     * The first NotificationHelper.getInstance call registers the channels; it reads
     * App.getInstance, so the app instance must be set before this runs.
     */
    public static void init(Application app) {
        NotificationHelper.getInstance();
    }
}
