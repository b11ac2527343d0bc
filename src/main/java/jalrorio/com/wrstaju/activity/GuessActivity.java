/*
 * Runs a multiple-choice quiz. initView reads the title label and level from the launching intent
 * and asks QuizUtils for questions over every entry from AppInitializer. It then shows the
 * question at index. Each option tap from the adapter is checked and index moves on. The next
 * question is then shown, or the activity finishes once all are answered.
 */
package jalrorio.com.wrstaju.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

import java.util.List;

import jalrorio.com.wrstaju.adapter.GuessAdapter;
import jalrorio.com.wrstaju.base.BaseActivity;
import jalrorio.com.wrstaju.entity.AddGuessModel;
import jalrorio.com.wrstaju.entity.GuessModel;
import jalrorio.com.wrstaju.quiz.AppInitializer;
import jalrorio.com.wrstaju.quiz.QuizUtils;

/**
 * Movie quiz: one question per movie, built by QuizUtils for the level; a tapped option is judged
 * against the question's pos, then the next question follows.
 */
public class GuessActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.rv)
    RecyclerView rv;

    private GuessAdapter adapter;
    private List<GuessModel> questions;
    private int level;
    /**
     * Position of the question on screen; it starts at 0 and only grows, by one per answered
     * question.
     */
    private int index;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guess;
    }

    @Override
    protected void initView() {
        topBar.setTitle(getIntent().getStringExtra("label"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Defaults to 1 when the launcher passes no level, which questionText turns into the
        // first-actor question.
        level = getIntent().getIntExtra("level", 1);
        questions = QuizUtils.buildGuesses(AppInitializer.getAll(), level);
        adapter = new GuessAdapter();
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onOptionClick(position));
        showQuestion();
    }

    private void showQuestion() {
        // Expects questions to hold at least one entry, because get(0) on an empty list throws.
        GuessModel question = questions.get(index);
        Glide.with(activity).load(question.img).into(img);
        // For example the third of ten questions shows "3/10  " followed by the question text.
        tvQuestion.setText((index + 1) + "/" + questions.size() + "  " + questionText(question));
        adapter.setList(question.guess.options);
    }

    /**
     * The level is the QuizUtils type: 0 description, 1 first actor, 2 title, 3 movie type.
     */
    private String questionText(GuessModel question) {
        switch (level) {
            case 0:
                return "《" + question.data.title + "》的简介是？";
            case 1:
                return "《" + question.data.title + "》的主演是？";
            case 2:
                return "这是哪部电影？";
            default:
                return "《" + question.data.title + "》是什么类型的电影？";
        }
    }

    private void onOptionClick(int position) {
        // Ignores taps that arrive after the last answer, before finish has closed the screen.
        if (index >= questions.size()) {
            return;
        }
        AddGuessModel guess = questions.get(index).guess;
        // pos is the index of the right option in guess.options, the same list the adapter shows,
        // so the tapped position compares directly.
        if (position == guess.pos) {
            showMessage("回答正确");
        } else {
            showMessage("回答错误，正确答案：" + guess.options.get(guess.pos));
        }
        // index advances after either outcome, so a wrong answer is never asked again.
        index++;
        if (index < questions.size()) {
            showQuestion();
        } else {
            showMessage("已答完全部题目");
            finish();
        }
    }

    /**
     * Called as GuessActivity.Companion.launch(...), the form the callers use.
     */
    public static class Companion {
        public static void launch(Context context, String label, int level) {
            Intent intent = new Intent(context, GuessActivity.class);
            intent.putExtra("label", label);
            intent.putExtra("level", level);
            context.startActivity(intent);
        }
    }
}
