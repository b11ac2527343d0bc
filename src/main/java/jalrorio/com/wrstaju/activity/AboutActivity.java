/*
 * About screen that shows a fixed version label and sends taps on its text views to the ICP and
 * privacy screens. The generated binding wires onClick to four ids, and onClick picks the
 * destination by view id.
 */
package jalrorio.com.wrstaju.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.id)
    TextView id;

    private void onBackClick(View view) {
        this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        this.topBar.setTitle("关于我们").setTextColor(Color.BLACK);
        // The back action is placed in the left-hand top-bar slot, though it uses the right image id.
        this.topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image).setOnClickListener((v) -> this.onBackClick(v));
        // The version text is hard-coded here, not read from package info.
        this.version.setText("V1.3");
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id:
            case R.id.tv:
                // Both R.id.id and R.id.tv open this same screen.
                this.startActivity(new Intent(this.context, IcpActivity.class));
                break;
            case R.id.qtv_private:
                // The second argument is 0 for the qtv_private view and 1 for qtv_user;
                // PrivacyActivity decides what each value shows.
                PrivacyActivity.start(this.activity, 0);
                break;
            case R.id.qtv_user:
                PrivacyActivity.start(this.activity, 1);
        }

    }
}
