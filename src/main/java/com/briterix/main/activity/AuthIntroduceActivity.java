/*
 * Collects the authentication form, shows saved values, and submits it after the photos are
 * uploaded. On start, loadAuthInfo fetches the saved data and showAuthInfo copies it into the
 * fields and shows a check icon on each section that is complete. Each section button opens a
 * popup; when the user confirms, the popup's callback writes the choice into the activity's fields
 * and shows that section's check. submitAuth checks those fields, builds an AuthParamBean and
 * calls uploadImages. UploadStarter then uploads the grid's photos, and UploadFinishCallback joins
 * the remote names into photoUrls and calls sendAuthRequest.
 */
package com.briterix.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.HtmlConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.activity.WebViewActivity;
import com.briterix.common.bean.WallBean;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.interfaces.ImageResultCallback;
import com.briterix.common.mmkvs;
import com.briterix.common.upload.FileUploadManager;
import com.briterix.common.upload.UploadBean;
import com.briterix.common.upload.UploadStrategy;
import com.briterix.common.utils.ClickUtil;
import com.briterix.common.utils.DialogUitl;
import com.briterix.common.utils.L;
import com.briterix.common.utils.ProcessImageUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.common.xpopext.listener.FreeTimePickerListener;
import com.briterix.common.xpopext.listener.SingleInputListener;
import com.briterix.common.xpopext.listener.SinglePickerListener;
import com.briterix.common.xpopext.popup.FreeTimePickerPopup;
import com.briterix.common.xpopext.popup.SingleInputSavePopup;
import com.briterix.common.xpopext.popup.SinglePickerSavePopup;
import com.briterix.main.R;
import com.briterix.main.activity.servicecard.ServiceCardActivity;
import com.briterix.main.adapter.IntroduceImageAdapter;
import com.briterix.main.bean.LabelBean;
import com.briterix.main.bean.auth.AuthInfoBean;
import com.briterix.main.bean.auth.AuthParamBean;
import com.briterix.main.bean.auth.VoiceBean;
import com.briterix.main.dialog.SkillPickerPopup;
import com.briterix.main.dialog.TagPickerPopup;
import com.briterix.main.dialog.VoicePickerPopup;
import com.briterix.main.util.ProfileOptions;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.one.bean.ImpressBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AuthIntroduceActivity extends AbsActivity implements View.OnClickListener {
    private static final String TAG = "AuthIntroduceActivity";

    private TextView applyButton;
    private CheckBox agreeCheck;
    private TextView agreementText;
    private RecyclerView photoList;
    /**
     * Package-private so UploadStarter can upload its list. The same list feeds the
     * at-least-three-photos check in submitAuth.
     */
    IntroduceImageAdapter photoAdapter;
    /**
     * Set by UploadStarter once FileUploadManager supplies a strategy.
     */
    UploadStrategy uploadStrategy;
    private ProcessImageUtil imageProcessor;
    /**
     * Grid slot that the next image from imageProcessor goes into. showPhotoPicker sets it and
     * imageCallback reads it.
     */
    private int photoPosition;

    private TextView photoErrorText;
    private ImageView voiceCheck;
    private ImageView freeTimeCheck;
    private TextView wechatErrorText;
    private ImageView wechatCheck;

    private ImageView introCheck;
    private ImageView introArrowRight;
    private ImageView introArrowUp;
    private ImageView tagCheck;
    private ImageView beautyCheck;
    private ImageView skillCheck;
    private ImageView characterCheck;

    private ImageView serviceCheck;
    private View tagButton;
    private View beautyButton;
    private View skillButton;
    private View characterButton;

    /**
     * Comma-joined remote photo names, written by UploadFinishCallback just before
     * sendAuthRequest.
     */
    String photoUrls = "";

    /**
     * Whether the four intro sub-buttons are showing. toggleExpanded flips it and showAuthInfo
     * resets it to false.
     */
    private boolean expanded = false;
    /**
     * Local recording and url returned by VoicePickerPopup; voiceUrl stays null until a voice pick
     * is confirmed, and is sent as voice_url.
     */
    private File voiceFile;
    private String voiceUrl;
    /**
     * Chosen voice labels; their codes are joined for submission, and at least one is required.
     */
    private List<LabelBean> voiceList = new ArrayList<>();
    /**
     * Voice level label; submitAuth requires its code to be above 0.
     */
    private LabelBean voiceLevel = new LabelBean();
    /**
     * Server recording and its duration, loaded only when the saved data has a voice url, and
     * passed back into the picker.
     */
    private String savedVoiceUrl = "";
    private int voiceTime = 0;
    /**
     * Comes from mmkvs when data loads and from the save_service_card event afterwards; submission
     * is blocked while false.
     */
    private boolean serviceSaved = false;
    /**
     * The two halves of free_time, sent as "morning,afternoon"; both must be non-empty to submit.
     */
    private String freeTimeMorning = "";
    private String freeTimeAfternoon = "";
    private String wechatId = "";
    /**
     * Tags, skills, faceLevel and natureId together make up the intro section; refreshIntroCheck
     * needs all four to be set.
     */
    private List<ImpressBean> tagList = new ArrayList<>();
    private List<LabelBean> skillList = new ArrayList<>();
    /**
     * 0 means unset for faceLevel and natureId; the pickers treat a value n as option index n-1.
     */
    private int faceLevel = 0;
    private int natureId = 0;
    /**
     * Created on first submit and reused; dismissed in sendAuthRequest's onFinish.
     */
    private Dialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_introduce;
    }

    @Override
    protected void main() {
        // Wires the views, makes the agreement title clickable, loads the saved data and listens
        // for service-card saves.
        applyButton = findViewById(R.id.tv_apply);
        applyButton.setOnClickListener(this);
        agreeCheck = findViewById(R.id.cb_ok);
        agreementText = findViewById(R.id.tv_agreement);
        String allAgree = getString(R.string.me_auth_agree_agreement);
        SpannableString span = new SpannableString(allAgree);
        String title = getString(R.string.me_auth_anchor_agreement);
        // Only the title substring becomes a link: if the title starts at index 5 and has length
        // 4, the span covers 5 to 9, end exclusive.
        int start = allAgree.indexOf(title);
        int len = title.length();
        int end = start + len;
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens the agreement page inside WebViewActivity.
                WebViewActivity.forward(mContext, HtmlConfig.ANCHOR_PRIVCAY, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in black3 with no underline instead of the default link style.
                ds.setColor(getResources().getColor(R.color.black3));
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setText(span);
        // Without LinkMovementMethod, taps would never reach the ClickableSpan.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        photoList = findViewById(R.id.rv_photo);
        // Photos are laid out three per row in a vertical grid.
        photoList.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        photoList.setItemAnimator(new DefaultItemAnimator());
        photoList.setFocusableInTouchMode(false);
        photoAdapter = new IntroduceImageAdapter(mContext);
        photoList.setAdapter(photoAdapter);
        photoErrorText = findViewById(R.id.tv_photo_error);
        wechatErrorText = findViewById(R.id.tv_wechat_error);
        voiceCheck = findViewById(R.id.iv_voice_check);
        freeTimeCheck = findViewById(R.id.iv_free_time_check);
        wechatCheck = findViewById(R.id.iv_wechat_check);
        introCheck = findViewById(R.id.iv_intro_check);
        introArrowRight = findViewById(R.id.iv_intro_arrow_right);
        introArrowUp = findViewById(R.id.iv_intro_arrow_up);
        tagCheck = findViewById(R.id.iv_tag_check);
        beautyCheck = findViewById(R.id.iv_beauty_check);
        skillCheck = findViewById(R.id.iv_skill_check);
        characterCheck = findViewById(R.id.iv_character_check);
        serviceCheck = findViewById(R.id.iv_servcice_check);
        tagButton = findViewById(R.id.btn_tag);
        beautyButton = findViewById(R.id.btn_beauty);
        skillButton = findViewById(R.id.btn_skill);
        characterButton = findViewById(R.id.btn_character);

        findViewById(R.id.btn_voice).setOnClickListener(this);
        findViewById(R.id.btn_free_time).setOnClickListener(this);
        findViewById(R.id.btn_wechat).setOnClickListener(this);
        findViewById(R.id.btn_intro).setOnClickListener(this);
        findViewById(R.id.btn_servcice).setOnClickListener(this);
        tagButton.setOnClickListener(this);
        beautyButton.setOnClickListener(this);
        skillButton.setOnClickListener(this);
        characterButton.setOnClickListener(this);

        imageProcessor = new ProcessImageUtil(this);
        // Images from the camera or album are delivered to imageCallback, which puts them into the
        // grid slot at photoPosition.
        imageProcessor.setImageResultCallback(imageCallback);

        // The request is asynchronous, so the fields keep their defaults until the response
        // reaches showAuthInfo.
        loadAuthInfo();
        // 服务项设置之后更新勾选状态
        LiveEventBus.get("save_service_card", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isSaveService) {
                        // Mirrors the event into serviceSaved and the check icon, replacing the
                        // value read from mmkvs; the observer is bound to this activity's
                        // lifecycle.
                        if (isSaveService) {
                            serviceSaved = true;
                            serviceCheck.setVisibility(View.VISIBLE);
                        } else {
                            serviceSaved = false;
                            serviceCheck.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void loadAuthInfo() {
        // Only code 0 with at least one info entry is parsed, using info[0] as the bean's JSON.
        // Any other code shows msg, and an empty info array leaves the form as it is.
        MainHttpUtil.getAuthLiveInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        AuthInfoBean auth = JSON.toJavaObject(obj, AuthInfoBean.class);
                        showAuthInfo(auth);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void showAuthInfo(AuthInfoBean auth) {
        // Each section's check is shown only when its data is complete. When it is not, that
        // section's fields mostly keep their current values.
        serviceSaved = mmkvs.isSaveService();
        // 相册
        if (auth.getPhoto_list() != null && auth.getPhoto_list().size() > 0) {
            // Each wall thumbnail becomes an UploadBean with only a remote access url, so the grid
            // shows the server's images.
            List<UploadBean> photoList = new ArrayList<>();
            for (WallBean wallBean : auth.getPhoto_list()) {
                UploadBean image = new UploadBean();
                image.setRemoteAccessUrl(wallBean.getThumb());
                photoList.add(image);
            }
            photoAdapter.setList(photoList);
            photoAdapter.notifyDataSetChanged();
        }
        // A non-empty photo_reason is shown as the rejection text under the photos.
        if (TextUtils.isEmpty(auth.getPhoto_reason())) {
            photoErrorText.setVisibility(View.GONE);
        } else {
            photoErrorText.setVisibility(View.VISIBLE);
            photoErrorText.setText(auth.getPhoto_reason());
        }

        // 声音设置
        if (auth.getVoices() == null || auth.getVoices().size() <= 0 || TextUtils.isEmpty(auth.getPthlevel())) {
            voiceCheck.setVisibility(View.GONE);
        } else {
            voiceCheck.setVisibility(View.VISIBLE);
            voiceList.clear();
            for (VoiceBean voiceBean : auth.getVoices()) {
                LabelBean bean = new LabelBean(voiceBean.getVoice(), voiceBean.getId());
                voiceList.add(bean);
            }
            voiceLevel.setName(auth.getPthlevel());
            voiceLevel.setCode(auth.getPthlevel_id());
            if (!TextUtils.isEmpty(auth.getVoice_url())) {
                savedVoiceUrl = auth.getVoice_url();
                voiceTime = auth.getVoice_time();
            }
        }

        // 空闲时间设置
        if (TextUtils.isEmpty(auth.getFree_time())) {
            freeTimeCheck.setVisibility(View.GONE);
        } else {
            // Exactly two parts are required: "9-12,14-18" fills both halves. Because split drops
            // trailing empty strings, "9-12," yields one part and hides the check.
            String[] arrTime = auth.getFree_time().split(",");
            if (arrTime == null || arrTime.length != 2) {
                freeTimeCheck.setVisibility(View.GONE);
            } else {
                freeTimeCheck.setVisibility(View.VISIBLE);
                freeTimeMorning = arrTime[0];
                freeTimeAfternoon = arrTime[1];
            }
        }
        // 微信号设置
        if (TextUtils.isEmpty(auth.getWx_reason())) {
            // A non-empty wx_reason means a rejection: the reason is shown, the check is hidden,
            // and wechatId is not loaded even if wx is set.
            wechatErrorText.setVisibility(View.GONE);
            if (TextUtils.isEmpty(auth.getWx())) {
                wechatCheck.setVisibility(View.GONE);
            } else {
                wechatId = auth.getWx();
                wechatCheck.setVisibility(View.VISIBLE);
            }
        } else {
            wechatCheck.setVisibility(View.GONE);
            wechatErrorText.setVisibility(View.VISIBLE);
            wechatErrorText.setText(auth.getWx_reason());
        }

        // 个人标签设置
        if (auth.getLabel_list() == null || auth.getLabel_list().size() <= 0) {
            tagCheck.setVisibility(View.GONE);
        } else {
            tagCheck.setVisibility(View.VISIBLE);
            // Keeps the bean's own list rather than a copy.
            tagList = auth.getLabel_list();
        }

        // 美颜设置
        if (auth.getFacelevel_id() > 0) {
            beautyCheck.setVisibility(View.VISIBLE);
            faceLevel = auth.getFacelevel_id();
        } else {
            beautyCheck.setVisibility(View.GONE);
        }

        // 专业技能设置
        if (TextUtils.isEmpty(auth.getSkills())) {
            skillCheck.setVisibility(View.GONE);
        } else {
            // "a,b" gives two LabelBeans named a and b with code 0; submitAuth later joins their
            // names, not their codes.
            String[] arrSkill = auth.getSkills().split(",");
            if (arrSkill == null || arrSkill.length <= 0) {
                skillCheck.setVisibility(View.GONE);
            } else {
                skillCheck.setVisibility(View.VISIBLE);
                List<String> skillArrays = Arrays.asList(arrSkill);
                skillList.clear();
                for (String s : skillArrays) {
                    LabelBean bean = new LabelBean(s, 0);
                    skillList.add(bean);
                }
            }
        }
        // 性格设置
        if (auth.getNature_id() > 0) {
            characterCheck.setVisibility(View.VISIBLE);
            natureId = auth.getNature_id();
        } else {
            characterCheck.setVisibility(View.GONE);
        }

        // 服务设置
        serviceCheck.setVisibility(serviceSaved?View.VISIBLE:View.GONE);
        // Runs after all four intro parts are loaded, so the intro check reflects the saved data.
        refreshIntroCheck();

        // 隐藏编辑按钮
        expanded = false;
        introArrowRight.setVisibility(View.VISIBLE);
        introArrowUp.setVisibility(View.GONE);
        tagButton.setVisibility(View.GONE);
        beautyButton.setVisibility(View.GONE);
        skillButton.setVisibility(View.GONE);
        characterButton.setVisibility(View.GONE);
    }

    /**
     * Flips expanded, swaps the right and up arrows, and shows or hides the four sub-buttons
     * together.
     */
    private void toggleExpanded() {
        if (expanded) {
            expanded = false;
            introArrowRight.setVisibility(View.VISIBLE);
            introArrowUp.setVisibility(View.GONE);
            tagButton.setVisibility(View.GONE);
            beautyButton.setVisibility(View.GONE);
            skillButton.setVisibility(View.GONE);
            characterButton.setVisibility(View.GONE);
        } else {
            expanded = true;
            introArrowRight.setVisibility(View.GONE);
            introArrowUp.setVisibility(View.VISIBLE);
            tagButton.setVisibility(View.VISIBLE);
            beautyButton.setVisibility(View.VISIBLE);
            skillButton.setVisibility(View.VISIBLE);
            characterButton.setVisibility(View.VISIBLE);
        }
    }

    public void showPhotoPicker(int postion) {
        // Stored first because the image arrives later through imageCallback, which writes it into
        // this slot.
        photoPosition = postion;
        Integer[] arrStr = {
                R.string.camera,
                R.string.alumb
        };
        DialogUitl.showRealPhotoArrayDialog(mContext, arrStr, true, new DialogUitl.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                // tag is the chosen string resource id; anything other than camera goes to the
                // album.
                if (tag == R.string.camera) {
                    imageProcessor.getImageByCamera(false);
                } else {
                    imageProcessor.getImageByAlumb(false);
                }
            }
        });
    }

    // 选择声音
    private void showVoicePicker() {
        VoicePickerPopup picker = new VoicePickerPopup(this);
        // The picker starts from the current selections, the saved server recording and any local
        // file.
        picker.setCheckedLabels(voiceList, voiceLevel);
        picker.setVoiceData(savedVoiceUrl, voiceTime);
        picker.setVoiceFile(voiceFile, voiceTime);
        picker.setActionListener(new VoicePickerPopup.VoiceSelectListener() {
            @Override
            public void onVoiceSelected(List<LabelBean> selectedArray,
                                        LabelBean mandarin, File voice_file, String voice_url, int voice_time) {
                // Every value is replaced on confirm and the check is shown without validation;
                // submitAuth checks voiceList and voiceLevel later.
                voiceList = selectedArray;
                voiceLevel = mandarin;
                voiceFile = voice_file;
                voiceUrl = voice_url;
                voiceTime = voice_time;
                voiceCheck.setVisibility(View.VISIBLE);
            }
        });
        new XPopup.Builder(this).asCustom(picker).show();
    }

    // 选择空闲时间
    private void showFreeTimePicker() {
        FreeTimePickerPopup popup = new FreeTimePickerPopup(this);
        popup.setSelectTime(freeTimeMorning, freeTimeAfternoon);
        popup.setPickerListener(new FreeTimePickerListener() {
            @Override
            public void onFreeTimeChange(String left, String right) {
            }

            @Override
            public void onFreeTimeConfirm(String left, String right, View view) {
                freeTimeMorning = left;
                freeTimeAfternoon = right;
                freeTimeCheck.setVisibility(View.VISIBLE);
            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    // 设置微信号
    private void showWechatInput() {
        SingleInputSavePopup popup = new SingleInputSavePopup(this);
        // The input starts with the current wechatId and is limited to 30 characters.
        popup.initInputData(wechatId, WordUtil.getString(R.string.auth_tip_44), WordUtil.getString(R.string.auth_tip_43));
        popup.setMaxLength(30);
        popup.setSingleInputListener(new SingleInputListener() {
            @Override
            public void onSingleConfirm(String content, View view) {
                wechatId = content;
                wechatCheck.setVisibility(View.VISIBLE);
            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    private void showTagPicker() {
        TagPickerPopup popup = new TagPickerPopup(this);
        popup.setCheckImpressList(tagList);
        popup.setActionListener(new TagPickerPopup.OnImpressSelectedListener() {
            @Override
            public void onImpressesSelected(List<ImpressBean> impressBeanList) {
                // The confirmed tags replace the list, and the intro check is re-evaluated because
                // tags are one of its four parts.
                tagList = impressBeanList;
                tagCheck.setVisibility(View.VISIBLE);
                refreshIntroCheck();
            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    private void showBeautyPicker() {
        List<String>options = ProfileOptions.getBeautyOptions();
        // Preselects the saved option: faceLevel 3 gives index 2, and unset 0 gives max(-1, 0) =
        // 0, the first option.
        int defIndex = Math.max(faceLevel-1, 0);
        SinglePickerSavePopup popup = new SinglePickerSavePopup(this);
        popup.initData(options, defIndex, WordUtil.getString(R.string.me_auth_beauty));
        popup.setSinglePickerListener(new SinglePickerListener() {
            @Override
            public void onSingleChange(String content) {
            }

            @Override
            public void onSingleConfirm(String content, View view) {
                // The chosen text is mapped back to a level through ProfileOptions.
                faceLevel = ProfileOptions.indexOfBeauty(content);
                beautyCheck.setVisibility(View.VISIBLE);
                refreshIntroCheck();
            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    private void showSkillPicker() {
        SkillPickerPopup popup = new SkillPickerPopup(this);
        popup.setCheckList(skillList);
        popup.setActionListener(new SkillPickerPopup.SkillSelectListener() {
            @Override
            public void onSelected(List<LabelBean> skills) {
                // The picker's list replaces skillList, and the intro check is re-evaluated.
                skillList = skills;
                skillCheck.setVisibility(View.VISIBLE);
                refreshIntroCheck();
            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    private void showCharacterPicker() {
        List<String>options = ProfileOptions.getCharacterOptions();
        // natureId 2 preselects index 1; unset 0 falls back to index 0.
        int defIndex = Math.max(natureId-1, 0);
        SinglePickerSavePopup popup = new SinglePickerSavePopup(this);
        popup.initData(options, defIndex, WordUtil.getString(R.string.me_auth_character));
        popup.setSinglePickerListener(new SinglePickerListener() {
            @Override
            public void onSingleChange(String content) {
            }

            @Override
            public void onSingleConfirm(String content, View view) {
                // The chosen text is mapped back to an id through ProfileOptions.
                natureId = ProfileOptions.indexOfCharacter(content);
                characterCheck.setVisibility(View.VISIBLE);
                refreshIntroCheck();
            }
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    // 编辑详情（个人标签，美颜，技能，性格）都设置，则认为完成
    private void refreshIntroCheck() {
        // For example, tags and skills set with faceLevel 4 but natureId 0 keeps the check hidden.
        if (tagList == null || tagList.size() <= 0 ||
                skillList == null || skillList.size() <= 0 ||
                faceLevel <= 0 || natureId <= 0) {
            introCheck.setVisibility(View.GONE);
        } else {
            introCheck.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Does nothing when ClickUtil.canClick returns false.
        if(!ClickUtil.canClick()) return;
        final int viewId = v.getId();
        if (viewId == R.id.btn_voice) {
            showVoicePicker();
        } else if (viewId == R.id.btn_free_time) {
            showFreeTimePicker();
        } else if (viewId == R.id.btn_wechat) {
            showWechatInput();
        } else if (viewId == R.id.btn_intro) {
            toggleExpanded();
        } else if (viewId == R.id.btn_tag) {
            showTagPicker();
        } else if (viewId == R.id.btn_beauty) {
            showBeautyPicker();
        } else if (viewId == R.id.btn_skill) {
            showSkillPicker();
        } else if (viewId == R.id.btn_character) {
            showCharacterPicker();
        } else if (viewId == R.id.tv_apply) {
            submitAuth();
        }else if (viewId == R.id.btn_servcice) {
            // The fromIn extra names this screen to ServiceCardActivity. The saved state comes
            // back through the save_service_card event, not an activity result.
            Intent in = new Intent(this, ServiceCardActivity.class);
            in.putExtra("fromIn", "AuthIntroduceActivity");
            startActivity(in);
        }
    }

    private void submitAuth() {
        // Checks run in order and only the first failure is shown: agreement, at least three
        // photos, voices, voice level, service, then both free-time halves.
        if (!agreeCheck.isChecked()) {
            ToastUtil.show(R.string.me_auth_check_agreement);
            return;
        }
        if (photoAdapter.getList() == null || photoAdapter.getList().size() < 3) {
            ToastUtil.show("请上传至少三张照片");
        } else if (voiceList == null || voiceList.size() <= 0) {
            ToastUtil.show("请选择你的声音");
        } else if (voiceLevel == null || voiceLevel.getCode() <= 0) {
            ToastUtil.show("请选择你的声音");
        } else if (!serviceSaved) {
            ToastUtil.show("请设置服务项");
        } else if (TextUtils.isEmpty(freeTimeMorning) || TextUtils.isEmpty(freeTimeAfternoon)) {
            ToastUtil.show("请选择你的空闲时间段");
        } else {
            // 微信号未设置时只做提示，仍继续提交
            if (TextUtils.isEmpty(wechatId)) {
                ToastUtil.show("请设置你的微信号");
            }
            String voiceStr = "";
            // Voice codes are joined with commas, so codes 2 and 5 give "2,5".
            int total = voiceList.size();
            for (int i = 0; i < total; i++) {
                voiceStr += voiceList.get(i).getCode();
                if (i < total - 1) {
                    voiceStr += ",";
                }
            }
            String labelStr = "";
            if (tagList != null) {
                int totalLabel = tagList.size();
                for (int i = 0; i < totalLabel; i++) {
                    // Tags are joined by their ids, in the same comma format.
                    labelStr += tagList.get(i).getIds();
                    if (i < totalLabel - 1) {
                        labelStr += ",";
                    }
                }
            }
            String skillStr = "";
            if (tagList != null) {
                int totalSkill = skillList.size();
                for (int i = 0; i < totalSkill; i++) {
                    // Skills are joined by their names, in the same comma format.
                    skillStr += skillList.get(i).getName();
                    if (i < totalSkill - 1) {
                        skillStr += ",";
                    }
                }
            }

            // Photos are not set here; UploadFinishCallback adds them after the upload.
            final AuthParamBean param = new AuthParamBean();
            param.setVoice(voiceStr);
            param.setPthlevel(voiceLevel.getCode());
            param.setVoice_url(voiceUrl);
            param.setVoice_time(voiceTime);
            param.setFree_time(freeTimeMorning + "," + freeTimeAfternoon);
            param.setWx(wechatId);
            param.setLabels(labelStr);
            param.setSkills(skillStr);
            param.setFace_level(faceLevel);
            param.setNature(natureId);

            // The dialog is created once, shown before the upload starts, and dismissed in
            // sendAuthRequest's onFinish.
            if (loadingDialog == null) {
                loadingDialog = DialogUitl.loadingDialog(mContext);
            }
            loadingDialog.show();
            uploadImages(param);
        }
    }

    /**
     * Package-private so UploadFinishCallback can call it. On code 0 it opens AuthAuditActivity
     * and closes this screen; msg is shown for every code.
     */
    final void sendAuthRequest(final AuthParamBean bean) {
        MainHttpUtil.authLive(bean, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    mContext.startActivity(new Intent(mContext, AuthAuditActivity.class));
                    finish();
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
    }

    final String buildRemoteFileName(String photoUrl) {
        // amazon、七牛的地址截取为带前缀的文件名，其他地址原样返回
        if (TextUtils.isEmpty(photoUrl)) return "";
        if (photoUrl.contains("http://") || photoUrl.contains("https://")) {
            // The query string is dropped and the whole extension is kept. For example,
            // ".../dir/ab12.jpg?t=1" gives tempStr ".../dir/ab12.jpg" and fileName "ab12.jpg",
            // which becomes "aws_ab12.jpg" on an amazonaws.com host.
            int queryStart = photoUrl.indexOf("?");
            String tempStr = queryStart >= 0 ? photoUrl.substring(0, queryStart) : photoUrl;
            String fileName = tempStr.substring(tempStr.lastIndexOf("/") + 1);
            if (photoUrl.contains("amazonaws.com")) {
                photoUrl = "aws_" + fileName;
            } else if (photoUrl.contains("qiniu")) {
                photoUrl = "qiniu_" + fileName;
            }
            L.e(TAG, "getPrefixUrl--->tempStr-->" + tempStr + " ---fileName--->" + photoUrl);
        }
        return photoUrl;
    }

    private void uploadImages(final AuthParamBean bean) {
        L.e(TAG, "上传图片开始--------->");
        // The strategy arrives asynchronously in UploadStarter.callback, which starts the upload.
        FileUploadManager.getInstance().createUploadImpl(mContext, new UploadStarter(this, bean));
    }

    // 照片上传回调
    private ImageResultCallback imageCallback = new ImageResultCallback() {
        @Override
        public void beforeCamera() {
        }

        @Override
        public void onSuccess(File file) {
            if (file != null&&photoAdapter!=null) {
                photoAdapter.setImageFile(photoPosition, file);
            }
        }

        @Override
        public void onFailure() {
        }
    };

    @Override
    protected void onDestroy() {
        // Cancels the save and info requests by their tags before the activity is destroyed.
        MainHttpUtil.cancel("Auth.AuthLive");
        MainHttpUtil.cancel("Auth.GetAuthLiveInfo");
        super.onDestroy();
    }
}
