/*
 * Runs the profile screen, whose header reflects the login state kept in SpUtils. onResume reads
 * that state into loginState and redraws the header when needRefresh is set or the user is logged
 * in. Click handling switches on the view id: some actions open the login screen when logged out
 * and set needRefresh so the header is redrawn on return. logout clears the stored login data, and
 * it also runs when an EventBus RefreshBean with source "loginOut" arrives. That works only while
 * the fragment is registered, between onCreate and onDestroy.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.activity.AboutActivity;
import com.talvonix.watermelon.fivtynoeight.activity.ChangePwdActivity;
import com.talvonix.watermelon.fivtynoeight.activity.ChooseLoginOrRegister;
import com.talvonix.watermelon.fivtynoeight.activity.FeedBackActivity;
import com.talvonix.watermelon.fivtynoeight.activity.SettingActivity;
import com.talvonix.watermelon.fivtynoeight.base.BaseFragment;
import com.talvonix.watermelon.fivtynoeight.bean.RefreshBean;
import com.talvonix.watermelon.fivtynoeight.utils.AppHelper;
import com.talvonix.watermelon.fivtynoeight.utils.SpUtils;
import com.talvonix.watermelon.fivtynoeight.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FiveFragment extends BaseFragment {

    @Bind(R.id.me_name)
    TextView me_name;

    @Bind(R.id.me_touxiang)
    CircleImageView me_touxiang;
    @Bind(R.id.me_login)
    TextView me_login;

    private Context context;


    /**
     * A copy of the stored login state taken in each onResume. Only the string "true" counts as
     * logged in, so the empty default and "false" both mean logged out.
     */
    String loginState;

    @Bind(R.id.me_adv)
    TextView me_adv;


    /**
     * Starts true so the first onResume draws the header even when logged out. onResume resets it
     * to false.
     */
    boolean needRefresh = true;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoading();
            switch (msg.what) {
                case 1:
                    ToastUtils.show(getActivity(), "已是最新版本！");
                    break;
                case 2:
                    ToastUtils.show(getActivity(), "已清除缓存！");
                    break;
            }


        }
    };

    private void refreshUserInfo() {
        // The logged-in branch reads the user name from SpUtils, and the other branch shows fixed
        // prompt texts.
        if ("true".equals(loginState)) {
            me_name.setText(SpUtils.getInstance().getString(SpUtils.SpKey.USERNAME, ""));
            me_login.setVisibility(View.INVISIBLE);
            me_adv.setText("欢迎登陆");
        } else {
            me_name.setText("立即登陆");
            me_adv.setText("登陆享受更多功能");
            me_login.setVisibility(View.INVISIBLE);
        }
    }

    //注销
    private void logout() {
        // The loginState field is not changed here. It becomes "false" only on the next onResume,
        // which reads the value written just below.
        needRefresh = true;
        SpUtils.getInstance().putString(SpUtils.SpKey.LOGINSTATE, "false");
        startActivity(new Intent(getActivity(), ChooseLoginOrRegister.class));

        me_name.setText("立即登陆");
        me_adv.setText("登陆享受更多功能");
        me_login.setVisibility(View.INVISIBLE);

        // Removes the token, the user id and the two stored counters, so nothing from this user
        // stays in SpUtils.
        SpUtils.getInstance().remove(SpUtils.SpKey.USERTOKEN);
        SpUtils.getInstance().remove(SpUtils.SpKey.USERID);
        SpUtils.getInstance().remove(SpUtils.SpKey.SCNUM);
        SpUtils.getInstance().remove(SpUtils.SpKey.FBNUM);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must happen before onEvent can receive RefreshBean posts. The unregister
        // call in onDestroy balances it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        loginState = SpUtils.getInstance().getString(SpUtils.SpKey.LOGINSTATE, "");
        // A logged-in user's name is re-read on every resume, while the logged-out header is
        // redrawn only when flagged. For example: first resume with state "" and flag true redraws
        // and clears the flag, and a later resume with "" skips the redraw.
        if (needRefresh || "true".equals(loginState)) {
            refreshUserInfo();
        }
        needRefresh = false;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_me, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.me_name, R.id.me_touxiang, R.id.me_login, R.id.me_loginout, R.id.me_feedback, R.id.me_check, R.id.me_fenxiang, R.id.me_sc, R.id.me_kf, R.id.me_sz,R.id.me_ysxy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.me_ysxy:
                AppHelper.showPrivacyDialog(getActivity());
                break;
            case R.id.me_name:
            case R.id.me_touxiang:
                // Name and avatar lead to the login screen only when logged out. Setting the flag
                // makes the header refresh when the user comes back.
                if (!"true".equals(loginState)) {
                    needRefresh = true;
                    startActivity(new Intent(getContext(), ChooseLoginOrRegister.class));
                }
                break;
            case R.id.me_login:
                needRefresh = true;
                startActivity(new Intent(getActivity(), ChooseLoginOrRegister.class));
                break;
            case R.id.me_loginout:
                if ("true".equals(loginState)) {
                    logout();
                } else {
                    ToastUtils.show("请先登录");
                }
                break;
            case R.id.me_check:
                // Shows a loading dialog and posts message 1 after 2000 ms. The handler then hides
                // the dialog and shows the up-to-date toast.
                showLoading(getActivity());
                handler.sendEmptyMessageDelayed(1, 2000);
                break;
            case R.id.me_fenxiang:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.me_kf:
                // When the chat app is installed, an ACTION_VIEW intent with its chat URI opens a
                // conversation. Otherwise a toast asks the user to install it.
                if(AppHelper.isQqInstalled(context)){//判断是否安装qq
                    startActivity( new Intent(Intent.ACTION_VIEW,
                            Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1")));//点击起聊天
                }else{
                    Toast.makeText(context, "请安装QQ客户端", Toast.LENGTH_SHORT) .show();

                }
                break;
            case R.id.me_sz:
                // Settings and the change-password screen both need "true" in loginState.
                // Otherwise the login screen opens and the flag is set.
                if ("true".equals(loginState)) {
                    startActivity(new Intent(getContext(), SettingActivity.class));
                } else {
                    needRefresh = true;
                    startActivity(new Intent(getContext(), ChooseLoginOrRegister.class));
                }
                break;

            case R.id.me_sc:
                if ("true".equals(loginState)) {
                    startActivity(new Intent(getContext(), ChangePwdActivity.class));
                } else {
                    needRefresh = true;
                    startActivity(new Intent(getContext(), ChooseLoginOrRegister.class));
                }
                break;
            case R.id.me_feedback:
                // The feedback screen is opened with the extra "type" set to "1".
                startActivity(new Intent(getActivity(), FeedBackActivity.class).putExtra("type", "1"));

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean refreshBean) {
            // ThreadMode.MAIN delivers the event on the main thread, so logout can safely update
            // the header views.
            if ("loginOut".equals(refreshBean.getSource())){
                logout();
            }
    }
}
