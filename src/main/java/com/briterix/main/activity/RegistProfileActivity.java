/*
 * Runs the profile setup that follows registration as one activity: bind a phone by SMS code, pick
 * an avatar and nickname, enter sex, birthday and an invite code, then fill three sub-pages of
 * matching settings (city, photos, contact and match condition). showState makes one of four step
 * layouts visible, and each step's save button sends a server request whose success callback moves
 * to the next step. Listener fields (sex, age, birthday, matchSex, city ids, photoUrls) are
 * written by pickers and radio groups and read later by the requests. Photos go through an
 * UploadStrategy from FileUploadManager via UploadStrategyCallback, which writes photoUrls back
 * and calls saveUserInfos. The last step applies a match filter and hands off to MainActivity.
 */
package com.briterix.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.bean.UserBean;
import com.briterix.common.custom.verifycodeview.VerificationCodeView;
import com.briterix.common.event.LoginSuccessEvent;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.interfaces.ImageResultCallback;
import com.briterix.common.mmkvs;
import com.briterix.common.upload.FileUploadManager;
import com.briterix.common.upload.UploadBean;
import com.briterix.common.upload.UploadCallback;
import com.briterix.common.upload.UploadStrategy;
import com.briterix.common.utils.DialogUitl;
import com.briterix.common.utils.L;
import com.briterix.common.utils.ProcessImageUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.common.utils.ZodiacUtil;
import com.briterix.common.xpopext.bean.CityBean;
import com.briterix.common.xpopext.listener.CityIdsPickerListener;
import com.briterix.common.xpopext.popup.CityIdsPickerPopup;
import com.briterix.main.R;
import com.briterix.main.adapter.UploadAdapter;
import com.briterix.main.bean.UserInfoParamBean;
import com.briterix.main.http.MainHttpUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 注册后填写资料页面
 */
public class RegistProfileActivity extends AbsActivity implements View.OnClickListener {
    private static final String TAG = "RegistProfileActivity";
    /**
     * One save button per step layout; onClick maps each to the request for that step.
     */
    private Button saveButton0;
    private Button saveButton1;
    private Button saveButton2;
    private Button saveButton3;
    /**
     * The layout index matches the STATE_* constant that showState makes visible.
     */
    private LinearLayout stateLayout0;
    private LinearLayout stateLayout1;
    private LinearLayout stateLayout2;
    private LinearLayout stateLayout3;
    private EditText phoneEdit;
    private EditText codeEdit;
    private TextView getCodeText;

    private ImageView avatarImage;
    private EditText nicknameEdit;
    /**
     * Shared by the avatar and the photo grid; targetPhotoPosition decides where a picked image
     * goes.
     */
    private ProcessImageUtil imageProcessor;
    /**
     * Set only by imageResultCallback when targetPhotoPosition is negative; it must be non-null
     * before saveButton1 is enabled or the avatar can be uploaded.
     */
    private File avatarFile;
    private Dialog loadingDialog;
    private RadioGroup sexRadioGroup;
    private FrameLayout dateLayout;
    private TimePickerView datePicker;
    private VerificationCodeView inviteCodeView;

    private TextView subPageNumText;

    private TextView subPageNextText;
    private LinearLayout subPageLayout0;
    private LinearLayout subPageLayout1;
    private LinearLayout subPageLayout2;
    private View dotView0;
    private View dotView1;
    private View dotView2;
    private RadioGroup matchSexRadioGroup;
    private TextView cityText;
    /**
     * Both stay null until the city picker is confirmed, and saveUserInfos sends them as they are.
     */
    private String provinceId;
    private String cityId;
    private TextView photoLimitText;
    private TextView photoNumText;
    private RecyclerView photoRecyclerView;
    private EditText wechatEdit;
    private RadioGroup wechatRadioGroup;
    /**
     * Package-private so UploadStrategyCallback can read the list of picked photos.
     */
    UploadAdapter photoAdapter;
    /**
     * -1 routes the next picked image to the avatar; 0 or more is the photo grid index to replace.
     */
    private int targetPhotoPosition;
    private int state = 0;
    /**
     * Read by the sub-page "next" link and by saveUserInfos to know which matching page is
     * showing.
     */
    private int subPage = 0;
    /**
     * These values are also passed as the start position, so 0 opens the phone step and 2 opens
     * the info step.
     */
    private final static int STATE_PHONE = 0;
    private final static int STATE_AVATAR = 1;
    private final static int STATE_INFO = 2;
    private final static int STATE_DONE = 3;
    private final static int PAGE_FIRST = 0;
    private final static int PAGE_SECOND = 1;
    private final static int PAGE_THIRD = 2;
    /**
     * Comes from the "position" extra and defaults to 0, the phone step.
     */
    private int position = 0;// 页面展示的时候从哪个页面开始
    private boolean recommendEnabled = true;

