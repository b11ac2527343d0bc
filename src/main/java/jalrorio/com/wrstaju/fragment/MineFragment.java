/*
 * Runs the profile tab: a top bar with a white title, a switch icon for personalised ads, and a
 * feedback panel. The ad switch reads and writes AdPreferences, and initView sets the icon from
 * the stored value, so it matches each time the view is built. All taps arrive at viewClick, which
 * dispatches on the view id. The two helper methods slide the feedback panel in and out, and its
 * text box is cleared whenever the panel is dismissed.
 */
package jalrorio.com.wrstaju.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDirection;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.activity.IcpActivity;
import jalrorio.com.wrstaju.activity.PrivacyActivity;
import jalrorio.com.wrstaju.ad.AdFragment;
import jalrorio.com.wrstaju.ad.AdPreferences;

public class MineFragment extends AdFragment {

  @BindView(R.id.topBar)
  QMUITopBarLayout topBar;
  @BindView(R.id.qib_user_notice)
  ImageView qib_user_notice;
  @BindView(R.id.cl_advice)
  ConstraintLayout clAdvice;
  @BindView(R.id.et_des)
  EditText etDes;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mine;
  }

  @Override
  protected void initView() {
    topBar.setTitle("我的").setTextColor(Color.WHITE);
    // The open icon stands for enabled and the close icon for disabled; viewClick keeps the same
    // pairing when toggling.
    if (AdPreferences.isPersonalAdEnabled()) {
      qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
    } else {
      qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
    }
  }

  @OnClick({R.id.qib_advice, R.id.qib_private, R.id.qib_user, R.id.tv_icp, R.id.qib_close, R.id.qib_submit, R.id.qib_user_notice})
  public void viewClick(View view) {
    switch (view.getId()) {
      case R.id.qib_user_notice:
        // Reads the stored value and flips it, so the icon, the preference and the toast all
        // follow the new state; a second tap restores the first.
        if (AdPreferences.isPersonalAdEnabled()) {
          qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
          AdPreferences.setPersonalAdEnabled(false);
          Toast.makeText(activity, "个性化广告已关闭", Toast.LENGTH_SHORT).show();
        } else {
          qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
          AdPreferences.setPersonalAdEnabled(true);
          Toast.makeText(activity, "个性化广告已开启", Toast.LENGTH_SHORT).show();
        }
        break;
      case R.id.qib_advice:
        showAdvicePanel(clAdvice);
        break;
      // Both buttons open PrivacyActivity and differ only in the second argument: 0 for
      // qib_private, 1 for qib_user.
      case R.id.qib_private:
        PrivacyActivity.start(activity, 0);
        break;
      case R.id.qib_user:
        PrivacyActivity.start(activity, 1);
        break;
      case R.id.tv_icp:
        startActivity(new Intent(context, IcpActivity.class));
        break;
      case R.id.qib_close:
        etDes.setText("");
        hideAdvicePanel(clAdvice);
        break;
      case R.id.qib_submit:
        QMUIDialog.MessageDialogBuilder builder;
        // Whitespace is trimmed first, so text made only of spaces counts as empty and gets the
        // prompt dialog, whose button only dismisses it; the typed text stays in the box.
        if (etDes.getText().toString().trim().isEmpty()) {
          builder = new QMUIDialog.MessageDialogBuilder(activity);
          builder.setMessage("请多写几个字呗~");
          builder.addAction("确定", (dialog, which) -> dialog.dismiss());
        } else {
          builder = new QMUIDialog.MessageDialogBuilder(activity);
          builder.setMessage("您的反馈已经提交，我们会尽快查看，谢谢您的反馈！");
          // Only the thanks dialog's button hides the panel and clears the text, through
          // onAdviceSubmitted.
          builder.addAction("确定", (dialog, which) -> {
            onAdviceSubmitted(dialog, which);
          });
        }
        builder.show();
        break;
    }
  }

  private void onAdviceSubmitted(QMUIDialog dialog, int which) {
    hideAdvicePanel(clAdvice);
    etDes.setText("");
    dialog.dismiss();
  }

  private void showAdvicePanel(View view) {
    // Slides the panel up from the bottom over 500 ms and makes it visible once the animation
    // ends.
    QMUIViewHelper.slideIn(view, 500, new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation animation) {
          view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
      }, true,
      QMUIDirection.BOTTOM_TO_TOP);
  }

  private void hideAdvicePanel(View view) {
    // Slides the panel out downward over 200 ms, quicker than the 500 ms slide in; the listener
    // here is empty.
    QMUIViewHelper.slideOut(view, 200, new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
      }, true,
      QMUIDirection.TOP_TO_BOTTOM);
  }

}
