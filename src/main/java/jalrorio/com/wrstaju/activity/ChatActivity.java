/*
 * Lists canned chat texts for one category and lets the user copy an entry. launch() puts the
 * category title in the "type" extra. initView uses that title for the top bar and as the key for
 * loadModels, which maps it to an index from 0 to 22 and then maps the index to one of ChatModel's
 * getTypeNN lists. Loading and the list refresh both go through topBar.post, so the adapter is
 * filled on the main thread after initView has returned. The copy button in each row is the only
 * child click that is wired up.
 */
package jalrorio.com.wrstaju.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dshaio.vbwier.bnhiodk.R;

import java.util.ArrayList;
import java.util.List;

import jalrorio.com.wrstaju.App;
import jalrorio.com.wrstaju.ad.AdActivity;
import jalrorio.com.wrstaju.adapter.ChatAdapter;
import jalrorio.com.wrstaju.entity.ChatModel;

/**
 * Shows the preset ChatModel list for the category passed as the "type" extra. onItemCopy copies
 * the tapped item's des text through App.copyToClipboard().
 */
public class ChatActivity extends AdActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * Created in initView before any load is posted, and both refreshItems and onItemCopy read it.
     */
    private ChatAdapter chatAdapter;
    private String chatType;
    /**
     * Starts empty and is replaced by a ChatModel list in loadModels. It stays empty when the
     * title matches no case.
     */
    private List<ChatModel> models = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onCloseClick);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        // The title sent by launch(), which must equal one of the case labels in loadModels for
        // any items to appear.
        chatType = getIntent().getStringExtra("type");
        chatAdapter = new ChatAdapter();
        rv.setAdapter(chatAdapter);
        // Registers R.id.copy as a clickable child, so taps on it reach onItemCopy with the row's
        // position.
        chatAdapter.addChildClickViewIds(R.id.copy);
        chatAdapter.setOnItemChildClickListener(this::onItemCopy);
        topBar.setTitle(chatType);
        // Loading is queued with post() on the main thread instead of running inside initView().
        scheduleLoad();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onItemCopy(BaseQuickAdapter adapter, View view, int position) {
        // position is the adapter index of the tapped row, and that row's des text goes to the
        // clipboard.
        ChatModel item = chatAdapter.getItem(position);
        App.getInstance().copyToClipboard(item.des);
    }

    private void refreshItems() {
        chatAdapter.setList(models);
    }

    private void loadModels() {
        // Map the category title to an index, then the index to its preset list
        int index = -1;
        // The title is matched by exact string equality. A title that is not listed keeps index
        // -1, falls to the default of the second switch and leaves models unchanged.
        switch (chatType) {
            case "\u670b\u53cb\u5708\u8bdd\u672f":
                index = 0;
                break;
            case "\u60c5\u8bdd":
                index = 1;
                break;
            case "\u52b1\u5fd7\u8bdd\u672f":
                index = 2;
                break;
            case "\u54c4\u4eba\u8bdd\u672f":
                index = 3;
                break;
            case "\u573a\u666f\u5f00\u573a":
                index = 4;
                break;
            case "\u5f00\u573a\u60ef\u4f8b":
                index = 5;
                break;
            case "\u5e7d\u9ed8\u804a\u5929":
                index = 6;
                break;
            case "\u60c5\u611f\u94fe\u63a5":
                index = 7;
                break;
            case "\u65e9\u5b89\u8bdd\u672f":
                index = 8;
                break;
            case "\u665a\u5b89\u8bdd\u672f":
                index = 9;
                break;
            case "\u6696\u7537\u8bdd\u672f":
                index = 10;
                break;
            case "\u6a21\u7cca\u9080\u7ea6":
                index = 11;
                break;
            case "\u6d6a\u6f2b\u78b0\u9762":
                index = 12;
                break;
            case "\u76f4\u767d\u5f00\u573a":
                index = 13;
                break;
            case "\u804a\u5929\u5f00\u573a":
                index = 14;
                break;
            case "\u804a\u5929\u6846\u67b6":
                index = 15;
                break;
            case "\u804a\u5929\u6a21\u677f":
                index = 16;
                break;
            case "\u8bdd\u9898\u5957\u8def":
                index = 17;
                break;
            case "\u9152\u5427\u5f00\u573a":
                index = 18;
                break;
            case "\u901f\u7ea6\u6a21\u7248":
                index = 19;
                break;
            case "\u9080\u7ea6\u8bdd\u672f":
                index = 20;
                break;
            case "\u95f4\u63a5\u5f00\u573a":
                index = 21;
                break;
            case "\u9884\u671f\u5efa\u7acb":
                index = 22;
                break;
            default:
                break;
        }
        // The index order does not follow the getTypeNN numbering: index 0 loads getType30 and
        // index 1 loads getType16. A new category therefore needs a case here paired with a case
        // in the switch above.
        switch (index) {
            case 0:
                models = ChatModel.getType30();
                break;
            case 1:
                models = ChatModel.getType16();
                break;
            case 2:
                models = ChatModel.getType40();
                break;
            case 3:
                models = ChatModel.getType26();
                break;
            case 4:
                models = ChatModel.getType14();
                break;
            case 5:
                models = ChatModel.getType15();
                break;
            case 6:
                models = ChatModel.getType32();
                break;
            case 7:
                models = ChatModel.getType35();
                break;
            case 8:
                models = ChatModel.getType42();
                break;
            case 9:
                models = ChatModel.getType10();
                break;
            case 10:
                models = ChatModel.getType25();
                break;
            case 11:
                models = ChatModel.getType22();
                break;
            case 12:
                models = ChatModel.getType21();
                break;
            case 13:
                models = ChatModel.getType12();
                break;
            case 14:
                models = ChatModel.getType11();
                break;
            case 15:
                models = ChatModel.getType34();
                break;
            case 16:
                models = ChatModel.getType33();
                break;
            case 17:
                models = ChatModel.getType31();
                break;
            case 18:
                models = ChatModel.getType17();
                break;
            case 19:
                models = ChatModel.getType23();
                break;
            case 20:
                models = ChatModel.getType20();
                break;
            case 21:
                models = ChatModel.getType13();
                break;
            case 22:
                models = ChatModel.getType24();
                break;
            default:
                break;
        }
        // setList is deferred to a later main-thread message, queued after loadModels has finished
        // assigning models.
        topBar.post(() -> refreshItems());
    }

    private void scheduleLoad() {
        // Runs loadModels in a later main-thread message, using topBar only as a handle to the
        // view's message queue.
        topBar.post(() -> loadModels());
    }

    /**
     * Starts ChatActivity with the category title in the "type" extra that initView reads.
     */
    public static void launch(Context context, String type) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
