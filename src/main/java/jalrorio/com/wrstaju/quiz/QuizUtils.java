/*
 * Builds multiple-choice quiz questions and supplies fixed song lists for the quiz screens.
 * buildGuesses turns each DataModel into a GuessModel, and buildOptions picks that record's
 * correct answer for the chosen question type, adds distinct distractors drawn at random through
 * Utils.randomInt from the matching AppInitializer list, shuffles them and records where the
 * correct answer ended up. The song methods return lists of SongModel built from literals, and
 * each call creates a new list. The two public static fields are process-wide state that any
 * caller can read, and cover can also be reassigned.
 */
package jalrorio.com.wrstaju.quiz;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import jalrorio.com.wrstaju.entity.AddGuessModel;
import jalrorio.com.wrstaju.entity.DataModel;
import jalrorio.com.wrstaju.entity.GuessModel;
import jalrorio.com.wrstaju.entity.SongModel;

public class QuizUtils {
    /**
     * Resolved once, when the class is first loaded, and not refreshed afterwards.
     */
    public static final String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Mutable static holder shared across the process; nothing in this class assigns it.
     */
    public static Bitmap cover;

    /**
     * Produces one GuessModel per input record, in input order, all using the same question type;
     * an empty input list gives an empty result. The record's img is passed alongside the record
     * itself, and options are built fresh for each record, so distractor picks differ between
     * records.
     */
    public static List<GuessModel> buildGuesses(List<DataModel> dataModels, int type) {
        List<GuessModel> models = new ArrayList<>();
        for (DataModel dataModel : dataModels) {
            models.add(new GuessModel(dataModel, dataModel.img, buildOptions(dataModel, type)));
        }
        return models;
    }

    /**
     * Returns the answer set for one record: options holds the correct answer plus up to three
     * distinct distractors in random order, and pos is the correct answer's index in that shuffled
     * list. Type 0 asks for des, 1 for the first actor, 2 for title and 3 for movieType; any other
     * type yields an options list holding only the empty string and returns before pos is set.
     */
    private static AddGuessModel buildOptions(DataModel data, int type) {
        AddGuessModel model = new AddGuessModel();
        List<String> options = new ArrayList<>();
        String trueOption = "";
        List<String> randoms = new ArrayList<>();
        switch (type) {
            case 0:
                trueOption = data.des;
                randoms = AppInitializer.getDescriptions();
                break;

            case 1:
                // Keeps only the text before the first comma, so actors "A,B,C" gives "A"; without
                // a comma the whole string is kept.
                trueOption = StringUtils.substringBefore(data.actors, ",");
                randoms = AppInitializer.getActors();
                break;

            case 2:
                trueOption = data.title;
                randoms = AppInitializer.getTitles();
                break;

            case 3:
                trueOption = data.movieType;
                randoms = AppInitializer.getMovieTypes();
                Log.d("89757", "getRandomName: " + randoms);
                break;
        }
        // The correct answer goes in first so the contains check below rejects any draw equal to
        // it, which keeps it from appearing twice.
        options.add(trueOption);
        int i=0;
        // The loop is bounded by the number of draws, not by the number of options added. Draws
        // are random with repeats, so a duplicate draw is wasted: with a candidate list of 3 there
        // are at most 3 draws and at most 4 options, often fewer. The bound also keeps randomInt
        // from being called with an empty range when the list is empty.
        while (i < randoms.size()) {
            // randomInt(0, size) gives an index from 0 to size - 1, so every element of the list
            // can be drawn.
            String random = randoms.get(Utils.randomInt(0, randoms.size()));
            if (!options.contains(random)) options.add(random);
            // Stops once the correct answer and three distractors are present; any further draws
            // are skipped.
            if (options.size() == 4) break;
            i++;
        }
        // Shuffled so the correct answer is not always at index 0; pos must be computed after
        // this, not before.
        Collections.shuffle(options);
        model.options = options;
        String correctOption = "";
        // Derives the same value as trueOption above for each known type; the default branch
        // leaves pos unassigned, since an unknown type has no correct answer.
        switch (type) {
            case 0:
                correctOption = data.des;
                break;

            case 1:
                correctOption = StringUtils.substringBefore(data.actors, ",");
                break;

            case 2:
                correctOption = data.title;
                break;

            case 3:
                correctOption = data.movieType;
                break;

            default:
                return model;
        }
        // indexOf compares with equals and returns the first match after the shuffle; for example,
        // shuffled options [d1, answer, d2, d3] give pos 1. Because distractors equal to the
        // answer were never added, exactly one entry matches.
        model.pos = model.options.indexOf(correctOption);
        return model;
    }

