/*
 * Profile editing screen: on start it fetches the logged-in user's profile, fills each row, and
 * keeps field values in members that pickers and input popups overwrite on confirm. Submit
 * re-reads several rows from their text views, rejects missing required ones, builds a
 * UserInfoParamBean and either uploads a newly picked avatar first, with AvatarUploadCallback then
 * calling saveUserInfo, or saves at once. A successful save fetches base info and then closes the
 * screen. The loading dialog shown at submit is dismissed in the save request's onFinish,
 * whichever path led there.
 */
package com.briterix.main.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.bean.UserBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.interfaces.ImageResultCallback;
import com.briterix.common.mmkvs;
import com.briterix.common.upload.FileUploadManager;
import com.briterix.common.upload.UploadStrategy;
import com.briterix.common.utils.ClickUtil;
import com.briterix.common.utils.DialogUitl;
import com.briterix.common.utils.ProcessImageUtil;
import com.briterix.common.utils.StringUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.common.xpopext.bean.CityBean;
import com.briterix.common.xpopext.listener.CityIdsPickerListener;
import com.briterix.common.xpopext.listener.SingleInputListener;
import com.briterix.common.xpopext.listener.SinglePickerListener;
import com.briterix.common.xpopext.listener.TimePickerListener;
import com.briterix.common.xpopext.popup.CityIdsPickerPopup;
import com.briterix.common.xpopext.popup.SchoolPickerPopup;
import com.briterix.common.xpopext.popup.SingleInputPopup;
import com.briterix.common.xpopext.popup.SinglePickerPopup;
import com.briterix.common.xpopext.popup.TimePickerPopup;
import com.briterix.main.R;
import com.briterix.main.adapter.ImpressSelectAdapter;
import com.briterix.main.bean.UserInfoParamBean;
import com.briterix.main.bean.friends.DiscoverBean;
import com.briterix.main.dialog.TagPickerPopup;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.main.util.ProfileOptions;
import com.briterix.one.bean.ImpressBean;
import com.briterix.one.custom.ImpressGroup;
import com.briterix.one.dialog.ImpressDialog;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * ImpressDialog.ActionListener is met by onImpressSelected, which routes the chosen tags into the
 * same display path as the profile load.
 */
public class UserProfileActivity extends AbsActivity implements ImpressDialog.ActionListener {
    private ProcessImageUtil imageProcessor;
    /**
     * Package-private so AvatarUploadCallback can store the strategy it receives.
     */
    UploadStrategy uploadStrategy;
    /**
     * Set only when the image processor returns a file; submit uploads it only if it is non-null
     * and still exists on disk.
     */
    File avatarFile;
    /**
     * Written by AvatarUploadFinishCallback with the remote file name of the finished upload.
     */
    String avatarUrl;
    private String nickname;
    private String mobile;
    /**
     * Built lazily in pickSex and reused afterwards.
     */
    private Integer[] sexOptions;
    private String birthday;
    private String height;
    private String weight;
    /**
     * Comma-joined tag ids, rebuilt in submit from the adapter's current list.
     */
    private String labelIds;
    /**
     * Filled from the profile on load and replaced by the picked area ids in pickCity; submit
     * sends whatever it holds.
     */
    private String province;
    private String city;
    private String wechat;
    private String intro;
    private String signature;
    private String constellation;
    /**
     * Null until a school is picked; submit sends it as is.
     */
    private String schoolId;
    /**
     * 0 means nothing picked; the education picker opens at this value minus one, clamped to 0.
     */
    private int eduIdValue = 0;
    private int salaryId = 0;
    private ImageView avatarView;
    private TextView nameView;
    private TextView phoneView;
    private TextView heightView;
    private TextView weightView;
    private TextView sexView;
    private TextView birthdayView;
    private ImpressGroup impressGroup;
    private RecyclerView impressList;
    private ImpressSelectAdapter impressAdapter;
    private View impressTip;
    private TextView cityView;
    private TextView eduView;
    private TextView schoolView;
    private TextView incomeView;
    private TextView wechatView;
    private TextView introView;
    private TextView signatureView;
    private UserBean userBean;
    /**
     * Integer rather than int so submit can check for null; starts from the intent extra and is
     * replaced by the profile value.
     */
    private Integer sex;
    private Dialog loadingDialog;

