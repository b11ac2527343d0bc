/*
 * Keeps a list of notes stored through LitePal. The add button checks the typed text, saves a
 * LogModel row and clears the input. It then reloads the whole list from the database, which is
 * also loaded once when the screen opens.
 */
package jalrorio.com.wrstaju.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

import java.util.Date;

import org.litepal.LitePal;

import jalrorio.com.wrstaju.adapter.NoteAdapter;
import jalrorio.com.wrstaju.base.BaseActivity;
import jalrorio.com.wrstaju.entity.LogModel;

/**
 * Notes: text typed in is saved as a LogModel row with the current date; all notes are listed
 * newest first.
 */
public class NoteActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.rv)
    RecyclerView rv;

    private NoteAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note;
    }

    @Override
    protected void initView() {
        topBar.setTitle("记事本");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        adapter = new NoteAdapter();
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // The empty layout shows while no note has been saved.
        adapter.setEmptyView(R.layout.empty_layout);
        btnAdd.setOnClickListener(v -> addNote());
        loadNotes();
    }

    private void addNote() {
        String content = etContent.getText().toString().trim();
        // trim makes input of only spaces count as empty, and saved content never has surrounding
        // whitespace.
        if (TextUtils.isEmpty(content)) {
            showMessage("请输入内容");
            return;
        }
        LogModel note = new LogModel();
        note.setContent(content);
        note.setDate(new Date());
        // save writes the row synchronously, so the reload below already sees the new note.
        note.save();
        etContent.setText("");
        showMessage("已保存");
        loadNotes();
    }

    private void loadNotes() {
        // Highest id first stands for newest first, since ids grow with each insert.
        adapter.setList(LitePal.order("id desc").find(LogModel.class));
    }
}