    /**
     * Begins with the four entries of getSongsPartA followed by the four of getSongsPartB, and
     * ends with the four entries of getSongsPartE; the list keeps whatever duplicates the literals
     * contain.
     */
    public static List<SongModel> getAllSongs() {
        List<SongModel> songModels = new ArrayList<>();
        songModels.add(new SongModel("https://m3.8js.net/az/qian_qian_que_ge-chen_hui_xian_31s.mp3", "陈慧娴", "千千阙歌"));
        songModels.add(new SongModel("https://m3.8js.net/vc/qiu_yi_nong-zhang_xue_you_48s.mp3", "张学友", "秋意浓"));
        songModels.add(new SongModel("https://m3.8js.net/nx/jiang_bu_chu_zai_jian-tan_yong_lin_39s.mp3", "谭咏麟", "讲不出再见"));
        songModels.add(new SongModel("https://m3.8js.net/vx/fu_shi_shan_xia-chen_yi_xun_44s.mp3", "陈奕迅", "富士山下"));
        songModels.add(new SongModel("https://m3.8js.net/vs/shi_jie_di_yi_deng-wu_bai_44s.mp3", "伍佰", "世界第一等"));
        songModels.add(new SongModel("https://m3.8js.net/un/gu_zhen_nan_mian-zhou_hua_jian_28s.mp3", "周华健", "孤枕难眠"));
        songModels.add(new SongModel("https://m3.8js.net/nu/xin_yang-zhang_xin_zhe_31s.mp3", "张信哲", "信仰"));
        songModels.add(new SongModel("https://m3.8js.net/za/gao_bai_qi_qiu-zhou_jie_lun_43s.mp3", "周杰伦", "告白气球"));
        songModels.add(new SongModel("https://m3.8js.net/vu/wei_rao-sun_yan_zi_32s.mp3", "孙燕姿", "围绕"));
        songModels.add(new SongModel("https://m3.8js.net/zu/yi_xiao_er_guo-na_ying_21s.mp3", "那英", "一笑而过"));
        songModels.add(new SongModel("https://m3.8js.net/nx/jiang_bu_chu_zai_jian-tan_yong_lin_39s.mp3", "谭咏麟", "讲不出再见"));
        songModels.add(new SongModel("https://m3.8js.net/wn/wo_yuan_yi-wang_fei_52s.mp3", "王菲", "我愿意"));
        songModels.add(new SongModel("https://m3.8js.net/ce/123mu_tou_ren-hei_se_hui_mei_mei_34s.mp3", "黑涩会美眉", "123木头人"));
        songModels.add(new SongModel("https://m3.8js.net/eu/bai_se_lian_ge-she_30s.mp3", "SHE", "白色恋歌"));
        songModels.add(new SongModel("https://m3.8js.net/ae/hua_er_yu_shao_nian-nv_zi_shi_er_le_fang_24s.mp3", "女子十二乐坊", "花儿与少年"));
        songModels.add(new SongModel("https://m3.8js.net/vw/gu_yong_zhe-chen_yi_xun_35s.mp3", "陈奕迅", "孤勇者"));
        songModels.add(new SongModel("https://m3.8js.net/ve/peng_you-tan_yong_lin_47s.mp3", "谭咏麟", "朋友"));
        songModels.add(new SongModel("https://m3.8js.net/za/lang_man_ying_hua_cha_qu-guo_fu_cheng-ying_shi_26s.mp3", "郭富城", "浪漫樱花插曲"));
        songModels.add(new SongModel("https://m3.8js.net/wu/nan_ren_ku_ba_bu_shi_zui-liu_de_hua-shang_gan_21s.mp3", "刘德华", "男人哭吧不是罪"));
        return songModels;
    }

