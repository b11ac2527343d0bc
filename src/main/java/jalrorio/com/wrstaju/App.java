/*
 * Application subclass that exposes itself through a static instance and offers clipboard and
 * storage-path helpers. The instance is assigned at the start of onCreate, so getInstance returns
 * null before that and later callers rely on startup having run. onCreate then initialises the
 * storage, UI and analytics libraries in a fixed order.
 */
package jalrorio.com.wrstaju;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.quexin.pickmedialib.FileUtils;
import com.umeng.commonsdk.UMConfigure;

import dshaio.vbwier.bnhiodk.R;

import org.litepal.LitePal;

import jalrorio.com.wrstaju.ad.AdConfig;
import jalrorio.com.wrstaju.quiz.AppInitializer;
import jalrorio.com.wrstaju.quiz.ComponentInitializer;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public void copyToClipboard(String content) {
        String label = "dshaio.vbwier.bnhiodk";
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, content));
        // The toast uses the application context, so it can be shown from any screen.
        Toast.makeText(App.getInstance(), "复制成功~", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here, before onCreate, so classes in secondary dex files can load
        // before any library initialisation touches them.
        MultiDex.install(this);
    }

    public String getRingtoneDir() {
        return this.getExternalFilesDir("ringtones").getPath() + "/";
    }

    public String getPicturesDir() {
        // Builds e.g. ".../Pictures/<app name>" with no trailing slash, unlike getRingtoneDir;
        // createFolder is asked to make the folder and its result is only printed.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(path));
        return path;
    }

    public String getMoviesTempDir() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/temps";
        System.out.println(FileUtils.createFolder(path));
        return path;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initialisers below, so any of them that calls getInstance gets this
        // object.
        instance = this;
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        ComponentInitializer.init(this);
        new AppInitializer().init(instance);
        UMConfigure.preInit(this, AdConfig.umengAppKey, getString(R.string.channel));
    }
}