    private static final String TAG = "UserProfileActivity";
    /**
     * Starts the screen with no extras, so main falls back to the default sex of 2.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_profile;
    }

    @Override
    protected void main() {

        setTitle(WordUtil.getString(R.string.me_info));

        // Defaults to 2 when the extra is absent.
        sex = getIntent().getIntExtra("mainHomeSex",2);

        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        // Every listed button shares authClick; btn_sex is wired but authClick does nothing for
        // it.
        for (int id : new int[]{R.id.btn_avatar, R.id.btn_name, R.id.btn_city, R.id.btn_birthday, R.id.btn_sex, R.id.btn_height, R.id.btn_weight, R.id.btn_edu, R.id.btn_school, R.id.btn_income, R.id.btn_wechat, R.id.btn_intro, R.id.btn_sign, R.id.btn_impression, R.id.btn_submit}) findViewById(id).setOnClickListener(this::authClick);
        nameView = (TextView) findViewById(R.id.name);
        phoneView = (TextView) findViewById(R.id.phone_num);
        heightView = (TextView) findViewById(R.id.height);
        weightView = (TextView) findViewById(R.id.weight);
        sexView = (TextView) findViewById(R.id.sex);
        birthdayView = (TextView) findViewById(R.id.star);
        impressList = (RecyclerView) findViewById(R.id.rv_impress);
        impressGroup = (ImpressGroup) findViewById(R.id.impress_group);
        impressTip = (View) findViewById(R.id.impress_tip);
        cityView = (TextView) findViewById(R.id.city);
        eduView = (TextView) findViewById(R.id.edu);
        schoolView = (TextView) findViewById(R.id.school);
        incomeView = (TextView) findViewById(R.id.income);
        wechatView = (TextView) findViewById(R.id.wechat);
        introView = (TextView) findViewById(R.id.intro);
        signatureView = (TextView) findViewById(R.id.sign);

        // Rows wrap and the list never scrolls on its own, so all tags lay out at full height
        // inside the page.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        impressList.setLayoutManager(layoutManager);
        impressList.setItemAnimator(new DefaultItemAnimator());
        impressList.setFocusableInTouchMode(false);

        imageProcessor = new ProcessImageUtil(this);
        // A picked image is only previewed and remembered here; the upload waits until submit.
        imageProcessor.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(File file) {
                // A null result keeps the previously picked file and preview.
                if (file != null) {
                    ImgLoader.display(mContext, file, avatarView);
                    avatarFile = file;
                }
            }

            @Override
            public void onFailure() {

            }
        });
        // The request is asynchronous, so the fields stay empty until fillProfile runs on success.
        loadProfile();
    }
    /**
     * 加载个人资料，并填充到输入框
     */
    private void fillProfile(DiscoverBean profile) {
        // The DiscoverBean is kept as the screen's UserBean.
        this.userBean=profile;
        //头像
        ImgLoader.displayAvatar(mContext, profile.getAvatar(), avatarView);
        nickname = profile.getUserNiceName();
        nameView.setText(nickname);

        sex = profile.getSex();
        // Only 1 is shown as male; every other value is shown as female.
        if (sex == 1) {
            sexView.setText(R.string.sex_male);
        } else {
            sexView.setText(R.string.sex_female);
        }
        constellation = profile.getConstellation();
        birthday = profile.getBirthday();
        // The row is written only for a non-empty birthday, e.g. "1998-05-02 | " followed by the
        // zodiac name; an empty row later makes submit stop with a toast.
        if (!TextUtils.isEmpty(birthday)) {
            birthdayView.setText(birthday+" | "+constellation);
        }
        // 电话 (登录手机号)
        UserBean user = CommonAppConfig.getInstance().getUserBean();

        if(user != null){
            mobile = user.getMobile();
            phoneView.setText(mobile);
        }

        height = profile.getHeight();
        heightView.setText(height);

        weight = profile.getWeight();
        weightView.setText(weight);

        province = profile.getProvince();
        city = profile.getCity();
        // With no city the row stays empty, and submit then refuses to save.
        if(!TextUtils.isEmpty(city)){
            cityView.setText(StringUtil.contact(province, city));
        }

        // These three rows only display text; eduIdValue, salaryId and schoolId keep their
        // defaults, so submit sends 0, 0 and null unless the user picks again.
        eduView.setText(profile.getEdu());
        incomeView.setText(profile.getSalary());
        schoolView.setText(profile.getSchool());

        intro = profile.getIntr();
        introView.setText(intro);

        signature = profile.getSignature();
        signatureView.setText(signature);

        wechat = profile.getWx();
        wechatView.setText(wechat);

        List<ImpressBean> impressBeanList = profile.getLabel_list();

        // Besides showing the tags, this creates the adapter that pickImpressions requires.
        showImpressions(impressBeanList);
    }