    /**
     * Each of these part methods returns a new list holding the same fixed entries on every call,
     * so a caller can change its copy without affecting other callers.
     */
    public static List<SongModel> getSongsPartA() {
        List<SongModel> songModels = new ArrayList<>();
        songModels.add(new SongModel("https://m3.8js.net/az/qian_qian_que_ge-chen_hui_xian_31s.mp3", "陈慧娴", "千千阙歌"));
        songModels.add(new SongModel("https://m3.8js.net/vc/qiu_yi_nong-zhang_xue_you_48s.mp3", "张学友", "秋意浓"));
        songModels.add(new SongModel("https://m3.8js.net/nx/jiang_bu_chu_zai_jian-tan_yong_lin_39s.mp3", "谭咏麟", "讲不出再见"));
        songModels.add(new SongModel("https://m3.8js.net/vx/fu_shi_shan_xia-chen_yi_xun_44s.mp3", "陈奕迅", "富士山下"));
        return songModels;
    }

    public static List<SongModel> getSongsPartB() {
        List<SongModel> songModels = new ArrayList<>();
        songModels.add(new SongModel("https://m3.8js.net/vs/shi_jie_di_yi_deng-wu_bai_44s.mp3", "伍佰", "世界第一等"));
        songModels.add(new SongModel("https://m3.8js.net/un/gu_zhen_nan_mian-zhou_hua_jian_28s.mp3", "周华健", "孤枕难眠"));
        songModels.add(new SongModel("https://m3.8js.net/nu/xin_yang-zhang_xin_zhe_31s.mp3", "张信哲", "信仰"));
        songModels.add(new SongModel("https://m3.8js.net/za/gao_bai_qi_qiu-zhou_jie_lun_43s.mp3", "周杰伦", "告白气球"));
        return songModels;
    }

    /**
     * The first four entries appear only here, and the last eight repeat getSongsPartB and then
     * getSongsPartA in that order.
     */
    public static List<SongModel> getMixedSongs() {
        List<SongModel> songModels = new ArrayList<>();
        songModels.add(new SongModel("https://m3.8js.net/xu/che_piao-xu_ri_yang_gang_30s.mp3", "旭日阳刚", "车票"));
        songModels.add(new SongModel("https://m3.8js.net/vn/song_bie-hei_bao_le_dui_45s.mp3", "黑豹乐队", "送别"));
        songModels.add(new SongModel("https://m3.8js.net/uu/zhi_zu-a_xin-wu_yue_tian_51s.mp3", "五月天", "知足"));
        songModels.add(new SongModel("https://m3.8js.net/vw/hu_die_fei_ya-xiao_hu_dui_50s.mp3", "小虎队", "蝴蝶飞呀"));
        songModels.add(new SongModel("https://m3.8js.net/vs/shi_jie_di_yi_deng-wu_bai_44s.mp3", "伍佰", "世界第一等"));
        songModels.add(new SongModel("https://m3.8js.net/un/gu_zhen_nan_mian-zhou_hua_jian_28s.mp3", "周华健", "孤枕难眠"));
        songModels.add(new SongModel("https://m3.8js.net/nu/xin_yang-zhang_xin_zhe_31s.mp3", "张信哲", "信仰"));
        songModels.add(new SongModel("https://m3.8js.net/za/gao_bai_qi_qiu-zhou_jie_lun_43s.mp3", "周杰伦", "告白气球"));
        songModels.add(new SongModel("https://m3.8js.net/az/qian_qian_que_ge-chen_hui_xian_31s.mp3", "陈慧娴", "千千阙歌"));
        songModels.add(new SongModel("https://m3.8js.net/vc/qiu_yi_nong-zhang_xue_you_48s.mp3", "张学友", "秋意浓"));
        songModels.add(new SongModel("https://m3.8js.net/nx/jiang_bu_chu_zai_jian-tan_yong_lin_39s.mp3", "谭咏麟", "讲不出再见"));
        songModels.add(new SongModel("https://m3.8js.net/vx/fu_shi_shan_xia-chen_yi_xun_44s.mp3", "陈奕迅", "富士山下"));
        return songModels;
    }

