/*
 * Fills the shared text layout with the ICP notice string, under a titled top bar whose back
 * button closes the screen.
 */
package jalrorio.com.wrstaju.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.base.BaseActivity;

/**
 * Shows the ICP filing notice.
 */
public class IcpActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getLayoutId() {
        // The same text layout as PrivacyActivity, which binds the same tv_content id.
        return R.layout.activity_text;
    }

    @Override
    protected void initView() {
        topBar.setTitle("ICP备案");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        tvContent.setText(R.string.icp_notice);
    }
}
