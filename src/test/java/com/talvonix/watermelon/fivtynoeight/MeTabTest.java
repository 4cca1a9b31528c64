/*
 * Covers the 我的 tab, FiveFragment, and the screens it leads to. openMe starts MainActivity and
 * selects the fifth bottom tab; signIn writes the login state and user name into SpUtils directly;
 * opens clicks a view of the tab and returns the class of the activity that click started. Sign-in
 * state lives in SpUtils, so tests change it between clicks and return to main with backTo before
 * checking how the fragment shows it.
 */
package com.talvonix.watermelon.fivtynoeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.talvonix.watermelon.fivtynoeight.activity.AboutActivity;
import com.talvonix.watermelon.fivtynoeight.activity.ChangePwdActivity;
import com.talvonix.watermelon.fivtynoeight.activity.ChooseLoginOrRegister;
import com.talvonix.watermelon.fivtynoeight.activity.FeedBackActivity;
import com.talvonix.watermelon.fivtynoeight.activity.MainActivity;
import com.talvonix.watermelon.fivtynoeight.activity.SettingActivity;
import com.talvonix.watermelon.fivtynoeight.fragment.FirstFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.FiveFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.FourFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.ThirdFragment;
import com.talvonix.watermelon.fivtynoeight.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** 我的: sign-in, settings, log-out and the other items, and the 我的 button of the other tabs. */
public class MeTabTest extends AppTestCase {
    MainActivity main;
    FiveFragment me;

    /**
     * Sets the main and me fields that opens and the tests read.
     */
    private void openMe() {
        main = startMain();
        click(((LinearLayout) main.findViewById(R.id.main_tabs)).getChildAt(4));
        me = fragment(main, FiveFragment.class);
    }

    /**
     * Marks the user as signed in without the login screen; LOGINSTATE is stored as the strings
     * "true" and "false".
     */
    private static void signIn() {
        SpUtils.getInstance().putString(SpUtils.SpKey.LOGINSTATE, "true");
        SpUtils.getInstance().putString(SpUtils.SpKey.USERNAME, "小明");
    }

    /**
     * Tests read the started activity from the base class field opened right after this returns.
     */
    private Class<?> opens(int id) throws Exception {
        click(view(me, id));
        return startNext(main).getClass();
    }

    @Test
    public void signInFromTheTab() throws Exception {
        openMe();
        // Signed out, the name reads 立即登陆, and both the name and the avatar lead to
        // ChooseLoginOrRegister.
        assertEquals("立即登陆", text(view(me, R.id.me_name)));
        assertEquals(ChooseLoginOrRegister.class, opens(R.id.me_name));
        assertEquals(ChooseLoginOrRegister.class, opens(R.id.me_touxiang));
        Activity login = opened;
        // Submit checks the name first, then the password, and keeps the screen open until both
        // are filled in; with both it finishes and stores LOGINSTATE "true".
        click(login.findViewById(R.id.login_submit));
        assertEquals("请输入用户名", toast());
        ((EditText) login.findViewById(R.id.login_name)).setText("小明");
        click(login.findViewById(R.id.login_submit));
        assertEquals("请输入密码", toast());
        assertFalse(login.isFinishing());
        ((EditText) login.findViewById(R.id.login_pwd)).setText("123456");
        click(login.findViewById(R.id.login_submit));
        assertTrue(login.isFinishing());
        assertEquals("true", SpUtils.getInstance().getString(SpUtils.SpKey.LOGINSTATE, ""));

        // Back on main, the tab shows the stored name and 欢迎登陆.
        backTo(main);
        assertEquals("小明", text(view(me, R.id.me_name)));
        assertEquals("欢迎登陆", text(view(me, R.id.me_adv)));
    }

    @Test
    public void settingsAndPasswordOpenOnlyWhenSignedIn() throws Exception {
        openMe();
        // Settings and password change lead to ChooseLoginOrRegister while signed out and to their
        // own screens after sign-in.
        assertEquals(ChooseLoginOrRegister.class, opens(R.id.me_sz));
        assertEquals(ChooseLoginOrRegister.class, opens(R.id.me_sc));
        signIn();
        backTo(main);
        assertEquals(SettingActivity.class, opens(R.id.me_sz));
        assertEquals(ChangePwdActivity.class, opens(R.id.me_sc));
    }

