package tech.oom.idealrecorder;

import android.content.Context;

/**
 * Stand-in for IdealRecorder (tech.oom.idealrecorder, not served by any registry): init keeps the
 * context it is handed.
 */
public class IdealRecorder {

    private static final IdealRecorder instance = new IdealRecorder();

    private Context context;

    public static IdealRecorder getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }
}
