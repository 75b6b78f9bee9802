// Plain stand-in for the app's server (the real backend is not available). It answers, over HTTP
// on 127.0.0.1, the endpoints of com.tz.carpenjoylife.http.Service that the screens call, in the
// {"code","msg","data"} shape the beans read, computed from state in memory seeded from /seed.json.
// Sign-in is plain (sendWebSmsCode prints a 4-digit code, login takes it) and billing is plain
// (orders are created unpaid and checkOrderPay always answers unpaid).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {

    private static final Object LOCK = new Object();
    private static final Random RND = new Random();
    private static final String[] USER_LISTS = {"accounts", "cashOuts", "orders", "coupons", "joins", "messages", "consults"};
    private static HttpServer server;
    private static int port;
    private static JsonObject db;                                         // 全部状态，来自 /seed.json
    private static final Map<String, String> smsCodes = new HashMap<>(); // 手机号 -> 未用的验证码
    private static final Map<String, String> lastCodes = new HashMap<>(); // 手机号 -> 最近发出的验证码
    private static final Map<String, String> tokens = new HashMap<>();   // token -> 手机号
    private static final Map<String, byte[]> uploads = new HashMap<>();  // 上传的文件名 -> 内容
    private static int seq;

    /** A refused request: answered with this code and a readable msg. */
    private static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Runs the stand-in by itself: port from the first argument, else 8686. */
    public static void main(String[] args) throws InterruptedException {
        int p = start(args.length > 0 ? Integer.parseInt(args[0]) : 8686);
        System.out.println("[stand-in server] http://127.0.0.1:" + p + "/  seeded phone 13800138000, SMS codes are printed here");
        Thread.currentThread().join();
    }

    /** Starts on 127.0.0.1:wanted (0 = a free port) with freshly seeded state; returns the port. */
    public static synchronized int start(int wanted) {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", wanted), 0);
            String seed = new String(in.readAllBytes(), UTF_8);
            synchronized (LOCK) {
                port = s.getAddress().getPort();
                seed = seed.replace("{base}", base()).replace("{today}", new SimpleDateFormat("yyyyMMdd").format(new Date()));
                db = JsonParser.parseString(seed).getAsJsonObject();
                smsCodes.clear();
                lastCodes.clear();
                tokens.clear();
                uploads.clear();
                seq = 1000;
            }
            s.createContext("/", StubServer::handle);
            s.start();
            server = s;
            return port;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static synchronized int port() {
        return port;
    }

    /** The code last sent to this phone by sendWebSmsCode (used or not), else null. */
    public static String lastSmsCode(String phone) {
        synchronized (LOCK) {
            return lastCodes.get(phone);
        }
    }

    /** For tests: the showType (0 plain, 1 phone-bill offer) that users signing up from now on get. */
    public static void setNewUserShowType(int showType) {
        synchronized (LOCK) {
            db.getAsJsonObject("newUser").addProperty("showType", showType);
        }
    }

    private static String base() {
        return "http://127.0.0.1:" + port;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (!path.startsWith("api/")) {
                file(ex, path);
                return;
            }
            JsonObject answer;
            synchronized (LOCK) {
                try {
                    String m = ex.getRequestMethod() + " ";
                    int cut = path.lastIndexOf('/');
                    answer = api(m + path, null, ex, body);
                    if (answer == null) answer = api(m + path.substring(0, cut) + "/*", path.substring(cut + 1), ex, body);
                    if (answer == null) throw new Refused(404, "接口不存在");
                } catch (Refused r) {
                    answer = envelope(r.code, r.getMessage(), null);
                } catch (RuntimeException e) {
                    answer = envelope(500, "请求参数错误：" + e, null);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Answers one endpoint; key is "METHOD path", or "METHOD parent/*" with arg the last path segment. Null when unknown. */
    private static JsonObject api(String key, String arg, HttpExchange ex, byte[] body) {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject b = ct != null && ct.contains("json") && body.length > 0
                ? JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject() : new JsonObject();
        switch (key) {
            // 配置与登录
            case "GET api/common/appConfigInfo":
                return ok(db.get("config"));
            case "GET api/common/vipInfo":
                return ok(db.get("vipInfo"));
            case "POST api/common/sendWebSmsCode/*": {
                if (!arg.matches("1\\d{10}")) throw new Refused(500, "请输入正确的手机号");
                String code = String.format("%04d", RND.nextInt(10000));
                smsCodes.put(arg, code);
                lastCodes.put(arg, code);
                System.out.println("[stand-in server] SMS code for " + arg + ": " + code);
                return envelope(200, "验证码已发送", null);
            }
            case "POST api/login": {
                String phone = str(b, "phone"), code = str(b, "code");
                if (code == null || !code.equals(smsCodes.get(phone))) throw new Refused(500, "验证码错误");
                smsCodes.remove(phone);
                if (user(phone) == null) {
                    JsonObject u = new JsonObject(), info = db.getAsJsonObject("newUser").deepCopy();
                    info.addProperty("phone", phone);
                    info.addProperty("nickName", "用户" + phone.substring(phone.length() - 4));
                    info.addProperty("createTime", now());
                    u.add("info", info);
                    for (String k : USER_LISTS) u.add(k, new JsonArray());
                    a(db, "users").add(u);
                }
                return envelope(200, newToken(phone), null);
            }
            case "POST api/autoLogin":
                return envelope(200, newToken(str(info(me(ex)), "phone")), null);
            case "POST api/logout":
                me(ex);
                tokens.remove(token(ex));
                return envelope(200, "退出成功", null);
            case "POST api/user/logOff": {
                JsonObject u = me(ex);
                a(db, "users").remove(u);
                tokens.values().removeIf(str(info(u), "phone")::equals);
                return envelope(200, "注销成功", null);
            }
            // 用户
            case "GET api/user/info":
                return ok(info(me(ex)));
            case "POST api/user/editUserInfo": {
                JsonObject info = info(me(ex));
                if (num(b, "sex") != 0 && num(b, "sex") != 1) throw new Refused(500, "性别参数错误");
                info.addProperty("sex", num(b, "sex"));
                return envelope(200, "修改成功", null);
            }
            case "POST api/user/openFirstRedEnvelopes", "POST api/user/giveUpNewUserWelfare":
                info(me(ex)).addProperty("isShow", 1);
                return ok(null);
            case "POST api/user/openRedEnvelopes/*":
                return ok(info(me(ex)).get("extractMoney"));
            case "GET api/user/message/list":
                return ok(a(me(ex), "messages"));
            case "GET api/coupon/user":
                return ok(a(me(ex), "coupons"));
            // 商品期次、秒杀与参与记录
            case "GET api/secKill/list", "GET api/productPeriod/list": {
                JsonObject u = meOrNull(ex);
                boolean secKill = key.contains("secKill");
                return ok(list(each(a(db, "products")).filter(p -> bool(p, "secKill") == secKill).map(p -> product(p, u))));
            }
            case "GET api/secKill/getHomeToastProduct": {
                JsonObject u = meOrNull(ex);
                return ok(list(each(a(db, "products")).filter(p -> bool(p, "secKill")).map(p -> product(p, u))
                        .filter(p -> num(p, "surplus") > 0).limit(2)));
            }
            case "GET api/productPeriod/toastProduct/*": {
                JsonObject u = meOrNull(ex);
                return ok(list(each(a(db, "products")).filter(p -> !bool(p, "secKill") && !str(p, "id").equals(arg))
                        .map(p -> product(p, u)).filter(p -> num(p, "isJoin") == 0).limit(2)));
            }
            case "GET api/productPeriod/recommendProduct/*": {
                JsonObject u = meOrNull(ex), p0 = findProduct(arg);
                return ok(list(each(a(db, "products")).filter(p -> bool(p, "secKill") == bool(p0, "secKill") && p != p0)
                        .map(p -> product(p, u))));
            }
            case "GET api/productPeriod/info/*", "GET api/productPeriod/continueJoin/*", "GET api/productPeriod/snatchSuccessRoster/*":
                return ok(product(findProduct(arg), meOrNull(ex)));
            case "POST api/secKill/joinProductPeriod/*": {
                JsonObject u = me(ex), p = findProduct(arg);
                if (num(product(p, u), "surplus") == 0) throw new Refused(500, "本期抢购码已领完");
                return envelope(200, "参与成功", new JsonPrimitive(addCode(u, p)));
            }
            case "POST api/productPeriod/joinProductPeriod/*": {
                JsonObject u = me(ex);
                List<JsonObject> fresh = Arrays.stream(arg.split(",")).map(StubServer::findProduct)
                        .filter(p -> join(u, p, false) == null).toList();
                if (fresh.isEmpty()) throw new Refused(500, "您已参与过该商品");
                fresh.forEach(p -> addCode(u, p));
                return envelope(200, "参与成功", null);
            }
            case "GET api/user/secKillJoinList/*", "GET api/user/productJoinList/*": {
                int c = Integer.parseInt(arg);   // -1 全部，0 待开奖，1 已开奖
                return ok(list(each(a(me(ex), "joins")).filter(j -> c < 0 || num(j, "isOpen") == c).map(StubServer::joinView)));
            }
            // 广告与权益
            case "POST api/banner/list":
                return ok(list(each(a(db, "ads")).filter(x -> num(x, "position") == num(b, "position"))));
            case "POST api/click/add": {
                JsonObject ad = must(find(a(db, "ads"), "id", str(b, "linkId")), "广告不存在");
                ad.addProperty("clicks", num(ad, "clicks") + 1);
                return ok(null);
            }
            case "GET api/right/bannerList":
                return ok(list(each(a(db, "rights")).filter(r -> bool(r, "top"))));
            case "GET api/right/category/list":
                return ok(db.get("categories"));
            case "GET api/right/list/*":   // 0 = 全部
                return ok(list(each(a(db, "rights")).filter(r -> arg.equals("0") || str(r, "category").equals(arg))));
            case "GET api/right/info/*":
                must(find(a(db, "rights"), "id", arg), "权益不存在");
                return ok(list(each(a(db, "rightProducts")).filter(r -> str(r, "rightId").equals(arg))));
            case "GET api/right/productInfo/*":
                return ok(must(find(a(db, "rightProducts"), "id", arg), "商品不存在"));
            case "GET api/right/userCenterInfo":
                return ok(db.get("userCenter"));
            case "GET api/recharge/list/*":
                return ok(list(each(a(db, "recharge")).filter(r -> str(r, "category").equals(arg))));
            case "GET api/recharge/areaList":
                return ok(db.get("areas"));
            // 提现账户与提现
            case "GET api/account/list":
                return ok(a(me(ex), "accounts"));
            case "POST api/account/add", "POST api/account/update": {
                JsonObject u = me(ex), acc;
                if (blank(str(b, "realName"))) throw new Refused(500, "请输入真实姓名");
                if (blank(str(b, "account"))) throw new Refused(500, "请输入支付宝账号");
                if (key.endsWith("add")) {
                    acc = new JsonObject();
                    acc.addProperty("id", ++seq);
                    a(u, "accounts").add(acc);
                } else acc = must(find(a(u, "accounts"), "id", str(b, "id")), "账户不存在");
                acc.addProperty("account", str(b, "account"));
                acc.addProperty("realName", str(b, "realName"));
                return envelope(200, "绑定成功", null);
            }
            case "GET api/cashOut/list":
                return ok(a(me(ex), "cashOuts"));
            case "POST api/cashOut/add": {
                JsonObject u = me(ex), info = info(u);
                BigDecimal money = money(b, "money");
                if (money == null || money.signum() <= 0) throw new Refused(500, "请选择提现金额");
                if (find(a(u, "accounts"), "id", str(b, "accountId")) == null) throw new Refused(500, "请先绑定支付宝账号");
                if (money.compareTo(money(info, "extractMoney")) > 0) throw new Refused(500, "提现金额大于提现额度");
                info.addProperty("extractMoney", money(info, "extractMoney").subtract(money));
                info.addProperty("surplusMoney", money(info, "surplusMoney").subtract(money));
                JsonObject c = new JsonObject();
                c.addProperty("orderId", "TX" + stamp() + (++seq));
                c.addProperty("transferStatus", 0);
                c.addProperty("type", 1);
                c.addProperty("money", money);
                c.addProperty("examineTime", "");
                c.addProperty("arrivalTime", "");
                prepend(u, "cashOuts", c);
                return envelope(200, "提现申请已提交", null);
            }
            // 订单与支付（支付不会完成）
            case "POST api/order/createAppOrder": {
                JsonObject u = me(ex);
                int type = num(b, "productType");
                String pid = str(b, "productId");
                JsonObject item = switch (type) {
                    case 6 -> find(a(db, "rightProducts"), "id", pid);
                    case 7 -> find(a(db, "products"), "id", pid);
                    case 8, 9 -> find(a(db, "recharge"), "id", pid);
                    default -> null;
                };
                if (item == null && type >= 6 && type <= 9) throw new Refused(500, "商品不存在");
                BigDecimal price = money(b, "payPrice");
                if (price == null || price.signum() < 0) throw new Refused(500, "支付金额错误");
                if (num(b, "couponId") != 0) {
                    JsonObject c = find(a(u, "coupons"), "id", str(b, "couponId"));
                    if (c == null || num(c, "isUse") != 0) throw new Refused(500, "优惠券不可用");
                }
                JsonObject o = b.deepCopy();
                o.addProperty("orderId", "SO" + stamp() + (++seq));
                if (item != null) {
                    o.addProperty("productName", str(item, item.has("productName") ? "productName" : "name"));
                    o.addProperty("productPic", str(item, "pic"));
                }
                o.addProperty("userPhone", blank(str(b, "phone")) ? str(info(u), "phone") : str(b, "phone"));
                o.addProperty("createTime", now());
                o.addProperty("payTime", "");
                o.addProperty("orderStatus", 0);   // 0 未支付
                prepend(u, "orders", o);
                return ok(payData(o));
            }
            case "POST api/order/payOrder/*": {
                JsonObject o = order(ex, arg);
                if (num(o, "orderStatus") != 0) throw new Refused(500, "该订单不是待支付状态");
                return ok(payData(o));
            }
            case "POST api/order/cancelOrder/*": {
                JsonObject o = order(ex, arg);
                if (num(o, "orderStatus") != 0) throw new Refused(500, "只能取消待支付的订单");
                o.addProperty("orderStatus", -1);
                return envelope(200, "取消订单成功", null);
            }
            case "POST api/order/checkOrderPay": {
                String id = null;   // 表单 orderId=...&payType=...
                for (String kv : new String(body, UTF_8).split("&"))
                    if (kv.startsWith("orderId=")) id = URLDecoder.decode(kv.substring(8), UTF_8);
                order(ex, id);
                throw new Refused(500, "订单未支付");
            }
            case "GET api/order/userOrder/*":
                return ok(list(each(a(me(ex), "orders")).filter(o -> str(o, "productType").equals(arg))));
            // 咨询留言与上传
            case "GET api/consult/message/type":
                return ok(db.get("messageTypes"));
            case "GET api/consult/message/list":
                return ok(a(me(ex), "consults"));
            case "POST api/consult/message/add": {
                JsonObject u = me(ex);
                if (find(a(db, "messageTypes"), "dictValue", str(b, "type")) == null) throw new Refused(500, "请选择咨询类型");
                if (blank(str(b, "content"))) throw new Refused(500, "请填写您需要反馈的问题");
                JsonObject msg = b.deepCopy();
                msg.addProperty("id", ++seq);
                msg.addProperty("createTime", now());
                prepend(u, "consults", msg);
                return envelope(200, "提交成功", null);
            }
            case "POST api/common/upload": {
                me(ex);
                String ext = "jpg";
                byte[] file = null;
                if (ct == null || !ct.contains("boundary=")) throw new Refused(500, "请选择要上传的文件");
                String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).split(";")[0].replace("\"", "");
                for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
                    int h = part.indexOf("\r\n\r\n");
                    if (h < 0) continue;
                    String head = part.substring(0, h), value = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
                    if (head.contains("name=\"ext\"")) ext = value.replaceAll("[^A-Za-z0-9]", "");
                    else if (head.contains("name=\"file\"")) file = value.getBytes(ISO_8859_1);
                }
                if (file == null) throw new Refused(500, "请选择要上传的文件");
                String name = "u" + (++seq) + "." + ext;
                uploads.put(name, file);
                JsonObject r = envelope(200, "上传成功", null);
                r.addProperty("url", base() + "/upload/" + name);
                return r;
            }
            default:
                return null;
        }
    }

    // ---- 商品与参与记录 ----

    /** A product as the lists show it to this user (or to nobody): isJoin, and surplus = codes still to claim. */
    private static JsonObject product(JsonObject p, JsonObject u) {
        JsonObject o = p.deepCopy(), j = u == null ? null : join(u, p, false);
        int held = j == null ? 0 : j.getAsJsonArray("userCodeList").size();
        int max = u == null ? 3 : num(info(u), "maxJoinNum");
        o.addProperty("isJoin", held > 0 ? 1 : 0);
        o.addProperty("surplus", Math.max(0, max - held));
        return o;
    }

    private static JsonObject findProduct(String id) {
        return must(find(a(db, "products"), "id", id), "商品不存在");
    }

    /** The user's participation in the product's current period; created when asked. */
    private static JsonObject join(JsonObject u, JsonObject p, boolean create) {
        for (JsonObject j : each(a(u, "joins")).toList())
            if (str(j, "productId").equals(str(p, "id")) && str(j, "period").equals(str(p, "period"))) return j;
        if (!create) return null;
        JsonObject j = new JsonObject();
        j.addProperty("productId", num(p, "id"));
        j.addProperty("period", str(p, "period"));
        j.add("userCodeList", new JsonArray());
        j.addProperty("isOpen", 0);
        j.addProperty("openCode", "");
        prepend(u, "joins", j);
        return j;
    }

    /** Gives the user a new 7-digit code in the product's current period. */
    private static String addCode(JsonObject u, JsonObject p) {
        JsonObject j = join(u, p, true);
        JsonArray codes = j.getAsJsonArray("userCodeList");
        String code;
        do code = String.valueOf(1000000 + RND.nextInt(9000000)); while (codes.contains(new JsonPrimitive(code)));
        codes.add(code);
        j.addProperty("joinTime", now());
        p.addProperty("fictiParticipateNum", num(p, "fictiParticipateNum") + 1);
        return code;
    }

    private static JsonObject joinView(JsonObject j) {
        JsonObject o = j.deepCopy(), p = find(a(db, "products"), "id", str(j, "productId"));
        for (String k : new String[]{"productName", "image", "price", "fictiParticipateNum", "stock"})
            if (p.has(k)) o.add(k, p.get(k));
        o.addProperty("id", num(j, "productId"));
        boolean hit = j.getAsJsonArray("userCodeList").contains(j.get("openCode"));
        o.addProperty("hitStatus", num(j, "isOpen") == 0 ? 0 : hit ? 1 : 2);   // 1 中奖，2 未中
        return o;
    }

    /** What the screens read to pay: the stand-in takes no money, so every route leads to "unpaid". */
    private static JsonObject payData(JsonObject o) {
        String id = str(o, "orderId");
        JsonObject wx = new JsonObject(), d = new JsonObject();
        wx.addProperty("prepayid", id);
        d.addProperty("orderId", id);
        d.addProperty("payType", num(o, "payType"));
        d.addProperty("arouseType", 0);   // 0 = 支付宝 SDK
        d.addProperty("aliPayData", "out_trade_no=" + id + "&total_amount=" + str(o, "payPrice"));
        d.addProperty("wxData", wx.toString());
        d.addProperty("mhPayData", base() + "/pay.html?orderId=" + id);
        return d;
    }

    // ---- 用户与令牌 ----

    private static String token(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return blank(h) ? null : h.replaceFirst("^Bearer\\s+", "").trim();
    }

    private static JsonObject me(HttpExchange ex) {
        JsonObject u = meOrNull(ex);
        if (u == null) throw new Refused(401, token(ex) == null ? "请先登录" : "登录已失效，请重新登录");
        return u;
    }

    private static JsonObject meOrNull(HttpExchange ex) {
        String t = token(ex);
        return t == null ? null : user(tokens.get(t));
    }

    private static JsonObject order(HttpExchange ex, String orderId) {
        return must(find(a(me(ex), "orders"), "orderId", orderId), "订单不存在");
    }

    private static JsonObject user(String phone) {
        return each(a(db, "users")).filter(u -> str(info(u), "phone").equals(phone)).findFirst().orElse(null);
    }

    private static String newToken(String phone) {
        String t = Long.toHexString(RND.nextLong()) + Long.toHexString(RND.nextLong());
        tokens.put(t, phone);
        return t;
    }

    // ---- 小工具 ----

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(200, "操作成功", data);
    }

    private static JsonObject info(JsonObject u) {
        return u.getAsJsonObject("info");
    }

    private static JsonArray a(JsonObject o, String k) {
        return o.getAsJsonArray(k);
    }

    private static Stream<JsonObject> each(JsonArray arr) {
        return StreamSupport.stream(arr.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    private static JsonArray list(Stream<JsonObject> s) {
        JsonArray r = new JsonArray();
        s.forEach(r::add);
        return r;
    }

    private static void prepend(JsonObject owner, String k, JsonElement e) {
        JsonArray r = new JsonArray();
        r.add(e);
        r.addAll(a(owner, k));
        owner.add(k, r);
    }

    private static JsonObject find(JsonArray arr, String field, String value) {
        return each(arr).filter(o -> value != null && value.equals(str(o, field))).findFirst().orElse(null);
    }

    private static JsonObject must(JsonObject o, String msg) {
        if (o == null) throw new Refused(500, msg);
        return o;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static int num(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    private static BigDecimal money(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsBigDecimal() : null;
    }

    private static boolean bool(JsonObject o, String k) {
        return o.has(k) && o.get(k).getAsBoolean();
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String stamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    // ---- 本地页面、下载与图片 ----

    private static void file(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        String type;
        synchronized (LOCK) {
            JsonObject pages = db.getAsJsonObject("pages");
            if (pages.has(path)) {
                bytes = str(pages, path).getBytes(UTF_8);
                type = "text/html; charset=utf-8";
            } else if (path.equals("app.apk")) {
                bytes = "stand-in download served by the local stand-in server\n".getBytes(UTF_8);
                type = "application/vnd.android.package-archive";
                ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"app.apk\"");
            } else if (path.startsWith("upload/") && uploads.containsKey(path.substring(7))) {
                bytes = uploads.get(path.substring(7));
                type = String.valueOf(URLConnection.guessContentTypeFromName(path));
            } else if (path.startsWith("img/")) {
                BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                int[] px = new int[64 * 64];
                Arrays.fill(px, 0x808080 | (path.hashCode() & 0x7F7F7F));
                im.setRGB(0, 0, 64, 64, px, 0, 64);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(im, "png", out);
                bytes = out.toByteArray();
                type = "image/png";
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(UTF_8));
                return;
            }
        }
        send(ex, 200, type, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
