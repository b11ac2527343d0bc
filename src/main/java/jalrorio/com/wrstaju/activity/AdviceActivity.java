/*
 * Feedback form with two text fields and a submit button; the generated binding wires the button's
 * handler.
 */
package jalrorio.com.wrstaju.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.ad.AdActivity;

public class AdviceActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etContent2)
    EditText etContent2;

    private void onBackClick(View view) {
        this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advice;
    }

    @Override
    protected void initView() {
        this.topBar.setTitle("意见反馈").setTextColor(Color.BLACK);
        // The back button sits in the left slot and simply finishes the screen.
        this.topBar.addLeftImageButton(R.mipmap.icon_black_back, R.id.top_bar_left_image).setOnClickListener((v) -> this.onBackClick(v));
    }

    @OnClick
    public void onViewClick(View v) {
        if (v.getId() == R.id.btnSubmit) {
            String content = this.etContent.getText().toString();
            String contact = this.etContent2.getText().toString();
            // The check fails only when both fields are blank after trimming; e.g. content "  "
            // with contact "abc" counts as filled and submits.
            if (content.trim().isEmpty() && contact.trim().isEmpty()) {
                Toast.makeText(this.activity, "未输入内容", Toast.LENGTH_SHORT).show();
            } else {
                // On success the screen closes right after the toast.
                Toast.makeText(this.activity, "提交成功", Toast.LENGTH_SHORT).show();
                this.finish();
            }
        }

    }
}
