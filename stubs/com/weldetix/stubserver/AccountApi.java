/*
 * Stand-in server endpoints (accounts: picture code, SMS code, register, log in). Part of StubServer.
 */
package com.weldetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

public class AccountApi {

    private static final Random random = new Random();
    /** Picture codes given out and not yet used. */
    public static final Set<String> pictureCodes = new HashSet<>();
    /** Last SMS code sent to each phone. */
    public static final Map<String, String> smsCodes = new HashMap<>();

    public static void register(StubServer s) {
        s.on("GET_CODE", req -> {
            String code = String.valueOf(1000 + random.nextInt(9000));
            pictureCodes.add(code);
            System.out.println("[server] picture code " + code);
            return Base64.getEncoder().encodeToString(picture(code));
        });

        s.on("REGISTER_VERIFY", req -> {
            String phone = req.str("LoginAccount");
            if (!pictureCodes.remove(req.str("PictureCode"))) throw new StubServer.Fail("图片验证码错误");
            if (s.store.find("users", "UM_Acount", phone) != null) throw new StubServer.Fail("该手机号已注册");
            String code = String.valueOf(100000 + random.nextInt(900000));
            smsCodes.put(phone, code);
            // The SMS code is only printed to the console, not sent to the phone, so whoever
            // registers reads it from the log to complete REGISTER.
            System.out.println("[sms] " + phone + " 验证码 " + code);
            return null;
        });

        s.on("REGISTER", req -> {
            String phone = req.str("UserAcount");
            String password = req.str("PassWord");
            if (phone.isEmpty() || password.isEmpty()) throw new StubServer.Fail("账号和密码不能为空");
            if (s.store.find("users", "UM_Acount", phone) != null) throw new StubServer.Fail("该手机号已注册");
            if (!req.str("MeshCode").equals(smsCodes.get(phone))) throw new StubServer.Fail("短信验证码错误");
            smsCodes.remove(phone);
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 1);
            JsonObject shop = new JsonObject();
            shop.addProperty("SM_Name", phone + "的店铺");
            shop.addProperty("SM_Type", 3011);
            shop.addProperty("SM_Phone", phone);
            shop.addProperty("SM_State", 1);
            shop.addProperty("SM_CreateTime", Store.now());
            shop.addProperty("SM_EndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end.getTime()));
            s.store.insert("shops", shop);
            JsonObject user = new JsonObject();
            user.addProperty("UM_Acount", phone);
            user.addProperty("UM_Pwd", password);
            user.addProperty("UM_Name", phone);
            user.addProperty("ShopID", shop.get("GID").getAsString());
            user.addProperty("UM_IsAmin", 1);
            user.addProperty("UM_RegSource", req.str("RegSource"));
            user.add("AuthorityList", new JsonArray());
            s.store.insert("users", user);
            return null;
        });

        s.on("LOGIN", req -> {
            JsonObject user = s.store.find("users", "UM_Acount", req.str("UserAcount"));
            if (user == null) throw new StubServer.Fail("账号不存在");
            if (!Store.str(user, "UM_Pwd").equals(req.str("PassWord"))) throw new StubServer.Fail("密码错误");
            JsonObject shop = s.store.find("shops", "GID", Store.str(user, "ShopID"));
            String sid = s.newSession(user);
            return new StubServer.Session(sid, loginBean(user, shop, sid));
        });
    }

    /** The login answer (bean.LoginBean): the user, its shop and the shop list. */
    static JsonObject loginBean(JsonObject user, JsonObject shop, String token) {
        JsonObject bean = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!e.getKey().equals("UM_Pwd")) bean.add(e.getKey(), e.getValue());
        }
        bean.addProperty("UM_Token", token);
        for (String k : new String[]{"SM_Name", "SM_Type", "SM_Phone", "SM_Addr", "SM_Contacter"}) {
            if (shop.has(k)) bean.add(k, shop.get(k));
        }
        JsonObject listed = shop.deepCopy();
        listed.addProperty("NowTime", Store.now());
        JsonArray shops = new JsonArray();
        shops.add(listed);
        bean.add("ShopList", shops);
        return bean;
    }

    /** A small PNG of the code, as the picture code image. */
    private static byte[] picture(String code) {
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
        g.drawString(code, 18, 28);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