    public void authClick(View v) {
        // Clicks that ClickUtil rejects are dropped before any popup opens.
        if (!ClickUtil.canClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.btn_avatar) {
            pickAvatar();
        }else if (i == R.id.btn_name) {
            editName();
        } else if (i == R.id.btn_city) {
            pickCity();
        } else if (i == R.id.btn_birthday) {
            pickBirthday();
        }else if (i == R.id.btn_sex) {
            // sex cannot be changed here
        }else if (i == R.id.btn_height) {
            pickHeight();
        } else if (i == R.id.btn_weight) {
            pickWeight();
        } else if (i == R.id.btn_edu) {
            pickEducation();
        } else if (i == R.id.btn_school) {
            pickSchool();
        }else if (i == R.id.btn_income) {
            pickIncome();
        }else if (i == R.id.btn_wechat) {
            editWechat();
        } else if (i == R.id.btn_intro) {
            editIntro();
        } else if (i == R.id.btn_sign) {
            editSignature();
        } else if (i == R.id.btn_impression) {
            pickImpressions();
        } else if (i == R.id.btn_submit) {
            submit();
        }
    }

    private void pickAvatar() {
        // The callback's tag is the string resource id, so camera is matched by id and any other
        // choice opens the album.
        DialogUitl.showStringArrayDialog(mContext, new Integer[]{
                        R.string.camera,
                        R.string.alumb,
                },
                new DialogUitl.StringArrayDialogCallback() {
                    @Override
                    public void onItemClick(String text, int tag) {
                        if (tag == R.string.camera) {
                            imageProcessor.getImageByCamera();
                        } else {
                            imageProcessor.getImageByAlumb();
                        }
                    }
                });
    }