    /**
     * Entries five to eight match getSongsPartI and the last four match getSongsPartH, in the same
     * order.
     */
    public static List<SongModel> getSongsPartC() {
        List<SongModel> songModels = new ArrayList<>();
        songModels.add(new SongModel("https://m3.8js.net/ce/123mu_tou_ren-hei_se_hui_mei_mei_34s.mp3", "黑涩会美眉", "123木头人"));
        songModels.add(new SongModel("https://m3.8js.net/eu/bai_se_lian_ge-she_30s.mp3", "SHE", "白色恋歌"));
        songModels.add(new SongModel("https://m3.8js.net/ae/hua_er_yu_shao_nian-nv_zi_shi_er_le_fang_24s.mp3", "女子十二乐坊", "花儿与少年"));
        songModels.add(new SongModel("https://m3.8js.net/we/fa_cai_fa_fu_zhong_guo_nian-zhong_guo_wa_wa-xi_qing_28s.mp3","中国娃娃","发财发福中国年"));
        songModels.add(new SongModel("https://m3.8js.net/vz/zong_yi_wei_lai_ri_fang_chang-mei_duo_36s.mp3","梅朵","总以为来日方长"));
        songModels.add(new SongModel("https://m3.8js.net/az/ru_guo_dang_shi-qi_shu_23s.mp3","七叔","如果当时"));
        songModels.add(new SongModel("https://m3.8js.net/ns/gu_niang_bie_deng_le-xiao_a_feng_38s.mp3","小阿枫","姑娘别等了"));
        songModels.add(new SongModel("https://m3.8js.net/ux/wo_zhe_yi_sheng-ban_dun_xiong_di_48s.mp3","半吨兄弟","我这一生"));
        songModels.add(new SongModel("https://m3.8js.net/zu/yi_xiao_er_guo-na_ying_21s.mp3","那英","一笑而过"));
        songModels.add(new SongModel("https://m3.8js.net/as/hu_huan-mao_a_min_36s.mp3","毛阿敏","呼唤"));
        songModels.add(new SongModel("https://m3.8js.net/an/wo_men_jie_hun_ba-he_jie_39s.mp3","何洁","我们结婚吧"));
        songModels.add(new SongModel("https://m3.8js.net/ax/keng_qiang_mei_gui-tian_zhen_23s.mp3","田震","铿锵玫瑰"));
        return songModels;
    }

    public static List<SongModel> getSongsPartD() {
        List<SongModel> songModels = new ArrayList<>();
        songModels.add(new SongModel("https://m3.8js.net/ce/hui_jia_jian_die_niang-a_bao-jie_da_huan_xi_20s.mp3","阿宝","回家见爹娘"));
        songModels.add(new SongModel("https://m3.8js.net/va/tian_shi_de_shua_ze-ma_tian_yu_38s.mp3","马天宇","天使的选择"));
        songModels.add(new SongModel("https://m3.8js.net/un/wei_ni_wo_shou_leng_feng_chui-hu_yan_bin_45s.mp3","胡彦斌","为你我受冷风吹"));
        songModels.add(new SongModel("https://m3.8js.net/sx/liang_zhi_hu_die-pang_long_48s.mp3","庞龙","两只蝴蝶"));
        return songModels;
    }

