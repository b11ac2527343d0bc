/*
 * Drives the album lists of AlbumActivity, AlbumFragment and Album1–3Activity through their
 * dialogs: setting a password, adding an album, and tapping it to check the password and open it.
 * It also covers long-pressing an album to delete it and the rules on passwords and names. Static
 * helpers act on the latest dialog, flush the main looper after each click and read the latest
 * toast; AlbumPhotoTest reuses them. The list fills from a background load, so list polls until it
 * holds the expected count.
 */
package jalrorio.com.wrstaju.album;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.activity.*;
import jalrorio.com.wrstaju.entity.AlbumModel;
import jalrorio.com.wrstaju.fragment.AlbumFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    /**
     * Runs every task posted to the main looper, so dialogs and toasts shown by a click exist
     * afterwards.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void type(int id, String text) {
        ((EditText) dialog().findViewById(id)).setText(text);
    }

    /**
     * Returns the test's latest toast, which is an earlier one if this click showed none; callers
     * compare it only where a message is expected.
     */
    static String press(int id) {
        dialog().findViewById(id).performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    static View tap(RecyclerView rv, int position) {
        // Measures and lays out the list at a fixed 1080 by 1920 so view holders exist. Without
        // this, findViewHolderForAdapterPosition gives null and the next line throws.
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        item.performClick();
        idle();
        return item;
    }

    /** The album list once the background load shows n albums. */
    static RecyclerView list(Activity a, int n) throws InterruptedException {
        RecyclerView rv = a.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Polls up to 200 times, each a looper flush plus a 10 ms sleep, so about two seconds in
        // all, because the load finishes on another thread and posts its result. The assert fails
        // if n never arrives.
        for (int i = 0; i < 200 && adapter.getData().size() != n; i++) {
            idle();
            Thread.sleep(10);
        }
        assertEquals(n, adapter.getData().size());
        return rv;
    }

    static void setPassword(View add, String pwd1, String pwd2) {
        // Expects the click to show the set-password dialog; the resulting toast is left for the
        // caller to read.
        add.performClick();
        idle();
        type(R.id.et_set_password1, pwd1);
        type(R.id.et_set_password2, pwd2);
        press(R.id.qtv_set_password_sure);
    }

    static String addAlbum(View add, String name) {
        add.performClick();
        idle();
        type(R.id.et_input, name);
        return press(R.id.btn_confirm);
    }

    static boolean click(View v, String text) {
        // Searches the view tree depth first for a TextView whose text equals text exactly; the
        // first match is clicked and the search stops.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            v.performClick();
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Sets the password pwd unless it is null, adds album "旅行", taps it and returns the screen it
     * opens; a long press on the album must then be consumed, so no tap follows it.
     */
    static Intent addAndOpen(Activity a, View add, String pwd) throws Exception {
        if (pwd != null) setPassword(add, pwd, pwd);
        addAlbum(add, "旅行");
        // Tapping the only album either opens it or, when a password is set, shows the check
        // dialog that the next lines fill in.
        tap(list(a, 1), 0);
        if (pwd != null) {
            type(R.id.et_check_password, pwd);
            press(R.id.qtv_check_password_sure);
        }
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("旅行", next.getStringExtra("title"));
        assertTrue(list(a, 1).findViewHolderForAdapterPosition(0).itemView.performLongClick());
        return next;
    }

    static Intent opens(Class<? extends Activity> screen, String pwd) throws Exception {
        Activity a = Robolectric.buildActivity(screen).setup().get();
        return addAndOpen(a, a.findViewById(R.id.top_bar_right_image), pwd);
    }

    @Test
    public void albumActivityAddsOpensDeletes() throws Exception {
        AlbumActivity a = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        Intent next = addAndOpen(a, a.findViewById(R.id.top_bar_right_image), "12");
        assertEquals(AlbumPhotoActivity.class.getName(), next.getComponent().getClassName());
        idle();
        // The long press showed a dialog with a 删除 option; clicking it removes the album from the
        // list and the database.
        assertTrue(click(dialog().getWindow().getDecorView(), "删除"));
        idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        list(a, 0);
        assertEquals(0, LitePal.count(AlbumModel.class));
    }

    @Test
    public void albumFragmentAddsOpens() throws Exception {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup runs onCreate, so the fragment's views are inflated under
        // the app theme.
        c.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = c.setup().get();
        // commitNow adds the fragment at once, so qib_add exists for the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AlbumFragment()).commitNow();
        // This password has a trailing space, and album2 below uses a leading one; each is set and
        // checked with the same string.
        Intent next = addAndOpen(host, host.findViewById(R.id.qib_add), "12 ");
        assertEquals(AlbumPhotoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void album1OpensPhotos() throws Exception {
        assertEquals(AlbumPhotoActivity.class.getName(), opens(Album1Activity.class, null).getComponent().getClassName());
    }

    @Test
    public void album2OpensVideos() throws Exception {
        assertEquals(AlbumPhoto2Activity.class.getName(), opens(Album2Activity.class, " 12").getComponent().getClassName());
    }

    @Test
    public void album3OpensVideos() throws Exception {
        assertEquals(AlbumPhoto2Activity.class.getName(), opens(Album3Activity.class, null).getComponent().getClassName());
    }

    @Test
    public void passwordRules() throws Exception {
        AlbumActivity a = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        View add = a.findViewById(R.id.top_bar_right_image);
        // With mismatched entries the set-password dialog stays open, so the next lines correct
        // the second field in that same dialog.
        setPassword(add, "12", "13");
        assertEquals("两次输入的密码不一致！", ShadowToast.getTextOfLatestToast());
        type(R.id.et_set_password2, "12");
        assertEquals("密码设置成功~", press(R.id.qtv_set_password_sure));
        addAlbum(add, "旅行");
        RecyclerView rv = list(a, 1);
        tap(rv, 0);
        type(R.id.et_check_password, "99");
        assertEquals("密码不正确！", press(R.id.qtv_check_password_sure));
        assertNull(shadowOf(a).getNextStartedActivity());
        // The check dialog's update button opens the update dialog, which first requires the
        // current password.
        press(R.id.qtv_check_password_update);
        type(R.id.et_update_password, "99");
        assertEquals("密码不正确！", press(R.id.qtv_update_password_sure));
        type(R.id.et_update_password, "12");
        type(R.id.et_update_password1, "34 ");
        type(R.id.et_update_password2, "35");
        assertEquals("两次输入的密码不一致！", press(R.id.qtv_update_password_sure));
        type(R.id.et_update_password2, "34 ");
        assertEquals("密码重置成功~", press(R.id.qtv_update_password_sure));
        // After the reset the old password is refused, and the new one, trailing space included,
        // opens the album.
        tap(rv, 0);
        type(R.id.et_check_password, "12");
        assertEquals("密码不正确！", press(R.id.qtv_check_password_sure));
        type(R.id.et_check_password, "34 ");
        press(R.id.qtv_check_password_sure);
        assertNotNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void albumNameRules() throws Exception {
        AlbumActivity a = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        View add = a.findViewById(R.id.top_bar_right_image);
        setPassword(add, "12", "12");
        addAlbum(add, "旅行");
        list(a, 1);
        // Surrounding spaces are ignored when names are compared, so " 旅行 " counts as the existing
        // album.
        assertEquals("相册已存在", addAlbum(add, " 旅行 "));
        // A blank name is refused and the input dialog stays showing; neither attempt adds a row.
        assertEquals("请输入名称", addAlbum(add, "  "));
        assertTrue(dialog().isShowing());
        assertEquals(1, LitePal.count(AlbumModel.class));
    }
}
