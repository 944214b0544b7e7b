/*
 * Robolectric tests that drive the account screens through their real views against the stub
 * server held in server, then check both what the screens show and the server's db JSON. The
 * private helpers find a user record, read a text view, click until a toast appears, log in with
 * an empty local store, open the profile and fetch bytes from a URL. Tests change the password,
 * telephone and head_img of users 1 and 2 and the version record, and restore writes those fields
 * back after every test so later tests see the seeded values.
 */
package com.dorvizo.paceanorder.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvizo.paceanorder.AppTest;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.greendao.GreenDaoManager;
import com.dorvizo.paceanorder.ui.changepasswordActivity.ChangePasswordActivity;
import com.dorvizo.paceanorder.ui.changephone.ChangePhoneActivity;
import com.dorvizo.paceanorder.ui.forgetPsdActivity.ForgetPsdActivity;
import com.dorvizo.paceanorder.ui.login.LoginActivity;
import com.dorvizo.paceanorder.ui.main.MainActivity;
import com.dorvizo.paceanorder.ui.personalActivity.PersonalActivity;
import com.dorvizo.paceanorder.ui.serviceagreementActivity.ServiceAgreementActivity;



import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** Agreement, password reset, profile, avatar, phone, password, logout, update, cache. */
public class AccountTest extends AppTest {

    /** Puts back the server state the tests change. */
    @After
    public void restore() {
        // fluentPut returns the same JSONObject, so all three fields land on user 1; head_img goes
        // back to the seeded stub.png that the avatar test waits to see replaced.
        user("1").fluentPut("password", PASSWORD).fluentPut("telephone", PHONE).put("head_img", "stub.png");
        // User 2 is the account whose password the reset test changes.
        user("2").put("password", PASSWORD);
        // Without this, a test that leaves a newer version on the server would make later launches
        // of MainActivity show the update dialog.
        server.db.getJSONObject("version").put("version", "1.0.0");
    }