    public static List<SongModel> getSongsPartE() {
        List<SongModel> songModels = new ArrayList<>();
        songModels.add(new SongModel("https://m3.8js.net/vw/gu_yong_zhe-chen_yi_xun_35s.mp3","陈奕迅","孤勇者"));
        songModels.add(new SongModel("https://m3.8js.net/ve/peng_you-tan_yong_lin_47s.mp3","谭咏麟","朋友"));
        songModels.add(new SongModel("https://m3.8js.net/za/lang_man_ying_hua_cha_qu-guo_fu_cheng-ying_shi_26s.mp3","郭富城","浪漫樱花插曲"));
        songModels.add(new SongModel("https://m3.8js.net/wu/nan_ren_ku_ba_bu_shi_zui-liu_de_hua-shang_gan_21s.mp3","刘德华","男人哭吧不是罪"));
        return songModels;
    }

    public static List<SongModel> getSongsPartF() {
        List<SongModel> songModels = new ArrayList<>();
        songModels.add(new SongModel("https://m3.8js.net/xz/jian_zui_yi_sheng-xie_qian_wen_26s.mp3","叶倩文","浅醉一生"));
        songModels.add(new SongModel("https://m3.8js.net/sw/xi_yang_zhi_ge-mei_yan_fang_60s.mp3","梅艳芳","夕阳之歌"));
        songModels.add(new SongModel("https://m3.8js.net/zz/mei_you_yue_liang_de_ri_zi-liang_yong_qi_29s.mp3","梁咏琪","没有月亮的日子"));
        songModels.add(new SongModel("https://m3.8js.net/eu/wo_zuo_zai_zhe_li-lin_yi_lian_33s.mp3","林忆莲","我坐在这里"));
        return songModels;
    }

    public static List<SongModel> getSongsPartG() {
        List<SongModel> songModels = new ArrayList<>();
        songModels.add(new SongModel("https://m3.8js.net/ca/shi_guang-hu_wei_36s.mp3","许巍","时光"));
        songModels.add(new SongModel("https://m3.8js.net/cx/gang_hao_yu_jian_ni-li_yu_gang_27s.mp3","李玉刚","刚好遇见你"));
        songModels.add(new SongModel("","汪峰","怒放的生命"));
        songModels.add(new SongModel("https://m3.8js.net/ae/bu_xie_qing_ge-xu_liang_36s.mp3","徐良","不写情歌"));
        return songModels;
    }

    public static List<SongModel> getSongsPartH() {
        List<SongModel> songModels = new ArrayList<>();
        songModels.add(new SongModel("https://m3.8js.net/zu/yi_xiao_er_guo-na_ying_21s.mp3","那英","一笑而过"));
        songModels.add(new SongModel("https://m3.8js.net/as/hu_huan-mao_a_min_36s.mp3","毛阿敏","呼唤"));
        songModels.add(new SongModel("https://m3.8js.net/an/wo_men_jie_hun_ba-he_jie_39s.mp3","何洁","我们结婚吧"));
        songModels.add(new SongModel("https://m3.8js.net/ax/keng_qiang_mei_gui-tian_zhen_23s.mp3","田震","铿锵玫瑰"));
        return songModels;
    }

    public static List<SongModel> getSongsPartI() {
        List<SongModel> songModels = new ArrayList<>();
        songModels.add(new SongModel("https://m3.8js.net/vz/zong_yi_wei_lai_ri_fang_chang-mei_duo_36s.mp3","梅朵","总以为来日方长"));
        songModels.add(new SongModel("https://m3.8js.net/az/ru_guo_dang_shi-qi_shu_23s.mp3","七叔","如果当时"));
        songModels.add(new SongModel("https://m3.8js.net/ns/gu_niang_bie_deng_le-xiao_a_feng_38s.mp3","小阿枫","姑娘别等了"));
        songModels.add(new SongModel("https://m3.8js.net/ux/wo_zhe_yi_sheng-ban_dun_xiong_di_48s.mp3","半吨兄弟","我这一生"));
        return songModels;
    }
}
