/*
 * Base tab page that mirrors BaseActivity. onAttach stores the context and host activity, and
 * onCreateView then inflates the layout, binds the fields to it and calls initView(). Its tips go
 * through BaseActivity.showTipDialog with the attached context, so every helper needs the page to
 * be attached first.
 */
package jalrorio.com.wrstaju.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every tab page: inflates getLayoutId(), binds the ButterKnife fields, then calls
 * initView(). Offers the same toast, loading dialog and tip dialogs as BaseActivity.
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected FragmentActivity activity;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // requireActivity() is called inside onAttach, after super, when the host activity is
        // already known.
        activity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing container still gives the view the right layout params.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds to the inflated view rather than to the fragment, because getView() is still null
        // until onCreateView returns.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    protected void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    protected void showLoading(String message) {
        hideLoading();
        // Uses the context stored in onAttach, so calling this before the page is attached hands
        // the dialog builder a null context.
        loadingDialog = BaseActivity.showTipDialog(context, null, QMUITipDialog.Builder.ICON_TYPE_LOADING, message);
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void showErrorTip(View anchor, String message) {
        BaseActivity.showTipDialog(context, anchor, QMUITipDialog.Builder.ICON_TYPE_FAIL, message);
    }

    protected void showSuccessTip(View anchor, String message) {
        BaseActivity.showTipDialog(context, anchor, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, message);
    }
}