    private static JSONObject user(String id) {
        // Linear search of the users array by string id; a missing id fails the test with an
        // AssertionError carrying that id, not a null.
        for (Object o : server.db.getJSONArray("users")) if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        throw new AssertionError(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks and waits until the latest toast is the given text. */
    private static void clickForToast(View view, String expected) {
        // Clearing earlier toasts first means the wait below can only end on a toast caused by
        // this click.
        ShadowToast.reset();
        click(view);
        // The wait ends on any new toast, and the assertion then checks its text, so an unexpected
        // message fails with both texts shown.
        waitUntil(() -> toast() != null);
        assertEquals(expected, toast());
    }

    /** Glide's disk cache journal: an entry is DIRTY when begun, CLEAN when written. */
    private static String journal(File cache) {
        // The journal sits at the top of the cache directory, so its text tells which entries are
        // complete.
        try {
            return new String(Files.readAllBytes(new File(cache, "journal").toPath()));
        } catch (IOException e) {
            // An empty string before the journal exists keeps the caller's polling condition false
            // instead of throwing.
            return "";
        }
    }

    /** Logs in with no stored user; returns the user id, or the toast when it failed. */
    private static String loginAfresh(String phone, String password) {
        // Clearing both the in-memory user and the stored UserInfo rows makes login start from
        // nothing, so a session left by an earlier step cannot answer for it.
        StartApp.setUser(null);
        GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().deleteAll();
        ShadowToast.reset();
        login(phone, password);
        // Returning either the user id or the toast lets one assertEquals cover success and
        // failure, for example "2" after a good login or the error toast after a bad one.
        return StartApp.getCurrentUser() != null ? StartApp.getCurrentUser().getUserid() : toast();
    }

    private static PersonalActivity openProfile() {
        MainActivity main = loginToMain(3);
        return open(main, main.findViewById(R.id.rl_user), PersonalActivity.class);
    }

    /**
     * Fully opaque, so it can be compared with Bitmap.getPixel, which returns ARGB values.
     */
    private static final int RED = 0xffcc3333;

    /** A PNG of one colour (the server's seeded avatar is blue). */
    private static void writePng(File file, int size, int color) throws IOException {
        // TYPE_INT_RGB stores no alpha, so the PNG is opaque and a decoded pixel of RED reads back
        // as 0xffcc3333.
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < size; x++) for (int y = 0; y < size; y++) image.setRGB(x, y, color);
        ImageIO.write(image, "png", file);
    }

    private static byte[] get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // InputStream.read returns -1 at end of stream, which ends the loop; each pass copies
            // only the n bytes actually read.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    @Test
    public void agreementPageOpensFromLoginAndFromMine() {
        LoginActivity login = start(LoginActivity.class);
        ServiceAgreementActivity page = open(login, login.findViewById(R.id.tv_ervice_agreement), ServiceAgreementActivity.class);
        WebView web = page.findViewById(R.id.wv_serviceagreement);
        // Both entry points must load the same agreement page in a WebView with JavaScript turned
        // on.
        assertEquals("隐私保护指引", text(page, R.id.tv_title_text));
        assertEquals("https://agreement.example/Public/webHtml/xieyi/index.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        MainActivity main = loginToMain(3);
        page = open(main, main.findViewById(R.id.rl_serviceagreement), ServiceAgreementActivity.class);
        // The second check matches only the path's end, so it holds whatever host the page is
        // loaded from.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.wv_serviceagreement)).getLastLoadedUrl().endsWith("xieyi/index.html"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        String phone = "13800000002";
        LoginActivity login = start(LoginActivity.class);
        ForgetPsdActivity forget = open(login, login.findViewById(R.id.tv_wpass), ForgetPsdActivity.class);
        assertEquals("忘记密码", text(forget, R.id.tv_title_text));
        type(forget, R.id.et_user_name, phone);
        TextView codeButton = forget.findViewById(R.id.tv_verify_code);
        // A successful code request starts a 60 second countdown that disables the button.
        clickForToast(codeButton, "获取短信成功");
        assertEquals("60秒", codeButton.getText().toString());
        assertFalse(codeButton.isEnabled());
        // After the full 60000 ms the countdown has run out, so the button is enabled again with
        // its retry text.
        advance(60000);
        assertEquals("重新获取", codeButton.getText().toString());
        assertTrue(codeButton.isEnabled());

        // The code is read back from the stub server, which records the last code it sent to each
        // phone.
        type(forget, R.id.et_verify_code, server.smsCode(phone));
        type(forget, R.id.et_password_one, "654321");
        type(forget, R.id.et_password_two, "654321");
        click(forget.findViewById(R.id.tv_reset_password));
        int title = com.lorvorix.utillib.R.id.utillib_alert_title;
        // Waits until the alert is showing and its title view is inflated, since the reset reply
        // arrives after the click.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(title) != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("恭喜您，密码重置成功！", ((TextView) dialog.findViewById(title)).getText().toString());
        click(dialog.findViewById(com.lorvorix.utillib.R.id.utillib_alert_positive));
        // Pressing the dialog's positive button finishes the reset screen.
        assertTrue(forget.isFinishing());
        assertEquals("654321", user("2").getString("password"));

        // The old password must now be refused and the new one accepted for user 2.
        assertEquals("手机号或密码错误", loginAfresh(phone, PASSWORD));
        assertEquals("2", loginAfresh(phone, "654321"));
    }

    @Test
    public void resetChecksItsFieldsInOrderAndTheServerChecksTheCode() {
        ForgetPsdActivity forget = start(ForgetPsdActivity.class);
        type(forget, R.id.et_user_name, "23800000002");
        // Typing an 11-digit number that does not start with 1 toasts at once and clears the
        // field, before any button is pressed.
        assertEquals("请输入有效的手机号", toast());
        assertEquals("", text(forget, R.id.et_user_name));
        type(forget, R.id.et_user_name, "1380000");
        View codeButton = forget.findViewById(R.id.tv_verify_code), reset = forget.findViewById(R.id.tv_reset_password);
        clickForToast(codeButton, "请输入有效的手机号");
        // A rejected phone starts no countdown, so the code button stays enabled.
        assertTrue(codeButton.isEnabled());
        clickForToast(reset, "请输入有效的手机号");
        type(forget, R.id.et_user_name, "13800000002");
        type(forget, R.id.et_verify_code, "123");
        // A 3-digit code is refused on the device before the passwords are checked.
        clickForToast(reset, "验证码无效请重新获取");
        type(forget, R.id.et_verify_code, "1234");
        type(forget, R.id.et_password_one, "654321");
        type(forget, R.id.et_password_two, "65432");
        // Five characters is below the 6 to 18 limit, so the length check runs before the match
        // check.
        clickForToast(reset, "请输入6-18位密码");
        type(forget, R.id.et_password_two, "654320");
        clickForToast(reset, "两次输入密码不同");
        type(forget, R.id.et_password_two, "654321");
        // "1234" passes every local check, so this refusal comes from the server comparing it with
        // the code it sent.
        clickForToast(reset, "验证码错误");
        type(forget, R.id.et_user_name, "13900000000");
        // With the same wrong code, an unregistered phone gives a different message, so the server
        // checks the phone before the code.
        clickForToast(reset, "该手机号未注册");
        // None of the failed attempts may change the stored password.
        assertEquals(PASSWORD, user("2").getString("password"));
    }

    @Test
    public void profileShowsTheStoredUser() {
        PersonalActivity profile = openProfile();
        assertEquals("个人信息", text(profile, R.id.tv_title_text));
        assertEquals("张医生", text(profile, R.id.tv_name));
        assertEquals("男", text(profile, R.id.tv_sex));
        assertEquals("138****0001", text(profile, R.id.tv_phone));
        assertEquals("市第一人民医院", text(profile, R.id.tv_hos));
        assertEquals("骨科", text(profile, R.id.tv_dep));
        assertEquals("主任医师", text(profile, R.id.tv_post));
    }

    @Test
    public void newAvatarFromTheAlbumIsCroppedUploadedAndShown() throws IOException {
        PersonalActivity profile = openProfile();
        click(profile.findViewById(R.id.rl_image));
        // Reaches the album entry by position: the dialog content's first child is the sheet, and
        // the second child of the sheet's first row is the album item.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        TextView album = (TextView) ((ViewGroup) sheet.getChildAt(0)).getChildAt(1);
        assertEquals("从手机相册选择", album.getText().toString());
        click(album);
        // Choosing an entry dismisses the sheet.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = new File(profile.getCacheDir(), "picked.png");
        // White, so that neither it nor the seeded blue avatar can pass the final red-pixel wait.
        writePng(picked, 8, 0xffffff);
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(300, crop.getIntExtra("outputX", 0));
        // The crop request's input file must hold exactly the picked image's bytes.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(new File(crop.getData().getPath()).toPath()));
        File cropped = new File(((Uri) crop.getParcelableExtra("output")).getPath());
        // No cropper runs in the test, so the test writes the cropped result itself to the output
        // URI given in the crop intent.
        writePng(cropped, 30, RED);
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, null);

        // The current user's head_img changes from the seeded stub.png only once the upload has
        // been answered.
        waitUntil(() -> !StartApp.getCurrentUser().getHead_img().endsWith("stub.png"));
        String url = StartApp.getCurrentUser().getHead_img();
        assertTrue(url.startsWith(server.url() + "img/"));
        assertEquals(url, user("1").getString("head_img"));
        // The URL must serve exactly the bytes the test wrote as the cropped image.
        assertArrayEquals(Files.readAllBytes(cropped.toPath()), get(url));
        ImageView image = profile.findViewById(R.id.iv_image);
        // A red first pixel shows the view now displays the uploaded image, not the white pick or
        // the seeded avatar.
        waitUntil(() -> {
            Drawable d = image.getDrawable();
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getPixel(0, 0) == RED;
        });
    }

    @Test
    public void phoneIsChangedWithTheSmsCode() {
        String phone = "13900000009";
        PersonalActivity profile = openProfile();
        ChangePhoneActivity change = open(profile, profile.findViewById(R.id.rl_changephone), ChangePhoneActivity.class);
        assertEquals("更改手机号", text(change, R.id.tv_title_text));
        type(change, R.id.et_user_name, phone);
        click(change.findViewById(R.id.tv_verify_code));
        // Waits for the server to record a code for this number, since the request finishes after
        // the click.
        waitUntil(() -> server.smsCode(phone) != null);
        assertEquals("60秒", text(change, R.id.tv_verify_code));
        type(change, R.id.et_verify_code, server.smsCode(phone));
        // On success both the server record and the stored current user take the new number, while
        // the user id stays 1.
        clickForToast(change.findViewById(R.id.tv_reset_password), "更改手机号成功");
        assertEquals(phone, user("1").getString("telephone"));
        assertEquals(phone, StartApp.getCurrentUser().getTelephone());
        assertEquals("1", StartApp.getCurrentUser().getUserid());
        // The old number no longer logs in; the new one logs into the same user with the unchanged
        // password.
        assertEquals("手机号或密码错误", loginAfresh(PHONE, PASSWORD));
        assertEquals("1", loginAfresh(phone, PASSWORD));
    }

    @Test
    public void phoneChangeChecksThePhoneAndTheServerChecksTheCode() {
        login(PHONE, PASSWORD);
        ChangePhoneActivity change = start(ChangePhoneActivity.class);
        View codeButton = change.findViewById(R.id.tv_verify_code), submit = change.findViewById(R.id.tv_reset_password);
        type(change, R.id.et_user_name, "1390000");
        clickForToast(codeButton, "请输入有效的手机号");
        assertTrue(codeButton.isEnabled());
        clickForToast(submit, "请输入有效的手机号");
        type(change, R.id.et_user_name, "13800000002");
        type(change, R.id.et_verify_code, "123");
        clickForToast(submit, "验证码无效请重新获取");
        type(change, R.id.et_verify_code, "1234");
        // 13800000002 belongs to user 2, and the server refuses it before looking at the code; an
        // unused number then gets the code error.
        clickForToast(submit, "该手机号已注册");
        type(change, R.id.et_user_name, "13900000008");
        clickForToast(submit, "验证码错误");
        assertEquals(PHONE, user("1").getString("telephone"));
    }

    @Test
    public void passwordIsChangedWhenTheOldOneIsRight() {
        MainActivity main = loginToMain(3);
        ChangePasswordActivity change = open(main, main.findViewById(R.id.rl_changepass), ChangePasswordActivity.class);
        assertEquals("修改密码", text(change, R.id.tv_title_text));
        View submit = change.findViewById(R.id.tv_reset_password);
        // With every field empty the empty check fires first.
        clickForToast(submit, "输入内容不能为空");
        type(change, R.id.et_user_name, PASSWORD);
        type(change, R.id.et_user_pass1, "654321");
        type(change, R.id.et_user_pass2, "654320");
        // The mismatch is caught before the old password is sent, and a wrong old password is
        // refused by the server.
        clickForToast(submit, "两次密码输入不一致");
        type(change, R.id.et_user_pass2, "654321");
        type(change, R.id.et_user_name, "999999");
        clickForToast(submit, "原密码错误");
        type(change, R.id.et_user_name, PASSWORD);
        clickForToast(submit, "密码修改成功");
        assertEquals("654321", user("1").getString("password"));
        // A successful change leaves the screen open.
        assertFalse(change.isFinishing());
        assertEquals("1", loginAfresh(PHONE, "654321"));
    }

    @Test
    public void logoutFinishesEveryScreenAndOpensLogin() {
        MainActivity main = loginToMain(3);
        PersonalActivity profile = open(main, main.findViewById(R.id.rl_user), PersonalActivity.class);
        // Logging out from main finishes main and the profile screen opened above it, and starts
        // the login screen.
        click(main.findViewById(R.id.tv_down));
        assertTrue(main.isFinishing());
        assertTrue(profile.isFinishing());
        started(main, LoginActivity.class);
    }

    @Test
    public void updateCheckComparesTheServersVersion() {
        MainActivity main = loginToMain(3);
        settle();
        // With the seeded version no update dialog appears by itself once the screen has settled.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("tag"));
        clickForToast(main.findViewById(R.id.rl_update), "您已是最新版本！");

        // With 0.10.0 on the server the check shows no toast at all, unlike the equal version
        // above.
        server.db.getJSONObject("version").put("version", "0.10.0");
        ShadowToast.reset();
        click(main.findViewById(R.id.rl_update));
        settle();
        assertEquals(0, ShadowToast.shownToastCount());

        // A newer server version makes the check show the update dialog fragment under the tag
        // "tag".
        server.db.getJSONObject("version").put("version", "1.1");
        click(main.findViewById(R.id.rl_update));
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("tag") != null);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("tag");
        assertEquals("版本更新", ((TextView) dialog.getView().findViewById(com.lorvorix.utillib.R.id.utillib_update_title)).getText().toString());

        // A freshly started main screen shows the dialog by itself while the server still reports
        // the newer version.
        MainActivity again = start(MainActivity.class);
        waitUntil(() -> again.getSupportFragmentManager().findFragmentByTag("tag") != null);
    }

    @Test
    public void clearCacheToastsItsSizeAndEmptiesGlidesDiskCache() {
        MainActivity main = loginToMain(0);
        // Glide's default disk cache directory, whose journal the journal helper reads.
        File cache = Glide.getPhotoCacheDir(main);
        // the home banner's picture is cached as loaded and as resized
        waitUntil(() -> journal(cache).split("\nCLEAN ").length == 3);
        showTab(main, 3);
        long size = 0;
        // The expected size sums every file in the cache directory, journal included.
        for (File f : cache.listFiles()) size += f.length();
        // The size is shown in KB with two decimals, for example 3072 bytes gives 3.00.
        clickForToast(main.findViewById(R.id.rl_clear), String.format("成功清理清除缓存(%.2fKB)", size / 1024.0));
        // Clearing may leave one file behind, so up to one remaining entry is accepted.
        waitUntil(() -> cache.list() == null || cache.list().length <= 1);
    }
}