    /**
     * The extras are read back in main(); for example position 1 opens the avatar step and skips
     * phone binding.
     */
    public static void start2(Context context, UserBean userBean,
                              boolean isShowRecommend,
                              int position
    ) {
        Intent intent = new Intent(context, RegistProfileActivity.class);
        intent.putExtra("userBean", userBean);
        intent.putExtra("showRecommend", isShowRecommend);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist_profile;
    }

    @Override
    protected void main() {
        // Views and listeners are set up first, then the intent is read, because initData needs
        // sex from the intent before it derives matchSex.
        setTitle(WordUtil.getString(R.string.set_profile));
        saveButton0 = findViewById(R.id.btn_save0);
        saveButton1 = findViewById(R.id.btn_save1);
        saveButton2 = findViewById(R.id.btn_save2);
        saveButton3 = findViewById(R.id.btn_save3);


        stateLayout0 = findViewById(R.id.ll_state0);
        stateLayout1 = findViewById(R.id.ll_state1);
        stateLayout2 = findViewById(R.id.ll_state2);
        stateLayout3 = findViewById(R.id.ll_state3);

        subPageLayout0 = findViewById(R.id.ll_sub_page0);
        subPageLayout1 = findViewById(R.id.ll_sub_page1);
        subPageLayout2 = findViewById(R.id.ll_sub_page2);

        saveButton0.setOnClickListener(this);
        saveButton1.setOnClickListener(this);
        saveButton2.setOnClickListener(this);
        saveButton3.setOnClickListener(this);

        phoneEdit = findViewById(R.id.edit_phone);
        codeEdit = findViewById(R.id.edit_code);
        getCodeText = findViewById(R.id.btn_get_code);
        // The same watcher is on phone, code and nickname, so any edit re-checks both gated
        // buttons.
        phoneEdit.addTextChangedListener(textWatcher);
        codeEdit.addTextChangedListener(textWatcher);
        getCodeText.setOnClickListener(this);

        avatarImage = findViewById(R.id.avatar);
        nicknameEdit = findViewById(R.id.nickname);

        nicknameEdit.addTextChangedListener(textWatcher);
        avatarImage.setOnClickListener(this);
        findViewById(R.id.tv_edit).setOnClickListener(this);

        imageProcessor = new ProcessImageUtil(this);
        imageProcessor.setImageResultCallback(imageResultCallback);

        sexRadioGroup = findViewById(R.id.rg_select_sex);
        // One listener serves three radio groups and tells them apart by the checked id.
        sexRadioGroup.setOnCheckedChangeListener(sexCheckListener);
        dateLayout = findViewById(R.id.fl_date);

        // Must run after dateLayout is found, since the picker is embedded in it; it also fills
        // default birthday, age and constellation.
        initDatePicker();

        inviteCodeView = findViewById(R.id.icv);
        subPageNumText = findViewById(R.id.tv_sub_page_num);
        subPageNextText = findViewById(R.id.tv_sub_page_next);
        dotView0 = findViewById(R.id.dot0);
        dotView1 = findViewById(R.id.dot1);
        dotView2 = findViewById(R.id.dot2);

        matchSexRadioGroup = findViewById(R.id.rg_mf_sex);
        cityText = findViewById(R.id.tv_city);
        photoLimitText = findViewById(R.id.tv_photo_limit);
        photoNumText = findViewById(R.id.tv_photo_num);
        wechatEdit = findViewById(R.id.et_wechat);
        wechatRadioGroup = findViewById(R.id.rg_wechat);
        matchSexRadioGroup.setOnCheckedChangeListener(sexCheckListener);
        wechatRadioGroup.setOnCheckedChangeListener(sexCheckListener);
        subPageNextText.setOnClickListener(this);
        cityText.setOnClickListener(this);
        photoRecyclerView = findViewById(R.id.rv_photo);
        // Photos are laid out in a vertical grid of 3 columns.
        photoRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        photoRecyclerView.setItemAnimator(new DefaultItemAnimator());
        photoRecyclerView.setFocusableInTouchMode(false);
        photoAdapter = new UploadAdapter(mContext);
        photoRecyclerView.setAdapter(photoAdapter);


        Intent intent = getIntent();
        UserBean userBean = intent.getParcelableExtra("userBean");
        // Defaults to false and is only passed on to MainActivity in jumpToMain.
        showRecommend = intent.getBooleanExtra("showRecommend", false);
        position = intent.getIntExtra("position", 0);
        if (userBean != null) {
            // A sex of 0 or less in the bean falls back to 2; with no bean the field keeps its
            // default of 2.
            sex = userBean.getSex() > 0 ? userBean.getSex() : 2;
        }
        if (userBean != null) {
            // This pre-fills only the field; submitAvatarAndNickname later overwrites it from
            // nicknameEdit.
            nickname = userBean.getUserNiceName();
            ImgLoader.display(mContext, userBean.getAvatar(), avatarImage);
        }
        // Runs after sex is resolved so the match-sex radio and WeChat group reflect it.
        initData();
        // Requires the state layouts to be found, and is called before updateButtonStates so
        // buttons start in the right enabled state.
        showState(position);
        updateButtonStates();
    }

