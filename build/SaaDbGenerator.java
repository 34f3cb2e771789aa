/*
 * Walks every Gregorian day from the start day set in main until the year reaches 2100, asks the
 * lunar library for each day's stem-branch, month branch and item lists, and writes each distinct
 * combination once into a freshly created SQLite file. join rewrites item names through MODERN and
 * collects every name it emits into a sorted set. After the walk, each collected name must have
 * prose in EXPLAIN or the run throws. Everything, tables included, happens in one transaction, and
 * a failing run never reaches the commit.
 */
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Writes src/main/assets/saa.db, the almanac data the greenDAO DAOs read, from cn.6tail:lunar's
 * traditional rules (see README: build/make-saa-db.sh runs it). Tables, with the DAOs' columns:
 * YJData: 宜/忌 per day stem-branch index (GZ 0-59) and month branch (JX, 子 0 .. 亥 11);
 * advices: 胎神, 吉神宜趋, 凶神宜忌 per almanac month (Code, 寅 month 1) and day stem-branch;
 * shi_chen_yi_ji: 宜/忌 per day stem-branch and 时辰; explain: an explanation of every item name;
 * IndexTable and DetailHuangLi stay empty (the day's record is computed from its keys).
 * Item names that the app's categories show under a modern name take that name.
 */
public class SaaDbGenerator {

    /**
     * The twelve branches in order; index i is the 时辰 that contains hour 2*i, so i = 3 gives 卯,
     * holding 06:00.
     */
    static final String[] SHI_CHEN = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

    /**
     * Traditional item name to the name the app shows; join falls back to the item itself when it
     * has no entry.
     */
    static final Map<String, String> MODERN = new HashMap<>();

    static {
        // Alternating old, new; an odd length would make pairs[i + 1] run past the end in the loop
        // below.
        String[] pairs = {"嫁娶", "结婚", "入宅", "搬新房", "纳采", "合婚订婚", "开市", "开业", "移徙", "搬家",
                "置产", "买房", "解除", "房屋清洁", "扫舍", "打扫", "整手足甲", "美甲足浴", "入学", "求职入学",
                "进人口", "收养子女", "造车器", "买车", "裁衣", "买衣服", "词讼", "诉讼", "取渔", "打鱼",
                "安机械", "安装器具", "断蚁", "除虫", "畋猎", "打猎", "立券", "签订合同", "修饰垣墙", "装修",
                "平治道涂", "铺路", "冠笄", "成人礼", "启钻", "迁坟", "求嗣", "求子"};
        for (int i = 0; i < pairs.length; i += 2) {
            MODERN.put(pairs[i], pairs[i + 1]);
        }
    }

    /**
     * Keyed by the names join emits, so after MODERN mapping, for example 结婚 rather than 嫁娶; the
     * insertion order is not what the explain table gets, since rows follow the sorted names set.
     */
    static final Map<String, String> EXPLAIN = new LinkedHashMap<>();

    static {
        // Every name the library can produce after mapping needs a key here, including the
        // placeholders 诸事不宜, 馀事勿取 and 无, or main throws at the end of the walk.
        String[] pairs = {
                "祭祀", "祠堂之祭祀、即拜祭祖先或庙寺的祭拜、神明等事。",
                "祈福", "祈求神明降福或设醮还愿之事。",
                "求子", "祈求后嗣，即向神明祈求生育子女。",
                "开光", "佛像塑成后、供奉上位之事。",
                "塑绘", "寺庙的塑像、绘画神像之事。",
                "斋醮", "庙宇建醮前吃素戒杀、设坛祭神之事。",
                "沐浴", "斋戒沐浴、清洁身体之事。",
                "酬神", "酬谢神明、还愿之事。",
                "造庙", "建造庙宇、祠堂之事。",
                "谢土", "建筑完工后祭谢土神之事。",
                "出火", "将神位移往别处或迁移香火之事。",
                "雕刻", "雕刻器物、刻制匾额之事。",
                "结婚", "男娶女嫁，举行结婚大典的吉日。",
                "合婚订婚", "男女双方议定婚事、交换聘礼、订立婚约之事。",
                "订婚", "男女双方议定婚事、订立婚约之事。",
                "纳婿", "男方入赘女家之事。",
                "问名", "古代婚礼之一，询问女方姓名与生辰之事。",
                "归宁", "出嫁女子回娘家探亲之事。",
                "安床", "安放床位、床铺之事。",
                "合帐", "制作蚊帐、床帐之事。",
                "成人礼", "男子加冠、女子加笄，即成年之礼。",
                "订盟", "订立盟约、订婚之事。",
                "收养子女", "收养子女、添丁进口，或雇用家中帮手之事。",
                "买衣服", "裁制或购买新衣之事。",
                "修坟", "修理坟墓之事。",
                "迁坟", "开启坟墓、迁移骨骸之事。",
                "破土", "埋葬用的破土，与建筑动土不同。",
                "安葬", "举行埋葬等仪式之事。",
                "立碑", "设立碑碣之事。",
                "成服", "穿上孝服之事。",
                "除服", "脱下孝服之事。",
                "开生坟", "生前预先建造坟墓之事。",
                "合寿木", "制作棺木之事。",
                "入殓", "将尸体放入棺材之事。",
                "移柩", "行葬礼前将棺木移出屋外之事。",
                "普渡", "超度亡魂、普施孤魂之事。",
                "行丧", "举行丧礼、出殡之事。",
                "搬新房", "搬入新屋、新宅之事。",
                "搬家", "搬家迁居、迁移住所之事。",
                "分居", "分家、另立门户之事。",
                "安香", "安放神位、祖先牌位之事。",
                "安门", "安装房屋大门之事。",
                "修造", "修建、整修阳宅之事。",
                "起基", "建筑时挖掘地基之事。",
                "动土", "建筑时开始挖土、破土兴工之事。",
                "上梁", "安装房屋大梁之事。",
                "竖柱", "竖立房屋支柱之事。",
                "拆卸", "拆除旧屋或建筑物之事。",
                "破屋", "拆除房屋、围墙之事。",
                "坏垣", "拆毁墙垣之事。",
                "补垣", "修补墙垣之事。",
                "装修", "整修房屋、粉饰墙壁之事。",
                "作灶", "安置炉灶、修造厨灶之事。",
                "房屋清洁", "清洁宅舍、解除灾厄之事。",
                "打扫", "打扫房屋、清理宅舍之事。",
                "开柱眼", "建造房屋时在梁柱上开孔之事。",
                "盖屋", "盖造房屋屋顶之事。",
                "合脊", "房屋屋顶合脊、盖顶之事。",
                "开厕", "建造厕所之事。",
                "造仓", "建造仓库之事。",
                "塞穴", "堵塞洞穴、蚁穴之事。",
                "铺路", "铺设、修整道路之事。",
                "造桥", "建造桥梁之事。",
                "筑堤", "修筑堤防之事。",
                "开池", "开凿水池之事。",
                "开渠", "开挖沟渠之事。",
                "掘井", "开凿水井之事。",
                "放水", "放水入田或排放积水之事。",
                "造畜稠", "建造牲畜的圈舍之事。",
                "修门", "修理门户之事。",
                "定磉", "安放柱下石墩之事。",
                "作梁", "制作房屋梁木之事。",
                "架马", "建房时架设木马、开始作工之事。",
                "开业", "商店开张、开市营业之事。",
                "挂匾", "悬挂招牌或匾额之事。",
                "纳财", "购置产业、收取财物、收账之事。",
                "求财", "求取财物、谋求财利之事。",
                "开仓", "开仓取物、出货之事。",
                "买车", "购买或制造车辆、器具之事。",
                "买房", "购买房屋、置办产业之事。",
                "雇庸", "雇用人员之事。",
                "出货财", "出售货物、出资之事。",
                "安装器具", "安装机器、器具之事。",
                "交易", "订立各种契约、买卖交易之事。",
                "签订合同", "订立合同、契约之事。",
                "赴任", "走马上任、就任新职之事。",
                "见贵", "拜见尊长、贵人之事。",
                "经络", "安装织布机、纺织之事。",
                "酝酿", "酿酒、制酱之事。",
                "割蜜", "收取蜂蜜之事。",
                "栽种", "种植植物、播种之事。",
                "打鱼", "捕鱼、打鱼之事。",
                "结网", "编织渔网之事。",
                "牧养", "放牧、饲养牲畜之事。",
                "纳畜", "买入或饲养家畜之事。",
                "教牛马", "驯养牛马之事。",
                "安碓磑", "安装舂米的石臼与石磨之事。",
                "造船", "建造船只之事。",
                "乘船", "乘船出行、渡水之事。",
                "习艺", "学习技艺之事。",
                "求职入学", "入学读书、拜师求职之事。",
                "理发", "剃头、理发之事。",
                "美甲足浴", "修剪手足指甲之事。",
                "探病", "探望病人之事。",
                "求医", "求医治病之事。",
                "治病", "治疗疾病、施行手术之事。",
                "针灸", "针刺与艾灸治病之事。",
                "出行", "外出旅行、观光游览之事。",
                "会亲友", "拜访亲戚朋友、宴请宾客之事。",
                "诉讼", "提起诉讼、打官司之事。",
                "除虫", "消灭白蚁、除去害虫之事。",
                "打猎", "打猎、捕捉猎物之事。",
                "捕捉", "捕捉、扑灭生物或害虫之事。",
                "伐木", "砍伐树木之事。",
                "归岫", "安置灵位、神主归位之事。",
                "诸事不宜", "这一天诸事均不宜进行。",
                "馀事勿取", "除所列宜事之外，其余事项皆不宜进行。",
                "无", "这一时辰或这一天没有相应的事项。"};
        // A repeated key would keep only its last prose.
        for (int i = 0; i < pairs.length; i += 2) {
            EXPLAIN.put(pairs[i], pairs[i + 1]);
        }
    }

    /**
     * Maps each item, records the mapped name in names and joins with single spaces; for ["嫁娶",
     * "祭祀"] it returns "结婚 祭祀" and adds both to names, and an empty list gives "".
     */
    static String join(List<String> items, Set<String> names) {
        StringBuilder text = new StringBuilder();
        for (String item : items) {
            String name = MODERN.getOrDefault(item, item);
            names.add(name);
            text.append(text.length() == 0 ? "" : " ").append(name);
        }
        return text.toString();
    }

    public static void main(String[] args) throws Exception {
        // An optional first argument replaces the default output path.
        String path = args.length > 0 ? args[0] : "src/main/assets/saa.db";
        // Starts from an empty file so the CREATE TABLE statements below cannot meet existing
        // tables; a missing file simply makes the delete return false.
        new java.io.File(path).delete();
        // Sorted and without duplicates, so each name gets one explain row, in sorted order.
        Set<String> names = new TreeSet<>();
        try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + path)) {
            // Nothing is written until the single commit at the end.
            db.setAutoCommit(false);
            try (Statement schema = db.createStatement()) {
                // The INSERTs below give no column list, so their parameter order follows these
                // declarations: YJData is GZ, JI, JX, YI, with 忌 before 宜.
                schema.execute("CREATE TABLE YJData (GZ INTEGER, JI TEXT, JX INTEGER, YI TEXT)");
                schema.execute("CREATE TABLE advices (AutoCode INTEGER, Code INTEGER, dayGz TEXT, FETUS TEXT, FAVONIAN TEXT, TERRIBLE TEXT)");
                schema.execute("CREATE TABLE shi_chen_yi_ji (DAY_GAN_ZHI TEXT, SHI_CHEN TEXT, SHI_JI TEXT, SHI_YI TEXT)");
                schema.execute("CREATE TABLE explain (ANCIENT TEXT, PROSE TEXT)");
                schema.execute("CREATE TABLE IndexTable (_Date TEXT, gz INTEGER, jx INTEGER)");
                // One date column plus YI0/JI0 through YI11/JI11, 25 columns in all; no rows are
                // inserted.
                StringBuilder detail = new StringBuilder("CREATE TABLE DetailHuangLi (_Date TEXT");
                for (int i = 0; i < 12; i++) {
                    detail.append(", YI").append(i).append(" TEXT, JI").append(i).append(" TEXT");
                }
                schema.execute(detail.append(")").toString());
            }
            // Prepared once and rebound for every row of the walk.
            PreparedStatement yj = db.prepareStatement("INSERT INTO YJData VALUES (?, ?, ?, ?)");
            PreparedStatement advice = db.prepareStatement("INSERT INTO advices VALUES (?, ?, ?, ?, ?, ?)");
            PreparedStatement hour = db.prepareStatement("INSERT INTO shi_chen_yi_ji VALUES (?, ?, ?, ?)");
            // The "yj" and "hour" prefixes keep the two tables' de-duplication apart; a key such
            // as "yj甲子2" combines the day stem-branch with the month branch index.
            Set<String> seen = new HashSet<>();
            // advices ids count up from 1 in insertion order.
            int autoCode = 0;
            Solar day = Solar.fromYmd(1901, 1, 1);
            // Stops at the first day of 2100, so the last day written is in 2099.
            while (day.getYear() < 2100) {
                Lunar lunar = day.getLunar();
                String dayGz = lunar.getDayInGanZhi();
                int monthZhi = lunar.getMonthZhiIndex();
                // Only the first day with this stem-branch and month branch writes, so YJData and
                // advices hold at most 60 × 12 = 720 rows each.
                if (seen.add("yj" + dayGz + monthZhi)) {
                    // GZ is stored as the sexagenary index 0-59, while advices keeps the
                    // stem-branch text.
                    yj.setInt(1, LunarUtil.getJiaZiIndex(dayGz));
                    yj.setString(2, join(lunar.getDayJi(), names));
                    yj.setInt(3, monthZhi);
                    yj.setString(4, join(lunar.getDayYi(), names));
                    yj.executeUpdate();
                    advice.setInt(1, ++autoCode);
                    // Turns the branch index into the almanac month with 寅 as 1: 寅 2 gives (12 %
                    // 12) + 1 = 1, 子 0 gives 11 and 丑 1 gives 12.
                    int month = (10 + monthZhi) % 12 + 1;
                    advice.setInt(2, month);
                    advice.setString(3, dayGz);
                    advice.setString(4, lunar.getDayPositionTai());
                    // These lists are joined directly rather than through join, so they skip
                    // MODERN and add nothing to names.
                    advice.setString(5, String.join(" ", LunarUtil.getDayJiShen(month, dayGz)));
                    advice.setString(6, String.join(" ", LunarUtil.getDayXiongSha(month, dayGz)));
                    advice.executeUpdate();
                }
                // Hour rows depend only on the day stem-branch, so the first such day writes all
                // twelve and later ones are skipped.
                if (seen.add("hour" + dayGz)) {
                    for (int i = 0; i < 12; i++) {
                        // Hours 0, 2, … 22 each fall inside the 时辰 SHI_CHEN[i] on the same
                        // calendar day, which keeps dayGz valid for every hour.
                        Lunar time = Solar.fromYmdHms(day.getYear(), day.getMonth(), day.getDay(), i * 2, 0, 0).getLunar();
                        hour.setString(1, dayGz);
                        // Stored as a label, for example "卯时" for i = 3.
                        hour.setString(2, SHI_CHEN[i] + "时");
                        hour.setString(3, join(time.getTimeJi(), names));
                        hour.setString(4, join(time.getTimeYi(), names));
                        hour.executeUpdate();
                    }
                }
                day = day.next(1);
            }
            // Runs after the walk, because names is complete only once every day has gone through
            // join.
            PreparedStatement explain = db.prepareStatement("INSERT INTO explain VALUES (?, ?)");
            for (String name : names) {
                String prose = EXPLAIN.get(name);
                // Stops the run before the commit; the fix is an EXPLAIN entry under the modern
                // name.
                if (prose == null) {
                    throw new IllegalStateException("no explanation for " + name);
                }
                explain.setString(1, name);
                explain.setString(2, prose);
                explain.executeUpdate();
            }
            // The only commit, so all six tables and their rows appear together.
            db.commit();
        }
    }
}
