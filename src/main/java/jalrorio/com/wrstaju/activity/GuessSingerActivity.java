/*
 * Drives a spell-the-singer game over a song list chosen by the intent's level. showSong resets
 * the shared answers and choices lists, which the two adapters display directly, and starts
 * looping playback of the song's content URL. Choice taps fill answer slots and answer taps empty
 * one. judge runs when no slot is empty and either advances index or clears every slot. The
 * MediaPlayer is replaced for each song and released in onDestroy.
 */
package jalrorio.com.wrstaju.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jalrorio.com.wrstaju.adapter.GuessAnswerAdater;
import jalrorio.com.wrstaju.adapter.GuessChooseAdater;
import jalrorio.com.wrstaju.base.BaseActivity;
import jalrorio.com.wrstaju.entity.SongModel;
import jalrorio.com.wrstaju.quiz.QuizUtils;

/**
 * Guess the singer: plays each song of the level's list; the singer's name is spelled into the
 * answer slots from the choice characters, judged when the slots are full, then the next song.
 */
public class GuessSingerActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.rv_choose)
    RecyclerView rvChoose;

    /**
     * Both lists are handed to the adapters once and only mutated afterwards, so every change
     * needs a notify call before the list redraws.
     */
    private final List<String> answers = new ArrayList<>();
    private final List<String> choices = new ArrayList<>();
    private GuessAnswerAdater answerAdapter;
    private GuessChooseAdater chooseAdapter;
    private List<SongModel> songs;
    private int index;
    /**
     * At most one player exists, since play releases the previous one before creating the next.
     */
    private MediaPlayer player;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guess_singer;
    }

    @Override
    protected void initView() {
        topBar.setTitle("猜歌手");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // A missing level defaults to 1, part A; any value other than 1 or 2 falls through to part
        // C.
        songs = songsOf(getIntent().getIntExtra("level", 1));
        answerAdapter = new GuessAnswerAdater(answers);
        rvAnswer.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvAnswer.setAdapter(answerAdapter);
        answerAdapter.setOnItemClickListener((baseAdapter, view, position) -> onAnswerClick(position));
        chooseAdapter = new GuessChooseAdater(choices);
        rvChoose.setLayoutManager(new GridLayoutManager(context, 6));
        rvChoose.setAdapter(chooseAdapter);
        chooseAdapter.setOnItemClickListener((baseAdapter, view, position) -> onChooseClick(position));
        showSong();
    }

    /**
     * Level 1, 2 and 3 play QuizUtils' song parts A, B and C.
     */
    private List<SongModel> songsOf(int level) {
        switch (level) {
            case 1:
                return QuizUtils.getSongsPartA();
            case 2:
                return QuizUtils.getSongsPartB();
            default:
                return QuizUtils.getSongsPartC();
        }
    }

    private void showSong() {
        SongModel song = songs.get(index);
        tvNum.setText("第" + (index + 1) + "/" + songs.size() + "首");
        // One empty slot per character of the singer's name (SongModel's title).
        answers.clear();
        for (int i = 0; i < song.getTitle().length(); i++) {
            answers.add("");
        }
        answerAdapter.notifyDataSetChanged();
        // The choices: the characters of this singer and of the next three singers in the list.
        choices.clear();
        // k stops at the list size so a short list never repeats a singer, and the modulo wraps
        // past the end: for the last of five songs the choices come from songs 5, 1, 2 and 3.
        for (int k = 0; k < 4 && k < songs.size(); k++) {
            String singer = songs.get((index + k) % songs.size()).getTitle();
            for (int i = 0; i < singer.length(); i++) {
                choices.add(String.valueOf(singer.charAt(i)));
            }
        }
        // Shuffling happens once per song, so choice positions stay fixed while the user taps.
        Collections.shuffle(choices);
        chooseAdapter.notifyDataSetChanged();
        play(song.getContent());
    }

    private void play(String url) {
        releasePlayer();
        player = new MediaPlayer();
        player.setLooping(true);
        // Playback starts only after the asynchronous prepare completes, and looping repeats the
        // song until the player is released.
        player.setOnPreparedListener(MediaPlayer::start);
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            showMessage("歌曲播放失败");
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Fills the first empty slot; once no slot is empty the answer is judged.
     */
    private void onChooseClick(int position) {
        int slot = answers.indexOf("");
        if (slot < 0) {
            return;
        }
        // The chosen character is copied, not removed from choices, so the same tile can be tapped
        // again.
        answers.set(slot, choices.get(position));
        answerAdapter.notifyItemChanged(slot);
        if (!answers.contains("")) {
            judge();
        }
    }

    private void onAnswerClick(int position) {
        // Emptying a slot means the next choice tap fills the earliest empty slot, which may be
        // this one.
        answers.set(position, "");
        answerAdapter.notifyItemChanged(position);
    }

    private void judge() {
        SongModel song = songs.get(index);
        // The joined slots must equal the title exactly, character by character and in order.
        if (TextUtils.join("", answers).equals(song.getTitle())) {
            showMessage("回答正确：" + song.getTitle() + "《" + song.getMiaoshu() + "》");
            index++;
            if (index < songs.size()) {
                showSong();
            } else {
                showMessage("已猜完本关全部歌曲");
                finish();
            }
        } else {
            showMessage("回答错误，再试一次");
            // A wrong answer keeps index and the same shuffled choices; only the slots are
            // cleared.
            for (int i = 0; i < answers.size(); i++) {
                answers.set(i, "");
            }
            answerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing before super.onDestroy stops a looping song from outliving the screen.
        releasePlayer();
        super.onDestroy();
    }

    public static void launch(Context context, int level) {
        Intent intent = new Intent(context, GuessSingerActivity.class);
        intent.putExtra("level", level);
        context.startActivity(intent);
    }
}
