/*
 * Preset chat lines grouped by number. Each getTypeNN() passes three fixed strings to of(), which
 * wraps each one in a ChatModel, in the same order, inside a fresh ArrayList. A caller may change
 * the returned list without affecting later calls. The numbers skip values such as 18, 36 and 41,
 * and no method exists for them.
 */
package jalrorio.com.wrstaju.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One preset chat line (des). Each getTypeNN() builds a new list of a category's lines.
 */
public class ChatModel {
    public String des;

    public ChatModel(String des) {
        this.des = des;
    }

    /**
     * Keeps the argument order; with no arguments it returns an empty list.
     */
    private static List<ChatModel> of(String... lines) {
        List<ChatModel> list = new ArrayList<>();
        for (String line : lines) {
            list.add(new ChatModel(line));
        }
        return list;
    }

    /**
     * Good-night lines.
     */
    public static List<ChatModel> getType10() {
        return of("晚安，做个好梦。", "今天辛苦了，早点休息吧。", "放下手机，好好睡一觉，明天见。");
    }

    /**
     * Openers based on shared interests.
     */
    public static List<ChatModel> getType11() {
        return of("你好，很高兴认识你。", "看你的分享，感觉我们兴趣挺像的。", "可以多聊聊你喜欢的事吗？");
    }

    /**
     * Direct openers that ask to get to know someone.
     */
    public static List<ChatModel> getType12() {
        return of("我想认识你，可以聊聊吗？", "直接说吧，我觉得你很特别。", "不知道你愿不愿意交个朋友。");
    }

    /**
     * Openers that go through mutual friends.
     */
    public static List<ChatModel> getType13() {
        return of("听朋友说起过你，一直想认识一下。", "上次聚会没来得及和你多聊。", "我们的共同好友常常提到你。");
    }

    /**
     * Openers drawn from the place, the weather or a song.
     */
    public static List<ChatModel> getType14() {
        return of("这家店的咖啡真不错，你也常来吗？", "今天的天气真适合出去走走。", "这首歌你也喜欢吗？");
    }

    /**
     * Lines for introducing oneself in a first chat.
     */
    public static List<ChatModel> getType15() {
        return of("先自我介绍一下吧。", "第一次聊天，有点紧张。", "希望没有打扰到你。");
    }

    /**
     * Affectionate lines for a partner.
     */
    public static List<ChatModel> getType16() {
        return of("想你了，今天过得好吗？", "和你聊天的时候最开心。", "有你在，每天都很甜。");
    }

    /**
     * Lines for a bar or a night out.
     */
    public static List<ChatModel> getType17() {
        return of("这里的音乐不错，你常来吗？", "要不要一起喝一杯？", "今晚玩得开心吗？");
    }

    /**
     * Invitations to a specific outing.
     */
    public static List<ChatModel> getType20() {
        return of("这个周末有空吗？一起去看电影吧。", "听说新开了一家餐厅，想和你一起去。", "明天下午可以约你喝杯茶吗？");
    }

    /**
     * Lines about a chance meeting.
     */
    public static List<ChatModel> getType21() {
        return of("真巧，在这里遇见你。", "今晚的月亮很美，想和你一起看。", "这条街走过很多次，和你一起才觉得特别。");
    }

    /**
     * Loose invitations with no set time.
     */
    public static List<ChatModel> getType22() {
        return of("改天有空一起出去走走吧。", "哪天你方便，我们见个面。", "有机会一起吃个饭吧。");
    }

    /**
     * Invitations that offer a time, a place or a choice.
     */
    public static List<ChatModel> getType23() {
        return of("周六下午三点，公园门口见？", "吃饭、看电影、散步，你选一个。", "时间地点你定，我来安排。");
    }

    /**
     * Lines about taking things slowly.
     */
    public static List<ChatModel> getType24() {
        return of("我想先了解一下你的想法。", "慢慢来，我们可以先做朋友。", "相处久了，彼此会更了解。");
    }

    /**
     * Caring reminders.
     */
    public static List<ChatModel> getType25() {
        return of("天冷了，记得多穿点衣服。", "忙完了吗？别忘了吃饭。", "累了就休息一下，我一直都在。");
    }

    /**
     * Lines for making up after an argument.
     */
    public static List<ChatModel> getType26() {
        return of("别生气了，是我不好。", "给你买了你最爱吃的，消消气。", "笑一个嘛，你笑起来最好看。");
    }

    /**
     * Short captions for everyday moments.
     */
    public static List<ChatModel> getType30() {
        return of("今天的阳光刚刚好。", "记录一下平凡又美好的一天。", "和喜欢的人在一起，做喜欢的事。");
    }

    /**
     * Questions about the other person's interests.
     */
    public static List<ChatModel> getType31() {
        return of("你平时喜欢做些什么？", "最近有没有看什么好电影？", "你去过最喜欢的地方是哪里？");
    }

    /**
     * Self-mocking jokes.
     */
    public static List<ChatModel> getType32() {
        return of("我刚才差点被自己的笑话笑死。", "我的厨艺好到连锅都怕我。", "今天的我依然是个快乐的小傻瓜。");
    }

    /**
     * Lines with an ellipsis in place of a name, an activity or a place.
     */
    public static List<ChatModel> getType33() {
        return of("你好，我是……，很高兴认识你。", "最近在忙……，你呢？", "下次一起去……吧。");
    }

    /**
     * Advice on how to chat, rather than lines to send.
     */
    public static List<ChatModel> getType34() {
        return of("先问候，再分享，最后约时间。", "多听对方说，少说自己。", "聊天时记得回应对方的感受。");
    }

    /**
     * Lines about feeling at ease together.
     */
    public static List<ChatModel> getType35() {
        return of("我们之间好像有种说不出的默契。", "和你在一起很安心。", "每次聊天都觉得时间过得好快。");
    }

    /**
     * Encouraging lines.
     */
    public static List<ChatModel> getType40() {
        return of("每一次努力，都不会白费。", "坚持下去，你会感谢现在的自己。", "路虽远，行则将至。");
    }

    /**
     * Good-morning lines.
     */
    public static List<ChatModel> getType42() {
        return of("早安，新的一天加油！", "早上好，今天也要开心哦。", "醒来就能看到阳光，真好。");
    }
}