    @Test
    public void logOutFromSettingsAndFromTheTab() throws Exception {
        signIn();
        // A token and FBNUM are stored first so that log-out can be seen removing them: afterwards
        // both read back as null and LOGINSTATE is "false".
        SpUtils.getInstance().putString(SpUtils.SpKey.USERTOKEN, "token");
        SpUtils.getInstance().putString(SpUtils.SpKey.FBNUM, "3");
        openMe();
        assertEquals(SettingActivity.class, opens(R.id.me_sz));
        Activity settings = opened;
        click(settings.findViewById(R.id.setting_logout));
        assertTrue(settings.isFinishing());
        assertEquals("false", SpUtils.getInstance().getString(SpUtils.SpKey.LOGINSTATE, ""));
        assertNull(SpUtils.getInstance().getString(SpUtils.SpKey.USERTOKEN, null));
        assertNull(SpUtils.getInstance().getString(SpUtils.SpKey.FBNUM, null));
        assertEquals("立即登陆", text(view(me, R.id.me_name)));
        // Logging out from settings also starts ChooseLoginOrRegister from main.
        assertEquals(ChooseLoginOrRegister.class, startNext(main).getClass());

        backTo(main);
        // Signed out, the tab's own log-out item only toasts 请先登录; signed in, it sets LOGINSTATE
        // to "false" and opens ChooseLoginOrRegister.
        click(view(me, R.id.me_loginout));
        assertEquals("请先登录", toast());
        signIn();
        backTo(main);
        assertEquals(ChooseLoginOrRegister.class, opens(R.id.me_loginout));
        assertEquals("false", SpUtils.getInstance().getString(SpUtils.SpKey.LOGINSTATE, ""));
    }

    @Test
    public void feedbackUpdateAboutServiceAndPrivacy() throws Exception {
        openMe();
        assertEquals(FeedBackActivity.class, opens(R.id.me_feedback));

        click(view(me, R.id.me_check));
        // The update check shows a loading dialog that closes after two seconds of main looper
        // time, followed by the 已是最新版本！ toast.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(loading.isShowing());
        assertEquals("已是最新版本！", toast());

        // The me_fenxiang item opens AboutActivity, which shows the app name and version.
        assertEquals(AboutActivity.class, opens(R.id.me_fenxiang));
        assertEquals("游戏资讯", text(opened.findViewById(R.id.about_name)));
        assertEquals("版本号：1.0", text(opened.findViewById(R.id.about_version)));

        // Customer service needs the QQ package: without it there is only a toast, and once it is
        // installed in the shadow package manager a VIEW intent with the mqqwpa scheme is started.
        click(view(me, R.id.me_kf));
        assertEquals("请安装QQ客户端", toast());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(main.getPackageManager()).installPackage(qq);
        click(view(me, R.id.me_kf));
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("mqqwpa", chat.getData().getScheme());

        // ISFIRST is set to true first so that the privacy dialog's positive button can be seen
        // clearing it.
        SpUtils.getInstance().putBoolean(SpUtils.SpKey.ISFIRST, true);
        click(view(me, R.id.me_ysxy));
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("用户隐私协议", shadowOf(privacy).getTitle());
        click(privacy.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(SpUtils.getInstance().getBoolean(SpUtils.SpKey.ISFIRST, true));
    }

    @Test
    public void passwordAndFeedbackFormsRefuseEmptyInput() {
        // The password form needs both the old and the new password and stays open with only one;
        // after success it toasts and finishes.
        Activity password = start(ChangePwdActivity.class, null);
        click(password.findViewById(R.id.change_pwd_submit));
        assertEquals("请输入原密码和新密码", toast());
        ((EditText) password.findViewById(R.id.change_pwd_old)).setText("123456");
        click(password.findViewById(R.id.change_pwd_submit));
        assertFalse(password.isFinishing());
        ((EditText) password.findViewById(R.id.change_pwd_new)).setText("654321");
        click(password.findViewById(R.id.change_pwd_submit));
        assertEquals("密码修改成功", toast());
        assertTrue(password.isFinishing());

        // Feedback refuses empty content and stays open; with text it thanks the user and
        // finishes.
        Activity feedback = start(FeedBackActivity.class, null);
        click(feedback.findViewById(R.id.feedback_submit));
        assertEquals("请输入反馈内容", toast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("很好用");
        click(feedback.findViewById(R.id.feedback_submit));
        assertEquals("提交成功，感谢您的反馈！", toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void meButtonOfTheOtherTabsOpensSignInOrSettings() throws Exception {
        main = startMain();
        // FirstFragment, ThirdFragment and FourFragment each have an sy_wd button; LOGINSTATE is
        // reset to "false" each round so every tab is tried both signed out and signed in.
        for (Class<? extends Fragment> tab : new Class[]{FirstFragment.class, ThirdFragment.class, FourFragment.class}) {
            SpUtils.getInstance().putString(SpUtils.SpKey.LOGINSTATE, "false");
            click(view(fragment(main, tab), R.id.sy_wd));
            assertEquals(ChooseLoginOrRegister.class, startNext(main).getClass());
            signIn();
            click(view(fragment(main, tab), R.id.sy_wd));
            assertEquals(SettingActivity.class, startNext(main).getClass());
        }
    }
}
