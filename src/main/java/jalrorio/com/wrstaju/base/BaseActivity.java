/*
 * Base screen whose onCreate runs in a fixed order: layout, context fields, ButterKnife binding,
 * then initView(), so a subclass finds its views bound when initView runs. Between onStart and
 * onStop the screen is registered with the QMUI skin manager. The feedback helpers all go through
 * showTipDialog. The loading tip is kept in loadingDialog until hideLoading() closes it, while
 * error and success tips close themselves through their anchor view.
 */
package jalrorio.com.wrstaju.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: sets the layout from getLayoutId(), binds the ButterKnife fields, then
 * calls initView(). Also offers a toast, a loading dialog and short-lived tip dialogs.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate before initView, so subclasses can use them there.
     */
    protected Context context;
    protected BaseActivity activity;
    /**
     * The one loading dialog tracked at a time; null when none is open.
     */
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, which looks the fields up in it, and
        // both have to happen before initView, which uses those fields.
        setContentView(getLayoutId());
        context = this;
        activity = this;
        ButterKnife.bind(this);
        initView();
    }

    // Registered while visible so QMUI tints the top bar's back arrow; without it the arrow stays
    // white and cannot be seen.
    @Override
    protected void onStart() {
        super.onStart();
        QMUISkinManager.defaultInstance(this).register(this);
    }

    @Override
    protected void onStop() {
        QMUISkinManager.defaultInstance(this).unRegister(this);
        super.onStop();
    }

    protected void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void showLoading(String message) {
        // Closes any earlier loading dialog first, so a second showLoading does not leave an open
        // dialog that nothing refers to.
        hideLoading();
        loadingDialog = showTipDialog(this, null, QMUITipDialog.Builder.ICON_TYPE_LOADING, message);
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so that a second hideLoading() does nothing.
            loadingDialog = null;
        }
    }

    protected void showErrorTip(View anchor, String message) {
        showTipDialog(this, anchor, QMUITipDialog.Builder.ICON_TYPE_FAIL, message);
    }

    protected void showSuccessTip(View anchor, String message) {
        showTipDialog(this, anchor, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, message);
    }

    // A tip with an anchor closes itself 1.5 s later, posted on the anchor view; the loading tip has
    // none and stays until hideLoading(). BaseFragment shows its tips here too.
    static QMUITipDialog showTipDialog(Context context, View anchor, int iconType, String message) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(context)
                .setIconType(iconType)
                .setTipWord(message)
                .create();
        dialog.show();
        if (anchor != null) {
            anchor.postDelayed(dialog::dismiss, 1500);
        }
        return dialog;
    }
}