    private void initData() {
        // 6 is the photo limit, also used in the "n/6" count text.
        int maxNum =6;
        String num = String.valueOf(maxNum);
        String template = WordUtil.getString(R.string.me_cover_limit);
        String str = String.format(template, num);
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(
                mContext.getResources().getColor(R.color.purple_tag)
        );
        // The first occurrence of the number in the formatted text is coloured; for "6" the span
        // covers one character.
        int startIndxOfNum = str.indexOf(num);
        spannableString.setSpan(span, startIndxOfNum, startIndxOfNum + num.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        photoLimitText.setText(spannableString);
        // Picks the opposite sex: sex 2 gives matchSex 1 and sex 1 gives 2. Checking the radio
        // button fires sexCheckListener, which writes the same value again.
        matchSex = 3 - sex;
        matchSexRadioGroup.check(matchSex == 2 ? R.id.rb_mf_female : R.id.rb_mf_male);
        // INVISIBLE keeps the group's space in the layout while hiding it for sex 1.
        wechatRadioGroup.setVisibility(sex == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateButtonStates();
        }
    };

    private void updateButtonStates() {
        // Button 0 needs both the trimmed phone and code to be at least 6 characters, so a 5-digit
        // phone keeps it disabled. Button 1 needs a picked avatar file and a non-empty nickname.
        // Buttons 2 and 3 are not gated here.
        String phone = phoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        String name = nicknameEdit.getText().toString().trim();

        if (phone.length() < 6 || code.length() < 6) {
            saveButton0.setEnabled(false);
        } else {
            saveButton0.setEnabled(true);
        }

        if (avatarFile == null || TextUtils.isEmpty(name)) {
            saveButton1.setEnabled(false);
        } else {
            saveButton1.setEnabled(true);
        }


    }


    /**
     * 切换阶段步骤
     */
    private void showState(int s) {
        // Hides all four layouts, then shows one; a value outside 0 to 3 leaves every step hidden.
        state = s;
        stateLayout0.setVisibility(View.GONE);
        stateLayout1.setVisibility(View.GONE);
        stateLayout2.setVisibility(View.GONE);
        stateLayout3.setVisibility(View.GONE);
        if (s == STATE_PHONE) {
            stateLayout0.setVisibility(View.VISIBLE);
        } else if (s == STATE_AVATAR) {
            stateLayout1.setVisibility(View.VISIBLE);
        } else if (s == STATE_INFO) {
            stateLayout2.setVisibility(View.VISIBLE);
        } else if (s == STATE_DONE) {
            stateLayout3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 切换资料填写的二级分页
     */
    private void showSubPage(int s) {
        // All three pages and dots are reset first so exactly one page and one black dot show. The
        // third page hides the next link because btn_save3 finishes there.
        subPage = s;
        subPageLayout0.setVisibility(View.INVISIBLE);
        subPageLayout1.setVisibility(View.INVISIBLE);
        subPageLayout2.setVisibility(View.INVISIBLE);

        dotView0.setBackgroundResource(R.drawable.dot_gray);
        dotView1.setBackgroundResource(R.drawable.dot_gray);
        dotView2.setBackgroundResource(R.drawable.dot_gray);

        if (s == PAGE_FIRST) {
            subPageNumText.setText("1/3");
            subPageNextText.setVisibility(View.VISIBLE);
            dotView0.setBackgroundResource(R.drawable.dot_black);
            subPageLayout0.setVisibility(View.VISIBLE);
        } else if (s == PAGE_SECOND) {
            subPageNumText.setText("2/3");
            subPageNextText.setVisibility(View.VISIBLE);
            dotView1.setBackgroundResource(R.drawable.dot_black);
            subPageLayout1.setVisibility(View.VISIBLE);
        } else if (s == PAGE_THIRD) {
            subPageNumText.setText("3/3");
            subPageNextText.setVisibility(View.GONE);
            dotView2.setBackgroundResource(R.drawable.dot_black);
            subPageLayout2.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_save0) {
            submitBindPhone();
        } else if (vId == R.id.btn_save1) {
            submitAvatarAndNickname();
        } else if (vId == R.id.btn_save2) {
            setUserProfile();
        } else if (vId == R.id.btn_save3) {
            // The final save also applies the match filter; -1 is never used as a page because the
            // filter path does not call showSubPage.
            goNextStep(true, -1);
        } else if (vId == R.id.tv_sub_page_next) {
            // The next link checks the current page: the first needs a chosen city, the second
            // needs at least one photo in the adapter.
            if (subPage == PAGE_FIRST) {
                String city = cityText.getText().toString().trim();
                if (TextUtils.isEmpty(city)) {
                    ToastUtil.show(R.string.auth_tip_29);
                    return;
                }

                // Saves the first page; on success saveUserInfos switches to the second page.
                goNextStep(false, PAGE_SECOND);

            } else if (subPage == PAGE_SECOND) {
                if (photoAdapter.getList().size() == 0) {
                    ToastUtil.show(R.string.auth_tip_32);
                    return;
                }

                goNextStep(false, PAGE_THIRD);

            }
        } else if (vId == R.id.btn_get_code) {
            requestLoginCode();
        } else if (vId == R.id.avatar || vId == R.id.tv_edit) {
            showAvatarDialog();
        } else if (vId == R.id.tv_city) {
            showCityPicker();
        }
    }

    private void initDatePicker() {

        // The picker is built only once; later calls just show it again.
        if (datePicker == null) {
            //时间选择器
            final String timePattern = "yyyy-MM-dd";
            Calendar selectedDate = Calendar.getInstance();
            // Calendar months count from 0, so this preselects 2003-01-01; the range runs from
            // 1960-01-01 to today.
            selectedDate.set(2003, 0, 1);
            Calendar startDate = Calendar.getInstance();
            startDate.set(1960, 0, 1);

            Calendar endDate = Calendar.getInstance();

            // These defaults mirror the preselected date so setUserProfile has values even if the
            // wheels never move.
            birthday = "2003-01-01";
            age = ZodiacUtil.date2Age(selectedDate) + "";
            constellation = ZodiacUtil.date2Constellation(selectedDate);

            // The confirm callback is empty; values are captured in the change listener while the
            // wheels scroll.
            TimePickerBuilder dateBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View view) {

                }
            }).setLayoutRes(R.layout._xpopup_ext_time_picker_view, new CustomListener() {
                @Override
                public void customLayout(View v) {

                }
            }).setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                        @Override
                        public void onTimeSelectChanged(Date date) {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timePattern);

                            // Each wheel change reformats the birthday as yyyy-MM-dd and
                            // recomputes age and constellation from the same date.
                            RegistProfileActivity.this.birthday = simpleDateFormat.format(date);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);

                            age = ZodiacUtil.date2Age(calendar) + "";
                            constellation = ZodiacUtil.date2Constellation(calendar);

                        }
                    })
                    .isCyclic(true)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(false)
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2f)
                    .setContentTextSize(18)
                    .setBgColor(0)
                    .setOutSideColor(0)
                    .isAlphaGradient(true)
                    .setOutSideCancelable(false)
                    .setDecorView(dateLayout);
            datePicker = dateBuilder.build();
        }

        datePicker.show(false);

    }

    private void showCityPicker() {
        // A new popup is built on every tap. Confirm shows "province|city", keeps both ids for
        // saveUserInfos and stores them through mmkvs.
        CityIdsPickerPopup popup = new CityIdsPickerPopup(this);
        popup.setCityPickerListener(new CityIdsPickerListener() {
            @Override
            public void onCityChange(CityBean province, CityBean.City2Bean city) {

            }

            @Override
            public void onCityConfirm(CityBean province, CityBean.City2Bean city, View view) {
                // The next link checks this text to make sure a city was chosen.
                cityText.setText(province.getAreaName() + "|" + city.getAreaName());
                RegistProfileActivity.this.provinceId = province.getAreaId();
                RegistProfileActivity.this.cityId = city.getAreaId();
                mmkvs.setSelectProvince(provinceId);
                mmkvs.setSelectCity(cityId);
            }
        });
        new com.lxj.xpopup.XPopup.Builder(this)
                .asCustom(popup)
                .show();
    }

    private void showAvatarDialog() {
        // -1 sends the picked image to the avatar, not to a grid cell.
        targetPhotoPosition = -1;
        DialogUitl.showStringArrayDialog(mContext, new Integer[]{R.string.camera, R.string.alumb}, new DialogUitl.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                // The tag is the string resource id of the chosen item; anything other than camera
                // opens the album.
                if (tag == R.string.camera) {
                    imageProcessor.getImageByCamera();
                } else {
                    imageProcessor.getImageByAlumb();
                }
            }
        });
    }


    public void showPhotoDialog(int position) {
        // Stores the grid index so onSuccess replaces that cell in photoAdapter.
        targetPhotoPosition = position;

        DialogUitl.showRealPhotoArrayDialog(mContext, new Integer[]{R.string.camera, R.string.alumb}, true, new DialogUitl.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                if (tag == R.string.camera) {
                    imageProcessor.getImageByCamera(false);
                } else {
                    imageProcessor.getImageByAlumb(false);
                }
            }
        });
    }

    /**
     * Package-private; UploadStrategyCallback also writes it when photos upload.
     */
    UploadStrategy uploadStrategy;

    private void uploadAvatar() {
        // The dialog stays open through the upload and updateUserInfo; its onFinish or the failure
        // branches below close it.
        loadingDialog = DialogUitl.loadingDialog(mContext);
        loadingDialog.show();
        FileUploadManager.getInstance().createUploadImpl(mContext, new CommonCallback<UploadStrategy>() {
            @Override
            public void callback(UploadStrategy bean) {
                if (bean == null) {
                    ToastUtil.show(WordUtil.getString(R.string.upload_type_error));
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    return;
                }
                uploadStrategy = bean;
                List<UploadBean> list = new ArrayList<>();
                list.clear();
                // A single avatar file is uploaded; only the first result's remote file name
                // becomes avatarUrl.
                list.add(new UploadBean(avatarFile));

                uploadStrategy.upload(list, true, new UploadCallback() {
                    @Override
                    public void onFinish(List<UploadBean> uploadBeanList, boolean success) {
                        if (success && uploadBeanList != null && uploadBeanList.size() > 0) {
                            avatarUrl = uploadBeanList.get(0).getRemoteFileName();
                            // Chains straight into the profile update, which closes the loading
                            // dialog when it finishes.
                            updateUserInfo();
                        } else {
                            ToastUtil.show(R.string.upload_fail);
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    }
                });
            }
        });

    }


    private ImageResultCallback imageResultCallback = new ImageResultCallback() {
        @Override
        public void beforeCamera() {
        }

        @Override
        public void onSuccess(File file) {
            // A null file is ignored, so the buttons are not re-checked.
            if (file != null) {
                if (targetPhotoPosition < 0) {
                    ImgLoader.display(mContext, file, avatarImage);
                    avatarFile = file;
                } else {
                    if (photoAdapter != null) {
                        // Replaces the cell at the stored index, then updates the count, for
                        // example 4 photos shows "4/6".
                        photoAdapter.replaceFile(targetPhotoPosition, file);
                        photoNumText.setText(photoAdapter.getList().size() + "/6");
                    }
                }
                // Re-checks saveButton1 now that an avatar file may be set.
                updateButtonStates();
            }

        }

        @Override
        public void onFailure() {

        }
    };


    /**
     * Defaults used until a radio group or the picker changes them: sex 1 is boy and 2 is girl;
     * matchSex 1 male, 2 female, 3 all; matchCondition 1 for the like option and 2 for the apply
     * option.
     */
    private int sex = 2;
    private String age = "";
    private String constellation = "";
    private String birthday = "";
    private int matchSex = 2;
    private int matchCondition = 1;

    /**
     * The ids of the three groups do not overlap, so each branch sets one field.
     */
    private RadioGroup.OnCheckedChangeListener sexCheckListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            int id = checkedId;
            if (id == R.id.rb_select_girl) {
                sex = 2;
            } else if (id == R.id.rb_select_boy) {
                sex = 1;
            } else if (id == R.id.rb_mf_male) {
                matchSex = 1;
            } else if (id == R.id.rb_mf_female) {
                matchSex = 2;
            } else if (id == R.id.rb_mf_all) {
                matchSex = 3;
            } else if (id == R.id.rb_like) {
                matchCondition = 1;
            } else if (id == R.id.rb_apply) {
                matchCondition = 2;
            }
        }
    };

    private void requestLoginCode() {
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(R.string.reg_input_phone);
            return;
        }
        // The country code is fixed to "86".
        MainHttpUtil.getLoginCode(phone, "86", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Codes 0 and 1002 both count as sent: the button is disabled and a 60-second
                // countdown ticks every second; other codes only show the message.
                if (code == 0 || code == 1002) {
                    getCodeText.setEnabled(false);
                    new CodeCountDownTimer(60 * 1000, 1000).start();
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 点击提交绑定手机
     */
    private void submitBindPhone() {
        // Empty phone or code stops with a toast; only code 0 from bindMobile moves to the avatar
        // step, and the server message is shown either way.
        String phone = phoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(R.string.reg_input_phone);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(R.string.reg_input_code);
            return;
        }
        MainHttpUtil.bindMobile(phone, code, "86", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    showState(STATE_AVATAR);
                }
                ToastUtil.show(msg);
            }
        });

    }


    /**
     * onTick shows whole seconds left, for example 59500 ms shows "59"; onFinish re-enables the
     * button and restores its label.
     */
    private class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCodeText.setText(millisUntilFinished / 1000 + "");
        }

        @Override
        public void onFinish() {
            getCodeText.setEnabled(true);
            getCodeText.setText(R.string.login_get_code);
        }
    }

    /**
     * Filled from the bean or the nickname field and sent by updateUserInfo and setUserProfile.
     */
    String nickname = "";
    /**
     * The avatar's remote file name; it stays empty if the flow starts after the avatar step.
     */
    private String avatarUrl = "";
    private boolean showRecommend;

    private void submitAvatarAndNickname() {
        if (avatarFile == null) {
            ToastUtil.show(R.string.set_profile_avatar);
            return;
        }
        // If the file is no longer on disk, nothing happens and no message is shown.
        if (avatarFile.exists()) {
            nickname = nicknameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(nickname)) {
                ToastUtil.show(R.string.auth_tip_46);
                return;
            }
            uploadAvatar();
        }
    }

    private void updateUserInfo() {
        // On code 0 with at least one info element, info[0] is parsed as JSON, its nickname,
        // avatar and thumb are copied into the cached UserBean, and the info step is shown; code 0
        // with empty info stays on this step.
        MainHttpUtil.updateUserInfo(avatarUrl, nickname, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        UserBean u = CommonAppConfig.getInstance().getUserBean();
                        if (u != null) {
                            u.setUserNiceName(obj.getString("user_nickname"));
                            u.setAvatar(obj.getString("avatar"));
                            u.setAvatarThumb(obj.getString("avatar_thumb"));
                        }
                        showState(STATE_INFO);
                    }
                }
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened in uploadAvatar, whatever the result.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    private void setUserProfile() {
        // Sends the fields filled by the radio groups and date picker. On success an age of 18 or
        // more opens the matching step; a lower age goes straight to jumpToMain.
        loadingDialog = DialogUitl.loadingDialog(mContext);
        loadingDialog.show();
        MainHttpUtil.setUserProfile(avatarUrl, nickname, age, constellation, birthday, sex, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info.length > 0) {
                        if (Integer.parseInt(age) >= 18) {
                            showState(STATE_DONE);
                            // Recomputed because sex may have changed on this step after initData
                            // ran.
                            matchSex = 3 - sex;
                            matchSexRadioGroup.check(matchSex == 2 ? R.id.rb_mf_female : R.id.rb_mf_male);
                            wechatRadioGroup.setVisibility(sex == 2 ? View.VISIBLE : View.INVISIBLE);

                        } else {
                            jumpToMain();
                        }

                    }
                }
                ToastUtil.show(msg);
            }


            @Override
            public void onFinish() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });

        // The invite code goes in a separate request, sent right after the profile request and
        // only when one was entered; its result is ignored.
        String inviteCode = inviteCodeView.getInputContent();
        if (!TextUtils.isEmpty(inviteCode)) {
            MainHttpUtil.setAgent(inviteCode, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                }
            });
        }


    }

    private void goNextStep(boolean isSetFilter, int position2) {
        // Photos are uploaded only while photoUrls is empty and the adapter has items. Once an
        // upload succeeds, later calls save directly without uploading again. The upload path
        // reaches saveUserInfos through RegistPhotosUploadCallback.
        if (TextUtils.isEmpty(photoUrls)) {
            if (photoAdapter.getList().size() > 0) {
                uploadPhotos(isSetFilter, position2);
            } else {
                saveUserInfos(isSetFilter, position2);
            }
        } else {
            saveUserInfos(isSetFilter, position2);
        }
    }

    //已上传的图片地址，逗号分隔
    String photoUrls = "";

    /**
     * 从url获取到路径
     */
    final String getFileNameFromUrl(String sourceUrl) {
        if (TextUtils.isEmpty(sourceUrl)) {
            return "";
        }

        String fileName = sourceUrl;

        if (sourceUrl.contains("http://") || sourceUrl.contains("https://")) {
            int queryStart = fileName.indexOf("?");
            String tempStr = queryStart >= 0 ? fileName.substring(0, queryStart) : fileName;
            String lastName = tempStr.substring(tempStr.lastIndexOf("/") + 1);
            if (sourceUrl.contains("amazonaws.com")) {
                fileName = "aws_" + lastName;
            } else if (sourceUrl.contains("qiniu")) {
                fileName = "qiniu_" + lastName;
            }
            L.e(TAG, "getPrefixUrl--->tempStr-->" + tempStr + " ---fileName--->" + fileName);
        }
        return fileName;
    }


    private void uploadPhotos(boolean isSetFilter, int position2) {
        L.e(TAG, "上传图片开始--------->");
        // The flags travel with UploadStrategyCallback so the save after the upload keeps the same
        // target page and filter choice.
        FileUploadManager.getInstance().createUploadImpl(mContext, new UploadStrategyCallback(this, isSetFilter, position2));
    }

    final void saveUserInfos(boolean isSetFilter, int position2) {
        // Photos are sent only when not on the third page, so the final save does not resend them.
        String wechat = wechatEdit.getText().toString().trim();
        UserInfoParamBean userInfoParamBean = new UserInfoParamBean();
        userInfoParamBean.setProvince(provinceId);
        userInfoParamBean.setCity(cityId);
        userInfoParamBean.setWx(wechat);
        userInfoParamBean.setCond(matchCondition);

        if (subPage != PAGE_THIRD) {
            userInfoParamBean.setPhotos(photoUrls);
        }

        MainHttpUtil.setUserInfos(userInfoParamBean, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // With isSetFilter, a second request sets the match filter from matchSex and
                    // goes to the main screen on code 0; otherwise the target sub-page is shown.
                    if (isSetFilter) {
                        MainHttpUtil.filterSetting(1, matchSex, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                if (code == 0) {
                                    jumpToMain();
                                }
                                ToastUtil.show(msg);
                            }
                        });

                    } else {
                        showSubPage(position2);
                        ToastUtil.show(msg);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onFinish() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    private void jumpToMain() {
        // Refreshes the base user info first; only a non-null bean opens MainActivity, marks the
        // login as complete with the current uid and token, posts LoginSuccessEvent and closes
        // this page.
        MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
            @Override
            public void callback(UserBean bean) {
                if (bean != null) {
                    MainActivity.forward(mContext, true, showRecommend);
                    CommonAppConfig.getInstance().setLoginInfo(CommonAppConfig.getInstance().getUid(), CommonAppConfig.getInstance().getToken(), true);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LoginSuccessEvent());
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog so it does not outlive the activity, then cancels requests under the
        // "setUserProfile" tag.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        MainHttpUtil.cancel("setUserProfile");
        super.onDestroy();
    }


}
