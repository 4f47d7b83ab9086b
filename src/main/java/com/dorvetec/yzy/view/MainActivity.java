/*
 * Hosts the app's main screen: a bottom bar that swaps five fragments inside fl_content, plus
 * startup work run from initViewsAndEvents. That startup resets an answering flag, reads the login
 * name, clears six local question stores, checks for an app update, and fires three network calls
 * whose results go into the default SharedPreferences. A popup built by showTipDiolog takes an
 * activation code, dims the window while open and remembers a do-not-show choice. Back must be
 * pressed twice within two seconds to leave for the home screen.
 */
package com.dorvetec.yzy.view;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.AppConstants;
import com.dorvetec.yzy.FullApplication;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.apputils.VersionUtil;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.bottombarlayout.BottomBarLayout;
import com.dorvetec.yzy.callback.CheckCallBack;
import com.dorvetec.yzy.manager.BaseAppManager;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.manager.UpdateManager;
import com.dorvetec.yzy.model.login.UserCenterInfo;
import com.dorvetec.yzy.model.word.PingCeFlag;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.ActivationCodeRequest;
import com.dorvetec.yzy.net.request.GetADRequest;
import com.dorvetec.yzy.net.request.GetUserInfoRequest;
import com.dorvetec.yzy.net.response.ADResponse;
import com.dorvetec.yzy.version2.ability.AbilityImprovementFragment;
import com.dorvetec.yzy.version2.ability.PreparationFragment;
import com.dorvetec.yzy.version2.home.HomeFragment;
import com.dorvetec.yzy.version2.synchronize.SynchronizeLearnFragment;
import com.dorvetec.yzy.view.activity.LoginActivity;
import com.dorvetec.yzy.view.activity.UserCenterActivity;
import com.dorvetec.yzy.view.fragment.BKTFFragment;
import com.dorvetec.yzy.view.fragment.BaoBiaoFragment;
import com.dorvetec.yzy.view.fragment.NengLiTiShengFragment;
import com.dorvetec.yzy.view.fragment.NewTongbuFragment;
import com.dorvetec.yzy.view.fragment.ShouYeFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.FileCallback;
import com.lzy.okhttputils.request.GetRequest;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import daoutils.KGOneQuesUtils;
import daoutils.KGTwoUtils;
import daoutils.TKQuesUtils;
import daoutils.XZQuesUtils;
import daoutils.ZGQuesUtils;
import daoutils.ZGTwoQuesUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 主页面
 */

