/*
 * Shows one of two fixed texts in the shared text layout, picked by the type extra that start
 * sets.
 */
package jalrorio.com.wrstaju.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.base.BaseActivity;

/**
 * Shows the privacy policy (type 0) or the user agreement (type 1).
 */
public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getLayoutId() {
        // The same layout as IcpActivity; only the title and the string resource differ.
        return R.layout.activity_text;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // A missing extra defaults to 0, the privacy policy, and any value other than 0 shows the
        // user agreement.
        if (getIntent().getIntExtra("type", 0) == 0) {
            topBar.setTitle("隐私政策");
            tvContent.setText(R.string.privacy_policy);
        } else {
            topBar.setTitle("用户协议");
            tvContent.setText(R.string.user_agreement);
        }
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