    private void editName() {
        SingleInputPopup popup = new SingleInputPopup(this);
        popup.initInputData(nameView.getText().toString(),
                WordUtil.getString(R.string.auth_tip_46), WordUtil.getString(R.string.auth_tip_45)
                );
        // Nicknames are capped at 8 characters.
        popup.setMaxLength(8);
        popup.setSingleInputListener(new SingleInputListener() {
            @Override
            public void onSingleConfirm(String text, View v) {
                 // Kept for display, but submit re-reads and trims the name from nameView.
                 nickname=text;
                 nameView.setText(text);
            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    private void pickSchool() {
        SchoolPickerPopup popup = new SchoolPickerPopup(this);
        popup.setSchoolPickerListener(new SchoolPickerPopup.SchoolPickerListener() {
            @Override
            public void onPick(String schoolName, String schoolId) {
                // Qualified because the callback parameter shadows the field.
                UserProfileActivity.this.schoolId = schoolId;
                schoolView.setText(schoolName);
            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }


    private void editWechat() {
        SingleInputPopup popup = new SingleInputPopup(this);
        popup.initInputData(wechatView.getText().toString(),
                WordUtil.getString(R.string.auth_tip_44), WordUtil.getString(R.string.auth_tip_43)
                );
        // WeChat ids are capped at 30 characters.
        popup.setMaxLength(30);
        popup.setSingleInputListener(new SingleInputListener() {
            @Override
            public void onSingleConfirm(String text, View v) {
                wechat=text;
                wechatView.setText(text);
            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }


    private void editIntro() {
        SingleInputPopup popup = new SingleInputPopup(this);
        popup.initInputData(introView.getText().toString(),
                WordUtil.getString(R.string.auth_tip_19), WordUtil.getString(R.string.auth_tip_18)
                );
        // Intro is capped at 200 characters in a taller edit box.
        popup.setMaxLength(200);
        popup.setEditHeight(96);
        popup.setSingleInputListener(new SingleInputListener() {
            @Override
            public void onSingleConfirm(String text, View v) {
                intro=text;
                introView.setText(text);
            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    private void editSignature() {
        SingleInputPopup popup = new SingleInputPopup(this);
        popup.initInputData(signatureView.getText().toString(),
                WordUtil.getString(R.string.auth_tip_21), WordUtil.getString(R.string.auth_tip_20)
                );
        // Signature is capped at 50 characters.
        popup.setMaxLength(50);
        popup.setEditHeight(96);
        popup.setSingleInputListener(new SingleInputListener() {
            @Override
            public void onSingleConfirm(String text, View v) {
                signature=text;
                signatureView.setText(text);
            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    private void pickHeight() {
        ArrayList<String> list = new ArrayList<>();
        // 111 entries from 120cm to 230cm, so list index = height - 120.
        for (int i = 120; i <= 230; i++) {
            list.add(i + "cm");
        }

        int defIndex;

        // No stored height opens at index 40, i.e. 160cm; a stored "175" opens at index 55.
        if (TextUtils.isEmpty(height)) {
            defIndex = 40;
        } else {
            // Relies on height being a plain number, which holds for values written by
            // onSingleConfirm after the "cm" suffix is stripped.
            defIndex = Integer.parseInt(height) - 120;
        }

        SinglePickerPopup popup = new SinglePickerPopup(this);
        popup.initData(list, defIndex,WordUtil.getString(R.string.auth_tip_8));
        popup.setSinglePickerListener(new SinglePickerListener() {
            @Override
            public void onSingleConfirm(String text, View v) {
                // "175cm" becomes "175", the form that pickHeight parses and submit sends.
                height = text.replace("cm", "");
                heightView.setText(height);
            }

            @Override
            public void onSingleChange(String text) {

            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    private void pickWeight() {
        ArrayList<String> list = new ArrayList<>();
        // 171 entries from 30kg to 200kg, so list index = weight - 30; no stored weight opens at
        // index 20, i.e. 50kg, and "60" opens at index 30.
        for (int i = 30; i <= 200; i++) {
            list.add(i + "kg");
        }

        int defIndex;

        if (TextUtils.isEmpty(weight)) {
            defIndex = 20;
        } else {
            defIndex = Integer.parseInt(weight) - 30;
        }

        SinglePickerPopup popup = new SinglePickerPopup(this);
        popup.initData(list, defIndex,WordUtil.getString(R.string.auth_tip_10));
        popup.setSinglePickerListener(new SinglePickerListener() {
            @Override
            public void onSingleConfirm(String text, View v) {
                // The "kg" suffix is dropped so the value parses on the next open and is sent as a
                // bare number.
                weight = text.replace("kg", "");
                weightView.setText(weight);
            }

            @Override
            public void onSingleChange(String text) {

            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    private void pickEducation() {
        List<String> list = ProfileOptions.getEducationOptions();

        // The stored id is treated as one past the list position: id 3 opens at index 2, while 0
        // and 1 both open at the first item.
        int defIndex = Math.max(eduIdValue - 1, 0);
        SinglePickerPopup popup = new SinglePickerPopup(this);
        popup.initData(list, defIndex,WordUtil.getString(R.string.auth_tip_37));
        popup.setSinglePickerListener(new SinglePickerListener() {
            @Override
            public void onSingleConfirm(String text, View v) {
                // ProfileOptions maps the picked text back to the id sent in submit.
                eduIdValue = ProfileOptions.indexOfEducation(text);

                eduView.setText(text);
            }

            @Override
            public void onSingleChange(String text) {

            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    private void pickIncome() {
        List<String> list = ProfileOptions.getIncomeOptions();

        // Same id-to-position rule as education: salaryId 4 opens at index 3.
        int defIndex = Math.max(salaryId - 1, 0);
        SinglePickerPopup popup = new SinglePickerPopup(this);
        popup.initData(list, defIndex,WordUtil.getString(R.string.auth_tip_41));
        popup.setSinglePickerListener(new SinglePickerListener() {
            @Override
            public void onSingleConfirm(String text, View v) {
                salaryId = ProfileOptions.indexOfIncome(text);
                incomeView.setText(text);
            }

            @Override
            public void onSingleChange(String text) {

            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    private void pickSex() {
        if (sexOptions == null) {
            sexOptions = new Integer[]{R.string.sex_male,
                    R.string.sex_female};
        }
        DialogUitl.showStringArrayDialog(mContext, sexOptions, new DialogUitl.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                // The tag is the resource id: the first option (male) maps to 1, anything else to
                // 2.
                sex = tag == sexOptions[0] ? 1 : 2;
                if(sexView!=null){
                    sexView.setText(text);
                }
            }
        });
    }


    private void pickBirthday() {
        Calendar now = Calendar.getInstance();
        Calendar date = Calendar.getInstance();

        if (TextUtils.isEmpty(birthday)) {
            // Calendar months start at 0, so an empty birthday opens at 2003-01-01.
            date.set(2003, 0, 1);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            // If parsing fails the picker opens at today's date, since date was created as now.
            try {
                Date birthdayDate = sdf.parse(birthday);
                date.setTime(birthdayDate);
            } catch (ParseException ignored) {
            }
        }

        // Years run from 1960 to the current year.
        TimePickerPopup popup = new TimePickerPopup(this).setDefaultDate(date).setYearRange(1960, now.get(Calendar.YEAR)).setTimePickerListener(new TimePickerListener() {
            @Override
            public void onTimeChanged(Date date) {

            }

            @Override
            public void onTimeConfirm(Date date, String birthAge, String birthZodiac, View v) {
                SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
                // Same "date | zodiac" layout fillProfile uses; the zodiac is kept for submit to
                // turn into an id.
                birthdayView.setText(myFmt.format(date)+" | "+birthZodiac);
                constellation=birthZodiac;
                birthday = myFmt.format(date);
            }

        });

        new XPopup.Builder(this).asCustom(popup).show();
    }

    @SuppressLint("SetTextI18n")
    private void pickCity() {
        CityIdsPickerPopup popup = new CityIdsPickerPopup(this);
        popup.setCityPickerListener(new CityIdsPickerListener() {
            @Override
            public void onCityConfirm(CityBean cityBean, CityBean.City2Bean city2Bean, View v) {
                // The row shows the two area names joined, while the fields hold area ids; both
                // ids are also saved to mmkvs.
                cityView.setText(cityBean.getAreaName() + city2Bean.getAreaName());
                province=cityBean.getAreaId();
                city = city2Bean.getAreaId();

                mmkvs.setSelectProvince(province);
                mmkvs.setSelectCity(city);
            }

            @Override
            public void onCityChange(CityBean cityBean,CityBean.City2Bean city2Bean) {

            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    private void pickConstellation() {
        SinglePickerPopup popup = new SinglePickerPopup(this);
        popup.setSinglePickerListener(new SinglePickerListener() {
            @Override
            public void onSingleConfirm(String text, View v) {
                // The picked text is saved to mmkvs and replaces the birthday row's text.
                mmkvs.setSelectXinZuo(text);
                birthdayView.setText(text);
            }

            @Override
            public void onSingleChange(String text) {

            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    private void pickImpressions() {
        // The adapter only exists after fillProfile or onImpressSelected, so a tap before the
        // profile loads does nothing.
        if (impressAdapter == null) {
            return;
        }
        TagPickerPopup popup = new TagPickerPopup(this);
        popup.setCheckImpressList(impressAdapter.getList());
        popup.setActionListener(new TagPickerPopup.OnImpressSelectedListener() {
            @Override
            public void onImpressesSelected(List<ImpressBean> list) {
                // The adapter gets its own list rather than the popup's list.
                List<ImpressBean> newlist = new ArrayList<>();
                newlist.addAll(list);
                showImpressions(newlist);
            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }




    @Override
    public void onImpressSelected(List<ImpressBean> list) {
        showImpressions(list);
    }

    private void showImpressions(List<ImpressBean> list) {
          // Created once; setSelectEnabled(false) makes the list display-only.
          if (impressAdapter == null) {
            impressAdapter =  new ImpressSelectAdapter(mContext);
            impressAdapter.setSelectEnabled(false);
            impressList.setAdapter(impressAdapter);
        }
        // A null or empty list leaves the adapter's previous tags in place and only shows the tip.
        if (list != null && list.size() > 0) {
            impressAdapter.setList(list);
            impressAdapter.notifyDataSetChanged();
            if (impressTip != null && impressTip.getVisibility() == View.VISIBLE) {
                // INVISIBLE keeps the tip's space in the layout.
                impressTip.setVisibility(View.INVISIBLE);
            }
        } else {
            if (impressTip != null && impressTip.getVisibility() != View.VISIBLE) {
                impressTip.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 保存数据
     */
    private void submit() {
        // Name, height, weight, intro and signature are re-read from their rows here; the other
        // fields are sent from members.
        nickname = nameView.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.show(R.string.auth_tip_46);
            return;
        }

        if (sex==null) {
            ToastUtil.show(R.string.auth_tip_24);
            return;
        }

        // Only the row is checked here, while the birthday member is what gets sent.
        String star = birthdayView.getText().toString().trim();
        if (TextUtils.isEmpty(star)) {
            ToastUtil.show(R.string.auth_tip_36);
            return;
        }
        height = heightView.getText().toString().trim();
        if (TextUtils.isEmpty(height)) {
            ToastUtil.show(R.string.auth_tip_25);
            return;
        }
        weight = weightView.getText().toString().trim();
        if (TextUtils.isEmpty(weight)) {
            ToastUtil.show(R.string.auth_tip_26);
            return;
        }

        String address = cityView.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.show(R.string.auth_tip_29);
            return;
        }
        intro = introView.getText().toString().trim();
        // Tags with ids 3, 7 and 9 give "3,7,9"; an empty list gives ""; with no adapter labelIds
        // keeps its previous value.
        List<ImpressBean> impressBeanList = impressAdapter != null ? impressAdapter.getList() : null;
        if (impressBeanList != null) {
            labelIds = "";
            int len = impressBeanList.size();
            for (int i = 0; i < len; i++) {
                labelIds += impressBeanList.get(i).getId();
                if (i < len - 1) {
                    labelIds += ",";
                }
            }
        }

        signature = signatureView.getText().toString().trim();
        UserInfoParamBean bean = new UserInfoParamBean();

        bean.setNick_name(nickname);
        bean.setSex(sex);
        bean.setHeight(height);
        bean.setWeight(weight);
        bean.setProvince(province);
        bean.setCity(city);
        bean.setBirthday(birthday);
        // The zodiac text is sent as the id ProfileOptions finds for it.
        bean.setConstellation_id(ProfileOptions.indexOfZodiac(constellation));
        bean.setSalary_id(salaryId);
        bean.setLabel_id(labelIds);
        bean.setEdu_id(eduIdValue);
        bean.setSchool_id(schoolId);
        bean.setWx(wechat);
        bean.setIntr(intro);
        bean.setSignature(signature);
        bean.setCond(0);

        // One dialog is created and reused across submits.
        if (loadingDialog == null) {
            loadingDialog = DialogUitl.loadingDialog(mContext);
        }
        loadingDialog.show();
        // With a picked file, saving is deferred until the upload finishes and
        // AvatarUploadFinishCallback calls saveUserInfo with the avatar set.
        if (avatarFile != null && avatarFile.exists()) {
            uploadAvatarThenSave(bean);
        } else {
            saveUserInfo(bean);
        }
    }

    /**
     * 上传头像
     */
    private void uploadAvatarThenSave(UserInfoParamBean bean) {
        // The upload manager hands the chosen strategy to AvatarUploadCallback, which starts the
        // upload.
        FileUploadManager.getInstance().createUploadImpl(mContext, new AvatarUploadCallback(this, bean));
    }

    /**
     * 保存数据
     */
    final void saveUserInfo(UserInfoParamBean bean) {
        // Package-private and final so AvatarUploadFinishCallback can call it directly.
        MainHttpUtil.setUserInfos(bean, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 triggers the refresh that closes the screen; the message is shown in
                // every case.
                if (code == 0) {
                    refreshBaseInfo();
                }
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                // Dismisses the dialog from submit whether the save succeeded or not.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 加载个人资料，并填充到输入框
     */
    private void loadProfile() {
        String uid = CommonAppConfig.getInstance().getUid();
        // The logged-in user's uid selects whose profile is loaded.
        MainHttpUtil.getFriendRecommond(uid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Only the first element is parsed; an empty array leaves the screen unfilled
                    // with no message.
                    if (info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        DiscoverBean  profile = JSON.toJavaObject(obj, DiscoverBean.class);
                        fillProfile(profile);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }


    private void refreshBaseInfo() {
        MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
            @Override
            public void callback(UserBean bean) {
                // The screen closes once base info returns, whatever bean comes back.
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Cancels pending HTTP requests registered under these two names before the activity is
        // torn down.
        MainHttpUtil.cancel("Friends.Recommend");
        MainHttpUtil.cancel("User.SetUserInfos");
        super.onDestroy();
    }

}