public class MainActivity extends BaseActivity {
	@BindView(R.id.fl_content)
	FrameLayout flContent;
	@BindView(R.id.bbl)
	BottomBarLayout mBottomBarLayout;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.iv_top_photo)
	ImageView ivTopPhoto;
	@BindView(R.id.rl_titlebarview)
	RelativeLayout rlTitlebarview;
	@BindView(R.id.viewview)
	View viewview;
	@BindView(R.id.rl_topphoto)
	RelativeLayout rlTopphoto;
	private FragmentManager fm;
	/**
	 * Fragments in bottom-bar order; a bar position is used directly as an index here and into
	 * AppConstants.TITLES, so the two must keep the same order and cover the same positions.
	 */
	private List<Fragment> fragments;
	private String mLoginName;
	private PopupWindow mWindow;
	private SharedPreferences sprefs;
	private UpdateManager mUpdateManager;
	/**
	 * Preference key for whether the activation popup may be shown; it is read with default true,
	 * so a fresh install shows it.
	 */
	private String ISSHOW = "ishow";
	/**
	 * Background container inside the popup; set by showTipDiolog and filled by target when the
	 * image arrives, so it stays null until the popup is first built.
	 */
	private RelativeLayout mRelativeLayout;
	/**
	 * Read from a boolean preference keyed by the current version name; when true, the update
	 * dialog is not shown even if an update exists.
	 */
	private boolean mIsyihou = false;

    @Override
    protected int getContentViewLayoutID() {
        // Sets the window look before the layout is inflated: on KitKat or later, content is laid
        // out under the status and navigation bars and the status bar is made transparent;
        // otherwise only the low-profile flag is set.
        int currentapiVersion = Build.VERSION.SDK_INT;
        Window window = getWindow();
        if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {

            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

//          改变状态栏颜色
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
        return R.layout.activity_main;
    }

	/**
	 * Starts this screen from any activity with a plain explicit intent.
	 */
	public static void launch(Activity activity) {
		activity.startActivity(new Intent(activity, MainActivity.class));

	}

	@Override
	protected void initViewsAndEvents(Bundle savedInstanceState) {

		sprefs = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
		// Cleared on each creation so an answering state from an earlier session is not carried
		// over.
		sprefs.edit().putBoolean("answering",false).apply();
		mLoginName = sprefs.getString("loginName", "");
		mIsyihou = sprefs.getBoolean(VersionUtil.getVersionName(this), false);

		fm = getSupportFragmentManager();
		fragments = new ArrayList<>();
		HomeFragment homeFragment = new HomeFragment();
		SynchronizeLearnFragment synchronizeLearnFragment = new SynchronizeLearnFragment();
		AbilityImprovementFragment abilityImprovementFragment = new AbilityImprovementFragment();
		PreparationFragment abilityDiagnosisLearnFragment = new PreparationFragment();
		ShouYeFragment shouYeFragment = new ShouYeFragment();
		NengLiTiShengFragment nengLiTiShengFragment = new NengLiTiShengFragment();
		NewTongbuFragment moKuaiFragment = new NewTongbuFragment();
		BKTFFragment bktfFragment = new BKTFFragment();
		BaoBiaoFragment baoBiaoFragment = new BaoBiaoFragment();
		// Only these five go into the list; bottom-bar positions 0 to 4 map to them in this order.
		fragments.add(homeFragment);
		fragments.add(synchronizeLearnFragment);
		fragments.add(abilityImprovementFragment);
		fragments.add(abilityDiagnosisLearnFragment);
		fragments.add(baoBiaoFragment);
		reuseRestoredFragments(fragments);

		// All three title-bar views start hidden, matching what the bar listener does for position
		// 0.
		viewview.setVisibility(View.GONE);
		rlTitlebarview.setVisibility(View.GONE);
		rlTopphoto.setVisibility(View.GONE);

		tvTitle.setText(AppConstants.TITLES[0]);

		// The listener is attached before the first fragment is shown, and showFragment(0) adds
		// the home fragment at once.
		initlistener();
		// 默认显示第一页
		showFragment(0);
		// The calls below are independent; the network ones complete later and each writes its own
		// preference keys.
		checkUpdate();
		getADDatas();
		cleanDao();
		getUserInfo();
		getPCSource();
	}

	/**
	 * Fetches the user's profile; only a response with code 1 is stored in ShuoBaUserManner,
	 * anything else is logged and the stored profile is left as it was.
	 */
	private void getUserInfo() {
		new GetUserInfoRequest(this) {

			@Override
			public void onSuccess(Object tag, ResponseBase response) {
				super.onSuccess(tag, response);
				UserCenterInfo info = (UserCenterInfo) response;
				if (info!=null&&info.getCode()==1){
					ShuoBaUserManner.getInstance().setUserCenterInfo(mContext,info.getData());
				}else {
					Logger.e("获取个人信息失败");
				}

			}

			@Override
			public void onFailure(Object tag) {
				super.onFailure(tag);

			}
		}.execute(this);
	}

	/**
	 * Saves a downloaded ad image; on success the file's path is stored under imgKey.
	 */
	private class DownloadFileCallBack extends FileCallback {
		private String thisurl;

		private DownloadFileCallBack(String url, String destFileDir, String destFileName) {
			super(destFileDir, destFileName);
			this.thisurl = url;

		}

		@Override
		public void onSuccess(File file, Call call, Response response) {
			sprefs.edit().putString(imgKey,file.getPath()).apply();
		}


		@Override
		public void onError(Call call, Response response, Exception e) {
			super.onError(call, response, e);

		}
	}

	/**
	 * Deletes every row from the six question stores each time this activity is created, so
	 * question data does not survive into a new main screen.
	 */
	private void cleanDao(){
		KGOneQuesUtils mKGOneQuesUtils = new KGOneQuesUtils();
		KGTwoUtils   mKGTwoUtils = new KGTwoUtils();
		TKQuesUtils mTKQuesUtils = new TKQuesUtils();
		XZQuesUtils mXZQuesUtils = new XZQuesUtils();
		ZGQuesUtils mZGQuesUtils = new ZGQuesUtils();
		ZGTwoQuesUtils mZGTwoQuesUtils = new ZGTwoQuesUtils();
		mKGOneQuesUtils.deleteAll();
		mKGTwoUtils.deleteAll();
		mTKQuesUtils.deleteAll();
		mXZQuesUtils.deleteAll();
		mZGQuesUtils.deleteAll();
		mZGTwoQuesUtils.deleteAll();
	}

	private String imgHead = "http://service.example/upload";
	/**
	 * The user id is read once when the activity object is built, so the key belongs to whoever
	 * was logged in at that moment.
	 */
	private String imgKey = "ad_img_key"+ShuoBaUserManner.getInstance().getUserId();
	private String adweburl = "adweburl";


	/**
	 * Builds a local file name from the last two path segments, e.g. '/a/b/c.png' splits into '',
	 * 'a', 'b', 'c.png' and gives 'bc.png'; the split must yield at least two parts.
	 */
	private String getFileName(String url) {
		String[] split = url.split("/");
		return split[split.length-2]+split[split.length-1];
	}

	/**
	 * Loads the ad list for type "2" and uses only its first entry: the image is downloaded into
	 * AppConstants.FILE_DIR and the redirect target is stored under adweburl. A null response, an
	 * empty list or a failed request sets both imgKey and adweburl to empty strings.
	 */
	private void getADDatas() {
		new GetADRequest(this,"2") {

			@Override
			public void onSuccess(Object tag, ResponseBase response) {
				super.onSuccess(tag, response);
				ADResponse response1 = (ADResponse)response;
				if (response1!=null){
					if (response1.getData()!=null&&response1.getData().size()>0) {
						imgHead = "http://service.example/upload";
						GetRequest request = (GetRequest) OkHttpUtils.get(imgHead + response1.getData().get(0).getImgPath()).tag(this);
						request.execute(new DownloadFileCallBack(response1.getData().get(0).getImgPath(), AppConstants.FILE_DIR, getFileName(response1.getData().get(0).getImgPath())));
						// A missing redirect is stored as an empty string, overwriting any earlier
						// value.
						if (response1.getData().get(0).getRedirectTo() != null) {
							sprefs.edit().putString(adweburl, response1.getData().get(0).getRedirectTo()).apply();
						}else {
							sprefs.edit().putString(adweburl, "").apply();
						}
					}else {
						sprefs.edit().putString(imgKey, "").apply();
						sprefs.edit().putString(adweburl, "").apply();
					}
				}else {
					sprefs.edit().putString(imgKey, "").apply();
					sprefs.edit().putString(adweburl, "").apply();
				}
			}

			@Override
			public void onFailure(Object tag) {
				super.onFailure(tag);
				Logger.e(tag.toString());
				sprefs.edit().putString(imgKey, "").apply();
				sprefs.edit().putString(adweburl, "").apply();
			}
		}.execute(this);

	}

	/**
	 * Asks the server which assessment features are enabled and stores each flag as an int
	 * preference.
	 */
	private void getPCSource() {
		com.lzy.okgo.request.GetRequest okGoRequest= (com.lzy.okgo.request.GetRequest) OkGo.get("http://service.example/app/speak/pc/getInterfaceFlag.json")
				.tag(this)
				.params("appKey","YOUR_APP_KEY")
				.params("token", ShuoBaUserManner.getInstance().getUserToken());

		okGoRequest.execute(new StringCallback() {
			@Override
			public void onSuccess(String s, Call call, Response response) {
				PingCeFlag pingCeFlag = GsonUtils.jsonToObject(s, PingCeFlag.class);
				// An expired token is detected from the raw text before the parsed flags are used:
				// the user is logged out, activities are finished, and login is started from the
				// application context, which is why FLAG_ACTIVITY_NEW_TASK is set.
				if (s.contains("用户无权操作")&&s.contains("-1")) {
					Logger.e("token过期-MainActivity");
					ViewUtils.showMessage("权限过期,请重新登录");
					ShuoBaUserManner.getInstance().logout(FullApplication.getInstance());
					Intent mIntent =new Intent(MainActivity.this,LoginActivity.class);
					mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
					BaseAppManager.getInstance().finishActivity();
					FullApplication.getInstance().startActivity(mIntent);
					return;
				}
				if (pingCeFlag!=null){
					sprefs.edit().putInt("pingce_word_state",pingCeFlag.getApiFlag()).apply();
					sprefs.edit().putInt("pingce_word_passscore",pingCeFlag.getRecitePassScore()).apply();
					sprefs.edit().putInt("pingce_pronunciation_state",pingCeFlag.getPronunciation()).apply();
					sprefs.edit().putInt("pingce_rateChat_state",pingCeFlag.getRateChat()).apply();
					sprefs.edit().putInt("pingce_examFlag_state",pingCeFlag.getExamFlag()).apply();
					sprefs.edit().putInt("pingce_sentenceFlag_state",pingCeFlag.getSentenceFlag()).apply();
					sprefs.edit().putInt("pingce_textFlag_state",pingCeFlag.getTextFlag()).apply();
				}else {
					sprefs.edit().putInt("pingce_word_state",0).apply();
					sprefs.edit().putInt("pingce_word_passscore",50).apply();
					sprefs.edit().putInt("pingce_pronunciation_state",1).apply();
					sprefs.edit().putInt("pingce_rateChat_state",1).apply();
					sprefs.edit().putInt("pingce_examFlag_state",0).apply();
					sprefs.edit().putInt("pingce_sentenceFlag_state",0).apply();
					sprefs.edit().putInt("pingce_textFlag_state",0).apply();
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				super.onError(call, response, e);
				Logger.e(e.getMessage());
				// On a network error, the same defaults are written except the pass score, which
				// keeps whatever value was stored before.
				sprefs.edit().putInt("pingce_word_state",0).apply();
				sprefs.edit().putInt("pingce_pronunciation_state",1).apply();
				sprefs.edit().putInt("pingce_rateChat_state",1).apply();
				sprefs.edit().putInt("pingce_examFlag_state",0).apply();
				sprefs.edit().putInt("pingce_sentenceFlag_state",0).apply();
				sprefs.edit().putInt("pingce_textFlag_state",0).apply();
			}
		});

	}

	/**
	 * Shows the popup when message 0 arrives; mWindow must already be built by showTipDiolog, and
	 * the isFinishing check avoids attaching a window to an activity that is closing.
	 */
	private Handler popupHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0){
				if (!isFinishing()){
					mWindow.showAtLocation(tvTitle, Gravity.CENTER, 0, 0);
					mWindow.update();
				}
			}
		}
	};

	/**
	 * Builds the popup now and shows it about one second later through popupHandler, only while
	 * the ISSHOW preference is true.
	 */
	private void showPopupWindow() {
		if (sprefs.getBoolean(ISSHOW, true)) {
			showTipDiolog();
			popupHandler.sendEmptyMessageDelayed(0,1000);
		}
	}

	/**
	 * Kept in a field because Picasso holds targets weakly; a target held only locally could be
	 * collected before the image loads.
	 */
	private Target target =new Target() {
		@Override
		public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
			BitmapDrawable bd = new BitmapDrawable(bitmap);
			if (mRelativeLayout != null){
				mRelativeLayout.setBackground(bd);
			}
		}

		@Override
		public void onBitmapFailed( Drawable drawable) {
		 Logger.e("加载失败");
		}

		@Override
		public void onPrepareLoad(Drawable drawable) {

		}
	};

	/**
	 * Checks the server version with both flags false; onNext switches the top icon to its tip
	 * variant and shows the update dialog unless mIsyihou is set, while no update or an error sets
	 * the plain icon.
	 */
	private void checkUpdate() {
		mUpdateManager = new UpdateManager(this);
		mUpdateManager.checkServerVersion(false, false, new CheckCallBack() {
			@Override
			public void onNext(boolean force) {
				ivTopPhoto.setImageResource(R.drawable.icon_me_tip_y);
				if (!mIsyihou){
					mUpdateManager.showDialog(force);
				}

			}

			@Override
			public void onNoUpdate(boolean force) {
				ivTopPhoto.setImageResource(R.drawable.icon_me_tip);
			}

			@Override
			public void onError(String msg) {
				ivTopPhoto.setImageResource(R.drawable.icon_me_tip);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 1010 returning RESULT_OK (-1) installs the package; any other pair,
		// including other request codes, shows the install-permission message.
		if (requestCode == 1010 && resultCode == -1) {
			mUpdateManager.installBellowApk();
		} else {
			ViewUtils.showMessage("安装失败,请打开安装未知来源应用的权限");
		}
	}

	private void showTipDiolog() {
		// Dims the whole window to 70% opacity; the dismiss listener restores it to 1.0.
		setPingMuValue(0.7f);
		View contentView = LayoutInflater.from(this).inflate(R.layout.showtipdialog, null);
		// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the last argument makes the
		// popup focusable so the code field can take input.
		mWindow = new PopupWindow(contentView, -1, -2, true);
		EditText et_jihuopwd = contentView.findViewById(R.id.et_jihuopwd);
		TextView tv_jihuo_sub = contentView.findViewById(R.id.tv_jihuo_sub);
		ImageView ig_finish = contentView.findViewById(R.id.ig_finish);
		CheckBox check_box = contentView.findViewById(R.id.check_box);
		mRelativeLayout = contentView.findViewById(R.id.rl_bg);
		Picasso.with(this).load("http://static.example/upload/images/img.png").into(target);

		check_box.setChecked(false);
		ig_finish.setOnClickListener(v -> {
			mWindow.dismiss();
		});
		mWindow.setFocusable(true);
		mWindow.setOutsideTouchable(false);
		mWindow.setTouchable(true);
		// Runs on every close, including after a successful activation, and stores the opposite of
		// the checkbox: checked turns the popup off for later launches.
		mWindow.setOnDismissListener(() -> {
			setPingMuValue(1.0f);
			if (check_box.isChecked()) {
				sprefs.edit().putBoolean(ISSHOW, false).apply();
			} else {
				sprefs.edit().putBoolean(ISSHOW, true).apply();
			}
		});


		tv_jihuo_sub.setOnClickListener(v -> {
			addjihuo(et_jihuopwd);

		});
	}

	/**
	 * Sends the trimmed activation code with the stored login name; blank input is rejected
	 * locally, and only response code 200 counts as success and closes the popup.
	 */
	private void addjihuo(EditText et) {
		if (TextUtils.isEmpty(et.getText().toString().trim())) {
			ViewUtils.showMessage("请输入激活码");
			return;
		}
		new ActivationCodeRequest(this, mLoginName, et.getText().toString().trim()) {

			@Override
			public void onSuccess(Object tag, ResponseBase response) {
				super.onSuccess(tag, response);
				if (response != null && response.getCode() == 200) {
					ViewUtils.showMessage("激活成功");
					mWindow.dismiss();
				} else {
					ViewUtils.showMessage("激活失败");
				}
			}

			@Override
			public void onFailure(Object tag) {
				super.onFailure(tag);
				ViewUtils.showMessage("激活失败");
			}
		}.execute(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing here keeps the popup from outliving its activity window.
		if (mWindow != null && mWindow.isShowing()){
			mWindow.dismiss();
		}
	}

	/**
	 * Sets the alpha of this activity's window, used to dim the screen behind the popup.
	 */
	private void setPingMuValue( float v) {
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.alpha = v;
		window.setAttributes(lp);
	}

	private void initlistener() {
		// Every branch hides the same three views, so the title bar stays hidden on all tabs; the
		// title text still follows TITLES[currentPosition].
		mBottomBarLayout.setOnItemSelectedListener((bottomBarItem, previousPosition, currentPosition) -> {
			tvTitle.setText(AppConstants.TITLES[currentPosition]);
			showFragment(currentPosition);
			if (currentPosition == 0) {
				viewview.setVisibility(View.GONE);
				rlTitlebarview.setVisibility(View.GONE);
				rlTopphoto.setVisibility(View.GONE);
			} else if (1 == currentPosition) {
				viewview.setVisibility(View.GONE);
				rlTitlebarview.setVisibility(View.GONE);
				rlTopphoto.setVisibility(View.GONE);
			} else if (3 == currentPosition) {
				viewview.setVisibility(View.GONE);
				rlTitlebarview.setVisibility(View.GONE);
				rlTopphoto.setVisibility(View.GONE);
			} else if (4 == currentPosition) {
				viewview.setVisibility(View.GONE);
				rlTitlebarview.setVisibility(View.GONE);
				rlTopphoto.setVisibility(View.GONE);
			} else {
				viewview.setVisibility(View.GONE);
				rlTitlebarview.setVisibility(View.GONE);
				rlTopphoto.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Null entries are skipped so the loop does not fail on an empty slot.
	 */
	private void hideFragments(FragmentTransaction ft) {
		for (Fragment fragment : fragments) {
			if (fragment != null) {
				ft.hide(fragment);
			}
		}
	}

	/**
	 * Hides all fragments, then shows the one at index, adding it to fl_content on first use so
	 * later switches keep its state; index must be 0 to 4. Committing with allowed state loss
	 * keeps a switch after state saving from throwing.
	 */
	private void showFragment(int index) {
		Fragment fragment = fragments.get(index);
		FragmentTransaction ft = fm.beginTransaction();
		hideFragments(ft);
		if (!fragment.isAdded()) { // 先判断是否被add过
			ft.add(R.id.fl_content, fragment);
			ft.show(fragment); // 隐藏当前的fragment，add下一个到Activity中
		} else {
			ft.show(fragment); // 隐藏当前的fragment，显示下一个
		}
		ft.commitAllowingStateLoss();

		/**
		 * 在这里调用mFragmentManager.executePendingTransactions()， 是为了保证切换界面的时候新的fragment
		 * 的Oncreate函数能被及时调用
		 */
		fm.executePendingTransactions();
	}


	/**
	 * Static, so the last back-press time survives across instances of this activity.
	 */
	private static long DOUBLE_CLICK_TIME = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// E.g. a first press at 10000 ms differs from 0 by more than 2000, so a hint is shown
			// and 10000 is stored; a press at 11500 differs by 1500, so it opens the home screen
			// and finishes this activity.
			if (System.currentTimeMillis() - DOUBLE_CLICK_TIME > 2000) {
				ViewUtils.showMessage("再按一次退出app");
				DOUBLE_CLICK_TIME = System.currentTimeMillis();
				return true;
			} else {
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addCategory(Intent.CATEGORY_HOME);
				startActivity(intent);
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@OnClick(R.id.rl_topphoto)
	public void onclickView(View v) {
		if (v.getId() == R.id.rl_topphoto) {
			if (ClickUtils.isClickAllowed()){
				UserCenterActivity.luncher(this);
			}

		}
	}
}
